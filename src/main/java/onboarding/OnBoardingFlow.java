package onboarding;

import app.ads.AdConfig;

/**
 * The first-run flow when onboarding has no pages: prepare() counts the step toward the next
 * interstitial, as moving on from a screen does.
 */
public final class OnBoardingFlow {
    public static final OnBoardingFlow instance = new OnBoardingFlow();

    private OnBoardingFlow() {
    }

    public void prepare() {
        AdConfig.adCounter.incrementCounter();
    }
}
