/*
 * Zero-argument Kotlin function that finds one SquaredAtLeastRelativeLayout under a
 * MatchHeaderView by a fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderSquaredLayout2Provider extends Lambda<SquaredAtLeastRelativeLayout> implements Function0<SquaredAtLeastRelativeLayout> {
   final MatchHeaderView header;

   HeaderSquaredLayout2Provider(MatchHeaderView header) {
      super(0);
      this.header = header;
   }

   @Override
   public final SquaredAtLeastRelativeLayout invoke() {
      // Any view type other than this layout would throw ClassCastException; a missing id returns
      // null.
      return (SquaredAtLeastRelativeLayout)this.header.findViewById(2131363229);
   }
}
