/*
 * Tests the how-to-use slides, whose number depends on where they were opened. The walk helper
 * checks that the pager's adapter and the dots indicator both have one entry per slide, steps the
 * pager forward one page per skipButton click, and expects the click on the last slide to navigate
 * away. The last test shows that nextButton moves the pager backwards and stops at the first page.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.DASHBOARD;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.idle;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.shown;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.startOnDashboard;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The how-to-use slides: four from the dashboard's card, three from the 4G settings screen. */
@RunWith(RobolectricTestRunner.class)
public class HowToUseTest {
    /**
     * The same destination id that DashBoardTest waits for after clicking howToUseCard.
     */
    static final int HOW_TO_USE = 2131362268;

    /** Steps with "Next" through every slide (one dot each) and leaves on the last. */
    private static void walk(MainActivity activity, int slides, int leavesTo) {
        HowToUse screen = shown(activity);
        assertEquals(slides, screen.getBinding().viewPager.getAdapter().getItemCount());
        assertEquals(slides, screen.getBinding().dotsIndicator.getChildCount());
        for (int page = 1; page < slides; page++) {
            screen.getBinding().skipButton.performClick();
            idle();
            assertEquals(page, screen.getBinding().viewPager.getCurrentItem());
        }
        screen.getBinding().skipButton.performClick();
        waitFor(activity, leavesTo);
    }

    @Test
    public void fourSlidesFromTheDashboard() {
        MainActivity activity = startOnDashboard().get();
        DashBoard dashBoard = shown(activity);
        dashBoard.binding.howToUseCard.performClick();
        waitFor(activity, HOW_TO_USE);
        walk(activity, 4, DASHBOARD);
    }

    @Test
    public void threeSlidesFromTheFourgSettingsScreen() {
        MainActivity activity = startOnDashboard().get();
        FourgSettings settings = FourgSettingsTest.open(activity);
        // Opened from the settings screen, the fragment gets "ListCheck" set to "FromFG", which
        // gives three slides and a return to the settings screen instead of the dashboard.
        settings.getBinding().feedbackCard.performClick();
        waitFor(activity, HOW_TO_USE);
        HowToUse screen = shown(activity);
        assertEquals("FromFG", screen.getArguments().getString("ListCheck"));
        walk(activity, 3, FourgSettingsTest.FOURG_SETTINGS);
    }

    @Test
    public void backTextStepsBackAndStopsAtTheFirstSlide() {
        MainActivity activity = startOnDashboard().get();
        DashBoard dashBoard = shown(activity);
        dashBoard.binding.howToUseCard.performClick();
        waitFor(activity, HOW_TO_USE);
        HowToUse screen = shown(activity);
        screen.getBinding().skipButton.performClick();
        // Two clicks move the pager from page 0 to page 2 before the idle settles it.
        screen.getBinding().skipButton.performClick();
        idle();
        // nextButton steps back one page, from 2 to 1. Two more clicks go to 0 and then stay at 0,
        // so the pager never wraps or goes below the first page.
        screen.getBinding().nextButton.performClick();
        idle();
        assertEquals(1, screen.getBinding().viewPager.getCurrentItem());
        screen.getBinding().nextButton.performClick();
        screen.getBinding().nextButton.performClick();
        idle();
        assertEquals(0, screen.getBinding().viewPager.getCurrentItem());
    }
}
