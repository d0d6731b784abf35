/*
 * Packs two object payloads and a boolean into one Runnable, and the mode picks one of seven
 * unrelated actions when it runs. Two constructors fix the mode at 0 or 2; the other two take it
 * as an argument and differ only in argument order. run() copies first into right and second into
 * left, then casts them per case, so a payload of the wrong type throws ClassCastException only at
 * run time.
 */
package app.ads.dispatch;

import com.applovin.impl.fc;
import com.applovin.impl.x1_2;

import compat.NotificationDelegateCompat;

/** Runs one of several unrelated callbacks with two payloads and a flag; {@code mode} picks which. */
public final class MultiDispatchTask implements Runnable {

    public MultiDispatchTask(com.inmobi.media.L6 dispatcher, com.inmobi.media.N6_2 touchListener, boolean touch) {
        mode = 0;
        this.first = dispatcher;
        this.second = touchListener;
        this.flag = touch;
    }

    public MultiDispatchTask(Object first, boolean flag, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public MultiDispatchTask(androidx.fragment.app.y0_2 popTransaction, androidx.fragment.app.y0_2 fragmentPair, boolean popFinalFragments, support.TransitionArgs invokeCallbacks) {
        mode = 2;
        this.first = popTransaction;
        this.second = fragmentPair;
        this.flag = popFinalFragments;
    }

    public MultiDispatchTask(boolean flag, Object first, Object second, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public final int mode;
    public final Object first;
    public final Object second;
    public final boolean flag;

    @Override
    public final void run() {
        boolean truth = this.flag;
        Object left = this.second;
        Object right = this.first;
        // Modes 3 and 4 pass the flag first to fc, with the first payload as the listener and the
        // second as the ad or the ad unit id.
        switch (mode) {
            case 0:
                com.inmobi.media.N6_2 touchListener = (com.inmobi.media.N6_2) left;
                com.inmobi.media.L6.a((com.inmobi.media.L6) right, touchListener, truth);
                break;
            case 1:
                com.inmobi.media.N4_2 listenerHelper = (com.inmobi.media.N4_2) left;
                com.inmobi.media.h2_2.c((String) right, truth, listenerHelper);
                break;
            case 2:
                {
                    androidx.fragment.app.y0_2 inTransaction = (androidx.fragment.app.y0_2) right;
                    androidx.fragment.app.y0_2 outTransaction = (androidx.fragment.app.y0_2) left;
                    androidx.fragment.app.s0_2 transition = androidx.fragment.app.n0_2.a;
                    androidx.fragment.app.Fragment inFragment = inTransaction.c;
                    androidx.fragment.app.Fragment outFragment = outTransaction.c;
                    // When the flag is set, the callback is read from the second pair's fragment;
                    // otherwise it is read from the first pair's.
                    if (truth) {
                        outFragment.getEnterTransitionCallback();
                    } else {
                        inFragment.getEnterTransitionCallback();
                    }
                }
                break;
            case 3:
                {
                    com.applovin.mediation.MaxAd ad = (com.applovin.mediation.MaxAd) left;
                    fc.z(truth, (com.applovin.mediation.MaxAdRevenueListener) right, ad);
                }
                break;
            case 4:
                {
                    String adUnitId = (String) left;
                    fc.k(truth, (com.applovin.mediation.MaxAdRequestListener) right, adUnitId);
                }
                break;
            case 5:
                {
                    java.lang.Runnable runnable = (java.lang.Runnable) left;
                    x1_2.a((x1_2) right, truth, runnable);
                }
                break;
            // Every mode outside 0 to 5 lands here and expects first to be a Context and second a
            // TaskCompletionSource.
            default:
                {
                    android.content.Context context = (android.content.Context) right;
                    com.google.android.gms.tasks.TaskCompletionSource source = (com.google.android.gms.tasks.TaskCompletionSource) left;
                    try {
                        // Proceeds only when the calling binder uid matches the app's own uid.
                        // Otherwise it logs an error with the package name, and the finally block
                        // still completes the source.
                        if (android.os.Binder.getCallingUid() != context.getApplicationInfo().uid) {
                            android.util.Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                        } else {
                            android.content.SharedPreferences prefs = messaging.NotificationProxyPrefs.getPreferences(context);
                            android.content.SharedPreferences.Editor editor = prefs.edit();
                            editor.putBoolean("proxy_notification_initialized", true);
                            editor.apply();
                            android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
                            // A true flag sets the proxy delegate. A false flag removes it only
                            // when the manager's current delegate equals the given package string,
                            // so a delegate held by any other package is left in place.
                            if (truth) {
                                NotificationDelegateCompat.setProxyDelegate(manager);
                            } else if ("com.google.android.gms".equals(manager.getNotificationDelegate())) {
                                NotificationDelegateCompat.removeProxyDelegate(manager);
                            }
                        }
                    } finally {
                        // Completing with null in finally releases waiters even if a cast, the
                        // preferences or the notification manager throws. trySetResult returns
                        // false rather than throwing if the source was already completed.
                        source.trySetResult(null);
                    }
                }
                break;
        }
    }
}
