/*
 * A TabLayout that restyles a tab's labels whenever the tab is added or selected. After the base
 * class does its work, setTabTypeFace finds the tab's view as the child at the tab's position
 * inside this layout's first child. It then applies a fixed text appearance resource to each
 * direct TextView child of that view.
 */
package com.obsalor.android.ui.global.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import app.util.Logger;

import com.google.android.material.tabs.TabLayout;

public class CustomFontTabLayout extends TabLayout {
    public CustomFontTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFontTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setTabTypeFace(TabLayout.Tab tab) {
        // Any failure in the lookup, such as a child that is not a ViewGroup or a missing index,
        // is logged and swallowed, leaving the tab with its current look.
        try {
            // The tab views are children of the first child (the tab strip)
            ViewGroup tabStrip = (ViewGroup) this.getChildAt(0);
            ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(tab.getPosition());
            int tabChildCount = tabView.getChildCount();
            for (int j = 0; j < tabChildCount; j++) {
                View tabViewChild = tabView.getChildAt(j);
                if (tabViewChild instanceof TextView) {
                    TextViewCompat.setTextAppearance((TextView) tabViewChild, 2132017630);
                }
            }
        } catch (Exception e){
            Logger.logException(e);
        }
    }

    @Override
    public void addTab(TabLayout.Tab tab, int position, boolean updateIndicator) {
        // The base call must run first so the tab's view exists at its position before it is
        // restyled.
        super.addTab(tab, position, updateIndicator);
        setTabTypeFace(tab);
    }

    @Override
    public void selectTab(TabLayout.Tab tab, boolean updateIndicator) {
        super.selectTab(tab, updateIndicator);
        setTabTypeFace(tab);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
