/*
 * Builds a bottom navigation bar from an inflated layout whose container children are Tab views,
 * then sizes and colors each tab and tracks one selected tab. Selection goes through selectTab,
 * which first shows the bar, then deselects the previous tab, tags the new one and reports its
 * fragment index to the listener and to StrafeActivity. Showing and hiding animate a negative
 * bottom padding on the container between zero and the bar's total height, and flags stop
 * animations from overlapping. The total height adds the bar dimension, an optional shadow and a
 * navigation bar height kept in a static field that every instance shares.
 */
package com.obsalor.android.views.bottombar;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.activities.StrafeActivity;
import com.elrirel.android.Constants;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {
    /**
     * Read only by move; while it is false, dragging never changes the padding or isShowing.
     */
    public final static boolean HIDING_ENABLED = false;

    private final String TAG = BottomBar.class.getSimpleName();
    private final long ANIMATION_DURATION = 300;

    /**
     * isShowing changes only when a show or hide animation ends, or at once when the call is not
     * animated; the two animating flags stop a second animation in the same direction from
     * starting.
     */
    private boolean isShowing = true;
    private boolean isAnimatingUp;
    private boolean isAnimatingDown;

    /**
     * Filled once in init, in container child order, so the positions given to selectTab(int),
     * setDefaultTab and getTabView index this list.
     */
    private List<Tab> mTabs = new ArrayList<>();
    private LinearLayout mContainer;
    private OnTabClickedListener mOnTabClickedListener;
    private View mShadow;

    /** Shared by show and hide: the animated value becomes a negative bottom padding. */
    private final ValueAnimator.AnimatorUpdateListener mPaddingUpdateListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // The Integer cast holds because both show and hide build their animator with
                    // ValueAnimator.ofInt.
                    int value = (Integer) valueAnimator.getAnimatedValue();
                    // Left, top and right padding come from the BottomBar itself, not from the
                    // container.
                    mContainer.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), -value);
                }
            };

    private int mActiveColor;
    private int mInactiveColor;
    private Tab mSelectedTab;

    /**
     * Static, so every BottomBar and the static getTotalHeight share it; it stays zero until
     * fixBottomPadding finds a navigation bar on Lollipop or later.
     */
    private static int mNavigationBarHeight;

    public BottomBar(Context context) {
        super(context);
        init();
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The default colors must be set before connectAllTabsWithBottomBar, which hands them to each
     * tab; the navigation bar height is read afterwards, so tab sizing does not depend on it.
     */
    private void init() {
        inflate(getContext(), R.layout.bottombar, this);
        mShadow = findViewById(R.id.bottombar_shadow);
        mContainer = (LinearLayout) findViewById(R.id.bottombar_container);

        // set default colors
        mActiveColor = ContextCompat.getColor(getContext(), R.color.dark_300);
        mInactiveColor = ContextCompat.getColor(getContext(), R.color.bright_500);

        connectAllTabsWithBottomBar();
        fixBottomPadding();
    }

    /**
     * getTabByPosition uses List.get, so a position out of range throws instead of reaching the
     * null branch; posting to the tab defers the selection to a later pass of the UI thread's
     * message loop.
     */
    public void setDefaultTab(int pos) {
        final Tab tab = getTabByPosition(pos);

        if (tab != null) {
            tab.post(new Runnable() {
                @Override
                public void run() {
                    selectTab(tab, true);
                }
            });
        } else {
            Log.d(TAG, "Tab == null");
            selectTab((Tab) findViewById(R.id.tab_feed), true);
        }
    }

    public void selectTab(int pos, boolean animated) {
        selectTab(getTabByPosition(pos), animated);
    }

    /**
     * Shows the bar first in every case. A null tab, or a tab already tagged active, takes the
     * else branch and is only reported as reselected. Otherwise the previous tab is deselected
     * before the new one is tagged and selected, so selection through this method leaves at most
     * one tab tagged active.
     */
    public void selectTab(Tab tab, boolean animated) {
        this.show();

        if (tab != null && !tab.getTag().equals("active")) {
            if (mSelectedTab != null) {
                if (tab == mSelectedTab) {
                    // same tab clicked -> only deliver callback
                    reselectTab(tab);
                    return;
                }

                deselectTab(mSelectedTab, true);
            }

            tab.setTag("active");
            tab.select(animated);
            mSelectedTab = tab;

            if (mOnTabClickedListener != null) {
                mOnTabClickedListener.onTabSelected(tab.getFragmentIndex());
            }

            // Set after the listener runs, so during onTabSelected the static field still holds
            // the previous fragment index.
            StrafeActivity.FRAGMENT_CURRENT = tab.getFragmentIndex();
        } else {
            reselectTab(tab);

            if (tab == null) {
                Log.d(TAG, "Tab == null!");
            }
        }
    }

    /**
     * Needs both a tab and a listener; if either is missing, the event is only logged.
     */
    public void reselectTab(Tab tab) {
        if (tab != null && mOnTabClickedListener != null) {
            mOnTabClickedListener.onTabReselected(tab.getFragmentIndex());
        } else {
            Log.d(TAG, "Tab == null or mOnTabClickListener == null");
        }
    }

    public void deselectTab(@NonNull Tab tab, boolean animated) {
        tab.setTag("inactive");
        tab.deselect(animated);
    }

    public void show() {
        show(true);
    }

    /**
     * Does nothing while a show animation runs or while the bar is already showing. isShowing
     * stays true until a hide animation ends, so a show called during a hide is ignored, and a
     * cancelled animation leaves isShowing as it was.
     */
    public void show(boolean animated) {
        if (!isAnimatingUp && !isShowing) {
            final int from = getTotalHeight();
            // The bar animates from fully hidden back to its resting position with no bottom
            // padding.
            final int to = 0;

            if (animated) {
                isAnimatingUp = true;

                // The shared update listener negates each value, so the bottom padding rises from
                // minus the total height to 0; with a 56 px bar and a 48 px navigation bar it goes
                // from -104 to 0.
                final ValueAnimator animator = ValueAnimator.ofInt(from, to);
                animator.setDuration(ANIMATION_DURATION);
                animator.setInterpolator(Constants.ANIMATION_INTERPOLATOR);

                animator.removeAllListeners();
                animator.removeAllUpdateListeners();

                animator.addUpdateListener(mPaddingUpdateListener);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        isAnimatingUp = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        isAnimatingUp = false;
                        isShowing = true;
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        isAnimatingUp = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                        isAnimatingUp = true;
                    }
                });

                animator.start();
            } else {
                isShowing = true;
                mContainer.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), 0);
            }
        }
    }

    public void hide() {
        hide(true);
    }

    public void hide(boolean animated) {
        // Mirrors show: isShowing stays false until a show animation ends, so a hide called during
        // a show is ignored.
        if (!isAnimatingDown && isShowing) {
            if (animated) {
                isAnimatingDown = true;
                // The listener turns 0 to total height into a bottom padding of 0 down to its
                // negative, which pushes the tabs past the container's bottom edge.
                final ValueAnimator animator = ValueAnimator.ofInt(0, getTotalHeight());
                animator.setDuration(ANIMATION_DURATION);
                animator.setInterpolator(Constants.ANIMATION_INTERPOLATOR);

                animator.removeAllListeners();
                animator.removeAllUpdateListeners();

                animator.addUpdateListener(mPaddingUpdateListener);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        isAnimatingDown = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        isAnimatingDown = false;
                        isShowing = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        isAnimatingDown = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                        isAnimatingDown = true;
                    }
                });

                animator.start();
            } else {
                isShowing = false;
                mContainer.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), -getTotalHeight());
            }
        }
    }

    /**
     * The division counts every container child, Tab or not, so the layout needs at least one
     * child. With a 1080 px screen and five children, each tab gets 216 px and the active width is
     * (int)(1.15 * 216) = 248.
     */
    private void connectAllTabsWithBottomBar() {
        // every tab gets an equal share of the screen width, the active one 15% more
        int spaceBetweenTabs = Utils.getScreenWidth(getContext()) / mContainer.getChildCount();
        int activeWidth = (int) (1.15f * (float) spaceBetweenTabs);

        for (int i = 0; i < mContainer.getChildCount(); i++) {
            View child = mContainer.getChildAt(i);
            if (child instanceof Tab) {
                Tab tab = (Tab) child;
                tab.connectWithBottomBar(this);
                tab.setSize(activeWidth, spaceBetweenTabs);
                tab.setColors(mActiveColor, mInactiveColor);
                mTabs.add(tab);
            }
        }
    }

    private Tab getTabByPosition(int pos) {
        return mTabs.get(pos);
    }

    public void setOnItemClickedListener(OnTabClickedListener tabClickedListener) {
        mOnTabClickedListener = tabClickedListener;
    }

    public View getShadowView() {
        return mShadow;
    }

    public void setTitleVisible(boolean titleVisible) {
        for (Tab tab : mTabs) {
            tab.setTitleVisible(titleVisible);
        }
    }

    /**
     * Updates the shared height only when a navigation bar is present; otherwise the earlier
     * static value stays, which is zero at first.
     */
    public void fixBottomPadding() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Utils.hasNavBar(getContext())) {
                mNavigationBarHeight = Utils.getNavigationBarHeight(getContext());
            }
        }
    }

    public int getTotalHeight() {
        return BottomBar.getTotalHeight(getContext(), true);
    }

    public static int getTotalHeight(Context context, boolean includeNavigationBarHeight) {
        return BottomBar.getTotalHeight(context, includeNavigationBarHeight, false);
    }

    /**
     * getNavigationBarHeight returns the stored height negated, so subtracting it adds the
     * navigation bar: a 56 px bar, a 4 px shadow and a 48 px navigation bar give 108, truncated to
     * int.
     */
    public static int getTotalHeight(Context context, boolean includeNavigationBarHeight, boolean includeShadowHeight) {
        final float barHeight = Utils.getDimensionFromResource(context, R.dimen.bottom_bar_height);
        final float shadowHeight = includeShadowHeight ? Utils.getDimensionFromResource(context, R.dimen.shadow_height) : 0;
        return (int) (barHeight + shadowHeight + (includeNavigationBarHeight ? -BottomBar.getNavigationBarHeight() : 0));
    }

    /**
     * Maps the drag ratio rawY / startY onto 0..max, where max is the navigation bar height plus
     * the total height; a 48 px navigation bar and a 104 px total give max 152, and rawY 100 with
     * startY 200 gives value 76, so the padding is -76.
     */
    public void move(float rawY, float startY) {
        // Nothing moves while HIDING_ENABLED is false.
        if (HIDING_ENABLED) {
            final float min = Utils.getNavigationBarHeight(getContext());
            final float max = min + (1.0f * (float) getTotalHeight());
            final float value = max * (rawY / startY);

            // Unlike show and hide, this sets the left, top and right padding to zero.
            mContainer.setPadding(0, 0, 0, -(int) (value));

            if (rawY >= max) {
                isShowing = false;
            } else {
                isShowing = true;
            }
        }
    }

    public static int getNavigationBarHeight() {
        return -mNavigationBarHeight;
    }

    public void setSizeAnimations(boolean enable) {
        for (Tab tab : mTabs) {
            tab.setSizeAnimations(enable);
        }
    }

    public void setActiveColor(int color) {
        mActiveColor = color;
        refreshColors();
    }

    public void setInactiveColor(int color) {
        mInactiveColor = color;
        refreshColors();
    }

    public void setColors(int activeColor, int inactiveColor) {
        mActiveColor = activeColor;
        mInactiveColor = inactiveColor;
        refreshColors();
    }

    public Tab getTabView(int index) {
        return mTabs.get(index);
    }

    public int getActiveColor() {
        return mActiveColor;
    }

    public int getInactiveColor() {
        return mInactiveColor;
    }

    /**
     * Each tab receives the current pair before it refreshes, so a setter that changes only one
     * color still pushes both.
     */
    public void refreshColors() {
        for (Tab tab : mTabs) {
            tab.setColors(mActiveColor, mInactiveColor);
            tab.refreshColors();
        }
    }

    public interface OnTabClickedListener {
        void onTabSelected(int position);
        void onTabReselected(int position);
    }
}
