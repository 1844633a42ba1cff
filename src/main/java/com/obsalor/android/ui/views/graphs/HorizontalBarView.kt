package com.obsalor.android.ui.views.graphs

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import com.obsalor.android.R
import com.obsalor.android.ui.global.fonts.Font
import com.elrirel.android.enums.Side
import app.util2.NumberUtils
import app.util.AppUtils
import app.util.Logger
import kotlin.math.pow

class HorizontalBarView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var sideMargin: Float = 0f
    private var labelWidth: Float = 0f
    private var cornerRadius: Float = 0f
    private var homeBarLength = 0f
    private var awayBarLength = 0f

    private var isEmpty = false
    private var slanted = false
    private var mirrored = false

    // Draw the bars as outlines
    private var outlined = false

    // Align labels to the appropriate side of bar when drawing, defaults to align in the center of bar view
    private var alignLabelsToSide = false

    private val items = ArrayList<Item>()


    /**  Text Paint */
    private val labelPaint = Paint(ANTI_ALIAS_FLAG)

    /**  Stroke Paint */
    private val strokePaint = Paint(ANTI_ALIAS_FLAG)

    /** Gray paint */
    private val emptyPaint = Paint(ANTI_ALIAS_FLAG)

    /** Used for clipping the actual bounds of the barview */
    private val clipPath = Path()

    /** Specifies if gaps are clipped out between different color-drawn bars */
    private var hasGaps = true

    /** Specifies if percentage labels are drawn over the bars */
    private var showLabels = true

    /** For animation - track the progress of the grow animation */
    private var barProgress: Float = 1f

    /** For animation - track the progress of the label alpha animation */
    private var labelProgress: Float = 1f

    // Extra label size factor (0..1), multiplied by 5 px in onDraw.
    private var labelScale: Float = 1f

    /** Direction of animation, set by [setAnimationDirections] */
    private var animationDirection = 3

    /** Animator object responsible for the initial grow animation of the bars */
    private val growAnimator = ValueAnimator.ofFloat(0f, 1f)

    /** Animator object responsible for fading in the labels */
    private val shiftAnimator = ValueAnimator.ofFloat(0f, 1f)

    /** Animator object responsible for briefly enlarging the labels and shrinking them back */
    private val labelAnimator = ValueAnimator.ofFloat(0f, 1f)

    /** Bounds of the rounded clip path */
    private var clipBoundsRect = RectF(0f, 0f, 0f, 0f)

    /** Single grey bar drawn in the empty state */
    private val emptyItem = Item(null, 1f, Color.LTGRAY)

    // Base label size from 17dp; onDraw resets labelPaint to it before each label.
    private var textSize: Float

    init {
        textSize = NumberUtils.toFloat(
            AppUtils.getCachedDpPixels(context, 17f)
        )
        labelPaint.apply {
            color = Color.WHITE
            textSize = this@HorizontalBarView.textSize
            typeface = Font.loadTypeface(context, Font.Style.Medium)
            textAlign = Paint.Align.CENTER
        }

        strokePaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = NumberUtils.toFloat(NumberUtils.toDp(2, context))
        }

        emptyPaint.apply {
            color = Color.GRAY
        }
    }

    /** Empty when the percentages of all items add up to zero (or NaN) */
    private fun updateEmpty() {
        var sum = 0f
        items.forEach {
            sum += it.percentage
        }
        // A single NaN percentage makes the sum NaN, which is treated as empty.
        isEmpty = sum == 0f || sum.isNaN()
    }

    /**
     * Will be called continuously when animating the width growth of the bar view
     */
    private fun applyGrowFrame(bars: HorizontalBarView, animation: ValueAnimator) {
        // Label progress and scale are held at 0 while the bars grow, so labels stay hidden.
        val target = animation.animatedValue as Float

        // Increase the bar width growth
        bars.setProgress(target, 0f, 0f)
    }

    /**
     * Will be called continuously when animating the label fade-in
     */
    private fun applyShiftFrame(bars: HorizontalBarView, animation: ValueAnimator) {
        val target = animation.animatedValue as Float

        // Keeps the current bar width and drives only label opacity; the scale is reset to 0 on
        // every frame.
        bars.setProgress(bars.barProgress, target, 0f)
    }

    /**
     * Will be called continuously when animating the label size
     */
    private fun applyLabelFrame(bars: HorizontalBarView, animation: ValueAnimator) {
        val target = animation.animatedValue as Float

        bars.setProgress(bars.barProgress, bars.labelProgress, target)
    }

    /**
     * Sets the bar progress, label progress and label scale, then redraws
     */
    fun setProgress(b: Float, c: Float, l: Float) {
        barProgress = b
        labelProgress = c
        labelScale = l

        invalidate()
    }

    fun setPercentage(side : Side, percentage : Float) {
        // Access order - Indexes 0 (home), 1 (tie, or away when there are only two items), 2 (away)

        val index = when (side) {
            Side.Home -> 0
            Side.Away ->
                if (items.size == 3)
                    // With three items the away item is at index 2, otherwise at index 1
                    2
                else
                    1
            Side.Tie -> 1
        }

        // items must already hold the index for side, otherwise this throws; with two items Tie
        // and Away both write index 1.
        val prevItem = items[index]
        prevItem.percentage = percentage
        items[index] = prevItem
        updateEmpty()

        invalidate()
    }

    fun setValues(
        hasGaps : Boolean = true,
        // slant the rectangles to look like a '<', '/', or '>' shape
        slanted : Boolean = false,
        // mirror the slant adjustments of the first and last bars
        mirrored : Boolean = false,
        outlined : Boolean = false,
        alignLabelsToSide : Boolean = false,
        showLabels : Boolean = false,
        sideMargin: Float = 0f,
        labelWidth: Float = 0f,
        cornerRadius: Float = 0f,
        values : List<Triple<Side, Float, Int>>
    ) {
        this.hasGaps = hasGaps
        this.slanted = slanted
        this.mirrored = mirrored
        this.outlined = outlined
        this.alignLabelsToSide = alignLabelsToSide
        this.showLabels = showLabels

        this.sideMargin = sideMargin
        this.labelWidth = labelWidth
        this.cornerRadius = cornerRadius

        items.clear()
        // Each Triple is (side, percentage, color); list order fixes the indexes used by
        // setPercentage and by label placement.
        values.mapTo(items) { Item(it.first, it.second, it.third) }

        // Remove any zero percent teams
        val list = items.filter { it.percentage > 0 }

        // Left side bar (home)
        val left = list.firstOrNull { it.side == Side.Home }?.percentage ?: 0f

        // Right side bar (away)
        val right = list.firstOrNull { it.side == Side.Away }?.percentage ?: 0f

        // Get sum of all percentages
        var sumOfAll = 0f
        list.forEach {
            sumOfAll += it.percentage
        }

        val width = NumberUtils.toFloat(width)
        homeBarLength = left / sumOfAll * width
        awayBarLength = width * (right / sumOfAll)

        Logger.logDebug("BarView", "Values before animating: $homeBarLength & $awayBarLength")

        updateEmpty()

        invalidate()
    }

    /**
     * Starts (or restarts) the growth animation and label animations
     */
    fun startAnimation() {
        // Integer division gives 112 ms. Grow runs from 112 to 337 ms, label fade-in from 337 to
        // 562 ms, and the size pulse starts at 449 ms.
        val delay = 225L / 2L

        // Zeroing progress hides bars and labels during the start delay.
        setProgress(0f, 0f, 0f)

        growAnimator.apply {
            cancel()

            startDelay = delay
            removeAllUpdateListeners()
            addUpdateListener { animation ->
                applyGrowFrame(this@HorizontalBarView, animation)
            }
            interpolator = EaseOutInterpolator()
            duration = 225L
            start()
        }

        shiftAnimator.apply {
            cancel()

            startDelay = delay + 225L
            duration = 225L
            removeAllUpdateListeners()
            addUpdateListener { animation ->
                applyShiftFrame(this@HorizontalBarView, animation)
            }
            interpolator = DecelerateInterpolator()
            start()
        }

        labelAnimator.apply {
            // 225 * 1.5 = 337.5, truncated to 337.
            startDelay = (225L * 1.5).toLong() + delay
            duration = delay
            removeAllUpdateListeners()
            addUpdateListener { animation ->
                applyLabelFrame(this@HorizontalBarView, animation)
            }
            // One reverse repeat makes the value go 0 → 1 → 0, so the size pulse lasts twice
            // duration (224 ms).
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 1
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var startX = 0f

        val w = NumberUtils.toFloat(width)
        val h = NumberUtils.toFloat(height)

        // tan(15°) is about 0.268, so slopeTan is the horizontal run of a 15° slant over the full
        // height; for h = 40 px it is about 10.7 px.
        val tan = NumberUtils.toFloat(Math.tan(Math.toRadians(15.0)))
        val slopeTan = h * tan

        // Gap width between items
        val gap = NumberUtils.toFloat(NumberUtils.toDp(3, context))

        val mid = h / 2f
        val unit = w / 100


        // Clips to the rounded bounds built in onSizeChanged.
        if (cornerRadius > 0f) {
            canvas.clipPath(clipPath)
        }

        // Remove items with zero percentage
        val list = items.filter {
            it.percentage > 0f
        }.toMutableList()

        var sumOfAll = 0f

        list.forEach {
            sumOfAll += it.percentage
        }

        // Counts every item, including zero-percent ones, so label positions follow the configured
        // item count.
        val hasMoreThanTwoTeams = items.size > 2

        // Empty state: a single grey bar across the whole view
        if (isEmpty) {
            // The single grey bar replaces the real items and sets sumOfAll to 1, giving it the
            // full width.
            list.clear()
            // Replaces the light grey set at construction with the grey_9 resource each draw.
            emptyItem.color = AppUtils.getColorCompat(context, R.color.grey_9)
            emptyItem.percentage = 1f
            list.add(emptyItem)
            sumOfAll = 1.0f
        }

        // With one item it counts as both first and last, so it takes the isFirst branch below and
        // grows from the left.
        val maxIndex = list.size - 1

        // Draw the bars to the canvas
        list.onEachIndexed { index, item ->

            val isLast = (maxIndex == index)
            val isFirst = (index == 0)
            val isMid = (!isFirst && !isLast)

            // Width of this bar in pixels; with fractions 0.6 and 0.4 summing to 1 and w = 300,
            // the first bar is 180 px. In the empty state percentage and sumOfAll are both 1, so
            // the grey bar spans w.
            val barWidth = w * (item.percentage / sumOfAll)

            // Bar alpha, 0 to 255, follows barProgress.
            val progress = NumberUtils.toInt(255 * barProgress)

            val itemColor = item.color

            item.paint.alpha = progress
            // Setting color replaces the alpha set above, so the progress alpha is carried in the
            // argb value; the bars fade in as they grow.
            item.paint.color = Color.argb(progress, Color.red(itemColor), Color.green(itemColor), Color.blue(itemColor))

            item.strokePaint.alpha = progress
            item.strokePaint.color = AppUtils.scaleColor(itemColor, 0.9f)

            // The clip is never saved or restored, so each removed strip stays removed for every
            // later bar and for the labels. The strip is one unit (1% of w) wide, centred on the
            // boundary after this bar, and is skipped for the last bar and for a single bar
            // covering the whole width.
            if (hasGaps && list.isNotEmpty() && !isLast && item.percentage < 1f) {
                // Gap in-between bars should be clipped out
                canvas.clipRect(startX + barWidth - unit / 2, 0f, startX + barWidth + unit / 2, h, Region.Op.DIFFERENCE)
            }

            item.path.reset()
            item.strokePath.reset()

            // Left x of the bar for the current progress
            val startRatio = when {
                isFirst -> startX
                // Middle bars grow outward from their own centre: at progress 0.5 a 120 px bar
                // starts 30 px in and is 60 px wide.
                isMid -> startX + (barWidth / 2f - barWidth / 2f * barProgress)
                // The last bar grows leftward from the right edge: w = 300, barWidth = 120,
                // progress 0.5 gives x = 240 and width 60.
                isLast -> w - (barProgress * barWidth)
                else -> startX
            }

            // Width of the bar for the current progress
            val endRatio = when {
                isFirst -> barProgress * barWidth
                isMid -> barProgress * barWidth
                isLast -> barProgress * barWidth
                else -> barWidth
            }

            // Slanting needs a neighbour to lean against, so a single bar stays rectangular except
            // in the empty state.
            if (slanted && (list.size > 1 || isEmpty)) {
                val fillHeight = h - gap
                val slopeTanFill = tan * fillHeight
                val slopeTanGap = tan * gap

                /**
                 * Point adjustments for the corners of `item.path` & `item.strokePath`,
                 * depending on the bar position and whether the slant is mirrored
                 */
                val adjustTopLeft = when {
                    mirrored && isFirst -> 0f
                    isFirst -> -(slopeTanFill + gap)
                    isMid || isLast -> -(slopeTanFill / 2f)
                    else -> 0f
                }

                val adjustTopRight = when {
                    !mirrored && isLast -> gap
                    !mirrored && isFirst -> slopeTanFill / 2f
                    !mirrored && isMid -> slopeTanFill / 2f
                    isLast -> 0f
                    isFirst || isMid -> slopeTanFill / 2f
                    else -> 0f
                }

                val adjustBottomRight = when {
                    mirrored && isLast -> 0f
                    !mirrored && isLast -> slopeTanFill + gap
                    !mirrored && (isFirst || isMid) -> slopeTanFill / 2f
                    isFirst || isMid -> slopeTanFill / 2f
                    else -> 0f
                }

                val adjustBottomLeft = when {
                    mirrored && isFirst -> 0f
                    isFirst -> -gap
                    isMid || isLast -> -(slopeTanFill / 2f)
                    else -> 0f
                }

                // Right x of the bar
                val endX = endRatio + startRatio

                // Extends the filled shape by twice the difference between the full and the inset slant lengths
                val overlap = NumberUtils.toFloat(
                    Math.sqrt(Math.pow(h.toDouble(), 2.0) + Math.pow(slopeTan.toDouble(), 2.0))
                        - Math.sqrt(Math.pow(h.toDouble(), 2.0) + Math.pow(slopeTanFill.toDouble(), 2.0))
                ) * 2

                item.path.apply {
                    // Before adjustments this is a parallelogram whose top edge sits slopeTan to
                    // the right of its bottom edge on both sides.
                    moveTo(startRatio + slopeTan + adjustTopLeft - overlap, 0f)       // top-left
                    lineTo(adjustTopRight + endX + overlap, 0f)                       // top-right
                    lineTo(endX - slopeTan + adjustBottomRight + overlap, h)          // bottom-right
                    lineTo(startRatio + adjustBottomLeft - overlap, h)                // bottom-left
                }


                item.strokePath.apply {

                    // The stroke path is inset by gap at top and bottom; horizontal insets use the
                    // slant over the inset height (slopeTanFill) or over gap (slopeTanGap).
                    val a = gap                                                       // top-y
                    val b = startRatio + slopeTanFill + gap + adjustTopLeft           // top-left

                    val c = endX - slopeTanGap - gap + adjustTopRight                 // top-right
                    val d = endX - slopeTanFill - gap + adjustBottomRight             // bottom-right
                    val e = slopeTanGap + startRatio + gap + adjustBottomLeft         // bottom-left

                    moveTo(b, a)                        // start-top
                    lineTo(c, a)                        // end-top
                    lineTo(d, fillHeight)               // bottom-right
                    lineTo(e, fillHeight)               // bottom-left
                }

            } else {
                item.path.apply {
                    moveTo(startRatio, 0f)          // left-top
                    lineTo(startRatio + endRatio, 0f)               // right-top
                    lineTo(startRatio + endRatio, h)          // right-bottom
                    lineTo(startRatio, h)                     // left-bottom
                }

                item.strokePath.apply {

                    val a = startRatio + gap  // start-left x
                    val b = gap          // top-y

                    val c = startRatio + endRatio - gap // end-right x
                    val d = gap          // top-y

                    val e = startRatio + endRatio - gap  // end-right x
                    val f = h - gap          // bottom-y

                    val g = startRatio + gap  // start-left x
                    val j = h - gap          // bottom-y

                    moveTo(a, b)                        // left-top
                    lineTo(c, d)                       // right-top
                    lineTo(e, f)
                    lineTo(g, j)
                }
            }

            item.path.close()
            item.strokePath.close()


            // Draw the item rect
            if (outlined) {
                // item.strokePaint keeps Paint's default fill style, so the outer path is filled
                // in the darker colour and the inset path is filled on top, leaving a border about
                // gap (3dp) wide.
                canvas.drawPath(item.path, item.strokePaint)

                canvas.drawPath(item.strokePath, item.paint)
            } else {
                canvas.drawPath(item.path, item.paint)
            }

            // Set bounds for next rectangle drawn to be shifted from (0, 0) to the appropriate x for next shape
            startX += barWidth

        }

        // Draw items overlay labels
        if (showLabels) {
            if (isEmpty) {
                val message = context.getString(R.string.module_vote_empty_cast)
                labelPaint.apply {
                    textSize = this@HorizontalBarView.textSize
                    alpha = 255
                    textAlign = Paint.Align.CENTER
                }
                canvas.drawText(message, w / 2f, mid + ((labelPaint.descent() - labelPaint.ascent()) / 2 - labelPaint.descent()), labelPaint)
            } else {

                // Labels walk items rather than the filtered list, so zero-percent items still get
                // a label at their index position.
                items.onEachIndexed { index, item ->

                    // Percentage of the item rounded to one decimal, scaled by the label progress
                    val halfPercent = NumberUtils.roundToDecimals(
                        NumberUtils.roundToDecimals(item.percentage / sumOfAll * 100f, 1) * labelProgress,
                        1
                    )

                    // NaN is shown as "0%"; with labelProgress at 0 and no NaN the label is empty.
                    val isNaN = halfPercent.isNaN()
                        || halfPercent.toString() == "NaN"

                    // The number counts up with the fade-in: 0.6 of a sum of 1 shows 60.0%, and
                    // 30.0% at labelProgress 0.5.
                    val text = if (isNaN) { "0" } else { halfPercent.toString() }
                    val content = if (labelProgress != 0f && !isNaN) { "$text%" } else if (isNaN) { "0%" } else { "" }
                    // Centres the text vertically: with ascent -16 and descent 4 the baseline is
                    // at mid + 6.
                    val yToDraw = mid + ((labelPaint.descent() - labelPaint.ascent()) / 2 - labelPaint.descent())

                    // Index 0 sits at the centre of the left label area, index 1 at the view
                    // centre only when there are three or more items, and every other index at the
                    // right label area.
                    val xToDraw =
                        if (index == 0) {
                            sideMargin + labelWidth / 2f
                        } else if (index == 1 && hasMoreThanTwoTeams) {
                            w/2f
                        } else {
                            w - sideMargin - labelWidth / 2f
                        }

                    if (alignLabelsToSide) {
                        labelPaint.textAlign = when (item.side) {
                            Side.Home ->
                                Paint.Align.LEFT

                            Side.Away ->
                                Paint.Align.RIGHT

                            else ->
                                Paint.Align.CENTER
                        }
                    } else {
                        labelPaint.textAlign = Paint.Align.CENTER
                    }

                    // labelScale runs 0 to 1 and back, so labels grow by up to 5 px and return to
                    // textSize.
                    labelPaint.textSize = this@HorizontalBarView.textSize + labelScale.toFloat() * 5
                    labelPaint.alpha = NumberUtils.toInt(255 * labelProgress)

                    canvas.drawText(content, xToDraw, yToDraw, labelPaint)

                }

            }
        }

    }

    /** Modify the clip path (bounds) of the maximum bounds of the barview */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The path is built only here, so cornerRadius has to be set before the size changes;
        // setValues does not rebuild it.
        if (cornerRadius > 0f) {
            clipBoundsRect.set(0f, 0f, NumberUtils.toFloat(width), NumberUtils.toFloat(height))
            clipPath.reset()
            clipPath.addRoundRect(clipBoundsRect, floatArrayOf(
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius),
                Path.Direction.CW)
        }
    }

    /**
     * Stores the animation direction value
     */
    fun setAnimationDirections(value: Int) {
        animationDirection = value
    }

    inner class EaseOutInterpolator : Interpolator {
        override fun getInterpolation(input: Float): Float {
            // Ease-out curve 1 - (1 - t)²: t = 0.5 gives 0.75.
            return (1.0 - (1.0 - input.toDouble()).pow(2.0)).toFloat()
        }
    }

    /**
     * @property [side] [Side] the team side associated with this color item value and percentage of the bar graph
     * @property [percentage] values of bar graph item
     * @property [color] colors of bar graph item
     * @property [paint] bar [Paint]
     * @property [strokePaint] stroke [Paint]
     * @property [path] bar [Path]
     * @property [strokePath] stroke [Path]
     */
    data class Item(
        val side: Side?,
        var percentage: Float,
        var color: Int,
        val paint: Paint = Paint(ANTI_ALIAS_FLAG),
        val strokePaint: Paint = Paint(ANTI_ALIAS_FLAG),
        val path: Path = Path(),
        val strokePath: Path = Path(),
        private var startX: Float = 0f
    )

}
