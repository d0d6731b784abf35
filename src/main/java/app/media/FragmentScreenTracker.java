/*
 * Fragment lifecycle callbacks that keep the shared ScreenState in step with fragments while
 * tracking is enabled and a session is active. An added fragment becomes the screen name and is
 * reported through the WorkRequestBuilder. An attached s_2 instead reports the current fragment,
 * or applies the overlay controller when there is none. Attaching under those checks clears the
 * fragment-active flag, which adding sets.
 */
package app.media;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.s_2;

import lists.ListAccess;
import overlay.OverlayHost;
import tracking.WorkRequestBuilder;
import util.ContextProvider;
import java.util.ArrayList;

public final class FragmentScreenTracker extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public final void onFragmentAttached(b0_2 fm, Fragment f) {
        if (!ServiceRegistry.getInstance().getSettings().enabled) {
            return;
        }
        if (SessionState.getInstance().active) {
            WorkRequestBuilder builder = ServiceRegistry.getInstance().getWorkRequestBuilder();
            boolean isDialog = f instanceof s_2;
            ScreenState livEventHandler = (ScreenState) builder.screenState;
            if (isDialog) {
                // For an s_2, the screen is named after the fragment that FragmentLookup finds as
                // current, not after f itself.
                Fragment fragment = FragmentLookup.findCurrentFragment(fm);
                if (fragment != null) {
                    String simpleName = fragment.getClass().getSimpleName();
                    livEventHandler.screenName = simpleName;
                    livEventHandler.update();
                    builder.reportScreen(fm, simpleName);
                } else {
                    ArrayList arrayList = livEventHandler.taggedScreens;
                    // With no current fragment, the name comes from taggedScreens, or from
                    // visitedScreens when that is empty; with both empty it stays the empty
                    // string.
                    String name = "";
                    if (!arrayList.isEmpty()) {
                        name = (String) ListAccess.fromEnd(1, arrayList);
                    } else {
                        ArrayList arrayList6 = livEventHandler.visitedScreens;
                        if (!arrayList6.isEmpty()) {
                            name = (String) ListAccess.fromEnd(1, arrayList6);
                        }
                    }
                    ServiceRegistry sharedInstance = ServiceRegistry.getInstance();
                    // The overlay host is created on first need and then kept on the shared
                    // registry.
                    if (sharedInstance.overlayHost == null) {
                        sharedInstance.overlayHost = new OverlayHost(sharedInstance.getEnvironment(), 20);
                    }
                    OverlayHost overlayHost = sharedInstance.overlayHost;
                    Context context = ContextProvider.getCurrent();
                    OverlayController controller = (OverlayController) overlayHost.controller;
                    // The current context must be an Activity here, or this cast throws
                    // ClassCastException.
                    Activity activity = (Activity) ContextProvider.getCurrent();
                    OverlayTrigger trigger = OverlayTrigger.FRAGMENT;
                    controller.apply(context, name, false, activity, trigger);
                }
            }
            // Runs for every attached fragment, s_2 or not, once the checks above pass.
            livEventHandler.fragmentActive = Boolean.FALSE;
            livEventHandler.update();
        }
    }

    @Override
    public final void onFragmentAdded(b0_2 fm, Fragment f) {
        if (!ServiceRegistry.getInstance().getSettings().enabled) {
            return;
        }
        if (SessionState.getInstance().active) {
            WorkRequestBuilder builder = ServiceRegistry.getInstance().getWorkRequestBuilder();
            // NavHostFragment, matched by simple class name, is skipped and leaves the screen
            // state untouched.
            if (!f.getClass().getSimpleName().equals("NavHostFragment")) {
                boolean isDialog = f instanceof s_2;
                ScreenState livEventHandler = (ScreenState) builder.screenState;
                if (isDialog) {
                    // An s_2 triggers an update before the screen name changes.
                    livEventHandler.update();
                }
                livEventHandler.screenName = f.getClass().getSimpleName();
                livEventHandler.fragmentActive = Boolean.TRUE;
                builder.reportScreen(fm, f.getClass().getSimpleName());
            }
        }
    }

}
