/*
 * Builds data-message intents shaped as FirebaseMessagingService receives them, runs each through
 * NotificationService's start command, and reads what the shadow NotificationManager then holds.
 * message fills the fields the service reads, with long_desc optional; deliver creates and starts
 * the service, drains the main looper, and returns every posted notification; content inflates the
 * notification's custom RemoteViews so its views can be checked. The tests cover the posted
 * notification and its tap intent, the header tied to long_desc, no notification when the linked
 * package is installed, and dropping a message without account_url.
 */
package nortanor.four4glte.only.networkmode.app.NotificationService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;

import nortanor.four4glte.only.networkmode.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A push message, delivered to the service as FCM would, becomes the custom notification. */
@RunWith(RobolectricTestRunner.class)
// The service needs nothing the app sets up at start, so the plain Application hosts it.
@Config(application = Application.class)
public class NotificationServiceTest {
    /**
     * The package named by app_link; installing it in the shadow package manager is what
     * suppresses the notification.
     */
    private static final String LINKED_APP = "com.example.linked";

    private final Application app = RuntimeEnvironment.getApplication();

    private static Intent message(String longDesc) {
        Bundle data = new Bundle();
        data.putString("from", "/topics/all");
        data.putString("icon", "");
        data.putString("title", "Try the linked app");
        data.putString("short_desc", "Translate anything");
        // A null longDesc leaves the key absent, not empty.
        if (longDesc != null) {
            data.putString("long_desc", longDesc);
        }
        data.putString("feature", "Install");
        data.putString("account_url", "https://play.google.com/store/apps/dev?id=42");
        data.putString("app_link", "https://play.google.com/store/apps/details?id=" + LINKED_APP);
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(data);
    }

    private List<Notification> deliver(Intent message) {
        Robolectric.buildService(NotificationService.class, message).create().startCommand(0, 1);
        // Posting may be queued on the main looper, so it is drained before the notifications are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private View content(Notification notification) {
        // Needs a custom contentView; a notification without one would fail here with a null
        // pointer.
        return notification.contentView.apply(app, new FrameLayout(app));
    }

    @Test
    public void messagePostsNotificationThatOpensTheAccount() {
        List<Notification> posted = deliver(message("New"));

        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Translator", notification.getChannelId());
        View view = content(notification);
        assertEquals("Try the linked app", ((TextView) view.findViewById(R.id.TitleCustomNotification)).getText().toString());
        assertEquals("Translate anything", ((TextView) view.findViewById(R.id.DescriptionCustomNotification)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.HeaderCustomNotification).getVisibility());
        // The tap opens account_url in a view intent, not app_link.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=42", tap.getDataString());
        // FLAG_AUTO_CANCEL makes the notification go away once tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }

    @Test
    public void headerStaysHiddenWithoutLongDescription() {
        View view = content(deliver(message(null)).get(0));

        assertEquals(View.GONE, view.findViewById(R.id.HeaderCustomNotification).getVisibility());
    }

    @Test
    public void noNotificationWhenLinkedAppIsInstalled() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = LINKED_APP;
        shadowOf(app.getPackageManager()).installPackage(installed);

        assertTrue(deliver(message("New")).isEmpty());
    }

    @Test
    public void messageMissingARequiredFieldIsDropped() {
        Intent incomplete = message("New");
        // Removing only account_url is enough for nothing to be posted.
        incomplete.removeExtra("account_url");

        assertTrue(deliver(incomplete).isEmpty());
    }
}
