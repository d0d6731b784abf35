/*
 * Shows a delivered native ad inside a given container, laid out in the style chosen for the
 * current screen and position, and can put an adaptive banner into the same container.
 * NativeAdPresenter collects a flow of nullable ads, and each emission runs through emit. emit
 * first updates tracking fields on NativeAdManager. It then inflates the style's layout and binds
 * the ad's headline, icon, body, media and call-to-action, using colors and sizes from AdConfig.
 * Finally, when AdState.isAdRequestedFlag is set, it shows the shared BannerViewHolder.bannerView
 * for certain styles or starts loading a banner.
 */
package app.ads3

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import nortanor.four4glte.only.networkmode.app.R
import app.adaptive.AdaptiveBannerListener
import app.adaptive.AdaptiveBannerState
import app.ads.AdConfig
import app.ads.AdStore
import analytics.Analytics
import app.banner.BannerViewHolder
import app.helpers.AppContextHolder
import app.models.CustomDataClass
import app.nativead.NativeAdStyle
import adlayout.NativeLayoutLookup
import adlayout.NativeLayoutType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the target container and screen identity for its lifetime. Every emitted ad is rendered
 * into that one container, and each emission replaces what the container showed before.
 */
class NativeAdPresenter(
    private val adContainerLayout: FrameLayout,
    private val activity: FragmentActivity,
    private val activityName: String,
    private val position: NativeAdStyle?
) : FlowCollector<NativeAd?> {

    override suspend fun emit(nativeAd: NativeAd?) {
        NativeAdManager.isAdDisabled = true
        NativeAdManager.screenName = PresenterTexts.screenName(activity)
        // A null ad is recorded with the "Missed_" prefix and a non-null ad with "Fetch_". Both
        // are followed by the same screen name that was stored on the line above.
        NativeAdManager.layoutType = if (nativeAd == null) "Missed_" + PresenterTexts.screenName(activity)
        else "Fetch_" + PresenterTexts.screenName(activity)
        // The ad is looked up as a key in AdState.adCache. When there is no entry, including when
        // the ad is null, or the impression is not yet registered, the ad is marked untracked.
        val adState = AdState.adCache[nativeAd] as CustomDataClass?
        if (adState == null || !adState.impressionRegistered) {
            NativeAdManager.isAdUntracked = true
        }
        // When the ad is null, the layout and binding steps are skipped and the container keeps
        // its current views. The banner block further down still runs.
        if (nativeAd != null) {
            adContainerLayout.removeAllViews()
            // Layout resource for each native ad style
            val id: Int? = when (NativeLayoutLookup.layoutType(activityName, position)) {
                // NONE inflates nothing, so the container stays empty after the clear above.
                NativeLayoutType.NONE -> null
                // Each style maps to a fixed integer that is passed to inflate as the layout to
                // use. A style missing from this list falls through to 0.
                NativeLayoutType.NATIVE_1 -> 2131558436
                NativeLayoutType.NATIVE_2 -> 2131558448
                NativeLayoutType.NATIVE_3 -> 2131558444
                NativeLayoutType.NATIVE_4 -> 2131558456
                NativeLayoutType.NATIVE_5 -> 2131558451
                NativeLayoutType.NATIVE_6 -> 2131558441
                NativeLayoutType.NATIVE_7 -> 2131558432
                NativeLayoutType.NATIVE_8 -> 2131558453
                NativeLayoutType.NATIVE_9 -> 2131558458
                NativeLayoutType.NATIVE_10 -> 2131558460
                NativeLayoutType.NATIVE_11 -> 2131558446
                NativeLayoutType.NATIVE_12 -> 2131558449
                else -> 0
            }
            if (id != null) {
                // Inflates without attaching so the root can be cast first; the root of every
                // mapped layout must be a NativeAdView. The clear and addView below then make this
                // view the container's only child.
                val adView = LayoutInflater.from(activity).inflate(id, adContainerLayout, false) as NativeAdView
                adContainerLayout.removeAllViews()
                adContainerLayout.addView(adView)
                NativeAdManager.isAdRequested = true
                Log.d("NewNativeTracking", "configureAdView: adView => $adView nativeAd => $nativeAd")
                Log.i("NewNativeTracking", "configureAdView: ${nativeAd.mediaContent}")
                Log.i("NewNativeTracking", "configureAdView: ${nativeAd.body}")
                Log.i("NewNativeTracking", "configureAdView: ${nativeAd.callToAction}")
                Log.i("NewNativeTracking", "configureAdView: ${nativeAd.headline}")
                // Each asset view is looked up by id. It is registered on the NativeAdView only if
                // the layout contains it, so layouts may leave out headline, icon or body.
                val headline = adView.findViewById<TextView>(R.id.ad_headline)
                if (headline != null) {
                    adView.headlineView = headline
                    headline.text = nativeAd.headline
                } else {
                    Log.e("NativeAdError", "Headline view is null! Check layout binding.")
                }
                val icon = nativeAd.icon
                if (icon != null) {
                    val adIcon = adView.findViewById<ImageView>(R.id.ad_icon)
                    if (adIcon != null) {
                        adView.iconView = adIcon
                        adIcon.setImageDrawable(icon.drawable) // Safely set the icon
                    }
                }
                val body = adView.findViewById<TextView>(R.id.ad_body)
                if (body != null) {
                    adView.bodyView = body
                    body.text = nativeAd.body
                } else {
                    Log.e("NativeAdError", "Body view is null! Check layout binding.")
                }
                // Media is bound only when the layout has a MediaView and the ad carries media
                // content.
                val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
                if (mediaView != null && nativeAd.mediaContent != null) {
                    adView.mediaView = mediaView
                    mediaView.setMediaContent(nativeAd.mediaContent)
                    // Any configured scale type other than "center" stretches the media with
                    // FIT_XY. "center" keeps the MediaView's default scaling.
                    if (AdConfig.adConfig.mediaScaleType != "center"){
                        mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                }
                val mainLayout = adView.findViewById<ConstraintLayout>(R.id.materialCardView)
                // The chosen string goes to Color.parseColor, so it must be a form such as
                // "#ffffff" or "#80ffffff". The tint is skipped when the layout has no
                // materialCardView.
                var mainLayoutColor = PresenterTexts.orDefault(AdConfig.adConfig.cardBackgroundColor ,"#ffffff")
                mainLayout?.let {
                    it.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mainLayoutColor)))
                }

                // CTA BUTTON
                val callToAction = adView.findViewById<Button>(R.id.ad_call_to_action)!!
                // The CTA background tint is applied only on API 29 and above. Older devices keep
                // the background defined in the layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    callToAction.backgroundTintList = ColorStateList.valueOf(Color.parseColor( PresenterTexts.orDefault(AdConfig.adConfig.ctaBackgroundColor,"#1F75FE")))
                }
                val ctatxt = nativeAd.callToAction
                if (ctatxt != null) {
                    callToAction.text = ctatxt
                }
                val txtCol = PresenterTexts.orDefault(AdConfig.adConfig.ctaTextColor  ,"#ffffff")
                callToAction.setTextColor(Color.parseColor(txtCol))
                // The pulse runs unless the stored preference is false, and a missing key counts
                // as true.
                if (AdStore.returnCheckPreferences?.let { it.preferences.getBoolean("Native_CTA_Text_Animation", true) }!!) {
                    // Pulse the CTA text size between its current size and the configured size
                    val textSizeAnimator = ObjectAnimator.ofFloat(
                        callToAction, "textSize",
                        callToAction.textSize / callToAction.getResources().getDisplayMetrics().scaledDensity,
                        AdConfig.adConfig.ctaTextSize.toFloat(), callToAction.textSize / callToAction.getResources().getDisplayMetrics().scaledDensity
                    )
                    // Each pass takes 1700 ms. With INFINITE and REVERSE the size keeps cycling,
                    // for example 14 sp to 18 sp and back, while the view exists. The "textSize"
                    // property goes through TextView.setTextSize, which takes sp, so the start
                    // value converts pixels back to sp.
                    textSizeAnimator.duration =  1700 // animation duration in milliseconds
                    textSizeAnimator.repeatCount = ObjectAnimator.INFINITE
                    textSizeAnimator.repeatMode = ObjectAnimator.REVERSE
                    textSizeAnimator.interpolator = AccelerateDecelerateInterpolator() // Add smooth easing
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(textSizeAnimator)
                    animatorSet.start()
                }


                // adBackgroundColor has no fallback here, so the configured value itself must be a
                // color that parseColor accepts.
                val backgroundColorString = AdConfig.adConfig.adBackgroundColor
                val backgroundColor = Color.parseColor(backgroundColorString)
                adView.setBackgroundColor(backgroundColor)
                callToAction.textSize = AdConfig.adConfig.ctaTextSize.toFloat()
                adView.callToActionView = callToAction
                // 10 dp converted to pixels for the current screen. At a density of 2.625 this
                // gives 26.25, which truncates to 26 px on every side.
                val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, adView.resources.displayMetrics).toInt()
                adView.setPadding(padding, padding, padding, padding)
                // setNativeAd comes after all asset views are assigned, so the SDK links the ad to
                // the views set above.
                adView.setNativeAd(nativeAd)
                NativeAdManager.isAdCleared = true
            }
        }

        // This block does not depend on the ad or style being valid. It runs on every emission
        // while the flag is set, including for null ads.
        if (AdState.isAdRequestedFlag.get()) {
            NativeAdManager.isNativeAdShown = true
            // Styles that also host the adaptive banner
            when (NativeLayoutLookup.layoutType(activityName, position)) {
                // Only these six styles put a banner in the container. In that case the banner
                // replaces the native ad that was just bound.
                NativeLayoutType.NATIVE_1, NativeLayoutType.NATIVE_2, NativeLayoutType.NATIVE_7, NativeLayoutType.NATIVE_12, NativeLayoutType.NATIVE_9, NativeLayoutType.NATIVE_10 -> {
                    // The container is stored in a shared holder so other code can reach the
                    // banner's current host.
                    AppContextHolder.bannerContainer = adContainerLayout
                    Log.w("RECT_BANNER_CLASS", "showAdaptiveAd: " + BannerViewHolder.bannerView)
                    val bannerView = BannerViewHolder.bannerView
                    if (bannerView != null) {
                        // A View can have only one parent, so the shared banner is removed from
                        // its previous host first. That host must be a FrameLayout for the cast to
                        // hold.
                        if (bannerView.parent != null) {
                            val parent = bannerView.parent
                            (parent as FrameLayout).removeView(bannerView)
                        }
                        adContainerLayout.removeAllViews()
                        adContainerLayout.addView(bannerView)
                        bannerView.visibility = View.VISIBLE
                    } else {
                        println("Adaptive ad is not loaded yet.")
                        val isLoading = AdaptiveBannerState.isLoading
                        // While isLoading is true, later emissions skip starting another banner
                        // request. It is set to true before the request is built.
                        if (!isLoading.value) {
                            if (BannerViewHolder.bannerView == null) {
                                isLoading.value = true
                                val metrics = DisplayMetrics()
                                (activity).windowManager.defaultDisplay
                                    .getMetrics(metrics)
                                // Width and height are converted from pixels to dp, and the height
                                // is capped at 40% of the screen. For example, 1080x2400 px at a
                                // density of 2.625 gives 411 dp wide and 914 dp tall, so 365.6
                                // truncates to 365 dp.
                                val widthPixels = metrics.widthPixels.toFloat()
                                val density = metrics.density
                                val adWidth = (widthPixels / density).toInt()
                                var adHeight =
                                    ((metrics.heightPixels.toFloat() / density).toInt()).toDouble()
                                adHeight = adHeight * 0.4
                                // An inline adaptive size fixes the width, and the SDK picks a
                                // height no larger than the given maximum.
                                val adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, adHeight.toInt())
                                Analytics.logEvent(
                                    "All_RB_Request", "ad_id" to AdConfig.adConfig.adaptiveBannerAdUnitId,
                                    "Ad_Track_SName" to activityName
                                )
                                val adView = AdView(activity)


                                adView.adUnitId = AdConfig.adConfig.adaptiveBannerAdUnitId
                                adView.setAdSize(adSize)
                                // The listener receives the container, the new AdView, the
                                // activity and the screen name. It is set before loadAd so it is
                                // in place for every load callback.
                                adView.adListener = AdaptiveBannerListener(
                                    adContainerLayout,
                                    adView,
                                    activity,
                                    activityName
                                )
                                // The request is sent from here. This method does not add the new
                                // AdView to the container.
                                adView.loadAd(AdRequest.Builder().build())
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
