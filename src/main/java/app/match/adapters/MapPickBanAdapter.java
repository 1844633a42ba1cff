/*
 * Renders a map pick and ban sequence as rows, each showing an action's text with a pick or ban
 * icon on the side that acted. ListAdapter diffs submitted action lists with diffCallback and
 * calls onBindViewHolder, which passes each action together with the competitors fixed at
 * construction to the holder's bind. The holder picks an icon and tint from the action type and
 * lays out the icons and title from its side.
 */
package app.match.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;

import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.elrirel.android.enums.PickBanType;
import com.elrirel.android.enums.Side;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.MapPickBanData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MapPickBanAdapter extends ListAdapter<MapPickBanData.Action, MapPickBanAdapter.MapPickBanViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Items and contents both compare by equals, so a changed action counts as a different item:
     * DiffUtil reports it as removed and inserted rather than changed.
     */
    private static final DiffUtil.ItemCallback<MapPickBanData.Action> diffCallback = new DiffUtil.ItemCallback<MapPickBanData.Action>() {
        @Override
        public boolean areContentsTheSame(MapPickBanData.Action action, MapPickBanData.Action action2) {
            return Intrinsics.areEqual(action, action2);
        }

        @Override
        public boolean areItemsTheSame(MapPickBanData.Action action, MapPickBanData.Action action2) {
            return Intrinsics.areEqual(action, action2);
        }
    };
    /**
     * Used only to build each row's text; set once in the constructor.
     */
    private final HomeAway<Competitor> competitors;

    public final class MapPickBanViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each view is looked up on first access and cached, so findViewById runs at most once per
         * view for each holder.
         */
        private final Lazy pickViewLeft$delegate;
        private final Lazy pickViewRight$delegate;
        private final Lazy titleView$delegate;

        public MapPickBanViewHolder(ViewGroup viewGroup) {
            super(ViewExtensionsKt.inflateView(viewGroup, 2131558583));
            this.pickViewLeft$delegate = LazyKt.lazy(() -> (AppCompatImageView) itemView.findViewById(2131363453));
            this.titleView$delegate = LazyKt.lazy(() -> (InvertibleTextView) itemView.findViewById(2131364030));
            this.pickViewRight$delegate = LazyKt.lazy(() -> (AppCompatImageView) itemView.findViewById(2131363454));
        }

        private final int getPickColor(Context context, PickBanType pickBanType) {
            int i;
            // Pick and Ban map to different color resources; any other type, null included, throws
            // NoWhenBranchMatchedException.
            if (pickBanType == PickBanType.Pick) {
                i = 2131099935;
            } else if (pickBanType == PickBanType.Ban) {
                i = 2131100511;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return AppUtils.getColorCompat(context, i);
        }

        private final Drawable getPickDrawable(Context context, PickBanType pickBanType) {
            int i;
            // Same split as getPickColor, but for the icon drawable.
            if (pickBanType == PickBanType.Pick) {
                i = 2131231438;
            } else if (pickBanType == PickBanType.Ban) {
                i = 2131231437;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return AppUtils.getDrawableCompat(context, i);
        }

        private final AppCompatImageView getPickViewLeft() {
            return (AppCompatImageView) this.pickViewLeft$delegate.getValue();
        }

        private final AppCompatImageView getPickViewRight() {
            return (AppCompatImageView) this.pickViewRight$delegate.getValue();
        }

        private final InvertibleTextView getTitleView() {
            return (InvertibleTextView) this.titleView$delegate.getValue();
        }

        public final void bind(MapPickBanData.Action action, HomeAway<Competitor> homeAway) {
            Context context = this.itemView.getContext();
            // Both lookups run before the side check, so the type must be Pick or Ban even for a
            // row with no side, or bind throws.
            Drawable pickDrawable = getPickDrawable(context, action.getType());
            int pickColor = getPickColor(context, action.getType());
            getTitleView().setText(action.getText(context, homeAway));
            // The icon sits on the acting side; without a side the title is centered.
            if (action.getSide() == Side.Home) {
                getPickViewLeft().setVisibility(View.VISIBLE);
                getPickViewLeft().setColorFilter(pickColor);
                getPickViewLeft().setImageDrawable(pickDrawable);
                getPickViewRight().setVisibility(View.GONE);
                getTitleView().setGravity(Gravity.LEFT);
            } else if (action.getSide() == Side.Away) {
                getPickViewRight().setVisibility(View.VISIBLE);
                getPickViewRight().setColorFilter(pickColor);
                getPickViewRight().setImageDrawable(pickDrawable);
                getPickViewLeft().setVisibility(View.GONE);
                getTitleView().setGravity(Gravity.RIGHT);
            } else {
                // Both icons are hidden, so a pick and a ban in this row differ only in their
                // text.
                getPickViewRight().setVisibility(View.GONE);
                getPickViewLeft().setVisibility(View.GONE);
                getTitleView().setGravity(Gravity.CENTER);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public MapPickBanAdapter(HomeAway<Competitor> homeAway) {
        // The shared diffCallback drives ListAdapter's diffing of the lists passed to submitList.
        super(diffCallback);
        this.competitors = homeAway;
    }

    @Override
    public void onBindViewHolder(MapPickBanViewHolder mapPickBanViewHolder, int i) {
        MapPickBanData.Action item = getItem(i);
        // getItem reads from ListAdapter's current list, so rows reflect the last submitted list.
        mapPickBanViewHolder.bind(item, this.competitors);
    }

    @Override
    public MapPickBanViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MapPickBanViewHolder(viewGroup);
    }
}
