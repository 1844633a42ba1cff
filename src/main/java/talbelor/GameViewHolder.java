/*
 * Binds one sport row with its title, follower count, tinted icon and a follow button whose state
 * mirrors the item's selection. HolderFactory inflates the row layout, the constructor looks up
 * the four child views once, and bind fills them for each item. A tap on the row or on the button
 * goes through dispatchClick to the SportSelectAdapter.SportClickListener with the holder's
 * current position. Any change of selection is left to that listener.
 */
package talbelor;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.extensions.GameInfoKt;
import app.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.ui.views.StateAnimationButton;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.onboarding.SportWithFans;

import kotlin.text.StringsKt;

public final class GameViewHolder extends RecyclerView.ViewHolder {
    public static final HolderFactory companion = new HolderFactory(null);
    private final StateAnimationButton followButton;
    private final AppCompatTextView followersView;
    private final AppCompatImageView iconView;
    private final AppCompatTextView titleView;

    public static final class HolderFactory {
        private HolderFactory() {
        }

        public HolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final GameViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            return new GameViewHolder(ViewExtensionsKt.inflateView(parent, 2131558534));
        }
    }

    /**
     * Each lookup throws if the layout lacks that id, so a layout problem surfaces when the holder
     * is created rather than later during bind.
     */
    public GameViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View title = this.itemView.findViewById(2131362735);
        Intrinsics.checkNotNullExpressionValue(title, "itemView.findViewById(R.id.game_title)");
        this.titleView = (AppCompatTextView) title;
        View followers = this.itemView.findViewById(2131362727);
        Intrinsics.checkNotNullExpressionValue(followers, "itemView.findViewById(R.id.game_followers)");
        this.followersView = (AppCompatTextView) followers;
        View icon = this.itemView.findViewById(2131362728);
        Intrinsics.checkNotNullExpressionValue(icon, "itemView.findViewById(R.id.game_icon)");
        this.iconView = (AppCompatImageView) icon;
        View button = this.itemView.findViewById(2131362725);
        Intrinsics.checkNotNullExpressionValue(button, "itemView.findViewById(R.id.game_button)");
        this.followButton = (StateAnimationButton) button;
    }

    public final void bind(final SportWithFans item, final SportSelectAdapter.SportClickListener callback) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Context context = this.itemView.getContext();
        GameInfo sport = item.getSport();
        String displayName = GameInfoKt.getDisplayName(item.getSport());
        Integer numFollowers = item.getNumFollowers();
        // A missing follower count is shown as zero.
        int intValue = numFollowers != null ? numFollowers.intValue() : 0;
        boolean isSelected = item.isSelected();
        // Plain, case-sensitive text replacement. Example: a name containing "Global Offensive"
        // shows "GO" in its place, while names without that exact phrase are left unchanged.
        this.titleView.setText(StringsKt.replace(displayName, "Global Offensive", "GO", false));
        this.followersView.setText(context.getString(2131953226, AppUtils.formatNumber(intValue)));
        // Set to visible on every bind, whatever state the recycled view was in before.
        this.followersView.setVisibility(View.VISIBLE);
        StateAnimationButton.State state = isSelected ? StateAnimationButton.State.Active : StateAnimationButton.State.Inactive;
        int colorInt = sport.getColor();
        int iconRes = sport.getIcon();
        this.iconView.setImageResource(iconRes);
        // SRC_ATOP paints the sport's color over only the icon's visible pixels, so the icon keeps
        // its shape.
        this.iconView.setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP);
        this.followButton.setState(state, true);
        // A single listener serves both the button and the whole row, so both report the same
        // click.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                GameViewHolder.dispatchClick(callback, GameViewHolder.this, item, view);
            }
        };
        this.followButton.setOnClickListener(onClickListener);
        this.itemView.setOnClickListener(onClickListener);
    }

    /**
     * The position is read when the click happens, not at bind time, so it follows the row after
     * items above it move. It is RecyclerView.NO_POSITION when the holder is no longer bound to a
     * position.
     */
    private static final void dispatchClick(SportSelectAdapter.SportClickListener callback, GameViewHolder holder, SportWithFans item, View view) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        callback.onSportClicked(holder.getAdapterPosition(), item);
    }
}
