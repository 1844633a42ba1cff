/*
 * Shows season statistics for one entry and sport, and opens leaderboards from them. onCreate
 * reads the entry id and sport id from the arguments and builds the LeaderboardViewModel for this
 * fragment, so it must run before onViewCreated uses the lateinit viewModel. onViewCreated binds
 * the layout, styles the app bar and status strip with the sport's color, icon and name, and keeps
 * the subtitle in step with the view model's period. Two containers then open a
 * LeaderboardFragment: one for the current division and one for friends.
 */
package app.leaderboard

import account.CurrentUser
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import app.base2.BaseScreenFragment
import app.databinding.MatchDetailBinding
import app.extensions.getFullName
import app.extensions.setOnClick
import app.leaderboard2.LeaderboardRepository
import app.leaderboard2.LeaderboardViewModel
import app.mapping.DivisionMapperKt.toStrafeScoreDivision
import app.profile.leaderboard.LeaderboardFragment
import app.profile.sports.observeReset
import app.util.TimeUtils
import app.util2.BundleUtils
import com.obsalor.android.R
import com.obsalor.android.ui.global.views.AngledAppBarLayout
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.StrafeScoreDivision
import com.elrirel.android.models.StrafeScoreLeaderboardInfo

class SeasonStatisticsFragment : BaseScreenFragment(), ViewModelHolder<LeaderboardViewModel> {

    /**
     * Both stay null until onCreate reads them from the arguments.
     */
    private var seasonStatisticsEntryId: Int? = null
    private var sportId: Int? = null

    private lateinit var viewModel: LeaderboardViewModel

    override fun getViewModel(): LeaderboardViewModel = viewModel

    /**
     * Each view is found through requireView, so these work only while the fragment has a view and
     * throw if it has none.
     */
    private val scrollView by lookup { requireView().findViewById<NestedScrollView>(R.id.scrollView) }
    private val leagueContainerWrapper by lookup { requireView().findViewById<ConstraintLayout>(R.id.league_container_wrapper) }
    private val friendsContainerWrapper by lookup { requireView().findViewById<ConstraintLayout>(R.id.friends_container_wrapper) }
    private val appBarLayout by lookup { requireView().findViewById<AngledAppBarLayout>(R.id.appBarLayout) }
    private val statusBarColor by lookup { requireView().findViewById<View>(R.id.statusBarColor) }

    companion object {
        /**
         * The keys "seasonStatisticsEntryId" and "sport_id" must match the ones onCreate reads, or
         * the values come back as defaults.
         */
        fun newInstance(
            seasonStatisticsEntryId: Int,
            sportId: Int,
        ): SeasonStatisticsFragment {
            return SeasonStatisticsFragment().apply {
                val args =
                    mapOf("seasonStatisticsEntryId" to seasonStatisticsEntryId, "sport_id" to sportId)
                arguments = BundleUtils.mapToBundle(args)
            }
        }
    }

    override fun onCreateView(
        infl: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return infl.inflate(R.layout.fragment_season_statistics_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Making the fragment the lifecycle owner lets LiveData in the binding update the layout;
        // the viewModel set here is the one onCreate assigned.
        MatchDetailBinding.bind(view).apply {
            lifecycleOwner = this@SeasonStatisticsFragment
            viewModel = this@SeasonStatisticsFragment.viewModel
        }

        // When GameInfo.fromId gives no sport, the user sees a generic error and is sent back, and
        // the method returns before any view is set up.
        val sport = GameInfo.fromId(sportId) ?: kotlin.run {
            Toast.makeText(view.context, getString(R.string.error_generic_message), Toast.LENGTH_SHORT).show()
            activity?.onBackPressed()
            return
        }
        val color = sport.color
        val icon = sport.icon
        val sportName = sport.getFullName()

        appBarLayout.also {
            it.setColor(color)
            it.setSport(sport.id)
            it.setIcon(icon)
            it.setItemColor(Color.WHITE)
            it.setTitle(sportName)
            // This is the first subtitle; the period observer below replaces it.
            it.setSubTitle(getString(R.string.format_display_time))
            it.setScrollView(scrollView)
            it.setBackButtonCallback {
                activity?.onBackPressed()
            }
            // For each period it receives, the subtitle is rebuilt from startDate and endDate, and
            // refreshViews redraws the app bar.
            viewModel.period.observeReset(this@SeasonStatisticsFragment) { period ->
                val subtitle = TimeUtils.formatDateRange(view.context, period.startDate, period.endDate)
                appBarLayout.setSubTitle(subtitle)
                appBarLayout.refreshViews()
            }
            it.refreshViews()
        }

        statusBarColor.setBackgroundColor(color)

        // insets
        activity?.findViewById<View>(R.id.constraintLayout2)?.let {
            // The top system inset becomes both the app bar's top margin and the height of the
            // status strip. For example, an inset of 63 px gives a 63 px margin and a 63 px strip.
            // The insets are returned unchanged.
            it.setOnApplyWindowInsetsListener { v, insets ->
                val lp = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                lp.topMargin = insets.systemWindowInsetTop
                appBarLayout.layoutParams = lp

                val paramsStatusBar = statusBarColor.layoutParams as RelativeLayout.LayoutParams
                paramsStatusBar.height = insets.systemWindowInsetTop
                statusBarColor.layoutParams = paramsStatusBar

                insets
            }
        }

        // The click does nothing if the period is missing. It also does nothing if the current
        // division is null or cannot be mapped by toStrafeScoreDivision. Sport and user id are
        // asserted non-null with !!.
        leagueContainerWrapper.setOnClick {
            context?.apply {
                val sport = viewModel.sport.value
                val period = viewModel.period.value ?: return@setOnClick
                val userId = CurrentUser.getInstance(this).userIdLong

                viewModel.division.value?.let { toStrafeScoreDivision(it) }?.also { division ->
                    findParentTab()?.showFragment(
                        LeaderboardFragment.newInstance(
                            userId!!,
                            StrafeScoreLeaderboardInfo(sport!!, null, null, null),
                            division,
                            period
                        )
                    )
                }
            }
        }
        // Unlike the league click, the division here is always the friends division built from the
        // context, so only a missing period stops the navigation.
        friendsContainerWrapper.setOnClick {
            context?.apply {
                val sport = viewModel.sport.value
                val period = viewModel.period.value ?: return@setOnClick
                val userId = CurrentUser.getInstance(this).userIdLong
                val division = StrafeScoreDivision.createFriends(this)

                findParentTab()?.showFragment(
                    LeaderboardFragment.newInstance(
                        userId!!,
                        StrafeScoreLeaderboardInfo(sport!!, null, null, null),
                        division,
                        period
                    )
                )
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null, both ids stay null; if the bundle lacks a key, getInt yields 0.
        seasonStatisticsEntryId = arguments?.getInt("seasonStatisticsEntryId")
        sportId = arguments?.getInt("sport_id")
        context?.apply {
            // ViewModelProviders.of with this fragment scopes the view model to it, and the
            // factory receives the entry id and a repository built from the context.
            viewModel = ViewModelProviders.of(
                this@SeasonStatisticsFragment,
                LeaderboardViewModel.LeaderboardViewModelFactory(
                    seasonStatisticsEntryId!!,
                    LeaderboardRepository(this),
                )
            ).get(LeaderboardViewModel::class.java)
        }
    }

    override fun getLightStatusBar2(): Boolean =
        false
}
