/*
 * Zero-argument Kotlin function that finds one InvertibleTextView under an H2HModuleView2 for its
 * lazy home lower-text field.
 */
package com.obsalor.android.ui.match.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HomeLowerTextProvider extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
   final H2HModuleView2 view;

   HomeLowerTextProvider(H2HModuleView2 view) {
      super(0);
      this.view = view;
   }

   @Override
   public final InvertibleTextView invoke() {
      // Returns null if the id is missing.
      return (InvertibleTextView)this.view.findViewById(2131362983);
   }
}
