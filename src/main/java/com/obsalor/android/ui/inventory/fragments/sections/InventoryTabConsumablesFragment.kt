/*
 * Shows the player's gold coin and health pack counts in an inventory tab. Each count is filled in
 * once the gear view model's wallet or consumables load reaches DONE, and tapping a count opens a
 * details dialog. Shop requests from the plus buttons are passed on to the parent fragment. Scroll
 * events from outside drive one ValueAnimator that blends the background, fades the divider and
 * scales elevation. onViewCreated must build the animator before onScrolled runs, and
 * onActivityCreated wires listeners and observers once the view exists.
 */
package com.obsalor.android.ui.inventory.fragments.sections

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.base2.BaseScreenFragment
import app.inventory.InventoryFragment
import app.profile.sports.observeReset
import app.util.AppUtils
import app.util.Logger
import app.util2.Interpolators
import ui.dialogs.gears.ConsumableDetailsFragment
import ui.dialogs.gears.WalletDetailsFragment
import com.obsalor.android.R
import com.obsalor.android.ui.inventory.views.GoldCoinsView
import com.obsalor.android.ui.inventory.views.HealthPacksView
import com.obsalor.android.ui.match.views.DividerView
import com.obsalor.android.ui.views.ThemedProgressView
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.models.gear.consumable.Consumable
import com.elrirel.android.models.gear.shop.Wallet

class InventoryTabConsumablesFragment : BaseScreenFragment(), 
    InventoryTabShopFragment.InventoryShopListener {
    /**
     * Passes the request to the parent fragment only if it implements the shop listener; otherwise
     * the request is dropped and only an error is logged.
     */
    override fun onShopRequested() {
        (parentFragment as? InventoryTabShopFragment.InventoryShopListener)?.onShopRequested()
            ?: run { Logger.logErrorMessage("TAG", "Implement InventoryListener interface in containing fragment!!") }
    }

    override fun onShopClosed() {
        (parentFragment as? InventoryTabShopFragment.InventoryShopListener)?.onShopClosed()
            ?: run { Logger.logErrorMessage("TAG", "Implement InventoryListener interface in containing fragment!!") }
    }

    /**
     * Each view is fetched through requireView(), so reading these before the view is created, or
     * after it is destroyed, throws.
     */
    private val coinProgress: ThemedProgressView by lookup { requireView().findViewById(R.id.pbCoins) }
    private val goldCoinsView: GoldCoinsView by lookup { requireView().findViewById(R.id.pcv) }
    private val hpProgress: ThemedProgressView by lookup { requireView().findViewById(R.id.pbHealthPacks) }
    private val healthPacksView: HealthPacksView by lookup { requireView().findViewById(R.id.hpv) }
    private val dividerView: DividerView by lookup { requireView().findViewById(R.id.divider) }
    /**
     * Holds the target state of the last animatePanel call, not how far the animation has run.
     */
    private var panelVisible: Boolean = false
    private lateinit var animator: ValueAnimator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        setupAnimator()
    }


    private fun onGoldCoinsClicked(v: View) {
        // If any step of the chain is null, for example a wallet not loaded yet, the method
        // returns and no dialog is shown.
        WalletDetailsFragment.newInstance(getMainActivity()?.getGearViewModel()?.getWallet()?.value?.data
                ?: return).show(childFragmentManager, "coinsDetails")
    }

    private fun onHealthPacksClicked(v: View) {
        // Only the consumable with id 1 is offered; if none matches, the tap does nothing.
        ConsumableDetailsFragment.newInstance(getMainActivity()?.getGearViewModel()?.getConsumables()?.value?.data?.firstOrNull { it.id == 1 }
                ?: return).show(childFragmentManager, "consumableDetails")
    }

    private fun onConsumablesLoaded(resource: Resource<List<Consumable>>) {
        // Loading and error states are ignored, so the progress view stays visible until a DONE
        // arrives.
        when(resource.status) {
            Resource.Status.DONE -> {
                showConsumables(resource.data)
            }
            else -> {}
        }
    }

    private fun onWalletLoaded(resource: Resource<Wallet>) {
        when(resource.status) {
            Resource.Status.DONE -> {
                showWallet(resource.data)
            }
            else -> {}
        }
    }

    private fun showConsumables(consumables: List<Consumable>?) {
        // Only the first consumable in the list is shown; a null or empty list leaves the progress
        // view in place.
        consumables?.firstOrNull()?.let {
            hpProgress.setVisibility(View.GONE)
            healthPacksView.setIcon(it.resource)
            healthPacksView.setAmount(it.amount)
        }
    }

    private fun showWallet(wallet: Wallet?) {
        wallet?.let {
            coinProgress.visibility = View.GONE
            goldCoinsView.setAmount(it.amount)
            goldCoinsView.setIcon(it.resource)
        }
    }

    private fun setupAnimator() {
        val ctx: Context = safeContext ?: return
        val v: View = view ?: return
        // The 0 to 1 animated value is used directly as the blend fraction, the divider alpha and
        // the elevation multiplier.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 225
            interpolator = Interpolators.LINEAR_OUT_SLOW_IN
            addUpdateListener {
                val value: Float = it.animatedValue as Float
                v.setBackgroundColor(AppUtils.blendColors(
                        AppUtils.getColorCompat(ctx, R.color.md_grey_850),
                        AppUtils.getColorCompat(ctx, R.color.xlight_grey),
                        value
                ))
                dividerView.setAlpha(value)
                val p = parentFragment
                if(p is InventoryFragment)
                    // Elevation is only applied inside InventoryFragment; an app bar elevation of
                    // 8 at value 0.5 gives 4.
                    ViewCompat.setElevation(v, p.getAppBarElevation() * value)
            }
        }
    }

    fun onScrolled(dx: Int, dy: Int) {
        // Animates only in two cases: dy > 0 while hidden shows the panel, and dy == 0 while
        // visible hides it. For example, dy = 5 when hidden starts a show, while dy = -3 changes
        // nothing.
        if(!(dy == 0 && panelVisible) && !(dy > 0 && !panelVisible)) return
        animatePanel(!panelVisible)
    }

    //show/hide panel
    private fun animatePanel(visible: Boolean) {
        panelVisible = visible
        val (from, to) = if(visible) 0f to 1f else 1f to 0f
        // Cancelling first stops a running animation from pushing further updates. The restart
        // begins at the endpoint, not the current value, so hiding in the middle of a show jumps
        // to 1 and then falls.
        animator.cancel()
        animator.setFloatValues(from, to)
        animator.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_consumables, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        goldCoinsView.setOnClickListener(::onGoldCoinsClicked)
        // Passes this fragment as the plus handler, so plus taps reach onShopRequested, which
        // forwards them to the parent.
        goldCoinsView.setOnPlusClickListener(this)
        healthPacksView.setOnClickListener(::onHealthPacksClicked)
        healthPacksView.setOnPlusClickListener(this)
        // Each gear stream is observed with this fragment and its handler, so later loads update
        // the matching view.
        getMainActivity()?.getGearViewModel()?.getConsumables()?.let { it.observeReset(this, ::onConsumablesLoaded) }
        getMainActivity()?.getGearViewModel()?.getWallet()?.let { it.observeReset(this, ::onWalletLoaded) }
    }
}
