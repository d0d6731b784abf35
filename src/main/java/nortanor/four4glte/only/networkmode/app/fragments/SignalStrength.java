/*
 * Shows mobile signal strength on a six-section gauge. onCreateView builds the gauge through the
 * lazily created binding. onViewCreated wires the back button and two ads, shows a POOR starting
 * label and, when the SIM is ready, registers a SignalStrengthListener with the TelephonyManager,
 * which onDestroyView unregisters. signalLabel maps a dBm value to a coloured quality word that is
 * appended after the dBm text.
 */
package nortanor.four4glte.only.networkmode.app.fragments;

import screenbinding.SignalStrengthBinding;

import app.ui2.SignalStrencthViewProvider;
import app.ui2.SignalStrengthListener;

import app.ads3.NativeAdManager;

import placement.AdPosition;

import utils.CollectionUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.github.anastr.speedviewlib.SpeedView;
import com.github.anastr.speedviewlib.components.Section;
import com.github.anastr.speedviewlib.components.Style;

import nortanor.four4glte.only.networkmode.app.R;

import androidx.navigation.fragment.NavHostFragment;

import analytics.Analytics;

import androidx.navigation.NavController;

import kotlin.Lazy;

import app.helpers.UtilityHelpers;

import kotlin.LazyKt;

public final class SignalStrength extends Fragment {
    /**
     * Created on the first getBinding call and reused for the rest of this fragment instance's
     * life.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new SignalStrencthViewProvider(this, 1));
    public NavController navController;
    public final Lazy telephonyManagerLazy = LazyKt.lazy(new SignalStrencthViewProvider(this, 2));
    public SignalStrengthListener signalListener;

    /**
     * The limits are inclusive: -108 and below is POOR, above -108 up to -101 is NORMAL, and
     * anything higher is EXCELLENT; for example, -105 gives NORMAL and -90 gives EXCELLENT. Each
     * word starts with a space so that it follows the preceding text.
     */
    public static SpannableString signalLabel(float dbm) {
        return dbm <= -108.0f ? CollectionUtils.styledText(" POOR", "#C40050") : dbm <= -101.0f ? CollectionUtils.styledText(" NORMAL", "#FFAA32") : CollectionUtils.styledText(" EXCELLENT", "#9BFF00");
    }

    public final SignalStrengthBinding getBinding() {
        return (SignalStrengthBinding) this.bindingLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.navController = NavHostFragment.findNavController(this);
        Analytics.logEvent("Signal_Strength_Screen");
        Analytics.logScreen("Signal_Strength_Screen");
        SpeedView speedView = getBinding().speedView;
        // makeSections must run first because it creates the six sections that indices 0 to 5
        // below colour with R.color.sec0 to sec5; fewer sections would make get throw.
        speedView.makeSections(6, Color.BLACK, Style.BUTT);
        ((Section) speedView.getSections().get(0)).setColor(speedView.getResources().getColor(R.color.sec0));
        ((Section) speedView.getSections().get(1)).setColor(speedView.getResources().getColor(R.color.sec1));
        ((Section) speedView.getSections().get(2)).setColor(speedView.getResources().getColor(R.color.sec2));
        ((Section) speedView.getSections().get(3)).setColor(speedView.getResources().getColor(R.color.sec3));
        ((Section) speedView.getSections().get(4)).setColor(speedView.getResources().getColor(R.color.sec4));
        ((Section) speedView.getSections().get(5)).setColor(speedView.getResources().getColor(R.color.sec5));
        return getBinding().root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // LISTEN_NONE stops the updates that onViewCreated registered for this view.
        if (this.signalListener != null) {
            ((TelephonyManager) this.telephonyManagerLazy.getValue()).listen(this.signalListener, PhoneStateListener.LISTEN_NONE);
            // Clearing the field makes a repeated call skip the unregister and leaves the field
            // free for the next onViewCreated.
            this.signalListener = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.navController = NavHostFragment.findNavController(this);
        ImageView backButton = getBinding().backButton;
        UtilityHelpers.setOnClickWithInterstitial(
                backButton,
                requireActivity(),
                this,
                new SignalStrencthViewProvider(
                        this,
                        0
                )
        );
        // Both ads use the same placement name "Signal_Strenght" and differ only in container and
        // position.
        NativeAdManager.showCombineAd(requireActivity(), getBinding().topAd, "Signal_Strenght", AdPosition.TOP, this, 96);
        NativeAdManager.showCombineAd(requireActivity(), getBinding().bottomAd, "Signal_Strenght", AdPosition.BOTTOM, this, 96);
        TextView textView = getBinding().signalText;
        textView.setText(getString(R.string.signal_strength_dbm));
        // -150 is at or below -108, so the label reads POOR before any update arrives.
        textView.append(signalLabel(-150.0f));
        // Signal strength changes are listened for only when the SIM is ready
        if (((TelephonyManager) this.telephonyManagerLazy.getValue()).getSimState() == TelephonyManager.SIM_STATE_READY) {
            // The field keeps this instance so that onDestroyView can pass the same object to
            // listen with LISTEN_NONE.
            this.signalListener = new SignalStrengthListener(this);
            ((TelephonyManager) this.telephonyManagerLazy.getValue()).listen(this.signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        } else if (((TelephonyManager) this.telephonyManagerLazy.getValue()).getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            // In this method, SIM states other than ready and absent get neither a listener nor a
            // message, so the initial POOR label stays.
            ConstraintLayout constraintLayout = getBinding().root;
            CollectionUtils.makeSnackbar(
                    constraintLayout,
                    "No SimCard Inserted",
                    getViewLifecycleOwner()
            ).show();
        }
    }
}
