package nortanor.four4glte.only.networkmode.app.fragments;

import screenbinding.SignalStrengthBinding;

import app.ui2.SignalStrencthViewProvider;
import app.ui2.SignalStrengthListener;

import app.ads3.NativeAdManager;

import placement.AdPosition;

import utils.CollectionUtils;

import kotlinx.coroutines.flow.MutableSharedFlow;

import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

/**
 * Shows a dBm gauge with a colored quality label. Live readings come through
 * SignalStrengthListener, which is registered only when the SIM is ready.
 */
public final class SignalStrength extends Fragment {
    /**
     * Created on the first getValue; the binding is first requested in onCreateView.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new SignalStrencthViewProvider(this, 1));
    public NavController navController;
    public final Lazy telephonyManagerLazy = LazyKt.lazy(new SignalStrencthViewProvider(this, 2));
    public SignalStrengthListener signalListener;

    /**
     * Each band includes its upper bound: -108 and below is POOR, above -108 up to -101 is NORMAL,
     * and above -101 is EXCELLENT. For example, -110 gives POOR, -105 gives NORMAL and -95 gives
     * EXCELLENT.
     */
    public static SpannableString signalLabel(float f) {
        return f <= -108.0f ? CollectionUtils.styledText(" POOR", "#C40050") : f <= -101.0f ? CollectionUtils.styledText(" NORMAL", "#FFAA32") : CollectionUtils.styledText(" EXCELLENT", "#9BFF00");
    }

    public final SignalStrengthBinding getBinding() {
        return (SignalStrengthBinding) this.bindingLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.navController = NavHostFragment.findNavController(this);
        Lazy screenTracker = Analytics.instance;
        Analytics.logEvent("Signal_Strength_Screen");
        Analytics.logScreen("Signal_Strength_Screen");
        SpeedView speedView = getBinding().speedView;
        // Six sections are created, so indices 0 to 5 below are valid. Changing the count means
        // changing the color lines to match.
        speedView.makeSections(6, -16777216, Style.BUTT);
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
        // 0 stops the updates that onViewCreated registered for this view.
        if (this.signalListener != null) {
            ((TelephonyManager) this.telephonyManagerLazy.getValue()).listen(this.signalListener, 0);
            this.signalListener = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.navController = NavHostFragment.findNavController(this);
        ImageView imageView = getBinding().backButton;
        FragmentActivity requireActivity = requireActivity();
        UtilityHelpers.setOnClickWithInterstitial(
                imageView,
                requireActivity,
                this,
                new SignalStrencthViewProvider(
                        this,
                        0
                )
        );
        MutableSharedFlow adFlow = NativeAdManager.adStateFlow;
        FragmentActivity requireActivity2 = requireActivity();
        NativeAdManager.showCombineAd(requireActivity2, getBinding().topAd, "Signal_Strenght", AdPosition.TOP, this, 96);
        FragmentActivity requireActivity3 = requireActivity();
        NativeAdManager.showCombineAd(requireActivity3, getBinding().bottomAd, "Signal_Strenght", AdPosition.BOTTOM, this, 96);
        TextView textView = getBinding().signalText;
        textView.setText(getString(R.string.signal_strength_dbm));
        // -150 falls in the POOR band, so the label reads POOR until the first reading arrives.
        textView.append(signalLabel(-150.0f));
        // SIM state 5 is ready, 1 is absent; 256 listens for signal strength changes
        if (((TelephonyManager) this.telephonyManagerLazy.getValue()).getSimState() == 5) {
            this.signalListener = new SignalStrengthListener(this);
            ((TelephonyManager) this.telephonyManagerLazy.getValue()).listen(this.signalListener, 256);
        } else if (((TelephonyManager) this.telephonyManagerLazy.getValue()).getSimState() == 1) {
            // In this method, SIM states other than 5 and 1 get neither a listener nor a message,
            // so the initial POOR label stays.
            ConstraintLayout constraintLayout = getBinding().root;
            CollectionUtils.makeSnackbar(
                    constraintLayout,
                    "No SimCard Inserted",
                    getViewLifecycleOwner()
            ).show();
        }
    }
}
