/*
 * Shows one match as a pager of tabs under a collapsing header: an overview page, head-to-head
 * info, standings, videos and comments, or only the overview page when opened for a single game
 * module. The companion factories pack launch options into a DataBindModel bundle, which onCreate
 * reads back into args and uses to build the view model. onViewCreated then wires the pager and
 * toolbar and calls bindMatch, which observes either the whole match or one game's details. Each
 * whole-match result passes through matchCallback.onSuccess into the header, toolbar menu, tab
 * pages, tooltips, snackbars and comment counters. Stream and warning snackbars share one queue
 * and show one at a time, held back while the comments page (index 4) is current.
 */
package matchscreen

import account.CurrentUser
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.base2.BaseScreenFragment
import callbacks.ItemCallback
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.ui.dialogs.views.CommentPostBar
import com.obsalor.android.ui.global.fonts.Font
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository
import com.obsalor.android.ui.match.viewmodels.MatchViewModel
import com.obsalor.android.ui.match.views.MatchHeaderView
import com.obsalor.android.ui.match.views.MatchTabLayout
import com.obsalor.android.ui.settings.views.NotificationsToggleView
import com.obsalor.android.ui.video.activities.EmbedTwitchActivity
import com.obsalor.android.utils.SnackBarType
import com.obsalor.android.utils.VideoUtils
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.api.StrafeCallback
import com.elrirel.android.api.StrafeError
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.Status
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.ScoreActivity
import com.elrirel.android.models.gametab.MatchStream
import com.elrirel.android.models.gametab.VideoChannelType
import com.elrirel.android.models.match.Match
import com.elrirel.android.models.match.comments.Comment
import com.elrirel.android.models.match.match.GameDetails
import com.elrirel.android.models.match.modules.TournamentData
import com.elrirel.android.models.match.modules.edges.MatchLiveData
import com.elrirel.android.models.draneren.Video
import com.elrirel.android.views.CloudinaryPreset
import calrivan.CalriVan
import calrivan.LinkUtils
import calrivan.NotificationChannels
import app.entity.EntityFragment
import extensions.asBundle
import app.util2.BundleUtils
import app.util2.ListUtils
import app.util2.setArgumentsSafely
import extensions.toBundle
import app.dialogs.CommentsIntroDialog
import kotlinx.parcelize.Parcelize
import app.comments.MatchRepository
import app.match.replies.CommentRepliesFragment
import app.match.replies.MatchCommentsFragment
import app.match.replies.HeadToHeadFragment as MatchInfoFragment
import app.match.replies.MatchPageFragment
import app.match.replies.StandingsFragment as MatchStandingsFragment
import app.match.replies.MatchVideoFragment
import app.match.views2.HighlightSnackbar
import app.match.views2.TabLayoutHelper
import app.match.views2.TabsPagerAdapter
import app.match.views2.WarningSnackbar
import app.preferences.SharedPreferencesHandler
import app.strafe.data.StrafeRepository
import app.util.AppUtils
import app.util.Logger
import app.util.PairList
import app.extensions.loadCloudinaryImage
import app.extensions.setOnClick
import app.extensions.setPagingEnabled
import java.util.LinkedList
import java.util.Queue

/**
 * Implements the comments callback so the comments page can drive the post bar, keyboard and
 * empty-state hint that live in this fragment's layout. It also implements the intro dialog
 * listener, so the dialog's action switches to the comments page.
 */
class MatchFragment : BaseScreenFragment(), MatchCommentsFragment.CommentsCallback,
    CommentsIntroDialog.CommentsIntroListener {
    /**
     * Built in onCreate from the id and uuid in args. bindMatch observes it and requestData starts
     * its loads, so it must exist before onViewCreated runs.
     */
    lateinit var viewModel: MatchViewModel

    /**
     * Every factory stores its options only in the arguments bundle. Unset fields keep the
     * DataBindModel defaults, e.g. adapterPosition 0 and gameModuleIndex null; a null index
     * selects the full five-page layout.
     */
    companion object FACTORY {
        fun newInstanceById(id: Long): MatchFragment {
            val fragment = MatchFragment()
            fragment.arguments = DataBindModel(id = id).toBundle()
            return fragment
        }

        fun newInstanceForScoreMatch(scoreMatch: ScoreActivity.Match): MatchFragment {
            // Only the id of the score item is kept; its other fields are not passed on.
            return newInstanceById(scoreMatch.id)
        }

        /**
         * No id is set, so the view model starts from the uuid alone. openVideoStream makes
         * openRequestedTab select the videos page (index 3) on the first bind.
         */
        fun newInstanceWithStream(uuid: String): MatchFragment {
            val fragment = MatchFragment()
            fragment.arguments = DataBindModel(uuid = uuid, openVideoStream = true).toBundle()
            return fragment
        }

        fun newInstanceForMatch(match: Match, gameModuleIndex: Int): MatchFragment {
            // Passing the match lets bindMatch show one game module from it without loading the
            // match first. With gameModuleIndex -1 the match is discarded and the whole match is
            // loaded instead.
            val fragment = MatchFragment()
            fragment.arguments =
                DataBindModel(id = match.id, match = match, gameModuleIndex = gameModuleIndex)
                    .toBundle()
            return fragment
        }

        fun newInstanceByUuid(uuid: String, sectionCommentsID: Int? = null): MatchFragment {
            // A sectionCommentsID other than null or -1 makes openRequestedTab open the comments
            // page and that comment's replies, in place of any other requested tab.
            val fragment = MatchFragment()
            fragment.arguments =
                DataBindModel(uuid = uuid, sectionCommentsID = sectionCommentsID).toBundle()
            return fragment
        }

        fun newInstanceWithModule(
            id: Long,
            gameModuleIndex: Int,
            adapterPosition: Int
        ): MatchFragment {
            // adapterPosition goes back to the parent through getAdapterPosition and the "pos"
            // entry of the bundle built by requestRefresh.
            val fragment = MatchFragment()
            fragment.arguments = DataBindModel(
                id = id,
                gameModuleIndex = gameModuleIndex,
                adapterPosition = adapterPosition
            ).toBundle()
            return fragment
        }

        fun newInstanceWithVideo(uuid: String, video: Video): MatchFragment {
            val fragment = MatchFragment()
            // The video reaches the videos page both when it is created and again in
            // bindTabFragments. openRequestedTab selects that page on the first bind.
            fragment.arguments = DataBindModel(uuid = uuid, openVideo = video).toBundle()
            return fragment
        }
    }


    /**
     * The snackbar last taken from snackbarQueue. While it is shown or queued, showNextSnackbar
     * leaves the queue alone.
     */
    private var snackbar: Snackbar? = null
    /**
     * Guards initHeader, so the header's pager wiring and the app bar offset listener are added
     * once per view. setupViewPager resets it for each new view.
     */
    private var headerBound = false
    /**
     * Snackbars waiting to be shown, in arrival order. Selecting the comments page clears it.
     */
    private val snackbarQueue: Queue<Snackbar> = LinkedList()

    /**
     * True once the app bar has scrolled through its whole range, as computed by either offset
     * listener.
     */
    private var toolbarCollapsed: Boolean = false
    /**
     * Mirrors the notification toggle. It is set by updateNotificationsToggle and the toggle
     * callbacks, picks the menu item's icon and title, and is passed to setNotificationState when
     * the item is tapped.
     */
    private var notificationsEnabled = false
    /**
     * Set by bindTabFragments after tab colours and pager wiring are done; setupViewPager resets
     * it for each new view.
     */
    private var tabsInitialized = false
    /**
     * Never reset with the view, so the tab requested in the arguments opens once per fragment
     * instance and not again when the view is recreated.
     */
    private var requestedTabOpened = false
    /**
     * Guards the stream lookup in onSuccess, so it runs once per fragment instance although every
     * refresh calls onSuccess again.
     */
    private var matchLoading = false
    /**
     * Set before the counter request is sent, so the request runs once per fragment instance even
     * if it fails.
     */
    private var commentCountRequested = false
    /**
     * Guards fetchUuidFromId the same way, so the uuid lookup by id runs at most once.
     */
    private var uuidRequested = false
    /**
     * Compared with the fetched comment count to decide on the comments tab badge. It stays 0 in
     * this class, so any count above 0 shows the badge.
     */
    private var lastCommentCount = 0
    /**
     * Keeps the warning snackbar to at most one per fragment instance, however many results
     * arrive.
     */
    private var warningQueued = false

    /**
     * Launch options carried in the arguments bundle. id and uuid are var because fetchUuidFromId
     * writes a looked-up uuid back into args, where later counter requests find it.
     */
    @Parcelize
    data class DataBindModel(
        var id: Long? = null,
        var uuid: String? = null,
        val match: Match? = null,
        val gameModuleIndex: Int? = null,
        val adapterPosition: Int = 0,
        val sectionCommentsID: Int? = null,
        val openVideoStream: Boolean? = null,
        val openVideo: Video? = null
    ) : Parcelable

    /**
     * Read from the arguments in onCreate. When it is null, onViewCreated stops after the pager
     * and toolbar setup, the adapter gets no pages and no data is requested.
     */
    var args: DataBindModel? = null
        private set

    /**
     * Status of the previous match result. A change between two results asks the parent to reload.
     */
    private var matchStatus: Status? = null
    /**
     * Created once in onCreate, before any view exists. setupViewPager fills it only while it
     * holds no pages.
     */
    private lateinit var adapter: TabsPagerAdapter


    /**
     * Each lookup block below finds its view by id through requireView, so running one while the
     * fragment has no view throws.
     */
    private val coordinatorLayout: CoordinatorLayout by lookup {
        requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
    }

    private val appBarLayout: AppBarLayout by lookup {
        requireView().findViewById<AppBarLayout>(R.id.app_bar_layout)
    }

    private val matchHeader: MatchHeaderView by lookup {
        requireView().findViewById<MatchHeaderView>(R.id.match_header)
    }

    /**
     * Not stored: it is read from the header on every access.
     */
    private val pagerTabLayout: MatchTabLayout
        get() = matchHeader.tabLayout

    private val viewPager: ViewPager by lookup {
        requireView().findViewById<ViewPager>(R.id.viewpager)
    }

    private val progressOverlayView: FrameLayout by lookup {
        requireView().findViewById<FrameLayout>(R.id.progress_overlay)
    }

    private val overlayBackButton: AppCompatImageButton by lookup {
        requireView().findViewById<AppCompatImageButton>(R.id.overlay_back_button)
    }

    private val matchCommentPostBarEmptyMessage: AppCompatTextView by lookup {
        requireView().findViewById<AppCompatTextView>(R.id.match_comment_empty_message)
    }

    private val matchCommentPostBarEmptyIcon: AppCompatImageView by lookup {
        requireView().findViewById<AppCompatImageView>(R.id.match_comment_empty_icon)
    }

    private val matchCommentPostBarDivider: View by lookup {
        requireView().findViewById<View>(R.id.comment_post_bar_divider)
    }

    private val matchCommentPostBar: CommentPostBar by lookup {
        requireView().findViewById<CommentPostBar>(R.id.comment_post_bar)
    }

    /**
     * Receives every whole-match result: onSuccess and onError come from onMatchResource, and
     * onStart from bindMatch. Game-detail results do not pass through it.
     */
    private val matchCallback = object : StrafeCallback<Match> {

        override fun onSuccess(match: Match) {

            // Without a context the whole result is dropped, matchStatus included.
            val context = safeContext ?: return
            val status = match.header.status
            // The first result only records its status. A later result whose status differs from
            // the previous one asks the parent for a forced reload.
            if (matchStatus != null && matchStatus != status) {
                requestRefresh(true)
            }
            matchStatus = status
            updateAdapterPages(match)
            // setupToolbar clears and re-inflates the menu, so the notification and share item
            // updates that follow must come after it to act on the new items.
            setupToolbar(match)
            updateNotificationsToggle(match)
            updateShareItem(match)
            updateNotificationsItem()
            bindHeader(match)
            bindTabFragments(match)
            // Tooltips come after the menu is built because they target its share and notification
            // items.
            showFeatureTooltips(match)
            enqueueWarningSnackbar(match.header.status.isLive, match.header.warning)
            // Counters are requested on every result, but requestCommentCounts sends at most one
            // request per fragment instance.
            requestCommentCounts()
            // The loaded state follows 200 ms later, leaving the overlay up while the header and
            // pages are being bound.
            Handler(Looper.getMainLooper()).postDelayed({
                setLoadingState(true)
            }, 200L)

            // When the match has no uuid, it is first looked up by id. If that lookup returns
            // nothing, no stream snackbar appears, and because matchLoading stays true, the lookup
            // is not tried again.
            if (!matchLoading) {
                matchLoading = true
                if (match.uuid != null) {
                    requestLive(match.uuid!!, match)
                } else {
                    MatchRepository(context).fetchExchangeIdsById(match.id) { response, _ ->
                        if (response != null) {
                            requestLive(response.uuid, match)
                        }
                    }
                }
            }
        }

        override fun onError(error: StrafeError?) {
            // Any error shows a dialog whose action leaves the screen.
            CalriVan().showErrorDialog(baseActivity, error, {
                activity?.onBackPressed()
            })
        }

        override fun onStart() {
            // Puts the progress overlay over the content until a result arrives.
            setLoadingState(false)
        }

        override fun onCancel() {}
    }

    /**
     * Shared by updateNotificationsToggle and the menu's notification action, so both keep
     * notificationsEnabled and the menu item in step with the toggle.
     */
    private val notificationsListener = object : NotificationsToggleView.ToggleCallback {

        override fun onRequestCancelled() {

        }

        override fun onRequestDone() {
            // The parent tab refreshes with this match id; -1 is sent when args has no id.
            val bundle = Bundle()
            bundle.putLong("id", matchId ?: -1L)
            findParentTab()?.refresh(bundle)
        }

        override fun onStateChanged(isOn: Boolean) {
            notificationsEnabled = isOn
            updateNotificationsItem()
        }

        override fun onLoadingStart(isOn: Boolean) {
            // A refresh without forced reload is requested as soon as the change starts, and the
            // menu shows the requested state before the change completes.
            requestRefresh(false)
            notificationsEnabled = isOn
            updateNotificationsItem()
        }

        override fun onActionApplied(isOn: Boolean) {
            notificationsEnabled = isOn
            updateNotificationsItem()
            // As in onRequestDone, the parent tab is asked to refresh with this id, or -1 without
            // one.
            val bundle = Bundle()
            bundle.putLong("id", matchId ?: -1L)
            findParentTab()?.refresh(bundle)
        }
    }

    /**
     * Does nothing when the menu has no notification item, e.g. while only the loading menu is
     * inflated or for a match that is over, where setupToolbar removes it.
     */
    private fun updateNotificationsItem() {
        val item = matchHeader.toolbar.menu.findItem(R.id.action_notifications)
        if (item != null) {
            item.setIcon(
                if (!notificationsEnabled) R.drawable.vec_match_notifications_24dp
                else R.drawable.vec_match_notifications_active_24dp
            )
            item.setTitle(
                if (!notificationsEnabled) R.string.enable_notifications
                else R.string.disable_notifications
            )
        }
        matchHeader.toolbar.menu.findItem(R.id.action_share)
    }

    /**
     * Reads the current subscription state for the match, its two competitors, their player ids
     * and its tournament, and registers notificationsListener. The first value of the returned
     * pair is negated to give notificationsEnabled; a null match gives false.
     */
    private fun updateNotificationsToggle(match: Match?) {
        val context = safeContext ?: return
        notificationsEnabled =
            match?.let {
                val homeId =
                    it.header.competitors.home?.id
                val awayId =
                    it.header.competitors.away?.id
                val players = it.header.homeIds to it.header.awayIds
                // The first live module whose data is TournamentData supplies the tournament id.
                // Without such a module, null is passed.
                val tournamentId =
                    (
                            it.live?.find { module -> module?.data is TournamentData }
                                ?.data as? TournamentData
                            )?.id
                val state = NotificationsToggleView.updateButtonState(
                    context,
                    it.id,
                    tournamentId,
                    homeId,
                    awayId,
                    players,
                    null,
                    false,
                    true,
                    false,
                    true,
                    null,
                    notificationsListener
                )
                !state.first
            } ?: false
    }

    /**
     * Share is visible only when both competitors are set, e.g. a match whose away side is still
     * null hides it. The call does nothing when the menu has no share item.
     */
    private fun updateShareItem(match: Match?) {
        (matchHeader.toolbar.menu.findItem(R.id.action_share) ?: return).setVisible(
            match?.header?.competitors?.home != null && match.header.competitors.away != null)
    }

    /**
     * isLoaded true hides the overlay and shows header and pager. False shows the overlay and sets
     * the pager INVISIBLE, so it keeps its layout. The overlay's back button is wired again on
     * every call. Exceptions, such as a view lookup that runs when no view exists, are printed and
     * otherwise ignored.
     */
    private fun setLoadingState(isLoaded: Boolean) {
        try {
            progressOverlayView.visibility = if (isLoaded) View.GONE else View.VISIBLE
            matchHeader.setVisible(isLoaded)
            viewPager.visibility = if (!isLoaded) View.INVISIBLE else View.VISIBLE
            overlayBackButton.setOnClick {
                activity?.onBackPressed()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val onToolbarNavigationClickListener = View.OnClickListener {
        activity?.onBackPressed()
    }

    /**
     * Callbacks handed to the header and snackbars: sharing the match, opening a stream link,
     * embedding a video and opening a competitor's page.
     */
    private val matchShareSubject = ItemCallback<Match> { onShareRequested(it) }
    private val shareSubject = ItemCallback<Pair<Int, String>> {
        baseActivity?.let { activity -> VideoUtils.openLink(activity, it.second) }
    }
    private val videoSubject = ItemCallback<Triple<String, VideoChannelType, Unit>> {
        openEmbedVideo(it)
    }
    private val competitorSubject = ItemCallback<Pair<Competitor, GameInfo>> {
        openCompetitorTab(it)
    }

    /**
     * Always reports the click as handled, including unknown items and the case with no context.
     */
    private fun onToolbarMenuItemClick(match: Match, item: MenuItem): Boolean {
        val context = safeContext ?: return true
        when (item.itemId) {
            R.id.action_notifications -> {
                Logger.logDebug("MatchFragment", "notifications enabled: $notificationsEnabled")
                val home = match.header.competitors.home
                val homeId = home?.id
                val away = match.header.competitors.away
                val awayId = away?.id
                val players = match.header.homeIds to match.header.awayIds
                // The current notificationsEnabled is passed so the toggle can switch to the other
                // state; the listener then updates the field and the menu item.
                NotificationsToggleView.setNotificationState(
                    context,
                    null,
                    NotificationChannels.getInstance(),
                    match.id,
                    homeId,
                    awayId,
                    players,
                    notificationsEnabled,
                    notificationsListener
                )
            }
            R.id.action_share -> {
                AnalyticsManager.sendEvent(
                    context,
                    AnalyticsManager.Category.Match,
                    AnalyticsManager.Action.Push,
                    AnalyticsManager.Label.Share
                )
                // The share event is sent to analytics before the share itself starts.
                matchShareSubject.call(match)
            }
        }
        return true
    }

    private fun setupViewPager() {
        // A new view (Back from a screen pushed over this one) gets its header and tabs wired again.
        headerBound = false
        tabsInitialized = false
        viewPager.adapter = adapter
        viewPager.setPagingEnabled(true)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Index 3 is the videos page and index 4 the comments page, following the order of the
            // full page list below.
            override fun onPageSelected(position: Int) {
                // Keep every page reached so far inside the offscreen limit.
                val limit = position + 1
                if (limit > viewPager.offscreenPageLimit) {
                    viewPager.offscreenPageLimit = limit
                }
                // Any page other than the videos page pauses that page's player.
                if (position != 3) {
                    (adapter.getItem(3) as? MatchVideoFragment)?.pauseVideo()
                }
                // The comments page shows the post bar and drops queued and visible snackbars, so
                // none covers it. Every other page hides the bar.
                if (position == 4) {
                    showCommentBar()
                    snackbarQueue.clear()
                    snackbar?.dismiss()
                } else {
                    hideCommentBar()
                }
            }
        })
        pagerTabLayout.setupWithViewPager(viewPager)
        // Without args the adapter gets no pages and the comment bar is not hidden here.
        val args = args ?: return
        // A single game module only gets the overview page.
        val fragments = if (args.gameModuleIndex != null && args.gameModuleIndex != -1) {
            arrayListOf(MatchPageFragment())
        } else {
            arrayListOf(
                MatchPageFragment(),
                MatchInfoFragment.Companion.create(),
                MatchStandingsFragment.Companion.create(),
                MatchVideoFragment.create(args.openVideo),
                MatchCommentsFragment().apply { arguments = BundleUtils.parcelableToBundle(MatchCommentsFragment.BindModel(null)) }
            )
        }
        // A new view (Back from a screen pushed over this one) keeps the pages the child manager holds.
        if (adapter.count == 0) adapter.setTabs(fragments)
        // The adapter is notified even when it kept its pages, so the new pager shows them.
        adapter.notifyDataSetChanged()
        // The bar starts hidden and appears only once the comments page is selected.
        hideCommentBar()
    }

    /**
     * Pushes the match, and for a game module its details, into whichever of the five pages exist,
     * each checked by count and type. In the single-module layout only the overview page gets
     * them. The videos page is skipped for a null match.
     */
    private fun updateAdapterPages(match: Match?, game: GameDetails? = null) {
        if (adapter.count > 0)
            (adapter.getItem(0) as? MatchPageFragment)?.updateMatch(match, game)
        if (adapter.count > 1)
            (adapter.getItem(1) as? MatchInfoFragment)?.setMatch(match)
        if (adapter.count > 2)
            (adapter.getItem(2) as? MatchStandingsFragment)?.setMatch(match)
        if (adapter.count > 3)
            match?.let { (adapter.getItem(3) as? MatchVideoFragment)?.updateArguments(it) }
        if (adapter.count > 4)
            (adapter.getItem(4) as? MatchCommentsFragment)?.putMatchArgument(match)
    }

    /**
     * verticalOffset runs from 0 down to minus the total scroll range, so the ratio reaches 1 only
     * when fully collapsed. e.g. offset -300 with range 300 gives 1.0, collapsed; -150 gives 0.5,
     * not collapsed. A range of 0 with offset 0 gives NaN, which counts as not collapsed.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        toolbarCollapsed =
            (-(verticalOffset / appBarLayout.totalScrollRange.toFloat())) >= 1.0f
    }

    /**
     * Returns early if isAlive reports false. With no match, as in the first call from
     * onViewCreated, only the loading menu is shown. Each match result clears and re-inflates the
     * full menu and binds the click listener to that match.
     */
    private fun setupToolbar(match: Match? = null) {
        if (!isAlive()) return
        matchHeader.toolbar.setNavigationIcon(R.drawable.vec_tab_back_white)
        matchHeader.toolbar.setNavigationOnClickListener(onToolbarNavigationClickListener)
        if (match != null) {
            matchHeader.toolbar.menu.clear()
            matchHeader.toolbar.inflateMenu(R.menu.menu_match)

            // A match that is over loses the notifications item.
            if (match.header.status.isOver) {
                matchHeader.toolbar.menu.removeItem(R.id.action_notifications)
            } else
                matchHeader.toolbar.menu.findItem(R.id.action_notifications).setVisible(true)

            val shareItem = matchHeader.toolbar.menu.findItem(R.id.action_share)
            shareItem.setVisible(true)

            // Share is removed when isAnyNull reports a missing competitor.
            if (match.header.competitors.isAnyNull())
                matchHeader.toolbar.menu.removeItem(R.id.action_share)
            else matchHeader.toolbar.menu.findItem(R.id.action_share).setVisible(true)

            matchHeader.toolbar.setOnMenuItemClickListener { item ->
                onToolbarMenuItemClick(match, item)
            }
        } else {
            matchHeader.toolbar.menu.clear()
            matchHeader.toolbar.inflateMenu(R.menu.menu_loading)
        }
    }

    private fun openRequestedTab() {
        // A comment id other than -1 wins: it opens the comments page and that comment's replies,
        // and any video request is ignored. Otherwise a stream or video request selects the videos
        // page (index 3).
        args?.sectionCommentsID?.let {
            if (it != -1) {
                requestLiveComment()
                return
            }
        }
        if (args?.openVideoStream == true || args?.openVideo != null) {
            viewPager.currentItem = 3
        }
    }

    /**
     * Same rule as onAppBarOffsetChanged, registered when the header shows one game's details.
     */
    private fun onDetailsAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        toolbarCollapsed =
            (-(verticalOffset / appBarLayout.totalScrollRange.toFloat())) >= 1.0f
    }

    /**
     * Needs a sport from the match or the game details, otherwise it returns. Only a whole match
     * with more than one page rebuilds the standings, videos and comments models. A missing or
     * mistyped page is logged and stops the binding, tab setup included. With game details only,
     * nothing happens after the sport check.
     */
    private fun bindTabFragments(match: Match? = null, gameDetails: GameDetails? = null) {
        safeContext ?: return
        val sport =
            match?.sport ?: (gameDetails?.sport ?: return)
        // The pager holds the same adapter that setupViewPager assigned.
        val adapter = viewPager.adapter as TabsPagerAdapter
        if (match != null && adapter.count > 1) {
            val standings = adapter.tabs.getOrNull(2) as? MatchStandingsFragment ?: run {
                Logger.logErrorMessage("MatchFragment", "MatchStandingsFragment")
                return
            }
            val videos = adapter.tabs.getOrNull(3) as? MatchVideoFragment ?: run {
                Logger.logErrorMessage("MatchFragment", "MatchVideosFragment")
                return
            }
            val comments = adapter.tabs.getOrNull(4) as? MatchCommentsFragment ?: run {
                Logger.logErrorMessage("MatchFragment", "MatchVideosFragment")
                return
            }
            val standingsModel = MatchStandingsFragment.StandingsModel(
                match,
            )
            // Each model goes into the page's arguments and also straight to the page, so the page
            // has it now and again if it is recreated from its arguments.
            standings.setArgumentsSafely(standingsModel.toBundle())
            standings.setModel(standingsModel)

            val videosModel = MatchVideoFragment.DataBindModel(
                match,
                video = args?.openVideo
            )
            videos.setArgumentsSafely(videosModel.toBundle())
            videos.dataModel = videosModel

            val commentsModel = MatchCommentsFragment.BindModel(
                match,
            )
            comments.setArgumentsSafely(commentsModel.toBundle())
            comments.setBindModel(commentsModel)

            // Tab colours and pager wiring happen once per view, on its first match bind, the
            // requested tab once, on the first.
            if (!tabsInitialized) {
                tabsInitialized = true
                val page = viewPager.currentItem
                val colors = sport.color
                val tabLayout = matchHeader.tabLayout
                tabLayout.setColors(colors)
                tabLayout.setupWithViewPager(viewPager)

                TabLayoutHelper.setupWithPager(
                    tabLayout,
                    colors,
                    viewPager
                )
                // Rebuilding the tabs selects the first: a new view keeps the page it restored.
                viewPager.currentItem = page
                if (!requestedTabOpened) openRequestedTab()
                requestedTabOpened = true
            }

        }
    }

    /**
     * -1 without args; otherwise the adapterPosition from the arguments, 0 when none was given.
     */
    fun getAdapterPosition(): Int {
        return args?.adapterPosition ?: -1
    }

    private val matchId: Long?
        get() = args?.id

    /**
     * Chooses the mode. A gameIndex other than null or -1 needs the passed match: without it an
     * error dialog leaves the screen; with it, game details are observed. Otherwise the overlay is
     * shown, whole-match results are observed, and the passed match is discarded so the view model
     * loads the match itself.
     */
    private fun bindMatch(found: Match?, gameIndex: Int?) {
        var match = found
        if (gameIndex != null && gameIndex != -1) {
            if (match == null) {
                CalriVan().showErrorDialog(baseActivity, StrafeError.UnknownError, {
                    activity?.onBackPressed()
                })
                return
            }
            viewModel.observeDetails(viewLifecycleOwner) { resource ->
                onGameDetailsResource(found, resource)
            }
        } else {
            matchCallback.onStart()
            viewModel.observeMatch(viewLifecycleOwner) { resource ->
                onMatchResource(resource)
            }
            match = null
        }
        // requestData applies the same gameIndex rule, so it starts the load that matches the
        // observer just attached.
        requestData(match, gameIndex)
    }

    /**
     * LOADING shows the overlay, and DONE with details binds the pages and header and then reveals
     * them 200 ms later. ERROR shows a dialog that leaves the screen. DONE without data changes
     * nothing.
     */
    private fun onGameDetailsResource(match: Match?, resource: Resource<GameDetails>) {
        val details = resource.data
        val error = resource.error
        if (resource.status == Resource.Status.LOADING) {
            setLoadingState(false)
        } else if (resource.status == Resource.Status.DONE && details != null) {
            updateAdapterPages(match, details)
            bindHeader(details)
            // With details only, tab binding stops after its sport check.
            bindTabFragments(gameDetails = details)
            Handler(Looper.getMainLooper()).postDelayed({
                setLoadingState(true)
            }, 200L)
        } else if (resource.status == Resource.Status.ERROR) {
            CalriVan().showErrorDialog(baseActivity, error, {
                activity?.onBackPressed()
            })
        }
    }

    /**
     * Maps view-model results onto matchCallback. LOADING, and DONE without data, are ignored.
     */
    private fun onMatchResource(resource: Resource<Match>) {
        val match = resource.data
        if (resource.status == Resource.Status.DONE && match != null) {
            matchCallback.onSuccess(match)
        } else if (resource.status == Resource.Status.ERROR) {
            matchCallback.onError(StrafeError.UnknownError)
        }
    }

    /**
     * A detail load needs both a valid game index and a match; with an index but no match, nothing
     * is requested.
     */
    private fun requestData(match: Match?, gameIndex: Int?) {
        if (gameIndex != null && gameIndex != -1) {
            if (match != null) {
                viewModel.loadDetails(match, gameIndex)
            }
        } else {
            viewModel.refreshMatch()
        }
    }

    /**
     * A stream snackbar is queued only when isAlive is true, the stream has a URL and an image,
     * VideoUtils deems it watchable for the match's status and time, and it has more than 0
     * viewers. runOnUiThread moves the queueing onto the main thread.
     */
    private fun requestLive(uuid: String, match: Match) {
        val context = safeContext ?: return
        StrafeRepository(context).fetchMatchStream(uuid) { data, _ ->
            val activity = activity
            if (activity != null && data != null) {
                val url = data.url
                val channelName = data.channelName
                if (isAlive() && !AppUtils.isNullOrEmptyString(url) && VideoUtils.isWatchable(
                        url,
                        match.header.status,
                        match.header.time
                    ) && data.viewers > 0
                ) {
                    if (!data.image.isNullOrEmpty()) {
                        activity.runOnUiThread {
                            enqueueStreamSnackbar(data, match.sport, channelName)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the player URL from the channel or video id and its type, then starts the embed
     * activity with it under the "url" extra.
     */
    private fun openEmbedVideo(data: Triple<String, VideoChannelType, Unit>) {
        val intent = Intent(activity, EmbedTwitchActivity::class.java)
        intent.putExtra(
            "url",
            buildEmbedUrl(data.first, data.second)
        )
        activity?.startActivity(intent)
    }

    /**
     * Pushes the competitor's entity page through the parent tab; without a parent tab, nothing
     * happens. The third argument is true unless isPlayerVsPlayer reports true. Any running
     * tooltip sequence on the main activity is cancelled.
     */
    private fun openCompetitorTab(pair: Pair<Competitor, GameInfo>) {
        val fragment = findParentTab() ?: return
        val competitor = pair.first
        val competitorFragment = EntityFragment.newInstance(
            competitor.id,
            competitor.name,
            !competitor.isPlayerVsPlayer(),
            pair.second,
            competitor.image
        )
        Logger.logErrorMessage("TabFragment", "Fragment to open: $competitorFragment")
        fragment.showFragment(competitorFragment)
        mainActivity?.cancelSequence()
    }

    /**
     * The id is URI-encoded into the query of the player page for its type. Any other or null type
     * yields null.
     */
    private fun buildEmbedUrl(channelOrVideo: String, channelType: VideoChannelType?): String? {
        return when (channelType) {
            VideoChannelType.TWITCH -> "https://score.example/twitch/video-player?channel=" + Uri.encode(channelOrVideo)
            VideoChannelType.YOUTUBE -> "https://score.example/youtube/video-player?video=" + Uri.encode(channelOrVideo)
            else -> null
        }
    }

    /**
     * Hiding the bar also hides the empty-comments hint below it.
     */
    private fun hideCommentBar() {
        matchCommentPostBarDivider.visibility = View.GONE
        matchCommentPostBar.visibility = View.GONE
        hideEmptyState()
    }

    /**
     * The empty-state update also makes the post bar and divider visible.
     */
    private fun showCommentBar() {
        updateCommentEmptyState()
    }

    /**
     * Needs a uuid: without one it calls fetchUuidFromId, which calls back here once it has stored
     * a uuid. The counter request is sent once per instance. Its result is handled on the main
     * thread, where the first entry's count is compared with lastCommentCount to set the comments
     * tab badge. Any exception there, e.g. from an empty result list, is printed and ignored.
     */
    private fun requestCommentCounts() {
        val uuid = args?.uuid
        if (uuid.isNullOrEmpty()) return fetchUuidFromId()
        if (commentCountRequested) return
        val context = context ?: return
        commentCountRequested = true
        CalendarNetworkRepository(context).loadMatchCommentCounters(listOf(uuid))
        { data, _ ->
            Handler(Looper.getMainLooper()).post {
                var totalCount = 0
                try {
                    if (data != null) {
                        totalCount = data[0]?.commentCount ?: 0
                    }
                    if (totalCount > lastCommentCount) {
                        pagerTabLayout.getTabAt(4)?.orCreateBadge?.setVisible(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns silently without a context or id. A lookup result without a uuid ends the attempt,
     * and uuidRequested prevents any retry.
     */
    private fun fetchUuidFromId() {
        if (uuidRequested) return
        val context = context ?: return
        val id = args?.id ?: return
        uuidRequested = true
        MatchRepository(context).fetchExchangeIdsById(id) { data, _ ->
            if (data?.uuid != null) {
                // Storing the uuid in args lets the repeated requestCommentCounts call pass its
                // uuid check.
                args?.uuid = data.uuid
                requestCommentCounts()
            }
        }
    }

    /**
     * The hint shows only when the comments page's view model has finished loading with zero
     * comments. While it is loading, or with no comments page, the hint stays hidden. The post bar
     * and divider are shown in every case.
     */
    private fun updateCommentEmptyState() {
        val viewModel =
            (adapter.getItem(4) as? MatchCommentsFragment)?.viewModel
        val loaded = viewModel?.status?.value == Resource.Status.DONE
        val commentCount = viewModel?.comments?.value?.size ?: 0
        if (loaded && commentCount == 0) {
            showEmptyState()
        } else hideEmptyState()
        matchCommentPostBar.visibility = View.VISIBLE
        matchCommentPostBarDivider.visibility = View.VISIBLE
    }

    /**
     * Also called by the comments page. It does nothing unless the comments page is current, so
     * the hint never shows over other pages.
     */
    override fun showEmptyState() {
        if (viewPager.currentItem == 4) {
            matchCommentPostBarEmptyIcon.visibility = View.VISIBLE
            matchCommentPostBarEmptyMessage.visibility = View.VISIBLE
        }
    }

    override fun hideEmptyState() {
        matchCommentPostBarEmptyIcon.visibility = View.GONE
        matchCommentPostBarEmptyMessage.visibility = View.GONE
    }

    private fun prepareLayout() {
    }

    /**
     * Sends the parent tab the match id, the adapter position and whether to force a reload. It
     * does nothing without a parent tab, args or id.
     */
    fun requestRefresh(forceReload: Boolean) {
        val fragment = findParentTab() ?: return
        val args = args ?: return
        val matchId = args.id ?: return
        val bundle = Bundle()
        bundle.putLong("id", matchId)
        bundle.putInt("pos", args.adapterPosition)
        bundle.putBoolean("refresh", forceReload)
        fragment.refresh(bundle)
    }

    /**
     * Selects the comments page, fetches the comment by id and pushes its replies page, linked to
     * the comments page. A failed fetch shows an error message instead.
     */
    private fun requestLiveComment() {
        val context = context ?: return
        val commentId = args?.sectionCommentsID ?: return
        viewPager.currentItem = 4
        MatchRepository(context).fetchComment(commentId) { data, _ ->
            if (data != null) {
                findParentTab()?.showFragment(
                    CommentRepliesFragment.create(data, adapter.tabs.getOrNull(4) as? MatchCommentsFragment)
                )
            } else {
                mainActivity?.showMessage(
                    "Error loading comment! Try again later",
                    SnackBarType.Alert
                )
            }
        }
    }

    private fun onShareRequested(match: Match) {
        LinkUtils.shareMatch(baseActivity, match)
    }

    /**
     * Puts the stream snackbar behind any already queued ones and then tries to show the next.
     */
    private fun enqueueStreamSnackbar(
        stream: MatchStream,
        sport: GameInfo,
        channel: String
    ) {
        val snackbar = HighlightSnackbar.makeHighlightSnackbar(
            coordinatorLayout,
            10000,
            stream,
            sport,
            channel,
            videoSubject,
            shareSubject
        )
        snackbarQueue.add(snackbar)
        showNextSnackbar()
    }

    /**
     * Header data is bound again on every result; initHeader adds the pager wiring and collapse
     * listener only the first time per view.
     */
    private fun bindHeader(match: Match) {
        matchHeader.setMatch(match)
        matchHeader.setSport(match.sport)
        matchHeader.setCompetitorCallback(competitorSubject)
        initHeader(::onAppBarOffsetChanged)
    }

    /**
     * Pager wiring and the offset listener are added once per view. Later updates only rebind the
     * header data.
     */
    private fun initHeader(onOffsetChanged: (AppBarLayout, Int) -> Unit) {
        if (!headerBound) {
            headerBound = true
            matchHeader.setupWithPager(viewPager, appBarLayout)
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener(onOffsetChanged))
        }
    }

    private fun bindHeader(game: GameDetails) {
        safeContext ?: return
        // Without args nothing is bound. A missing module index is shown as 0.
        val args = args ?: return
        // Pager wiring and the offset listener are added once per view, as for a whole match.
        initHeader(::onDetailsAppBarOffsetChanged)
        matchHeader.setGameDetails(args.gameModuleIndex ?: 0, game)
        matchHeader.setCompetitorCallback(competitorSubject)
        matchHeader.setSport(game.sport)
    }

    private fun enqueueWarningSnackbar(isLive: Boolean, warning: MatchLiveData.Warning?) {
        // Warnings are queued once, only for matches that are not live and off the comments page.
        // The queue is advanced either way.
        if (warning != null && !isLive && !warningQueued && viewPager.currentItem != 4) {
            warningQueued = true
            snackbarQueue.add(
                WarningSnackbar.makeWarningSnackbar(
                    coordinatorLayout,
                    Snackbar.LENGTH_INDEFINITE,
                    warning
                )
            )
        }
        showNextSnackbar()
    }

    private fun showNextSnackbar() {
        // Nothing changes while a snackbar is showing or the comments page is current. Otherwise
        // poll gives null on an empty queue, which clears snackbar and shows nothing. Snackbars
        // show one at a time, and each dismissal shows the next queued one.
        if (snackbar?.isShownOrQueued == true || viewPager.currentItem == 4) return
        snackbar = snackbarQueue.poll()
        // Each snackbar gets its own dismissal callback when it is taken from the queue. The
        // callback only continues the chain while items remain.
        snackbar?.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                if (snackbarQueue.isNotEmpty())
                    showNextSnackbar()
            }
        })
        snackbar?.show()
    }

    /**
     * Returns early without a main activity, or when both tooltips are already marked shown.
     * Otherwise it builds a sequence for each tooltip not yet shown whose icon and menu view both
     * exist, then hands the sequence to the main activity.
     */
    private fun showFeatureTooltips(match: Match) {
        val mainActivity = mainActivity
        val toolbar = matchHeader.toolbar
        if (mainActivity == null) return

        // Tooltip ids: 2 marks the share target, 1 the notifications target.
        val shareTooltipDisplayed = SharedPreferencesHandler.isTooltipMatchShown(mainActivity, 2)
        val notificationTooltipDisplayed = SharedPreferencesHandler.isTooltipMatchShown(mainActivity, 1)
        if (shareTooltipDisplayed && notificationTooltipDisplayed) return

        val shareTitle = mainActivity.getString(R.string.tooltip_match_share)
        val shareDescription = mainActivity.getString(R.string.tooltip_match_share_text)
        val notificationTitle = mainActivity.getString(R.string.tooltip_match_notifications)
        val notificationDescription = mainActivity.getString(R.string.tooltip_match_notifications_text)

        // Icons are mutated so tinting them for the tooltip does not change other users of the
        // same drawable. A fallback drawable is used when the menu item has no icon.
        val notificationIcon =
            toolbar.menu.findItem(R.id.action_notifications)?.icon?.mutate()
                ?: AppUtils.getDrawableCompat(
                    mainActivity,
                    R.drawable.vec_match_notifications_active_24dp
                )?.mutate()
        val shareIcon =
            toolbar.menu.findItem(R.id.action_share)?.icon?.mutate()
                ?: AppUtils.getDrawableCompat(
                    mainActivity,
                    R.drawable.vec_match_share_24dp
                )?.mutate()
        val tint = match.sport.color

        val shareTooltip: TapTarget? =
            if (!shareTooltipDisplayed && shareIcon != null && toolbar.findViewById<View>(R.id.action_share) != null)
                TapTarget.forToolbarMenuItem(
                    toolbar,
                    R.id.action_share,
                    shareTitle,
                    shareDescription
                )
                    .id(2).outerCircleColorInt(tint)
                    .outerCircleAlpha(0.96f).targetCircleColorInt(Color.WHITE).titleTextSize(20)
                    .titleTextColorInt(Color.WHITE).descriptionTextSize(15).descriptionTextColorInt(Color.WHITE)
                    .textColorInt(Color.WHITE)
                    .textTypeface(Font.loadTypeface(mainActivity, Font.Style.Medium))
                    .dimColorInt(tint).drawShadow(true).cancelable(true)
                    .tintTarget(true).transparentTarget(false).icon(shareIcon.mutate())
                    .targetRadius(56)
            else null

        val notificationTooltip: TapTarget? =
            if (!notificationTooltipDisplayed && notificationIcon != null && toolbar.findViewById<View>(R.id.action_notifications) != null)
                TapTarget.forToolbarMenuItem(
                    toolbar,
                    R.id.action_notifications,
                    notificationTitle,
                    notificationDescription
                )
                    .id(1)
                    .outerCircleColorInt(tint).outerCircleAlpha(0.96f).targetCircleColorInt(Color.WHITE).titleTextSize(20)
                    .titleTextColorInt(Color.WHITE).descriptionTextSize(15).descriptionTextColorInt(Color.WHITE)
                    .textColorInt(Color.WHITE)
                    .textTypeface(Font.loadTypeface(mainActivity, Font.Style.Medium))
                    .dimColorInt(tint).drawShadow(true).cancelable(true)
                    .tintTarget(true).transparentTarget(false)
                    .icon(notificationIcon.mutate())
                    .targetRadius(56)
            else null

        // Share comes before notifications in the sequence.
        val tooltips = ListUtils.plusIfNotNull(
            ListUtils.plusIfNotNull(
                emptyList<TapTarget>(),
                shareTooltip
            ),
            notificationTooltip
        )
        val sequence = TapTargetSequence(mainActivity)

        sequence.targets(tooltips).listener(object : TapTargetSequence.Listener {
            override fun onSequenceCanceled(lastTarget: TapTarget) {
                restoreIcon(lastTarget)
            }

            override fun onSequenceFinish() {}

            // Each step marks its tooltip as shown and restores its icon. If the target was
            // tapped, the same click is performed on the real menu item view.
            override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {
                if (lastTarget == null) return
                val type = lastTarget.id()
                val context = safeContext ?: return
                if (!SharedPreferencesHandler.isTooltipMatchShown(context, type)) {
                    SharedPreferencesHandler.setTooltipMatchShown(context, type)
                }
                restoreIcon(lastTarget)
                if (!targetClicked) return
                val target = when (type) {
                    2 -> toolbar.findViewById<View>(R.id.action_share) ?: return
                    1 -> toolbar.findViewById<View>(R.id.action_notifications) ?: return
                    else -> return
                }
                target.callOnClick()
            }

            // Re-tints the icon white at full alpha and sets it back on its menu item. Any id
            // other than 1 or 2 is ignored.
            fun restoreIcon(lastTarget: TapTarget?) {
                val context = safeContext ?: return
                lastTarget?.id()?.let { id ->
                    val tint = AppUtils.getColorCompat(context, R.color.white)
                    if (id == 1) {
                        notificationIcon?.setColorFilter(
                            tint,
                            PorterDuff.Mode.SRC_IN
                        )
                        notificationIcon?.alpha = 255
                        toolbar.menu.findItem(R.id.action_notifications)?.setIcon(notificationIcon)
                    } else if (id == 2) {
                        shareIcon?.setColorFilter(
                            tint,
                            PorterDuff.Mode.SRC_IN
                        )
                        shareIcon?.alpha = 255
                        toolbar.menu.findItem(R.id.action_share)?.setIcon(shareIcon)
                    } else {}
                }
            }
        }).continueOnCancel(true).considerOuterCircleCanceled(true)
        mainActivity.showTapTargetSequence(1000L, sequence)
    }

    /**
     * Passes the id and the toggle state to the parent tab as a refresh bundle.
     */
    fun onFollowed(id: Long, toggleOn: Boolean) {
        Logger.logErrorMessage("MatchFragment", "onFollowed: $id")
        val map = mapOf("id" to id, "toggle_on" to toggleOn)
        findParentTab()?.refresh(map.asBundle())
    }

    /**
     * Focuses the post bar's message box and forces the soft keyboard open for it.
     */
    override fun showKeyboard() {
        val context = context ?: return
        val messageBox = matchCommentPostBar.matchCommentPostBarMessage
        messageBox.requestFocus()
        messageBox.isFocusableInTouchMode = true
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            messageBox,
            InputMethodManager.SHOW_FORCED
        )
    }

    /**
     * Loads the user's profile picture and sets the post handler. With a parent comment it posts a
     * reply, otherwise a top-level comment, both through the comments page's view model. Without
     * that page nothing is posted and no message appears.
     */
    override fun bindCommentPostBar() {
        val context = context ?: return
        matchCommentPostBar.matchCommentPostBarIcon.loadCloudinaryImage(
            CurrentUser.getInstance(context).profilePicture,
            CloudinaryPreset.Profile128
        )

        matchCommentPostBar.setPostClickListener { rootComment ->
            val viewModel =
                (if (adapter.count > 4) (adapter.getItem(4) as? MatchCommentsFragment)?.viewModel else null)
            val message = matchCommentPostBar.matchCommentPostBarMessage.text.toString()
            if (rootComment != null) {
                viewModel?.postReply(rootComment.id, message) { completed ->
                    // The message is cleared on the main thread because the callback thread is not
                    // fixed. A failed post keeps it and shows an error.
                    Handler(Looper.getMainLooper()).post {
                        onCommentPosted(completed)
                    }
                }
            } else {
                viewModel?.postComment(message) { completed ->
                    Handler(Looper.getMainLooper()).post {
                        onCommentPosted(completed)
                    }
                }
            }
        }
    }

    /**
     * On success the typed message is cleared; on failure it is kept and an error is shown.
     */
    private fun onCommentPosted(completed: Boolean) {
        if (completed) {
            matchCommentPostBar.clearMessage()
        } else {
            mainActivity?.showMessage("Error posting comment! Try again later", SnackBarType.Alert)
        }
    }

    override fun setParentComment(comment: Comment) {
        matchCommentPostBar.setParentComment(comment)
    }

    override fun selectCommentsTab() {
        viewPager.currentItem = 4
    }

    /** The comments intro's action leads to the comments page. */
    override fun onActionClick() = selectCommentsTab()

    /**
     * Only the match id is reported. Without an id, the extras are null.
     */
    override fun getAnalyticsExtras(): PairList<String, String>? {
        return args?.id?.let {
            PairList.of("id", it.toString())
        }
    }

    override fun getAnalyticsCategory() = AnalyticsManager.Category.Match

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_match, container, false)
    }

    /**
     * The pager and loading toolbar are set up before bindMatch, because results bind into them.
     * The comments intro is marked shown before it is displayed, so it appears once per install of
     * that preference.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setupToolbar()
        prepareLayout()
        val args = args ?: return
        bindMatch(args.match, args.gameModuleIndex)

        mainActivity?.getQuestViewModel()?.ensureMatchAd()

        if (!SharedPreferencesHandler.isCommentsIntroShown(view.context)) {
            SharedPreferencesHandler.setMatchCommentsIntro(view.context, true)
            CommentsIntroDialog().show(
                childFragmentManager, null
            )
        }
    }

    /**
     * args is read before the context check, so it is set even when there is no context. The
     * adapter and view model are created only when a context exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = arguments?.let { BundleUtils.getParcelableData<DataBindModel>(it) }
        val context = context ?: return
        val matchId = args?.id
        val matchUuid = args?.uuid

        adapter = TabsPagerAdapter(context, childFragmentManager)
        viewModel = ViewModelProviders.of(
            this,
            MatchViewModel.MatchViewModelFactory(
                matchId,
                matchUuid,
                MatchRepository(context)
            )
        ).get(MatchViewModel::class.java)
    }

    /**
     * Cancels any tooltip sequence on the main activity when this fragment is detached.
     */
    override fun onDetach() {
        super.onDetach()
        Logger.logDebug("MatchFragment", "onDetach")
        mainActivity?.cancelSequence()
    }
}
