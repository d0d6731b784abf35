package helpers;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import tracking.EventTracker;

/**
 * Screen helpers under their obfuscated holder name. findNavController hands on to
 * NavHostFragment.findNavController; eventTracker is the screen that currently takes event names.
 */
public final class JsonFactory {
    public static EventTracker eventTracker;

    private JsonFactory() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
