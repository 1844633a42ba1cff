/*
 * Shows a RecyclerView list of selectable entities and reports row taps and follow-button toggles
 * to a Listener. The list is either two titled sections or one flat run without titles.
 * setSections or setGames builds a new row list, diffs it against the current one with
 * DiffCallback, then swaps it in and dispatches the changes. getItemViewType picks a card per
 * entity by its team flag, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * fills it. Holders call the adapter's listener and then ask the adapter to redraw their own row.
 */
package talbelor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.entity.PlayerCardView;
import app.ui.entity.TeamCardView;

import com.elrirel.android.views.CloudinaryPreset;

import java.util.ArrayList;
import java.util.List;

import app.auth.signup.ResultSource;

public class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes. getItemViewType returns them and onCreateViewHolder maps them back to
     * holders; any value other than the player and game codes falls through to the title layout.
     */
    private final int TYPE_PLAYER = 1;
    private final int TYPE_GAME = 2;
    private final int TYPE_TITLE = 0;
    /**
     * Current rows in display order. It is only ever replaced as a whole, never edited in place,
     * so the old list stays intact while a diff reads it.
     */
    private List<ListItem> items = new ArrayList();
    /**
     * Set once by the constructor and used by every holder for taps and follow toggles.
     */
    private Listener listener;

    public interface Listener {
        void onGameDeselected(ResultSource.Selectable entity);

        void onGameSelected(ResultSource.Selectable game);
    }

    public GameListAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Builds the rows as title, players, title, games, in that order, and qualitySort picks which
     * pair of string resources heads the two sections. A null list leaves its section as a bare
     * title, so the result always has at least two rows. Example: two players and null games give
     * four rows: title, player, player, title.
     */
    public void setSections(Context context, boolean qualitySort, List<ResultSource.Selectable> players, List<ResultSource.Selectable> games) {
        List<ListItem> list = new ArrayList();
        String firstTitle = context.getString(qualitySort ? 2131953245 : 2131953240);
        String secondTitle = context.getString(qualitySort ? 2131953244 : 2131953239);
        list.add(new TitleItem(firstTitle));
        if (players != null) {
            for (ResultSource.Selectable entity : players) {
                list.add(new GameItem(entity));
            }
        }
        list.add(new TitleItem(secondTitle));
        if (games != null) {
            for (ResultSource.Selectable entity2 : games) {
                list.add(new GameItem(entity2));
            }
        }
        // The diff must be computed while items still holds the old list. Items must be replaced
        // before dispatch so that the RecyclerView's follow-up calls to getItemCount and
        // onBindViewHolder see the new rows.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffCallback(this.items, list));
        this.items = list;
        diff.dispatchUpdatesTo(this);
    }

    /**
     * Replaces everything with a flat list of entity rows and no titles. A null list returns early
     * and keeps the current rows, while an empty list clears them all, titles included.
     */
    public void setGames(List<ResultSource.Selectable> games) {
        if (games == null) {
            return;
        }
        List<ListItem> list = new ArrayList();
        for (ResultSource.Selectable entity : games) {
            list.add(new GameItem(entity));
        }
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffCallback(this.items, list));
        this.items = list;
        diff.dispatchUpdatesTo(this);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        ListItem listItem = this.items.get(position);
        if (listItem instanceof GameItem) {
            // The card is chosen by each entity's own team flag, not by the section it came from,
            // so a team passed in the players list of setSections still gets the team card.
            return ((GameItem) listItem).entity.getItem().isTeam() ? this.TYPE_GAME : this.TYPE_PLAYER;
        }
        return this.TYPE_TITLE;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem listItem = this.items.get(position);
        // Each holder kind is bound only to its matching row kind. An unmatched pair falls through
        // every branch and leaves the holder showing whatever it held before.
        if ((holder instanceof CompactGameViewHolder) && (listItem instanceof GameItem)) {
            ((CompactGameViewHolder) holder).bind(((GameItem) listItem).entity);
        } else if ((holder instanceof FullGameViewHolder) && (listItem instanceof GameItem)) {
            ((FullGameViewHolder) holder).bind(((GameItem) listItem).entity);
        } else if ((holder instanceof TitleViewHolder) && (listItem instanceof TitleItem)) {
            ((TitleViewHolder) holder).bindTitle(((TitleItem) listItem).title);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == this.TYPE_PLAYER) {
            return new FullGameViewHolder(new PlayerCardView(context));
        }
        if (viewType == this.TYPE_GAME) {
            return new CompactGameViewHolder(new TeamCardView(context));
        }
        // Inflating with attachToRoot false lets RecyclerView add the view itself while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(2131558592, parent, false);
        return new TitleViewHolder(view);
    }

    /**
     * Holder for non-team entities on a PlayerCardView; both a row tap and a follow toggle report
     * onGameDeselected.
     */
    public class FullGameViewHolder extends BaseViewHolder {
        private final PlayerCardView view;

        private FullGameViewHolder(View itemView) {
            super(itemView);
            this.view = (PlayerCardView) itemView;
        }

        private void onItemClick(ResultSource.Selectable entity, View v) {
            // Tells the listener first, then redraws this row so that bind runs again and the
            // follow button reflects entity.isSelected() as it stands after the listener returns.
            GameListAdapter.this.listener.onGameDeselected(entity);
            GameListAdapter.this.notifyItemChanged(getAdapterPosition());
        }

        private void onFollowChanged(ResultSource.Selectable entity, boolean checked) {
            // The checked value is ignored, so a follow toggle is reported exactly like a row tap.
            GameListAdapter.this.listener.onGameDeselected(entity);
            GameListAdapter.this.notifyItemChanged(getAdapterPosition());
        }

        /**
         * Runs on every bind, so the click listener and the follow callback are replaced each time
         * and capture the entity now shown in a recycled card.
         */
        public void bind(final ResultSource.Selectable entity) {
            this.view.setTitle(entity.getItem().getName());
            this.view.setGameIcon(entity.getItem().getSport());
            this.view.loadImage(entity.getItem().getImage(), CloudinaryPreset.Player128Sticker);
            this.view.setDividerColor(2131099874);
            // The second argument is true only for non-team entities.
            this.view.followButton.setFollowTarget(entity.getItem().getId(), !entity.getItem().isTeam());
            this.view.followButton.setKeepLocally(true);
            this.view.followButton.setFollowing(entity.isSelected());
            // With no reason the subtitle is set to null. This card passes false to format,
            // whereas the compact card passes true.
            this.view.setSubTitle(entity.getReason() != null ? entity.getReason().format(this.itemView.getContext(), false) : null);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    GameListAdapter.FullGameViewHolder.this.onItemClick(entity, view);
                }
            });
            this.view.followButton.setCallback(checked -> GameListAdapter.FullGameViewHolder.this.onFollowChanged(entity, checked));
        }
    }

    /**
     * Holder for team entities on a TeamCardView; a row tap and a follow toggle both report
     * onGameSelected and then redraw the row.
     */
    public class CompactGameViewHolder extends BaseViewHolder {
        private final TeamCardView view;

        public CompactGameViewHolder(View itemView) {
            super(itemView);
            this.view = (TeamCardView) itemView;
        }

        private void onItemClick(ResultSource.Selectable entity, View v) {
            GameListAdapter.this.listener.onGameSelected(entity);
            GameListAdapter.this.notifyItemChanged(getAdapterPosition());
        }

        private void onFollowChanged(ResultSource.Selectable entity, boolean checked) {
            GameListAdapter.this.listener.onGameSelected(entity);
            GameListAdapter.this.notifyItemChanged(getAdapterPosition());
        }

        public void bind(final ResultSource.Selectable entity) {
            // Through getItemViewType only team entities reach this holder, yet the preset is
            // still chosen from the team flag on each bind.
            CloudinaryPreset preset = entity.getItem().isTeam() ? CloudinaryPreset.Team128Sticker : CloudinaryPreset.Player128Sticker;
            this.view.setTitle(entity.getItem().getName());
            this.view.setGameIcon(entity.getItem().getSport());
            this.view.loadImage(entity.getItem().getImage(), preset);
            this.view.followButton.setFollowTarget(entity.getItem().getId(), !entity.getItem().isTeam());
            this.view.followButton.setKeepLocally(true);
            this.view.followButton.setFollowing(entity.isSelected());
            this.view.setSubTitle(entity.getReason() != null ? entity.getReason().format(this.itemView.getContext(), true) : null);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    GameListAdapter.CompactGameViewHolder.this.onItemClick(entity, view);
                }
            });
            this.view.followButton.setCallback(checked -> GameListAdapter.CompactGameViewHolder.this.onFollowChanged(entity, checked));
        }
    }

    public class TitleViewHolder extends BaseViewHolder {
        private final AppCompatTextView titleView;

        private TitleViewHolder(View itemView) {
            super(itemView);
            // Looks up the text view once at construction; the cast needs the inflated title
            // layout to hold an AppCompatTextView under that id.
            this.titleView = (AppCompatTextView) itemView.findViewById(2131362184);
        }

        public void bindTitle(String title) {
            this.titleView.setText(title);
        }
    }

    private class BaseViewHolder extends RecyclerView.ViewHolder {
        private BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Marker base for rows. Only TitleItem and GameItem extend it, and the adapter tells them
     * apart with instanceof.
     */
    private class ListItem {
        private ListItem() {
        }
    }

    private class TitleItem extends ListItem {
        private final String title;

        private TitleItem(String title) {
            super();
            this.title = title;
        }
    }

    private class GameItem extends ListItem {
        private final ResultSource.Selectable entity;

        private GameItem(ResultSource.Selectable entity) {
            super();
            this.entity = entity;
        }
    }

    /**
     * Compares two row lists for DiffUtil. Titles match by their text and entity rows by item id,
     * and a title never matches an entity row. Example: switching qualitySort changes both title
     * texts, so both title rows are removed and reinserted while entity rows with unchanged ids
     * are kept.
     */
    private class DiffCallback extends DiffUtil.Callback {
        private final List<ListItem> newList;
        private final List<ListItem> oldList;

        public DiffCallback(List<ListItem> oldList, List<ListItem> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public int getOldListSize() {
            return this.oldList.size();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public int getNewListSize() {
            return this.newList.size();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            ListItem oldItem = this.oldList.get(oldItemPosition);
            ListItem newItem = this.newList.get(newItemPosition);
            if ((oldItem instanceof TitleItem) && (newItem instanceof TitleItem)) {
                return ((TitleItem) oldItem).title.equals(((TitleItem) newItem).title);
            } else if (!(oldItem instanceof GameItem) || !(newItem instanceof GameItem)) {
                return false;
            } else {
                // Entity rows match on item id alone, even when a row moves from one section to
                // the other, so the change is reported as a move rather than a removal plus an
                // insertion.
                return ((GameItem) oldItem).entity.getItem().getId() == ((GameItem) newItem).entity.getItem().getId();
            }
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            ListItem oldItem = this.oldList.get(oldItemPosition);
            ListItem newItem = this.newList.get(newItemPosition);
            if ((oldItem instanceof TitleItem) && (newItem instanceof TitleItem)) {
                // Title contents are the same exactly when the titles already matched as items.
                return ((TitleItem) oldItem).title.equals(((TitleItem) newItem).title);
            }
            if (!(oldItem instanceof GameItem) || !(newItem instanceof GameItem)) {
                return false;
            }
            // A game row counts as unchanged when the wrapped items are equal by equals and its
            // selection, which the follow word shows, is the same.
            if (((GameItem) oldItem).entity.getItem().equals(((GameItem) newItem).entity.getItem())
                    && ((GameItem) oldItem).entity.isSelected() == ((GameItem) newItem).entity.isSelected()) {
                return true;
            }
            return false;
        }
    }
}
