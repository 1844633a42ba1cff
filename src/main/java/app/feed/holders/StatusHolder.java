/*
 * Shows a footer row for the feed list with a progress indicator while a load is running and an
 * error message when it has failed. The state comes from a status object carried in the bound
 * item's payload. The adapter gets holders through the static Factory, and bind picks which of the
 * two child views is visible on each bind. Both child views are found lazily on first use and
 * cached for the holder's lifetime. The whole row is hidden when the adapter holds no more than
 * one item.
 */
package app.feed.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.feed.list.FeedAdapter;

import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.feed20.FeedItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusHolder extends FeedAdapter.BaseViewHolder<FeedAdapter.FooterItem> {
    /**
     * One shared factory instance; the null argument only selects the public constructor, which
     * delegates to the private one.
     */
    public static final Factory Factory = new Factory(null);
    private final Lazy progressBar;
    private final Lazy errorText;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final FeedAdapter.BaseViewHolder<FeedAdapter.ListItem> create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "vg");
            // The double cast lets the adapter keep this holder under the common ListItem type;
            // binding any item that is not a FooterItem would then fail with a ClassCastException
            // inside bind.
            return (FeedAdapter.BaseViewHolder<FeedAdapter.ListItem>) (FeedAdapter.BaseViewHolder) new StatusHolder(viewGroup);
        }
    }

    public StatusHolder(ViewGroup viewGroup) {
        super(viewGroup, 2131559030);
        Intrinsics.checkNotNullParameter(viewGroup, "vg");
        // Creating the delegates does not search the view tree; each view is found on the first
        // getter call and reused on every later bind.
        this.progressBar = LazyKt.lazy(new ProgressBarLookup());
        this.errorText = LazyKt.lazy(new ErrorTextLookup());
    }

    final class ProgressBarLookup extends Lambda<StrafeProgressView> implements Function0<StrafeProgressView> {
        ProgressBarLookup() {
            super(0);
        }

        @Override
        public final StrafeProgressView invoke() {
            return (StrafeProgressView) StatusHolder.this.itemView.findViewById(2131363558);
        }
    }

    private final StrafeProgressView getProgressBar() {
        Object obj = this.progressBar.getValue();
        // Throws if the inflated layout has no such view instead of handing back null; the
        // error-text getter below checks the same way.
        Intrinsics.checkNotNullExpressionValue(obj, "<get-progressBar>(...)");
        return (StrafeProgressView) obj;
    }

    final class ErrorTextLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
        ErrorTextLookup() {
            super(0);
        }

        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) StatusHolder.this.itemView.findViewById(2131364119);
        }
    }

    private final AppCompatTextView getErrorText() {
        Object obj = this.errorText.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-txtError>(...)");
        return (AppCompatTextView) obj;
    }

    @Override
    public void bind(FeedAdapter.FooterItem item, Function3<? super Integer, ? super View, ? super FeedItem, Unit> function3) {
        Intrinsics.checkNotNullParameter(item, "item");
        Object payload = item.getPayload();
        // Any payload that is not a Resource.Status, null included, yields null here, and both
        // views then end up invisible.
        Resource.Status status = payload instanceof Resource.Status ? (Resource.Status) payload : null;
        // An invisible view still takes up its layout space, so
        // the footer height does not change between states.
        getProgressBar().setVisibility(status == Resource.Status.LOADING ? View.VISIBLE : View.INVISIBLE);
        getErrorText().setVisibility(status == Resource.Status.ERROR ? View.VISIBLE : View.INVISIBLE);
        // The row is hidden when the adapter holds at most this one row: a count of 1 hides it and
        // a count of 2 shows it.
        this.itemView.setVisibility(getBindingAdapter().getItemCount() <= 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
