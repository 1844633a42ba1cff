/*
 * Zero-argument Kotlin function that finds a SquaredAtLeastRelativeLayout under a MatchHeaderView
 * by its own resource id.
 */
package com.obsalor.android.ui.match.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderSquaredLayoutProvider extends Lambda<SquaredAtLeastRelativeLayout> implements Function0<SquaredAtLeastRelativeLayout> {
   final MatchHeaderView header;

   HeaderSquaredLayoutProvider(MatchHeaderView header) {
      super(0);
      this.header = header;
   }

   @Override
   public final SquaredAtLeastRelativeLayout invoke() {
      // The lookup covers the header itself and every descendant.
      return (SquaredAtLeastRelativeLayout)this.header.findViewById(2131363225);
   }
}
