/*
 * Indeterminate progress bar created with a fixed default-style value and tinted with one colour
 * resource in SRC_IN mode, so the spinner is drawn in that colour. The indeterminate flag and the
 * tint are set again on every setVisibility call.
 */
package com.obsalor.android.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.util.AppUtils;

public final class ThemedProgressView extends ProgressBar {
   public ThemedProgressView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public ThemedProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, 2132017554);
      this.setIndeterminate(true);
      this.applyTint();
   }

   private final void applyTint() {
      this.setIndeterminateTintList(ColorStateList.valueOf(AppUtils.getColorCompat(this.getContext(), 2131100586)));
      this.setIndeterminateTintMode(PorterDuff.Mode.SRC_IN);
   }

   @Override
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      this.setIndeterminate(true);
      this.applyTint();
   }
}
