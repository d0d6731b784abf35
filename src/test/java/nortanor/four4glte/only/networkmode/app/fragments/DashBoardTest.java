/*
 * Robolectric tests that start MainActivity as a returning user already on the dashboard and drive
 * the dashboard's bound views: its cards, the side drawer and its menu items, the theme and rating
 * dialogs, the SIM card's phone permission and back handling. Each test checks the nav
 * controller's current destination, the intents recorded by the activity's shadow, or values
 * written to the "FourGLte" shared preferences. Navigation, dialogs and the drawer slide all
 * finish only when the main looper runs. So every click is followed by waitFor, idle or
 * slideDrawer before anything is asserted, and dialogs are read as the latest one ShadowDialog
 * saw.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.DASHBOARD;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.findText;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.idle;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.slideDrawer;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.nav;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.shown;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.startOnDashboard;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;

import nortanor.four4glte.only.networkmode.app.R;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import theme.ThemeMode;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    /**
     * Pops the back stack down to the dashboard entry while keeping that entry (inclusive is
     * false), then polls until it shows. This lets each card in cardsOpenTheirScreens be clicked
     * from the dashboard again.
     */
    private static void back(MainActivity activity) {
        nav(activity).popBackStack(DASHBOARD, false);
        waitFor(activity, DASHBOARD);
    }

    @Test
    public void cardsOpenTheirScreens() {
        MainActivity activity = startOnDashboard().get();
        // shown casts the nav host's primary navigation fragment to whatever type the caller asks
        // for, so a wrong destination fails here with a ClassCastException.
        DashBoard dashBoard = shown(activity);
        dashBoard.binding.speedTestCard.performClick();
        // waitFor idles in 500 ms steps, at most 60 of them, until the destination id matches,
        // then asserts it. A card that navigates nowhere fails here.
        waitFor(activity, 2131362831);
        back(activity);
        // The fragment is looked up again after each return, so clicks go to the fragment the nav
        // host shows now and not to a reference taken before the navigation.
        dashBoard = shown(activity);
        dashBoard.binding.howToUseCard.performClick();
        // The same destination id that HowToUseTest names HOW_TO_USE.
        waitFor(activity, 2131362268);
        back(activity);
        dashBoard = shown(activity);
        dashBoard.binding.fourgCard.performClick();
        // The same destination id that FourgSettingsTest names FOURG_SETTINGS.
        waitFor(activity, 2131362230);
        back(activity);
        dashBoard = shown(activity);
        dashBoard.binding.premiumCard.performClick();
        // The premium card starts an activity instead of navigating, so the check reads the
        // shadow's next started intent rather than the destination.
        assertEquals("veltelix.app.billing.PremiumActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerOpensAndItsLanguageItemOpensTheLanguageScreen() {
        MainActivity activity = startOnDashboard().get();
        DashBoard dashBoard = shown(activity);
        dashBoard.binding.sideMenuButton.performClick();
        // The drawer only reaches its open state once its scroll is stepped by hand, so
        // isDrawerOpen is checked after slideDrawer.
        slideDrawer(dashBoard);
        assertTrue(dashBoard.binding.drawer.isDrawerOpen(GravityCompat.START));
        dashBoard.binding.menu.item3.performClick();
        waitFor(activity, 2131362072);
        // The language item must navigate with a "backenable" argument set to true, read from the
        // current back-stack entry's arguments.
        assertTrue(nav(activity).getCurrentBackStackEntry().getArguments().getBoolean("backenable"));
    }

    @Test
    public void darkThemeChosenInTheDialogSurvivesARestart() {
        ActivityController<MainActivity> controller = startOnDashboard();
        DashBoard dashBoard = shown(controller.get());
        // A fresh start begins in Light, so the later Dark values can only come from the dialog
        // choice.
        assertEquals(ThemeMode.Light, dashBoard.theme);
        dashBoard.binding.menu.item9.performClick();
        // Idling lets the dialog opened by the menu item show, so getLatestDialog returns it and
        // not an earlier one.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.themeRadioGroup)).check(R.id.rbtnDark);
        dialog.findViewById(R.id.dialogPositive).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // The choice is stored as the string "Dark" under "currentTheme" in the private (mode 0)
        // "FourGLte" preferences. The restart below reads it from there.
        assertEquals("Dark", RuntimeEnvironment.getApplication().getSharedPreferences("FourGLte", 0).getString("currentTheme", ""));

        // A second activity in the same application reads the stored preference, so both
        // MainActivity.currentTheme and the new dashboard's theme must be Dark.
        MainActivity restarted = startOnDashboard().get();
        assertEquals(ThemeMode.Dark, restarted.currentTheme);
        assertEquals(ThemeMode.Dark, ((DashBoard) shown(restarted)).theme);
    }

    @Test
    public void rateDialogOpensTheStoreFromFourStarsOnly() {
        MainActivity activity = startOnDashboard().get();
        DashBoard dashBoard = shown(activity);
        // One shadow serves both rounds, so each getNextStartedActivity call sees the intents in
        // the order the activity started them.
        ShadowActivity shadow = shadowOf(activity);

        dashBoard.binding.menu.item7.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(3);
        // Three stars closes the dialog without opening the store. The next started intent may be
        // null, or any intent that is not a VIEW.
        dialog.findViewById(R.id.dialogPositive).performClick();
        assertFalse(dialog.isShowing());
        Intent started = shadow.getNextStartedActivity();
        assertTrue(started == null || !"android.intent.action.VIEW".equals(started.getAction()));

        dashBoard.binding.menu.item7.performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        dialog.findViewById(R.id.dialogPositive).performClick();
        started = shadow.getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), started.getDataString());
    }

    @Test
    public void lowRatingOpensTheFeedbackFormThatSendsAnEmail() {
        MainActivity activity = startOnDashboard().get();
        DashBoard dashBoard = shown(activity);
        // This menu item's rating dialog also holds a feedback form, which the low rating below
        // reveals inside the same dialog.
        dashBoard.binding.menu.item5.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2);
        // Two stars keeps the dialog open and swaps its content: ratingLayout becomes GONE and
        // feedbackLayout VISIBLE.
        dialog.findViewById(R.id.dialogPositive).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.feedbackLayout).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ratingLayout).getVisibility());

        ((EditText) dialog.findViewById(R.id.feedbackInput)).setText("More bands please");
        // Send starts an ACTION_SEND intent. Only the end of EXTRA_TEXT is checked, so any text
        // placed before the typed message is not asserted.
        dialog.findViewById(R.id.feedbackSend).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("More bands please"));
        // Sending feedback counts as a completed rating and sets "isRateUsSucesfullySubmitted" to
        // true.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("FourGLte", 0).getBoolean("isRateUsSucesfullySubmitted", false));
    }

    @Test
    public void highRatingGoesToTheInAppReviewAndCountsAsSubmitted() {
        MainActivity activity = startOnDashboard().get();
        DashBoard dashBoard = shown(activity);
        dashBoard.binding.menu.item5.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        // Five stars never shows the feedback form. Instead the dialog closes and the submitted
        // flag is set, after the idle lets the posted review work run.
        dialog.findViewById(R.id.dialogPositive).performClick();
        idle();
        assertEquals(View.GONE, dialog.findViewById(R.id.feedbackLayout).getVisibility());
        assertFalse(dialog.isShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("FourGLte", 0).getBoolean("isRateUsSucesfullySubmitted", false));
    }

    @Test
    public void deniedPhonePermissionOffersTheAppSettings() {
        MainActivity activity = startOnDashboard().get();
        DashBoard dashBoard = shown(activity);
        // Robolectric records the READ_PHONE_STATE request instead of showing a prompt. The test
        // then answers it with a denial through onRequestPermissionsResult, using the recorded
        // request code.
        dashBoard.binding.simCard.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.READ_PHONE_STATE", request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        // A denial keeps the dashboard and shows a message with a "Go to Settings" action,
        // searched for anywhere in the window's view tree.
        assertEquals(DASHBOARD, DashBoardTestSupport.destination(activity));
        View decor = activity.getWindow().getDecorView();
        assertNotNull(findText(decor, "Permission Not Granted"));
        View settings = findText(decor, "Go to Settings");
        assertNotNull(settings);
        settings.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        // The settings intent targets this app's details page through a "package:" URI.
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
        // A denied permission must not also lead to the "No SimCard" text on the dashboard.
        assertNull(findText(dashBoard.binding.root, "No SimCard"));
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenGoesToTheExitScreen() {
        MainActivity activity = startOnDashboard().get();
        DashBoard dashBoard = shown(activity);
        dashBoard.binding.sideMenuButton.performClick();
        slideDrawer(dashBoard);
        // The first back only closes the open drawer, and slideDrawer finishes its slide. The
        // destination stays on the dashboard.
        activity.onBackPressed();
        slideDrawer(dashBoard);
        assertFalse(dashBoard.binding.drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(DASHBOARD, DashBoardTestSupport.destination(activity));
        activity.onBackPressed();
        // The second back, with the drawer closed, reaches the same id that ExitFragmentTest names
        // EXIT.
        waitFor(activity, 2131362197);
    }
}
