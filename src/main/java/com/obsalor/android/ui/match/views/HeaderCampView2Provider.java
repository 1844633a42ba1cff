/*
 * Zero-argument Kotlin function that finds one CampView under a MatchHeaderView by a fixed
 * resource id.
 */
package com.obsalor.android.ui.match.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderCampView2Provider extends Lambda<CampView> implements Function0<CampView> {
   final MatchHeaderView header;

   HeaderCampView2Provider(MatchHeaderView header) {
      super(0);
      this.header = header;
   }

   @Override
   public final CampView invoke() {
      // Any view type other than CampView would throw ClassCastException.
      return (CampView)this.header.findViewById(2131363230);
   }
}
