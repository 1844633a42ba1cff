/*
 * Draws one stacked horizontal bar in which each positive game score in a StrafeScore becomes a
 * colored rectangle, laid left to right. Each rectangle's width is that score's share of a given
 * total. setScore stores the score, the total and the bar height, then invalidates so that onDraw
 * runs again with the new values.
 */
package com.obsalor.android.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.StrafeScore

class StrafeScoreGameRow : View {
    private val paint = Paint()
    private var mScore: StrafeScore? = null
    private var mTotal: Int = 0
    private var mBarHeight: Int = 0

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    constructor(context: Context) : super(context, null, 0)

    override fun onDraw(canvas: Canvas) {
        val width = canvas.width
        val score = mScore
        if (score != null) {
            var startX = 0f
            // Segments are laid out in whatever order the score's keys are returned.
            for (gameId in score.keys) {
                val gameScore = score[gameId]
                if (gameScore != null && gameScore > 0) {
                    // Ids with no GameInfo, or with a disabled one, are skipped and take no width,
                    // so the bar may stop short of the right edge.
                    val gameInfo = GameInfo.getGameById(gameId.toInt())
                    if (gameInfo != null && gameInfo.enabled) {
                        val scaled = gameScore * 1f
                        val max = mTotal * 1f
                        // For example, a game score of 30 with a total of 120 gives 0.25, so that
                        // segment covers a quarter of the canvas width.
                        val percent = scaled / max
                        if (percent > 0f) {
                            paint.color = gameInfo.color
                            val barWidth = width * percent
                            canvas.drawRect(startX, 0f, startX + barWidth, mBarHeight.toFloat(), paint)
                            // The next segment starts exactly where this one ended.
                            startX += barWidth
                        }
                    }
                }
            }
        }
    }

    fun setScore(score: StrafeScore?, total: Int, barHeight: Int) {
        mScore = score
        mTotal = total
        mBarHeight = barHeight
        // The three fields are only read in onDraw, so a redraw is requested after they change.
        invalidate()
    }

}
