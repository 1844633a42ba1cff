/*
 * Moves a header view, and optionally a footer view, with translationY as the list scrolls, then
 * snaps it fully shown or hidden when scrolling stops. onScrolled compares an estimated absolute
 * scroll position from getScrollOffset with the previous one. It turns the difference into clamped
 * headerOffset and footerOffset values, and onDirectionChanged applies the header offset and the
 * fade. onScrollStateChanged records the scroll state that the other two consult and, on idle,
 * animates part-way positions to an end. The Builder is the only way to configure it, and it
 * stores the header travel negated, so headerOffset runs from headerTravel (hidden) to 0 (shown).
 */
package com.obsalor.android.ui.feed.views;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

/**
 * QuickReturn useful while using RecyclerView.
 * Elevate a header view in addition to scrolling items in a RecyclerView
 */
public class QuickReturnRecyclerViewListener
        extends
        RecyclerView.OnScrollListener {

    private final String logTag = getClass().getSimpleName();

    /**
     * Static, so every listener instance shares it. Keyed by adapter position and filled by
     * getScrollOffset; nothing in this class removes entries.
     */
    private final static Dictionary<Integer, Integer> heightCache = new Hashtable<>();
    private final List<RecyclerView.OnScrollListener> scrollListeners = new ArrayList<>();
    private final View headerView;
    private final View footerView;
    /**
     * Negative: a travel of 200 given to the builder is stored as -200.
     */
    private final int headerTravel;
    private final int footerTravel;
    private final int spanCount;
    private final QuickReturnViewType viewType;
    private final boolean snapOnRelease;
    private final boolean fadeOnScroll;
    private final RecyclerView recyclerView;
    /**
     * The last state given to onScrollStateChanged. It starts at 0, which is SCROLL_STATE_IDLE.
     */
    private int scrollState;
    private int lastScrollY = 0;
    /**
     * Kept between headerTravel and 0 and used directly as the header's translationY.
     */
    private int headerOffset = 0;
    /**
     * Kept between -footerTravel and 0 and applied negated, so -50 moves the footer 50 pixels
     * down.
     */
    private int footerOffset = 0;
    /**
     * Null until the first call; onDirectionChanged then adopts the first direction it sees.
     */
    private ScrollingDirection lastDirection = null;

    private QuickReturnRecyclerViewListener(Builder builder) {
        this.viewType = builder.viewType;
        this.headerView = builder.headerView;
        this.headerTravel = builder.headerTravel;
        this.footerView = builder.footerView;
        this.footerTravel = builder.footerTravel;
        this.spanCount = builder.spanCount;
        this.snapOnRelease = builder.snapEnabled;
        this.fadeOnScroll = builder.fadeEnabled;
        this.recyclerView = builder.recyclerView;
    }

    private void applyFooterOffset() {
        if(this.footerView != null) {
            this.footerView.setTranslationY(-this.footerOffset);
        }
    }

    /**
     * Moves the header only when the direction matches the previous call, so the first event after
     * a reversal just records the new direction. Up events are also ignored while the header rests
     * at full travel, and while dragging up repeatedly.
     */
    private void onDirectionChanged(ScrollingDirection direction) {
        if(this.headerView != null) {
            if (this.lastDirection == null) this.lastDirection = direction;
            if (this.lastDirection == direction && direction == ScrollingDirection.Up && headerOffset == this.headerTravel) return;
            if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING && direction == ScrollingDirection.Up && lastDirection == ScrollingDirection.Up)
                return;
            if (direction == lastDirection) {
                this.headerView.setTranslationY(this.headerOffset);
                if (this.fadeOnScroll) {
                    // With travel -200 and offset -100 this gives 1 + (-100) * 0.005 = 0.5. Offset
                    // 0 gives 1, and full travel gives 0.
                    float headerAlpha = (1f + this.headerOffset * -(1f / this.headerTravel));
                    this.headerView.setAlpha(headerAlpha);
                }
            }
            this.lastDirection = direction;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        for (RecyclerView.OnScrollListener listener : this.scrollListeners) {
            listener.onScrollStateChanged(recyclerView, newState);
        }

        // Snapping happens only when the list comes to rest and snapping was enabled in the
        // builder.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && this.snapOnRelease) {
            // With travel -200, hideThreshold is 100. An offset of -60 (60 px hidden) snaps back
            // to 0, and -150 snaps to -200.
            int hideThreshold = -this.headerTravel / 2;
            int footerThreshold = this.footerTravel / 2;

            switch (this.viewType) {
                case HEADER: {
                    if (-this.headerOffset > 0 && -this.headerOffset < hideThreshold) {
                        ObjectAnimator.ofFloat(this.headerView, "translationY", this.headerView.getTranslationY(), 0)
                                .setDuration(100)
                                .start();
                        // The animator moves the view, and the field is set to match so the next
                        // onScrolled starts from the snapped position. The onDirectionChanged call
                        // keeps lastDirection in step.
                        this.headerOffset = 0;
                        onDirectionChanged(ScrollingDirection.Up);
                        if (this.fadeOnScroll) this.headerView.setAlpha(1f);
                    } else if (-this.headerOffset < -this.headerTravel && -this.headerOffset >= hideThreshold) {
                        ObjectAnimator.ofFloat(this.headerView, "translationY", this.headerView.getTranslationY(), this.headerTravel)
                                .setDuration(100)
                                .start();
                        this.headerOffset = this.headerTravel;
                        onDirectionChanged(ScrollingDirection.Down);
                    }
                    break;
                } case FOOTER: {
                    if (-this.footerOffset > 0 && -this.footerOffset < footerThreshold) {
                        ObjectAnimator.ofFloat(this.footerView, "translationY", this.footerView.getTranslationY(), 0)
                                .setDuration(100)
                                .start();
                        this.footerOffset = 0;
                        applyFooterOffset();
                    } else if (-this.footerOffset < this.footerTravel && -this.footerOffset >= footerThreshold) {
                        ObjectAnimator.ofFloat(this.footerView, "translationY", this.footerView.getTranslationY(), this.footerTravel)
                                .setDuration(100)
                                .start();
                        this.footerOffset = -this.footerTravel;
                        applyFooterOffset();
                    } else {
                        applyFooterOffset();
                    }
                    break;
                } case BOTH: {
                    if (-this.headerOffset > 0 && -this.headerOffset < hideThreshold) {
                        ObjectAnimator.ofFloat(this.headerView, "translationY", this.headerView.getTranslationY(), 0)
                                .setDuration(100)
                                .start();
                        this.headerOffset = 0;
                        onDirectionChanged(ScrollingDirection.Up);
                        if (this.fadeOnScroll) this.headerView.setAlpha(1f);
                    } else if (-this.headerOffset < -this.headerTravel && -this.headerOffset >= hideThreshold) {
                        ObjectAnimator.ofFloat(this.headerView, "translationY", this.headerView.getTranslationY(), this.headerTravel)
                                .setDuration(100)
                                .start();
                        this.headerOffset = this.headerTravel;
                        onDirectionChanged(ScrollingDirection.Down);
                    }
                    if (-this.footerOffset > 0 && -this.footerOffset < footerThreshold) {
                        ObjectAnimator.ofFloat(this.footerView, "translationY", this.footerView.getTranslationY(), 0)
                                .setDuration(100)
                                .start();
                        this.footerOffset = 0;
                        applyFooterOffset();
                    } else if (-this.footerOffset < this.footerTravel && -this.footerOffset >= footerThreshold) {
                        ObjectAnimator.ofFloat(this.footerView, "translationY", this.footerView.getTranslationY(), this.footerTravel)
                                .setDuration(100)
                                .start();
                        this.footerOffset = -this.footerTravel;
                        applyFooterOffset();
                    } else {
                        applyFooterOffset();
                    }
                    break;
                } case TWITTER: {
                    if (-this.headerOffset > 0 && -this.headerOffset < hideThreshold) {
                        ObjectAnimator.ofFloat(this.headerView, "translationY", this.headerView.getTranslationY(), 0)
                                .setDuration(100)
                                .start();
                        this.headerOffset = 0;
                        onDirectionChanged(ScrollingDirection.Up);
                        if (this.fadeOnScroll) this.headerView.setAlpha(1f);
                    } else if (-this.headerOffset < -this.headerTravel && -this.headerOffset >= hideThreshold) {
                        ObjectAnimator.ofFloat(this.headerView, "translationY", this.headerView.getTranslationY(), this.headerTravel)
                                .setDuration(100)
                                .start();
                        this.headerOffset = this.headerTravel;
                        onDirectionChanged(ScrollingDirection.Down);
                    }
                    if (-this.footerOffset > 0 && -this.footerOffset < footerThreshold) {
                        ObjectAnimator.ofFloat(this.footerView, "translationY", this.footerView.getTranslationY(), 0)
                                .setDuration(100)
                                .start();
                        this.footerOffset = 0;
                        applyFooterOffset();
                    } else if (-this.footerOffset < this.footerTravel && -this.footerOffset >= footerThreshold) {
                        ObjectAnimator.ofFloat(this.footerView, "translationY", this.footerView.getTranslationY(), this.footerTravel)
                                .setDuration(100)
                                .start();
                        this.footerOffset = -this.footerTravel;
                        applyFooterOffset();
                    } else {
                        applyFooterOffset();
                    }
                    break;
                } default: {
                    break;
                }
            }
        }
        // Stored after the snapping above, so the onDirectionChanged calls made there still see
        // the previous state.
        this.scrollState = newState;
    }

    /**
     * scrolledBy is the previous estimate minus the new one. Moving further into the list makes it
     * negative, which slides the header up toward headerTravel.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        for (RecyclerView.OnScrollListener listener : this.scrollListeners) {
            listener.onScrolled(recyclerView, dx, dy);
        }

        int currentScrollY = getScrollOffset(recyclerView, this.spanCount);
        // Check for no-scroll event
        int scrolledBy = this.lastScrollY - currentScrollY;
        if (scrolledBy != 0) {
            switch (this.viewType) {
                case HEADER: {
                    // Scrolling up
                    if (scrolledBy < 0) {
                        // From offset 0 with scrolledBy -30 and travel -200 the offset becomes
                        // -30. Further scrolling stops at -200.
                        this.headerOffset = Math.max(this.headerOffset + scrolledBy, this.headerTravel);
                        onDirectionChanged(ScrollingDirection.Down);
                    } else { // Scrolling down
                        // Don't animate moving the view down while we are in drag-scrolling mode
                        if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                            // Don't allow a positive header offset
                            this.headerOffset = Math.min(Math.max(this.headerOffset + scrolledBy, this.headerTravel), 0);
                            onDirectionChanged(ScrollingDirection.Up);
                        }
                    }
                    break;
                } case FOOTER: {
                    // The footer moves in the opposite sense to the header: footerOffset falls as
                    // the list scrolls forward, and applyFooterOffset negates it.
                    this.footerOffset += scrolledBy;
                    if (scrolledBy < 0) { // Scrolling up
                        this.footerOffset = Math.max(this.footerOffset, -this.footerTravel);
                    } else { // Scrolling down
                        // Don't allow a positive footer bottom offset
                        this.footerOffset = Math.min(Math.max(this.footerOffset, -this.footerTravel), 0);
                    }
                    applyFooterOffset();
                    break;
                } case BOTH: {
                    // Scrolling up
                    if (scrolledBy < 0) {
                        this.headerOffset = Math.max(this.headerOffset + scrolledBy, this.headerTravel);
                        this.footerOffset = Math.max(this.footerOffset + scrolledBy, -this.footerTravel);
                        onDirectionChanged(ScrollingDirection.Down);
                    } else { // Scrolling down
                        // Don't allow a positive header offset
                        this.headerOffset = Math.min(Math.max(this.headerOffset + scrolledBy, this.headerTravel), 0);
                        // Don't allow a positive footer bottom offset
                        this.footerOffset = Math.min(Math.max(this.footerOffset + scrolledBy, -this.footerTravel), 0);
                        onDirectionChanged(ScrollingDirection.Up);
                    }
                    applyFooterOffset();
                    break;
                } case TWITTER: {
                    // Scrolling up
                    if (scrolledBy < 0) {
                        // In this mode the header only starts to hide once the estimated scroll
                        // passes the travel distance, and the footer only once it passes
                        // footerTravel.
                        if (currentScrollY > -this.headerTravel)
                            this.headerOffset = Math.max(this.headerOffset + scrolledBy, this.headerTravel);
                        if (currentScrollY > this.footerTravel)
                            this.footerOffset = Math.max(this.footerOffset + scrolledBy, -this.footerTravel);
                        onDirectionChanged(ScrollingDirection.Down);
                    } else { // Scrolling down
                        // Don't allow a positive header offset
                        this.headerOffset = Math.min(Math.max(this.headerOffset + scrolledBy, this.headerTravel), 0);
                        // Don't allow a positive footer bottom offset
                        this.footerOffset = Math.min(Math.max(this.footerOffset + scrolledBy, -this.footerTravel), 0);
                        onDirectionChanged(ScrollingDirection.Up);
                    }
                    break;
                } default: {
                    break;
                }
            }
        }
        this.lastScrollY = currentScrollY;
    }

    /**
     * Estimates how far the list has scrolled. It takes the first child's hidden top part and adds
     * the cached heights of every earlier position. The layout manager must be a
     * LinearLayoutManager or a subclass of it, or the cast fails. Positions that have never been
     * measured add nothing, so the result can be smaller than the true distance.
     */
    public static int getScrollOffset(RecyclerView recyclerView, int gridCols) {
        View topChild = recyclerView.getChildAt(0);
        if (topChild == null) {
            return 0;
        } else {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            if(linearLayoutManager.getChildAt(0) != null
                    && linearLayoutManager.getChildAt(0).getLayoutParams() != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayoutManager.getChildAt(0).getLayoutParams();
                // When the first child has RecyclerView layout params, its layout position
                // replaces the one from findFirstVisibleItemPosition.
                lastVisiblePosition = params.getViewLayoutPosition();
            }

            int scrollY = -topChild.getTop();

            if(gridCols > 1) {
                // Division binds before addition, so each grid cell records its height plus the
                // 8dp spacing divided by gridCols. With 24 px spacing, 3 columns and a 300 px
                // cell, it stores 308.
                heightCache.put(lastVisiblePosition, (int) (topChild.getHeight() + AppUtils.dpToPixels(8.0F, recyclerView.getContext()) / gridCols));
            } else {
                heightCache.put(lastVisiblePosition, topChild.getHeight());
            }

            // A first child whose top sits below the list's top would give a negative value, which
            // is clamped to 0.
            if (scrollY < 0) scrollY = 0;
            for (int i = 0; i < lastVisiblePosition; i++)
                if (heightCache.get(i) != null) scrollY += heightCache.get(i);
            return scrollY;
        }
    }

    public enum QuickReturnViewType {
        HEADER(0),
        FOOTER(1),
        BOTH(2),
        TWITTER(3);

        int id;

        QuickReturnViewType(int id) {
            this.id = id;
        }
    }

    public enum ScrollingDirection {
        Up(0),
        Down(1);

        int direction;

        ScrollingDirection(int direction) {
            this.direction = direction;
        }
    }
    /**
     * Collects the settings for the listener. spanCount stays 1 because no setter changes it, and
     * snapping and fading stay off unless they are enabled.
     */
    public static class Builder {
        private final QuickReturnViewType viewType;
        private View headerView = null;
        private int headerTravel = 0;
        private View footerView = null;
        private int footerTravel = 0;
        private int spanCount = 1;
        private boolean snapEnabled = false;
        private boolean fadeEnabled = false;
        private RecyclerView recyclerView;

        public Builder(QuickReturnViewType type) {
            this.viewType = type;
        }

        public Builder setFadeEnabled(boolean fadeEnabled) {
            this.fadeEnabled = fadeEnabled;
            return this;
        }

        public QuickReturnRecyclerViewListener build() {
            return new QuickReturnRecyclerViewListener(this);
        }

        public Builder setHeaderView(View headerView) {
            this.headerView = headerView;
            return this;
        }

        public Builder setSnapEnabled(boolean enabled) {
            this.snapEnabled = enabled;
            return this;
        }

        public Builder setHeaderTravel(int travel) {
            // The value is stored negated, for example 200 becomes -200, to match the negative
            // translationY of a header that is sliding up.
            this.headerTravel = -travel;
            return this;
        }

        public Builder setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }
    }
}
