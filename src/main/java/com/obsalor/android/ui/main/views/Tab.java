/*
 * One icon button of the bottom bar, with an optional notification dot. It reads its fragment
 * index, icon and default flag from XML attributes and sends clicks to BottomBar.selectTab. Its
 * icon takes the bar's colors when a bar is attached and its own fallback colors otherwise. The
 * active field tracks which tint was applied last, separately from the "active"/"inactive" view
 * tag that BottomBar uses to decide selection.
 */
package com.obsalor.android.ui.main.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.Logger;

import com.obsalor.android.R;

public class Tab extends FrameLayout {

   private BottomBar bottomBar;
   /**
    * Set from attribute 0, or -1 when absent; BottomBar reports it as the selected item.
    */
   public int fragmentIndex;
   private final String logTag;
   private AppCompatImageView iconView;
   private AppCompatImageView notificationView;
   private final long animationDuration;
   private int fallbackActiveColor;
   private int fallbackInactiveColor;
   private final Interpolator interpolator;
   private boolean active;
   public boolean selectedByDefault;


   public Tab(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      this.logTag = "BottomBar.Tab";
      this.animationDuration = 225L;
      this.interpolator = new LinearInterpolator();
      this.selectedByDefault = false;
      // Opaque black (the value of Color.BLACK) and gray (Color.GRAY), used until setColors
      // supplies other colors.
      this.fallbackActiveColor = -16777216;
      this.fallbackInactiveColor = -7829368;
      this.initFromAttributes(attributeSet);
   }

   private void initFromAttributes(AttributeSet attributeSet) {
      View.inflate(this.getContext(), 2131558961, this);
      this.iconView = (AppCompatImageView)this.findViewById(2131363015);
      this.notificationView = (AppCompatImageView)this.findViewById(2131363386);
      // Every click asks the bar to select this tab with animate false, so tapping an already
      // active tab is logged as unhandled.
      this.setOnClickListener(view -> this.onTabClicked(view));
      if (attributeSet != null) {
         TypedArray attr = this.getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.Tab, 0, 0);

         try {
            // Attribute 1 is the icon, with a default drawable when it is missing; attribute 2
            // marks the default tab.
            int iconRes = attr.getResourceId(1, 2131231187);
            int index = attr.getInt(0, -1);
            this.fragmentIndex = index;
            this.iconView.setImageResource(iconRes);
            boolean defaultTab = attr.getBoolean(2, false);
            this.selectedByDefault = defaultTab;
         } finally {
            // Recycled in finally, so the TypedArray goes back to the pool even if a read throws.
            attr.recycle();
         }
      }

      // Every tab starts inactive; BottomBar activates one of them later.
      this.applyInactiveTint();
   }

   private void onTabClicked(View view) {
      if (this.getBottomBar() != null) {
         this.getBottomBar().selectTab(this, false);
      } else {
         Logger.logDebug("BottomBar.Tab", "NO BOTTOMBAR ATTACHED");
      }
   }

   private BottomBar getBottomBar() {
      return this.bottomBar;
   }

   /**
    * Clears active so that refreshTint keeps this tab inactive.
    */
   public void applyInactiveTint() {
      this.active = false;
      if (this.getBottomBar() != null) {
         this.iconView.setColorFilter(this.getBottomBar().getInactiveColor());
      } else {
         this.iconView.setColorFilter(this.fallbackInactiveColor);
      }

   }

   /**
    * Re-applies the tint for the current state using the bar's colors. Like applyActiveTint and
    * applyInactiveTint it uses the fallback colors while no bar is attached.
    */
   public void refreshTint() {
      if (this.active) {
         this.applyActiveTint();
      } else {
         this.applyInactiveTint();
      }

   }

   /**
    * Sets active so that a later refreshTint keeps the active color.
    */
   public void applyActiveTint() {
      this.active = true;
      if (this.getBottomBar() != null) {
         this.iconView.setColorFilter(this.getBottomBar().getActiveColor());
      } else {
         this.iconView.setColorFilter(this.fallbackActiveColor);
      }

   }

   /**
    * Only updates the fallback colors; call refreshTint to make the change visible.
    */
   public void setColors(int activeColor, int inActiveColor) {
      this.fallbackActiveColor = activeColor;
      this.fallbackInactiveColor = inActiveColor;
   }

   public int getFragmentIndex() {
      return this.fragmentIndex;
   }

   public AppCompatImageView getIconView() {
      return this.iconView;
   }

   /**
    * Uses GONE rather than INVISIBLE, so the hidden dot takes no space.
    */
   public void setNotificationVisibility(boolean showNotif) {
      int visibility;
      if (showNotif) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      this.notificationView.setVisibility(visibility);
   }
}
