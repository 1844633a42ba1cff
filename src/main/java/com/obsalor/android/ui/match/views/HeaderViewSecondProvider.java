/*
 * Zero-argument Kotlin function that finds another plain View under a MatchHeaderView by its own
 * id.
 */
package com.obsalor.android.ui.match.views;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderViewSecondProvider extends Lambda<View> implements Function0<View> {
   final MatchHeaderView header;

   HeaderViewSecondProvider(MatchHeaderView header) {
      super(0);
      this.header = header;
   }

   @Override
   public final View invoke() {
      // Returns null when the id is absent.
      return this.header.findViewById(2131364039);
   }
}
