/*
 * Opens the important-information page from the side menu, checks that its text is shown, and
 * returns to the dashboard with the page's back button.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.DASHBOARD;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.findText;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.idle;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.shown;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.startOnDashboard;
import static nortanor.four4glte.only.networkmode.app.fragments.DashBoardTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;

import databinding.FragmentImportantInformationBinding;

import nortanor.four4glte.only.networkmode.app.R;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The important-information page, opened from the side menu. */
@RunWith(RobolectricTestRunner.class)
public class ImportantInformationTest {
    @Test
    public void sideMenuItemOpensThePageAndItsBackButtonLeavesIt() {
        MainActivity activity = startOnDashboard().get();
        DashBoard dashBoard = shown(activity);
        dashBoard.binding.sideMenuButton.performClick();
        // A plain idle after opening the drawer is enough here, because the menu item is clicked
        // directly and the drawer's open state is not checked.
        idle();
        dashBoard.binding.menu.item2.performClick();
        waitFor(activity, 2131362291);
        ImportantInformation screen = shown(activity);
        // The fragment's binding field is a holder whose getValue returns the binding, which is
        // cast to the page's binding type.
        FragmentImportantInformationBinding binding = (FragmentImportantInformationBinding) screen.binding.getValue();
        // Only the first 20 characters of the string resource are searched, which suffices because
        // findText matches on contains. The resource must be at least 20 characters long, or
        // substring throws.
        assertNotNull(findText(binding.root, screen.getString(R.string.important_info_text).substring(0, 20)));
        binding.backButton.performClick();
        waitFor(activity, DASHBOARD);
    }
}
