/*
 * Bottom navigation bar that keeps one selected Tab, tints all tabs with shared active and
 * inactive colors, and slides itself out of view. A tab click goes to selectTab, which first
 * starts hiding the bar and then moves the "active"/"inactive" tags and tints from the old tab to
 * the new one. Hiding runs only while neither the animating nor the collapsed flag is set; the
 * animation drives updateSlideOffset, which gives the container a negative bottom padding. Static
 * helpers compute the bar height and map intent actions, positions, keys and view ids to the Index
 * enum.
 */
package com.obsalor.android.ui.main.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import calrivan.RemoteConfigUtils;

import app.util.AppUtils;
import app.util.Logger;

import app.util2.Interpolators;

import java.util.List;

public class BottomBar extends LinearLayout {

   /**
    * getNavigationBarHeight returns this value negated; while it is 0, nothing is added to the bar
    * height.
    */
   private static int cachedNavBarHeight = 0;
   private boolean animating;
   private int activeColor;
   private LinearLayout container;
   private Tab currentTab;
   private int inactiveColor;
   private boolean collapsed;
   private View shadowView;
   private List<Tab> tabs;

   protected BottomBar() {
      super((Context)null);
   }

   /**
    * Bar height without the shadow part; includeNavbar adds the cached navigation bar height.
    */
   public static int getBarHeightPx(Context context, boolean includeNavbar) {
      return computeBarHeight(context, includeNavbar, false);
   }

   /**
    * Maps a launch or shortcut action to the tab it opens. A null or unknown action falls back to
    * the remote-config default position, and an unknown position falls back further to Calendar
    * through getByPosition.
    */
   public static BottomBar.Index indexFromAction(String action) {
      if (action != null) {
         switch (action) {
         case "com.obsalor.android.redirect.event":
         case "com.obsalor.android.redirect.match":
         case "com.obsalor.android.SHORTCUT_TODAY":
         case "com.obsalor.android.redirect.highlights":
            return BottomBar.Index.Calendar;
         case "com.obsalor.android.SHORTCUT_DISCOVER":
            return BottomBar.Index.DraneRen;
         case "com.obsalor.android.SHORTCUT_QUESTS":
            return BottomBar.Index.GameTab;
         case "com.obsalor.android.SHORTCUT_PROFILE":
         case "com.obsalor.android.SHORTCUT_USER":
            return BottomBar.Index.Profile;
         case "com.obsalor.android.SHORTCUT_FEED":
            return BottomBar.Index.Feed;
         default:
            break;
         }
      }

      return BottomBar.Index.getByPosition(RemoteConfigUtils.flags.getDefaultTabPosition());
   }

   /**
    * Update-listener body: passes each animated int as progress, with the animation's end value as
    * the maximum, to updateSlideOffset.
    */
   private void applyAnimatedHeight(int heightBottom, ValueAnimator animation) {
      int current = ((Integer)animation.getAnimatedValue()).intValue();
      this.updateSlideOffset((float)current, (float)heightBottom, true);
   }

   /**
    * The "inactive" tag is what selectTab later compares against "active".
    */
   public void deactivateTab(Tab tab) {
      tab.setTag("inactive");
      tab.applyInactiveTint();
   }

   public int getActiveColor() {
      return this.activeColor;
   }

   /**
    * Both this getter and getSelectedTab read the current tab's fragment index, so a tab must have
    * been selected first.
    */
   public int getCurrentItem() {
      return this.currentTab.fragmentIndex;
   }

   public int getInactiveColor() {
      return this.inactiveColor;
   }

   public int getSelectedTab() {
      return this.currentTab.getFragmentIndex();
   }

   public View getShadowView() {
      return this.shadowView;
   }

   private Tab getTabAt(int index) {
      return this.tabs.get(index);
   }

   public int getTotalHeight() {
      return getBarHeightPx(this.getContext(), true);
   }

   /**
    * Adds the base dimension and, when shadow is true, the shadow dimension, then subtracts the
    * negated cached height; a cached 48 px therefore adds +48.
    */
   public static int computeBarHeight(Context context, boolean navBarHeight, boolean shadow) {
      float baseHeight = AppUtils.getDimensionPixelOffset2(context, 2131165270) + (shadow ? AppUtils.getDimensionPixelOffset2(context, 2131166018) : 0.0F);
      return (int)(baseHeight + (navBarHeight ? -getNavigationBarHeight() : 0));
   }

   /**
    * Returns the cached height negated: a cached 48 gives -48, and an unset cache gives 0.
    */
   public static int getNavigationBarHeight() {
      return cachedNavBarHeight != 0 ? -cachedNavBarHeight : -0;
   }

   /**
    * Maps progress onto a padding between 0 and the total height plus the live navigation bar
    * height. Example: progress 56, maxProgress 112, total 56 px and navigation bar 48 px give a
    * cutoff of 104 and a padding of -52; collapsed stays false because 56 < 104. When transiton is
    * false, nothing happens.
    */
   public void updateSlideOffset(float progress, float maxProgress, boolean transiton) {
      if (transiton) {
         float navigationBarHeight = AppUtils.getNavigationBarHeight(getContext());
         float newCutoff = this.getTotalHeight() * 1.0F + navigationBarHeight;
         int bottomPadding = (int)(progress / maxProgress * newCutoff);
         this.container.setPadding(0, 0, 0, -bottomPadding);
         // Recomputed on each call, so a smaller progress clears collapsed and lets hideBar run
         // again.
         boolean shouldCollapse = progress >= newCutoff;
         this.collapsed = shouldCollapse;
      }

   }

   /**
    * Copies the bar colors into each tab as fallback colors, then re-tints each tab according to
    * its own active state.
    */
   public void refreshTabColors() {
      for (Tab tab : this.tabs) {
         tab.setColors(this.activeColor, this.inactiveColor);
         tab.refreshTint();
      }

   }

   /**
    * Reached when the tapped tab is already the current one, or on a non-animated call with a tab
    * that is null or already active; it only logs.
    */
   public void onUnhandledTabClick(Tab unhandledTab, boolean animate) {
      Logger.logDebug("BottomBar", "Tab == null or mOnTabClickListener == null");
   }

   /**
    * Hides the bar first, then changes the selection. For a new tab, the previous tab is
    * deactivated and the new one is tagged, tinted and has its notification dot hidden; animate
    * matters only when the tab is null or already tagged active.
    */
   public void selectTab(Tab tab, boolean animate) {
      this.hide();
      if (tab != null && !tab.getTag().equals("active")) {
         Tab oldTab = this.currentTab;
         if (oldTab != null) {
            // Reached when the current tab object has lost its "active" tag; the tags are left as
            // they are.
            if (tab == oldTab) {
               this.onUnhandledTabClick(tab, animate);
               return;
            }

            this.deactivateTab(oldTab);
         }

         tab.setTag("active");
         tab.applyActiveTint();
         tab.setNotificationVisibility(false);
         this.currentTab = tab;
      } else {
         if (!animate) {
            this.onUnhandledTabClick(tab, false);
         }

         if (tab == null) {
            Logger.logDebug("BottomBar", "Tab == null!");
         }
      }

   }

   public void setActiveColor(int activeColor) {
      this.activeColor = activeColor;
      this.refreshTabColors();
   }

   /**
    * Selects with animate true, so reselecting a default tab that is already active does not log
    * an unhandled click.
    */
   public void setDefaultTab(int defaultTabPosition) {
      Tab defaultTab = this.getTabAt(defaultTabPosition);
      if (defaultTab == null) {
         Logger.logDebug("BottomBar", "Tab == null");
         // Falls back to looking the tab up by view id when the list slot holds null.
         defaultTab = (Tab)this.findViewById(2131363928);
      }

      this.selectTab(defaultTab, true);
   }

   public void setInactiveColor(int inactiveColor) {
      this.inactiveColor = inactiveColor;
      this.refreshTabColors();
   }

   public void setOnItemClickedListener(BottomBar.OnItemClickedListener mOnItemClickedListener) {
   }

   public void hide() {
      this.hideBar(true);
   }

   public void hideBar(boolean animate) {
      // Skipped while an animation runs or the bar is already collapsed, so repeated calls do not
      // stack animators.
      if (!this.animating && !this.collapsed) {
         int startHeight = this.getTotalHeight();
         // Serves as the animation's end value and as maxProgress in each updateSlideOffset call.
         final int heightBottom = getNavigationBarHeight();
         if (animate) {
            this.animating = true;
            ValueAnimator anim = ValueAnimator.ofInt(new int[]{startHeight, heightBottom});
            anim.setDuration(225L);
            anim.setInterpolator(Interpolators.FAST_OUT_SLOW_IN);
            anim.removeAllListeners();
            anim.removeAllUpdateListeners();
            anim.addUpdateListener(animation -> this.applyAnimatedHeight(heightBottom, animation));
            anim.addListener(new Animator.AnimatorListener() {
               @Override
               public void onAnimationCancel(Animator animation) {
                  BottomBar.this.animating = false;
               }

               @Override
               public void onAnimationEnd(Animator animation) {
                  // Only a finished animation marks the bar collapsed; a cancel just clears
                  // animating, so a later hide can start again.
                  BottomBar.this.animating = false;
                  BottomBar.this.collapsed = true;
               }

               @Override
               public void onAnimationRepeat(Animator animation) {
                  BottomBar.this.animating = true;
               }

               @Override
               public void onAnimationStart(Animator animation) {
                  BottomBar.this.animating = true;
               }
            });
            anim.start();
         } else {
            // Without animation the bar is marked collapsed at once, and the container's bottom
            // padding is reset to 0.
            this.collapsed = true;
            this.container.setPadding(this.getPaddingLeft(), this.getPaddingTop(), this.getPaddingRight(), 0);
         }
      }

   }

   /**
    * Tab identities: pos is the order used by getByPosition, key is the string used by get, and id
    * is the view id used by getById.
    */
   public enum Index {
      Calendar(0, "calendar", 2131362096),
      Feed(1, "feed", 2131362589),
      DraneRen(2, "draneren", 2131364236),
      GameTab(3, "gameTab", 2131362721),
      Profile(4, "profile", 2131363494);

      public final int id;
      public final String key;
      public final int pos;

      private Index(int pos, String key, int id) {
         this.pos = pos;
         this.key = key;
         this.id = id;
      }

      /**
       * Returns null for an unknown or null key, unlike the other lookups, which default to
       * Calendar.
       */
      public static BottomBar.Index get(String key) {
         for (BottomBar.Index item : values()) {
            if (item.key.equals(key)) {
               return item;
            }
         }

         return null;
      }

      /**
       * An unknown id defaults to Calendar.
       */
      public static BottomBar.Index getById(int id) {
         for (BottomBar.Index item : values()) {
            if (item.id == id) {
               return item;
            }
         }

         return Calendar;
      }

      public static BottomBar.Index getByPosition(int position) {
         for (BottomBar.Index item : values()) {
            if (item.pos == position) {
               return item;
            }
         }

         return Calendar;
      }
   }

   public interface OnItemClickedListener {
   }
}
