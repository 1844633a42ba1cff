/*
 * Draws a net worth line chart around a horizontal midline, where each value, scaled by the
 * ceiling from setMinMax, becomes a signed fraction of half the height, with positive values
 * above. Points are kept in a TreeMap keyed by time, so they are drawn in ascending time order
 * whatever order they were added in. Each point gets an equal-width slot. While drawing the
 * segments, onDraw builds two closed fill paths, one above and one below the midline, cutting them
 * where a segment crosses it, and fills them with the paints set by setHomeIsDire. A global layout
 * listener supplies the width and height that onDraw relies on.
 */
package com.obsalor.android.views.graphs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import com.obsalor.android.models.modules.round.DotaNetWorthGraphModule
import com.elrirel.android.utilities.Log

import java.util.TreeMap

class NetWorthGraph @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val TAG = "NetWorthGraph"

    // Rendering
    private val mUpperPaint: Paint = Paint()
    private val mLowerPaint: Paint = Paint()

    /**
     * Both factors are 1.0, so every start and stop alpha below is 255, and each gradient runs
     * between two identical opaque colors.
     */
    private val mStopAlpha = 1.0f
    private val mStartAlpha = 1.0f

    private val mUpperStartAlpha = (255 * mStartAlpha).toInt()
    private val mUpperStopAlpha = (255 * mStopAlpha).toInt()
    private val mLowerStartAlpha = (255 * mStartAlpha).toInt()
    private val mLowerStopAlpha = (255 * mStopAlpha).toInt()

    // Opaque grey.
    private val mStrokeAlpha = (255 * 1.0f).toInt()
    private val mStrokeColor = Color.argb(mStrokeAlpha, 100, 100, 100)
    /**
     * The value is in pixels and also serves as the corner radius that rounds the line's joins.
     */
    private val mStrokeWidth = 3

    /**
     * Maps a time to a net worth; the TreeMap keeps the keys sorted ascending.
     */
    private var mPoints: TreeMap<Int, Int> = TreeMap()
    private var mEmpty = true
    private val mLinePaint: Paint
    /**
     * mWidth and mHeight stay 0 until the layout listener sees a positive width; onDraw takes its
     * x positions from them.
     */
    private var mHeight = 0
    private var mWidth = 0
    private var mMax = 0f
    private var mHomeIsDire = false
    private var mHomeWasDire = false
    /**
     * The first segment starts from this fraction, and 0 means it starts on the midline.
     */
    private var mStartPercent = 0f

    // Dire.
    private val mDireColor = Color.parseColor("#e06270")
    private val mDireColorStart = Color.argb(mUpperStartAlpha, Color.red(mDireColor), Color.green(mDireColor), Color.blue(mDireColor))
    private val mDireColorStop = Color.argb(mUpperStopAlpha, Color.red(mDireColor), Color.green(mDireColor), Color.blue(mDireColor))
    private val mRadiantColor = Color.parseColor("#4da473")
    private val mRadiantColorStart = Color.argb(mLowerStartAlpha, Color.red(mRadiantColor), Color.green(mRadiantColor), Color.blue(mRadiantColor))
    private val mRadiantColorStop = Color.argb(mLowerStopAlpha, Color.red(mRadiantColor), Color.green(mRadiantColor), Color.blue(mRadiantColor))

    init {

        mLinePaint = Paint()
        mLinePaint.isAntiAlias = true
        mLinePaint.color = mStrokeColor
        mLinePaint.strokeWidth = mStrokeWidth.toFloat()
        mLinePaint.strokeJoin = Paint.Join.ROUND
        mLinePaint.strokeCap = Paint.Cap.ROUND
        mLinePaint.pathEffect = CornerPathEffect(mStrokeWidth.toFloat())
        if (isInEditMode) {
            // Initialize some data for testing.
            mPoints.put(0, 500)
            mPoints.put(1, -500)
            mPoints.put(2, 2000)
            mPoints.put(3, -2000)
            setEmpty(false)
        } else {
            setEmpty(true)
        }
        paint()
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Values are refreshed only when the width changes, so a layout that changes
                // height alone keeps the earlier mHeight.
                if (width > 0 && mWidth != width) {
                    Log.e(TAG, "Global layout: " + width + " x " + height)
                    mWidth = width
                    mHeight = height
                    paint()
                }
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        Log.e(TAG, "Canvas: paint.. $mWidth x $mHeight")
        val points = mPoints
        val pointsLength = points.size
        if (pointsLength != 0) {
            val height = canvas.height.toFloat()
            // The fill paths start and end on the midline of the laid-out height, while the points
            // below use the canvas height.
            val canvasHeightHalf = mHeight.toFloat() / 2
            val width = mWidth.toFloat()
            // Create the path now so that we can fill it when we get to it.
            val mUpperColorPath = Path()
            val mLowerColorPath = Path()
            mUpperColorPath.moveTo(0f, canvasHeightHalf)
            mLowerColorPath.moveTo(0f, canvasHeightHalf)
            var i = 0
            // Holds the previous point's fraction, so each segment runs from the last point to the
            // current one.
            var previousY: Float = mStartPercent
            for ((key, value) in points) {
                val lineStartValue: Float
                val lineStartHeight: Float
                val lineStopValue: Float
                val lineStopHeight: Float
                val percent: Float
                var drawUpperColor = false
                var drawLowerColor = false

                // Calculate the value.
                if (value >= 0) {
                    // Both branches give value / mMax as a signed fraction; for example, -500 with
                    // a ceiling of 2000 gives -(-500 / -2000) = -0.25.
                    percent = value / mMax
                } else {
                    percent = -(value / -mMax)
                }

                // Calculate the point. We need this to draw the line.
                val halfCanvasHeight = height / 2
                // With a width of 400 and 4 points, point 2 spans x 200 to 300, so the last point
                // lands on the right edge and the first segment begins at x 0.
                lineStartValue = width / pointsLength * i
                // y grows downward, so on a 200 px canvas a fraction of 0.25 gives 100 - 25 = 75,
                // above the midline.
                lineStartHeight = halfCanvasHeight - halfCanvasHeight * previousY
                lineStopValue = width / pointsLength * (i + 1)
                lineStopHeight = halfCanvasHeight - halfCanvasHeight * percent

                // Start above the line.
                if (lineStartHeight < halfCanvasHeight || lineStopHeight < halfCanvasHeight) {
                    drawUpperColor = true
                }

                // Start below the line.
                if (lineStartHeight > halfCanvasHeight || lineStopHeight > halfCanvasHeight) {
                    drawLowerColor = true
                }

                if (drawUpperColor) {

                    // Start below.
                    var drawPathXStart = lineStartValue
                    var drawPathYStart = lineStartHeight
                    // Linear interpolation finds where the segment meets the midline; from (0,150)
                    // to (100,50) with the midline at 100, x = 0 + 100 * (-50) / (-100) = 50.
                    if (lineStartHeight > halfCanvasHeight && lineStopHeight < halfCanvasHeight) {
                        val xdiff = lineStopValue - lineStartValue
                        val ydiff = lineStopHeight - lineStartHeight
                        /**
                         * Start crossed line.
                         */
                        drawPathXStart = lineStartValue + xdiff * (halfCanvasHeight - lineStartHeight) / ydiff
                        drawPathYStart = halfCanvasHeight
                    }

                    // Stop below.
                    var drawPathXStop = lineStopValue
                    var drawPathYStop = lineStopHeight
                    // A segment going from above to below ends the upper fill at the crossing, so
                    // the fill never reaches below the midline.
                    if (lineStartHeight < halfCanvasHeight && lineStopHeight > halfCanvasHeight) {

                        /**
                         * End crossed line.
                         */
                        val xdiff = lineStopValue - lineStartValue
                        val ydiff = lineStopHeight - lineStartHeight
                        drawPathXStop = lineStartValue + xdiff * (halfCanvasHeight - lineStartHeight) / ydiff
                        drawPathYStop = halfCanvasHeight
                    }

                    // Portions clipped to the midline mean that, across skipped segments, the path
                    // joins one crossing to the next along the midline itself.
                    mUpperColorPath.lineTo(drawPathXStart, drawPathYStart)
                    mUpperColorPath.lineTo(drawPathXStop, drawPathYStop)
                }
                if (drawLowerColor) {

                    // Start above.
                    var drawPathXStart = lineStartValue
                    var drawPathYStart = lineStartHeight
                    // Mirror of the upper case: the lower fill starts where a segment drops from
                    // above to below the midline.
                    if (lineStartHeight < halfCanvasHeight && lineStopHeight > halfCanvasHeight) {
                        val xdiff = lineStopValue - lineStartValue
                        val ydiff = lineStopHeight - lineStartHeight
                        /**
                         * Start crossed line.
                         */
                        drawPathXStart = lineStartValue + xdiff * (halfCanvasHeight - lineStartHeight) / ydiff
                        drawPathYStart = halfCanvasHeight
                    }

                    // Stop above.
                    var drawPathXStop = lineStopValue
                    var drawPathYStop = lineStopHeight
                    // A segment rising from below to above ends the lower fill at its crossing.
                    if (lineStartHeight > halfCanvasHeight && lineStopHeight < halfCanvasHeight) {

                        /**
                         * End crossed line.
                         */
                        val xdiff = lineStopValue - lineStartValue
                        val ydiff = lineStopHeight - lineStartHeight
                        drawPathXStop = lineStartValue + xdiff * (halfCanvasHeight - lineStartHeight) / ydiff
                        drawPathYStop = halfCanvasHeight
                    }

                    mLowerColorPath.lineTo(drawPathXStart, drawPathYStart)
                    mLowerColorPath.lineTo(drawPathXStop, drawPathYStop)
                }

                // Draw the line.
                canvas.drawLine(lineStartValue, lineStartHeight, lineStopValue, lineStopHeight, mLinePaint)
                Log.e(TAG, "paint.. draw line")
                Log.e(TAG, "paint.. drawing colors: " + (drawLowerColor || drawUpperColor) + ", " + (lineStartHeight != lineStopHeight))

                previousY = percent

                // So we can draw the next point.
                i++
            }

            // Close the path so we can fill it with color.
            mUpperColorPath.lineTo(width, canvasHeightHalf)
            mLowerColorPath.lineTo(width, canvasHeightHalf)
            mUpperColorPath.close()
            mLowerColorPath.close()
            // The lower fill is drawn first and the upper fill after it.
            canvas.drawPath(mLowerColorPath, mLowerPaint)
            canvas.drawPath(mUpperColorPath, mUpperPaint)
        }
    }

    /**
     * Only schedules a redraw; the drawing itself happens later in onDraw.
     */
    fun paint() {
        invalidate()
    }

    /**
     * Add a single point to the net worth graph
     */
    fun addPoint(data: DotaNetWorthGraphModule.DotaNetWorth?): Boolean {
        var dirty = false
        // Null data or a time already present adds nothing and returns false.
        if (data != null && null == mPoints[data.time]) {
            mPoints.put(data.time, data.netWorth)
            dirty = true
        }
        return dirty
    }

    /**
     * Set the ceiling for our maximum drawing height
     */
    fun setMinMax(max: Float) {
        // onDraw divides every value by this ceiling, so it must be set before drawing, and values
        // beyond it give fractions over 1 that fall outside the view's height.
        mMax = max
    }

    /**
     * Set whether the points should be considered empty
     */
    fun setEmpty(empty: Boolean) {
        mEmpty = empty
    }

    /**
     * The upper gradient runs from the midline up to the top and the lower one from the midline
     * down to the bottom, with the home side's color placed above.
     */
    fun setHomeIsDire(homeIsDire: Boolean, height: Float) {
        mHomeIsDire = homeIsDire
        if (mHomeIsDire) {
            mUpperPaint.setShader(LinearGradient(0f, height / 2, 0f, 0f, mDireColorStart, mDireColorStop, Shader.TileMode.MIRROR))

            mLowerPaint.setShader(LinearGradient(0f, height / 2, 0f, height, mRadiantColorStart, mRadiantColorStop, Shader.TileMode.MIRROR))
        } else {
            mUpperPaint.setShader(LinearGradient(0f, height / 2, 0f, 0f, mRadiantColorStart, mRadiantColorStop, Shader.TileMode.MIRROR))

            mLowerPaint.setShader(LinearGradient(0f, height / 2, 0f, height, mDireColorStart, mDireColorStop, Shader.TileMode.MIRROR))
        }
    }
}
