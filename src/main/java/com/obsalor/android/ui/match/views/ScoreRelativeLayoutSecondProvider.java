/*
 * Zero-argument Kotlin function that looks up a second RelativeLayout under a ScoreView using its
 * own resource id.
 */
package com.obsalor.android.ui.match.views;

import android.widget.RelativeLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScoreRelativeLayoutSecondProvider extends Lambda<RelativeLayout> implements Function0<RelativeLayout> {
   final ScoreView scoreView;

   ScoreRelativeLayoutSecondProvider(ScoreView scoreView) {
      super(0);
      this.scoreView = scoreView;
   }

   @Override
   public final RelativeLayout invoke() {
      // Returns null if no view in the score view's subtree has the id.
      return (RelativeLayout)this.scoreView.findViewById(2131363656);
   }
}
