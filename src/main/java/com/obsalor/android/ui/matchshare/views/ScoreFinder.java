/*
 * Finds the score text view, which bindMatch makes visible with spannable HTML score text for over
 * or live matches and hides otherwise.
 */
package com.obsalor.android.ui.matchshare.views;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScoreFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
   final ShareMatchView view;

   ScoreFinder(ShareMatchView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final AppCompatTextView invoke() {
      return (AppCompatTextView)this.view.findViewById(2131363660);
   }
}
