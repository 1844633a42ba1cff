/*
 * Zero-argument Kotlin function that looks up one AppCompatImageView under a WarningPromptView
 * using a fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WarningIconProvider extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
   final WarningPromptView warningPromptView;

   WarningIconProvider(WarningPromptView warningPromptView) {
      super(0);
      this.warningPromptView = warningPromptView;
   }

   @Override
   public final AppCompatImageView invoke() {
      // Any view type other than AppCompatImageView at this id would throw ClassCastException; a
      // missing id returns null.
      return (AppCompatImageView)this.warningPromptView.findViewById(2131362297);
   }
}
