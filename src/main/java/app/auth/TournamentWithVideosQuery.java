/*
 * Defines a GraphQL query for tournaments_with_videos, paged by limit and offset, together with
 * the model types its response is parsed into. Parsing flows from ResponseMapper to
 * Data.Companion.map, then per element through TournamentListReader, TournamentReader and
 * TournamentWithVideo.Companion.map, and finally to Fragments.Companion.map and
 * TournamentFragmentReader. Each step rejects null values. Each model's marshaller() walks the
 * same tree back out in the same field order. The limit and offset given to the constructor are
 * the only per-instance state. variables() exposes them both as a value map and as an
 * InputFieldMarshaller.
 */
package app.auth;

import okio.ByteString;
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
import app.fragments.TournamentFragment;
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

/**
 * Instances are immutable; two queries with the same limit and offset compare equal and hash
 * alike.
 */
public final class TournamentWithVideosQuery extends app.graphql.BaseOperation<TournamentWithVideosQuery.Data, TournamentWithVideosQuery.Data, Operation.Variables> implements Query<TournamentWithVideosQuery.Data, TournamentWithVideosQuery.Data, Operation.Variables> {
    public static final Companion Companion = new Companion(null);
    /**
     * Fixed operation name returned by name(); it matches the operation name written in
     * QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "TournamentWithVideosQuery";
        }
    };
    /**
     * Query text returned by queryDocument(). It declares $limit and $offset as required Int and
     * includes the tournamentFragment and sportFragment definitions that the selection spreads.
     * The RESPONSE_FIELDS arrays and mappers below read exactly the fields selected here, so
     * changing the selection means changing them too.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query TournamentWithVideosQuery($limit: Int!, $offset: Int!) {\n  tournaments_with_videos(limit: $limit, offset: $offset) {\n    __typename\n    ...tournamentFragment\n  }\n}\nfragment tournamentFragment on Tournament {\n  __typename\n  uuid\n  name\n  following\n  logo\n  start_date\n  end_date\n  sport {\n    __typename\n    ...sportFragment\n  }\n  participants {\n    __typename\n    name\n    id\n    picture\n    sport {\n      __typename\n      id\n    }\n  }\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}");
    private final int limit;
    /**
     * Field initializers run before the constructor body, so this object is built while limit and
     * offset are still 0. This works because both methods call getLimit() and getOffset() when
     * invoked, not at construction. Marked transient, so Java serialization skips it.
     */
    private final transient Operation.Variables variableValues = new Operation.Variables() {
        @Override
        public InputFieldMarshaller marshaller() {
            return new VariablesMarshaller9(TournamentWithVideosQuery.this);
        }

        @Override
        public Map<String, Object> valueMap() {
            // LinkedHashMap keeps insertion order, so the map lists limit and then offset; for
            // example, new TournamentWithVideosQuery(20, 40) yields {limit=20, offset=40}, with
            // the ints boxed to Integer.
            Map<String, Object> map = new LinkedHashMap<>();
            TournamentWithVideosQuery tournamentWithVideosQuery = TournamentWithVideosQuery.this;
            map.put("limit", tournamentWithVideosQuery.getLimit());
            map.put("offset", tournamentWithVideosQuery.getOffset());
            return map;
        }
    };
    private final int offset;

    /**
     * Holder for a static Companion instance; the public constructor taking a
     * DefaultConstructorMarker only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Root of the parsed response: a non-null list of tournaments_with_videos entries, none of
     * them null once built through map.
     */
    public static final class Data implements Operation.Data {
        public static final Companion Companion = new Companion(null);
        /**
         * A single non-optional list field whose limit and offset arguments are bound by name to
         * the operation variables of the same names, not to literal values; map and the marshaller
         * both address it as index 0.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forList("tournaments_with_videos", "tournaments_with_videos", MapsKt.mapOf(TuplesKt.to("limit", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "limit"))), TuplesKt.to("offset", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "offset")))), false, null)};
        /**
         * Stored exactly as passed to the constructor; equals, hashCode and toString all derive
         * from it.
         */
        private final List<TournamentWithVideo> tournamentsWithVideos;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final Data map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                // readList calls TournamentListReader once per element; if the list is absent,
                // checkNotNull below throws because the field is required.
                Iterable iterable = responseReader.readList(Data.responseFields()[0], TournamentListReader.INSTANCE);
                Intrinsics.checkNotNull(iterable);
                // collectionSizeOrDefault uses the real size when the result is a Collection and
                // 10 otherwise; for example, a 3-element list presizes the ArrayList to 3.
                ArrayList<TournamentWithVideo> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (TournamentWithVideo tournamentWithVideo : (Iterable<TournamentWithVideo>) iterable) {
                    // A null element aborts parsing with an exception instead of leaving a hole in
                    // the list.
                    Intrinsics.checkNotNull(tournamentWithVideo);
                    list.add(tournamentWithVideo);
                }
                return new Data(list);
            }
        }

        public Data(List<TournamentWithVideo> list) {
            Intrinsics.checkNotNullParameter(list, "tournaments_with_videos");
            this.tournamentsWithVideos = list;
        }

        public static final ResponseField[] responseFields() {
            return RESPONSE_FIELDS;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes the same field at index 0 and hands per-element output to
            // TournamentListWriter, so data parsed by map and marshalled back keeps its layout.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkParameterIsNotNull(responseWriter, "writer");
                    ResponseField responseField = Data.responseFields()[0];
                    List<TournamentWithVideo> tournamentsWithVideos = Data.this.getTournamentsWithVideos();
                    responseWriter.writeList(responseField, tournamentsWithVideos, TournamentListWriter.INSTANCE);
                }
            };
        }

        public final List<TournamentWithVideo> getTournamentsWithVideos() {
            return this.tournamentsWithVideos;
        }

        /**
         * Value equality on the list, which in turn relies on each TournamentWithVideo's equals.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tournamentsWithVideos, ((Data) obj).tournamentsWithVideos)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.tournamentsWithVideos.hashCode();
        }

        public String toString() {
            return "Data(tournaments_with_videos=" + this.tournamentsWithVideos + ")";
        }
    }

    /**
     * One list element: its __typename plus the tournamentFragment fields carried in Fragments.
     */
    public static final class TournamentWithVideo {
        public static final Companion Companion = new Companion(null);
        /**
         * Both entries describe __typename; map and the marshaller use only index 0.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final Fragments fragments;

        private final String __typename;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final TournamentWithVideo map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                // Reads __typename first; Fragments.Companion.map then reads the fragment's fields
                // from the same reader. A null __typename throws.
                String typename = responseReader.readString(TournamentWithVideo.responseFields()[0]);
                Intrinsics.checkNotNull(typename);
                return new TournamentWithVideo(typename, Fragments.Companion.map(responseReader));
            }
        }

        /**
         * Wraps the single fragment spread in this element's selection.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final TournamentFragment tournamentFragment;

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                public final Fragments map(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    // readFragment calls TournamentFragmentReader, which delegates to
                    // TournamentFragment.TournamentMapper.map; a null result is rejected before
                    // the cast.
                    Object fragment = responseReader.readFragment(Fragments.responseFields()[0], TournamentFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((TournamentFragment) fragment);
                }
            }

            public Fragments(TournamentFragment tournamentFragment) {
                Intrinsics.checkNotNullParameter(tournamentFragment, "tournamentFragment");
                this.tournamentFragment = tournamentFragment;
            }

            public static final ResponseField[] responseFields() {
                return RESPONSE_FIELDS;
            }

            public final TournamentFragment getTournamentFragment() {
                return this.tournamentFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        Intrinsics.checkParameterIsNotNull(responseWriter, "writer");
                        // Output for Fragments consists solely of what the fragment's own
                        // getMarshaller() writes.
                        responseWriter.writeFragment(Fragments.this.getTournamentFragment().getMarshaller());
                    }
                };
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.tournamentFragment, ((Fragments) obj).tournamentFragment)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.tournamentFragment.hashCode();
            }

            public String toString() {
                return "Fragments(tournamentFragment=" + this.tournamentFragment + ")";
            }
        }

        /**
         * Both arguments are required; a null __typename or fragments throws before any field is
         * set.
         */
        public TournamentWithVideo(String __typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] responseFields() {
            return RESPONSE_FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.__typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Mirrors the order in map: __typename first, then the fragment's fields
                    // through Fragments.marshaller() on the same writer.
                    Intrinsics.checkParameterIsNotNull(responseWriter, "writer");
                    responseWriter.writeString(TournamentWithVideo.responseFields()[0], TournamentWithVideo.this.getTypename());
                    TournamentWithVideo.this.getFragments().marshaller().marshal(responseWriter);
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TournamentWithVideo)) {
                return false;
            }
            TournamentWithVideo tournamentWithVideo = (TournamentWithVideo) obj;
            if (!Intrinsics.areEqual(this.__typename, tournamentWithVideo.__typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fragments, tournamentWithVideo.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the two field hashes as typename hash * 31 + fragments hash; for example,
            // hashes 2 and 5 give 2*31+5 = 67. It uses the same two fields that equals compares.
            return this.fragments.hashCode() + (this.__typename.hashCode() * 31);
        }

        public String toString() {
            return "Tournaments_with_video(__typename=" + this.__typename + ", fragments=" + this.fragments + ")";
        }
    }

    /**
     * No range check is made: limit and offset reach the variables as given, including zero or
     * negative values.
     */
    public TournamentWithVideosQuery(int limit, int offset) {
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public String operationId() {
        return "a055a84ea226c657836a5d3c54bc974797a26f97e568ff70a70753c99a4e1292";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new ResponseMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Compares only limit and offset, the sole per-instance state.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentWithVideosQuery)) {
            return false;
        }
        TournamentWithVideosQuery tournamentWithVideosQuery = (TournamentWithVideosQuery) obj;
        if (this.limit != tournamentWithVideosQuery.limit) {
            return false;
        }
        if (this.offset != tournamentWithVideosQuery.offset) {
            return false;
        }
        return true;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getOffset() {
        return this.offset;
    }

    /**
     * For example, limit 20 and offset 40 give 20*31+40 = 660; equal queries hash alike because
     * equals compares the same two values.
     */
    public int hashCode() {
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

    public String toString() {
        return "TournamentWithVideosQuery(limit=" + this.limit + ", offset=" + this.offset + ")";
    }

    @Override
    public Operation.Variables variables() {
        return this.variableValues;
    }
}
