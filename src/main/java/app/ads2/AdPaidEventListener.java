/*
 * Turns a paid-ad event into a revenue amount, a currency code and a precision value, and stores
 * them on the CustomDataClass record kept for this ad view. For kind 0 the record comes from
 * CollapsibleBannerHelper.placementMap, and for any other kind it comes from
 * BannerCache.placements. If the view has no record, the event is computed and then dropped. Both
 * branches convert the value the same way: micros are divided by one million and passed through a
 * fixed-format string before being parsed back into a double.
 */
package app.ads2;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;

import banner.BannerCache;

import admodel.PrecisionType;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.models.CustomDataClass;

public final class AdPaidEventListener implements OnPaidEventListener {
  /**
   * Chooses which placement map to search: 0 means CollapsibleBannerHelper.placementMap, and any
   * other value means BannerCache.placements.
   */
  public final int kind;

  public final AdView adView;

  public AdPaidEventListener(AdView adView, int kind) {
    this.kind = kind;
    this.adView = adView;
  }

  @Override
  public void onPaidEvent(AdValue adValue) {
    switch (kind) {
      case 0: {
        double valueMicros = adValue.getValueMicros();
        // Micros are millionths of the currency unit, so 1,250,000 micros becomes 1.25.
        double v = valueMicros / 1000000.0;

        String currencyCode = adValue.getCurrencyCode();

        // Keeps up to ten fractional digits and drops trailing zeros, so 1.25 formats as "1.25".
        // Locale.ROOT keeps a dot as the decimal separator, which Double.parseDouble needs when
        // the value is read back below.
        String value = new DecimalFormat("#.##########", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(v);

        PrecisionType precisionType;
        // Maps the SDK's integer precision constants onto the app's enum; PUBLISHER_PROVIDED
        // becomes PUBLISHED, and any unrecognised code becomes UNKNOWN.
        switch (adValue.getPrecisionType()) {
          case AdValue.PrecisionType.ESTIMATED:
            precisionType = PrecisionType.ESTIMATED;
            break;
          case AdValue.PrecisionType.PRECISE:
            precisionType = PrecisionType.PRECISE;
            break;
          case AdValue.PrecisionType.PUBLISHER_PROVIDED:
            precisionType = PrecisionType.PUBLISHED;
            break;
          default:
            precisionType = PrecisionType.UNKNOWN;
        }
        // Records in this map are created by CollapsableBannerAdListener.onAdLoaded, which
        // registers this listener with kind 0.
        CustomDataClass customDataClass = CollapsibleBannerHelper.placementMap.get(adView);
        if (customDataClass != null) {
          customDataClass.revenue = Double.parseDouble(value);
          customDataClass.currencyCode = currencyCode;
          customDataClass.precisionType = precisionType;
        }
        break;
      }default:
      double valueMicros = adValue.getValueMicros();
      double v = valueMicros / 1000000.0;

      String currencyCode = adValue.getCurrencyCode();

      String value = new DecimalFormat("#.##########", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(v);

      PrecisionType precisionType;
      switch (adValue.getPrecisionType()) {
        case AdValue.PrecisionType.ESTIMATED:
          precisionType = PrecisionType.ESTIMATED;
          break;
        case AdValue.PrecisionType.PRECISE:
          precisionType = PrecisionType.PRECISE;
          break;
        case AdValue.PrecisionType.PUBLISHER_PROVIDED:
          precisionType = PrecisionType.PUBLISHED;
          break;
        default:
          precisionType = PrecisionType.UNKNOWN;
      }
      CustomDataClass customDataClass = BannerCache.placements.get(adView);
      if (customDataClass != null) {
        customDataClass.revenue = Double.parseDouble(value);
        customDataClass.currencyCode = currencyCode;
        customDataClass.precisionType = precisionType;
      }
	break;
    }
  }
}
