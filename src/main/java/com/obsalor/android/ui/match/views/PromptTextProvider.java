/*
 * Zero-argument Kotlin function that finds one AppCompatTextView under a PromptView by a fixed
 * resource id.
 */
package com.obsalor.android.ui.match.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PromptTextProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
   final PromptView promptView;

   PromptTextProvider(PromptView promptView) {
      super(0);
      this.promptView = promptView;
   }

   @Override
   public final AppCompatTextView invoke() {
      // The search covers the prompt view and every descendant.
      return (AppCompatTextView)this.promptView.findViewById(2131363900);
   }
}
