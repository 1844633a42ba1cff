/*
 * Shows one match as a page with a header, a toolbar and a tab pager, either for the whole match
 * or for a single game of it. A parcelled DataBindModel arrives as arguments, and onCreate builds
 * the pager adapter and MatchViewModel from it. onViewCreated then sets up the pager and toolbar,
 * and loadMatch observes the view model and feeds each result into the header, the toolbar menu
 * and the tab fragments. Warning and video snackbars pass through one queue so that only one shows
 * at a time. The tooltips, the comments intro and the comment post bar are added once the match is
 * known. Flags such as headerInitialized and colorsApplied make one-time steps run once per view,
 * while warningShown and loading make them run once per fragment instance.
 */
package com.obsalor.android.ui.match.fragments

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import app.dialogs.CommentsIntroDialog as TutorialDialog
import com.obsalor.android.ui.entity.fragments.EntityFragment
import com.obsalor.android.ui.global.fonts.Font
import com.obsalor.android.ui.main.base.BaseFragment
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository
import app.match.replies.CommentRepliesFragment as CommentDetailFragment
import app.match.replies.MatchCommentsFragment
import com.obsalor.android.ui.match.fragments.tabs.MatchHeadToHeadFragment
import app.match.replies.MatchPageFragment as MatchOverviewFragment
import com.obsalor.android.ui.match.fragments.tabs.MatchStandingsFragment
import app.match.replies.MatchVideoFragment as MatchVideosFragment
import app.comments.MatchRepository as MatchPageViewModel
import com.obsalor.android.ui.match.viewmodels.MatchViewModel
import app.match.views2.TabsPagerAdapter as MatchPageViewPagerAdapter
import app.match.views2.TabLayoutHelper as MatchTabLayoutHelper
import app.match.views2.HighlightSnackbar as VideosSnackbar
import app.match.views2.WarningSnackbar
import com.obsalor.android.ui.settings.views.NotificationsToggleView
import calrivan.LinkUtils as AdUtils
import com.obsalor.android.utils.ErrorDialogHelper
import calrivan.NotificationChannels as NotificationUtils
import com.obsalor.android.utils.SnackBarType
import com.obsalor.android.utils.VideoUtils
import com.obsalor.android.utils.viewmodels.Resource
import app.util2.BundleUtils
import app.util2.setArgumentsSafely
import app.util2.ListUtils
import com.elrirel.android.api.ApiCallback
import com.elrirel.android.api.StrafeError
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.Status
import app.extensions.loadCloudinaryImage
import app.extensions.setOnClick
import app.extensions.setPagingEnabled
import app.preferences.SharedPreferencesHandler as TooltipHandler
import callbacks.ItemCallback as ItemListener
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.ScoreActivity
import com.elrirel.android.models.match.Match
import com.elrirel.android.models.match.comments.MatchComment
import com.elrirel.android.models.match.comments.Comment
import com.elrirel.android.models.match.match.GameDetails
import com.elrirel.android.models.match.modules.TournamentData
import com.elrirel.android.models.match.modules.edges.MatchLiveData
import com.elrirel.android.models.gametab.MatchStream as Videos
import com.elrirel.android.models.gametab.VideoChannelType
import app.strafe.data.StrafeRepository
import com.obsalor.android.ui.video.activities.EmbedTwitchActivity
import android.content.Intent
import android.net.Uri
import account.CurrentUser
import com.elrirel.android.utilities.ColorUtils
import com.elrirel.android.utilities.Logger
import com.elrirel.android.views.CloudinaryPreset
import java.util.LinkedList
import java.util.Queue

/**
 * Implements the comments intro listener and the comments page callback, so the dialog and
 * MatchCommentsFragment call back into this page to select the comments tab, focus the post bar
 * and toggle the empty state.
 */
class MatchFragment : BaseFragment(), TutorialDialog.CommentsIntroListener, MatchCommentsFragment.CommentsCallback {

    /** Whether the sport colours were applied to the tab layout */
    private var colorsApplied: Boolean = false
    /** Collapsed flag */
    private var appBarCollapsed: Boolean = false

    /** Notifications enabled */
    private var notificationsEnabled: Boolean = false

    /** Whether the header was attached to the view pager and app bar */
    private var headerInitialized: Boolean = false

    /**
     * Snackbars waiting their turn. showNextSnackbar polls one only when none is shown or queued,
     * and selecting the comments page empties the queue.
     */
    private val snackbarQueue: Queue<Snackbar> = LinkedList()
    /**
     * The snackbar last taken from the queue; it becomes null whenever a poll finds the queue
     * empty.
     */
    private var snackbar: Snackbar? = null

    /** Whether the match warning was already queued */
    private var warningShown: Boolean = false

    /** Whether the videos request was already started */
    private var loading: Boolean = false

    /** The place to store last match status */
    private var matchStatus: Status? = null

    /**
     * Compared with the server comment count in updateCommentBadge. Nothing in this class assigns
     * it after the initial 0, so any positive count shows the badge.
     */
    private var lastCommentCount: Int = 0

    /**
     * Assigned in onCreate only when a context is available. setupViewPager, renderMatchDetails,
     * the post bar and refreshComments all read it, so they must run after onCreate.
     */
    private lateinit var adapter: MatchPageViewPagerAdapter

    /** Receives the loaded match and renders it */
    private val matchCallback = object : ApiCallback<Match> {

        // setProgressVisible(false) means loading: the overlay shows, and the header and pager are
        // hidden until a result is rendered.
        override fun onStart() {
            setProgressVisible(false)
        }

        // Receives each DONE result of the whole-match observer. It renders every part of the page
        // in turn and starts the stream request only on the first result that reaches the bottom.
        override fun onSuccess(data: Match) {
            // When user is leaving match page, we do nothing!
            val context = activeContext() ?: return

            // Status of this result, kept to detect a status change between two results of the
            // same match.
            val currentStatus = data.header!!.status

            // A status change after the first result asks the parent tab to refresh the match only
            // (refresh=true). The first result finds matchStatus null and never triggers this.
            if (matchStatus != null && matchStatus != currentStatus) {
                reloadMatch(true)
            }

            // Stored after the comparison, so the next result is compared with this one.
            matchStatus = currentStatus

            // pass the match to the tabs
            renderMatchDetails(data)

            // Setup match menu
            renderMatch(data)

            // Must run before updateToolbarState, which draws the notifications icon from the
            // notificationsEnabled value set here.
            updateNotifications(data)

            // Hides the share item unless both home and away competitors are present.
            updateShareItem(data)

            // update toolbar icons
            updateToolbarState()

            // Rebinds the header on every result; the one-time pager and app bar wiring inside is
            // guarded by headerInitialized.
            renderHeader(data)

            // With a match, this fills the standings, videos and comments tabs. It colours the tab
            // layout only on the first call for this view.
            bindTabs(data)

            // Returns at once when both tooltips are stored as shown, so repeated results cost
            // only two preference reads.
            showTooltips(data)

            // Queues the header warning only for a match that is not live, and also starts the
            // queue if a snackbar is waiting.
            showWarning(data.header!!.status!!.isLive, data.header!!.warning)

            // Looks up the comment counter, first fetching the uuid if the page was opened by id
            // only.
            updateCommentBadge()

            // Hides the overlay and shows the header and pager now that everything is rendered.
            setProgressVisible(true)

            // The flag is set before the request and never cleared, so at most one stream request
            // is made per fragment instance, however many results arrive.
            if (!loading) {
                loading = true
                // now we can load videos
                StrafeRepository(context).fetchMatchStream(data.uuid ?: return) { videos, _ ->
                    // show videos if present
                    activity?.let { activity ->
                        if (videos != null) {
                            // The URL decides whether a snackbar is offered, and the channel name
                            // becomes its description.
                            val videoUrl = videos.url
                            val videoTitle = videos.channelName

                            // The stream reply can arrive after the user left, so the activity
                            // null check and isActive stop work on a fragment that is no longer
                            // shown.
                            if (isActive()) {
                                // A snackbar is offered only for a non-empty URL that VideoUtils
                                // judges watchable for this status and start time, and only with a
                                // non-null channel name.
                                if (!ColorUtils.isEmpty(videoUrl) &&
                                    VideoUtils.isWatchable(videoUrl,
                                        data.header!!.status, data.header!!.time) && videoTitle != null) {
                                    // showVideos changes views and the snackbar queue, so it is
                                    // posted to the UI thread.
                                    activity.runOnUiThread { showVideos(videos, data.sport, videoTitle) }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any load error shows the shared error dialog, and the dialog's action leaves the page
        // through a back press.
        override fun onError(error: StrafeError) {
            ErrorDialogHelper().show(strafeActivity(), error, {
                // handle match error as standard using error dialogs helper
                activity?.onBackPressed()
            })
        }

        // Nothing to clean up here; onStart and onSuccess already switch the overlay.
        override fun onFinish() {

        }
    }

    /**
     * Built in onCreate through a factory that carries the id, the uuid and a MatchPageViewModel.
     * ViewModelProviders keeps one instance for this fragment across configuration changes, so the
     * factory arguments apply only when it is first created.
     */
    lateinit var viewModel: MatchViewModel

    /**
     * Parsed from the arguments in onCreate. The setter is private, but id and uuid are var, so
     * fetchExchangeIds can fill in the uuid in place.
     */
    var dataModel: DataBindModel? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // grab the data-bind model from the arguments
        dataModel = arguments?.let {
            // Null when the fragment has no arguments. The pager then stays empty and loadMatch is
            // never called.
            BundleUtils.getParcelableData<DataBindModel>(it)
        }

        // Without a context, neither adapter nor viewModel is assigned, and a later read of either
        // lateinit throws.
        context?.also { context ->

            // grab the match id from data-bind
            val id = dataModel?.id
            // One of id or uuid may be null, depending on which factory opened the page.
            val uuid = dataModel?.uuid

            // childFragmentManager makes the tab fragments children of this fragment, so they live
            // and are restored with it.
            adapter = MatchPageViewPagerAdapter(context, childFragmentManager)

            // create page view model to use to load match data
            val matchViewModel = MatchPageViewModel(context)

            // create match view model to grab live match data
            viewModel = ViewModelProviders.of(this, MatchViewModel.MatchViewModelFactory(id, uuid, matchViewModel))
                .get(MatchViewModel::class.java)
        }
    }

    /**
     * The layout provides every view used through the extension properties below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_match, container, false)
    }

    /**
     * Runs the setup in a fixed order: the pager and adapter first, then the toolbar without a
     * match, then loading, which needs the adapter for rendering.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A recreated view needs the header attached and the tabs coloured again
        headerInitialized = false
        // Cleared together with headerInitialized because both guard one-time work on views that a
        // new view no longer has.
        colorsApplied = false

        // Setup match view adapter
        setupViewPager()

        // Setup toolbar
        renderMatch()

        // create empty views
        setupEmptyViews()

        // render match header information, game details and competitor listeners
        dataModel?.apply {

            // gameModuleIndex decides the mode. A real index loads that game's details for the
            // preloaded match, while null or -1 loads the whole match.
            loadMatch(match, gameModuleIndex)

            // Asks the main activity's quest view model for a match ad when that model exists.
            mainActivity()?.let { activity ->
                activity.getQuestViewModel()?.ensureMatchAd()
            }

            // The flag is stored before the dialog is shown, so the intro appears at most once
            // while the stored flag stays set, even if the dialog is dismissed at once.
            if (!TooltipHandler.isCommentsIntroShown(view.context)) {
                TooltipHandler.setMatchCommentsIntro(view.context, true)
                val tutorialDialog = TutorialDialog()
                tutorialDialog.show(childFragmentManager, null)
            }

            // Handler() with no looper binds to the calling thread's looper. That is the main
            // thread here, because onViewCreated runs on it.
            val handler = Handler()
            // After 700 ms, and only if a comment id was passed (newInstanceByUuid), switches to
            // the comments page and opens that comment.
            handler.postDelayed({
                if (sectionCommentsId != null) {
                    // The view may be gone by the time the delay ends; a null context ends the
                    // task.
                    val context = context ?: return@postDelayed
                    val pageViewModel = MatchPageViewModel(context)
                    // Index 4 is the comments page in whole-match mode. ViewPager clamps an index
                    // beyond its page count to the last page.
                    viewPager?.currentItem = 4
                    // open the requested comment once the comments page is selected
                    pageViewModel.fetchComment(sectionCommentsId) { comment: Comment?, _: StrafeError? ->
                        if (comment != null) {
                            // The comment opens as a detail fragment in the parent tab, on top of
                            // this page.
                            val navigator = findParentTab()
                            navigator?.showFragment(CommentDetailFragment.create(comment, null))
                        } else {
                            // A failed or empty lookup shows an alert message instead.
                            val activity = mainActivity()
                            activity?.showMessage("Error loading comment! Try again later", SnackBarType.Alert)
                        }
                    }
                }
            }, 700L)
        }
    }

    /**
     * The intro dialog's action leads straight to the comments page.
     */
    override fun onActionClick() = selectCommentsTab()

    override fun selectCommentsTab() {
        // Page 4 is the comments tab in the list built by setupViewPager.
        viewPager.currentItem = 4
    }

    /**
     * Here matchId is the game index, not the match id. A valid index with a preloaded match
     * observes GameDetails. A valid index without a match shows an error and leaves. Any other
     * index observes the whole match and routes its results through matchCallback.
     */
    private fun loadMatch(match: Match?, matchId: Int?) {
        if (matchId != null && matchId != -1) {
            if (match != null) {
                // viewLifecycleOwner ties the observer to this view, so a recreated view registers
                // a new observer and the old one is removed with the old view.
                viewModel.observeDetails(viewLifecycleOwner, Observer { result: Resource<GameDetails> ->
                    val data = result.data
                    val error = result.error
                    // LOADING shows the overlay, DONE with data renders, and ERROR shows the
                    // dialog; DONE without data changes nothing.
                    if (result.status == Resource.Status.LOADING) {
                        setProgressVisible(false)
                    } else if (result.status == Resource.Status.DONE && data != null) {
                        // The whole-match data comes from the argument match; only the game
                        // details come from the view model.
                        renderMatchDetails(match, data)
                        // Fills the header from the game details and, once per view, wires it to
                        // the pager and app bar.
                        renderGameDetails(data)
                        bindTabs(details = data)
                        setProgressVisible(true)
                    } else if (result.status == Resource.Status.ERROR) {
                        // Uses the error carried in the result, unlike the whole-match branch.
                        ErrorDialogHelper().show(strafeActivity(), error, { activity?.onBackPressed() })
                    }
                })
                loadMatchData(match, matchId)
            } else {
                // A single-game page without a preloaded match cannot render, so it leaves after
                // the dialog.
                ErrorDialogHelper().show(strafeActivity(), StrafeError.UnknownError, { activity?.onBackPressed() })
            }
        } else {
            // Shows the overlay right away, before the first result arrives.
            matchCallback.onStart()
            // LOADING results are ignored here, so the overlay set above stays until a DONE or
            // ERROR result.
            viewModel.observeMatch(viewLifecycleOwner, Observer<Resource<Match>> { result: Resource<Match> ->
                val data = result.data
                if (result.status == Resource.Status.DONE && data != null) {
                    matchCallback.onSuccess(data)
                } else if (result.status == Resource.Status.ERROR) {
                    // The error carried in the result is dropped, and the dialog always gets
                    // UnknownError.
                    matchCallback.onError(StrafeError.UnknownError)
                }
            })
            // Passes null as the match, so this always goes to the refresh branch of
            // loadMatchData.
            loadMatchData(null, matchId)
        }
    }

    /**
     * Mirrors the branches of loadMatch. Details are requested only with a valid index and a
     * match, and the whole match is refreshed otherwise. loadMatch registers its observer before
     * calling this, so the result is observed.
     */
    private fun loadMatchData(match: Match?, matchId: Int?) {
        if (matchId != null && matchId != -1) {
            if (match != null) {
                viewModel.loadDetails(match, matchId)
            }
        } else {
            viewModel.refreshMatch()
        }
    }

    private fun setupViewPager() {
        viewPager.adapter = adapter
        // Swiping between pages is enabled.
        viewPager.setPagingEnabled(true)
        // Added once per view, because setupViewPager runs only from onViewCreated.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The pager is looked up again on each callback through requireView.
                if (viewPager != null) {
                    // keep every page visited so far alive
                    val pageLimit = position + 1
                    // The limit only grows. For example, selecting page 3 raises it from 1 to 4,
                    // and going back to page 0 keeps 4, so visited pages are not torn down.
                    if (pageLimit > viewPager.offscreenPageLimit) {
                        viewPager.offscreenPageLimit = pageLimit
                    }
                    // special case for comments page
                    if (position == 4) {
                        // Entering the comments page shows the post bar and the empty state, drops
                        // every queued snackbar and dismisses the current one. warningShown and
                        // loading stay set, so those snackbars are never queued again.
                        refreshComments()
                        snackbarQueue.clear()
                        snackbar?.dismiss()
                    } else {
                        // Every other page hides the post bar, its divider and the empty state.
                        hideCommentDivider()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Connected before the tabs are set. setupWithViewPager watches the adapter, so
        // notifyDataSetChanged below creates the tab entries.
        tabLayout.setupWithViewPager(viewPager)
        // Without a data model the adapter stays empty, and the count checks elsewhere skip every
        // tab.
        dataModel?.let { data ->
            val items = ArrayList<matchscreen.BaseFragment>()
            // a single game only shows the overview
            val position = data.gameModuleIndex
            // A real game index gives a single overview page, while null or -1 gives all five
            // pages.
            if (position != null && position != -1) {
                items.add(MatchOverviewFragment())
            }
            else {
                // add tabs
                items.add(MatchOverviewFragment())
                // The order fixes the indices the rest of the class relies on: overview 0, head to
                // head 1, standings 2, videos 3, comments 4.
                items.add(MatchHeadToHeadFragment.create())
                items.add(MatchStandingsFragment.create())
                items.add(MatchVideosFragment.create(null))
                // comments page starts empty, data is injected later on
                items.add(MatchCommentsFragment.newInstance())
            }
            // Replaces the adapter's tab list and then tells the pager and tab layout to rebuild.
            adapter.setTabs(items)
            adapter.notifyDataSetChanged()

            // The pager starts on page 0, so the post bar is hidden until the comments page is
            // selected.
            hideCommentDivider()
        }
    }

    /**
     * Every screen view from this page is logged under the Match category.
     */
    override fun getAnalyticsCategory(): AnalyticsManager.Category {
        return AnalyticsManager.Category.Match
    }

    /**
     * Null when the page was opened by uuid only, so analytics then get no extras.
     */
    override fun getAnalyticsExtras(): app.util.PairList<String, String>? {
        return dataModel?.id?.let { id ->
            app.util.PairList.of("id", id.toString())
        }
    }

    /** Render match details on every page */
    private fun renderMatchDetails(data: Match?, details: GameDetails? = null) {
        // Each tab is updated only if the adapter holds that many pages and the page has the
        // expected type, so single-game mode, with one page, updates only the overview.
        if (adapter.count > 0) {
            val overviewFragment = adapter.getItem(0) as? MatchOverviewFragment
            overviewFragment?.updateMatch(data, details)
        }
        if (adapter.count > 1) {
            val h2hFragment = adapter.getItem(1) as? MatchHeadToHeadFragment
            // Only the overview and comments pages accept a null match; the other tabs are skipped
            // when data is null.
            data?.let { h2hFragment?.bindMatch(it) }
        }
        if (adapter.count > 2) {
            val standingsFragment = adapter.getItem(2) as? MatchStandingsFragment
            data?.let { standingsFragment?.bindMatch(it) }
        }
        if (adapter.count > 3) {
            val videosFragment = adapter.getItem(3) as? MatchVideosFragment
            data?.let { videosFragment?.updateArguments(it) }
        }
        if (adapter.count > 4) {
            val commentsFragment = adapter.getItem(4) as? MatchCommentsFragment
            // The comments page receives the match even when it is null.
            commentsFragment?.putMatchArgument(data)
        }
    }

    /**
     * Called without a match from onViewCreated to set the back button and an empty menu. Called
     * again with a match from onSuccess to inflate the match menu and wire its clicks.
     */
    private fun renderMatch(match: Match? = null) {
        // Returns before touching the toolbar when the fragment is not active.
        if (!isActive()) {
            return
        }

        // Setup the toolbar as standard way
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back_24dp)
        // Rebound on each call; back leaves the page through the activity.
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        if (match != null) {
            // Clearing first keeps repeated renders from adding the same items again.
            toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.match)

            // A finished match loses the notifications item, while an open match shows it. Share
            // is made visible in both cases before the competitor check below.
            if (match.header!!.status!!.isOver) {
                // Remove notifications option
                toolbar.menu.removeItem(R.id.matchNotificationsItem)

                // Show share option only
                toolbar.menu.findItem(R.id.matchShareItem)!!.isVisible = true
            } else {
                // Show notifications option
                toolbar.menu.findItem(R.id.matchNotificationsItem).apply {
                    isVisible = true
                }

                // Show share option
                toolbar.menu.findItem(R.id.matchShareItem)!!.isVisible = true
            }

            // When isAnyNull holds for the competitors, the share item is removed, overriding the
            // visibility set above.
            if (match.header!!.competitors!!.isAnyNull()) {
                toolbar.menu.removeItem(R.id.matchShareItem)
            } else {
                toolbar.menu.findItem(R.id.matchShareItem)!!.isVisible = true
            }

            // The listener captures this match, so clicks act on the match of the last render.
            toolbar.setOnMenuItemClickListener { item ->
                activeContext()?.let { context ->
                    when (item.itemId) {
                        // Builds the toggle request from the match id, the two competitor ids and
                        // both id lists.
                        R.id.matchNotificationsItem -> {
                            Logger.debug("MatchFragment", "notifications enabled: $notificationsEnabled")

                            val home = match.header!!.competitors?.home
                            val homeId = home?.id

                            val away = match.header!!.competitors?.away
                            val awayId = away?.id

                            val homeIds = match.header!!.homeIds
                            val awayIds = match.header!!.awayIds

                            // The home and away id lists travel as one pair, in the same shape
                            // updateNotifications uses.
                            val couple = Pair(homeIds, awayIds)

                            // Passes the current state so the view can toggle it; progress and
                            // results come back through toggleCallback.
                            NotificationsToggleView.setNotificationState(
                                context, null, NotificationUtils.getInstance(),
                                match.id, homeId, awayId,
                                couple,
                                notificationsEnabled,
                                toggleCallback
                            )
                        }
                        R.id.matchShareItem -> {
                            AnalyticsManager.logEvent(context, AnalyticsManager.Category.Match,
                                AnalyticsManager.Action.Push, AnalyticsManager.Label.Share)

                            // Logs a share event first, then hands the match to
                            // matchShareCallback.
                            matchShareCallback.call(match)
                        }
                    }
                }
                // Returning true marks every click as handled, including items with no branch.
                true
            }
        } else {
            // The empty menu shows no items until a match is rendered.
            toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.empty)
        }
    }

    /**
     * Update toolbar notifications based on current value of [notificationsEnabled]
     */
    private fun updateToolbarState() {
        // update toolbar notifications
        val notificationsItem = toolbar.menu?.findItem(R.id.matchNotificationsItem)
        // The item is missing when the menu is empty or the match is over, since the item is
        // removed then.
        if (notificationsItem != null) {
            // Off state when notifications are disabled, otherwise the on icon; the title below
            // follows the same choice.
            val notificationIconId =
                if (!notificationsEnabled)
                    R.drawable.ic_toolbar_notification_off_24dp
                else
                    R.drawable.ic_toolbar_notification_on_24dp
            notificationsItem.setIcon(notificationIconId)
            val notificationLabelId =
                if (!notificationsEnabled)
                    R.string.notifications_disabled
                else
                    R.string.notifications_enabled
            notificationsItem.setTitle(notificationLabelId)
        }
        toolbar.menu.findItem(R.id.matchShareItem)
    }

    /**
     * Read the stored notifications state of the match
     */
    private fun updateNotifications(match: Match?) {
        // Without an active context, notificationsEnabled keeps its old value.
        activeContext()?.let { context ->
            // check notifications last state
            notificationsEnabled = if (match != null) {
                val home = match.header!!.competitors?.home
                val away = match.header!!.competitors?.away
                val homeIds = match.header!!.homeIds
                val awayIds = match.header!!.awayIds

                // Grab tournament Id (if present)
                val tournamentData = match.live?.firstOrNull { it?.data is TournamentData }?.data as? TournamentData
                val tournamentId = tournamentData?.id

                // Also receives toggleCallback, so state changes it reports update the toolbar.
                val result = NotificationsToggleView.updateButtonState(
                    context, match.id, tournamentId,
                    home?.id, away?.id, Pair(homeIds, awayIds),
                    null, false, true, false, true, null,
                    toggleCallback
                )
                // The enabled state is the negation of the first value of the returned pair.
                !result.first
            } else {
                // Without a match, notifications count as disabled.
                false
            }
        }
    }

    /**
     * Update share menu item visibility based on availability of the match competitor data
     */
    private fun updateShareItem(match: Match?) {
        // update toolbar share
        val shareItem = toolbar.menu?.findItem(R.id.matchShareItem)
        // Visible only when both home and away competitors exist; a null match hides it.
        if (shareItem != null) {
            // extract competitor information
            val home = match?.header?.competitors?.home

            // update share item based on extracted home and away information completed
            shareItem.isVisible = home != null && match!!.header!!.competitors!!.away != null
        }
    }

    /**
     * Looks up the uuid for the id in dataModel, then stores it and runs updateCommentBadge again.
     * Without an id, or when the reply has no uuid, the chain ends.
     */
    private fun fetchExchangeIds() {
        val context = context ?: return
        dataModel?.id?.let {
            MatchPageViewModel(context).fetchExchangeIdsById(it) { data, _ ->
                data?.uuid?.let {
                    // Written into the shared data model, so later calls skip the lookup.
                    dataModel?.uuid = it
                    updateCommentBadge()
                }
            }
        }
    }

    /**
     * Needs the uuid to ask for counters. If the uuid is missing, it fetches it first and returns,
     * and fetchExchangeIds calls back here once a uuid is known.
     */
    private fun updateCommentBadge() {
        if (dataModel?.uuid == null) {
            fetchExchangeIds()
            return
        }
        val context = context ?: return
        // A new repository is created for each call.
        val calendarViewModel = CalendarNetworkRepository(context)
        calendarViewModel.loadMatchCommentCounters(listOf(dataModel?.uuid ?: "")) { response, _ ->
            Handler(Looper.getMainLooper()).post {
                try {
                    // Reads the first entry. An empty list throws and is caught below, leaving the
                    // badge as it was, and a missing count reads as 0.
                    val responseCount = response?.get(0)?.commentCount ?: 0
                    if (responseCount > lastCommentCount) {
                        // For example, a count of 3 against 0 shows the badge on tab 4. It is only
                        // ever made visible here, never hidden.
                        tabLayout?.getTabAt(4)?.orCreateBadge?.setVisible(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Show progress overlay
     *
     * @param visible true hides the overlay and shows the match content
     */
    private fun setProgressVisible(visible: Boolean) {
        // Every view access goes through requireView, which throws when there is no view. The
        // catch keeps such a call, for example an early onStart, from crashing.
        try {
            // The overlay and content are swapped: true hides the overlay, while false shows it
            // over an invisible pager.
            progressOverlayView.visibility = if (visible) View.GONE else View.VISIBLE
            matchHeader.setVisible(visible)
            viewPager.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            // The overlay's back button is rebound on each call so it works while loading.
            overlayBackButton.setOnClick {
                activity?.onBackPressed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Show match header information with competitor adapter */
    private fun renderHeader(match: Match) {
        // attach match details and sport
        matchHeader.setMatch(match)
        // Sport, callback and match are set on each render; only initHeader's wiring is one-time.
        matchHeader.setSport(match.sport)
        matchHeader.setCompetitorCallback(competitorCallback)
        // Runs after the header has its match, so the first wiring sees real data.
        initHeader()
    }

    /**
     * Attaching the header and adding the offset listener happen once per view, because the header
     * is rebound on every update.
     */
    private fun initHeader() {
        // Reset in onViewCreated, so each new view gets one pager attachment and one offset
        // listener.
        if (!headerInitialized) {
            headerInitialized = true

            // attach header to view pager and app bar layout
            matchHeader.setupWithPager(viewPager, appBarLayout)

            // track whether the app bar is collapsed
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // if value is >= 1.0 then we believe it is collapsed
                val ratio = -(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
                // For example, an offset of -300 with a scroll range of 300 gives a ratio of 1.0,
                // which counts as collapsed. An offset of -150 gives 0.5, which does not.
                val collapsed = ratio >= 1.0f
                appBarCollapsed = collapsed
            })
        }
    }

    /**
     * Competitor listener used by header view to notify when competitor selected
     */
    private val competitorCallback = object : ItemListener<Pair<Competitor, GameInfo>> {
        // Opens the picked competitor's entity page in the parent tab; without a parent tab
        // nothing happens.
        override fun call(item: Pair<Competitor, GameInfo>) {
            val navigator = findParentTab()
            if (navigator != null) {
                // isTeam is the inverse of isPlayerVsPlayer for the picked competitor, and the
                // pair's second value, the game info, is passed through.
                val entityFragment = EntityFragment
                    .newInstance(
                        item.first.id, // id
                        item.first.name, // title
                        !item.first.isPlayerVsPlayer(), // isTeam
                        item.second,
                        item.first.image
                    )
                Logger.error("TabFragment", "Fragment to open: $entityFragment")
                // A null fragment returns before the tooltip sequence is cancelled.
                navigator.showFragment(entityFragment ?: return)
                // Also cancels any running tap-target sequence, so it does not stay over the
                // opened page.
                mainActivity()?.cancelSequence()
            }
        }
    }

    /**
     * Single-game counterpart of renderHeader. It fills the header from GameDetails and the game
     * index, and a null index defaults to 0.
     */
    private fun renderGameDetails(details: GameDetails) {
        // Like renderHeader, this attaches the pager and adds an offset listener once per view,
        // guarded by headerInitialized.
        activeContext()?.also { context ->
            // extract game model index from data bind model
            dataModel?.also { model ->
                // attach header view to view pager and app bar layout, and add the offset listener
                initHeader()
                // Update match header details
                matchHeader.setGameDetails(model.gameModuleIndex ?: 0, details)
                // Attach competitor callback which is called when competitor selected,
                // it opens entity page
                matchHeader.setCompetitorCallback(competitorCallback)
                // The sport comes from the details rather than from a match.
                matchHeader.setSport(details.sport)
            }
        }
    }

    /**
     * Pass the match to the standings, videos and comments tabs and colour the tabs once
     */
    private fun bindTabs(match: Match? = null, details: GameDetails? = null) {
        // Returns when the fragment has no active context.
        activeContext() ?: return
        // The sport comes from the match, or else from the details; with neither, the call
        // returns.
        val sport = if (match != null) match.sport else (details ?: return).sport
        val pageAdapter = viewPager.adapter as MatchPageViewPagerAdapter
        // count > 1 excludes single-game mode. Standings, videos and comments must all be found at
        // 2, 3 and 4, or the call logs and returns before binding any of them.
        if (match != null && pageAdapter.count > 1) {
            val standingsFragment = pageAdapter.tabs.getOrNull(2) as? MatchStandingsFragment
            if (standingsFragment != null) {
                val videosFragment = pageAdapter.tabs.getOrNull(3) as? MatchVideosFragment
                if (videosFragment == null) {
                    Logger.error("MatchFragment", "MatchVideosFragment")
                    return
                }
                val commentsFragment = pageAdapter.tabs.getOrNull(4) as? MatchCommentsFragment
                if (commentsFragment == null) {
                    Logger.error("MatchFragment", "MatchVideosFragment")
                    return
                }
                // Each tab gets its model twice: as parcelled arguments, which a recreated tab can
                // read back, and directly, so an existing tab updates now.
                val standingsModel = MatchStandingsFragment.DataBindModel(match)
                standingsFragment.setArgumentsSafely(BundleUtils.parcelableToBundle(standingsModel))
                standingsFragment.bindMatch(match)
                val videosModel = MatchVideosFragment.DataBindModel(match)
                videosFragment.setArgumentsSafely(BundleUtils.parcelableToBundle(videosModel))
                videosFragment.dataModel = videosModel
                val commentsModel = MatchCommentsFragment.BindModel(match)
                commentsFragment.setArgumentsSafely(BundleUtils.parcelableToBundle(commentsModel))
                commentsFragment.setBindModel(commentsModel)
                // Sport colours are applied once per view. The tab layout is attached to the
                // pager again after the colours change.
                if (!colorsApplied) {
                    // Set before colouring, so later results skip this block for the rest of this
                    // view.
                    colorsApplied = true
                    val color = sport.color
                    tabLayout.setColors(color)
                    // The tab layout is attached to the pager again after the colours change, and
                    // the helper then applies the sport colour to the tabs.
                    tabLayout.setupWithViewPager(viewPager)
                    MatchTabLayoutHelper.setupWithPager(tabLayout, color, viewPager)
                }
            } else {
                Logger.error("MatchFragment", "MatchStandingsFragment")
            }
        }
    }

    private fun setupEmptyViews() {
    }

    /**
     * Show warning if there is one and the match is not live
     */
    private fun showWarning(live: Boolean, warning: MatchLiveData.Warning?) {
        // Read once, so the null check and the snackbar use the same view.
        val snackView: CoordinatorLayout? = coordinatorLayout
        // Warnings are queued only for matches that are not live. showNextSnackbar runs either
        // way, and with an empty queue and nothing showing it sets snackbar to null.
        if (warning != null && !live && snackView != null && !warningShown) {
            // warningShown is not reset with the view, so the warning is queued once per fragment
            // instance.
            warningShown = true
            // LENGTH_INDEFINITE keeps the warning until it is dismissed; onDismissed then shows
            // the next queued snackbar.
            snackbarQueue.offer(WarningSnackbar.makeWarningSnackbar(snackView, Snackbar.LENGTH_INDEFINITE, warning))
        }
        // With an empty queue and nothing showing, this sets snackbar to null.
        showNextSnackbar()
    }

    /**
     * Show the videos available for the match
     * @param videos the videos to show
     * @param sport the sport to adapt icons according to
     * @param description the stream title
     */
    private fun showVideos(videos: Videos, sport: GameInfo, description: String) {
        val snackView: CoordinatorLayout? = coordinatorLayout
        if (snackView != null) {
            // Shown for 10000 ms. When it times out or is dismissed, onDismissed shows the next
            // snackbar if one waits.
            snackbarQueue.offer(VideosSnackbar.makeHighlightSnackbar(
                snackView,
                10000,
                videos,
                sport,
                description, videoCallback,
                commentCallback
            ))
        }
        // Shows it now only if no other snackbar is shown or queued.
        showNextSnackbar()
    }

    /**
     * Plays the selected video of the match
     */
    private val videoCallback = object : ItemListener<Triple<String, VideoChannelType, Unit>> {
        // item.first is URL-encoded into the player address. A YOUTUBE channel type uses the video
        // parameter, and any other type uses the channel parameter.
        override fun call(item: Triple<String, VideoChannelType, Unit>) {
            strafeActivity()?.also { activity ->
                activity.startActivity(Intent(activity, EmbedTwitchActivity::class.java).putExtra("url", if (item.second == VideoChannelType.YOUTUBE)
                    "https://score.example/youtube/video-player?video=" + Uri.encode(item.first) else "https://score.example/twitch/video-player?channel=" + Uri.encode(item.first)))
            }
        }
    }

    private val commentCallback = object : ItemListener<Pair<Int, String>> {
        // Opens item.second as a link through VideoUtils when a base activity exists.
        override fun call(item: Pair<Int, String>) {
            baseActivity?.also { activity ->
                VideoUtils.openLink(activity, item.second)
            }
        }
    }

    /**
     * Share item clicked
     */
    private val matchShareCallback = object : ItemListener<Match> {
        // The share content is built from the match by AdUtils.shareMatch.
        override fun call(item: Match) {
            AdUtils.shareMatch(baseActivity, item)
        }
    }

    /**
     * Receives progress and results of the notifications toggle. Each state change stores the new
     * value and redraws the toolbar, and finished requests ask the parent tab to refresh with this
     * match id, or -1 when unknown.
     */
    private val toggleCallback = object : NotificationsToggleView.ToggleCallback {
        override fun onActionApplied(checked: Boolean) {
            notificationsEnabled = checked
            updateToolbarState()
            val params = Bundle()
            // -1 is sent when the page has no match id.
            params.putLong("id", dataModel?.id ?: -1L)
            findParentTab()?.refresh(params)
        }
        override fun onLoadingStart(checked: Boolean) {
            // Asks the parent to refresh the whole match (refresh=false) as soon as the toggle
            // starts, before the new state is stored.
            reloadMatch(false)
            notificationsEnabled = checked
            updateToolbarState()
        }
        override fun onStateChanged(checked: Boolean) {
            notificationsEnabled = checked
            updateToolbarState()
        }
        // A cancelled request leaves the last stored state and icon in place.
        override fun onRequestCancelled() {}
        // Refreshes the parent tab without changing the stored state.
        override fun onRequestDone() {
            val params = Bundle()
            params.putLong("id", dataModel?.id ?: -1L)
            findParentTab()?.refresh(params)
        }
    }

    /**
     * Auto-displays next queued snackbar after current
     */
    private fun showNextSnackbar() {
        // Only one snackbar at a time: while the current one is shown or queued, new ones wait in
        // the queue.
        if (snackbar?.isShownOrQueued == true) {
            return
        }
        // poll returns null on an empty queue, which clears snackbar.
        snackbar = snackbarQueue.poll()
        // For example, with a warning and a video queued, the warning shows first. When it is
        // dismissed, the callback finds the video waiting and shows it.
        snackbar?.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // When the queue is empty, nothing more is shown.
                if (snackbarQueue.isNotEmpty()) {
                    showNextSnackbar()
                }
            }
        })
        snackbar?.show()
    }

    /** Asks the parent tab fragment to reload this match */
    fun reloadMatch(onlyMatchRefresh: Boolean) {
        // Needs both a parent tab and a match id, or nothing happens. It sends only the id, the
        // opening list position and the refresh flag.
        val navigator = findParentTab() ?: return
        dataModel?.let { dataModel ->
            dataModel.id?.let { matchId ->
                val params = Bundle()
                params.putLong("id", matchId)
                // The position the page was opened from, as given to newInstanceByIdAndPosition,
                // or 0 otherwise.
                params.putInt("pos", dataModel.adapterPosition)
                params.putBoolean("refresh", onlyMatchRefresh)
                navigator.refresh(params)
            }
        }
    }

    /**
     * -1 when no data model was given.
     */
    fun getCommentPosition(): Int {
        return dataModel?.adapterPosition ?: -1
    }

    /**
     * Passes a followed comment id and its toggle state to the parent tab through the same refresh
     * path.
     */
    fun reportFollow(commentId: Long, toggleOn: Boolean) {
        Logger.error("MatchFragment", "onFollowed: $commentId")
        // The keys and values become a Bundle through BundleUtils.
        val params = mapOf(Pair("id", commentId), Pair("toggle_on", toggleOn))

        val navigator = findParentTab()
        navigator?.refresh(BundleUtils.mapToBundle(params))
    }

    /**
     * This will determine whether notifications and share tooltips need to be shown
     * and subsequently handle display with sequence dialog.
     */
    private fun showTooltips(match: Match) {
        // Grab parent activity and toolbar
        val activity = mainActivity()
        // The view-backed toolbar is read once here and reused by the listener below.
        val toolbar: Toolbar? = this.toolbar
        // Without the main activity or a toolbar, no tooltips are shown.
        if (activity == null || toolbar == null) {
            return
        }

        // Get context from activity
        val context = activity

        // Check if tooltips were previously shown
        val notificationsTooltipShown = TooltipHandler.isTooltipMatchShown(context, 1)
        val shareTooltipShown = TooltipHandler.isTooltipMatchShown(context, 2)
        // Returns when both are already shown; otherwise only the missing ones are built.
        if (notificationsTooltipShown && shareTooltipShown) {
            return
        }

        // Grab @string/tooltip values
        val shareTitle = activity.getString(R.string.tooltip_match_share)
        val shareText = activity.getString(R.string.tooltip_match_share_text)

        val notificationsTitle = activity.getString(R.string.tooltip_match_notifications)
        val notificationsText = activity.getString(R.string.tooltip_match_notifications_text)

        // Grab toolbar icon references
        val notificationsIcon = toolbar.menu?.findItem(R.id.matchNotificationsItem)?.icon?.mutate() ?: run {
            // Falls back to a resource drawable when the menu item has no icon. mutate gives a
            // separate drawable state, so tinting it leaves other uses of the same drawable
            // untouched.
            ColorUtils.getDrawable(context, R.drawable.ic_toolbar_notification_on_24dp)
                ?.mutate()
        }

        val shareIcon = toolbar.menu?.findItem(R.id.matchShareItem)?.icon?.mutate() ?: run {
            ColorUtils.getDrawable(context, R.drawable.ic_toolbar_share_24dp)
                ?.mutate()
        }

        // Grab sport for target theming
        val sport = match.sport

        // Grab toolbar item views
        val notificationsView = toolbar.findViewById<View>(R.id.matchNotificationsItem)
        // Either view is null when its item is not laid out or was removed, as the notifications
        // item is for a finished match; such targets are skipped.
        val shareView = toolbar.findViewById<View>(R.id.matchShareItem)

        // Use TapTarget sequence library to chain tooltips of multiple items
        var notificationsTarget: TapTarget? = null
        var shareTarget: TapTarget? = null
        // Built only when not yet shown and both its icon and view exist.
        if (!notificationsTooltipShown && notificationsIcon != null && notificationsView != null) {
            notificationsTarget = TapTarget.forToolbarMenuItem(toolbar, R.id.matchNotificationsItem, notificationsTitle, notificationsText)
                .id(1)
                .outerCircleColorInt(sport.color)
                .outerCircleAlpha(0.96f)
                .targetCircleColorInt(-1)
                .titleTextSize(20)
                .titleTextColorInt(-1)
                .descriptionTextSize(15)
                .descriptionTextColorInt(-1)
                .textColorInt(-1)
                .textTypeface(Font.loadTypeface(context, Font.Style.Medium))
                .dimColorInt(sport.color)
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(true)
                .transparentTarget(false)
                .icon(notificationsIcon.mutate())
                .targetRadius(56)
        }
        // Same styling as the notifications target, with id 2 and the share icon.
        if (!shareTooltipShown && shareIcon != null && shareView != null) {
            shareTarget = TapTarget.forToolbarMenuItem(toolbar, R.id.matchShareItem, shareTitle, shareText)
                .id(2)
                .outerCircleColorInt(sport.color)
                .outerCircleAlpha(0.96f)
                .targetCircleColorInt(-1)
                .titleTextSize(20)
                .titleTextColorInt(-1)
                .descriptionTextSize(15)
                .descriptionTextColorInt(-1)
                .textColorInt(-1)
                .textTypeface(Font.loadTypeface(context, Font.Style.Medium))
                .dimColorInt(sport.color)
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(true)
                .transparentTarget(false)
                .icon(shareIcon.mutate())
                .targetRadius(56)
        }

        // Create view targets from targets
        var viewTargets: List<TapTarget> = emptyList()
        // Share goes first, then notifications. Null targets are left out, and an empty list gives
        // a sequence with no targets.
        viewTargets = ListUtils.plusIfNotNull(viewTargets, shareTarget)
        viewTargets = ListUtils.plusIfNotNull(viewTargets, notificationsTarget)

        // The sequence is handed to the activity with a 1000 ms delay rather than started here.
        TapTargetSequence(activity)
            .targets(viewTargets)
            .listener(object : TapTargetSequence.Listener {
                override fun onSequenceStep(tapTarget: TapTarget?, targetClicked: Boolean) {
                    // Steps without a target do nothing.
                    if (tapTarget == null) {
                        return
                    }
                    // The id set on the target when it was built, 1 or 2.
                    val tooltipId = tapTarget.id()
                    activeContext()?.also { context ->
                        // Remember the tooltip as shown
                        if (!TooltipHandler.isTooltipMatchShown(context, tooltipId)) {
                            // Stored on each step, so a tooltip seen once is skipped on later
                            // renders.
                            TooltipHandler.setTooltipMatchShown(context, tooltipId)
                        }

                        // Render icon
                        updateTargetIcon(tapTarget)

                        // Forward the click to the menu item
                        if (targetClicked) {
                            // A tap on the target forwards the click to the real menu item view,
                            // so the item's action still happens.
                            when (tooltipId) {
                                1 -> {
                                    val view = toolbar.findViewById<View>(R.id.matchNotificationsItem)
                                    view?.callOnClick()
                                }
                                2 -> {
                                    val view = toolbar.findViewById<View>(R.id.matchShareItem)
                                    view?.callOnClick()
                                }
                            }
                        }
                    }
                }
                // A cancelled sequence still restores the icon of the target it stopped on.
                override fun onSequenceCanceled(lastTarget: TapTarget) {
                    updateTargetIcon(lastTarget)
                }
                override fun onSequenceFinish() {

                }

                /**
                 * Update cached and menu item icons
                 */
                fun updateTargetIcon(tapTarget: TapTarget?) {
                    // Returns without changes when the fragment is no longer active.
                    activeContext()?.also { context ->
                        if (tapTarget != null) {
                            // Render proper notifications/share tooltip icon
                            val tooltipId = tapTarget.id()
                            // The targets are tinted while shown. This resets the cached icon to
                            // the toolbar item colour at full alpha and sets it back on the
                            // matching item.
                            val iconColor = ColorUtils.getColor(context, R.color.toolbarItemColor)
                            if (tooltipId == 1) {
                                // Render notification icon
                                notificationsIcon?.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                                notificationsIcon?.alpha = 255
                                toolbar.menu.findItem(R.id.matchNotificationsItem)?.setIcon(notificationsIcon)
                            } else if (tooltipId == 2) {
                                // Render share icon
                                shareIcon?.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                                shareIcon?.alpha = 255
                                toolbar.menu.findItem(R.id.matchShareItem)?.setIcon(shareIcon)
                            }
                        }
                    }
                }
            })
            .considerOuterCircleCanceled(true)
            .continueOnCancel(true)
            .also { sequence ->
                activity.showTapTargetSequence(1000L, sequence)
            }
    }

    /**
     * Cancels a pending or running tooltip sequence when the fragment detaches, so it does not
     * outlive the page.
     */
    override fun onDetach() {
        super.onDetach()
        Logger.debug("MatchFragment", "onDetach")
        mainActivity()?.cancelSequence()
    }

    /**
     * Focuses the post bar's message field and forces the keyboard open. The field is looked up
     * through the view tree on each of the three uses.
     */
    override fun showKeyboard() {
        context?.also { context ->
            matchCommentPostBar.findViewById<TextInputEditText>(R.id.matchCommentPostBarMessage).requestFocus()
            // Set after requestFocus; both act on the same field.
            matchCommentPostBar.findViewById<TextInputEditText>(R.id.matchCommentPostBarMessage).isFocusableInTouchMode = true
            val inputMethodManager = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(
                matchCommentPostBar.findViewById<TextInputEditText>(R.id.matchCommentPostBarMessage),
                InputMethodManager.SHOW_FORCED)
        }
    }

    /**
     * The next post from the bar becomes a reply to this comment.
     */
    override fun setParentComment(comment: Comment) {
        matchCommentPostBar.setParentComment(comment)
    }

    /**
     * Loads the current user's picture into the post bar icon and sets the post handler. The cast
     * requires the icon view to be an AppCompatImageView.
     */
    override fun bindCommentPostBar() {
        context?.also { context ->
            (matchCommentPostBarIcon as AppCompatImageView).loadCloudinaryImage(CurrentUser
                    .getInstance(context).profilePicture, CloudinaryPreset.Profile128)
            // on post clicked listener
            matchCommentPostBar.setPostClickListener { comment: Comment? ->
                // extract comments view model from the comments page
                val commentsViewModel = if (adapter.count > 4)
                    (adapter.getItem(4) as? MatchCommentsFragment)?.viewModel else null

                // grab message from post bar text field
                val message = matchCommentPostBar.findViewById<TextInputEditText>(R.id.matchCommentPostBarMessage).text.toString()

                // A non-null comment makes this a reply to it; otherwise a new comment is posted.
                // The bar is cleared on the main thread only when `completed` is true, otherwise an
                // error is shown. In single-game mode the view model is null, so nothing is sent and
                // the bar is not cleared.
                if (comment != null) {
                    // Replies go to the given comment id, with the message text typed in the bar.
                    commentsViewModel?.postReply(comment.id, message) { completed ->
                        Handler(Looper.getMainLooper()).post {
                            onCommentPosted(completed)
                        }
                    }
                } else {
                    // A new top-level comment carries only the message.
                    commentsViewModel?.postComment(message) { completed ->
                        Handler(Looper.getMainLooper()).post {
                            onCommentPosted(completed)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread. Success clears the typed message, and failure keeps it and shows an
     * alert.
     */
    private fun onCommentPosted(completed: Boolean) {
        if (completed) {
            matchCommentPostBar.clearMessage()
        } else {
            mainActivity()?.showMessage("Error posting comment! Try again later", SnackBarType.Alert)
        }
    }

    /**
     * Shown only while page 4 is current, so a call from the comments tab while another page is
     * selected changes nothing.
     */
    override fun showEmptyState() {
        // Grab current viewPager item (page adapter)
        val pageIndex = viewPager.currentItem
        // If we are on the comments tab apply empty state visibility.
        if (pageIndex == 4) {
            matchCommentPostBarEmptyIcon.visibility = View.VISIBLE
            matchCommentPostBarEmptyMessage.visibility = View.VISIBLE
        }
    }

    /**
     * Hidden on any page, with no page check.
     */
    override fun hideEmptyState() {
        // hide empty icon if not already hidden
        matchCommentPostBarEmptyIcon.visibility = View.GONE
        matchCommentPostBarEmptyMessage.visibility = View.GONE
    }

    /**
     * Refresh comments to label that match comments tab is/not empty
     */
    private fun refreshComments() {
        // Grab comments fragment
        val fragment = adapter.getItem(4) as? MatchCommentsFragment

        // Determine whether comments were retrieved or not
        val commentsRetrieved = fragment?.viewModel?.status?.value == Resource.Status.DONE

        // Determine if there are no comments
        val commentsEmpty = (fragment?.viewModel?.comments?.value?.size ?: 0) == 0

        // Update state
        if (commentsRetrieved && commentsEmpty) {
            // The empty state shows only when loading finished with no comments; while still
            // loading or after an error, it is hidden.
            showEmptyState()
        } else {
            hideEmptyState()
        }

        // The post bar and divider show on the comments page whatever state the comments are in.
        matchCommentPostBar.visibility = View.VISIBLE
        matchCommentPostBarDivider.visibility = View.VISIBLE
    }

    /**
     * The reverse of refreshComments' last step, used for every page other than comments and at
     * setup.
     */
    private fun hideCommentDivider() {
        matchCommentPostBarDivider.visibility = View.GONE
        matchCommentPostBar.visibility = View.GONE
        hideEmptyState()
    }

    /**
     * Arguments of [MatchFragment]
     *
     * @param id the id used to look up the match
     * @param uuid the uuid used to look up the match and its comments
     * @param match the already loaded match
     * @param gameModuleIndex the index of the game to show, -1 or null for the whole match
     * @param adapterPosition the position of the match in the opening list
     * @param sectionCommentsId the comment to open once the page is shown
     */
    class DataBindModel(var id: Long? = null,
                        var uuid: String? = null,
                        val match: Match? = null,
                        val gameModuleIndex: Int? = null,
                        val adapterPosition: Int = 0,
                        val sectionCommentsId: Int? = null) : Parcelable {
        /**
         * Compares all six fields; match uses Match's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            return if(other is DataBindModel) id == other.id
                    && uuid == other.uuid
                    && match == other.match
                    && gameModuleIndex == other.gameModuleIndex
                    && adapterPosition == other.adapterPosition
                    && sectionCommentsId == other.sectionCommentsId else false
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a null value gives 0, so a missing field adds only the
            // multiplication by 31. The Int arithmetic wraps on overflow.
            var result = id.hashCode()
            result = 31 * result + uuid.hashCode()
            result = 31 * result + match.hashCode()
            result = 31 * result + gameModuleIndex.hashCode()
            result = 31 * result + adapterPosition
            result = 31 * result + sectionCommentsId.hashCode()
            return result
        }

        override fun toString(): String {
            return "DataBindModel(id=$id, uuid=$uuid, match=$match, gameModuleIndex=$gameModuleIndex," +
                    " adapterPosition=$adapterPosition, sectionCommentsID=$sectionCommentsId)"
        }

        /**
         * Reads in exactly the order writeToParcel writes, and each nullable number is preceded by
         * a 1/0 presence flag. For example, a null id writes 0 with no long, so reading 0 yields
         * null and skips the long.
         */
        constructor(parcel: Parcel) :
                this(if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readParcelable(DataBindModel::class.java.classLoader),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt())

        /**
         * Any change to this order must be made in the parcel constructor too, or every later
         * field reads shifted data.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // id?.also returns the non-null id, so the elvis writes the 0 flag only when id is
            // null.
            id?.also { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
            dest.writeString(uuid)
            // The match is written as a Parcelable and read back with this class's class loader.
            dest.writeParcelable(match, flags)
            gameModuleIndex?.also { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
            dest.writeInt(adapterPosition)
            sectionCommentsId?.also { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        }

        override fun describeContents(): Int = 0

        /**
         * A companion named CREATOR gives the class the static CREATOR field that Android's parcel
         * code looks up.
         */
        companion object CREATOR : Parcelable.Creator<com.obsalor.android.ui.match.fragments.MatchFragment.DataBindModel> {
            override fun createFromParcel(parcel: Parcel) = MatchFragment.DataBindModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MatchFragment.DataBindModel>(size)
        }
    }

    companion object {

        /** Opens the match page by match uuid, optionally with a comment to open */
        fun newInstanceByUuid(uuid: String, commentId: Int? = null): MatchFragment {

            // create the main fragment
            val fragment = MatchFragment()

            // Map and attach data bind model to fragment
            val model = BundleUtils.parcelableToBundle(DataBindModel(uuid = uuid, sectionCommentsId = commentId))
            // The arguments hold only the uuid and the optional comment id; id stays null.
            fragment.arguments = model

            return fragment
        }

        /** Opens the match page by match id */
        fun newInstanceById(matchId: Long): MatchFragment {

            // create the main fragment
            val fragment = MatchFragment()

            // Map and attach data bind model to fragment
            val model = BundleUtils.parcelableToBundle(DataBindModel(id = matchId))

            // Only the id is set, so the page loads the whole match.
            fragment.arguments = model

            return fragment
        }

        /**
         * The position is kept so that reloadMatch can send it back as pos.
         */
        fun newInstanceByIdAndPosition(matchId: Long, gameModuleIndex: Int, adapterPosition: Int): MatchFragment {

            // create the main fragment
            val fragment = MatchFragment()

            // Map and attach data bind model to fragment
            val model = BundleUtils.parcelableToBundle(DataBindModel(id = matchId, gameModuleIndex = gameModuleIndex, adapterPosition = adapterPosition))

            fragment.arguments = model

            return fragment
        }

        fun newInstanceByScoreMatch(scoreMatch: ScoreActivity.Match): MatchFragment {
            // Delegates to newInstanceById with the score match's id.
            return newInstanceById(scoreMatch.id)
        }

        fun newInstanceByMatch(match: Match, gameModuleIndex: Int): MatchFragment {

            val fragment = MatchFragment()

            // Carries the full match so single-game mode can render without loading it; the index
            // decides the mode, as in onViewCreated.
            val model = BundleUtils.parcelableToBundle(DataBindModel(id = match.id, match = match, gameModuleIndex = gameModuleIndex))
            fragment.arguments = model

            return fragment
        }
    }
}

// Views of the layout, looked up by id on each access (formerly kotlinx.android.synthetic).
private val MatchFragment.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = requireView().findViewById(R.id.appBarLayout)
/**
 * Each access calls requireView, which throws IllegalStateException before onCreateView or after
 * the view is destroyed. Callers check isActive or activeContext first, or catch the exception.
 */
private val MatchFragment.coordinatorLayout: androidx.coordinatorlayout.widget.CoordinatorLayout get() = requireView().findViewById(R.id.coordinatorLayout)
private val MatchFragment.matchCommentPostBar: com.obsalor.android.ui.dialogs.views.CommentPostBar get() = requireView().findViewById(R.id.matchCommentPostBar)
private val MatchFragment.matchCommentPostBarDivider: android.view.View get() = requireView().findViewById(R.id.matchCommentPostBarDivider)
private val MatchFragment.matchCommentPostBarEmptyIcon: android.view.View get() = requireView().findViewById(R.id.matchCommentPostBarEmptyIcon)
private val MatchFragment.matchCommentPostBarEmptyMessage: android.view.View get() = requireView().findViewById(R.id.matchCommentPostBarEmptyMessage)
private val MatchFragment.matchCommentPostBarIcon: android.view.View get() = requireView().findViewById(R.id.matchCommentPostBarIcon)
private val MatchFragment.matchHeader: com.obsalor.android.ui.match.views.MatchHeaderView get() = requireView().findViewById(R.id.matchHeader)
private val MatchFragment.overlayBackButton: android.view.View get() = requireView().findViewById(R.id.overlayBackButton)
private val MatchFragment.progressOverlayView: android.view.View get() = requireView().findViewById(R.id.progressOverlayView)
private val MatchFragment.tabLayout: com.obsalor.android.ui.match.views.MatchTabLayout get() = requireView().findViewById(R.id.tabLayout)
/**
 * Looked up again on each use, so repeated reads, as in onPageSelected, search the view tree each
 * time.
 */
private val MatchFragment.viewPager: androidx.viewpager.widget.ViewPager get() = requireView().findViewById(R.id.viewPager)
private val MatchFragment.toolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById(R.id.toolbar)
