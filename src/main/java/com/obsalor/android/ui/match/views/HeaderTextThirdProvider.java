/*
 * Zero-argument Kotlin function that finds an AppCompatTextView under a MatchHeaderView by its
 * fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderTextThirdProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
   final MatchHeaderView header;

   HeaderTextThirdProvider(MatchHeaderView header) {
      super(0);
      this.header = header;
   }

   @Override
   public final AppCompatTextView invoke() {
      // The search covers the header and all its descendants.
      return (AppCompatTextView)this.header.findViewById(2131364040);
   }
}
