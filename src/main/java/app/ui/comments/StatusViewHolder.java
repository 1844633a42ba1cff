/*
 * Shows the loading or error state in a dedicated comments list row. The progress view and error
 * text are looked up by id on first use and cached, and showStatus toggles them from the resource
 * status, then hides the whole row for the first two adapter positions.
 */
package app.ui.comments;

import com.obsalor.android.R;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.utils.viewmodels.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class StatusViewHolder extends RecyclerView.ViewHolder {

    /**
     * Companion with a private constructor and no members; it holds no state.
     */
    public static final Companion Companion = new Companion();

    /**
     * kotlin lazy runs the lookup once on the first getValue and returns the same view afterwards;
     * getProgressBar's cast expects comments_progress to be a StrafeProgressView.
     */
    private final Lazy progressBar = LazyKt.lazy((Function0<? extends StrafeProgressView>) new Function0<StrafeProgressView>() {
        @Override
        public final StrafeProgressView invoke() {
            return (StrafeProgressView) StatusViewHolder.this.itemView.findViewById(R.id.comments_progress);
        }
    });

    private final Lazy errorText = LazyKt.lazy((Function0<? extends AppCompatTextView>) new Function0<AppCompatTextView>() {
        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) StatusViewHolder.this.itemView.findViewById(R.id.comments_error);
        }
    });

    public StatusViewHolder(final ViewGroup viewGroup) {
        // Inflates item_comment_status through the project's view extension, with the parent group
        // passed as root.
        super(ViewExtensionsKt.inflateViewWithRoot(viewGroup, R.layout.item_comment_status, viewGroup));
    }

    private final StrafeProgressView getProgressBar() {
        Object value = this.progressBar.getValue();
        return (StrafeProgressView) value;
    }

    private final AppCompatTextView getErrorText() {
        Object value = this.errorText.getValue();
        return (AppCompatTextView) value;
    }

    /**
     * getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no position,
     * which also meets the at-most-1 check below and hides the row.
     */
    public final void showStatus(Resource.Status status) {
        // LOADING shows only the spinner and ERROR only the error text; any other status hides
        // both.
        getProgressBar().setVisibility(status == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
        getErrorText().setVisibility(status == Resource.Status.ERROR ? View.VISIBLE : View.GONE);
        // The whole row is hidden while getAdapterPosition() is at most 1, whatever the status, so
        // the spinner and error text set above can still end up invisible.
        this.itemView.setVisibility(getAdapterPosition() <= 1 ? View.GONE : View.VISIBLE);
    }

    public static final class Companion {
        private Companion() {

        }
    }

}
