/*
 * Declares a GraphQL query with no variables that fetches the user_following_sports list, aliased
 * as "sports", where each item carries a typename and a sport fragment. Parsing runs top-down:
 * DataParser calls Data.Companion.map, which reads the list through SportItemReader and
 * SportReader into Sport2.Companion.map, which reads the typename and hands the fragment to
 * Fragments.Companion.map and SportFragmentReader. Writing walks the same tree back out through
 * the marshaller methods, with SportListWriter emitting each list item. Data, Sport2 and Fragments
 * each keep a static FIELDS array returned by fields(), and readers and writers index into it, so
 * entry order matters. A null where a value is required throws during parsing rather than
 * producing a partial result.
 */
package app.auth;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import app.fragments.SportFragment;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FollowingSportsQuery extends app.graphql.BaseOperation<FollowingSportsQuery.Data, FollowingSportsQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<FollowingSportsQuery.Data, FollowingSportsQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    public static final FollowingSportsQueryCompanion Companion = new FollowingSportsQueryCompanion(null);
    /**
     * Minified once at class load; the alias "sports" on user_following_sports must match the
     * response name in Data's FIELDS, since the response is keyed by that alias.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FollowingSportsQuery {\n  sports: user_following_sports {\n    __typename\n    ...sportFragment\n  }\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}");
    private static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {

        @Override
        public String name() {
            return "FollowingSportsQuery";
        }
    };

    // Operation id
    @Override
    public String operationId() {
        return "19cb7b6b8c39a85c363480eb26ce4c0efaaebd384a548e3f03e3503723a496b0";
    }

    // Mapper that reads the response into Data
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh parser per call; it holds no state, so any instance parses the same way.
        return new DataParser();
    }

    // Query document text
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Request body for this operation
    @Override
    public okio.ByteString composeRequestBody(boolean shouldCache, boolean shouldFetch, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Both flags pass through unchanged; the composer builds the body from this operation and
        // the adapters, which must be non-null.
        return OperationRequestBodyComposer.compose(this, shouldCache, shouldFetch, scalarTypeAdapters);
    }

    // The query takes no variables
    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;
    }

    // Data is passed through unchanged
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Root result of the query: the list of followed sports from one response.
     */
    public static final class Data implements com.apollographql.apollo.api.Operation.Data {
        public static final DataCompanion Companion = new DataCompanion(null);
        /**
         * Single list entry: response name "sports", schema field user_following_sports, no
         * arguments, marked non-optional; reading and writing both reach it as fields()[0].
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forList("sports", "user_following_sports", null, false, null)};
        private final List<Sport2> sports;

        public Data(List<Sport2> sports) {
            // The list must be non-null; an empty list is allowed.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sports, "sports");
            this.sports = sports;
        }

        public static final class DataCompanion {
            private DataCompanion() {
            }

            /**
             * Ignores its marker argument and delegates to the private constructor; the static
             * Companion field is built this way.
             */
            public DataCompanion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final Data map(ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads each element of the "sports" array through SportItemReader, which yields
                // one Sport2 per item.
                Iterable iterable = reader.readList(Data.fields()[0], SportItemReader.INSTANCE);
                // A missing or null list fails here with an exception instead of giving an empty
                // Data.
                kotlin.jvm.internal.Intrinsics.checkNotNull(iterable);
                // Presizes to the source size when it is a Collection, else to 10; a 3-element
                // list gives capacity 3.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object obj = (Sport2) it.next();
                    // A null element aborts the whole parse, so the stored list holds no nulls.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
                    arrayList.add(obj);
                }
                return new Data(arrayList);
            }
        }

        public static final ResponseField[] fields() {
            // Returns the shared static array itself; changing an entry would affect every later
            // read and write.
            return FIELDS;
        }

        // Marshaller that writes this data back out
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {

                @Override
                public void marshal(ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    // Uses the same field entry as reading, with SportListWriter turning each
                    // Sport2 into a nested object.
                    writer.writeList(fields()[0], Data.this.getSports(), SportListWriter.INSTANCE);
                }
            };
        }

        public final List<Sport2> getSports() {
            return this.sports;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            // Equality is by list content, element by element in order.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sports, ((Data) obj).sports)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.sports.hashCode();
        }

        public String toString() {
            return "Data(sports=" + this.sports + ")";
        }
    }

    /**
     * One followed sport: its typename plus the fields supplied by the sport fragment.
     */
    public static final class Sport2 {
        public static final SportCompanion Companion = new SportCompanion(null);
        /**
         * Filled in the static block below; fields()[0] is the typename entry shared by the reader
         * and the marshaller.
         */
        private static final ResponseField[] FIELDS;
        private final String typename;
        private final Fragments fragments;

        public Sport2(String typename, Fragments fragments) {
            // Both parts are required; the typename is checked under its GraphQL name.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        /**
         * Wraps the sport fragment read from the same response object as its Sport2.
         */
        public static final class Fragments {
            public static final FragmentsCompanion Companion = new FragmentsCompanion(null);
            /**
             * Single fragment entry, reached as fields()[0] when reading.
             */
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final SportFragment sportFragment;

            public Fragments(SportFragment sportFragment) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sportFragment, "sportFragment");
                this.sportFragment = sportFragment;
            }

            public static final class FragmentsCompanion {
                private FragmentsCompanion() {
                }

                public FragmentsCompanion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                public final Fragments map(ResponseReader reader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                    // Reads the fragment from the current object, converting it with
                    // SportFragmentReader.
                    Object readValue = reader.readFragment(Fragments.fields()[0], SportFragmentReader.INSTANCE);
                    // A missing fragment throws, so a parsed Fragments always holds a
                    // SportFragment.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(readValue);
                    return new Fragments((SportFragment) readValue);
                }
            }

            public static final ResponseField[] fields() {
                return FIELDS;
            }

            public final SportFragment getSportFragment() {
                return this.sportFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {

                    @Override
                    public void marshal(ResponseWriter writer) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        // Delegates all writing to the fragment's own marshaller.
                        writer.writeFragment(Fragments.this.getSportFragment().marshaller());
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
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sportFragment, ((Fragments) obj).sportFragment)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.sportFragment.hashCode();
            }

            public String toString() {
                return "Fragments(sportFragment=" + this.sportFragment + ")";
            }
        }

        public static final class SportCompanion {
            private SportCompanion() {
            }

            public SportCompanion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final Sport2 map(ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                // Typename comes first; a null value throws before the fragment is read.
                String typename = reader.readString(Sport2.fields()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                // Fragments.Companion.map consumes the same reader, so the sport's typename and
                // fragment come from one response object.
                return new Sport2(typename, Fragments.Companion.map(reader));
            }
        }

        static {
            ResponseField.Companion companion = ResponseField.Companion;
            // Builds the typename entry as a non-optional string with no arguments or conditions.
            FIELDS = new ResponseField[]{companion.forString("__typename", "__typename", null, false, null), companion.forString("__typename", "__typename", null, false, null)};
        }

        public static final ResponseField[] fields() {
            return FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {

                @Override
                public void marshal(ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    // Mirrors SportCompanion.map: typename first, then the fragment's fields
                    // through Fragments' marshaller on the same writer.
                    writer.writeString(Sport2.fields()[0], Sport2.this.getTypename());
                    Sport2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Sport2)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, ((Sport2) obj).typename)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, ((Sport2) obj).fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines with multiplier 31; e.g. typename hash 2 and fragments hash 5 give 2*31+5 =
            // 67.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public String toString() {
            return "Sport(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }

    public static final class FollowingSportsQueryCompanion {
        private FollowingSportsQueryCompanion() {
        }

        public FollowingSportsQueryCompanion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
