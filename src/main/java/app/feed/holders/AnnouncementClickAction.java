/*
 * Forwards a click on an announcement's close icon to the feed listener as holder position, holder
 * root view and list item payload. It skips the call when no listener was given. The position and
 * the payload are both read when the click happens, not when the action is built.
 */
package app.feed.holders;

import android.view.View;

import com.elrirel.android.models.feed20.FeedItem;

import app.feed.list.FeedAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

final class AnnouncementClickAction extends Lambda implements Function1 {
    final Function3<Integer, View, FeedItem, Unit> listener;
    final FeedAnnouncementHolder holder;
    final FeedAdapter.ListItem listItem;

    /**
     * The unchecked cast narrows the wildcard listener type, and super(1) gives the lambda an
     * arity of one.
     */
    AnnouncementClickAction(Function3<? super Integer, ? super View, ? super FeedItem, Unit> listener, FeedAnnouncementHolder holder, FeedAdapter.ListItem listItem) {
        super(1);
        this.listener = (Function3<Integer, View, FeedItem, Unit>) listener;
        this.holder = holder;
        this.listItem = listItem;
    }

    public final void onClick(View view) {
        Function3<Integer, View, FeedItem, Unit> listener = this.listener;
        if (listener != null) {
            // The position is taken at click time, so it is the holder's position at that moment.
            Integer position = this.holder.getPosition();
            View itemView = this.holder.itemView;
            // the payload is passed through untyped
            ((Function3) listener).invoke(position, itemView, this.listItem.getPayload());
        }
    }

    /**
     * This is the Function1 entry point. A non-View argument makes the cast throw
     * ClassCastException, and the result is always Unit.
     */
    @Override
    public Object invoke(Object obj) {
        onClick((View) obj);
        return Unit.INSTANCE;
    }
}
