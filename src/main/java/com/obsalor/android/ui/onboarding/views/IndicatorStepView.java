/*
 * Row of numbered step dots kept in step with a NonSwipeableViewPager. setupWithPager builds one
 * dot per adapter page, separated by fixed-width spacer views, and tracks the selected page.
 * setStepCompleted records completion per step in a map. Each change calls refreshSteps, where
 * every dot picks its look from its completion flag and its place relative to the current page,
 * then animates its scale. Tapping a dot moves the pager only while its paging is enabled.
 */
package com.obsalor.android.ui.onboarding.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.AppUtils;
import app.util2.Interpolators;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.SquaredTextView;

import java.util.HashMap;

public class IndicatorStepView extends RelativeLayout {
   /**
    * 8dp in pixels: the width of each spacer between dots.
    */
   private final int dotSpacing;
   /**
    * Label background for the current step while it is not completed.
    */
   private final Drawable activeDrawable;
   /**
    * Label background for uncompleted steps before the current one.
    */
   private final Drawable doneDrawable;
   /**
    * Label background for steps after the current one.
    */
   private final Drawable pendingDrawable;
   /**
    * Icon background for a completed step on the current page.
    */
   private final Drawable currentDrawable;
   private final LinearLayout stepContainer;
   /**
    * Icon background for completed steps away from the current page.
    */
   private final Drawable checkedDrawable;
   private final int textColor;
   private final String tag = "IndicatorStepView";
   /**
    * Starts at 0 and changes only through onPageSelected.
    */
   private int currentPosition;
   /**
    * Maps a step index to its completed flag. A missing key counts as not completed.
    */
   private final HashMap<Integer, Boolean> stepStates = new HashMap();

   public IndicatorStepView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public IndicatorStepView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      inflate(context, 2131559007, this);
      this.stepContainer = (LinearLayout)this.findViewById(2131363044);
      this.checkedDrawable = AppUtils.getDrawableCompat(context, 2131231626);
      this.currentDrawable = AppUtils.getDrawableCompat(context, 2131231627);
      this.pendingDrawable = AppUtils.getDrawableCompat(context, 2131231648);
      this.activeDrawable = AppUtils.getDrawableCompat(context, 2131231628);
      this.doneDrawable = AppUtils.getDrawableCompat(context, 2131231629);
      this.textColor = AppUtils.getColorCompat(context, 2131100497);
      this.dotSpacing = AppUtils.getCachedDpPixels(context, 8.0F);
   }

   /**
    * Does nothing if the pager has no adapter. Old children are removed first, so repeated calls
    * do not duplicate dots. The layout editor shows 5 dots. For 3 pages the container holds dot,
    * spacer, dot, spacer, dot, so dots sit at even child indices.
    */
   private void buildSteps(NonSwipeableViewPager pager) {
      PagerAdapter adapter = pager.getAdapter();
      if (adapter != null) {
         this.stepContainer.removeAllViews();
         int stepCount;
         if (this.isInEditMode()) {
            stepCount = 5;
         } else {
            stepCount = adapter.getCount();
         }

         for(int i = 0; i < stepCount; ++i) {
            IndicatorStepView.StepDot dot = new IndicatorStepView.StepDot(this.getContext(), i);
            dot.setOnStepClickListener((position) -> {
               selectPage(pager, position);
            });
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            this.stepContainer.addView(dot, dotParams);
            if (i < stepCount - 1) {
               LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(this.dotSpacing, LinearLayout.LayoutParams.MATCH_PARENT);
               View view = new View(this.getContext());
               this.stepContainer.addView(view, spaceParams);
            }
         }
      }

   }

   /**
    * Takes a container child index, not a step number; spacers give null.
    */
   private IndicatorStepView.StepDot getStepAt(int index) {
      View view = this.stepContainer.getChildAt(index);
      return view instanceof IndicatorStepView.StepDot ? (IndicatorStepView.StepDot)view : null;
   }

   /**
    * Tapping a dot has no effect while the pager's paging is disabled.
    */
   private static void selectPage(NonSwipeableViewPager pager, int index) {
      if (pager.getPagingEnabled()) {
         pager.setCurrentItem(index);
      }

   }

   /**
    * Walks every child and skips spacers.
    */
   private void refreshSteps(boolean clickable) {
      for(int i = 0; i < this.stepContainer.getChildCount(); ++i) {
         IndicatorStepView.StepDot dot = this.getStepAt(i);
         if (dot != null) {
            dot.updateState(clickable);
         }
      }

   }

   public void setupWithPager(NonSwipeableViewPager pager) {
      this.buildSteps(pager);
      pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageScrollStateChanged(int state) {
         }

         // Only a settled selection moves the highlight; scroll callbacks are ignored.
         @Override
         public void onPageSelected(int position) {
            IndicatorStepView.this.currentPosition = position;
            IndicatorStepView.this.refreshSteps(false);
         }
      });
   }

   /**
    * index is the pager position, matching each dot's position. For example, setStepCompleted(2,
    * true) while on page 2 shows dot 2's icon over currentDrawable.
    */
   public void setStepCompleted(int index, boolean completed) {
      this.stepStates.put(index, completed);
      this.refreshSteps(true);
   }

   /**
    * The number label is a 24dp square and the icon shows its picture (its word) at the picture's size; exactly one
    * of them is visible at a time.
    */
   private class StepDot extends RelativeLayout {
      private final float selectedScale = 1.0F;
      private final TextView label;
      private final AppCompatImageView icon;
      private final float unselectedScale = 0.8F;
      /**
       * Zero-based page index this dot stands for. The label shows position + 1.
       */
      private final int position;
      private IndicatorStepView.OnStepClickListener clickListener;

      /**
       * Both children are added. updateState(false) decides which is visible before the first
       * layout. Every dot starts at the 0.8 scale, so the first refresh grows only the current
       * one.
       */
      public StepDot(Context context, int stepPosition) {
         super(context);
         this.position = stepPosition;
         int dotSize = AppUtils.getCachedDpPixels(this.getContext(), 24.0F);
         int iconPad = AppUtils.getCachedDpPixels(context, 4.0F);
         this.label = new SquaredTextView(context);
         this.label.setHeight(dotSize);
         this.label.setWidth(dotSize);
         this.label.setText(String.valueOf(stepPosition + 1));
         this.label.setTextSize(13.0F);
         this.label.setGravity(Gravity.CENTER);
         TextViewCompat.setTextAppearance(this.label, 2132017477);
         this.icon = new AppCompatImageView(context);
         this.icon.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT));
         this.icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
         this.icon.setImageResource(2131231290);
         this.icon.setContentDescription(context.getString(R.string.label_done));
         this.icon.setPadding(iconPad, iconPad, iconPad, iconPad);
         this.setGravity(Gravity.CENTER);
         this.addView(this.label);
         this.addView(this.icon);
         this.updateState(false);
         this.setScaleY(0.8F);
         this.setScaleX(0.8F);
         this.setOnClickListener((view) -> {
            this.onDotClicked(view);
         });
      }

      private void onDotClicked(View view) {
         if (this.clickListener != null) {
            this.clickListener.onStepClick(this.position);
         }

      }

      /**
       * Completed steps show the icon. Uncompleted steps show the number over a background chosen
       * by position. For example, with current page 2 and step 1 not completed, step 1 shows "2"
       * over doneDrawable.
       */
      public void updateState(boolean clickable) {
         // position is autoboxed to the same Integer key that setStepCompleted stores.
         Boolean stepValue = (Boolean)IndicatorStepView.this.stepStates.get(this.position);
         if (stepValue == null) {
            stepValue = Boolean.FALSE;
         }

         if (stepValue && this.position == IndicatorStepView.this.currentPosition) {
            this.label.setVisibility(View.INVISIBLE);
            this.icon.setVisibility(View.VISIBLE);
            this.icon.setBackground(IndicatorStepView.this.currentDrawable);
         } else if (stepValue && this.position != IndicatorStepView.this.currentPosition) {
            this.label.setVisibility(View.INVISIBLE);
            this.icon.setVisibility(View.VISIBLE);
            this.icon.setBackground(IndicatorStepView.this.checkedDrawable);
         } else {
            TextView targetView;
            Drawable background;
            if (this.position < IndicatorStepView.this.currentPosition) {
               this.icon.setVisibility(View.INVISIBLE);
               this.label.setVisibility(View.VISIBLE);
               targetView = this.label;
               background = IndicatorStepView.this.doneDrawable;
               targetView.setBackground(background);
            } else if (this.position == IndicatorStepView.this.currentPosition) {
               this.icon.setVisibility(View.INVISIBLE);
               this.label.setVisibility(View.VISIBLE);
               targetView = this.label;
               background = IndicatorStepView.this.activeDrawable;
               targetView.setBackground(background);
            } else {
               this.icon.setVisibility(View.INVISIBLE);
               this.label.setVisibility(View.VISIBLE);
               targetView = this.label;
               background = IndicatorStepView.this.pendingDrawable;
               targetView.setBackground(background);
            }

            this.label.setTextColor(IndicatorStepView.this.textColor);
         }

         // The current dot grows to 1.0 over 225 ms and the others shrink to 0.8 over 195 ms. The
         // animation is restarted on every refresh, even when the target scale is already reached.
         boolean current = this.position == IndicatorStepView.this.currentPosition;
         float scaleFactor = current ? 1.0F : 0.8F;
         Interpolator interpolator = current ? Interpolators.FAST_OUT_LINEAR_IN : Interpolators.LINEAR_OUT_SLOW_IN;
         this.animate().scaleX(scaleFactor).scaleY(scaleFactor).setDuration(current ? 225L : 195L).setInterpolator(interpolator).start();
      }

      public void setOnStepClickListener(IndicatorStepView.OnStepClickListener l) {
         this.clickListener = l;
      }
   }

   /**
    * Receives the zero-based position of the tapped dot.
    */
   public interface OnStepClickListener {
      void onStepClick(int position);
   }
}
