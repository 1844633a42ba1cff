/*
 * Zero-argument Kotlin function that finds one InvertibleTextView under an H2HModuleView2 for its
 * lazy away-name field.
 */
package com.obsalor.android.ui.match.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AwayNameProvider extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
   final H2HModuleView2 view;

   AwayNameProvider(H2HModuleView2 view) {
      super(0);
      this.view = view;
   }

   @Override
   public final InvertibleTextView invoke() {
      // findViewById searches this view and its descendants.
      return (InvertibleTextView)this.view.findViewById(2131361959);
   }
}
