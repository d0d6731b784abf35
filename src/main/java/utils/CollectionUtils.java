package utils;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import locale.LocaleState;

import com.google.android.material.snackbar.Snackbar;

import app.speedtest.DismissOnPauseObserver;
import app.speedtest.NavigateOnResumeObserver;
import app.speedtest.PauseObserverCoroutine3;
import nortanor.four4glte.only.networkmode.app.R;

/**
 * Small helpers shared by the screens.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * Takes the action only while fromDestinationId is the current destination, so a late callback
     * (after an ad, or a second tap) does not navigate from a screen that is already gone. While
     * the owner is not resumed (the user has left the app), the action waits for its resume.
     */
    public static void safeNavigate(NavController navController, LifecycleOwner owner, int fromDestinationId, int actionId) {
        if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            owner.getLifecycle().addObserver(new NavigateOnResumeObserver(navController, owner, fromDestinationId, actionId, null));
            return;
        }
        NavDestination current = navController.getCurrentDestination();
        if (current != null && current.getId() == fromDestinationId) {
            navController.navigate(actionId, null);
        }
    }

    /**
     * Full screen for a fragment's time on screen: immersive hides the status and navigation
     * bars (sticky: a swipe shows them for a moment), and false shows them again.
     */
    public static void setImmersive(Fragment fragment, boolean immersive, boolean sticky) {
        Window window = fragment.requireActivity().getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (controller == null) {
            return;
        }
        if (immersive) {
            controller.setSystemBarsBehavior(sticky ? WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE : WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    /** The text in the given colour ("#RRGGBB"). */
    public static SpannableString styledText(String text, String color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(android.graphics.Color.parseColor(color)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** A value shown after its label, in the app's highlight colour. */
    public static SpannableString highlightValue(Fragment fragment, CharSequence value) {
        String text = String.valueOf(value);
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.dash_highlight)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** Lifecycle observers may be added only on the main thread. */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * A short snackbar on the view, dismissed when the owner pauses or is destroyed: the observer
     * is added at once on the main thread, else by PauseObserverCoroutine3 on the main dispatcher.
     */
    public static Snackbar makeSnackbar(View view, String text, LifecycleOwner owner) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
        if (owner != null) {
            if (isMainThread()) {
                owner.getLifecycle().addObserver(new DismissOnPauseObserver(snackbar, 3));
            } else {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getMain(), CoroutineStart.DEFAULT, new PauseObserverCoroutine3(owner, snackbar, null));
            }
        }
        return snackbar;
    }

    /** Shows the app in the given language from now on (see LocaleState.apply). */
    public static void applyLanguage(android.app.Activity activity, String languageCode) {
        LocaleState.apply(activity, languageCode);
    }
}
