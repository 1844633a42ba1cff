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

/**
 * Query for FEATURED feed entries, paged by limit and offset. Two instances are equal exactly when
 * both numbers match. The response shape is fixed by QUERY_DOCUMENT and by the field tables in
 * Data, Feed and Fragments.
 */
public final class NewsFeaturedQuery implements d1.q_2<NewsFeaturedQuery.Data, NewsFeaturedQuery.Data, d1.o_2.c_2> {
    public static final Companion Companion = new Companion(null);
    /**
     * Only $limit and $offset vary, and the entry type FEATURED is fixed in the text. Field and
     * argument names here must stay in step with the RESPONSE_FIELDS tables below.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query NewsFeaturedQuery($limit: Int!, $offset: Int!) {\n  feed(entry_type: FEATURED, limit: $limit, offset: $offset) {\n    __typename\n    ...feedEntryFragment\n  }\n}\nfragment feedEntryFragment on FeedEntry {\n  __typename\n  id\n  excerpt\n  title\n  image\n  body\n  url\n  num_comments\n  source\n  source_type\n  sport {\n    __typename\n    ...sportFragment\n  }\n  published_at\n  language\n  entry_type\n  source_type\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}");
    /**
     * Returns the same name as the operation declared in QUERY_DOCUMENT, so a rename has to change
     * both.
     */
    private static final d1.p_2 OPERATION_NAME = new d1.p_2() {
        @Override
        public String name() {
            return "NewsFeaturedQuery";
        }
    };

    public static final class Companion {
        private Companion() {}

        /**
         * The argument is ignored. The static field above passes null.
         */
        public Companion(tj.g_2 marker) {
            this();
        }
    }
    /**
     * Equality uses only limit and offset. Variables are derived from these two, so they are left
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
        // Agrees with equals. For example, limit 20 and offset 40 give 20 * 31 + 40 = 660. Very
        // large values overflow and wrap, which still yields a valid hash.
        return limit * 31 + offset;
    }
    @Override
    public String toString() {
        return "NewsFeaturedQuery(limit=" + limit + ", offset=" + offset + ")";
    }
    /**
     * Transient, so Java serialization skips it. It is built once per instance in the constructor.
     */
    private final transient d1.o_2.c_2 variables;

    public NewsFeaturedQuery(int limit, int offset) {
        this.limit = limit;
        this.offset = offset;
        // Both methods read the final fields of the enclosing query, so they always report the
        // values given to the constructor.
        variables = new d1.o_2.c_2() {
            @Override
            public InputFieldMarshaller b() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                NewsFeaturedQuery query = NewsFeaturedQuery.this;
                return new VariablesMarshaller(query);
            }

            @Override
            public Map<String, Object> c() {
                // LinkedHashMap keeps "limit" before "offset", the same order VariablesMarshaller
                // writes them in. The keys must match the $limit and $offset names in
                // QUERY_DOCUMENT.
                Map<String, Object> map = new LinkedHashMap<>();
                NewsFeaturedQuery query = NewsFeaturedQuery.this;
                map.put("limit", query.getLimit());
                map.put("offset", query.getOffset());
                return map;
            }
        };
    }

    @Override
    public String a() {
        return "f775bb3e2c650ebecb4aede74aab3958d3726cd1f2b278ceeb28e83e5eaed00c";
    }

    @Override
    public ResponseFieldMapper<Data> b() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        return new DataMapper();
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    /**
     * Both flags and the adapters go straight to Apollo's composer. This class adds nothing to the
     * request body itself.
     */
    @Override
    public rk.h_2 d(boolean autoPersistQueries, boolean withQueryDocument, d1.t_2 scalarTypeAdapters) {
        tj.k_2.f(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public d1.o_2.c_2 f() {
        return variables;
    }

    /**
     * Returns the parsed data unchanged, with no wrapping or conversion.
     */
    @Override
    public Data e(Data data) {
        return data;
    }

    @Override
    public d1.p_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Top-level response, holding the list of featured feed entries in response order.
     */
    public static final class Data implements d1.o_2.b_2 {
        public static final Companion Companion = new Companion(null);
        /**
         * Arguments mirror QUERY_DOCUMENT. entry_type is a literal, while limit and offset refer
         * to query variables by name. Renaming a variable means changing it here as well as in the
         * variables map.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.g("feed", "feed",
                MapsKt.h(hj.u_2.a("entry_type", "FEATURED"),
                hj.u_2.a("limit",
                MapsKt.h(hj.u_2.a("kind", "Variable"), hj.u_2.a("variableName", "limit"))),
                hj.u_2.a("offset",
                MapsKt.h(hj.u_2.a("kind", "Variable"), hj.u_2.a("variableName", "offset")))), false,
                null)};
        private final List<Feed> feed;

        public Data(List<Feed> feed) {
            tj.k_2.f(feed, "feed");
            this.feed = feed;
        }

        public static final ResponseField[] responseFields() {
            return RESPONSE_FIELDS;
        }

        public final List<Feed> getFeed() { return feed; }
        public static final class Companion {
            private Companion() {}

            public Companion(tj.g_2 marker) {
                this();
            }

            /**
             * Reads the feed list and copies it into a new ArrayList, keeping response order. An
             * empty feed gives an empty list.
             */
            public final Data fromReader(ResponseReader reader) {
                tj.k_2.f(reader, "reader");
                Iterable iterable = reader.k(Data.responseFields()[0], FeedListReader.INSTANCE);
                tj.k_2.c(iterable);
                ArrayList<Feed> list = new ArrayList<>(CollectionsKt.q(iterable, 10));
                // Unchecked cast, matching what FeedListReader produces for each item.
                for (Feed feed : (Iterable<Feed>) iterable) {
                    tj.k_2.c(feed);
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
            if (!(tj.k_2.a(feed, that.feed))) return false;
            return true;
        }
        @Override
        public int hashCode() {
            return feed.hashCode();
        }
        @Override
        public ResponseFieldMarshaller a() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    tj.k_2.g(writer, "writer");
                    // Writes the list back under the same field that fromReader reads, with each
                    // item going through FeedListWriter.
                    writer.d(Data.responseFields()[0], Data.this.getFeed(), FeedListWriter.INSTANCE);
                }
            };
        }
        @Override
        public String toString() {
            return "Data(feed=" + feed + ")";
        }
    }

    /**
     * One feed entry: its __typename plus the entry fields read through feedEntryFragment.
     */
    public static final class Feed {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] RESPONSE_FIELDS;
        private final String typename;
        public final String getTypename() { return typename; }
        private final Fragments fragments;
        public final Fragments getFragments() { return fragments; }

        static {
            ResponseField[] fields = new ResponseField[2];
            ResponseField.Companion companion = ResponseField.Companion;
            fields[0] = companion.i("__typename", "__typename", null, false, null);
            fields[1] = companion.i("__typename", "__typename", null, false, null);
            RESPONSE_FIELDS = fields;
        }

        public Feed(String __typename, Fragments fragments) {
            tj.k_2.f(__typename, "__typename");
            tj.k_2.f(fragments, "fragments");
            typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] responseFields() {
            return RESPONSE_FIELDS;
        }

        public static final class Companion {
            private Companion() {}

            public Companion(tj.g_2 marker) {
                this();
            }

            /**
             * The typename is read first, then the fragment fields from the same reader. The
             * marshaller writes them back in that same order.
             */
            public final Feed fromReader(ResponseReader reader) {
                tj.k_2.f(reader, "reader");
                String typename = reader.j(Feed.responseFields()[0]);
                tj.k_2.c(typename);
                Fragments fragments = Fragments.Companion.fromReader(reader);
                return new Feed(typename, fragments);
            }
        }
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.e("__typename", "__typename", null)};
            private final FeedEntryFragment feedEntryFragment;

            public Fragments(FeedEntryFragment feedEntryFragment) {
                tj.k_2.f(feedEntryFragment, "feedEntryFragment");
                this.feedEntryFragment = feedEntryFragment;
            }

            public static final ResponseField[] responseFields() {
                return RESPONSE_FIELDS;
            }

            public final FeedEntryFragment getFeedEntryFragment() { return feedEntryFragment; }
                public static final class Companion {
                private Companion() {}

                public Companion(tj.g_2 marker) {
                    this();
                }

                public final Fragments fromReader(ResponseReader reader) {
                    tj.k_2.f(reader, "reader");
                    // The fragment's fields come from the same response object as the parent Feed,
                    // not from a nested field.
                    Object fragment = reader.d(Fragments.responseFields()[0], FeedEntryFragmentReader.INSTANCE);
                    tj.k_2.c(fragment);
                    // FeedEntryFragmentReader returns a FeedEntryFragment, so this cast matches
                    // its result.
                    FeedEntryFragment feedEntryFragment = (FeedEntryFragment) fragment;
                    return new Fragments(feedEntryFragment);
                }
            }
            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Fragments)) return false;
                Fragments that = (Fragments) other;
                if (!(tj.k_2.a(feedEntryFragment, that.feedEntryFragment))) return false;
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
                        tj.k_2.g(writer, "writer");
                        // Fragment fields are written into the current object, next to __typename,
                        // rather than under a field of their own.
                        writer.g(Fragments.this.getFeedEntryFragment().marshaller());
                    }
                };
            }
            @Override
            public String toString() {
                return "Fragments(feedEntryFragment=" + feedEntryFragment + ")";
            }
        }
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Feed)) return false;
            Feed that = (Feed) other;
            if (!(tj.k_2.a(typename, that.typename))) return false;
            if (!(tj.k_2.a(fragments, that.fragments))) return false;
            return true;
        }
        @Override
        public int hashCode() {
            return typename.hashCode() * 31 + fragments.hashCode();
        }
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    tj.k_2.g(writer, "writer");
                    // Writes __typename first and then the fragment's fields into the same object,
                    // mirroring fromReader.
                    writer.f(Feed.responseFields()[0], Feed.this.getTypename());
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
