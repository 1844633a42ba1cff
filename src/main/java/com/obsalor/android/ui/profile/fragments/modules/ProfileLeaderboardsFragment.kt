/*
 * Shows a user's per-sport leaderboard summaries as a list inside a profile screen. newInstance
 * attaches a DataBindModel holding the user id, username and whether the profile is the viewer's
 * own. Once the view exists, observeModel sets the empty-state text and asks the view model to
 * load by user id. Results reach leaderboardObserver, which switches between the progress, list
 * and empty views by status. On DONE it fills the RecyclerView and hands a differently sorted copy
 * to the parent ProfileInnerFragment.
 */
package com.obsalor.android.ui.profile.fragments.modules

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsalor.android.R
import com.obsalor.android.ui.global.fragments.BaseBindFragment
import com.obsalor.android.ui.profile.fragments.ProfileInnerFragment
import scores.ScoreRepository as LeaderboardRepository
import scores.LeaderboardViewModel as ProfileLeaderboardsViewModel
import app.profile.leaderboard.UserLeaderboardFragment as LeaderboardParentFragment
import app.leaderboard.ui.ScoreEntryViewHolder as LeaderboardItemViewHolder
import com.obsalor.android.utils.viewmodels.Resource
import app.util2.ViewUtils as ViewInflater
import app.mapping.SportMapper
import app.extensions.createAdapter
import com.elrirel.android.models.StrafeScoreLeaderboardSummary

class ProfileLeaderboardsFragment: BaseBindFragment<ProfileLeaderboardsFragment.DataBindModel>() {

    companion object {
        fun newInstance(
            profileId: Long,
            username: String,
            isMe: Boolean) =
            ProfileLeaderboardsFragment().withDataModel(DataBindModel(profileId, username, isMe))
    }

    /**
     * Created lazily on first use in onCreate; the repository needs the fragment's context, and
     * context!! throws if the fragment is not attached.
     */
    private val viewModel by lazy {
        val repository =
            LeaderboardRepository(context!!)
        val viewModelFactory = ProfileLeaderboardsViewModel.LeaderboardViewModelFactory(repository)
        ViewModelProviders.of(this, viewModelFactory).get(ProfileLeaderboardsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance with the fragment as lifecycle owner; the request
        // that feeds it is only started by loadLeaderboard.
        viewModel.observe(this, leaderboardObserver)
    }

    override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return infl.inflate(R.layout.fragment_profile_leaderboards, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For the viewer's own profile the plain own-account string is shown; otherwise the
        // other-user string is formatted with the username.
        observeModel { data, _ ->
            val name = if (data.me) getString(R.string.account_you) else data.username
            val otherEmptyText = getString(R.string.account_leaderboards_empty_other, name)
            val ownEmptyText = getString(R.string.account_leaderboards_empty)
            emptyTextView.text = if (data.me) ownEmptyText else otherEmptyText
            loadLeaderboard()
        }
    }

    private fun loadLeaderboard() {
        // With no bound data model nothing is requested, so the observer never leaves its current
        // state.
        dataModel?.also {
            viewModel.loadLeaderboard(it.userId)
        }
    }

    private val leaderboardObserver = Observer<Resource<List<StrafeScoreLeaderboardSummary>>> {
        it.data.also { list ->
            fun bindLeaderboard(userId: Long, isMe: Boolean) {
                // Without an active context it returns early, so neither the list nor the parent
                // is bound for this result. Otherwise the parent gets its own ordering: league
                // index descending (a missing division counts as 0), then rank ascending, then
                // sport id. For example, league 2 rank 5 comes before league 1 rank 1.
                val boundContext = activeContext ?: return
                list?.also {
                    // Display order is by sport id only; ids 3, 1, 2 show as 1, 2, 3.
                    val sorted = list.sortedBy {
                        it.sport.id
                    }
                    // The layout manager and adapter are rebuilt from scratch on every DONE
                    // result.
                    profileLeaderboardsRecyclerView.isNestedScrollingEnabled = false
                    profileLeaderboardsRecyclerView.layoutManager = LinearLayoutManager(boundContext)
                    // The item count is read from the sorted list, and each row inflates its own
                    // cell layout.
                    profileLeaderboardsRecyclerView.createAdapter({ sorted.size }, {
                        LeaderboardItemViewHolder(ViewInflater.inflate3(boundContext, R.layout.cell_strafescore_leaderboards_per_game))
                    }) { holder, index ->
                        val leaderboard = sorted[index]
                        holder.bind(leaderboard, isMe, {
                            // A tap opens the leaderboard for this user and this row's sport; if
                            // findParentTab returns null, the tap does nothing.
                            val leaderboardFragment = LeaderboardParentFragment.Companion2.newInstance(
                                userId,
                                SportMapper.toGameInfo(leaderboard.sport)
                            )
                            val navigator = findParentTab()
                            navigator?.showFragment(leaderboardFragment)
                        })
                    }
                }

                // Pass the sorted leaderboards back to the parent fragment.
                val sorted = list?.sortedWith(
                    compareBy({ -(it.division?.league?.index ?: 0) }, { it.rank }, { it.sport.id })
                )
                (parentFragment as? ProfileInnerFragment)?.bindLeaderboard(sorted?.toMutableList(), isMe)
            }

            // Without a data model the views are left untouched whatever the status.
            dataModel?.let { model ->
                when (it.status) {
                    Resource.Status.LOADING -> {
                        profileLeaderboardsRecyclerView.visibility = View.GONE
                        emptyView.visibility = View.GONE
                        progressView.visibility = View.VISIBLE
                    }
                    Resource.Status.DONE -> {
                        profileLeaderboardsRecyclerView.visibility = View.VISIBLE
                        emptyView.visibility = View.GONE
                        progressView.visibility = View.GONE
                        // If DONE carries a null list, the list view is shown but not rebound, and
                        // the parent receives null.
                        bindLeaderboard(model.userId, model.me)
                    }
                    else -> {
                        // Any status other than LOADING or DONE, such as a failure, shows the
                        // empty view.
                        profileLeaderboardsRecyclerView.visibility = View.GONE
                        emptyView.visibility = View.VISIBLE
                        progressView.visibility = View.GONE
                    }
                }
            }
        }
    }

    data class DataBindModel(
        val userId: Long,
        val username: String,
        val me: Boolean
    ): Parcelable {
        override fun describeContents() = 0

        /**
         * The write order (long, string, int) must match the read order in createFromParcel; the
         * flag is stored as 1 or 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeLong(userId)
                writeString(username)
                writeInt(if (me) 1 else 0)
            }
        }

        companion object CREATOR: Parcelable.Creator<DataBindModel> {
            /**
             * readString()!! throws if a null string was written; username is non-null, so parcels
             * written by writeToParcel always carry one.
             */
            override fun createFromParcel(parcel: Parcel) = DataBindModel (
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<DataBindModel>(size)

        }

    }
}

// Views of the layout, looked up by id on each access (formerly kotlinx.android.synthetic).
private val ProfileLeaderboardsFragment.emptyTextView: android.widget.TextView get() = requireView().findViewById(R.id.emptyTextView)
/**
 * Each access calls requireView(), so using these before onCreateView or after the view is
 * destroyed throws.
 */
private val ProfileLeaderboardsFragment.emptyView: android.view.View get() = requireView().findViewById(R.id.emptyView)
private val ProfileLeaderboardsFragment.profileLeaderboardsRecyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.profileLeaderboardsRecyclerView)
private val ProfileLeaderboardsFragment.progressView: android.view.View get() = requireView().findViewById(R.id.progressView)
