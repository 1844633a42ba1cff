/*
 * Zero-argument Kotlin function that finds the PieGraphView under an H2HModuleView2; bind gives it
 * the two pie slices.
 */
package com.obsalor.android.ui.match.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PieViewProvider extends Lambda<PieGraphView> implements Function0<PieGraphView> {
   final H2HModuleView2 view;

   PieViewProvider(H2HModuleView2 view) {
      super(0);
      this.view = view;
   }

   @Override
   public final PieGraphView invoke() {
      // A missing id gives null, which the getter rejects.
      return (PieGraphView)this.view.findViewById(2131363456);
   }
}
