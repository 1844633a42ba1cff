/*
 * Lists every Badge enum value as a row, in declaration order, and marks each one earned or not
 * from a separate collection of BadgeWrapper records. The set of rows is fixed at construction.
 * setCollection only fills a lookup map keyed by badge, which binding consults, so a badge missing
 * from the collection shows as not earned.
 */
package com.obsalor.android.adapters;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.obsalor.android.views.BadgeView;
import com.elrirel.android.enums.Badge;
import com.elrirel.android.models.BadgeWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import strafe.fonts.DinTextView;

public class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder> {

    /**
     * Holds the latest wrapper seen for each badge.
     */
    private HashMap<Badge, BadgeWrapper> mCollection = new HashMap<>();
    private ArrayList<Badge> mBadges = new ArrayList<>();
    private Context mContext;

    public BadgeAdapter(Context context) {
        mContext = context;
        for(Badge badge : Badge.values()) {
            mBadges.add(badge);
        }
    }

    /**
     * Adds to the map without clearing it, so badges from earlier calls stay. A later wrapper for
     * the same badge replaces the earlier one. No notify call is made here. A null collection
     * throws when iterated.
     */
    public void setCollection(ArrayList<BadgeWrapper> collection) {
        for(BadgeWrapper badgeWrapper : collection) {
            mCollection.put(badgeWrapper.badge, badgeWrapper);
        }
    }

    @Override
    public BadgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(mContext);
        return new BadgeViewHolder(inf.inflate(R.layout.cell_badge, parent, false));
    }

    public Badge getItem(int position) {
        return mBadges.get(position);
    }

    @Override
    public void onBindViewHolder(BadgeViewHolder holder, int position) {
        Badge badge = getItem(position);
        BadgeWrapper bw = mCollection.get(badge);
        holder.badgeView.setBadge(badge);
        holder.info.setText(badge.getInfo(mContext));

        // A badge counts as earned only when a wrapper exists with count above zero. Unearned rows
        // keep the check's space by using INVISIBLE and are dimmed to 30% opacity. Both alpha
        // values are set because holders are recycled.
        if(bw != null && bw.count > 0) {
            holder.check.setVisibility(View.VISIBLE);
            holder.check.setColorFilter(ContextCompat.getColor(mContext, R.color.change_green));
            holder.itemView.setAlpha(1f);
        } else {
            holder.check.setVisibility(View.INVISIBLE);
            holder.itemView.setAlpha(.3f);
        }
    }

    @Override
    public int getItemCount() {
        return mBadges.size();
    }

    public class BadgeViewHolder extends ParentViewHolder {

        private BadgeView badgeView;
        private DinTextView info;
        private AppCompatImageView check;

        public BadgeViewHolder(View itemView) {
            super(itemView);

            badgeView = (BadgeView) itemView.findViewById(R.id.badgeView);
            info = (DinTextView) itemView.findViewById(R.id.badge_info);
            check = (AppCompatImageView) itemView.findViewById(R.id.badge_check);

        }
    }


}
