/*
 * Zero-argument Kotlin function that looks up one AppCompatTextView under a MatchHeaderView using
 * a fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderTextFourthProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
   final MatchHeaderView header;

   HeaderTextFourthProvider(MatchHeaderView header) {
      super(0);
      this.header = header;
   }

   @Override
   public final AppCompatTextView invoke() {
      // Any view type other than AppCompatTextView at this id would throw ClassCastException.
      return (AppCompatTextView)this.header.findViewById(2131364041);
   }
}
