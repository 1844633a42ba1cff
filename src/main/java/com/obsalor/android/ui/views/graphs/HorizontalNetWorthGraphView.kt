/*
 * Shows one horizontal bar whose length is set by a layout weight, with a value label on one side,
 * and inflates its children from a layout resource in init. Child views are looked up lazily, so
 * they resolve on first use after inflation rather than during construction.
 */
package com.obsalor.android.ui.views.graphs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.obsalor.android.R
import com.obsalor.android.ui.match.views.Invertible
import com.obsalor.android.ui.match.views.InvertibleTextView

class HorizontalNetWorthGraphView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val container: LinearLayout by lazy { findViewById<LinearLayout>(R.id.container) }
    private val leftLabelView: InvertibleTextView by lazy { findViewById<InvertibleTextView>(R.id.left_label) }
    private val barView: View by lazy { findViewById<View>(R.id.bar) }
    private val rightLabelView: InvertibleTextView by lazy { findViewById<InvertibleTextView>(R.id.right_label) }

    init {
        View.inflate(context, R.layout.horizontal_net_worth_graph_view, this)
    }

    // A label on the left side pushes the bar to the right, and the other way round.
    fun setValue(weight: Float, valueText: String, side: Int) {
        // Any side other than Gravity.LEFT or Gravity.RIGHT leaves the container left-aligned and
        // hides both labels.
        container.gravity = if (side == Gravity.LEFT) Gravity.RIGHT else Gravity.LEFT
        (barView.layoutParams as LayoutParams).weight = weight
        leftLabelView.text = valueText
        rightLabelView.text = valueText
        leftLabelView.visibility = if (side == Gravity.LEFT) View.VISIBLE else View.GONE
        rightLabelView.visibility = if (side == Gravity.RIGHT) View.VISIBLE else View.GONE
    }

    fun applyTheme(theme: Invertible.Theme) {
        leftLabelView.setTheme(theme)
        rightLabelView.setTheme(theme)
    }

    fun setColor(color: Int) {
        barView.setBackgroundColor(color)
    }
}
