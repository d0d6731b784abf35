/*
 * Removes one fragment lifecycle observer from the callback list reached through the activity, for
 * use when the activity is destroyed.
 */
package app.ads3;

import androidx.fragment.app.H_2;
import androidx.fragment.app.I_2;
import androidx.fragment.app.O_2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * FragmentManager.unregisterFragmentLifecycleCallbacks as R8 inlined it into
 * ActivityLifecycleManager.onActivityDestroyed, kept verbatim (a library piece); the class calls the
 * real member. Stays on the excluded list.
 */
final class ActivityLifecycleManagerInlined {
    static void unregister(android.app.Activity activity, FragmentLifecycleObserver fragmentLifecycleObserver) {
                // The activity must be an H_2; any other activity throws ClassCastException here.
                I_2 dispatcher = ((H_2) activity).s().m;
                synchronized (((CopyOnWriteArrayList) dispatcher.a)) {
                    int size = ((CopyOnWriteArrayList) dispatcher.a).size();
                    int index = 0;
                    while (true) {
                        if (index >= size) {
                            break;
                        }
                        // Matching is by identity on each entry's field a. Only the first match is
                        // removed, and with no match the list is left unchanged.
                        if (((O_2) ((CopyOnWriteArrayList) dispatcher.a).get(index)).a == fragmentLifecycleObserver) {
                            ((CopyOnWriteArrayList) dispatcher.a).remove(index);
                            break;
                        }
                        index++;
                    }
                }
    }
}
