/*
 * Loads news feed entries through GraphQL queries and hands mapped FeedItem results back through
 * Kotlin function callbacks. Each public load method checks its arguments, builds a request from
 * the stored Context, picks one query type with its own arguments, and passes the call to
 * mutateWithCallback. The callback turns each returned entry's FeedEntryFragment into a FeedItem
 * with toFeedItem, then calls resultCallback with the items, or the single item, and the error as
 * received. A missing response gives null rather than an empty result. The only state is the
 * Context given to the constructor.
 */
package feed;

import android.content.Context;

import com.apollographql.apollo.ApolloQueryCall;

import com.elrirel.android.api.GraphqlApi;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.feed20.FeedItem;

import app.auth.NewsAnnouncementQuery;
import app.auth.NewsCommonQuery;
import app.auth.NewsFeaturedQuery;
import app.auth.NewsSingleQuery;
import app.extensions.ApolloCallKt;
import app.fragments.FeedEntryFragment;
import app.mapping.FeedMapperKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FeedRepository {
    /**
     * Set once in the constructor and used by all four load methods to build their requests.
     */
    private final Context context;

    public FeedRepository(Context ctx) {
        // Throws before anything is stored when the context is null.
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void loadFirstPage(Function2<? super List<FeedItem>, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        // The request is built from the stored context, and the first-page query always uses the
        // fixed arguments 10 and 0, whatever the caller wants.
        ApolloQueryCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null)
                .query(new NewsAnnouncementQuery(10, 0));
        Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
        ApolloCallKt.mutateWithCallback(call, new Function2<NewsAnnouncementQuery.Data, StrafeError, Unit>() {
            @Override
            public Unit invoke(NewsAnnouncementQuery.Data data, StrafeError error) {
                Iterable feed;
                List<FeedItem> items;
                // A null data object and a null feed both give a null list, not an empty one, so
                // callers must tell "no result" apart from an empty feed.
                if (data != null && (feed = data.getFeed()) != null) {
                    // collectionSizeOrDefault gives the feed's size when it is a Collection and 10
                    // otherwise; it only sets the starting capacity, not how many items are kept.
                    items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(feed, 10));

                    // Each entry is mapped in feed order, so the list keeps the order the query
                    // returned.
                    for (NewsAnnouncementQuery.Feed entry : (Iterable<NewsAnnouncementQuery.Feed>) feed) {
                        items.add(FeedMapperKt.toFeedItem(entry.getFragments().getFeedEntryFragment()));
                    }
                } else {
                    items = null;
                }

                // The error is passed through unchanged whether or not items is null, so the
                // callback must check both values.
                resultCallback.invoke(items, error);
                return Unit.INSTANCE;
            }
        });
    }

    public final void loadPage(int pageSize, int page, Function2<? super List<FeedItem>, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        ApolloQueryCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null)
                .query(new NewsCommonQuery(pageSize, page * pageSize));
        Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
        ApolloCallKt.mutateWithCallback(call, new Function2<NewsCommonQuery.Data, StrafeError, Unit>() {
            @Override
            public Unit invoke(NewsCommonQuery.Data data, StrafeError error) {
                Iterable feed;
                List<FeedItem> items;
                if (data != null && (feed = data.getFeed()) != null) {
                    items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(feed, 10));

                    for (NewsCommonQuery.Feed entry : (Iterable<NewsCommonQuery.Feed>) feed) {
                        items.add(FeedMapperKt.toFeedItem(entry.getFragments().getFeedEntryFragment()));
                    }
                } else {
                    items = null;
                }

                resultCallback.invoke(items, error);
                return Unit.INSTANCE;
            }
        });
    }

    public final void loadLatestPage(Function2<? super List<FeedItem>, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        ApolloQueryCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null)
                .query(new NewsFeaturedQuery(1, 0));
        Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
        ApolloCallKt.mutateWithCallback(call, new Function2<NewsFeaturedQuery.Data, StrafeError, Unit>() {
            @Override
            public Unit invoke(NewsFeaturedQuery.Data data, StrafeError error) {
                Iterable feed;
                List<FeedItem> items;
                if (data != null && (feed = data.getFeed()) != null) {
                    items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(feed, 10));

                    for (NewsFeaturedQuery.Feed entry : (Iterable<NewsFeaturedQuery.Feed>) feed) {
                        items.add(FeedMapperKt.toFeedItem(entry.getFragments().getFeedEntryFragment()));
                    }
                } else {
                    items = null;
                }

                resultCallback.invoke(items, error);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Loads one entry by uuid and reports a single FeedItem instead of a list; unlike the list
     * loads, it checks each level of the response for null before mapping.
     */
    public final void loadItem(String uuid, Function2<? super FeedItem, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        ApolloQueryCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null)
                .query(new NewsSingleQuery(uuid));
        Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
        ApolloCallKt.mutateWithCallback(call, new Function2<NewsSingleQuery.Data, StrafeError, Unit>() {
            @Override
            public Unit invoke(NewsSingleQuery.Data data, StrafeError error) {
                NewsSingleQuery.FeedEntry feedEntry;
                NewsSingleQuery.FeedEntry.Fragments fragments;
                FeedEntryFragment fragment;
                FeedItem item;
                // A null at any of data, feedEntry, fragments or fragment gives a null item, and
                // the error is still passed on with it.
                if (data != null && (feedEntry = data.getFeedEntry()) != null
                        && (fragments = feedEntry.getFragments()) != null
                        && (fragment = fragments.getFeedEntryFragment()) != null) {
                    item = FeedMapperKt.toFeedItem(fragment);
                } else {
                    item = null;
                }

                resultCallback.invoke(item, error);
                return Unit.INSTANCE;
            }
        });
    }
}
