/*
 * Tells DiffUtil how an old and a new list of HighlightItem differ, so a RecyclerView adapter
 * updates only changed rows. Items are matched by URL, and matched items are compared on views,
 * title and thumbnail count.
 */
package highlights;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.HighlightItem;

import java.util.List;

public class HighlightDiffCallback extends DiffUtil.Callback {
    private final List<HighlightItem> oldItems;
    private final List<HighlightItem> newItems;

    public HighlightDiffCallback(List<HighlightItem> oldList, List<HighlightItem> newItems) {
        this.oldItems = oldList;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        // A null new list counts as empty.
        return newItems != null ? newItems.size() : 0;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return hasSameContent(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final HighlightItem oldItem = oldItems.get(oldItemPosition);
        final HighlightItem newItem = newItems.get(newItemPosition);

        // Items match only when both exist with non-null equal URLs; otherwise they count as
        // different, so the row is removed and inserted.
        if (oldItem != null
                && oldItem.getUrl() != null
                && newItem != null
                && newItem.getUrl() != null) {
            final String oldItemUrl = oldItems.get(oldItemPosition).getUrl();
            final String newItemUrl = newItems.get(newItemPosition).getUrl();
            if(oldItemUrl != null && newItemUrl != null) {
                return oldItemUrl.equals(newItemUrl);
            }
        }

        return false;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The default payload is null, so DiffUtil rebinds changed rows in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * Checks stop at the first difference: views (only when both URLs exist), then title (when the
     * old one is non-null), then thumbnail count (when both lists exist); a null item counts as
     * unchanged.
     */
    public boolean hasSameContent(HighlightItem oldItem, HighlightItem newItem) {
        if(newItem != null && oldItem != null) {
            boolean sameContent = true;
            if(oldItem.getUrl() != null && newItem.getUrl() != null
                    && oldItem.getViews() != newItem.getViews()) {
                sameContent = false;
            }
            else if(oldItem.getTitle() != null && !oldItem.getTitle().equals(newItem.getTitle())) {
                sameContent = false;
            }
            else if(oldItem.getThumbs() != null && newItem.getThumbs() != null
                    && oldItem.getThumbs().size() != newItem.getThumbs().size()) {
                sameContent = false;
            }
            return sameContent;
        }
        return true;
    }
}
