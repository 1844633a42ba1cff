/*
 * Shows up to three gear slots, a voting-disabled overlay and a description, and forwards slot
 * events to an outside listener. setGears filters and sorts the list and binds it into the fixed
 * slots. selectGear then keeps one gear and, after a delay, animates the other slots away and
 * centers the kept one. showVotingEnabled and showVotingDisabled toggle the overlay, and a lock
 * makes the extra 32dp of height apply only once until voting is disabled again. Every slot
 * reports through itemCallback, which records the first selection and relays the rest to callback.
 */
package com.obsalor.android.ui.inventory.views

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.obsalor.android.R
import com.elrirel.android.models.gear.Gear
import utils.dpToPx

class GearsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val gearsVotingDescription by lazy {
        findViewById<AppCompatTextView>(R.id.gears_voting_description)
    }

    private val gearsItem1 by lazy {
        findViewById<GearView>(R.id.gears_item_1)
    }

    private val gearsItem2 by lazy {
        findViewById<GearView>(R.id.gears_item_2)
    }

    private val gearsItem3 by lazy {
        findViewById<GearView>(R.id.gears_item_3)
    }

    private val gearsVotingDisabled by lazy {
        findViewById<View>(R.id.gears_voting_disabled)
    }

    /**
     * Holds the copy made by setGears, with unavailable molds removed and sorted by mold id;
     * selectGear treats null or empty as "nothing bound".
     */
    private var gears: MutableList<Gear>? = null

    val selectedGear: Gear? get() = selectedView?.gear

    var callback: GearView.GearEventListener? = null

    private var selectedView: GearView? = null

    private var currentView: GearView? = null

    /**
     * Set by selectGear and not cleared in this class; while it is non-null, setGears returns at
     * once, so a new list cannot rebind the slots over a selection.
     */
    private var pendingGear: Gear? = null

    /**
     * True after showVotingEnabled; adjustHeight then does nothing until showVotingDisabled clears
     * it, so repeated enable calls do not keep adding height.
     */
    private var heightLocked = false

    init {
        inflate(context, R.layout.view_gears, this)
        gearsVotingDisabled.alpha = 0.4f
        gearsVotingDescription.text = context.getString(R.string.unlocked_at_level)
    }

    private fun adjustHeight(animate: Boolean) {
        val context = context ?: return
        // Adds 32dp to the current measured height; at density 2 and height 200px this gives 200 +
        // 64 = 264px.
        val newHeight = height + 32.dpToPx(context)

        if (heightLocked) return

        if (!animate) {
            layoutParams = layoutParams.apply {
                height = newHeight
            }
        } else {
            // Steps layoutParams.height from the current height to the target over 250ms, setting
            // the params again on each frame so the change is laid out.
            val animator = ValueAnimator.ofInt(height, newHeight)
            animator.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                layoutParams = layoutParams.apply {
                    height = value
                }
            }

            animator.duration = 250
            animator.start()
        }
    }

    fun showVotingDisabled() {
        visibility = View.VISIBLE

        gearsVotingDisabled.visibility = View.VISIBLE
        gearsItem1.refresh()

        // Clearing the lock lets the next showVotingEnabled grow the view again.
        heightLocked = false
    }

    fun showVotingEnabled(animate: Boolean) {
        adjustHeight(animate)

        visibility = View.VISIBLE

        gearsVotingDisabled.visibility = View.GONE

        // The lock is set only after adjustHeight has run, so this call itself still resizes.
        heightLocked = true
    }

    fun hide() {
        visibility = GONE
    }

    fun setGears(newList: List<Gear>, level: Int?) {
        if (pendingGear != null) return

        gears = newList.toMutableList()

        // Drops gears whose mold is unavailable before slots are filled, so they never take a
        // slot.
        gears?.removeAll { !it.mold.available }

        // Sorts ascending by mold id; mold ids 5, 2, 9 fill slots 1, 2, 3 with 2, 5, 9. Entries
        // past the third are not shown.
        gears?.takeIf {
            it.size > 1
        }?.sortWith(
            Comparator { a, b -> compareValues(a.mold.id, b.mold.id) }
        )

        gears?.let {
            val gear1 = it.getOrNull(0)
            val gear2 = it.getOrNull(1)
            val gear3 = it.getOrNull(2)

            // A slot left without a gear is INVISIBLE, so the others keep their places.
            gearsItem1.visibility = if (gear1 != null) View.VISIBLE else View.INVISIBLE
            // Binds with false, while selectGear binds the chosen gear with true.
            gear1?.let { gear -> gearsItem1.bind(gear, false, level, itemCallback) }

            gearsItem2.visibility = if (gear2 != null) View.VISIBLE else View.INVISIBLE
            gear2?.let { gear -> gearsItem2.bind(gear, false, level, itemCallback) }

            gearsItem3.visibility = if (gear3 != null) View.VISIBLE else View.INVISIBLE
            gear3?.let { gear -> gearsItem3.bind(gear, false, level, itemCallback) }
        }
    }

    fun selectGear(gear: Gear, level: Int?) {
        pendingGear = gear

        // With no list bound, or a gear that no shown slot holds, only the middle slot shows the
        // gear; INVISIBLE keeps the side slots' space.
        val slots = listOf(gearsItem1, gearsItem2, gearsItem3)
        if (gears.isNullOrEmpty() || slots.none { it.visibility == View.VISIBLE && gear == it.gear }) {
            gearsItem1.visibility = View.INVISIBLE
            gearsItem2.visibility = View.VISIBLE
            gearsItem2.bind(gear, true, level, itemCallback)
            gearsItem3.visibility = View.INVISIBLE

            return
        }

        // The first slot whose bound gear equals the chosen one stays; the other two are collapsed.
        val tobeCentered = slots.first { gear == it.gear }
        // The two remaining slots keep their list order; both are set to GONE, so which name each
        // gets does not matter.
        val (toBeRemoved2, toBeRemoved1) = slots - tobeCentered

        ConstraintSet().clone(this)
        val set = ConstraintSet()
        // The set starts as a copy of the current constraints, so only the changes below differ
        // when it is applied.
        set.clone(this)

        // Keep only the chosen gear and anchor it in the middle
        set.centerHorizontally(tobeCentered.id, 0)
        set.setVisibility(toBeRemoved1.id, ConstraintSet.GONE)
        set.setVisibility(toBeRemoved2.id, ConstraintSet.GONE)
        set.connect(
            tobeCentered.id, ConstraintSet.LEFT, R.id.gear_inventory_image_next, ConstraintSet.LEFT
        )
        set.connect(
            tobeCentered.id, ConstraintSet.RIGHT, R.id.gears_view_view, ConstraintSet.RIGHT
        )

        tobeCentered.bind(gear, true, level, itemCallback)

        // Handler() posts to the calling thread's looper; after 500ms the transition animates the
        // slot changes as the set is applied.
        Handler().postDelayed(
            {
                TransitionManager.beginDelayedTransition(this)
                set.applyTo(this)
            }, 500
        )
    }

    /**
     * Initialized after the init block, so it must not be used during construction; setGears and
     * selectGear use it only later.
     */
    private val itemCallback = object : GearView.GearEventListener {

        override fun onSelected(gear: Gear, gearView: GearView) {
            // Only the first selection is stored and forwarded, because currentView is never reset
            // in this class.
            if (currentView != null) return

            currentView = gearView
            selectedView = gearView

            callback?.onSelected(gear, gearView)
        }

        override fun onDeselected(gear: Gear) {
            callback?.onDeselected(gear)
        }

        // A long press is reported as a hold.
        override fun onGearHold(gear: Gear) {
            callback?.onGearHold(gear)
        }

        // With no outer callback, every query answers false, which leaves the slots not editable
        // and not selectable.
        override fun isEditable() = callback?.isEditable() ?: false
        override fun isActionEnabled() = callback?.isActionEnabled() ?: false
        override fun isSelectionMode() = callback?.isSelectionMode() ?: false
        override fun canSelect() = callback?.canSelect() ?: false
        override fun onGearClick(gear: Gear) { callback?.onGearClick(gear) }
        override fun onGearAction(gear: Gear) { callback?.onGearAction(gear) }
        override fun onGearUpgrade(gear: Gear) { callback?.onGearUpgrade(gear) }
        override fun onGearDrop(gear: Gear) { callback?.onGearDrop(gear) }
        override fun onGearInfo(gear: Gear) { callback?.onGearInfo(gear) }
    }
}
