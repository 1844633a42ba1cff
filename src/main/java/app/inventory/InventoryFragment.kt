/*
 * Hosts the inventory screen: four child tab fragments declared in the layout, a swipe-to-refresh
 * control and a restricted-inventory banner. onCreate reads argument flags. onViewCreated wires
 * the views and then posts one deferred step that scrolls to the shop or boxes section and can
 * mark gears for refresh. Pulling to refresh asks the gear view model to refresh everything and
 * restore purchases. The spinner stops when the observed gears resource reaches DONE or ERROR. The
 * banner depends on a remote-config flag and on a user setting that its button toggles and saves.
 */
package app.inventory

import account.CurrentUser
import calrivan.PurchaseAnalytics
import calrivan.RemoteConfigUtils
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.api.tasks.UpdateSettingTask
import app.base2.BaseScreenFragment
import app.base2.NestedFragment
import app.extensions.getCurrentUserSetting
import app.extensions.setOnClick
import app.extensions.setOnRefresh
import app.extensions.setOnScrollChange
import app.profile.sports.observeReset
import androidx.appcompat.content.res.AppCompatResources
import app.util.AnimatorUtils
import app.util.Logger
import app.util2.NumberUtils
import com.android.billingclient.api.SkuDetails
import com.google.android.material.appbar.AppBarLayout
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.ui.dialogs.strafescore.ScoreFragment
import com.obsalor.android.ui.dialogs.strafescore.SequencesFragment
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout
import com.obsalor.android.ui.inventory.fragments.sections.InventoryTabBoxesFragment
import com.obsalor.android.ui.inventory.fragments.sections.InventoryTabConsumablesFragment
import com.obsalor.android.ui.inventory.fragments.sections.InventoryTabGearsFragment
import com.obsalor.android.ui.inventory.fragments.sections.InventoryTabShopFragment
import com.obsalor.android.ui.inventory.views.GearGoldGuideViewShortcut
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.enums.GameInfo
import ui.dialogs.gears.RestrictedUserDialog

class InventoryFragment : NestedFragment(), InventoryTabShopFragment.InventoryShopListener,
        RestrictedUserDialog.RestrictedDialogListener {

    companion object {

        /**
         * Argument keys read in onCreate.
         */
        private const val KEY_SHOP_REQUESTED = "shopRequested"
        private const val KEY_QUESTS_REQUESTED = "questsRequested"
        private const val KEY_GEAR_RESET_REQUESTED = "gearResetRequested"

        /**
         * Does not build an InventoryFragment; it returns whatever ShopTabFragment.create builds
         * from the same four flags.
         */
        fun create(shopRequested: Boolean = false, questsRequested: Boolean = false, gearResetRequested: Boolean = false, walkthroughRequested: Boolean = false): BaseScreenFragment {
            return ShopTabFragment.create(shopRequested, questsRequested, gearResetRequested, walkthroughRequested)
        }
    }

    /**
     * Each lookup lambda calls requireView(), which throws when the fragment has no view, so these
     * fields must only be read while one exists.
     */
    private val appBarLayout: AppBarLayout by lookup { requireView().findViewById<AppBarLayout>(R.id.inventory_app_bar) }
    private val restrictedInventoryButton: AppCompatTextView by lookup { requireView().findViewById<AppCompatTextView>(R.id.restrictedInventoryButton) }
    private val swipeRefreshLayout: CustomAnimSwipeRefreshLayout by lookup { requireView().findViewById<CustomAnimSwipeRefreshLayout>(R.id.inventorySwipeRefreshLayout) }
    private val scrollView: NestedScrollView by lookup { requireView().findViewById<NestedScrollView>(R.id.inventoryScrollView) }
    private val restrictedInventoryMessage: TextView by lookup { requireView().findViewById<TextView>(R.id.restrictedInventoryMessage) }
    private val inventoryWalkThroughShortcut: GearGoldGuideViewShortcut by lookup { requireView().findViewById<GearGoldGuideViewShortcut>(R.id.inventoryWalkThroughShortcut) }

    /**
     * Child tab fragments resolved from the layout in onViewCreated. They stay null if the layout
     * lacks them, so every use goes through a safe call.
     */
    private var gearsFragment: InventoryTabGearsFragment? = null
    private var consumablesFragment: InventoryTabConsumablesFragment? = null
    private var boxesFragment: InventoryTabBoxesFragment? = null
    private var shopFragment: InventoryTabShopFragment? = null

    private var collapseDistance = 0f
    private var shopRequested: Boolean = false
    private var questsRequested: Boolean = false
    private var gearResetRequested: Boolean = false
    /**
     * Starts true, so the animateAppBar(false) call in onViewCreated sees a change and runs.
     */
    private var expanded = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The comparison with true turns missing arguments into false.
        shopRequested = arguments?.getBoolean(KEY_SHOP_REQUESTED) == true
        questsRequested = arguments?.getBoolean(KEY_QUESTS_REQUESTED) == true
        gearResetRequested = arguments?.getBoolean(KEY_GEAR_RESET_REQUESTED) == true
    }

    override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes attachToRoot as false because the fragment framework adds the returned view
        // itself.
        return infl.inflate(R.layout.fragment_inventory_screen, container, false)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With expanded true beforehand, this sets expanded to false and animates elevation from
        // 0f to collapseDistance.
        animateAppBar(animateIn = false)

        // Runs after super.onViewCreated because these children are created from the inflated
        // layout.
        gearsFragment = childFragmentManager.findFragmentById(R.id.inventoryGearsFragment) as InventoryTabGearsFragment?
        consumablesFragment = childFragmentManager.findFragmentById(R.id.inventoryConsumablesFragment) as InventoryTabConsumablesFragment?
        boxesFragment = childFragmentManager.findFragmentById(R.id.inventoryBoxesFragment) as InventoryTabBoxesFragment?
        shopFragment = childFragmentManager.findFragmentById(R.id.inventoryShopFragment) as InventoryTabShopFragment?

        //Swipe refresh layout
        swipeRefreshLayout.setProgressViewOffset(false, 0, NumberUtils.toDp(56, view.context))
        // Starts two view model requests; the spinner is cleared by the gears observer below, not
        // here.
        swipeRefreshLayout.setOnRefresh {
            mainActivity?.getGearViewModel()?.refreshAll()
            mainActivity?.getGearViewModel()?.restorePurchases()
        }

        mainActivity?.getGearViewModel()?.getGears()?.observeReset(this) {
            // Loading statuses leave the spinner running; only a finished or failed load stops it.
            if (it.status == Resource.Status.DONE || it.status == Resource.Status.ERROR) {
                swipeRefreshLayout.isRefreshing = false
            }
        }

        // Forwards scroll positions to the consumables tab, since every tab sits inside this one
        // scroll view.
        scrollView.setOnScrollChange { scrollX, scrollY -> consumablesFragment?.onScrolled(scrollX, scrollY) }

        updateRestrictedInventory()

        inventoryWalkThroughShortcut.setOnClick {
            showWalkthrough()
        }

        // A no-argument Handler posts to the current thread's looper. The delay of 0 still runs
        // the block as a later message, after onViewCreated has returned. A shop request takes
        // priority over a quests request, while the gear reset check runs in either case.
        Handler().postDelayed({
            if (shopRequested) {
                scrollToShop()
            } else if (questsRequested) {
                scrollToBoxes()
            }
            if (gearResetRequested) { refreshGears() }
        }, 0)
    }

    /**
     * Both the shop request and the shop closing bring the shop section back into view.
     */
    override fun onShopRequested() {
        scrollToShop()
    }

    override fun onRestrictionLifted() {
        updateRestrictedInventory()
    }

    override fun onShopClosed() {
        scrollToShop()
    }

    override fun getAnalyticsCategory(): AnalyticsManager.Category? {
        return AnalyticsManager.Category.Inventory
    }

    /**
     * Only logs a purchase analytics event for the SKU and quantity; it does nothing if the
     * fragment has no main activity.
     */
    fun purchaseSku(skuDetails: SkuDetails, quantity: Int) {
        mainActivity?.let { activity ->
            getAnalyticsCategory()?.let { category ->
                PurchaseAnalytics.Companion.logPurchaseEvent(activity, category, skuDetails, quantity, true)
            }
        }
    }

    /**
     * Forwards the change to the gears tab and reloads all gear data each time the screen becomes
     * visible.
     */
    override fun onVisibilityChanged2(visible: Boolean) {
        super.onVisibilityChanged2(visible)
        gearsFragment?.onVisibilityChanged2(visible)
        if(visible) {
            mainActivity?.getGearViewModel()?.refreshAll()
        }
    }

    fun refreshGears() {
        // Marks a refresh as pending on the gears tab instead of loading data directly.
        gearsFragment?.setRefreshPending(true)
    }

    /**
     * Does nothing when the fragment is not alive or no state is given. Otherwise it refreshes
     * each child with null and then re-evaluates the banner.
     */
    override fun refresh(state: Bundle?) {
        if (!isAlive) return
        if (state == null) return
        consumablesFragment?.refresh(null)
        boxesFragment?.refresh(null)
        shopFragment?.refresh(null)
        gearsFragment?.refresh(null)
        updateRestrictedInventory()
    }

    /**
     * Returns early when the fragment is detached. The banner and button show only when game 1 is
     * disabled for the user and the remote csgo limit flag is on. Each visible pass reassigns the
     * click handler, icon, text, background and colours.
     */
    fun updateRestrictedInventory() {
        val context = context ?: return

        val currentUser = CurrentUser.getInstance(requireContext())
        val isAnonymousRestricted = RemoteConfigUtils.flags.isAnonymousLimitEnabled
        val isCsgoRestricted = RemoteConfigUtils.flags.isCsgoLimitEnabled

        if (!currentUser.isGameId1Enabled && isCsgoRestricted) {
            restrictedInventoryButton.visibility = View.VISIBLE
            restrictedInventoryMessage.visibility = View.VISIBLE

            restrictedInventoryButton.setOnClick {
                restrictedInventoryClick()
            }
            val checkDrawable = AppCompatResources.getDrawable(context!!, R.drawable.icon_check)
            restrictedInventoryButton.setCompoundDrawablesWithIntrinsicBounds(checkDrawable, null, null, null)
            restrictedInventoryButton.text = getString(R.string.RESTRICTED_INVENTORY_BUTTON_TEXT)
            restrictedInventoryButton.background = resources.getDrawable(R.drawable.purple_gradient_background)
            restrictedInventoryButton.setTextColor(Color.WHITE)
            restrictedInventoryMessage.text = getString(R.string.INVENTORY_RESTRICTED_MESSAGE)
        } else {
            restrictedInventoryButton.visibility = View.GONE
            restrictedInventoryMessage.visibility = View.GONE
        }
    }

    /**
     * Flips the CSGO setting locally before saving, so the new value is what gets sent. On success
     * the banner is re-evaluated. On failure the value is set to the opposite of the returned
     * value before re-evaluating. Both callbacks check isAlive because they can arrive after the
     * fragment has gone. Exceptions are logged rather than thrown.
     */
    private val restrictedInventoryClick: () -> Unit = {
        baseActivity?.let {
            val setting1 = getCurrentUserSetting(GameInfo.CSGO, it)
            try {
                if (setting1 != null) {
                    setting1.value = !setting1.value
                    CurrentUser.getInstance(it).updateSettingAndSave(it, setting1, true,
                            object : UpdateSettingTask.UpdateSettingCallback {
                                override fun onSuccess(result: UpdateSettingTask.SettingUpdateResult) {
                                    if (isAlive) {
                                        updateRestrictedInventory()
                                    }
                                }

                                override fun onFailure(result: UpdateSettingTask.SettingUpdateResult) {
                                    setting1.value = !result.value
                                    if (isAlive) {
                                        updateRestrictedInventory()
                                    }
                                }
                            })
                } else {
                    Logger.logDebug(tag, "setting null!")
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }

    }

    private val walkthroughAction: () -> Unit = {
        showWalkthrough()
    }

    /**
     * Builds three intro pages from string and raw resources and shows them as a dialog on the
     * activity's fragment manager. Only the first page is passed true, and the action listener
     * ignores every action. Returns without showing anything when the fragment is not attached.
     */
    private fun showWalkthrough() {
        val activity = activity ?: return

        val title1 = activity.getString(R.string.OLD_USER_INTRO_SCREEN1_TITLE)
        val title2 = activity.getString(R.string.OLD_USER_INTRO_SCREEN2_TITLE)
        val title3 = activity.getString(R.string.OLD_USER_INTRO_SCREEN3_TITLE)
        val desc1 = activity.getString(R.string.OLD_USER_INTRO_SCREEN1_DESC)
        val desc2 = activity.getString(R.string.OLD_USER_INTRO_SCREEN2_DESC)
        val desc3 = activity.getString(R.string.OLD_USER_INTRO_SCREEN3_DESC)

        val screens = arrayOf(
                ScoreFragment.FACTORY.create(title1, desc1, R.raw.ic_item, true, null),
                ScoreFragment.FACTORY.create(title2, desc2, R.raw.ic_chests, false, null),
                ScoreFragment.FACTORY.create(title3, desc3, R.raw.ic_chart, false, null)
        )

        val dialog = SequencesFragment.createWithSequences(true, object: SequencesFragment.ActionListener {
            override fun onAction(action: SequencesFragment.Action) {}
        }, *screens)

        dialog.show(activity.supportFragmentManager, "dialog_old_user_intro")
    }

    /**
     * Converts the view's drawing rect into the container's coordinates. The top is then the
     * view's vertical offset inside the scroll content. The view must be a descendant of the
     * container, or Android throws.
     */
    private fun getViewTopOffset(view: View, container: ViewGroup): Int {
        val bounds = Rect()
        view.getDrawingRect(bounds)
        container.offsetDescendantRectToMyCoords(view, bounds)
        return bounds.top
    }

    private fun scrollToBoxes() {
        // The non-null assertion throws if the boxes tab, its view or the header is missing.
        val boxes = boxesFragment?.view?.findViewById<View>(R.id.game1SectionHeader)!!
        // Subtracts the item margin so the header stops just below the top. For example, a top of
        // 400 px and a margin of 16 px scroll to 384.
        scrollView.smoothScrollTo(0, getViewTopOffset(boxes, scrollView) - resources.getDimension(R.dimen.game_item_margin).toInt())
    }

    private fun scrollToShop() {
        // Uses the same header id as scrollToBoxes, but looked up inside the shop tab's view.
        val shop = shopFragment?.view?.findViewById<View>(R.id.game1SectionHeader)!!
        scrollView.smoothScrollTo(0, getViewTopOffset(shop, scrollView) - resources.getDimension(R.dimen.game_item_margin).toInt())
    }

    private fun animateAppBar(animateIn: Boolean) {
        // Skips the call when the bar is already in the requested state. The animator's updates
        // set the app bar elevation, running from collapseDistance to 0 when expanding and the
        // reverse when collapsing.
        if (animateIn != expanded) {
            expanded = animateIn
            val start = if (expanded) collapseDistance else 0f
            val end = if (!expanded) collapseDistance else 0f
            AnimatorUtils.createShortAnimator(start, end) {
                val value = it.animatedValue as Int
                ViewCompat.setElevation(appBarLayout, value.toFloat())
            }
        }
    }


    fun getAppBarElevation(): Float {
        // Reads the app bar's current elevation, falling back to 0f if the view is null.
        return appBarLayout?.let { ViewCompat.getElevation(it) } ?: 0f
    }


}
