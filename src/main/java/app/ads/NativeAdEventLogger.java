/*
 * A flow collector that turns native-ad events, each a pair of name parts, into a last-ad-shown
 * tag stored through AdStore.returnCheckPreferences. Two shared instances exist: type 0 for
 * impressions and type 1 for clicks. Each emission returns Unit without suspending.
 */
package app.ads;

import kotlin.Unit;
import kotlin.text.StringsKt;
import android.util.Log;

import app.returncheck.ReturnCheckPreferences;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NativeAdEventLogger implements FlowCollector {
    public static final NativeAdEventLogger clickLogger = new NativeAdEventLogger(1);
    public static final NativeAdEventLogger impressionLogger = new NativeAdEventLogger(0);
    /**
     * 0 selects impression handling, and any other value, such as 1, selects click handling.
     */
    public final int type;

    public NativeAdEventLogger(int type) {
        this.type = type;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (type) {
            case 0:
                // Each emitted value must be a kotlin.Pair whose second value is a String.
                Pair pair = (Pair) obj;


                // Skipped when the pair's first value is blank. The stored name is the
                // first value followed by the second.
                if (!StringsKt.isBlank((CharSequence) pair.getFirst())) {
                    String str = "Native_Ad_" + pair.getFirst() + ((String) pair.getSecond());
                    Log.e("TAG", "collectNativeAdEventLogs: " + str);
                    // Nothing is stored while AdStore.returnCheckPreferences is null.
                    ReturnCheckPreferences returnCheckPreferences = AdStore.returnCheckPreferences;
                    if (returnCheckPreferences != null) {
                        returnCheckPreferences.setLastAdShown(str + "_imp");
                    }
                }

                return Unit.INSTANCE;
            default:
                Pair pair2 = (Pair) obj;


                // The same rule as for impressions applies: the pair ("Home", "_top") stores
                // Native_Ad_Home_top_click. Nothing is written to Logcat on this path.
                if (!StringsKt.isBlank((CharSequence) pair2.getFirst())) {
                    String str = "Native_Ad_" + pair2.getFirst() + ((String) pair2.getSecond());
                    ReturnCheckPreferences returnCheckPreferences2 = AdStore.returnCheckPreferences;
                    if (returnCheckPreferences2 != null) {

                        returnCheckPreferences2.setLastAdShown(str + "_click");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
