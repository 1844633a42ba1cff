/*
 * Zero-argument Kotlin function that looks up one AppCompatImageView under a PromptView using a
 * fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PromptImageProvider extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
   final PromptView promptView;

   PromptImageProvider(PromptView promptView) {
      super(0);
      this.promptView = promptView;
   }

   @Override
   public final AppCompatImageView invoke() {
      // Any view type other than AppCompatImageView at this id would throw ClassCastException.
      return (AppCompatImageView)this.promptView.findViewById(2131363018);
   }
}
