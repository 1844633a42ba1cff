/*
 * Lists every game for onboarding, ordered by follower count. Each row shows a shortened title, a
 * follower count, a tinted icon and a follow button. Which games are chosen is stored in the
 * static Onboarding state, not in the adapter. A tap toggles the game's id there, redraws that
 * row's button with animation and notifies the Callback. setAppData swaps in follower data and
 * re-sorts; the constructor calls it, so the first display is already sorted.
 */
package com.obsalor.android.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.fragments.onboarding.Onboarding;
import com.obsalor.android.views.StateAnimationButton;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.AppDataForOnboarding;
import com.elrirel.android.utilities.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GamesAdapter extends RecyclerView.Adapter<GamesAdapter.GameHolder> {

    private String TAG = "GamesAdapter";
    private Context mContext;
    private Callback mCallback;
    private Drawable mSelectedDrawable;
    private Drawable mAddDrawable;
    private List<GameInfo> mItems;
    private AppDataForOnboarding mAppData;

    public interface Callback {
        void onChanged();
    }

    public GamesAdapter(Context context, AppDataForOnboarding appData, Callback callback) {
        mContext = context;
        mCallback = callback;
        mSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_done_white_24dp);
        mAddDrawable = ContextCompat.getDrawable(context, R.drawable.ic_add_black_24dp);
        mItems = new ArrayList<>();
        // Sorting works on this adapter's own new list, so the order in the list returned by
        // GameInfo.getGames is left as it is.
        mItems.addAll(GameInfo.getGames());
        setAppData(appData);
    }

    @Override
    public GameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameHolder(LayoutInflater.from(mContext).inflate(R.layout.cell_game, parent, false));
    }

    @Override
    public void onBindViewHolder(GameHolder holder, int position) {
        GameInfo game = getItem(position);
        // Shortens titles for the cell, so a name ending in "Global Offensive" ends in "GO"
        // instead.
        holder.title.setText(game.getFullNameKt().replace("Global Offensive", "GO"));

        if (mAppData != null) {
            // Without app data the follower line is blanked rather than left showing a recycled
            // row's count.
            holder.amount.setText(mContext.getString(R.string.num_followers, mAppData.fans(game.getId())));
        } else {
            holder.amount.setText("");
        }

        holder.icon.setImageResource(game.getIcon());
        holder.icon.setColorFilter(game.getColor(), PorterDuff.Mode.SRC_ATOP);
        // Sets the button to the stored Onboarding choice without animation; only taps animate.
        holder.refresh(false);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public GameInfo getItem(int pos) {
        return mItems.get(pos);
    }

    /**
     * Hands the data to CollectionUtils before sorting with its follower comparator. No notify
     * call follows, so rows already on screen keep their old order until the adapter is refreshed.
     */
    public void setAppData(AppDataForOnboarding appData) {
        mAppData = appData;
        CollectionUtils.setAppData(appData);
        Collections.sort(mItems, CollectionUtils.COMPARATOR_GAME_FOLLOWERS);
    }

    public class GameHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView amount;
        AppCompatImageView icon;
        AppCompatImageView buttonImage;
        StateAnimationButton button;

        /**
         * One listener is shared by the button and the whole row, so tapping either one toggles
         * the game.
         */
        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapterPosition() > -1) {
                    GameInfo game = getItem(getAdapterPosition());

                    int id = game.getId();

                    // A toggle: a game already chosen is removed, otherwise it is added, so two
                    // taps restore the first state.
                    if (Onboarding.hasGame(id)) {
                        Onboarding.removeGame(id);
                    } else {
                        Onboarding.addGame(id);
                    }

                    // Only this row is redrawn, animated, before the Callback learns that the
                    // selection changed.
                    GameHolder.this.refresh(true);

                    mCallback.onChanged();
                }
            }
        };

        public GameHolder(View itemView) {
            super(itemView);
            title = (TextView)itemView.findViewById(R.id.game_title);
            amount = (TextView)itemView.findViewById(R.id.game_followers);
            icon = (AppCompatImageView) itemView.findViewById(R.id.game_icon);
            button = (StateAnimationButton) itemView.findViewById(R.id.game_button);
            button.setOnClickListener(onClickListener);
            itemView.setOnClickListener(onClickListener);
        }

        /**
         * Reads the choice from Onboarding through the row's current position. It does nothing
         * while the holder has no position (-1).
         */
        public void refresh(boolean animate) {
            if (getAdapterPosition() > -1) {
                GameInfo game = getItem(getAdapterPosition());
                boolean hasGame = Onboarding.hasGame(game.getId());
                button.setState(hasGame ? StateAnimationButton.State.Active : StateAnimationButton.State.Inactive, animate);
            }
        }
    }

}
