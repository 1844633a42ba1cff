/*
 * Header row with an optional title above a subtitle, filled from the H2 data of an H2Item. Both
 * text views are found lazily on first use and then cached. bind always sets the subtitle and
 * shows the title only when one is present. FACTORY returns instances typed as the adapter's base
 * item holder, so they can sit among other holder kinds.
 */
package app.gametab.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.challenge.ui.InsightAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TitleSubtitleHolder extends InsightAdapter.ItemViewHolder<InsightAdapter.H2Item> {
    private final Lazy titleView$delegate;
    private final Lazy subtitleView$delegate;
    public static final TitleSubtitleHolder.Factory FACTORY = new TitleSubtitleHolder.Factory((DefaultConstructorMarker)null);

    public TitleSubtitleHolder(@NotNull ViewGroup vg) {
        super(vg, 2131558545, null);
        Intrinsics.checkNotNullParameter(vg, "vg");
        // With a lazy lookup, findViewById runs once per holder on first use, not on every rebind.
        this.titleView$delegate = LazyKt.lazy((Function0)(new Function0<AppCompatTextView>() {
            public final AppCompatTextView invoke() {
                return (AppCompatTextView)TitleSubtitleHolder.this.itemView.findViewById(2131362909);
            }
        }));
        this.subtitleView$delegate = LazyKt.lazy((Function0)(new Function0<AppCompatTextView>() {
            public final AppCompatTextView invoke() {
                return (AppCompatTextView)TitleSubtitleHolder.this.itemView.findViewById(2131362908);
            }
        }));
    }

    private final AppCompatTextView getSubtitleView() {
        return (AppCompatTextView)this.subtitleView$delegate.getValue();
    }

    private final AppCompatTextView getTitleView() {
        return (AppCompatTextView)this.titleView$delegate.getValue();
    }

    @Override
    public void bind(@NotNull InsightAdapter.H2Item item, @Nullable Function3<? super Integer, ? super View, ? super InsightAdapter.H2Item, Unit> callback) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.getSubtitleView().setText((CharSequence)item.getH2().getSubtitle());
        // A null title hides the view with GONE, so it takes no layout space. The old text stays
        // in the view but is not shown. Any non-null title, even an empty one, makes the view
        // visible again, which a recycled holder needs after a bind with a null title.
        if (item.getH2().getTitle() != null) {
            this.getTitleView().setText((CharSequence)item.getH2().getTitle());
            this.getTitleView().setVisibility(View.VISIBLE);
        } else {
            this.getTitleView().setVisibility(View.GONE);
        }

    }

    public static final class Factory {
        private Factory() {
        }

        @NotNull
        public final InsightAdapter.ItemViewHolder<InsightAdapter.Item> create(@NotNull ViewGroup vg) {
            Intrinsics.checkNotNullParameter(vg, "vg");
            return (InsightAdapter.ItemViewHolder)(new TitleSubtitleHolder(vg));
        }

        /**
         * Ignores its marker argument and delegates to the private constructor so that FACTORY can
         * be built.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
