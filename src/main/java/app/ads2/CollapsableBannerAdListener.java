/*
 * Reacts to AdMob events for a collapsible banner by updating static state shared through
 * CollapsibleBannerHelper and by logging analytics events. A successful load clears the loading
 * and visibility flags, redraws the banner through showBanner, records the load on an IO
 * coroutine, and registers the view in placementMap with a kind-0 AdPaidEventListener. An
 * impression makes the cached view current, sets visibility to true, resets the click flag and
 * starts a CollapsibleBannerReporter. Clicks are reported only once between impressions, through
 * clickLogged. A failed load clears both flags and the cached view.
 */
package app.ads2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ads.AdConfig;
import app.ads.AdStore;
import app.ads.InterstitialManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import java.util.LinkedHashMap;

import app.returncheck.ReturnCheckPreferences;

import analytics.Analytics;

import app.models.CustomDataClass;


import kotlin.collections.CollectionsKt;


import kotlin.Pair;


import banner.BannerLoadRequest;


public final class CollapsableBannerAdListener extends AdListener {
  public final FrameLayout layout;

  /**
   * Provides the activity, container, calling place name and position that onAdLoaded passes back
   * to showBanner.
   */
  public final BannerLoadRequest bannerHolder;

  public final AdView adView;

  /**
   * Used in the lastAdShown tags, such as "CB_Imp_<name>", and as the screen name in the
   * impression event.
   */
  public final String placementName;

  public CollapsableBannerAdListener(FrameLayout layout, BannerLoadRequest bannerHolder, AdView adView, String placementName) {
    super();
    this.layout = layout;
    this.bannerHolder = bannerHolder;
    this.adView = adView;
    this.placementName = placementName;
  }

  @Override
  public void onAdClicked() {
    super.onAdClicked();
    // clickLogged is reset only by onAdImpression, so repeated clicks on the same impression log
    // these events once.
    if (!CollapsibleBannerHelper.clickLogged) {
      ReturnCheckPreferences preferences = AdStore.returnCheckPreferences;
      if (preferences != null) {
        preferences.setLastAdShown("CB_Click_" + placementName);
      }
      String adId = AdConfig.adConfig.collapsibleBannerAdUnitId;
      Pair adIdPair = new Pair("ad_id", adId);
      ReturnCheckPreferences screenPreferences = AdStore.returnCheckPreferences;
      String screenName;
      // Falls back to an empty screen name when there are no preferences or no current screen.
      if (screenPreferences == null || (screenName = screenPreferences.getCurrentScreen()) == null) {
        screenName = "";
      }
      Analytics.logEvent("All_CB_Click", adIdPair, new Pair("Ad_Track_SName", screenName));
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("ASE_CB_Click_");
      ReturnCheckPreferences eventPreferences = AdStore.returnCheckPreferences;
      // This path has no empty-string fallback: a missing preferences object or screen appends the
      // text "null" to the event name.
      stringBuilder.append(eventPreferences != null ? eventPreferences.getCurrentScreen() : null);
      InterstitialManager.logEvents(stringBuilder.toString());
    }

    // Set even when logging was skipped, so the flag stays true until the next impression.
    CollapsibleBannerHelper.clickLogged = true;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    super.onAdFailedToLoad(loadAdError);
    MutableStateFlow state = CollapsibleBannerHelper.loadingState;
    // A failed load clears both flags and drops cachedAdView, so a later impression cannot promote
    // a view that never loaded.
    state.setValue(Boolean.FALSE);
    state = CollapsibleBannerHelper.visibilityState;
    state.setValue(Boolean.FALSE);
    CollapsibleBannerHelper.cachedAdView = null;
    Log.d("CollapsableBannerHelper", "onAdFailedToLoad " + loadAdError.getMessage());
    String adId = AdConfig.adConfig.collapsibleBannerAdUnitId;
    Pair adIdPair = new Pair("ad_id", adId);
    ReturnCheckPreferences preferences = AdStore.returnCheckPreferences;
    String screenName;
    if (preferences == null || (screenName = preferences.getCurrentScreen()) == null) {
      screenName = "";
    }
    Analytics.logEvent("All_CB_Failed", adIdPair, new Pair("Ad_Track_SName", screenName));
  }

  @Override
  public void onAdImpression() {
    super.onAdImpression();
    // The view cached at load time becomes the one treated as showing.
    CollapsibleBannerHelper.currentAdView = CollapsibleBannerHelper.cachedAdView;
    Log.d("CollapsableBannerHelper", "onAdImpression");
    MutableStateFlow state = CollapsibleBannerHelper.visibilityState;
    state.setValue(Boolean.TRUE);
    ReturnCheckPreferences preferences = AdStore.returnCheckPreferences;
    if (preferences != null) {
      preferences.setLastAdShown("CB_Imp_" + placementName);
    }
    CollapsibleBannerHelper.clickLogged = false;
    Analytics.logEvent("All_CB_Imp", new Pair("ad_id", AdConfig.adConfig.collapsibleBannerAdUnitId), new Pair("Ad_Track_SName", placementName));
    CollapsibleBannerReporter collapsibleBannerReporter = new CollapsibleBannerReporter(adView, placementName);
    // The reporter runs on a new scope built on the IO dispatcher rather than on the main thread.
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collapsibleBannerReporter);
  }

  @Override
  public void onAdLoaded() {
    super.onAdLoaded();
    MutableStateFlow state = CollapsibleBannerHelper.loadingState;
    state.setValue(Boolean.FALSE);
    state = CollapsibleBannerHelper.visibilityState;
    state.setValue(Boolean.FALSE);
    Log.d("CollapsableBannerHelper", "onAdLoaded");
    String adId = AdConfig.adConfig.collapsibleBannerAdUnitId;
    Pair adIdPair = new Pair("ad_id", adId);
    ReturnCheckPreferences preferences = AdStore.returnCheckPreferences;
    String screenName;
    if (preferences == null || (screenName = preferences.getCurrentScreen()) == null) {
      screenName = "";
    }
    Analytics.logEvent("All_CB_Filled", adIdPair, new Pair("Ad_Track_SName", screenName));
    // Clears the layout before showBanner fills it again, so old views do not pile up.
    layout.removeAllViews();
    BannerLoadRequest bannerHolder = this.bannerHolder;
    CollapsibleBannerHelper.showBanner(bannerHolder.activity, bannerHolder.container, bannerHolder.callingPlaceName, bannerHolder.position, null);
    layout.setVisibility(View.VISIBLE);
    // Records the load in the rate calculator off the main thread.
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollapsableBannerLoadContinuation(2, null));
    // Keeps at most three tracked banners by dropping the oldest one.
    LinkedHashMap<AdView, CustomDataClass> placementList = CollapsibleBannerHelper.placementMap;
    // A LinkedHashMap iterates in insertion order, so its first key is the oldest. The check runs
    // before put: with 3 entries, one is removed to leave 2, and the put brings the total back to
    // 3.
    if (placementList.size() >= 3) {
      AdView oldestAdView = CollectionsKt.firstOrNull(placementList.keySet());
      if (oldestAdView != null) {
        placementList.remove(oldestAdView);
      }
    }
    ResponseInfo responseInfo = adView.getResponseInfo();
    // The adapter name is null when the ad has no response info; the record is still created with
    // that null name.
    String mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
    CustomDataClass customDataClass = new CustomDataClass(mediationAdapterClassName);
    placementList.put(adView, customDataClass);
    // Kind 0 makes paid events for this view update the record just stored in placementMap.
    adView.setOnPaidEventListener(new AdPaidEventListener(adView, 0));
  }
}
