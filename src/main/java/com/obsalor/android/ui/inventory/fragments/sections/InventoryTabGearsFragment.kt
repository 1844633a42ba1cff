/*
 * Shows the gear view model's gear list in a three-column grid and switches between loading, error
 * and list states. onActivityCreated builds the adapter and grid, then observes the gear resource.
 * handleResource routes each emission to showGears, showLoadingIfEmpty or showErrorState. A parent
 * can call setRefreshPending so that the next time the fragment becomes visible, the adapter is
 * rebuilt from the current value. Tapping a gear logs an analytics event and notifies the parent.
 * The info and hold actions open a details dialog.
 */
package com.obsalor.android.ui.inventory.fragments.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters2.GearAdapter
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import app.base2.BaseScreenFragment
import app.extensions.gearParams
import app.extensions.setOnClick
import app.gear.GearList
import app.profile.sports.observeReset
import app.ui.spacing.GridSpacingItemDecoration
import app.util2.NumberUtils
import ui.dialogs.gears.GearDetailsDialog
import com.obsalor.android.ui.inventory.views.GearView
import matchscreen.MatchFragment
import com.obsalor.android.ui.views.StrafeProgressView
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.models.gear.Gear

class InventoryTabGearsFragment : BaseScreenFragment(), GearDetailsDialog.GearDetailsDialogListener {
    private val gearsRecyclerView by lookup { requireView().findViewById<RecyclerView>(R.id.recycler_view) }
    private val gearsLoading by lookup { requireView().findViewById<StrafeProgressView>(R.id.loading_spinner) }
    private val errorView by lookup { requireView().findViewById<AppCompatTextView>(R.id.errorView) }
    private var adapter: GearAdapter? = null
    /**
     * Set by setRefreshPending, and read and cleared only in onVisibilityChanged2 once the
     * fragment is visible.
     */
    private var refreshPending = false

    fun setRefreshPending(refreshPending: Boolean) {
        this.refreshPending = refreshPending
    }

    /**
     * Dialog callback that opens the match inside the parent tab, and does nothing when no parent
     * tab is found.
     */
    override fun onViewMatch(uuid: String) {
        val matchFragment = MatchFragment.FACTORY.newInstanceByUuid(uuid)
        findParentTab()?.showFragment(matchFragment)
    }

    /**
     * Forwards only when the parent fragment implements InventoryShopListener; otherwise the call
     * is dropped.
     */
    override fun onShopClosed() {
        val parent = parentFragment

        if (parent is InventoryTabShopFragment.InventoryShopListener) {
            parent.onShopClosed()
        }
    }

    /**
     * Shared by every adapter that setupAdapter builds. Its selection callbacks are empty, the
     * selection and action checks answer true, and isEditable answers false.
     */
    private val gearListener = object : GearView.GearEventListener {
        override fun onDeselected(gear: Gear) {
        }

        override fun onGearAction(gear: Gear) {
        }

        override fun onSelected(gear: Gear, view: GearView) {
        }

        override fun canSelect(): Boolean {
            return true
        }

        override fun isSelectionMode(): Boolean {
            return true
        }

        override fun isActionEnabled(): Boolean {
            return true
        }

        override fun onGearInfo(gear: Gear) {
            GearDetailsDialog
                .newInstance(gear)
                .show(parentFragmentManager, "infoDialog")
        }

        override fun onGearDrop(gear: Gear) {
            // Gears not placed in a match (placedInMatch is null) are ignored.
            val uuid = gear.placedInMatch ?: return
            val matchFragment = MatchFragment.FACTORY.newInstanceByUuid(uuid)
            findParentTab()?.showFragment(matchFragment)
        }

        override fun onGearHold(gear: Gear) {
            GearDetailsDialog
                .newInstance(gear)
                .show(parentFragmentManager, "infoDialog")
        }

        override fun isEditable(): Boolean {
            return false
        }

        override fun onGearUpgrade(gear: Gear) {
            // Repairs through the activity's gear view model and shows any failure message on the
            // activity; without an activity or view model, nothing happens.
            mainActivity?.apply {
                val viewModel = getGearViewModel()
                viewModel?.repairGear(gear) { message ->
                    mainActivity?.showError(message)
                }
            }
        }

        override fun onGearClick(gear: Gear?) {
            // When the fragment is detached, both the analytics event and the parent notification
            // are skipped.
            if (context == null) {
                return
            }

            // A null gear skips the event but still reaches onShopClosed.
            gear?.also {
                AnalyticsManager.getInstance().trackEvent(
                    context!!,
                    AnalyticsManager.Category.Inventory,
                    AnalyticsManager.Action.Push,
                    AnalyticsManager.Label.Shop,
                    gearParams(it)
                )
            }

            onShopClosed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_tab_shop_gears, container, false)!!
    }

    private fun showErrorState() {
        gearsLoading.visibility = View.INVISIBLE
        errorView.visibility = View.VISIBLE
        gearsRecyclerView.visibility = View.INVISIBLE
    }

    private fun showGears(gearList: GearList?) {
        val gears = gearList?.gears

        gearsLoading.visibility = View.INVISIBLE
        errorView.visibility = View.INVISIBLE

        // Null or empty clears the adapter and shows the empty list.
        if (gears.isNullOrEmpty()) {
            adapter?.submitList(null)
        } else {
            // Available gears first, then by mold id
            (gears as MutableList<Gear>).sortWith(compareBy(AvailabilitySortKey, MoldIdSortKey))

            // The sort above works in place on the list from gearList. For example, [unavailable
            // id 1, available id 5, available id 2] becomes [available 2, available 5, unavailable
            // 1].
            adapter?.submitList(gears)
        }

        gearsRecyclerView.visibility = View.VISIBLE
    }

    /**
     * A LOADING emission that already carries gears returns early, so the current list stays on
     * screen; the spinner shows only when there is nothing to show.
     */
    private fun showLoadingIfEmpty(gearList: GearList?) {
        if ((gearList?.gears?.size ?: 0) > 0) {
            return
        }

        gearsLoading.visibility = View.VISIBLE
        errorView.visibility = View.INVISIBLE
        gearsRecyclerView.visibility = View.INVISIBLE
    }

    private fun setupAdapter() {
        // Replaces any earlier adapter. healthPackCount reads the first consumable's amount on
        // each call and falls back to Int.MAX_VALUE when any step of the chain is null.
        adapter = GearAdapter(
        context = requireContext(),
        callback = gearListener,
        compact = true,
        healthPackCount = { mainActivity?.getGearViewModel()?.getConsumables()?.value?.data?.firstOrNull()?.amount ?: Int.MAX_VALUE },
        itemsEnabled = AlwaysTrueProvider,
        isItemActivated = AlwaysFalseGearPredicate
        )
        gearsRecyclerView.adapter = adapter
    }

    /**
     * DONE and LOADING_SINGLE both render data, and ERROR hides the list. Any other status leaves
     * the views unchanged.
     */
    private fun handleResource(resource: Resource<GearList>) = when (resource.status) {
        Resource.Status.DONE,
        Resource.Status.LOADING_SINGLE -> showGears(resource.data)

        Resource.Status.LOADING -> showLoadingIfEmpty(resource.data)

        Resource.Status.ERROR -> showErrorState()

        else -> {}
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws if the fragment has no context at this point.
        val context = safeContext!!

        // Tapping the error text asks the view model to fetch the gear again.
        errorView.setOnClick {
            mainActivity?.getGearViewModel()?.refreshGear()
        }

        // Must run before observing, because showGears submits through the adapter and silently
        // skips while it is null.
        setupAdapter()

        val layoutManager = GridLayoutManager(this.context, 3)
        gearsRecyclerView.layoutManager = layoutManager

        val spacingInPixels = NumberUtils.toDp(8, context)
        // The column count 3 matches the GridLayoutManager span above, and the two must stay in
        // step.
        gearsRecyclerView.addItemDecoration(GridSpacingItemDecoration(3, spacingInPixels, false))
        gearsRecyclerView.isNestedScrollingEnabled = false

        // observeReset ties the observer to this fragment, and every emission goes through
        // handleResource.
        mainActivity?.getGearViewModel()
            ?.getGears()
            ?.observeReset(this) { resource -> handleResource(resource) }
    }

    override fun onVisibilityChanged2(isVisible: Boolean) {
        super.onVisibilityChanged2(isVisible)

        // Redraws only when the fragment is visible and a refresh was requested; otherwise the
        // flag keeps its value.
        if (!isVisible || !refreshPending) {
            return
        }

        // Rebuilds the adapter and fills it from the view model's current value instead of waiting
        // for a new emission.
        setupAdapter()
        showGears(mainActivity?.getGearViewModel()?.getGears()?.value?.data)

        // Cleared after the redraw so that later visibility changes skip the rebuild.
        refreshPending = false
    }
}
