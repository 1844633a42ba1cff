/*
 * Thin divider whose height is fixed in code: one dp converted through NumberUtils.toDp on API 26
 * and later, and 0 on older versions, so it takes no space there.
 */
package com.obsalor.android.ui.main.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.util2.NumberUtils;

public final class OreoAndAboveNavBarDividerView extends View {

   private final int height;


   public OreoAndAboveNavBarDividerView(Context ctx) {
      this(ctx, (AttributeSet)null, 0);
   }

   public OreoAndAboveNavBarDividerView(Context ctx, AttributeSet attrs) {
      this(ctx, attrs, 0);
   }

   public OreoAndAboveNavBarDividerView(Context ctx, AttributeSet attrs, int defStyleAttr) {
      super(ctx, attrs, defStyleAttr);
      int dividerHeight = 0;
      if (Build.VERSION.SDK_INT >= 26) {
         int dp = 1;
         Context context = this.getContext();
         dividerHeight = NumberUtils.toDp(Integer.valueOf(dp), context);
      }

      this.height = dividerHeight;
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Runs on attach, so the computed height replaces any height from the layout; it needs
      // layout params from the parent, which a view added to a layout has.
      ViewGroup.LayoutParams params = this.getLayoutParams();
      params.height = this.height;
      this.setLayoutParams(params);
   }
}
