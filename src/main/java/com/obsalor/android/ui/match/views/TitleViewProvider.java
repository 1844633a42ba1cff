/*
 * Zero-argument Kotlin function that finds the title InvertibleTextView under an H2HModuleView2;
 * bind sets the title on it.
 */
package com.obsalor.android.ui.match.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TitleViewProvider extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
   final H2HModuleView2 view;

   TitleViewProvider(H2HModuleView2 view) {
      super(0);
      this.view = view;
   }

   @Override
   public final InvertibleTextView invoke() {
      // This id is also looked up under other parents, but the search stays within this view's
      // subtree.
      return (InvertibleTextView)this.view.findViewById(2131364030);
   }
}
