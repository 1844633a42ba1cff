/*
 * Forwards a click on a featured feed row to the listener as the holder's current position, its
 * root view and the FeedItem captured at bind time, unless the listener is null.
 */
package app.feed.holders;

import android.view.View;

import com.elrirel.android.models.feed20.FeedItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

final class FeaturedClickAction extends Lambda implements Function1 {
    final Function3<Integer, View, FeedItem, Unit> listener;
    final FeedFeaturedHolder holder;
    final FeedItem item;

    FeaturedClickAction(Function3<? super Integer, ? super View, ? super FeedItem, Unit> listener, FeedFeaturedHolder holder, FeedItem item) {
        super(1);
        this.listener = (Function3<Integer, View, FeedItem, Unit>) listener;
        this.holder = holder;
        this.item = item;
    }

    public final void onClick(View view) {
        Function3<Integer, View, FeedItem, Unit> listener = this.listener;
        if (listener != null) {
            Integer position = this.holder.getPosition();
            View itemView = this.holder.itemView;
            listener.invoke(position, itemView, this.item);
        }
    }

    /**
     * This is the Function1 entry point. The argument must be a View or the cast throws, and the
     * result is always Unit.
     */
    @Override
    public Object invoke(Object obj) {
        onClick((View) obj);
        return Unit.INSTANCE;
    }
}
