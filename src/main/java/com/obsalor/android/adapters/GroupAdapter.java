/*
 * Shows a group standings table, one row per entry with rank, name, played, wins, losses and ties.
 * The image is oval and opaque for player-versus-player competitors, and square with transparency
 * allowed for teams. Rows alternate between a transparent and a light gray background. highlight
 * marks one position and rebinds it, so that row's holder flashes from the highlight color back to
 * its background over two seconds. Recycling resets the holder so it can flash again. Taps pass
 * the entry and its holder to the Callback.
 */
package com.obsalor.android.adapters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.views.RoundedCloudinaryView;
import com.elrirel.android.Constants;
import com.elrirel.android.models.GroupEntry;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.List;

import strafe.fonts.DinTextView;

public class GroupAdapter  extends  RecyclerView.Adapter<GroupAdapter.GroupItemViewHolder> {


    /**
     * The caller's list is kept as given, not copied, so later changes to it show only after a
     * notify call.
     */
    private final List<GroupEntry> mItems;

    private final String TAG = "GroupAdapter";

    private int mHighlightedColor;
    private int mWhiteColor;
    private int mGrayColor;

    private final Context mContext;

    public interface Callback {
        void onItemClicked(GroupEntry entry, GroupItemViewHolder holder);
    }

    private final Callback mCallback;

    public GroupAdapter(Context context, List<GroupEntry> items, Callback callback) {
        mContext = context;
        mItems = items;
        mHighlightedColor = ContextCompat.getColor(context, R.color.highlight);
        // 0 is fully transparent in Android's ARGB color ints; animateHighlight checks for exactly
        // this value to fade alpha instead of blending colors.
        mWhiteColor = 0;
        mGrayColor = Color.rgb(250,250,250);
        mCallback = callback;
    }

    @Override
    public GroupItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.cell_tournament_group_participant, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupItemViewHolder holder, int position) {
        GroupEntry group = getItem(position);
        holder.index.setText(String.valueOf(group.data.rank));
        holder.name.setText(group.competitor.getName());
        holder.pld.setText(String.valueOf(group.data.getPlayed()));
        holder.win.setText(String.valueOf(group.data.wins));
        holder.loss.setText(String.valueOf(group.data.losses));
        holder.draw.setText(String.valueOf(group.data.ties));

        if (group.competitor.isPlayerVsPlayer()) {
            holder.image.setOval(true);
            holder.image.setAllowTransparency(false);
            ImageHandler.getPlayerImage(holder.image, group.competitor.getImage(), CloudinaryView.Type.PlayerSmall);
        } else {
            holder.image.setOval(false);
            holder.image.setAllowTransparency(true);
            ImageHandler.getTeamImage(holder.image, group.competitor.getImage(), CloudinaryView.Type.Team);
        }

        // Even positions get the transparent color and odd ones the gray; for example, rows 0 and
        // 2 are transparent and row 1 is gray.
        holder.setBackground(position % 2 == 0 ? mWhiteColor : mGrayColor);

        // This runs on every bind of the highlighted position, but each holder animates at most
        // once until it is recycled.
        if (mHighlightedIndex == position) {
            // The highlight is tested after setBackground so the animation fades back to this
            // row's current background.
            holder.animateHighlight();
        }
    }

    @Override
    public void onViewRecycled(GroupItemViewHolder holder) {
        super.onViewRecycled(holder);
        // Resetting the flag is what lets a recycled holder flash again. Cancelling stops an
        // animator that would otherwise keep painting a holder now used for another row.
        holder.highlighted = false;
        if (holder.animator != null) {
            holder.animator.cancel();
        }
    }

    public GroupEntry getItem(int pos) {
        return mItems.get(pos);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * -1 means no row is highlighted. Only one index is kept; a new call replaces it without
     * rebinding the old position.
     */
    private int mHighlightedIndex = -1;

    public void highlight(int index) {
        mHighlightedIndex = index;
        // Rebinding this position is what starts the flash, through onBindViewHolder.
        notifyItemChanged(index);
    }

    public class GroupItemViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout inner;
        public RoundedCloudinaryView image;
        public DinTextView index;
        public DinTextView name;
        public DinTextView pld;
        public DinTextView win;
        public DinTextView loss;
        public DinTextView draw;

        public GroupItemViewHolder(View itemView) {
            super(itemView);
            inner = (LinearLayout) itemView.findViewById(R.id.cell_group_participant_inner);

            image = (RoundedCloudinaryView) itemView.findViewById(R.id.cell_group_participant_image);
            index = (DinTextView) itemView.findViewById(R.id.cell_group_participant_index);
            name = (DinTextView) itemView.findViewById(R.id.cell_group_participant_name);
            pld = (DinTextView) itemView.findViewById(R.id.cell_group_participant_pld);
            win = (DinTextView) itemView.findViewById(R.id.cell_group_participant_win);
            loss = (DinTextView) itemView.findViewById(R.id.cell_group_participant_loss);
            draw = (DinTextView) itemView.findViewById(R.id.cell_group_participant_draw);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() > -1) {
                        mCallback.onItemClicked(getItem(getAdapterPosition()), GroupItemViewHolder.this);
                    }
                }
            });

        }

        /**
         * Remembered so the highlight can fade back to it. LTGRAY lasts only until the first bind,
         * since each bind calls setBackground.
         */
        private int backgroundColor = Color.LTGRAY;

        public void setBackground(int color) {
            backgroundColor = color;
            inner.setBackgroundColor(color);
        }

        private boolean highlighted = false;
        ValueAnimator animator;

        public void animateHighlight() {

            // A holder flashes at most once until it is recycled. A running animator is cancelled
            // before a new one is built.
            if (!highlighted) {
                highlighted = true;
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                animator = ValueAnimator.ofFloat(1, 0);

                // Duration in milliseconds, so the flash lasts two seconds.
                final int duration = 2000;
                animator.setDuration(duration);
                animator.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Colors follow getAnimatedFraction, which runs from 0 to 1 after the
                        // interpolator, not the 1-to-0 animated value.
                        int color;

                        // A transparent background cannot be blended, so only the highlight's
                        // alpha fades. Traced: fraction 0 gives alpha 255 (full highlight), 0.5
                        // gives 255 - 127 = 128, and 1 gives 0 (fully transparent).
                        if (backgroundColor == 0) {
                            //draw over transparent background
                            final float fraction = animation.getAnimatedFraction();
                            int alpha = (int)(255 * fraction);
                            int hr = mHighlightedColor;
                            color = Color.argb(255 - alpha, Color.red(hr), Color.green(hr), Color.blue(hr));
                        } else {
                            color = Utils.blendColors(mHighlightedColor, backgroundColor, animation.getAnimatedFraction());
                        }

                        // Each frame paints only the inner layout, the same view setBackground
                        // colors, so the final frame meets the row's own background.
                        inner.setBackgroundColor(color);
                    }
                });
                animator.start();
            }
        }
    }
}
