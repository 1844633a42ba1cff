/*
 * Shows highlight items in a RecyclerView and forwards taps on an item and on its share view to
 * two callbacks, each receiving a pair of adapter position and item. New lists are applied through
 * DiffUtil so only changed rows are redrawn. One selected position is tracked separately and
 * reapplied whenever a row is bound.
 */
package app.ui.highlight;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.Callback;

import com.obsalor.android.R;
import com.obsalor.android.ui.video.viewholders.HighlightItemView;
import com.elrirel.android.models.HighlightItem;

import highlights.HighlightDiffCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class HighlightAdapter extends RecyclerView.Adapter<HighlightAdapter.HighlightViewHolder> {
    /**
     * Either callback may be null; the holder skips the call in that case.
     */
    private final Callback<Pair<Integer, HighlightItem>> clickListener;
    private final Callback<Pair<Integer, HighlightItem>> shareClickListener;
    private ColorDrawable placeholderDrawable;
    /**
     * Holds the list passed to setItems itself, so changing that list afterwards bypasses the
     * diff.
     */
    private List<HighlightItem> items = new ArrayList<>();

    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;

    public HighlightAdapter(
        final Callback<Pair<Integer, HighlightItem>> clickListener,
        final Callback<Pair<Integer, HighlightItem>> shareClickListener
    ) {
        this.clickListener = clickListener;
        this.shareClickListener = shareClickListener;
    }

    /**
     * The diff is computed against the current list before it is replaced. Items must be swapped
     * before dispatchUpdatesTo so the rebinds it triggers read the new list. calculateDiff runs on
     * the calling thread.
     */
    private void updateItems(final List<HighlightItem> oldItems, final List<HighlightItem> newItems) {
        final HighlightDiffCallback diffCallback = new HighlightDiffCallback(oldItems, newItems);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        items = newItems;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(@NonNull final HighlightViewHolder holder, final int position) {
        holder.itemView.getContext();
        // One black placeholder drawable is created on the first bind and shared by every row.
        if (placeholderDrawable == null) {
            placeholderDrawable = new ColorDrawable(Color.parseColor("#000000"));
        }

        holder.bind(items.get(position), placeholderDrawable, clickListener, shareClickListener);
        // The selected state is applied after bind because bind resets it to false.
        holder.setSelectedState(selectedPosition == position);
    }

    @NonNull
    @Override
    public HighlightViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new HighlightViewHolder(inflater.inflate(2131558553, parent, false));
    }

    public void setItems(final List<HighlightItem> newItems) {
        updateItems(items, newItems);
    }

    /**
     * Refreshes the previously selected row, if any, and then the new one, so both redraw with the
     * right state.
     */
    public void setSelectedPosition(final int newPosition) {
        final int oldPosition = selectedPosition;

        selectedPosition = newPosition;

        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }

        notifyItemChanged(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return super.getItemViewType(position);
    }

    public static class HighlightViewHolder extends RecyclerView.ViewHolder {
        private final HighlightItemView highlightView;

        public HighlightViewHolder(@NonNull final View itemView) {
            super(itemView);

            highlightView = itemView.findViewById(R.id.highlightView);
        }

        private void dispatchChannelClick(
            final Callback<Pair<Integer, HighlightItem>> callbackListener,
            final HighlightItem item,
            final View v
        ) {
            if (callbackListener != null) {
                // getAdapterPosition is read at click time, so the pair carries the row's current
                // position, which can be RecyclerView.NO_POSITION.
                callbackListener.call(new Pair<>(getAdapterPosition(), item));
            }
        }

        private void dispatchShareClick(
            final Callback<Pair<Integer, HighlightItem>> callbackListener,
            final HighlightItem item,
            final View v
        ) {
            if (callbackListener != null) {
                callbackListener.call(new Pair<>(getAdapterPosition(), item));
            }
        }

        public void bind(
            final HighlightItem item,
            final Drawable placeholderDrawable,
            final Callback<Pair<Integer, HighlightItem>> clickListener,
            final Callback<Pair<Integer, HighlightItem>> shareClickListener
        ) {
            highlightView.bindItem(item, placeholderDrawable);
            // The listeners are replaced on every bind, so a recycled holder reports its current
            // item rather than the one it showed before.
            highlightView.setOnClickListener(v -> dispatchChannelClick(clickListener, item, v));
            highlightView.getShareView().setOnClickListener(v -> dispatchShareClick(shareClickListener, item, v));
            setSelectedState(false);
        }

        public void setSelectedState(final boolean selected) {
            highlightView.setSelected(selected);
        }
    }
}
