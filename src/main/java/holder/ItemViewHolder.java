/*
 * Row holders for ItemAdapter's list. The adapter gets a holder from the Companion's factory
 * methods and calls bind for each item. bind has the concrete holder fill its views through show,
 * then points the row's click at that item. The invite header has fixed content. Game rows and
 * default rows share one icon-and-title holder, which picks what to show by the item's runtime
 * type.
 */
package holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ImageExtensionsKt;
import app.roster.adapter.ItemAdapter;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.NewEntity;
import com.elrirel.android.models.User;
import com.elrirel.android.views.CloudinaryPreset;
import com.obsalor.android.R;

/**
 * A row of ItemAdapter: bind shows the item, and a tap on the row reports the item to the
 * listener. The Companion makes the rows the adapter asks for.
 */
public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * The single instance through which callers reach the factory methods; the private constructor
     * allows no other.
     */
    public static final Companion Companion = new Companion();

    protected ItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(final T item, final ItemAdapter.ItemListener<T> listener) {
        show(item);
        // Set again on every bind, replacing the earlier listener, so a recycled row reports the
        // item it now shows.
        itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    protected abstract void show(T item);

    /** The contacts / Facebook friends invite row: fixed content, so nothing to show. */
    private static final class HeaderHolder<T> extends ItemViewHolder<T> {
        HeaderHolder(ViewGroup parent) {
            super(inflate(parent, R.layout.cell_discover_friends_invite));
        }

        @Override
        protected void show(T item) {
        }
    }

    /**
     * An icon and a name: a game shows its icon in its colour, a user its picture, a team or a
     * player its image.
     */
    private static final class RowHolder<T> extends ItemViewHolder<T> {
        private final AppCompatImageView iconView;
        private final AppCompatTextView titleText;

        RowHolder(ViewGroup parent) {
            super(inflate(parent, R.layout.cell_discover_section_item_default));
            // Found once here and reused for every item this holder is bound to.
            iconView = itemView.findViewById(R.id.second_icon);
            titleText = itemView.findViewById(R.id.cell_discover_section_item_default_title_text);
        }

        @Override
        protected void show(T item) {
            // Cleared first because holders are recycled: a row that showed a game would otherwise
            // keep its tint over a user's picture.
            iconView.clearColorFilter();
            if (item instanceof GameInfo) {
                GameInfo game = (GameInfo) item;
                iconView.setImageResource(game.getIcon());
                iconView.setColorFilter(game.getColor());
                titleText.setText(game.getFullNameKt());
            } else if (item instanceof User) {
                User user = (User) item;
                ImageExtensionsKt.loadCloudinaryImageDefaults(iconView, user.getPicture(), CloudinaryPreset.Profile128, null, null, false, 28, null);
                titleText.setText(user.getName());
            } else if (item instanceof NewEntity.Team) {
                NewEntity.Team team = (NewEntity.Team) item;
                ImageExtensionsKt.loadCloudinaryImageDefaults(iconView, team.getImage(), CloudinaryPreset.Team128Sticker, null, null, false, 28, null);
                titleText.setText(team.getName());
            } else if (item instanceof NewEntity.Player) {
                NewEntity.Player player = (NewEntity.Player) item;
                ImageExtensionsKt.loadCloudinaryImageDefaults(iconView, player.getImage(), CloudinaryPreset.Player128Sticker, null, null, false, 28, null);
                titleText.setText(player.getName());
            }
        }
    }

    private static View inflate(ViewGroup parent, int layout) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params for the root.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    public static final class Companion {
        private Companion() {
        }

        public <T> ItemViewHolder<T> createHeaderViewHolder(ViewGroup parent) {
            return new HeaderHolder<>(parent);
        }

        /**
         * Game rows and default rows get the same holder; show tells them apart by the item's
         * type, not by the factory that made it.
         */
        public <T> ItemViewHolder<T> createGameViewHolder(ViewGroup parent) {
            return new RowHolder<>(parent);
        }

        public <T> ItemViewHolder<T> createDefaultViewHolder(ViewGroup parent) {
            return new RowHolder<>(parent);
        }
    }
}
