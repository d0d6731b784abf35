package app.ads2;

import banner.BannerCache;

/**
 * AdPaidEventListener's other kinds (the default branch of its switch): the inline adaptive ("RB")
 * banner's paid events, looked up in BannerCache.placements. That banner is not in the build, so
 * this piece stays on the excluded list until it is.
 */
final class AdPaidEventListenerInlineBanner {
  void onPaidEvent(AdValue adValue) {
      double valueMicros_ = adValue.getValueMicros();
      double v_ = valueMicros_ / 1000000.0;

      String currencyCode_ = adValue.getCurrencyCode();

      String value_ = new DecimalFormat("#.##########", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(v_);

      PrecisionType precisionType_;
      switch (adValue.getPrecisionType()) {
        case AdValue.PrecisionType.ESTIMATED:
          precisionType_ = PrecisionType.ESTIMATED;
          break;
        case AdValue.PrecisionType.PRECISE:
          precisionType_ = PrecisionType.PRECISE;
          break;
        case AdValue.PrecisionType.PUBLISHER_PROVIDED:
          precisionType_ = PrecisionType.PUBLISHED;
          break;
        default:
          precisionType_ = PrecisionType.UNKNOWN;
      }
      CustomDataClass customDataClass_ = (CustomDataClass) BannerCache.placements.get(adView);
      if (customDataClass_ != null) {
        customDataClass_.revenue = Double.parseDouble(value_);
        customDataClass_.currencyCode = currencyCode_;
        customDataClass_.precisionType = precisionType_;
      }
	break;
  }
}
