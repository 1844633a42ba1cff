/*
 * Shows a user's friends in a pull-to-refresh list. newInstance packs the user id, the "me" flag
 * and the toolbar image URL into a Parcelable DataBindModel in the arguments. onViewCreated sets
 * up the list, unpacks that model, loads the toolbar image and starts the first load. loadFriends
 * asks RelationshipHandler for the friends, then either fills the adapter and updates the empty
 * view, or shows an error dialog. Tapping a row opens that user's profile.
 */
package com.obsalor.android.ui.profile.fragments

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.ui.discover.adapters.ItemAdapter
import com.obsalor.android.ui.global.decorations.ItemDecorationFactory
import com.obsalor.android.ui.main.base.BaseFragment
import com.obsalor.android.utils.ErrorDialogHelper
import com.elrirel.android.extensions.loadImage
import com.elrirel.android.extensions.onRefresh
import com.elrirel.android.fromArguments
import com.elrirel.android.newInstanceArgs
import com.elrirel.android.handlers.RelationshipHandler
import com.elrirel.android.models.User
import com.elrirel.android.views.CloudinaryPreset

import kotlinx.android.synthetic.main.fragment_profile_friends.*

class FriendsFragment : BaseFragment(), ItemAdapter.ItemClickListener<User> {

	companion object {

		/**
		 * The three values are stored as one Parcelable in the arguments, so they come back when
		 * the system recreates the fragment.
		 */
		fun newInstance(id: Long, isMe: Boolean, imageUrl: String): FriendsFragment {
			return FriendsFragment().apply {
				arguments = newInstanceArgs(DataBindModel(id, isMe, imageUrl))
			}
		}
	}

	private lateinit var dataModel: DataBindModel
	private lateinit var adapter: ItemAdapter<User>

	override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return infl.inflate(R.layout.fragment_profile_friends, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		adapter = ItemAdapter({ childFragmentManager }, this)
		recyclerView.adapter = adapter
		recyclerView.layoutManager = LinearLayoutManager(view.context)
		recyclerView.addItemDecoration(ItemDecorationFactory.create(view.context))
		// If the arguments hold no DataBindModel, nothing below runs: dataModel stays
		// uninitialized, no refresh listener is attached and no load starts.
		arguments?.fromArguments<DataBindModel>()?.let {
			dataModel = it

			toolbarIconView.apply {
				loadImage(dataModel.imageUrl, CloudinaryPreset.Profile128)
			}

			swipeRefreshLayout.apply {
				onRefresh { loadFriends(true) }
			}

			loadFriends(false)
		}
	}

	private fun loadFriends(refresh: Boolean) {
		val data = dataModel
		activeContext?.let { context ->
			RelationshipHandler().getFriends(context, data.id) { friends, error ->
				// Results arriving after the view is gone are dropped
				if (!isActive) {
					return@getFriends
				}

				// The refresh spinner stops on both outcomes, but the progress view is hidden only
				// on success.
				swipeRefreshLayout.isRefreshing = false
				if (friends != null) {
					progressView.visibility = View.INVISIBLE
					adapter.setItems(friends)
					updateEmptyView(adapter.itemCount)
				} else {
					// Retry calls loadFriends again with the same flag; the other action goes back
					// through the activity, and does nothing if the activity is null.
					ErrorDialogHelper().showError(strafeActivity, error, { loadFriends(refresh) }, {
						strafeActivity?.onBackPressed()
					})
				}
			}
		}
	}

	private fun updateEmptyView(count: Int) {
		if (count > 0) {
			emptyView.visibility = View.GONE
		} else {
			emptyView.visibility = View.VISIBLE
			emptyTitleView.text = getString(when (dataModel.me) {
				true -> R.string.user_friends_empty_me
				false -> R.string.user_friends_empty_other
			})
		}
	}

	// Does nothing if mainNavigator is null; the tapped row's adapter position is passed as
	// sourceX.
	override fun onItemClick(item: User, position: Int) {
		mainNavigator?.navigateTo(ProfileFragment.createFragment(
				user = item,
				sourceX = position
		))
	}

	override fun getAnalyticsCategory() = AnalyticsManager.Category.UserProfileFriends

	data class DataBindModel(
			val id: Long,
			val me: Boolean,
			val imageUrl: String
	) : Parcelable {

		/**
		 * Field order here must match createFromParcel; for example, me = true is written as 1 and
		 * read back as true because 1 != 0.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeLong(id)
			parcel.writeInt(if (me) 1 else 0)
			parcel.writeString(imageUrl)
		}

		override fun describeContents() = 0

		companion object {
			@JvmField
			val CREATOR = DataBindModelCreator()
		}

		class DataBindModelCreator : Parcelable.Creator<DataBindModel> {
			override fun createFromParcel(input: Parcel) = DataBindModel(
					input.readLong(),
					input.readInt() != 0,
					input.readString()!!
			)

			override fun newArray(size: Int): Array<DataBindModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
