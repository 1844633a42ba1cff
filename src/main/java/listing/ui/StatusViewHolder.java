/*
 * Shows a Resource load status in a list row. bind shows a progress spinner or an error text
 * depending on the status, then hides the whole row at the first two adapter positions. The two
 * child views are looked up lazily through Kotlin Lazy wrappers around the finder classes below,
 * and then cached for the holder's lifetime.
 */
package listing.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.utils.viewmodels.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each Lazy runs its finder's findViewById once, on the first getValue, and returns the cached
     * view after that.
     */
    private final Lazy progressBar;
    private final Lazy txtError;

    public StatusViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.network_state_item, parent, false)
        );

        // This check runs after super(), so a null parent has already failed at
        // parent.getContext() before it gets here.
        Intrinsics.checkNotNullParameter(parent, "parent");

        progressBar = LazyKt.lazy(new ProgressBarFinder());

        txtError = LazyKt.lazy(new TxtErrorFinder());
    }

    private StrafeProgressView getProgressBar() {
        Object value = progressBar.getValue();
        // Throws if the layout lacks the view id, so a null view never reaches setVisibility.
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressBar>(...)");
        return (StrafeProgressView)value;
    }

    private AppCompatTextView getTxtError() {
        Object value = txtError.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-txtError>(...)");
        return (AppCompatTextView)value;
    }

    /**
     * The spinner shows only for LOADING and the error only
     * for ERROR. Any other status hides both.
     */
    public final void bind(Resource.Status item) {
        Intrinsics.checkNotNullParameter(item, "item");
        View statusView = getProgressBar();
        // A byte is large enough because VISIBLE is 0 and GONE is 8.
        byte visibility;
        if (item == Resource.Status.LOADING) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        statusView.setVisibility(visibility);
        statusView = getTxtError();
        if (item == Resource.Status.ERROR) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        statusView.setVisibility(visibility);
        View root = this.itemView;
        byte rootVisibility;
        // Whatever the status, the row is GONE while getAdapterPosition() is at most 1. The child visibilities set
        // above take effect once it shows again.
        if (this.getAdapterPosition() <= 1) {
            rootVisibility = View.GONE;
        } else {
            rootVisibility = View.VISIBLE;
        }

        root.setVisibility(rootVisibility);
    }

    private final class ProgressBarFinder extends Lambda<StrafeProgressView> implements Function0<StrafeProgressView> {
        ProgressBarFinder() {
            super(0);
        }

        public final StrafeProgressView invoke() {
            return (StrafeProgressView) itemView.findViewById(R.id.progress_bar);
        }
    }

    private final class TxtErrorFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
        TxtErrorFinder() {
            super(0);
        }

        public final AppCompatTextView invoke() {
            return (AppCompatTextView) itemView.findViewById(R.id.txt_error);
        }
    }
}
