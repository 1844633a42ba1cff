/*
 * Describes a GraphQL query that fetches one page of COMMON feed entries, holding the limit and
 * offset variables and the query text with its feedEntryFragment and sportFragment definitions. On
 * the response side, NewsCommonQueryResponseMapper calls Data.Companion.map, which reads the feed
 * list item by item through FeedListReader and FeedReader2 into Feed objects, whose Fragments part
 * is filled by FeedEntryFragmentReader. Writing runs the other way: Data's marshaller hands the
 * list to FeedListWriter2, and each Feed writes its __typename and then its fragment. Variables
 * reach the request as an ordered map and through NewsCommonQueryVariablesMarshaller.
 */
package app.auth;

import okio.ByteString;
import app.fragments.FeedEntryFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.TuplesKt;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class NewsCommonQuery extends app.graphql.BaseOperation<NewsCommonQuery.Data, NewsCommonQuery.Data, Operation.Variables> implements Query<NewsCommonQuery.Data, NewsCommonQuery.Data, Operation.Variables> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Minified once when the class loads and shared by every instance; limit and offset stay as
     * $-variables in the text, so their values travel only through variables().
     */
    private static final String QUERY_TEXT = QueryDocumentMinifier.minify("query NewsCommonQuery($limit: Int!, $offset: Int!) {\n  feed(entry_type: COMMON, limit: $limit, offset: $offset) {\n    __typename\n    ...feedEntryFragment\n  }\n}\nfragment feedEntryFragment on FeedEntry {\n  __typename\n  id\n  excerpt\n  title\n  image\n  body\n  url\n  num_comments\n  source\n  source_type\n  sport {\n    __typename\n    ...sportFragment\n  }\n  published_at\n  language\n  entry_type\n  source_type\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}");
    /**
     * Returned by name(); a single shared object, since the name does not depend on limit or
     * offset.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "NewsCommonQuery";
        }
    };
    /**
     * Both values are final, so equals, hashCode and the variables view never change after
     * construction.
     */
    private final int limit;
    private final int offset;
    /**
     * Live view of this query's variables, excluded from Java serialization by transient. Both the
     * map and the marshaller read limit and offset from the enclosing query.
     */
    private final transient Operation.Variables variables = new Operation.Variables() {
        @Override
        public InputFieldMarshaller marshaller() {
            return new NewsCommonQueryVariablesMarshaller(NewsCommonQuery.this);
        }

        @Override
        public Map<String, Object> valueMap() {
            // LinkedHashMap keeps insertion order, so the map always lists limit before offset,
            // e.g. {limit=20, offset=40}.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("limit", NewsCommonQuery.this.getLimit());
            map.put("offset", NewsCommonQuery.this.getOffset());
            return map;
        }
    };

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only forwards to the private one so the
         * static Companion field can be created.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Root result of the query: the list of feed entries the server returned for this page.
     */
    public static final class Data implements Operation.Data {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        /**
         * One list field, feed, with entry_type fixed to COMMON and with limit and offset given as
         * maps of kind Variable naming the operation variable to use. false marks the list as
         * non-optional, and the conditions list is null.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forList("feed", "feed", MapsKt.mapOf(TuplesKt.to("entry_type", "COMMON"), TuplesKt.to("limit", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "limit"))), TuplesKt.to("offset", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "offset")))), false, (List) null)};
        private final List<Feed> feed;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads the feed list, passing FeedListReader for each item, then copies it into a new
             * ArrayList after checking that the list and every element are non-null; a null list
             * or element throws and stops the mapping. Capacity comes from
             * collectionSizeOrDefault, which uses the list size, e.g. 3 feed items give capacity
             * 3.
             */
            public final Data map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                List<Feed> list = responseReader.readList(Data.FIELDS[0], FeedListReader.INSTANCE);
                Intrinsics.checkNotNull(list);
                ArrayList<Feed> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Feed feed : list) {
                    Intrinsics.checkNotNull(feed);
                    arrayList.add(feed);
                }
                return new Data(arrayList);
            }
        }

        public Data(List<Feed> list) {
            // The list is stored as given; null is rejected here.
            Intrinsics.checkNotNullParameter(list, "feed");
            this.feed = list;
        }

        /**
         * map and the marshaller both use this array, so reading and writing refer to the same
         * feed field definition.
         */
        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeList(Data.getFields()[0], Data.this.getFeed(), FeedListWriter2.INSTANCE);
                }
            };
        }

        public final List<Feed> getFeed() {
            return this.feed;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            // Equality depends only on the feed lists; areEqual compares them with List.equals,
            // element by element.
            if (!Intrinsics.areEqual(this.feed, data.feed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.feed.hashCode();
        }

        @Override
        public String toString() {
            return "Data(feed=" + this.feed + ")";
        }
    }

    /**
     * One feed entry: its GraphQL __typename plus the fragment data that carries the entry's
     * actual fields.
     */
    public static final class Feed {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", (Map) null, false, (List) null), ResponseField.Companion.forString("__typename", "__typename", (Map) null, false, (List) null)};
        private final Fragments fragments;
        private final String typename;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename first and requires it to be non-null, then builds the fragment part
             * from the same reader.
             */
            public final Feed map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(Feed.FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                return new Feed(typename, Fragments.Companion.map(responseReader));
            }
        }

        public Feed(String typename, Fragments fragments) {
            // Both parts are required; null for either one throws during construction.
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes __typename under the first field definition, then lets the fragment marshaller
         * write the rest of the entry into the same writer, in the order that map reads them.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(Feed.getFields()[0], Feed.this.getTypename());
                    Feed.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Feed)) {
                return false;
            }
            Feed feed = (Feed) obj;
            if (!Intrinsics.areEqual(this.typename, feed.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fragments, feed.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual factor of 31 over both parts, e.g. a typename hash of 5 and a
            // fragments hash of 7 give 5*31+7 = 162; this agrees with equals, which compares the
            // same two parts.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "Feed(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Holds the feedEntryFragment data of one feed entry; its equality and hash rest on
         * FeedEntryFragment's own.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
            /**
             * Fragment field definition passed to readFragment, named __typename and with a null
             * condition list.
             */
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", (List) null)};
            private final FeedEntryFragment feedEntryFragment;

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Reads the fragment through FeedEntryFragmentReader and requires a result; the
                 * Object returned by readFragment is cast to FeedEntryFragment, which is the type
                 * that reader produces.
                 */
                public final Fragments map(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    Object fragment = responseReader.readFragment(Fragments.FIELDS[0], FeedEntryFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((FeedEntryFragment) fragment);
                }
            }

            public Fragments(FeedEntryFragment feedEntryFragment) {
                Intrinsics.checkNotNullParameter(feedEntryFragment, "feedEntryFragment");
                this.feedEntryFragment = feedEntryFragment;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            public final FeedEntryFragment getFeedEntryFragment() {
                return this.feedEntryFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // Only the fragment is written here; Feed's marshaller writes __typename
                        // before calling this one.
                        writer.writeFragment(Fragments.this.getFeedEntryFragment().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.feedEntryFragment, ((Fragments) obj).feedEntryFragment)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.feedEntryFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(feedEntryFragment=" + this.feedEntryFragment + ")";
            }
        }
    }

    /**
     * The values are not checked; any int, including zero or a negative number, is stored and sent
     * unchanged.
     */
    public NewsCommonQuery(int limit, int offset) {
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public String operationId() {
        return "ff0ce0a3128f0652d8a58a3abe02077c6b2e35b914da9896f241337c2a3c78e8";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper on each call; the mapper holds no state.
        return new NewsCommonQueryResponseMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_TEXT;
    }

    @Override
    public ByteString composeRequestBody(boolean persisted, boolean includeDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The scalar adapters must be non-null; this query and both flags are passed unchanged to
        // OperationRequestBodyComposer, which builds the body.
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, persisted, includeDocument, scalarTypeAdapters);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsCommonQuery)) {
            return false;
        }
        if (this.limit != ((NewsCommonQuery) obj).limit) {
            return false;
        }
        if (this.offset != ((NewsCommonQuery) obj).offset) {
            return false;
        }
        return true;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getOffset() {
        return this.offset;
    }

    @Override
    public int hashCode() {
        // For example, limit 20 and offset 40 give 20*31+40 = 660. Overflow simply wraps, and the
        // result stays consistent with equals.
        return (this.limit * 31) + this.offset;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String toString() {
        return "NewsCommonQuery(limit=" + this.limit + ", offset=" + this.offset + ")";
    }
}
