/*
 * Shows a list of ranks for one id and sport, fetched page by page, plus an optional pinned entry
 * shown in its own row. newInstance packs the id and sport into the arguments, onCreate reads them
 * back, and onViewCreated sets up the list and requests page 1. Results come back through
 * rankCallback: onRequestStarted marks a request as running, then either onSuccess hands the data
 * to showRanks, which appends rows and fills or hides the pinned row, or showError switches to the
 * empty view. The scroll listener raises page and calls loadRanks again once the end of the list
 * is visible and no request is running.
 */
package com.obsalor.android.ui.entity.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsalor.android.R
import ui.adapters.EntityRankAdapter
import ui.decoration2.DividerDecoration as ItemDecorationFactory
import com.obsalor.android.ui.main.base.BaseFragment
import com.elrirel.android.addItem
import com.elrirel.android.api.ApiCallback
import com.elrirel.android.api.StrafeError
import numbers.asFloat as dpToFloat
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.formatNumber
import com.elrirel.android.api.StrafeApi
import app.extensions.loadCloudinaryImage as loadUrl
import callbacks.Callback
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.EntityRankWrapper
import extensions.toBundle
import com.elrirel.android.toLongValue
import com.elrirel.android.utilities.ColorUtils
import com.elrirel.android.views.CloudinaryPreset
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator
import kotlinx.android.parcel.Parcelize

/**
 * Implements Callback<Competitor> so it can hand itself to EntityRankAdapter; call() then opens
 * the chosen competitor's page.
 */
class EntityRanksFragment : BaseFragment(), Callback<Competitor> {


    /**
     * Stays null if the arguments hold no parcelable under "data". In that case onViewCreated sets
     * no adapter and loadRanks never calls the API.
     */
    private var dataModel: DataBindModel? = null

    /**
     * True from a request's onStart until its success or error is handled. The scroll listener
     * checks it so it does not start a second page while one is still loading.
     */
    private var isLoading: kotlin.Boolean = false
    private var endReached: kotlin.Boolean = false

    // The request's callbacks, passed on to the methods below (the fragment's own onStart is the
    // lifecycle one).
    private val rankCallback = object : ApiCallback<EntityRankWrapper> {
        override fun onStart() = onRequestStarted()
        override fun onSuccess(result: EntityRankWrapper?) = this@EntityRanksFragment.onSuccess(result)
        override fun onError(error: StrafeError?) = showError(error)
    }

    /**
     * The number of rows asked for per request. The scroll listener also uses it as the minimum
     * list size before it asks for more.
     */
    private val pageSize: kotlin.Int = 50
    /**
     * One-based page number sent with each request. onViewCreated resets it to 1, and the scroll
     * listener increments it.
     */
    private var page = 1

    fun onItemsCleared() {

    }

    companion object {
        /**
         * The only shown way to build this fragment with arguments; the id and sport travel as a
         * Parcelable bundle so they survive recreation.
         */
        fun newInstance(id: kotlin.Long, sport: GameInfo): EntityRanksFragment {
            val f = EntityRanksFragment()
            f.arguments =
                    DataBindModel(id, sport).toBundle()
            return f
        }
    }


    @Parcelize
    data class DataBindModel(val id: kotlin.Long,
                             val sport: GameInfo) : Parcelable


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataModel = arguments?.getParcelable("data")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_entity_ranks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataModel?.let {
            // A new adapter is created for each view, so rows from a previous view are not kept.
            // The adapter gets the id and this fragment as its Callback<Competitor>.
            recyclerView.adapter = EntityRankAdapter(it.id, this)
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            recyclerView.itemAnimator = SlideInUpAnimator()
            recyclerView.addItemDecoration(ItemDecorationFactory.create(view.context))

            recyclerView.addOnScrollListener(scrollListener)

            // The game icon is tinted with the sport's color and shows the sport's icon drawable.
            with(it.sport) {
                val icon = this.icon

                val color = this.color
                gameIconView.setColorFilter(color)
                gameIconView.setImageResource(icon)
            }
            progressView.setVisibility(View.VISIBLE)

        }
        // Restarting at page 1 matches the new empty adapter. Without it, a recreated view would
        // continue from a later page and leave the first rows missing.
        page = 1
        loadRanks()
    }

    private fun loadRanks() {
        // Does nothing when dataModel or activeContext is null, so no request is sent and
        // isLoading stays false.
        dataModel?.let { bind ->
            activeContext?.let { ctx ->
                StrafeApi.fetchRanks(
                        ctx,
                        bind.sport.id,
                        bind.id,
                        page.toLongValue(),
                        pageSize.toLongValue(),
                        rankCallback)
            }
        }
    }

    fun showRanks(result: EntityRankWrapper) {
        isLoading = false
        activeContext?.let { ctx ->
            (recyclerView.adapter as? EntityRankAdapter)?.apply {
                val entries = result.entries

                // The empty view is used only when nothing has loaded yet and this page has no
                // entries. A later empty page goes to the else branch and leaves the existing rows
                // in place.
                if (this.itemCount == 0 && entries.isNullOrEmpty()) {
                    progressView.setVisibility(View.GONE)
                    emptyView.setVisibility(View.VISIBLE)
                    recyclerView.setVisibility(View.INVISIBLE)
                } else {
                    emptyView.setVisibility(View.INVISIBLE)
                    recyclerView.setVisibility(View.VISIBLE)
                    progressView.setVisibility(View.GONE)


                    entries?.let {
                        // pos is the row count before appending, so only the new rows are
                        // announced. For example, 50 existing rows plus 50 new ones gives
                        // notifyItemRangeInserted(50, 50).
                        val pos = this.itemCount
                        entries.forEach {
                            this.items.addItem(it)
                        }
                        this.notifyItemRangeInserted(pos, this.itemCount - pos)
                    }
                }


                // The pinned row is filled only when the response has a pinnedEntry; otherwise the
                // run block below hides it and resets the padding and elevation.
                result.pinnedEntry?.let {
                    name.text = it.competitor.name
                    rank.text = it.rank()
                    rating.text = it.rating.formatNumber()
                    ratingChange.text = it.change(ctx)
                    // A null change counts as 0, so the change label is shown only for a nonzero
                    // change.
                    ratingChange.visibility = if ((it.change ?: 0) != 0) View.VISIBLE else View.GONE
                    // pvp() selects the player image preset and placeholder; otherwise the team
                    // ones are used.
                    val preset = if (it.competitor.pvp())
                        CloudinaryPreset.Player128Sticker
                    else CloudinaryPreset.Team128Sticker

                    val zeroState = if (it.competitor.pvp())
                        R.drawable.zerostate_player
                    else R.drawable.zerostate_team

                    if (ColorUtils.isEmpty(it.competitor.image)) {
                        image.setImageResource(zeroState)
                    } else {
                        image.loadUrl(it.competitor.image, preset)
                    }

                    // Empty listener so taps on the pinned row are consumed
                    singleRankViewHolder.setOnClickListener { }
                    singleRankViewHolder.visibility = View.VISIBLE
                    singleRankView.visibility = View.VISIBLE
                    // The 56dp bottom padding is applied only while the pinned row is visible, and
                    // the run branch sets it back to 0.
                    recyclerView.setPadding(0, 0, 0, ColorUtils.dpToPixels(ctx, 56f))

                    // The 8dp value is first converted to pixels and then to a Float, because
                    // setElevation takes pixels.
                    ViewCompat.setElevation(singleRankViewHolder, ColorUtils.dpToPixels(ctx, 8f).dpToFloat())
                } ?: run {
                    singleRankViewHolder.setOnClickListener { }
                    singleRankViewHolder.visibility = View.GONE
                    singleRankView.visibility = View.GONE
                    recyclerView.setPadding(0, 0, 0, 0)
                    ViewCompat.setElevation(singleRankViewHolder, 0f)
                }
            }
        }

    }

    fun onRequestStarted() {
        isLoading = true
    }

    /**
     * Clears isLoading so scrolling can try again, and shows the same views as an empty first
     * page, even if earlier pages are already in the list.
     */
    fun showError(error: StrafeError?) {
        isLoading = false
        progressView.setVisibility(View.GONE)
        emptyView.setVisibility(View.VISIBLE)
        recyclerView.setVisibility(View.INVISIBLE)
    }

    /**
     * Called by rankCallback with the typed result; the cast requires a non-null
     * EntityRankWrapper.
     */
    fun onSuccess(data: Any?) {
        val entityRankWrapper = (data as EntityRankWrapper)
        showRanks(entityRankWrapper)
    }

    /**
     * Opens the tapped competitor through the parent tab's showFragment. The third argument is
     * true when the competitor is not player-vs-player. Nothing happens if there is no parent tab
     * or no dataModel.
     */
    override fun call(item: Competitor) {
        findParentTab()?.let { nav ->
            val entityFragment = dataModel?.let { bind ->
                val sport = bind.sport
                sport?.let {
                    EntityFragment.newInstance(item.id, item.name,
                            !item.isPlayerVsPlayer(),
                            sport, item.image)
                }
            }
            entityFragment?.let { nav.showFragment(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    // Requests the next page once the list is scrolled to its end
    private val scrollListener = object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: kotlin.Int, dy: kotlin.Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager = recyclerView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
            if (layoutManager != null) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val numItemsTotal = layoutManager.itemCount
                val numVisibleItems = layoutManager.childCount

                // True when the last row is on screen and the list holds at least pageSize rows.
                // For example, first visible 42 + 8 visible >= 50 total requests the next page. A
                // first page of 30 rows never does.
                val loadNextPage = firstVisibleItemPosition + numVisibleItems >= numItemsTotal
                        && numVisibleItems >= 0
                        && numItemsTotal >= pageSize

                // isLoading is set by onRequestStarted and cleared in showRanks and showError,
                // which keeps overlapping requests out.
                if (!isLoading && !endReached && loadNextPage) {
                    // page is increased before loadRanks so the request asks for the following
                    // page.
                    ++page
                    loadRanks()
                }
            }

        }


    }
}

// Views of the layout, looked up by id on each access (formerly kotlinx.android.synthetic).
private val EntityRanksFragment.emptyView: android.view.View get() = requireView().findViewById(R.id.emptyView)
/**
 * findViewById casts to the declared type, so these ids must match views of that type. requireView
 * throws IllegalStateException when the fragment has no view.
 */
private val EntityRanksFragment.gameIconView: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById(R.id.gameIconView)
private val EntityRanksFragment.progressView: android.view.View get() = requireView().findViewById(R.id.progressView)
private val EntityRanksFragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerView)
private val EntityRanksFragment.singleRankView: android.view.View get() = requireView().findViewById(R.id.singleRankView)
private val EntityRanksFragment.singleRankViewHolder: android.view.View get() = requireView().findViewById(R.id.singleRankViewHolder)
private val EntityRanksFragment.name: android.widget.TextView get() = requireView().findViewById(R.id.name)
private val EntityRanksFragment.rank: android.widget.TextView get() = requireView().findViewById(R.id.rank)
private val EntityRanksFragment.rating: android.widget.TextView get() = requireView().findViewById(R.id.rating)
private val EntityRanksFragment.ratingChange: android.widget.TextView get() = requireView().findViewById(R.id.ratingChange)
private val EntityRanksFragment.image: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById(R.id.image)
