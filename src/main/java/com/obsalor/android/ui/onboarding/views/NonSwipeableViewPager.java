/*
 * ViewPager that ignores touch while paging is disabled, so pages then change only through
 * setCurrentItem. The flag defaults to false, so swiping starts off.
 */
package com.obsalor.android.ui.onboarding.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSwipeableViewPager extends ViewPager {
   private boolean pagingEnabled;

   public NonSwipeableViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public boolean getPagingEnabled() {
      return this.pagingEnabled;
   }

   /**
    * Returning false here and in onTouchEvent means swipes are neither taken from children nor
    * handled by the pager.
    */
   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {
      return this.pagingEnabled ? super.onInterceptTouchEvent(event) : false;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      return this.pagingEnabled ? super.onTouchEvent(event) : false;
   }

   public void setPagingEnabled(boolean pagingEnabled) {
      this.pagingEnabled = pagingEnabled;
   }
}
