/*
 * Shows each selectable entity as an image sticker in a RecyclerView. ListAdapter diffs each
 * submitted list on a background thread through the shared diffCallback. onCreateViewHolder gets a
 * GameStickerViewHolder from its factory, and onBindViewHolder hands it the entity at that
 * position.
 */
package talbelor;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.auth.signup.ResultSource;

public final class GameStickerAdapter extends ListAdapter<ResultSource.Selectable, GameStickerViewHolder> {
    public static final Companion companion = new Companion(null);
    /**
     * Static and stateless, so one instance serves every adapter. Rows match by item id, and
     * contents count as the same when both the id and the selection flag agree. As a result, a new
     * image under the same id and selection does not rebind the row.
     */
    private static final DiffUtil.ItemCallback<ResultSource.Selectable> diffCallback = new DiffUtil.ItemCallback<ResultSource.Selectable>() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(ResultSource.Selectable oldItem, ResultSource.Selectable newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getItem().getId() == newItem.getItem().getId();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(ResultSource.Selectable oldItem, ResultSource.Selectable newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getItem().getId() == newItem.getItem().getId() && oldItem.isSelected() == newItem.isSelected();
        }
    };

    public GameStickerAdapter() {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(GameStickerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ResultSource.Selectable selectable = getItem(position);
        Intrinsics.checkNotNullExpressionValue(selectable, "getItem(position)");
        holder.bind(selectable);
    }

    @Override
    public GameStickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return GameStickerViewHolder.companion.create(parent);
    }

    /**
     * Holds no state and has no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
