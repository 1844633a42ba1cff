/*
 * A paged adapter that lists score activities followed by at most one status row. Positions below
 * the paged item count are score rows, bound through ScoreActivityViewHolder with a click
 * forwarder to the supplied listener. The position after them, when counted, is a StatusViewHolder
 * showing the current status. setStatus changes that status and redraws every row. Items are
 * matched by date for identity and by equals for content.
 */
package ui.scorehistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.ScoreActivity;

import kotlin.Unit;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import com.obsalor.android.ui.scoreactivity.viewholders.ScoreActivityViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScoreAdapter extends PagedListAdapter<ScoreActivity, RecyclerView.ViewHolder> {
    public static final ScoreAdapter.Companion Companion;
    private static final DiffUtil.ItemCallback<ScoreActivity> DIFF_CALLBACK;
    private final ScoreClickListener callback;
    /**
     * Starts as LOADING. A fresh adapter therefore counts one row, the status row, and shows its
     * progress view before any data or status arrives.
     */
    private Resource.Status status;

    public ScoreAdapter(ScoreClickListener callback) {
        super(ScoreAdapter.DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        this.status = Resource.Status.LOADING;
    }

    // Whether a trailing status row is shown after the loaded items
    private final boolean hasFooter() {
        boolean result;
        // For example, no items with DONE gives no footer and a count of 0. No items with LOADING
        // gives 1 row. 10 items gives 11 rows whatever the status, because any non-empty list
        // keeps the footer.
        if (super.getItemCount() == 0 && this.status != Resource.Status.LOADING && this.status != Resource.Status.ERROR) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    public final ScoreClickListener getCallback() {
        return this.callback;
    }

    public final boolean isEmpty() {
        PagedList<ScoreActivity> items = this.getCurrentList();
        boolean result;
        // A null current list, as before any list is submitted, counts as not empty.
        if (items != null && items.size() == 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final boolean isLoading() {
        boolean result;
        if (this.status == Resource.Status.LOADING) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final void setStatus(Resource.Status state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.status = state;
        // Redraws all rows rather than only the footer, because hasFooter depends on the status,
        // so the footer can appear or vanish.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int footerCount;
        if (this.hasFooter()) {
            footerCount = 1;
        } else {
            footerCount = 0;
        }

        // super.getItemCount() is the paged list's size; the footer adds one position past it.
        return super.getItemCount() + footerCount;
    }

    // 1: score row, 2: status row
    @Override
    public int getItemViewType(int pos) {
        byte viewType;
        // Comparing against the paged count rather than this class's count means the only position
        // at or past it is the footer.
        if (pos < super.getItemCount()) {
            viewType = 1;
        } else {
            viewType = 2;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (this.getItemViewType(pos) == 1) {
            ScoreActivityViewHolder viewHolder = (ScoreActivityViewHolder)holder;
            // getItem also marks this position as accessed in the paged list, which is what
            // prompts further page loads near the end.
            Object item = this.getItem(pos);
            Intrinsics.checkNotNull(item);
            final class ScoreClickForwarder extends Lambda implements kotlin.jvm.functions.Function1 {
                ScoreClickForwarder() {
                    super(1);
                }

                public final void onClick(ScoreActivity activity) {
                    Intrinsics.checkNotNullParameter(activity, "it");
                    // Clicks go to the listener given at construction.
                    ScoreAdapter.this.getCallback().onScoreClick(activity);
                }

                @Override
                public Object invoke(Object activity) {
                    onClick((ScoreActivity)activity);
                    return Unit.INSTANCE;
                }
            }

            viewHolder.bind((ScoreActivity)item, new ScoreClickForwarder());
        } else {
            ((StatusViewHolder)holder).bindStatus(this.status);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_match, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…ity_match, parent, false)");
            holder = (RecyclerView.ViewHolder)(new ScoreActivityViewHolder(view));
        } else {
            // Any view type other than 1 gets a status holder.
            holder = (RecyclerView.ViewHolder)StatusViewHolder.Companion.create(parent);
        }

        return holder;
    }

    static {
        Companion = new ScoreAdapter.Companion((DefaultConstructorMarker)null);
        // PagedListAdapter uses this to diff each newly submitted paged list against the previous
        // one.
        DIFF_CALLBACK = new DiffUtil.ItemCallback<ScoreActivity>() {
            @Override
            public boolean areContentsTheSame(ScoreActivity oldItem, ScoreActivity newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Content equality uses ScoreActivity's equals.
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(ScoreActivity oldItem, ScoreActivity newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Identity is the date alone. Two activities with equal dates are treated as the
                // same row, and only their contents are then compared.
                return Intrinsics.areEqual(oldItem.getDate(), newItem.getDate());
            }
        };
    }

    public interface ScoreClickListener {
        void onScoreClick(ScoreActivity activity);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
