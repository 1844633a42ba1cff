/*
 * Builds and shows the app's modal dialogs: account edits for display name, email, password and
 * tag, a country picker, a match action sheet, and generic info, error and confirm dialogs. Each
 * dialog is inflated from a layout, wired to local submit functions, and hands its outcome to a
 * caller-supplied callback. Account edits validate input locally, switch the button into a
 * disabled "saving" state, call the CurrentUser API, and apply the result only while the activity
 * is still alive. The email flow chains two dialogs through the emailListener and passwordCallback
 * fields. showInfoDialog tracks one open dialog in currentDialog so that dismissDialog can close
 * it.
 */
package calrivan

import account.CurrentUser
import app.api.tasks.FetchCountryTask
import app.base2.BaseScreenFragment
import app.bracket.EventFragment
import app.dialogs.MatchActionsBottomSheet
import app.extensions.letIfNotNull
import app.extensions.setOnClick
import app.extensions.setOnImeDone
import app.extensions.withContext
import app.following.FollowingManager
import app.util.AppUtils
import app.util.Logger
import app.util2.NumberUtils
import app.util2.dismissKeyboard
import app.util2.runIfAlive
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsalor.android.R
import com.obsalor.android.ui.main.activities.BaseActivity
import com.obsalor.android.ui.views.ThemedProgressView
import com.obsalor.android.utils.SnackBarType
import com.elrirel.android.api.ApiCallback
import com.elrirel.android.api.ListenerCallback
import com.elrirel.android.api.StrafeError
import com.elrirel.android.api.StrafeCallback
import com.elrirel.android.models.Country
import com.elrirel.android.models.ScheduleMatchItem
import com.obsalor.android.adapters.CountryAdapter
import callbacks.ResultCallback
import java.util.Locale

/**
 * Holds state across calls, so dialogs opened through the same instance share the email callbacks
 * and the single tracked info dialog.
 */
class CalriVan {

    /**
     * Receives the result of the email update; it is replaced on every valid email submit.
     */
    private var emailListener: ListenerCallback<String>? = null
    /**
     * Runs once the password prompt returns and starts the email update with the stored
     * emailListener.
     */
    private var passwordCallback: TextResultCallback? = null
    /**
     * Last dialog shown by showInfoDialog; a newer info dialog replaces it, and dismissDialog
     * closes it.
     */
    private var currentDialog: AlertDialog? = null

    /**
     * Pre-fills the current name and selects it all on focus, so typing replaces it; the button
     * and the IME done action both submit.
     */
    fun showUsernameDialog(act: BaseActivity, currentName: String, callback: ResultCallback<String>) {
        val builder = AlertDialog.Builder(act, R.style.LightAlertDialogStyle)
        val view = LayoutInflater.from(act).inflate(R.layout.dialog_edittext, null, false)

        val editText = view.findViewById<AppCompatEditText>(R.id.field)
        val textView = view.findViewById<AppCompatButton>(R.id.button)

        editText.setText(currentName)
        editText.setSelectAllOnFocus(true)

        updateSaveButton(act, textView, false)

        builder.setView(view)

        val dialog = builder.create()

        // Validates before any network call; an invalid name only sets a field error and leaves
        // the button enabled.
        fun submitUsername() {
            act.hideKeyboard()

            val name = editText.text!!.toString()
            val error = AppUtils.validateDisplayName(act, name)

            if (error != null) {
                editText.error = error
            } else {
                // Disables the button while updateTag runs, so a second tap cannot send a
                // duplicate request.
                updateSaveButton(act, textView, true)

                val user = CurrentUser.getCurrentUser(act)

                user.updateTag(act, name, object : ListenerCallback<String> {
                    override fun onSuccess(username: String) {
                        // The response can arrive after the activity is gone, so the user is saved
                        // and the dialog closed only while the activity is alive.
                        act.runIfAlive {
                            user.setUsername(username)
                            user.save(it)

                            dialog.dismiss()
                            callback.onSuccess(username)
                        }
                    }

                    // Keeps the dialog open with the server message on the field and the button
                    // re-enabled, so the user can retry; the caller still gets onError.
                    override fun onError(error: StrafeError) {
                        act.runIfAlive {
                            it.dismissKeyboard()
                            editText.error = error.getMessage(act)
                            updateSaveButton(act, textView, false)
                            callback.onError()
                        }
                    }
                })
            }
            Unit
        }

        textView.setOnClickListener {
            submitUsername()
        }

        editText.setOnImeDone {
            submitUsername()
        }

        dialog.show()

        // Deferred with post so the keyboard is requested only once the field is attached to the
        // shown dialog.
        editText.post {
            act.showKeyboard(editText)
            editText.requestFocus()
        }
    }

    /**
     * Collects a new email, then opens a password prompt through showTagDialog; the email is sent
     * only after a password is entered.
     */
    fun showEmailDialog(act: BaseActivity, currentEmail: String?, callback: ResultCallback<String>) {
        val builder = AlertDialog.Builder(act, R.style.LightAlertDialogStyle)
        val view = LayoutInflater.from(act).inflate(R.layout.dialog_edittext_email, null, false)

        val editText = view.findViewById<AppCompatEditText>(R.id.field)
        val textView = view.findViewById<AppCompatButton>(R.id.button)

        editText.setText(currentEmail)

        builder.setView(view)

        val dialog = builder.create()

        fun submitEmail(clicked: View) {
            val context = clicked.context

            val user = CurrentUser.getCurrentUser(context)

            val email = editText.text!!.toString()

            // Rejects an empty or malformed email with a field error and never opens the password
            // prompt.
            if (email.isNotEmpty() && AppUtils.isValidEmail(email)) {

                // Stored in a field rather than a local because the password prompt calls it back
                // later; the emailListener it reads is assigned just below, before the prompt
                // opens.
                passwordCallback = object : TextResultCallback {
                    override fun onResult(password: String) {
                        // The send button is disabled only once the password is given, not when
                        // the email is first submitted.
                        updateSendButton(act, textView, true)
                        emailListener.letIfNotNull {
                            user.updateUserProfile(context, email, password, it)
                            Unit
                        }
                    }
                }

                emailListener = object : ListenerCallback<String> {
                    override fun onSuccess(email: String) {
                        act.runIfAlive {
                            user.setEmail(email)
                            user.save(act)

                            dialog.dismiss()
                            callback.onSuccess(email)
                        }
                    }

                    override fun onError(error: StrafeError) {
                        act.runIfAlive {
                            val message = error.getMessage(context)
                            // Two server messages close the dialog and show a snackbar instead of
                            // a field error; for those, callback.onError is not called.
                            val snackbarSuffix = when (message) {
                                "INVALID_PASSWORD" -> {
                                    dialog.dismiss()
                                    "wrong"
                                }
                                "TOO_SOON" -> {
                                    dialog.dismiss()
                                    "often"
                                }
                                else -> {
                                    editText.error = error.getMessage(context)
                                    updateSendButton(act, textView, false)
                                    callback.onError()

                                    return@runIfAlive
                                }
                            }
                            showSnackbarError(act, snackbarSuffix)
                        }
                    }
                }

                // The password is asked for first, the email update follows once it is entered
                passwordCallback.letIfNotNull {
                    showTagDialog(act, it)
                    Unit
                }
            } else {
                editText.error = act.getString(R.string.email_invalid)
            }
            Unit
        }

        textView.setOnClickListener {
            submitEmail(it)
        }

        editText.post {
            act.showKeyboard(editText)
            editText.requestFocus()
        }

        dialog.show()
    }

    /**
     * Runs in up to two rounds. If the user already has a password and oldPwd is null, the first
     * entry is taken as the old password, and the dialog reopens with it as oldPwd to ask for the
     * new one.
     */
    fun showPasswordDialog(act: BaseActivity, oldPwd: String?, callback: ResultCallback<String>) {
        val builder = AlertDialog.Builder(act, R.style.LightAlertDialogStyle)
        val view = LayoutInflater.from(act).inflate(R.layout.dialog_edittext_password, null, false)

        val editText = view.findViewById<AppCompatEditText>(R.id.field)
        val textView = view.findViewById<AppCompatButton>(R.id.button)

        // Is true only in the first round of a two-round change; it picks the title asking for the
        // existing password.
        val hasPassword = CurrentUser.getCurrentUser(act).hasPassword() && oldPwd == null

        val title = act.getString(R.string.account_password_existing_enter)
        val enterText = act.getString(R.string.account_password_enter)

        view.findViewById<TextView>(R.id.field_title).text = if (hasPassword) title else enterText

        editText.hint = act.getString(R.string.enter_password_hint)

        builder.setView(view)

        val dialog = builder.create()

        // Starts in the idle state with an OK label, and the dialog stays cancelable.
        setButtonLoading(textView, act, dialog, false)

        fun submitPassword() {
            val newPassword = editText.text!!.toString()

            // Needs at least three characters: "ab" gets the invalid error, while "abc" goes on.
            if (newPassword.length > 2) {
                // Repeats the first-round check: the dialog closes and reopens with the typed text
                // carried forward as the old password.
                if (CurrentUser.getCurrentUser(act).hasPassword() && oldPwd == null) {
                    dialog.dismiss()

                    showPasswordDialog(act, newPassword, callback)
                } else {
                    // From here until a reply arrives, the button is disabled and the dialog
                    // cannot be cancelled.
                    setButtonLoading(textView, act, dialog, true)

                    // For a user without a password, oldPwd stays null on this call.
                    CurrentUser.getCurrentUser(act).changePassword(act, oldPwd, newPassword, object : ListenerCallback<String> {
                        override fun onError(error: StrafeError) {
                            val message = error.getMessage(act)

                            // Shows the server message prefixed with "Error:" and closes the
                            // dialog, so a retry needs a new dialog.
                            act.showMessage("Error: $message", SnackBarType.Alert)
                            dialog.dismiss()

                            callback.onError()
                        }

                        override fun onSuccess(accessToken: String) {
                            act.showMessage(act.getString(R.string.account_password_success), SnackBarType.Done)

                            dialog.dismiss()

                            callback.onSuccess(accessToken)
                        }
                    })
                }
            } else {
                editText.error = act.getString(R.string.password_invalid)
            }
            Unit
        }

        textView.setOnClickListener {
            submitPassword()
        }

        editText.post {
            act.showKeyboard(editText)
            editText.requestFocus()
        }

        dialog.show()
    }

    /**
     * Same structure as the username dialog, but validated with validateStrafeTag and sent through
     * resetPassword; on success the returned value is stored with setTag.
     */
    fun showUidDialog(act: BaseActivity, currentStrafeTag: String, callback: ResultCallback<String>) {
        val builder = AlertDialog.Builder(act, R.style.LightAlertDialogStyle)
        val view = LayoutInflater.from(act).inflate(R.layout.dialog_edittext_tag, null, false)

        val editText = view.findViewById<AppCompatEditText>(R.id.field)
        val textView = view.findViewById<AppCompatButton>(R.id.button)

        editText.setText(currentStrafeTag)
        editText.setSelectAllOnFocus(true)

        updateSaveButtonState(act, textView, false)

        builder.setView(view)

        val dialog = builder.create()

        // Hides the keyboard first so a validation error is visible on the field.
        fun submitUid() {
            act.hideKeyboard()

            val uid = editText.text!!.toString()
            val error = AppUtils.validateStrafeTag(act, uid)

            if (error != null) {
                editText.error = error
            } else {
                updateSaveButtonState(act, textView, true)

                val user = CurrentUser.getCurrentUser(act)

                user.resetPassword(act, uid, object : ListenerCallback<String> {
                    override fun onSuccess(uid: String) {
                        act.runIfAlive {
                            user.setTag(uid)
                            user.save(it)

                            dialog.dismiss()
                            callback.onSuccess(uid)
                        }
                    }

                    // Keeps the dialog open with the error shown and the button re-enabled for
                    // another try.
                    override fun onError(error: StrafeError) {
                        act.runIfAlive {
                            it.dismissKeyboard()
                            editText.error = error.getMessage(act)
                            updateSaveButtonState(act, textView, false)
                            callback.onError()
                        }
                    }
                })
            }
            Unit
        }

        textView.setOnClickListener {
            submitUid()
        }

        editText.setOnImeDone {
            submitUid()
        }

        dialog.show()

        editText.post {
            act.showKeyboard(editText)
            editText.requestFocus()
        }
    }

    /**
     * Sets the button to a disabled, half-transparent "saving" label while a request runs, or
     * restores "save" at full opacity.
     */
    private fun updateSaveButtonState(context: BaseActivity, textView: AppCompatButton, isChangingProfile: Boolean) {
        val resId = when (isChangingProfile) {
            true -> R.string.saving_ellipsis
            false -> R.string.button_save
        }
        textView.text = context.getString(resId)
        textView.alpha = if (isChangingProfile) 0.5f else 1f
        textView.isEnabled = !isChangingProfile
    }

    /**
     * Prompts for a password and passes it to callback only after it is at least three characters
     * long; a closed prompt never calls back.
     */
    fun showTagDialog(activity: BaseActivity, callback: TextResultCallback) {
        val builder = AlertDialog.Builder(activity, R.style.LightAlertDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_edittext_password, null, false)

        val editText = view.findViewById<AppCompatEditText>(R.id.field)
        editText.hint = activity.getString(R.string.enter_password_hint)

        val textView = view.findViewById<AppCompatButton>(R.id.button)
        textView.text = activity.getString(R.string.button_ok)

        val tagQuestion = view.findViewById<AppCompatTextView>(R.id.field_title)
        tagQuestion.text = activity.getString(R.string.account_password_existing_enter)

        builder.setView(view)
        val dialog = builder.create()

        // Defers the keyboard request until the field is attached.
        editText.post {
            activity.showKeyboard(editText)
            editText.requestFocus()
        }

        textView.setOnClickListener {
            val password = editText.text!!.toString()

            if (password.length > 2) {
                // Dismisses before calling back, so the callback can safely open another dialog.
                dialog.dismiss()
                callback.onResult(password)
            } else {
                editText.error = activity.getString(R.string.password_invalid)
            }
        }

        dialog.show()
    }

    /**
     * Opens the match actions bottom sheet for one schedule row and wires its two actions; any
     * exception while building or showing it is logged instead of thrown.
     */
    fun updateMatchRow(parent: BaseScreenFragment, match: ScheduleMatchItem, position: Int,
                       updateRow: (position: Int, match: ScheduleMatchItem) -> Unit) {

        try {
            // Returns without showing anything when the fragment has no activity.
            val activity: BaseActivity = parent.baseActivity
                    ?: return

            // Read once when the sheet opens; the toggle below sends its inverse as the new state.
            val relevant = FollowingManager.getInstance(activity).isScheduleItemRelevant(activity, match)

            val fragment = MatchActionsBottomSheet.newInstance(match, position, relevant)
            fragment.setListener(object : MatchActionsBottomSheet.MatchActionsListener {
                // Redraws the row, asks the profile tab to refresh (tab index 4, refresh flag
                // set), and then toggles the match state through NotificationChannels.
                override fun onDetailsClick() {
                    updateRow(position, match)

                    val mainActivity = parent.mainActivity
                    val tab = mainActivity?.fragmentHandler?.getProfileTab()

                    if (tab != null) {
                        val bundle = Bundle()
                        bundle.putInt("tab", 4)
                        bundle.putBoolean("refresh", true)

                        tab.refresh(bundle)
                    }

                    val channels = NotificationChannels.getInstance()
                    // Result code 0 redraws the row, 2 shows an error whose retry runs this whole
                    // click handler again, and 3 opens the reset dialog; other codes are ignored.
                    channels.updateState(activity, !relevant, match.id, match.homeIds, match.awayIds) { code, enabled, exception ->
                        when (code) {
                            0 -> updateRow(position, match)
                            2 -> showErrorDialog(activity, StrafeError.UnknownError, { onDetailsClick() }, null)
                            3 -> activity.showResetDialog()
                        }
                    }
                }

                // Opens the event screen in the parent's tab only when the match has an event with
                // a uuid and a parent tab exists; otherwise nothing happens.
                override fun onPathClick() {
                    val event = match.event
                    val current = parent?.findParentTab()
                    val uuid = event?.uuid

                    if (event != null && current != null && uuid != null) {
                        val frag = EventFragment.FACTORY.create(uuid, 0, -1, null)
                        current.showFragment(frag)
                    }
                }
            })

            fragment.show(parent.childFragmentManager, fragment.tag)
        } catch (ex: Exception) {
            Logger.logException(ex)
        }
    }

    /**
     * Shows a list of countries from fetchCountries, marks the user's current one, and on
     * selection saves it through startProfileTask.
     */
    fun showCountryPicker(act: BaseActivity, callback: ResultCallback<Country>) {
        val builder = AlertDialog.Builder(act, R.style.LightAlertDialogStyle)
        val dialogView = LayoutInflater.from(act).inflate(R.layout.dialog_countries, null, false)
        // Without the loader view nothing is shown and the callback is never called.
        val loader = dialogView.findViewById<ThemedProgressView>(R.id.loader) ?: return
        val recycler = dialogView.findViewById<RecyclerView>(R.id.gridView)

        recycler.layoutManager = LinearLayoutManager(act)

        // Keeps its value of 0 when the user has no country or no code matches, so the scroll
        // target defaults to position 5.
        var foundIndex = 0

        builder.setView(dialogView)
        val dialog = builder.create()

        val user = CurrentUser.getCurrentUser(act)

        user.fetchCountries(act, object : StrafeCallback<List<Country>> {
            override fun onStart() {}

            override fun onCancel() {}

            override fun onSuccess(countries: List<Country>) {
                // Runs the update only if the dialog still has a context, so a late reply after
                // teardown does nothing.
                dialog.withContext { _, context ->
                    loader.visibility = View.GONE

                    val current = user.getCountry()

                    for (index in countries.indices) {
                        val counCode = countries[index].code

                        // Compares codes case-insensitively with Locale.ROOT, so "us" matches "US"
                        // in any device locale, and stops at the first match.
                        if (current != null && counCode.lowercase(Locale.ROOT) == current.code.lowercase(Locale.ROOT)) {
                            foundIndex = index
                            break
                        }
                    }

                    val data = countries
                    val adapter = CountryAdapter(data, current) {
                        if (it != null) {
                            // The caller gets onSuccess with the picked item right away, and again
                            // with the country returned by startProfileTask.
                            callback.onSuccess(it)
                            loader.visibility = View.VISIBLE
                            // Hides the list and blocks cancelling while the save runs; a failure
                            // restores both.
                            dialog.setCancelable(false)
                            recycler.visibility = View.GONE

                            user.startProfileTask(context, it.code, object : FetchCountryTask.FetchCountryCallback {
                                override fun onSuccess(country: Country) {
                                    callback.onSuccess(country)
                                    dialog.dismiss()
                                }

                                override fun onFailure() {
                                    loader.visibility = View.GONE
                                    recycler.visibility = View.VISIBLE
                                    dialog.setCancelable(true)
                                    callback.onError()
                                }
                            })
                        } else {
                            // The adapter reports a null pick as an error to the caller.
                            callback.onError()
                        }
                    }

                    recycler.adapter = adapter
                    // Scrolls five rows past the match so it lands away from the top edge: a match
                    // at index 10 scrolls to position 15.
                    recycler.post { recycler.scrollToPosition(foundIndex + 5) }
                }
            }

            override fun onError(error: StrafeError) {
                // On a fetch error the picker closes and a generic error dialog shows the reason.
                dialog.withContext { _, _ ->
                    dialog.dismiss()
                    showErrorDialog(act, error)
                }
            }
        })

        dialog.show()
    }

    /**
     * Shows a title, message and optional subtitle with one or two buttons; does nothing when the
     * activity is null or inactive.
     */
    fun showInfoDialog(act: BaseActivity?, info: DialogInfo, primary: DialogButton, secondary: DialogButton?, dismissed: (() -> Unit)?) {
        if (act == null || !act.isActive) {
            return
        }

        val builder = AlertDialog.Builder(act, R.style.LightAlertDialogStyle)
        val view = LayoutInflater.from(act).inflate(R.layout.dialog_alert, null, false)

        val title = view.findViewById<TextView>(R.id.title)
        val message = view.findViewById<TextView>(R.id.message)
        val subtitle = view.findViewById<TextView>(R.id.subtitle)
        val primaryButton = view.findViewById<AppCompatButton>(R.id.button)
        val secondaryButton = view.findViewById<AppCompatButton>(R.id.button2)

        title.text = info.title
        message.text = info.message
        subtitle.text = info.subtitle

        val visibility = if (info.subtitle == null) View.GONE else View.VISIBLE

        subtitle.visibility = visibility
        // Tapping the subtitle replaces its text with the footer, which may be null.
        subtitle.setOnClickListener {
            subtitle.text = info.footer
        }

        // Runs the caller's dismissed action when the dialog closes any way other than the primary
        // button.
        builder.setOnDismissListener {
            dismissed?.invoke()
        }

        builder.setView(view)

        val dialog = builder.create()

        // Side margins on the primary button only when a secondary button is shown
        val padding = if (secondary != null) {
            NumberUtils.toDp(16, act)
        } else {
            0
        }
        // Assumes the button sits in a LinearLayout; with a secondary button, 16 dp goes on each
        // side.
        val params = primaryButton.layoutParams as LinearLayout.LayoutParams
        params.rightMargin = padding
        params.leftMargin = padding

        primaryButton.text = primary.title
        primaryButton.layoutParams = params
        // Clears the dismiss listener first, so a primary tap runs only primary.action and never
        // dismissed.
        primaryButton.setOnClickListener {
            dialog.setOnDismissListener(null)
            primary.action?.invoke()

            if (dialog.isShowing)
                dialog.dismiss()
        }

        secondaryButton.text = secondary?.title
        secondaryButton.visibility = if (secondary != null)
            View.VISIBLE else View.GONE
        // The secondary button only runs its action; it does not close the dialog.
        secondaryButton.setOnClick {
            secondary?.action?.invoke()
        }

        // Closes the previous info dialog without firing its dismissed action, so only one is
        // tracked and shown through this instance.
        currentDialog?.takeIf { it.isShowing }.letIfNotNull {
            it.setOnDismissListener(null)
            it.dismiss()
        }

        currentDialog = dialog
        dialog.show()
    }

    /**
     * Closes the tracked info dialog silently, without its dismissed action; does nothing if none
     * is showing.
     */
    fun dismissDialog() {
        currentDialog?.takeIf { it.isShowing }.letIfNotNull {
            it.setOnDismissListener(null)
            it.dismiss()
        }
    }

    /**
     * Wraps showInfoDialog for errors; a null error shows the generic unknown-error title and
     * message.
     */
    fun showErrorDialog(act: BaseActivity?, error: StrafeError?, unlockButton: (() -> Unit)? = null, dismissed: (() -> Unit)? = null) {
        if (act == null || !act.isActive) {
            return
        }

        val reason = error ?: StrafeError.UnknownError
        val data = DialogInfo(reason.getTitle(act), reason.getMessage(act), null, null)

        // Labels the only button "retry" when a retry action is given, otherwise "OK" with no
        // action.
        val text = if (unlockButton != null) {
            act.getString(R.string.retry)
        } else {
            act.getString(R.string.button_ok)
        }
        val primary = DialogButton(text, unlockButton)
        showInfoDialog(act, data, primary, null, dismissed)
    }

    /**
     * Text for showInfoDialog; a null subtitle hides that view, and footer replaces the subtitle
     * when it is tapped.
     */
    class DialogInfo(val title: String, val message: String, val subtitle: String?, val footer: String?)
    /**
     * A button label and its optional click action.
     */
    class DialogButton(val title: String, val action: (() -> Unit)?)

    /**
     * Toggles a button between idle ("OK") and loading ("saving", half transparent, disabled);
     * cancelling the dialog is allowed only while idle.
     */
    private fun setButtonLoading(button: AppCompatButton, activity: BaseActivity, dialog: AlertDialog, loading: Boolean) {
        button.alpha = if (loading) {
            0.5f
        } else {
            1.0f
        }

        val id = if (loading) R.string.saving_ellipsis else R.string.button_ok
        val text = activity.getString(id)
        button.text = text
        button.isEnabled = !loading
        dialog.setCancelable(!loading)
    }

    /**
     * Toggles the email send button between "save" and a disabled, half-transparent "saving"
     * state.
     */
    private fun updateSendButton(activity: BaseActivity, buttonSend: AppCompatButton, show: Boolean) {
        val text = activity.getString(if (show) R.string.saving_ellipsis else R.string.button_save)
        buttonSend.text = text
        buttonSend.isEnabled = !show
        buttonSend.alpha = if (show) 0.5f else 1f
    }

    /**
     * Switches the button between "save" and a disabled, half-transparent "saving" label.
     */
    private fun updateSaveButton(context: BaseActivity, textView: AppCompatButton, isChangingProfile: Boolean) {
        val resId = if (!isChangingProfile) R.string.button_save else R.string.saving_ellipsis
        textView.text = context.getString(resId)
        textView.alpha = if (isChangingProfile) 0.5f else 1f
        textView.isEnabled = !isChangingProfile
    }

    /**
     * Maps only the keys "wrong" and "often" to alert messages; any other key shows nothing.
     */
    private fun showSnackbarError(activity: BaseActivity, msg: String) {
        val message = when (msg) {
            "wrong" -> activity.getString(R.string.wrong_password)
            "often" -> activity.getString(R.string.please_try_again_later)
            else -> {
                return
            }
        }

        val type = SnackBarType.Alert

        activity.showMessage(message, type)
    }

    /**
     * Delivers text typed into a prompt, as used by showTagDialog.
     */
    interface TextResultCallback {
        fun onResult(text: String)
    }

    /**
     * Shows a confirm dialog; each button closes it before running its callback, and closing it
     * any other way runs neither.
     */
    fun showConfirmDialog(activity: Activity, callback: ConfirmCallback) {
        val builder = AlertDialog.Builder(activity, R.style.LightAlertDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null, false)

        val next = view.findViewById<View>(R.id.next)
        val back = view.findViewById<View>(R.id.back)

        // Removes the press animators from both buttons.
        back.stateListAnimator = null
        next.stateListAnimator = null

        builder.setView(view)
        var alert = builder.create()

        next.setOnClickListener {
            alert.dismiss()
            callback.onConfirm()
        }

        back.setOnClickListener {
            alert.dismiss()
            callback.onCancel()
        }

        alert.show()
    }

    /**
     * Outcome of showConfirmDialog; exactly one method runs per button tap.
     */
    interface ConfirmCallback {
        fun onConfirm()
        fun onCancel()
    }
}
