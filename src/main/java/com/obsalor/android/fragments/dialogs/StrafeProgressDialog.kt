/*
 * Shows a loading dialog with no title and an optional message under the spinner layout. Text must
 * be set through create or setText before the view is built, because it is only read in
 * onViewCreated. Dismissal sets a flag that lets callers check isStillActive before they touch the
 * dialog.
 */
package com.obsalor.android.fragments.dialogs

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.obsalor.android.R

import strafe.fonts.DinTextView

class StrafeProgressDialog : DialogFragment() {
    /**
     * Null hides the label. Text set after onViewCreated does not change the label that is already
     * shown.
     */
    private var mText: String? = null
    private var _Dismissed = false
    private var mDelay = 0L

    companion object {
        fun create(text: String? = null, cancelable: Boolean = false): StrafeProgressDialog {
            val dialog = StrafeProgressDialog()
            dialog.setText(text)
            // With the default false, neither the back button nor a touch outside the dialog
            // closes it.
            dialog.isCancelable = cancelable
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog)
    }

    fun setText(text: String?) {
        mText = text
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title window feature is requested before the content view is returned, so the
        // dialog frame has no title bar.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val v = inflater.inflate(R.layout.loading_dialog, container, false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mText != null) {
            getView()!!.findViewById<DinTextView>(R.id.loading_tv).visibility = View.VISIBLE
            getView()!!.findViewById<DinTextView>(R.id.loading_tv).text = mText
        } else getView()!!.findViewById<DinTextView>(R.id.loading_tv).visibility = View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The flag never resets, so a dismissed instance reports that it is inactive for the rest
        // of its life.
        _Dismissed = true
        super.onDismiss(dialog)
    }

    /**
     * Also false once the fragment is detached and context becomes null.
     */
    fun isStillActive(): Boolean = !_Dismissed && context != null

}
