package com.inmobi.media;

/** Stand-in for an InMobi SDK native ad asset (the SDK is not served here): only the type the code names. */
public final class m7_2 {
}
