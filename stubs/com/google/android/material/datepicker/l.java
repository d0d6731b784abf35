package com.google.android.material.datepicker;

/**
 * Material's date picker calendar under the obfuscated name ClickDispatcher kind 7 casts to: d()
 * is its header toggle between the day grid and the year list (not public in Material 1.6, which
 * is why the name stays). Nothing in this app builds a date picker, so no instance exists.
 */
public final class l {
    private l() {
    }

    public final void d() {
    }
}
