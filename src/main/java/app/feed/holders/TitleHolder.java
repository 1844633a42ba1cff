/*
 * Binds a title row in the feed: the static Factory creates the holder for the adapter, and bind
 * copies the title of the item's header into the row's text view.
 */
package app.feed.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.feed.list.FeedAdapter;

import com.elrirel.android.models.feed20.FeedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TitleHolder extends FeedAdapter.BaseViewHolder<FeedAdapter.H1Item> {
    public static final Factory Factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final FeedAdapter.BaseViewHolder<FeedAdapter.ListItem> create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "vg");
            // The double cast lets the adapter keep this holder under the common ListItem type, so
            // only H1Item values may be bound to it.
            return (FeedAdapter.BaseViewHolder<FeedAdapter.ListItem>) (FeedAdapter.BaseViewHolder) new TitleHolder(viewGroup);
        }
    }

    public TitleHolder(ViewGroup viewGroup) {
        super(viewGroup, 2131558517);
        Intrinsics.checkNotNullParameter(viewGroup, "vg");
    }

    @Override
    public void bind(FeedAdapter.H1Item item, Function3<? super Integer, ? super View, ? super FeedItem, Unit> function3) {
        // The text view is searched for again on every bind rather than cached, and the call fails
        // if the layout lacks it.
        Intrinsics.checkNotNullParameter(item, "item");
        ((AppCompatTextView) this.itemView.findViewById(2131362907)).setText(item.getHeader().getTitle());
    }
}
