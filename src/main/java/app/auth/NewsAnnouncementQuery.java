/*
 * Defines a GraphQL query that fetches feed entries of type ANNOUNCEMENT, paged by two int values,
 * limit and offset. Callers build it with both values; variables() exposes them as a map and as a
 * marshaller, and the query text is built and minified once for all instances. Parsing runs from
 * NewsAnnouncementQueryDataMapper to Data's companion, which reads the feed list through
 * FeedMapper and FeedReader. Each Feed then reads __typename and its entry fragment from the same
 * object. Writing runs the other way, through the marshallers and FeedListWriter. Two queries are
 * equal when their limit and offset match.
 */
package app.auth;

import okio.ByteString;
import app.fragments.FeedEntryFragment;
import kotlin.TuplesKt;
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;

public final class NewsAnnouncementQuery extends app.graphql.BaseOperation<NewsAnnouncementQuery.Data, NewsAnnouncementQuery.Data, Operation.Variables> implements Query<NewsAnnouncementQuery.Data, NewsAnnouncementQuery.Data, Operation.Variables> {
    public static final Companion companion = new Companion(null);
    /**
     * Minified query text, built once in the static initializer and shared by every instance;
     * queryDocument returns it.
     */
    private static final String query;
    /**
     * Fixed operation name shared by all instances, set in the static initializer.
     */
    private static final OperationName operationName;

    /**
     * Sent as the $limit variable, which the query text declares as a non-null Int.
     */
    private final int limit;

    /**
     * Sent as the $offset variable, also declared as a non-null Int.
     */
    private final int offset;
    /**
     * Both members read limit and offset through the enclosing query's getters on each call, so
     * they always show this instance's values. The field is transient, so Java serialization skips
     * it.
     */
    private final transient Operation.Variables variables = new Operation.Variables() {
        @Override
        public InputFieldMarshaller marshaller() {
            return new NewsAnnouncementQueryVariablesMarshaller(NewsAnnouncementQuery.this);
        }

        @Override
        public Map<String, Object> valueMap() {
            // A LinkedHashMap keeps insertion order, so the map lists limit before offset, in the
            // same order as the variables marshaller; the ints are boxed to Integer.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("limit", NewsAnnouncementQuery.this.getLimit());
            map.put("offset", NewsAnnouncementQuery.this.getOffset());
            return map;
        }
    };

    @Override
    public String operationId() {
        // A constant identifier string that is the same for every limit and offset pair.
        return "63f22774f4f9b24482dc921be3ac01b9ca0706e5490d1d799d7697522880962e";
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getOffset() {
        return this.offset;
    }

    /**
     * No range check is made: zero, negative or very large values are stored and sent exactly as
     * given.
     */
    public NewsAnnouncementQuery(int i, int i2) {
        this.limit = i;
        this.offset = i2;
    }

    @Override
    public String queryDocument() {
        return query;
    }

    @Override
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call returns a new mapper that parses the response root through Data's companion
        // fromResponse.
        return new NewsAnnouncementQueryDataMapper();
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * Equality uses only limit and offset, so new NewsAnnouncementQuery(10, 0) equals any other
     * query built with (10, 0).
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsAnnouncementQuery)) {
            return false;
        }
        NewsAnnouncementQuery newsAnnouncementQuery = (NewsAnnouncementQuery) obj;
        if (this.limit != newsAnnouncementQuery.limit) {
            return false;
        }
        if (this.offset != newsAnnouncementQuery.offset) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals: for example, limit 20 and offset 40 give 20*31+40 = 660. Large values
        // wrap around in int arithmetic.
        return (this.limit * 31) + this.offset;
    }

    @Override
    public String toString() {
        return "NewsAnnouncementQuery(limit=" + this.limit + ", offset=" + this.offset + ")";
    }

    /**
     * Root of the parsed response; it holds the non-null list of announcement feed entries.
     */
    public static final class Data implements Operation.Data {
        public static final Companion companion = new Companion(null);
        /**
         * One entry that describes the feed list field and its arguments; index 0 is used for both
         * reading and writing.
         */
        private static final ResponseField[] responseFields;

        private final List<Feed> feed;

        public static final ResponseField[] getFields() {
            ResponseField[] responseFieldArr = responseFields;
            return responseFieldArr;
        }

        public final List<Feed> getFeed() {
            return this.feed;
        }

        /**
         * The list itself must be non-null; fromResponse checks each element for null before it
         * gets here.
         */
        public Data(List<Feed> list) {
            Intrinsics.checkNotNullParameter(list, "feed");
            this.feed = list;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes the feed list under field 0 and has FeedListWriter marshal each Feed
                    // as an element of that list.
                    writer.writeList(Data.getFields()[0], Data.this.getFeed(), FeedListWriter.INSTANCE);
                }
            };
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
            // Lists compare element by element, so two Data values are equal only when they hold
            // equal Feed items in the same order.
            if (!Intrinsics.areEqual(this.feed, data.feed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<Feed> list = this.feed;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Data(feed=" + this.feed + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads the feed list through FeedMapper, which turns each element into a Feed. A null
             * list, or any null element, fails the non-null checks with an exception. Otherwise
             * the items are copied into a new ArrayList in the same order.
             */
            public final Data fromResponse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                List<Feed> list = responseReader.readList(Data.getFields()[0], FeedMapper.INSTANCE);
                Intrinsics.checkNotNull(list);
                // The input is a List and so a Collection, so the capacity is its size; for
                // example 3 items give capacity 3. The default of 10 applies only to values that
                // are not collections.
                ArrayList<Feed> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Feed feed : list) {
                    Intrinsics.checkNotNull(feed);
                    arrayList.add(feed);
                }
                return new Data(arrayList);
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // The feed field takes entry_type fixed to ANNOUNCEMENT, while limit and offset are
            // Variable references by name, so their values come from the operation's variables at
            // request time. The false marks the field as not optional, and null means it has no
            // conditions.
            responseFields = new ResponseField[]{builder.forList("feed", "feed",
                    kotlin.collections.MapsKt.mapOf(TuplesKt.to("entry_type", "ANNOUNCEMENT"),
                            TuplesKt.to("limit", kotlin.collections.MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "limit"))),
                            TuplesKt.to("offset", kotlin.collections.MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "offset")))),
                    false, null)};
        }
    }

    /**
     * One feed entry: the __typename string plus the fragment data read from the same response
     * object.
     */
    public static final class Feed {
        public static final Companion companion = new Companion(null);
        /**
         * Index 0 describes __typename, which Feed reads and writes.
         */
        private static final ResponseField[] responseFields;

        private final String typename;

        private final Fragments fragments;

        public static final ResponseField[] getFields() {
            ResponseField[] responseFieldArr = responseFields;
            return responseFieldArr;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Both values are required; a null typename or null fragments throws here.
         */
        public Feed(String str, Fragments fragments) {
            Intrinsics.checkNotNullParameter(str, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = str;
            this.fragments = fragments;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.writeString(Feed.getFields()[0], Feed.this.getTypename());
                    // The fragment writes its fields into the same object right after __typename,
                    // so those fields sit beside __typename rather than in a nested object.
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
            String str = this.typename;
            int i = 0;
            // Combines the two field hashes as typename hash * 31 + fragments hash, which fits
            // equals because equals compares exactly these two fields.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Fragments fragments = this.fragments;
            if (fragments != null) {
                i = fragments.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "Feed(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename first, then parses the fragment from the same reader. A missing
             * typename fails the non-null check before the fragment is read.
             */
            public final Feed fromResponse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(Feed.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                return new Feed(typename, Fragments.companion.fromResponse(responseReader));
            }
        }

        /**
         * Holds the FeedEntryFragment that is parsed from the same object as its Feed.
         */
        public static final class Fragments {
            public static final Companion companion = new Companion(null);
            private static final ResponseField[] responseFields;

            private final FeedEntryFragment feedEntryFragment;

            public static final ResponseField[] getFields() {
                ResponseField[] responseFieldArr = responseFields;
                return responseFieldArr;
            }

            public final FeedEntryFragment getFeedEntryFragment() {
                return this.feedEntryFragment;
            }

            public Fragments(FeedEntryFragment feedEntryFragment) {
                Intrinsics.checkNotNullParameter(feedEntryFragment, "feedEntryFragment");
                this.feedEntryFragment = feedEntryFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Writing it as a fragment merges its fields into the object currently
                        // being written, not into a child object.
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
                Fragments fragments = (Fragments) obj;
                if (!Intrinsics.areEqual(this.feedEntryFragment, fragments.feedEntryFragment)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                FeedEntryFragment feedEntryFragment = this.feedEntryFragment;
                if (feedEntryFragment != null) {
                    return feedEntryFragment.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "Fragments(feedEntryFragment=" + this.feedEntryFragment + ")";
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                public final Fragments fromResponse(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    // Reads the fragment through field 0 using the shared FeedEntryFragmentReader;
                    // a null result fails the check before the cast.
                    Object fragment = responseReader.readFragment(Fragments.getFields()[0], FeedEntryFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((FeedEntryFragment) fragment);
                }
            }

            static {
                // A fragment field keyed on __typename with no type conditions.
                responseFields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
            }
        }

        static {
            ResponseField[] responseFieldArr = new ResponseField[2];
            ResponseField.Companion builder = ResponseField.Companion;
            // __typename is a non-optional string with no arguments and no conditions.
            responseFieldArr[0] = builder.forString("__typename", "__typename", null, false, null);
            responseFieldArr[1] = builder.forString("__typename", "__typename", null, false, null);
            responseFields = responseFieldArr;
        }
    }

    /**
     * Empty holder with no members.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // The text declares two required Int variables, which match the keys in valueMap and the
        // marshaller. It also carries the fragment definitions that its selections spread:
        // feedEntryFragment, and sportFragment nested inside it.
        StringBuilder sb = new StringBuilder();
        sb.append("query NewsAnnouncementQuery($limit: Int!, $offset: Int!) {\n");
        sb.append("  feed(entry_type: ANNOUNCEMENT, limit: $limit, offset: $offset) {\n");
        sb.append("    __typename\n");
        sb.append("    ...feedEntryFragment\n");
        sb.append("  }\n");
        sb.append("}\n");
        sb.append("fragment feedEntryFragment on FeedEntry {\n");
        sb.append("  __typename\n");
        sb.append("  id\n");
        sb.append("  excerpt\n");
        sb.append("  title\n");
        sb.append("  image\n");
        sb.append("  body\n");
        sb.append("  url\n");
        sb.append("  num_comments\n");
        sb.append("  source\n");
        sb.append("  source_type\n");
        sb.append("  sport {\n");
        sb.append("    __typename\n");
        sb.append("    ...sportFragment\n");
        sb.append("  }\n");
        sb.append("  published_at\n");
        sb.append("  language\n");
        sb.append("  entry_type\n");
        sb.append("  source_type\n");
        sb.append("}\n");
        sb.append("fragment sportFragment on Sport {\n");
        sb.append("  __typename\n");
        sb.append("  id\n");
        sb.append("  name\n");
        sb.append("  long_name\n");
        sb.append("}");
        // Minified once here; every queryDocument call returns this same string.
        query = QueryDocumentMinifier.minify(sb.toString());
        // The name returned matches the operation name declared at the start of the query text.
        operationName = new OperationName() {
            @Override
            public String name() {
                return "NewsAnnouncementQuery";
            }
        };
    }
}
