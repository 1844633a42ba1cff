/*
 * Zero-argument Kotlin function that looks up one RelativeLayout under a ScoreView using a fixed
 * resource id.
 */
package com.obsalor.android.ui.match.views;

import android.widget.RelativeLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScoreRelativeLayoutProvider extends Lambda<RelativeLayout> implements Function0<RelativeLayout> {
   final ScoreView scoreView;

   ScoreRelativeLayoutProvider(ScoreView scoreView) {
      super(0);
      this.scoreView = scoreView;
   }

   @Override
   public final RelativeLayout invoke() {
      // The search covers the score view and all its descendants.
      return (RelativeLayout)this.scoreView.findViewById(2131363223);
   }
}
