// Stand-in for Google Mobile Ads (not served by any registry): only the members the app calls.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
