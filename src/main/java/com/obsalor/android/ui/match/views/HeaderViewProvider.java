/*
 * Zero-argument Kotlin function that finds a plain View under a MatchHeaderView by a fixed
 * resource id.
 */
package com.obsalor.android.ui.match.views;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderViewProvider extends Lambda<View> implements Function0<View> {
   final MatchHeaderView header;

   HeaderViewProvider(MatchHeaderView header) {
      super(0);
      this.header = header;
   }

   @Override
   public final View invoke() {
      // No cast is needed because findViewById already returns View.
      return this.header.findViewById(2131364038);
   }
}
