/*
 * Shows one stage's groups as pages of a view pager with tabs, under a header naming the stage and
 * its parent. newInstance packs the stage id and an optional group id into a DataBindModel stored
 * as the fragment's arguments. onViewCreated sets up the pager and tabs, reads that model back and
 * asks EventsRepository for the GroupStage. The result reaches onDataLoaded through groupCallback,
 * which fills the adapter, then resets padding, chooses which of the empty view, pager and tabs to
 * show, and moves to the requested group.
 */
package com.obsalor.android.ui.event.fragments

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayout
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import app.adapters.GroupsPagerAdapter as GroupPagerAdapter
import com.obsalor.android.ui.main.base.BaseFragment
import com.elrirel.android.api.ApiCallback
import com.elrirel.android.api.StrafeError
import app.extensions.updateOffscreenPageLimit as adapterSetup
import com.elrirel.android.fromBundle
import app.repository.EventsRepository
import com.elrirel.android.models.GroupStage
import com.elrirel.android.models.Stage
import extensions.toBundle
import app.util2.toDp as toPx
import com.elrirel.android.utilities.ColorUtils

/**
 * Sub-stages fragment, used to display the groups of a stage
 */
class GroupFragment : BaseFragment() {

    companion object {

        /**
         * Create new instance with models
         *
         * @param stage Stage to be get groups
         * @param specificId Id that fragment should navigate after finished loading
         */
        fun newInstance(stage: Stage, specificId: String?): GroupFragment {
            // Delegates to the id overload, so both entry points build the same arguments.
            return newInstance(stage.id, specificId)
        }

        fun newInstance(stageId: String, specificId: String?): GroupFragment {
            val bindModel = DataBindModel(stageId, specificId)

            val fragment = GroupFragment()
            // Arguments are kept when the system recreates the fragment, so the model is read back
            // from them in onViewCreated rather than held in a field.
            fragment.arguments = bindModel.toBundle()
            return fragment
        }
    }

    /**
     * Set in onViewCreated from the arguments and read by scrollToGroup once data arrives. It
     * stays null when there are no arguments.
     */
    private var model: DataBindModel? = null

    /**
     * Always false, as it only forwards to isBackAllowed.
     */
    fun allowsBackNavigation(): Boolean {
        return isBackAllowed()
    }

    override fun getAnalyticsCategory(): AnalyticsManager.Category {
        return AnalyticsManager.Category.StageStandings
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_event_groups, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup view pager
        viewPager.adapter = GroupPagerAdapter(childFragmentManager)
        viewPager.adapterSetup()

        // Setup tab layout
        tabLayout.setSelectedTabIndicatorColor(ColorUtils.getColor(view.context.applicationContext, R.color.toolbarItemColor))
        tabLayout.setSelectedTabIndicatorHeight(1.toPx(view.context))
        tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        // Linked after the adapter is assigned, so the tabs are built from that adapter and follow
        // its later page changes.
        tabLayout.setupWithViewPager(viewPager)

        // Bind model from bundle
        val bindModel = arguments?.fromBundle<DataBindModel>()
        model = bindModel

        // make a request
        if (bindModel != null) {
            // Only requested when the arguments hold a model. Otherwise nothing loads and the
            // layout keeps its initial visibility.
            EventsRepository.getInstance().loadGroupStage(view.context.applicationContext, bindModel.id, groupCallback)
        }
    }

    /**
     * Moves the pager to the page whose fragment has a groupId equal to specificId. For fragments
     * with ids A, B, C and specificId B, page 1 is selected. With duplicates the last match wins.
     * With no match, no specificId or null groupFragments, the page is left as is.
     */
    private fun scrollToGroup() {
        val adapter = viewPager.adapter as? GroupPagerAdapter
        val bindModel = model

        if (bindModel?.specificId != null && adapter != null) {
            var i = 0
            adapter.groupFragments?.forEach {
                if (it.groupId == bindModel.specificId) {
                    viewPager.currentItem = i
                }

                i++
            }
        }
    }

    private fun bindHeader(stage: GroupStage) {
        // With no parent the title becomes an empty string.
        titleView.text = stage.parent?.name?.toString().orEmpty()
        subTitleView.text = stage.name.toString()
    }

    private fun updateTabVisibility() {
        val adapter = viewPager.adapter as? GroupPagerAdapter ?: return

        // With 0 pages only the empty view shows. With 1 page the pager and tab holder show but
        // the tab strip is hidden. With 2 or more the tabs show too.
        if (adapter.count == 0) {
            // empty list
            emptyView.visibility = View.VISIBLE
            viewPager.visibility = View.INVISIBLE
            tabHolder.visibility = View.GONE
        } else {
            emptyView.visibility = View.INVISIBLE
            viewPager.visibility = View.VISIBLE
            tabHolder.visibility = View.VISIBLE
            tabLayout.visibility = if (adapter.count > 1) View.VISIBLE else View.GONE
        }
    }

    private fun resetPagerLayout() {
        viewPager.clipToPadding = true
        viewPager.setPadding(0, 0, 0, 0)
        viewPager.pageMargin = 0
        ViewCompat.setElevation(appBarLayout, 0f)
        scrollBarView.visibility = View.INVISIBLE
    }

    fun onDataLoaded(result: GroupStage) {
        // Results that arrive while isAttached is false are dropped before any view getter is
        // touched.
        if (!isAttached) return

        val adapter = viewPager.adapter as? GroupPagerAdapter ?: return
        bindHeader(result)
        // Groups go into the adapter before the visibility and scroll steps, since both read the
        // adapter's count or fragments.
        adapter.setGroups(result.groups, result.sport)
        resetPagerLayout()
        updateTabVisibility()

        scrollToGroup()
    }

    /**
     * Start, finish and error leave the screen unchanged; only a successful load updates it.
     */
    fun onLoadStarted() {}

    fun onLoadFinished() {}

    fun onError(error: StrafeError?) {}

    // The request's callbacks, passed on to the methods above (the fragment's own onStart is the
    // lifecycle one).
    private val groupCallback = object : ApiCallback<GroupStage> {
        override fun onStart() = onLoadStarted()
        override fun onSuccess(result: GroupStage) = onDataLoaded(result)
        // Qualified with this@GroupFragment because, inside the object, a bare onError would call
        // this override itself.
        override fun onError(error: StrafeError?) = this@GroupFragment.onError(error)
        override fun onFinish() = onLoadFinished()
    }

    /**
     * Back navigation is not allowed
     */
    fun isBackAllowed(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Model for interaction with fragment
     */
    data class DataBindModel(val id: String, val specificId: String?) : Parcelable {

        /**
         * Writes id then specificId, and createFromParcel must read them back in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(specificId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<DataBindModel> {
                override fun createFromParcel(parcel: Parcel): DataBindModel {
                    return DataBindModel(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<DataBindModel?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

}

// Views of the layout, looked up by id on each access (formerly kotlinx.android.synthetic).
private val GroupFragment.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = requireView().findViewById(R.id.appBarLayout)
private val GroupFragment.emptyView: android.view.View get() = requireView().findViewById(R.id.emptyView)
private val GroupFragment.scrollBarView: android.view.View get() = requireView().findViewById(R.id.scrollBarView)
private val GroupFragment.subTitleView: android.widget.TextView get() = requireView().findViewById(R.id.subTitleView)
private val GroupFragment.tabHolder: android.view.View get() = requireView().findViewById(R.id.tabHolder)
private val GroupFragment.tabLayout: com.google.android.material.tabs.TabLayout get() = requireView().findViewById(R.id.tabLayout)
private val GroupFragment.titleView: android.widget.TextView get() = requireView().findViewById(R.id.titleView)
/**
 * Each access repeats findViewById, and requireView throws when the fragment has no view, for
 * example after onDestroyView.
 */
private val GroupFragment.viewPager: androidx.viewpager.widget.ViewPager get() = requireView().findViewById(R.id.viewPager)
