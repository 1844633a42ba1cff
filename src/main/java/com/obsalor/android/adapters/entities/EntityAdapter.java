/*
 * A RecyclerView adapter that lists team or player entities, each shown as a team or player view
 * with a follow button. setItems and clear both go through calculateDiff, which diffs the current
 * list against the new one with DiffUtil, swaps the new list in and dispatches only the changes.
 * getItemViewType picks a player or team row per item and a bottom padding row for null entries.
 * onBindViewHolder then hands the shared Callback, the entity and its id to the matching view and
 * its follow button, with the onboarding flag from the constructor as the button's keep-locally
 * setting.
 */
package com.obsalor.android.adapters.entities;

import android.content.Context;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.adapters.diffutils.EntityDiffUtil;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.obsalor.android.fragments.UserProfileFragment;
import com.obsalor.android.views.FollowButton;
import com.obsalor.android.views.PlayerTeamView;
import com.obsalor.android.views.PlayerView;
import com.obsalor.android.views.ProfileTopView;
import com.obsalor.android.views.TeamView;
import com.obsalor.android.views.bottombar.BottomPadding;
import com.elrirel.android.models.EntityItem;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EntityAdapter extends RecyclerView.Adapter<ParentViewHolder> {

    private String TAG = getClass().getSimpleName();

    /**
     * Given to each team or player view on bind, so views that are already bound keep the previous
     * callback after setCallback until they are bound again.
     */
    private Callback mCallback;

    public enum Type {

        Onboarding,
        Suggestions,
        Following
    }

    public interface Callback {

        void onTeamClicked(@NotNull EntityItem team, @NotNull View imageView, @NotNull View titleView);

        void onPlayerClicked(@NotNull EntityItem player, @NotNull View imageView, @NotNull View titleView);

        void onSignInClicked();

        void onCreateAccountClicked();
    }

    /**
     * Public but reassigned rather than mutated on each setItems or clear, so a reference taken
     * earlier keeps the old list; a null entry stands for a bottom padding row.
     */
    public List<TeamOrPlayerEntity> mItems;
    private boolean mIsFromOnboarding;
    /**
     * Codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int VIEW_TYPE_TEAM = 1;
    private final int VIEW_TYPE_PLAYER = 2;
    private final int VIEW_TYPE_TOP = 3;
    private final int VIEW_TYPE_BOTTOM = 4;

    private ProfileTopView.OnUsernameChangedListener mOnUsernameChangedListener;
    private ProfileTopView.OnPictureClickedListener mOnPictureClickedListener;

    public void setCallback(@NotNull Callback callback) {

        mCallback = callback;
    }

    @Override
    public int getItemCount() {

        return mItems.size();
    }

    public EntityAdapter(@NotNull Context context, boolean isFromOnboarding, @NotNull Callback callback) {

        mItems = new ArrayList<>();
        mIsFromOnboarding = isFromOnboarding;
        mCallback = callback;
    }

    /**
     * The caller's list becomes mItems itself, so later edits to it by the caller change the rows
     * without any diff being dispatched.
     */
    public void setItems(@NotNull List<TeamOrPlayerEntity> items) {

        calculateDiff(mItems, items);
    }

    /**
     * Diffing against an empty list dispatches a removal for each current row.
     */
    public void clear() {

        calculateDiff(mItems, new ArrayList<>());
    }

    /**
     * Calculate the diff, swap in the new items and dispatch the updates
     */
    private void calculateDiff(@NotNull final List<TeamOrPlayerEntity> oldItems, @NotNull final List<TeamOrPlayerEntity> newItems) {

        // The diff must be computed while mItems still holds the old list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EntityDiffUtil(oldItems, newItems));
        // mItems is swapped before dispatch because dispatchUpdatesTo notifies this adapter, which
        // may then read getItemCount and bind rows from mItems.
        mItems = newItems;
        diffResult.dispatchUpdatesTo(EntityAdapter.this);
    }

    /**
     * Example: a player entity gives 2, a team entity gives 1 and a null entry gives 4.
     */
    @Override
    public int getItemViewType(int position) {

        TeamOrPlayerEntity item = mItems.get(position);
        if (item != null) {
            TeamOrPlayerEntity entity = mItems.get(position);
            return entity.isPlayer() ? VIEW_TYPE_PLAYER : VIEW_TYPE_TEAM;
        } else {
            return VIEW_TYPE_BOTTOM;
        }
    }

    /**
     * Any type other than player or team gets a BottomPadding view, and that holder's view field
     * stays null unless BottomPadding is a PlayerTeamView.
     */
    @Override
    public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return viewType == VIEW_TYPE_PLAYER ? new EntityViewHolder(new PlayerView(parent.getContext()))
                : (viewType == VIEW_TYPE_TEAM ? new EntityViewHolder(new TeamView(parent.getContext())) :
                new EntityViewHolder(new BottomPadding(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(final ParentViewHolder holder, int position) {

        // Null entries and holders of another class are left unbound.
        if (mItems.get(position) != null && holder instanceof EntityViewHolder) {
            EntityViewHolder entityHolder = (EntityViewHolder) holder;
            final EntityItem item = mItems.get(position);
            TeamOrPlayerEntity entity = (TeamOrPlayerEntity) item;
            if (entityHolder.view instanceof TeamView) {
                TeamView view = (TeamView) entityHolder.view;
                view.setCallback(mCallback);
                view.setItem(entity, true, view.getImageView(), view.getTitleView());
                view.mFollowButton.setKeepLocally(mIsFromOnboarding);
                // Team rows pass false as the second argument to setEntity, while player rows pass
                // true.
                view.mFollowButton.setEntity(item.id, false);
                // Holders are recycled, so the follow callback is set again on every bind.
                entityHolder.setFollowCallback();
                view.setOnClickListener();
            } else if (entityHolder.view instanceof PlayerView) {
                PlayerView view = (PlayerView) entityHolder.view;
                view.setCallback(mCallback);
                view.setItem(entity, true, view.getImageView(), view.getTitleView());
                view.mFollowButton.setKeepLocally(mIsFromOnboarding);
                view.mFollowButton.setEntity(item.id, true);
                view.setOnClickListener();
                entityHolder.setFollowCallback();
            } else {
                Log.d(TAG, "NOT ANY OF THESE VIEWS!");
            }
        }
    }

    /**
     * view is set only when itemView is a PlayerTeamView and is null otherwise.
     */
    private class EntityViewHolder extends ParentViewHolder {

        public PlayerTeamView view;

        EntityViewHolder(View itemView) {

            super(itemView);

            if (itemView instanceof PlayerTeamView) {
                view = (PlayerTeamView) itemView;
            }

        }

        /**
         * Needs view to be non-null; it is called only from the team and player branches of
         * onBindViewHolder. Any follow toggle, on or off, sets
         * UserProfileFragment.updateWhenVisible to true.
         */
        public void setFollowCallback() {

            view.mFollowButton.setCallback(new FollowButton.Callback() {
                @Override
                public void onFollowStateChanged(boolean toggleOn) {

                    UserProfileFragment.updateWhenVisible = true;
                    if (mCallback != null) {
                    }
                }
            });
        }
    }

    public class ProfileTopViewHolder extends ParentViewHolder {

        public ProfileTopView view;

        ProfileTopViewHolder(View itemView) {

            super(itemView);

            // The cast throws ClassCastException if itemView is not a ProfileTopView.
            view = (ProfileTopView) itemView;
        }
    }
}
