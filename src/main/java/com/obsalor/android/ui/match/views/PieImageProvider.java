/*
 * Zero-argument Kotlin function that finds the RoundedCloudinaryView under an H2HModuleView2; bind
 * loads the pie image into it.
 */
package com.obsalor.android.ui.match.views;

import com.obsalor.android.ui.views.RoundedCloudinaryView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PieImageProvider extends Lambda<RoundedCloudinaryView> implements Function0<RoundedCloudinaryView> {
   final H2HModuleView2 view;

   PieImageProvider(H2HModuleView2 view) {
      super(0);
      this.view = view;
   }

   @Override
   public final RoundedCloudinaryView invoke() {
      // Any view type other than RoundedCloudinaryView at this id would throw ClassCastException.
      return (RoundedCloudinaryView)this.view.findViewById(2131363455);
   }
}
