/*
 * Shows a vertical stack of one info panel (index 0) and three selectable text rows (indices 1 to
 * 3), with an expand/collapse button pinned at the bottom right. When collapsed, only the selected
 * row stays visible, and the others animate to zero height while fading out; expanding animates
 * each row back to its fixed height. Rows are created once in the constructor and kept in
 * viewsByIndex, then rebound through bindInfo and setItemClickListener. Tapping a bound row
 * reports its index to the selection callback, and the caller decides whether to call selectIndex.
 */
package com.obsalor.android.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.obsalor.android.R
import com.elrirel.android.models.PeriodCounters
import com.elrirel.android.models.StrafeScoreDivision
import app.extensions.letIfNotNull
import app.extensions.setOnClick
import app.anim.TextViewExtensionsKt
import app.util.AppUtils
import app.util2.Interpolators
import app.util2.toDp

class ExpandViewsView : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Property initialisers, including viewsByIndex, run before this body because the constructor
     * delegates straight to super, so the lookups below see an empty map. Each entry starts
     * unbound, so it is GONE until it is bound with a division.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        headerLayout = LinearLayout(context)
        headerLayout.id = R.id.ll_stats_container_header
        headerLayout.orientation = LinearLayout.VERTICAL

        itemsLayout = LinearLayout(context)
        itemsLayout.id = R.id.ll_stats_container_top
        itemsLayout.orientation = LinearLayout.VERTICAL

        // The info panel is 80 dp tall and each row 56 dp, the same heights that expandAll
        // restores.
        itemsLayout.addView(getOrCreateInfoView(0, null, null), ViewGroup.LayoutParams.MATCH_PARENT, getInfoHeight())
        itemsLayout.addView(getOrCreateItemView(1, null), ViewGroup.LayoutParams.MATCH_PARENT, getItemHeight())
        itemsLayout.addView(getOrCreateItemView(2, null), ViewGroup.LayoutParams.MATCH_PARENT, getItemHeight())
        itemsLayout.addView(getOrCreateItemView(3, null), ViewGroup.LayoutParams.MATCH_PARENT, getItemHeight())

        addView(itemsLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        toggleButton = AppCompatImageButton(context)
        val dp56 = 56.toDp(context)
        val dp16 = 16.toDp(context)
        val params = LayoutParams(dp56, dp56)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        // Aligning to the items layout's bottom edge keeps the button level with the last row
        // whatever the stack's current height.
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ll_stats_container_top)

        toggleButton.setImageResource(R.drawable.ic_expand_more_accent)
        toggleButton.setColorFilter(AppUtils.getColorCompat(context, R.color.color_accent))
        toggleButton.setPadding(dp16 / 4, dp16, dp16 / 4, dp16) // its picture's word 48 x 24 dp
        toggleButton.contentDescription = context.getString(R.string.label_more)
        toggleButton.background = AppUtils.getSelectableBackground(context, true, true)
        // Chooses the action from expanded, which expandAll sets to true and collapseAll sets to
        // false.
        toggleButton.setOnClick {
            if (expanded) {
                collapseAll(true)
            } else {
                expandAll(true)
            }
        }
        addView(toggleButton, params)
    }


    private val toggleButton: AppCompatImageButton
    private val itemsLayout: LinearLayout
    private val headerLayout: LinearLayout
    /**
     * Maps index to view: 0 is the inflated info panel and 1 to 3 are text rows; every lookup
     * below relies on these keys.
     */
    private val viewsByIndex = hashMapOf<Int, View>()
    /**
     * The last state shown on the toggle; starting at false matches the initial expand-more icon.
     */
    private var lastExpanded = false
    /**
     * The expanding and collapsing flags become true on animation frames before the last one, and
     * false on the last frame or on an instant change.
     */
    var expanding = false
    var expanded = false
    private var infoVisible = true
    var selectedIndex = 0
    private var collapsing = false
    private var selectionCallback: ((Int) -> Unit)? = null

    /**
     * Shrinks the view to zero height and fades it out, over 195 ms when animating or at once
     * otherwise.
     */
    private fun collapseView(view: View, animate: Boolean) {
        if (animate) {
            val valueAnimator = ValueAnimator.ofInt(view.layoutParams.height, 0)
            valueAnimator.duration = 195
            valueAnimator.interpolator = Interpolators.FAST_OUT_LINEAR_IN
            valueAnimator.addUpdateListener { onCollapseUpdate(view, this, it) }
            valueAnimator.start()
        } else {
            view.layoutParams.height = 0
            view.requestLayout()
            view.alpha = 0.0f
            collapsing = false
        }
    }

    private fun onCollapseUpdate(
        view: View,
        owner: ExpandViewsView,
        valueAnimator: ValueAnimator
    ) {
        view.layoutParams.height = valueAnimator.animatedValue as Int
        view.requestLayout()
        view.alpha = 1.0f - valueAnimator.animatedFraction
        // Stays true until the final frame, where the fraction reaches exactly 1.
        owner.collapsing = valueAnimator.animatedFraction != 1.0f
    }

    private fun getInfoHeight(): Int {
        return 80.toDp(context)
    }

    private fun getItemHeight(): Int {
        return 56.toDp(context)
    }

    private fun getOrCreateItemView(index: Int, division: StrafeScoreDivision?): View {
        var view = viewsByIndex[index]
        if (view == null) {
            view = AppCompatTextView(context)
            viewsByIndex[index] = view
        }
        view as AppCompatTextView
        bindItem(view, index, division)
        return view
    }

    private fun getOrCreateInfoView(index: Int, info: PeriodCounters?, division: StrafeScoreDivision?): View {
        var view = viewsByIndex[index]
        if (view == null) {
            view = inflate(context, R.layout.view_player_stats_info, null)!!
            viewsByIndex[index] = view
        }
        bindInfoView(view, info, division)
        return view
    }

    /**
     * Collapses all views except the selected one, which is animated to the item height.
     */
    fun collapseAll(animate: Boolean = true) {
        // Keep the selected view visible
        viewsByIndex.forEach {
            // The selected entry is resized from its current height, so a collapsed row grows back
            // while a row already at 56 dp stays fully opaque.
            if(it.key == selectedIndex) {
                animateHeight(it.value, getItemHeight(), animate)
                setItemSelected(it.value as? AppCompatTextView, true)
            } else {
                collapseView(it.value, animate)
                setItemSelected(it.value as? AppCompatTextView, false)
            }
        }
        // Set as soon as the animations start; the heights reach their targets later, after 225 ms
        // or 195 ms.
        expanded = false
        updateToggle()
    }

    /**
     * Grows or shrinks the view to targetHeight over 225 ms, or at once; a null view, as when an
     * index has no entry, is ignored.
     */
    private fun animateHeight(
        view: View?,
        targetHeight: Int,
        animate: Boolean
    ) {
        if(view == null) {
            return
        }
        if (animate) {
            // The start is the height at call time, e.g. 0 for a collapsed row, so that row
            // animates from 0 to 56 dp.
            val startHeight = view.layoutParams.height
            val valueAnimator = ValueAnimator.ofInt(startHeight, targetHeight)
            valueAnimator.duration = 225
            valueAnimator.interpolator = Interpolators.LINEAR_OUT_SLOW_IN
            valueAnimator.addUpdateListener {
                onExpandUpdate(view, startHeight, targetHeight, this, it)
            }
            valueAnimator.start()
        } else {
            view.layoutParams.height = targetHeight
            view.requestLayout()
            view.alpha = 1.0f
            expanding = false
        }
    }

    private fun onExpandUpdate(
        view: View,
        startHeight: Int,
        targetHeight: Int,
        owner: ExpandViewsView,
        valueAnimator: ValueAnimator
    ) {
        view.layoutParams.height = valueAnimator.animatedValue as Int
        view.requestLayout()
        // Alpha rises with the fraction, so a row growing from 0 fades in; when start equals
        // target, as for a row that is already expanded, alpha stays at 1 instead of dropping to
        // 0.
        view.alpha = if (startHeight == targetHeight) 1.0f
        else valueAnimator.animatedFraction
        owner.expanding = valueAnimator.animatedFraction != 1.0f
    }

    /**
     * Acts only when expanded has changed, swapping the icon, the spoken label and the elevation
     * (10 when expanded, 0 otherwise).
     */
    private fun updateToggle() {
        if (expanded != lastExpanded) {
            lastExpanded = expanded
            toggleButton.setImageResource(
                if (expanded) {
                    R.drawable.ic_expand_less_accent
                } else {
                    R.drawable.ic_expand_more_accent
                }
            )
            toggleButton.contentDescription = context.getString(if (expanded) R.string.label_less else R.string.label_more)
            ViewCompat.setElevation(this, if (expanded) 10.0f else 0.0f)
        }
    }

    fun expandAll(animate: Boolean = true) {
        // The info panel reopens only when infoVisible is set; setInfoVisibility affects only
        // later expandAll calls, not the panel's current height.
        if (infoVisible) {
            animateHeight(viewsByIndex[0], getInfoHeight(), animate)
        }
        animateHeight(viewsByIndex[1],  getItemHeight(), animate)
        animateHeight(viewsByIndex[2], getItemHeight(), animate)
        animateHeight(viewsByIndex[3], getItemHeight(), animate)
        expanded = true
        updateToggle()
    }

    fun setSelectionCallback(callback: (Int) -> Unit) {
        this.selectionCallback = callback
    }

    fun setInfoVisibility(visible: Boolean) {
        this.infoVisible = visible
    }

    /**
     * Marks index as selected and collapses every other entry; the selected view keeps whatever
     * height it has.
     */
    fun selectIndex(index: Int, animate: Boolean = true) {
        selectedIndex = index
        val selected = viewsByIndex[index]
        setItemSelected(selected as? AppCompatTextView, true)

        viewsByIndex
            .filter { it.key != index }
            .forEach {
                setItemSelected(it.value as? AppCompatTextView, false)
                if(index != it.key) {
                    collapseView(it.value, animate)
                } else {
                    val targetHeight = when(index) {
                        0 -> getInfoHeight()
                        else -> getItemHeight()
                    }
                    animateHeight(it.value, targetHeight, animate)
                }
            }

        // Counts as collapsed, so the next toggle tap expands.
        expanded = false
        updateToggle()
    }


    /**
     * Binds the row at index to division, which sets its text and click reporting, or hides it
     * when division is null; does nothing if there is no AppCompatTextView at index.
     */
    fun setItemClickListener(index: Int, division: StrafeScoreDivision?) {
        (viewsByIndex[index] as? AppCompatTextView).letIfNotNull {
            bindItem(it, index, division)
        }
    }

    /**
     * Rebinds the info panel at index 0, hiding it when division is null.
     */
    fun bindInfo(info: PeriodCounters?, division: StrafeScoreDivision?) {
        viewsByIndex[0]?.let { bindInfoView(it, info, division) }
    }

    /**
     * Shows the division name, or a dash, and the played-of-total counters; each counter defaults
     * to 0 when info is null.
     */
    private fun bindInfoView(it: View, info: PeriodCounters?, division: StrafeScoreDivision?) {
        if(division == null) {
            it.visibility = View.GONE
        } else {
            it.visibility = View.VISIBLE
        }

        val total = it.findViewById<AppCompatTextView>(R.id.amountView)
        val totalTitle = it.findViewById<AppCompatTextView>(R.id.divisionNameView)

        totalTitle.text = division?.name ?: "-"
        total.text = context.getString(R.string.games_played_of_remaining, info?.played ?: 0, info?.total ?: 0)
    }

    /**
     * Selected rows use the accent colour in bold, and others use brick in regular weight; a null,
     * as from a failed cast to a text view, is ignored.
     */
    private fun setItemSelected(textView: AppCompatTextView?, selected: Boolean) {
        if(textView == null) return
        val inactiveColor = AppUtils.getColorCompat(context, R.color.brick)
        val activeColor = AppUtils.getColorCompat(context, R.color.color_accent)
        textView.setTextColor(if (selected) activeColor else inactiveColor)
        TextViewExtensionsKt.setBoldText(textView, selected)
    }

    private fun bindItem(
        view: AppCompatTextView,
        n: Int,
        division: StrafeScoreDivision?) {


        // Unbound rows are hidden and lose their click listener, so a hidden row cannot report a
        // selection.
        if (division == null) {
            view.visibility = View.GONE
            view.setOnClickListener(null)
        } else {
            // The label falls back from the league string, to the friends string for row 1 only,
            // to N/A for any other row.
            val divisionName : String? =
                division.league?.let { league -> context.getString(R.string.league_number, league.name) }
            val default3v3Name = context.getString(R.string.strafe_score_division_friends)
            val defaultShared: String =  if(n == 1) default3v3Name else "N/A"
            val name = divisionName ?: defaultShared

            // The text appearance is applied first, since it could otherwise override the size,
            // spacing and caps set below.
            TextViewCompat.setTextAppearance(view, R.style.TextAppearance_Strafe_Title)

            view.text = name
            view.isAllCaps = true
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            view.letterSpacing = 0.1f
            view.gravity = Gravity.CENTER
            view.background = AppUtils.getSelectableBackground(context, true, false)
            // the 56 dp toggle's width at both ends keeps the centred text clear of it
            view.setPadding(56.toDp(context), 0, 56.toDp(context), 0)
            view.visibility = View.VISIBLE

            // The callback is read at click time, so one set later through setSelectionCallback
            // still receives n.
            view.setOnClick {
                selectionCallback?.invoke(n)
            }
        }
    }

    companion object
}
