/*
 * Packs up to five untyped arguments and a mode so that one of five unrelated static calls can run
 * later as a Runnable. run() casts each slot to the type its branch expects, so a slot holding the
 * wrong kind of object fails with a ClassCastException only when run() executes, not at
 * construction. Any mode outside 0 to 3 takes the last branch.
 */
package app.ads.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.applovin.impl.Z2_2;
import com.applovin.impl.he;
import com.applovin.impl.ka;
import com.applovin.impl.la;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.x4_2;
import com.inmobi.media.V1_2;
import com.inmobi.media.a2_2;
import com.inmobi.media.b2_2;
import com.vungle.ads.internal.protos.Sdk$SDKError;

import org.json.JSONObject;

public final class DeferredTask implements Runnable {
    public final int mode;
    /**
     * first to fifth have no fixed type, and each branch casts them differently; for example, mode
     * 1 casts second to String and passes fourth on uncast. A null in any slot passes its cast and
     * reaches the callee as null.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DeferredTask(Object first, Object second, Object third, Object fourth, Object fifth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                a2_2.a((a2_2) first, (V1_2) second, (Handler) third, (b2_2) fourth, (WebView) fifth);
                break;
            case 1:
                la.a((la) first, (String) second, (ka) third, fourth, (JSONObject) fifth);
                break;
            case 2:
                MediationServiceImpl.h((MediationServiceImpl) first, (he) second, (g_2) third, (Activity) fourth, (com.applovin.impl.mediation.ads.a_2.a_3) fifth);
                break;
            case 3:
                x4_2.i((x4_2) first, (View) second, (FrameLayout) third, (ViewTreeObserver) fourth, (Z2_2) fifth);
                break;
            default:
                com.vungle.ads.l.a((Sdk$SDKError.b_2) first, (String) second, (String) third, (String) fourth, (String) fifth);
                break;
        }
    }
}
