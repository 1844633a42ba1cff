/*
 * Shows a mixed list in a RecyclerView with one of three row layouts per item. getItemViewType
 * classifies each item by its runtime class, onCreateViewHolder maps that code to a holder from
 * ItemViewHolder's factory, and onBindViewHolder passes the item and the shared listener to the
 * holder. The list is owned here and replaced through setItems, which needs a diff computed
 * against the previous contents.
 */
package app.roster.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.User;

import holder.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter<T> extends RecyclerView.Adapter<ItemViewHolder<T>> {

    public interface ItemListener<T> {
        void onItemClick(T item);
    }

    private final ItemListener<T> callback;

    /**
     * View type codes: onCreateViewHolder maps these same values back to holders, so they must
     * stay distinct.
     */
    private final int headerViewType = 1;
    private final int gameViewType = 3;
    private final int defaultViewType = 1337;

    private final List<T> items = new ArrayList();

    public ItemAdapter(ItemListener<T> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    /**
     * Returns the live backing list, not a copy; editing it directly sends no change notifications
     * to the RecyclerView.
     */
    public final List<T> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<T> itemViewHolder, int i) {
        ItemViewHolder<T> holder = itemViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        T item = this.items.get(i);
        holder.bind(item, this.callback);
    }

    @Override
    public ItemViewHolder<T> onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewGroup parent = viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");

        return (Integer.valueOf(i).equals(this.headerViewType) ?
                ItemViewHolder.Companion.createHeaderViewHolder(parent) :
                (Integer.valueOf(i).equals(this.gameViewType) ?
                        ItemViewHolder.Companion.createGameViewHolder(parent) :
                        ItemViewHolder.Companion.createDefaultViewHolder(parent)));
    }

    /**
     * Replaces the contents, then replays the diff; the diff must describe the change from the old
     * contents to list, or the notified positions will not match the new items.
     */
    public final void setItems(List<T> list, DiffUtil.DiffResult diff) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(diff, "diff");

        this.items.clear();
        this.items.addAll(list);
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        T item = this.items.get(i);
        // The header test runs before the GameInfo and User tests, so a header item gets the
        // header type; User and any other class fall through to the default type.
        boolean headerRes = item instanceof User.UserContactsHeader || item instanceof User.UserFacebookHeader;
        boolean gameInfoRes = item instanceof GameInfo;
        boolean userRes = item instanceof User;

        if (headerRes) {
            return this.headerViewType;
        } else if (gameInfoRes) {
            return this.gameViewType;
        } else if (userRes) {
            return this.defaultViewType;
        } else {
            return this.defaultViewType;
        }
    }
}
