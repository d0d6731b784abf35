/*
 * Routes Firebase task completions and UMP consent-info results into app state. For a kind-6
 * completion it copies Remote Config values into preferences and AdConfig: ad unit IDs, colours,
 * timers, counters and JSON-coded show lists. It then hands off to StartupActions with the
 * MainActivity held in payload. Consent results update the ConsentManager in target, forward to
 * the ConsentCallback in payload and log a status event. The three fields are final, so whoever
 * creates the handler must pair kind, target and payload for the callback that will fire.
 */
package app.config;

import android.util.Log;
import app.ads.AdConfig;
import consent.ConsentManager;
import app.listeners.ConsentCallback;
import app.helpers.UtilityHelpers;
import app.startup.JsonOptions;
import app.startup.StartupActions;
import app.state.RemoteConfigState;
import app.types.ScreenBatchesType;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;
import org.json.JSONObject;

/**
 * One handler serving many callback interfaces; which path runs depends on the interface method
 * called and, for some, on kind. target and payload are cast differently per path, so a mismatched
 * pair fails with ClassCastException only when the callback fires. Its Firebase and transport
 * internals stand apart in ConfigTaskHandlerInternals.
 */
public final class ConfigTaskHandler implements OnCompleteListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
  /**
   * Chooses the onComplete branch. Only 6 is handled, and any other value makes onComplete return
   * without effect. The consent callbacks never read it.
   */
  public final int kind;
  /**
   * A FirebaseRemoteConfig for kind-6 completions, or the ConsentManager for the consent
   * callbacks.
   */
  public final Object target;
  /**
   * The MainActivity handed to StartupActions after kind 6, or the ConsentCallback that consent
   * results are forwarded to.
   */
  public final Object payload;

  public ConfigTaskHandler(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public void onComplete(Task task) {
    // Everything thrown below, including org.json's checked JSONException, is caught and rethrown
    // unchanged through sneakyThrow, because onComplete cannot declare checked exceptions.
    try {
      switch (this.kind) {
        case 6:
          // On a failed task no values are copied, but the StartupActions handoff at the end still
          // runs, so startup proceeds with whatever preferences were stored earlier.
          if (task.isSuccessful()) {
            // Set before any parsing, so it stays true even if a later step throws.
            RemoteConfigState.fetched = true;
            FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.target;
            Log.d("remoteConfig", "remoteConfig: ".concat(remoteConfig.getString("AppOpen_ID_01_4g")));
            UtilityHelpers.putStringPref("FG_Dashboard_Native_Sequence", remoteConfig.getString("FG_Dashboard_Native_Sequence"));
            String nativeColorsJson = remoteConfig.getString("Native_CTA_Body_Colour");
            // getJSONObject and getString throw JSONException when a key is missing or a value has
            // the wrong shape. That aborts the rest of the copy and skips the StartupActions
            // handoff, while preferences already written stay written.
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
            // Preference keys differ from the JSON field names; for example, text.color goes to
            // ADM_Native_CTA_Text_4G and text.size to admobCtaTextSize.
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
            // Each decode builds its own Json instance from Json.Default with a JsonOptions
            // argument. The decoded string-to-string map replaces customEvents outright, and
            // malformed text throws out of the whole method.
            Json showListFormat = JsonKt.Json(Json.Default, new JsonOptions(2));
            String showListJson = remoteConfig.getString("F4G_Interstitial_show_list_json");
            StringSerializer stringDeserializer = StringSerializer.INSTANCE;
            Map showList = (Map) showListFormat.decodeFromString(BuiltinSerializersKt.MapSerializer(stringDeserializer, stringDeserializer), showListJson);
            AdConfig.adConfig.customEvents = showList;
            // The same remote key is decoded a second time here, into interstitialEvents.
            Json showListExtraFormat = JsonKt.Json(Json.Default, new JsonOptions(3));
            String showListExtraJson = remoteConfig.getString("F4G_Interstitial_show_list_json");
            Map showListExtra = (Map) showListExtraFormat.decodeFromString(BuiltinSerializersKt.MapSerializer(stringDeserializer, stringDeserializer), showListExtraJson);
            AdConfig.adConfig.interstitialEvents = showListExtra;
            Log.d("123Tag", "setUpRemoteConfig: " + showList);
            Log.d("123Tag", "setUpRemoteConfig: " + showListExtra);
            String appOpenColorsJson = remoteConfig.getString("AppOpen_Backgroud_Color_JSON");
            JSONObject appOpenColors = new JSONObject(appOpenColorsJson);
            // isEnabled, bgColor and transparency must all be present. transparency is only stored
            // further down, after the onboarding timers.
            String isEnabled = appOpenColors.getString("isEnabled");
            String bgColor = appOpenColors.getString("bgColor");
            String transparency = appOpenColors.getString("transparency");
            Log.d("devtag", String.valueOf(isEnabled));
            UtilityHelpers.putStringPref("AppOpenAdColorEnabled", isEnabled);
            UtilityHelpers.putStringPref("AppOpen_Background_Color", bgColor);
            String buttonAnimationJson = remoteConfig.getString("Onboarding_Button_Animation");
            JSONObject buttonAnimation = new JSONObject(buttonAnimationJson);
            // App_Lang and OB_01 to OB_03 are stored unparsed under the renamed keys AppLangTimer
            // and OB1Timer to OB3Timer.
            String appLangTimer = buttonAnimation.getString("App_Lang");
            UtilityHelpers.putStringPref("AppLangTimer", appLangTimer);
            String onboarding1Timer = buttonAnimation.getString("OB_01");
            UtilityHelpers.putStringPref("OB1Timer", onboarding1Timer);
            String onboarding2Timer = buttonAnimation.getString("OB_02");
            UtilityHelpers.putStringPref("OB2Timer", onboarding2Timer);
            String onboarding3Timer = buttonAnimation.getString("OB_03");
            UtilityHelpers.putStringPref("OB3Timer", onboarding3Timer);
            // Reads back the OB1Timer value that was just written.
            Log.d("TimerCheck", "setUpRemoteConfig:123 ".concat(UtilityHelpers.getStringPref("OB1Timer")));
            UtilityHelpers.putStringPref("AppOpenColorTransparency", transparency);
            UtilityHelpers.putStringPref("Splash_InterstitialAd_Show", remoteConfig.getString("Splash_InterstitialAd_Show"));
            // The raw JSON is stored before it is parsed. If parsing below fails, Screen_Batches
            // holds the new text while applang_welcome and ON_BOARDING_LOGIC keep their old
            // values.
            UtilityHelpers.putStringPref("Screen_Batches", remoteConfig.getString("Screen_Batches"));
            UtilityHelpers.putStringPref("Applang_Premium_Banner", remoteConfig.getString("Applang_Premium_Banner"));
            String screenBatchesJson = remoteConfig.getString("Screen_Batches");
            // ScreenBatchesType supplies the generic target type, and TypeToken.get turns it into
            // the key for Gson's adapter lookup.
            TypeToken screenBatchesType = new ScreenBatchesType();
            Gson mapper = new Gson();
            TypeToken capturedType = TypeToken.get(screenBatchesType.getType());
            StringReader stringReader = new StringReader(screenBatchesJson);
            JsonReader reader = new JsonReader(stringReader);
            // Strictness is switched for the read and restored to LEGACY_STRICT in finally, including when the
            // read fails.
            reader.setStrictness(Strictness.LEGACY_STRICT);
            // isEmpty stays true only until peek succeeds, which lets the EOF handler tell an
            // empty document from one cut off mid-value.
            boolean isEmpty = true;
            // Lenient mode lets the read accept looser input, such as unquoted names or
            // single-quoted strings.
            reader.setStrictness(Strictness.LENIENT);
            Object screenBatches;
            try {
              // On an empty string, peek throws EOFException before isEmpty is cleared, so ""
              // yields null. A truncated value such as {"a": fails after peek and is rethrown as
              // JsonSyntaxException.
              reader.peek();
              isEmpty = false;
              screenBatches = mapper.getAdapter(capturedType).read(reader);
            } catch (EOFException e) {
              // An empty document reads as null
              if (!isEmpty) {
                throw new JsonSyntaxException(e);
              }
              screenBatches = null;
            } catch (IllegalStateException e) {
              throw new JsonSyntaxException(e);
            } catch (IOException e) {
              throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
              throw new AssertionError("AssertionError (GSON 2.11.0): " + e.getMessage(), e);
            } finally {
              reader.setStrictness(Strictness.LEGACY_STRICT);
            }
            try {
              // After a successful read, any further token fails; for example, "{} {}" throws "not
              // fully consumed". A null result skips this check.
              if (screenBatches != null && reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("JSON document was not fully consumed.");
              }
            } catch (MalformedJsonException e) {
              throw new JsonSyntaxException(e);
            } catch (IOException e) {
              throw new JsonSyntaxException(e);
            }
            Map screenBatchesMap = (Map) screenBatches;
            // An empty value reads as null and keeps the stored screen lists.
            if (screenBatchesMap != null) {
              // Values are cast to List and stored through String.valueOf. A list ["a","b"]
              // becomes the text [a, b], and a missing key becomes the text null.
              List welcomeScreens = (List) screenBatchesMap.get("applang_welcome");
              List onBoarding = (List) screenBatchesMap.get("onBoarding");
              UtilityHelpers.putStringPref("applang_welcome", String.valueOf(welcomeScreens));
              UtilityHelpers.putStringPref("ON_BOARDING_LOGIC", String.valueOf(onBoarding));
            }
            UtilityHelpers.putStringPref("splash_AppOpen_Ad", remoteConfig.getString("splash_AppOpen_Ad"));
            String clickCapping = remoteConfig.getString("Interstitial_AD_onClick_Capping_4gNew");
            // An empty counter string stores 0. Any other text must be a plain integer: "5" stores
            // 5, while "5.0" or " 5" throws NumberFormatException and stops the copy.
            UtilityHelpers.putIntPref("Interstitial_AD_onClick_Capping_4gNew", clickCapping.equals("") ? 0 : Integer.parseInt(clickCapping));
            String bannerCounter = remoteConfig.getString("Banner_Ads_Req_Counter");
            UtilityHelpers.putIntPref("Banner_Ads_Req_Counter", bannerCounter.equals("") ? 0 : Integer.parseInt(bannerCounter));
            String interstitialCounter = remoteConfig.getString("Interstitial_Ads_Req_Counter");
            UtilityHelpers.putIntPref("Interstitial_Ads_Req_Counter", interstitialCounter.equals("") ? 0 : Integer.parseInt(interstitialCounter));
            String nativeCounter = remoteConfig.getString("Native_Ads_Req_Counter");
            UtilityHelpers.putIntPref("Native_Ads_Req_Counter", !nativeCounter.equals("") ? Integer.parseInt(nativeCounter) : 0);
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
            Json appOpenFormat = JsonKt.Json(Json.Default, new JsonOptions(4));
            StringSerializer keyDeserializer = StringSerializer.INSTANCE;
            // The raw text was stored just above. Here it is decoded with Boolean values, unlike
            // the string-to-string show lists, and the result replaces appOpenScreens.
            Map appOpenShowList = (Map) appOpenFormat.decodeFromString(BuiltinSerializersKt.MapSerializer(keyDeserializer, BooleanSerializer.INSTANCE), remoteConfig.getString("AppOpen_Inter_showlist"));
            AdConfig.adConfig.appOpenScreens = appOpenShowList;
            Log.d("appopentest", "setUpRemoteConfig: " + AdConfig.adConfig.appOpenScreens);
            // These two decodes of the show-list key assign customEvents and interstitialEvents
            // again. These later values are the ones the fields hold when the method returns.
            Json showListFormat2 = JsonKt.Json(Json.Default, new JsonOptions(5));
            String showListJson2 = remoteConfig.getString("F4G_Interstitial_show_list_json");
            Map showList2 = (Map) showListFormat2.decodeFromString(BuiltinSerializersKt.MapSerializer(keyDeserializer, keyDeserializer), showListJson2);
            AdConfig.adConfig.customEvents = showList2;
            Json showListExtraFormat2 = JsonKt.Json(Json.Default, new JsonOptions(6));
            String showListExtraJson2 = remoteConfig.getString("F4G_Interstitial_show_list_json");
            Map showListExtra2 = (Map) showListExtraFormat2.decodeFromString(BuiltinSerializersKt.MapSerializer(keyDeserializer, keyDeserializer), showListExtraJson2);
            AdConfig.adConfig.interstitialEvents = showListExtra2;
            // Each ad unit ID is copied under the same key name it has in Remote Config.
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
          // Runs after a successful copy and after a failed task, but not when any step above
          // throws.
          StartupActions.onRemoteConfigLoaded((MainActivity) this.payload);
          return;
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns normally. Writing throw in front of the call tells the compiler
      // that this branch ends here.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onConsentInfoUpdateFailure(FormError formError) {
    // These casts ignore kind: target must be the ConsentManager and payload the ConsentCallback,
    // whatever kind was passed.
    ConsentManager consentManager = (ConsentManager) this.target;
    // The flag is cleared before the callback runs, so code in the callback already sees the
    // failed state.
    consentManager.infoUpdated = false;
    ((ConsentCallback) this.payload).onConsentInfoUpdateFailure(formError);
    // The event name ends with the numeric error code; for example, code 2 gives
    // Failed_to_fetch_consent_dialog_with_error_2.
    consentManager.logEvent("Failed_to_fetch_consent_dialog_with_error_" + formError.getErrorCode());
  }

  @Override
  public void onConsentInfoUpdateSuccess() {
    ConsentManager consentManager = (ConsentManager) this.target;
    // Set before the callback runs, so the callback already sees the updated flag.
    consentManager.infoUpdated = true;
    ((ConsentCallback) this.payload).onConsentInfoUpdateSuccess();
    // The status is read only after the callback has run, so it reflects the ConsentInformation
    // state at that point.
    int consentStatus = consentManager.consentInformation.getConsentStatus();
    String consentEvent;
    switch (consentStatus) {
      case ConsentInformation.ConsentStatus.UNKNOWN:
        consentEvent = "Consent_Status_Unknown";
        break;
      case ConsentInformation.ConsentStatus.NOT_REQUIRED:
      case ConsentInformation.ConsentStatus.OBTAINED:
        // Not-required and obtained both pass an empty event name. Only unknown, required and
        // unexpected statuses produce a named event.
        consentEvent = "";
        break;
      case ConsentInformation.ConsentStatus.REQUIRED:
        consentEvent = "Consent_is_Required";
        break;
      default:
        // Any status value outside the four constants lands here.
        consentEvent = "Got_an_invalid_Consent_information";
        break;
    }
    consentManager.logEvent(consentEvent);
  }

  // Rethrows a checked exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generics are erased, so this cast checks nothing at runtime and the original throwable
    // leaves as it is. At the call site T is inferred as RuntimeException, which is why no throws
    // clause is needed there.
    throw (T) thrown;
  }
}
