/*
 * Zero-argument Kotlin function that finds one CardView under a ScoreView by a fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import androidx.cardview.widget.CardView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScoreCardProvider extends Lambda<CardView> implements Function0<CardView> {
   final ScoreView scoreView;

   ScoreCardProvider(ScoreView scoreView) {
      super(0);
      this.scoreView = scoreView;
   }

   @Override
   public final CardView invoke() {
      // Any view type other than CardView at this id would throw ClassCastException.
      return (CardView)this.scoreView.findViewById(2131363107);
   }
}
