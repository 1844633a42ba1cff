/*
 * Shows one match's video area: a given video or the match's live stream plays in an embedded
 * WebView player, with the match's VODs and highlights listed beneath it. MatchVideoFragment reads
 * a DataBindModel from its arguments in onCreate. When its view is created, and on each swipe
 * refresh, it either shows the player at once for a video or resolves the match's exchange uuid
 * and fetches its stream. It then adds a single VideoPlayerFragment child that gets the model.
 * That child loads a platform embed URL, drives play and pause through JavaScript, goes fullscreen
 * through the chrome client's custom view, and fetches the list videos, which replay in the same
 * WebView when tapped. A local broadcast received while it is resumed marks it paused, so later
 * page loads skip auto-play.
 */
package app.match.replies

import app.match.adapters.VideoListAdapter
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base2.BaseScreenFragment
import callbacks.Callback
import com.obsalor.android.R
import com.obsalor.android.views.EmptyTextView
import com.obsalor.android.ui.global.views.ListEmptyView
import com.obsalor.android.ui.video.activities.EmbedTwitchActivity
import com.obsalor.android.ui.views.StrafeProgressView
import com.obsalor.android.utils.VideoUtils
import com.elrirel.android.api.StrafeError
import com.elrirel.android.enums.Status
import com.elrirel.android.models.gametab.MatchStream
import com.elrirel.android.models.gametab.VideoChannelType
import com.elrirel.android.models.match.Match
import com.elrirel.android.models.draneren.Video
import com.elrirel.android.models.draneren.VideoType
import app.extensions.setOnClick
import app.extensions.setOnRefresh
import app.gear.GearRepository
import listing.ui.Item
import listing.ui.LabelItem
import listing.ui.VideoItem
import matchscreen.BaseFragment
import app.strafe.data.StrafeRepository as VideoRepository
import util.getBundleData
import app.util2.BundleUtils.parcelableToBundle

/** Whether the fragment is attached and showing its view, so a late result may touch it. */
private fun Fragment.isSafe() = isAdded && !isRemoving && view != null

/**
 * Gives the context only while isSafe() holds; callers return on null, so they start no repository
 * work for a fragment whose view is gone.
 */
private fun Fragment.safeContext(): Context? = if (isSafe()) context else null

/**
 * Host screen that chooses between a known video and the match's live stream, then adds the player
 * child fragment into R.id.fragmentMatchVideoLayout.
 */
class MatchVideoFragment : BaseFragment() {

    /**
     * Read from the arguments in onCreate. onStreamResult writes the fetched stream into it before
     * it is handed to the player.
     */
    var dataModel: DataBindModel? = null

    /**
     * Each lookup calls requireView(), which throws when there is no view, so code reached from
     * async results checks isSafe() before using these views.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout by lookup { requireView().findViewById<SwipeRefreshLayout>(R.id.fragmentMatchVideoSwipeRefreshLayout) }
    private val emptyView: ListEmptyView by lookup { requireView().findViewById<ListEmptyView>(R.id.fragmentMatchVideoListEmptyView) }
    private val progressView: StrafeProgressView by lookup { requireView().findViewById<StrafeProgressView>(R.id.fragmentMatchVideoStrafeProgressView) }

    /**
     * Set by the first call to onStreamResult or showVideoPlayer. Both create a player only while
     * this is null, so later refreshes keep the first player and its model.
     */
    private var videoPlayerFragment: VideoPlayerFragment? = null

    companion object {
        /**
         * The model carries only the video and no match. loadContent needs a match, so nothing
         * shows until updateArguments has put one in the arguments.
         */
        fun create(video: Video?): MatchVideoFragment {
            val fragment = MatchVideoFragment()
            fragment.arguments = parcelableToBundle(DataBindModel(video = video))
            return fragment
        }
    }

    /**
     * Runs from the repository callback, so it rechecks isSafe(). The stream is stored in
     * dataModel before VideoPlayerFragment.create, so the player sees it. If dataModel is null,
     * the player gets null arguments and hides itself. commitAllowingStateLoss does not throw when
     * the result arrives after state is saved, unlike the plain commit in showVideoPlayer.
     */
    private fun onStreamResult(stream: MatchStream?, error: StrafeError?) {
        if (!isSafe()) return
        progressView.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = false
        if (this.videoPlayerFragment == null) {
            dataModel?.stream = stream
            val videoPlayerFragment = VideoPlayerFragment.create(dataModel)
            this.videoPlayerFragment = videoPlayerFragment
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentMatchVideoLayout, videoPlayerFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Both branches end in StreamCallback. With a uuid already on the match, the callback is
     * invoked directly with (uuid, null), so the stream fetch starts at once.
     */
    private fun loadMatchStream(match: Match) {
        val context = safeContext() ?: return

        // With no uuid, one is fetched from the match id before the stream is fetched.
        if (match.uuid.isNullOrEmpty()) {
            GearRepository(context).fetchExchangeUuid(match.id, StreamCallback(context, this))
        } else {
            StreamCallback(context, this).invoke(match.uuid, null)
        }
    }

    /**
     * Runs synchronously from onViewCreated or a refresh, so a plain commit is used. The player
     * reads the video from the dataModel it is given, not from the parameter.
     */
    private fun showVideoPlayer(video: Video) {
        swipeRefreshLayout.isRefreshing = false

        if (this.videoPlayerFragment == null) {
            val videoPlayerFragment = VideoPlayerFragment.create(dataModel)
            this.videoPlayerFragment = videoPlayerFragment
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentMatchVideoLayout, videoPlayerFragment)
                .commit()
        }
    }

    /**
     * Writes a new model (this match, no stream, the earlier video) under "data" into the existing
     * bundle; with no arguments, nothing is stored. dataModel is not touched, so loadContent still
     * prefers any match that dataModel already holds.
     */
    fun updateArguments(match: Match) {
        val bundleArguments = arguments
        val oldModel = arguments?.getBundleData<DataBindModel>()
        val newModel = DataBindModel(match, null, oldModel?.video)
        bundleArguments?.putParcelable("data", newModel)
    }

    fun pauseVideo() {
        videoPlayerFragment?.pauseWebPlayback()
    }

    /**
     * dataModel wins over the arguments for both match and video. Example: match M with video V
     * shows the player directly, while M alone fetches M's stream. With no match at all, nothing
     * loads.
     */
    private fun loadContent() {
        val bundleData = arguments?.getBundleData<DataBindModel>()
        val match = dataModel?.match ?: bundleData?.match ?: return
        val video = dataModel?.video ?: bundleData?.video
        if (video != null) {
            showVideoPlayer(video)
        } else {
            loadMatchStream(match)
        }
    }

    /**
     * The empty icon is set before loading. A swipe refresh reruns loadContent, and both of its
     * paths clear isRefreshing once they finish.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emptyView.setIconResource(getEmptyIconRes())
        loadContent()
        progressView.visibility = View.GONE

        swipeRefreshLayout.setOnRefresh {
            loadContent()
        }
    }

    /**
     * Must run before onViewCreated, whose loadContent reads dataModel first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataModel = arguments?.getBundleData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_video
    }

    /**
     * Icon applied to emptyView in onViewCreated.
     */
    override fun getEmptyIconRes(): Int {
        return R.drawable.ic_network_signal
    }

    /**
     * Receives the exchange uuid fetched for the match and then fetches its stream; without a uuid
     * the stream result is empty and carries the error.
     */
    private class StreamCallback(val context: Context, val fragment: MatchVideoFragment) : (String?, StrafeError?) -> Unit {
        /**
         * Called by fetchExchangeUuid, or directly by loadMatchStream. Either way onStreamResult
         * does its own isSafe() check, so a late result does nothing.
         */
        override fun invoke(uuid: String?, error: StrafeError?) {
            if (uuid == null) fragment.onStreamResult(null, error)
            else VideoRepository(context).fetchMatchStream(uuid) { stream, streamError -> fragment.onStreamResult(stream, streamError) }
        }
    }

    /**
     * Shared payload for both fragments. stream is a var so onStreamResult can fill it in on the
     * model that is passed to the player.
     */
    data class DataBindModel(
        val match: Match? = null,
        var stream: MatchStream? = null,
        val video: Video? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order (match, stream, video) must match the read order in createFromParcel. video
         * goes through Serializable, so Video must be Serializable while the other two are
         * Parcelable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(match, flags)
            parcel.writeParcelable(stream, flags)
            parcel.writeSerializable(video)
        }

        /**
         * A companion named CREATOR is what Android's Parcelable lookup finds. Both parcelables
         * are read with this class's loader, in the same order they were written.
         */
        companion object CREATOR : Parcelable.Creator<DataBindModel> {
            override fun createFromParcel(parcel: Parcel): DataBindModel {
                return DataBindModel(
                    parcel.readParcelable(DataBindModel::class.java.classLoader),
                    parcel.readParcelable(DataBindModel::class.java.classLoader),
                    parcel.readSerializable() as Video?
                )
            }

            override fun newArray(size: Int): Array<DataBindModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Player and video list shown inside MatchVideoFragment. The inline player is a WebView, with
     * JavaScript play/pause, fullscreen support and buttons for sharing, opening the embed
     * activity and opening the platform app.
     */
    class VideoPlayerFragment : BaseScreenFragment() {

        private val liveVideoPlayerContainer: ConstraintLayout by lookup { requireView().findViewById<ConstraintLayout>(R.id.webviewContainer) }

        private val liveVideoPlayerWebView: WebView by lookup { requireView().findViewById<WebView>(R.id.liveVideoPlayerWebView) }

        private val recyclerViewEmptyView: EmptyTextView by lookup { requireView().findViewById<EmptyTextView>(R.id.fragmentMatchStreamVideoRecyclerViewEmptyView) }
        private val videosLoading: FrameLayout by lookup { requireView().findViewById<FrameLayout>(R.id.videosLoading) }
        private val recyclerViewVideos: RecyclerView by lookup { requireView().findViewById<RecyclerView>(R.id.fragmentMatchStreamVideoRecyclerViewVideos) }
        /**
         * Read from the arguments in onCreate. A null here means no video, no stream and no match,
         * so the player stays hidden and no lists are fetched.
         */
        private var dataModel: DataBindModel? = null

        /**
         * URL last given to playUrl. The PiP buttons read it at click time.
         */
        private var url: String? = null
        /**
         * Set by every buildVideoUrl call, even when it returns the default URL. For streams this
         * holds the channel name.
         */
        private var videoSourceId: String? = null
        /**
         * Null for a live stream. bindPlatformIcon then builds a "stream" link instead of a
         * "video" link.
         */
        private var videoType: VideoType? = null
        private var channelType: VideoChannelType? = null

        /**
         * Only the receiver sets this, and only to true. Once set, onPageFinished no longer starts
         * playback for any later page load.
         */
        private var isPaused = false

        private val pipViewPlay: AppCompatImageView by lookup { requireView().findViewById<AppCompatImageView>(R.id.pipViewPlay) }
        private val pipViewShare: AppCompatImageButton by lookup { requireView().findViewById<AppCompatImageButton>(R.id.pipViewShare) }
        private val pipViewPlatformIcon: AppCompatImageButton by lookup { requireView().findViewById<AppCompatImageButton>(R.id.pipViewPlatformIcon) }

        /**
         * Registered only between onResume and onPause for "com.obsalor.android.video.handled".
         */
        private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                isPaused = true
            }
        }
        private val embedClickHandler = Callback<Unit> { openEmbedActivity() }
        private val shareClickHandler = Callback<Pair<Int, String>> { copyVideoUrl(it) }

        private val videos = mutableSetOf<Video>()
        private val listItems = mutableSetOf<Item>()

        /**
         * A tap plays the tapped video's embed URL in the same WebView. startTimeHandler reports
         * whether an item is the source now loaded, compared by source id or, for streams, by
         * channel name.
         */
        private val videoAdapter = VideoListAdapter(
            playHandler = { item -> playUrl(buildVideoUrl(item.video.videoSourceID, item.video.type, item.video.channelType, item.video.videoStartTime ?: "", item.video.url)) },
            startTimeHandler = { item -> item.video.videoSourceID == videoSourceId || item.video.channelName == videoSourceId })

        /**
         * The embed activity gets the currently loaded URL under "url", which may be null.
         */
        private fun openEmbedActivity() {
            val intent = Intent(activity, EmbedTwitchActivity::class.java)
            intent.putExtra("url", url)
            activity?.startActivity(intent)
        }

        /**
         * Hands the URL in the pair's second to VideoUtils.openLink; the Int is not read.
         */
        private fun copyVideoUrl(item: Pair<Int, String>) {
            VideoUtils.openLink(baseActivity, item.second)
        }

        // Remembers the selected source and builds the embedded player URL for its platform.
        private fun buildVideoUrl(sourceId: String?, type: VideoType?, channelType: VideoChannelType?, startTime: String?, defaultUrl: String?): String? {
            videoSourceId = sourceId
            videoType = type
            this.channelType = channelType
            val urlFormat = when (channelType) {
                VideoChannelType.TWITCH -> when (type) {
                    VideoType.HIGHLIGHT, VideoType.VOD -> "https://player.example/twitch/video-player?video="
                    VideoType.CLIP -> "https://player.example/twitch/clip-player?clip="
                    else -> "https://player.example/twitch/video-player?channel="
                }
                VideoChannelType.YOUTUBE -> "https://player.example/youtube/video-player?video="
                else -> return defaultUrl
            }

            return "${urlFormat}${sourceId}&start_time=${startTime}"
        }

        /**
         * Forces landscape and hides the status and navigation bars while the WebView's custom
         * view is shown.
         */
        private fun enterFullscreen() {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        }

        /**
         * Always restores portrait, whatever orientation the screen had before fullscreen.
         */
        private fun exitFullscreenMode() {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        /**
         * Runs once, after both fetches. mutableSetOf keeps insertion order, so the list reads VOD
         * label, VODs, highlights label, highlights. Example: 2 VODs and 0 highlights give 3
         * items. Videos of other types are left out but still count toward the non-empty check.
         */
        private fun populateVideoLists() {
            if (!isSafe()) return
            videosLoading.visibility = View.GONE
            if (videos.isNotEmpty()) {
                // A new view (Back to the match) fetches again: the list is built anew.
                listItems.clear()
                val vods = videos.filter { it.type == VideoType.VOD }.map { VideoItem(it) }
                if (vods.size > 0) {
                    listItems.add(LabelItem(getString(R.string.module_video_vods)))
                    listItems.addAll(vods)
                }

                val highlights = videos.filter { it.type == VideoType.HIGHLIGHT }.map { VideoItem(it) }
                if (highlights.size > 0) {
                    listItems.add(LabelItem(getString(R.string.module_video_highlights)))
                    listItems.addAll(highlights)
                }

                videoAdapter.submitList(listItems.toList())
                recyclerViewEmptyView.visibility = View.GONE
            } else {
                recyclerViewEmptyView.visibility = View.VISIBLE
            }
        }

        /**
         * The highlight request starts inside the VOD callback, so VODs are added first and
         * populateVideoLists runs only after both. A null VOD result still lets highlights load;
         * errors are not read.
         */
        private fun fetchVideos(matchUuid: String) {
            if (!isSafe()) return
            videosLoading.visibility = View.VISIBLE
            val context = safeContext() ?: return

            VideoRepository(context).fetchTypedVideos(matchUuid, 5, 0, listOf(com.obsalor.android.graphql.type.VideoType.VOD)) { result, _ ->
                result?.let { videos.addAll(it) }
                VideoRepository(context).fetchTypedVideos(matchUuid, 10, 0, listOf(com.obsalor.android.graphql.type.VideoType.HIGHLIGHT), HighlightVideosCallback(this))
            }
        }

        @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
        private fun addJavascriptBridge() {
            val javascriptPlayerCallback = PlayerCallback()

            liveVideoPlayerWebView.removeJavascriptInterface("androidObj")
            liveVideoPlayerWebView.addJavascriptInterface(EmbedTwitchActivity.PlayerJsBridge(javascriptPlayerCallback), "androidObj")
        }

        /**
         * Rebound on every non-null playUrl. The handlers read url when clicked, not when bound.
         */
        private fun bindPipButtons() {
            pipViewShare.setOnClick {
                url?.let { shareClickHandler.call(Pair(0, it)) }
            }
            // Opening the embed activity also pauses inline playback, so two players do not run at
            // once.
            pipViewPlay.setOnClick {
                url?.let { embedClickHandler.call(Unit) }
                pauseWebPlayback()
            }
            bindPlatformIcon()
        }

        /**
         * The icon shows only when a channel type is set. Any non-Twitch type shows the YouTube
         * icon.
         */
        private fun bindPlatformIcon() {
            pipViewPlatformIcon.visibility = if (channelType != null) View.VISIBLE else View.GONE
            val iconRes = when (channelType) {
                VideoChannelType.TWITCH -> R.drawable.ic_twitch_white
                else -> R.drawable.ic_youtube_white
            }
            pipViewPlatformIcon.setImageResource(iconRes)
            pipViewPlatformIcon.setOnClick {
                val appIntent = Intent()
                val platformType = if (videoType == null) "stream" else "video"

                when (channelType) {
                    VideoChannelType.TWITCH -> appIntent.data = Uri.parse("twitch://${platformType}/${videoSourceId}")
                    VideoChannelType.YOUTUBE -> appIntent.data = Uri.parse("https://www.youtube.com/watch?v=${videoSourceId}")
                    else -> null
                }

                // Failures such as no app handling the twitch scheme are swallowed, so a click may
                // do nothing.
                try {
                    startActivity(appIntent)
                } catch (ex: Exception) {
                }
            }
        }

        /**
         * JavaScript is needed for the embed page and for the javascript: play/pause calls.
         * Allowing playback without a user gesture lets onPageFinished start playback itself.
         */
        private fun setupWebView() {
            liveVideoPlayerWebView.settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                mediaPlaybackRequiresUserGesture = false
            }

            liveVideoPlayerWebView.webChromeClient = object : WebChromeClient() {
                private var customView: View? = null
                private var customViewCallback: CustomViewCallback? = null

                // A blank 10x10 bitmap is used as the poster, so no default poster shows before
                // playback.
                override fun getDefaultVideoPoster(): Bitmap {
                    return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
                }

                // Undoes onShowCustomView: removes the view from the decor view, tells the WebView
                // it is hidden, then leaves fullscreen.
                override fun onHideCustomView() {
                    (activity?.window?.decorView as ViewGroup).removeView(customView)
                    customView = null
                    customViewCallback?.onCustomViewHidden()
                    exitFullscreenMode()
                }

                // A second show request while a view is already shown hides the current one
                // instead, so fullscreen toggles.
                override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                    if (customView != null) {
                        onHideCustomView()
                        return
                    }

                    customView = view
                    (activity?.window?.decorView as ViewGroup).addView(customView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    customView?.setBackgroundColor(Color.BLACK)
                    customViewCallback = callback

                    enterFullscreen()
                }
            }

            liveVideoPlayerWebView.webViewClient = object : WebViewClient() {

                @TargetApi(android.os.Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    request.url
                    return false
                }

                @Suppress("OverridingDeprecatedMember")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    Uri.parse(url)
                    // return false to load in webview
                    return false
                }

                // Waits 200 ms on the main looper, then plays only if no pause broadcast has
                // arrived and the view still exists.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        if (!isPaused && isSafe()) {
                            playWebPlayback()
                        }
                    }, 200)
                }
            }

            addJavascriptBridge()
        }

        private fun loadVideoData() {
            val context = safeContext() ?: return
            val bundleData = arguments?.getBundleData<DataBindModel>()

            // A video in the model wins. A stream plays only while the match status is Live.
            // Otherwise the player container is hidden, and the video lists are still fetched
            // below, for a match only (a clip opens with its video and no match).
            val video = dataModel?.video
            if (video == null) {
                val stream = dataModel?.stream
                if (stream != null) {
                    val status = dataModel?.match?.header?.status
                    if (status == Status.Live) {
                        // A stream gets an empty start time and a null type, so later platform
                        // links use the "stream" form.
                        playUrl(buildVideoUrl(stream.channelName, null, stream.channelType, "", stream.url))
                    } else {
                        playUrl(null)
                    }
                } else {
                    playUrl(null)
                }
            } else {
                playUrl(buildVideoUrl(video.videoSourceID, video.type, video.channelType, video.videoStartTime ?: "", video.url))
            }
            // Falls back to the arguments' match. The player has already been set up or hidden
            // above, whatever happens here.
            val match = dataModel?.match ?: bundleData?.match ?: return

            // Same two-step uuid resolution as the host. A null uuid result fetches nothing, and
            // its error is not read.
            if (match.uuid.isNullOrEmpty()) {
                GearRepository(context).fetchExchangeUuid(match.id) { result, _ ->
                    result?.let { fetchVideos(it) }
                }
            } else {
                fetchVideos(match.uuid!!)
            }
        }

        /**
         * Pairs with onResume, so pause broadcasts are heard only while this fragment is resumed.
         */
        override fun onPause() {
            super.onPause()

            val context = context ?: return
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            localBroadcastManager.unregisterReceiver(receiver)
        }

        override fun onResume() {
            super.onResume()

            val context = context ?: return
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            val filter = IntentFilter().apply { addAction("com.obsalor.android.video.handled") }
            localBroadcastManager.registerReceiver(receiver, filter)
        }

        /**
         * Order matters: the adapter and the WebView must be set up before loadVideoData, because
         * playUrl loads into the WebView and refreshes the adapter.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            recyclerViewVideos.layoutManager = LinearLayoutManager(view.context)
            recyclerViewVideos.isNestedScrollingEnabled = false
            recyclerViewVideos.adapter = videoAdapter
            setupWebView()

            loadVideoData()
        }

        /**
         * A null URL hides the player. Otherwise the URL is broadcast under
         * "com.obsalor.android.video" before it loads.
         */
        fun playUrl(videoUrl: String?) {
            val context = safeContext() ?: return
            // Stored even when null, so the PiP buttons then do nothing.
            url = videoUrl
            if (url != null) {
                liveVideoPlayerContainer.visibility = View.VISIBLE
                bindPipButtons()

                val actionIntent = Intent("com.obsalor.android.video")
                actionIntent.putExtra("channel", url)
                LocalBroadcastManager.getInstance(context).sendBroadcast(actionIntent)

                liveVideoPlayerWebView.loadUrl(url!!)
                // Rebinds every row, because startTimeHandler's answer depends on the
                // videoSourceId that buildVideoUrl just changed.
                videoAdapter.notifyDataSetChanged()
            } else {
                liveVideoPlayerContainer.visibility = View.GONE
            }
        }

        /**
         * Runs the page's pause() function. It is used by the host's pauseVideo and by the PiP
         * play button.
         */
        fun pauseWebPlayback() {
            liveVideoPlayerWebView.loadUrl("javascript:pause()")
        }

        /**
         * Runs the page's play() function, started from onPageFinished after the delay.
         */
        fun playWebPlayback() {
            liveVideoPlayerWebView.loadUrl("javascript:play()")
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            dataModel = arguments?.getBundleData()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.fragment_match_video_stream_dynamic, container, false)
        }

        /**
         * Adds the fetched highlights after the VODs and fills the lists, as the VOD result does.
         */
        private class HighlightVideosCallback(val fragment: VideoPlayerFragment) : (List<Video>?, StrafeError?) -> Unit {
            /**
             * The error is not read. Lists are filled even when the result is null, showing
             * whatever VODs arrived, or the empty view.
             */
            override fun invoke(result: List<Video>?, error: StrafeError?) {
                result?.let { fragment.videos.addAll(it) }
                fragment.populateVideoLists()
            }
        }

        /**
         * States reported by the embedded page; the page starts playback itself once loaded
         * (onPageFinished), so none of them changes this screen.
         */
        private class PlayerCallback : EmbedTwitchActivity.PlayerJsBridge.PlayerStateListener {
            override fun onWindowReady() {}
            override fun onPlayerReady() {}
            override fun onPlayerEnded() {}
            override fun onPlayerBlocked() {}
            override fun onPlayerPlaying() {}
        }

        companion object {
            /**
             * A null model gives null arguments. loadVideoData then calls playUrl(null), which
             * hides the player, and with no match it fetches no lists.
             */
            fun create(dataModel: DataBindModel?): VideoPlayerFragment {
                val fragment = VideoPlayerFragment()
                fragment.arguments = dataModel?.let { parcelableToBundle(it) }
                return fragment
            }
        }
    }

}
