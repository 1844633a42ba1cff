/*
 * Fills space at the bottom of a screen with a spacer whose size is derived from the bottom bar
 * height. It inflates a layout holding a text view and a spacer, shrinks the text view to nothing
 * and sizes the spacer. The spacer is at least as tall as the bar without the navigation part, and
 * by default twice the bar height with it; setSizes lets callers override width and height.
 */
package com.obsalor.android.ui.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;
import app.util.CloudinaryUtils;

public class BottomPadding extends LinearLayout {

   private final String tag;
   private final View spacer;
   private final AppCompatTextView textView;
   private int minHeight;
   private int width;


   public BottomPadding(Context context, AttributeSet attrs,  int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.tag = "BottomPadding";
      View.inflate(context, 2131558958, this);
      this.textView = (AppCompatTextView)this.findViewById(2131364025);
      this.spacer = this.findViewById(2131362010);
      // Default minimum height: twice the bar height including the cached navigation bar height.
      this.minHeight = BottomBar.getBarHeightPx(this.getContext(), true) * 2;
      this.width = AppUtils.getScreenWidth(this.getContext());
      this.applyLayoutParams();
      // Shows the text returned by CloudinaryUtils.randomMessage; setText ignores null.
      this.setText(CloudinaryUtils.randomMessage(context));
   }

   public BottomPadding(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   /**
    * Gives the text view a size of 0 by 0, and gives the spacer the current width and the larger
    * of minHeight and the plain bar height; for example, minHeight 80 with a bar of 112 gives 112.
    */
   private void applyLayoutParams() {
      int barHeightPx = BottomBar.computeBarHeight(this.getContext(), false, false);
      this.textView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
      this.spacer.setLayoutParams(new LinearLayout.LayoutParams(this.width, this.minHeight > barHeightPx ? this.minHeight : barHeightPx));
   }

   /**
    * A negative value such as -1 keeps the current size, while 0 is accepted; the layout params
    * are reapplied either way.
    */
   public void setSizes(int width, int height) {
      if (width > -1) {
         this.width = width;
      }

      if (height > -1) {
         this.minHeight = height;
      }

      this.applyLayoutParams();
   }

   public void setText(String lines) {
      TextView textView = this.textView;
      if (textView != null && lines != null) {
         textView.setText(lines);
      }

   }
}
