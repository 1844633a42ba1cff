/*
 * Shows a schedule as a mixed list of day headers, time dividers, open or finished matches, ads
 * and padding rows in a RecyclerView. setItems diffs the incoming list against the current one
 * with DiffUtil, swaps it in and sends the change events. getItemViewType maps each item class to
 * a view type. onCreateViewHolder builds a holder for that type and keeps a weak reference to it,
 * and onBindViewHolder fills it from the item at that position. refreshHolders later walks those
 * weak references so live holders can redraw without a data change.
 */
package app.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.TimeUtils;

import app.ui.match.AdViewHolder;
import app.ui.match.BottomPaddingViewHolder;
import app.ui.match.EmptyViewHolder;
import app.ui.match.MatchViewHolder;
import app.ui.match.TimeViewHolder;
import app.ui.match.TwoLineViewHolder;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.main.views.BottomBar;
import com.elrirel.android.handlers.calendar.CalendarSortingService;
import com.elrirel.android.models.ScheduleAdItem;
import com.elrirel.android.models.ScheduleAdMobItem;
import com.elrirel.android.models.ScheduleHeaderItem;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.SchedulePeriodDividerItem;

import app.ui.common.RefreshableViewHolder;
import schedule.diff.ScheduleDiffCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Items are read by position from one shared list, so every notify call must come after the list
 * already holds the new contents.
 */
public class ScheduleRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setItems stores the caller's list itself, so later edits the caller makes to that list reach
     * the adapter without any change notification.
     */
    public ArrayList<ScheduleItem> items = new ArrayList<ScheduleItem>();
    /**
     * RecyclerView pools holders by view type, so these values only need to be distinct from each
     * other.
     */
    private final int TYPE_UNKNOWN = 1;
    private final int TYPE_MATCH = 2;
    /**
     * Finished matches get their own type so their layout is never recycled into an open match
     * row, or the other way round.
     */
    private final int TYPE_MATCH_OVER = 5;
    private final int TYPE_HEADER = 3;
    private final int TYPE_PERIOD_DIVIDER = 9;
    private final int TYPE_PLACEHOLDER = 4;
    private final int TYPE_AD = 6;
    private final int TYPE_ADMOB = 7;
    /**
     * Both are passed unchanged to every match and ad bind.
     */
    private final CalendarSortingService.CalendarType calendarType;
    private final MatchViewHolder.MatchCallback listener;
    private final boolean isLoading = false;
    /**
     * Weak references let holders the RecyclerView drops be collected. An entry is added for each
     * created holder and is not removed here.
     */
    private final ArrayList<WeakReference<RecyclerView.ViewHolder>> holders = new ArrayList<>();

    public ScheduleRecyclerAdapter(CalendarSortingService.CalendarType calendarType, MatchViewHolder.MatchCallback listener) {
        com.elrirel.android.utilities.Utils.setThreadPolicy();
        this.calendarType = calendarType;
        this.listener = listener;
    }

    /**
     * The list is swapped before dispatchUpdatesTo because the insert, remove and change callbacks
     * make RecyclerView read counts and bind rows from the new data.
     */
    private void dispatchUpdates(final ArrayList<ScheduleItem> newList, DiffUtil.DiffResult result) {
        AnalyticsManager.logDebug("ScheduleRecyclerAdapter", "dispatchUpdates: " + AppUtils.describe(items) + " vs " + AppUtils.describe(newList));
        items = newList;
        AnalyticsManager.logDebug("ScheduleRecyclerAdapter", "dispatchUpdates: clear + addAll finished");
        result.dispatchUpdatesTo(ScheduleRecyclerAdapter.this);
        AnalyticsManager.logDebug("ScheduleRecyclerAdapter", "dispatchUpdates: callback: onInserted");
    }

    /**
     * Cleared references return null from get and fail the instanceof check, so dead holders are
     * skipped.
     */
    public void refreshHolders() {
        for (WeakReference<RecyclerView.ViewHolder> ref : this.holders) {
            if (ref == null)
                continue;
            RecyclerView.ViewHolder holder = ref.get();
            if (holder instanceof RefreshableViewHolder) {
                ((RefreshableViewHolder) holder).refresh();
            }
        }
    }

    /**
     * Returns null for -1 (RecyclerView.NO_POSITION) or a position past the end. For example, with
     * 3 items position 3 gives null, while another negative position throws inside get and is
     * caught.
     */
    public ScheduleItem getItem(int position) {
        if (position == -1)
            return null;
        if (items == null || items.size() <= position)
            return null;
        try {
            return items.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void refreshItem(int i) {
        notifyItemChanged(i);
    }

    /**
     * True when the list is exactly one divider and nothing else, for example a period with no
     * matches.
     */
    public boolean hasOnlyPeriodDivider() {
        return items.size() == 1 && items.get(0) instanceof SchedulePeriodDividerItem;
    }

    public void setItems(final ArrayList<ScheduleItem> list) {
        if (list == null)
            return;
        // The diff runs on the calling thread. A null list is ignored and the current rows stay.
        final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ScheduleDiffCallback(items, list));
        dispatchUpdates(list, diff);
    }

    public void updateMatch(int i, ScheduleMatchItem matchItem) {
        // An in-range index with a match replaces one row and redraws only it. Otherwise, for
        // example i of -1 or a null match, items is left unchanged and every row is redrawn.
        if (items.size() > i && i > -1 && matchItem != null) {
            items.set(i, matchItem);
            notifyItemChanged(i);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // For example, a header at position 4 gets id 1341, and other non-match rows use their
        // bare position.
        ScheduleItem item = getItem(position);
        if (item instanceof ScheduleMatchItem)
            return ((ScheduleMatchItem) item).getId();
        else if (item instanceof ScheduleHeaderItem)
            // Headers get an offset id so they are told apart from plain positions
            return position + 1337;
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        ScheduleItem item = getItem(position);
        if (item instanceof SchedulePeriodDividerItem)
            return TYPE_PERIOD_DIVIDER;
        else if (item instanceof ScheduleHeaderItem)
            return TYPE_HEADER;
        else if (item instanceof ScheduleAdItem)
            return TYPE_AD;
        else if (item instanceof ScheduleAdMobItem)
            return TYPE_ADMOB;
        else if (item instanceof ScheduleMatchItem) {
            // Whether a match is over is read at each call. A match that finishes and is then
            // notified as changed gets the other type, so it is bound in a fresh holder with the
            // finished layout.
            if (((ScheduleMatchItem) item).getStatus().isOver())
                return TYPE_MATCH_OVER;
            return TYPE_MATCH;
        }
        // An out-of-range position gives a null item and lands here.
        return TYPE_UNKNOWN;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context ctx = holder.itemView.getContext();
        if (holder instanceof MatchViewHolder) {
            final MatchViewHolder mHolder = (MatchViewHolder) holder;
            // The cast relies on getItemViewType having given this position a match type.
            mHolder.bind((ScheduleMatchItem) items.get(position), calendarType, listener);
        } else if (holder instanceof TwoLineViewHolder && getItem(position) instanceof ScheduleHeaderItem) {
            TwoLineViewHolder tHolder = (TwoLineViewHolder) holder;
            ScheduleHeaderItem header = (ScheduleHeaderItem) getItem(position);
            // Title and subtitle format the same date and differ only in the boolean flag.
            String title = com.elrirel.android.utilities.TimeUtils.getFormattedDateForScheduleHeaders(ctx, header.date, TimeUtils.datePattern, false, TimeUtils.defaultZone);
            String subtitle = com.elrirel.android.utilities.TimeUtils.getFormattedDateForScheduleHeaders(ctx, header.date, TimeUtils.datePattern, true, TimeUtils.defaultZone);
            tHolder.titleView.setText(title);
            tHolder.subtitleView.setText(subtitle);
        } else if (holder instanceof BottomPaddingViewHolder) {
            // No data is bound because the row's height is fixed when it is created.
            BottomPaddingViewHolder bHolder = (BottomPaddingViewHolder) holder;
        } else if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).bind(((ScheduleAdItem) items.get(position)).getAd(), listener);
        } else if (holder instanceof TimeViewHolder) {
            ScheduleItem scheduleItem = items.get(position);
            TimeViewHolder timeViewHolder = (TimeViewHolder) holder;
            // A divider supplies its time and a flag for whether that time is past.
            timeViewHolder.bind(((SchedulePeriodDividerItem) scheduleItem).getTime(), ((SchedulePeriodDividerItem) scheduleItem).getPast());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_MATCH) {
            holder = new MatchViewHolder(inflater.inflate(R.layout.row_match, parent, false));
        } else if (viewType == TYPE_MATCH_OVER) {
            holder = new MatchViewHolder(inflater.inflate(R.layout.row_match_over, parent, false));
        } else if (viewType == TYPE_PERIOD_DIVIDER) {
            holder = new TimeViewHolder(inflater.inflate(R.layout.row_time, parent, false));
        } else if (viewType == TYPE_HEADER) {
            holder = new TwoLineViewHolder(inflater.inflate(R.layout.row_headers, parent, false));
        } else if (viewType == TYPE_AD) {
            holder = AdViewHolder.Companion.create(parent);
        } else if (viewType == TYPE_PLACEHOLDER) {
            holder = new EmptyViewHolder(inflater.inflate(R.layout.row_empty, parent, false));
        } else {
            // Any view type not matched above, including TYPE_UNKNOWN, falls through to a padding
            // row as tall as the bottom bar.
            holder = BottomPaddingViewHolder.create(parent, BottomBar.getBarHeightPx(parent.getContext(), false));
        }
        // Registered so refreshHolders can reach this holder later.
        holders.add(new WeakReference<>(holder));
        return holder;
    }

}
