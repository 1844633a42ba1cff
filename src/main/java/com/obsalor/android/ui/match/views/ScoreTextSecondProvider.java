/*
 * Zero-argument Kotlin function that finds a second AppCompatTextView under a ScoreView by a
 * different resource id.
 */
package com.obsalor.android.ui.match.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScoreTextSecondProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
   final ScoreView scoreView;

   ScoreTextSecondProvider(ScoreView scoreView) {
      super(0);
      this.scoreView = scoreView;
   }

   @Override
   public final AppCompatTextView invoke() {
      // A missing id yields null.
      return (AppCompatTextView)this.scoreView.findViewById(2131364023);
   }
}
