/*
 * Defines a GraphQL query that fetches the matches of one challenge, newest start time first, with
 * an optional status filter and limit/offset paging, and turns the response into typed objects.
 * The constructor stores the challenge id and three Input wrappers, then builds a Variables object
 * whose value map and marshaller both read those values back through the getters and send only the
 * Inputs that are defined. A request is built from queryDocument, variables and
 * composeRequestBody. A response goes from Parser to Data.DataMapper, then through MatchListReader
 * and MatchReader into Match.MatchMapper, and on to Fragments, which hands the match fields to
 * MatchFragment. The marshaller methods walk the same tree the other way to write a Data back out,
 * with MatchListWriter handling the list.
 */
package app.auth;

import com.apollographql.apollo.api.ResponseField;
import com.obsalor.android.graphql.type.MatchStatus;
import app.fragments.MatchFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance carries one set of variables. The response data and the wrapped data are the same
 * Data type, which is why wrapData can return its argument unchanged.
 */
public final class ChallengeMatchesQuery extends app.graphql.BaseOperation<ChallengeMatchesQuery.Data, ChallengeMatchesQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<ChallengeMatchesQuery.Data, ChallengeMatchesQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    public static final Companion Companion = new Companion(null);
    /**
     * Minified once when the class loads. The text aliases matches_by_challenge_id to matches,
     * hard-codes the sort to START_TIME descending, and includes matchFragment with every fragment
     * it nests, so what MatchFragment parses has to line up with this text.
     */
    private static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query GameTabChallengeMatchesQuery($challenge_id: Int!, $statuses: [MatchStatus!], $limit: Int, $offset: Int) {\n  matches: matches_by_challenge_id(challenge_id: $challenge_id, arguments: {sort_by: {field: START_TIME, ascending: false}, limit: $limit, offset: $offset, statuses: $statuses}) {\n    __typename\n    ...matchFragment\n  }\n}\nfragment matchFragment on Match {\n  __typename\n  id\n  uuid\n  start_time\n  type\n  staff_pick\n  format\n  status\n  num_comments\n  stream {\n    __typename\n    ...streamFragment\n  }\n  tournament {\n    __typename\n    name\n    banner\n  }\n  competition_path {\n    __typename\n    ...segmentFragment\n  }\n  vote_info {\n    __typename\n    ...voteInfoFragment\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  competitors {\n    __typename\n    side\n    side_enum\n    result\n    score\n    competitor {\n      __typename\n      ...teamFragment\n      ...playerFragment\n    }\n  }\n}\nfragment streamFragment on Stream {\n  __typename\n  channel {\n    __typename\n    id\n    name\n    type\n  }\n  num_viewers\n  image_url\n  url\n}\nfragment segmentFragment on MatchSetInterface {\n  __typename\n  uuid\n  name\n}\nfragment voteInfoFragment on VoteInfo {\n  __typename\n  result\n  can_vote\n  total_votes\n  available_choices {\n    __typename\n    ...availableChoiceFragment\n  }\n  user_used_gear {\n    __typename\n    ...gearFragment\n  }\n  casted_vote {\n    __typename\n    ...castedVoteFragment\n  }\n}\nfragment availableChoiceFragment on VoteChoice {\n  __typename\n  stake\n  side\n  odds\n  votes\n}\nfragment gearFragment on Gear {\n  __typename\n  mold {\n    __typename\n    ...gearMoldFragment\n  }\n  placed_in_match\n  breaking_tracking {\n    __typename\n    broken_until\n    lives\n  }\n  leveling_tracking {\n    __typename\n    amount\n    current_level\n  }\n}\nfragment gearMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  modifying_rules {\n    __typename\n    ...modifyingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment modifyingRuleFragment on GearModifyingRules {\n  __typename\n  level\n  action\n  value\n  trigger\n  target\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}\nfragment castedVoteFragment on Vote {\n  __typename\n  side\n  points\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment teamFragment on Team {\n  __typename\n  id\n  name\n  short_name\n  picture\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment playerFragment on Player {\n  __typename\n  id\n  full_name : name\n  picture\n  nick\n  team {\n    __typename\n    id\n    name\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment colorFragment on ColorType {\n  __typename\n  rgb {\n    __typename\n    red\n    green\n    blue\n  }\n}");
    /**
     * Returns the same operation name that QUERY_DOCUMENT declares.
     */
    private static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "GameTabChallengeMatchesQuery";
        }
    };
    private final int challengeId;
    /**
     * Built once per instance in the constructor. Its methods read the fields through the getters
     * on each call. It is transient, so default Java serialization skips it.
     */
    private final transient com.apollographql.apollo.api.Operation.Variables variables;
    /**
     * Input tells an absent value, which is left out of the request, apart from a defined one,
     * which is sent even when its value is null. The limit and offset fields below follow the same
     * rule.
     */
    private final com.apollographql.apollo.api.Input<List<MatchStatus>> statuses;
    private final com.apollographql.apollo.api.Input<Integer> limit;
    private final com.apollographql.apollo.api.Input<Integer> offset;

    public ChallengeMatchesQuery(int challengeId, com.apollographql.apollo.api.Input<List<MatchStatus>> statuses, com.apollographql.apollo.api.Input<Integer> limit, com.apollographql.apollo.api.Input<Integer> offset) {
        // All three Inputs must be non-null objects. To leave a variable out, pass an absent Input
        // rather than null, or these checks throw before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statuses, "statuses");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(limit, "limit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offset, "offset");
        this.challengeId = challengeId;
        this.statuses = statuses;
        this.limit = limit;
        this.offset = offset;
        // The anonymous Variables captures the enclosing query, so both of its methods see the
        // fields assigned above.
        this.variables = new com.apollographql.apollo.api.Operation.Variables() {
            @Override
            public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
                final ChallengeMatchesQuery challengeMatchesQuery = ChallengeMatchesQuery.this;
                // Marshalling goes through a separate class that reads the variables back through
                // this query's getters.
                return new VariablesMarshaller13(challengeMatchesQuery);
            }

            @Override
            public Map<String, Object> valueMap() {
                // LinkedHashMap keeps insertion order, so keys come out as challenge_id, statuses,
                // limit, offset, the same order VariablesMarshaller13 writes them. For example,
                // challengeId 5 with only limit defined as 20 gives {challenge_id=5, limit=20}.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ChallengeMatchesQuery challengeMatchesQuery = ChallengeMatchesQuery.this;
                linkedHashMap.put("challenge_id", Integer.valueOf(challengeMatchesQuery.getChallengeId()));
                // An absent Input adds no key. A defined Input whose value is null adds the key
                // with a null value.
                if (challengeMatchesQuery.getStatuses().defined) {
                    linkedHashMap.put("statuses", challengeMatchesQuery.getStatuses().value);
                }
                if (challengeMatchesQuery.getLimit().defined) {
                    linkedHashMap.put("limit", challengeMatchesQuery.getLimit().value);
                }
                if (challengeMatchesQuery.getOffset().defined) {
                    linkedHashMap.put("offset", challengeMatchesQuery.getOffset().value);
                }
                return linkedHashMap;
            }
        };
    }

    public final int getChallengeId() {
        return this.challengeId;
    }

    public final com.apollographql.apollo.api.Input<List<MatchStatus>> getStatuses() {
        return this.statuses;
    }

    public final com.apollographql.apollo.api.Input<Integer> getLimit() {
        return this.limit;
    }

    public final com.apollographql.apollo.api.Input<Integer> getOffset() {
        return this.offset;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeMatchesQuery)) {
            return false;
        }
        ChallengeMatchesQuery other = (ChallengeMatchesQuery) obj;
        // Equality covers all four inputs, with the Inputs compared by their own equals. Two
        // queries for the same challenge but with different paging are therefore not equal.
        if (this.challengeId != other.challengeId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.statuses, other.statuses)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.limit, other.limit)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.offset, other.offset)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields in order with the usual 31 multiplier, wrapping on int overflow.
        // With challengeId 7 and all Input hashes 0, it gives 7 × 31³ = 208537.
        return (((((this.challengeId * 31) + this.statuses.hashCode()) * 31) + this.limit.hashCode()) * 31) + this.offset.hashCode();
    }

    public String toString() {
        return "GameTabChallengeMatchesQuery(challenge_id=" + this.challengeId + ", statuses=" + this.statuses + ", limit=" + this.limit + ", offset=" + this.offset + ')';
    }

    @Override
    public String operationId() {
        // Constant identifier for this operation, returned unchanged. Nothing here derives it from
        // QUERY_DOCUMENT.
        return "54991fa2fdc2d93f76d954bd3ca260a0fa30a4188c3f91666de091035b11e1c7";
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new Parser on each call. Parser holds no state and forwards the reader to
        // Data.DataMapper.
        return new Parser();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public okio.ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Both flags and the scalar adapters are passed on unchanged, and the composer is handed
        // this query itself to read from.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters);
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Empty holder with no members. The marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Root of the parsed response. It holds the list of matches, which may be empty but never
     * null.
     */
    public static final class Data implements com.apollographql.apollo.api.Operation.Data {
        public static final DataMapper Companion = new DataMapper(null);
        /**
         * A single list field, read as matches from matches_by_challenge_id. Its arguments mirror
         * the query text: the hard-coded sort plus three variables referenced by name. The false
         * argument marks the field as not optional, and both the mapper and the marshaller find it
         * as fields()[0].
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forList("matches", "matches_by_challenge_id", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("challenge_id", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "challenge_id"))), kotlin.TuplesKt.to("arguments", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("sort_by", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("field", "START_TIME"), kotlin.TuplesKt.to("ascending", "false"))), kotlin.TuplesKt.to("limit", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "limit"))), kotlin.TuplesKt.to("offset", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "offset"))), kotlin.TuplesKt.to("statuses", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "statuses")))))), false, null)};
        private final List<Match> matches;

        /**
         * Rejects a null list and stores the given list as it is.
         */
        public Data(List<Match> matches) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(matches, "matches");
            this.matches = matches;
        }

        public final List<Match> getMatches() {
            return this.matches;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    // Writes the list under the same field descriptor the mapper reads, with
                    // MatchListWriter turning each Match into an object entry.
                    writer.writeList(ChallengeMatchesQuery.Data.fields()[0], ChallengeMatchesQuery.Data.this.getMatches(), MatchListWriter.INSTANCE);
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data) || !kotlin.jvm.internal.Intrinsics.areEqual(this.matches, ((Data) obj).matches)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.matches.hashCode();
        }

        public String toString() {
            return "Data(matches=" + this.matches + ')';
        }

        /**
         * Stateless, and reachable as Data.Companion. Parser calls its map method.
         */
        public static final class DataMapper {
            private DataMapper() {
            }

            public DataMapper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            public final Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                // MatchListReader reads each item as an object through MatchReader. A null list or
                // a null item fails the checks below, so a response with no matches must carry an
                // empty list.
                Iterable iterable = reader.readList(Data.fields()[0], MatchListReader.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(iterable);
                // Presizes to the size of the list when it is a Collection, and to 10 otherwise.
                // For example, 25 items give a capacity of 25.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(next);
                    arrayList.add((Match) next);
                }
                return new Data(arrayList);
            }
        }

        public static final ResponseField[] fields() {
            return FIELDS;
        }
    }

    /**
     * One match entry: its __typename string plus the MatchFragment data wrapped in Fragments.
     */
    public static final class Match {
        public static final MatchMapper Companion = new MatchMapper(null);
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        /**
         * Reachable as Match.Companion. MatchReader calls it once for each list entry.
         */
        public static final class MatchMapper {
            private MatchMapper() {
            }

            public final Match map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                // __typename is read first from the same reader, then Fragments reads the fragment
                // fields. A null typename throws, and marshaller writes the two back in this same
                // order.
                String typename = reader.readString(Match.fields()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                Fragments fragments = Fragments.Companion.map(reader);
                return new Match(typename, fragments);
            }

            public MatchMapper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }
        }

        public Match(String __typename, Fragments fragments) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(__typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    // Writes __typename with the descriptor used for reading, then lets Fragments
                    // write the fragment fields into the same writer.
                    writer.writeString(ChallengeMatchesQuery.Match.fields()[0], ChallengeMatchesQuery.Match.this.getTypename());
                    ChallengeMatchesQuery.Match.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Match)) {
                return false;
            }
            Match match = (Match) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, match.typename) || !kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, match.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Typename hash times 31 plus the fragments hash, matching equals, which compares
            // exactly those two fields.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public String toString() {
            return "Match(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
        }

        public static final ResponseField[] fields() {
            return FIELDS;
        }

        /**
         * Wraps the one fragment this selection spreads, so callers reach the match data through
         * getMatchFragment.
         */
        public static final class Fragments {
            public static final FragmentsMapper Companion = new FragmentsMapper(null);
            /**
             * No conditions are attached to this fragment field, so the mapper reads the fragment
             * for every item.
             */
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final MatchFragment matchFragment;

            public static final class FragmentsMapper {
                private FragmentsMapper() {
                }

                public final Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                    // MatchFragmentReader hands the reader to MatchFragment's own mapper. A null
                    // result fails the check, and the exception stops the whole parse.
                    Object fragment = reader.readFragment(Fragments.fields()[0], MatchFragmentReader.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(fragment);
                    MatchFragment matchFragment = (MatchFragment) fragment;
                    return new Fragments(matchFragment);
                }

                public FragmentsMapper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                    this();
                }
            }

            public Fragments(MatchFragment matchFragment) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(matchFragment, "matchFragment");
                this.matchFragment = matchFragment;
            }

            public final MatchFragment getMatchFragment() {
                return this.matchFragment;
            }

            public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                    @Override
                    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        // Writes the fragment fields through MatchFragment's own marshaller, in
                        // the same writer as the enclosing __typename.
                        writer.writeFragment(ChallengeMatchesQuery.Match.Fragments.this.getMatchFragment().marshaller());
                    }
                };
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments) || !kotlin.jvm.internal.Intrinsics.areEqual(this.matchFragment, ((Fragments) obj).matchFragment)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.matchFragment.hashCode();
            }

            public String toString() {
                return "Fragments(matchFragment=" + this.matchFragment + ')';
            }

            public static final ResponseField[] fields() {
                return FIELDS;
            }
        }
    }
}
