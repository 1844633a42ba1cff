/*
 * Shows group standings rows in a RecyclerView for a list of either GroupEntry or standings
 * GroupItem objects. The type is chosen per item by instanceof in onBindViewHolder. Each row shows
 * rank, name, played, wins, losses and ties, plus a competitor logo loaded through
 * CloudinaryLoader. The view holder wires row taps to the adapter's listener, passing the item
 * captured at bind time. setItems swaps the backing list and refreshes every row.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.CloudinaryLoader;

import com.obsalor.android.R;
import com.elrirel.android.models.GroupEntry;
import com.elrirel.android.models.match.standings.Standings;
import com.elrirel.android.models.match.standings.Standings.StandingsData.GroupData.Group.GroupItem;
import com.elrirel.android.models.match.standings.Standings.StandingsData.GroupData.Group.GroupItem.GroupItemData;
import com.elrirel.android.views.CloudinaryPreset;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter<T> extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder<T>> {

    private final String TAG = "GroupAdapter";
    /**
     * Replaced wholesale by the constructor or by setItems. The adapter keeps the caller's list
     * reference.
     */
    private List<T> items = new ArrayList<>();
    private final ItemClickListener<T> clickListener;
    private int selectedIndex = -1;

    /**
     * Receives the tapped row's bound item together with its holder.
     */
    public interface ItemClickListener<T> {
        void onItemClick(T item, GroupViewHolder holder);
    }

    public static class GroupViewHolder<T> extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public AppCompatImageView logo;
        public AppCompatTextView rankText;
        public AppCompatTextView nameText;
        public AppCompatTextView winsText;
        public AppCompatTextView lossesText;
        public AppCompatTextView tiesText;
        public AppCompatTextView playedText;
        private ItemClickListener clickHandler;
        private final boolean clickable = false;

        public GroupViewHolder(View v) {
            super(v);

            container = v.findViewById(R.id.container);
            logo = v.findViewById(R.id.logo);
            rankText = v.findViewById(R.id.rankText);
            nameText = v.findViewById(R.id.nameText);
            playedText = v.findViewById(R.id.playedText);
            winsText = v.findViewById(R.id.winsText);
            lossesText = v.findViewById(R.id.lossesText);
            tiesText = v.findViewById(R.id.tiesText);
            // Every inflated row gets the alt1 list background color.
            container.setBackgroundColor(AppUtils.getColorCompat(v.getContext(), R.color.list_background_alt1));
        }

        private void onItemClicked(ItemClickListener listener, Object clickedItem, View view) {
            // A click is forwarded only while getAdapterPosition() is above NO_POSITION.
            if (getAdapterPosition() > RecyclerView.NO_POSITION) {
                listener.onItemClick(clickedItem, this);
            }
        }

        /**
         * The item is captured in the lambda, so a tap reports the item most recently bound to
         * this holder. With a null listener no click handler is installed.
         */
        public void bind(ItemClickListener<T> listener, T item) {
            clickHandler = listener;
            if (listener != null)
                itemView.setOnClickListener(v -> onItemClicked(listener, item, v));
        }
    }

    public GroupAdapter(List<T> items, ItemClickListener<T> clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder<T> holder, int position) {
        GroupEntry entry;
        T item = getItem(position);

        holder.bind(clickListener, item);

        CloudinaryPreset logoPreset = null;
        AppCompatImageView logoView = null;
        String imageUrl = "";

        // GroupEntry fields are read directly, with no null checks on data or competitor.
        if (item instanceof GroupEntry) {
            entry = ((GroupEntry) item);
            holder.rankText.setText(String.valueOf(entry.data.rank));
            holder.nameText.setText(entry.competitor.getName());
            holder.playedText.setText(String.valueOf(entry.data.getPlayed()));
            holder.winsText.setText(String.valueOf(entry.data.wins));
            holder.lossesText.setText(String.valueOf(entry.data.losses));
            holder.tiesText.setText(String.valueOf(entry.data.ties));
            // Player-vs-player competitors get the player sticker preset; all others get the team
            // preset.
            logoPreset = entry.competitor.isPlayerVsPlayer() ? CloudinaryPreset.Player128Sticker : CloudinaryPreset.Team128Sticker;
            logoView = holder.logo;
            imageUrl = entry.competitor.getImage();
        } else if (item instanceof Standings.StandingsData.GroupData.Group.GroupItem) {

            GroupItem groupItem = ((GroupItem) item);
            // A GroupItem may lack a competitor, in which case the name reads "TBD".
            holder.nameText.setText(
                    groupItem.getCompetitor() != null ?
                            groupItem.getCompetitor().getName() : "TBD");

            if (groupItem.getData() != null) {
                GroupItemData data = (groupItem.getData());
                holder.rankText.setText(String.valueOf(data.getRank()));
                holder.playedText.setText(String.valueOf(data.getPlayed()));
                holder.winsText.setText(String.valueOf(data.getWins()));
                holder.lossesText.setText(String.valueOf(data.getLosses()));
                holder.tiesText.setText(String.valueOf(data.getTies()));
            } else {
               // Without standings data every stat cell is cleared, so a recycled row does not
               // keep the numbers from its previous item.
               holder.rankText.setText("");
               holder.playedText.setText("");
               holder.winsText.setText("");
               holder.lossesText.setText("");
               holder.tiesText.setText("");
            }

            if(groupItem.getCompetitor() != null && groupItem.getCompetitor().isPlayerVsPlayer()) {
                logoPreset = CloudinaryPreset.Player128Sticker;
            } else if(groupItem.getCompetitor() != null){
                logoPreset = CloudinaryPreset.Team128Sticker;
            } else {
                // we don't have a valid competitor, so load a blank logo
                holder.logo.setImageDrawable(null);
                // Returning here skips the loader, leaving the logo blank.
                return;
            }
            logoView = holder.logo;
            // The competitor is non-null here, as guaranteed by the branch above.
            imageUrl = ((GroupItem) item).getCompetitor().getImage();
        } else {
            // Items of any other type leave the row exactly as it was last bound.
            return;
        }

        // set logo for any competitor types
        CloudinaryLoader.Companion.load(
                logoView,
                imageUrl,
                logoPreset);
    }

    @Override
    public GroupViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Rows are inflated without being attached to the parent, because RecyclerView attaches
        // them itself.
        return new GroupViewHolder<T>(
                inflater.inflate(R.layout.item_group_row, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<T> items) {
        // Performs a full refresh with no diffing, and keeps the passed list as it is.
        this.items = items;
        notifyDataSetChanged();
    }
}
