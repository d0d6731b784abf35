/*
 * Helpers for Robolectric tests of the first-run screens. destination reads the current
 * destination id from the nav controller of the NAV_HOST container. waitFor polls that id while
 * idle advances the main looper's clock, so every wait is counted in looper time, not real time.
 * shown returns the nav host's primary fragment, and findText searches a view tree depth first for
 * a TextView with an exact text.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import java.time.Duration;

/** Waits for the first-run screens (language, welcome, onboarding) and finds their views. */
final class OnboardingTestSupport {
    /**
     * These ids are compared with the ids that destination reports and that waitFor is given;
     * NAV_HOST is the container that both destination and shown look up.
     */
    static final int SPLASH = 2131362837;
    static final int APP_LANGUAGE = 2131362072;
    static final int WELCOME = 2131362974;
    static final int ONBOARDING = 2131362677;
    static final int DASHBOARD = 2131362132;
    static final int NAV_HOST = 2131362232;

    private OnboardingTestSupport() {
    }

    static int destination(FragmentActivity activity) {
        NavDestination destination = Navigation.findNavController(activity, NAV_HOST).getCurrentDestination();
        // A missing destination reads as 0, so waitFor keeps idling and then fails its assertion
        // with 0 as the actual value.
        return destination == null ? 0 : destination.getId();
    }

    /** Runs the main looper (ads, timers) until the screen shows, up to 30 s of app time. */
    static void waitFor(FragmentActivity activity, int destinationId) {
        // At most 60 rounds of 500 ms, which is 30 s of looper time; the loop stops as soon as the
        // destination matches.
        for (int i = 0; i < 60 && destination(activity) != destinationId; i++) {
            idle(500);
        }
        // One more 500 ms runs even after a match, so work the new screen has posted runs before
        // the caller inspects it.
        idle(500);
        assertEquals(destinationId, destination(activity));
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The fragment the nav host shows. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(NAV_HOST);
        // The cast is unchecked, so a wrong T fails only where the caller assigns the result; a
        // missing nav host makes the call on host fail.
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The first TextView under root whose text is text, or null. */
    static TextView findText(View root, String text) {
        // The match uses String.equals on the whole text, so a partial or differently cased text
        // is not found; the parent is checked before its children, in child order.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
