/*
 * Zero-argument Kotlin function that looks up one CloudinaryView under a MatchHeaderView using a
 * fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import com.elrirel.android.views.CloudinaryView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderCloudinary2Provider extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
   final MatchHeaderView header;

   HeaderCloudinary2Provider(MatchHeaderView header) {
      super(0);
      this.header = header;
   }

   @Override
   public final CloudinaryView invoke() {
      // findViewById searches the header and all its descendants for this id.
      return (CloudinaryView)this.header.findViewById(2131363231);
   }
}
