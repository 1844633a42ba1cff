/*
 * Builds one GraphQL query that fetches a page of a challenge's leaderboard entries, and turns the
 * response into nested value classes. The query object holds four variables: challenge id, an
 * optional scope, offset and limit. It exposes them both as a value map and through
 * VariablesMarshaller5, and supplies the fixed document text, name and identifier the Apollo
 * client sends. Parsing runs top-down: DataMapper7 calls Data.Companion.map, which reads the
 * challenge, then its leaderboard, then each entry, with a singleton reader function handing off
 * each level. Each model class also has a marshaller that writes it back in the same nesting, and
 * both directions index the same FIELDS arrays, so reordering an array changes what every index
 * means on both sides.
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
import com.obsalor.android.graphql.type.ChallengeLeaderboardScope;
import app.fragments.ChallengeLeaderboardEntry2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is both the raw and the wrapped result type, which is why wrapData can return its argument
 * unchanged.
 */
public final class ChallengeLeaderboardQuery extends app.graphql.BaseOperation<ChallengeLeaderboardQuery.Data, ChallengeLeaderboardQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<ChallengeLeaderboardQuery.Data, ChallengeLeaderboardQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    public static final Companion companion = new Companion(null);

    /**
     * Full query text, built once when the class loads; minify collapses the whitespace. Each
     * entry's fields come through the challengeLeaderboardEntryFragment spread, which
     * Entry.Fragments hands to ChallengeLeaderboardEntry2 to parse, so the selection in these
     * fragments and that parser go together.
     */
    private static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query ChallengeLeaderboardQuery($id: Int!, $scope: ChallengeLeaderboardScope, $offset: Int!, $limit: Int!) {\n  challenge(id: $id) {\n    __typename\n    leaderboard(scope: $scope) {\n      __typename\n      entries(offset: $offset, limit: $limit) {\n        __typename\n        ...challengeLeaderboardEntryFragment\n      }\n    }\n  }\n}\nfragment challengeLeaderboardEntryFragment on ChallengeLeaderboardEntry {\n  __typename\n  id\n  rank\n  score\n  number_of_votes\n  reward {\n    __typename\n    ...rewardFragment\n  }\n  user {\n    __typename\n    id\n    display_name\n    image\n    badges(limit: 1, priority: SELECTED) {\n      __typename\n      image\n    }\n  }\n}\nfragment rewardFragment on RewardInterface {\n  __typename\n  description\n  ... rewardFragmentBox\n}\nfragment rewardFragmentBox on BoxReward {\n  __typename\n  description\n  box_mold {\n    __typename\n    id\n    available\n    description\n    lottie_resource {\n      __typename\n      fallback\n      name\n    }\n    name\n    price\n  }\n}");

    /**
     * Returned by name(); the string matches the operation name written in the document.
     */
    private static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "ChallengeLeaderboardQuery";
        }
    };

    /**
     * Sent as the $id variable, declared Int! in the document, so it is always included.
     */
    private final int challengeId;

    /**
     * Must be a non-null Input, because valueMap, the marshaller and hashCode all read it. When
     * its defined flag is false the variable is left out; when it is defined with a null value, an
     * explicit null is sent.
     */
    private final com.apollographql.apollo.api.Input<ChallengeLeaderboardScope> scope;

    /**
     * Offset and limit feed the arguments of the entries field and are declared Int!, so both are
     * always sent.
     */
    private final int offset;

    private final int limit;

    /**
     * Built once in the constructor and bound to this query; transient keeps it out of Java
     * serialization.
     */
    private final transient com.apollographql.apollo.api.Operation.Variables variables;

    /**
     * The challenge node of the response, holding only the leaderboard selected for the requested
     * scope.
     */
    public static final class Challenge {

        public static final Companion companion = new Companion(null);
        private static final ResponseField[] FIELDS;

        private final String __typename;

        private final Leaderboard leaderboard;

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // Index 0 is __typename and index 1 is leaderboard, whose scope argument points at the
            // operation variable named scope rather than a literal; both are marked not optional.
            FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forObject("leaderboard", "leaderboard", MapsKt.mapOf(kotlin.TuplesKt.to("scope", MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "scope")))), false, null)};
        }

        public Challenge(String __typename, Leaderboard leaderboard) {
            this.__typename = __typename;
            this.leaderboard = leaderboard;
        }

        public static final ResponseField[] getFIELDS() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Challenge)) {
                return false;
            }
            Challenge that = (Challenge) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.__typename, that.__typename)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.leaderboard, that.leaderboard);
        }

        public final String get__typename() {
            return this.__typename;
        }

        public final Leaderboard getLeaderboard() {
            return this.leaderboard;
        }

        @Override
        public int hashCode() {
            // Computed as typename hash times 31 plus leaderboard hash. For a typename of "A"
            // (hash 65) and a leaderboard hashing to 7, that is 65*31+7 = 2022. Both fields must
            // be non-null, or this throws.
            return this.leaderboard.hashCode() + (this.__typename.hashCode() * 31);
        }

        /**
         * Writes __typename, then the leaderboard as a nested object, in FIELDS order, matching
         * what map reads.
         */
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ChallengeLeaderboardQuery.Challenge.FIELDS[0], ChallengeLeaderboardQuery.Challenge.this.get__typename());
                    writer.writeObject(ChallengeLeaderboardQuery.Challenge.FIELDS[1], ChallengeLeaderboardQuery.Challenge.this.getLeaderboard().marshaller());
                }
            };
        }

        @Override
        public String toString() {
            return "Challenge(__typename=" + this.__typename + ", leaderboard=" + this.leaderboard + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Both fields are required: checkNotNull throws if either is missing from the
             * response. The leaderboard object is parsed by ChallengeReader, which calls
             * Leaderboard.Companion.map on the nested reader.
             */
            public final Challenge map(ResponseReader reader) {
                String __typename = reader.readString(Challenge.FIELDS[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(__typename);
                Object value = reader.readObject(Challenge.FIELDS[1], ChallengeReader.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                return new Challenge(__typename, (Leaderboard) value);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Root of the response, holding the single challenge field.
     */
    public static final class Data implements com.apollographql.apollo.api.Operation.Data {

        public static final Companion companion = new Companion(null);
        /**
         * The challenge field takes its id argument from the operation variable named id, and is
         * not optional.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forObject("challenge", "challenge", MapsKt.mapOf(kotlin.TuplesKt.to("id", MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "id")))), false, null)};
        private final Challenge challenge;

        public Data(Challenge challenge) {
            this.challenge = challenge;
        }

        public static final ResponseField[] getFIELDS() {
            return FIELDS;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Delegates the whole subtree to Challenge's marshaller, nested under the
                    // challenge field.
                    writer.writeObject(ChallengeLeaderboardQuery.Data.FIELDS[0], ChallengeLeaderboardQuery.Data.this.getChallenge().marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.challenge, ((Data) other).challenge);
        }

        public final Challenge getChallenge() {
            return this.challenge;
        }

        @Override
        public int hashCode() {
            // Depends on challenge being non-null, which map guarantees but the public constructor
            // does not check.
            return this.challenge.hashCode();
        }

        @Override
        public String toString() {
            return "Data(challenge=" + this.challenge + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            public final Data map(ResponseReader reader) {
                // DataReader builds the Challenge from the nested object; a missing challenge
                // makes checkNotNull throw.
                Object value = reader.readObject(getFIELDS()[0], DataReader.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                return new Data((Challenge) value);
            }
        }
    }

    /**
     * One leaderboard entry: its __typename plus all entry fields, carried inside Fragments.
     */
    public static final class Entry {
        public static final Companion companion = new Companion(null);

        private static final ResponseField[] FIELDS;

        private final String __typename;
        private final Fragments fragments;

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            public final Entry map(ResponseReader reader) {
                String __typename = reader.readString(Entry.FIELDS[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(__typename);
                // The same reader is passed on to Fragments, so the fragment fields are read from
                // this entry's own object, not from a nested one.
                return new Entry(__typename, Fragments.companion.map(reader));
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // The array holds two identical __typename definitions, and only index 0 is read and
            // written here.
            FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
        }

        public Entry(String __typename, Fragments fragments) {
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFIELDS() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.__typename, entry.__typename)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, entry.fragments);
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String get__typename() {
            return this.__typename;
        }

        @Override
        public int hashCode() {
            // Same scheme as Challenge: typename hash times 31 plus fragments hash.
            return this.fragments.hashCode() + (this.__typename.hashCode() * 31);
        }

        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ChallengeLeaderboardQuery.Entry.FIELDS[0], ChallengeLeaderboardQuery.Entry.this.get__typename());
                    // The fragment fields are written into the same writer, flat beside
                    // __typename, mirroring how map reads them.
                    ChallengeLeaderboardQuery.Entry.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            return "Entry(__typename=" + this.__typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Wraps the parsed entry fragment so that Entry can hold it as one value.
         */
        public static final class Fragments {

            public static final Companion companion = new Companion(null);

            private static final ResponseField[] FIELDS;
            private final ChallengeLeaderboardEntry2 challengeLeaderboardEntryFragment;

            public static final class Companion {
                private Companion() {
                }

                public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                    this();
                }

                public final Fragments map(ResponseReader reader) {
                    // readFragment hands the reader to FragmentsReader, which delegates to
                    // ChallengeLeaderboardEntry2.mapper; a null result throws.
                    Object value = reader.readFragment(Fragments.FIELDS[0], FragmentsReader.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                    return new Fragments((ChallengeLeaderboardEntry2) value);
                }
            }

            static {
                ResponseField.Companion builder = ResponseField.Companion;
                // A single fragment field keyed on __typename, used at index 0 by readFragment.
                FIELDS = new ResponseField[]{builder.forFragment("__typename", "__typename", null)};
            }

            public Fragments(ChallengeLeaderboardEntry2 challengeLeaderboardEntryFragment) {
                this.challengeLeaderboardEntryFragment = challengeLeaderboardEntryFragment;
            }

            public static final ResponseField[] getFIELDS() {
                return FIELDS;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Fragments)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(this.challengeLeaderboardEntryFragment, ((Fragments) other).challengeLeaderboardEntryFragment);
            }

            public final ChallengeLeaderboardEntry2 getChallengeLeaderboardEntryFragment() {
                return this.challengeLeaderboardEntryFragment;
            }

            @Override
            public int hashCode() {
                return this.challengeLeaderboardEntryFragment.hashCode();
            }

            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment writes the fragment's fields at the current level, with no
                        // extra nesting.
                        writer.writeFragment(ChallengeLeaderboardQuery.Entry.Fragments.this.getChallengeLeaderboardEntryFragment().marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                return "Fragments(challengeLeaderboardEntryFragment=" + this.challengeLeaderboardEntryFragment + ")";
            }
        }
    }

    /**
     * The leaderboard for the requested scope: its typename and one page of entries.
     */
    public static final class Leaderboard {

        public static final Companion companion = new Companion(null);
        /**
         * Index 1 is the entries list, whose offset and limit arguments point at the operation
         * variables of the same names.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forList("entries", "entries", MapsKt.mapOf(kotlin.TuplesKt.to("offset", MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "offset"))), kotlin.TuplesKt.to("limit", MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "limit")))), false, null)};

        private final String __typename;
        private final List<Entry> entries;

        public Leaderboard(String __typename, List<Entry> entries) {
            this.__typename = __typename;
            this.entries = entries;
        }

        public static final ResponseField[] getFIELDS() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Leaderboard)) {
                return false;
            }
            Leaderboard that = (Leaderboard) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.__typename, that.__typename)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.entries, that.entries);
        }

        public final List<Entry> getEntries() {
            return this.entries;
        }

        public final String get__typename() {
            return this.__typename;
        }

        @Override
        public int hashCode() {
            // The list hash walks every entry, so its cost grows with the page size.
            return this.entries.hashCode() + (this.__typename.hashCode() * 31);
        }

        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ChallengeLeaderboardQuery.Leaderboard.FIELDS[0], ChallengeLeaderboardQuery.Leaderboard.this.get__typename());
                    // EntriesWriter2 writes each entry as a nested object through that entry's own
                    // marshaller.
                    writer.writeList(ChallengeLeaderboardQuery.Leaderboard.FIELDS[1], ChallengeLeaderboardQuery.Leaderboard.this.getEntries(), EntriesWriter2.INSTANCE);
                }
            };
        }

        @Override
        public String toString() {
            return "Leaderboard(__typename=" + this.__typename + ", entries=" + this.entries + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            public final Leaderboard map(ResponseReader reader) {
                String __typename = reader.readString(Leaderboard.FIELDS[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(__typename);
                // EntriesReader2 turns each list element into an Entry; a missing list makes
                // checkNotNull throw.
                List<Entry> entries = reader.readList(Leaderboard.FIELDS[1], EntriesReader2.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(entries);
                // Copies into a new list sized to the incoming one: collectionSizeOrDefault gives
                // the size of a Collection, or 10 otherwise. Each element is checked, so one null
                // among three entries fails the whole parse. An empty list yields a Leaderboard
                // with no entries.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (Entry entry : entries) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(entry);
                    arrayList.add(entry);
                }
                return new Leaderboard(__typename, arrayList);
            }
        }
    }

    /**
     * Stores the four variables as given, without checks. For no scope, pass an absent Input, not
     * null.
     */
    public ChallengeLeaderboardQuery(int challengeId, com.apollographql.apollo.api.Input<ChallengeLeaderboardScope> scope, int offset, int limit) {
        this.challengeId = challengeId;
        this.scope = scope;
        this.offset = offset;
        this.limit = limit;
        this.variables = new com.apollographql.apollo.api.Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                // A new VariablesMarshaller5 is made on each call, and it reads this query's
                // getters only when marshal runs.
                return new VariablesMarshaller5(ChallengeLeaderboardQuery.this);
            }

            // The scope variable is only included when it was set.
            @Override
            public Map<String, Object> valueMap() {
                // LinkedHashMap keeps the insertion order id, scope, offset, limit. For example,
                // id 5, an absent scope, offset 0 and limit 20 give {id=5, offset=0, limit=20}.
                Map<String, Object> map = new LinkedHashMap<>();
                ChallengeLeaderboardQuery query = ChallengeLeaderboardQuery.this;
                map.put("id", query.getChallengeId());
                if (query.getScope().defined) {
                    map.put("scope", query.getScope().value);
                }
                map.put("offset", query.getOffset());
                map.put("limit", query.getLimit());
                return map;
            }
        };
    }

    /**
     * Identity, since the parsed and the exposed data types are the same.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Two queries are equal when all four variables match; scope is compared through Input's own
     * equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChallengeLeaderboardQuery)) {
            return false;
        }
        ChallengeLeaderboardQuery that = (ChallengeLeaderboardQuery) other;
        if (this.challengeId != that.challengeId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scope, that.scope)) {
            return false;
        }
        if (this.offset != that.offset) {
            return false;
        }
        return this.limit == that.limit;
    }

    public final int getChallengeId() {
        return this.challengeId;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public int hashCode() {
        // Folds the variables with a multiplier of 31, wrapping silently on int overflow. For id
        // 2, scope hash s, offset 0 and limit 20, the result is (62+s)*961+20.
        return (((((this.challengeId * 31) + this.scope.hashCode()) * 31) + this.offset) * 31) + this.limit;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final com.apollographql.apollo.api.Input<ChallengeLeaderboardScope> getScope() {
        return this.scope;
    }

    @Override
    public String operationId() {
        // A fixed identifier, returned as is; nothing here computes it from the document at run
        // time.
        return "8a8b07007d4477f25c2f723eb0b6fd33bcae4f5941cfc2f1f336926261941bef";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new DataMapper7 is made on each call; it starts the parse at Data.Companion.map.
        return new DataMapper7();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public okio.ByteString composeRequestBody(boolean protobufEnabled, boolean usesUnknownDirectives, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this query and the three arguments unchanged to OperationRequestBodyComposer.
        return OperationRequestBodyComposer.compose(this, protobufEnabled, usesUnknownDirectives, scalarTypeAdapters);
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public String toString() {
        // Labels challengeId as id, matching the variable name used in the document.
        return "ChallengeLeaderboardQuery(id=" + this.challengeId + ", scope=" + this.scope + ", offset=" + this.offset + ", limit=" + this.limit + ")";
    }
}
