/*
 * Plays the same status-row role as LoadingViewHolder, but for DraneRenRow items. It reads the
 * status from a DraneRenStatusRow and toggles a progress view and an error text, both found lazily
 * by the same view ids. The whole row is hidden in the first two adapter positions.
 */
package app.bradafen;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.tournament.DraneRenRow;
import app.tournament.DraneRenStatusRow;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.utils.viewmodels.Resource;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.base.BaseViewHolder;

/**
 * Shows loading and error state only for DraneRenStatusRow items. Any other row type leaves the
 * views as they were last bound.
 */
public final class StatusViewHolder extends BaseViewHolder<DraneRenRow> {
    public static final Companion companion = new Companion(null);
    /**
     * Found by id on first access and reused for every later bind of this holder.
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
     * Inflates item_video_hub_status through BaseViewHolder; no layout params are passed.
     */
    public StatusViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_video_hub_status, null, 4, null);
    }

    @Override
    public void bind(DraneRenRow item) {
        if (item instanceof DraneRenStatusRow) {
            // DONE hides both the spinner and the error text.
            getProgressBar().setVisibility(((DraneRenStatusRow) item).getStatus() == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
            getErrorText().setVisibility(((DraneRenStatusRow) item).getStatus() == Resource.Status.ERROR ? View.VISIBLE : View.GONE);
            // Positions 0 and 1 hide the row and positions from 2 on show it; an unbound holder's
            // position of -1 also hides it.
            this.itemView.setVisibility(getAdapterPosition() > 1 ? View.VISIBLE : View.GONE);
        }
    }
}
