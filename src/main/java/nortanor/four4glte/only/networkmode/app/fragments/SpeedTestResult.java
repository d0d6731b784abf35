/*
 * Shows the result of a finished speed test from the fragment arguments. Download, upload and ping
 * come from an InternetTestResult parcelable, the score from a double, and the server city and
 * provider from a ConfigData serializable. The screen also shows the first site-local address
 * found on the device's network interfaces, a bottom ad, and back and action buttons whose clicks
 * go through UtilityHelpers.
 */
package nortanor.four4glte.only.networkmode.app.fragments;


import databinding.SpeedTestResultBinding;

import app.ui2.InternetTestResult;
import app.ui2.SpeedTestResultAction;

import androidx.navigation.fragment.NavHostFragment;

import app.ads3.NativeAdManager;

import placement.AdPosition;

import android.icu.text.DecimalFormat;
import android.icu.text.NumberFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import nortanor.four4glte.only.networkmode.app.R;

import kotlin.LazyKt;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import analytics.Analytics;

import kotlin.Lazy;

import app.helpers.UtilityHelpers;



import config.ConfigData;

public final class SpeedTestResult extends Fragment {
    /**
     * Built on the first getBinding call, which onCreateView makes, and reused afterwards.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new SpeedTestResultAction(this, 0));

    public final SpeedTestResultBinding getBinding() {
        return (SpeedTestResultBinding) this.bindingLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Analytics.logScreen("SpeedTest_ResultScreen");
        Analytics.logEvent("SpeedTest_ResultScreen");
        NavHostFragment.findNavController(this);
        return getBinding().root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        NavHostFragment.findNavController(this);
        ImageView backButton = getBinding().backButton;
        UtilityHelpers.setOnClickWithInterstitial(
                backButton,
                requireActivity(),
                this,
                new SpeedTestResultAction(
                        this,
                        1
                )
        );
        NativeAdManager.showCombineAd(requireActivity(), getBinding().bottomAd, "Speed_Test_Result", AdPosition.BOTTOM, this, 96);
        // Keeps at most one decimal place: a score of 87.46 becomes "87.5" and is shown as "87.5
        // %".
        NumberFormat decimalFormat = new DecimalFormat("##.#");
        Bundle arguments = getArguments();
        // On API 33 and above the arguments are read with their class, on older versions
        // by key alone. With no arguments, the result and config are null and the score is 0.0.
        InternetTestResult internetTestResult = arguments == null ? null : Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? arguments.getParcelable("internetResult", InternetTestResult.class) : (InternetTestResult) arguments.getParcelable("internetResult");
        // getDouble returns 0.0 when the key is absent, the same as when there are no arguments.
        double testScore = arguments != null ? arguments.getDouble("testScore") : 0.0d;
        ConfigData configData;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            configData = arguments != null ? arguments.getSerializable("myConfigData", ConfigData.class) : null;
        } else {
            Serializable serializable = arguments != null ? arguments.getSerializable("myConfigData") : null;
            // On older versions the value is type-checked, so anything that is not a ConfigData
            // becomes null.
            configData = serializable instanceof ConfigData ? (ConfigData) serializable : null;
        }
        ConstraintLayout actionButton = getBinding().actionButton;
        UtilityHelpers.setOnClickWithInterstitial(
                actionButton,
                requireActivity(),
                this,
                new SpeedTestResultAction(
                        this,
                        2
                )
        );
        // With no result, String.valueOf receives a null Double, and the text "null" is formatted
        // into the string.
        getBinding().mainSpeedText.setText(getString(R.string.download_speed_mbps, String.valueOf(internetTestResult != null ? Double.valueOf(internetTestResult.downloadSpeed) : null)));
        // A null configData leaves both texts empty, since TextView shows null as empty text.
        getBinding().serverCityText.setText(configData != null ? configData.serverCity : null);
        getBinding().providerText.setText(configData != null ? configData.providerName : null);
        TextView ipAddressText = getBinding().ipAddressText;
        // First non-loopback site-local address of any interface
        String ipAddress = null;
        try {
            // Collections.list copies the enumeration; if getNetworkInterfaces returns null or any
            // lookup throws, the catch leaves ipAddress null and the text empty.
            Iterator it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            interfaces:
            while (it.hasNext()) {
                Enumeration<InetAddress> inetAddresses = ((NetworkInterface) it.next()).getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress nextElement = inetAddresses.nextElement();
                    // Site-local covers the IPv4 ranges 10/8, 172.16/12 and 192.168/16 and the
                    // IPv6 range fec0::/10; the labelled break leaves both loops at the first
                    // match.
                    if (!nextElement.isLoopbackAddress() && nextElement.isSiteLocalAddress()) {
                        ipAddress = nextElement.getHostAddress();
                        break interfaces;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ipAddressText.setText(ipAddress);
        // The ping is cast to int, which truncates, so 23.8 ms shows as 23.
        getBinding().pingText.setText(getString(R.string.ping_ms, String.valueOf(internetTestResult != null ? Integer.valueOf((int) internetTestResult.ping) : null)));
        getBinding().downloadText.setText(getString(R.string.download_speed_mbps, String.valueOf(internetTestResult != null ? Double.valueOf(internetTestResult.downloadSpeed) : null)));
        getBinding().uploadText.setText(getString(R.string.download_speed_mbps, String.valueOf(internetTestResult != null ? Double.valueOf(internetTestResult.uploadSpeed) : null)));
        getBinding().scoreText.setText(getString(R.string.your_overall_score, decimalFormat.format(testScore) + " %"));
    }
}
