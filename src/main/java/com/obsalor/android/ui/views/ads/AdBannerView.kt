package com.obsalor.android.ui.views.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.ads2.AdViewModel
import app.ads2.AdWrapper
import app.auth.signup.AdItems
import calrivan.LinkUtils
import com.obsalor.android.ui.ads.views.AdView
import com.obsalor.android.utils.viewmodels.Resource

/**
 * Banner shown in a list's empty state: the calendar ad that the ad provider (the activity's
 * AdViewModel) loads, drawn by an AdView. A tap opens the ad's link. The view follows the
 * provider only while it is attached to a window.
 */
class AdBannerView(context: Context) : FrameLayout(context) {

    private val adView = AdView(context, null)
    private var adProvider: AdViewModel? = null
    private val adObserver = Observer<Resource<AdWrapper>> { showAd(it) }

    init {
        addView(adView)
    }

    /** Follows the provider's calendar ad and asks it to load one; null shows nothing. */
    fun setAdProvider(provider: AdViewModel?) {
        adProvider?.calendarAd?.removeObserver(adObserver)
        adProvider = provider
        if (provider == null) return
        if (isAttachedToWindow) provider.calendarAd.observeForever(adObserver)
        provider.loadCalendarAd()
    }

    private fun showAd(resource: Resource<AdWrapper>?) {
        // Nothing is drawn until the resource carries an ad that AdItems can read.
        val ad = resource?.data?.ad?.ad ?: return
        val item = AdItems.factory.create(ad, false) ?: return
        adView.bind(item, 0, 0) { LinkUtils.openItemLink(context as? Activity, item) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adProvider?.calendarAd?.observeForever(adObserver)
    }

    override fun onDetachedFromWindow() {
        adProvider?.calendarAd?.removeObserver(adObserver)
        super.onDetachedFromWindow()
    }
}
