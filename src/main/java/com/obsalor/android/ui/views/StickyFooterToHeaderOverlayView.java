package com.obsalor.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.NumberUtils;

import kotlin.Unit;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * A special layout that takes a recyclerview and renders itself on top,
 * and ensures it matches the scroll of a recyclerview
 * as long as the linearLayoutManager's view at the tracked position
 * is valid.
 *
 * When the tracked position is within the adapter's item count,
 * the recyclerview has `setClipToPadding(false)` set.
 * This means the actual bounds of this layout may reach the bottom of the recyclerview.
 * Otherwise the recyclerview gets a bottom padding of the sticky height.
 */

public final class StickyFooterToHeaderOverlayView extends FrameLayout {

    /* the position in the list to find the view */
    private int position = -1;

    private int stickyHeight;
    private View stickyView;
    private RecyclerView recyclerView;

    private boolean animateHide;

    private final StickyFooterScrollListener scrollListener = new StickyFooterScrollListener(this);

    private final HeaderColorAnimator stickyHelper = new HeaderColorAnimator();

    private StickyFooterCallback callback;

    public StickyFooterToHeaderOverlayView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public StickyFooterToHeaderOverlayView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
    }

    /**
     * Calls attach, using false for hide when bit 0x40 of mask is set.
     */
    public static void attachWithDefaults(StickyFooterToHeaderOverlayView view, RecyclerView recyclerView, int position,
            View sticky, int stickyHeight, int tc, int bc, boolean hide, int mask, Object marker) {
        view.attach(recyclerView, position, sticky, stickyHeight, tc, bc, (mask & 0x40) != 0 ? false : hide);
    }

    public final StickyFooterCallback getCallback() {
        return callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /* Let's try to not consume any touch events
         * and let them bubble down to the child views instead
         */
        return false;
    }

    public final void setCallback(StickyFooterCallback cb) {
        callback = cb;
    }

    /**
     * Sets the Y of the view if it is not null.
     */
    private void setViewY(View view, float top) {
        if (view != null) {
            view.setY(top);
        }
    }

    /**
     * Clears the views and tracked state but keeps callback and animateHide. The recyclerView's
     * padding is left as it is; the scroll listener is removed from it.
     */
    public final void reset() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        removeAllViews();
        stickyView = null;
        position = -1;
        stickyHeight = 0;
        recyclerView = null;
    }

    //TODO: clean up this method.
    public final void updateStickyPosition() {
        /**
        * See class level docs for more info.
        */
        RecyclerView.LayoutManager lm = recyclerView != null ? recyclerView.getLayoutManager() : null;
        // Only a LinearLayoutManager is handled. Any other layout manager, or a null recyclerView,
        // leaves the sticky view where it is.
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            int firstVisible = llm.findFirstVisibleItemPosition();
            int lastVisible = llm.findLastVisibleItemPosition();

            View vAt = llm.findViewByPosition(position);

            // && binds tighter than ||, so this is true when position is in [0, llm.getItemCount()) or
            // whenever llm.getItemCount() is below 2.
            boolean isStickyToHeader = position < llm.getItemCount() && position >= 0 || llm.getItemCount() < 2;

            if (vAt == null) {
                /**
                 * No view is laid out at the tracked position.
                 */
                if (stickyView != null) {
                    stickyView.setVisibility(VISIBLE);
                }

                // With no view at the tracked position, the sticky pins to the top once
                // firstVisible reaches position and otherwise sits at the bottom. A height of 1000
                // and stickyHeight of 120 give Y 880.
                if (firstVisible >= position) {
                    this.setViewY(stickyView, 0);
                    if (this.callback != null) {
                        this.callback.onHeaderPinned();
                    }
                } else {
                    /**
                     * The position is below the first visible item,
                     * so render the sticky at the bottom of this layout.
                     */
                    this.setViewY(stickyView, NumberUtils.toFloat(getHeight() - stickyHeight));
                    if (this.callback != null) {
                        this.callback.onFooterVisible();
                    }
                }
            } else {
                if (isStickyToHeader) {
                    // common path, view is in list.

                    if (animateHide) {
                        // hide the sticky view when told to
                        if (stickyView == null) {
                            return;
                        }
                        // In this branch the sticky is only hidden; neither its Y nor the callback
                        // is updated.
                        stickyView.setVisibility(GONE);

                    } else {
                        //TODO: can we set below and above to something non-negative. Can we lazy load into the bounds via transition?

                        boolean atStickyPosition = (position <= lastVisible) && (position >= firstVisible);

                        // While the row is on screen, the sticky follows its top and scrolls with
                        // the list until it pins.
                        if (atStickyPosition) {
                            setViewY(stickyView, NumberUtils.toFloat(vAt.getTop()));
                            if (this.callback != null) {
                                this.callback.onTransitioning();
                            }

                        } else if (firstVisible > position) {
                            // yes, we are set as pinned at the top now
                            setViewY(stickyView, 0);
                            if (this.callback != null) {
                                this.callback.onHeaderPinned();
                            }
                        } else {
                            /* well we must be below the bottom of screen, then */
                            setViewY(stickyView, NumberUtils.toFloat(getHeight() - stickyHeight));
                            if (this.callback != null) {
                                this.callback.onFooterVisible();
                            }
                        }

                        // setViewY already ignores a null view, so only the visibility call needs
                        // this check.
                        if (stickyView == null) {
                            return;
                        }

                        stickyView.setVisibility(VISIBLE);
                    }
                } else {
                    /**
                     * We aren't sticky to the header,
                     * so make the sticky visible and pin it to the top or the bottom.
                     **/
                    if (stickyView != null) {
                        stickyView.setVisibility(VISIBLE);
                    }

                    if (firstVisible >= position) {
                        this.setViewY(stickyView, 0);
                        if (this.callback != null) {
                            this.callback.onHeaderPinned();
                        }
                    } else {
                        /**
                         * The position is below the first visible item,
                         * so render the sticky at the bottom of this layout.
                         */
                        this.setViewY(stickyView, NumberUtils.toFloat(getHeight() - stickyHeight));
                        if (this.callback != null) {
                            this.callback.onFooterVisible();
                        }
                    }
                }
            }
        }
    }
    /**
     * @param recyclerView the recyclerview to match sticky position with
     * @param position the illusionary position to pretend to assume
     * @param sticky the view to sticky
     * @param stickyHeight the height of the view we are mirroring scroll for
     */
    public final void attach(
            RecyclerView recyclerView,
            int position,
            View sticky,
            int stickyHeight,
            int tc,
            int bc,
            boolean hide
    ) {
        // Drops any previous sticky view and tracked state before taking the new one.
        reset();
        if (sticky != null) {
            this.stickyView = sticky;
            this.position = position;
            this.stickyHeight = stickyHeight;
            this.recyclerView = recyclerView;
            this.animateHide = hide;

            // A negative position, or one at or past the item count, reserves stickyHeight of bottom
            // padding with clipping on. Otherwise padding is cleared so items draw under the
            // overlay. A position equal to the item count takes the padded branch.
            if (position >= 0) {
                int itemCount = recyclerView != null && recyclerView.getAdapter() != null ? recyclerView.getAdapter().getItemCount() : 0;
                if (position < itemCount) {
                    recyclerView.setClipToPadding(false);
                    recyclerView.setPadding(0, 0, 0, 0);
                } else {
                    recyclerView.setClipToPadding(true);
                    recyclerView.setPadding(0, 0, 0, stickyHeight);
                }
            } else {
                recyclerView.setClipToPadding(true);
                recyclerView.setPadding(0, 0, 0, stickyHeight);
            }
            // Full width and exactly stickyHeight tall; the bottom placement at getHeight() -
            // stickyHeight relies on this height.
            addView(sticky, ViewGroup.LayoutParams.MATCH_PARENT, stickyHeight);
            recyclerView.addOnScrollListener(scrollListener);
        }

        class LayoutAction extends Lambda implements Function0 {

            LayoutAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                updateStickyPosition();
            }
        }

        /* Re-run the sticky update from the recyclerview's callback. */
        ViewExtensionsKt.doOnGlobalLayout(recyclerView, new LayoutAction());

        // Places the sticky immediately rather than waiting for the next layout or scroll. This
        // call still notifies whatever callback was set before attach.
        updateStickyPosition();

        stickyHelper.setTarget(sticky, bc, tc);
        stickyHelper.resetDuration();
        // Replaces any callback set earlier, so later updates notify stickyHelper.
        callback = stickyHelper;
    }


    public interface StickyFooterCallback {

        void onHeaderPinned();

        void onFooterVisible();

        void onTransitioning();
    }
}
