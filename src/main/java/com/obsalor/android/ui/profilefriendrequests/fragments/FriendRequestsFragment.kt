/*
 * Lists friend requests for one user id in a recycler view, and each row opens that user's profile
 * in the parent tab. Requests load through RelationshipHandler when the view is created, on
 * swipe-to-refresh, and each time the fragment becomes visible again. Clicking a row records its
 * position. On the next visibility change that row is redrawn once and the list is reloaded, so
 * changes made on the profile screen show up.
 */
package com.obsalor.android.ui.profilefriendrequests.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import app.roster.adapter.EntityAdapter2 as ItemAdapter
import ui.decoration2.DividerDecoration as ItemDecorationFactory
import com.obsalor.android.ui.global.fragments.BaseBindFragment
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout
import com.obsalor.android.ui.main.views.BottomBar
import com.obsalor.android.ui.profile.fragments.ProfileFragment
import com.obsalor.android.ui.views.ThemedProgressView
import com.obsalor.android.utils.ErrorDialogHelper
import app.extensions.setOnRefresh
import com.elrirel.android.handlers.RelationshipHandler
import com.elrirel.android.models.User
import kotlinx.android.parcel.Parcelize

class FriendRequestsFragment : BaseBindFragment<FriendRequestsFragment.DataBindModel>() {

    private lateinit var adapter: ItemAdapter<User>
    /**
     * -1 means no row is waiting to be redrawn. It is set on click and reset after the redraw in
     * onVisibilityChanged2.
     */
    private var selectedPosition = -1

    private val itemClickListener = object : ItemAdapter.ItemClickListener<User> {
        override fun onItemClick(item: User, position: Int) {
            selectedPosition = position
            findParentTab()?.showFragment(ProfileFragment.newInstance(item, null, false, false, position))
        }
    }

    override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return infl.inflate(R.layout.fragment_profile_friend_requests, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt on each view creation. The child fragment manager is passed as a lambda, so it
        // is read when the adapter calls it rather than now.
        adapter = ItemAdapter({ childFragmentManager }, itemClickListener)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(view.context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(ItemDecorationFactory.create(view.context))

        requireView().findViewById<CustomAnimSwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefresh {
            loadRequests(true)
        }

        loadRequests(true)
    }

    /**
     * refresh true skips the progress view; it is used for the first load and for swipes. false,
     * used when the fragment becomes visible again, shows it. The callback clears both indicators
     * either way.
     */
    private fun loadRequests(refresh: Boolean) {
        // Returns without loading if no model was bound or there is no active context.
        val data = dataModel ?: return
        val context = activeContext ?: return
        if (!refresh) requireView().findViewById<ThemedProgressView>(R.id.progressView).visibility = View.VISIBLE
        RelationshipHandler().loadFriendRequests(context, data.id) { list, error ->
            if (isAlive()) {
                requireView().findViewById<CustomAnimSwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                requireView().findViewById<ThemedProgressView>(R.id.progressView).visibility = View.INVISIBLE

                // A null list is the failure case. The error dialog offers a retry as a full
                // refresh, or going back.
                list?.let {
                    adapter.submitList(it)
                } ?: run {
                    ErrorDialogHelper().show(baseActivity, error, { loadRequests(true) }, { baseActivity?.onBackPressed() })
                }

                // An empty result calls the bottom bar with the Profile index; a failed one does not.
                if (list != null && list.isEmpty()) mainActivity?.bottomNavigationView?.removeBadge(BottomBar.Index.Profile.id)
            }
        }
    }

    override fun onVisibilityChanged2(visible: Boolean) {
        super.onVisibilityChanged2(visible)

        if (visible && isAlive()) {
            // Example: tapping row 3 sets selectedPosition to 3. On return row 3 is rebound and
            // the marker goes back to -1, so a later visibility change rebinds no row.
            if (selectedPosition != -1) {
                adapter.notifyItemChanged(selectedPosition)
                selectedPosition = -1
            }
            loadRequests(false)
        }
    }

    override fun getAnalyticsCategory(): AnalyticsManager.Category = AnalyticsManager.Category.UserProfileFriendRequests

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object Factory {
        fun newInstance(id: Long): FriendRequestsFragment {
            val fragment = FriendRequestsFragment()
            // withData attaches the model that dataModel reads later, and its return value is cast
            // back to this type.
            return BaseBindFragment.withData(fragment, DataBindModel(id)) as FriendRequestsFragment
        }
    }

    @Parcelize
    data class DataBindModel(
        val id: Long
    ) : Parcelable

}
