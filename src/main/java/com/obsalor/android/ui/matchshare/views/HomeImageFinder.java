/*
 * Resolves the home CloudinaryView on first use; bindHome loads the competitor image into it,
 * greyscaled when the home side lost.
 */
package com.obsalor.android.ui.matchshare.views;

import com.elrirel.android.views.CloudinaryView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HomeImageFinder extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
   final ShareMatchView view;

   HomeImageFinder(ShareMatchView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final CloudinaryView invoke() {
      return (CloudinaryView)this.view.findViewById(2131362966);
   }
}
