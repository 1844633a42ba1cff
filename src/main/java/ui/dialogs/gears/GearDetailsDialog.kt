/*
 * Shows a full-screen dialog for one Gear, with its level, name, description, win and loss effects
 * for the current and next level, and an action area. The gear arrives as the "gear" argument in
 * onCreate and is drawn by updateGearDetails in onViewCreated. After that, each emission of the
 * activity-scoped GearViewModel's gear list replaces it with the gear of the same mold id and
 * draws it again. Effect text is built in three steps: getEffectString picks the mold's rules for
 * a level, buildEffectString chooses the win or loss case, and buildEffectHtml or
 * buildNoEffectHtml turns it into colored HTML. Taps on the icon, progress and action views come
 * back through gearListener, which calls the view model or a parent fragment implementing
 * GearDetailsDialogListener.
 */
package ui.dialogs.gears

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import com.obsalor.android.R
import account.CurrentUser
import calrivan.CalriVan
import com.obsalor.android.analytics.AnalyticsManager
import app.util2.MainApplication
import app.dialogs.BaseDialogFragment
import app.extensions.gearParams
import app.extensions.setOnClick
import app.gear.GearList
import app.gear.GearRepository
import app.gear.GearViewModel
import matchscreen.MatchFragment
import app.profile.sports.LiveDataExtensionsKt
import app.util.AppUtils
import app.util2.NumberUtils
import com.obsalor.android.ui.gametab.fragments.GameTabOverviewFragment
import com.obsalor.android.ui.inventory.fragments.InventoryRecyclerViewFragment
import com.obsalor.android.ui.inventory.views.GearActionView
import com.obsalor.android.ui.inventory.views.GearIconView
import com.obsalor.android.ui.inventory.views.GearProgressView
import com.obsalor.android.ui.inventory.views.GearView
import app.base2.BaseScreenFragment as StrafeFragment
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.api.ApiClientHolder
import com.elrirel.android.api.StrafeError
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.gear.ModifyingRule
import com.elrirel.android.models.gear.RuleAction
import com.elrirel.android.models.gear.RuleTarget
import com.elrirel.android.models.gear.RuleTrigger
import com.elrirel.android.models.gear.getLevel
import com.elrirel.android.models.gear.isAvailable
import com.elrirel.android.models.gear.isBroken
import com.elrirel.android.models.gear.isInPlay
import com.elrirel.android.models.gear.isLocked
import com.elrirel.android.models.gear.isMaxLevel
import com.elrirel.android.models.gear.isUpgradable

class GearDetailsDialog : BaseDialogFragment() {

    /**
     * Stays null until onActivityCreated, which runs after onViewCreated. The first
     * updateGearDetails pass therefore skips fetchSport and uses the fallback currency; the
     * re-render from onGearsLoaded fills those in.
     */
    private var viewModel: GearViewModel? = null

    /**
     * Each view is looked up once, on first access, and cached. requireView throws if one of these
     * is touched before the view exists.
     */
    private val gearDetailsRoot by lazy { requireView().findViewById<FrameLayout>(R.id.gear_details_root) }
    private val gearDetailsContent by lazy { requireView().findViewById<ConstraintLayout>(R.id.gear_details_content) }
    private val gearDetailsFooter by lazy { requireView().findViewById<ConstraintLayout>(R.id.gear_details_footer) }
    private val gearDetailsIcon by lazy { requireView().findViewById<GearIconView>(R.id.gear_details_icon) }
    private val gearDetailsLevel by lazy { requireView().findViewById<AppCompatTextView>(R.id.gear_details_level) }
    private val gearDetailsName by lazy { requireView().findViewById<AppCompatTextView>(R.id.gear_details_name) }
    private val gearDetailsProgress by lazy { requireView().findViewById<GearProgressView>(R.id.gear_details_progress) }
    private val gearDetailsDescription by lazy { requireView().findViewById<AppCompatTextView>(R.id.gear_details_description) }
    private val gearDetailsEffectHolder by lazy { requireView().findViewById<ConstraintLayout>(R.id.gear_details_effect_holder) }
    private val constraintLayout by lazy { requireView().findViewById<ConstraintLayout>(R.id.effectLayout) }
    private val gearDetailsEffectHeaderLeft by lazy { requireView().findViewById<AppCompatTextView>(R.id.gear_details_effect_header_left) }
    private val gearDetailsEffectHeaderRight by lazy { requireView().findViewById<AppCompatTextView>(R.id.gear_details_effect_header_right) }
    private val gearDetailsEffectLeftTitle by lazy { requireView().findViewById<AppCompatTextView>(R.id.gear_details_effect_left_title) }
    private val gearDetailsEffectLeftWin by lazy { requireView().findViewById<AppCompatTextView>(R.id.gear_details_effect_left_win) }
    private val gearDetailsEffectLeftLoss by lazy { requireView().findViewById<AppCompatTextView>(R.id.gear_details_effect_left_loss) }
    private val gearDetailsEffectArrow by lazy { requireView().findViewById<AppCompatImageView>(R.id.gear_details_effect_arrow) }
    private val gearDetailsEffectRightTitle by lazy { requireView().findViewById<AppCompatTextView>(R.id.gear_details_effect_right_title) }
    private val gearDetailsEffectRightWin by lazy { requireView().findViewById<AppCompatTextView>(R.id.gear_details_effect_right_win) }
    private val gearDetailsEffectRightLoss by lazy { requireView().findViewById<AppCompatTextView>(R.id.gear_details_effect_right_loss) }
    private val gearDetailsContainer by lazy { requireView().findViewById<ConstraintLayout>(R.id.gear_details_container) }
    private val gearDetailsAction by lazy { requireView().findViewById<GearActionView>(R.id.gear_details_action) }
    private val gearNoAction by lazy { requireView().findViewById<AppCompatTextView>(R.id.gear_no_action) }
    private val gearNoActionOnlyLabel by lazy { requireView().findViewById<AppCompatTextView>(R.id.gear_no_action_only_label) }
    private val gearActionButtons by lazy { requireView().findViewById<ConstraintLayout>(R.id.gear_action_holder) }
    private val viewMatchButton by lazy { requireView().findViewById<AppCompatTextView>(R.id.view_in_play_button) }
    private val releaseGearButton by lazy { requireView().findViewById<AppCompatTextView>(R.id.release_gear_button) }

    /**
     * One listener is shared by the icon, progress and action views bound in updateGearDetails.
     * Only hold, drop, upgrade and click react; the query methods return fixed answers.
     */
    private val gearListener = object : GearView.GearEventListener {
        override fun onDeselected(gear: Gear) {
            // no op
        }

        override fun onGearAction(gear: Gear) {
            // no op
        }

        override fun canSelect(): Boolean {
            return true
        }

        override fun isEditable(): Boolean {
            return true
        }

        override fun isActionEnabled(): Boolean {
            return true
        }

        override fun isSelectionMode(): Boolean {
            return false
        }

        override fun onSelected(gear: Gear, view: GearView) {
            // no op
        }

        override fun onGearHold(gear: Gear) {
            // A hold asks the view model to upgrade the gear. No failure callback is passed here,
            // unlike the repair path.
            viewModel?.upgradeGear(gear)
        }

        override fun onGearDrop(gear: Gear) {
            // A gear that is not placed in a match returns here, so the parent is not told and the
            // dialog stays open.
            val matchUUID: String = gear.placedInMatch ?: return
            val parent = parentFragment
            if (parent is GearDetailsDialogListener) {
                parent.onViewMatch(matchUUID)
            }
            dismiss()
        }

        override fun onGearInfo(gear: Gear) {

        }

        override fun onGearUpgrade(gear: Gear) {
            // A repair failure reaches the user only as a short toast built by
            // gearPurchaseFailureToast.
            viewModel?.repairGear(gear) { error -> gearPurchaseFailureToast(error) }
        }

        override fun onGearClick(gear: Gear?) {
            val context: Context? = context
            // Without a context nothing happens, not even dismiss. Otherwise the analytics push is
            // recorded only for a non-null gear, while the parent notification and dismiss run
            // either way.
            val ctx: Context = context ?: return
            if (gear != null) {
                val map = gearParams(gear)
                val instance = AnalyticsManager.getInstance()
                val category = AnalyticsManager.Category.GearDetails
                val action = AnalyticsManager.Action.Push
                val label = AnalyticsManager.Label.Shop
                instance.trackEvent(ctx, category, action, label, map)
            }
            val parent = parentFragment
            if (parent is GearDetailsDialogListener) {
                parent.onShopClosed()
            }
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        // The window is sized to the full screen with a transparent background, so the root
        // FrameLayout covers everything and its dismiss-on-tap acts as an outside tap.
        val window = dialog?.window
        if (window != null) {
            window.setLayout(
                AppUtils.getScreenWidth(window.context),
                AppUtils.getScreenHeight(window.context)
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateGearDetails()
        logGearView()
    }

    private fun logGearView() {
        // The screen event is skipped when the fragment is detached or no gear came in the
        // arguments.
        val context = context ?: return
        val gear = currentGear ?: return
        AnalyticsManager.getInstance().trackScreen(
            context,
            AnalyticsManager.Category.GearDetails,
            gearParams(gear)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The provider is scoped to the activity, so other fragments of that activity share this
        // view model. The factory is only used when no instance exists yet.
        viewModel = ViewModelProvider(
            requireActivity(),
            GearViewModel.Factory(
                CurrentUser.getCurrentUser(MainApplication.getAppContext()),
                GearRepository(requireActivity()),
                ApiClientHolder.Factory.create()
            )
        )[GearViewModel::class.java]
        // Each emission of the gear list goes to onGearsLoaded, observed with this fragment as
        // lifecycle owner, and leads to a full re-render.
        viewModel?.getGears()?.let { LiveDataExtensionsKt.observeReset(it, this, ::onGearsLoaded) }
    }

    /**
     * Stays null when the argument is missing, and then updateGearDetails and logGearView return
     * without doing anything.
     */
    private var currentGear: Gear? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The plain let also assigns null when the bundle or key is absent.
        arguments?.getParcelable<Gear>("gear").let {
            currentGear = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_gear_details, container, true)

    /**
     * Runs once on view creation and again after each gear list emission. For that reason every
     * branch below sets all visibilities and constraints it depends on, instead of trusting layout
     * defaults or an earlier pass.
     */
    private fun updateGearDetails() {
        val context = context ?: return
        val gear: Gear = currentGear ?: return

        val gearLevel: Int = gear.getLevel()
        // A tap outside the card dismisses the dialog. The empty handler on the content consumes
        // taps inside the card so they never reach the root.
        gearDetailsRoot.setOnClick { dismiss() }
        gearDetailsContent.setOnClick {}

        // Icon
        gearDetailsIcon.bind(gear, false, gearListener, true)

        // The level label is hidden for level 0 or unavailable gear. For example, available gear
        // at level 3 shows gear_lvl formatted with 3.
        if (gearLevel == 0 || !gear.isAvailable()) {
            gearDetailsLevel.setText("")
            gearDetailsLevel.visibility = View.GONE
        } else {
            gearDetailsLevel.text = getContext()?.let { it.getString(R.string.gear_lvl, gearLevel) }
            gearDetailsLevel.visibility = View.VISIBLE
        }

        gearDetailsProgress.bind(
            gear,
            1,
            gear.actionInProgress,
            { false },
            true,
            gearListener, false
        )

        // A locked gear shows its name and flavour text. An unavailable one shows the broken title
        // with flavour text and hides progress. Any other gear shows its name and description.
        if (gear.isLocked()) {
            gearDetailsName.text = gear.mold.name
            gearDetailsDescription.text = gear.mold.flavourText
            gearDetailsProgress.visibility = View.VISIBLE

        } else if (!gear.isAvailable()) {
            gearDetailsName.text = getContext()?.let { it.getString(R.string.gear_details_broken) }
            gearDetailsDescription.text = gear.mold.flavourText
            gearDetailsProgress.visibility = View.GONE
        } else {
            gearDetailsName.text = gear.mold.name
            gearDetailsDescription.text = gear.mold.description
            gearDetailsProgress.visibility = View.VISIBLE
        }

        val effectBackgroundColor: Int
        val effectTextColor: Int

        // The highlighted pair of colors is used only for upgradable gear above level 0; every
        // other case uses the white10 and font_title theme colors.
        if (gear.isUpgradable() && gearLevel > 0) {
            effectBackgroundColor = Color.parseColor("#30f1a73c")
            effectTextColor = Color.parseColor("#aa6d1d")
        } else {
            effectBackgroundColor = AppUtils.getColorCompat(context, R.color.white10)
            effectTextColor = AppUtils.getColorCompat(context, R.color.font_title)
        }

        gearDetailsEffectHolder.setBackgroundColor(effectBackgroundColor)

        // Gear effects

        gearDetailsEffectArrow.setColorFilter(effectTextColor)
        gearDetailsEffectLeftWin.setTextColor(effectTextColor)
        gearDetailsEffectLeftLoss.setTextColor(effectTextColor)
        gearDetailsEffectLeftTitle.setTextColor(effectTextColor)
        gearDetailsEffectRightWin.setTextColor(effectTextColor)
        gearDetailsEffectRightLoss.setTextColor(effectTextColor)
        gearDetailsEffectRightTitle.setTextColor(effectTextColor)

        // Gear Effect while Broken
        if (!gear.isAvailable()) {
            // Broken or unavailable gear hides both effect columns and the arrow, and keeps a 20
            // dp bottom padding converted for the device.
            constraintLayout.setPadding(0, 0, 0, NumberUtils.toDp(20, context))

            gearDetailsEffectArrow.visibility = View.GONE
            gearDetailsEffectLeftTitle.visibility = View.GONE
            gearDetailsEffectLeftWin.visibility = View.GONE
            gearDetailsEffectLeftLoss.visibility = View.GONE

            gearDetailsEffectRightTitle.visibility = View.GONE
            gearDetailsEffectRightWin.visibility = View.GONE
            gearDetailsEffectRightLoss.visibility = View.GONE
        }

        // Gear Effect MAX level
        else if (gear.isMaxLevel(gearLevel)) {
            // At max level only the left column shows. Its win and loss texts are pinned to the
            // parent's right edge, because the arrow they usually end at is gone.
            constraintLayout.setPadding(0, 0, 0, 0)

            val set = ConstraintSet()
            set.clone(constraintLayout)
            set.connect(R.id.gear_details_effect_left_win, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            set.connect(R.id.gear_details_effect_left_loss, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            set.applyTo(constraintLayout)

            gearDetailsEffectArrow.visibility = View.GONE
            gearDetailsEffectLeftTitle.visibility = View.VISIBLE
            gearDetailsEffectLeftWin.visibility = View.VISIBLE
            gearDetailsEffectLeftLoss.visibility = View.VISIBLE

            gearDetailsEffectRightTitle.visibility = View.GONE
            gearDetailsEffectRightWin.visibility = View.GONE
            gearDetailsEffectRightLoss.visibility = View.GONE

            // Left effect
            gearDetailsEffectLeftTitle.setText(getString(R.string.max_gear_effect))
            gearDetailsEffectLeftWin.text = getEffectText(context, gear, gearLevel, true)
            gearDetailsEffectLeftLoss.text = getEffectText(context, gear, gearLevel, false)

        } else {
            // This resets the left texts to end at the arrow. The same layout may have been
            // re-pinned by a previous max-level pass.
            constraintLayout.setPadding(0, 0, 0, 0)

            val set = ConstraintSet()
            set.clone(constraintLayout)
            set.connect(R.id.gear_details_effect_left_win, ConstraintSet.RIGHT, R.id.gear_details_effect_arrow, ConstraintSet.RIGHT)
            set.connect(R.id.gear_details_effect_left_loss, ConstraintSet.RIGHT, R.id.gear_details_effect_arrow, ConstraintSet.RIGHT)
            set.applyTo(constraintLayout)

            gearDetailsEffectArrow.visibility = View.VISIBLE
            gearDetailsEffectLeftTitle.visibility = View.VISIBLE
            gearDetailsEffectLeftWin.visibility = View.VISIBLE
            gearDetailsEffectLeftLoss.visibility = View.VISIBLE

            gearDetailsEffectRightTitle.visibility = View.VISIBLE
            gearDetailsEffectRightWin.visibility = View.VISIBLE
            gearDetailsEffectRightLoss.visibility = View.VISIBLE

            // Left effect
            gearDetailsEffectLeftTitle.text = getString(R.string.current_gear_effect)
            gearDetailsEffectLeftWin.text = getEffectText(context, gear, gearLevel, true)
            gearDetailsEffectLeftLoss.text = getEffectText(context, gear, gearLevel, false)

            // Right effect
            gearDetailsEffectRightTitle.text =
                getString(if (gear.isMaxLevel(gearLevel + 1)) R.string.max_upgraded_gear_effect else R.string.upgraded_gear_effect)
            gearDetailsEffectRightWin.text =
                getEffectText(context, gear, gearLevel + 1, true)
            gearDetailsEffectRightLoss.text =
                getEffectText(context, gear, gearLevel + 1, false)
        }


        // The action area has three cases: gear in play in a match, available gear that can be
        // upgraded or repaired, and everything else.
        if (gear.isAvailable() && gear.isInPlay()) {
            gearDetailsAction.setVisibility(View.GONE)
            gearNoAction.setVisibility(View.GONE)

            gearNoActionOnlyLabel.setVisibility(View.VISIBLE)
            gearActionButtons.setVisibility(View.VISIBLE)

            // The sport name arrives in a callback. It is ignored unless isReady() holds, so a
            // result that arrives after the dialog closed never touches its views.
            viewModel?.fetchSport(gear.placedInMatch!!) { foundSport, _ ->
                if (!isReady()) return@fetchSport

                if (foundSport != null) {
                    gearNoActionOnlyLabel.setText(getString(R.string.gear_in_match_text, foundSport.name))
                } else {
                    gearNoActionOnlyLabel.setText(getString(R.string.gear_in_match_text_error))
                }
            }

            // The dialog dismisses first, then routes by parent type to the two known screens or
            // to a MatchFragment shown in the parent's tab. Any other parent gets only the
            // dismiss.
            viewMatchButton.setOnClick {
                dismiss()
                val parent = parentFragment
                if (parent is InventoryRecyclerViewFragment) {
                    parent.openGear(gear.placedInMatch!!)
                } else if (parent is GameTabOverviewFragment) {
                    parent.openGear(gear.placedInMatch!!)
                } else if (parent is StrafeFragment) {
                    val fragment: MatchFragment =
                        MatchFragment.FACTORY.newInstanceByUuid(gear.placedInMatch!!)
                    val parentTab = parent.findParentTab()
                    parentTab?.showFragment(fragment)
                }
            }

            // Release runs only with a view model and a non-empty match UUID. Success dismisses; a
            // failure reported by callback shows the live-match error on the UI thread, while an
            // exception thrown synchronously shows the generic release error.
            releaseGearButton.setOnClick {
                viewModel?.let { mViewModel ->
                    gear.placedInMatch?.takeIf { it.isNotEmpty() }?.let { saveUuidForGear ->
                        try {
                            mViewModel.activateGear(gear, saveUuidForGear, {
                                dismiss()
                            }) { _ ->
                                getHostActivity().runOnUiThread {
                                    CalriVan().showErrorDialog(
                                        getHostActivity(),
                                        StrafeError.UnableToReleaseGearInLiveMatch
                                    )
                                }
                            }
                        } catch (ex: Exception) {
                            CalriVan().showErrorDialog(
                                getHostActivity(),
                                StrafeError.UnableToReleaseGear
                            )
                        }
                    }
                }
            }
        } else if (gear.isAvailable() && (gear.isUpgradable() || gear.isBroken())) {
            gearDetailsAction!!.visibility = View.VISIBLE
            gearDetailsAction.setSelected(true)
            gearNoAction.setVisibility(View.GONE)
            gearNoActionOnlyLabel.setVisibility(View.GONE)
            // Currency is the amount of the first consumable. When data is not loaded yet,
            // Int.MAX_VALUE is passed instead.
            val availableCurrency: Int =
                viewModel?.getConsumables()?.value?.data?.firstOrNull()?.amount ?: Int.MAX_VALUE

            gearDetailsAction.bindGear(
                gear,
                false,
                gearListener,
                true,
                gear.actionInProgress,
                availableCurrency,
                true
            )
        } else {
            // With no possible action, the action view is hidden and the no-action label is shown,
            // which dismisses the dialog when tapped.
            gearDetailsAction!!.visibility = View.GONE
            gearNoActionOnlyLabel.setVisibility(View.GONE)
            gearNoAction!!.visibility = View.VISIBLE

            gearNoAction.setOnClick { dismiss() }
        }

    }

    /**
     * The toast uses the error's own message, or the generic unknown-error string when the error
     * is null. It is skipped when the fragment is detached.
     */
    private fun gearPurchaseFailureToast(error: StrafeError?) {
        val context: Context? = context
        if (context != null) {
            Toast.makeText(
                context,
                error?.getMessage(requireContext()) ?: getString(R.string.error_unknown),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun getEffectText(context: Context, gear: Gear, level: Int, isWin: Boolean): Spanned {
        // The dash is returned only when the level has no win or loss rule at all, and it is then
        // parsed as HTML like the other results.
        val result: String = getEffectString(context, gear, level, isWin, "—")
        return AppUtils.fromHtmlCompat(result)
    }

    private fun getEffectString(
        context: Context,
        gear: Gear,
        level: Int,
        isWin: Boolean,
        emptyValue: String
    ): String {
        // Get the correct modifier (or use empty)
        var winRule: ModifyingRule? = null
        // Only rules at exactly the given level count, and for each trigger the first match wins;
        // later duplicates are ignored. For example, rules at levels 1 and 2 asked for level 3
        // give neither rule, so the result is emptyValue.
        var lossRule: ModifyingRule? = null
        val rules: List<ModifyingRule>? = gear.mold.modifyingRules

        if (rules != null) {
            for (rule: ModifyingRule in rules) {
                if (rule.level == level) {
                    if (rule.trigger === RuleTrigger.WIN && winRule == null) {
                        winRule = rule
                    }
                    if (rule.trigger === RuleTrigger.LOSS && lossRule == null) {
                        lossRule = rule
                    }
                }
            }
        }

        // This early return means buildEffectString always gets at least one rule, so its final
        // else branch is not reached from here.
        if (winRule == null && lossRule == null) {
            return emptyValue
        }

        return buildEffectString(context, winRule, lossRule, isWin, emptyValue)
    }

    private fun buildEffectString(
        context: Context,
        winRule: ModifyingRule?,
        lossRule: ModifyingRule?,
        isWin: Boolean,
        emptyValue: String
    ): String {

        // When only one trigger has a rule, the other side falls back to the no-effect text rather
        // than the dash.
        return if (winRule != null && lossRule != null) {
            // Proceed with the win rule or loss rule depending on the isWin flag.
            buildEffectHtml(isWin, context, if (isWin) winRule else lossRule)
        } else if (lossRule != null && winRule == null) {
            if (isWin) {
                // If this was for a win, show no effect.
                buildNoEffectHtml(true, context)
            } else {
                buildEffectHtml(false, context, lossRule)
            }
        } else if (winRule != null && lossRule == null) {
            // Show the result of the win rule on a win, or nothing on a loss.
            if (isWin) {
                buildEffectHtml(true, context, winRule)
            } else {
                buildNoEffectHtml(false, context)
            }
        } else {
            buildNoEffectHtml(isWin, context)
        }
    }

    interface GearDetailsDialogListener {
        fun onViewMatch(match: String)
        fun onShopClosed()
    }

    companion object {

        /**
         * The gear is stored under the same "gear" key that onCreate reads back.
         */
        fun newInstance(gear: Gear): GearDetailsDialog {
            val args = Bundle()
            val fragment = GearDetailsDialog()
            args.putParcelable("gear", gear)
            fragment.arguments = args
            return fragment
        }

        private fun buildNoEffectHtml(isWin: Boolean, context: Context): String {
            // With no rule for this side, the literal "1x" is shown for a win or "-100" for a
            // loss, in the font_sub color.
            val modValue = if (isWin) "1x" else "-100"
            return "<html><font color=\"${AppUtils.toHexColor(AppUtils.getColorCompat(context, R.color.font_sub))}\">${modValue}</font></html>"
        }

        private fun buildEffectHtml(
            isWin: Boolean,
            context: Context,
            rule: ModifyingRule
        ): String {
            // Trace: a SUM rule on STAKE with value 20 gives 120, and -120 for a loss. A non-SUM
            // rule with value 0.5 gives 0.5 for a win and -50 for a loss.
            var value = 0.0

            if (rule.action === RuleAction.SUM
                && rule.target === RuleTarget.STAKE
            ) {
                value += 100
            }

            value += rule.value

            var modValue: String? = null

            if (rule.action === RuleAction.SUM) {
                if (!isWin) {
                    value *= -1
                }
                // The pattern comes from rule.action.getFormat(isWin), and the value is passed to
                // it as a Double.
                modValue = String.format(rule.action.getFormat(isWin), value)
            } else {
                if (!isWin) {
                    value *= -100
                }
                modValue = String.format(rule.action.getFormat(isWin), value)
            }

            val hexColor = AppUtils.toHexColor(AppUtils.getColorCompat(context, R.color.font_title))
            return "<html><font color=\"${hexColor}\">${modValue}</font></html>"
        }

    }

    /**
     * The new list's first gear with the same mold id becomes currentGear. With no match or no
     * data it becomes null, the views keep their last state, and later lists cannot match again.
     */
    private fun onGearsLoaded(result: Resource<GearList>) {
        currentGear = result.data?.gears?.firstOrNull { gear ->
            currentGear?.mold?.id == gear.mold.id
        }
        updateGearDetails()
    }

}
