/*
 * Footer row that reflects a loading status: a progress bar while loading, an error view on error,
 * and neither otherwise. bind reads the footer item's payload as a Resource.Status, sets the
 * visibility of the two views, and hides the whole row near the top of the list. FACTORY creates
 * instances typed as the adapter's base item holder.
 */
package app.gametab.holders;

import android.view.View;
import android.view.ViewGroup;

import app.challenge.ui.InsightAdapter;

import com.obsalor.android.utils.viewmodels.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusHolder extends InsightAdapter.ItemViewHolder<InsightAdapter.FooterItem> {
    private final Lazy progressBar$delegate;
    private final Lazy errorView$delegate;
    public static final StatusHolder.Factory FACTORY = new StatusHolder.Factory((DefaultConstructorMarker)null);

    public StatusHolder(@NotNull ViewGroup vg) {
        super(vg, 2131559030, null);
        Intrinsics.checkNotNullParameter(vg, "vg");
        this.progressBar$delegate = LazyKt.lazy((Function0)(new Function0<View>() {
            public final View invoke() {
                return StatusHolder.this.itemView.findViewById(2131363558);
            }
        }));
        this.errorView$delegate = LazyKt.lazy((Function0)(new Function0<View>() {
            public final View invoke() {
                return StatusHolder.this.itemView.findViewById(2131364119);
            }
        }));
    }

    @Override
    public void bind(@NotNull InsightAdapter.FooterItem item, @Nullable Function3<? super Integer, ? super View, ? super InsightAdapter.FooterItem, Unit> callback) {
        Intrinsics.checkNotNullParameter(item, "item");
        Object payload = item.getPayload();
        Resource.Status status = null;
        // A payload of any other type, or null, leaves status null, which hides both the progress
        // bar and the error view.
        if(payload instanceof Resource.Status){
           status = (Resource.Status)payload;
        }
        this.getProgressBar().setVisibility(status == Resource.Status.LOADING ? View.VISIBLE :  View.GONE);
        this.getErrorView().setVisibility(status == Resource.Status.ERROR ? View.VISIBLE : View.GONE);
        // The row shows only at adapter position 2 or later, so a footer at position 0 or 1 stays
        // hidden. An unbound holder reports NO_POSITION (-1), which also hides it.
        this.itemView.setVisibility(this.getAdapterPosition() > 1 ? View.VISIBLE : View.GONE);
    }

    private final View getProgressBar() {
        Object value = this.progressBar$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressBar>(...)");
        return (View)value;
    }

    private final View getErrorView() {
        Object value = this.errorView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-txtError>(...)");
        return (View)value;
    }

    public static final class Factory {
        private Factory() {
        }

        @NotNull
        public final InsightAdapter.ItemViewHolder<InsightAdapter.Item> create(@NotNull ViewGroup vg) {
            Intrinsics.checkNotNullParameter(vg, "vg");
            return (InsightAdapter.ItemViewHolder)(new StatusHolder(vg));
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
