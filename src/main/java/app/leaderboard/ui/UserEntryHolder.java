/*
 * Binds a user row for a score leaderboard: name, optional tag, profile picture, badge, score, and
 * either a rank number or a league badge, along with a chevron and tap handling. bind fills the
 * row from an entry that may be null, while bindZeroState fills it with placeholders and dims the
 * rank and score. Both public binds go through the same private helpers, each of which sets one
 * part of the row. bind sets rank and score back to full opacity, so one holder can switch from
 * the zero state to real data. The factory inflates the same layout either inside a parent or from
 * a bare context.
 */
package app.leaderboard.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.leaderboard3.LeaderboardAdapter;

import com.obsalor.android.R;
import com.elrirel.android.models.Badge;
import com.elrirel.android.models.StrafeScoreLeaderboardEntry;
import com.elrirel.android.models.User;
import com.elrirel.android.models.leaderboard.League;
import com.elrirel.android.views.CloudinaryPreset;

import app.util2.NumberUtils;
import app.util2.ViewUtils;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserEntryHolder extends LeaderboardAdapter.BaseViewHolder {
    public static final UserEntryHolderFactory factory = new UserEntryHolderFactory(null);
    private final AppCompatImageView badgeView;
    private final AppCompatImageView chevronView;
    private final AppCompatImageView imageView;
    private final AppCompatImageView leagueView;
    private final AppCompatTextView nameView;
    /**
     * Container for rankView and leagueView; bindRank shows or removes it together with them.
     */
    private final ConstraintLayout rankOrLeagueHolder;
    private final AppCompatTextView rankView;
    private final AppCompatTextView scoreView;
    private final AppCompatTextView strafeTagView;

    public UserEntryHolder(View view) {
        super(view);

        View findViewById = this.itemView.findViewById(R.id.rankOrLeagueHolder);
        this.rankOrLeagueHolder = (ConstraintLayout) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.rankView);
        this.rankView = (AppCompatTextView) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.leagueView);
        this.leagueView = (AppCompatImageView) findViewById3;
        View findViewById4 = this.itemView.findViewById(R.id.imageView);
        this.imageView = (AppCompatImageView) findViewById4;
        View findViewById5 = this.itemView.findViewById(R.id.badgeView);
        this.badgeView = (AppCompatImageView) findViewById5;
        View findViewById6 = this.itemView.findViewById(R.id.nameEditView);
        this.nameView = (AppCompatTextView) findViewById6;
        View findViewById7 = this.itemView.findViewById(R.id.strafeTagEditView);
        this.strafeTagView = (AppCompatTextView) findViewById7;
        View findViewById8 = this.itemView.findViewById(R.id.chevronView);
        this.chevronView = (AppCompatImageView) findViewById8;
        View findViewById9 = this.itemView.findViewById(R.id.scoreView);
        this.scoreView = (AppCompatTextView) findViewById9;
    }

    // Bits 16 and 32 of the mask select the defaults for showStrafeTag and user.
    public static void bindWithDefaults(UserEntryHolder userEntryHolder, int position, boolean showRank, StrafeScoreLeaderboardEntry strafeScoreLeaderboardEntry, Function2 onEntryClick, boolean showStrafeTag, User user, int mask, Object marker) {
        // Example: mask 48 sets both bits, so the tag is hidden and user is null whatever was
        // passed; mask 0 keeps both arguments. The other arguments go to bind as given.
        if ((mask & 16) != 0) {
            showStrafeTag = false;
        }
        if ((mask & 32) != 0) {
            user = null;
        }
        userEntryHolder.bind(position, showRank, strafeScoreLeaderboardEntry, onEntryClick, showStrafeTag, user);
    }

    /**
     * Loads the badge at badge size, then shows the view or removes it depending on whether a URL
     * was given.
     */
    private final void bindBadge(String imageUrl) {
        ImageExtensionsKt.loadCloudinaryImageDefaults(this.badgeView, imageUrl, CloudinaryPreset.Badge128, null, null, false, 28, null);
        // With GONE, a null URL removes the badge from the layout.
        this.badgeView.setVisibility(imageUrl != null ? View.VISIBLE : View.GONE);
    }

    private final void bindChevron(boolean visible) {
        this.chevronView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null name shows as a dash.
     */
    private final void bindName(String name) {
        if (name == null) {
            this.nameView.setText("-");
        } else {
            this.nameView.setText(name);
        }
    }

    /**
     * The URL is passed as given: bindZeroState swaps a null URL for the preset's placeholder
     * before calling this, and bind does not.
     */
    private final void bindPicture(String pictureUrl) {
        ImageExtensionsKt.loadCloudinaryImageDefaults(this.imageView, pictureUrl, CloudinaryPreset.Profile128, null, null, false, 28, null);
    }

    /**
     * With showRank, the rank text shows and the league image is hidden but keeps its space;
     * without it, the league image shows and the rank is hidden the same way. Example: showRank
     * with rank 5 shows the formatted 5, while showRank with a null rank writes a dash but removes
     * the whole container, so nothing shows.
     */
    private final void bindRank(Integer rank, League league, boolean showRank) {
        String formatFitLocale;
        if (showRank) {
            if (rank != null) {
                formatFitLocale = NumberUtils.formatFitLocale(rank);
            } else {
                formatFitLocale = null;
            }
            this.rankView.setVisibility(View.VISIBLE);
            AppCompatTextView appCompatTextView = this.rankView;
            appCompatTextView.setText(formatFitLocale != null ? formatFitLocale : "-");
            this.leagueView.setVisibility(View.INVISIBLE);
            ConstraintLayout constraintLayout = this.rankOrLeagueHolder;
            int holderVisibility = View.VISIBLE;
            if (formatFitLocale == null) {
                holderVisibility = View.GONE;
            }
            constraintLayout.setVisibility(holderVisibility);
            return;
        }
        // The league image is loaded even when the league is null, with a null URL, and the
        // container is shown.
        String leagueImage = null;
        this.rankView.setVisibility(View.INVISIBLE);
        this.leagueView.setVisibility(View.VISIBLE);
        AppCompatImageView appCompatImageView = this.leagueView;
        if (league != null) {
            leagueImage = league.getImage();
        }
        ImageExtensionsKt.loadCloudinaryImageDefaults(appCompatImageView, leagueImage, CloudinaryPreset.Badge128, null, null, false, 28, null);
        this.rankOrLeagueHolder.setVisibility(View.VISIBLE);
    }

    /**
     * A null score falls back to a string resource rather than a number. bind passes null only
     * when the entry is null, and bindZeroState always passes null.
     */
    private final void bindScore(String score) {
        if (score == null) {
            score = this.itemView.getContext().getString(R.string.meta_vote_community_new_description);
        }
        this.scoreView.setText(score);
    }

    /**
     * The tag shows, with an @ in front, only when a tag exists and showStrafeTag is set;
     * otherwise it is removed from the layout.
     */
    private final void bindStrafeTag(String strafeTag, boolean showStrafeTag) {
        if (strafeTag != null && showStrafeTag) {
            this.strafeTagView.setVisibility(View.VISIBLE);
            this.strafeTagView.setText("@" + strafeTag);
            return;
        }
        this.strafeTagView.setVisibility(View.GONE);
    }

    /**
     * Placeholder state: a dash name, no badge, the rank container removed and the fallback score
     * text. It does not touch the tag view or the clickable and focusable flags that bind sets.
     */
    public final void bindZeroState(boolean clickable, String pictureUrl, Function0<Unit> onClick) {
        bindName((String) null);
        bindBadge((String) null);
        bindRank(null, null, true);
        bindScore((String) null);
        // A clickable row runs onClick and shows the chevron. Otherwise a listener that does
        // nothing replaces any earlier one, and the chevron is hidden.
        if (clickable) {
            View view = this.itemView;
            ViewExtensionsKt.setOnClick(view, v -> {
                onClick.invoke();
                return Unit.INSTANCE;
            });
            bindChevron(true);
            if (pictureUrl == null) {
                // A null picture is replaced by the preset's zero-state URL; checkNotNull throws a
                // NullPointerException if that is null too.
                pictureUrl = CloudinaryPreset.Profile128.zeroStateUrl();
                Intrinsics.checkNotNull(pictureUrl);
            }
        } else {
            View view2 = this.itemView;
            ViewExtensionsKt.setOnClick(view2, v -> Unit.INSTANCE);
            bindChevron(false);
            if (pictureUrl == null) {
                pictureUrl = CloudinaryPreset.Profile128.zeroStateUrl();
                Intrinsics.checkNotNull(pictureUrl);
            }
        }
        bindPicture(pictureUrl);
        // Dims rank and score; bind sets both back to full opacity.
        this.rankView.setAlpha(0.3f);
        this.scoreView.setAlpha(0.3f);
    }

    public final void bind(int position, boolean showRank, StrafeScoreLeaderboardEntry strafeScoreLeaderboardEntry, Function2<? super Integer, ? super StrafeScoreLeaderboardEntry, Unit> onEntryClick, boolean showStrafeTag, User user) {
        List<Badge> list;
        Badge badge;
        User user2 = null;
        // Each getUser read is null-checked on its own, so a null entry or a null user gives a
        // dash name and no picture.
        String name = (strafeScoreLeaderboardEntry == null || (user2 = strafeScoreLeaderboardEntry.getUser()) == null) ? null : user2.getName();
        bindName(name);
        // The tag comes from the separate user argument, not from the entry's user.
        bindStrafeTag(user != null ? user.getStrafeTag() : null, showStrafeTag);
        bindPicture((strafeScoreLeaderboardEntry == null || (user2 = strafeScoreLeaderboardEntry.getUser()) == null) ? null : user2.getPicture());
        // The selected badge wins; otherwise the image of the badge picked from the full list is used.
        if (strafeScoreLeaderboardEntry == null || (user2 = strafeScoreLeaderboardEntry.getUser()) == null || (list = user2.getBadges()) == null) {
            badge = null;
        } else {
            // Stops at the first badge whose selected flag is set; when none is set, badge ends as
            // null.
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    badge = null;
                    break;
                }
                badge = (Badge) it.next();
                if (badge.getSelected()) {
                    break;
                }
            }
        }
        if (!(strafeScoreLeaderboardEntry == null || (user2 = strafeScoreLeaderboardEntry.getUser()) == null)) {
            list = user2.getBadges();
        } else {
            list = null;
        }
        // The first badge of the list is the fallback. Example: badges A (unselected) and B
        // (selected) give B's image. With none selected, A's image is used. A's image is also used
        // when B has no image.
        Badge badge2 = list != null ? kotlin.collections.CollectionsKt.firstOrNull(list) : null;
        String badgeImage = badge != null ? badge.getImage() : null;
        if (badgeImage == null) {
            badgeImage = badge2 != null ? badge2.getImage() : null;
        }
        bindBadge(badgeImage);
        // A score of 0 with a votes count equal to 0 shows a dash. A null entry gives null, so
        // bindScore uses its fallback text. Any other entry shows its formatted score. Example:
        // score 0 with 3 votes, or with a null votes count, shows the formatted 0.
        String formatFitLocale = (strafeScoreLeaderboardEntry == null || strafeScoreLeaderboardEntry.getScore() != 0 || !Intrinsics.areEqual((Object) strafeScoreLeaderboardEntry.getVotesCount(), (Object) 0)) ? strafeScoreLeaderboardEntry != null ? NumberUtils.formatFitLocale(Integer.valueOf(strafeScoreLeaderboardEntry.getScore())) : null : "-";
        bindScore(formatFitLocale);
        // Restores full opacity in case the holder last showed the zero state.
        this.rankView.setAlpha(1.0f);
        this.scoreView.setAlpha(1.0f);
        bindRank(strafeScoreLeaderboardEntry != null ? Integer.valueOf(strafeScoreLeaderboardEntry.getRank()) : null, strafeScoreLeaderboardEntry != null ? strafeScoreLeaderboardEntry.getLeague() : null, showRank);
        // bind never shows the chevron, even for clickable rows.
        bindChevron(false);
        // setOnClickListener makes a view clickable, so the flags are cleared after the listener
        // is removed. This undoes a listener left by an earlier bind of a recycled holder.
        if (onEntryClick == null || strafeScoreLeaderboardEntry == null) {
            this.itemView.setOnClickListener((View.OnClickListener) null);
            this.itemView.setClickable(false);
            this.itemView.setFocusable(false);
            return;
        }
        // Set again here because an earlier bind with no entry or no callback cleared them.
        this.itemView.setClickable(true);
        this.itemView.setFocusable(true);
        View view = this.itemView;
        ViewExtensionsKt.setOnClick(view, v -> {
            // position is the value passed to bind, captured now rather than read at tap time.
            onEntryClick.invoke(position, strafeScoreLeaderboardEntry);
            return Unit.INSTANCE;
        });
    }

    public static final class UserEntryHolderFactory {
        private UserEntryHolderFactory() {
        }

        public UserEntryHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates the same layout from a context alone, for use where no parent view group is
         * available.
         */
        public final UserEntryHolder createFromContext(Context context) {
            return new UserEntryHolder(ViewUtils.inflate3(context, R.layout.strafe_profile_header));
        }

        public final UserEntryHolder create(ViewGroup viewGroup) {
            return new UserEntryHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.strafe_profile_header));
        }
    }
}
