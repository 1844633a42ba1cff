package app.challenge.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.gametab.MatchesFragment;
import app.gametab.holders.OverviewMatchViewHolder;
import app.gametab.holders.SportNextHolder;
import app.gametab.holders.StatusHolder;
import app.gametab.holders.TitleSubtitleHolder;
import app.gametab.holders.TwoLineHolder;

import com.elrirel.android.models.Sport;
import com.elrirel.android.models.gametab.Match;
import com.obsalor.android.utils.viewmodels.Resource;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The game tab's match list: section headers (H1), date and group sub headers (H2), matches, an
 * empty placeholder, and after them one footer row that shows the load status.
 */
public final class InsightAdapter extends RecyclerView.Adapter<InsightAdapter.ItemViewHolder<InsightAdapter.Item>> {
    private static final int TYPE_H1 = 1;
    private static final int TYPE_H2 = 2;
    private static final int TYPE_EMPTY = 3;
    private static final int TYPE_FOOTER = 4;
    private static final int TYPE_MATCH = 5;

    private final MatchesFragment fragment;
    private final Function3<? super Integer, ? super View, ? super Item, Unit> listener;
    private List<Item> items = new ArrayList<>();
    private Resource.Status status = Resource.Status.DONE;

    public InsightAdapter(MatchesFragment fragment, Function3<? super Integer, ? super View, ? super Item, Unit> listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /** The footer's status; only the footer row is redrawn. */
    public final void setStatus(Resource.Status status) {
        this.status = status;
        notifyItemChanged(items.size());
    }

    /** The same row: the same kind of item with the same id. */
    private static boolean sameItem(Item a, Item b) {
        return a.getClass() == b.getClass() && a.getItemId() == b.getItemId();
    }

    /** Replaces the items (a copy is kept), animating the difference by item kind and id. */
    public final void submitList(List<? extends Item> list) {
        final List<Item> old = items;
        final List<Item> fresh = list != null ? new ArrayList<>(list) : new ArrayList<>();
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return fresh.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return sameItem(old.get(oldPosition), fresh.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                Object a = old.get(oldPosition).getPayload();
                Object b = fresh.get(newPosition).getPayload();
                return a == null ? b == null : a.equals(b);
            }
        });
        items = fresh;
        // a first fill is no move: the list opens at its top, not scrolled to the status row it showed alone; nor are rows
        // that come above the top one (live and upcoming answering after finished), which would land out of view
        if (old.isEmpty() || fresh.isEmpty() || !sameItem(old.get(0), fresh.get(0))) {
            notifyDataSetChanged();
        } else {
            diff.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= items.size()) {
            return TYPE_FOOTER;
        }
        Item item = items.get(position);
        if (item instanceof H1Item) {
            return TYPE_H1;
        } else if (item instanceof H2Item) {
            return TYPE_H2;
        } else if (item instanceof EmptyItem) {
            return TYPE_EMPTY;
        }
        return TYPE_MATCH;
    }

    @Override
    public ItemViewHolder<Item> onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_H1:
                return TwoLineHolder.FACTORY.create(parent);
            case TYPE_H2:
                return TitleSubtitleHolder.FACTORY.create(parent);
            case TYPE_EMPTY:
                return SportNextHolder.FACTORY.create(parent, null);
            case TYPE_FOOTER:
                return StatusHolder.FACTORY.create(parent);
            default:
                return OverviewMatchViewHolder.FACTORY.create(parent, viewType, fragment);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<Item> holder, int position) {
        // The footer is bound with an item built from the current status and gets no callback.
        if (position >= items.size()) {
            holder.bind(new FooterItem(status), null);
        } else {
            holder.bind(items.get(position), listener);
        }
    }

    public abstract static class ItemViewHolder<T extends Item> extends RecyclerView.ViewHolder {
        public ItemViewHolder(ViewGroup vg, int layoutRes, MatchesFragment fragment) {
            super(LayoutInflater.from(vg.getContext()).inflate(layoutRes, vg, false));
        }

        public abstract void bind(T item, Function3<? super Integer, ? super View, ? super T, Unit> onItemClick);
    }

    /** A row: an id unique within its kind, and the data it shows. */
    public abstract static class Item {
        private final int itemId;
        private final Object payload;

        protected Item(int itemId, Object payload) {
            this.itemId = itemId;
            this.payload = payload;
        }

        public final int getItemId() {
            return itemId;
        }

        public final Object getPayload() {
            return payload;
        }
    }

    public static final class H1 {
        private final String title;
        private final String subtitle;

        public H1(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public final String getTitle() {
            return title;
        }

        public final String getSubtitle() {
            return subtitle;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof H1 && equal(title, ((H1) o).title) && equal(subtitle, ((H1) o).subtitle);
        }

        @Override
        public int hashCode() {
            return (title != null ? title.hashCode() : 0) * 31 + (subtitle != null ? subtitle.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "H1(title=" + this.title + ", subtitle=" + this.subtitle + ')';
        }
    }

    /** A sub header; the title (a date) is null when it repeats the previous one. */
    public static final class H2 {
        private final String title;
        private final String subtitle;

        public H2(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public final String getTitle() {
            return title;
        }

        public final String getSubtitle() {
            return subtitle;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof H2 && equal(title, ((H2) o).title) && equal(subtitle, ((H2) o).subtitle);
        }

        @Override
        public int hashCode() {
            return (title != null ? title.hashCode() : 0) * 31 + (subtitle != null ? subtitle.hashCode() : 0);
        }
    }

    public static final class H1Item extends Item {
        public H1Item(int id, H1 h1) {
            super(id, h1);
        }

        public final H1 getH1() {
            return (H1) getPayload();
        }
    }

    public static final class H2Item extends Item {
        public H2Item(int id, H2 h2) {
            super(id, h2);
        }

        public final H2 getH2() {
            return (H2) getPayload();
        }
    }

    /** Shown in place of an empty to-do section. */
    public static final class EmptyItem extends Item {
        public EmptyItem(Sport sport) {
            super(0, sport);
        }

        public final Sport getSport() {
            return (Sport) getPayload();
        }
    }

    /** The status row after the items; its payload is the Resource.Status. */
    public static final class FooterItem extends Item {
        public FooterItem(Resource.Status status) {
            super(-1337, status);
        }
    }

    public static final class MatchItem extends Item {
        public MatchItem(Match match) {
            super((int) match.getId(), match);
        }

        public final Match getMatch() {
            return (Match) getPayload();
        }
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
