/*
 * Shows one gold pack in a full-screen dialog with a transparent background. onCreate reads the
 * pack from the arguments and gets the gear view model shared by the activity. onViewCreated takes
 * the listener from the parent fragment and makes a tap on the root dismiss the dialog. It then
 * fills a one-row list with the pack amount and wallet name, and binds the buy button so it
 * reports the pack back. Views are looked up lazily through requireView(), so they may only be
 * used once onCreateView has returned a view.
 */
package ui.dialogs.gears

import account.CurrentUser
import android.animation.LayoutTransition
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.BaseDialogFragment
import app.extensions.setOnClick
import app.gear.GearRepository
import app.gear.GearViewModel
import app.util.AppUtils
import app.util2.NumberUtils
import adapters2.BoxDetailsAdapter
import com.facebook.FacebookSdk
import com.obsalor.android.R
import com.obsalor.android.ui.views.StrafeProgressView
import com.obsalor.android.ui.views.strafescore.OpenOrBuyProgressButton
import com.elrirel.android.api.ApiClientHolder
import com.elrirel.android.models.gear.shop.GoldPack
import com.elrirel.android.models.lottie.ImageResource
import ui.decoration2.DividerDecoration

/**
 * A simple [BaseDialogFragment] subclass.
 * Use the [GoldPackDetailsDialog.newInstance] factory method to
 * create an instance of this fragment.
 */
class GoldPackDetailsDialog : BaseDialogFragment() {

    /**
     * Each lookup runs on first access and is then cached, so first access must come after the
     * view exists or requireView() throws.
     */
    private val boxDetailsRoot: ConstraintLayout by lazy { requireView().findViewById(R.id.box_details_root) }
    private val boxDetailsSummary: ConstraintLayout by lazy { requireView().findViewById(R.id.box_details_summary) }
    private val boxDetailsContent: RecyclerView by lazy { requireView().findViewById(R.id.box_details_content) }
    private val boxDetailsContentLoading: StrafeProgressView by lazy { requireView().findViewById(R.id.box_details_content_loading) }
    private val boxButton: OpenOrBuyProgressButton by lazy { requireView().findViewById(R.id.box_button) }
    private val boxDetailsIcon: AppCompatImageView by lazy { requireView().findViewById(R.id.box_details_icon) }

    //Listener
    private var listener: GoldPackDetailsListener? = null

    //data
    private lateinit var goldPack: GoldPack
    /**
     * Obtained with the activity as owner, so it is the same instance other fragments of that
     * activity get; here it is only read for the wallet name.
     */
    private var walletViewModel: GearViewModel? = null

    //adapter
    private lateinit var adapter: BoxDetailsAdapter


    /**
     * Populate the box information at the top of the dialog.
     */
    private fun populateBoxDetails() {
        // When the fragment is detached this returns without filling the list or binding the
        // button.
        val c = context ?: return
        // Falls back to the fixed label when the wallet has not loaded or the view model is
        // missing; the name is read once, so a later wallet load does not update the row.
        val walletName = walletViewModel?.getWallet()?.value?.data?.name ?: "Arcade Coins"
        val brandColor = AppUtils.getColorCompat(c, R.color.brand)
        boxDetailsIcon.setImageResource(R.drawable.gold_coin)
        val rows = mutableListOf<BoxDetailsAdapter.BoxDetailsRow>()
        // For example, amount 500 and wallet name "Gold" give the row text "x500 Gold".
        rows.add(BoxDetailsAdapter.BoxDetailsRow("x${goldPack.amount} $walletName", brandColor, ImageResource.ImageAsset.Coin))
        boxDetailsContentLoading.visibility = View.GONE
        adapter = BoxDetailsAdapter(c)
        adapter.submitList(rows)
        boxDetailsContent.layoutManager = LinearLayoutManager(c)
        boxDetailsContent.adapter = adapter
        // DIVIDER_INSET (28) goes through NumberUtils.toDp with this context and is passed as the
        // second inset, with 0 as the first.
        val divider = DividerDecoration.createWithInsets(c, 0, NumberUtils.toDp(DIVIDER_INSET, c))
        // Each call adds another decoration, so this method is meant to run once per created view,
        // as onViewCreated does.
        boxDetailsContent.addItemDecoration(divider)
        boxDetailsContent.setHasFixedSize(true)
        // Notifies the listener before dismissing, so the parent receives the pack while this
        // dialog is still attached.
        // The layout shows none of its buy buttons; this dialog shows the one it binds.
        boxButton.visibility = View.VISIBLE
        boxButton.bindGoldPack(goldPack, {
            listener?.onGoldPackSelected(goldPack)
            dismiss()
        })
    }

    /**
     * Implemented by the parent fragment, which gets the pack when the bound button's action runs.
     */
    interface GoldPackDetailsListener {
        fun onGoldPackSelected(@NonNull goldPack: GoldPack)
    }

    /**
     * Runs on every start, sizing the window to the full screen width and height.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setLayout(AppUtils.getScreenWidth(window.context),
                        AppUtils.getScreenHeight(window.context))
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Animates size changes of children inside the root, such as the loading view being
        // hidden.
        boxDetailsRoot.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // The parent fragment must implement the listener; any other parent, or none, makes this
        // cast throw.
        listener = parentFragment as GoldPackDetailsListener
        boxDetailsRoot.setOnClick {
            // Guards against dismissing once the fragment is no longer added.
            if (isAdded) {
                dismiss()
            }
        }
        // Runs here because it needs the inflated views and the pack read in onCreate.
        populateBoxDetails()
    }

    override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pack must come from newInstance; without the argument the non-null assertion throws.
        goldPack = arguments?.getParcelable<GoldPack>(ARG_GOLD_PACK)!!
        val user = CurrentUser.getCurrentUser(FacebookSdk.getApplicationContext())
        val repo = GearRepository(requireActivity())
        // The factory is used only when the activity holds no GearViewModel yet; otherwise the
        // existing one is returned.
        walletViewModel = ViewModelProvider(requireActivity(), GearViewModel.Factory(user, repo, ApiClientHolder.getInstance())).get(
                GearViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?,
                              @Nullable savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_box_details, container, true)
    }

    companion object {
        private const val ARG_GOLD_PACK = "goldPack"
        private const val DIVIDER_INSET = 28
        /**
         * The pack is kept in the arguments bundle so onCreate can read it back, also after the
         * fragment is recreated.
         */
        fun newInstance(goldPack: GoldPack): GoldPackDetailsDialog {
            val dialog = GoldPackDetailsDialog()
            val args = Bundle()
            args.putParcelable(ARG_GOLD_PACK, goldPack)
            dialog.arguments = args
            return dialog
        }
    }
}
