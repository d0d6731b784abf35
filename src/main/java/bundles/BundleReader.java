package bundles;

import android.os.Bundle;

import app.ui2.InternetTestResult;
import config.ConfigData;

/**
 * Reads the result screen's arguments with the typed Bundle getters of API 33 and above.
 */
public final class BundleReader {

    private BundleReader() {
    }

    public static InternetTestResult readInternetResult(Bundle arguments) {
        return arguments.getParcelable("internetResult", InternetTestResult.class);
    }

    public static ConfigData readConfigData(Bundle arguments) {
        return arguments.getSerializable("myConfigData", ConfigData.class);
    }
}
