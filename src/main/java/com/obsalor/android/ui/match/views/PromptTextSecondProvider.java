/*
 * Zero-argument Kotlin function that finds a second AppCompatTextView under a PromptView by its
 * own resource id.
 */
package com.obsalor.android.ui.match.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PromptTextSecondProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
   final PromptView promptView;

   PromptTextSecondProvider(PromptView promptView) {
      super(0);
      this.promptView = promptView;
   }

   @Override
   public final AppCompatTextView invoke() {
      // Other providers use this same id under their own parents; each lookup searches only its
      // own parent's subtree.
      return (AppCompatTextView)this.promptView.findViewById(2131364030);
   }
}
