/*
 * The body of a user profile: a banner for pending friend requests, a banner for an unsecured
 * account, and a set of child module fragments in one holder. The user arrives as a DataBindModel
 * through subscribe, set up in onViewCreated. Each delivery runs refreshUser, which updates the
 * banners and takes the module fragments from fragmentCache, creating them on first use. It then
 * uses one child transaction to add modules that are not yet added or to push new data into
 * modules that are alive. The cache keys are also the fragment tags, so children restored by the
 * fragment manager are reused. As a MatchCallback, it opens match details in the parent tab.
 */
package com.obsalor.android.ui.profile.fragments

import account.CurrentUser
import calrivan.LinkUtils
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentTransaction
import app.auth.signup.AdItems
import app.base.list.DataBindFragment
import app.base2.BaseScreenFragment
import app.extensions.setOnClick
import app.ui.match.MatchViewHolder
import app.util.AppUtils
import com.obsalor.android.R
import com.obsalor.android.graphql.type.AccountType
import com.obsalor.android.ui.profile.fragments.modules.ProfileActivityFragment
import app.profile.badges.ProfileBadgesFragment
import app.profile.badges.DailyPointsRecapFragment as ProfileDailyPointsFragment
import app.profile.badges.ProfileGamesFragment as ProfileFollowingGamesFragment
import app.profile.badges.ProfileHistoryFragment as ProfileHistoricResultsFragment
import app.profile.badges.ProfileLeaderboardsFragment
import com.elrirel.android.models.ScheduleMatchItem
import com.elrirel.android.models.StrafeNorbeNex
import com.elrirel.android.models.StrafeScoreLeaderboardSummary
import com.elrirel.android.models.User
import com.elrirel.android.models.match.modules.BitCasinoAdData
import com.elrirel.android.models.match.modules.LootBetAdData
import com.elrirel.android.models.match.modules.OddsBannerData
import com.elrirel.android.models.match.modules.UnikrnAdData
import com.elrirel.android.models.match.modules.game.RivalryAdData
import friends.FriendRequestsFragment
import matchscreen.MatchFragment
import java.util.HashMap

class ProfileInnerFragment : DataBindFragment<ProfileInnerFragment.DataBindModel>(), MatchViewHolder.MatchCallback {

    /**
     * Parcelable wrapper for the user being shown. Equality and hash depend only on user.
     */
    class DataBindModel(val user: User) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataBindModel) return false

            if (user != other.user) return false

            return true
        }

        override fun hashCode(): Int {
            return user.hashCode()
        }

        override fun toString(): String {
            return "DataBindModel(user=$user)"
        }

        /**
         * Only the user is written. createFromParcel reads it back with this class's loader, and
         * the !! throws if the parcel held null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(user, flags)
        }

        class DataBindModelCreator : Parcelable.Creator<DataBindModel> {
            override fun createFromParcel(source: Parcel): DataBindModel {
                return DataBindModel(source.readParcelable(DataBindModel::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<DataBindModel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<DataBindModel> = DataBindModelCreator()
        }
    }

    interface ProfileStatusCallback {
        fun onStatusChanged()
    }

  //region VIEW HANDLERS
  private val profileNewRequestsHolderView by lookup { requireView().findViewById<LinearLayout>(R.id.inner_profile_newRequestsHolder) }
  private val profileNewRequestsView by lookup { requireView().findViewById<AppCompatTextView>(R.id.inner_profile_newRequestsView) }
  private val profileUnsecuredAccountHolderView by lookup { requireView().findViewById<LinearLayout>(R.id.inner_profile_unsecuredAccountHolder) }
  /**
   * Module fragments keyed by their tags. Each module is created once and reused across
   * refreshUser and refresh calls.
   */
  private val fragmentCache: HashMap<String, BaseScreenFragment> = hashMapOf()
  //endregion

  //region INTERNAL
  private fun showFriendRequests(requestCount: Int, user: User) {
    // Does nothing while the fragment has no context.
    val ctx = context ?: return

    // The banner shows only on the user's own profile with at least one pending request. A click
    // opens the requests screen in the parent tab, or does nothing when findParentTab returns
    // null.
    if (user.me && requestCount > 0) {
      profileNewRequestsView.text = ctx.getString(R.string.inner_profile_new_requests_message, AppUtils.formatNumber(requestCount))
      profileNewRequestsHolderView.visibility = View.VISIBLE
      profileNewRequestsHolderView.setOnClick {
        val parentTab = findParentTab()
        val requestsFragment = FriendRequestsFragment.companion.newInstance(user.id)
        parentTab?.showFragment(requestsFragment)
      }
    } else {
      profileNewRequestsHolderView.visibility = View.GONE
      // Clearing the listener keeps the hidden banner from reacting to clicks.
      profileNewRequestsHolderView.setOnClickListener(null)
    }
  }

  private fun showUnsecuredAccount(user: User) {
    val activity = baseActivity ?: return

    // Shown only on the user's own profile, when the current account type is anything but SECURED.
    // A click opens profile settings.
    if (user.me && CurrentUser.getInstance(activity).accountType != AccountType.SECURED) {
      profileUnsecuredAccountHolderView.visibility = View.VISIBLE
      profileUnsecuredAccountHolderView.setOnClick { LinkUtils.openProfileSettings(activity, true) }
    } else {
      profileUnsecuredAccountHolderView.visibility = View.GONE
    }
  }

  private fun refreshUser(user: User, isRestore: Boolean) {
    // Missing counters count as zero requests, which hides the banner.
    val requestCount = user.counters?.friendRequests ?: 0

    showFriendRequests(requestCount, user)
    showUnsecuredAccount(user)

    // getOrPut runs each factory only when the tag is missing, so factory arguments come from the
    // first user delivered. Later users reach existing modules only through the data given to
    // attachModuleFragment. Each cast assumes the fragment cached under that tag is of that class.
    val badgesFragment = fragmentCache.getOrPut("badgesFragment", {
      ProfileBadgesFragment.create(user.id, user.name, user.me)
    }) as ProfileBadgesFragment
    val followingGamesFragment = fragmentCache.getOrPut("followingGamesFragment", {
      ProfileFollowingGamesFragment.create(user.followingSports, user.me)
    }) as ProfileFollowingGamesFragment
    val leaderboardsFragment = fragmentCache.getOrPut("leaderboardsFragment", {
      ProfileLeaderboardsFragment.create(user.id, user.name, user.me)
    }) as ProfileLeaderboardsFragment
    val dailyPointsFragment = fragmentCache.getOrPut("dailyPointsFragment", {
      ProfileDailyPointsFragment.create(user, StrafeNorbeNex.Type.Me, 3, null, user.me)
    }) as ProfileDailyPointsFragment
    val historyFragment = fragmentCache.getOrPut("historyFragment", {
      ProfileHistoricResultsFragment.FACTORY.newInstance(user.id, user.me)
    }) as ProfileHistoricResultsFragment
    val activityFragment = fragmentCache.getOrPut("activityFragment", {
      ProfileActivityFragment.newInstance(user.id, user.name, user.me)
    }) as ProfileActivityFragment

    val fm = childFragmentManager
    // All modules share this transaction, which is committed once at the end.
    val transaction = fm.beginTransaction()

    //region BADGES
    attachModuleFragment(isRestore, transaction, null, badgesFragment, "badgesFragment")
    // Badges gets null data, so attachModuleFragment never updates an alive badges module. reload
    // is called directly instead.
    badgesFragment.reload()
    //endregion

    //region FOLLOWING GAMES
    attachModuleFragment(
      isRestore,
      transaction,
      ProfileFollowingGamesFragment.DataBindModel(user.followingSports, user.me),
      followingGamesFragment,
      "followingGamesFragment")
    //endregion

    //region LEADERBOARD
    attachModuleFragment(
      isRestore,
      transaction,
      ProfileLeaderboardsFragment.LeaderboardUser(user.id, user.name, user.me),
      leaderboardsFragment,
      "leaderboardsFragment")
    //endregion

    //region DAILY POINTS
    attachModuleFragment(
      isRestore,
      transaction,
      ProfileDailyPointsFragment.DailyPointsArgs(user, StrafeNorbeNex.Type.Me, 3, 4, user.me),
      dailyPointsFragment,
      "dailyPointsFragment")
    //endregion

    //region HISTORY
    attachModuleFragment(isRestore, transaction, null, historyFragment, "historyFragment")
    //endregion

    //region RECENT ACTIVITY
    if (user.me) {
      // The activity module is attached only on the user's own profile. It is still created and
      // cached for other users, so refresh reaches it too.
      attachModuleFragment(
        isRestore,
        transaction,
        ProfileActivityFragment.DataBindModel(user.id, user.name, user.me),
        activityFragment,
        "activityFragment")
    }
    //endregion

    transaction.commit()
  }

  // Already attached modules only get new data; others are added to the module holder, except
  // restored ones, which are added already and keep their restored data
  private fun <V : Parcelable, T: BaseScreenFragment> attachModuleFragment(
    isRestore: Boolean,
    transaction: FragmentTransaction,
    data: V?,
    fragment: T,
    tag: String) {

    // An alive module given null data is left untouched. Data is passed only when the module is a
    // DataBindFragment.
    if (fragment.isAlive()) {
      if (data != null) {
        (fragment as? DataBindFragment<in V>)?.updateData(data, isRestore)
      }
    } else if (!fragment.isAdded) {
      // The tag equals the cache key, so onViewCreated can find this fragment again after the
      // fragment manager restores it.
      transaction.add(R.id.inner_profile_moduleHolder, fragment, tag)
    }
  }
  //endregion

  //region API
  override fun onMatchDetailsClicked(match: ScheduleMatchItem, position: Int, viewHolder: MatchViewHolder) {
    // Opens the match screen by id in the parent tab. Nothing happens if there is no parent tab.
    val parentTab = findParentTab()
    val matchFragment = MatchFragment.newInstanceById(match.id)
    parentTab?.showFragment(matchFragment)
  }

  /**
   * This and the following MatchCallback events have no effect on this screen.
   */
  override fun onMatchClicked(match: ScheduleMatchItem, position: Int) {
    // noop
  }

  override fun onPollClicked(ad: AdItems.AdItem) {
    // noop
  }

  override fun onOddsBannerClicked(ad: OddsBannerData) {
    // noop
  }

  override fun onLootBetClicked(ad: LootBetAdData) {
    // noop
  }

  override fun onUnikrnAdClicked(ad: UnikrnAdData) {
    // noop
  }

  override fun onBitCasinoAdClicked(ad: BitCasinoAdData) {
    // noop
  }

  override fun onRivalryAdClicked(ad: RivalryAdData) {
    // noop
  }

  /**
   * Forwards only when the parent is a ProfileFragment. Otherwise the summaries are dropped.
   */
  fun bindLeaderboard(summaries: List<StrafeScoreLeaderboardSummary>?, isRestore: Boolean) {
    (parentFragment as? ProfileFragment)?.bindLeaderboard(summaries, isRestore)
  }
  //endregion

  //region LIFECYCLE
  override fun refresh(extras: Bundle?) {
    // The same extras go to every cached module, including one that is cached but not attached.
    super.refresh(extras)

    fragmentCache.values.forEach { it.refresh(extras) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Child modules restored by the fragment manager are reused under their tags.
    listOf("badgesFragment", "followingGamesFragment", "leaderboardsFragment", "dailyPointsFragment", "historyFragment", "activityFragment").forEach { tag ->
      (childFragmentManager.findFragmentByTag(tag) as? BaseScreenFragment)?.let { restored -> fragmentCache.getOrPut(tag) { restored } }
    }
    // Subscribing after the cache is filled lets refreshUser reuse restored modules instead of
    // creating new ones under the same tags.
    subscribe { data, isRestore -> refreshUser(data.user, isRestore) }
  }
  //endregion

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToRoot is false because the fragment manager adds the returned view to the container.
    return inflater.inflate(R.layout.profile_inner_fragment, container, false)
  }
}
