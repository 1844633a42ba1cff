/*
 * Zero-argument Kotlin function that finds a CampView under a MatchHeaderView by its own resource
 * id.
 */
package com.obsalor.android.ui.match.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderCampViewProvider extends Lambda<CampView> implements Function0<CampView> {
   final MatchHeaderView header;

   HeaderCampViewProvider(MatchHeaderView header) {
      super(0);
      this.header = header;
   }

   @Override
   public final CampView invoke() {
      // A missing id gives null, because the cast accepts null.
      return (CampView)this.header.findViewById(2131363226);
   }
}
