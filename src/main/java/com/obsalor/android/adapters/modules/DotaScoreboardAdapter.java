/*
 * Lays out a two-column Dota scoreboard in one list by interleaving players. Even positions show
 * the left side's players and odd positions the right side's, and each side has its own layout.
 * setData stores the side-to-stats map and the total row count, and onBindViewHolder maps each
 * position back to a side and an index. Each row's click reports the bound player through an
 * optional Callback.
 */
package com.obsalor.android.adapters.modules;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.obsalor.android.models.modules.round.DotaScoreboardModule;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;
import com.elrirel.android.models.Side;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.HashMap;

import strafe.fonts.DinTextView;

public class DotaScoreboardAdapter extends RecyclerView.Adapter<DotaScoreboardAdapter.ViewHolder> {

    public boolean homeIsDire = false;

    /**
     * Stats for each side, indexed within that side by position / 2.
     */
    public HashMap<Side, ArrayList<DotaScoreboardModule.Stats>> items = new HashMap<>();

    /**
     * Total number of rows, the sum of every side's list size; getItemCount returns it.
     */
    public int count;

    private Callback mCallback;

    /**
     * Recounts the rows from the new map's lists. A null map clears the map currently held and
     * sets the count to zero. No change notification is sent from here.
     */
    public void setData(HashMap<Side, ArrayList<DotaScoreboardModule.Stats>> data, boolean homeIsDire) {
        if (data != null) {
            count = 0;
            this.homeIsDire = homeIsDire;

            for (Side side : data.keySet()) {
                count += data.get(side).size();
            }

            items = data;
        } else {
            items.clear();
            count = 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 0 selects the left layout and 1 the right, matching the side chosen in onBindViewHolder.
        return position % 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inf = LayoutInflater.from(viewGroup.getContext());
        return new ViewHolder(inf.inflate(viewType == 0 ? R.layout.cell_module_dota_scoreboard_left : R.layout.cell_module_dota_scoreboard_right, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int pos) {
        // Maps a position to a side and an index. Position 5 is odd, so it is the Right side at
        // index 2, the right side's third player; position 4 is the Left side at index 2.
        Side side = pos % 2 == 0 ? Side.Left : Side.Right;
        int index = pos > 0 ? pos / 2 : 0;

        DotaScoreboardModule.Stats item = items.get(side).get(index);
        Context c = vh.itemView.getContext();

        // Rows with no stats or no player are blanked and carry a null player, so a click on them
        // reports null.
        if (item != null && item.getPlayer() != null) {
            vh.player = item.getPlayer();
            vh.nick.setText(item.getPlayer().getNick());
            // A value below 0 marks it as unknown: level then shows nothing and gpm shows "???".
            vh.level.setText(item.getLevel() > -1 ? c.getString(R.string.module_dota_scoreboard_level, item.getLevel()) : "");
            vh.gpm.setText(c.getString(R.string.module_dota_scoreboard_gpm, item.getGpm() > -1 ? String.valueOf(item.getGpm()) : "???"));
            vh.kills.setText(String.valueOf(item.getKills()));
            vh.assists.setText(String.valueOf(item.getAssists()));
            vh.deaths.setText(String.valueOf(item.getDeaths()));
            vh.hero.setText(item.getHero() != null ? item.getHero().getName() : "");

            final int dire = ContextCompat.getColor(c, R.color.dota_dire);
            final int radiant = ContextCompat.getColor(c, R.color.dota_radiant);

            // Left rows take the home colour, dire when homeIsDire is true and radiant otherwise;
            // right rows take the other colour.
            if (side == Side.Left) {
                if (homeIsDire) {
                    vh.image.setBorderColor(dire);
                } else {
                    vh.image.setBorderColor(radiant);
                }
            } else {
                if (homeIsDire) {
                    vh.image.setBorderColor(radiant);
                } else {
                    vh.image.setBorderColor(dire);
                }
            }

            vh.image.setOval(true);
            vh.image.setBorderWidth(6);
            // With no hero, the literal string "null" is passed as the image URL, the same value
            // the blank branch uses.
            vh.image.loadSimply(item.getHero() != null ? item.getHero().getImgUrl() : "null", CloudinaryView.Type.Hero);
        } else {
            vh.player = null;
            vh.nick.setText("");
            vh.level.setText("");
            vh.gpm.setText("");
            vh.kills.setText("");
            vh.assists.setText("");
            vh.deaths.setText("");
            vh.hero.setText("");
            vh.image.loadSimply("null", CloudinaryView.Type.Hero);
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public class ViewHolder extends ParentViewHolder {

        /**
         * Player from the most recent binding, read when the row is clicked.
         */
        public DotaScoreboardModule.Player player;

        public DinTextView nick;
        public DinTextView level;
        public DinTextView gpm;
        public DinTextView kills;
        public DinTextView deaths;
        public DinTextView assists;
        public DinTextView hero;

        public RoundedCloudinaryViewOriginal image;

        public ViewHolder(View itemView) {
            super(itemView);
            nick = (DinTextView) itemView.findViewById(R.id.cell_module_round_dota_scoreboard_nick);
            level = (DinTextView) itemView.findViewById(R.id.cell_module_round_dota_scoreboard_level);
            hero = (DinTextView) itemView.findViewById(R.id.cell_module_round_dota_scoreboard_hero);
            gpm = (DinTextView) itemView.findViewById(R.id.cell_module_round_dota_scoreboard_gpm);
            kills = (DinTextView) itemView.findViewById(R.id.cell_module_round_dota_scoreboard_kills);
            deaths = (DinTextView) itemView.findViewById(R.id.cell_module_round_dota_scoreboard_deaths);
            assists = (DinTextView) itemView.findViewById(R.id.cell_module_round_dota_scoreboard_assists);

            image = (RoundedCloudinaryViewOriginal) itemView.findViewById(R.id.cell_module_round_dota_scoreboard_image);

            // The listener reads mCallback at click time, so a callback set after the holder was
            // created is still used. Nothing happens when no callback is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCallback != null) {
                        mCallback.onItemClicked(player);
                    }
                }
            });
        }
    }

    /**
     * Receives the player of a tapped row, or null for a blank row.
     */
    public interface Callback {
        void onItemClicked(DotaScoreboardModule.Player player);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

}
