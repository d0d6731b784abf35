package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;
import android.util.Log;

import app.ads.AdStore;

import app.media.RemoteConfigHolder;

import app.returncheck.ReturnCheckPreferences;

import app.startup.JsonOptions;

import app.models.NativeAdScreen;

import app.text.CoroutineUtils;

import kotlinx.serialization.json.JsonKt;

import app.config.ConfigCache;

import kotlinx.serialization.json.Json;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Decodes the ad placement settings from remote config, publishes them to ConfigCache, stores them
 * in SharedPreferences, then copies the timer and flag values.
 */
public final class RemoteConfigFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteConfigHolder owner;

    public RemoteConfigFetchJob(RemoteConfigHolder thisRemoteConfigHolder, Continuation continuation2) {
        super(2, continuation2);
        owner = thisRemoteConfigHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RemoteConfigFetchJob(owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs first, so a failed resume result aborts the job before anything is read or written.
        CoroutineUtils.throwOnFailure(result);
        Json thejson = JsonKt.Json(Json.Default, new JsonOptions(20));
        SharedPreferences.Editor thisEditor = ((SharedPreferences) owner.preferences).edit();
        // Throws if edit returned null, before any remote value is decoded.
        Intrinsics.checkNotNullExpressionValue(thisEditor, "edit(...)");
        FirebaseRemoteConfig thisFirebaseRemoteConfig = owner.remoteConfig;
        Intrinsics.checkNotNullParameter(thisFirebaseRemoteConfig, "firebaseRemoteConfig");

        Log.i("TAG", "fetch: AD_PLACE_APP_LANGUAGE App_Lang");

        // If any decode throws, nothing below runs, so ConfigCache and the stored preferences keep
        // their previous values.
        NativeAdScreen val1 = (NativeAdScreen) thejson.decodeFromString(NativeAdScreen.Companion.serializer(), thisFirebaseRemoteConfig.getString("App_Lang"));
        // The AD_PLACE_ labels in these logs are not the keys being read; the getString argument
        // names the key.
        Log.i("TAG", "fetch: AD_PLACE_APP_LANGUAGE App_Lang");

        NativeAdScreen val2 = (NativeAdScreen) thejson.decodeFromString(NativeAdScreen.Companion.serializer(), thisFirebaseRemoteConfig.getString("Speed_Test_Result"));
        Log.i("TAG", "fetch: AD_PLACE_SB_APP_LANGUAGE SB_Applanguage");

        NativeAdScreen val3 = (NativeAdScreen) thejson.decodeFromString(NativeAdScreen.Companion.serializer(), thisFirebaseRemoteConfig.getString("SB_Applanguage"));
        Log.i("TAG", "fetch: AD_PLACE_DASHBOARD Dashboard");

        NativeAdScreen val4 = (NativeAdScreen) thejson.decodeFromString(NativeAdScreen.Companion.serializer(), thisFirebaseRemoteConfig.getString("Dashboard"));
        // OB_01 is read twice: once as raw text for this log and once for decoding.
        Log.i("TAG", "fetch: AD_PLACE_OB_01 ".concat(thisFirebaseRemoteConfig.getString("OB_01")));

        NativeAdScreen val5 = (NativeAdScreen) thejson.decodeFromString(NativeAdScreen.Companion.serializer(), thisFirebaseRemoteConfig.getString("OB_01"));
        Log.i("TAG", "fetch: AD_PLACE_OB_02 OB_02");

        NativeAdScreen val6 = (NativeAdScreen) thejson.decodeFromString(NativeAdScreen.Companion.serializer(), thisFirebaseRemoteConfig.getString("OB_02"));
        Log.i("TAG", "fetch: AD_PLACE_OB_03 OB_03");

        NativeAdScreen val7 = (NativeAdScreen) thejson.decodeFromString(NativeAdScreen.Companion.serializer(), thisFirebaseRemoteConfig.getString("OB_03"));
        Log.i("TAG", "fetch: AD_PLACE_OB_04 FourG_Setting");

        NativeAdScreen val8 = (NativeAdScreen) thejson.decodeFromString(NativeAdScreen.Companion.serializer(), thisFirebaseRemoteConfig.getString("FourG_Setting"));
        Log.i("TAG", "fetch: AD_PLACE_OB_05 Speed_Test");

        NativeAdScreen val9 = (NativeAdScreen) thejson.decodeFromString(NativeAdScreen.Companion.serializer(), thisFirebaseRemoteConfig.getString("Speed_Test"));
        Log.i("TAG", "fetch: AD_PLACE_SB_LANGUAGE Sim_Info");

        NativeAdScreen val10 = (NativeAdScreen) thejson.decodeFromString(NativeAdScreen.Companion.serializer(), thisFirebaseRemoteConfig.getString("Sim_Info"));
        Log.i("TAG", "fetch: AD_PLACE_OCR_CAMERA Import_Info");

        NativeAdScreen val11 = (NativeAdScreen) thejson.decodeFromString(NativeAdScreen.Companion.serializer(), thisFirebaseRemoteConfig.getString("Import_Info"));
        Log.i("TAG", "fetch: AD_PLACE_OCR_CAMERA_RESULT ExitApp");

        NativeAdScreen val12 = (NativeAdScreen) thejson.decodeFromString(NativeAdScreen.Companion.serializer(), thisFirebaseRemoteConfig.getString("ExitApp"));
        Log.i("TAG", "fetch: AD_PLACE_GALLERY Signal_Strenght");

        NativeAdScreen val13 = (NativeAdScreen) thejson.decodeFromString(NativeAdScreen.Companion.serializer(), thisFirebaseRemoteConfig.getString("Signal_Strenght"));
        Log.i("TAG", "fetch: AD_PLACE_CROP_SCREEN How_to_Use");

        NativeAdScreen val14 = (NativeAdScreen) thejson.decodeFromString(NativeAdScreen.Companion.serializer(), thisFirebaseRemoteConfig.getString("How_to_Use"));
        Log.i("TAG", "fetch: AD_PLACE_CROP_SCREEN " + val14);
        // Each of the 14 keys is used unchanged as the cache key and the preference key. The array
        // order differs from the decode order, with Speed_Test_Result fourth.
        Pair[] configEntryArr = {new Pair("App_Lang", val1), new Pair("SB_Applanguage", val3), new Pair("Dashboard", val4), new Pair("Speed_Test_Result", val2), new Pair("OB_01", val5), new Pair("OB_02", val6), new Pair("OB_03", val7), new Pair("FourG_Setting", val8), new Pair("Speed_Test", val9), new Pair("Sim_Info", val10), new Pair("Import_Info", val11), new Pair("ExitApp", val12), new Pair("Signal_Strenght", val13), new Pair("How_to_Use", val14)};
        // The cache map is replaced as a whole, not merged, so a key left out here is dropped from
        // the cache.
        ConfigCache.values = MapsKt.mapOf(configEntryArr);
        Log.i("TAG", "setFromSharedPreference: " + ConfigCache.values);

        // The value is re-encoded from the decoded object, not copied as the raw remote string.
        thisEditor.putString("App_Lang", thejson.encodeToString(NativeAdScreen.Companion.serializer(), val1));
        thisEditor.putString("SB_Applanguage", thejson.encodeToString(NativeAdScreen.Companion.serializer(), val3));
        thisEditor.putString("Dashboard", thejson.encodeToString(NativeAdScreen.Companion.serializer(), val4));
        thisEditor.putString("Speed_Test_Result", thejson.encodeToString(NativeAdScreen.Companion.serializer(), val2));
        thisEditor.putString("OB_01", thejson.encodeToString(NativeAdScreen.Companion.serializer(), val5));
        thisEditor.putString("OB_02", thejson.encodeToString(NativeAdScreen.Companion.serializer(), val6));
        thisEditor.putString("OB_03", thejson.encodeToString(NativeAdScreen.Companion.serializer(), val7));
        thisEditor.putString("FourG_Setting", thejson.encodeToString(NativeAdScreen.Companion.serializer(), val8));
        thisEditor.putString("Speed_Test", thejson.encodeToString(NativeAdScreen.Companion.serializer(), val9));
        thisEditor.putString("Sim_Info", thejson.encodeToString(NativeAdScreen.Companion.serializer(), val10));
        thisEditor.putString("Import_Info", thejson.encodeToString(NativeAdScreen.Companion.serializer(), val11));
        thisEditor.putString("ExitApp", thejson.encodeToString(NativeAdScreen.Companion.serializer(), val12));
        thisEditor.putString("Signal_Strenght", thejson.encodeToString(NativeAdScreen.Companion.serializer(), val13));
        thisEditor.putString("How_to_Use", thejson.encodeToString(NativeAdScreen.Companion.serializer(), val14));

        // All 14 placements are committed in one asynchronous batch.
        thisEditor.apply();

        // When no interstitial loader exists, the CTA animation flag is not stored.
        ReturnCheckPreferences returnCheckPreferences = AdStore.returnCheckPreferences;
        if (returnCheckPreferences != null) {
            boolean animateCta = owner.remoteConfig.getBoolean("Native_CTA_Text_Animation");
            app.helpers.AppHelpers.putBoolean(returnCheckPreferences.preferences, "Native_CTA_Text_Animation", animateCta);
        }

        owner.trackEvent("Splash_AppOpen_2_0_4");
        owner.trackEvent("SecondOpen_Splash_AppOpen_2_0_4");
        owner.trackEvent("Splash_inter_loading");

        // Each long setting uses its own editor and apply, separate from the placement batch.
        long User_Drop_Timer_4g = owner.remoteConfig.getLong("User_Drop_Timer_4g");
        RemoteConfigHolder thisRemoteConfigHolder = owner;
        ((SharedPreferences) thisRemoteConfigHolder.preferences)
                .edit()
                .putLong("User_Drop_Timer_4g", User_Drop_Timer_4g)
                .apply();
        Log.d("AdsRemoteConfig", "long: User_Drop_Timer_4g -> " + User_Drop_Timer_4g);


        long Splash_timer = thisRemoteConfigHolder.remoteConfig.getLong("Splash_timer");
        ((SharedPreferences) thisRemoteConfigHolder.preferences)
                .edit()
                .putLong("Splash_timer", Splash_timer)
                .apply();
        Log.d("AdsRemoteConfig", "long: Splash_timer -> " + Splash_timer);

        RemoteConfigHolder.updateCapping(thisRemoteConfigHolder, "premium_banner_capping");
        RemoteConfigHolder.updateFlag(thisRemoteConfigHolder, "Native_CTA_Body_Colour");

        RemoteConfigHolder.updateFlag(thisRemoteConfigHolder, "Inter_show_logic_4g_2_0_4");
        thisRemoteConfigHolder.trackEvent("onresume_Inter_loading");
        RemoteConfigHolder.updateCapping(thisRemoteConfigHolder, "Banner_Refresh_Timer_4G");
        RemoteConfigHolder.updateCapping(thisRemoteConfigHolder, "Native_Refresh_Timer_4G");

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh job for each call and runs its whole body on the caller's thread before
        // returning. Exceptions reach the caller, and the result of invokeSuspend is discarded.
        RemoteConfigFetchJob job = (RemoteConfigFetchJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
}
