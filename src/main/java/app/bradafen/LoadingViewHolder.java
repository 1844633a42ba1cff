/*
 * Shows a load status as a list row: a progress view for LOADING, an error text for ERROR, and
 * neither otherwise. Both views are found lazily on first use and cached by the Lazy fields, so
 * each findViewById runs once per holder. bind also hides the whole row when it sits near the top
 * of the list.
 */
package app.bradafen;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.utils.viewmodels.Resource;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.base.BaseViewHolder;

public final class LoadingViewHolder extends BaseViewHolder<Resource.Status> {
    /**
     * The companion has no members here and is built once through its marker constructor.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Resolved by id on the first getValue and reused for every later bind of this holder.
     */
    private final Lazy<StrafeProgressView> progressBar = LazyKt.lazy(new Function0<StrafeProgressView>() {
        @Override // kotlin.jvm.functions.Function0
        public StrafeProgressView invoke() {
            return (StrafeProgressView) itemView.findViewById(2131363558);
        }
    });
    private final Lazy<AppCompatTextView> errorText = LazyKt.lazy(new Function0<AppCompatTextView>() {
        @Override // kotlin.jvm.functions.Function0
        public AppCompatTextView invoke() {
            return (AppCompatTextView) itemView.findViewById(2131364119);
        }
    });

    // Bit 2 of the mask marks the layout params as left out
    public LoadingViewHolder(ViewGroup viewGroup, RecyclerView.LayoutParams layoutParams, int mask, DefaultConstructorMarker marker) {
        this(viewGroup, (mask & 2) != 0 ? null : layoutParams);
    }

    private final StrafeProgressView getProgressBar() {
        Object value = this.progressBar.getValue();
        return (StrafeProgressView) value;
    }

    private final AppCompatTextView getErrorText() {
        Object value = this.errorText.getValue();
        return (AppCompatTextView) value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Inflates item_match_list_status through BaseViewHolder; layoutParams may be null when the
     * mask constructor is used.
     */
    public LoadingViewHolder(ViewGroup parent, RecyclerView.LayoutParams layoutParams) {
        super(parent, R.layout.item_match_list_status, layoutParams);
    }

    @Override
    public void bind(Resource.Status item) {
        // Any other status, such as DONE, hides both views.
        getProgressBar().setVisibility(item == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
        getErrorText().setVisibility(item == Resource.Status.ERROR ? View.VISIBLE : View.GONE);
        // Rows at adapter positions 0 and 1 are hidden, so the status takes no room while the list
        // is empty or nearly empty. getAdapterPosition returns -1 while the holder has no
        // position, which also hides it. Example: a row at position 2 is visible.
        this.itemView.setVisibility(getAdapterPosition() > 1 ? View.VISIBLE : View.GONE);
    }
}
