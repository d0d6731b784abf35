/*
 * Coroutine body that turns the current Firebase Remote Config values into app state. It decodes
 * fourteen JSON ad-placement strings into NativeAdScreen objects, publishes them as one map in
 * ConfigCache, and saves their re-encoded JSON to the holder's SharedPreferences in one batch. It
 * then stores the CTA animation flag and two timer values, and passes splash, capping and flag
 * keys to the holder's helpers. invoke builds a fresh job and runs invokeSuspend on the calling
 * thread; the body has no suspension points, so it runs straight through.
 */
package app.remoteconfig;

import kotlin.ResultKt;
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


import kotlinx.serialization.json.JsonKt;

import app.config.ConfigCache;

import kotlinx.serialization.json.Json;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

public final class RemoteConfigFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteConfigHolder owner;

    public RemoteConfigFetchJob(RemoteConfigHolder owner, Continuation continuation) {
        // Arity 2 matches the Function2 shape: the coroutine scope plus the completion
        // continuation.
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call returns a new instance with the same owner, so a job object carries no state
        // from one run to the next.
        return new RemoteConfigFetchJob(owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so nothing below runs after a
        // failed resume.
        ResultKt.throwOnFailure(result);
        Json json = JsonKt.Json(Json.Default, new JsonOptions(20));
        // This editor holds only the fourteen placement strings and is committed by the single
        // apply below; the two timer values later use editors of their own.
        SharedPreferences.Editor editor = owner.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        FirebaseRemoteConfig remoteConfig = owner.remoteConfig;
        // Throws if the holder has no remote config instance, before anything is decoded or
        // written.
        Intrinsics.checkNotNullParameter(remoteConfig, "firebaseRemoteConfig");

        Log.i("TAG", "fetch: AD_PLACE_APP_LANGUAGE App_Lang");

        // Each decode throws on text that is not valid JSON for NativeAdScreen. There is no catch
        // here, so one bad key ends the job before ConfigCache or any preference is changed, and
        // the previous values stay in place.
        NativeAdScreen appLang = (NativeAdScreen) json.decodeFromString(NativeAdScreen.Companion.serializer(), remoteConfig.getString("App_Lang"));
        Log.i("TAG", "fetch: AD_PLACE_APP_LANGUAGE App_Lang");

        NativeAdScreen speedTestResult = (NativeAdScreen) json.decodeFromString(NativeAdScreen.Companion.serializer(), remoteConfig.getString("Speed_Test_Result"));
        Log.i("TAG", "fetch: AD_PLACE_SB_APP_LANGUAGE SB_Applanguage");

        NativeAdScreen sbAppLanguage = (NativeAdScreen) json.decodeFromString(NativeAdScreen.Companion.serializer(), remoteConfig.getString("SB_Applanguage"));
        Log.i("TAG", "fetch: AD_PLACE_DASHBOARD Dashboard");

        NativeAdScreen dashboard = (NativeAdScreen) json.decodeFromString(NativeAdScreen.Companion.serializer(), remoteConfig.getString("Dashboard"));
        Log.i("TAG", "fetch: AD_PLACE_OB_01 ".concat(remoteConfig.getString("OB_01")));

        NativeAdScreen onboarding1 = (NativeAdScreen) json.decodeFromString(NativeAdScreen.Companion.serializer(), remoteConfig.getString("OB_01"));
        Log.i("TAG", "fetch: AD_PLACE_OB_02 OB_02");

        NativeAdScreen onboarding2 = (NativeAdScreen) json.decodeFromString(NativeAdScreen.Companion.serializer(), remoteConfig.getString("OB_02"));
        Log.i("TAG", "fetch: AD_PLACE_OB_03 OB_03");

        NativeAdScreen onboarding3 = (NativeAdScreen) json.decodeFromString(NativeAdScreen.Companion.serializer(), remoteConfig.getString("OB_03"));
        Log.i("TAG", "fetch: AD_PLACE_OB_04 FourG_Setting");

        NativeAdScreen fourGSetting = (NativeAdScreen) json.decodeFromString(NativeAdScreen.Companion.serializer(), remoteConfig.getString("FourG_Setting"));
        Log.i("TAG", "fetch: AD_PLACE_OB_05 Speed_Test");

        NativeAdScreen speedTest = (NativeAdScreen) json.decodeFromString(NativeAdScreen.Companion.serializer(), remoteConfig.getString("Speed_Test"));
        Log.i("TAG", "fetch: AD_PLACE_SB_LANGUAGE Sim_Info");

        NativeAdScreen simInfo = (NativeAdScreen) json.decodeFromString(NativeAdScreen.Companion.serializer(), remoteConfig.getString("Sim_Info"));
        Log.i("TAG", "fetch: AD_PLACE_OCR_CAMERA Import_Info");

        NativeAdScreen importantInfo = (NativeAdScreen) json.decodeFromString(NativeAdScreen.Companion.serializer(), remoteConfig.getString("Import_Info"));
        Log.i("TAG", "fetch: AD_PLACE_OCR_CAMERA_RESULT ExitApp");

        NativeAdScreen exitApp = (NativeAdScreen) json.decodeFromString(NativeAdScreen.Companion.serializer(), remoteConfig.getString("ExitApp"));
        Log.i("TAG", "fetch: AD_PLACE_GALLERY Signal_Strenght");

        NativeAdScreen signalStrength = (NativeAdScreen) json.decodeFromString(NativeAdScreen.Companion.serializer(), remoteConfig.getString("Signal_Strenght"));
        Log.i("TAG", "fetch: AD_PLACE_CROP_SCREEN How_to_Use");

        NativeAdScreen howToUse = (NativeAdScreen) json.decodeFromString(NativeAdScreen.Companion.serializer(), remoteConfig.getString("How_to_Use"));
        Log.i("TAG", "fetch: AD_PLACE_CROP_SCREEN " + howToUse);
        // Each pair keeps the Remote Config key as its map key, so lookups elsewhere use the same
        // names as the remote parameters, including Signal_Strenght as written.
        Pair[] placements = {new Pair("App_Lang", appLang), new Pair("SB_Applanguage", sbAppLanguage), new Pair("Dashboard", dashboard), new Pair("Speed_Test_Result", speedTestResult), new Pair("OB_01", onboarding1), new Pair("OB_02", onboarding2), new Pair("OB_03", onboarding3), new Pair("FourG_Setting", fourGSetting), new Pair("Speed_Test", speedTest), new Pair("Sim_Info", simInfo), new Pair("Import_Info", importantInfo), new Pair("ExitApp", exitApp), new Pair("Signal_Strenght", signalStrength), new Pair("How_to_Use", howToUse)};
        // Replaces the whole map in one assignment instead of changing it in place, so a reader
        // sees either the old set or the complete new set; mapOf keeps this pair order when the
        // map is iterated.
        ConfigCache.values = MapsKt.mapOf(placements);
        Log.i("TAG", "setFromSharedPreference: " + ConfigCache.values);

        // Each stored value is the re-encoded object, not the raw remote string, so the saved JSON
        // holds only what NativeAdScreen keeps, written by this same Json instance.
        editor.putString("App_Lang", json.encodeToString(NativeAdScreen.Companion.serializer(), appLang));
        editor.putString("SB_Applanguage", json.encodeToString(NativeAdScreen.Companion.serializer(), sbAppLanguage));
        editor.putString("Dashboard", json.encodeToString(NativeAdScreen.Companion.serializer(), dashboard));
        editor.putString("Speed_Test_Result", json.encodeToString(NativeAdScreen.Companion.serializer(), speedTestResult));
        editor.putString("OB_01", json.encodeToString(NativeAdScreen.Companion.serializer(), onboarding1));
        editor.putString("OB_02", json.encodeToString(NativeAdScreen.Companion.serializer(), onboarding2));
        editor.putString("OB_03", json.encodeToString(NativeAdScreen.Companion.serializer(), onboarding3));
        editor.putString("FourG_Setting", json.encodeToString(NativeAdScreen.Companion.serializer(), fourGSetting));
        editor.putString("Speed_Test", json.encodeToString(NativeAdScreen.Companion.serializer(), speedTest));
        editor.putString("Sim_Info", json.encodeToString(NativeAdScreen.Companion.serializer(), simInfo));
        editor.putString("Import_Info", json.encodeToString(NativeAdScreen.Companion.serializer(), importantInfo));
        editor.putString("ExitApp", json.encodeToString(NativeAdScreen.Companion.serializer(), exitApp));
        editor.putString("Signal_Strenght", json.encodeToString(NativeAdScreen.Companion.serializer(), signalStrength));
        editor.putString("How_to_Use", json.encodeToString(NativeAdScreen.Companion.serializer(), howToUse));

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the fourteen strings can be read back right away.
        editor.apply();

        // When the shared return-check store has not been set, the CTA animation flag is not
        // saved; the steps after this block run either way.
        ReturnCheckPreferences returnCheckPreferences = AdStore.returnCheckPreferences;
        if (returnCheckPreferences != null) {
            boolean animateCta = owner.remoteConfig.getBoolean("Native_CTA_Text_Animation");
            app.helpers.AppHelpers.putBoolean(returnCheckPreferences.preferences, "Native_CTA_Text_Animation", animateCta);
        }

        // Boolean splash settings are passed by key to the holder's copyBoolean, the same call
        // used again below for onresume_Inter_loading.
        owner.copyBoolean("Splash_AppOpen_2_0_4");
        owner.copyBoolean("SecondOpen_Splash_AppOpen_2_0_4");
        owner.copyBoolean("Splash_inter_loading");

        // Unlike the placement batch, each timer gets its own editor and apply, so the two long
        // values are stored separately from each other.
        long userDropTimer = owner.remoteConfig.getLong("User_Drop_Timer_4g");
        owner.preferences
                .edit()
                .putLong("User_Drop_Timer_4g", userDropTimer)
                .apply();
        Log.d("AdsRemoteConfig", "long: User_Drop_Timer_4g -> " + userDropTimer);


        long splashTimer = owner.remoteConfig.getLong("Splash_timer");
        owner.preferences
                .edit()
                .putLong("Splash_timer", splashTimer)
                .apply();
        Log.d("AdsRemoteConfig", "long: Splash_timer -> " + splashTimer);

        // The capping and flag keys go through static helpers on the holder that receive the owner
        // explicitly; the two refresh timers take the same capping path as premium_banner_capping.
        RemoteConfigHolder.updateCapping(owner, "premium_banner_capping");
        RemoteConfigHolder.updateFlag(owner, "Native_CTA_Body_Colour");

        RemoteConfigHolder.updateFlag(owner, "Inter_show_logic_4g_2_0_4");
        owner.copyBoolean("onresume_Inter_loading");
        RemoteConfigHolder.updateCapping(owner, "Banner_Refresh_Timer_4G");
        RemoteConfigHolder.updateCapping(owner, "Native_Refresh_Timer_4G");

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a new job for every invoke. Passing Unit gives throwOnFailure a result
        // that is not a failure. Unit is returned directly rather than a suspension marker,
        // because the body never suspends.
        RemoteConfigFetchJob job = (RemoteConfigFetchJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
}
