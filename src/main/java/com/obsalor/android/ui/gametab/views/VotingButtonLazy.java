/*
 * Initializer for a VotingFrame button lazy. On first access it looks up the button by id inside
 * the frame and casts it to AppCompatButton.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatButton;

final class VotingButtonLazy extends kotlin.jvm.internal.Lambda<AppCompatButton> implements kotlin.jvm.functions.Function0<AppCompatButton> {
   final VotingFrame frame;

   VotingButtonLazy(VotingFrame frame) {
      super(0);
      this.frame = frame;
   }

   @Override
   public final AppCompatButton invoke() {
      return (AppCompatButton) this.frame.findViewById(2131362561);
   }
}
