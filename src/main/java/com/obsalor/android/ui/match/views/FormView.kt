/*
 * Draws a head-to-head form strip: an optional title over two rows of up to count result squares,
 * home on the left and away on the right, tinted with the sport's color. bindForm sets the title,
 * then updateLeftForm and updateRightForm pad each list in place with Empty results and pass every
 * entry to addResultView, which styles a square and appends it with spacers. Blank squares end up
 * at the outer edge of each row.
 */
package com.obsalor.android.ui.match.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.util.AppUtils
import app.util2.NumberUtils
import com.obsalor.android.R
import com.obsalor.android.ui.global.fonts.SquaredTextView
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.match.h2h.H2HModuleData

class FormView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr) {

    /**
     * Lazy, so the lookup runs on first use, after init has inflated view_form into this layout.
     */
    private val titleView: AppCompatTextView by lazy { findViewById(R.id.form_title) }

    private val leftLineView: View by lazy { findViewById(R.id.form_left_line) }
    private val leftArrowView: AppCompatImageView by lazy { findViewById(R.id.form_left_arrow) }
    private val leftContainerView: LinearLayout by lazy { findViewById(R.id.form_left_container) }

    private val rightLineView: View by lazy { findViewById(R.id.form_right_line) }
    private val rightArrowView: AppCompatImageView by lazy { findViewById(R.id.form_right_arrow) }
    private val rightContainerView: LinearLayout by lazy { findViewById(R.id.form_right_container) }

    private var leftData: MutableList<H2HModuleData.Form.Result>? = null
    private var rightData: MutableList<H2HModuleData.Form.Result>? = null

    init {
        View.inflate(ctx, R.layout.view_form, this)
    }

    /**
     * Styles one square and appends it to container with 1px-high spacers; indexes above count - 1
     * add nothing.
     */
    fun addResultView(
        index: Int,
        color: Int,
        result: H2HModuleData.Form.Result?,
        container: LinearLayout,
        fromLeft: Boolean
    ) {
        val sqGap = AppUtils.getCachedDpPixels(context, 6f)

        val fullW = (AppUtils.getScreenWidth(context) / 2) - AppUtils.getCachedDpPixels(context, 40f)
        // E.g. a 1080px screen at 3x density gives sqGap 18 and fullW 540 - 120 = 420, so size is
        // (420 - 72) / 5 = 69px with integer division.
        val size = (fullW - ((count - 1) * sqGap)) / count

        val inflater = LayoutInflater.from(context)

        if (index > count - 1) {
            return
        }

        val view: SquaredTextView =
            inflater.inflate(R.layout.partial_formresult, container, false) as SquaredTextView

        val colorToUse = AppUtils.getColorCompat(context, R.color.white)

        val bg = view.background.current as LayerDrawable
        val fill = (bg.findDrawableByLayerId(R.id.form_square_bg) as GradientDrawable)
        val stroke = (bg.findDrawableByLayerId(R.id.form_square_stroke) as GradientDrawable)
        val strokeSize = AppUtils.getCachedDpPixels(context, 2f)

        // A null result falls to else and keeps the inflated layout's look.
        when (result) {
            H2HModuleData.Form.Result.Win -> {
                view.text = "W"
                view.setTextColor(colorToUse)
                fill.setColor(color)
                stroke.setStroke(0, 0)
            }
            // Loss and tie invert the win style: white fill, with the letter and a 2dp outline in
            // the color.
            H2HModuleData.Form.Result.Loss, H2HModuleData.Form.Result.Tie -> {
                view.text = if (result == H2HModuleData.Form.Result.Loss) "L" else "D"
                view.setTextColor(color)
                fill.setColor(colorToUse)
                stroke.setStroke(strokeSize, color)
            }
            H2HModuleData.Form.Result.Empty -> {
                view.text = ""
                view.setTextColor(color)
                val sqRadius = NumberUtils.toFloat(AppUtils.getCachedDpPixels(context, 6f))
                val cornerRadii = NumberUtils.toFloat(AppUtils.getCachedDpPixels(context, 6f))
                fill.setColor(colorToUse)
                // sqRadius and cornerRadii are passed as dash width and dash gap, giving the empty
                // square a dashed 2dp outline.
                stroke.setStroke(
                    strokeSize,
                    color, sqRadius, cornerRadii
                )
            }
            else -> {
                // Ignore
            }
        }

        // Left rows put a spacer after each square but the last, and right rows put one before
        // each square but the first, so both read square, gap, ..., square, with four gaps for
        // five squares.
        if (fromLeft && (index < count - 1)) {
            container.addView(view, size, size)
            container.addView(View(context), sqGap, 1)
        } else {
            if (!fromLeft && ((index > 0) && (index < count))) {
                container.addView(View(context), sqGap, 1)
            }

            container.addView(view, size, size)
        }

    }

    fun updateRightForm(data: MutableList<H2HModuleData.Form.Result>, @ColorInt color: Int) {
        if (data == rightData) {
            return
        }

        rightArrowView.setColorFilter(color)
        rightLineView.setBackgroundColor(color)

        rightContainerView.removeAllViews()

        // Pads the caller's list in place, so [W, L, D] becomes [W, L, D, Empty, Empty], with the
        // blanks at the outer right end.
        if (data.size < count) {
            for (i in data.size until count) {
                data.add(H2HModuleData.Form.Result.Empty)
            }
        }

        data.forEachIndexed { idx, result ->
            addResultView(idx, color, result, rightContainerView, false)
        }
    }

    fun bindForm(title: String?, data: H2HModuleData.Form, sport: GameInfo) {
        val color = sport.color

        setTitle(title)

        updateLeftForm(data.home, color)
        updateRightForm(data.away, color)
    }

    fun updateLeftForm(
        data: MutableList<H2HModuleData.Form.Result>,
        @ColorInt color: Int
    ) {
        // Compares contents; leftData is the caller's list itself, reversed and padded below, so a
        // repeat call with that same object is skipped.
        if (data == leftData) {
            return
        }

        leftData = data
        leftContainerView.removeAllViews()
        leftArrowView.setColorFilter(color)
        leftLineView.setBackgroundColor(color)

        // E.g. [W, L, D] reverses to [D, L, W]; being short, it goes back, pads to [W, L, D,
        // Empty, Empty], then reverses to [Empty, Empty, D, L, W], with the blanks at the outer
        // left. Seven results skip padding, and only the first five of the reversed list (the
        // original's last five) are drawn.
        data.reverse()

        if (data.size < count) {
            data.reverse()

            for (i in data.size until count) {
                data.add(H2HModuleData.Form.Result.Empty)
            }

            data.reverse()
        }

        data.forEachIndexed { idx, result ->
            addResultView(idx, color, result, leftContainerView, true)
        }
    }

    val count = 5

    fun setTitle(title: String?) {
        titleView.text = title

        // Only null hides the title, replacing it with 16 (through NumberUtils.toDp) of top
        // padding; an empty string still shows the view.
        if (title == null) {
            titleView.visibility = View.GONE
            setPadding(0, NumberUtils.toDp(16, context), 0, 0)
        } else {
            titleView.visibility = View.VISIBLE
            setPadding(0, 0, 0, 0)
        }
    }
}
