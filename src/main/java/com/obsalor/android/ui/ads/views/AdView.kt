/*
 * Displays one ad as a card with an optional title, an image, a divider and a chevron, and stays
 * hidden until bind supplies an AdItems.AdItem. bind decides visibility from the item, loads the
 * night- or day-mode image, sets the card margins, and wires the click to the caller's callback
 * plus a click report. The companion keeps one list of contract ids shared by all instances, so
 * trackView sends a view event once per id until untrack or clearTracked removes it.
 */
package com.obsalor.android.ui.ads.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth.signup.AdItems
import app.extensions.loadCloudinaryImage
import app.extensions.setOnClick
import app.util.AppUtils
import app.util.Logger
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager

class AdView : ConstraintLayout {
    /**
     * Each view is resolved on first use, which works because the constructor inflates the layout
     * before any bind.
     */
    private val topDividerView by lazy { findViewById<View>(R.id.top_divider_view) }
    private val cardView by lazy { findViewById<CardView>(R.id.card_view) }
    private val imageView by lazy { findViewById<AppCompatImageView>(R.id.image_view) }
    private val titleHolder by lazy { findViewById<ConstraintLayout>(R.id.title_holder) }
    private val titleView by lazy { findViewById<AppCompatTextView>(R.id.title_view) }
    private val chevronView by lazy { findViewById<AppCompatImageView>(R.id.chevron_view) }

    private var contract: AdItems.AdItem? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, R.layout.view_ad, this)
        // Starts hidden so an unbound ad takes no space; in the layout editor it stays visible for
        // preview.
        if (!isInEditMode) {
            visibility = View.GONE
        }
    }

    private fun reportImpression() {
        // Does nothing until bind has stored an item.
        val c = contract ?: return
        context?.let { AnalyticsManager.getInstance().trackAdClick(it, c) }
    }

    fun bind(contract: AdItems.AdItem, topMargin: Int, bottomMargin: Int, callback: () -> Unit) {
        this.contract = contract
        visibility = View.VISIBLE

        val isNightMode = AppUtils.isNightMode(context)
        // This replaces the visibility set just above; the view stays shown only if the item has a
        // value for the current mode.
        visibility = if (contract.hasValue(isNightMode)) View.VISIBLE else View.GONE

        val title = contract.title
        if (title.isNullOrEmpty()) {
            titleHolder.visibility = View.GONE
        } else {
            titleHolder.visibility = View.VISIBLE
            titleView.text = title
        }

        imageView.loadCloudinaryImage(
            contract.getAdUrl(isNightMode),
            contract.getPreset()
        )

        topDividerView.visibility = if (contract.isEnabled()) View.VISIBLE else View.GONE
        // The caller's callback runs before the click is reported to AnalyticsManager.
        cardView.setOnClick {
            callback()
            reportImpression()
        }

        // The cast to ConstraintLayout.LayoutParams holds only while the card's parent in view_ad
        // is a ConstraintLayout; assigning the params back requests a new layout so the margins
        // take effect.
        val params = cardView.layoutParams as LayoutParams
        params.topMargin = topMargin
        params.bottomMargin = bottomMargin

        cardView.layoutParams = params
    }

    companion object {

        private val trackedViews = mutableListOf<Long>()

        fun untrack(contractId: Long?) {
            contractId?.let {
                trackedViews.remove(it)
                Logger.logDebug("AdView", "View tracking reset: $it")
            }
        }

        fun clearTracked() {
            trackedViews.clear()
        }

        fun trackView(context: Context, ad: AdItems.AdItem, contractId: Long, location: String) {
            // For example, two calls with id 42 send one view event and log "View already
            // tracked!" the second time.
            val message = if (!trackedViews.contains(contractId)) {
                trackedViews.add(contractId)
                AnalyticsManager.getInstance().trackAdView(context, ad, location)
                "View tracked: ${ad.title} with id $contractId"
            } else {
                "View already tracked!"
            }
            Logger.logDebug("AdView", message)
        }
    }
}
