/*
 * Builds one card of an end-of-season summary from a parcelled bind model read out of the fragment
 * arguments. The card's type picks both the layout and the setup branch. A performance card lists
 * string triples in a RecyclerView. A placement card shows points, a sport icon, either a
 * league-movement description or a warning prompt, and a counting score whose animations start
 * only when a parent EndOfSeasonPageFragment calls back with a cycle length. Both card types have
 * a button that asks that parent to toggle its page.
 */
package com.obsalor.android.ui.dialogs.strafescore

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsalor.android.R
import com.obsalor.android.ui.dialogs.holders.PlacementViewHolder
import com.obsalor.android.ui.global.adapters.ListAdapter
import com.obsalor.android.ui.global.fragments.BaseBindFragment
import com.obsalor.android.ui.match.views.WarningPromptView
import com.obsalor.android.utils.AdUtils
import com.elrirel.android.BundleUtils
import com.elrirel.android.DimensionUtils
import com.elrirel.android.extensions.onClick
import com.elrirel.android.fto
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.Sport
import com.elrirel.android.models.leaderboard.League
import com.elrirel.android.utilities.ColorUtils
import kotlinx.android.parcel.Parcelize

/**
 * Fragment whose bind model decides everything it shows; without arguments it creates no view at
 * all.
 */
internal class EndOfSeasonInfoCardFragment : BaseBindFragment<EndOfSeasonInfoCardFragment.DataBindModel>() {
    /**
     * The sport is used only to look up the icon on placement cards.
     */
    @Parcelize
    data class DataBindModel(
        val card: Card,
        val sport: Sport
    ): Parcelable

    /**
     * Only the data matching type is read: performance for Performance cards, placement for
     * Placement cards. The other is carried but ignored.
     */
    @Parcelize
    data class Card(
        val index: Int,
        val type: Type,
        val title: String,
        val fromLeague: League?,
        val toLeague: League?,
        val performance: PerformanceData,
        val placement: PlacementData
    ) : Parcelable
    /**
     * Each triple is passed in order to PlacementViewHolder.bind, and its first string serves as
     * the row's identity when the list is diffed.
     */
    @Parcelize
    data class PerformanceData(
        val items: List<Triple<String, String, String>>
    ) : Parcelable
    /**
     * A null points value is shown as "0", and a null rank makes the score count as if the rank
     * were 0. canFlip gates the stats button, and movementEnabled chooses between the description
     * and the warning prompt.
     */
    @Parcelize
    data class PlacementData(
        val rank: Int?,
        val points: Int?,
        val canFlip: Boolean,
        val movingUp: Boolean,
        val movingDown: Boolean,
        val movementEnabled: Boolean,
    ) : Parcelable

    enum class Type {
        Placement,
        Performance,
    }

    /**
     * The when is exhaustive, so a new Type fails to compile until it gets a layout here.
     */
    @Suppress("USELESS_CAST")
    private fun getLayoutForType(type: Type) = when(type) {
        Type.Placement -> R.layout.fragment_strafescore_dialog_end_of_season_info_placement
        Type.Performance -> R.layout.fragment_strafescore_dialog_end_of_season_info_performance
    } as Int

    override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Null when arguments are missing or no model can be read from them; onCreateView then
        // returns null.
        val data = arguments?.let { BundleUtils.getBindModel<DataBindModel>(it) }
        return if(data != null) {
            val v = infl.inflate(getLayoutForType(data.card.type), container, false)
            v.tag = data.card.title
            val fromLeague = data.card.fromLeague
            val toLeague = data.card.toLeague

            when (data.card.type) {
                Type.Performance -> {
                    val items = data.card.performance.items
                    // setup views
                    val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
                    // Clicking does nothing unless the parent fragment is an
                    // EndOfSeasonPageFragment.
                    v.findViewById<AppCompatTextView>(R.id.showMoreButtonView).onClick { refreshParentPage() }

                    // setup recycler view
                    val adapter = ListAdapter(
                        { vg: ViewGroup, _: Int -> PlacementViewHolder.create(vg) },
                        { holder: PlacementViewHolder, item: Triple<String, String, String> ->
                            holder.bind(item.first, item.second, item.third)
                        },
                    )
                    recyclerView.adapter = adapter
                    recyclerView.layoutManager = LinearLayoutManager(v.context)
                    // Rows with the same first string count as the same item, and they count as
                    // changed when any part of the triple differs.
                    adapter.setItems(items, { o, n -> o.first == n.first }, { o, n -> o == n })
                }
                Type.Placement -> {
                    val pointsView = v.findViewById<AppCompatTextView>(R.id.pointsView)
                    val scoreView = v.findViewById<AppCompatTextView>(R.id.scoreView)
                    val promptView = v.findViewById<WarningPromptView>(R.id.warningView)
                    // This id comes from the library's R class, not the app's, so the placement
                    // layout must contain a view with that library id.
                    val descriptionView = v.findViewById<AppCompatTextView>(com.elrirel.android.R.id.descriptionView)
                    val iconView = v.findViewById<AppCompatImageView>(R.id.imageView)
                    val showStatsButtonView = v.findViewById<AppCompatTextView>(R.id.showStatsButtonView)

                    // see stats button
                    showStatsButtonView.visibility = if(data.card.placement.canFlip) View.VISIBLE else View.GONE
                    // canFlip is checked again here, so a click does nothing even if the button
                    // was made visible some other way.
                    showStatsButtonView.onClick {
                        if(data.card.placement.canFlip) {
                            refreshParentPage()
                        }
                    }

                    // setup warning prompt
                    if(data.card.placement.movementEnabled) {
                        // With movement enabled, the prompt is removed and the league description
                        // is shown instead.
                        promptView.visibility = View.GONE
                        descriptionView.visibility = View.VISIBLE

                        // setup description
                        descriptionView.text = buildDescription(v.context, fromLeague, toLeague)
                    } else {
                        // INVISIBLE rather than GONE keeps the description's space in the layout
                        // while the prompt is shown.
                        descriptionView.visibility = View.INVISIBLE
                        promptView.visibility = View.VISIBLE

                        // setup not-enough warning
                        promptView.setTitle(getString(R.string.strafe_score_season_onboarding_end_not_enough_warning))
                        // The prompt only opens if strafeActivity returns an activity; otherwise
                        // the click is ignored.
                        promptView.setOnClick {
                            strafeActivity()?.let { AdUtils.showPrompt(it) }
                        }
                    }

                    // setup icon
                    iconView.setImageResource(GameInfo.getSport(data.sport.id)?.icon
                        ?: R.drawable.ic_empty_questionmark)

                    // setup score & points
                    val points = data.card.placement.points
                    val rank = data.card.placement.rank
                    // Points are formatted when present; a null value falls back to the literal
                    // "0".
                    if(points != null) {
                        pointsView.text = getString(R.string.strafe_score_season_onboarding_points, ColorUtils.formatNumber(points))
                    } else {
                        pointsView.text = getString(R.string.strafe_score_season_onboarding_points, "0")
                    }

                    // initial positions
                    pointsView.alpha = 0f
                    // Both views start transparent and stay that way unless the parent
                    // EndOfSeasonPageFragment invokes the callback registered below.
                    descriptionView.alpha = 0f

                    // count to score animations
                    (parentFragment as? EndOfSeasonPageFragment)?.setCallback { cycdlen ->
                        // score count to
                        fto(
                            duration = cycdlen*3,
                            drive = { p, _ ->
                                val score = ((rank ?: 0)+100) - DimensionUtils.round(100*p)
                                scoreView.text = if(score <= 0) {
                                    "-"
                                } else {
                                    // As p goes from 0 to 1 over three cycles, the score counts
                                    // down from rank+100 to rank. For rank 5 it shows 105 at p=0,
                                    // 55 at p=0.5 and 5 at p=1. A final value of 0 or below, as
                                    // with a null or 0 rank, shows "-". Points fade and slide up
                                    // over the second cycle, and the description starts half a
                                    // cycle later.
                                    ColorUtils.formatNumber(score)
                                }
                            }
                        ).start()

                        // points fade in
                        fto(
                            delay = cycdlen,
                            duration = cycdlen,
                            drive = { p, _ ->
                                pointsView.alpha = p
                                pointsView.translationY = (50*(1-p))
                            }
                        ).start()

                        // description fade in
                        fto(
                            delay = cycdlen + cycdlen / 2,
                            duration = cycdlen,
                            drive = { p, _ ->
                                descriptionView.alpha = p
                                descriptionView.translationY = (50*(1-p))
                            }
                        ).start()
                    }
                }
            }

            // The inflated card view, already tagged with the card's title.
            v
        } else {
            // No bind model means no view for this card.
            null
        }
    }

    /**
     * No-op when the parent is not an EndOfSeasonPageFragment.
     */
    private fun refreshParentPage() {
        (parentFragment as? EndOfSeasonPageFragment)?.togglePage()
    }
    /**
     * Compares league indexes, with a missing league counting as -1, and always needs a toLeague
     * to name. For example, from null to index 2 gives -1 < 2, so it reads "up". From 3 to 1 reads
     * "down", and from 2 to 2 reads "stay". Any null toLeague falls through to the "none" text.
     */
    private fun buildDescription(context: Context, fromLeague: League?, toLeague: League?): String {
        val fromIdx = fromLeague?.index ?: -1
        val toIdx = toLeague?.index ?: -1
        return if(fromIdx < toIdx && toLeague != null) {
            context.getString(R.string.strafe_score_season_onboarding_end_description_league_up, toLeague.name)
        } else if(fromIdx > toIdx && toLeague != null) {
            context.getString(R.string.strafe_score_season_onboarding_end_description_league_down, toLeague.name)
        } else if(fromIdx == toIdx && toLeague != null) {
            context.getString(R.string.strafe_score_season_onboarding_end_description_league_stay, toLeague.name)
        } else {
            context.getString(R.string.strafe_score_season_onboarding_end_description_league_none)
        }
    }
}
