/*
 * Zero-argument Kotlin function that finds the AppCompat Toolbar under a MatchHeaderView by a
 * fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderToolbarProvider extends Lambda<Toolbar> implements Function0<Toolbar> {
   final MatchHeaderView header;

   HeaderToolbarProvider(MatchHeaderView header) {
      super(0);
      this.header = header;
   }

   @Override
   public final Toolbar invoke() {
      // Any view type other than Toolbar at this id would throw ClassCastException.
      return (Toolbar)this.header.findViewById(2131364033);
   }
}
