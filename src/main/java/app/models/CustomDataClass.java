package app.models;

import admodel.PrecisionType;

/**
 * Revenue and impression record of one loaded ad: the adapter that served it, and what its paid
 * event reported.
 */
public final class CustomDataClass {
    public final String adapterClass;
    public double revenue;
    public String currencyCode;
    public PrecisionType precisionType;
    public boolean impressionRegistered;

    public CustomDataClass(String adapterClass) {
        this.adapterClass = adapterClass;
        this.currencyCode = "";
        this.precisionType = PrecisionType.UNKNOWN;
    }
}
