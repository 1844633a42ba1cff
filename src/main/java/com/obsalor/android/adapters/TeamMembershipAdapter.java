/*
 * Drives a RecyclerView of team memberships, where each row shows the membership's team competitor
 * with an image, name, follow button, flag or game icon, and the date the membership ended if it
 * has one. setData diffs the current list against the new one with TeamMembershipDiffUtil, swaps
 * the list and then dispatches only the changed positions. onBindViewHolder reads mItems by
 * position. Each holder's click and follow listeners read the same list by the holder's current
 * adapter position and pass the team competitor to the Callback given at construction.
 */
package com.obsalor.android.adapters;

import android.content.Context;
import androidx.recyclerview.widget.DiffUtil;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.adapters.diffutils.TeamMembershipDiffUtil;
import com.obsalor.android.views.FlagView;
import com.obsalor.android.views.FollowButton;
import com.obsalor.android.views.RoundedCloudinaryView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.EntityInfoTeamMembership;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

public class TeamMembershipAdapter extends RecyclerView.Adapter<TeamMembershipAdapter.CompetitorViewHolder> {
    private final String TAG = getClass().getCanonicalName();
    /**
     * Current rows. setData replaces this with the caller's list reference instead of copying it,
     * and both binding and the holder listeners index into it.
     */
    private List<EntityInfoTeamMembership> mItems = new ArrayList<EntityInfoTeamMembership>();
    /**
     * Only used to resolve the "left on" string resource during binding.
     */
    private Context mContext;
    private Callback mCallback;

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default type, so every row shares one layout and any holder can be recycled
        // for any row.
        return super.getItemViewType(position);
    }

    public TeamMembershipAdapter(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
        mItems = new ArrayList<EntityInfoTeamMembership>();
    }

    /**
     * A null list is ignored and the current rows stay. The diff has to be computed before mItems
     * is reassigned, because the diff callback compares the old reference with the new one.
     * Dispatching after the swap means rows rebind against the new list.
     */
    public void setData(List<EntityInfoTeamMembership> items) {
        if (items != null) {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TeamMembershipDiffUtil(mItems, items));
            mItems = items;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    @Override
    public CompetitorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        return new CompetitorViewHolder(inf.inflate(R.layout.cell_team_roster_row, parent, false));
    }

    @Override
    public void onBindViewHolder(CompetitorViewHolder h, int position) {
        // The membership contributes only leftOn. Everything else shown comes from its team
        // competitor.
        EntityInfoTeamMembership item = mItems.get(position);

        Competitor competitor = item.team;
        ImageHandler.setScaleType(h.imageView, competitor.getImage());
        ImageHandler.setPadding(h.imageView, competitor.getImage(), 8.0F);
        // Recycled holders still carry the previous row's follow state, so the button is
        // re-pointed at this competitor's id on every bind.
        h.followView.setKeepLocally(false);
        h.followView.setEntity(competitor.getId(), true);
        // A null name, an empty name or the literal text "null" all show as "N/A".
        if ((competitor.getName() == null) || (competitor.getName().length() < 1) || (competitor.getName().equals("null"))) {
            h.titleView.setText("N/A");
        } else {
            h.titleView.setText(competitor.getName());
        }

        // set the image/ visibility
        if (competitor.isPlayerVsPlayer()) {
            ImageHandler.getPlayerImage(h.imageView, competitor.getImage(), CloudinaryView.Type.Player);
            h.imageView.setOval(true);
            h.imageView.setAllowTransparency(false);
            h.gameIcon.setVisibility(View.GONE);
        } else {
            ImageHandler.getTeamImage(h.imageView, competitor.getImage(), CloudinaryView.Type.Team);
            h.imageView.setOval(false);
            h.imageView.setAllowTransparency(true);
            // look up the game by the competitor's sport id
            GameInfo gameInfo = GameInfo.getGameById(competitor.sport);
            // A sport id that maps to a known game shows that game's icon tinted with its colour.
            // An unknown id hides the icon.
            if (gameInfo != null) {
                h.flagView.setVisibility(View.GONE);
                h.gameIcon.setVisibility(View.VISIBLE);
                h.gameIcon.setImageResource(gameInfo.getIcon());
                h.gameIcon.setColorFilter(gameInfo.getColor());
            } else {
                h.flagView.setVisibility(View.VISIBLE);
                h.gameIcon.setVisibility(View.GONE);
            }
        }
        // This runs after both branches, so the flag's final visibility depends only on whether
        // Utils.isNull reports the country as missing. It replaces whatever visibility was set
        // above.
        h.flagView.setVisibility(Utils.isNull(competitor.getCountry()) ? View.GONE : View.VISIBLE);
        h.flagView.setCountryCode(competitor.getCountry());
        // Every bind sets the subtitle visibility explicitly, so a recycled row never keeps a
        // stale "left on" date. The date is formatted in UTC.
        if (!Utils.isNull(item.leftOn)) {
            h.subTitleView.setText(mContext.getString(R.string.attr_left_on, TimeUtils.getSimplifiedDate(item.leftOn, TimeUtils.TIMEZONE_UTC)));
            h.subTitleView.setVisibility(View.VISIBLE);
        } else {
            h.subTitleView.setVisibility(View.GONE);
        }
        // The tag keeps the position at bind time. The listeners below use getAdapterPosition
        // instead, which stays correct after later insertions or moves.
        h.itemView.setTag(position);

    }

    /**
     * Row events for the owner. onClick also hands over the row's image and title views so the
     * receiver can work with them directly.
     */
    public interface Callback {
        void onClick(Competitor competitor, AppCompatImageView imageView, TextView titleView);

        void onFollowChanged(Competitor competitor, int position);
    }

    /**
     * Finds the row's views once and attaches its listeners once, at creation, rather than on
     * every bind.
     */
    public class CompetitorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RoundedCloudinaryView imageView;
        private TextView titleView;
        private FlagView flagView;
        private TextView subTitleView;
        private AppCompatImageView gameIcon;
        private FollowButton followView;

        private CompetitorViewHolder(View view) {
            super(view);
            imageView = (RoundedCloudinaryView) view.findViewById(R.id.cell_follow_round);
            titleView = (TextView) view.findViewById(R.id.cell_follow_title);
            flagView = (FlagView) view.findViewById(R.id.cell_follow_flag);
            subTitleView = (TextView) view.findViewById(R.id.cell_follow_subtitle);
            gameIcon = (AppCompatImageView) view.findViewById(R.id.game_color_view_icon);
            followView = (FollowButton) view.findViewById(R.id.cell_follow_star);
            // The toggled state is not forwarded. The receiver gets the competitor and its current
            // position. A position of -1 means the holder no longer maps to a row, so such events
            // are dropped.
            followView.setCallback(new FollowButton.Callback() {
                @Override
                public void onFollowStateChanged(boolean toggleOn) {
                    if (getAdapterPosition() > -1) {
                        Competitor item = mItems.get(getAdapterPosition()).team;
                        mCallback.onFollowChanged(item, getAdapterPosition());
                    }
                }
            });
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Skips clicks while the holder has no adapter position (-1), for example during a
            // pending layout after removal.
            if (getAdapterPosition() > -1) {
                Competitor item = mItems.get(getAdapterPosition()).team;
                mCallback.onClick(item, imageView, titleView);
            }
        }
    }
}
