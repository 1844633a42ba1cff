/*
 * Binds a team or player card in an entity list. The concrete card type decides the second
 * argument of bindUser: false for TeamCardView and true for PlayerCardView. Both branches set the
 * item listener, bind the data with the card's own image and title views, apply keepLocally, and
 * attach the click listener and the follow callback. Views of any other type are left unbound.
 */
package app.matches;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.entity.PlayerCardView;
import app.ui.entity.PlayerTeamView;
import app.ui.entity.TeamCardView;

import com.obsalor.android.ui.entity.adapters.EntityAdapter;
import com.elrirel.android.models.TeamOrPlayerEntity;

public final class EntityViewHolder extends RecyclerView.ViewHolder {
    private final PlayerTeamView entityView;

    public EntityViewHolder(PlayerTeamView playerTeamView) {
        super(playerTeamView);
        this.entityView = playerTeamView;
    }

    private final void initFollowCallback() {
        // Installed again on every bind. The callback ignores the new follow state.
        this.entityView.followButton.setCallback(following -> onFollowChanged(following));
    }

    // Follow state changes need no handling in this list.
    private static final void onFollowChanged(boolean following) {
    }

    public final void bind(TeamOrPlayerEntity teamOrPlayerEntity, EntityAdapter.EntityItemListener entityItemListener, boolean keepLocally) {
        PlayerTeamView playerTeamView = this.entityView;
        if (playerTeamView instanceof TeamCardView) {
            playerTeamView.setCallback(entityItemListener);
            TeamCardView teamCardView = (TeamCardView) playerTeamView;
            playerTeamView.bind(teamOrPlayerEntity, true, teamCardView.getImageView(), teamCardView.getTitleView());
            // keepLocally is set before bindUser, so the button already has it when it is bound to
            // the id.
            playerTeamView.followButton.setKeepLocally(keepLocally);
            playerTeamView.followButton.bindUser(teamOrPlayerEntity.getId(), false);
            initFollowCallback();
            playerTeamView.initClickListener();
        } else if (playerTeamView instanceof PlayerCardView) {
            playerTeamView.setCallback(entityItemListener);
            PlayerCardView playerCardView = (PlayerCardView) playerTeamView;
            playerTeamView.bind(teamOrPlayerEntity, true, playerCardView.getImageView(), playerCardView.getTitleView());
            playerTeamView.followButton.setKeepLocally(keepLocally);
            // true marks the id as a player's, unlike the team branch, which passes false.
            playerTeamView.followButton.bindUser(teamOrPlayerEntity.getId(), true);
            playerTeamView.initClickListener();
            initFollowCallback();
        }
    }
}
