package revenue;

import admodel.PrecisionType;

import ads.appopen.AppOpenHelper;

import app.ads.AdStore;

import app.ads3.AdState;

import app.models.CustomDataClass;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Paid events of full-screen and native ads: copies the value (micros to currency units), the
 * currency and the precision onto the ad's CustomDataClass record. Kind 19 looks the record up
 * among the interstitials (AdStore.interstitialRecords), 21 among the app-open ads (AppOpenHelper.appOpenRecords)
 * and any other kind among the native ads (AdState.adCache). An ad without a record drops the
 * event.
 */
public final class PaidEventHandler implements OnPaidEventListener {
    public final Object ad;
    public final int kind;

    public PaidEventHandler(Object ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Object record;
        switch (this.kind) {
            case 19:
                record = AdStore.interstitialRecords.get(this.ad);
                break;
            case 21:
                record = AppOpenHelper.appOpenRecords.get(this.ad);
                break;
            default:
                record = AdState.adCache.get(this.ad);
                break;
        }
        if (!(record instanceof CustomDataClass)) {
            return;
        }
        CustomDataClass data = (CustomDataClass) record;
        data.revenue = adValue.getValueMicros() / 1000000.0;
        data.currencyCode = adValue.getCurrencyCode();
        switch (adValue.getPrecisionType()) {
            case AdValue.PrecisionType.ESTIMATED:
                data.precisionType = PrecisionType.ESTIMATED;
                break;
            case AdValue.PrecisionType.PRECISE:
                data.precisionType = PrecisionType.PRECISE;
                break;
            case AdValue.PrecisionType.PUBLISHER_PROVIDED:
                data.precisionType = PrecisionType.PUBLISHED;
                break;
            default:
                data.precisionType = PrecisionType.UNKNOWN;
                break;
        }
    }
}
