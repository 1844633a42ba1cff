/*
 * A row holder that shows a load status through a progress view and an error text view inside its
 * item layout. Both views are found lazily on the first bindStatus call and cached by their
 * lazies. Factory.create inflates the layout without attaching it to the parent and wraps it in a
 * new holder; ScoreAdapter reaches it through the static Companion.
 */
package ui.scorehistory;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Companion = new Factory(null);
    /**
     * Each lazy looks its view up in itemView the first time its getter runs. itemView is already
     * set by super(view) before the finders are built.
     */
    private final Lazy progressBar;
    private final Lazy txtError;

    public StatusViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        final class ProgressBarFinder extends Lambda<StrafeProgressView> implements Function0<StrafeProgressView> {
            ProgressBarFinder() {
                super(0);
            }

            @Override
            public final StrafeProgressView invoke() {
                return itemView.findViewById(R.id.progress_bar);
            }
        }
        this.progressBar = LazyKt.lazy(new ProgressBarFinder());
        final class TxtErrorFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
            TxtErrorFinder() {
                super(0);
            }

            @Override
            public final AppCompatTextView invoke() {
                return itemView.findViewById(R.id.txtError);
            }
        }
        this.txtError = LazyKt.lazy(new TxtErrorFinder());
    }

    private final StrafeProgressView getProgressBar() {
        Object value = this.progressBar.getValue();
        // Fails here if the layout has no view with this id, because the lookup then returns null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressBar>(...)");
        return (StrafeProgressView)value;
    }

    private final AppCompatTextView getTxtError() {
        Object value = this.txtError.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-txtError>(...)");
        return (AppCompatTextView)value;
    }

    /**
     * LOADING shows only the progress bar and ERROR shows only the error text. Any other status,
     * including null, hides both. Hidden views are set to INVISIBLE rather than GONE, so the
     * row keeps its size.
     */
    public final void bindStatus(Resource.Status status) {
        // 0 is the value of View.VISIBLE and is used as the shown state for both views.
        byte visible = 0;
        int visibility;
        boolean isLoading;
        boolean isError;
        if (status == Resource.Status.LOADING) {
            isLoading = true;
        } else {
            isLoading = false;
        }

        StrafeProgressView progressBarView = this.getProgressBar();
        if (isLoading) {
            visibility = (int)visible;
        } else {
            visibility = View.INVISIBLE;
        }

        progressBarView.setVisibility(visibility);
        AppCompatTextView errorView = this.getTxtError();
        if (status == Resource.Status.ERROR) {
            isError = true;
        } else {
            isError = false;
        }

        // visibility is reused: it is reset to the visible value, then overridden when the status
        // is not ERROR.
        visibility = visible;
        if (!isError) {
            visibility = View.INVISIBLE;
        }

        errorView.setVisibility(visibility);
    }

    public static final class Factory {
        private Factory() {
        }

        public final StatusViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Passing false for attachToRoot applies the parent's layout params but leaves
            // attaching the view to RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false);
            Object companion = StatusViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new StatusViewHolder(view);
        }

        /**
         * The public constructor that takes a marker; the Companion field is built through it.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
