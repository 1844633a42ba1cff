/*
 * Describes the featured-news GraphQL query and maps its response. A NewsFeaturedQuery holds a
 * page limit and offset and exposes them both as a variables map and through VariablesMarshaller14
 * for the request body. Responses are read top-down: DataMapper17 calls Data.Companion.fromReader,
 * which reads the feed list through FeedListReader2 and FeedReader3. Each Feed reads its
 * __typename and then its Fragments, which wrap one FeedEntryFragment. Marshalling runs the other
 * way: Data writes the list through FeedListWriter3, and each Feed writes its typename before its
 * fragment.
 */
package app.auth;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import app.fragments.FeedEntryFragment;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class NewsFeaturedQuery extends app.graphql.BaseOperation<NewsFeaturedQuery.Data, NewsFeaturedQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<NewsFeaturedQuery.Data, NewsFeaturedQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    public static final Companion Companion = new Companion(null);
    /**
     * The text is minified once, at class load. The feed field fixes entry_type to FEATURED and
     * binds limit and offset from variables. Both fragments that the query spreads are defined
     * inside this same string.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query NewsFeaturedQuery($limit: Int!, $offset: Int!) {\n  feed(entry_type: FEATURED, limit: $limit, offset: $offset) {\n    __typename\n    ...feedEntryFragment\n  }\n}\nfragment feedEntryFragment on FeedEntry {\n  __typename\n  id\n  excerpt\n  title\n  image\n  body\n  url\n  num_comments\n  source\n  source_type\n  sport {\n    __typename\n    ...sportFragment\n  }\n  published_at\n  language\n  entry_type\n  source_type\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}");
    /**
     * A single shared name object, which name() returns for every instance.
     */
    private static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "NewsFeaturedQuery";
        }
    };

    public static final class Companion {
        private Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
    /**
     * Equality uses only limit and offset, which matches hashCode. The variables object is left
     * out.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewsFeaturedQuery)) return false;
        NewsFeaturedQuery that = (NewsFeaturedQuery) other;
        if (limit != that.limit) return false;
        return offset == that.offset;
    }
    private final int limit;
    public final int getLimit() { return limit; }
    private final int offset;
    public final int getOffset() { return offset; }
    @Override
    public int hashCode() {
        // For example, limit 20 and offset 40 give 20*31+40 = 660. Distinct pairs can share a
        // hash, such as (1,0) and (0,31).
        return limit * 31 + offset;
    }
    @Override
    public String toString() {
        return "NewsFeaturedQuery(limit=" + limit + ", offset=" + offset + ")";
    }
    /**
     * Built once per instance in the constructor. It is transient, so Java serialization skips it.
     */
    private final transient com.apollographql.apollo.api.Operation.Variables variables;

    public NewsFeaturedQuery(int limit, int offset) {
        this.limit = limit;
        this.offset = offset;
        // The anonymous class reads limit and offset from the enclosing query at call time instead
        // of copying them. Both fields are final, so the results never change.
        variables = new com.apollographql.apollo.api.Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                NewsFeaturedQuery query = NewsFeaturedQuery.this;
                // A new marshaller is built on each call. It holds this query, so it writes this
                // query's limit and offset.
                return new VariablesMarshaller14(query);
            }

            @Override
            public Map<String, Object> valueMap() {
                // LinkedHashMap keeps insertion order, so the map lists limit before offset, the
                // same order VariablesMarshaller14 writes them. The ints are boxed to Integer.
                Map<String, Object> map = new LinkedHashMap<>();
                NewsFeaturedQuery query = NewsFeaturedQuery.this;
                map.put("limit", query.getLimit());
                map.put("offset", query.getOffset());
                return map;
            }
        };
    }

    @Override
    public String operationId() {
        // A fixed string that does not depend on limit or offset, so every instance returns the
        // same id.
        return "f775bb3e2c650ebecb4aede74aab3958d3726cd1f2b278ceeb28e83e5eaed00c";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        // A new mapper is created on each call. DataMapper17 has no fields, so instances are
        // interchangeable.
        return new DataMapper17();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // A null scalarTypeAdapters fails the parameter check before any composing. The two flags
        // are passed through unchanged to the library composer.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return variables;
    }

    @Override
    public Data wrapData(Data data) {
        // The wrapped type and the data type are both Data, so the data is returned as is.
        return data;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Data implements com.apollographql.apollo.api.Operation.Data {
        public static final Companion Companion = new Companion(null);
        /**
         * One field, the feed list. Its arguments fix entry_type to FEATURED and refer to the
         * limit and offset variables by name, not by value. The false flag marks the field
         * non-optional.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forList("feed", "feed",
                MapsKt.mapOf(kotlin.TuplesKt.to("entry_type", "FEATURED"),
                kotlin.TuplesKt.to("limit",
                MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "limit"))),
                kotlin.TuplesKt.to("offset",
                MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "offset")))), false,
                null)};
        /**
         * Never null after construction, because the constructor rejects null.
         */
        private final List<Feed> feed;

        public Data(List<Feed> feed) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feed, "feed");
            this.feed = feed;
        }

        public static final ResponseField[] responseFields() {
            return RESPONSE_FIELDS;
        }

        public final List<Feed> getFeed() { return feed; }
        public static final class Companion {
            private Companion() {}

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            public final Data fromReader(ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                // FeedListReader2 reads each element as an object through FeedReader3. If the
                // whole list is null, the check that follows throws.
                Iterable iterable = reader.readList(Data.responseFields()[0], FeedListReader2.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(iterable);
                // The initial capacity is the list size when the result is a Collection, otherwise
                // 10. For example, a 25-item list gets capacity 25.
                ArrayList<Feed> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Feed feed : (Iterable<Feed>) iterable) {
                    // A null element throws here, so the built list holds only non-null Feed
                    // entries.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(feed);
                    list.add(feed);
                }
                return new Data(list);
            }
        }
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            Data that = (Data) other;
            // Data objects compare by feed list content, element by element.
            if (!(kotlin.jvm.internal.Intrinsics.areEqual(feed, that.feed))) return false;
            return true;
        }
        @Override
        public int hashCode() {
            return feed.hashCode();
        }
        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    // Writes the same field that fromReader reads. FeedListWriter3 writes each
                    // Feed through that Feed's own marshaller.
                    writer.writeList(Data.responseFields()[0], Data.this.getFeed(), FeedListWriter3.INSTANCE);
                }
            };
        }
        @Override
        public String toString() {
            return "Data(feed=" + feed + ")";
        }
    }

    public static final class Feed {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] RESPONSE_FIELDS;
        private final String typename;
        public final String getTypename() { return typename; }
        private final Fragments fragments;
        public final Fragments getFragments() { return fragments; }

        static {
            // Both slots describe the same __typename string field. fromReader and marshaller in
            // this class use only index 0.
            ResponseField[] fields = new ResponseField[2];
            ResponseField.Companion companion = ResponseField.Companion;
            fields[0] = companion.forString("__typename", "__typename", null, false, null);
            fields[1] = companion.forString("__typename", "__typename", null, false, null);
            RESPONSE_FIELDS = fields;
        }

        public Feed(String __typename, Fragments fragments) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(__typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] responseFields() {
            return RESPONSE_FIELDS;
        }

        public static final class Companion {
            private Companion() {}

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            public final Feed fromReader(ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                // The typename is read first and must be non-null. The fragment fields are then
                // read from the same reader.
                String typename = reader.readString(Feed.responseFields()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                Fragments fragments = Fragments.Companion.fromReader(reader);
                return new Feed(typename, fragments);
            }
        }
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            /**
             * A fragment descriptor keyed on __typename. readFragment uses it to read the entry's
             * fields into a FeedEntryFragment.
             */
            private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final FeedEntryFragment feedEntryFragment;

            public Fragments(FeedEntryFragment feedEntryFragment) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedEntryFragment, "feedEntryFragment");
                this.feedEntryFragment = feedEntryFragment;
            }

            public static final ResponseField[] responseFields() {
                return RESPONSE_FIELDS;
            }

            public final FeedEntryFragment getFeedEntryFragment() { return feedEntryFragment; }
                public static final class Companion {
                private Companion() {}

                public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                    this();
                }

                public final Fragments fromReader(ResponseReader reader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                    // FeedEntryFragmentReader builds the fragment. A null result fails the check
                    // on the next line before the cast.
                    Object fragment = reader.readFragment(Fragments.responseFields()[0], FeedEntryFragmentReader.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(fragment);
                    FeedEntryFragment feedEntryFragment = (FeedEntryFragment) fragment;
                    return new Fragments(feedEntryFragment);
                }
            }
            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Fragments)) return false;
                Fragments that = (Fragments) other;
                if (!(kotlin.jvm.internal.Intrinsics.areEqual(feedEntryFragment, that.feedEntryFragment))) return false;
                return true;
            }
            @Override
            public int hashCode() {
                return feedEntryFragment.hashCode();
            }
            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        // Writes the fragment's fields through FeedEntryFragment's own marshaller,
                        // mirroring how fromReader read them.
                        writer.writeFragment(Fragments.this.getFeedEntryFragment().marshaller());
                    }
                };
            }
            @Override
            public String toString() {
                return "Fragments(feedEntryFragment=" + feedEntryFragment + ")";
            }
        }
        /**
         * Two Feeds are equal when both typename and fragments match. hashCode below combines the
         * same two fields.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Feed)) return false;
            Feed that = (Feed) other;
            if (!(kotlin.jvm.internal.Intrinsics.areEqual(typename, that.typename))) return false;
            if (!(kotlin.jvm.internal.Intrinsics.areEqual(fragments, that.fragments))) return false;
            return true;
        }
        @Override
        public int hashCode() {
            // Both fields are checked non-null in the constructor, so this cannot throw on a null
            // field.
            return typename.hashCode() * 31 + fragments.hashCode();
        }
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    // The typename is written first and the fragment fields after it, the same
                    // order fromReader reads them.
                    writer.writeString(Feed.responseFields()[0], Feed.this.getTypename());
                    Feed.this.getFragments().marshaller().marshal(writer);
                }
            };
        }
        @Override
        public String toString() {
            return "Feed(__typename=" + typename + ", fragments=" + fragments + ")";
        }
    }
}
