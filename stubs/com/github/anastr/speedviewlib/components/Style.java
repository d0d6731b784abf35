package com.github.anastr.speedviewlib.components;

/** Stand-in for the SpeedView library's Style: how a section's ends are drawn. */
public enum Style {
    SQUARE,
    ROUND,
    BUTT
}
