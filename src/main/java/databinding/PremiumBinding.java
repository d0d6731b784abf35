package databinding;

import android.view.View;

/**
 * View binding of the premium screen (layout 2131558430): the views PremiumActivity looks up and
 * that it and PremiumClickListener use. PremiumActivity fills the fields after inflating.
 */
public final class PremiumBinding {
    public View back;
    public View dividerFirst;
    public View dividerSecond;
    public View home;
    public View layoutLifetime;
    public View layoutMonthly;
    public View layoutYearly;
    public View textContinue;
    public View textLifetimePrice;
    public View textMonthlyPrice;
    public View textYearlyPrice;
    public View textlimited;

    public PremiumBinding(int kind) {
    }
}
