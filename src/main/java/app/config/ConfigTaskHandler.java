package app.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import app.ads.AdConfig;
import app.ads.model.NativeAdModel;
import app.collection.KeyedMap;
import app.collections.CollectionUtils;
import app.components.ComponentSpec;
import app.components.InstanceFactory;
import app.components.InstanceProvider;
import app.consent.ConsentManager;
import app.consentui.ConsentCallback;
import app.delivery.DeliveryPriority;
import app.dispatch.Event;
import app.dispatch.EventHandler;
import app.eventstore.DatabaseFunction;
import app.eventstore.EventStore;
import app.eventstore.MetadataEntry;
import app.eventstore.StoreConfig;
import app.eventstore.StoredEvent;
import app.functions.Callback;
import app.guard.GuardedBlock;
import app.image.BitmapListener;
import app.imageload.ImageLoader;
import app.json.JsonFactory;
import app.jsonformat.JsonFormat;
import app.jsonsetup.JsonSetup;
import app.mapping.JsonFormatException;
import app.mapping.JsonMapper;
import app.messaging.IntentHandler;
import app.messaging.RequestDeduper;
import app.metrics.DropReason;
import app.nativeads.NativeAdCache;
import app.platforminfo.LibraryVersion;
import app.reader.JsonTokenReader;
import app.reader.MalformedJsonInputException;
import app.reflect.TypeCapture;
import app.remoteconfig.FetchThrottledException;
import app.remoteconfig.RemoteConfig;
import app.remoteconfig.ServerException;
import app.remoteconfig.VersionSource;
import app.serial.MapDeserializer;
import app.serial.StringDeserializer;
import app.serial.ValueDeserializer;
import app.signal.CancelListener;
import app.startup.StartupActions;
import app.state.RemoteConfigState;
import app.transport.DeliveryContext;
import app.transport.OutgoingEvent;
import app.transport.OutgoingEventBuilder;
import app.types.ScreenBatchesType;
import app.upload.UploadScheduler;
import app.util.NativeAdHolder;
import app.helpers.UtilityHelpers;
import app.work.Cancelable;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.FirebaseCommonRegistrar;

import nortanor.four4glte.only.networkmode.app.activities.MainActivity;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * One handler serving many callback interfaces; which path runs depends on the interface method
 * called and, for some, on kind. target and payload are cast differently per path, so a mismatched
 * pair fails with ClassCastException only when the callback fires.
 */
public final class ConfigTaskHandler implements SuccessContinuation, Continuation, InstanceFactory, CancelListener, OnCompleteListener, GuardedBlock, DatabaseFunction, EventHandler, NativeAd.OnNativeAdLoadedListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener, BitmapListener {
  public final int kind;
  public final Object target;
  public final Object payload;

  public ConfigTaskHandler(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public void onBitmap(Bitmap bitmap) {
    // The latch is counted down before forwarding. A thread waiting on it is released even if the
    // listener throws.
    ImageLoader loader = (ImageLoader) this.target;
    BitmapListener listener = (BitmapListener) this.payload;
    loader.latch.countDown();
    listener.onBitmap(bitmap);
  }

  /**
   * Fills one batch of up to loadBatchSize events and attaches their metadata. Events of the
   * context's own priority come first, then the other priorities in enum order. Example: with a
   * batch size of 100 and 60 events loaded at the own priority, the next priority is asked for 40.
   */
  @Override
  public Object apply(Object p) {
    SQLiteDatabase database = (SQLiteDatabase) p;
    EventStore store = (EventStore) this.target;
    StoreConfig config = store.config;
    int batchSize = config.loadBatchSize;
    DeliveryContext context = (DeliveryContext) this.payload;
    ArrayList events = store.loadEvents(database, context, batchSize);
    // Top up the batch with events of the other priorities
    for (DeliveryPriority priority : DeliveryPriority.values()) {
      // The context's own priority was already loaded above, so it is skipped here.
      if (priority != context.priority) {
        int loaded = events.size();
        int remaining = config.loadBatchSize - loaded;
        // Once the batch is full, later priorities are not queried at all.
        if (remaining <= 0) {
          break;
        }
        events.addAll(store.loadEvents(database, context.withPriority(priority), remaining));
      }
    }
    HashMap metadataById = new HashMap<>();
    StringBuilder selection = new StringBuilder("event_id IN (");
    for (int i = 0; i < events.size(); i++) {
      selection.append(((StoredEvent) events.get(i)).id);
      if (i < events.size() - 1) {
        selection.append(',');
      }
    }
    selection.append(')');
    // Column order must match getLong(0), getString(1) and getString(2) below.
    Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
    try {
      while (cursor.moveToNext()) {
        long eventId = cursor.getLong(0);
        // Keys are boxed from the long read by getLong. The containsKey and get lookups below must
        // box the id to the same type or they will never match.
        Set metadata = (Set) metadataById.get(eventId);
        if (metadata == null) {
          metadata = new HashSet<>();
          metadataById.put(eventId, metadata);
        }
        metadata.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
      }
    } finally {
      cursor.close();
    }
    // Rebuild each event that has metadata rows with those entries attached
    ListIterator iterator = events.listIterator();
    while (iterator.hasNext()) {
      StoredEvent storedEvent = (StoredEvent) iterator.next();
      if (!metadataById.containsKey(storedEvent.id)) {
        continue;
      }
      OutgoingEventBuilder builder = storedEvent.event.toBuilder();
      long id = storedEvent.id;
      for (MetadataEntry entry : (Set<MetadataEntry>) metadataById.get(id)) {
        builder.addMetadata(entry.name, entry.value);
      }
      OutgoingEvent event = builder.build();
      // The rebuilt event keeps the original id and delivery context.
      iterator.set(new StoredEvent(id, storedEvent.context, event));
    }
    return events;
  }

  @Override
  public void onCancel() {
    ((Cancelable) this.target).cancel();
    ((androidx.fragment.app.g_2) this.payload).run();
  }

  @Override
  public void handle(Event event) {
    ((EventHandler) this.target).handle(event);
    ((EventHandler) this.payload).handle(event);
  }

  @Override
  public Object create(InstanceProvider provider) {
    switch (this.kind) {
      case 4: {
        String traceName = (String) this.target;
        ComponentSpec spec = (ComponentSpec) this.payload;
        try {
          // endSection sits in finally so trace sections stay balanced even when the factory
          // throws.
          Trace.beginSection(traceName);
          return spec.factory.create(provider);
        } finally {
          Trace.endSection();
        }
      }
      // Builds a LibraryVersion named by target. Its value comes from the context according to the
      // VersionSource kind, and is an empty string when the information is unavailable.
      default: {
        Context context = (Context) provider.get(Context.class);
        String value;
        switch (((VersionSource) this.payload).kind) {
          case 8: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            break;
          }
          case 9: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            value = applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
            break;
          }
          case 10: {
            // Device form factor
            int sdkInt = Build.VERSION.SDK_INT;
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
              value = "tv";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
              value = "watch";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
              value = "auto";
            } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
              value = "embedded";
            } else {
              value = "";
            }
            break;
          }
          default: {
            // A null installer, meaning none is recorded, yields an empty string.
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
            break;
          }
        }
        return new LibraryVersion((String) this.target, value);
      }
    }
  }

  @Override
  public Object execute() {
    switch (this.kind) {
      case 7: {
        EventStore store = (EventStore) ((UploadScheduler) this.target).eventStore;
        Iterable eventIds = (Iterable) this.payload;
        // An empty id list skips the statement entirely, so no DELETE with an empty IN list is
        // compiled.
        if (eventIds.iterator().hasNext()) {
          String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(eventIds);
          store.getDatabase().compileStatement(sql).execute();
        }
        return null;
      }
      default: {
        // Records one drop count per log source under a single reason. Each Integer count is
        // widened to long.
        UploadScheduler scheduler = (UploadScheduler) this.target;
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
          long count = ((Integer) entry.getValue()).intValue();
          DropReason reason = DropReason.INVALID_PAYLOD;
          String logSource = (String) entry.getKey();
          ((EventStore) scheduler.metricsStore).recordDropped(count, reason, logSource);
        }
        return null;
      }
    }
  }

  @Override
  public void onComplete(Task task) {
    try {
      switch (this.kind) {
        case 6:
          if (task.isSuccessful()) {
            RemoteConfigState.fetched = true;
            RemoteConfig remoteConfig = (RemoteConfig) this.target;
            Log.d("remoteConfig", "remoteConfig: ".concat(remoteConfig.getString("AppOpen_ID_01_4g")));
            RemoteConfigState.fetched = true;
            UtilityHelpers.putStringPref("FG_Dashboard_Native_Sequence", remoteConfig.getString("FG_Dashboard_Native_Sequence"));
            String nativeColorsJson = remoteConfig.getString("Native_CTA_Body_Colour");
            // getJSONObject and getString throw JSONException when a key is missing. That aborts
            // the rest of this block.
            JSONObject nativeColors = new JSONObject(nativeColorsJson);
            String ctaColor = nativeColors.getJSONObject("cta").getString("color");
            String textColor = nativeColors.getJSONObject("text").getString("color");
            String textSize = nativeColors.getJSONObject("text").getString("size");
            String bodyContainer = nativeColors.getJSONObject("body").getString("container");
            String fullMedia = nativeColors.getJSONObject("body").getString("fullMedia");
            String sideMedia = nativeColors.getJSONObject("body").getString("sidemedia");
            String sideMediaNoIcon = nativeColors.getJSONObject("body").getString("sidemedianoicon");
            String smallest = nativeColors.getJSONObject("body").getString("smallest");
            String smallSideMedia = nativeColors.getJSONObject("body").getString("smallsidemedia");
            String fullMediaSideButton = nativeColors.getJSONObject("body").getString("fullmediasidebtn");
            String dialog = nativeColors.getJSONObject("body").getString("dialog");
            String sideIcon = nativeColors.getJSONObject("body").getString("sideicon");
            UtilityHelpers.putStringPref("ADM_Native_CTA_Color_4G", ctaColor);
            UtilityHelpers.putStringPref("ADM_Native_CTA_Text_4G", textColor);
            UtilityHelpers.putStringPref("AdmobFullMediaColor", fullMedia);
            UtilityHelpers.putStringPref("AdmobSideIconColor", sideIcon);
            UtilityHelpers.putStringPref("AdmobSideMediaColor", sideMedia);
            UtilityHelpers.putStringPref("AdmobSideMediaNoIconColor", sideMediaNoIcon);
            UtilityHelpers.putStringPref("AdmobSmallestNativeColor", smallest);
            UtilityHelpers.putStringPref("AdmobSmallSideMediaColor", smallSideMedia);
            UtilityHelpers.putStringPref("AdmobDialogNativeColor", dialog);
            UtilityHelpers.putStringPref("AdmobFullMediaSideBtnColor", fullMediaSideButton);
            UtilityHelpers.putStringPref("ADMOB_BodyContainer_COLOR", bodyContainer);
            UtilityHelpers.putStringPref("admobCtaTextSize", textSize);
            UtilityHelpers.putStringPref("UxCam_Id_4gNew", remoteConfig.getString("UxCam_Id_4gNew"));
            UtilityHelpers.putStringPref("Guide_Animation", remoteConfig.getString("Guide_Animation"));
            UtilityHelpers.putStringPref("RateShowDialog", remoteConfig.getString("RateShowDialog"));
            UtilityHelpers.putStringPref("RateDialogShowCounter", remoteConfig.getString("RateDialogShowCounter"));
            Log.d("OUTOFAPP", "setUpRemoteConfigfirst: ".concat(remoteConfig.getString("GuideAnimV200")));
            Log.d("OUTOFAPP", "setUpRemoteConfig: ".concat(remoteConfig.getString("RateShowDialog")));
            JsonFormat showListFormat = JsonFactory.create(new JsonSetup(2));
            String showListJson = remoteConfig.getString("F4G_Interstitial_show_list_json");
            StringDeserializer stringDeserializer = StringDeserializer.INSTANCE;
            Map showList = (Map) showListFormat.decode(new MapDeserializer(stringDeserializer, stringDeserializer, 1), showListJson);
            AdConfig.adConfig.interstitialShowList = showList;
            JsonFormat showListExtraFormat = JsonFactory.create(new JsonSetup(3));
            String showListExtraJson = remoteConfig.getString("F4G_Interstitial_show_list_json");
            Map showListExtra = (Map) showListExtraFormat.decode(new MapDeserializer(stringDeserializer, stringDeserializer, 1), showListExtraJson);
            AdConfig.adConfig.interstitialShowListExtra = showListExtra;
            Log.d("123Tag", "setUpRemoteConfig: " + showList);
            Log.d("123Tag", "setUpRemoteConfig: " + showListExtra);
            String appOpenColorsJson = remoteConfig.getString("AppOpen_Backgroud_Color_JSON");
            JSONObject appOpenColors = new JSONObject(appOpenColorsJson);
            String isEnabled = appOpenColors.getString("isEnabled");
            String bgColor = appOpenColors.getString("bgColor");
            String transparency = appOpenColors.getString("transparency");
            Log.d("devtag", String.valueOf(isEnabled));
            UtilityHelpers.putStringPref("AppOpenAdColorEnabled", isEnabled);
            UtilityHelpers.putStringPref("AppOpen_Background_Color", bgColor);
            String buttonAnimationJson = remoteConfig.getString("Onboarding_Button_Animation");
            JSONObject buttonAnimation = new JSONObject(buttonAnimationJson);
            String appLangTimer = buttonAnimation.getString("App_Lang");
            UtilityHelpers.putStringPref("AppLangTimer", appLangTimer);
            String onboarding1Timer = buttonAnimation.getString("OB_01");
            UtilityHelpers.putStringPref("OB1Timer", onboarding1Timer);
            String onboarding2Timer = buttonAnimation.getString("OB_02");
            UtilityHelpers.putStringPref("OB2Timer", onboarding2Timer);
            String onboarding3Timer = buttonAnimation.getString("OB_03");
            UtilityHelpers.putStringPref("OB3Timer", onboarding3Timer);
            Log.d("TimerCheck", "setUpRemoteConfig:123 ".concat(UtilityHelpers.getStringPref("OB1Timer")));
            UtilityHelpers.putStringPref("AppOpenColorTransparency", transparency);
            UtilityHelpers.putStringPref("Splash_InterstitialAd_Show", remoteConfig.getString("Splash_InterstitialAd_Show"));
            UtilityHelpers.putStringPref("Screen_Batches", remoteConfig.getString("Screen_Batches"));
            UtilityHelpers.putStringPref("Applang_Premium_Banner", remoteConfig.getString("Applang_Premium_Banner"));
            String screenBatchesJson = remoteConfig.getString("Screen_Batches");
            TypeCapture screenBatchesType = new ScreenBatchesType();
            JsonMapper mapper = new JsonMapper();
            TypeCapture capturedType = new TypeCapture<>(screenBatchesType.type);
            StringReader stringReader = new StringReader(screenBatchesJson);
            JsonTokenReader reader = new JsonTokenReader(stringReader);
            // Strictness is switched for the read and restored to 2 in finally, including when the
            // read fails.
            reader.strictness = 2;
            boolean isEmpty = true;
            reader.strictness = 1;
            int defaultCount = 0;
            Object screenBatches;
            try {
              // isEmpty becomes false only after peek sees a token. An EOFException before that
              // means an empty document, which reads as null. An EOFException after it means a
              // truncated document and is rethrown.
              reader.peek();
              isEmpty = false;
              screenBatches = mapper.adapterFor(capturedType).read(reader);
            } catch (EOFException e) {
              // An empty document reads as null
              if (!isEmpty) {
                throw new JsonFormatException(e);
              }
              screenBatches = null;
            } catch (IllegalStateException e) {
              throw new JsonFormatException(e);
            } catch (IOException e) {
              throw new JsonFormatException(e);
            } catch (AssertionError e) {
              throw new AssertionError("AssertionError (GSON 2.11.0): " + e.getMessage(), e);
            } finally {
              reader.strictness = 2;
            }
            try {
              // A non-null value followed by more content is rejected as not fully consumed.
              if (screenBatches != null && reader.peek() != 10) {
                throw new JsonFormatException("JSON document was not fully consumed.");
              }
            } catch (MalformedJsonInputException e) {
              throw new JsonFormatException(e);
            } catch (IOException e) {
              throw new JsonFormatException(e);
            }
            Map screenBatchesMap = (Map) screenBatches;
            List welcomeScreens = (List) screenBatchesMap.get("applang_welcome");
            List onBoarding = (List) screenBatchesMap.get("onBoarding");
            // String.valueOf stores the text "null" when a key is absent from the map.
            UtilityHelpers.putStringPref("applang_welcome", String.valueOf(welcomeScreens));
            UtilityHelpers.putStringPref("ON_BOARDING_LOGIC", String.valueOf(onBoarding));
            UtilityHelpers.putStringPref("splash_AppOpen_Ad", remoteConfig.getString("splash_AppOpen_Ad"));
            String clickCapping = remoteConfig.getString("Interstitial_AD_onClick_Capping_4gNew");
            // An empty string stores 0. Any other non-integer text throws NumberFormatException
            // and aborts the remaining writes.
            UtilityHelpers.putIntPref("Interstitial_AD_onClick_Capping_4gNew", clickCapping.equals("") ? 0 : Integer.parseInt(clickCapping));
            String bannerCounter = remoteConfig.getString("Banner_Ads_Req_Counter");
            UtilityHelpers.putIntPref("Banner_Ads_Req_Counter", bannerCounter.equals("") ? 0 : Integer.parseInt(bannerCounter));
            String interstitialCounter = remoteConfig.getString("Interstitial_Ads_Req_Counter");
            UtilityHelpers.putIntPref("Interstitial_Ads_Req_Counter", interstitialCounter.equals("") ? 0 : Integer.parseInt(interstitialCounter));
            String nativeCounter = remoteConfig.getString("Native_Ads_Req_Counter");
            UtilityHelpers.putIntPref("Native_Ads_Req_Counter", !nativeCounter.equals("") ? Integer.parseInt(nativeCounter) : defaultCount);
            UtilityHelpers.putStringPref("Debug_Event_4gNew", remoteConfig.getString("Debug_Event_4gNew"));
            UtilityHelpers.putStringPref("Native_Layout_json_1_3_4_4g", remoteConfig.getString("Native_Layout_json_1_3_4_4g"));
            UtilityHelpers.putStringPref("Native_Ad_CTA_Color_4gNew", remoteConfig.getString("Native_Ad_CTA_Color_4gNew"));
            UtilityHelpers.putStringPref("Splash_Native_Ad", remoteConfig.getString("Splash_Native_Ad"));
            UtilityHelpers.putStringPref("RB_Banner_ID_4g", remoteConfig.getString("RB_Banner_ID_4g"));
            UtilityHelpers.putBooleanPref("BannerAd_Visible", remoteConfig.getBoolean("BannerAd_Visible"));
            UtilityHelpers.putBooleanPref("Should_Show_AppOpen", remoteConfig.getBoolean("Should_Show_AppOpen"));
            UtilityHelpers.putStringPref("Native_WTS_Special_Request_4G", remoteConfig.getString("Native_WTS_Special_Request_4G"));
            UtilityHelpers.getStringPrefOrDefault("Native_WTS_Special_Request_4G", remoteConfig.getString("Native_WTS_Special_Request_4G"));
            UtilityHelpers.putBooleanPref("collapsible_BannerAd_Visible", remoteConfig.getBoolean("collapsible_BannerAd_Visible"));
            UtilityHelpers.putStringPref("FourG_First_Click_Interstitial", remoteConfig.getString("FourG_First_Click_Interstitial"));
            UtilityHelpers.putStringPref("AppOpen_Inter_showlist", remoteConfig.getString("AppOpen_Inter_showlist"));
            JsonFormat appOpenFormat = JsonFactory.create(new JsonSetup(4));
            StringDeserializer keyDeserializer = StringDeserializer.INSTANCE;
            Map appOpenShowList = (Map) appOpenFormat.decode(com.bumptech.glide.d_2.a(ValueDeserializer.INSTANCE), remoteConfig.getString("AppOpen_Inter_showlist"));
            AdConfig.adConfig.appOpenShowList = appOpenShowList;
            Log.d("appopentest", "setUpRemoteConfig: " + AdConfig.adConfig.appOpenShowList);
            JsonFormat showListFormat2 = JsonFactory.create(new JsonSetup(5));
            String showListJson2 = remoteConfig.getString("F4G_Interstitial_show_list_json");
            Map showList2 = (Map) showListFormat2.decode(new MapDeserializer(keyDeserializer, keyDeserializer, 1), showListJson2);
            AdConfig.adConfig.interstitialShowList = showList2;
            JsonFormat showListExtraFormat2 = JsonFactory.create(new JsonSetup(6));
            String showListExtraJson2 = remoteConfig.getString("F4G_Interstitial_show_list_json");
            Map showListExtra2 = (Map) showListExtraFormat2.decode(new MapDeserializer(keyDeserializer, keyDeserializer, 1), showListExtraJson2);
            AdConfig.adConfig.interstitialShowListExtra = showListExtra2;
            Log.d("FinalTest", "Collapsable_Banner_ID: ".concat(remoteConfig.getString("C_Banner_ID_4g")));
            UtilityHelpers.putStringPref("C_Banner_ID_4g", remoteConfig.getString("C_Banner_ID_4g"));
            UtilityHelpers.putStringPref("Native_ID_01_4g", remoteConfig.getString("Native_ID_01_4g"));
            Log.d("FinalTest", "Native_HCPM1_ID: ".concat(remoteConfig.getString("Native_ID_01_4g")));
            UtilityHelpers.putStringPref("Native_ID_02_4g", remoteConfig.getString("Native_ID_02_4g"));
            Log.d("FinalTest", "Native_HCPM2_ID: ".concat(remoteConfig.getString("Native_ID_02_4g")));
            Log.d("FinalTest", "Interstitial_HCPM1_ID: ".concat(remoteConfig.getString("Inter_ID_01_4g")));
            Log.d("FinalTest", "Interstitial_HCPM2_ID: ".concat(remoteConfig.getString("Inter_ID_02_4g")));
            UtilityHelpers.putStringPref("Inter_ID_01_4g", remoteConfig.getString("Inter_ID_01_4g"));
            UtilityHelpers.putStringPref("Inter_ID_02_4g", remoteConfig.getString("Inter_ID_02_4g"));
            Log.d("FinalTest", "Appopen_ID1: ".concat(remoteConfig.getString("AppOpen_ID_01_4g")));
            UtilityHelpers.putStringPref("AppOpen_ID_01_4g", remoteConfig.getString("AppOpen_ID_01_4g"));
          }
          StartupActions.onRemoteConfigLoaded((MainActivity) this.payload);
          return;
        default:
          ((IntentHandler) this.target).handle((Intent) this.payload);
          return;
      }
    } catch (Throwable thrown) {
      // Lets checked exceptions such as JSONException escape a method that declares none. The
      // original type is kept.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onConsentInfoUpdateFailure(FormError formError) {
    ConsentManager consentManager = (ConsentManager) this.target;
    // The flag is cleared before the callback runs, so the callback sees the failed state. The
    // logged name ends with the error code, for example an error code of 2 gives
    // "Failed_to_fetch_consent_dialog_with_error_2".
    consentManager.infoUpdated = false;
    ((ConsentCallback) this.payload).onConsentInfoUpdateFailure(formError);
    consentManager.logEvent("Failed_to_fetch_consent_dialog_with_error_" + formError.getErrorCode());
  }

  @Override
  public void onConsentInfoUpdateSuccess() {
    ConsentManager consentManager = (ConsentManager) this.target;
    // The flag is set before the callback runs, so the callback already sees the updated state.
    consentManager.infoUpdated = true;
    ((ConsentCallback) this.payload).onConsentInfoUpdateSuccess();
    int consentStatus = consentManager.consentInformation.getConsentStatus();
    String str;
    switch (consentStatus) {
      case 0:
        str = "Consent_Status_Unknown";
        break;
      case 1:
      case 3:
        str = "";
        break;
      case 2:
        str = "Consent_is_Required";
        break;
      default:
        str = "Got_an_invalid_Consent_information";
        break;
    }
    consentManager.logEvent(str);
  }

  @Override
  public void onNativeAdLoaded(NativeAd nativeAd) {
    // Loads that arrive after the activity is destroyed are dropped, and the callback is not
    // invoked for them.
    if (!((Activity) this.target).isDestroyed()) {
      LinkedHashMap loadedAds = NativeAdCache.loadedAds;
      // Keep at most three cached ads, dropping the oldest
      if (loadedAds.size() >= 3) {
        NativeAd key = (NativeAd) CollectionUtils.firstOrNull((Iterable) loadedAds.keySet());
        if (key != null) {
          loadedAds.remove(key);
        }
      }
      ResponseInfo responseInfo = nativeAd.getResponseInfo();
      // The adapter class name is null when the ad has no response info.
      loadedAds.put(nativeAd, new NativeAdModel(responseInfo != null ? responseInfo.getMediationAdapterClassName() : null));
      NativeAdHolder.lastAd = nativeAd;
      nativeAd.setOnPaidEventListener(new PaidEventCallback(nativeAd, 25));
      Boolean loaded = Boolean.TRUE;
      ((Callback) this.payload).invoke(loaded);
    }
  }

  @Override
  public Task then(Object p) {
    // Stores an already completed task for the snapshot under the cache lock. The caller gets a
    // separate completed task holding the same snapshot.
    ConfigCache cache = (ConfigCache) this.target;
    ConfigSnapshot snapshot = (ConfigSnapshot) this.payload;
    synchronized (cache) {
      cache.cachedTask = Tasks.forResult(snapshot);
    }
    return Tasks.forResult(snapshot);
  }

  @Override
  public Object then(Task task) {
    switch (this.kind) {
      case 1: {
        HashMap retries = (HashMap) this.payload;
        return ((FetchHandler) this.target).fetch(task, 0L, retries);
      }
      case 2: {
        FetchHandler handler = (FetchHandler) this.target;
        Date fetchTime = (Date) this.payload;
        // Success records status -1 together with the fetch time. A throttled failure records 2
        // and any other failure records 1. A failed task with a null exception writes nothing.
        // Every write happens under the store's lock.
        if (task.isSuccessful()) {
          ConfigMetadataStore store = handler.metadataStore;
          synchronized (store.lock) {
            store.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
          }
        } else {
          Exception exception = task.getException();
          if (exception != null) {
            if (exception instanceof FetchThrottledException) {
              ConfigMetadataStore store = handler.metadataStore;
              synchronized (store.lock) {
                store.preferences.edit().putInt("last_fetch_status", 2).apply();
              }
            } else {
              ConfigMetadataStore store = handler.metadataStore;
              synchronized (store.lock) {
                store.preferences.edit().putInt("last_fetch_status", 1).apply();
              }
            }
          }
        }
        // The original task is returned, so callers see the fetch outcome unchanged.
        return task;
      }
      case 3: {
        RealtimeClient client = (RealtimeClient) this.target;
        Task connectTask = (Task) this.payload;
        Integer responseCode = null;
        HttpURLConnection connection = null;
        try {
          try {
            if (!connectTask.isSuccessful()) {
              // A failed connect becomes an IOException, and responseCode stays null. The finally
              // block then treats it as retryable.
              throw new IOException(connectTask.getException());
            }
            synchronized (client) {
              // connecting is set only after the connect task succeeds. It is always reset in
              // finally.
              client.connecting = true;
            }
            connection = (HttpURLConnection) connectTask.getResult();
            responseCode = connection.getResponseCode();
            if (responseCode == 200) {
              synchronized (client) {
                // A 200 response restores the retry budget to 8 and clears the backoff before
                // listening starts.
                client.retriesRemaining = 8;
              }
              client.metadataStore.setBackoff(0, ConfigMetadataStore.NO_BACKOFF_TIME);
              client.createStreamListener(connection).listen();
            }
          } catch (IOException e) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
          }
        } finally {
          // connection is still null here when the connect task failed.
          RealtimeClient.closeConnection(connection);
          synchronized (client) {
            client.connecting = false;
          }
          // A missing status code counts as retryable
          boolean retryable = responseCode == null || RealtimeClient.isRetryableStatus(responseCode);
          if (retryable) {
            client.updateBackoff(new Date(client.clock.currentTimeMillis()));
          }
          // Only a non-retryable status other than 200 reports an error. A retryable status, and a
          // 200 once listening returns, both lead to retryConnection.
          if (!retryable && responseCode != 200) {
            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
            // For 403, the message is replaced by the server's error body. This branch is reached
            // only with a response code, so connection is set.
            if (responseCode == 403) {
              message = RealtimeClient.parseErrorMessage(connection.getErrorStream());
            }
            new ServerException(responseCode, message, 0);
            client.onConnectionError();
          } else {
            client.retryConnection();
          }
        }
        return Tasks.forResult(null);
      }
      default: {
        RequestDeduper deduper = (RequestDeduper) this.target;
        String key = (String) this.payload;
        // The pending key is removed under the deduper's lock when the task completes, so a later
        // request with the same key starts afresh. The same task is passed through.
        synchronized (deduper) {
          ((KeyedMap) deduper.pending).remove(key);
          return task;
        }
      }
    }
  }

  // Rethrows a checked exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable is thrown as is. The RuntimeException return
    // type exists only so callers can write throw and satisfy flow analysis.
    throw (T) thrown;
  }
}
