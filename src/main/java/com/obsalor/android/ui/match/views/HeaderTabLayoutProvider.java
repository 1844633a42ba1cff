/*
 * Zero-argument Kotlin function that finds the MatchTabLayout under a MatchHeaderView by a fixed
 * resource id.
 */
package com.obsalor.android.ui.match.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderTabLayoutProvider extends Lambda<MatchTabLayout> implements Function0<MatchTabLayout> {
   final MatchHeaderView header;

   HeaderTabLayoutProvider(MatchHeaderView header) {
      super(0);
      this.header = header;
   }

   @Override
   public final MatchTabLayout invoke() {
      // Returns null when the id is absent.
      return (MatchTabLayout)this.header.findViewById(2131363922);
   }
}
