/*
 * Zero-argument Kotlin function that looks up an AppCompatTextView under a MatchHeaderView using a
 * fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderTextSecondProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
   final MatchHeaderView header;

   HeaderTextSecondProvider(MatchHeaderView header) {
      super(0);
      this.header = header;
   }

   @Override
   public final AppCompatTextView invoke() {
      // A missing id passes through the cast as null.
      return (AppCompatTextView)this.header.findViewById(2131363232);
   }
}
