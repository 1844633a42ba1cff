/*
 * Holds public final references to the twelve views of a leaderboard highlight row: five image
 * views, five text views, a divider and a LeaderboardHighlightView. The constructor copies each
 * argument into its field and keeps no other state, so a subclass has to resolve every view before
 * calling it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.gametab.views.LeaderboardHighlightView;

public abstract class LeaderboardHighlightBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final AppCompatImageView badgeImage;
    /**
     * Typed as a plain View, so any view class is accepted for the divider.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final LeaderboardHighlightView highlightView;
    @NonNull
    public final AppCompatImageView iconCenter;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final AppCompatTextView levelText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView rankText;
    @NonNull
    public final AppCompatTextView scoreText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameter order is arrow, center icon, left icon, divider, level, badge, name, rank,
     * score, title, highlight view, right icon, which differs from the order the fields are
     * declared in. Ten of the twelve arguments share one of two types, so a misplaced argument of
     * the same type compiles without error.
     */
    protected LeaderboardHighlightBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final AppCompatImageView arrowImage, @NonNull final AppCompatImageView iconCenter, @NonNull final AppCompatImageView iconLeft, @NonNull final View divider, @NonNull final AppCompatTextView levelText, @NonNull final AppCompatImageView badgeImage, @NonNull final AppCompatTextView nameText, @NonNull final AppCompatTextView rankText, @NonNull final AppCompatTextView scoreText, @NonNull final AppCompatTextView titleText, @NonNull final LeaderboardHighlightView highlightView, @NonNull final AppCompatImageView iconRight) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.iconCenter = iconCenter;
        this.iconLeft = iconLeft;
        this.divider = divider;
        this.levelText = levelText;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.titleText = titleText;
        this.highlightView = highlightView;
        this.iconRight = iconRight;
    }
}
