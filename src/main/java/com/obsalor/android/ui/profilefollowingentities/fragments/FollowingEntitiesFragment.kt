/*
 * Shows, for one profile id, the teams and players it follows as two pager tabs under a toolbar
 * icon loaded from the profile's image URL. The arguments carry a DataBindModel built by
 * newInstance. onViewCreated reads that model back, builds the team page and then the player page,
 * wires the pager and tab layout, and starts loadEntities. loadEntities passes the id to
 * FollowingTask and splits the result map by its "teams" and "players" keys into the two pages.
 * The outer fragment and its pager adapter share one tabs list, and the adapter overwrites its
 * entries with the page fragments it actually attaches.
 */
package com.obsalor.android.ui.profilefollowingentities.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.ui.main.base.BaseFragment
import com.obsalor.android.ui.views.HideableTabLayout
import com.obsalor.android.ui.views.ThemedProgressView
import com.obsalor.android.utils.ErrorDialogHelper
import app.util2.BundleUtils
import com.elrirel.android.api.ApiCallback
import com.elrirel.android.api.StrafeError
import app.extensions.setDividerEnabled
import app.extensions.loadCloudinaryImageDefaults
import app.following.FollowingManager
import app.social.FollowingTask
import com.elrirel.android.models.TeamOrPlayerEntity
import com.elrirel.android.views.CloudinaryPreset
import kotlinx.android.parcel.Parcelize

class FollowingEntitiesFragment : BaseFragment() {

    /**
     * Set only when the arguments parse in onViewCreated. If they are missing, that method returns
     * early, loadEntities never runs, and this field stays uninitialized.
     */
    private lateinit var data: DataBindModel

    /**
     * Index 0 is the team page and index 1 the player page, by the order of the adds below.
     * onSuccess relies on those fixed positions.
     */
    private val tabs = ArrayList<FollowingEntitiesPageFragment>()

    override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        infl.inflate(R.layout.fragment_following_entity, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments ?: return
        val model = BundleUtils.getParcelableData<DataBindModel>(args) ?: return
        data = model

        val iconView = requireView().findViewById<AppCompatImageView>(R.id.toolbarIconView)
        iconView.loadCloudinaryImageDefaults(data.imageUrl, CloudinaryPreset.Profile128)

        // Cleared first so a recreated view rebuilds exactly two pages rather than appending to
        // the old ones, which would change getCount and shift the indices used in onSuccess.
        tabs.clear()
        tabs.add(FollowingEntitiesPageFragment.FACTORY.create(FollowingEntitiesPageFragment.Type.Team, getString(R.string.teams), data.me))
        tabs.add(FollowingEntitiesPageFragment.FACTORY.create(FollowingEntitiesPageFragment.Type.Player, getString(R.string.players), data.me))

        requireView().findViewById<ViewPager>(R.id.viewPager).setDividerEnabled(true)

        requireView().findViewById<ViewPager>(R.id.viewPager).adapter =
            FollowingEntitiesPagerAdapter(childFragmentManager, tabs)
        // Linked after the adapter is assigned, so the pager already has its pages and titles when
        // the tab layout is bound to it.
        requireView().findViewById<HideableTabLayout>(R.id.tabLayout)
            .setupWithViewPager(requireView().findViewById(R.id.viewPager))

        loadEntities()
    }

    private fun loadEntities() {
        val context = activeContext ?: return

        // The result map is read by the keys "teams" and "players". A missing key hands null to
        // setEntities for that page.
        FollowingTask(context, object : ApiCallback<HashMap<String, ArrayList<TeamOrPlayerEntity>>> {
            override fun onStart() {
                // Each UI callback checks isActive first, because the task can finish after the
                // view is gone and requireView would then throw.
                if (isActive()) {
                    requireView().findViewById<ThemedProgressView>(R.id.progressView).visibility = View.VISIBLE
                }
            }

            override fun onSuccess(result: HashMap<String, ArrayList<TeamOrPlayerEntity>>) {
                if (isActive()) {
                    // The result is pushed into FollowingManager only when me is true. Another
                    // profile's follows leave it untouched.
                    if (data.me) {
                        FollowingManager.getInstance(context).restoreFollows(result)
                    }

                    tabs[0].setEntities(result["teams"])
                    tabs[0].refreshAdapter()
                    tabs[1].setEntities(result["players"])
                    tabs[1].refreshAdapter()
                    requireView().findViewById<ThemedProgressView>(R.id.progressView).visibility = View.INVISIBLE
                }
            }

            override fun onError(e: StrafeError) {
                // Retry reruns the whole load including the progress view; the other choice backs
                // out of the screen.
                ErrorDialogHelper().show(strafeActivity, e, { loadEntities() }, { activity?.onBackPressed() })
            }

            override fun onFinish() {
            }
        }).execute(data.id)
    }

    override fun getAnalyticsCategory(): AnalyticsManager.Category = AnalyticsManager.Category.UserProfileFollowingEntities

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun newInstance(id: Long, me: Boolean, imageUrl: String): FollowingEntitiesFragment {
            val fragment = FollowingEntitiesFragment()
            // Stores the model in the fragment arguments, which are kept across recreation and
            // read back by BundleUtils.getParcelableData in onViewCreated.
            fragment.arguments = BundleUtils.parcelableToBundle(DataBindModel(id, me, imageUrl))
            return fragment
        }
    }

    @Parcelize
    data class DataBindModel(
        val id: Long,
        val me: Boolean,
        val imageUrl: String
    ) : Parcelable

    class FollowingEntitiesPagerAdapter(
        manager: FragmentManager,
        private val tabs: ArrayList<FollowingEntitiesPageFragment>
    ) : FragmentPagerAdapter(manager) {
        override fun getItem(position: Int): Fragment {
            return getPage(position)
        }

        /**
         * The pager can hand back a fragment the FragmentManager restored instead of calling
         * getItem. Writing it into the shared tabs list makes the outer fragment's onSuccess fill
         * the page that is actually shown, not a newly built copy.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as FollowingEntitiesPageFragment
            tabs[position] = fragment
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return getTitle(position)
        }

        override fun getCount(): Int = tabs.size

        fun getPage(position: Int): FollowingEntitiesPageFragment = tabs[position]

        fun getTitle(position: Int): String = tabs[position].title
    }

}
