/*
 * Fragment callbacks that drive ad visibility, ad refresh and screen tracking. For type 0,
 * attaching a fragment hides the native and banner views and pauses the refresh. Creating a
 * fragment's view requests a native ad. Resuming a fragment shows the views again and resumes the
 * refresh. For example, a new fragment goes through attach (hide and pause), then view creation
 * (load), then resume (show and resume). The hide and show steps are skipped while isSuppressed is
 * set. For any other type, only resume acts, storing the fragment's simple name in the tracker's
 * preferences under currentScreenShown.
 */
package app.ads3;


import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.banner.BannerViewHolder;


/**
 * One observer class serves two roles chosen by type. Type 0 toggles ad views for the FragmentActivity held in
 * target. Any other value records the last shown fragment on a ReturnCheckTracker target.
 */
public final class FragmentLifecycleObserver extends FragmentManager.FragmentLifecycleCallbacks {
    public final int type;
    /**
     * Cast according to type: a FragmentActivity for 0 and a ReturnCheckTracker otherwise. If the
     * type and target are mismatched, the cast throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragmentManager, "fm");
                Intrinsics.checkNotNullParameter(fragment, "f");
                Log.i("LifecycleManager", "onFragmentResumed: ".concat(((FragmentActivity) this.target).getClass().getSimpleName()));
                Log.i("LifecycleManager", "onFragmentResumed: " + fragmentManager);
                Log.i("LifecycleManager", "onFragmentResumed: ".concat(fragmentManager.getClass().getSimpleName()));
                if (!ActivityLifecycleManager.isSuppressed.get()) {
                    NativeAdManager.showAdViews();
                    View adView = BannerViewHolder.bannerView;
                    if (adView != null) {
                        adView.setVisibility(View.VISIBLE);
                    }
                    // The field is checked first because getAdRefreshManager throws when the field
                    // is unset.
                    if (NativeAdManager.adRefreshManager != null) {
                        NativeAdManager.getAdRefreshManager().resumeRefresh();
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fragmentManager, "fm");
                Intrinsics.checkNotNullParameter(fragment, "f");
                Log.e("TheRed", "onFragmentResumed: ".concat(fragment.getClass().getSimpleName()));
                String simpleName = fragment.getClass().getSimpleName();
                // Fragments with these names are not recorded, so they never replace the last
                // recorded screen name.
                if (!simpleName.equals("zzd") && !simpleName.equals("NavHostFragment") && !simpleName.equals("d1")
                        && !simpleName.equals("DynamicNavHostFragment")) {
                    app.returncheck.ReturnCheckTracker returnCheckTracker = (app.returncheck.ReturnCheckTracker) this.target;
                    returnCheckTracker.lastFragmentName = simpleName;
                    Log.i("TheRed", "onFragmentResumed: " + returnCheckTracker.lastFragmentName);
                    // Both of these fragment names are stored as "OB_01" instead of their own
                    // names.
                    if (Intrinsics.areEqual(returnCheckTracker.lastFragmentName, "WalkThroughFragment") || Intrinsics.areEqual(returnCheckTracker.lastFragmentName, "TextTranslation")) {
                        returnCheckTracker.getPreferences().preferences.edit().putString("currentScreenShown", "OB_01").apply();
                    } else {
                        returnCheckTracker.getPreferences().preferences.edit().putString("currentScreenShown", returnCheckTracker.lastFragmentName).apply();
                    }
                }
                // Returning here has the same effect as the break in the type-0 branch.
                return;
        }
    }

    @Override
    public void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, android.content.Context context) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragmentManager, "fm");
                Intrinsics.checkNotNullParameter(fragment, "f");
                if (!ActivityLifecycleManager.isSuppressed.get()) {
                    NativeAdManager.hideAdViews();
                    View adView = BannerViewHolder.bannerView;
                    if (adView != null) {
                        adView.setVisibility(View.INVISIBLE);
                    }
                    // The field is checked for the same reason as on resume: the getter throws
                    // when it is unset.
                    if (NativeAdManager.adRefreshManager != null) {
                        NativeAdManager.getAdRefreshManager().pauseRefresh();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, android.os.Bundle savedInstanceState) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragmentManager, "fm");
                Intrinsics.checkNotNullParameter(fragment, "f");
                Intrinsics.checkNotNullParameter(view, "v");
                IgnoreLoadResult callback = new IgnoreLoadResult(13);
                // loadNativeAd returns at once while canLoadAd is false, so a view created during
                // a pending load does not start a second request.
                NativeAdLoader.loadNativeAd((FragmentActivity) this.target, callback);
                // Launches EmptyCoroutineAction in a new main-dispatcher scope. It only checks its
                // result, so nothing else runs.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmptyCoroutineAction(2, null));
                break;
            default:
                break;
        }
    }

    /**
     * The arguments come in the order target, then type, which is the reverse of the field order.
     */
    public FragmentLifecycleObserver(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }
}
