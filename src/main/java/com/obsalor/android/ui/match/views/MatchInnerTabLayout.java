/*
 * Draws its own row of rounded tab boxes, one per ModuleView title passed to setupWithViewPager,
 * and moves the highlight as the attached ViewPager scrolls. Each dispatchDraw lays the boxes out
 * at equal widths and records their rectangles in tabBounds. onTouch reads those rectangles to
 * turn a tap into setCurrentItem on the pager, so taps only hit tabs after a draw has run.
 * setTheme swaps the selected and unselected colors and redraws.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.global.fonts.Font;
import matchscreen.ModuleView;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MatchInnerTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnTouchListener {
  private String TAG = "MatchInnerTabLayout";
  private float downX;
  private float downY;
  /**
   * Tap threshold in touch-event pixels; a larger move on either axis counts as a swipe and is
   * ignored.
   */
  private final int maxTapDistance = 200;
  private final ArrayList<Tab> tabs = new ArrayList();
  private final Paint textPaint = new Paint();
  private final Paint bgPaint = new Paint();
  private final Paint borderPaint = new Paint();
  private int selectedPosition;
  /**
   * Refilled on every draw, mapping each drawn box to its tab index for hit testing in onTouch.
   */
  private final HashMap<RectF, Integer> tabBounds = new HashMap();
  private int selectedBgColor = Color.parseColor("#404040");
  private int unselectedBgColor;
  private int selectedTextColor = -1;
  private int unselectedTextColor = -3355444;
  private Invertible.Theme theme;
  private ViewPager viewPager;

  // A touch counts as a tap when it moved no more than maxTapDistance on either axis.
  private final boolean isTap(float x1, float x, float y, float y2) {
    float dx = Math.abs(x1 - x);
    float dy = Math.abs(y - y2);
    return !(dx > this.maxTapDistance) && !(dy > this.maxTapDistance);
  }

  @Override
  public void onPageScrolled(int n, float positionOffset, int positionOffsetPixels) {
    // Rounds the fractional scroll so the highlight jumps once the next page is half in view, e.g.
    // page 1 at offset 0.6 highlights tab 2.
    this.selectedPosition = n + Math.round(positionOffset);
    this.invalidate();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageSelected(int position) {
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // A single tab draws nothing, and setupWithViewPager also hides the view in that case.
    if(this.tabs.size() == 1) {
      return;
    } else {
      int count = this.tabs.size();
      // tabBottomY holds the canvas width, which is split evenly: a 1000 by 120 canvas with 4 tabs
      // gives tabWidth 250, an inset of 12.5 and tabTopY 20, so the first box spans x 12.5 to
      // 237.5 and y 20 to 100, with corner radius 20.
      float tabBottomY = (float)canvas.getWidth();
      float tabHeight = (float)canvas.getHeight();
      float tabWidth = tabBottomY / (float)count;
      float borderInset = tabWidth * 0.05F;
      float tabTopY = tabHeight / (float)6;
      this.textPaint.setTextAlign(Paint.Align.CENTER);
      this.textPaint.setTypeface(Font.loadTypeface(this.getContext(), Font.Style.Book));
      this.textPaint.setAntiAlias(true);
      float startX = 0.0F;
      this.tabBounds.clear();
      int i = 0;
      int tabsSize = this.tabs.size();
      while(i < tabsSize) {
        String tabTitle = ((Tab)this.tabs.get(i)).getTitle();

        if(this.selectedPosition == i) {
          this.textPaint.setColor(this.selectedTextColor);
          this.bgPaint.setColor(this.selectedBgColor);
        } else {
          this.textPaint.setColor(this.unselectedTextColor);
          this.bgPaint.setColor(this.unselectedBgColor);
        }

        float endX = startX + tabWidth;
        RectF clickableBox = new RectF(startX + borderInset, (float)tabTopY, endX - borderInset, tabHeight - tabTopY);
        canvas.drawRoundRect(clickableBox, (float)tabTopY, (float)tabTopY, this.bgPaint);
        this.tabBounds.put(clickableBox, Integer.valueOf(i));
        // Text scales with tab width (13%) but is capped at the pixel size of 14sp, so a 250-wide
        // tab asks for 32.5 and gets the cap if that is smaller.
        float textSize = tabWidth * 0.13F;
        float maxTextSize = (float)AppUtils.getCachedSpPixels(this.getContext(), 14.0F);
        if(textSize > maxTextSize) {
          textSize = maxTextSize;
        }
        this.textPaint.setTextSize(textSize);
        // Subtracting half of ascent plus descent from the mid-height centres the glyphs
        // vertically in the box.
        canvas.drawText(tabTitle, startX + tabWidth / (float)2, tabHeight / (float)2 - (this.textPaint.ascent() + this.textPaint.descent()) / (float)2, this.textPaint);
        startX = endX;
        ++i;
      }

    }
  }

  /**
   * Only Light and Dark change colors, and both give unselected tabs a transparent background;
   * other theme values leave the colors unchanged.
   */
  public final void setTheme(Invertible.Theme theme) {
    if(this.theme != theme) {
      switch (theme) {
        case Light:
          this.selectedBgColor = AppUtils.getColorCompat(this.getContext(), 2131099952);
          this.selectedTextColor = AppUtils.getColorCompat(this.getContext(), 2131099953);
          this.unselectedTextColor = AppUtils.getColorCompat(this.getContext(), 2131099954);
          this.unselectedBgColor = 0;
          break;
        case Dark:
          this.selectedBgColor = AppUtils.getColorCompat(this.getContext(), 2131099948);
          this.selectedTextColor = AppUtils.getColorCompat(this.getContext(), 2131099949);
          this.unselectedTextColor = AppUtils.getColorCompat(this.getContext(), 2131099950);
          this.unselectedBgColor = 0;
          break;
        default:
          break;
      }

      this.invalidate();
    }

  }

  public final void setupWithViewPager(ViewPager vp, List<ModuleView> frs) {
    // Tabs are rebuilt only when the new list size differs from the current tab count or no tabs
    // exist yet.
    if(frs.size() == this.tabs.size() && this.tabs.size() > 0) {
      return;
    } else {
      // Detaches from the previous pager first, so scroll events from only one pager move the
      // highlight.
      if(this.viewPager != null) {
        this.viewPager.removeOnPageChangeListener(this);
      }
      vp.addOnPageChangeListener(this);
      this.viewPager = vp;
      this.tabs.clear();

      for(ModuleView view : frs) {
        this.tabs.add(this.new Tab(view.getTitle()));
      }

      this.setVisibility(this.tabs.size() <= 1 ? View.GONE : View.VISIBLE);
      this.invalidate();
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Action 0 (ACTION_DOWN) stores the start point; action 1 (ACTION_UP) checks for a tap inside
    // a recorded box.
    switch(event.getAction()) {
      case 0: {
        this.downX = event.getX();
        this.downY = event.getY();
        break;
      }
      case 1: {
        float upX = event.getX();
        float upY = event.getY();
        if(this.isTap(this.downX, upX, this.downY, upY)) {
          for(Map.Entry<RectF, Integer> entry : this.tabBounds.entrySet()) {
            RectF rect = entry.getKey();
            if(rect != null && rect.contains(upX, upY)) {
              ViewPager pager = this.viewPager;
              if(pager != null) {
                pager.setCurrentItem(((Number)entry.getValue()).intValue());
              }

              // Returns false after a tab hit; every other event, including the down event,
              // returns true.
              return false;
            }
          }
        }
      }
    }

    return true;
  }

  /**
   * Registers itself as its own touch listener, so taps reach onTouch without outside wiring.
   */
  public MatchInnerTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.theme = Invertible.Theme.NotSet;
    this.setOnTouchListener(this);
  }

  public MatchInnerTabLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public final class Tab {
    private final String title;

    public Tab(String title) {
      this.title = title;
    }

    public final String getTitle() {
      return this.title;
    }
  }
}
