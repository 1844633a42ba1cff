// Stand-in for android.support.wearable.view.GridViewPager of the old wearable support library
// (com.google.android.support:wearable, not served): a pager of full-size pages laid out in rows
// and columns. It keeps the current page and its neighbours instantiated through a
// GridPagerAdapter, pages by horizontal (and, with several rows, vertical) swipes that snap to a
// page, and reports scrolling to an OnPageChangeListener.
package android.support.wearable.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Pages through adapter-supplied views laid out in rows and columns, keeping only the current page
 * and its four direct neighbours instantiated, dragging along one axis at a time and snapping to a
 * page when the finger lifts, with progress reported to an OnPageChangeListener. In this stub a
 * swipe is the only way to change page: there is no setCurrentItem, unlike the library class,
 * which offers setCurrentItem(row, column) and getCurrentItem().
 */
public class GridViewPager extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public interface OnPageChangeListener {
        void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels, int columnOffsetPixels);

        void onPageSelected(int row, int column);

        void onPageScrollStateChanged(int state);
    }

    private static final int SNAP_DURATION_MS = 250;

    /** Instantiated pages by position (x = column, y = row). */
    private final Map<Point, Object> items = new HashMap<>();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private GridPagerAdapter adapter;
    private OnPageChangeListener listener;
    private VelocityTracker velocityTracker;
    private int row;
    private int column;
    private int targetRow;
    private int targetColumn;
    private int scrollState = SCROLL_STATE_IDLE;
    private boolean dragging;
    private boolean horizontal;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context, new DecelerateInterpolator());
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledPagingTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
    }

    public void setAdapter(GridPagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            removeAllItems();
        }
        adapter = newAdapter;
        scroller.forceFinished(true);
        row = column = targetRow = targetColumn = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
        scrollTo(0, 0);
        requestLayout();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int rowCount() {
        return adapter == null ? 0 : adapter.getRowCount();
    }

    private int columnCount(int r) {
        return r < 0 || r >= rowCount() ? 0 : adapter.getColumnCount(r);
    }

    private boolean exists(int r, int c) {
        return c >= 0 && c < columnCount(r);
    }

    private void dataSetChanged() {
        removeAllItems();
        scroller.forceFinished(true);
        row = Math.max(0, Math.min(row, rowCount() - 1));
        column = Math.max(0, Math.min(column, columnCount(row) - 1));
        targetRow = row;
        targetColumn = column;
        populate();
        scrollTo(column * getWidth(), row * getHeight());
        requestLayout();
    }

    private void removeAllItems() {
        for (Map.Entry<Point, Object> entry : items.entrySet()) {
            adapter.destroyItem(this, entry.getKey().y, entry.getKey().x, entry.getValue());
        }
        items.clear();
    }

    /** Keeps the current page and its four neighbours instantiated, and no other page. */
    private void populate() {
        if (adapter == null) {
            return;
        }
        Iterator<Map.Entry<Point, Object>> it = items.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Point, Object> entry = it.next();
            Point p = entry.getKey();
            if (Math.abs(p.y - row) + Math.abs(p.x - column) > 1 || !exists(p.y, p.x)) {
                adapter.destroyItem(this, p.y, p.x, entry.getValue());
                it.remove();
            }
        }
        int[][] wanted = {{row, column}, {row, column - 1}, {row, column + 1}, {row - 1, column}, {row + 1, column}};
        for (int[] rc : wanted) {
            Point p = new Point(rc[1], rc[0]);
            if (exists(rc[0], rc[1]) && !items.containsKey(p)) {
                items.put(p, adapter.instantiateItem(this, rc[0], rc[1]));
            }
        }
    }

    private Point positionOf(View child) {
        for (Map.Entry<Point, Object> entry : items.entrySet()) {
            if (adapter.isViewFromObject(child, entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Point p = positionOf(child);
            if (p != null) {
                child.layout(p.x * width, p.y * height, p.x * width + width, p.y * height + height);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scroller.forceFinished(true);
        scrollTo(column * w, row * h);
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            if (listener != null) {
                listener.onPageScrollStateChanged(state);
            }
        }
    }

    private void dispatchScrolled() {
        int width = getWidth();
        int height = getHeight();
        if (listener == null || width == 0 || height == 0) {
            return;
        }
        int c = (int) Math.floor(getScrollX() / (float) width);
        int r = (int) Math.floor(getScrollY() / (float) height);
        int columnOffsetPixels = getScrollX() - c * width;
        int rowOffsetPixels = getScrollY() - r * height;
        listener.onPageScrolled(r, c, rowOffsetPixels / (float) height, columnOffsetPixels / (float) width, rowOffsetPixels, columnOffsetPixels);
    }

    private void startDrag(boolean horizontalDrag) {
        dragging = true;
        horizontal = horizontalDrag;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    private boolean checkStartDrag(float x, float y) {
        float dx = Math.abs(x - downX);
        float dy = Math.abs(y - downY);
        if (dx > touchSlop && dx > dy) {
            startDrag(true);
        } else if (dy > touchSlop && rowCount() > 1) {
            startDrag(false);
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (adapter == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && checkStartDrag(ev.getX(), ev.getY())) {
                    lastX = ev.getX();
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && checkStartDrag(x, y)) {
                    lastX = x;
                    lastY = y;
                }
                if (dragging) {
                    if (horizontal) {
                        int min = Math.max(0, column - 1) * getWidth();
                        int max = Math.min(columnCount(row) - 1, column + 1) * getWidth();
                        scrollTo((int) Math.max(min, Math.min(max, getScrollX() + lastX - x)), getScrollY());
                    } else {
                        int min = (exists(row - 1, column) ? row - 1 : row) * getHeight();
                        int max = (exists(row + 1, column) ? row + 1 : row) * getHeight();
                        scrollTo(getScrollX(), (int) Math.max(min, Math.min(max, getScrollY() + lastY - y)));
                    }
                    lastX = x;
                    lastY = y;
                    dispatchScrolled();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    int r = row;
                    int c = column;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        velocityTracker.computeCurrentVelocity(1000);
                        if (horizontal) {
                            float v = velocityTracker.getXVelocity();
                            c = Math.abs(v) > minFlingVelocity ? column + (v < 0 ? 1 : -1) : Math.round(getScrollX() / (float) getWidth());
                        } else {
                            float v = velocityTracker.getYVelocity();
                            r = Math.abs(v) > minFlingVelocity ? row + (v < 0 ? 1 : -1) : Math.round(getScrollY() / (float) getHeight());
                        }
                    }
                    if (!exists(r, c)) {
                        r = row;
                        c = column;
                    }
                    dragging = false;
                    smoothScrollTo(r, c);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
        }
        return true;
    }

    private void smoothScrollTo(int r, int c) {
        targetRow = r;
        targetColumn = c;
        if (r != row || c != column) {
            if (listener != null) {
                listener.onPageSelected(r, c);
            }
        }
        setScrollState(SCROLL_STATE_SETTLING);
        scroller.startScroll(getScrollX(), getScrollY(), c * getWidth() - getScrollX(), r * getHeight() - getScrollY(), SNAP_DURATION_MS);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scrollState != SCROLL_STATE_SETTLING) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            dispatchScrolled();
            postInvalidateOnAnimation();
        } else {
            row = targetRow;
            column = targetColumn;
            populate();
            requestLayout();
            setScrollState(SCROLL_STATE_IDLE);
        }
    }
}
