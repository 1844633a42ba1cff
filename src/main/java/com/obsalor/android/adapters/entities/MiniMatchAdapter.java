/*
 * Shows a compact list of matches, each row with a date, an optional time, the two sides' names
 * and images, and a score when the row has score views. setData diffs the current list against the
 * new one with EntityMatchItemDiffUtil, swaps the new list in and dispatches the changes.
 * getItemViewType sends finished matches, or those with no status, to the post layout and all
 * others to the pre layout. onBindViewHolder fills whichever views that layout has, colouring
 * scores by result unless the match is live. A row click passes the Match at that position to the
 * Callback; the Result enum separately derives win, loss or draw for one side from a final score.
 */
package com.obsalor.android.adapters.entities;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.adapters.diffutils.EntityMatchItemDiffUtil;
import com.obsalor.android.push.PushType;
import com.obsalor.android.views.RoundedCloudinaryView;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.EntityInfoMatchesModule;
import com.elrirel.android.models.Player;
import com.elrirel.android.models.Team;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import strafe.fonts.DinTextView;

/**
 * Adapter for mini matches cells.
 */

public class MiniMatchAdapter extends RecyclerView.Adapter<MiniMatchAdapter.ViewRow> {

    /**
     * Called from a row click with the Match at the clicked position.
     */
    public interface Callback {

        void onMatchClicked(EntityInfoMatchesModule.Match match);
    }

    /**
     * Outcome as seen from one side of a match, chosen through the home flag.
     */
    public enum Result {

        Win,
        Loss,
        Draw;

        /**
         * Only Finished status yields a result, anything else returns null. Example: home 3, away
         * 1 with home true fails the draw and away-win tests and hits scoreHome > scoreAway &&
         * home, giving Win; the same score with home false gives Loss; equal scores give Draw for
         * either side.
         */
        @Nullable
        public static Result getForTeam(@NotNull final Status status, final int scoreHome, final int scoreAway, final boolean home) {

            switch (status) {
                case Finished:
                    return scoreHome == scoreAway ? Draw : scoreHome < scoreAway && !home ? Win : scoreHome > scoreAway && home ? Win : Loss;
                default:
                    return null;
            }
        }

        /**
         * Same rule keyed on a push type, where only MatchEnds yields a result; a null status
         * throws NullPointerException at the switch.
         */
        @Nullable
        public static Result getForTeam(final PushType status, final int scoreHome, final int scoreAway, final boolean home) {

            switch (status) {
                case MatchEnds:
                    return scoreHome == scoreAway ? Draw : scoreHome < scoreAway && !home ? Win : scoreHome > scoreAway && home ? Win : Loss;
                default:
                    return null;
            }
        }
    }

    /**
     * One holder class serves both layouts; findViewById returns null for ids a layout lacks,
     * which is why bind checks middleBottom and the score views for null.
     */
    public class ViewRow extends RecyclerView.ViewHolder {

        public DinTextView middleTop;
        public DinTextView middleBottom;
        public DinTextView homeName;
        public DinTextView awayName;
        public DinTextView homeScore;
        public DinTextView awayScore;
        public RoundedCloudinaryView homeImage;
        public RoundedCloudinaryView awayImage;

        public ViewRow(View itemView) {

            super(itemView);

            middleTop = (DinTextView) itemView.findViewById(R.id.cell_match_mini_middle_top);
            middleBottom = (DinTextView) itemView.findViewById(R.id.cell_match_mini_middle_pre_bottom);
            awayName = (DinTextView) itemView.findViewById(R.id.cell_match_mini_away_name);
            homeName = (DinTextView) itemView.findViewById(R.id.cell_match_mini_home_name);
            awayImage = (RoundedCloudinaryView) itemView.findViewById(R.id.cell_match_mini_away_image);
            homeImage = (RoundedCloudinaryView) itemView.findViewById(R.id.cell_match_mini_home_image);
            awayScore = (DinTextView) itemView.findViewById(R.id.cell_match_mini_middle_post_score_away);
            homeScore = (DinTextView) itemView.findViewById(R.id.cell_match_mini_middle_post_score_home);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getAdapterPosition returns -1 while the holder's position is unknown, for
                    // example during a removal, and such clicks are ignored.
                    if (getAdapterPosition() > -1) {
                        EntityInfoMatchesModule.Match item = mItems.get(getAdapterPosition());
                        mCallback.onMatchClicked(item);
                    }
                }
            });
        }
    }

    private String mGame;
    private Team mTeam;
    private Player mPlayer;

    /**
     * Starts empty, so getItemCount is 0 before setData; setData replaces the list rather than
     * mutating it.
     */
    private List<EntityInfoMatchesModule.Match > mItems = new ArrayList<>();

    private Context mContext;
    private final Callback mCallback;

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int FINISHED = 1;
    private final int UPCOMING = 2;
    private int mTeamId;
    private boolean mShowScore;

    public MiniMatchAdapter(Context context, Callback callback) {

        mContext = context;
        mCallback = callback;
    }

    /**
     * A null list is ignored and the current rows stay, while an empty list removes every row.
     * mItems is swapped after the diff and before dispatch so that the notified adapter reads the
     * new list.
     */
    public void setData(@Nullable List<EntityInfoMatchesModule.Match> items) {

        if (items != null) {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EntityMatchItemDiffUtil(mItems, items));
            mItems = items;
            diffResult.dispatchUpdatesTo(MiniMatchAdapter.this);
        }
    }

    @Override
    public int getItemCount() {

        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Example: Live gives UPCOMING and the pre layout, while Finished or a null status gives
        // FINISHED and the post layout.
        return mItems.get(position).status != null && mItems.get(position).status != Status.Finished  ? UPCOMING : FINISHED;
    }

    @Override
    public ViewRow onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // Any type other than FINISHED gets the pre layout.
        switch (viewType) {
            case FINISHED:
                return new ViewRow(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_match_mini_post, parent, false));
            default:
                return new ViewRow(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_match_mini_pre, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final ViewRow holder, final int position) {

        // An exception anywhere in binding is logged, and the row may keep values from its
        // previous binding.
        try {
            EntityInfoMatchesModule.Match item = mItems.get(position);

            // Player-versus-player matches turn image transparency off and load the small player
            // image type instead of the team type.
            boolean pvp = item.type == Competitor.Type.Player;
            holder.homeImage.setAllowTransparency(!pvp);
            holder.awayImage.setAllowTransparency(!pvp);

            holder.middleTop.setText(TimeUtils.getReadableDate(item.startTime));
            if (holder.middleBottom != null) {
                holder.middleBottom.setText(TimeUtils.getFormattedTime(mContext, item.startTime, TimeUtils.TIMEZONE_UTC));
            }
            if (item.home != null) {
                // Uses the short name unless Utils.isNull reports it as missing, otherwise the
                // full name.
                holder.homeName.setText(Utils.isNull(item.home.getShortName()) ? item.home.getName() : item.home.getShortName());
                holder.homeImage.loadSimply(item.home.getImage(), pvp ? CloudinaryView.Type.PlayerSmall : CloudinaryView.Type.Team);
                holder.homeImage.setVisibility(View.VISIBLE);
            } else {
                // A side with no competitor shows TBD, and INVISIBLE keeps the image's space so
                // the row layout does not shift.
                holder.homeName.setText("TBD");
                holder.homeImage.setVisibility(View.INVISIBLE);
            }
            if (item.away != null) {
                holder.awayName.setText(Utils.isNull(item.away.getShortName()) ? item.away.getName() : item.away.getShortName());
                holder.awayImage.loadSimply(item.away.getImage(), pvp ? CloudinaryView.Type.PlayerSmall : CloudinaryView.Type.Team);
                holder.awayImage.setVisibility(View.VISIBLE);
            } else {
                holder.awayName.setText("TBD");
                holder.awayImage.setVisibility(View.INVISIBLE);
            }
            // Scores are filled only when the match has a score and the inflated layout has both
            // score views.
            if (item.score != null && holder.homeScore != null && holder.awayScore != null) {
                holder.homeScore.setText(String.valueOf(item.score.getHome()));
                holder.awayScore.setText(String.valueOf(item.score.getAway()));
                // Not live: the higher score is green and the lower red, so a 2 to 1 result gives
                // a green home score and a red away score, and a tie gives bright_700 on both.
                // Live scores use bright_300. Every branch sets both colours so a recycled row
                // does not keep old ones.
                if (item.status != Status.Live) {
                    if (item.score.getHome() > item.score.getAway()) {
                        holder.homeScore.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                        holder.awayScore.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else if (item.score.getHome() < item.score.getAway()) {
                        holder.homeScore.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                        holder.awayScore.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                    } else {
                        holder.homeScore.setTextColor(ContextCompat.getColor(mContext, R.color.bright_700));
                        holder.awayScore.setTextColor(ContextCompat.getColor(mContext, R.color.bright_700));
                    }
                } else {
                    holder.homeScore.setTextColor(ContextCompat.getColor(mContext, R.color.bright_300));
                    holder.awayScore.setTextColor(ContextCompat.getColor(mContext, R.color.bright_300));
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }
    }
}
