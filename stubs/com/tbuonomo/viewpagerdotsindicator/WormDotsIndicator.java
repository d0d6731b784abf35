package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the library's worm dots (see BaseDotsIndicator): grey dots, the current one blue. */
public class WormDotsIndicator extends BaseDotsIndicator {
    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFFBDBDBD, 0xFF1565C0);
    }
}
