package app.speedtest;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavigateOnResumeObserver implements DefaultLifecycleObserver {
    public final int actionId;
    public final Bundle args;
    public final int destinationId;
    public final NavController navController;
    public final LifecycleOwner owner;

    /**
     * destinationId is where the controller must be for navigation to happen; actionId and args
     * are what it navigates with.
     */
    public NavigateOnResumeObserver(NavController navController, LifecycleOwner owner, int destinationId, int actionId, Bundle args) {
        this.navController = navController;
        this.owner = owner;
        this.destinationId = destinationId;
        this.actionId = actionId;
        this.args = args;
    }

    // Fires once: unregisters itself, then navigates from the owner's lifecycle scope.
    @Override
    public final void onResume(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        // Read here, before the launch, and compared with destinationId inside NavigateCoroutine.
        final NavDestination destination = this.navController.getCurrentDestination();
        // The scope comes from the owner given to the constructor, which may differ from the one
        // passed to this method. It runs on the main dispatcher: the back stack's lifecycles change
        // only on the main thread, and a navigation from another thread fails halfway.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.owner);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NavigateCoroutine(destination, this.destinationId, this.navController, this.actionId, this.args, null));
    }
}
