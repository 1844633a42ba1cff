/*
 * Backs a RecyclerView list of highlight items, each shown with its title, formatted view count,
 * readable duration and a thumbnail, and marks at most one row as selected. setItems diffs the
 * current list against the new one and dispatches only the changed positions, while setSelected
 * stores a position and rebinds every row. Each row's view holder reads the item at its current
 * adapter position and passes it to the Callback for a row click or a share click. The selected
 * look changes text colours, background, views icon and share icon together, from resources
 * resolved once in the constructor.
 */
package com.obsalor.android.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.obsalor.android.R;
import com.obsalor.android.adapters.diffutils.HighlightItemDiffUtil;
import com.elrirel.android.models.HighlightItem;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

import strafe.fonts.DinTextView;

public class HighlightsAdapter extends RecyclerView.Adapter<HighlightsAdapter.HighlightViewHolder> {

    /**
     * Replaced by reference in setItems, so the adapter holds the caller's list itself rather than
     * a copy.
     */
    private List<HighlightItem> mItems = new ArrayList<>();
    /**
     * Adapter position of the selected row; -1 matches no position, so no row starts selected.
     * setItems does not change it, so after a diff it still points at the same position, not at
     * the same item.
     */
    private int mSelectedIndex = -1;
    private final Context mContext;
    private final Callback mCallback;
    private final Drawable mSelectedBackground;
    private final Drawable mDefaultBackground;
    private final int mDefaultShareIcon;
    private final int mSelectedShareIcon;
    private final int mSelectedViewsIcon;
    private final int mDefaultViewsIcon;

    private final int mBgColor;
    private final int mSelectedTextColor;
    private final int mDefaultTextColor;

    private final ColorDrawable mEmptyThumbnail;

    public interface Callback {
        void onClick(int index, HighlightItem item);
        void onShare(int index, HighlightItem item);
    }

    public HighlightsAdapter(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;

        // Colours and icons are resolved once here so that binding a row only swaps references and
        // never looks up resources.
        mSelectedBackground = new ColorDrawable(ContextCompat.getColor(context, R.color.highlight_selected));
        mDefaultBackground = Utils.getClickFeedbackDrawable(context, true, false);

        mDefaultShareIcon = R.drawable.ic_highlight_gostream;
        mSelectedShareIcon = R.drawable.ic_highlight_gostream_white;

        mSelectedViewsIcon = R.drawable.ic_mini_views_white;
        mDefaultViewsIcon = R.drawable.ic_mini_views;

        mBgColor = ContextCompat.getColor(context, R.color.dark_300);
        mSelectedTextColor = ContextCompat.getColor(context, R.color.bright_100);
        mDefaultTextColor = ContextCompat.getColor(context, R.color.dark_300);

        // Plain fill in the dark_300 colour, used for items that have no thumbnail URL.
        mEmptyThumbnail = new ColorDrawable(mBgColor);
    }

    public void setItems(List<HighlightItem> items) {
        calculateDiff(mItems, items);
    }

    private void calculateDiff(List<HighlightItem> oldItems, List<HighlightItem> newItems) {
        // The diff is computed against the old list before mItems is replaced, and the updates are
        // dispatched after it, so any rebind they trigger reads the new list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new HighlightItemDiffUtil(oldItems, newItems));
        mItems = newItems;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base adapter's single default type, so every row uses the same layout.
        return super.getItemViewType(position);
    }

    @Override
    public HighlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater infl = LayoutInflater.from(mContext);

        HighlightViewHolder holder = null;
        // Only a default branch, so every view type inflates the highlight cell.
        switch (viewType) {
            default:
                holder = new HighlightViewHolder(infl.inflate(R.layout.cell_highlights_item, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(HighlightViewHolder holder, int position) {
        HighlightItem item = mItems.get(position);
        holder.title.setText(item.getTitle());
        holder.subTitle.setText(String.valueOf(Utils.formatNumberFitLocale(item.getViews())));
        holder.time.setText(TimeUtils.convertSecondsToReadable(item.getDuration()));
        // Selection is set on every bind because holders are recycled across positions. A holder
        // that last showed the selected row must be reset when it binds another one.
        holder.setSelected(mSelectedIndex == position);

        String url = item.getThumbnail(false);
        // An empty URL shows the solid fill rather than starting a load.
        if (Utils.isNull(url)) {
            holder.thumbnail.setImageDrawable(mEmptyThumbnail);
        } else {
            holder.thumbnail.loadSimply(url, CloudinaryView.Type.VideoThumbnailUncached);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setSelected(int index) {
        mSelectedIndex = index;
        // Rebinds every row, since the old and new selected rows are not tracked separately.
        notifyDataSetChanged();
    }

    public class HighlightViewHolder extends RecyclerView.ViewHolder {
        public DinTextView time;
        public DinTextView title;
        public DinTextView subTitle;

        public AppCompatImageView live;
        public CloudinaryView thumbnail;
        public ImageButton share;

        private AppCompatImageView viewsIcon;

        /**
         * Starts false, so until the first selection the row keeps the colours and icons of the
         * inflated layout.
         */
        private boolean selected = false;

        public HighlightViewHolder(View itemView) {
            super(itemView);
            time = (DinTextView)itemView.findViewById(R.id.cell_highlight_time);
            title = (DinTextView)itemView.findViewById(R.id.cell_highlight_title);
            subTitle = (DinTextView)itemView.findViewById(R.id.cell_highlight_subtitle);

            live = (AppCompatImageView)itemView.findViewById(R.id.cell_highlight_live);
            thumbnail = (CloudinaryView)itemView.findViewById(R.id.cell_highlight_thumb);
            share = (ImageButton)itemView.findViewById(R.id.cell_highlight_share);

            viewsIcon = (AppCompatImageView)itemView.findViewById(R.id.cell_highlight_views_icon);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION appears when the row is being removed or the layout is pending;
                    // the click is then dropped, so mItems is never read at -1.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        HighlightItem item = mItems.get(getAdapterPosition());
                        mCallback.onClick(getAdapterPosition(), item);
                    }
                }
            });

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        HighlightItem item = mItems.get(getAdapterPosition());
                        mCallback.onShare(getAdapterPosition(), item);
                    }
                }
            });
        }

        public void setSelected(boolean selected) {
            // Skips all five view updates when the state is unchanged, which is the common case
            // during rebinding.
            if (this.selected != selected) {
                this.selected = selected;

                title.setTextColor(selected ? mSelectedTextColor : mDefaultTextColor);
                subTitle.setTextColor(selected ? mSelectedTextColor : mDefaultTextColor);
                itemView.setBackground(selected ? mSelectedBackground : mDefaultBackground);
                viewsIcon.setImageResource(selected ? mSelectedViewsIcon : mDefaultViewsIcon);
                share.setImageResource(selected ? mSelectedShareIcon : mDefaultShareIcon);
            }
        }
    }

}
