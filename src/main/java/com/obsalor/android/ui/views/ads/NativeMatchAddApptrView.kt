/*
 * Custom ConstraintLayout that shows an AATKit native ad on a match screen. requestAd starts at
 * most one load through AdLoader, and its listener passes the result to showAd. showAd stores the
 * ad, fills the inflated views through populateAdViews and reports the "native-match" ad space.
 * Three fields share state across these calls: adData, loadRequested and reported.
 */
package com.obsalor.android.ui.views.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.intentsoftware.addapptr.AATKit
import com.intentsoftware.addapptr.ad.NativeAd
import com.intentsoftware.addapptr.ad.NativeAdData
import com.obsalor.android.R
import com.obsalor.android.utils.ads.AdLoader
import com.obsalor.android.utils.ads.AdSupport

class NativeMatchAddApptrView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last delivered ad; once non-null, requestAd does nothing.
     */
    private var adData: NativeAdData? = null
    /**
     * Set before the load starts and never cleared in this class, so even a null result blocks
     * later loads.
     */
    private var loadRequested = false
    /**
     * Keeps reportAdSpaceForPlacement to at most one call per view instance, even if showAd runs
     * again.
     */
    private var reported = false

    init {
        // Using this as the root attaches the layout's children directly here, which is why the
        // later findViewById calls find them.
        View.inflate(getContext(), R.layout.view_native_ad_match_addapptr, this)
        setBackgroundColor(context.resources.getColor(R.color.foregroundColor))
    }

    fun requestAd() {
        // A second call made before the first load answers sees loadRequested true and returns
        // without loading.
        if (adData == null && !loadRequested) {
            loadRequested = true
            AdLoader.get().load(context, object : AdSupport.AdLoadListener {
                override fun onAdLoaded(data: NativeAdData?) {
                    showAd(data)
                }
            })
        }
    }

    private fun showAd(data: NativeAdData?) {
        // A null result is stored too, and the views then keep their inflated state, with the
        // progress frame still visible.
        adData = data
        if (data != null) {
            val nativeAdView = findViewById<ConstraintLayout>(R.id.nativeAdView)
            populateAdViews(data, nativeAdView)

            if (!reported) {
                reported = true
                val placementId = AATKit.getPlacementIdForName("native-match")
                AATKit.reportAdSpaceForPlacement(placementId)
            }
        }
    }

    fun reset() {
    }

    private fun populateAdViews(data: NativeAdData?, hostView: ViewGroup) {
        if (data == null) {
            return
        }

        val progress = findViewById<FrameLayout>(R.id.nativeAdProgress)
        // The progress frame is hidden only here, so it stays visible until a non-null ad arrives.
        progress.visibility = View.GONE

        val title = AATKit.getNativeAdTitle(data)
        val description = AATKit.getNativeAdDescription(data)
        val callToAction = AATKit.getNativeAdCallToAction(data)

        AATKit.getNativeAdImageUrl(data)
        val iconUrl = AATKit.getNativeAdIconUrl(data)
        val advertiser: String? = AATKit.getNativeAdAdvertiser(data)
        val rating: NativeAd.NativeAdRating? = AATKit.getNativeAdRating(data)
        val brandingLogo = AATKit.getNativeAdBrandingLogo(data)

        findViewById<AppCompatTextView>(R.id.nativeAdHeadline).text = title
        findViewById<AppCompatTextView>(R.id.nativeAdBody).text = description
        findViewById<AppCompatButton>(R.id.nativeAdCta).text = callToAction

        // Without a connection the icon is not requested and keeps whatever the layout gives it.
        if (AdSupport.Network.isConnected(context)) {
            val picture: AppCompatImageView = findViewById(R.id.nativeAdIcon)
            Glide.with(context).load(iconUrl)
                .into(picture)
        }

        // Rating and advertiser are alternatives. With a rating of 4, the bar shows 4.0 and the
        // advertiser view's visibility is left untouched. Without a rating, the advertiser text is
        // shown if present and hidden otherwise.
        if (rating != null) {
            findViewById<AppCompatRatingBar>(R.id.nativeAdRating).rating = rating.value.toFloat()
            findViewById<AppCompatRatingBar>(R.id.nativeAdRating).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatRatingBar>(R.id.nativeAdRating).visibility = View.GONE
            if (advertiser != null) {
                findViewById<AppCompatTextView>(R.id.nativeAdAdvertiser).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.nativeAdAdvertiser).text = advertiser
            } else {
                findViewById<AppCompatTextView>(R.id.nativeAdAdvertiser).visibility = View.GONE
            }
        }

        if (brandingLogo != null) {
            // A view can have only one parent, and addView throws IllegalStateException otherwise,
            // so a logo still attached elsewhere is detached first.
            if (brandingLogo.parent != null) {
                val parent = brandingLogo.parent
                if (parent is ViewGroup) {
                    parent.removeView(brandingLogo)
                }
            }
            findViewById<FrameLayout>(R.id.nativeAdBrandingLogo).addView(brandingLogo)
        }

        // Runs last, after every text, image and visibility is set, handing the filled
        // nativeAdView layout and the icon view to AATKit.
        AATKit.attachNativeAdToLayout(
            data,
            findViewById<ConstraintLayout>(R.id.nativeAdView),
            findViewById<AppCompatImageView>(R.id.nativeAdIcon),
            findViewById<AppCompatImageView>(R.id.nativeAdIcon)
        )
    }
}
