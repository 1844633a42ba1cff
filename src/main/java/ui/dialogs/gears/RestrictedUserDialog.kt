/*
 * Shows a dialog sized to a fraction of the screen that offers the user a settings change.
 * onViewCreated makes "no thanks" and taps on the root dismiss the dialog, then
 * updateRestrictedState checks whether the user's game ids contain 1. If they do not, the message
 * and action button are shown. A tap on the button flips the CSGO game setting and asks the
 * current user to save it. A successful save tells the parent listener, if there is one, and
 * dismisses the dialog, while a failure or exception puts the old value back and keeps the dialog
 * open.
 */
package ui.dialogs.gears

import account.CurrentUser
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.api.tasks.UpdateSettingTask
import app.dialogs.BaseDialogFragment
import app.extensions.getCurrentUserSetting
import app.extensions.setOnClick
import app.util.AppUtils
import app.util.Logger
import com.obsalor.android.R
import com.elrirel.android.enums.GameInfo

/**
 * A simple [BaseDialogFragment] subclass.
 * Use the [RestrictedUserDialog.newInstance] factory method to
 * create an instance of this fragment.
 */
class RestrictedUserDialog : BaseDialogFragment() {

    /**
     * Like the other view fields, this is resolved through requireView() on first use, so it may
     * only be read once the view exists.
     */
    private val restrictedDialogRoot: ConstraintLayout by lazy {
        requireView().findViewById(R.id.restricted_dialog_root)
    }
    private val restrictedDialogGuidelineStart: Guideline by lazy {
        requireView().findViewById(R.id.restricted_dialog_guideline_start)
    }
    private val restrictedDialogGuidelineEnd: Guideline by lazy {
        requireView().findViewById(R.id.restricted_dialog_guideline_end)
    }
    private val restrictedDialogGuidelineBottom: Guideline by lazy {
        requireView().findViewById(R.id.restricted_dialog_guideline_bottom)
    }
    private val restrictedDialogIcon: AppCompatImageView by lazy {
        requireView().findViewById(R.id.restricted_dialog_icon)
    }

    /**
     * Bound to the view with id restricted_dialog_title, which holds the description text.
     */
    private val restrictedDialogMessage: AppCompatTextView by lazy {
        requireView().findViewById(R.id.restricted_dialog_title)
    }

    private val restrictedDialogButton: AppCompatTextView by lazy {
        requireView().findViewById(R.id.restricted_dialog_button)
    }

    private val restrictedDialogNoThanks: AppCompatTextView by lazy {
        requireView().findViewById(R.id.restricted_dialog_button_no)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The screen size is divided by the scale constants; for example, a 1080 by 1920
                // screen gives 900 by 1066.67, truncated by toInt to 1066.
                val desiredWidth = AppUtils.getScreenWidth(window.context) / DIALOG_SCALE_WIDTH
                val desiredHeight = AppUtils.getScreenHeight(window.context) / DIALOG_SCALE_HEIGHT
                window.setLayout(desiredWidth.toInt(), desiredHeight.toInt())
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    /**
     * Sets the visible state once from the current user; nothing here refreshes it if the user's
     * game ids change while the dialog is open.
     */
    private fun updateRestrictedState() {
        val c = context ?: return
        val user = CurrentUser.getCurrentUser(c)

        // Only when the ids lack 1 is the button wired to restrictedAction; otherwise both button
        // and message are hidden and the icon keeps its layout image.
        if (!user.getGameIds().contains(1)) {
            restrictedDialogButton.visibility = View.VISIBLE
            restrictedDialogIcon.setImageResource(R.drawable.alert_triangle)
            restrictedDialogMessage.visibility = View.VISIBLE
            restrictedDialogButton.setOnClick { restrictedAction() }
            restrictedDialogButton.text = getString(R.string.update_inventory)
            restrictedDialogButton.setTextColor(Color.WHITE)
            restrictedDialogButton.background = AppUtils.getDrawableCompat(c, R.drawable.btn_primary)
            restrictedDialogMessage.text = getString(R.string.restricted_desc)
        } else {
            restrictedDialogButton.visibility = View.GONE
            restrictedDialogMessage.visibility = View.GONE
        }
    }

    /**
     * Stored as a lambda property so it can be passed to the button's click handler; it uses the
     * activity present at click time and does nothing when there is none.
     */
    private val restrictedAction = {
        val act = activity
        if (act != null) {
            val setting = GameInfo.CSGO.getCurrentUserSetting(act)
            // Kept before the flip so the catch block can restore it; it stays null when there is
            // no setting.
            val originalValue = setting?.value
            try {
                if (setting != null) {
                    // Flips the setting locally before the save request. The old value is restored
                    // if the save fails.
                    val toggleValue = !setting.value
                    setting.value = toggleValue
                    // Saving goes through the current user object, and the result comes back
                    // through the callback below.
                    CurrentUser.getCurrentUser(act).updateSettingAndSave(act, setting, true,
                            object : UpdateSettingTask.UpdateSettingCallback {
                                override fun onSuccess(result: UpdateSettingTask.SettingUpdateResult) {
                                    // Acts only while isReady is true; otherwise a successful save
                                    // neither notifies the parent nor dismisses the dialog.
                                    if (isReady) {
                                        // Unlike a hard cast, the parent listener is optional here
                                        // and is called only when the parent implements it.
                                        if (parentFragment is RestrictedDialogListener) {
                                            (parentFragment as RestrictedDialogListener).onRestrictionLifted()
                                        }
                                        dismiss()
                                    }
                                }

                                // On failure the local value is restored and the dialog is not
                                // dismissed.
                                override fun onFailure(result: UpdateSettingTask.SettingUpdateResult) {
                                    // The negation of toggleValue equals the value the setting
                                    // held before the flip.
                                    setting.value = !toggleValue
                                }
                            })
                } else {
                    // With no setting, nothing is changed or saved and the dialog stays open.
                    Logger.logDebug(tag, "setting null!")
                }
            } catch (e: Exception) {
                // Any exception thrown while updating is logged and swallowed, the local value is
                // restored, and the dialog stays open.
                if (setting != null && originalValue != null) {
                    setting.value = originalValue
                }
                Logger.logException(e)
            }
        }
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismisses the dialog without touching any setting.
        restrictedDialogNoThanks.setOnClick { dismiss() }
        restrictedDialogRoot.setOnClick {
            dismiss()
        }
        // Called after the view exists because it reads the lazily bound views.
        updateRestrictedState()
    }

    override fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?,
                              @Nullable savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_restricted_user, container, true)
    }

    interface RestrictedDialogListener {
        fun onRestrictionLifted()
    }

    companion object {
        /* Screen size divisors for the dialog */
        private const val DIALOG_SCALE_WIDTH = 1.2f
        /**
         * The larger height divisor (1.8 against 1.2 for width) makes the dialog take a smaller
         * share of the screen height than of its width.
         */
        private const val DIALOG_SCALE_HEIGHT = 1.8f
        /**
         * Takes no parameters; the arguments bundle is set but left empty.
         */
        fun newInstance(): RestrictedUserDialog {
            val dialog = RestrictedUserDialog()
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }
}
