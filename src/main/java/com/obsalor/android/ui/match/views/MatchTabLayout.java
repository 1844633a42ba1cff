/*
 * Tab strip on CustomFontTabLayout whose ViewPager callbacks are empty; its own behaviour is
 * recoloring.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;

public final class MatchTabLayout extends CustomFontTabLayout implements ViewPager.OnPageChangeListener {
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageSelected(int position) {
  }

  public final void setColors(int color) {
    // Unselected text gets a fixed color; the given color goes to the selected text and the
    // indicator.
    this.setTabTextColors(-3355444, color);
    this.setSelectedTabIndicatorColor(color);
  }

  public MatchTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }
}
