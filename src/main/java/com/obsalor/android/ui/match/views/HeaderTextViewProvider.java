/*
 * Zero-argument Kotlin function that finds an AppCompatTextView under a MatchHeaderView through
 * one fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderTextViewProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
   final MatchHeaderView header;

   HeaderTextViewProvider(MatchHeaderView header) {
      super(0);
      this.header = header;
   }

   @Override
   public final AppCompatTextView invoke() {
      // Returns null if no view in the header's subtree carries this id.
      return (AppCompatTextView)this.header.findViewById(2131363228);
   }
}
