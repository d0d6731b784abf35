package app.ads;

import android.util.Log;

import app.returncheck.ReturnCheckPreferences;

/**
 * Type 0 stores the event with an _imp suffix and also logs it. Any other type stores it with a
 * _click suffix.
 */
public final class NativeAdEventLogger implements W7.f_2 {
    public static final NativeAdEventLogger clickLogger = new NativeAdEventLogger(0);
    public static final NativeAdEventLogger impressionLogger = new NativeAdEventLogger(1);
    public final int type;

    public NativeAdEventLogger(int i) {
        type = i;
    }

    @Override
    public final Object a(Object obj, y7.c_2 continuation) {
        switch (type) {
            case 0:
                u7.g_2 pair = (u7.g_2) obj;


                // Skipped when R7.i_2.h0 holds for pair.b. The stored name is the pair's string
                // form followed by pair.c.
                if (!R7.i_2.h0((CharSequence) pair.b)) {
                    String str = "Native_Ad_" + pair + ((String) pair.c);
                    Log.e("TAG", "collectNativeAdEventLogs: " + str);
                    // Nothing is stored while AdStore.interstitialLoader is null.
                    ReturnCheckPreferences returnCheckPreferences = AdStore.interstitialLoader;
                    if (returnCheckPreferences != null) {
                        returnCheckPreferences.setLastAdShown(str + "_imp");
                    }
                }

                return u7.v_2.a;
            default:
                u7.g_2 pair2 = (u7.g_2) obj;


                if (!R7.i_2.h0((CharSequence) pair2.b)) {
                    String str = "Native_Ad_" + pair2 + ((String) pair2.c);
                    ReturnCheckPreferences returnCheckPreferences2 = AdStore.interstitialLoader;
                    if (returnCheckPreferences2 != null) {

                        returnCheckPreferences2.setLastAdShown(str + "_click");
                    }
                }
                return u7.v_2.a;
        }
    }
}
