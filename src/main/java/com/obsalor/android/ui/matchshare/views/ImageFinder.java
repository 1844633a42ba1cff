/*
 * Supplies the CloudinaryView that both setImage overloads load into, either through Glide as a
 * GIF or through the view's own loader.
 */
package com.obsalor.android.ui.matchshare.views;

import com.elrirel.android.views.CloudinaryView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageFinder extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
   final ShareMatchView view;

   ImageFinder(ShareMatchView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final CloudinaryView invoke() {
      return (CloudinaryView)this.view.findViewById(2131363030);
   }
}
