/*
 * Zero-argument Kotlin function that looks up one LinearLayout under a PromptView using a fixed
 * resource id.
 */
package com.obsalor.android.ui.match.views;

import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PromptLinearLayoutProvider extends Lambda<LinearLayout> implements Function0<LinearLayout> {
   final PromptView promptView;

   PromptLinearLayoutProvider(PromptView promptView) {
      super(0);
      this.promptView = promptView;
   }

   @Override
   public final LinearLayout invoke() {
      // Returns null when no view in the prompt's subtree has the id.
      return (LinearLayout)this.promptView.findViewById(2131364319);
   }
}
