/*
 * Header card showing when the current period ends and the user's count of correct votes. The
 * constructor creates lazy lookups for its children, inflates its layout and shows the loading
 * overlay. bind later fills the texts, hides the overlay and wires the info button to open the
 * rules. The view can be shifted vertically through setScrollOffset, and the static getTopOffset
 * and setScrollOffset expose the private offset and translation to code outside the class.
 */
package com.obsalor.android.ui.gametab.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;
import app.util2.NumberUtils;
import app.util.AppUtils;
import app.util.TimeUtils;
import com.obsalor.android.ui.main.activities.BaseActivity;

public final class SeasonInfoView extends FrameLayout {
   private final kotlin.Lazy periodEndTitleLazy;
   private final kotlin.Lazy periodEndSummaryLazy;
   private final kotlin.Lazy periodCorrectVotesTitleLazy;
   private final kotlin.Lazy periodCorrectVotesSummaryLazy;
   private final kotlin.Lazy periodInfoButtonLazy;
   private final kotlin.Lazy loadingViewLazy;
   /**
    * Read from a dimension resource and converted with NumberUtils.toDp; it is reachable only
    * through the static getTopOffset.
    */
   private final int topOffset;
   private final RecyclerView.OnScrollListener scrollListener;
   /**
    * Stored and returned for callers; nothing in this class reads it.
    */
   private int scrolledY;

   /**
    * Applies a negative translation: an offset of 40 moves the view 40 px up without changing its
    * layout position.
    */
   private final void applyScrollOffset(int offset) {
      this.setTranslationY(-(float) offset);
   }

   private final AppCompatTextView getPeriodEndTitle() {
      Object value = this.periodEndTitleLazy.getValue();
      return (AppCompatTextView) value;
   }

   private final AppCompatTextView getPeriodEndSummary() {
      Object value = this.periodEndSummaryLazy.getValue();
      return (AppCompatTextView) value;
   }

   private final AppCompatTextView getPeriodCorrectVotesTitle() {
      Object value = this.periodCorrectVotesTitleLazy.getValue();
      return (AppCompatTextView) value;
   }

   private final AppCompatTextView getPeriodCorrectVotesSummary() {
      Object value = this.periodCorrectVotesSummaryLazy.getValue();
      return (AppCompatTextView) value;
   }

   private final AppCompatImageButton getPeriodInfoButton() {
      Object value = this.periodInfoButtonLazy.getValue();
      return (AppCompatImageButton) value;
   }

   private final ConstraintLayout getLoadingView() {
      Object value = this.loadingViewLazy.getValue();
      return (ConstraintLayout) value;
   }

   private final void showLoadingState() {
      this.getLoadingView().setVisibility(View.VISIBLE);
   }

   /**
    * Replaces the info button's click action on every call. The summaries show a relative end time
    * and a formatted count only when both values are present; if either is null, both show "-".
    */
   public final void bind(BaseActivity act, Long periodEnd, Integer correctVotes, int titleRes) {
      ViewExtensionsKt.setOnClick(this.getPeriodInfoButton(), new InfoClickHandler(act));
      this.getLoadingView().setVisibility(View.GONE);
      // Read once, so the relative time is measured from the moment of binding.
      long now = TimeUtils.currentTimeMillis();
      this.getPeriodEndTitle().setText(this.getContext().getString(titleRes));
      this.getPeriodCorrectVotesTitle().setText(this.getContext().getString(2131952650));
      if (periodEnd != null && correctVotes != null) {
         this.getPeriodEndSummary().setText(TimeUtils.formatRelativeTime(this.getContext(), now, periodEnd.longValue()));
         this.getPeriodCorrectVotesSummary().setText(AppUtils.formatNumber(correctVotes));
      } else {
         this.getPeriodEndSummary().setText("-");
         this.getPeriodCorrectVotesSummary().setText("-");
      }
   }

   public final RecyclerView.OnScrollListener getScrollListener() {
      return this.scrollListener;
   }

   public final int getScrolledY() {
      return this.scrolledY;
   }

   public final void setScrolledY(int scrolledY) {
      this.scrolledY = scrolledY;
   }

   public SeasonInfoView(Context context, AttributeSet set) {
      super(context, set);
      Float offsetDp = AppUtils.getDimensionDp(this.getContext(), 2131165405);
      this.topOffset = NumberUtils.toDp(offsetDp, this.getContext());
      this.periodEndTitleLazy = kotlin.LazyKt.lazy(new PeriodEndTitleLazy(this));
      this.periodEndSummaryLazy = kotlin.LazyKt.lazy(new PeriodEndSummaryLazy(this));
      this.periodCorrectVotesTitleLazy = kotlin.LazyKt.lazy(new PeriodCorrectVotesTitleLazy(this));
      this.periodCorrectVotesSummaryLazy = kotlin.LazyKt.lazy(new PeriodCorrectVotesSummaryLazy(this));
      this.periodInfoButtonLazy = kotlin.LazyKt.lazy(new PeriodInfoButtonLazy(this));
      this.loadingViewLazy = kotlin.LazyKt.lazy(new LoadingViewLazy(this));
      // The lazies were created above but look up their views only on first getValue.
      // showLoadingState runs after inflate, so the loading view is found once the layout has
      // added it.
      View.inflate(this.getContext(), 2131558986, this);
      this.showLoadingState();
      this.scrollListener = new SeasonInfoScrollListener(this);
   }

   // Static access to the private members for code outside this class.
   public static final int getTopOffset(SeasonInfoView view) {
      return view.topOffset;
   }

   public static final void setScrollOffset(SeasonInfoView view, int offset) {
      view.applyScrollOffset(offset);
   }
}
