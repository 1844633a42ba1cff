/*
 * Zero-argument Kotlin function that looks up a CloudinaryView under a MatchHeaderView using
 * another fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import com.elrirel.android.views.CloudinaryView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeaderCloudinaryProvider extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
   final MatchHeaderView header;

   HeaderCloudinaryProvider(MatchHeaderView header) {
      super(0);
      this.header = header;
   }

   @Override
   public final CloudinaryView invoke() {
      // Returns null when no view in the header's subtree has the id.
      return (CloudinaryView)this.header.findViewById(2131363227);
   }
}
