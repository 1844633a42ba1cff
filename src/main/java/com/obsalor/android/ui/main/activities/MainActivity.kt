/*
 * Hosts the app's main tabbed screen. On creation it checks whether the user must be onboarded. If
 * so, it launches onboarding and resumes startup from the result; otherwise it calls
 * continueStartup at once, which inflates the layout, builds the MainTabPager and creates the view
 * models. Incoming intents, shortcuts, user links and pushed broadcasts are routed to tabs through
 * fragmentHandler, and selectedIndex records which tab an intent chose. Updates from preferences
 * or the update view model become queued notifications, badge dialogs, season dialogs and
 * quest-box openings. Anything that reads fragmentHandler or bottomNavigationView assumes
 * continueStartup has already run.
 */
package com.obsalor.android.ui.main.activities

import app.dialogs.LoadingFragment
import app.dialogs.PsaDialog
import account.CurrentUser
import com.obsalor.android.graphql.type.AccountType
import app.ads.AdLoader
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.StateSet
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import ui.dialogs.gears.RestrictedUserDialog
import ui.boxopening.BoxOpeningDialog
import app.feed.FeedFragment
import calrivan.GoogleApiHolder
import calrivan.LinkUtils
import calrivan.MainActivityController
import calrivan.PurchaseFlow
import calrivan.RemoteConfigUtils
import calrivan.SessionManager
import calrivan.VoteTracker
import app.util.Logger
import app.util.isNumber
import app.util.restartApp
import com.android.billingclient.api.SkuDetails
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obsalor.android.R
import com.obsalor.android.StrafeApplication
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.ui.dialogs.strafescore.BadgeDialog
import com.obsalor.android.ui.dialogs.strafescore.BadgeOpenDialogFragment
import com.obsalor.android.ui.dialogs.strafescore.BadgeUpdatedDialog
import com.obsalor.android.ui.dialogs.strafescore.SequencesFragment
import com.obsalor.android.ui.discover.fragments.DiscoverWrapperFragment
import com.obsalor.android.ui.main.views.BottomBar
import com.obsalor.android.ui.main.views.NotificationWrapperView
import com.obsalor.android.ui.onboarding.activities.OnboardingActivity
import com.obsalor.android.ui.profile.fragments.ProfileFragment
import com.obsalor.android.utils.SnackBarType
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.api.ApiClientHolder
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.Side
import com.elrirel.android.models.Badge
import com.elrirel.android.models.PSA
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.match.Match
import com.elrirel.android.models.match.modules.VoteData
import com.elrirel.android.models.notification.Notification
import com.elrirel.android.models.update.Update
import ui.seasonresult.SeasonResultDialog
import app.gametab.ChallengeDialog
import app.gametab.ChallengesFragment
import app.auth.signup.BadgeItems
import app.extensions.ifNotNull
import app.extensions.toTrackingParams
import com.google.firebase.perf.FirebasePerformance
import app.ads2.AdViewModel
import com.google.android.gms.security.ProviderInstaller
import app.calendar.CalendarFragment
import app.gear.GearRepository
import app.gear.GearViewModel
import app.preferences.SharedPreferencesHandler
import app.comments.MatchRepository
import app.leaderboard.SeasonStatisticsFragment
import app.base2.MainTabPager
import app.base2.BaseScreenFragment as SequenceItem
import app.update.PeriodRepository
import app.update.PeriodViewModel
import app.update.UpdateRepository
import app.update.UpdateViewModel
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale

/**
 * Overrides getResults and onDivisionSelected, and exposes its view models and tab helpers to the
 * fragments it hosts.
 */
class MainActivity : BaseActivity(), SeasonResultDialog.Listener {
    /**
     * Set once in onCreate from the controller's attach; runStartupSteps delegates each startup
     * task to it.
     */
    private lateinit var startupHelper: MainActivityController
    /**
     * Connected in installSecurityProvider and again on every onResume, and disconnected in
     * onDestroy.
     */
    private lateinit var googleUtils: GoogleApiHolder

    /**
     * Created only in setupBottomNav, inside continueStartup; every method that reads it needs
     * startup to have finished first.
     */
    lateinit var fragmentHandler: MainTabPager
    /**
     * Null until initGearViewModel runs in continueStartup, which is why most calls reach it
     * through "?.".
     */
    private var gearViewModel: GearViewModel? = null
    /**
     * Created by initBadgeViewModel in continueStartup and handed out through
     * getNotificationViewModel.
     */
    private var notificationViewModel: PeriodViewModel? = null
    /**
     * Created by initUpdateViewModel in continueStartup; its DONE results feed showUpdates.
     */
    private var updateViewModel: UpdateViewModel? = null
    /**
     * The only view model created in onCreate before the onboarding branch, so it exists even
     * while onboarding is pending.
     */
    private var questViewModel: AdViewModel? = null
    /**
     * Tap-target tour that is waiting or running; showTapTargetSequence sets it and cancelSequence
     * always clears it.
     */
    private var sequence: TapTargetSequence? = null
    /**
     * True only while onboarding launched from onCreate is open; onResume skips its checks and
     * onActivityResult uses it to know startup has not run yet.
     */
    private var onboardingPending = false
    /**
     * Kept between purchase loading callbacks so one dialog is updated rather than stacked, and
     * nulled once it is dismissed.
     */
    private var progressDialog: LoadingFragment? = null

    /**
     * The lazy delegate caches the first lookup, so this must not be read before setContentView in
     * continueStartup.
     */
    val bottomNavigationView: BottomNavigationView by lazy {
        findViewById<BottomNavigationView>(R.id.navigation_bottom)
    }

    /**
     * Queue-based view for in-app notifications, read by the broadcast receiver and by
     * showUpdates, both after the layout exists.
     */
    private val notificationView: NotificationWrapperView by lazy {
        findViewById<NotificationWrapperView>(R.id.notification_view)
    }

    /**
     * Starts at the remotely configured tab position; handleIntent replaces it from the intent
     * action, and onBackPressed returns to it.
     */
    private var selectedIndex: BottomBar.Index =
        BottomBar.Index.getByPosition(
                RemoteConfigUtils.getStartTabIndex()
        )

    /**
     * Every broadcast lowers the stored notification count, even when the screen is not active and
     * nothing is shown.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            Logger.d("__broadcast.MainActivity", "onReceive: $ctx with $intent")
            SharedPreferencesHandler.decrementNotifCountBalance(applicationContext)
            if (isActiveContextValid) {
                // Missing extras fall back to fixed placeholder text instead of null.
                val title = intent?.getStringExtra("title") ?: "Empty title"
                val body = intent?.getStringExtra("body") ?: "Empty body"

                val notification = Notification.createGenericNotification(title, body)
                notificationView.addNotifications(listOf(notification))

                // Shows the next notification waiting in the view's queue.
                notificationView.showNext()
            }

            // Stops receivers with a lower priority from getting this ordered broadcast after this
            // one.
            abortBroadcast()
        }
    }

    /**
     * Guard read by registerReceivers and onDestroy so the receiver is registered at most once and
     * unregistered only if registered.
     */
    private var receiversRegistered = false

    /**
     * Registers the receiver for in-app notifications once; onResume calls this again after
     * onCreate, so a second call does nothing. The receiver is unregistered in onDestroy.
     */
    private fun registerReceivers() {
        if (receiversRegistered) return
        val filter = IntentFilter(NOTIFICATION_ACTION)
        // A high priority lets this receiver take the ordered broadcast before others and abort it.
        filter.priority = 1
        // The broadcast comes from inside the app, so the receiver is not exported (API 33+).
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(notificationReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(notificationReceiver, filter)
        }
        receiversRegistered = true
    }

    //region Lifecycle

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches the controller that runStartupSteps later drives.
        startupHelper = MainActivityController.companion.attach(this)
        googleUtils = GoogleApiHolder.helper.getOrCreate(this)

        // Connects the Google API holder and, below API 22, installs the security provider
        // asynchronously.
        installSecurityProvider()

        AnalyticsManager.getInstance().trackAppLaunched(this)
        // Locks the screen to portrait for this activity.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        BaseActivity.setStatusBarDarkMode(this, true)
        registerReceivers()

        // Created before the onboarding branch so getQuestViewModel is non-null on both paths.
        initQuestViewModel()

        // Request code 1354 marks onboarding; onActivityResult continues startup when it succeeds
        // and finishes the activity when it does not.
        if (needsOnboarding(intent)) {
            onboardingPending = true
            startActivityForResult(OnboardingActivity.companion.newIntent(this), 1354)
        } else {
            onboardingPending = false
            continueStartup()
        }
    }

    override fun onDestroy() {
        // Releases the receiver, the Google connection and the API client in that order before the
        // base teardown.
        if (receiversRegistered) unregisterReceiver(notificationReceiver)
        googleUtils.disconnect()
        ApiClientHolder.getInstance().release()
        super.onDestroy()
    }

    /**
     * Called when the running instance is reused (createIntent sets SINGLE_TOP); a null intent is
     * ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        if (needsOnboarding(intent)) {
            // onboardingPending stays false here, so a successful result refreshes updates but
            // does not run continueStartup a second time.
            startActivityForResult(OnboardingActivity.companion.newIntent(this), 1354)
        } else {
            // tabSelect is true, so the bottom bar moves to the tab the intent's action maps to.
            handleIntent(intent, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing is refreshed while onboarding from onCreate is pending, because the view models
        // and layout do not exist yet.
        if (onboardingPending) return

        // A missing token sends the user to sign-in and skips every refresh below.
        if (CurrentUser.getCurrentUser(this).getToken() == null) {
            LinkUtils.openSignIn(this)
            return
        }

        // Wallet refresh is skipped until initGearViewModel has run.
        gearViewModel?.refreshWallet()
        // Shows any update stored in preferences since the last resume.
        refreshUpdates()
        registerReceivers()
        googleUtils.ensureConnected()

        // Checks whether the current session is still valid
        SessionManager().validateToken(this, object : SessionManager.AuthCallback {
            override fun onValid() {
                // No callback
            }

            override fun onInvalid() {
                if (isActiveContextValid) {
                    LinkUtils.openSignIn(this@MainActivity)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Onboarding results are handled here alone and return before the tab and upload handling
        // below.
        if (requestCode == 1354) {
            if (resultCode == Activity.RESULT_OK) {
                // Startup has already run when onboarding was started from onNewIntent.
                val startupPending = onboardingPending
                onboardingPending = false
                updateViewModel?.refresh()
                // Startup is not resumed on an activity that is finishing or already destroyed.
                if (!isDestroyed && !isFinishing) {
                    data!!.getIntExtra("OnboardingState", 0)
                    if (startupPending) continueStartup()
                }
            } else {
                // Unable to complete onboarding. Force close.
                finish()
            }
            return
        }

        // Each other request code first refreshes the visible tab, then hands the result to the
        // base class with the upload callback below.
        fragmentHandler.refreshCurrentTab()
        val callback = object : BaseActivity.UploadCallback {
            override fun onSuccess(photoUrl: String) {
                setAvatarUrl(photoUrl)
            }

            override fun onFailure() {
                showSnackBarResource(R.string.profile_photo_failure, SnackBarType.Alert)
            }

            override fun onProgress(progress: Long) {
                // The string is formatted with the progress value and a percent sign, so progress
                // 40 fills in 40 and "%".
                showMessage(getString(R.string.account_upload_avatar)
                    .format(progress, "%"), SnackBarType.Progress)

                // At 100 the profile tab gets the "loading" marker until onSuccess delivers the
                // real URL.
                if (progress == 100L) {
                    setAvatarUrl("loading")
                }
            }
        }
        handleActivityResult(requestCode, resultCode, data, null, callback)

        // Request code 1338 may carry a new avatar URL, which is passed to the profile tab.
        if (requestCode == 1338 && data != null && data.extras != null) {
            if (data.extras!!.containsKey("new_avatar_image_url")) {
                setAvatarUrl(data.getStringExtra("new_avatar_image_url"))
            }
        }

        // Every non-onboarding result is also forwarded to the Discover callback handler, whatever
        // its code.
        val expandedCallback = DiscoverWrapperFragment.companion.getCallbackHandler()
        expandedCallback.onActivityResult(requestCode, resultCode, data)

        // "refresh" is true only for result codes 2 and 3; the bundle is used only in the code 3
        // branch.
        val bundle = Bundle().apply {
            putBoolean("refresh",
                       resultCode == 3 || resultCode == 2)
        }

        // Result code 2 restarts the app. Code 3 reloads the view models and refreshes every tab
        // that exists and whose isAdded() is true. Code 10 (a new app language) restarts the app
        // in this process, the user still signed in.
        when (resultCode) {
            2 -> {
                app.util.restartApp(this, true)
            }
            3 -> {
                updateViewModel?.refresh()
                gearViewModel!!.refreshAll()
                // The same "tab" value of -1 is sent by setAvatarUrl.
                bundle.putInt("tab", -1)
                // Each tab is refreshed only if it has been created and its isAdded() is true; the
                // others are skipped.
                if (fragmentHandler.getCalendarTab() != null && fragmentHandler.getCalendarTab()!!.isAdded()) {
                    fragmentHandler.getCalendarTab()!!.refresh(bundle)
                }
                if (fragmentHandler.getGameTab() != null && fragmentHandler.getGameTab()!!.isAdded()) {
                    fragmentHandler.getGameTab()!!.refresh(bundle)
                }
                if (fragmentHandler.getDraneRenTab() != null && fragmentHandler.getDraneRenTab()!!.isAdded()) {
                    fragmentHandler.getDraneRenTab()!!.refresh(bundle)
                }
                if (fragmentHandler.getProfileTab() != null && fragmentHandler.getProfileTab()!!.isAdded()) {
                    fragmentHandler.getProfileTab()!!.refresh(bundle)
                }
                if (fragmentHandler.getFeedTab() != null && fragmentHandler.getFeedTab()!!.isAdded()) {
                    fragmentHandler.getFeedTab()!!.refresh(bundle)
                }
            }
            10 -> app.util.restartApp(this, false)
        }
    }

    override fun onBackPressed() {
        // Any pending or running tour is cancelled before the back press is handled.
        cancelSequence()
        val fmDep = supportFragmentManager.primaryNavigationFragment
        // With no primary navigation fragment there are no tabs to consult, so the default back
        // action runs.
        if (fmDep == null) {
            super.onBackPressed()
            return
        }

        val fm = fmDep.childFragmentManager
        val fragBackStackCount = fm.backStackEntryCount
        // True when the tab at selectedIndex's position is current.
        val showingFeed = fragmentHandler.isCurrent(selectedIndex.pos)
        val showingHighlights = fragmentHandler.isCurrent(BottomBar.Index.DraneRen.pos)

        // The photo editor flag is cleared and the default back action closes it before any tab is
        // asked.
        if (photoEditorShown) {
            photoEditorShown = false
            super.onBackPressed()
            return
        }

        // Tabs are asked in a fixed order, and the first whose content returns true consumes the
        // press.
        if (fragmentHandler.getCalendarTab()?.content?.handlesBack() == true) {
            return
        }

        if (fragmentHandler.getDraneRenTab()?.content?.handlesBack() == true) {
            return
        }

        if (fragmentHandler.getGameTab()?.content?.handlesBack() == true) {
            return
        }

        if (fragmentHandler.getFeedTab()?.content?.handlesBack() == true) {
            return
        }

        if (fragmentHandler.getProfileTab()?.content?.handlesBack() == true) {
            return
        }

        // Instead of leaving, a back press with an empty child back stack moves the bar to
        // selectedIndex when another tab is showing and Discover is hidden; for example, on the
        // Profile tab with a start tab of Feed, back selects Feed.
        if (fragBackStackCount == 0 && !showingFeed &&
                !fragmentHandler.isDiscoverShown() && isActiveContextValid) {
            findViewById<BottomNavigationView>(R.id.navigation_bottom)
                ?.selectedItemId = selectedIndex.id
        } else {
            // Otherwise a non-empty Discover search query is cleared first, but only while the
            // DraneRen tab is current.
            val scoreCardDialog = fragmentHandler.getCalendarTab()
                ?.content?.getDiscoverFragment()

            if (scoreCardDialog != null) {
                // A null or empty query counts as not expanded, so back falls through to the
                // default action.
                val expanded = !scoreCardDialog.searchQuery.isNullOrEmpty()
                if (showingHighlights && expanded) {
                    scoreCardDialog.resetSearch()
                    return
                }
            }
            super.onBackPressed()
        }
    }

    //endregion

    //region BottomNavigation

    private fun setupBottomNav() {
        val container = findViewById<FrameLayout>(R.id.container)
        val shadow = findViewById<View>(R.id.navigation_shadow)
        // The pager gets only a weak reference to the fragment manager and places tab fragments in
        // the container view.
        fragmentHandler = MainTabPager(
            container,
            WeakReference(supportFragmentManager)
        )

        val bottomBar = findViewById<BottomNavigationView>(R.id.navigation_bottom)
        // The shadow view follows the elevation of the bottom bar
        ViewCompat.setElevation(shadow, ViewCompat.getElevation(bottomBar))

        bottomBar.let {
            applyBottomIcons(it)
            // Selecting a tab refreshes the data that tab shows, consumes any one-shot bundle and
            // shows the tab; errors are printed and the item is still selected.
            it.setOnNavigationItemSelectedListener { menuItem: MenuItem ->
                try {
                    val pos = fragmentHandler.getPositionByMenu(menuItem)
                    Logger.d(logTag, "Select: $pos")

                    // Opening Profile reloads updates and clears the badge dot that showUpdates
                    // sets for new badges.
                    if (pos == BottomBar.Index.Profile.pos) {
                        updateViewModel!!.refresh()
                        bottomNavigationView.removeBadge(BottomBar.Index.Profile.id)
                    }

                    // Opening the game tab refreshes each gear list, then refreshAll runs as well.
                    if (pos == BottomBar.Index.GameTab.pos) {
                        gearViewModel?.refreshBoxes()
                        gearViewModel?.refreshQuests()
                        gearViewModel?.refreshConsumables()
                        gearViewModel?.refreshShop()
                        gearViewModel?.refreshGear()
                        gearViewModel?.refreshAll()
                    }

                    // Bundles stored by selectTab under the item id are read once and cleared, so
                    // a later tap on the same tab gets no arguments.
                    val data = bottomBar.getTag(menuItem.itemId) as? Bundle
                    bottomBar.setTag(menuItem.itemId, null)
                    fragmentHandler.showTab(pos, data)

                    cancelSequence()

                    AnalyticsManager.logCrashlytics("Action", "Clicked bottombar: $pos")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // Returning true keeps the tapped item marked as selected.
                true
            }

            it.setOnNavigationItemReselectedListener { menuItem: MenuItem ->
                val pos = fragmentHandler.getPositionByMenu(menuItem)
                Logger.d(logTag, "Reselected $pos")
                // Reselecting the current tab resets it instead of reloading it.
                fragmentHandler.resetTab(pos)
            }

            // Setting the selected item calls the listener above; the start tab is then also shown
            // directly through the pager.
            it.selectedItemId = selectedIndex.id
            fragmentHandler.showTab(selectedIndex.pos)
        }
    }

    private fun applyBottomIcons(menu: BottomNavigationView) {
        // Menu positions are matched against BottomBar positions, and a position that matches none
        // keeps its icon.
        for (i in 0 until menu.menu.size()) {
            when (i) {
                BottomBar.Index.Calendar.pos -> {
                    setTabIcon(menu, i, R.drawable.tab_calendar, R.drawable.tab_calendar_selected)
                }

                BottomBar.Index.Feed.pos -> {
                    setTabIcon(menu, i, R.drawable.tab_feed, R.drawable.tab_feed_selected)
                }

                BottomBar.Index.GameTab.pos -> {
                    // The game tab uses the same drawable for both states, so it does not change
                    // when checked.
                    setTabIcon(menu, i, R.drawable.tab_quests, R.drawable.tab_quests)
                }

                BottomBar.Index.DraneRen.pos -> {
                    setTabIcon(menu, i, R.drawable.tab_video_hub, R.drawable.tab_video_hub_selected)
                }

                BottomBar.Index.Profile.pos -> {
                    setTabIcon(menu, i, R.drawable.tab_profile, R.drawable.tab_profile_selected)
                }
            }
        }
    }

    /**
     * Builds a state list icon from two vector resources, the first for unselected and the second
     * for checked.
     */
    private fun setTabIcon(
        menu: BottomNavigationView,
        i: Int,
        disabled: Int,
        active: Int,
    ) {
        val unselected = VectorDrawableCompat.create(resources, disabled, null)
        val selectedState = VectorDrawableCompat.create(resources, active, null)
        val drawables = StateListDrawable().apply {
            // The checked state is added before the wildcard because a state list uses the first
            // matching entry, and the wildcard matches every state.
            addState(intArrayOf(android.R.attr.state_checked),
                     selectedState)
            addState(StateSet.WILD_CARD,
                     unselected)
        }
        menu.menu.getItem(i).icon = drawables
    }

    //endregion

    //region Setup ViewModels

    private fun initGearViewModel() {
        val user = CurrentUser.getCurrentUser(applicationContext)
        val repo = GearRepository(this)
        val api = ApiClientHolder.getInstance()
        api.attach(this)

        // ViewModelProvider returns the existing instance scoped to this activity, if there is
        // one, so the factory arguments only apply when it is first created.
        gearViewModel = ViewModelProvider(this, GearViewModel.Factory(user, repo, api))
            .get(GearViewModel::class.java)

        // Loads all gear data as soon as the view model is ready.
        gearViewModel!!.refreshAll()
    }

    private fun initQuestViewModel() {
        // The ad loader uses the application context rather than the activity.
        val loader = AdLoader(applicationContext)
        questViewModel =
            ViewModelProvider(this, AdViewModel.AdViewModelFactory(loader))
                .get(AdViewModel::class.java)
    }

    private fun initBadgeViewModel() {
        val repository = PeriodRepository(applicationContext)
        notificationViewModel =
            ViewModelProvider(this, PeriodViewModel.PeriodViewModelFactory(repository))
                .get(PeriodViewModel::class.java)
        // Period data is requested right after creation.
        notificationViewModel!!.refreshPeriod()
    }

    private fun initUpdateViewModel() {
        val repository = UpdateRepository(applicationContext)
        updateViewModel =
            ViewModelProvider(this, UpdateViewModel.UpdateViewModelFactory(repository))
                .get(UpdateViewModel::class.java)
        // Only DONE results are shown; every other status is ignored.
        updateViewModel!!.observe(this, {
            when (it.status) {
                Resource.Status.DONE -> {
                    showUpdates(it.data as Update?)
                }

                else -> {
                    // No action
                }
            }
        })
    }

    /**
     * Returns null until initUpdateViewModel has run.
     */
    override fun getResults(): UpdateViewModel? {
        return updateViewModel
    }

    //endregion

    //region Handle specific cases on signal

    /**
     * Redirects the intent to the respective tab/screen.
     *
     * @param intent is the intent passed by launcher or other apps
     * @param tabSelect if we need to change tab
     */
    private fun handleIntent(intent: Intent?, tabSelect: Boolean) {
        // An intent reopened from Recents carries this flag, and then the branch below does
        // nothing, so the old redirect is not repeated.
        val isLaunch = intent != null &&
            (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0

        // Intents without extras are not routed at all, even when they have a data URI.
        if (intent != null && intent.extras != null && !isLaunch) {
            val path = intent.data?.path
            // A path such as "/users/123" becomes the id extra 123 with the user shortcut action;
            // a non-numeric id keeps the intent's own action.
            if (path != null && path.startsWith("/users/")) {
                val id = path.replace("/users/", "")
                if (id.isNumber()) {
                    intent.putExtra("id", id.toLong())
                    intent.action = "com.obsalor.android.SHORTCUT_USER"
                }
            }

            // Without an action nothing is routed or tracked.
            val intentAction = intent.action ?: return
            val stringId = intent.getStringExtra("string_id")
            // -1 for both ids means the extra was absent; hasId is derived from the long one.
            val commentId = intent.getIntExtra("comment_id", -1)
            val objectId = intent.getLongExtra("id", -1L)
            // Also updates selectedIndex, so back navigation later returns to this tab.
            selectedIndex = BottomBar.indexFromAction(intentAction)

            if (tabSelect) {
                bottomNavigationView.selectedItemId = selectedIndex.id
            }

            // Label for tracking purposes
            var trackingLabel = AnalyticsManager.Label.NoLabel
            val hasId = objectId != -1L

            when (intentAction) {
                // region From notifications

                "com.obsalor.android.redirect.event" -> {
                    // Events need the string id; without it the method returns before tracking.
                    stringId ?: return
                    // The target is stored in CalendarFragment and opened now if the calendar tab
                    // already exists.
                    CalendarFragment.setPendingEvent(stringId, -1)

                    fragmentHandler.getCalendarTab()?.content?.openPendingEvent()

                    trackingLabel = AnalyticsManager.Label.ParentTournament
                }

                "com.obsalor.android.redirect.match" -> {
                    // The match id and optional comment are stored in the same way, even when the
                    // match id is -1.
                    CalendarFragment.setPendingMatch(objectId)
                    CalendarFragment.setPendingComment(stringId, commentId)

                    fragmentHandler.getCalendarTab()?.content?.openPendingMatch()

                    trackingLabel = AnalyticsManager.Label.Match
                }

                // endregion

                // region From shortcuts and AppLinks

                "com.obsalor.android.SHORTCUT_CHALLENGE_LEADERBOARD" -> {
                    // A missing id stays -1 after toInt, so only the game tab is selected and no
                    // dialog is shown.
                    showChallengeTab(objectId.toInt())
                    trackingLabel = AnalyticsManager.Label.Leaderboard
                }

                "com.obsalor.android.SHORTCUT_TODAY" -> {
                    fragmentHandler.getCalendarTab()?.content?.propagateVisibility(true)

                    trackingLabel = AnalyticsManager.Label.Agenda
                }

                "com.obsalor.android.SHORTCUT_QUESTS" -> {
                    showQuestsTab()
                    trackingLabel = AnalyticsManager.Label.Quests
                }

                "com.obsalor.android.redirect.highlights" -> {
                    LinkUtils.openHighlights(this, intent)
                    trackingLabel = AnalyticsManager.Label.Highlight
                }

                "com.obsalor.android.SHORTCUT_REWARDS" -> {
                    showQuestsTab()
                    trackingLabel = AnalyticsManager.Label.Rewards
                }

                "com.obsalor.android.SHORTCUT_FEED" -> {
                    // Returns without tracking when the id extra is missing; the string id is what
                    // is handed to the feed.
                    if (!hasId) return
                    FeedFragment.setPendingNewsId(stringId)

                    fragmentHandler.getFeedTab()?.content?.openPendingTarget()

                    // Selects Feed on the bar and shows it through the pager, whatever tab the
                    // action mapped to.
                    findViewById<BottomNavigationView>(R.id.navigation_bottom)
                        .selectedItemId = BottomBar.Index.Feed.id

                    fragmentHandler.showTab(BottomBar.Index.Feed.pos)

                    trackingLabel = AnalyticsManager.Label.NewsItem
                }

                "com.obsalor.android.SHORTCUT_USER" -> {
                    // Profiles need the numeric id, which the "/users/" path step above can
                    // supply.
                    if (!hasId) return
                    ProfileFragment.setPendingUserId(objectId)
                    fragmentHandler.getProfileTab()?.content?.redirectIfNeeded()
                    trackingLabel = AnalyticsManager.Label.Profile
                }

                // endregion
            }

            // Each routed action is logged as a push event; an action matching no branch is logged
            // with NoLabel.
            val analytics = AnalyticsManager.getInstance()
            analytics.trackEvent(this,
                                 AnalyticsManager.Category.Notification,
                                 AnalyticsManager.Action.Push,
                                 trackingLabel)
        }
    }

    private fun checkPendingSequence() {
        // Skipped when cancelSequence has run during the delay, because that leaves sequence null.
        if (sequence != null && isActiveContextValid) {
            Logger.d("Sequence", "Starting sequence!")
            sequence!!.start()
        }
    }

    /**
     * The order matters. setContentView must come before any findViewById. setupBottomNav creates
     * fragmentHandler, which handleIntent and runStartupSteps use. refreshUpdates runs before
     * initUpdateViewModel, so stored updates are shown from preferences first. handleIntent comes
     * last, once the view models that a tab selection refreshes exist.
     */
    private fun continueStartup() {
        setContentView(R.layout.activity_main)

        setupBottomNav()

        RemoteConfigUtils.fetchConfig()

        refreshUpdates()
        runStartupSteps()
        initGearViewModel()
        initUpdateViewModel()
        initBadgeViewModel()
        // tabSelect is true: setupBottomNav selected the configured start tab, not the intent's.
        handleIntent(intent, true)

        val metric = FirebasePerformance.getInstance()
        metric.setPerformanceCollectionEnabled(true)
        metric.newTrace("App_Start")
    }

    private fun runStartupSteps() {
        // The controller steps run one after another here, once per startup.
        startupHelper.createShortcuts(this, this)

        startupHelper.updateFeatureFlags()
        startupHelper.registerMessageListener()
        startupHelper.detachFromManager()
        startupHelper.handleDeepLink()
        startupHelper.attachProfileLinks()
        startupHelper.openCurrentProfile()
        startupHelper.showBottomBarTips()

        // Each PSA dialog gets a tag built from its id, and is shown only while this activity is
        // the active context.
        startupHelper.loadPsas(object : MainActivityController.PsaCallback {
            override fun onPsa(psa: PSA) {
                if (isActiveContextValid) {
                    PsaDialog.newInstance(psa)
                        .show(supportFragmentManager, "psa${psa.id}")
                }
            }
        })

        startupHelper.setupBottomNav(this, bottomNavigationView)
        startupHelper.showGameNews(GameInfo.Valorant)
    }

    /**
     * Onboarding is needed when the intent forces it or when no token is stored, for example on
     * first launch.
     */
    private fun needsOnboarding(intent: Intent): Boolean {
        val onboardingForced = intent.getBooleanExtra("onboarding_force", false)
        val loggedIn = CurrentUser.getCurrentUser(this).getToken() != null

        return onboardingForced || !loggedIn
    }

    private fun installSecurityProvider() {
        // Connects the Google API holder even on API levels that skip the provider install.
        googleUtils.ensureConnected()

        // Only below API 22; a failed install is logged with device info and a short toast is
        // shown, and success does nothing.
        if (Build.VERSION.SDK_INT < 22) {
            ProviderInstaller.installIfNeededAsync(applicationContext,
                                             object : ProviderInstaller.ProviderInstallListener {
                                                 override fun onProviderInstallFailed(recoveryCode: Int, recoveryIntent: Intent?) {
                                                     if (baseContext != null) {
                                                         AnalyticsManager.logCrashlytics("onProviderInstallFailed",
                                                                                     "Could not install provider: " + StrafeApplication.getDeviceInfo(baseContext))
                                                         Toast.makeText(baseContext, "No play services found. App may not work as intended", Toast.LENGTH_SHORT).show()
                                                     }
                                                 }

                                                 override fun onProviderInstalled() {
                                                     // On success noop
                                                 }
                                             })
        }
    }

    private fun refreshUpdates() {
        // Takes the update stored in preferences and shows it; a null result does nothing in
        // showUpdates.
        showUpdates(SharedPreferencesHandler.popTempUpdate(this))
    }

    //endregion

    //region Handle session updates

    private fun showUpdates(update: Update?) {
        // Returns with nothing shown for a null update or when no active context is available.
        update ?: return
        if (getActiveContext() == null) return

        // Any end-of-period entries open the season result dialog, under the same tag
        // SequencesFragment uses.
        if (update.endOfPeriod.size > 0) {
            SeasonResultDialog.newInstance().show(supportFragmentManager, "dialog_updates")
        }

        val callback = object : NotificationWrapperView.Callback {
            override fun onNotificationClicked(notification: Notification) {
                // Badge notifications open the badge dialogs, quest ones open the quests tab, and
                // other types are ignored.
                when (notification.type!!) {
                    Notification.Type.Badge -> showBadge(notification.argument as Badge)
                    Notification.Type.Quest -> showQuestsTab()
                    else -> {
                        // No action
                    }
                }
            }

            // Returns false when the user is restricted and the dialog is shown instead, and true
            // once a box opening has been requested.
            override fun onQuestBoxClick(index: Int): Boolean {
                val user = CurrentUser.getCurrentUser(this@MainActivity)

                val restrictedCoins = RemoteConfigUtils.isRestrictionEnabled()
                RemoteConfigUtils.isMaintenanceMode()

                // Users whose account type is not SECURED are restricted only while the remote
                // restriction flag is on.
                if (user.getAccountType() != AccountType.SECURED && restrictedCoins) {
                    // User is restricted, so show the dialog instead
                    RestrictedUserDialog.newInstance().show(supportFragmentManager, "restricted_user")
                    return false
                }

                // Otherwise proceed normally
                getGearViewModel()?.openBoxById(index,
                                 { openedBox ->
                                     runOnUiThread {
                                         // Both box callbacks run on the UI thread and return
                                         // early when no active context remains.
                                         if (getActiveContext() == null) {
                                             return@runOnUiThread
                                         }
                                         val listener = object : BoxOpeningDialog.OnBoxOpenedListener {
                                             override fun onOpened() {
                                                 // The current notification is finished only after
                                                 // the box opening dialog reports it opened.
                                                 notificationView.finishCurrent(true)
                                             }
                                         }
                                         BoxOpeningDialog.create(openedBox, listener)
                                             .show(supportFragmentManager, "box_opening_$index")
                                     }
                                 },
                                 { error ->
                                     runOnUiThread {
                                         if (getActiveContext() == null) {
                                             return@runOnUiThread
                                         }

                                         // On error the notification is finished right away and
                                         // the error is shown.
                                         notificationView.finishCurrent(true)
                                         showError(error)
                                     }
                                 })

                return true
            }
        }

        // A null quest list becomes an empty one so the steps below still run.
        val quests = update.quests ?: mutableListOf()
        val questReward = quests.firstOrNull {
            it.index == 0
        }

        // The first quest with index 0 is taken out of the update's list and its box id is opened
        // at once; for quests at index 0 (box 7) and index 2, box 7 opens and only the index 2
        // quest becomes a notification.
        val rewardId = questReward?.boxId
        if (rewardId != null) {
            quests.remove(questReward)
            callback.onQuestBoxClick(rewardId)
        }

        // Quest notifications are added before badge ones.
        var list = Notification.createQuestNotifications(quests)
        notificationView.addNotifications(list)

        list = Notification.createBadgeNotifications(update.badges)
        notificationView.addNotifications(list)

        // The callback is set before showNext so the first shown notification can already react to
        // clicks.
        notificationView.setCallback(callback)
        notificationView.showNext()

        // Any new badge shows a dot on the Profile tab, which is removed when Profile is selected.
        if (update.badges.size > 0) {
            bottomNavigationView
                .getOrCreateBadge(BottomBar.Index.Profile.id)
                ?.setVisible(true)
        }
    }

    //endregion

    //region Public Methods

    @SuppressLint("ResourceType")
    override fun onDivisionSelected(gearId: Int, id: Int) {
        // The statistics fragment is pushed inside the currently selected tab; the false flag is
        // passed to getOrCreateTab as given.
        val frag = SeasonStatisticsFragment.newInstance(gearId, id)
        val tabFrag = fragmentHandler.getOrCreateTab(BottomBar.Index
            .getById(bottomNavigationView.selectedItemId), false)

        tabFrag?.showFragment(frag)
    }

    /**
     * Sets selected tabPos as active and sets the arguments bundle to it.
     *
     * @param index which is the tab to be selected.
     * @param data contains the arguments for the selected tab.
     */
    fun selectTab(index: BottomBar.Index, data: Bundle?) {
        // The bundle is tagged before selecting, because the selection listener reads and clears
        // the tag.
        bottomNavigationView.setTag(index.id, data)
        bottomNavigationView.selectedItemId = index.id
    }

    /**
     * Opens the game tab and opens the respective leaderboards tab.
     *
     * @param challengeId id of the challenge to open, or -1
     */
    private fun showChallengeTab(challengeId: Int) {
        // The challenge dialog is posted 500 ms after the tab switch is requested, on the calling
        // thread's looper.
        bottomNavigationView.selectedItemId = BottomBar.Index.GameTab.id

        // If challengeId == -1, then we do not know of this challenge.
        // Therefore, do not open that tab
        if (challengeId != -1) {
            Handler().postDelayed({
                                      val dialog = ChallengeDialog.newInstance(false, challengeId)
                                      fragmentHandler.getGameTab()?.content?.showInTab(dialog)
                                  }, 500L)
        }
    }

    /**
     * Opens the game tab and opens the respective quests/rewards tab.
     */
    fun showQuestsTab() {
        // Quests open in the game tab 500 ms after the switch to that tab is requested.
        bottomNavigationView.selectedItemId = BottomBar.Index.GameTab.id

        Handler().postDelayed({
                                  fragmentHandler.getGameTab()?.content?.openQuests()
                              }, 500L)
    }

    fun assignGear(
            gear: Gear,
            match: Match,
            side: Side?,
            sport: GameInfo,
            fragmentCallback: (matchId: Long, voteData: VoteData?) -> Unit,
    ) {
        // Success with a match id fetches the vote data, then tracks and refreshes on the main
        // looper only if a side was given; the fragment callback runs either way, and a null match
        // id stops the whole chain.
        gearViewModel?.assignGearToMatch(gear, match, {
            // On success
            match.id.ifNotNull { matchId ->
                MatchRepository(this@MainActivity).fetchVoteData(match) { voteData, _ ->
                    Handler(Looper.getMainLooper()).post {
                        side.ifNotNull { selectedSide ->
                            trackGearUse(gear, selectedSide, voteData, sport)
                            getUpdateViewModelOrNull()?.refresh()
                        }
                        fragmentCallback(matchId, voteData)
                    }
                }
            }
        }, {
            // On failure
            showError(it)
        })
    }

    fun purchaseSku(bundle: SkuDetails?, callback: (item: SkuDetails, points: Int) -> Unit, onError: () -> Unit) {
        // A null SKU shows a toast, and a missing gear view model returns without any message.
        if (bundle != null) {
            val gearVM = gearViewModel ?: return

            val flow = PurchaseFlow.companion.createPurchaseListener(gearVM, callback, onError) {
                // True shows or updates a non-cancellable loading dialog; false dismisses it and
                // drops the reference so the next true creates a new one.
                if (it) {
                    val message = getString(R.string.purchases_loading)
                    if (progressDialog != null) {
                        // If already created, update the display
                        progressDialog!!.apply {
                            bindLoadingText(message)
                            setCancelable(false)
                            bindAction(null)
                        }
                    } else {
                        // Init the fragment and show it
                        progressDialog = LoadingFragment.Companion.create(message, false, null)
                        progressDialog?.show(supportFragmentManager,
                                                        "progress_dialog_purchase")
                    }
                } else {
                    progressDialog?.dismiss()
                    progressDialog = null
                }
            }

            // Starts the billing flow with the purchase listener built above.
            ApiClientHolder
                .getInstance()
                .launchPurchase(this, bundle, flow)

        } else {
            Toast.makeText(this, "Not Available!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * After a user selects a match, the data is sent to this method so that
     * the vote may be forwarded to its respective match.
     *
     * @param matchId which is the selected match data.
     * @param pos which is the id for the match item in recyclerview.
     * @param pick is the side that has been selected by the user.
     */
    fun onVoteSelected(matchId: Long?, pick: Side, pos: Int?) {
        // Exceptions, including a missing update view model, are printed and the vote is not
        // passed on.
        try {
            updateViewModel!!.refresh()
            passVoteResult(matchId, pos, pick)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /** Pass the vote data to the calendar fragment. */
    private fun passVoteResult(
            id: Long?,
            pos: Int?,
            pick: Side,
    ) {
        val message: String

        // Needs the match id, the list position and an existing calendar tab; otherwise only a
        // message is logged.
        if (id != null && pos != null &&
                fragmentHandler.getCalendarTab() != null) {
            val data = Bundle().apply {
                putLong("id", id)
                putInt("pos", pos)
                putSerializable("vote", pick.toChoice())
                // Tab 0 is put in the bundle alongside the id, position and serialized choice.
                putInt("tab", 0)
            }

            fragmentHandler.getCalendarTab()!!.refresh(data)

            message = "Updated ${fragmentHandler.getCalendarTab()!!.javaClass.canonicalName} with $data"
        } else {
            message = String.format(Locale.getDefault(), "Could not pass data: %s, %s, %s", id, pos, pick)
        }

        // Both branches are logged at error level under the same tag.
        Logger.e("TabFragment", message)
    }

    /** Pass the url to the profile fragment. */
    private fun setAvatarUrl(newUrl: String?) {
        val data = Bundle().apply {
            putInt("tab", -1)
            putString("new_avatar_image_url", newUrl)
        }

        // Without a profile tab the URL is dropped.
        if (fragmentHandler.getProfileTab() != null) {
            fragmentHandler.getProfileTab()!!.refresh(data)
        }
    }

    fun refreshGameTabChallenges() {
        // Refreshes the game tab's content as ChallengesFragment only when that content exists.
        if (fragmentHandler.getGameTab()?.content != null) {
            (fragmentHandler.getGameTab()!!.content as ChallengesFragment)
                .refresh(null)
        }
    }

    private fun showBadge(badge: Badge) {
        // Tracking and dialogs are skipped when no active context is available.
        val context = getActiveContext() ?: return

        val analytics = AnalyticsManager.getInstance()
        analytics.trackEvent(context,
                             AnalyticsManager.Category.BadgeOpened,
                             AnalyticsManager.Action.Done,
                             AnalyticsManager.Label.BadgeAchieved,
                             badge.trackingParameters)

        val justForDisplay = BadgeItems.factory.fromBadge(this, badge)
        val frags = ArrayList<SequenceItem>()

        // Updated and Unopened badges each get two screens; any other status leaves the list
        // empty, so showSequences shows nothing.
        if (badge.scopedStatus === Badge.Status.Updated) {
            // If it's newly achieved, but not unopened, then show that info dialog
            frags.add(BadgeUpdatedDialog.newInstance(justForDisplay))
            frags.add(BadgeDialog.newInstance(justForDisplay, true))
        } else if (badge.scopedStatus === Badge.Status.Unopened) {
            // If it's unopened, show the dialog for opening the badge
            frags.add(BadgeOpenDialogFragment.newInstance(justForDisplay))
            frags.add(BadgeDialog.newInstance(justForDisplay, false))
        }

        showSequences(frags)
    }

    private fun showSequences(frags: ArrayList<SequenceItem>) {
        // Nothing is shown on a destroyed activity or without an active context.
        val invalid = (isDestroyed ||
            getActiveContext() == null)

        if (frags.size > 0 && !invalid) {
            val listener = object : SequencesFragment.ActionListener {
                override fun onAction(action: SequencesFragment.Action) {
                    // Opening or showcasing a badge refreshes the profile tab with the Profile
                    // position as the tab value, but only if that tab is added.
                    if (SequencesFragment.Action.Open == action || SequencesFragment.Action.SelectShowcase == action) {
                        if (fragmentHandler.getProfileTab() != null) {
                            if (fragmentHandler.getProfileTab()!!.isAdded()) {
                                val args = Bundle()
                                args.putInt("tab", BottomBar.Index.Profile.pos)
                                fragmentHandler.getProfileTab()
                                    ?.refresh(args)
                            }
                        }
                    }
                }
            }

            SequencesFragment.create(
                true,
                listener,
                frags
            ).show(supportFragmentManager,
                  "dialog_updates")
        }
    }

    /**
     * Null until initUpdateViewModel has run in continueStartup.
     */
    fun getUpdateViewModelOrNull(): UpdateViewModel? {
        return this.updateViewModel
    }

    /**
     * Cancels the current sequence if not fired.
     */
    fun cancelSequence() {
        // Errors from cancel are printed, and the field is cleared in every case.
        try {
            if (sequence != null) {
                Logger.d("Sequence", "Cancelling sequence!")
                sequence!!.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        sequence = null
    }

    fun showTapTargetSequence(delay: Long, seq: TapTargetSequence) {
        // Ignored when this activity is not the active context.
        if (!isActiveContextValid) {
            return
        }

        // Any earlier tour is cancelled before the new one is stored.
        cancelSequence()

        // A positive delay defers the start to checkPendingSequence; zero or a negative delay
        // starts at once.
        if (delay > 0) {
            sequence = seq

            Handler().postDelayed({ checkPendingSequence() }, delay)
        } else {
            Logger.d("Sequence", "Starting sequence!")

            sequence = seq

            seq.start()
        }
    }

    fun getQuestViewModel(): AdViewModel? {
        return questViewModel
    }

    fun getNotificationViewModel(): PeriodViewModel? {
        return notificationViewModel
    }

    fun getGearViewModel(): GearViewModel? {
        return gearViewModel
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // A touch that begins outside the focused text field clears its focus and hides the
        // keyboard; the event is still dispatched after that.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = this.currentFocus

            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)

                // Raw screen coordinates are compared with the field's global visible rectangle.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    private fun trackGearUse(gear: Gear, side: Side, data: VoteData?, info: GameInfo) {
        // Nothing is tracked without an active context or vote data.
        val ctx = getActiveContext() ?: return
        data ?: return

        // The odds for the chosen side are combined with the vote, gear and game parameters into
        // one event.
        val choice = VoteTracker.helper.getOddsFor(side, data)
        val gearParams = data.toTrackingParams(side, choice)
        gearParams.appendAll(gear.toTrackingParams(true))
        gearParams.appendAll(info.toTrackingParams())
        val analytics = AnalyticsManager.getInstance()
        analytics.trackEvent(ctx,
                             AnalyticsManager.Category.Match,
                             AnalyticsManager.Action.Use,
                             AnalyticsManager.Label.Gear,
                             gearParams)
    }

    //endregion

    companion object {
        /** Action of the ordered broadcast that carries an in-app notification (title, body). */
        const val NOTIFICATION_ACTION = "com.obsalor.android.NOTIFICATION"

        /**
         * Builds an intent for this activity with the given action, URI and optional extras.
         */
        fun createIntent(
                ctx: Context,
                action: String?, data: Bundle?,
                uri: Uri?,
        ): Intent {
            val i = Intent(ctx, MainActivity::class.java)

            i.action = action
            i.data = uri
            // Assigning the flags replaces any earlier ones; SINGLE_TOP sends the intent to
            // onNewIntent when this activity is already on top.
            i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

            if (data != null) {
                i.putExtras(data)
            }

            return i
        }
    }
}
