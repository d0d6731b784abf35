package review;

import android.content.Context;

import reviewservice.ReviewLogger;
import reviewservice.ServiceBinder;

/**
 * Stand-in for the Play in-app review client (Play Core review, not served by a package
 * registry), under the name the app's code calls it. The real client binds to the Play Store's
 * review service; this host has no Play Store, so binder is always null and every review request
 * fails as it does on a phone without the store.
 */
public final class ReviewClient {
    public static final ReviewLogger logger = new ReviewLogger("ReviewService");

    public final String packageName;
    public final ServiceBinder binder;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
        this.binder = null;
    }
}
