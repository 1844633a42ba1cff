/*
 * Zero-argument Kotlin function that finds one AppCompatTextView under a ScoreView by a fixed
 * resource id.
 */
package com.obsalor.android.ui.match.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScoreTextProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
   final ScoreView scoreView;

   ScoreTextProvider(ScoreView scoreView) {
      super(0);
      this.scoreView = scoreView;
   }

   @Override
   public final AppCompatTextView invoke() {
      // Any view type other than AppCompatTextView at this id would throw ClassCastException.
      return (AppCompatTextView)this.scoreView.findViewById(2131363659);
   }
}
