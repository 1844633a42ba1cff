/*
 * Shows a user's score activity as a list on a profile screen. newInstance stores the user id,
 * username and own-profile flag in a DataBindModel handed to attach. The observer registered in
 * onCreate reacts to each load result: it switches the progress, empty and list views by status.
 * DONE data goes through bindActivities, and an error shows a dialog whose retry loads again.
 * Loading starts from the observeModel callback in onViewCreated once it reports the model as
 * loaded.
 */
package com.obsalor.android.ui.profile.fragments.modules

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsalor.android.R
import adapters.ListDiffAdapter as ListAdapter
import com.obsalor.android.ui.global.fragments.BaseBindFragment
import matchscreen.MatchFragment
import scores.ScoreRepository as LeaderboardRepository
import scores.ScoreActivityViewModel as ProfileActivityViewModel
import com.obsalor.android.ui.scoreactivity.viewholders.ScoreActivityViewHolder
import app.profile.sports.UserSportsFragment as ScoreActivityFragment
import com.obsalor.android.utils.ErrorDialogHelper
import com.obsalor.android.utils.viewmodels.Resource
import app.extensions.setOnClick as setClickListener
import app.util2.inflateView as inflateLayout
import com.elrirel.android.models.ScoreActivity
import com.elrirel.android.user.StrafeUser
import kotlinx.android.parcel.Parcelize

class ProfileActivityFragment : BaseBindFragment<ProfileActivityFragment.DataBindModel>() {
    @Parcelize
    data class DataBindModel(val userId: Long, val username: String, val me: Boolean) : Parcelable {
        override fun toString(): String {
            return "DataBindModel(userId=$userId, username=$username, me=$me)"
        }
    }

    companion object FragmentFactory {
        /**
         * isMe becomes the model's me flag, which picks the empty-state text and whether the
         * header can open the sports screen.
         */
        fun newInstance(userId: Long, username: String, isMe: Boolean): ProfileActivityFragment {
            val dataModel: DataBindModel = DataBindModel(userId, username, isMe)
            return attach(ProfileActivityFragment(), dataModel)
        }
    }

    private val adapter = createAdapter()

    /**
     * Built on first use, which is the observe call in onCreate, where the fragment is attached;
     * context!! throws if it is used while detached. ViewModelProviders scopes the instance to
     * this fragment, so the factory runs only when no stored instance exists.
     */
    private val viewModel: ProfileActivityViewModel by lazy {
        val context = context!!
        val repository = LeaderboardRepository(context)
        ViewModelProviders.of(this, ProfileActivityViewModel.ScoreActivityViewModelFactory(repository))
                .get(ProfileActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activityObserver is a property initialised at construction, so it is already set when
        // onCreate runs.
        viewModel.observe(this, activityObserver)
    }

    override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return infl.inflate(R.layout.fragment_profile_activity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set before the adapter so the list can lay out rows as soon as it
        // has data.
        recyclerView.setLayoutManager(LinearLayoutManager(view.context))
        recyclerView.setAdapter(adapter)

        // Nothing happens until loaded is true, and then the empty text is set before the request
        // so it is ready when an empty result arrives.
        observeModel { data, loaded ->
            if (loaded) {
                //set message
                if (data.me) {
                    emptyViewTextView.text = getString(R.string.account_activity_empty)
                } else {
                    emptyViewTextView.text = getString(R.string.account_activity_empty_other, data.username)
                }
                requestActivities()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * When no model is bound, no load is requested and the views stay as they are.
     */
    private fun requestActivities() {
        dataModel?.let {
            viewModel.loadScores(it.userId)
        }
    }

    /**
     * Returns early without touching the adapter when there is no context or bound model.
     */
    private fun bindActivities(activityList: List<ScoreActivity>?) {
        val ctx = activeContext ?: return
        val model = dataModel ?: return
        val isMe = model.me

        // A null list clears the adapter. Rows with the same date count as the same item, and
        // equal rows as unchanged.
        adapter.updateItems(activityList ?: ArrayList(), { o, n -> o.date == n.date }, { o, n -> o == n })

        // The header is tappable only on the user's own profile with at least one entry. Otherwise
        // the listener is removed and the chevron hidden, so an earlier listener does not survive
        // a reload.
        if (isMe && activityList != null && activityList.isNotEmpty()) {
            profileActivityHeader.setClickListener {
                // The header opens the current signed-in user's screen, not the bound userId. A
                // missing user, a null id or a non-numeric id does nothing.
                val user: StrafeUser = StrafeUser.getCurrentUser(ctx) ?: return@setClickListener
                user.id?.toLongOrNull()?.let { id ->
                    findParentTab()?.showFragment(ScoreActivityFragment.factory.newInstance(id))
                }
            }

            profileActivityHeaderChevronView.visibility = View.VISIBLE
        } else {
            profileActivityHeader.setOnClickListener(null)
            profileActivityHeaderChevronView.visibility = View.GONE
        }
    }

    private val activityObserver = Observer<Resource<List<ScoreActivity>>> { resource: Resource<List<ScoreActivity>> ->
        val data = resource.data
        val error = resource.error
        when (resource.status) {
            Resource.Status.LOADING -> {
                progressView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                recyclerView.visibility = View.GONE
            }
            Resource.Status.DONE -> {
                progressView.visibility = View.GONE
                // A null list counts as size 0: 0 rows shows the empty view and hides the list,
                // while 3 rows does the reverse.
                emptyView.visibility = if (data?.size ?: 0 == 0) View.VISIBLE else View.GONE
                recyclerView.visibility = if (data?.size ?: 0 == 0) View.GONE else View.VISIBLE
                bindActivities(data)
            }
            else -> {
                progressView.visibility = View.GONE
                recyclerView.visibility = View.GONE
                emptyView.visibility = View.VISIBLE

                val message = ErrorDialogHelper()
                // The retry action calls requestActivities, which sets status back through
                // LOADING.
                message.show(activity, error, {
                    requestActivities()
                })
            }
        }
    }

    /**
     * Each row inflates the match cell layout. Tapping a row opens the match of that row's vote in
     * the parent tab, and nothing happens when no parent tab is found.
     */
    private fun createAdapter(): ListAdapter<ScoreActivity, ScoreActivityViewHolder> {
        return ListAdapter({ _, _ ->
            ScoreActivityViewHolder(inflateLayout(R.layout.cell_strafescore_activity_match))
        }, { holder, item ->
            holder.bind(item) {
                val vote = it.vote
                val fragment = MatchFragment.newInstanceForScoreMatch(vote.match)
                findParentTab()?.showFragment(fragment)
            }
        })
    }
}

// Views of the layout, looked up by id on each access (formerly kotlinx.android.synthetic).
private val ProfileActivityFragment.emptyView: android.view.View get() = requireView().findViewById(R.id.emptyView)
/**
 * requireView throws outside the view's lifetime, so these properties work only between
 * onCreateView and onDestroyView.
 */
private val ProfileActivityFragment.emptyViewTextView: android.widget.TextView get() = requireView().findViewById(R.id.emptyViewTextView)
private val ProfileActivityFragment.profileActivityHeader: android.view.View get() = requireView().findViewById(R.id.profileActivityHeader)
private val ProfileActivityFragment.profileActivityHeaderChevronView: android.view.View get() = requireView().findViewById(R.id.profileActivityHeaderChevronView)
private val ProfileActivityFragment.progressView: android.view.View get() = requireView().findViewById(R.id.progressView)
private val ProfileActivityFragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerView)
