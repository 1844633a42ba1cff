/*
 * Shows one ad row in a RecyclerView list. Companion.create inflates the item_ad layout. bind
 * either hides the row when there is no ad, or hands the ad, two insets and a click action to the
 * AdView inside it, so that a click forwards the ad to the match callback's poll handler.
 */
package app.ui.match;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.signup.AdItems.AdItem;
import app.extensions.ViewExtensionsKt;
import app.util2.NumberUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.ads.views.AdView;

import kotlin.Unit;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public AdViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(@Nullable final AdItem ad, @NonNull final MatchViewHolder.MatchCallback callback) {
        if (ad == null) {
            this.itemView.setVisibility(View.GONE);
            return;
        }
        // Holders are reused, so a row hidden earlier for a null ad must be made visible again
        // here.
        this.itemView.setVisibility(View.VISIBLE);

        int horizontalInset = NumberUtils.toDp(16, itemView.getContext());
        int verticalInset = NumberUtils.toDp(16, itemView.getContext());
        // item_ad must contain R.id.adView.
        AdView adView = itemView.findViewById(R.id.adView);
        // The Kotlin function passed in must return Unit, hence Unit.INSTANCE after the click is
        // forwarded.
        adView.bind(ad, horizontalInset, verticalInset, () -> {
            callback.onPollClicked(ad);
            return Unit.INSTANCE;
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public final AdViewHolder create(ViewGroup vg) {
            return new AdViewHolder(ViewExtensionsKt.inflateView(vg, R.layout.item_ad));
        }
    }

    public static final Companion Companion = new Companion();
}
