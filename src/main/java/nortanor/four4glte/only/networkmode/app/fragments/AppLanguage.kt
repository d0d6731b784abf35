/*
 * Shows the language list, both without and with the backenable argument. Creating the view starts
 * an in-app update check, caches shared preferences and hides the ad shimmer after a delay taken
 * from the AppLangTimer preference. Picking a language saves it. If onboarding was already shown,
 * the process exits; otherwise navigateToNextScreen uses a remote string to choose the next
 * onboarding screen. onResume starts a timer that reveals the Next button and an analytics timer,
 * onPause cancels both, and onStop sends an ad report when analyticsReady is set and backenable
 * was not given.
 */
package nortanor.four4glte.only.networkmode.app.fragments

import app.startup.JsonOptions
import app.onboarding.LanguageAdapter
import adlayout.AdPosition
import app.ads3.NativeAdManager
import app.ads.AdConfig
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ads.appopen.AppOpenHelper
import background.ButtonTimer
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import databinding.AppLanguageBinding
import analytics.Analytics
import androidx.navigation.fragment.NavHostFragment
import flags.AppFlags
import nortanor.four4glte.only.networkmode.app.activities.MainActivity
import handlers.ActivityActions
import app.billing.BillingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.TaskListeners
import locale.LocaleState
import androidx.navigation.NavController
import prefs.PrefsHolder
import routes.PremiumActions
import timers.TimerHolder
import update.InAppUpdateHelper
import app.helpers.AppContextHolder
import utils.Extensions
import viewmodels.MainViewModel
import app.ui2.appLanguageNextLambda
import app.ui2.AppLangEventsLambda
import app.ui2.AppLanguageLambda
import countdown.AdCountDownTimer
import timer.AdTimer

class AppLanguage : Fragment() {

    /**
     * Set in onCreateView and again in onViewCreated; navigateToNextScreen reads it, so it must
     * not run before the view exists.
     */
    lateinit var navController: NavController

    /**
     * True when the fragment was opened with the backenable argument; that path skips the onStop
     * ad report.
     */
    private var backEnabled = false
    /**
     * onStop sends its report only when this is true and backEnabled is false.
     */
    @JvmField var analyticsReady = false

    /**
     * Created in each onResume and cancelled in onPause.
     */
    private var countDownTimer: TimerHolder? = null
    private var adTimer: AdTimer? = null

    /**
     * Built on first access and then reused by every method here.
     */
    val binding: AppLanguageBinding by lazy { AppLanguageLambda(this, 0).invoke() as AppLanguageBinding }

    /**
     * Holds the code picked when onboarding has not been shown, set just before navigating on.
     */
    @JvmField var languageCode = ""
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    val viewModel: MainViewModel by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }

    @JvmField val backEnabledKey = "backenable"

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {

        AppOpenHelper.isOnSplash.set(false)
        navController = NavHostFragment.findNavController(this)


        val mainActivity = requireActivity() as MainActivity
        if (InAppUpdateHelper.appUpdateManager == null) {
            // The update manager is built once per process and reused by later views. The activity
            // reference below is replaced on every onCreateView.
            InAppUpdateHelper.appUpdateManager = AppUpdateManagerFactory.create(mainActivity)
        }
        InAppUpdateHelper.activity = mainActivity
        // This callback is handed to both outcomes of the update-info request below: wrapped with
        // the activity on success, and directly on failure.
        val onUpdateCompleted = JsonOptions(8)

        // Check if activity is in a valid state for update check
        if (!mainActivity.isFinishing && !mainActivity.isDestroyed) {
            try {
                Log.i("CheckUpdate", "checkAppUpdate: in check update")
                // The throw happens only if the manager is still null; it is caught below, so the
                // screen still opens.
                val appUpdateManager = InAppUpdateHelper.appUpdateManager
                    ?: throw UninitializedPropertyAccessException("appUpdateManager")

                // Register the install state listener
                appUpdateManager.registerListener(InAppUpdateHelper.installListener)

                // The install listener registered just above is added on every view creation; the
                // info request completes later through its listeners.
                val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                appUpdateInfoTask.addOnSuccessListener(TaskListeners(
                    ActivityActions(2,onUpdateCompleted, mainActivity),27))
                    .addOnFailureListener(TaskListeners(onUpdateCompleted,
                        28))

            } catch (e: Exception) {
                // Catch any other exceptions, like lifecycle-related issues
                Log.e("CheckUpdate", "Error during app update check", e)
            }
        } else {
            Log.e("InAppUpdate", "Activity is not in a valid state for update.")
        }


        // Preferences are opened from the app context and cached in PrefsHolder for later reads.
        if (PrefsHolder.pref == null) {
            val context = AppContextHolder.getContext()
            if (PrefsHolder.pref == null) {
                PrefsHolder.pref = context.getSharedPreferences("FourGLte", Context.MODE_PRIVATE)
            }
        }
        val prefs = PrefsHolder.pref
            ?: throw UninitializedPropertyAccessException("pref")

        val languageTimerValue = prefs.getString("AppLangTimer","")!!

        // A missing or non-numeric value falls back to 10000 ms: "" and "5s" give 10000, and
        // "5000" gives 5000.
        val timerDelay: Long = languageTimerValue.toLongOrNull() ?: 10000L


        // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed
        // before the delay ends; the shimmer is hidden whether or not an ad has loaded.
        lifecycleScope.launch {
            delay(timerDelay)

            with(binding.shimmerAd) {
                stopShimmer()
                isGone = true
            }
        }

        // Counted once per onCreateView, so once again each time the view is recreated.
        AdConfig.adCounter.incrementCounter()

        return binding.root
    }

    /**
     * Routes on using two remote strings that default to "[1,2]". The tests are substring matches,
     * so "[10]" counts as containing 1 and "12" as containing both. Every navigate runs only while
     * the current destination has one fixed id, so a second call after leaving this screen does
     * nothing.
     */
    fun navigateToNextScreen() {
        val welcomeLogic = Extensions.getRemoteString("applang_welcome", "[1,2]")
        val premiumBannerLogic = Extensions.getRemoteString("Applang_Premium_Banner", "[1,2]")

        // onboarding_shown lives in the app_preferences file, not in the FourGLte preferences
        // cached earlier.
        if (requireContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .getBoolean("onboarding_shown", false)
        ) {

            // Onboarding has already been shown, so this is a language change and
            // premiumBannerLogic decides the flow.
            AppFlags.languageChanged = true

            // Both values, or 2 alone, go through BillingHelper.showPremiumOrAd with different
            // placement names and PremiumActions codes; 1 alone and neither both navigate straight
            // to the same destination.
            if (premiumBannerLogic.contains("1") && premiumBannerLogic.contains("2")) {
                BillingHelper.showPremiumOrAd(
                    requireActivity(),
                    true,
                    true,
                    "AppLanguage",
                    PremiumActions(this, 19),
                    JsonOptions(13)
                )
            } else if (premiumBannerLogic.contains("1")) {
                val destination = navController.currentDestination
                if (destination != null && destination.id == 2131362072) {
                    navController.navigate(
                        2131361886,
                        null
                    )
                }
            } else if (premiumBannerLogic.contains("2")) {
                BillingHelper.showPremiumOrAd(
                    requireActivity(),
                    true,
                    true,
                    "Premium_AppLanguage",
                    PremiumActions(this, 17),
                    JsonOptions(13)
                )
            } else {
                val destination = navController.currentDestination
                if (destination != null && destination.id == 2131362072) {
                    navController.navigate(
                        2131361886,
                        null
                    )
                }
            }


        } else {

            // First run: welcomeLogic picks the next onboarding screen. "1" with "2" routes the
            // same as "2" alone.
            if (welcomeLogic.contains("1") && welcomeLogic.contains("2")) {
                // Worked example: welcomeLogic "[1]" skips this branch and takes the next one,
                // while the default "[1,2]" lands here.
                val destination = navController.currentDestination
                if (destination != null && destination.id == 2131362072) {
                    navController.navigate(
                        2131361888,
                        null
                    )
                }

            } else if (welcomeLogic.contains("1")) {
                val destination = navController.currentDestination
                if (destination != null && destination.id == 2131362072) {
                    navController.navigate(
                        2131361887,
                        null
                    )
                }
            } else if (welcomeLogic.contains("2")) {
                val destination = navController.currentDestination
                if (destination != null && destination.id == 2131362072) {
                    navController.navigate(
                        2131361888,
                        null
                    )
                }
            } else {
                // Neither digit is present: this goes to the same destination the language-change
                // path uses for 1 alone or neither.
                val destination = navController.currentDestination
                if (destination != null && destination.id == 2131362072) {
                    navController.navigate(
                        2131361886,
                        null
                    )
                }
            }

        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Fetched again here, since the view callbacks below may call navigateToNextScreen.
        navController = NavHostFragment.findNavController(this)

        // The app bar's back action sends the activity's own back press, so it follows the normal
        // back stack.
        Extensions.setupBackButton(
            binding.appBar,
            requireActivity(),
            this
        ) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Missing arguments or a missing key leave backEnabled false.
        arguments?.let { backEnabled = it.getBoolean(backEnabledKey, false) }

        // The backenable path logs the SB_App_Lang events, shows the native ad under the
        // SB_Applanguage placement and shows the app bar. The other path hides the bar and uses
        // the App_Lang placement.
        if (arguments?.getBoolean(backEnabledKey, false) == true) run {
            Analytics.logEvent("SB_App_Lang")
            Analytics.logScreen("SB_App_Lang")
            NativeAdManager.showCombineAd(
                requireActivity(),
                binding.nativeLayout,
                "SB_Applanguage",
                AdPosition.BOTTOM,
                this@AppLanguage, 96
            )
            binding.appBar.visibility = View.VISIBLE
        } else {
            // The open events: App_Lang with the first-open capping prefix, App_Lang_Screen, and
            // their screen views.
            CoroutineScope(Dispatchers.Main).launch(block = AppLangEventsLambda(2, null) as suspend CoroutineScope.() -> Unit)
            binding.appBar.visibility = View.GONE
            NativeAdManager.showCombineAd(
                requireActivity(),
                binding.nativeLayout,
                "App_Lang",
                AdPosition.BOTTOM,
                this@AppLanguage, 96
            )


        }
        // While the fragment is alive, each language code emitted by the shared view model's
        // languageBackSignal is passed to appLanguageNextLambda.
        lifecycleScope.launch {
            viewModel.languageBackSignal.collect { newLanguageCode ->
                appLanguageNextLambda(this@AppLanguage, newLanguageCode)
            }
        }

        // The adapter is given LocaleState.currentLanguage; its callback gets the picked code,
        // then saves it and logs generic_language_changed before branching.
        binding.rvLang.adapter = LanguageAdapter(
            requireContext(),
            LocaleState.currentLanguage,
            { pickedLanguage ->

                Log.e("Pure_lifecycle", "onViewCreated: ")
                PrefsHolder.saveLanguage(pickedLanguage)

                Analytics.logEvent(
                    "generic_language_changed",
                    "language_code" to pickedLanguage
                )

                // After onboarding, the process ends right after saving, so nothing later in this
                // callback or screen runs.
                if (requireContext().getSharedPreferences(
                        "app_preferences",
                        Context.MODE_PRIVATE
                    ).getBoolean("onboarding_shown", false)
                ) {

                    Log.e("language", "onCreateView: ${pickedLanguage}")
                    System.exit(0)
                } else {
                    // The match ignores case; hi also hides the shimmer, and both branches then
                    // store the code and navigate.
                    if (pickedLanguage.equals("hi", true)) {
                        binding.shimmerAd.visibility = View.GONE
                        languageCode = pickedLanguage
                        navigateToNextScreen()
                    } else {
                        languageCode = pickedLanguage
                        navigateToNextScreen()
                    }
                }


            },
        )

        // Next uses the same routing as a language pick, without saving a language.
        binding.btnNext.setOnClickListener {
            navigateToNextScreen()
        }


    }

    override fun onResume() {
        super.onResume()
        // The lambda shows and enables Next; the started timer is stored in the holder so onPause
        // can cancel it.
        val timerHolder = TimerHolder {
            binding.btnNext.isVisible = true
            binding.btnNext.isClickable = true
        }
        countDownTimer = timerHolder
        timerHolder.timer = ButtonTimer(timerHolder).start()
        // As on the dashboard: when the analytics timer ends, onStop sends the ad report.
        val timer = AdTimer(AppLanguageLambda(this, 2))
        adTimer = timer
        timer.countDownTimer = AdCountDownTimer(timer).start()
    }

    /**
     * Both timers are cancelled here and new ones are made in onResume, so each countdown starts
     * over after a pause.
     */
    override fun onPause() {
        super.onPause()
        (countDownTimer?.timer as CountDownTimer?)?.cancel()
        (adTimer?.countDownTimer as CountDownTimer?)?.cancel()
    }

    override fun onStop() {
        super.onStop()
        // The report reads NativeAdManager state, with each value turned into a string; resetState
        // is called only after a report is sent.
        if (analyticsReady && !backEnabled) {
            Analytics.logEvent(
                "App_Language_Analyzer",
                "screen_name" to "App_Language",
                "screen_class" to "App_Language",
                "Native_Module_Fun_Called" to false.toString(),
                "Native_Module_Fun_Receive" to NativeAdManager.isAdSetup.toString(),
                "Native_Ad_Type" to false.toString(),
                "Native_Imp_Count" to NativeAdManager.isAdLoading.toString(),
                "Ad_Loaded" to NativeAdManager.isAdReady.toString(),
                "Ad_Failed" to NativeAdManager.isAdHidden.toString(),
                "InternetObserveResponse" to NativeAdManager.layoutType.toString(),
                "Native_Layout_Type" to NativeAdManager.currentLayoutName,
                "In_app_purchased_return" to NativeAdManager.isImpressionPending.toString(),
                "Native_Job_Started" to NativeAdManager.isNativeAdShown.toString(),
                "Live_Obs_Started" to NativeAdManager.isRefreshing.toString(),
                "Native_Ad_Collected" to NativeAdManager.isAdDisabled.toString(),
                "ad_now_visible" to NativeAdManager.isAdFailed.toString(),
                "isInternetAvailable" to NativeAdManager.isAdCleared.toString(),
                "Ad_Inflation_Code_Reached" to NativeAdManager.isAdRequested.toString(),
                "Went_For_Rect_Banner" to NativeAdManager.isTimerRunning.toString(),
                "Is_New_Ad_Available" to NativeAdManager.isAdPaused.toString(),
                "Ad_Instance_Id" to NativeAdManager.callingPlace
            )
            NativeAdManager.resetState()
            Log.e("Pure_lifecycle", "onStop: ")
        }
    }
}
