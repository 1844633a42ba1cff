/*
 * Shows one competitor, either a player or a team, as a list row and wires its clicks. The
 * companion inflates the row layout. bind then looks up the child views and fills in the name,
 * follow state and image. It shows either a country flag with an optional left-on date, or a
 * tinted game icon. Row clicks go to the listener together with the image and title views. Follow
 * toggles report the competitor with the holder's adapter position at toggle time.
 */
package app.matches;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapters.PlayerMembershipAdapter;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;
import app.util.TimeUtils;

import com.obsalor.android.ui.entity.views.FlagView;
import com.obsalor.android.ui.views.FollowButton;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.entity.EntityInfoPlayerMembership;
import com.elrirel.android.models.entity.EntityInfoTeamMembership;
import com.elrirel.android.views.CloudinaryPreset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompetitorViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CompetitorViewHolder create(ViewGroup viewGroup) {
            // Each call inflates a new row view for a new holder.
            return new CompetitorViewHolder(ViewExtensionsKt.inflateView(viewGroup, 2131558587));
        }
    }

    public CompetitorViewHolder(View view) {
        super(view);
    }

    /**
     * The callback fires only when holder.getAdapterPosition() is not -1. The new following state
     * is not passed on.
     */
    private static void onFollowToggled(CompetitorViewHolder holder, PlayerMembershipAdapter.OnPlayerClickListener callback, Competitor competitor, boolean following) {
        if (holder.getAdapterPosition() != -1) {
            callback.onCompetitorPositionClicked(competitor, holder.getAdapterPosition());
        }
    }

    public final void bind(final Competitor competitor, GameInfo gameInfo, boolean showCountry, final PlayerMembershipAdapter.OnPlayerClickListener onPlayerClickListener, EntityInfoTeamMembership entityInfoTeamMembership, EntityInfoPlayerMembership entityInfoPlayerMembership) {
        Context context = this.itemView.getContext();
        // Views are looked up again on every bind rather than cached in fields.
        final AppCompatTextView titleView = (AppCompatTextView) this.itemView.findViewById(2131364030);
        FollowButton followButton = (FollowButton) this.itemView.findViewById(2131362692);
        final AppCompatImageView imageView = (AppCompatImageView) this.itemView.findViewById(2131363030);
        AppCompatImageView sportIconView = (AppCompatImageView) this.itemView.findViewById(2131362723);
        FlagView flagView = (FlagView) this.itemView.findViewById(2131362682);
        AppCompatTextView leftOnView = (AppCompatTextView) this.itemView.findViewById(2131363900);
        titleView.setText(competitor.getName());
        // bindUser gets true for player-vs-player competitors and false otherwise, the same flag
        // that picks the image preset below.
        followButton.bindUser(competitor.getId(), competitor.isPlayerVsPlayer());
        CloudinaryPreset cloudinaryPreset;
        String image;
        // Only the preset differs by kind: the player sticker for player-vs-player and the team
        // sticker otherwise. The image source is getImage in both cases.
        if (competitor.isPlayerVsPlayer()) {
            cloudinaryPreset = CloudinaryPreset.Player128Sticker;
            image = competitor.getImage();
        } else {
            cloudinaryPreset = CloudinaryPreset.Team128Sticker;
            image = competitor.getImage();
        }
        // Kotlin default-arguments call; 28 is the mask of defaulted arguments
        ImageExtensionsKt.loadCloudinaryImageDefaults(imageView, image, cloudinaryPreset, null, null, false, 28, null);
        // With showCountry set, the flag replaces the sport icon. Otherwise the game's icon and
        // colour tint are shown, and the flag and left-on text are hidden.
        if (showCountry) {
            sportIconView.setVisibility(View.GONE);
            flagView.setVisibility(View.VISIBLE);
            flagView.loadFlag(competitor.getCountry(), false);
            // Team membership takes precedence. The player membership's date is used only when the
            // team membership is null or has an empty leftOn. Both dates are formatted in the UTC
            // zone.
            if (entityInfoTeamMembership != null && !AppUtils.isNullOrEmptyString(entityInfoTeamMembership.leftOn)) {
                leftOnView.setVisibility(View.VISIBLE);
                leftOnView.setText(context.getString(2131951797, TimeUtils.formatDateOnlyInZone(entityInfoTeamMembership.leftOn, TimeUtils.utcZone)));
            } else if (entityInfoPlayerMembership != null && !AppUtils.isNullOrEmptyString(entityInfoPlayerMembership.leftOn)) {
                leftOnView.setVisibility(View.VISIBLE);
                leftOnView.setText(context.getString(2131951797, TimeUtils.formatDateOnlyInZone(entityInfoPlayerMembership.leftOn, TimeUtils.utcZone)));
            } else {
                // Hidden explicitly because a recycled row may still show the date of a previously
                // bound competitor.
                leftOnView.setVisibility(View.GONE);
            }
        } else {
            flagView.setVisibility(View.GONE);
            leftOnView.setVisibility(View.GONE);
            sportIconView.setVisibility(View.VISIBLE);
            sportIconView.setImageResource(gameInfo.getIcon());
            sportIconView.setColorFilter(gameInfo.getColor());
        }
        View view = this.itemView;
        // The listener receives the image and title views along with the competitor, so it can
        // work with those views.
        ViewExtensionsKt.setOnClick(view, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View clickedView) {
                handleClick(clickedView);
                return Unit.INSTANCE;
            }

            public final void handleClick(View clickedView) {
                onPlayerClickListener.onCompetitorClicked(competitor, imageView, titleView);
            }
        });
        // The lambda captures this holder, so onFollowToggled reads the adapter position when the
        // toggle happens, not when bind ran.
        followButton.setCallback(following -> onFollowToggled(this, onPlayerClickListener, competitor, following));
    }
}
