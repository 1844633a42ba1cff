/*
 * Describes the paged query for finished challenges and maps its response into typed objects. The
 * constructor stores the pageSize and offset inputs and builds a Variables object whose marshaller
 * and valueMap include only defined inputs, while the query text, operation name and id stay
 * fixed. A response flows through responseFieldMapper into Data.Companion.map, which reads the
 * aliased challenge_history list via ChallengeHistoryListReader, each item into Challenge_history
 * and its Fragments, ending in ChallengeFragment. The marshallers walk the same tree the other
 * way, through ChallengeHistoryListWriter, to write a Data back out.
 */
package app.auth;

import app.fragments.ChallengeFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Query representation
 */
public final class ChallengeHistoryQuery extends app.graphql.BaseOperation<ChallengeHistoryQuery.Data, ChallengeHistoryQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<ChallengeHistoryQuery.Data, ChallengeHistoryQuery.Data, com.apollographql.apollo.api.Operation.Variables> {

    public static final Companion Companion = new Companion(null);

    /**
     * Query text sent to the server, minified once at class load; it asks only for finished
     * challenges and caps each leaderboard at 3 entries. The alias challenge_history must match
     * the response name in Data.RESPONSE_FIELDS, because the reader looks the list up by that
     * name.
     */
    private static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query GameTabChallengeHistoryQuery($pageSize: Int, $offset: Int) {\n  challenge_history: my_challenges(finished: true, limit: $pageSize, offset: $offset) {\n    __typename\n    ...challengeFragment\n  }\n}\nfragment challengeFragment on Challenge {\n  __typename\n  id\n  title\n  description\n  icon\n  image\n  status\n  start_time\n  end_time\n  rewards {\n    __typename\n    ...rewardFragment\n  }\n  finished_matches: number_of_matches(statuses: [FINISHED])\n  total_matches: number_of_matches\n  sport {\n    __typename\n    ...sportFragment\n  }\n  event {\n    __typename\n    ...eventFragment\n  }\n  entry: my_leaderboard_entry {\n    __typename\n    ...challengeLeaderboardEntryFragment\n  }\n  leaderEntries: leaderboard(scope: ALL) {\n    __typename\n    number_of_participants\n    entries(limit: 3) {\n      __typename\n      ...challengeLeaderboardEntryFragment\n    }\n  }\n  friendEntries: leaderboard(scope: FRIENDS) {\n    __typename\n    number_of_participants\n    entries(limit: 3) {\n      __typename\n      ...challengeLeaderboardEntryFragment\n    }\n  }\n  vote_counters {\n    __typename\n    correct_votes\n  }\n}\nfragment rewardFragment on RewardInterface {\n  __typename\n  description\n  ... rewardFragmentBox\n}\nfragment rewardFragmentBox on BoxReward {\n  __typename\n  description\n  box_mold {\n    __typename\n    id\n    available\n    description\n    lottie_resource {\n      __typename\n      fallback\n      name\n    }\n    name\n    price\n  }\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment eventFragment on Event {\n  __typename\n  uuid\n  name\n  following\n  full_name\n  start_date\n  end_date\n  participants {\n    __typename\n    name\n    id\n    picture\n    sport {\n      __typename\n      id\n    }\n  }\n}\nfragment challengeLeaderboardEntryFragment on ChallengeLeaderboardEntry {\n  __typename\n  id\n  rank\n  score\n  number_of_votes\n  reward {\n    __typename\n    ...rewardFragment\n  }\n  user {\n    __typename\n    id\n    display_name\n    image\n    badges(limit: 1, priority: SELECTED) {\n      __typename\n      image\n    }\n  }\n}");

    /**
     * Sent with the request when composeRequestBody is asked to include the name; it matches the
     * operation name inside QUERY_DOCUMENT rather than the class name, and toString prints the
     * same text.
     */
    private static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "GameTabChallengeHistoryQuery";
        }
    };

    /**
     * Built once in the constructor from the two inputs; it is transient, so Java serialization
     * skips it, and equals and hashCode ignore it, since it is derived wholly from pageSize and
     * offset.
     */
    private final transient com.apollographql.apollo.api.Operation.Variables variables;

    /**
     * Bound to $pageSize and sent as limit; an absent Input leaves the variable out of the
     * request, while a defined one is always passed on, even when its value is null.
     */
    private final com.apollographql.apollo.api.Input<java.lang.Integer> pageSize;

    /**
     * Bound to $offset and follows the same absent or defined rule; for example, pageSize 20 with
     * offset 40 asks for the third page.
     */
    private final com.apollographql.apollo.api.Input<java.lang.Integer> offset;


    /**
     * Both Inputs must be non-null objects; to leave a variable out, pass an absent Input rather
     * than null, or use the mask constructor below.
     */
    public ChallengeHistoryQuery(
            com.apollographql.apollo.api.Input<java.lang.Integer> pageSize,
            com.apollographql.apollo.api.Input<java.lang.Integer> offset) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageSize, "pageSize");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offset, "offset");
        this.pageSize = pageSize;
        this.offset = offset;
        // The Variables object reads the fields through the getters each time it runs rather than
        // copying them; since both fields are final, every call sees the same values.
        this.variables = new com.apollographql.apollo.api.Operation.Variables() {

            @Override
            public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
                return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {

                    @Override
                    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        // Absent inputs are skipped and pageSize is written before offset; with
                        // pageSize defined as 20 and offset absent, only pageSize is written, with
                        // value 20.
                        if (ChallengeHistoryQuery.this.getPageSize().defined) {
                            writer.writeInt("pageSize", ((java.lang.Integer) ChallengeHistoryQuery.this.getPageSize().value));
                        }
                        if (ChallengeHistoryQuery.this.getOffset().defined) {
                            writer.writeInt("offset", ((java.lang.Integer) ChallengeHistoryQuery.this.getOffset().value));
                        }
                    }
                };
            }

            @Override
            public java.util.Map<java.lang.String, Object> valueMap() {
                // LinkedHashMap keeps insertion order, so pageSize comes before offset when both
                // are defined; with both absent, as from the no-argument constructor, the map is
                // empty.
                java.util.Map<java.lang.String, Object> map = new java.util.LinkedHashMap<>();
                if (ChallengeHistoryQuery.this.getPageSize().defined) map.put("pageSize", ChallengeHistoryQuery.this.getPageSize().value);
                if (ChallengeHistoryQuery.this.getOffset().defined) map.put("offset", ChallengeHistoryQuery.this.getOffset().value);
                return map;
            }
        };
    }

    @Override
    public java.lang.String operationId() {
        // Fixed identifier returned for every instance, whatever the variables; editing
        // QUERY_DOCUMENT does not change it.
        return "7d6b4912f1e7a4f041be285e78c164da8d0274821eb1952ae47ec36e943daec7";
    }

    @Override
    public Data wrapData(Data data) {
        // Response data and wrapped data share the Data type, so the same object is returned
        // unchanged.
        return data;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        // Builds a new stateless mapper on each call; it hands the whole response reader to
        // Data.Companion.map, which begins by reading the challenge_history list.
        return new com.apollographql.apollo.api.internal.ResponseFieldMapper<Data>() {
            @Override
            public Data map(ResponseReader responseReader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "responseReader");
                return Data.Companion.map(responseReader);
            }
        };
    }

    @Override
    public java.lang.String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public okio.ByteString composeRequestBody(
            boolean withQueryDocument,
            boolean withOperationName,
            com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Delegates to the library composer, which reads what it needs from this operation; the
        // two flags decide whether the query text and the operation name go into the body.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, withQueryDocument, withOperationName, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return variables;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        // Only pageSize and offset are compared, so two instances with equal inputs count as the
        // same query.
        if (!(other instanceof ChallengeHistoryQuery)) return false;

        ChallengeHistoryQuery that = (ChallengeHistoryQuery) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pageSize, that.pageSize))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.offset, that.offset))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two input hashes as 31 * pageSize hash + offset hash, over the same fields
        // equals compares, so equal queries hash equally.
        int result = pageSize.hashCode();
        result = 31 * result + offset.hashCode();
        return result;
    }

    @Override
    public java.lang.String toString() {
        String str = "GameTabChallengeHistoryQuery(" +
                "pageSize=" + pageSize + ", " +
                "offset=" + offset +
                ")";
        return str;
    }

    /**
     * One element of the challenge_history list: its __typename plus the challenge fields, held in
     * Fragments because the query spreads challengeFragment directly inside each element.
     */
    public static final class Challenge_history {

        public static final Companion Companion = new Companion(null);

        /**
         * The map and marshaller below use only index 0, a non-nullable __typename string.
         */
        private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
        };


        private final java.lang.String __typename;

        private final Fragments fragments;


        public final java.lang.String get__typename() {
            return this.__typename;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first and then the fragment's fields into the same writer, in the same
         * order Companion.map reads them from one reader.
         */
        public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {

                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(RESPONSE_FIELDS[0], Challenge_history.this.get__typename());
                    Challenge_history.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        /**
         * Both arguments must be non-null; Companion.map ensures this by checking __typename right
         * after reading it.
         */
        public Challenge_history(java.lang.String __typename, Fragments fragments) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(__typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public static ResponseField[] responseFields() {
            return RESPONSE_FIELDS;
        }

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) return true;
            if (!(other instanceof Challenge_history)) return false;

            Challenge_history that = (Challenge_history) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.__typename, that.__typename))
                return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, that.fragments))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = __typename.hashCode();
            result = 31 * result + fragments.hashCode();
            return result;
        }

        @Override
        public java.lang.String toString() {
            String str = "Challenge_history(" +
                    "__typename=" + __typename + ", " +
                    "fragments=" + fragments +
                    ")";
            return str;
        }

        /**
         * Holds the ChallengeFragment parsed from the same response object that supplies the
         * enclosing element's __typename.
         */
        public static final class Fragments {

            public static final Companion Companion = new Companion(null);

            private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
                    ResponseField.Companion.forFragment("__typename", "__typename", null)
            };


            private final ChallengeFragment challengeFragment;


            public final ChallengeFragment getChallengeFragment() {
                return this.challengeFragment;
            }

            public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {

                    @Override
                    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(getChallengeFragment().marshaller());
                    }
                };
            }

            public Fragments(ChallengeFragment challengeFragment) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeFragment, "challengeFragment");
                this.challengeFragment = challengeFragment;
            }

            public static ResponseField[] responseFields() {
                return RESPONSE_FIELDS;
            }

            @Override
            public boolean equals(java.lang.Object other) {
                if (this == other) return true;
                if (!(other instanceof Fragments)) return false;

                Fragments that = (Fragments) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.challengeFragment, that.challengeFragment))
                    return false;
                return true;
            }

            @Override
            public int hashCode() {
                return challengeFragment.hashCode();
            }

            @Override
            public java.lang.String toString() {
                String str = "Fragments(" +
                        "challengeFragment=" + challengeFragment +
                        ")";
                return str;
            }

            public static final class Companion {

                private Companion() {
                }

                public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                    this();
                }

                public final Fragments map(ResponseReader reader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                    // readFragment calls ChallengeFragmentReader, which parses with
                    // ChallengeFragment.Companion.parse; a null result fails checkNotNull, so
                    // every element must yield a fragment.
                    Object object = reader.readFragment(RESPONSE_FIELDS[0], ChallengeFragmentReader.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(object);
                    ChallengeFragment challengeFragment = (ChallengeFragment) object;
                    return new Fragments(challengeFragment);
                }
            }
        }

        public static final class Companion {

            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            public final Challenge_history map(ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                // A null __typename throws here and stops the whole list read; the fragment is
                // then read from the same reader, not from a nested object.
                java.lang.String __typename = reader.readString(RESPONSE_FIELDS[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(__typename);
                Fragments fragments = Fragments.Companion.map(reader);
                return new Challenge_history(__typename, fragments);
            }
        }
    }

    /**
     * Data object of query result.
     */
    public static final class Data implements com.apollographql.apollo.api.Operation.Data {

        public static final Companion Companion = new Companion(null);

        /**
         * Maps the response key challenge_history to the server field my_challenges, with finished
         * fixed to true and limit and offset bound by name to the pageSize and offset variables,
         * as in QUERY_DOCUMENT; false marks the list as not optional.
         */
        private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
                ResponseField.Companion.forList("challenge_history", "my_challenges", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("finished", "true"), kotlin.TuplesKt.to("limit", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "pageSize"))), kotlin.TuplesKt.to("offset", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "offset")))), false, null)
        };


        /**
         * Non-null list, kept in the order the server returned it.
         */
        private final java.util.List<Challenge_history> challengeHistory;


        public final java.util.List<Challenge_history> getChallengeHistory() {
            return this.challengeHistory;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {

                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    // Hands the list to ChallengeHistoryListWriter, which writes each element
                    // through its own marshaller under the challenge_history key.
                    writer.writeList(RESPONSE_FIELDS[0], getChallengeHistory(), ChallengeHistoryListWriter.INSTANCE);
                }
            };
        }

        /**
         * The list must be non-null; its elements are not checked here, but Companion.map rejects
         * null elements before building a Data.
         */
        public Data(java.util.List<Challenge_history> challenge_history) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challenge_history, "challenge_history");
            this.challengeHistory = challenge_history;
        }

        public static ResponseField[] responseFields() {
            return RESPONSE_FIELDS;
        }

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;

            Data that = (Data) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.challengeHistory, that.challengeHistory))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return challengeHistory.hashCode();
        }

        @Override
        public java.lang.String toString() {
            String str = "Data(" +
                    "challenge_history=" + challengeHistory +
                    ")";
            return str;
        }

        public static final class Companion {

            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            public final Data map(ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                // Each list item is read as a nested object through ChallengeHistoryListReader; a
                // missing or null list fails checkNotNull.
                java.lang.Iterable iterable = reader.readList(RESPONSE_FIELDS[0], ChallengeHistoryListReader.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(iterable);
                // Initial capacity is the item count when the iterable is a Collection and 10
                // otherwise; for example, 25 items give a capacity of 25.
                java.util.ArrayList arrayList = new java.util.ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (java.lang.Object t : iterable) {
                    // A null item throws instead of entering the list, so a parsed Data never
                    // holds null elements.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(t);
                    arrayList.add(((Challenge_history) t));
                }
                return new Data(arrayList);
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
     * Mask 3 has bits 1 and 2 set, so both null arguments are replaced with absent Inputs; the
     * query then writes no variables and valueMap is empty.
     */
    public ChallengeHistoryQuery() {
        this(null, null, 3, null);
    }

    // Bit 1 of mask replaces pageSize, bit 2 replaces offset with an absent value.
    public ChallengeHistoryQuery(com.apollographql.apollo.api.Input pageSize, com.apollographql.apollo.api.Input offset,
                                int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // With mask 1 only pageSize becomes absent and the given offset is kept; with mask 0 both
        // arguments pass through unchanged to the main constructor's checks.
        this((mask & 1) != 0 ? com.apollographql.apollo.api.Input.Companion.absent() : pageSize, (mask & 2) != 0 ? com.apollographql.apollo.api.Input.Companion.absent() : offset);
    }

    /**
     * Read by the Variables marshaller and valueMap each time they run.
     */
    public final com.apollographql.apollo.api.Input<java.lang.Integer> getPageSize() {
        return this.pageSize;
    }

    public final com.apollographql.apollo.api.Input<java.lang.Integer> getOffset() {
        return this.offset;
    }
}
