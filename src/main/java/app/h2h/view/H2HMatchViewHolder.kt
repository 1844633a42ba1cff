/*
 * Shows one past head-to-head match as a list row with both scores, the formatted start time and
 * the competition. bind tints the winning side's score background with the sport colour and makes
 * its text white; otherwise both sides stay white with black text. Tapping the inner card passes
 * the match to the callback.
 */
package app.h2h.view

import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import callbacks.Callback
import app.util.AppUtils
import app.util.TimeUtils

import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.MatchResult
import com.elrirel.android.models.match.h2h.H2HModuleData
import com.obsalor.android.R

class H2HMatchViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    /**
     * Views are looked up on first use and then cached for the holder's lifetime, so rebinding a
     * recycled row reuses them.
     */
    private val innerView: LinearLayout by lazy { itemView.findViewById(R.id.inner_card) }
    private val homeValueView: AppCompatTextView by lazy { itemView.findViewById(R.id.home_value) }
    private val centerTopTextView: AppCompatTextView by lazy { itemView.findViewById(R.id.center_top) }
    private val centerBottomTextView: AppCompatTextView by lazy { itemView.findViewById(R.id.center_bottom) }
    private val awayValueView: AppCompatTextView by lazy { itemView.findViewById(R.id.away_value) }

    fun bind(
        data: H2HModuleData.PreviousEncounters.Match,
        sport: GameInfo,
        callback: Callback<H2HModuleData.PreviousEncounters.Match>,
    ) {
        val context = itemView.context
        val textColor = AppUtils.getColorCompat(context, R.color.black)
        val white = AppUtils.getColorCompat(context, R.color.white)
        val sportColor = sport.color

        var homeTextColor = textColor
        var homeBgTint = white
        var awayTextColor = textColor
        var awayBgTint = white

        // Every colour is reset before this branch, so a recycled row that once showed a winner
        // does not keep its tint.
        when (data.result) {
            MatchResult.Home -> {
                homeTextColor = white
                homeBgTint = sportColor
            }
            MatchResult.Away -> {
                awayTextColor = white
                awayBgTint = sportColor
            }
            else -> {}
        }

        // Home
        val homeDrawable = (homeValueView.background.current as LayerDrawable).getDrawable(0)
        // Only layer 0 of the background's current state is tinted, and SRC_ATOP keeps that
        // layer's shape while changing its colour. The cast throws if the background is not a
        // layer list.
        homeDrawable.setColorFilter(homeBgTint, PorterDuff.Mode.SRC_ATOP)
        homeValueView.setTextColor(homeTextColor)
        // toInt drops any fraction, so a score of 2.7 would read 2.
        homeValueView.text = data.scores.home.toInt().toString()
        // Away
        val awayDrawable = (awayValueView.background.current as LayerDrawable).getDrawable(0)
        awayDrawable.setColorFilter(awayBgTint, PorterDuff.Mode.SRC_ATOP)
        awayValueView.setTextColor(awayTextColor)
        awayValueView.text = data.scores.away.toInt().toString()

        centerTopTextView.text = TimeUtils.formatPublishedAgo(itemView.context, data.startTime)
        centerBottomTextView.text = data.competition

        // A new listener is set on each bind, which replaces the one left from the row's previous
        // match.
        innerView.setOnClickListener { onMatchClick(callback, data, it) }
    }

    private fun onMatchClick(
        callback: Callback<H2HModuleData.PreviousEncounters.Match>,
        data: H2HModuleData.PreviousEncounters.Match,
        view: View,
    ) = callback.call(data)

    /**
     * Inflates the row without attaching it, because RecyclerView attaches holder views itself.
     */
    companion object Factory {
        fun create(container: ViewGroup): H2HMatchViewHolder {
            val inflater = LayoutInflater.from(container.context)
            val contactView = inflater.inflate(R.layout.viewholder_h2h_encounter, container, false)

            return H2HMatchViewHolder(contactView)
        }
    }
}
