/*
 * Shows ranked top-performer cards, one per entity, each with a rank label, player name and image,
 * team name and four stat columns. setData swaps in the new list and reports the changed, inserted
 * and removed ranges itself, with no DiffUtil pass. During binding the column headers and values
 * are set together according to the game: CSGO shows kills, assists, deaths, and League of Legends
 * and Dota2 show kills, deaths, assists, each followed by a KDR made by fixKDR. A tap on a card
 * passes the entity's player and the image and name views to the callback.
 */
package com.obsalor.android.adapters.modules;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.models.modules.entity.ModularEntity;
import com.obsalor.android.views.RoundedWithBorderView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.interfaces.ClickWithViewsCallback;
import com.elrirel.android.models.MatchPlayer;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

public class TopPerformerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Fixed at construction, so the header set and stat order cannot change for the adapter's
     * lifetime.
     */
    private final GameInfo mGame;
    /**
     * Never null; setData skips null input rather than assigning it.
     */
    @NonNull private List<ModularEntity> mItems = new ArrayList<>();
    private final ClickWithViewsCallback<MatchPlayer> mCallback;

    public TopPerformerAdapter(GameInfo game, ClickWithViewsCallback<MatchPlayer> callback) {
        this.mCallback = callback;
        mGame = game;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * A null list is ignored and the current rows stay. The list is kept by reference. The rows
     * both lists have are reported as changed, and the rows past the shorter one as inserted or
     * removed.
     */
    public void setData(@Nullable List<ModularEntity> items) {
        if (items != null) {
            int oldSize = mItems.size();
            this.mItems = items;
            notifyItemRangeChanged(0, Math.min(oldSize, items.size()));
            // For example, going from 3 rows to 1 marks row 0 changed and reports 2 rows removed
            // starting at index 1.
            if (items.size() > oldSize) {
                notifyItemRangeInserted(oldSize, items.size() - oldSize);
            } else if (items.size() < oldSize) {
                notifyItemRangeRemoved(items.size(), oldSize - items.size());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopPerformerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_module_top_performer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopPerformerViewHolder h = (TopPerformerViewHolder) holder;
        holder.itemView.setTag(position);
        // The row's context supplies the header strings and the rank colors.
        Context c = holder.itemView.getContext();

        ModularEntity ent = mItems.get(position);
        if (ent != null) {
            if (ent.getPlayer() != null) {
                h.name.setText(ent.getPlayer().getName());
                ImageHandler.getPlayerImage(h.img.getImageView(), ent.getPlayer(), CloudinaryView.Type.Player);
            }
            if (ent.getTeam() != null) {
                h.team.setText(ent.getTeam().getName());
            }


            if (null != mGame && ent.getStats() != null) {
                String first = null;
                String second = null;
                String third = null;
                String kdr = null;
                // Headers are written on every bind because the header text and the value order
                // have to match per game.
                if (mGame == GameInfo.CSGO) {
                    h.headerFirst.setText(c.getString(R.string.kills_short));
                    h.headerSecond.setText(c.getString(R.string.assists_short));
                    h.headerThird.setText(c.getString(R.string.deaths_short));
                    h.headerFourth.setText(c.getString(R.string.kdr_short));
                    first = String.valueOf(ent.getStats().getKills());
                    second = String.valueOf(ent.getStats().getAssists());
                    third = String.valueOf(ent.getStats().getDeaths());
                    kdr = fixKDR(ent.getStats().getKdr(), ent.getStats().getKills(), ent.getStats().getDeaths());
                } else if (mGame == GameInfo.LeagueOfLegends || mGame == GameInfo.Dota2) {
                    h.headerFirst.setText(c.getString(R.string.kills_short));
                    h.headerSecond.setText(c.getString(R.string.deaths_short));
                    h.headerThird.setText(c.getString(R.string.assists_short));
                    h.headerFourth.setText(c.getString(R.string.kdr_short));
                    first = String.valueOf(ent.getStats().getKills());
                    second = String.valueOf(ent.getStats().getDeaths());
                    third = String.valueOf(ent.getStats().getAssists());
                    kdr = fixKDR(ent.getStats().getKdr(), ent.getStats().getKills(), ent.getStats().getDeaths());
                }
                // For a game other than the three handled above, all four values stay null, so
                // these columns show empty text.
                h.first.setText(first);
                h.second.setText(second);
                h.third.setText(third);
                h.fourth.setText(kdr);
            }
        }

        // The rank comes from the position alone: 0 shows "1." and 1 shows "2.", and every
        // position from 2 up shows "3." in the third-place color.
        if (position == 0) {
            h.positionNumber.setText("1.");
            h.positionNumber.setTextColor(ContextCompat.getColor(c, R.color.firstplace));
        } else if (position == 1) {
            h.positionNumber.setText("2.");
            h.positionNumber.setTextColor(ContextCompat.getColor(c, R.color.secondplace));
        } else {
            h.positionNumber.setText("3.");
            h.positionNumber.setTextColor(ContextCompat.getColor(c, R.color.thirdplace));
        }
    }

    /**
     * Converts the KDR to text and cuts it to four characters, so 1.2345 gives "1.23". A result of
     * "0.00" (for example from 0.001) becomes "-". "-1.0" becomes "-" only when kills or deaths is
     * zero; otherwise it stays "-1.0". A plain 0.0 gives "0.0" and stays as is.
     */
    private String fixKDR(double kdr, int kills, int deaths) {
        String result = String.valueOf(kdr);
        if (result.length() > 4)
            result = result.substring(0, 4);
        if (result.equals("0.00") || (result.equals("-1.0") && (kills == 0 || (deaths) == 0))) {
            result = "-";
        }
        return result;
    }

    private class TopPerformerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView name;
        public TextView team;
        public TextView first;
        public TextView second;
        public TextView third;
        public TextView fourth;
        public TextView headerFirst;
        public TextView headerSecond;
        public TextView headerThird;
        public TextView headerFourth;
        public TextView positionNumber;
        public RoundedWithBorderView img;

        public TopPerformerViewHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(R.id.cell_module_top_performer_player_name);
            this.team = (TextView) itemView.findViewById(R.id.cell_module_top_performer_team);
            this.first = (TextView) itemView.findViewById(R.id.cell_module_top_performer_player_first);
            this.second = (TextView) itemView.findViewById(R.id.cell_module_top_performer_player_second);
            this.third = (TextView) itemView.findViewById(R.id.cell_module_top_performer_player_third);
            this.fourth = (TextView) itemView.findViewById(R.id.cell_module_top_performer_player_fourth);
            this.headerFirst = (TextView) itemView.findViewById(R.id.cell_module_top_performer_player_header_first);
            this.headerSecond = (TextView) itemView.findViewById(R.id.cell_module_top_performer_player_header_second);
            this.headerThird = (TextView) itemView.findViewById(R.id.cell_module_top_performer_player_header_third);
            this.headerFourth = (TextView) itemView.findViewById(R.id.cell_module_top_performer_player_header_fourth);
            this.positionNumber = (TextView) itemView.findViewById(R.id.cell_module_top_performer_player_position_number);
            this.img = (RoundedWithBorderView) itemView.findViewById(R.id.cell_module_top_performer_player_image);
            itemView.setOnClickListener(this);
        }

        /**
         * Any exception here is logged rather than thrown, such as from a -1 adapter position or a
         * null entity; the player handed on may itself be null.
         */
        @Override
        public void onClick(View v) {
            try {
                ModularEntity entity = mItems.get(getAdapterPosition());
                MatchPlayer pl = entity.getPlayer();
                mCallback.onItemClicked(pl, img, name);
            } catch (Exception e) {
                Log.e(e);
            }
        }
    }

    /**
     * Returns the live backing list, the same reference setData stored.
     */
    public List<ModularEntity> getItems() {
        return mItems;
    }
}
