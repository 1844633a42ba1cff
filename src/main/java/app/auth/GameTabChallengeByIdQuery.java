/*
 * Defines one GraphQL query that loads a single challenge by integer id, along with two
 * leaderboard slices: up to three entries in the ALL scope and up to ten in the FRIENDS scope. It
 * also pulls in the challenge fragment fields. The request side is simple: challengeId becomes the
 * only variable, challenge_id, which the request body composer sends together with the fixed
 * minified document. Parsing runs from responseFieldMapper through ResponseReaderMapper to
 * Data.Companion.read, and from there down the nested types' read methods. The marshallers write
 * the same tree back out, and each type's reads and writes index into one shared RESPONSE_FIELDS
 * array.
 */
package app.auth;

import okio.ByteString;
import app.fragments.ChallengeFragment;
import app.fragments.RewardFragment;
import app.fragments.UserMiniFragment;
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
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import kotlin.jvm.functions.Function1;
import kotlin.TuplesKt;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * The Data class fills both the data and the wrapped-result type parameters, which is why wrapData
 * can return its argument unchanged. An instance holds only the id. The variables, name, document
 * and mapper are all derived from that id or from static constants.
 */
public final class GameTabChallengeByIdQuery extends app.graphql.BaseOperation<GameTabChallengeByIdQuery.Data, GameTabChallengeByIdQuery.Data, Operation.Variables> implements Query<GameTabChallengeByIdQuery.Data, GameTabChallengeByIdQuery.Data, Operation.Variables> {
    /**
     * Holds no members; the static instance exists only as the conventional companion holder.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Minified once, when the class initialises, and shared by every instance. Besides the
     * operation, the string holds each fragment definition the operation spreads, directly or
     * through other fragments. The aliases details_leaderboard_top and details_friends, and the
     * limits 3 and 10, must stay in step with the RESPONSE_FIELDS arrays of Challenge2,
     * DetailsLeaderboardTop and DetailsFriends. Otherwise the reader looks for keys or argument
     * values the server was never asked for.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GameTabChallengeByIdQuery($challenge_id: Int!) {\n  challenge(id: $challenge_id) {\n    __typename\n    ...challengeFragment\n    number_of_matches\n    number_of_participants\n    details_leaderboard_top: leaderboard(scope: ALL) {\n      __typename\n      entries(limit: 3) {\n        __typename\n        rank\n        score\n        number_of_votes\n        reward {\n          __typename\n          ...rewardFragment\n        }\n        user {\n          __typename\n          badges(limit: 1, priority: SELECTED) {\n            __typename\n            image\n          }\n          ...userMiniFragment\n        }\n      }\n    }\n    details_friends: leaderboard(scope: FRIENDS) {\n      __typename\n      number_of_participants\n      entries(limit: 10) {\n        __typename\n        rank\n        score\n        number_of_votes\n        user {\n          __typename\n          ...userMiniFragment\n        }\n      }\n    }\n  }\n}\nfragment challengeFragment on Challenge {\n  __typename\n  id\n  title\n  description\n  icon\n  image\n  status\n  start_time\n  end_time\n  rewards {\n    __typename\n    ...rewardFragment\n  }\n  finished_matches: number_of_matches(statuses: [FINISHED])\n  total_matches: number_of_matches\n  sport {\n    __typename\n    ...sportFragment\n  }\n  event {\n    __typename\n    ...eventFragment\n  }\n  entry: my_leaderboard_entry {\n    __typename\n    ...challengeLeaderboardEntryFragment\n  }\n  leaderEntries: leaderboard(scope: ALL) {\n    __typename\n    number_of_participants\n    entries(limit: 3) {\n      __typename\n      ...challengeLeaderboardEntryFragment\n    }\n  }\n  friendEntries: leaderboard(scope: FRIENDS) {\n    __typename\n    number_of_participants\n    entries(limit: 3) {\n      __typename\n      ...challengeLeaderboardEntryFragment\n    }\n  }\n  vote_counters {\n    __typename\n    correct_votes\n  }\n}\nfragment rewardFragment on RewardInterface {\n  __typename\n  description\n  ... rewardFragmentBox\n}\nfragment rewardFragmentBox on BoxReward {\n  __typename\n  description\n  box_mold {\n    __typename\n    id\n    available\n    description\n    lottie_resource {\n      __typename\n      fallback\n      name\n    }\n    name\n    price\n  }\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment eventFragment on Event {\n  __typename\n  uuid\n  name\n  following\n  full_name\n  start_date\n  end_date\n  participants {\n    __typename\n    name\n    id\n    picture\n    sport {\n      __typename\n      id\n    }\n  }\n}\nfragment challengeLeaderboardEntryFragment on ChallengeLeaderboardEntry {\n  __typename\n  id\n  rank\n  score\n  number_of_votes\n  reward {\n    __typename\n    ...rewardFragment\n  }\n  user {\n    __typename\n    id\n    display_name\n    image\n    badges(limit: 1, priority: SELECTED) {\n      __typename\n      image\n    }\n  }\n}\nfragment userMiniFragment on User {\n  __typename\n  id\n  username\n  display_name\n  image\n  relationship_status\n  me\n}");
    /**
     * A single anonymous instance shared by every query object. Its name matches the operation
     * name declared at the head of QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GameTabChallengeByIdQuery";
        }
    };
    /**
     * The only input. Equality, hashing, toString and both variable encodings all derive from this
     * value, so two queries built with the same id behave identically.
     */
    private final int challengeId;
    /**
     * Built once in the constructor rather than on each call to variables(). Marked transient, so
     * Java serialization skips it and it is not restored with the object.
     */
    private final transient Operation.Variables variables;

    /**
     * No range check is made: zero, negative and any other int are stored and sent to the server
     * unchanged.
     */
    public GameTabChallengeByIdQuery(int challengeId) {
        this.challengeId = challengeId;
        // The anonymous Variables object reads the id through the enclosing instance each time it
        // is used. Because challengeId is final, the marshalled value and the value map always
        // agree.
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                return new InputFieldMarshaller() {
                    @Override
                    public void marshal(InputFieldWriter writer) throws java.io.IOException {
                        // Throws straight away if a null writer is handed in, before anything is
                        // written.
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // This key must equal the map key in valueMap() below and the variable name
                        // declared in QUERY_DOCUMENT.
                        writer.writeInt("challenge_id", Integer.valueOf(GameTabChallengeByIdQuery.this.getChallengeId()));
                    }
                };
            }

            // Builds a fresh one-entry map on each call, so callers cannot affect later calls by
            // mutating the result. Example: new
            // GameTabChallengeByIdQuery(42).variables().valueMap() yields {challenge_id=42}.
            @Override
            public Map<String, Object> valueMap() {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("challenge_id", Integer.valueOf(GameTabChallengeByIdQuery.this.getChallengeId()));
                return linkedHashMap;
            }
        };
    }

    /**
     * Returns a constant that does not depend on challengeId, so every instance reports the same
     * identifier whatever id it carries.
     */
    @Override
    public String operationId() {
        return "7835e3ba6c8189f9b645a57e037d99845ea59e48c98cb28c304372c2b2d64f4f";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper is created on each call. It holds no state and only forwards to
        // Data.Companion.read.
        return new ResponseReaderMapper();
    }

    /**
     * Returns the shared minified string; the id is not inlined into it but travels separately as
     * the challenge_id variable.
     */
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Only checks that scalarTypeAdapters is non-null and then hands everything to
     * OperationRequestBodyComposer.compose. The two flags pass through unchanged and decide what
     * compose puts in the body.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Compares the id alone. The class is final, so the instanceof test cannot admit a subclass
     * with extra state.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameTabChallengeByIdQuery)) {
            return false;
        }
        // Two queries for the same challenge are equal even though each owns its own Variables
        // object, because the variables are derived from the id.
        return this.challengeId == ((GameTabChallengeByIdQuery) obj).challengeId;
    }

    @Override
    public Operation.Variables variables() {
        // Returns the object built in the constructor, so repeated calls yield the same instance.
        return this.variables;
    }

    public final int getChallengeId() {
        return this.challengeId;
    }

    /**
     * Identity. The response Data is already the result type, so no wrapping step is needed.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Uses the id itself as the hash, which stays consistent with equals. Example: a query for
     * challenge 42 hashes to 42, and one for challenge -1 hashes to -1.
     */
    @Override
    public int hashCode() {
        return this.challengeId;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String toString() {
        // Uses the GraphQL variable name challenge_id, so a query for 7 prints
        // GameTabChallengeByIdQuery(challenge_id=7).
        return "GameTabChallengeByIdQuery(challenge_id=" + this.challengeId + ')';
    }

    /**
     * Root of the parsed response. It holds the one required challenge object, and a null
     * challenge cannot be constructed.
     */
    public static final class Data implements Operation.Data {
        public static final Companion Companion = new Companion(null);
        /**
         * One non-optional object field. Its id argument is recorded as a reference to the
         * variable challenge_id rather than as a literal number. That ties it to $challenge_id in
         * QUERY_DOCUMENT and lets one field description serve every id.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forObject("challenge", "challenge", MapsKt.mapOf(TuplesKt.to("id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "challenge_id")))), false, null)};
        private final Challenge2 challenge;

        public Data(Challenge2 challenge) {
            // Throws on null, so every Data instance carries a challenge.
            Intrinsics.checkNotNullParameter(challenge, "challenge");
            this.challenge = challenge;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads the challenge field and passes the nested reader to Challenge2.Companion.read.
             * It then wraps the result, so a complete Data exists only once the whole subtree has
             * parsed.
             */
            public final Data read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // The Function1 receives a reader scoped to the challenge object, not the root
                // reader. Every field Challenge2 reads is therefore looked up inside that object.
                Object challenge = reader.readObject(Data.getResponseFields()[0], new Function1<ResponseReader, Challenge2>() {
                    @Override
                    public final GameTabChallengeByIdQuery.Challenge2 invoke(ResponseReader responseReader) {
                        Intrinsics.checkNotNullParameter(responseReader, "reader");
                        return GameTabChallengeByIdQuery.Challenge2.Companion.read(responseReader);
                    }
                });
                // If the server returns null or omits challenge, this throws and the parse fails.
                // Code downstream never sees a Data with a missing challenge.
                Intrinsics.checkNotNull(challenge);
                return new Data((Challenge2) challenge);
            }
        }

        public final Challenge2 getChallenge() {
            return this.challenge;
        }

        /**
         * Writes a single object field at index 0 and delegates its contents to the challenge's
         * own marshaller, mirroring read.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeObject(GameTabChallengeByIdQuery.Data.getResponseFields()[0], GameTabChallengeByIdQuery.Data.this.getChallenge().marshaller());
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
            // Equality rests entirely on the nested challenge, which in turn compares its whole
            // subtree.
            return Intrinsics.areEqual(this.challenge, ((Data) obj).challenge);
        }

        @Override
        public int hashCode() {
            // Safe to call without a null guard because the constructor rejects a null challenge.
            return this.challenge.hashCode();
        }

        @Override
        public String toString() {
            return "Data(challenge=" + this.challenge + ')';
        }

        /**
         * Returns the static array itself rather than a copy. Read and marshaller index into this
         * same array.
         */
        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }
    }

    /**
     * Has no members beyond its constructors; it serves only as the static Companion instance of
     * the query class.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The challenge object as this query selects it. It holds the counts and the two aliased
     * leaderboards at this level, plus the challengeFragment fields wrapped in Fragments.
     */
    public static final class Challenge2 {
        public static final Companion Companion = new Companion(null);
        /**
         * Each index is shared by Companion.read, which reads positions 0 to 4, and marshaller(),
         * which writes the same positions. Inserting or reordering an entry shifts every later
         * index in both places. Entries 3 and 4 both select the leaderboard field and differ only
         * by alias and scope argument (ALL versus FRIENDS). Their aliases must match
         * details_leaderboard_top and details_friends in QUERY_DOCUMENT, or the two results cannot
         * be told apart.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("number_of_matches", "number_of_matches", null, false, null), ResponseField.Companion.forInt("number_of_participants", "number_of_participants", null, false, null), ResponseField.Companion.forObject("details_leaderboard_top", "leaderboard", MapsKt.mapOf(TuplesKt.to("scope", "ALL")), false, null), ResponseField.Companion.forObject("details_friends", "leaderboard", MapsKt.mapOf(TuplesKt.to("scope", "FRIENDS")), false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final DetailsFriends detailsFriends;
        private final DetailsLeaderboardTop detailsLeaderboardTop;
        /**
         * Holds the challengeFragment data. That data is parsed from the challenge object itself
         * rather than from a child field, so it sits beside the other fields.
         */
        private final Fragments fragments;
        /**
         * The two counts are primitive ints, so a Challenge2 can never hold a missing count. A
         * null in the response fails during read instead.
         */
        private final int numberOfMatches;
        private final int numberOfParticipants;
        private final String typename;

        /**
         * Only the reference arguments are null-checked; the two int counts accept any value,
         * including zero and negatives.
         */
        public Challenge2(String typename, int numberOfMatches, int numberOfParticipants, DetailsLeaderboardTop details_leaderboard_top, DetailsFriends details_friends, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(details_leaderboard_top, "details_leaderboard_top");
            Intrinsics.checkNotNullParameter(details_friends, "details_friends");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.numberOfMatches = numberOfMatches;
            this.numberOfParticipants = numberOfParticipants;
            this.detailsLeaderboardTop = details_leaderboard_top;
            this.detailsFriends = details_friends;
            this.fragments = fragments;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads in array order: typename, the two counts, the ALL leaderboard, the FRIENDS
             * leaderboard, and finally the fragment. Each required value is checked as soon as it
             * is read, so the first missing field ends the parse.
             */
            public final Challenge2 read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(Challenge2.getResponseFields()[0]);
                // A missing __typename throws here, before the counts are read.
                Intrinsics.checkNotNull(typename);
                // readInt returns a boxed Integer. Calling intValue on a null result throws
                // NullPointerException, which is how a missing required count fails.
                int numberOfMatches = reader.readInt(Challenge2.getResponseFields()[1]).intValue();
                int numberOfParticipants = reader.readInt(Challenge2.getResponseFields()[2]).intValue();
                // The nested reader passed to the Function1 is scoped to the
                // details_leaderboard_top object. DetailsLeaderboardTop therefore reads its own
                // __typename and entries there, not on the challenge.
                Object leaderboardTop = reader.readObject(Challenge2.getResponseFields()[3], new Function1<ResponseReader, DetailsLeaderboardTop>() {
                    @Override
                    public final GameTabChallengeByIdQuery.DetailsLeaderboardTop invoke(ResponseReader responseReader) {
                        Intrinsics.checkNotNullParameter(responseReader, "reader");
                        return GameTabChallengeByIdQuery.DetailsLeaderboardTop.Companion.read(responseReader);
                    }
                });
                // Throws if the ALL-scope leaderboard is null; the cast on the following statement
                // depends on this having passed.
                Intrinsics.checkNotNull(leaderboardTop);
                DetailsLeaderboardTop detailsLeaderboardTop = (DetailsLeaderboardTop) leaderboardTop;
                // The same selection as the previous read, but under index 4's alias and FRIENDS
                // scope, so the response's second leaderboard object is what gets parsed.
                Object detailsFriends = reader.readObject(Challenge2.getResponseFields()[4], new Function1<ResponseReader, DetailsFriends>() {
                    @Override
                    public final GameTabChallengeByIdQuery.DetailsFriends invoke(ResponseReader responseReader) {
                        Intrinsics.checkNotNullParameter(responseReader, "reader");
                        return GameTabChallengeByIdQuery.DetailsFriends.Companion.read(responseReader);
                    }
                });
                // A null friends leaderboard fails the parse here. The cast inside the constructor
                // call that follows relies on it.
                Intrinsics.checkNotNull(detailsFriends);
                // Fragments.Companion.read is given the same reader as the challenge object itself.
                // The challengeFragment fields are therefore read from the challenge object, not
                // from a nested child. It is evaluated last, after both aliased leaderboards.
                return new Challenge2(typename, numberOfMatches, numberOfParticipants, detailsLeaderboardTop, (DetailsFriends) detailsFriends, Fragments.Companion.read(reader));
            }
        }

        public final String getTypename() {
            return this.typename;
        }

        public final int getNumberOfMatches() {
            return this.numberOfMatches;
        }

        public final int getNumberOfParticipants() {
            return this.numberOfParticipants;
        }

        public final DetailsLeaderboardTop getDetailsLeaderboardTop() {
            return this.detailsLeaderboardTop;
        }

        public final DetailsFriends getDetailsFriends() {
            return this.detailsFriends;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes indices 0 to 4 in the order read consumes them, then writes the fragment fields.
         * The result is a flat object shaped like the one that was parsed.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(GameTabChallengeByIdQuery.Challenge2.getResponseFields()[0], GameTabChallengeByIdQuery.Challenge2.this.getTypename());
                    writer.writeInt(GameTabChallengeByIdQuery.Challenge2.getResponseFields()[1], Integer.valueOf(GameTabChallengeByIdQuery.Challenge2.this.getNumberOfMatches()));
                    writer.writeInt(GameTabChallengeByIdQuery.Challenge2.getResponseFields()[2], Integer.valueOf(GameTabChallengeByIdQuery.Challenge2.this.getNumberOfParticipants()));
                    writer.writeObject(GameTabChallengeByIdQuery.Challenge2.getResponseFields()[3], GameTabChallengeByIdQuery.Challenge2.this.getDetailsLeaderboardTop().marshaller());
                    writer.writeObject(GameTabChallengeByIdQuery.Challenge2.getResponseFields()[4], GameTabChallengeByIdQuery.Challenge2.this.getDetailsFriends().marshaller());
                    // Calls the fragment marshaller directly on this writer instead of through
                    // writeObject. The challengeFragment fields are therefore written into the
                    // challenge object itself, with no nested child.
                    GameTabChallengeByIdQuery.Challenge2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Challenge2)) {
                return false;
            }
            Challenge2 challenge2 = (Challenge2) obj;
            // Compares all six fields with && short-circuiting, so the cheap typename and count
            // checks run before the nested leaderboard and fragment comparisons.
            return Intrinsics.areEqual(this.typename, challenge2.typename) && this.numberOfMatches == challenge2.numberOfMatches && this.numberOfParticipants == challenge2.numberOfParticipants && Intrinsics.areEqual(this.detailsLeaderboardTop, challenge2.detailsLeaderboardTop) && Intrinsics.areEqual(this.detailsFriends, challenge2.detailsFriends) && Intrinsics.areEqual(this.fragments, challenge2.fragments);
        }

        @Override
        public int hashCode() {
            // A fold with multiplier 31. Example: typename hash 1, counts 2 and 3, and the three
            // nested hashes 0 give 1*31+2=33, 33*31+3=1026, 1026*31=31806, 31806*31=985986 and
            // 985986*31=30565566. Large values wrap around in int arithmetic.
            return (((((((((this.typename.hashCode() * 31) + this.numberOfMatches) * 31) + this.numberOfParticipants) * 31) + this.detailsLeaderboardTop.hashCode()) * 31) + this.detailsFriends.hashCode()) * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            // Labels use the GraphQL response names, such as number_of_matches and
            // details_friends, rather than the Java field names.
            return "Challenge(__typename=" + this.typename + ", number_of_matches=" + this.numberOfMatches + ", number_of_participants=" + this.numberOfParticipants + ", details_leaderboard_top=" + this.detailsLeaderboardTop + ", details_friends=" + this.detailsFriends + ", fragments=" + this.fragments + ')';
        }

        /**
         * Wrapper for the one fragment spread on the challenge object. It keeps the typed
         * ChallengeFragment apart from the fields this query selects directly.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            /**
             * A single fragment entry keyed on __typename, which readFragment receives when
             * resolving the spread.
             */
            private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final ChallengeFragment challengeFragment;

            public Fragments(ChallengeFragment challengeFragment) {
                // Throws on null, so getChallengeFragment never returns null.
                Intrinsics.checkNotNullParameter(challengeFragment, "challengeFragment");
                this.challengeFragment = challengeFragment;
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Called by Challenge2.Companion.read with the challenge's own reader, so the
                 * fragment is read from the same object as the counts.
                 */
                public final Fragments read(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragment = reader.readFragment(Fragments.getResponseFields()[0], new Function1<ResponseReader, ChallengeFragment>() {
                        @Override
                        public final ChallengeFragment invoke(ResponseReader responseReader) {
                            Intrinsics.checkNotNullParameter(responseReader, "reader");
                            // The fragment type's own parse method decides which fields it reads.
                            // This wrapper only forwards the reader it is handed.
                            return ChallengeFragment.Companion.parse(responseReader);
                        }
                    });
                    // A fragment that resolves to null fails the parse here, even though every
                    // other field of the challenge was read already.
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((ChallengeFragment) fragment);
                }
            }

            public final ChallengeFragment getChallengeFragment() {
                return this.challengeFragment;
            }

            /**
             * writeFragment lets the fragment's marshaller write its fields through the same
             * writer. Challenge2.marshaller relies on this to flatten the fragment into the
             * challenge object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(GameTabChallengeByIdQuery.Challenge2.Fragments.this.getChallengeFragment().marshaller());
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
                // Equality and hashCode delegate entirely to ChallengeFragment's own
                // implementations.
                return Intrinsics.areEqual(this.challengeFragment, ((Fragments) obj).challengeFragment);
            }

            @Override
            public int hashCode() {
                return this.challengeFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(challengeFragment=" + this.challengeFragment + ')';
            }

            public static final ResponseField[] getResponseFields() {
                return RESPONSE_FIELDS;
            }
        }

        /**
         * The same array instance is returned on each call, so indices used by read and by
         * marshaller refer to identical entries.
         */
        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }
    }

    /**
     * The ALL-scope leaderboard, holding its __typename and the ranked entries, each parsed into
     * Entry. The query asks for at most three entries, but nothing here enforces a maximum.
     */
    public static final class DetailsLeaderboardTop {
        public static final Companion Companion = new Companion(null);
        /**
         * The limit argument is stored as the string "3", not an int. It must equal the
         * entries(limit: 3) argument under details_leaderboard_top in QUERY_DOCUMENT.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forList("entries", "entries", MapsKt.mapOf(TuplesKt.to("limit", "3")), false, null)};
        private final List<Entry> entries;
        private final String typename;

        public DetailsLeaderboardTop(String typename, List<Entry> entries) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            // Rejects a null list, but the list's contents are not inspected here. read is what
            // guarantees non-null elements.
            Intrinsics.checkNotNullParameter(entries, "entries");
            this.typename = typename;
            this.entries = entries;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename, then the entries list. Each element is parsed through
             * Entry.Companion.read, and the result is copied into a new list with every element
             * checked.
             */
            public final DetailsLeaderboardTop read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(DetailsLeaderboardTop.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                // The outer Function1 handles one list position and receives an item reader. The
                // inner Function1 gets an object reader for that element, which
                // Entry.Companion.read consumes field by field.
                Iterable entries = reader.readList(DetailsLeaderboardTop.getResponseFields()[1], new Function1<ResponseReader.ListItemReader, Entry>() {
                    @Override
                    public final GameTabChallengeByIdQuery.Entry invoke(ResponseReader.ListItemReader listItemReader) {
                        Intrinsics.checkNotNullParameter(listItemReader, "reader");
                        return (GameTabChallengeByIdQuery.Entry) listItemReader.readObject(new Function1<ResponseReader, GameTabChallengeByIdQuery.Entry>() {
                            @Override
                            public final GameTabChallengeByIdQuery.Entry invoke(ResponseReader responseReader) {
                                Intrinsics.checkNotNullParameter(responseReader, "reader");
                                return GameTabChallengeByIdQuery.Entry.Companion.read(responseReader);
                            }
                        });
                    }
                });
                // A null entries list throws. An empty list passes and yields a leaderboard with
                // no entries.
                Intrinsics.checkNotNull(entries);
                // Kotlin's collectionSizeOrDefault uses the source's size when it is a Collection
                // and 10 otherwise. That only presizes the copy and does not limit how many
                // elements are added.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    Object entry = (Entry) it.next();
                    // A null element throws, so a successfully built DetailsLeaderboardTop has no
                    // null entries, and the marshaller can call entry.marshaller() without a
                    // guard.
                    Intrinsics.checkNotNull(entry);
                    arrayList.add(entry);
                }
                return new DetailsLeaderboardTop(typename, arrayList);
            }
        }

        public final String getTypename() {
            return this.typename;
        }

        public final List<Entry> getEntries() {
            return this.entries;
        }

        /**
         * Writes __typename and then the entries list, using the same indices read used. This
         * reproduces the object under whatever alias the parent passes in.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(GameTabChallengeByIdQuery.DetailsLeaderboardTop.getResponseFields()[0], GameTabChallengeByIdQuery.DetailsLeaderboardTop.this.getTypename());
                    writer.writeList(GameTabChallengeByIdQuery.DetailsLeaderboardTop.getResponseFields()[1], GameTabChallengeByIdQuery.DetailsLeaderboardTop.this.getEntries(), (list, listItemWriter) -> {
                        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
                        // A null list writes no items; the entries themselves are dereferenced
                        // unguarded, relying on read to have excluded nulls.
                        if (list != null) {
                            for (GameTabChallengeByIdQuery.Entry entry : list) {
                                listItemWriter.writeObject(entry.marshaller());
                            }
                        }
                        // The callback is a Kotlin function type that must return Unit, which this
                        // value satisfies.
                        return Unit.INSTANCE;
                    });
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DetailsLeaderboardTop)) {
                return false;
            }
            DetailsLeaderboardTop detailsLeaderboardTop = (DetailsLeaderboardTop) obj;
            // Compares the entries lists in order through List.equals, so the same entries in a
            // different order make two leaderboards unequal.
            return Intrinsics.areEqual(this.typename, detailsLeaderboardTop.typename) && Intrinsics.areEqual(this.entries, detailsLeaderboardTop.entries);
        }

        @Override
        public int hashCode() {
            // Example: a typename hash of 2 and an entries hash of 5 give 2*31+5=67.
            return (this.typename.hashCode() * 31) + this.entries.hashCode();
        }

        @Override
        public String toString() {
            // Uses the response alias details_leaderboard_top as the label, matching how the field
            // is named in the query.
            return "Details_leaderboard_top(__typename=" + this.typename + ", entries=" + this.entries + ')';
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }
    }

    /**
     * One row of the ALL-scope leaderboard. Unlike FriendEntry, it carries an optional reward. Its
     * user also includes badges, matching the wider selection under details_leaderboard_top.
     */
    public static final class Entry {
        public static final Companion Companion = new Companion(null);
        /**
         * Index 1 (rank) and index 4 (reward) are the only optional entries. The remaining fields
         * are required and are checked or unboxed in read.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("rank", "rank", null, true, null), ResponseField.Companion.forInt("score", "score", null, false, null), ResponseField.Companion.forInt("number_of_votes", "number_of_votes", null, false, null), ResponseField.Companion.forObject("reward", "reward", null, true, null), ResponseField.Companion.forObject("user", "user", null, false, null)};
        private final int numberOfVotes;
        /**
         * Kept as a boxed Integer, so an unranked entry can be stored as null.
         */
        private final Integer rank;
        /**
         * Null when the response has no reward for this entry; the constructor, read and
         * marshaller all allow that.
         */
        private final Reward2 reward;
        private final int score;
        private final String typename;
        private final User2 user;

        public Entry(String typename, Integer rank, int score, int numberOfVotes, Reward2 reward, User2 user) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            // Only typename and user are null-checked; rank and reward may legally be null.
            Intrinsics.checkNotNullParameter(user, "user");
            this.typename = typename;
            this.rank = rank;
            this.score = score;
            this.numberOfVotes = numberOfVotes;
            this.reward = reward;
            this.user = user;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads in array order: typename, rank, score, votes, reward, then user. Only the
             * nullable rank and reward skip a null check.
             */
            public final Entry read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(Entry.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                // No intValue call here, so a null rank survives as null. Compare score and votes
                // just below, which are unboxed.
                Integer rank = reader.readInt(Entry.getResponseFields()[1]);
                // Unboxing a null score throws NullPointerException, failing the parse for a
                // required value.
                int score = reader.readInt(Entry.getResponseFields()[2]).intValue();
                int numberOfVotes = reader.readInt(Entry.getResponseFields()[3]).intValue();
                // The Function1 runs only when a reward object is present. Otherwise reward stays
                // null and is passed to the constructor unchanged.
                Object reward = reader.readObject(Entry.getResponseFields()[4], new Function1<ResponseReader, Reward2>() {
                    @Override
                    public final GameTabChallengeByIdQuery.Reward2 invoke(ResponseReader responseReader) {
                        Intrinsics.checkNotNullParameter(responseReader, "reader");
                        return GameTabChallengeByIdQuery.Reward2.Companion.read(responseReader);
                    }
                });
                Object user = reader.readObject(Entry.getResponseFields()[5], new Function1<ResponseReader, User2>() {
                    @Override
                    public final GameTabChallengeByIdQuery.User2 invoke(ResponseReader responseReader) {
                        Intrinsics.checkNotNullParameter(responseReader, "reader");
                        return GameTabChallengeByIdQuery.User2.Companion.read(responseReader);
                    }
                });
                // A missing user fails the parse; the cast in the constructor call below depends
                // on this check.
                Intrinsics.checkNotNull(user);
                return new Entry(typename, rank, score, numberOfVotes, (Reward2) reward, (User2) user);
            }
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Integer getRank() {
            return this.rank;
        }

        public final int getScore() {
            return this.score;
        }

        public final int getNumberOfVotes() {
            return this.numberOfVotes;
        }

        public final Reward2 getReward() {
            return this.reward;
        }

        public final User2 getUser() {
            return this.user;
        }

        /**
         * Writes the six fields in the same order and at the same indices read uses, so a parsed
         * entry round-trips to an object of the same shape.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(GameTabChallengeByIdQuery.Entry.getResponseFields()[0], GameTabChallengeByIdQuery.Entry.this.getTypename());
                    // Passes the boxed rank straight through, so a null rank is written as null
                    // rather than as zero.
                    writer.writeInt(GameTabChallengeByIdQuery.Entry.getResponseFields()[1], GameTabChallengeByIdQuery.Entry.this.getRank());
                    writer.writeInt(GameTabChallengeByIdQuery.Entry.getResponseFields()[2], Integer.valueOf(GameTabChallengeByIdQuery.Entry.this.getScore()));
                    writer.writeInt(GameTabChallengeByIdQuery.Entry.getResponseFields()[3], Integer.valueOf(GameTabChallengeByIdQuery.Entry.this.getNumberOfVotes()));
                    ResponseField responseField = GameTabChallengeByIdQuery.Entry.getResponseFields()[4];
                    GameTabChallengeByIdQuery.Reward2 reward = GameTabChallengeByIdQuery.Entry.this.getReward();
                    // With no reward, null is passed instead of a marshaller, so the field is
                    // written as null rather than skipped.
                    writer.writeObject(responseField, reward == null ? null : reward.marshaller());
                    writer.writeObject(GameTabChallengeByIdQuery.Entry.getResponseFields()[5], GameTabChallengeByIdQuery.Entry.this.getUser().marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            // Intrinsics.areEqual handles the nullable rank and reward: two nulls compare equal,
            // and null against a value compares unequal.
            return Intrinsics.areEqual(this.typename, entry.typename) && Intrinsics.areEqual(this.rank, entry.rank) && this.score == entry.score && this.numberOfVotes == entry.numberOfVotes && Intrinsics.areEqual(this.reward, entry.reward) && Intrinsics.areEqual(this.user, entry.user);
        }

        @Override
        public int hashCode() {
            // Begins the 31-based fold with the typename hash.
            int hashCode = this.typename.hashCode() * 31;
            Integer rank = this.rank;
            // A null rank contributes 0, so an unranked entry hashes as if its rank hash were
            // zero.
            int rankHash = rank == null ? 0 : rank.hashCode();
            int score = this.score;
            int numberOfVotes = this.numberOfVotes;
            Reward2 reward = this.reward;
            // Continues the fold with score, votes, reward and user, with a null reward counting
            // as 0. Example: typename hash 1, rank null, score 10, votes 2, reward null, user hash
            // 0 give 31, then 31*31+10=971, then 971*31+2=30103, then 30103*31=933193, then
            // 933193*31=28928983.
            return ((((((((hashCode + rankHash) * 31) + score) * 31) + numberOfVotes) * 31) + (reward != null ? reward.hashCode() : 0)) * 31) + this.user.hashCode();
        }

        @Override
        public String toString() {
            return "Entry(__typename=" + this.typename + ", rank=" + this.rank + ", score=" + this.score + ", number_of_votes=" + this.numberOfVotes + ", reward=" + this.reward + ", user=" + this.user + ')';
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }
    }

    /**
     * One row of the FRIENDS-scope leaderboard. It matches the details_friends entries selection:
     * rank, score, votes and a user, but no reward.
     */
    public static final class FriendEntry {
        public static final Companion Companion = new Companion(null);
        /**
         * Five entries, against Entry's six. With no reward slot, user sits at index 4 here.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("rank", "rank", null, true, null), ResponseField.Companion.forInt("score", "score", null, false, null), ResponseField.Companion.forInt("number_of_votes", "number_of_votes", null, false, null), ResponseField.Companion.forObject("user", "user", null, false, null)};
        private final int numberOfVotes;
        private final Integer rank;
        private final int score;
        private final String typename;
        private final FriendEntryUser user;

        public FriendEntry(String typename, Integer rank, int score, int numberOfVotes, FriendEntryUser friendEntryUser) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            // The parameter is named friendEntryUser, but the failure message reports it as user,
            // matching the GraphQL field name.
            Intrinsics.checkNotNullParameter(friendEntryUser, "user");
            this.typename = typename;
            this.rank = rank;
            this.score = score;
            this.numberOfVotes = numberOfVotes;
            this.user = friendEntryUser;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads in array order and stops at the first required field that is missing. Only
             * rank may be null.
             */
            public final FriendEntry read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(FriendEntry.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                // Left boxed so that a null rank is kept.
                Integer rank = reader.readInt(FriendEntry.getResponseFields()[1]);
                // Unboxing a null score or vote count throws, so both must be present.
                int score = reader.readInt(FriendEntry.getResponseFields()[2]).intValue();
                int numberOfVotes = reader.readInt(FriendEntry.getResponseFields()[3]).intValue();
                Object user = reader.readObject(FriendEntry.getResponseFields()[4], new Function1<ResponseReader, FriendEntryUser>() {
                    @Override
                    public final GameTabChallengeByIdQuery.FriendEntryUser invoke(ResponseReader responseReader) {
                        Intrinsics.checkNotNullParameter(responseReader, "reader");
                        return GameTabChallengeByIdQuery.FriendEntryUser.Companion.read(responseReader);
                    }
                });
                // A null user fails the parse before the FriendEntry is built.
                Intrinsics.checkNotNull(user);
                return new FriendEntry(typename, rank, score, numberOfVotes, (FriendEntryUser) user);
            }
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Integer getRank() {
            return this.rank;
        }

        public final int getNumberOfVotes() {
            return this.numberOfVotes;
        }

        public final int getScore() {
            return this.score;
        }

        public final FriendEntryUser getUser() {
            return this.user;
        }

        /**
         * Writes the same five indices in read order, with rank possibly written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(GameTabChallengeByIdQuery.FriendEntry.getResponseFields()[0], GameTabChallengeByIdQuery.FriendEntry.this.getTypename());
                    writer.writeInt(GameTabChallengeByIdQuery.FriendEntry.getResponseFields()[1], GameTabChallengeByIdQuery.FriendEntry.this.getRank());
                    writer.writeInt(GameTabChallengeByIdQuery.FriendEntry.getResponseFields()[2], Integer.valueOf(GameTabChallengeByIdQuery.FriendEntry.this.getScore()));
                    writer.writeInt(GameTabChallengeByIdQuery.FriendEntry.getResponseFields()[3], Integer.valueOf(GameTabChallengeByIdQuery.FriendEntry.this.getNumberOfVotes()));
                    writer.writeObject(GameTabChallengeByIdQuery.FriendEntry.getResponseFields()[4], GameTabChallengeByIdQuery.FriendEntry.this.getUser().marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FriendEntry)) {
                return false;
            }
            FriendEntry friendEntry = (FriendEntry) obj;
            // Compares all five fields, using areEqual for the nullable rank.
            return Intrinsics.areEqual(this.typename, friendEntry.typename) && Intrinsics.areEqual(this.rank, friendEntry.rank) && this.score == friendEntry.score && this.numberOfVotes == friendEntry.numberOfVotes && Intrinsics.areEqual(this.user, friendEntry.user);
        }

        @Override
        public int hashCode() {
            // Starts the fold with the typename hash times 31.
            int hashCode = this.typename.hashCode() * 31;
            Integer rank = this.rank;
            // A null rank contributes 0. Example: typename hash 1, rank 3, score 4, votes 5, user
            // hash 0 give 31+3=34, 34*31+4=1058, 1058*31+5=32803, 32803*31=1016893.
            return ((((((hashCode + (rank == null ? 0 : rank.hashCode())) * 31) + this.score) * 31) + this.numberOfVotes) * 31) + this.user.hashCode();
        }

        @Override
        public String toString() {
            return "Entry1(__typename=" + this.typename + ", rank=" + this.rank + ", score=" + this.score + ", number_of_votes=" + this.numberOfVotes + ", user=" + this.user + ')';
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }
    }

    /**
     * The user on a friends row: only __typename plus the userMiniFragment fields, without the
     * badges that User2 carries.
     */
    public static final class FriendEntryUser {
        public static final Companion Companion = new Companion(null);
        /**
         * read and marshaller use index 0 only; the fragment is handled by the nested Fragments
         * type with its own array.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        public FriendEntryUser(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * The fragment is read from the same reader as __typename, so its fields come from
             * this user object and not from a child.
             */
            public final FriendEntryUser read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(FriendEntryUser.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                // Java evaluates arguments left to right, but typename is read on the previous
                // statements anyway. The fragment read therefore always follows the __typename
                // read.
                return new FriendEntryUser(typename, Fragments.Companion.read(reader));
            }
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Wraps the userMiniFragment parsed from the friend row's user object.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final UserMiniFragment userMiniFragment;

            public Fragments(UserMiniFragment userMiniFragment) {
                Intrinsics.checkNotNullParameter(userMiniFragment, "userMiniFragment");
                this.userMiniFragment = userMiniFragment;
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Delegates to UserMiniFragment.mapper and rejects a null result.
                 */
                public final Fragments read(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragment = reader.readFragment(Fragments.getResponseFields()[0], new Function1<ResponseReader, UserMiniFragment>() {
                        @Override
                        public final UserMiniFragment invoke(ResponseReader responseReader) {
                            Intrinsics.checkNotNullParameter(responseReader, "reader");
                            // The mapper's read decides which user fields are consumed; this only
                            // forwards the scoped reader.
                            return UserMiniFragment.mapper.read(responseReader);
                        }
                    });
                    // A null fragment fails the parse of the whole friend row.
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((UserMiniFragment) fragment);
                }
            }

            public final UserMiniFragment getUserMiniFragment() {
                return this.userMiniFragment;
            }

            /**
             * writeFragment sends the fragment's fields through the same writer, so they land in
             * the user object alongside __typename.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(GameTabChallengeByIdQuery.FriendEntryUser.Fragments.this.getUserMiniFragment().marshaller());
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
                return Intrinsics.areEqual(this.userMiniFragment, ((Fragments) obj).userMiniFragment);
            }

            @Override
            public int hashCode() {
                return this.userMiniFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(userMiniFragment=" + this.userMiniFragment + ')';
            }

            public static final ResponseField[] getResponseFields() {
                return RESPONSE_FIELDS;
            }
        }

        /**
         * Writes __typename first and then the fragment fields into the same writer, mirroring
         * read.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(GameTabChallengeByIdQuery.FriendEntryUser.getResponseFields()[0], GameTabChallengeByIdQuery.FriendEntryUser.this.getTypename());
                    GameTabChallengeByIdQuery.FriendEntryUser.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FriendEntryUser)) {
                return false;
            }
            FriendEntryUser friendEntryUser = (FriendEntryUser) obj;
            // Two friend users are equal when their typename and fragment data agree, compared
            // through the fragment's own equals.
            return Intrinsics.areEqual(this.typename, friendEntryUser.typename) && Intrinsics.areEqual(this.fragments, friendEntryUser.fragments);
        }

        @Override
        public int hashCode() {
            // Example: a typename hash of 3 and a fragments hash of 4 give 3*31+4=97.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "User1(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }
    }

    /**
     * The user on an ALL-scope row. It adds the optional badges list to the userMiniFragment
     * fields.
     */
    public static final class User2 {
        public static final Companion Companion = new Companion(null);
        /**
         * The badges entry is optional and carries limit "1" and priority "SELECTED" as strings.
         * These must match badges(limit: 1, priority: SELECTED) in QUERY_DOCUMENT. read and
         * marshaller use indices 0 and 1.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forList("badges", "badges", MapsKt.mapOf(TuplesKt.to("limit", "1"), TuplesKt.to("priority", "SELECTED")), true, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        /**
         * May be null, and unlike the entries lists it is not copied or null-filtered, so elements
         * may be null as well.
         */
        private final List<Badge2> badges;
        private final Fragments fragments;
        private final String typename;

        /**
         * badges is not null-checked; typename and fragments are.
         */
        public User2(String typename, List<Badge2> badges, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.badges = badges;
            this.fragments = fragments;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename, then badges, then the fragment, all from the same user object.
             */
            public final User2 read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(User2.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                // Java evaluates the constructor arguments left to right, so the badges list is
                // read before Fragments.Companion.read, matching the array order. The list goes to
                // the constructor as returned, without a null check or copy.
                return new User2(typename, reader.readList(User2.getResponseFields()[1], new Function1<ResponseReader.ListItemReader, Badge2>() {
                    @Override
                    public final GameTabChallengeByIdQuery.Badge2 invoke(ResponseReader.ListItemReader listItemReader) {
                        Intrinsics.checkNotNullParameter(listItemReader, "reader");
                        return (GameTabChallengeByIdQuery.Badge2) listItemReader.readObject(new Function1<ResponseReader, GameTabChallengeByIdQuery.Badge2>() {
                            @Override
                            public final GameTabChallengeByIdQuery.Badge2 invoke(ResponseReader responseReader) {
                                Intrinsics.checkNotNullParameter(responseReader, "reader");
                                // Each badge element is parsed from its own scoped reader by
                                // Badge2.Companion.read.
                                return GameTabChallengeByIdQuery.Badge2.Companion.read(responseReader);
                            }
                        });
                    }
                }), Fragments.Companion.read(reader));
            }
        }

        public final String getTypename() {
            return this.typename;
        }

        public final List<Badge2> getBadges() {
            return this.badges;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, the badges list, and then the fragment fields, all into this user
         * object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(GameTabChallengeByIdQuery.User2.getResponseFields()[0], GameTabChallengeByIdQuery.User2.this.getTypename());
                    writer.writeList(GameTabChallengeByIdQuery.User2.getResponseFields()[1], GameTabChallengeByIdQuery.User2.this.getBadges(), (list, listItemWriter) -> {
                        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
                        // A null badges list writes no items.
                        if (list != null) {
                            for (GameTabChallengeByIdQuery.Badge2 badge : list) {
                                // Unlike the entries marshallers, each badge is guarded, and a
                                // null badge is written as a null object.
                                listItemWriter.writeObject(badge != null ? badge.marshaller() : null);
                            }
                        }
                        return Unit.INSTANCE;
                    });
                    // Invoked directly with this writer, so the userMiniFragment fields are
                    // flattened into the user object after badges.
                    GameTabChallengeByIdQuery.User2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof User2)) {
                return false;
            }
            User2 user2 = (User2) obj;
            // areEqual lets two users with null badges compare equal, while null against an empty
            // list compares unequal.
            return Intrinsics.areEqual(this.typename, user2.typename) && Intrinsics.areEqual(this.badges, user2.badges) && Intrinsics.areEqual(this.fragments, user2.fragments);
        }

        @Override
        public int hashCode() {
            int hashCode = this.typename.hashCode() * 31;
            List<Badge2> list = this.badges;
            // A null badges list contributes 0. Example: typename hash 2, badges null, fragments
            // hash 7 give (62+0)*31+7=1929.
            return ((hashCode + (list == null ? 0 : list.hashCode())) * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "User(__typename=" + this.typename + ", badges=" + this.badges + ", fragments=" + this.fragments + ')';
        }

        /**
         * Wraps the userMiniFragment for an ALL-scope user. It mirrors FriendEntryUser.Fragments
         * but is a separate type.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final UserMiniFragment userMiniFragment;

            public Fragments(UserMiniFragment userMiniFragment) {
                Intrinsics.checkNotNullParameter(userMiniFragment, "userMiniFragment");
                this.userMiniFragment = userMiniFragment;
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Reads the fragment through UserMiniFragment.mapper from the user object's reader
                 * and rejects a null result.
                 */
                public final Fragments read(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragment = reader.readFragment(Fragments.getResponseFields()[0], new Function1<ResponseReader, UserMiniFragment>() {
                        @Override
                        public final UserMiniFragment invoke(ResponseReader responseReader) {
                            Intrinsics.checkNotNullParameter(responseReader, "reader");
                            return UserMiniFragment.mapper.read(responseReader);
                        }
                    });
                    // A missing fragment fails the parse even after __typename and badges were
                    // read.
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((UserMiniFragment) fragment);
                }
            }

            public final UserMiniFragment getUserMiniFragment() {
                return this.userMiniFragment;
            }

            /**
             * Writes the fragment's own fields through the parent's writer via writeFragment.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(GameTabChallengeByIdQuery.User2.Fragments.this.getUserMiniFragment().marshaller());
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
                return Intrinsics.areEqual(this.userMiniFragment, ((Fragments) obj).userMiniFragment);
            }

            @Override
            public int hashCode() {
                return this.userMiniFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(userMiniFragment=" + this.userMiniFragment + ')';
            }

            public static final ResponseField[] getResponseFields() {
                return RESPONSE_FIELDS;
            }
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }
    }

    /**
     * A reward on an ALL-scope entry: its __typename plus the rewardFragment fields, wrapped in
     * Fragments.
     */
    public static final class Reward2 {
        public static final Companion Companion = new Companion(null);
        /**
         * read and marshaller use index 0 only; the reward fields themselves come through the
         * nested Fragments type.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        public Reward2(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            // Throws on null fragments, so a constructed Reward2 always has fragment data, even
            // though Entry may hold no Reward2 at all.
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Called only when Entry finds a non-null reward object. It reads __typename, then the
             * fragment, from that same object.
             */
            public final Reward2 read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(Reward2.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                return new Reward2(typename, Fragments.Companion.read(reader));
            }
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Wraps the rewardFragment parsed from the reward object.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final RewardFragment rewardFragment;

            public Fragments(RewardFragment rewardFragment) {
                Intrinsics.checkNotNullParameter(rewardFragment, "rewardFragment");
                this.rewardFragment = rewardFragment;
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Delegates to RewardFragment.factory and rejects a null result.
                 */
                public final Fragments read(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragment = reader.readFragment(Fragments.getResponseFields()[0], new Function1<ResponseReader, RewardFragment>() {
                        @Override
                        public final RewardFragment invoke(ResponseReader responseReader) {
                            Intrinsics.checkNotNullParameter(responseReader, "reader");
                            // The factory's map method decides what is read; this wrapper only
                            // forwards the scoped reader.
                            return RewardFragment.factory.map(responseReader);
                        }
                    });
                    // A null fragment throws here, failing the whole entry even though reward
                    // itself is optional.
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((RewardFragment) fragment);
                }
            }

            public final RewardFragment getRewardFragment() {
                return this.rewardFragment;
            }

            /**
             * writeFragment writes the reward fragment's fields through the reward object's
             * writer.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(GameTabChallengeByIdQuery.Reward2.Fragments.this.getRewardFragment().marshaller());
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
                return Intrinsics.areEqual(this.rewardFragment, ((Fragments) obj).rewardFragment);
            }

            @Override
            public int hashCode() {
                // Equality and hashing rely on RewardFragment's own implementations.
                return this.rewardFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(rewardFragment=" + this.rewardFragment + ')';
            }

            public static final ResponseField[] getResponseFields() {
                return RESPONSE_FIELDS;
            }
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }

        /**
         * Writes __typename, then the fragment fields, into the reward object in the order read
         * consumed them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(GameTabChallengeByIdQuery.Reward2.getResponseFields()[0], GameTabChallengeByIdQuery.Reward2.this.getTypename());
                    GameTabChallengeByIdQuery.Reward2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Reward2)) {
                return false;
            }
            Reward2 reward2 = (Reward2) obj;
            // Two rewards are equal when both the typename and the fragment data match.
            return Intrinsics.areEqual(this.typename, reward2.typename) && Intrinsics.areEqual(this.fragments, reward2.fragments);
        }

        @Override
        public int hashCode() {
            // Example: a typename hash of 1 and a fragments hash of 1 give 1*31+1=32.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "Reward(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
        }
    }

    /**
     * One badge on an ALL-scope user: a required __typename and an optional image string.
     */
    public static final class Badge2 {
        public static final Companion Companion = new Companion(null);
        /**
         * Only the image entry is optional; its nullable flag is true.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("image", "image", null, true, null)};
        private final String image;
        private final String typename;

        public Badge2(String typename, String image) {
            // Only typename is checked; a null image is allowed.
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.image = image;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename and checks it, then reads image without a check, so a badge with no
             * image still parses.
             */
            public final Badge2 read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(Badge2.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                // Argument order keeps the image read after the __typename read.
                return new Badge2(typename, reader.readString(Badge2.getResponseFields()[1]));
            }
        }

        public final String getTypename() {
            return this.typename;
        }

        public final String getImage() {
            return this.image;
        }

        /**
         * Writes both fields, with a null image written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(GameTabChallengeByIdQuery.Badge2.getResponseFields()[0], GameTabChallengeByIdQuery.Badge2.this.getTypename());
                    writer.writeString(GameTabChallengeByIdQuery.Badge2.getResponseFields()[1], GameTabChallengeByIdQuery.Badge2.this.getImage());
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Badge2)) {
                return false;
            }
            Badge2 badge2 = (Badge2) obj;
            // areEqual lets two imageless badges with the same typename compare equal.
            return Intrinsics.areEqual(this.typename, badge2.typename) && Intrinsics.areEqual(this.image, badge2.image);
        }

        @Override
        public int hashCode() {
            int hashCode = this.typename.hashCode() * 31;
            String image = this.image;
            // A null image contributes 0. Example: a typename hash of 2 with no image gives
            // 2*31+0=62.
            return hashCode + (image == null ? 0 : image.hashCode());
        }

        @Override
        public String toString() {
            return "Badge(__typename=" + this.typename + ", image=" + this.image + ')';
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }
    }

    /**
     * The FRIENDS-scope leaderboard: its own participant count plus up to ten FriendEntry rows.
     * Nothing here caps the list at ten.
     */
    public static final class DetailsFriends {
        public static final Companion Companion = new Companion(null);
        /**
         * Three entries, read and written by index 0 to 2. The limit is the string "10", matching
         * entries(limit: 10) under details_friends in QUERY_DOCUMENT.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("number_of_participants", "number_of_participants", null, false, null), ResponseField.Companion.forList("entries", "entries", MapsKt.mapOf(TuplesKt.to("limit", "10")), false, null)};
        private final List<FriendEntry> entries;
        private final int numberOfParticipants;
        private final String typename;

        /**
         * The entries list must be non-null; numberOfParticipants accepts any int.
         */
        public DetailsFriends(String typename, int numberOfParticipants, List<FriendEntry> entries) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(entries, "entries");
            this.typename = typename;
            this.numberOfParticipants = numberOfParticipants;
            this.entries = entries;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename, the participant count, and then the list, copying the list with
             * every element checked.
             */
            public final DetailsFriends read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(DetailsFriends.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                // Unboxing a null count throws, so a friends leaderboard without
                // number_of_participants fails to parse.
                int numberOfParticipants = reader.readInt(DetailsFriends.getResponseFields()[1]).intValue();
                // Same two-level callback as the ALL-scope list: an item reader per position, then
                // an object reader handed to FriendEntry.Companion.read.
                Iterable entries = reader.readList(DetailsFriends.getResponseFields()[2], new Function1<ResponseReader.ListItemReader, FriendEntry>() {
                    @Override
                    public final GameTabChallengeByIdQuery.FriendEntry invoke(ResponseReader.ListItemReader listItemReader) {
                        Intrinsics.checkNotNullParameter(listItemReader, "reader");
                        return (GameTabChallengeByIdQuery.FriendEntry) listItemReader.readObject(new Function1<ResponseReader, GameTabChallengeByIdQuery.FriendEntry>() {
                            @Override
                            public final GameTabChallengeByIdQuery.FriendEntry invoke(ResponseReader responseReader) {
                                Intrinsics.checkNotNullParameter(responseReader, "reader");
                                return GameTabChallengeByIdQuery.FriendEntry.Companion.read(responseReader);
                            }
                        });
                    }
                });
                // A null list throws; an empty list yields a leaderboard with zero entries and
                // whatever participant count was sent.
                Intrinsics.checkNotNull(entries);
                Iterable<FriendEntry> iterable = entries;
                // Presized from the source size when it is a Collection, otherwise 10. The
                // capacity does not limit how many entries are added.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (FriendEntry friendEntry : iterable) {
                    // Rejects null elements, so the marshaller can call friendEntry.marshaller()
                    // without a guard.
                    Intrinsics.checkNotNull(friendEntry);
                    arrayList.add(friendEntry);
                }
                return new DetailsFriends(typename, numberOfParticipants, arrayList);
            }
        }

        public final String getTypename() {
            return this.typename;
        }

        public final int getNumberOfParticipants() {
            return this.numberOfParticipants;
        }

        public final List<FriendEntry> getEntries() {
            return this.entries;
        }

        /**
         * Writes __typename, the count, and the entries in read order, under the details_friends
         * alias supplied by the parent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(GameTabChallengeByIdQuery.DetailsFriends.getResponseFields()[0], GameTabChallengeByIdQuery.DetailsFriends.this.getTypename());
                    writer.writeInt(GameTabChallengeByIdQuery.DetailsFriends.getResponseFields()[1], Integer.valueOf(GameTabChallengeByIdQuery.DetailsFriends.this.getNumberOfParticipants()));
                    writer.writeList(GameTabChallengeByIdQuery.DetailsFriends.getResponseFields()[2], GameTabChallengeByIdQuery.DetailsFriends.this.getEntries(), (list, listItemWriter) -> {
                        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
                        // A null list writes nothing; the elements are dereferenced unguarded,
                        // relying on read having excluded nulls.
                        if (list != null) {
                            for (GameTabChallengeByIdQuery.FriendEntry friendEntry : list) {
                                listItemWriter.writeObject(friendEntry.marshaller());
                            }
                        }
                        return Unit.INSTANCE;
                    });
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DetailsFriends)) {
                return false;
            }
            DetailsFriends detailsFriends = (DetailsFriends) obj;
            // Compares typename, count and ordered entries, so reordering friends makes two
            // leaderboards unequal.
            return Intrinsics.areEqual(this.typename, detailsFriends.typename) && this.numberOfParticipants == detailsFriends.numberOfParticipants && Intrinsics.areEqual(this.entries, detailsFriends.entries);
        }

        @Override
        public int hashCode() {
            // Example: typename hash 1, count 4, entries hash 2 give (31+4)*31+2=1087.
            return (((this.typename.hashCode() * 31) + this.numberOfParticipants) * 31) + this.entries.hashCode();
        }

        @Override
        public String toString() {
            // Labelled with the alias details_friends, the key this object has in the response.
            return "Details_friends(__typename=" + this.typename + ", number_of_participants=" + this.numberOfParticipants + ", entries=" + this.entries + ')';
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }
    }

    /**
     * A stateless adapter between the mapper interface and Data.Companion.read. A new one is
     * created on each responseFieldMapper call.
     */
    public static final class ResponseReaderMapper implements ResponseFieldMapper<Data> {
        @Override
        public Data map(ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "responseReader");
            // Hands the root reader to Data.Companion.read, which starts the whole top-down parse
            // at the challenge field.
            return Data.Companion.read(responseReader);
        }
    }
}
