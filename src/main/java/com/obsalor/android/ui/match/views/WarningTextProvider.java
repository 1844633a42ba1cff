/*
 * Zero-argument Kotlin function that looks up one AppCompatTextView under a WarningPromptView
 * using a fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WarningTextProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
   final WarningPromptView warningPromptView;

   WarningTextProvider(WarningPromptView warningPromptView) {
      super(0);
      this.warningPromptView = warningPromptView;
   }

   @Override
   public final AppCompatTextView invoke() {
      // Other providers use the same id, but findViewById searches only this prompt's own subtree.
      return (AppCompatTextView)this.warningPromptView.findViewById(2131364030);
   }
}
