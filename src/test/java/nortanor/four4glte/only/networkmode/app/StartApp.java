package nortanor.four4glte.only.networkmode.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.startup.InitializationProvider;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): runs the app under Robolectric as a device starts it (the
 * Application, then MainActivity), lets the main looper run until a screen past the splash shows,
 * and prints that destination and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts MainActivity and runs the main looper until the splash has handed over (60 s at most). */
    static MainActivity startPastSplash() {
        // The manifest's androidx.startup provider, which Robolectric does not create itself: it
        // starts ProcessLifecycleOwner, whose events ApplicationClass's observers wait for.
        Robolectric.setupContentProvider(InitializationProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController navController = activity.getNavController();
        for (int i = 0; i < 600 && navController.getCurrentDestination().getId() == R.id.splash; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void start() {
        MainActivity activity = startPastSplash();
        NavDestination destination = activity.getNavController().getCurrentDestination();
        System.out.println("Screen: " + activity.getResources().getResourceEntryName(destination.getId())
                + " (" + ((FragmentNavigator.Destination) destination).getClassName() + ")");
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
