/*
 * Feed row for a global announcement. bind pulls a FeedItem out of the list item's payload, shows
 * its title and excerpt, and wires the close icon to the listener through an
 * AnnouncementClickAction. Child views are looked up lazily on first use, and payloads that are
 * not FeedItems leave the row untouched.
 */
package app.feed.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obsalor.android.R;
import com.elrirel.android.models.feed20.FeedItem;

import app.extensions.ViewExtensionsKt;
import app.feed.list.FeedAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeedAnnouncementHolder extends FeedAdapter.BaseViewHolder<FeedAdapter.ListItem> {
    /**
     * Shared factory instance; callers build holders through Companion.create with the parent
     * ViewGroup.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Each Lazy runs its findViewById once, on first access, and caches the view afterwards.
     */
    private final Lazy<AppCompatTextView> title;
    private final Lazy<AppCompatTextView> body;
    private final Lazy<AppCompatImageView> closeIcon;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FeedAdapter.BaseViewHolder<FeedAdapter.ListItem> create(ViewGroup viewGroup) {
            return new FeedAnnouncementHolder(viewGroup);
        }
    }

    /**
     * The parent and layout resource go to the base holder, and the view lookups are deferred into
     * Lazy wrappers so none runs during construction.
     */
    public FeedAnnouncementHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_feed_global_announcement);
        this.title = LazyKt.lazy(() -> (AppCompatTextView) itemView.findViewById(2131362593));
        this.body = LazyKt.lazy(() -> (AppCompatTextView) itemView.findViewById(2131362590));
        this.closeIcon = LazyKt.lazy(() -> (AppCompatImageView) itemView.findViewById(2131362591));
    }

    private final AppCompatTextView getBody() {
        return this.body.getValue();
    }

    private final AppCompatImageView getCloseIcon() {
        return this.closeIcon.getValue();
    }

    private final AppCompatTextView getTitle() {
        return this.title.getValue();
    }

    @Override
    public void bind(FeedAdapter.ListItem listItem, Function3<? super Integer, ? super View, ? super FeedItem, Unit> listener) {
        Object payload = listItem.getPayload();
        // Null and any non-FeedItem payload are both treated as absent.
        if (!(payload instanceof FeedItem)) {
            payload = null;
        }
        FeedItem feedItem = (FeedItem) payload;
        // With no FeedItem the method returns before touching any view, so the row keeps the text
        // and close handler from its previous bind.
        if (feedItem == null) {
            return;
        }
        getTitle().setText(feedItem.getTitle());
        getBody().setText(feedItem.getExcerpt());
        // Only the close icon gets a click handler here, not the whole row.
        ViewExtensionsKt.setOnClick(getCloseIcon(), new AnnouncementClickAction(listener, this, listItem));
    }
}
