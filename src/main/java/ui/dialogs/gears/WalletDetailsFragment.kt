/*
 * Shows a full-screen dialog with the icon, name, description and amount of one Wallet passed in
 * through the fragment arguments. newInstance puts the wallet in a Bundle, onCreate reads it back,
 * and onViewCreated fills the views. onViewCreated also makes a tap on the root dismiss the dialog
 * and records a screen view. The action button records a push event, asks the parent fragment to
 * open the shop if it implements the shop listener, and then dismisses.
 */
package ui.dialogs.gears

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import android.widget.FrameLayout
import app.dialogs.BaseDialogFragment
import app.extensions.setAssetImage
import app.extensions.setOnClick
import app.util.AppUtils
import util.logErrorMessage
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.ui.inventory.fragments.sections.InventoryTabShopFragment
import com.elrirel.android.models.gear.shop.Wallet

class WalletDetailsFragment : BaseDialogFragment() {

    /**
     * Set in onCreate and left null when no wallet was stored, so all reads use safe calls.
     */
    private var wallet: Wallet? = null

    /**
     * Looked up once, on first access. requireView throws before onCreateView has produced a view,
     * so these are touched only from onViewCreated on.
     */
    private val coinsDetailsRoot by lazy {
        requireView().findViewById<FrameLayout>(R.id.coinsDetailsRoot)
    }
    private val coinsDetailsIcon by lazy {
        requireView().findViewById<AppCompatImageView>(R.id.coinsDetailsIcon)
    }
    private val coinsDetailsIconCountView by lazy {
        requireView().findViewById<AppCompatTextView>(R.id.coinsDetailsIconCount)
    }
    private val coinsDetailsName by lazy {
        requireView().findViewById<AppCompatTextView>(R.id.coinsDetailsName)
    }
    private val coinsDetailsDescription by lazy {
        requireView().findViewById<AppCompatTextView>(R.id.coinsDetailsDescription)
    }
    private val coinsDetailsAction by lazy {
        requireView().findViewById<AppCompatTextView>(R.id.coinsDetailsAction)
    }

    private fun bindDetails() {
        coinsDetailsIcon.setAssetImage(wallet?.resource?.still)
        coinsDetailsName.text = wallet?.name
        coinsDetailsDescription.text = wallet?.description
        // Suffixes the count, so an amount of 250 shows 250x. A missing wallet yields nullx.
        coinsDetailsIconCountView.text = "${wallet?.amount}x"
        coinsDetailsAction.setOnClick {
            trackPushEvent()
            // Asks the parent fragment to open the shop. Without the listener interface only an
            // error is logged, and the dialog is dismissed in both cases.
            if (parentFragment is InventoryTabShopFragment.InventoryShopListener)
                (parentFragment as InventoryTabShopFragment.InventoryShopListener).onShopRequested()
            else
                logErrorMessage(
                    "TAG",
                    "Implement InventoryListener interface in containing fragment!!"
                )
            dismiss()
        }
    }

    /**
     * ANALYTICS: Push event for the shop action of the coins details screen
     */
    private fun trackPushEvent() {
        // Skips tracking when the fragment has no context, as when it is detached.
        val context = context ?: return
        val analyticsManager = AnalyticsManager.getInstance()
        analyticsManager.trackEvent(
            context,
            AnalyticsManager.Category.CoinDetails,
            AnalyticsManager.Action.Push,
            AnalyticsManager.Label.Shop
        )
    }

    /**
     * ANALYTICS: Screen event for the coins details screen
     */
    private fun trackViewEvent() {
        val context = context ?: return
        val analyticsManager = AnalyticsManager.getInstance()
        analyticsManager.trackScreen(
            context,
            AnalyticsManager.Category.CoinDetails
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_coins_details, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs only once the dialog window exists. The full-screen size and transparent background
        // let the root layout, whose tap dismisses, cover the whole screen.
        dialog?.window?.run {
            setLayout(
                AppUtils.getScreenWidth(context),
                AppUtils.getScreenHeight(context)
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDetails()
        // Set after binding. Unlike the action button, this tap closes the dialog without telling
        // the parent.
        coinsDetailsRoot.setOnClick {
            dismiss()
        }
        trackViewEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the wallet under the same key that newInstance writes.
        wallet = arguments?.getParcelable(ARGUMENT_COINS)
    }

    companion object Factory {

        private const val ARGUMENT_COINS = "wallet"

        /**
         * Create the dialog through this so the wallet travels in the arguments Bundle, which the
         * framework restores when it recreates the fragment.
         */
        fun newInstance(consumable: Wallet) = WalletDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGUMENT_COINS, consumable)
            }
        }
    }
}
