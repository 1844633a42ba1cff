/*
 * Row with a title and a subtitle taken from the H1 data of an H1Item. Unlike TitleSubtitleHolder,
 * it always sets both lines and hides neither.
 */
package app.gametab.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.challenge.ui.InsightAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Rows of this kind ignore the click callback passed to bind.
 */
public final class TwoLineHolder extends InsightAdapter.ItemViewHolder<InsightAdapter.H1Item> {
    public static final TwoLineHolder.Factory FACTORY = new TwoLineHolder.Factory((DefaultConstructorMarker)null);

    public TwoLineHolder(@NotNull ViewGroup vg) {
        super(vg, 2131558544, null);
        Intrinsics.checkNotNullParameter(vg, "vg");
    }

    @Override
    public void bind(@NotNull InsightAdapter.H1Item item, @Nullable Function3<? super Integer, ? super View, ? super InsightAdapter.H1Item, Unit> callback) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The views are looked up on every bind rather than cached, so each rebind searches the
        // item's view tree again.
        AppCompatTextView titleView = (AppCompatTextView)this.itemView.findViewById(2131362907);
        AppCompatTextView subtitleView = (AppCompatTextView)this.itemView.findViewById(2131362906);
        titleView.setText((CharSequence)item.getH1().getTitle());
        subtitleView.setText((CharSequence)item.getH1().getSubtitle());
    }

    public static final class Factory {
        private Factory() {
        }

        @NotNull
        public final InsightAdapter.ItemViewHolder<InsightAdapter.Item> create(@NotNull ViewGroup vg) {
            Intrinsics.checkNotNullParameter(vg, "vg");
            // Returned as the base item holder type so the adapter can store it with the other
            // holder kinds.
            return (InsightAdapter.ItemViewHolder)(new TwoLineHolder(vg));
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
