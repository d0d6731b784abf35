package nortanor.four4glte.only.networkmode.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import java.time.Duration;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a returning user (onboarding done, no banner screen) and waits for a screen. */
final class DashBoardTestSupport {
    static final int DASHBOARD = 2131362132;
    static final int NAV_HOST = 2131362232;

    private DashBoardTestSupport() {
    }

    static ActivityController<MainActivity> startOnDashboard() {
        ActivityController<MainActivity> controller = app.returncheck.ReturnCheckTestSupport.startOnDashboard();
        waitFor(controller.get(), DASHBOARD);
        return controller;
    }

    static NavController nav(FragmentActivity activity) {
        return Navigation.findNavController(activity, NAV_HOST);
    }

    static int destination(FragmentActivity activity) {
        NavDestination destination = nav(activity).getCurrentDestination();
        return destination == null ? 0 : destination.getId();
    }

    /** Runs the main looper (ads, timers, animations) until the screen shows, up to 30 s of app time. */
    static void waitFor(FragmentActivity activity, int destinationId) {
        for (int i = 0; i < 60 && destination(activity) != destinationId; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        idle();
        assertEquals(destinationId, destination(activity));
    }

    /** The host draws nothing, so the drawer's slide (run from the draw pass's computeScroll) is run here. */
    static void slideDrawer(DashBoard dashBoard) {
        for (int i = 0; i < 5; i++) {
            idle();
            dashBoard.binding.drawer.computeScroll();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /** The fragment the nav host shows. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(NAV_HOST);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The first TextView under root whose text contains part, or null. */
    static TextView findText(View root, String part) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
