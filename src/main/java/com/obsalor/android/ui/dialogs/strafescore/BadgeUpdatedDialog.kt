package com.obsalor.android.ui.dialogs.strafescore

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import app.auth.signup.BadgeItems.BadgeItem
import app.base2.BaseScreenFragment

import com.obsalor.android.R
import com.obsalor.android.ui.dialogs.strafescore.SequencesFragment.Action
import com.obsalor.android.ui.scorebadges.views.BadgeView
import com.elrirel.android.models.Badge.Status

/**
 * The step of a badge sequence that tells the user an achieved badge was updated: it shows the
 * badge with its name and unlock text. A tap moves the parent sequence on.
 */
class BadgeUpdatedDialog : BaseScreenFragment() {

    companion object {
        fun newInstance(contract: BadgeItem): BadgeUpdatedDialog {
            val fragment = BadgeUpdatedDialog()
            // contract is set only here and read in onViewCreated, so this fragment must be built
            // with newInstance.
            fragment.contract = contract
            return fragment
        }
    }

    private lateinit var contract: BadgeItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        root.addView(BadgeView(context, null).apply { id = R.id.thr_iconView })
        root.addView(AppCompatTextView(context).apply {
            id = R.id.txt_title
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        })
        root.addView(AppCompatTextView(context).apply {
            id = R.id.txt_subtitle
            gravity = Gravity.CENTER
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<BadgeView>(R.id.thr_iconView).bindBadge(
            contract, Status.Updated, countEnabled = true, canHighlight = false, forceShow = true)
        view.findViewById<AppCompatTextView>(R.id.txt_title).text = contract.name
        view.findViewById<AppCompatTextView>(R.id.txt_subtitle).text = contract.getUnlockedText(view.context)

        view.setOnClickListener {
            val fragment = parentFragment
            if (fragment is SequencesFragment) {
                fragment.showNext(Action.Open)
            }
        }
    }
}
