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

/**
 * Row showing one home and one away lineup entry side by side. Either side may be absent.
 */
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

        public final View inflate(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToRoot is false because the RecyclerView adds item views itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558563, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026ll_lineup, parent, false)");
            return inflate;
        }
    }

    /**
     * A null callback makes the click a no-op. The image and name views are passed along with the
     * competitor.
     */
    private static final void onHomeClick(ItemClickCallback<Competitor> callback2, Competitor competitor, AppCompatImageView appCompatImageView, InvertibleTextView invertibleTextView, View view) {
        if (callback2 != null) {
            callback2.onItemClick(competitor, appCompatImageView, invertibleTextView);
        }
    }

    private static final void onAwayClick(ItemClickCallback<Competitor> callback2, Competitor competitor, AppCompatImageView appCompatImageView, InvertibleTextView invertibleTextView, View view) {
        if (callback2 != null) {
            callback2.onItemClick(competitor, appCompatImageView, invertibleTextView);
        }
    }

    /**
     * Looks up its child views on every bind rather than caching them. A null competitor hides
     * that side with INVISIBLE rather than GONE, so it keeps its space and the other side stays in
     * place.
     */
    public final void bind(Invertible.Theme theme, Competitor competitor, Competitor competitor2, ItemClickCallback<Competitor> callbackVar, HomeAway<? extends Camp> homeAway) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        View frameLayout = this.itemView.findViewById(R.id.home_label);
        View frameLayout2 = this.itemView.findViewById(R.id.away_label);
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.itemView.findViewById(R.id.home_image);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.itemView.findViewById(R.id.away_image);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) this.itemView.findViewById(R.id.home_marker);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) this.itemView.findViewById(R.id.away_marker);
        InvertibleTextView invertibleTextView = (InvertibleTextView) this.itemView.findViewById(R.id.home_name);
        InvertibleTextView invertibleTextView2 = (InvertibleTextView) this.itemView.findViewById(R.id.away_name);
        invertibleTextView.setTheme(theme);
        invertibleTextView2.setTheme(theme);
        int cachedDpPixels = AppUtils.getCachedDpPixels(this.itemView.getContext(), 2.0f);
        AppUtils.isNightMode(this.itemView.getContext());
        CloudinaryPreset template = CloudinaryPreset.Player128Sticker;
        if (competitor != null) {
            frameLayout.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "homeImageView");
            ImageExtensionsKt.loadCloudinaryImageDefaults(appCompatImageView, competitor.getImage(), template, null, null, false, 28, null);
            frameLayout.setVisibility(0);
            invertibleTextView.setText(competitor.getName());
            frameLayout.setOnClickListener(view -> onHomeClick(callbackVar, competitor, appCompatImageView, invertibleTextView, view));
            // With camp data, the image gets the padding from getCachedDpPixels(2.0f) and the
            // marker is tinted with the camp's background color. Without camp data, the padding
            // goes back to 0 and the marker is hidden, which clears state left from a previous
            // bind.
            if (homeAway != null) {
                appCompatImageView.setPadding(cachedDpPixels, cachedDpPixels, cachedDpPixels, cachedDpPixels);
                Camp home = homeAway.getHome();
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                appCompatImageView3.setColorFilter(home.bgColor(context));
                appCompatImageView3.setVisibility(0);
            } else {
                appCompatImageView.setPadding(0, 0, 0, 0);
                appCompatImageView3.setVisibility(4);
            }
        } else {
            frameLayout.setVisibility(4);
        }
        // Same rules as the home side, applied to the away column.
        if (competitor2 == null) {
            frameLayout2.setVisibility(4);
        } else {
            AppCompatImageView appCompatImageView5 = appCompatImageView2;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "awayImageView");
            ImageExtensionsKt.loadCloudinaryImageDefaults(appCompatImageView5, competitor2.getImage(), template, null, null, false, 28, null);
            frameLayout2.setVisibility(0);
            invertibleTextView2.setText(competitor2.getName());
            frameLayout2.setOnClickListener(view -> onAwayClick(callbackVar, competitor2, appCompatImageView2, invertibleTextView2, view));
            if (homeAway != null) {
                appCompatImageView2.setPadding(cachedDpPixels, cachedDpPixels, cachedDpPixels, cachedDpPixels);
                Camp away = homeAway.getAway();
                Context context2 = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
                appCompatImageView4.setColorFilter(away.bgColor(context2));
                appCompatImageView4.setVisibility(0);
            } else {
                appCompatImageView2.setPadding(0, 0, 0, 0);
                appCompatImageView4.setVisibility(4);
            }
        }
    }
}
