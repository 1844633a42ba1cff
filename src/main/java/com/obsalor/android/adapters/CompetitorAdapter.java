/*
 * Shows a roster of player memberships as rows with a portrait, name, country flag, an optional
 * left-on date and a follow button. setData diffs the new membership list against the current one
 * and swaps it in. Binding reads the player inside each membership. The view holder forwards row
 * taps and follow toggles to the Callback, resolving the membership from its adapter position at
 * event time rather than from the position it was bound at.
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
import com.obsalor.android.adapters.diffutils.PlayerMembershipDiffUtil;
import com.obsalor.android.views.FlagView;
import com.obsalor.android.views.FollowButton;
import com.obsalor.android.views.RoundedCloudinaryView;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.EntityInfoPlayerMembership;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class CompetitorAdapter extends RecyclerView.Adapter<CompetitorAdapter.CompetitorViewHolder> {

    private Context mContext;
    private final String TAG = getClass().getCanonicalName();
    private Callback mCallback;
    private List<EntityInfoPlayerMembership> mItems = new ArrayList<>();

    /**
     * onClick also receives the row's image and title views. onFollowChanged receives the adapter
     * position of the row whose follow state changed.
     */
    public interface Callback {
        void onClick(Competitor entity, AppCompatImageView imageView, TextView titleView);
        void onFollowChanged(Competitor entity, int position);
    }

    public CompetitorAdapter(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
        mItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the default, so every row has the same view type and one layout.
        return super.getItemViewType(position);
    }

    /**
     * Null lists are ignored. The diff runs against the old list, and mItems is replaced before
     * dispatching so the rebinds read the new memberships. The caller's list object is kept as is.
     */
    public void setData(List<EntityInfoPlayerMembership> items) {
        if (items != null) {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PlayerMembershipDiffUtil(mItems, items));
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
        Competitor player = mItems.get(position).player;
        // Image and follow settings are reapplied on every bind because the holder may be recycled
        // from another row.
        h.imageView.setAllowTransparency(false);
        h.imageView.setOval(true);
        h.followView.setKeepLocally(false);
        h.followView.setEntity(player.getId(), true);
        // Falls back to "N/A" when the name is null, empty or the literal text "null".
        if (player.getName() != null && player.getName().length() > 0 && !player.getName().equals("null")) {
            h.titleView.setText(player.getName());
        } else {
            h.titleView.setText("N/A");
        }


        String left = mItems.get(position).leftOn;

        // The subtitle appears only when leftOn has a value, formatted as a simplified date read
        // in UTC and inserted into the attr_left_on string. Otherwise it is hidden, so a recycled
        // row doesn't keep an old date.
        if(!Utils.isNull(left)) {
            h.subTitleView.setVisibility(View.VISIBLE);
            h.subTitleView.setText(mContext.getString(R.string.attr_left_on, TimeUtils.getSimplifiedDate(left, TimeUtils.TIMEZONE_UTC)));
        } else {
            h.subTitleView.setVisibility(View.GONE);
        }

        // The country code is passed to the flag even when the view is hidden.
        h.flagView.setVisibility(Utils.isNull(player.getCountry())? View.GONE : View.VISIBLE);
        h.flagView.setCountryCode(player.getCountry());
        // The image value drives loading, scale type and padding in turn. The padding call passes
        // the value 8.
        ImageHandler.getPlayerImage(h.imageView, player.getImage(), CloudinaryView.Type.Player);
        ImageHandler.setScaleType(h.imageView, player.getImage());
        ImageHandler.setPadding(h.imageView, player.getImage(), 8);
        h.itemView.setTag(position);
    }

    public class CompetitorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RoundedCloudinaryView imageView;
        private TextView titleView, subTitleView;
        private FlagView flagView;
        private FollowButton followView;

        private CompetitorViewHolder(View view) {
            super(view);
            imageView = (RoundedCloudinaryView) view.findViewById(R.id.cell_follow_round);
            titleView = (TextView) view.findViewById(R.id.cell_follow_title);
            flagView = (FlagView) view.findViewById(R.id.cell_follow_flag);
            subTitleView = (TextView) view.findViewById(R.id.cell_follow_subtitle);
            followView = (FollowButton) view.findViewById(R.id.cell_follow_star);
            followView.setCallback(new FollowButton.Callback() {
                @Override
                public void onFollowStateChanged(boolean toggleOn) {
                    // -1 means the holder has no current adapter position, as during removal.
                    // Looking the item up at event time keeps it matched to the row now shown.
                    if(getAdapterPosition() > -1) {
                        Competitor item = mItems.get(getAdapterPosition()).player;
                        mCallback.onFollowChanged(item, getAdapterPosition());
                    }
                }
            });
            view.setOnClickListener(this);
        }

        /**
         * Listens on the whole row. The follow button reports through its own callback set in the
         * constructor.
         */
        @Override
        public void onClick(View v) {
            if(getAdapterPosition() > -1) {
                Competitor item = mItems.get(getAdapterPosition()).player;
                mCallback.onClick(item, imageView, titleView);
            }
        }
    }

}
