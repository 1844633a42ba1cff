/*
 * Binds one row of a lineup that pairs a home competitor with an away competitor, each with an
 * image, a name, an optional coloured marker and a click target. The holder keeps no state.
 * Factory.inflate only creates the row view, and every lookup and listener is redone inside bind,
 * so each bind resets the sides it shows. Either competitor may be null, which hides that side,
 * and a null homeAway turns the camp markers off. Taps on a side's label go through onHomeClick or
 * onAwayClick to an optional ItemClickCallback.
 */
package app.match.holder2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ImageExtensionsKt;
import app.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.views.CloudinaryPreset;

import callbacks.ItemClickCallback;

public final class LineupPairViewHolder extends RecyclerView.ViewHolder {
    public static final Factory FACTORY = new Factory(null);

    public LineupPairViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns a bare view rather than a holder; attachToRoot is false, so the view is not
         * added to the parent yet, as RecyclerView requires.
         */
        public final View inflate(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558563, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026ll_lineup, parent, false)");
            return inflate;
        }
    }

    /**
     * A null callback makes the tap do nothing; the clicked view itself is ignored, and the image
     * and name views are passed instead.
     */
    private static final void onHomeClick(ItemClickCallback<Competitor> callback, Competitor competitor, AppCompatImageView imageView, InvertibleTextView nameView, View view) {
        if (callback != null) {
            callback.onItemClick(competitor, imageView, nameView);
        }
    }

    /**
     * Mirrors onHomeClick for the away side; a null callback again swallows the tap.
     */
    private static final void onAwayClick(ItemClickCallback<Competitor> callback, Competitor competitor, AppCompatImageView imageView, InvertibleTextView nameView, View view) {
        if (callback != null) {
            callback.onItemClick(competitor, imageView, nameView);
        }
    }

    /**
     * competitor is the home side and competitor2 the away side, and either may be null. theme
     * must be non-null and is applied to both name views before any data is set.
     */
    public final void bind(Invertible.Theme theme, Competitor competitor, Competitor competitor2, ItemClickCallback<Competitor> callback, HomeAway<? extends Camp> homeAway) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        View homeLabel = this.itemView.findViewById(R.id.home_label);
        View awayLabel = this.itemView.findViewById(R.id.away_label);
        AppCompatImageView homeImageView = (AppCompatImageView) this.itemView.findViewById(R.id.home_image);
        AppCompatImageView awayImageView = (AppCompatImageView) this.itemView.findViewById(R.id.away_image);
        AppCompatImageView homeMarker = (AppCompatImageView) this.itemView.findViewById(R.id.home_marker);
        AppCompatImageView awayMarker = (AppCompatImageView) this.itemView.findViewById(R.id.away_marker);
        InvertibleTextView homeNameView = (InvertibleTextView) this.itemView.findViewById(R.id.home_name);
        InvertibleTextView awayNameView = (InvertibleTextView) this.itemView.findViewById(R.id.away_name);
        homeNameView.setTheme(theme);
        awayNameView.setTheme(theme);
        // 2 dp in pixels, used as image padding only when the camp markers are shown.
        int cachedDpPixels = AppUtils.getCachedDpPixels(this.itemView.getContext(), 2.0f);
        AppUtils.isNightMode(this.itemView.getContext());
        // The same player preset is used for both images, whatever the competitor type.
        CloudinaryPreset template = CloudinaryPreset.Player128Sticker;
        // A missing home competitor leaves the label INVISIBLE rather than GONE, so it still keeps
        // its space in the row.
        if (competitor != null) {
            homeLabel.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(homeImageView, "homeImageView");
            ImageExtensionsKt.loadCloudinaryImageDefaults(homeImageView, competitor.getImage(), template, null, null, false, 28, null);
            homeLabel.setVisibility(View.VISIBLE);
            homeNameView.setText(competitor.getName());
            homeLabel.setOnClickListener(view -> onHomeClick(callback, competitor, homeImageView, homeNameView, view));
            // Padding and marker are set in both branches because row views are reused between
            // binds; without the else branch a previous row's marker and padding would stay.
            if (homeAway != null) {
                homeImageView.setPadding(cachedDpPixels, cachedDpPixels, cachedDpPixels, cachedDpPixels);
                Camp home = homeAway.getHome();
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                // The marker is tinted with the home camp's background colour for this context.
                homeMarker.setColorFilter(home.bgColor(context));
                homeMarker.setVisibility(View.VISIBLE);
            } else {
                homeImageView.setPadding(0, 0, 0, 0);
                homeMarker.setVisibility(View.INVISIBLE);
            }
        } else {
            homeLabel.setVisibility(View.INVISIBLE);
        }
        // The away side follows the same rules: hidden but keeping its space when null, with
        // marker and padding only when homeAway is given.
        if (competitor2 == null) {
            awayLabel.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.checkNotNullExpressionValue(awayImageView, "awayImageView");
            ImageExtensionsKt.loadCloudinaryImageDefaults(awayImageView, competitor2.getImage(), template, null, null, false, 28, null);
            awayLabel.setVisibility(View.VISIBLE);
            awayNameView.setText(competitor2.getName());
            awayLabel.setOnClickListener(view -> onAwayClick(callback, competitor2, awayImageView, awayNameView, view));
            if (homeAway != null) {
                awayImageView.setPadding(cachedDpPixels, cachedDpPixels, cachedDpPixels, cachedDpPixels);
                Camp away = homeAway.getAway();
                Context context2 = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
                awayMarker.setColorFilter(away.bgColor(context2));
                awayMarker.setVisibility(View.VISIBLE);
            } else {
                awayImageView.setPadding(0, 0, 0, 0);
                awayMarker.setVisibility(View.INVISIBLE);
            }
        }
    }
}
