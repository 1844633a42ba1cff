/*
 * Shows the inventory's shop tab: a list of boxes and a three-column grid of gold packs, both
 * filled from the gear view model's gold-pack, shop-box and wallet resources. onActivityCreated
 * builds both adapters before it subscribes, because the wallet handler writes to the boxes
 * adapter. Only the box resource's status drives the spinner and the error text, and tapping the
 * error text asks the view model to refresh everything. Taps on a box or pack first check the
 * user's restriction flag, then open box details or start a billing purchase, whose success is
 * passed to the parent InventoryFragment and logged.
 */
package com.obsalor.android.ui.inventory.fragments.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calrivan.PurchaseAnalytics
import calrivan.RemoteConfigUtils
import account.CurrentUser
import adapters2.GoldPackAdapter
import adapters2.ShopBoxAdapter
import app.base2.BaseScreenFragment
import app.extensions.setOnClick
import app.gear.GearViewModel
import app.inventory.InventoryFragment
import matchscreen.MatchFragment
import app.profile.sports.observeReset
import app.ui.spacing.GridSpacingItemDecoration
import app.util2.NumberUtils
import com.android.billingclient.api.SkuDetails
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import ui.boxopening.BoxOpeningDialog
import com.obsalor.android.ui.global.views.HighlightFrameLayout
import com.obsalor.android.ui.views.StrafeProgressView
import com.obsalor.android.utils.SnackBarType
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.api.ApiClientHolder
import com.elrirel.android.models.gear.box.opened.OpenedBox
import com.elrirel.android.models.gear.shop.GoldPack
import com.elrirel.android.models.gear.shop.ShopBox
import com.elrirel.android.models.gear.shop.Wallet
import ui.dialogs.gears.BoxDetailsDialogFragment
import ui.dialogs.gears.GearDetailsDialog
import ui.dialogs.gears.RestrictedUserDialog

class InventoryTabShopFragment : BaseScreenFragment(), GearDetailsDialog.GearDetailsDialogListener, RestrictedUserDialog.RestrictedDialogListener, BoxDetailsDialogFragment.BoxDetailsHost {
    override fun getAnalyticsCategory(): AnalyticsManager.Category? =
        AnalyticsManager.Category.Inventory

    private val highlightFrame by lookup { requireView().findViewById<HighlightFrameLayout>(R.id.high) }

    /**
     * Reads the current data of both resources, counting a missing view model, resource or list as
     * zero, so it returns true only while neither list has any entries.
     */
    private fun hasNoItems(): Boolean {
        val goldPacks = (mainActivity?.getGearViewModel()?.getGoldPacks()?.value?.data as List<*>?)?.size ?: 0
        val schops = (mainActivity?.getGearViewModel()?.getShopBoxes()?.value?.data as List<*>?)?.size ?: 0

        return goldPacks == 0 && schops == 0
    }

    private val shopBoxesRecyclerView by lookup { requireView().findViewById<RecyclerView>(R.id.shop_boxes_recycler_view) }
    private val shopGoldPacksRecyclerView by lookup { requireView().findViewById<RecyclerView>(R.id.shop_gold_packs_recycler_view) }
    private val shopLoading by lookup { requireView().findViewById<StrafeProgressView>(R.id.shop_loading) }
    private val errorView by lookup { requireView().findViewById<AppCompatTextView>(R.id.load_failed_status) }

    /**
     * Both adapters are assigned only in the setup methods, which return early without a context
     * or activity; any read before assignment throws.
     */
    private lateinit var mGoldPacksAdapter: GoldPackAdapter
    private lateinit var mBoxesAdapter: ShopBoxAdapter

    override fun getSpendViewModel(): GearViewModel? =
        mainActivity?.getGearViewModel()

    /**
     * Implemented by the parent fragment; onShopClosed below forwards to it through an as? cast,
     * so a parent without this interface is simply skipped.
     */
    interface InventoryShopListener {
        fun onShopRequested()
        fun onShopClosed()
    }

    override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return infl.inflate(R.layout.inventory_tab_shop, container, false)!!
    }

    /**
     * Does nothing when findParentTab() finds no tab.
     */
    override fun onViewMatch(matchUuid: String) {
        val matchFragment = MatchFragment.newInstanceByUuid(matchUuid)
        findParentTab()?.showFragment(matchFragment)
    }

    override fun onRestrictionLifted() {
        (getParentFragment() as? InventoryFragment)?.updateRestrictedInventory()
    }

    override fun onShopClosed() {
        (getParentFragment() as? InventoryShopListener)?.onShopClosed()
    }

    /**
     * Packs chosen through this listener go straight to purchase, without the restriction check
     * that grid taps apply.
     */
    override fun onGoldPackChosen(goldPack: GoldPack) {
        startGoldPackPurchase(goldPack)
    }

    override fun onBoxOpened(openedBox: OpenedBox) {
        val dialog= BoxOpeningDialog.create(openedBox)
        // The tag includes the box id, so each opened box gets its own dialog tag.
        dialog.show(getChildFragmentManager(), "loot_box_dialog_" + openedBox.id)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        errorView.setOnClick {
            mainActivity?.getGearViewModel()?.refreshAll()
        }

        // The adapters must exist before the observers below can deliver data to them.
        setupGoldPacksRecycler()
        setupBoxesRecycler()
        mainActivity?.getGearViewModel()?.getGoldPacks()?.observeReset(this) {
            onGoldPacksResource(it)
        }
        mainActivity?.getGearViewModel()?.getShopBoxes()?.observeReset(this) {
            onBoxesResource(it)
        }
        mainActivity?.getGearViewModel()?.getWallet()?.observeReset(this) {
            onWalletResource(it)
        }
    }

    /**
     * Only DONE is handled; loading and error states of gold packs leave the view as it is.
     */
    private fun onGoldPacksResource(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.DONE -> {
                showGoldPacks(resource.data as List<GoldPack>?)
            }
            else -> {
            }
        }
    }

    private fun onBoxesResource(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                showLoading()
            }
            Resource.Status.ERROR -> {
                showError()
            }
            Resource.Status.DONE -> {
                showBoxes(resource.data as List<ShopBox>?)
            }
            else -> {
            }
        }
    }

    private fun onWalletResource(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.DONE -> {
                // A null wallet passes 0 as the selected position.
                val wallet = resource.data as Wallet?
                mBoxesAdapter.setSelectedPosition(wallet?.amount ?: 0)
            }
            else -> {
            }
        }
    }

    /**
     * The Boolean from ensureSession is ignored, so the purchase runs whatever it reports; it
     * stops only if the fragment has no main activity.
     */
    private fun startGoldPackPurchase(goldPack: GoldPack) {
        ApiClientHolder.getInstance().ensureSession { _: Boolean ->
            val activity = mainActivity ?: return@ensureSession
            val skuDetails = goldPack.skuDetails
            val category = getAnalyticsCategory()!!
            if (skuDetails != null) {
                // Logged with false before the billing flow starts, and again with true in the
                // success callback, so one completed purchase logs two events.
                PurchaseAnalytics.Companion.logPurchaseEvent(activity, category, skuDetails, goldPack.amount, false)
                mainActivity?.purchaseSku(skuDetails, { details: SkuDetails, pack: Int ->
                    if (getSafeContext() == null) return@purchaseSku
                    val f = getParentFragment()
                    if (f is InventoryFragment) {
                        f.purchaseSku(details, pack)
                    }
                    PurchaseAnalytics.Companion.logPurchaseEvent(activity, category, details, pack, true)
                }, { mainActivity?.showSnackBarResource(R.string.purchase_error, SnackBarType.Alert) })
            } else {
                // A pack without SKU details cannot be bought and only shows the purchase error.
                activity.showSnackBarResource(R.string.purchase_error, SnackBarType.Alert)
            }
        }
    }

    private fun showBoxes(list: List<ShopBox>?) {
        shopLoading.visibility = View.GONE
        errorView.visibility = View.GONE

        list?.let {
            if (it.size > 1) {
                // Sort them by price
                (it as MutableList<ShopBox>).sortWith { o1, o2 -> compareValues(o1.price, o2.price) }
            }
        }

        shopBoxesRecyclerView.visibility = View.VISIBLE
        mBoxesAdapter.submitList(list)
    }

    private fun showError() {
        errorView.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the spinner's space in the layout.
        shopLoading.visibility = View.INVISIBLE
    }

    private fun showGoldPacks(list: List<GoldPack>?) {
        shopLoading.visibility = View.GONE
        errorView.visibility = View.GONE
        shopGoldPacksRecyclerView.visibility = View.VISIBLE
        mGoldPacksAdapter.submitList(list)
    }

    private fun showLoading() {
        // Returns early if either list already has data, so a refresh keeps what is on screen;
        // e.g. with four packs loaded and boxes reloading, nothing changes.
        if (!hasNoItems()) {
            return
        }

        errorView.visibility = View.INVISIBLE
        shopLoading.visibility = View.VISIBLE
        shopBoxesRecyclerView.visibility = View.GONE
        shopGoldPacksRecyclerView.visibility = View.GONE
    }

    private fun setupBoxesRecycler() {
        val context = getSafeContext() ?: return
        val activity = activity ?: return
        // Each tap on a box either blocks the user or opens its details.
        mBoxesAdapter = ShopBoxAdapter { box ->
            val currentUser = CurrentUser.getCurrentUser(context)
            // Result is not used; only the CS:GO limit decides below
            RemoteConfigUtils.flags.isAnonymousLimitEnabled()
            val hasCsgoLimit = RemoteConfigUtils.flags.isCsgoLimitEnabled()

            // The user is blocked only when game id 1 is not enabled and the remote limit flag is
            // on; the restriction dialog goes to the activity's fragment manager, box details to
            // this fragment's child manager.
            if (!currentUser.isGameId1Enabled() && hasCsgoLimit) {
                RestrictedUserDialog.newInstance()
                    .show(activity.supportFragmentManager, "restricted_user")
            } else {
                BoxDetailsDialogFragment.Companion.newInstance(box)
                    .show(getChildFragmentManager(), "box_details")
            }
        }
        shopBoxesRecyclerView.adapter = mBoxesAdapter
        shopBoxesRecyclerView.layoutManager = LinearLayoutManager(context)
        // Adds a top gap of 8 converted by NumberUtils.toDp between box rows.
        shopBoxesRecyclerView.addItemDecoration(InventoryTabBoxesFragment.ItemTopSpacingDecoration(NumberUtils.toDp(8, context)))
        shopBoxesRecyclerView.isNestedScrollingEnabled = false
    }

    private fun setupGoldPacksRecycler() {
        val context = getSafeContext() ?: return
        val activity = activity ?: return

        mGoldPacksAdapter = GoldPackAdapter(context) { goldPack ->
            val currentUser = CurrentUser.getCurrentUser(context)
            val hasCsgoLimit = RemoteConfigUtils.flags.isCsgoLimitEnabled()
            // Same restriction rule as for boxes; allowed users start the purchase directly.
            if (!currentUser.isGameId1Enabled() && hasCsgoLimit) {
                RestrictedUserDialog.newInstance()
                    .show(activity.supportFragmentManager, "restricted_user")
            } else {
                startGoldPackPurchase(goldPack)
            }
        }

        shopGoldPacksRecyclerView.adapter = mGoldPacksAdapter
        shopGoldPacksRecyclerView.layoutManager = GridLayoutManager(context, 3)
        shopGoldPacksRecyclerView.isNestedScrollingEnabled = false
        val dp = NumberUtils.toDp(8, context)
        // The decoration's span count of 3 must match the GridLayoutManager's 3 columns, so change
        // both together.
        shopGoldPacksRecyclerView.addItemDecoration(GridSpacingItemDecoration(3, dp, false))
    }
}
