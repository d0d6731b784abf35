package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the library's spring dots (see BaseDotsIndicator): grey dots, the current one green. */
public class SpringDotsIndicator extends BaseDotsIndicator {
    public SpringDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFFBDBDBD, 0xFF2E7D32);
    }
}
