package com.obsalor.android.adapters.modules;

import android.graphics.drawable.ColorDrawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.adapters.diffutils.ScoreboardDiffUtil;
import com.obsalor.android.models.modules.entity.ModularEntity;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.interfaces.ClickWithViewsCallback;
import com.elrirel.android.utilities.DataUtils;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

public class ScoreboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Replaced by reference on each setData, so the list passed in becomes the adapter's own
     * backing list.
     */
    private List<ModularEntity> mItems = new ArrayList<>();
    /**
     * While this is null, binding leaves the hero views alone and fills every stat column with
     * "-".
     */
    private GameInfo mGame;
    /**
     * Zero means not yet resolved; onCreateViewHolder loads it from the first parent context it
     * sees and keeps it for later placeholders.
     */
    private int mGrayColor;
    private final ClickWithViewsCallback<ModularEntity> mCallback;

    public ScoreboardAdapter(ClickWithViewsCallback<ModularEntity> callback) {
        this.mItems = new ArrayList<>();
        mCallback = callback;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setData(GameInfo game, List<ModularEntity> items) {
        mGame = game;
        calculateDiff(mItems, items);
    }

    /**
     * The diff must be computed while mItems still holds the old list, and the new list must be
     * assigned before dispatching, because the dispatched notifications trigger binds that read
     * mItems.
     */
    private void calculateDiff(List<ModularEntity> oldItems, List<ModularEntity> newItems) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ScoreboardDiffUtil(oldItems, newItems));
        mItems = newItems;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions get type 0 (left cell) and odd ones type 1 (right cell); for example
        // position 3 gives 3 & 1 = 1, the right layout.
        return isOdd(position) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mGrayColor == 0)
            mGrayColor = ContextCompat.getColor(parent.getContext(), R.color.bright_400);
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        return new PlayerViewHolder(inf.inflate(viewType == 0 ?
                R.layout.cell_module_scoreboard_left : R.layout.cell_module_scoreboard_right, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only PlayerViewHolder instances.
        PlayerViewHolder h = (PlayerViewHolder) holder;
        ModularEntity entity = mItems.get(position);

        if (entity != null) {
            Utils.setVisibility(h.itemView, View.VISIBLE);
            // The tag records the bound position on the row view.
            holder.itemView.setTag(position);
            if (entity.getPlayer() != null) {
                // Names go through fixMapName, which drops a leading "de_" or "cs_".
                h.name.setText(fixMapName(entity.getPlayer().getName()));
                ImageHandler.getPlayerImage(h.image, entity.getPlayer(), CloudinaryView.Type.Player);

                // hero
                if (mGame != null) {
                    // Only these two games show the hero row; for any other non-null game it is
                    // hidden.
                    boolean isDota = (mGame == GameInfo.Dota2);
                    boolean isLol = (mGame == GameInfo.LeagueOfLegends);
                    if (isDota || isLol) {
                        Utils.setVisibility(h.heroHolder, View.VISIBLE);
                        Utils.setVisibility(h.heroImage, View.VISIBLE);
                        if (entity.getPick() != null) {
                            h.heroName.setText(entity.getPick().name);
                            // A missing hero image URL can arrive either as null or as the literal
                            // text "null"; both get a gray placeholder instead of a load.
                            if (entity.getPick().url == null || entity.getPick().url.equals("null")) {
                                h.heroImage.setImageDrawable(new ColorDrawable(mGrayColor));
                            } else {
                                h.heroImage.loadSimply(
                                        DataUtils.fixCloudinaryLink(entity.getPick().url, 52, 52),
                                        CloudinaryView.Type.Hero);
                            }
                        } else {
                            h.heroName.setText("-");
                            h.heroImage.setImageDrawable(new ColorDrawable(mGrayColor));
                        }
                    } else {
                        Utils.setVisibility(h.heroHolder, View.GONE);
                        Utils.setVisibility(h.heroImage, View.GONE);
                    }
                }
            } else {
                // With no player, name and images are cleared to blank text and gray fills, so a
                // recycled row does not show the previous player.
                h.name.setText("");
                h.image.setImageDrawable(new ColorDrawable(mGrayColor));
                h.heroName.setText("-");
                h.heroImage.setImageDrawable(new ColorDrawable(mGrayColor));
            }

            // stats
            if (null != mGame && entity.getStats() != null) {
                // CSGO shows kills, assists, deaths in that order; League of Legends, Dota2 and
                // any other game show kills, deaths, assists.
                if (mGame == GameInfo.CSGO) {
                    h.first.setText(String.valueOf(entity.getStats().getKills()));
                    h.second.setText(String.valueOf(entity.getStats().getAssists()));
                    h.third.setText(String.valueOf(entity.getStats().getDeaths()));
                } else if (mGame == GameInfo.LeagueOfLegends || mGame == GameInfo.Dota2) {
                    h.first.setText(String.valueOf(entity.getStats().getKills()));
                    h.second.setText(String.valueOf(entity.getStats().getDeaths()));
                    h.third.setText(String.valueOf(entity.getStats().getAssists()));
                } else {
                    h.first.setText(String.valueOf(entity.getStats().getKills()));
                    h.second.setText(String.valueOf(entity.getStats().getDeaths()));
                    h.third.setText(String.valueOf(entity.getStats().getAssists()));
                }
                // A KDR of -1 shows "-". Any other value is padded with "0000" and cut to four
                // characters: 1.5 becomes "1.50000" and then "1.50", while 12.345 becomes "12.3".
                String kdr = String.valueOf(entity.getStats().getKdr());
                if (entity.getStats().getKdr() == -1d) kdr = null;
                if (kdr != null) {
                    kdr = (kdr + "0000").substring(0, 4);
                } else {
                    kdr = "-";
                }
                h.kdr.setText(kdr);
            } else {
                h.first.setText("-");
                h.second.setText("-");
                h.third.setText("-");
                h.kdr.setText("-");
            }

            Utils.setVisibility(h.standin, entity.isStandin() ? View.VISIBLE : View.GONE);
            Utils.setVisibility(h.sub, (entity.getSub() != null && !entity.getSub().equals("null")) ? View.VISIBLE : View.GONE);
        } else {
            // A null entity keeps its slot but is made invisible, so the rows after it keep their
            // positions and their left/right alternation.
            Utils.setVisibility(h.itemView, View.INVISIBLE);
        }
    }

    /**
     * A prefix is stripped only when the name starts with it, but replace then removes every
     * occurrence of it: "de_dust2" becomes "dust2".
     */
    private String fixMapName(String s) {
        if (s.startsWith("de_"))
            s = s.replace("de_", "");
        if (s.startsWith("cs_"))
            s = s.replace("cs_", "");
        return s;
    }

    private class PlayerViewHolder extends RecyclerView.ViewHolder {
        private View divider;
        private TextView name;
        private TextView first;
        private TextView second;
        private TextView third;
        private TextView kdr;
        private RoundedCloudinaryViewOriginal image;
        private RoundedCloudinaryViewOriginal heroImage;
        private TextView heroName;
        private LinearLayout heroHolder;
        private AppCompatImageView sub;
        private TextView standin;

        /**
         * Looks up the cell's child views once and attaches the row click listener.
         */
        public PlayerViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.module_scoreboard_name);
            first = (TextView) itemView.findViewById(R.id.module_scoreboard_first);
            second = (TextView) itemView.findViewById(R.id.module_scoreboard_second);
            third = (TextView) itemView.findViewById(R.id.module_scoreboard_third);
            kdr = (TextView) itemView.findViewById(R.id.module_scoreboard_kdr);
            image = (RoundedCloudinaryViewOriginal) itemView.findViewById(R.id.module_scoreboard_image);
            heroImage = (RoundedCloudinaryViewOriginal) itemView.findViewById(R.id.module_scoreboard_hero);
            heroName = (TextView) itemView.findViewById(R.id.module_scoreboard_hero_name);
            heroHolder = (LinearLayout) itemView.findViewById(R.id.module_scoreboard_hero_row);
            sub = (AppCompatImageView) itemView.findViewById(R.id.module_scoreboard_sub);
            standin = (TextView) itemView.findViewById(R.id.module_scoreboard_si);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is -1 while the holder has no current position (for
                    // example during a removal), and such clicks are ignored.
                    if (PlayerViewHolder.this.getAdapterPosition() > -1) {
                        ModularEntity item = mItems.get(getAdapterPosition());
                        mCallback.onItemClicked(item, image, name);
                    }
                }
            });

        }
    }

    /**
     * Sets the game without notifying the adapter, so visible rows change only when they are next
     * bound.
     */
    public void setGame(GameInfo game) {
        mGame = game;
    }

    /**
     * Tests the lowest bit: 5 & 1 = 1, so 5 is odd.
     */
    private boolean isOdd(int val) {
        return (val & 0x01) != 0;
    }
}
