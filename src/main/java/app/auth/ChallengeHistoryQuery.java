package app.auth;

import app.fragments.ChallengeFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Query representation
 */
public final class ChallengeHistoryQuery implements d1.q_2<ChallengeHistoryQuery.Data, ChallengeHistoryQuery.Data, d1.o_2.c_2> {

    public static final Companion Companion = new Companion(null);

    /**
     * Sent as the request text. The alias challenge_history and the my_challenges arguments must
     * stay in step with Data.RESPONSE_FIELDS. Every fragment spread here must also be defined
     * here, or the document fails GraphQL validation.
     */
    private static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.k_2.a("query GameTabChallengeHistoryQuery($pageSize: Int, $offset: Int) {\n  challenge_history: my_challenges(finished: true, limit: $pageSize, offset: $offset) {\n    __typename\n    ...challengeFragment\n  }\n}\nfragment challengeFragment on Challenge {\n  __typename\n  id\n  title\n  description\n  icon\n  image\n  status\n  start_time\n  end_time\n  rewards {\n    __typename\n    ...rewardFragment\n  }\n  finished_matches: number_of_matches(statuses: [FINISHED])\n  total_matches: number_of_matches\n  sport {\n    __typename\n    ...sportFragment\n  }\n  event {\n    __typename\n    ...eventFragment\n  }\n  entry: my_leaderboard_entry {\n    __typename\n    ...challengeLeaderboardEntryFragment\n  }\n  leaderEntries: leaderboard(scope: ALL) {\n    __typename\n    number_of_participants\n    entries(limit: 3) {\n      __typename\n      ...challengeLeaderboardEntryFragment\n    }\n  }\n  friendEntries: leaderboard(scope: FRIENDS) {\n    __typename\n    number_of_participants\n    entries(limit: 3) {\n      __typename\n      ...challengeLeaderboardEntryFragment\n    }\n  }\n  vote_counters {\n    __typename\n    correct_votes\n  }\n}\nfragment rewardFragment on RewardInterface {\n  __typename\n  description\n  ... rewardFragmentBox\n}\nfragment rewardFragmentBox on BoxReward {\n  __typename\n  description\n  box_mold {\n    __typename\n    id\n    available\n    description\n    lottie_resource {\n      __typename\n      fallback\n      name\n    }\n    name\n    price\n  }\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment eventFragment on Event {\n  __typename\n  uuid\n  name\n  following\n  full_name\n  start_date\n  end_date\n  participants {\n    __typename\n    name\n    id\n    picture\n    sport {\n      __typename\n      id\n    }\n  }\n}\nfragment challengeLeaderboardEntryFragment on ChallengeLeaderboardEntry {\n  __typename\n  id\n  rank\n  score\n  number_of_votes\n  reward {\n    __typename\n    ...rewardFragment\n  }\n  user {\n    __typename\n    id\n    display_name\n    image\n    badges(limit: 1, priority: SELECTED) {\n      __typename\n      image\n    }\n  }\n}");

    /**
     * Must equal the operation name inside QUERY_DOCUMENT, which differs from the class name.
     */
    private static final d1.p_2 OPERATION_NAME = new d1.p_2() {
        @Override
        public String name() {
            return "GameTabChallengeHistoryQuery";
        }
    };

    /**
     * Excluded from Java serialization and from equals and hashCode. It holds no values of its
     * own; it reads pageSize and offset through the getters each time it is used.
     */
    private final transient d1.o_2.c_2 variables;

    private final d1.l_2<java.lang.Integer> pageSize;

    private final d1.l_2<java.lang.Integer> offset;


    public ChallengeHistoryQuery(
            d1.l_2<java.lang.Integer> pageSize,
            d1.l_2<java.lang.Integer> offset) {
        tj.k_2.f(pageSize, "pageSize");
        tj.k_2.f(offset, "offset");
        this.pageSize = pageSize;
        this.offset = offset;
        // Both methods read the current fields of this instance on every call, so the written
        // variables and the map always agree.
        this.variables = new d1.o_2.c_2() {

            @Override
            public com.apollographql.apollo.api.internal.f_2 b() {
                return new com.apollographql.apollo.api.internal.f_2() {

                    @Override
                    public void a(com.apollographql.apollo.api.internal.InputFieldWriter writer) {
                        tj.k_2.g(writer, "writer");
                        // A variable whose flag b is false is left out entirely rather than
                        // written as null. pageSize and offset are checked independently.
                        if (ChallengeHistoryQuery.this.getPageSize().b) {
                            writer.c("pageSize", ((java.lang.Integer) ChallengeHistoryQuery.this.getPageSize().a));
                        }
                        if (ChallengeHistoryQuery.this.getOffset().b) {
                            writer.c("offset", ((java.lang.Integer) ChallengeHistoryQuery.this.getOffset().a));
                        }
                    }
                };
            }

            @Override
            public java.util.Map<java.lang.String, Object> c() {
                // LinkedHashMap keeps pageSize before offset, the same order the writer above
                // uses. Example: pageSize present as 20 and offset absent gives a map holding only
                // pageSize=20.
                java.util.Map<java.lang.String, Object> map = new java.util.LinkedHashMap<>();
                if (ChallengeHistoryQuery.this.getPageSize().b) map.put("pageSize", ChallengeHistoryQuery.this.getPageSize().a);
                if (ChallengeHistoryQuery.this.getOffset().b) map.put("offset", ChallengeHistoryQuery.this.getOffset().a);
                return map;
            }
        };
    }

    @Override
    public java.lang.String a() {
        // Constant identifier for this operation. It is not computed at runtime, so editing
        // QUERY_DOCUMENT does not change it.
        return "7d6b4912f1e7a4f041be285e78c164da8d0274821eb1952ae47ec36e943daec7";
    }

    /**
     * The response data is returned unchanged, so Data serves as both the raw and the wrapped
     * result type.
     */
    @Override
    public Data e(Data data) {
        return data;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> b() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMapper<Data>() {
            @Override
            public Data a(ResponseReader responseReader) {
                tj.k_2.g(responseReader, "responseReader");
                return Data.Companion.map(responseReader);
            }
        };
    }

    @Override
    public java.lang.String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public rk.h_2 d(
            boolean withQueryDocument,
            boolean withOperationName,
            d1.t_2 scalarTypeAdapters) {
        tj.k_2.f(scalarTypeAdapters, "scalarTypeAdapters");
        // The two flags choose whether the document text and the operation name go into the
        // request body.
        return com.apollographql.apollo.api.internal.h_2.a(this, withQueryDocument, withOperationName, scalarTypeAdapters);
    }

    @Override
    public d1.p_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public d1.o_2.c_2 f() {
        return variables;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof ChallengeHistoryQuery)) return false;

        ChallengeHistoryQuery that = (ChallengeHistoryQuery) other;
        // Only pageSize and offset are compared, because variables is derived from them. hashCode
        // below combines the same two fields in the same order.
        if (!tj.k_2.a(this.pageSize, that.pageSize))
            return false;
        if (!tj.k_2.a(this.offset, that.offset))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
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
     * One finished challenge from the list. Its __typename and the fields of challengeFragment
     * both come from the same response object, not from a nested one.
     */
    public static final class Challenge_history {

        public static final Companion Companion = new Companion(null);

        private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("__typename", "__typename", null, false, null)
        };


        private final java.lang.String __typename;

        private final Fragments fragments;


        public final java.lang.String get__typename() {
            return this.__typename;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final com.apollographql.apollo.api.internal.n_2 marshaller() {
            return new com.apollographql.apollo.api.internal.n_2() {

                @Override
                public void a(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    tj.k_2.g(writer, "writer");
                    // __typename is written first, then the fragment's fields go into the same
                    // writer. This mirrors the read order in Companion.map.
                    writer.f(RESPONSE_FIELDS[0], Challenge_history.this.get__typename());
                    Challenge_history.this.getFragments().marshaller().a(writer);
                }
            };
        }

        public Challenge_history(java.lang.String __typename, Fragments fragments) {
            tj.k_2.f(__typename, "__typename");
            tj.k_2.f(fragments, "fragments");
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
            if (!tj.k_2.a(this.__typename, that.__typename))
                return false;
            if (!tj.k_2.a(this.fragments, that.fragments))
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

        public static final class Fragments {

            public static final Companion Companion = new Companion(null);

            /**
             * A fragment field keyed on __typename. Reading it passes the current object to
             * ChallengeFragmentReader instead of descending into a child.
             */
            private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
                    ResponseField.g.e("__typename", "__typename", null)
            };


            private final ChallengeFragment challengeFragment;


            public final ChallengeFragment getChallengeFragment() {
                return this.challengeFragment;
            }

            public final com.apollographql.apollo.api.internal.n_2 marshaller() {
                return new com.apollographql.apollo.api.internal.n_2() {

                    @Override
                    public void a(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                        tj.k_2.g(writer, "writer");
                        writer.g(getChallengeFragment().marshaller());
                    }
                };
            }

            public Fragments(ChallengeFragment challengeFragment) {
                tj.k_2.f(challengeFragment, "challengeFragment");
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
                if (!tj.k_2.a(this.challengeFragment, that.challengeFragment))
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

                public Companion(tj.g_2 marker) {
                    this();
                }

                public final Fragments map(ResponseReader reader) {
                    tj.k_2.f(reader, "reader");
                    // This is the same reader that already read __typename, so both values come
                    // from one list element.
                    Object object = reader.d(RESPONSE_FIELDS[0], ChallengeFragmentReader.INSTANCE);
                    tj.k_2.c(object);
                    ChallengeFragment challengeFragment = (ChallengeFragment) object;
                    return new Fragments(challengeFragment);
                }
            }
        }

        public static final class Companion {

            private Companion() {
            }

            public Companion(tj.g_2 marker) {
                this();
            }

            public final Challenge_history map(ResponseReader reader) {
                tj.k_2.f(reader, "reader");
                // __typename must be read before the fragment. Fragments.Companion.map then reuses
                // this reader for the same object.
                java.lang.String __typename = reader.j(RESPONSE_FIELDS[0]);
                tj.k_2.c(__typename);
                Fragments fragments = Fragments.Companion.map(reader);
                return new Challenge_history(__typename, fragments);
            }
        }
    }

    /**
     * Data object of query result.
     */
    public static final class Data implements d1.o_2.b_2 {

        public static final Companion Companion = new Companion(null);

        /**
         * Response key challenge_history maps to server field my_challenges. Its arguments are
         * finished=true, with limit and offset bound to the pageSize and offset variables. This
         * must match the selection in QUERY_DOCUMENT.
         */
        private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
                ResponseField.g.g("challenge_history", "my_challenges", kotlin.collections.f0_2.h(hj.u_2.a("finished", "true"), hj.u_2.a("limit", kotlin.collections.f0_2.h(hj.u_2.a("kind", "Variable"), hj.u_2.a("variableName", "pageSize"))), hj.u_2.a("offset", kotlin.collections.f0_2.h(hj.u_2.a("kind", "Variable"), hj.u_2.a("variableName", "offset")))), false, null)
        };


        private final java.util.List<Challenge_history> challengeHistory;


        public final java.util.List<Challenge_history> getChallengeHistory() {
            return this.challengeHistory;
        }

        @Override
        public com.apollographql.apollo.api.internal.n_2 a() {
            return new com.apollographql.apollo.api.internal.n_2() {

                @Override
                public void a(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    tj.k_2.g(writer, "writer");
                    // Items are written with ChallengeHistoryListWriter, the counterpart of the
                    // ChallengeHistoryListReader used when reading.
                    writer.d(RESPONSE_FIELDS[0], getChallengeHistory(), ChallengeHistoryListWriter.INSTANCE);
                }
            };
        }

        public Data(java.util.List<Challenge_history> challenge_history) {
            tj.k_2.f(challenge_history, "challenge_history");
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
            if (!tj.k_2.a(this.challengeHistory, that.challengeHistory))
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

            public Companion(tj.g_2 marker) {
                this();
            }

            public final Data map(ResponseReader reader) {
                tj.k_2.f(reader, "reader");
                // Each element is read through ChallengeHistoryListReader. The result is copied
                // into a new ArrayList in server order, with each element cast to
                // Challenge_history.
                java.lang.Iterable iterable = reader.k(RESPONSE_FIELDS[0], ChallengeHistoryListReader.INSTANCE);
                tj.k_2.c(iterable);
                java.util.ArrayList arrayList = new java.util.ArrayList(kotlin.collections.p_2.q(iterable, 10));
                for (java.lang.Object t : iterable) {
                    tj.k_2.c(t);
                    arrayList.add(((Challenge_history) t));
                }
                return new Data(arrayList);
            }
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(tj.g_2 marker) {
            this();
        }
    }

    /**
     * Mask 3 sets bits 1 and 2, so both pageSize and offset are absent and neither variable is
     * sent.
     */
    public ChallengeHistoryQuery() {
        this(null, null, 3, null);
    }

    // Bit 1 of mask replaces pageSize, bit 2 replaces offset with an absent value.
    public ChallengeHistoryQuery(d1.l_2 pageSize, d1.l_2 offset,
                                int mask, tj.g_2 marker) {
        // Example: mask 2 keeps the given pageSize and replaces offset. The marker argument is
        // never read.
        this((mask & 1) != 0 ? d1.l_2.c.a() : pageSize, (mask & 2) != 0 ? d1.l_2.c.a() : offset);
    }

    public final d1.l_2<java.lang.Integer> getPageSize() {
        return this.pageSize;
    }

    public final d1.l_2<java.lang.Integer> getOffset() {
        return this.offset;
    }
}
