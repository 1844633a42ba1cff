/*
 * Zero-argument Kotlin function that finds a second CardView under a ScoreView by a different
 * resource id.
 */
package com.obsalor.android.ui.match.views;

import androidx.cardview.widget.CardView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScoreCardSecondProvider extends Lambda<CardView> implements Function0<CardView> {
   final ScoreView scoreView;

   ScoreCardSecondProvider(ScoreView scoreView) {
      super(0);
      this.scoreView = scoreView;
   }

   @Override
   public final CardView invoke() {
      // A missing id passes through the cast as null.
      return (CardView)this.scoreView.findViewById(2131363626);
   }
}
