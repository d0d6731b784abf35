package app.ads2;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.H_2;

import app.ads.AdConfig;
import app.ads.AdStore;
import app.ads.InterstitialManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import admodel.AdSize;

import java.util.LinkedHashMap;

import app.returncheck.ReturnCheckPreferences;

import requests.AdRequestHandler;

import analytics.Analytics;

import app.models.CustomDataClass;

import app.text.AdUnitResolver;

import collections.CollectionsKt;

import coroutines.CoroutineBuilders;
import coroutines.Deferred;

import base.Lazy;
import base.Pair;

import flow.StateValue;

import holders.BannerHolder;

import dispatchers.IoDispatcherHolder;

public final class CollapsableBannerAdListener extends AdListener {
  public final FrameLayout layout;

  public final BannerHolder bannerHolder;

  public final AdView adView;

  public final String placementName;

  public CollapsableBannerAdListener(FrameLayout layout, BannerHolder bannerHolder, AdView adView, String placementName) {
    super();
    this.layout = layout;
    this.bannerHolder = bannerHolder;
    this.adView = adView;
    this.placementName = placementName;
  }

  @Override
  public void onAdClicked() {
    super.onAdClicked();
    // Click analytics fire only for the first click after an impression. The flag stays true until
    // onAdImpression clears it.
    if (!CollapsibleBannerHelper.adRequested) {
      AdRequestHandler requestHandler = AdStore.requestHandler;
      ReturnCheckPreferences preferences = AdStore.preferences;
      if (preferences != null) {
        preferences.setLastAdShown("CB_Click_" + placementName);
      }
      Lazy analytics = Analytics.instance;
      String adId = AdUnitResolver.resolveAdUnitId(AdConfig.adConfig.consentManager);
      Pair adIdPair = new Pair("ad_id", adId);
      ReturnCheckPreferences screenPreferences = AdStore.preferences;
      String screenName;
      // Missing preferences or a null screen name fall back to "".
      if (screenPreferences == null || (screenName = screenPreferences.getTrackScreenName()) == null) {
        screenName = "";
      }
      Analytics.track("All_CB_Click", adIdPair, new Pair("Ad_Track_SName", screenName));
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ASE_CB_Click_");
      ReturnCheckPreferences eventPreferences = AdStore.preferences;
      // Unlike the tracked event, a missing screen name is appended as the text "null", giving
      // "ASE_CB_Click_null".
      stringBuilder.append(eventPreferences != null ? eventPreferences.getTrackScreenName() : null);
      InterstitialManager.logEvents(stringBuilder.toString());
    }

    CollapsibleBannerHelper.adRequested = true;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    super.onAdFailedToLoad(loadAdError);
    // A failure clears both the loading and visibility states and drops the cached ad view.
    StateValue state = CollapsibleBannerHelper.loadingState;
    state.updateState(null, Boolean.FALSE);
    state = CollapsibleBannerHelper.visibilityState;
    state.updateState(null, Boolean.FALSE);
    CollapsibleBannerHelper.cachedAdView = null;
    Log.d("CollapsableBannerHelper", "onAdFailedToLoad " + loadAdError.getMessage());
    Lazy analytics = Analytics.instance;
    String adId = AdUnitResolver.resolveAdUnitId(AdConfig.adConfig.consentManager);
    Pair adIdPair = new Pair("ad_id", adId);
    ReturnCheckPreferences preferences = AdStore.preferences;
    String screenName;
    if (preferences == null || (screenName = preferences.getTrackScreenName()) == null) {
      screenName = "";
    }
    Analytics.track("All_CB_Failed", adIdPair, new Pair("Ad_Track_SName", screenName));
  }

  @Override
  public void onAdImpression() {
    super.onAdImpression();
    // An impression promotes the cached ad view to the current one.
    CollapsibleBannerHelper.currentAdView = CollapsibleBannerHelper.cachedAdView;
    Log.d("CollapsableBannerHelper", "onAdImpression");
    StateValue state = CollapsibleBannerHelper.visibilityState;
    state.updateState(null, Boolean.TRUE);
    ReturnCheckPreferences preferences = AdStore.preferences;
    if (preferences != null) {
      preferences.setLastAdShown("CB_Imp_" + placementName);
    }
    CollapsibleBannerHelper.adRequested = false;
    Lazy analytics = Analytics.instance;
    // Here Ad_Track_SName carries placementName rather than the tracked screen name used by the
    // other events.
    Analytics.track("All_CB_Imp", new Pair("ad_id", AdUnitResolver.resolveAdUnitId(AdConfig.adConfig.consentManager)), new Pair("Ad_Track_SName", placementName));
    CollapsibleBannerReporter collapsibleBannerReporter = new CollapsibleBannerReporter(adView, placementName, null);
    CoroutineBuilders.launch(CoroutineBuilders.createScope(IoDispatcherHolder.IO), null, 0, collapsibleBannerReporter, 3);
  }

  @Override
  public void onAdLoaded() {
    super.onAdLoaded();
    StateValue state = CollapsibleBannerHelper.loadingState;
    state.updateState(null, Boolean.FALSE);
    state = CollapsibleBannerHelper.visibilityState;
    state.updateState(null, Boolean.FALSE);
    Log.d("CollapsableBannerHelper", "onAdLoaded");
    Lazy analytics = Analytics.instance;
    String adId = AdUnitResolver.resolveAdUnitId(AdConfig.adConfig.consentManager);
    Pair adIdPair = new Pair("ad_id", adId);
    ReturnCheckPreferences preferences = AdStore.preferences;
    String screenName;
    if (preferences == null || (screenName = preferences.getTrackScreenName()) == null) {
      screenName = "";
    }
    Analytics.track("All_CB_Filled", adIdPair, new Pair("Ad_Track_SName", screenName));
    // The layout is emptied before showBanner runs with the holder's values, and becomes visible
    // only afterwards.
    layout.removeAllViews();
    BannerHolder bannerHolder = this.bannerHolder;
    Deferred loadJob = CollapsibleBannerHelper.loadJob;
    CollapsibleBannerHelper.showBanner((H_2) bannerHolder.fragmentManager, (FrameLayout) bannerHolder.container, (String) bannerHolder.placementName, (AdSize) bannerHolder.adSize, null, 16);
    layout.setVisibility(View.VISIBLE);
    CoroutineBuilders.launch(CoroutineBuilders.createScope(IoDispatcherHolder.IO), null, 0, new CollapsableBannerLoadContinuation(2, null), 3);
    // Keeps at most three tracked banners by dropping the oldest one.
    LinkedHashMap placementList = CollapsibleBannerHelper.placementMap;
    // The first key in iteration order is removed. Checking before the put keeps the size at three
    // or less afterwards.
    if (placementList.size() >= 3) {
      AdView oldestAdView = (AdView) CollectionsKt.firstOrNull((Iterable) placementList.keySet());
      if (oldestAdView != null) {
        CustomDataClass removedData = (CustomDataClass) placementList.remove(oldestAdView);
      }
    }
    AdView loadedAdView = adView;
    ResponseInfo responseInfo = loadedAdView.getResponseInfo();
    // Without response info, the adapter class name is null.
    String mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
    CustomDataClass customDataClass = new CustomDataClass(mediationAdapterClassName);
    placementList.put(loadedAdView, customDataClass);
    // The listener is attached after the entry is put, so kind 0 paid events find it in
    // placementMap.
    loadedAdView.setOnPaidEventListener(new AdPaidEventListener(loadedAdView, 0));
  }
}
