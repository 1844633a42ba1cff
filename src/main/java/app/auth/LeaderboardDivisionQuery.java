/*
 * Defines a GraphQL query that fetches one division by an integer id and models its response as
 * nested value objects. The query is built with the id, which is exposed both as a variables map
 * and as a writer-based marshaller for the request body. Responses flow from Data.Companion.map to
 * Division.Companion.map to Fragments.Companion.map, which parses the two division fragments from
 * the same reader. Each response class also has a marshaller that writes the same fields back in
 * the same order. Equality and hashing are value-based throughout, and the query's own hash is
 * just its id.
 */
package app.auth;

import okio.ByteString;
import app.fragments.DivisionExtendedFragment;
import app.fragments.DivisionFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LeaderboardDivisionQuery extends app.graphql.BaseOperation<LeaderboardDivisionQuery.Data, LeaderboardDivisionQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<LeaderboardDivisionQuery.Data, LeaderboardDivisionQuery.Data, com.apollographql.apollo.api.Operation.Variables> {

    public static final LeaderboardDivisionQuery.Companion Companion = new LeaderboardDivisionQuery.Companion(null);
    /**
     * Minified once when the class is initialised and shared by every instance; the $id variable
     * in the text must match the "id" key written by the variables below, and the fragments it
     * names must line up with the fragment parsers used in Fragments.Companion.map.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query LeaderboardDivisionQuery($id:Int!) {\n  division(id:$id) {\n    __typename\n    ...divisionFragment\n    ...divisionExtendedFragment\n  }\n}\nfragment divisionFragment on Division {\n  __typename\n  id\n  name\n  promotion_slots\n  relegation_slots\n  total_slots\n  movement_enabled\n  league {\n    __typename\n    ...leagueFragment\n  }\n}\nfragment divisionExtendedFragment on Division {\n  __typename\n  my_entry {\n    __typename\n    ...leaderboardFragment\n    ...leaderboardExtendedFragment\n    previous_entries(limit: 1) {\n      __typename\n      ...leaderboardFragment\n      ...leaderboardExtendedFragment\n    }\n    next_entries(limit: 1) {\n      __typename\n      ...leaderboardFragment\n      ...leaderboardExtendedFragment\n    }\n  }\n}\nfragment leagueFragment on League {\n  __typename\n  id\n  name\n  index\n  image\n  next_league {\n    __typename\n    name\n  }\n  previous_league {\n    __typename\n    name\n  }\n}\nfragment leaderboardFragment on LeaderboardEntry {\n  __typename\n  id\n  rank\n  score\n  period {\n    __typename\n    ...periodFragment\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  league {\n    __typename\n    ...leagueFragment\n  }\n  division {\n    __typename\n    ...divisionFragment\n  }\n}\nfragment leaderboardExtendedFragment on LeaderboardEntry {\n  __typename\n  rank_between_friends\n  rank\n  votes\n  statistics {\n    __typename\n    ...statisticsFragment\n  }\n  period {\n    __typename\n    ...periodFragment\n    ...periodExtendedFragment\n  }\n}\nfragment periodFragment on Period {\n  __typename\n  start_date\n  end_date\n  id\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment statisticsFragment on LeaderboardEntryStatistics {\n  __typename\n  consumables_counters {\n    __typename\n    used_health_kits\n  }\n  votes_counters {\n    __typename\n    total_votes\n    highest_points\n    longest_correct_streak\n    correct_votes\n    used_gears\n    used_gears_correctly\n  }\n}\nfragment periodExtendedFragment on Period {\n  __typename\n  counters {\n    __typename\n    ...periodCountersFragment\n  }\n  spotlight {\n    __typename\n    ...periodSpotlightFragment\n  }\n}\nfragment periodCountersFragment on PeriodCountersType {\n  __typename\n  total_matches\n  finished_matches\n}\nfragment periodSpotlightFragment on PeriodSpotlight {\n  __typename\n  best_amongst_friends {\n    __typename\n    ...periodSpotlightUserFragment\n  }\n  best_global {\n    __typename\n    ...periodSpotlightUserFragment\n  }\n  best_in_division {\n    __typename\n    ...periodSpotlightUserFragment\n  }\n  best_in_league {\n    __typename\n    ...periodSpotlightUserFragment\n  }\n}\nfragment periodSpotlightUserFragment on LeaderboardEntry {\n  __typename\n  score\n  user {\n    __typename\n    ...userMiniFragment\n  }\n}\nfragment userMiniFragment on User {\n  __typename\n  id\n  username\n  display_name\n  image\n  relationship_status\n  me\n}");
    /**
     * One shared anonymous instance, so every query of this type reports the same operation name
     * regardless of id.
     */
    private static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "LeaderboardDivisionQuery";
        }
    };
    /**
     * The only state of a query; equals, hashCode, toString and both variable encodings all read
     * this one value.
     */
    private final int id;
    /**
     * Built once per query in the constructor and captured from that point on; marked transient so
     * Java serialization skips it.
     */
    private final transient com.apollographql.apollo.api.Operation.Variables variables;

    public LeaderboardDivisionQuery(int id) {

        this.id = id;
        // Both methods read the id through getId at call time, and since the field is final the
        // map and the marshaller always report the same value.
        this.variables = new com.apollographql.apollo.api.Operation.Variables() {
            @Override
            public Map<String, Object> valueMap() {
                // A fresh LinkedHashMap is built on each call, so callers may modify the returned
                // map without affecting later calls.
                Map<String, Object> map = new LinkedHashMap<>();
                // Key "id" must equal the variable name referenced in QUERY_DOCUMENT and in the
                // division field's arguments in Data.RESPONSE_FIELDS.
                map.put("id", Integer.valueOf(LeaderboardDivisionQuery.this.getId()));
                return map;
            }

            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                final LeaderboardDivisionQuery query = LeaderboardDivisionQuery.this;
                return new InputFieldMarshaller() {
                    @Override
                    public void marshal(InputFieldWriter writer) throws java.io.IOException {
                        // Throws immediately if the library passes a null writer rather than
                        // failing inside writeInt.
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Writes the id as a GraphQL Int under the same key used by valueMap, so
                        // both encodings agree.
                        writer.writeInt("id", query.getId());
                    }
                };
            }
        };
    }

    @Override
    public String operationId() {
        // Returns a fixed string; nothing here derives it from QUERY_DOCUMENT at runtime.
        return "2e9c24854d32edf45bc29daa294a987aa592144e6c28c3cbfb5faae7ea5674c1";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        // Each call returns a new stateless mapper that only forwards the reader to
        // Data.Companion.map, where parsing of the whole tree begins.
        return new ResponseFieldMapper<Data>() {
            @Override
            public LeaderboardDivisionQuery.Data map(ResponseReader responseReader) {
                Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
                return LeaderboardDivisionQuery.Data.Companion.map(responseReader);
            }
        };
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Rejects a null adapter set up front; the two boolean flags are passed through untouched
        // to the library composer together with this operation.
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeaderboardDivisionQuery)) {
            return false;
        }
        LeaderboardDivisionQuery leaderboardDivisionQuery = (LeaderboardDivisionQuery) other;
        // Two queries are equal exactly when their ids match, e.g. new LeaderboardDivisionQuery(7)
        // equals another built with 7.
        return this.id == leaderboardDivisionQuery.id;
    }

    public int hashCode() {
        // Uses the id itself as the hash, so id 7 hashes to 7, consistent with equals comparing
        // only the id.
        return this.id;
    }

    public final int getId() {
        return this.id;
    }

    public String toString() {
        return "LeaderboardDivisionQuery(id=" + this.id + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor taking a marker argument simply delegates to the private one; in this
         * file it is only used by the static Companion field with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Data implements com.apollographql.apollo.api.Operation.Data {

        public static final LeaderboardDivisionQuery.Data.Companion Companion = new LeaderboardDivisionQuery.Data.Companion(null);
        /**
         * A single nullable object field "division" whose "id" argument is not a literal but a
         * reference to the operation variable named "id".
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forObject("division", "division", MapsKt.mapOf(TuplesKt.to("id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "id")))), true, null)};
        /**
         * May be null, because the division field is declared nullable and the reader can return
         * null for it.
         */
        private final LeaderboardDivisionQuery.Division division;

        public Data(LeaderboardDivisionQuery.Division division) {
            this.division = division;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Starts response parsing: reads the division object with RESPONSE_FIELDS[0] and hands
             * its nested reader to Division.Companion.map.
             */
            public final LeaderboardDivisionQuery.Data map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // If the response has no division, readObject yields null and the resulting Data
                // simply carries a null division.
                LeaderboardDivisionQuery.Division division = reader.readObject(LeaderboardDivisionQuery.Data.getRESPONSE_FIELDS()[0], (ResponseReader.ObjectReader<LeaderboardDivisionQuery.Division>) divisionReader -> LeaderboardDivisionQuery.Division.Companion.map(divisionReader));
                return new LeaderboardDivisionQuery.Data(division);
            }
        }

        public static final ResponseField[] getRESPONSE_FIELDS() {
            return RESPONSE_FIELDS;
        }

        public final LeaderboardDivisionQuery.Division getDivision() {
            return this.division;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Intrinsics.areEqual treats two null divisions as equal, so two empty responses
            // compare equal.
            return (other instanceof LeaderboardDivisionQuery.Data) && Intrinsics.areEqual(this.division, ((LeaderboardDivisionQuery.Data) other).division);
        }

        public int hashCode() {
            LeaderboardDivisionQuery.Division division = this.division;
            // A missing division hashes to 0, matching equals treating two nulls as equal.
            if (division == null) {
                return 0;
            }
            return division.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Data(division=");
            sb.append(this.division);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes under the same field definition used for reading, keeping the output
                    // shape symmetric with map.
                    ResponseField responseField = LeaderboardDivisionQuery.Data.getRESPONSE_FIELDS()[0];
                    LeaderboardDivisionQuery.Division division = Data.this.getDivision();
                    // A null division is written as a null object instead of calling marshaller on
                    // it.
                    writer.writeObject(responseField, division != null ? division.marshaller() : null);
                }
            };
        }
    }

    /**
     * Holds the division's __typename plus its parsed fragments; all division data beyond the type
     * name lives in Fragments.
     */
    public static final class Division {

        public static final LeaderboardDivisionQuery.Division.Companion Companion = new LeaderboardDivisionQuery.Division.Companion(null);
        /**
         * Assigned in the static block below; only index 0 is read by both map and marshaller.
         */
        private static final ResponseField[] RESPONSE_FIELDS;
        private final String typename;
        private final LeaderboardDivisionQuery.Division.Fragments fragments;

        public Division(String typename, LeaderboardDivisionQuery.Division.Fragments fragments) {
            // Both arguments are required; passing null throws at construction.
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final LeaderboardDivisionQuery.Division map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads __typename first, then parses the fragments from the same reader, the same
                // order the marshaller writes them.
                String typename = reader.readString(LeaderboardDivisionQuery.Division.getRESPONSE_FIELDS()[0]);
                // A response without __typename fails here with a NullPointerException instead of
                // producing a Division with a null type name.
                Intrinsics.checkNotNull(typename);
                LeaderboardDivisionQuery.Division.Fragments fragments = LeaderboardDivisionQuery.Division.Fragments.Companion.map(reader);
                return new LeaderboardDivisionQuery.Division(typename, fragments);
            }
        }

        /**
         * Groups the two fragment views of the same division object; both are required, so a
         * Fragments instance never has either missing.
         */
        public static final class Fragments {

            public static final LeaderboardDivisionQuery.Division.Fragments.Companion Companion = new LeaderboardDivisionQuery.Division.Fragments.Companion(null);
            /**
             * Two fragment entries consumed by position: index 0 for divisionFragment and index 1
             * for divisionExtendedFragment.
             */
            private static final ResponseField[] RESPONSE_FIELDS;
            private final DivisionExtendedFragment divisionExtendedFragment;
            private final DivisionFragment divisionFragment;

            public Fragments(DivisionFragment divisionFragment, DivisionExtendedFragment divisionExtendedFragment) {
                Intrinsics.checkNotNullParameter(divisionFragment, "divisionFragment");
                Intrinsics.checkNotNullParameter(divisionExtendedFragment, "divisionExtendedFragment");
                this.divisionFragment = divisionFragment;
                this.divisionExtendedFragment = divisionExtendedFragment;
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * Parses both fragments from the reader positioned on the division object; each
                 * parser reads its own subset of the division's fields.
                 */
                public final LeaderboardDivisionQuery.Division.Fragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // Parsed through the fragment's Companion.parse, while the extended fragment
                    // below uses its FACTORY; the result arrives as Object and is cast after the
                    // null check.
                    Object divisionFragmentValue = reader.readFragment(LeaderboardDivisionQuery.Division.Fragments.getRESPONSE_FIELDS()[0], (ResponseReader.ObjectReader<Object>) fragmentReader -> DivisionFragment.Companion.parse(fragmentReader));
                    // Throws if the basic fragment could not be read, so a partial division never
                    // reaches the constructor.
                    Intrinsics.checkNotNull(divisionFragmentValue);
                    DivisionFragment divisionFragment = (DivisionFragment) divisionFragmentValue;
                    // Same pattern with RESPONSE_FIELDS[1]; a null result also aborts parsing at
                    // the next line.
                    Object divisionExtendedFragmentValue = reader.readFragment(LeaderboardDivisionQuery.Division.Fragments.getRESPONSE_FIELDS()[1], (ResponseReader.ObjectReader<Object>) fragmentReader -> DivisionExtendedFragment.FACTORY.parse(fragmentReader));
                    Intrinsics.checkNotNull(divisionExtendedFragmentValue);
                    DivisionExtendedFragment divisionExtendedFragment = (DivisionExtendedFragment) divisionExtendedFragmentValue;
                    return new LeaderboardDivisionQuery.Division.Fragments(divisionFragment, divisionExtendedFragment);
                }
            }

            static {
                ResponseField.Companion companion = ResponseField.Companion;
                // Both entries are built with null type conditions, so neither fragment read is
                // restricted to a particular __typename.
                RESPONSE_FIELDS = new ResponseField[]{companion.forFragment("__typename", "__typename", null), companion.forFragment("__typename", "__typename", null)};
            }

            public static final ResponseField[] getRESPONSE_FIELDS() {
                return RESPONSE_FIELDS;
            }

            public final DivisionExtendedFragment getDivisionExtendedFragment() {
                return this.divisionExtendedFragment;
            }

            public final DivisionFragment getDivisionFragment() {
                return this.divisionFragment;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LeaderboardDivisionQuery.Division.Fragments)) {
                    return false;
                }
                LeaderboardDivisionQuery.Division.Fragments fragments = (LeaderboardDivisionQuery.Division.Fragments) other;
                if (!Intrinsics.areEqual(this.divisionFragment, fragments.divisionFragment)) {
                    return false;
                }
                return Intrinsics.areEqual(this.divisionExtendedFragment, fragments.divisionExtendedFragment);
            }

            public int hashCode() {
                // Standard 31-multiplier combination, e.g. divisionFragment hash 2 and extended
                // hash 5 give 5 + 2 * 31 = 67; swapping the two values gives 2 + 5 * 31 = 157, so
                // field order matters.
                return this.divisionExtendedFragment.hashCode() + (this.divisionFragment.hashCode() * 31);
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("Fragments(divisionFragment=");
                sb.append(this.divisionFragment);
                sb.append(", divisionExtendedFragment=");
                sb.append(this.divisionExtendedFragment);
                sb.append(')');
                return sb.toString();
            }

            /**
             * Writes nothing of its own; each fragment's marshaller emits its own fields into the
             * same writer, basic fragment first and extended fragment second.
             */
            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        writer.writeFragment(Fragments.this.getDivisionFragment().marshaller());
                        writer.writeFragment(Fragments.this.getDivisionExtendedFragment().marshaller());
                    }
                };
            }
        }

        static {
            ResponseField.Companion companion = ResponseField.Companion;
            // The array holds two identical non-null __typename string fields; the code in this
            // class reads and writes only index 0.
            RESPONSE_FIELDS = new ResponseField[]{companion.forString("__typename", "__typename", null, false, null), companion.forString("__typename", "__typename", null, false, null)};
        }

        public final String getTypename() {
            return this.typename;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LeaderboardDivisionQuery.Division)) {
                return false;
            }
            LeaderboardDivisionQuery.Division division = (LeaderboardDivisionQuery.Division) other;
            // Compares the type name first and returns early on mismatch before comparing the
            // fragments.
            if (!Intrinsics.areEqual(this.typename, division.typename)) {
                return false;
            }
            return Intrinsics.areEqual(this.fragments, division.fragments);
        }

        public int hashCode() {
            // Same scheme as Fragments, e.g. typename hash 10 and fragments hash 67 give 67 + 10 *
            // 31 = 377.
            return this.fragments.hashCode() + (this.typename.hashCode() * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Division(__typename=");
            sb.append(this.typename);
            sb.append(", fragments=");
            sb.append(this.fragments);
            sb.append(')');
            return sb.toString();
        }

        public final LeaderboardDivisionQuery.Division.Fragments getFragments() {
            return this.fragments;
        }

        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes __typename before delegating to Fragments, mirroring the read order
                    // in Division.Companion.map.
                    writer.writeString(LeaderboardDivisionQuery.Division.getRESPONSE_FIELDS()[0], Division.this.getTypename());
                    // Reuses the same writer rather than opening a nested object, because the
                    // fragment fields belong to the division object itself.
                    Division.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public static final ResponseField[] getRESPONSE_FIELDS() {
            return RESPONSE_FIELDS;
        }
    }
}
