/*
 * Zero-argument Kotlin function that finds one InvertibleTextView under an H2HModuleView2; that
 * view uses it to fill a lazy field.
 */
package com.obsalor.android.ui.match.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AwayLowerTextProvider extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
   final H2HModuleView2 view;

   AwayLowerTextProvider(H2HModuleView2 view) {
      super(0);
      this.view = view;
   }

   @Override
   public final InvertibleTextView invoke() {
      // A missing id yields null; the H2HModuleView2 getter then throws.
      return (InvertibleTextView)this.view.findViewById(2131361957);
   }
}
