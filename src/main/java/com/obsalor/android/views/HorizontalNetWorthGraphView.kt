/*
 * Inflates a layout holding a bar view and a text label, then sizes the bar as a fraction of the
 * screen width left after fixed dp allowances. setValue sets the bar width and the label text, and
 * setColor gives the bar background and the text the same color.
 */
package com.obsalor.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.obsalor.android.R
import com.elrirel.android.utilities.Utils

import strafe.fonts.DinTextView

class HorizontalNetWorthGraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    val mBarView: View
    val mTextView: DinTextView

    init {
        LinearLayout.inflate(context, R.layout.cell_module_dota_net_worth_bar, this)
        mBarView = findViewById(R.id.bar)
        mTextView = findViewById(R.id.text)
    }

    fun setValue(percent: Float, valueText: String) {
        val totalWidth = Utils.getScreenWidth(context)
        val labelWidth = Utils.dip(context, 56f)
        val imageWidth = Utils.dip(context, 40f)
        val margin = Utils.dip(context, 16f)
        val textMargin = Utils.dip(context, 8f)
        // Five fixed allowances are taken from the screen width: 56 dp label, 40 dp image, 8 dp
        // text margin and two 16 dp margins, 136 dp in all, so the bar can never take that space.
        val availableWidth = totalWidth - labelWidth - imageWidth - margin - textMargin - margin
        // percent is taken as a 0..1 fraction of the remaining width, so 0.5 gives a bar half as
        // wide as the available width.
        val width = availableWidth * percent
        val verticalPadding = Utils.dip(context, 4f)
        // The width is truncated to whole pixels, and the bar fills the row height less 4 dp above
        // and below.
        val params = LinearLayout.LayoutParams(width.toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
        params.topMargin = verticalPadding
        params.bottomMargin = verticalPadding
        mBarView.layoutParams = params
        mTextView.setText(valueText)
    }

    fun setColor(color: Int) {
        mBarView.setBackgroundColor(color)
        mTextView.setTextColor(color)
    }
}
