/*
 * Listens for navigation destination changes and sets the dashboard drawer's lock mode from the
 * new destination's id: unlocked on 2131362132, locked closed on any other. Both paths read the
 * dashboard's late-initialised binding. The listener must not receive a change before that binding
 * is assigned, or it throws UninitializedPropertyAccessException.
 */
package app.ui2;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import databinding.DashBoardBinding;
import nortanor.four4glte.only.networkmode.app.fragments.DashBoard;
import kotlin.jvm.internal.Intrinsics;

public final class DashBoardNavListener implements NavController.OnDestinationChangedListener {
    public final DashBoard dashBoard;

    public DashBoardNavListener(DashBoard dashBoard) {
        this.dashBoard = dashBoard;
    }

    // The drawer can only be opened on the dashboard destination
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, android.os.Bundle arguments) {
        // The controller itself is unused, but a null controller still fails this check with
        // NullPointerException, and so does a null destination.
        Intrinsics.checkNotNullParameter(navController, "<unused var>");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        // The arguments bundle is ignored; only the destination id decides the lock mode.
        int id = navDestination.getId();
        DashBoard dashBoard = this.dashBoard;
        // On every destination but the dashboard the drawer is locked closed and cannot be swiped open.
        if (id == 2131362132) {
            DashBoardBinding binding = dashBoard.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            DashBoardBinding binding = dashBoard.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            DashBoardBinding binding2 = dashBoard.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }
}
