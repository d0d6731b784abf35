/*
 * Listens for telephony signal-strength updates and shows each reading on a SignalStrength
 * fragment. The dBm value animates the fragment's gauge over 1000 ms, and the signal text is
 * rebuilt from a string resource followed by SignalStrength.signalLabel of the same value. On API
 * 29 and later the reading comes from the first reported cell; on older releases it comes from the
 * legacy GSM or CDMA getters.
 */
package app.ui2;

import android.os.Build;
import android.telephony.CellSignalStrengthLte;
import android.telephony.PhoneStateListener;
import android.widget.TextView;

import com.github.anastr.speedviewlib.Gauge;

import nortanor.four4glte.only.networkmode.app.fragments.SignalStrength;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SignalStrengthListener extends PhoneStateListener
{
    public final SignalStrength strength;

    public SignalStrengthListener(SignalStrength signalStrength)
    {
        super();
        this.strength = signalStrength;
    }

    @Override
    public final void onSignalStrengthsChanged(android.telephony.SignalStrength signalStrength)
    {
        Intrinsics.checkNotNullParameter(signalStrength, "signalStrength");
        super.onSignalStrengthsChanged(signalStrength);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            List list = signalStrength.getCellSignalStrengths();
            Intrinsics.checkNotNullExpressionValue(list, "getCellSignalStrengths(...)");
            // Only the first entry is examined. If that entry is not an LTE cell, the reading
            // stays at -1 even when an LTE cell appears later in the list.
            Object object = CollectionsKt.firstOrNull(list);
            CellSignalStrengthLte signalStrengthLte = null;
            if(object instanceof CellSignalStrengthLte) {
                signalStrengthLte = (CellSignalStrengthLte)object;
            }
            // -1 when no LTE cell is reported
            int dbm = -1;
            if(signalStrengthLte != null) {
                dbm = signalStrengthLte.getDbm();
            }
            Gauge gauge = strength.getBinding().speedView;
            float speed = (float)dbm;
            gauge.speedTo(speed, 1000L);
            TextView textView = strength.getBinding().signalText;
            SignalStrength signalStrength2 = strength;
            // The text is updated only while the fragment is added and the view has a context,
            // because getString on a fragment needs an attached context.
            if(signalStrength2.isAdded()) {
                if(textView.getContext() != null) {
                    String title = signalStrength2.getString(2132017658);
                    textView.setText(title);
                    textView.append(SignalStrength.signalLabel(speed));
                }
            }
            return;
        }
        // Below API 29 a GSM or LTE network reads its GSM strength (ASU, 99 unknown: -1 as above)
        // and a CDMA one its CDMA dBm; the text is set without the isAdded check used above.
        int asu = signalStrength.getGsmSignalStrength();
        // For example, a GSM reading of 20 ASU becomes 2 * 20 - 113 = -73 dBm.
        int dbm2 = !signalStrength.isGsm() ? signalStrength.getCdmaDbm() : asu != 99 ? 2 * asu - 113 : -1;
        Gauge gauge2 = strength.getBinding().speedView;
        float speed2 = (float)dbm2;
        gauge2.speedTo(speed2, 1000L);
        TextView textView2 = strength.getBinding().signalText;
        String currentStrValue = strength.getString(2132017658);
        textView2.setText(currentStrValue);
        textView2.append(SignalStrength.signalLabel(speed2));
    }
}
