package adlayout;

/**
 * The native layout one screen position shows, by its number in the remote placement (the top or
 * btm value of the screen's NativeAdScreen). NativeAdManager.showCombineAd loads a native ad for
 * 1 to 12 (NativeAdPresenter inflates layout native_ad_N), shows the collapsible banner for 25
 * (top) and 26 (bottom), and shows nothing for the others.
 */
public enum NativeLayoutType {
    NONE,
    NATIVE_1,
    NATIVE_2,
    NATIVE_3,
    NATIVE_4,
    NATIVE_5,
    NATIVE_6,
    NATIVE_7,
    NATIVE_8,
    NATIVE_9,
    NATIVE_10,
    NATIVE_11,
    NATIVE_12,
    NONE_13,
    NONE_14,
    NONE_15,
    NONE_16,
    NONE_17,
    NONE_18,
    NONE_19,
    NONE_20,
    NONE_21,
    NONE_22,
    NONE_23,
    NONE_24,
    COLLAPSIBLE_TOP,
    COLLAPSIBLE_BOTTOM
}
