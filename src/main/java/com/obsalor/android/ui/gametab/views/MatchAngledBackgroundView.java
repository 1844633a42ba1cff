/*
 * Draws a match card's background as two or three side-by-side sections split by slanted edges.
 * applyMatchState turns a match's vote, result and status into a per-section flag array and a
 * color, then passes them to configure. configure stores the flags, builds one Path and one Paint
 * per section and invalidates the view. onDraw walks the flags: a 1 fills its section with a
 * slanted shape in the section paint, and any other value gets only thin top and bottom stripes in
 * fillPaint. Boundaries sit at halfRatio of the width for two sections and at firstRatio and
 * secondRatio for three.
 */
package com.obsalor.android.ui.gametab.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import account.CurrentUser;
import app.util2.NumberUtils;
import app.util.AppUtils;
import com.elrirel.android.enums.Side;
import com.elrirel.android.models.gametab.Match;
import com.elrirel.android.models.match.modules.VoteData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Draws the angled backgrounds of a match's sections: a slanted block for every
 * filled section and thin top and bottom stripes for the others.
 */
public final class MatchAngledBackgroundView extends View {
   public static final MatchAngledBackgroundView.Companion Companion = new MatchAngledBackgroundView.Companion();
   /**
    * When true, addEdgeStripes, addLeftSlant, addRightSlant and addSlantedStrip use a zero gap
    * offset, so neighbouring sections meet instead of leaving slantGap between them.
    */
   private boolean reversed;
   /**
    * Boundary positions as fractions of the view width: 0.4 and 0.6 split three sections and 0.5
    * splits two, so a 1000 px view gets boundaries at 400 and 600, or at 500.
    */
   private final float firstRatio;
   private final float halfRatio;
   private final float secondRatio;
   /**
    * Set in the constructor from 4, 24 and 1 through NumberUtils.toDp. A slant runs from x +
    * slantWidth/2 at the top to x - slantWidth/2 at the bottom.
    */
   private final float slantGap;
   private final float slantWidth;
   private final float stripeHeight;
   /**
    * One flag per section, left to right. configure keeps paths and paints at the same length as
    * this array, and onDraw relies on that when indexing them.
    */
   private int[] sideFlags;
   private int fillColor;
   private final List<Path> paths;
   private final List<Paint> paints;
   /**
    * Paint for the stripes of unfilled sections; configure sets its color from a resource.
    */
   private final Paint fillPaint;

   /**
    * Adds the left unfilled section's two stripes, running from the left edge toward boundary x.
    * The top stripe ends at x + slantWidth/2 + gapOffset and the bottom one at x - slantWidth/2 -
    * gapOffset, so both follow the direction of the slant.
    */
   private final void addEdgeStripes(Path path, float x) {
      float height = NumberUtils.toFloat(this.getHeight());
      float gapOffset;
      if (!this.reversed) {
         gapOffset = this.slantGap / 2.0F;
      } else {
         gapOffset = 0.0F;
      }

      float halfSlant = this.slantWidth / 2.0F;
      path.moveTo(0.0F, 0.0F);
      float topEnd = x + halfSlant + gapOffset;
      path.lineTo(topEnd, 0.0F);
      path.lineTo(topEnd, this.stripeHeight);
      path.lineTo(0.0F, this.stripeHeight);
      path.lineTo(0.0F, 0.0F);
      path.close();
      path.moveTo(0.0F, height - this.stripeHeight);
      float bottomEnd = x - halfSlant - gapOffset;
      path.lineTo(bottomEnd, height - this.stripeHeight);
      path.lineTo(bottomEnd, height);
      path.lineTo(0.0F, height);
      path.lineTo(0.0F, height - this.stripeHeight);
      path.close();
   }

   /**
    * Fills from the left edge to a slanted right edge at boundary x, with corners rounded by
    * toPixels. With x 500, slantWidth 48 and slantGap 8, not reversed, the top corner lands at 500
    * + 24 - 4 = 520 and the bottom at 500 - 24 - 4 = 472.
    */
   private final void addLeftSlant(Path path, float x, float height) {
      float gapOffset;
      if (!this.reversed) {
         gapOffset = this.slantGap / 2.0F;
      } else {
         gapOffset = 0.0F;
      }

      float halfSlant = this.slantWidth / 2.0F;
      path.moveTo(0.0F, 0.0F);
      path.lineTo(this.toPixels(x + halfSlant - gapOffset), 0.0F);
      path.lineTo(this.toPixels(x - halfSlant - gapOffset), height);
      path.lineTo(0.0F, height);
      path.close();
   }

   /**
    * Stripes for the right unfilled section, from the slant at x to right. They start at x +
    * slantWidth/2 on top and x - slantWidth/2 at the bottom, with no gap offset and no dependence
    * on reversed.
    */
   private final void addRightEdgeStripes(Path path, float x, float right) {
      float halfSlant = this.slantWidth / 2.0F;
      float height = NumberUtils.toFloat(this.getHeight());
      float topStart = x + halfSlant;
      path.moveTo(topStart, 0.0F);
      path.lineTo(right, 0.0F);
      path.lineTo(right, this.stripeHeight);
      path.lineTo(topStart, this.stripeHeight);
      path.lineTo(topStart, 0.0F);
      path.close();
      float bottomStart = x - halfSlant;
      path.moveTo(bottomStart, height - this.stripeHeight);
      path.lineTo(right, height - this.stripeHeight);
      path.lineTo(right, height);
      path.lineTo(bottomStart, height);
      path.lineTo(bottomStart, height - this.stripeHeight);
      path.close();
   }

   /**
    * Mirror of addLeftSlant, filling from a slanted left edge to right. With the same numbers its
    * corners land at 528 on top and 480 at the bottom, leaving an 8 px horizontal gap to the left
    * section; when reversed the gap is 0.
    */
   private final void addRightSlant(Path path, float x, float right, float height) {
      float gapOffset;
      if (!this.reversed) {
         gapOffset = this.slantGap / 2.0F;
      } else {
         gapOffset = 0.0F;
      }

      float halfSlant = this.slantWidth / 2.0F;
      path.moveTo(this.toPixels(x + halfSlant + gapOffset), 0.0F);
      path.lineTo(right, 0.0F);
      path.lineTo(right, height);
      path.lineTo(this.toPixels(x - halfSlant + gapOffset), height);
      path.close();
   }

   /**
    * Middle section of three, a parallelogram with the same slope as the outer slants. Its left
    * edge follows the start boundary and its right edge the end boundary, each pulled inward by
    * gapOffset, so it lines up with addLeftSlant and addRightSlant on either side.
    */
   private final void addSlantedStrip(Path path, float start, float end, float height) {
      float gapOffset;
      if (!this.reversed) {
         gapOffset = this.slantGap / 2.0F;
      } else {
         gapOffset = 0.0F;
      }

      float halfSlant = this.slantWidth / 2.0F;
      float bottomStart = this.toPixels(start - halfSlant + gapOffset);
      // widens the strip by one pixel on each side
      float overlap = 1;
      path.moveTo(bottomStart - overlap, height);
      path.lineTo(this.toPixels(start + halfSlant + gapOffset) - overlap, 0.0F);
      path.lineTo(this.toPixels(end + halfSlant - gapOffset) + overlap, 0.0F);
      path.lineTo(this.toPixels(end - halfSlant - gapOffset) + overlap, height);
      path.close();
   }

   /**
    * Rounds to the nearest whole pixel with roundToInt; the int result is widened back to float.
    */
   private final float toPixels(float value) {
      return kotlin.math.MathKt.roundToInt(value);
   }

   /**
    * Rebuilds per-section drawing state. Both lists are cleared and refilled with one Path and one
    * Paint per entry of sides, so paths, paints and sideFlags end up with equal lengths.
    * invalidate then schedules onDraw with the new state.
    */
   public final void configure(int fillColor, int[] sides, boolean reversed, float gradientHeight) {
      this.reversed = reversed;
      this.sideFlags = sides;
      this.fillColor = fillColor;
      this.fillPaint.setColor(AppUtils.getColorCompat(this.getContext(), 2131099872));
      this.paths.clear();
      this.paints.clear();

      for (int side : sides) {
         this.paths.add(new Path());
         Paint paint = new Paint(1);
         // Both gradient stops use fillColor, so the shader yields one color down to
         // gradientHeight and clamps beyond it.
         paint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, gradientHeight, fillColor, fillColor, Shader.TileMode.CLAMP));
         this.paints.add(paint);
      }

      this.invalidate();
   }

   /**
    * Sets the flags and color from the match, applies them through configure and returns the
    * flags. The color is the correct color for a finished match voted correctly. It is the wrong
    * color for a finished match with any other vote, including when results are hidden, since
    * votedCorrectly is then false. A finished match without a vote gets the finished color, and
    * otherwise the sport's color is used.
    */
   public final int[] applyMatchState(Match m, float gradientHeight) {
      int color = m.getSport().getColor();
      int correctColor = AppUtils.getColorCompat(this.getContext(), 2131099916);
      int wrongColor = AppUtils.getColorCompat(this.getContext(), 2131099918);
      int finishedColor = AppUtils.getColorCompat(this.getContext(), 2131099917);
      boolean showResults = CurrentUser.getInstance(this.getContext()).showResults();
      VoteData voteInfo = m.getVoteInfo();
      VoteData.CastedVote castedVote;
      if (voteInfo != null) {
         castedVote = voteInfo.getCastedVote();
      } else {
         castedVote = null;
      }

      voteInfo = m.getVoteInfo();
      VoteData.CastedVote vote;
      Side votedSide;
      if (voteInfo != null && (vote = voteInfo.getCastedVote()) != null) {
         votedSide = vote.getSide();
      } else {
         votedSide = null;
      }

      boolean votedCorrectly;
      if (showResults) {
         voteInfo = m.getVoteInfo();
         // Compares the result with the voted side. Two nulls count as equal, but the color choice
         // also requires votedSide != null.
         votedCorrectly = (voteInfo != null ? voteInfo.getResult() : null) == votedSide;
      } else {
         votedCorrectly = false;
      }

      voteInfo = m.getVoteInfo();
      Side result;
      if (voteInfo != null) {
         result = voteInfo.getResult();
      } else {
         result = null;
      }

      // Passed to configure as reversed, so any vote or result closes the gaps between sections.
      boolean hasVoteOrResult = castedVote != null || result != null;
      voteInfo = m.getVoteInfo();
      boolean hasTieChoice = false;
      if (voteInfo != null) {
         List<VoteData.Choice> availableChoices = voteInfo.getAvailableChoices();
         if (availableChoices != null && !availableChoices.isEmpty()) {
            Iterator<VoteData.Choice> iterator = availableChoices.iterator();
            while (iterator.hasNext()) {
               if (iterator.next().getSide() == Side.Tie) {
                  hasTieChoice = true;
                  break;
               }
            }
         }
      }

      // three sections when a tie can be chosen or the user has voted, otherwise two
      boolean threeSections = hasTieChoice || votedSide != null;

      // Starts as home-on-three-sections. With no vote, no tie choice and an Away result, the
      // flags become {0, 1}. A vote for Away with a tie choice gives {0, 1, 1}. No vote and no
      // result with a tie choice gives {1, 1, 1}.
      int[] sides = new int[]{1, 1, 0};
      int[] homeTwoSections = new int[]{1, 0};
      int[] tieSides = new int[]{0, 1, 0};
      int[] awayThreeSections = new int[]{0, 1, 1};
      int[] awayTwoSections = new int[]{0, 1};
      int[] resultThreeSections;
      if (result == Side.Home) {
         resultThreeSections = new int[]{1, 1, 0};
      } else if (result == Side.Away) {
         resultThreeSections = new int[]{0, 1, 1};
      } else if (result == Side.Tie) {
         resultThreeSections = new int[]{0, 1, 0};
      } else {
         resultThreeSections = new int[]{1, 1, 1};
      }

      int[] resultTwoSections;
      if (result == Side.Home) {
         resultTwoSections = new int[]{1, 0};
      } else if (result == Side.Away) {
         resultTwoSections = new int[]{0, 1};
      } else if (result == Side.Tie) {
         // A Tie result on only two sections fills neither side.
         resultTwoSections = new int[]{0, 0};
      } else {
         resultTwoSections = new int[]{1, 1};
      }

      Side castedSide;
      if (castedVote != null) {
         castedSide = castedVote.getSide();
      } else {
         castedSide = null;
      }

      // A Home vote on three sections keeps the initial {1, 1, 0}.
      if (castedSide == Side.Home) {
         if (!threeSections) {
            sides = homeTwoSections;
         }
      } else if (castedSide == Side.Away) {
         if (threeSections) {
            sides = awayThreeSections;
         } else {
            sides = awayTwoSections;
         }
      } else if (castedSide == Side.Tie) {
         sides = tieSides;
      } else if (threeSections) {
         sides = resultThreeSections;
      } else {
         sides = resultTwoSections;
      }

      this.configure(m.getStatus().isOver() && votedSide != null && votedCorrectly ? correctColor
            : m.getStatus().isOver() && votedSide != null && !votedCorrectly ? wrongColor
            : m.getStatus().isOver() ? finishedColor : color, sides, hasVoteOrResult, gradientHeight);
      return sides;
   }

   /**
    * Every path is rebuilt on each draw from the current width and height, so size changes need no
    * extra bookkeeping. With fewer than three flags the halfRatio boundary is used; with three or
    * more, firstRatio and secondRatio. Indexes beyond 2 draw an empty path, and an unfilled middle
    * section at index 1 gets no stripes.
    */
   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      float width = NumberUtils.toFloat(this.getWidth());
      float height = NumberUtils.toFloat(this.getHeight());
      int length = this.sideFlags.length;

      for (int i = 0; i < length; ++i) {
         int flag = this.sideFlags[i];
         Paint paint = this.paints.get(i);
         Path path = this.paths.get(i);
         // The same Path objects are reused across draws, so the previous geometry must be cleared
         // first.
         path.reset();
         // 1 marks a filled section, any other value only gets edge stripes
         if (flag == 1) {
            if (this.sideFlags.length < 3) {
               if (i == 0) {
                  this.addLeftSlant(path, this.halfRatio * width, height);
               } else if (i == 1) {
                  this.addRightSlant(path, this.halfRatio * width, width, height);
               }
            } else if (i == 0) {
               this.addLeftSlant(path, this.firstRatio * width, height);
            } else if (i == 1) {
               this.addSlantedStrip(path, this.firstRatio * width, this.secondRatio * width, height);
            } else if (i == 2) {
               this.addRightSlant(path, this.secondRatio * width, width, height);
            }

            canvas.drawPath(path, paint);
         } else {
            if (this.sideFlags.length < 3) {
               if (i == 0) {
                  this.addEdgeStripes(path, this.halfRatio * width);
               } else if (i == 1) {
                  this.addRightEdgeStripes(path, this.halfRatio * width, width);
               }
            } else if (i == 0) {
               this.addEdgeStripes(path, this.firstRatio * width);
            } else if (i == 2) {
               this.addRightEdgeStripes(path, this.secondRatio * width, width);
            }

            canvas.drawPath(path, this.fillPaint);
         }
      }
   }

   /**
    * Dimensions are fixed here. Until configure runs, sideFlags is empty and onDraw draws nothing.
    */
   public MatchAngledBackgroundView(Context context, AttributeSet set) {
      super(context, set);
      this.firstRatio = 0.4F;
      this.halfRatio = 0.5F;
      this.secondRatio = 1.0F - 0.4F;
      this.slantGap = NumberUtils.toFloat(NumberUtils.toDp(4, this.getContext()));
      this.slantWidth = NumberUtils.toFloat(NumberUtils.toDp(24, this.getContext()));
      this.stripeHeight = NumberUtils.toFloat(NumberUtils.toDp(1, this.getContext()));
      this.sideFlags = new int[0];
      this.fillColor = -16777216;
      this.paths = new ArrayList<>();
      this.paints = new ArrayList<>();
      this.fillPaint = new Paint();
      // In the layout editor preview, three filled sections are shown so the shape is visible
      // without a match.
      if (this.isInEditMode()) {
         this.configure(-3355444, new int[]{1, 1, 1}, false, NumberUtils.toFloat(NumberUtils.toDp(72, this.getContext())));
      }
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
