/*
 * Zero-argument Kotlin function that finds one InvertibleTextView under an H2HModuleView2 for its
 * lazy home-name field.
 */
package com.obsalor.android.ui.match.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HomeNameProvider extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
   final H2HModuleView2 view;

   HomeNameProvider(H2HModuleView2 view) {
      super(0);
      this.view = view;
   }

   @Override
   public final InvertibleTextView invoke() {
      // The H2HModuleView2 getter rejects a null result.
      return (InvertibleTextView)this.view.findViewById(2131362985);
   }
}
