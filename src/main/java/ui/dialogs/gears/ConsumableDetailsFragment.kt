/*
 * Shows a full-screen dialog with the icon, name, description and amount of one Consumable passed
 * in through the fragment arguments. newInstance stores the item in a Bundle, onCreate reads it
 * back, and onViewCreated fills the views and records a screen view. Tapping the root dismisses
 * the dialog. Tapping the action records a push event, tells the parent fragment the shop was
 * closed if it implements the shop listener, and then dismisses.
 */
package ui.dialogs.gears

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.dialogs.BaseDialogFragment
import app.extensions.setAssetImage
import app.extensions.setOnClick
import app.util.AppUtils
import util.logErrorMessage
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.ui.inventory.fragments.sections.InventoryTabShopFragment
import com.elrirel.android.models.gear.consumable.Consumable

class ConsumableDetailsFragment : BaseDialogFragment() {

    /**
     * Set in onCreate and left null when the arguments hold no item, so every read below uses safe
     * calls.
     */
    private var consumable: Consumable? = null

    /**
     * Each view is looked up once, on first access. requireView throws before onCreateView has
     * produced a view, so these are touched only from onViewCreated on.
     */
    private val consumableDetailsRoot by lazy {
        requireView().findViewById<FrameLayout>(R.id.consumableDetailsRoot)
    }
    private val consumableDetailsIcon by lazy {
        requireView().findViewById<AppCompatImageView>(R.id.consumableDetailsIcon)
    }
    private val consumableDetailsIconCountView by lazy {
        requireView().findViewById<AppCompatTextView>(R.id.consumableDetailsIconCount)
    }
    private val consumableDetailsName by lazy {
        requireView().findViewById<AppCompatTextView>(R.id.consumableDetailsName)
    }
    private val consumableDetailsDescription by lazy {
        requireView().findViewById<AppCompatTextView>(R.id.consumableDetailsDescription)
    }
    private val consumableDetailsAction by lazy {
        requireView().findViewById<AppCompatTextView>(R.id.consumableDetailsAction)
    }

    private fun bindDetails() {
        consumableDetailsRoot.setOnClick {
            dismiss()
        }
        consumableDetailsIcon.setAssetImage(consumable?.resource?.still)
        consumableDetailsName.text = consumable?.name
        consumableDetailsDescription.text = consumable?.description
        // Prefixes the count, so an amount of 3 shows x3. With no consumable the template yields
        // xnull.
        consumableDetailsIconCountView.text = "x${consumable?.amount}"
        consumableDetailsAction.setOnClick {
            trackPushEvent()
            // The parent fragment must implement the shop listener to hear that the shop was
            // closed. Otherwise only an error is logged, and the dialog still closes.
            if (parentFragment is InventoryTabShopFragment.InventoryShopListener) {
                (parentFragment as InventoryTabShopFragment.InventoryShopListener).onShopClosed()
            } else
                logErrorMessage(
                    "TAG",
                    "Implement InventoryListener interface in containing fragment!!"
                )
            dismiss()
        }
    }

    private fun trackPushEvent() {
        // Skips tracking when the fragment has no context, as when it is detached.
        val context = context ?: return
        val analyticsManager = AnalyticsManager.getInstance()
        analyticsManager.trackEvent(
            context,
            AnalyticsManager.Category.HealthpackDetails,
            AnalyticsManager.Action.Push,
            AnalyticsManager.Label.Shop
        )
    }

    private fun trackViewEvent() {
        val context = context ?: return
        val analyticsManager = AnalyticsManager.getInstance()
        analyticsManager.trackScreen(
            context,
            AnalyticsManager.Category.HealthpackDetails
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_consumable_details, container, true)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created. It is stretched to the full screen
        // size and made transparent, so the layout's own root, which dismisses on tap, fills the
        // screen.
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
        // Binding runs here because the lazy views need the view that onCreateView has just
        // returned.
        bindDetails()
        trackViewEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the item that newInstance stored under the same key.
        consumable = arguments?.getParcelable(ARGUMENT_CONSUMABLE)
    }

    companion object Factory {

        private const val ARGUMENT_CONSUMABLE = "consumable"

        /**
         * Build the dialog through this so the item travels in the arguments Bundle, which the
         * framework keeps when it recreates the fragment.
         */
        fun newInstance(consumable: Consumable) = ConsumableDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGUMENT_CONSUMABLE, consumable)
            }
        }
    }
}
