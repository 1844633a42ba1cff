/*
 * A match score pill with an optional colored bar on each side, which can show either a score or a
 * time text. The constructor inflates the layout, applies XML attributes, then sets the padding
 * and whether the bars show. The scores, separator, result and colors are kept in fields.
 * setScores, setResult and the constructor all go through applyColors, which repaints the holder
 * background and rebuilds the score text as HTML. setTime swaps the time text for the score, and
 * the slide methods move the bars for animations.
 */
package com.obsalor.android.ui.match.views

import android.animation.FloatEvaluator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.util.AppUtils
import app.util2.NumberUtils
import com.obsalor.android.R
import com.elrirel.android.enums.MatchResult

class ScoreView : RelativeLayout {

  private var backgroundColor: Int = 0
  private var bottomMargin: Int = 0
  private var compact: Boolean = false
  /**
   * A score of -1 means no score. applyColors only rewrites the score text when both leftScore and
   * rightScore differ from -1, so -1 on either side leaves the old text in place.
   */
  private var leftScore: Int = 0
  /**
   * Null, or any result other than Home and Away, draws both scores in scoreColor.
   */
  private var matchResult: MatchResult? = null
  private val leftColor by lazy { findViewById<CardView>(R.id.score_leftColorView) }
  private val rightColor by lazy { findViewById<CardView>(R.id.score_rightColorView) }
  private val matchHeaderScoreTopHolder by lazy {
    findViewById<RelativeLayout>(R.id.score_topHolderLayout)
  }
  private val timeView by lazy { findViewById<AppCompatTextView>(R.id.score_timeView) }
  private val scoreHolder by lazy { findViewById<RelativeLayout>(R.id.score_scoreHolderLayout) }
  private val scoreLeftView by lazy { findViewById<AppCompatTextView>(R.id.score_scoreLeftValue) }

  private var rightScore: Int = 0
  private var scoreColor: Int = 0
  private var separator: String = ""
  private var showColorBars: Boolean = false
  private var strokeColor: Int = 0
  private var topMargin: Int = 0

  //region CONSTRUCTOR
  @JvmOverloads
  constructor(ctx: Context, attr: AttributeSet?, defStyleAttr: Int = 0) : super(ctx, attr, defStyleAttr) {
    // This must run first, because the lazy view fields look up children of this layout and would
    // get null views before it.
    View.inflate(ctx, R.layout.score_view, this)

    // These defaults hold when attr is null. In that case applyColors is never called here, so the
    // colors in the layout stay until a later setter runs.
    leftScore = -1
    rightScore = -1
    scoreColor = Color.BLACK
    backgroundColor = Color.WHITE
    strokeColor = Color.BLACK
    compact = true
    separator = "-"
    showColorBars = false
    bottomMargin = 0
    topMargin = 0

    attr?.let {
      val a = context.theme.obtainStyledAttributes(it, R.styleable.ScoreView, defStyleAttr, 0)

      try {
        // A missing color attribute falls back to an app color resource, not to the black and
        // white defaults above.
        scoreColor = a.getColor(R.styleable.ScoreView_scoreColor, ContextCompat.getColor(ctx, R.color.button_primary_text_color))
        backgroundColor = a.getColor(R.styleable.ScoreView_backgroundColor, ContextCompat.getColor(ctx, R.color.background))
        strokeColor = a.getColor(R.styleable.ScoreView_strokeColor, ContextCompat.getColor(ctx, R.color.background_alpha))
        showColorBars = a.getBoolean(R.styleable.ScoreView_showColorBars, showColorBars)
        compact = a.getBoolean(R.styleable.ScoreView_compactScore, compact)

        applyColors(backgroundColor, scoreColor, strokeColor)
      } finally {
        // The finally block releases the TypedArray even if applyColors throws.
        a.recycle()
      }
    }

    val margin: Int

    // The compact style gets 8 units and the other style 4. The value is converted by
    // NumberUtils.toDp and used as left and right padding.
    margin = if (compact) {
      8
    } else {
      4
    }

    val margins = NumberUtils.toDp(margin, context)
    scoreHolder.setPadding(margins, 0, margins, 0)

    // Layout previews show a sample score of 1 - 2.
    if (isInEditMode) {
      setScores(1, "-", 2)
    }

    if (showColorBars) {
      leftColor.visibility = View.VISIBLE
      rightColor.visibility = View.VISIBLE
    } else {
      leftColor.visibility = View.GONE
      rightColor.visibility = View.GONE
    }
  }
  //endregion

  fun slideLeftColor(fraction: Float) {
    val evaluator = FloatEvaluator()
    // FloatEvaluator returns start + fraction * (end - start). A fraction of 0 leaves the bar in
    // place, 0.5 moves it 4 dp to the left and 1 moves it 8 dp.
    val right: Number = evaluator.evaluate(fraction, 0, -AppUtils.getCachedDpPixels(context, 8.0f))
    leftColor.translationX = right.toFloat()
  }

  fun slideRightColor(fraction: Float) {
    val evaluator = FloatEvaluator()
    val left: Number = evaluator.evaluate(fraction, 0, AppUtils.getCachedDpPixels(context, 8.0f))
    rightColor.translationX = left.toFloat()
  }

  fun reset() {
    // With both scores at -1, applyColors skips the text, so the text is cleared by hand. The
    // values are not null, so the top holder stays visible.
    setScores(-1, "", -1)
    scoreLeftView.text = ""
  }

  fun setColorBars(leftBarColor: Int, rightBarColor: Int) {
    leftColor.setCardBackgroundColor(leftBarColor)
    rightColor.setCardBackgroundColor(rightBarColor)

    // The bars hide only when both colors are zero. If only one color is zero, both bars stay
    // visible.
    val visibility = if (leftBarColor == 0 && rightBarColor == 0) {
      (View.GONE)
    } else {
      (View.VISIBLE)
    }

    leftColor.visibility = visibility
    rightColor.visibility = visibility
  }

  fun applyColors(bgColor: Int, scoreColor: Int, strokeColor: Int) {
    this.scoreColor = scoreColor
    this.backgroundColor = bgColor
    this.strokeColor = strokeColor

    scoreLeftView.setTextColor(scoreColor)
    timeView.setTextColor(scoreColor)

    // The cast needs the holder background to be a GradientDrawable. mutate gives this view its
    // own drawable state, so the color and stroke do not change other users of the same resource.
    val drawable = scoreHolder.background as GradientDrawable
    drawable.mutate()
    drawable.setColor(bgColor)
    drawable.setStroke(NumberUtils.toDp(1, context), strokeColor)

    // For example, scores 2 and 1 with result Home and separator "-" draw 2 in the highlight
    // color, " - " in scoreColor and 1 in the secondary color. Away swaps the two outer colors.
    if (leftScore != -1 && rightScore != -1) {
      // Colors
      val highlightColor = ContextCompat.getColor(context, R.color.button_primary_text_color)
      val secondaryLeftColorHex = AppUtils.toHexColor(ContextCompat.getColor(context, R.color.button_secondary_text_color))
      val scoreColorHex = AppUtils.toHexColor(scoreColor)
      val highlightColorHex = AppUtils.toHexColor(highlightColor)
      val left: String
      val middle: String
      val right: String

      when(matchResult) {
        MatchResult.Home -> {
          left = "<font color=\"$highlightColorHex\">$leftScore</font>"
          middle = "<font color=\"$scoreColorHex\"> $separator </font>"
          right = "<font color=\"$secondaryLeftColorHex\">$rightScore</font>"
        }
        MatchResult.Away -> {
          left = "<font color=\"$secondaryLeftColorHex\">$leftScore</font>"
          middle = "<font color=\"$scoreColorHex\"> $separator </font>"
          right = "<font color=\"$highlightColorHex\">$rightScore</font>"
        }
        else -> {
          left = "<font color=\"$scoreColorHex\">$leftScore</font>"
          middle = "<font color=\"$scoreColorHex\"> $separator </font>"
          right = "<font color=\"$scoreColorHex\">$rightScore</font>"
        }
      }

      scoreLeftView.text = AppUtils.fromHtmlCompat(left + middle + right)
    }
  }

  fun setScores(leftValue: Int?, middle: String, rightValue: Int?) {
    // A null score becomes -1, which keeps applyColors from drawing the score.
    leftScore = leftValue ?: -1
    rightScore = rightValue ?: -1
    this.separator = middle

    applyColors(this.backgroundColor, this.scoreColor, this.strokeColor)

    // The top holder hides only when both values are null. If just one value is null, the holder
    // shows but no score text is drawn.
    matchHeaderScoreTopHolder?.visibility = if (leftValue == null && rightValue == null) View.GONE else View.VISIBLE
  }

  fun getMargins(): Pair<Int, Int> {
    // A view that is hidden or gone reports (0, 0).
    return if (visibility == View.VISIBLE) {
      Pair(topMargin, bottomMargin)
    } else {
      Pair(0, 0)
    }
  }

  fun setResult(result: MatchResult?) {
    matchResult = result
    applyColors(backgroundColor, scoreColor, strokeColor)
  }

  fun setTime(text: String) {
    timeView.text = text

    // A non-empty time hides the score with INVISIBLE, so the score keeps its layout space. An
    // empty time brings the score back.
    if (!AppUtils.isNullOrEmptyString(text)) {
      scoreLeftView.visibility = View.INVISIBLE
      timeView.visibility = View.VISIBLE
    } else {
      scoreLeftView.visibility = View.VISIBLE
      timeView.visibility = View.INVISIBLE
    }
  }
}
