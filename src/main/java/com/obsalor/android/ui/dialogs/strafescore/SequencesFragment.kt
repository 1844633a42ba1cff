/*
 * A full-screen dialog that steps through a list of screen fragments one at a time, swapping each
 * into the content frame with shared-element transitions. The factory methods fill the list and
 * listener before display, then onViewCreated calls showNext, which advances currentIndex, sets
 * the title and indicator, and hands the fragment to showFragment. showFragment decides whether
 * the bottom select button appears, and updateBottomButton drives its states, including the
 * asynchronous contract fetch that reports SelectShowcase to the listener. A click on the root
 * view dismisses through the Ignore action.
 */
package com.obsalor.android.ui.dialogs.strafescore

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import app.base.list.DataBindFragment
import app.base2.BaseScreenFragment
import app.dialogs.BaseDialogFragment
import app.extensions.setOnClick
import app.util.AppUtils
import app.util.Logger
import app.util2.whenAttached
import app.util2.showToast
import com.obsalor.android.R
import com.obsalor.android.ui.global.views.SequenceIndicatorView
import com.obsalor.android.ui.scorebadges.views.BeamView

class SequencesFragment() : BaseDialogFragment() {
    interface ActionListener {
        fun onAction(action: Action)
    }

    enum class Action {
        Open, SelectShowcase, Ignore
    }

    companion object Factory {
        /**
         * Copies the caller's list into this fragment's own list, so later changes to the caller's
         * list are not seen here; the flag and listener are set on plain fields.
         */
        fun create(
            showIndicator: Boolean,
            callback: ActionListener,
            sequences: ArrayList<BaseScreenFragment>
        ): SequencesFragment {
            val instance = SequencesFragment()
            instance.showIndicator = showIndicator
            instance.sequences.addAll(sequences)
            instance.callback = callback

            return instance
        }

        /**
         * Same as create, but accepts the fragments as varargs.
         */
        fun createWithSequences(
            showIndicator: Boolean,
            callback: ActionListener,
            vararg sequences: BaseScreenFragment
        ): SequencesFragment {
            val instance = SequencesFragment()
            instance.showIndicator = showIndicator
            instance.sequences.addAll(sequences)
            instance.callback = callback

            return instance
        }
    }

    /**
     * Each view is found lazily through requireView, so these must only be read after onCreateView
     * has returned a view; the first lookup is cached.
     */
    private val beamView: BeamView by lazy { requireView().findViewById(R.id.beam_view) }
    private val titleView: AppCompatTextView by lazy { requireView().findViewById(R.id.txt_title) }
    private val contentView: LinearLayout by lazy { requireView().findViewById(R.id.frame_content) }

    private val topGuideline: Guideline by lazy { requireView().findViewById(R.id.guide_top) }
    private val bottomGuideline: Guideline by lazy { requireView().findViewById(R.id.guide_bottom) }

    private val indicatorView: SequenceIndicatorView by lazy { requireView().findViewById(R.id.view_indicator) }

    private val bottomButtonView: LinearLayout by lazy { requireView().findViewById(R.id.frame_button) }
    private val bottomButtonIconView: AppCompatImageView by lazy { requireView().findViewById(R.id.img_icon) }
    private val bottomButtonTextView: AppCompatTextView by lazy { requireView().findViewById(R.id.txt_button) }

    private val sequences = ArrayList<BaseScreenFragment>()
    /**
     * Starts at -1 so the first showNext call increments it to 0 and shows the first entry.
     */
    private var currentIndex = -1

    private var currentFragment: BaseScreenFragment? = null
    private var callback: ActionListener? = null

    /**
     * Holds a title set before the view exists; onViewCreated reapplies it.
     */
    private var pendingTitle: String? = null
    private var showIndicator: Boolean = false

    /**
     * Has three outcomes: hidden when selected or id is null or the indicator is off, a plain
     * "selected" state with a no-op click, or a "select" state whose click fetches the contract.
     */
    private fun updateBottomButton(
        showIndicator: Boolean,
        id: Int?,
        selected: Boolean?,
        dialog: BadgeDialog?,
    ) {
        // Returns early when detached, since getString and the drawable lookup need a context.
        if (context == null) return

        if (selected == null || !showIndicator || id == null) {
            bottomButtonView.visibility = View.GONE
            return
        }

        if (selected) {
            bottomButtonView.visibility = View.VISIBLE
            bottomButtonView.background = null
            bottomButtonIconView.setImageResource(R.drawable.ic_tick)
            bottomButtonTextView.text = getString(R.string.selected)

            // Replaces any earlier select handler, so taps in the selected state start no new
            // fetch.
            setOnClick(bottomButtonView) { }

        } else {
            bottomButtonView.visibility = View.VISIBLE
            bottomButtonView.background = AppUtils.getDrawableCompat(context!!, R.drawable.bg_create)
            bottomButtonIconView.setImageResource(R.drawable.ic_tick)
            bottomButtonTextView.text = getString(R.string.select)

            setOnClick(bottomButtonView) {
                // Switches to the selected look before the fetch finishes, which also blocks
                // repeated taps meanwhile.
                updateBottomButton(showIndicator, id, true, dialog)

                dialog?.fetchContract(this, id) { contract, ex ->
                    whenAttached {
                        if (contract == null || ex != null) {
                            val s = getString(R.string.error_try_again_long)
                            showToast(s)
                            // Passes the original selected value (false here), restoring the
                            // "select" state with the same id and dialog.
                            updateBottomButton(showIndicator, id, selected, dialog)

                        } else {
                            callback?.onAction(Action.SelectShowcase)
                            // Rebuilds the button from the returned contract's id and isSelected
                            // rather than keeping the assumed selection.
                            updateBottomButton(
                                showIndicator,
                                contract.id,
                                contract.isSelected(),
                                dialog
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showFragment(
        showIndicator: Boolean,
        fragment: BaseScreenFragment
    ) {
        if (context == null) return

        val trans = childFragmentManager.beginTransaction()
        // currentFragment still points to the outgoing fragment here, because showNext only
        // updates it after this method returns.
        val prev = currentFragment?.view

        if (prev != null) {
            val iconView = prev.findViewById<View?>(R.id.drop_shadow_thumb)
            val bgView = prev.findViewById<View?>(R.id.background_view)

            // Shared elements are added only when the outgoing view contains them; each name must
            // match a transition name in the incoming fragment.
            if (iconView != null) trans.addSharedElement(iconView, "iconview")
            if (bgView != null) trans.addSharedElement(bgView, "bgview")
        }

        trans.replace(R.id.frame_content, fragment, fragment.toString())
        trans.commit()

        Logger.logDebug("Dialog", "added a fragment $fragment")

        // True when the outgoing fragment was a BadgeOpenDialogFragment; the button then fades in
        // even if the new fragment is not a BadgeDialog.
        val pActv = currentFragment is BadgeOpenDialogFragment

        if (fragment is BadgeDialog || pActv) {
            // show the bottom button on the view
            bottomButtonView.alpha = 0f
            bottomButtonView.visibility = View.VISIBLE
            bottomButtonView.animate()
                .alpha(1f)
                .setDuration(225L)
                .start()

        } else {
            // hide the bottom button
            updateBottomButton(showIndicator, null, null, null)
            return
        }

        // When only pActv caused the fade-in, this returns and the button keeps its previous
        // state.
        val badgeDialog = fragment as? BadgeDialog ?: return
        val contract = badgeDialog.getContract()

        updateBottomButton(
            showIndicator,
            contract.id,
            contract.isSelected(),
            badgeDialog
        )
    }

    fun setTitle(title: String?) {
        pendingTitle = title
        // A null title is shown as an empty string; before the view exists, only pendingTitle is
        // stored.
        if (view != null) titleView.text = title ?: ""
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // Sizes the window to the full screen on each start and clears its background so the
        // layout supplies the visuals.
        window.setLayout(
            AppUtils.getScreenWidth(window.context),
            AppUtils.getScreenHeight(window.context)
        )
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pendingTitle?.also { setTitle(it) }
        setOnClick(view) {
            showNext(Action.Ignore)
        }

        Logger.logDebug("Dialog", "View:  ${view.findViewById<View>(R.id.frame_content)}")
        showNext()
    }

    /**
     * For example, with four sequences and currentIndex moving to 1, a retainable fragment gives
     * the indicator pageCount 3 at position 0.
     */
    fun showNext(action: Action? = null) {
        if (context == null) return
        // The index advances before the Ignore check, so it also moves forward on dismissal.
        currentIndex++

        if (action == Action.Ignore) {
            dismiss()
            return
        }

        // The listener hears the action before the next fragment is shown; the initial call passes
        // null and reports nothing.
        if (action != null) callback?.onAction(action)
        val next = sequences.getOrNull(currentIndex)

        // Running past the end of the list dismisses the dialog; with an empty list, this happens
        // on the first call.
        if (next == null) {
            Logger.logDebug("Dialog", "Could not get a fragment, get(index) returned null")
            dismiss()

            return
        }

        if (next is DataBindFragment<*> && next.isRetainable()) {
            // update the sequence indicator visibility
            // and page position with the index
            indicatorView.pageCount = sequences.size - currentIndex
            indicatorView.currentPosition = 0f
            indicatorView.visibility = View.VISIBLE

        } else {
            indicatorView.visibility = View.INVISIBLE
        }

        // update the title
        val fragment = next as? DataBindFragment<*>

        // Fragments that are not DataBindFragment yield a null title, which setTitle shows as
        // empty.
        setTitle(fragment?.getTitle(context!!))
        showFragment(showIndicator, next)

        // Set only after showFragment, which needs the previous fragment's view for its
        // transitions.
        currentFragment = next
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.dialog
            ?.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before any content is set, so it is called before the layout is
        // inflated.
        this.dialog
            ?.window
            ?.requestFeature(Window.FEATURE_NO_TITLE)

        return inflater.inflate(
            R.layout.dialog_sequences_view, container, false
        )
    }
}
