/*
 * Shows a match's highlight videos and live stream inside a match page tab. The outer fragment
 * takes its match from the model field, or else from its arguments bundle, and fetches that
 * match's videos through MatchPageViewModel. On success it creates a nested HighlightsFragment and
 * hands it to ContextCallbacks.runWhenReady, whose block swaps it into the container via the child
 * fragment manager. Once the child's view is built, the child calls OnViewReadyCallback, which
 * binds the videos and uses the returned section count to set the empty view and container
 * visibility. Swipe-to-refresh runs the same fetch again.
 */
package com.obsalor.android.ui.match.fragments.tabs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obsalor.android.R
import com.obsalor.android.ui.global.views.EmptyTextView
import com.obsalor.android.ui.global.views.ListEmptyView
import com.obsalor.android.ui.main.base.BaseFragment
import com.obsalor.android.ui.match.adapters.HighlightsAdapter
import com.obsalor.android.ui.match.fragments.BaseMatchFragment
import com.obsalor.android.ui.match.viewmodels.MatchPageViewModel
import com.obsalor.android.ui.video.viewholders.HighlightItemView
import com.obsalor.android.ui.views.StrafeProgressView
import com.obsalor.android.utils.VideoUtils
import com.elrirel.android.BundleUtils
import com.elrirel.android.api.StrafeError
import com.elrirel.android.extensions.AdapterSetup
import com.elrirel.android.extensions.ContextCallbacks
import com.elrirel.android.listeners.ItemListener
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.Status
import com.elrirel.android.models.HighlightItem
import com.elrirel.android.models.match.Match
import com.elrirel.android.models.match.videos.Videos
import com.elrirel.android.utilities.ColorUtils
import com.elrirel.android.utilities.Logger
import kotlinx.android.parcel.Parcelize

class MatchVideosFragment : BaseMatchFragment() {

    companion object {
        /**
         * Packs a DataBindModel whose match is null, so nothing loads until the model field is set
         * or updateMatch stores a match.
         */
        fun newInstance(): MatchVideosFragment {
            val fragment = MatchVideosFragment()
            val args = DataBindModel()
            fragment.arguments = BundleUtils.pack(args)
            return fragment
        }
    }

    /**
     * Keeps the highlights list and the live stream card for one fetch result. newInstance and
     * bindVideos set its fields directly, not through arguments. bindVideos must run after
     * onViewCreated, because renderContent uses requireView and the liveView created there.
     */
    class HighlightsFragment : BaseFragment() {

        companion object {
            fun newInstance(title: String?, model: DataBindModel?, callback: OnViewReadyCallback): HighlightsFragment {
                val fragment = HighlightsFragment()
                fragment.listener = callback
                fragment.model = model
                fragment.title = title
                return fragment
            }
        }

        private var model: DataBindModel? = null
        private var listener : OnViewReadyCallback? = null
        private var highlights : ArrayList<HighlightItem>? = null
        private var stream: Videos.Stream? = null
        private var status : Status = Status.NotLoadedYet
        private var title : String? = null
        private var sport: GameInfo? = null
        private var time : String? = null
        private var liveView : HighlightItemView? = null

        /**
         * Stores the fetched data, then renders if a context is available. It returns
         * renderContent's count (0 to 2), or -1 with no active context; the caller then shows
         * count -1, and the container stays invisible because -1 is not above 0.
         */
        fun bindVideos(videos : Videos, sport: GameInfo, status : Status, time: String?) : Int {
            highlights = videos.highlights
            stream = videos.stream
            this.status = status
            this.sport = sport
            this.time = time
            val ctx = activeContext()
            if (ctx != null) {
                return renderContent(ctx)
            }
            return -1
        }

        /**
         * A highlight tap opens its url as an in-app video, tagged with the match id and sport
         * from model.
         */
        private val onHighlightClick = object : ItemListener<Pair<Int,HighlightItem>>{
            override fun onItemSelected(item: Pair<Int, HighlightItem>) {
                val url = item.second.url
                VideoUtils.openVideo(strafeActivity(), model?.match?.id, model?.match?.sport, url)
            }
        }

        /**
         * The secondary action opens the highlight url as a plain link.
         */
        private val onHighlightOpen = object : ItemListener<Pair<Int,HighlightItem>>{
            override fun onItemSelected(item: Pair<Int, HighlightItem>) {
                VideoUtils.openUrl(strafeActivity(), item.second.url)
            }
        }

        /**
         * Built once when the fragment is constructed and attached to the RecyclerView in
         * onViewCreated, so setItems in renderContent updates the list that is shown.
         */
        private val adapter = HighlightsAdapter(
            onHighlightClick,
            onHighlightOpen
        )

        // Returns how many sections (highlights, live stream) are shown.
        fun renderContent(ctx : Context) : Int {
            // Each visible section adds one: three highlights and no live stream give 1, both
            // sections give 2, and neither gives 0.
            var count = 0

            // Local copies of the mutable fields, so the null checks below apply to the values
            // actually used.
            val highlights = this.highlights
            val title = this.title
            val sport = this.sport

            if (highlights != null && highlights.isNotEmpty()) {
                adapter.setItems(highlights)
                requireView().findViewById<EmptyTextView>(R.id.recyclerViewEmptyView).visibility = View.GONE
                count++
            } else {
                requireView().findViewById<EmptyTextView>(R.id.recyclerViewEmptyView).visibility = View.VISIBLE
            }

            // The live card appears only when VideoUtils judges the stream live for this time and
            // status, the title is non-empty and the sport is known. Otherwise the card is hidden
            // and liveEmptyView is shown.
            if (VideoUtils.isStreamLive(stream, time, status) && !ColorUtils.isEmpty(title) && sport != null) {
                requireView().findViewById<LinearLayout>(R.id.liveVideoContainer).visibility = View.VISIBLE
                requireView().findViewById<EmptyTextView>(R.id.liveEmptyView).visibility = View.GONE

                // liveView is null until onViewCreated, so the safe call skips binding before
                // then. Taps on the card go to onStreamSelect and onTitleSelect.
                liveView?.bind(
                    stream,
                    title!!,
                    sport,
                    onStreamSelect,
                    onTitleSelect
                )

                // The card itself is transparent and its button gets the rounded background.
                val backgroundColor: Drawable = ColorDrawable(Color.TRANSPARENT)
                val btnBackColor = ColorUtils.roundedBackground(ctx, true, false)
                liveView?.applyBackgrounds(false, backgroundColor, btnBackColor)

                count++
            } else {
                requireView().findViewById<LinearLayout>(R.id.liveVideoContainer).visibility = View.GONE
                requireView().findViewById<EmptyTextView>(R.id.liveEmptyView).visibility = View.VISIBLE
            }


            return count
        }

        /**
         * The triple's second element is opened as the video url, and its third supplies the sport
         * instead of the model's.
         */
        private val onStreamSelect = object : ItemListener<Triple<Int, String, GameInfo>>{
            override fun onItemSelected(item: Triple<Int, String, GameInfo>) {
                val activity = strafeActivity()
                VideoUtils.openVideo(activity, model?.match?.id, item.third, item.second)
            }
        }

        /**
         * The pair's second element is opened as a plain url.
         */
        private val onTitleSelect = object : ItemListener<Pair<Int, String>>{
            override fun onItemSelected(item: Pair<Int, String>) {
                VideoUtils.openUrl(strafeActivity(), item.second)
            }
        }

        /**
         * Inflated without attaching to container; the fragment manager attaches it.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.fragment_match_highlights, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val ctx = view.context
            requireView().findViewById<RecyclerView>(R.id.recyclerViewHighlights).layoutManager = LinearLayoutManager(ctx)
            // Nested scrolling is off so the list scrolls along with the surrounding page rather
            // than on its own.
            requireView().findViewById<RecyclerView>(R.id.recyclerViewHighlights).isNestedScrollingEnabled = false
            requireView().findViewById<RecyclerView>(R.id.recyclerViewHighlights).adapter = adapter

            // A fresh live card is made and added to the container each time the view is created.
            liveView = HighlightItemView(ctx, false)
            requireView().findViewById<LinearLayout>(R.id.liveVideoContainer).addView(liveView)

            // The parent is notified only after the adapter and liveView exist, so its bindVideos
            // call can render straight away.
            listener?.onViewReady(view)
        }
    }

    /**
     * Parcelable so it can be packed into the arguments bundle; a null match means there is
     * nothing to load.
     */
    @Parcelize
    data class DataBindModel(val match: Match? = null) : Parcelable

    /**
     * Replaced by a new instance on every successful fetch.
     */
    private var highlightsFragment: HighlightsFragment? = null

    override fun getIconResource(): Int {
        return R.drawable.ic_matchpage_video
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_match_page
    }

    /**
     * When set, this takes precedence over the match stored in arguments in both loadVideos and
     * showVideos.
     */
    var model: DataBindModel? = null

    /**
     * Loads once when the view appears; the refresh listener repeats the same load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val iconResource = getIconResource()

        requireView().findViewById<ListEmptyView>(R.id.emptyView).iconResource = iconResource

        loadVideos()

        val refresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        AdapterSetup.setRefreshListener(refresh) { loadVideos() }
    }

    /**
     * Puts the new match into arguments under "data" and reloads. A non-null model field is still
     * read first, so it wins over this match.
     */
    fun updateMatch(match : Match) {
        val model = DataBindModel(match)
        arguments?.putParcelable("data", model)
        loadVideos()
    }

    /**
     * Returns quietly when there is no active context or no match. Each call builds a new
     * MatchPageViewModel and passes its result to showVideos.
     */
    private fun loadVideos() {
        val ctx: Context = activeContext() ?: return
        val data = arguments?.let { it1 -> BundleUtils.unpack(it1) as DataBindModel? }
        val match = model?.match ?: data?.match
        if (match != null) {
            val model = MatchPageViewModel(ctx)
            model.fetchVideos(match.id) { videos: Videos?, error: StrafeError? ->
                showVideos(
                    videos,
                    error
                )
            }
        }
    }

    /**
     * Resolves the match again at reply time and does nothing if the context is gone by then.
     */
    private fun showVideos(videos: Videos?, error: StrafeError?) {
        val ctx: Context = activeContext() ?: return
        val data = arguments?.let { it1 -> BundleUtils.unpack(it1) as DataBindModel? }
        val match = model?.match ?: data?.match

        if (match != null) {

            val status = match.header.status
            // Fills the highlights once the child fragment's view exists.
            val listener = object : OnViewReadyCallback {
                override fun onViewReady(view: View) {
                    // With no videos the count is 0. The fragment read here is whatever
                    // highlightsFragment holds when the child's view becomes ready.
                    val count = if (videos != null) highlightsFragment?.bindVideos(videos, match.sport, status, match.header.time) else 0

                    requireView().findViewById<ListEmptyView>(R.id.emptyView).setCount(count ?: 0)
                    // INVISIBLE keeps the container's space in the layout while hiding it.
                    requireView().findViewById<LinearLayout>(R.id.container).visibility = if ((count ?: 0) > 0) View.VISIBLE else View.INVISIBLE

                    Logger.e("Promise", "Video empty count: $count")
                }
            }
            // On success, hides the spinner and ends any refresh before the child fragment is
            // built. The title falls back to "Stream" when the stream or its title is missing.
            if (videos != null) {
                requireView().findViewById<StrafeProgressView>(R.id.progressView).visibility = View.GONE
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                val title = videos.stream?.title() ?: "Stream"
                // Each success creates a new child, and replace swaps out any earlier one in the
                // container.
                highlightsFragment = HighlightsFragment.newInstance(title, DataBindModel(match), listener)
                ContextCallbacks.runWhenReady(highlightsFragment) {

                    this.childFragmentManager.beginTransaction()
                        .replace(
                            com.elrirel.android.R.id.container,
                            it
                        )
                        .commit()
                }
            } else {
                // On failure, logs the error, shows the empty state with count 0 and stops the
                // loading indicators. The container's visibility is left as it was.
                Logger.e(error)
                requireView().findViewById<ListEmptyView>(R.id.emptyView).setCount(0)
                requireView().findViewById<StrafeProgressView>(R.id.progressView).visibility = View.GONE
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            }
        }
    }

    /**
     * Lets HighlightsFragment tell its parent that its view is built and ready for bindVideos.
     */
    interface OnViewReadyCallback {
        fun onViewReady(view: View)
    }
}
