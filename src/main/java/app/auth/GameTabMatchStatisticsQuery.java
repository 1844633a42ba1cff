/*
 * Builds one GraphQL query that fetches a single match by its UUID, along with its competitors,
 * their lineups and per-competitor statistics, and a head-to-head history. It then maps the JSON
 * response into a tree of immutable value classes. The query object holds only the id string and
 * exposes the minified document, a fixed operation id and name, and a Variables object that binds
 * that id to $id. On response, responseFieldMapper starts at Data.MAPPER, and each nested Mapper
 * reads its own FIELDS array and hands child objects to a reader instance. Every value class also
 * has a marshaller that writes the same fields back in the same order, plus field-by-field equals,
 * hashCode and toString. Required fields are checked for null while reading, so a response lacking
 * one throws instead of producing a partially filled object.
 */
package app.auth;

import app.fragments.CompetitorStatisticsFragment;
import app.fragments.MatchFragment;
import app.fragments.PlayerFragment;
import app.fragments.TeamFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.MatchCompetitorSide;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import kotlin.TuplesKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import okio.ByteString;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data serves as both the parsed type and the wrapped result type, which is why wrapData can hand
 * back its argument unchanged. Instances hold only the id and a prebuilt Variables object, and two
 * queries are equal whenever their ids are equal.
 */
public final class GameTabMatchStatisticsQuery extends app.graphql.BaseOperation<GameTabMatchStatisticsQuery.Data, GameTabMatchStatisticsQuery.Data, Operation.Variables> implements Query<GameTabMatchStatisticsQuery.Data, GameTabMatchStatisticsQuery.Data, Operation.Variables> {
    /**
     * UUID string bound to $id in the query document; the constructor rejects null, and equals,
     * hashCode and toString all derive from this one value.
     */
    private final String id;

    /**
     * Singleton built through the marker constructor with a null argument; the shown code gives it
     * no members to call.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Fixed identifier returned by operationId(); the library's request body composer can send it
     * in place of, or alongside, the full document depending on the flags passed to
     * composeRequestBody.
     */
    private static final java.lang.String OPERATION_ID = "3cda581776b4ae012006d0db876628098beab2afd86057ead7d1b4392fb36111";

    /**
     * Marked transient so Java serialization skips it; it is created once in the constructor and
     * the same instance is returned by every variables() call.
     */
    private final transient Operation.Variables variables;

    /**
     * Minified once at class load. The response names that the Mapper classes read (match,
     * competitors, side_enum, lineup, statistics, previous_encounters and the rest) must match the
     * selections here. If a selection is renamed or dropped here but not in the matching FIELDS
     * array, that field has no value when read, and for a required field the null checks in the
     * mappers then throw.
     */
    private static final java.lang.String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GameTabMatchStatisticsQuery($id: UUID!) {\n  match(uuid: $id) {\n    __typename\n    ...matchFragment\n    competitors {\n      __typename\n      side_enum\n      lineup {\n        __typename\n        player {\n          __typename\n          ...playerFragment\n        }\n      }\n      competitor {\n        __typename\n        ...teamFragment\n        ...playerFragment\n        statistics {\n          __typename\n          ...competitorStatisticsFragment\n        }\n      }\n    }\n    statistics {\n      __typename\n      previous_encounters {\n        __typename\n        total_matches\n        last_matches {\n          __typename\n          competitors {\n            __typename\n            competitor {\n              __typename\n              id\n            }\n            side\n            result\n            score\n          }\n        }\n        result_counters {\n          __typename\n          competitor {\n            __typename\n            id\n          }\n          wins\n          losses\n          ties\n        }\n      }\n    }\n  }\n}\nfragment matchFragment on Match {\n  __typename\n  id\n  uuid\n  start_time\n  type\n  staff_pick\n  format\n  status\n  num_comments\n  stream {\n    __typename\n    ...streamFragment\n  }\n  tournament {\n    __typename\n    name\n    banner\n  }\n  competition_path {\n    __typename\n    ...segmentFragment\n  }\n  vote_info {\n    __typename\n    ...voteInfoFragment\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  competitors {\n    __typename\n    side\n    side_enum\n    result\n    score\n    competitor {\n      __typename\n      ...teamFragment\n      ...playerFragment\n    }\n  }\n}\nfragment streamFragment on Stream {\n  __typename\n  channel {\n    __typename\n    id\n    name\n    type\n  }\n  num_viewers\n  image_url\n  url\n}\nfragment segmentFragment on MatchSetInterface {\n  __typename\n  uuid\n  name\n}\nfragment voteInfoFragment on VoteInfo {\n  __typename\n  result\n  can_vote\n  total_votes\n  available_choices {\n    __typename\n    ...availableChoiceFragment\n  }\n  user_used_gear {\n    __typename\n    ...gearFragment\n  }\n  casted_vote {\n    __typename\n    ...castedVoteFragment\n  }\n}\nfragment availableChoiceFragment on VoteChoice {\n  __typename\n  stake\n  side\n  odds\n  votes\n}\nfragment gearFragment on Gear {\n  __typename\n  mold {\n    __typename\n    ...gearMoldFragment\n  }\n  placed_in_match\n  breaking_tracking {\n    __typename\n    broken_until\n    lives\n  }\n  leveling_tracking {\n    __typename\n    amount\n    current_level\n  }\n}\nfragment gearMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  modifying_rules {\n    __typename\n    ...modifyingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment modifyingRuleFragment on GearModifyingRules {\n  __typename\n  level\n  action\n  value\n  trigger\n  target\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}\nfragment castedVoteFragment on Vote {\n  __typename\n  side\n  points\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment teamFragment on Team {\n  __typename\n  id\n  name\n  short_name\n  picture\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment playerFragment on Player {\n  __typename\n  id\n  full_name : name\n  picture\n  nick\n  team {\n    __typename\n    id\n    name\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment colorFragment on ColorType {\n  __typename\n  rgb {\n    __typename\n    red\n    green\n    blue\n  }\n}\nfragment competitorStatisticsFragment on CompetitorStatisticsInterface {\n  __typename\n  ranking {\n    __typename\n    is_latest\n    rank\n    rating_period_index\n  }\n  form\n  matches_counters {\n    __typename\n    losses\n    ties\n    total_matches\n    wins\n  }\n}");

    /**
     * Anonymous OperationName whose name() returns the same text as the operation name declared in
     * QUERY_DOCUMENT; name() on the query returns this single shared instance.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GameTabMatchStatisticsQuery";
        }
    };

    /**
     * Holder type with only constructors; nothing in this class reads state from it.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is ignored and the call only delegates to the private constructor,
         * which gives outside code a public way to create the instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Root of the parsed response, wrapping the one required match object; Data.MAPPER builds it
     * and its marshaller writes it back out.
     */
    public static final class Data implements Operation.Data {
        /**
         * Shared stateless mapper; responseFieldMapper() delegates every read to this one
         * instance.
         */
        public static final Mapper MAPPER = new Mapper(null);
        /**
         * The single match field carries a uuid argument given as a variable reference, a map with
         * kind Variable and variableName id. The argument value therefore comes from the variables
         * map's id entry at request time instead of being fixed here. The false flag marks the
         * field as required.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forObject("match", "match", MapsKt.mapOf(TuplesKt.to("uuid", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "id")))), false, null)};
        private final Match match;

        /**
         * A null match is rejected here, so getMatch never returns null for a constructed Data.
         */
        public Data(Match match) {
            Intrinsics.checkNotNullParameter(match, "match");
            this.match = match;
        }

        /**
         * Both the marshaller and the Mapper go through this accessor, so they address the same
         * ResponseField instance.
         */
        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    // Only the match field is written at this level; everything below it is
                    // delegated to Match's own marshaller, which writes into a nested object.
                    responseWriter.writeObject(Data.getFields()[0], Data.this.getMatch().marshaller());
                }
            };
        }

        public final Match getMatch() {
            return this.match;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality rests on match alone because it is the only field; hashCode follows the
            // same rule, so equal Data values hash alike.
            return (obj instanceof Data) && Intrinsics.areEqual(this.match, ((Data) obj).match);
        }

        @Override
        public int hashCode() {
            return this.match.hashCode();
        }

        @Override
        public String toString() {
            return "Data(match=" + this.match + ")";
        }

        /**
         * Stateless; the marker constructor exists only so the static MAPPER can be created with a
         * null argument.
         */
        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * The match read from the response goes through Intrinsics.checkNotNull before the cast, as every
             * required object field does in these mappers.
             */
            public final Data read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                // The lambda forwards the nested reader to Match.MAPPER. readObject returns the
                // result as Object, which is why the value is cast back to Match below.
                Object match = responseReader.readObject(getFields()[0], (kotlin.jvm.functions.Function1<ResponseReader, Match>) reader -> Match.MAPPER.read(reader));
                Intrinsics.checkNotNull(match);
                return new Data((Match) match);
            }
        }
    }

    /**
     * The fetched match, holding a type name, a required competitor list, required statistics, and
     * the matchFragment fields gathered in Fragments.
     */
    public static final class Match {
        public static final Mapper MAPPER = new Mapper(null);
        /**
         * The marshaller and Mapper address entries by index: 0 is __typename, 1 the competitors
         * list and 2 the statistics object, and the false flag marks each as required. Reordering
         * this array without updating both users would read or write the wrong field.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forList("competitors", "competitors", null, false, null), ResponseField.Companion.forObject("statistics", "statistics", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final List<Competitor> competitors;
        /**
         * The matchFragment data read from the same level as this match's own fields, not from a
         * nested object.
         */
        private final Fragments fragments;
        private final Statistics2 statistics;
        private final String typename;

        /**
         * All four arguments are checked for null, so each getter on a constructed Match returns a
         * non-null value.
         */
        public Match(String typename, List<Competitor> competitors, Statistics2 statistics, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(competitors, "competitors");
            Intrinsics.checkNotNullParameter(statistics, "statistics");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.competitors = competitors;
            this.statistics = statistics;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Match)) {
                return false;
            }
            Match match = (Match) obj;
            // Compares every field. Lists are compared with List.equals, so two matches whose
            // competitors appear in a different order are not equal.
            return Intrinsics.areEqual(this.typename, match.typename) && Intrinsics.areEqual(this.competitors, match.competitors) && Intrinsics.areEqual(this.statistics, match.statistics) && Intrinsics.areEqual(this.fragments, match.fragments);
        }

        public final List<Competitor> getCompetitors() {
            return this.competitors;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final Statistics2 getStatistics() {
            return this.statistics;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            // Standard 31-based combination in the order typename, competitors, statistics,
            // fragments. For example, component hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 =
            // 31810. Larger values wrap silently on int overflow.
            return (((((this.typename.hashCode() * 31) + this.competitors.hashCode()) * 31) + this.statistics.hashCode()) * 31) + this.fragments.hashCode();
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    // Field order on output is typename, then competitors, then statistics, then
                    // the fragment fields, which is the same order the Mapper reads them in.
                    responseWriter.writeString(GameTabMatchStatisticsQuery.Match.FIELDS[0], Match.this.getTypename());
                    // ImageListWriter2.INSTANCE is the per-item writer handed to writeList for
                    // each Competitor in the list.
                    responseWriter.writeList(GameTabMatchStatisticsQuery.Match.FIELDS[1], Match.this.getCompetitors(), ImageListWriter2.INSTANCE);
                    // Statistics is required, so its marshaller is taken without a null check.
                    responseWriter.writeObject(GameTabMatchStatisticsQuery.Match.FIELDS[2], Match.this.getStatistics().marshaller());
                    // The fragment marshaller writes into this same writer instead of a nested
                    // object, so the matchFragment fields appear beside __typename, competitors
                    // and statistics.
                    Match.this.getFragments().marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            return "Match(__typename=" + this.typename + ", competitors=" + this.competitors + ", statistics=" + this.statistics + ", fragments=" + this.fragments + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads the type name, the competitor list, the statistics object and then the
             * fragment data, in that order and all from the one reader, and rejects a null for any
             * of them.
             */
            public final Match read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // ImageListReader2.LIST_INSTANCE reads each list element; the list itself is
                // required, so a missing list fails the check on the next line.
                Iterable competitorItems = responseReader.readList(getFields()[1], ImageListReader2.LIST_INSTANCE);
                Intrinsics.checkNotNull(competitorItems);
                // collectionSizeOrDefault returns the size when the iterable is a Collection and
                // 10 otherwise, so a two-competitor list sizes the ArrayList at exactly 2.
                ArrayList<Competitor> competitors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(competitorItems, 10));
                // Each element is cast to Competitor and checked for null, so a list holding a
                // null entry throws instead of having that entry dropped.
                for (Competitor competitor : (Iterable<Competitor>) competitorItems) {
                    Intrinsics.checkNotNull(competitor);
                    competitors.add(competitor);
                }
                // MediaReader.INSTANCE reads the statistics object, and the cast to Statistics2
                // after the null check requires it to return that type.
                Object statistics = responseReader.readObject(getFields()[2], MediaReader.INSTANCE);
                Intrinsics.checkNotNull(statistics);
                // Fragments.MAPPER reads from the same reader, because the matchFragment fields
                // sit at the match level in the response.
                return new Match(typename, competitors, (Statistics2) statistics, Fragments.MAPPER.read(responseReader));
            }
        }

        /**
         * Holder for the matchFragment spread on the match; it is required, so one is present on
         * every constructed Match.
         */
        public static final class Fragments {
            public static final Mapper MAPPER = new Mapper(null);
            /**
             * A fragment field with no type condition, so the fragment is read whatever the
             * __typename value is.
             */
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final MatchFragment matchFragment;

            public Fragments(MatchFragment matchFragment) {
                Intrinsics.checkNotNullParameter(matchFragment, "matchFragment");
                this.matchFragment = matchFragment;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Fragments) && Intrinsics.areEqual(this.matchFragment, ((Fragments) obj).matchFragment);
            }

            public final MatchFragment getMatchFragment() {
                return this.matchFragment;
            }

            @Override
            public int hashCode() {
                return this.matchFragment.hashCode();
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        Intrinsics.checkNotNullParameter(responseWriter, "writer");
                        // The MatchFragment marshaller writes its own fields straight into the
                        // enclosing writer, so they are flattened onto the match.
                        responseWriter.writeFragment(Fragments.this.getMatchFragment().marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                return "Fragments(matchFragment=" + this.matchFragment + ")";
            }

            public static final class Mapper {
                private Mapper() {
                }

                public Mapper(DefaultConstructorMarker marker) {
                    this();
                }

                public final Fragments read(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    // MatchFragmentReader.INSTANCE builds the MatchFragment; a null result fails
                    // the next check, since every match must carry this fragment.
                    Object matchFragment = responseReader.readFragment(Fragments.FIELDS[0], MatchFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(matchFragment);
                    return new Fragments((MatchFragment) matchFragment);
                }
            }
        }
    }

    /**
     * One side of the match, holding a type name, a side enum, a required lineup list and an
     * optional competitor detail.
     */
    public static final class Competitor {
        public static final Mapper MAPPER = new Mapper(null);
        /**
         * side_enum is declared as an enum field, yet it is written as a raw string and read as a
         * string before conversion. The competitor field has the true optional flag, which makes
         * it the only nullable entry here.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forEnum("side_enum", "side_enum", null, false, null), ResponseField.Companion.forList("lineup", "lineup", null, false, null), ResponseField.Companion.forObject("competitor", "competitor", null, true, null)};
        private final CompetitorDetail competitor;
        private final List<Lineup> lineup;
        private final MatchCompetitorSide sideEnum;
        private final String typename;

        /**
         * competitorDetail is the one argument not checked for null, matching the optional flag on
         * its ResponseField.
         */
        public Competitor(String typename, MatchCompetitorSide sideEnum, List<Lineup> lineup, CompetitorDetail competitorDetail) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(sideEnum, "side_enum");
            Intrinsics.checkNotNullParameter(lineup, "lineup");
            this.typename = typename;
            this.sideEnum = sideEnum;
            this.lineup = lineup;
            this.competitor = competitorDetail;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Competitor)) {
                return false;
            }
            Competitor competitor = (Competitor) obj;
            // sideEnum is compared with == because enum constants are singletons; the nullable
            // competitor is compared with Intrinsics.areEqual, which treats two nulls as equal.
            return Intrinsics.areEqual(this.typename, competitor.typename) && this.sideEnum == competitor.sideEnum && Intrinsics.areEqual(this.lineup, competitor.lineup) && Intrinsics.areEqual(this.competitor, competitor.competitor);
        }

        public final CompetitorDetail getCompetitor() {
            return this.competitor;
        }

        public final List<Lineup> getLineup() {
            return this.lineup;
        }

        public final MatchCompetitorSide getSideEnum() {
            return this.sideEnum;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            // A null competitor contributes 0. For example, typename, side and lineup hashes of 1,
            // 2 and 3 with no competitor give ((1*31+2)*31+3)*31 + 0 = 31806.
            int hash = ((((this.typename.hashCode() * 31) + this.sideEnum.hashCode()) * 31) + this.lineup.hashCode()) * 31;
            CompetitorDetail competitorDetail = this.competitor;
            return hash + (competitorDetail == null ? 0 : competitorDetail.hashCode());
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(GameTabMatchStatisticsQuery.Competitor.FIELDS[0], Competitor.this.getTypename());
                    // Writes the enum's raw string, the same text form the Mapper reads and
                    // converts with fromRawValue.
                    responseWriter.writeString(GameTabMatchStatisticsQuery.Competitor.FIELDS[1], Competitor.this.getSideEnum().getRawValue());
                    responseWriter.writeList(GameTabMatchStatisticsQuery.Competitor.FIELDS[2], Competitor.this.getLineup(), ItemListWriter.INSTANCE);
                    ResponseField responseField = GameTabMatchStatisticsQuery.Competitor.FIELDS[3];
                    CompetitorDetail competitor = Competitor.this.getCompetitor();
                    // When there is no competitor, null is passed as the marshaller, so the field
                    // is written without an object.
                    responseWriter.writeObject(responseField, competitor != null ? competitor.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            return "Competitor(__typename=" + this.typename + ", side_enum=" + this.sideEnum + ", lineup=" + this.lineup + ", competitor=" + this.competitor + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            public final Competitor read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                String rawSide = responseReader.readString(getFields()[1]);
                Intrinsics.checkNotNull(rawSide);
                // The raw side string must be non-null before conversion; the enum value comes
                // from the MatchCompetitorSide companion's fromRawValue.
                MatchCompetitorSide sideEnum = MatchCompetitorSide.Companion.fromRawValue(rawSide);
                // ItemListReader.LIST_INSTANCE reads each lineup entry; the lineup list itself is
                // required.
                Iterable lineupItems = responseReader.readList(getFields()[2], ItemListReader.LIST_INSTANCE);
                Intrinsics.checkNotNull(lineupItems);
                // Sized from the source list when it is a Collection, otherwise 10. Each element
                // is then null-checked and cast to Lineup.
                ArrayList<Lineup> lineup = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineupItems, 10));
                for (Lineup item : (Iterable<Lineup>) lineupItems) {
                    Intrinsics.checkNotNull(item);
                    lineup.add(item);
                }
                // The competitor is read with ItemDataReader.INSTANCE and cast without a null
                // check, since the field is optional and null is a valid value.
                return new Competitor(typename, sideEnum, lineup, (CompetitorDetail) responseReader.readObject(getFields()[3], ItemDataReader.INSTANCE));
            }
        }
    }

    /**
     * One entry in a competitor's lineup, holding a type name and a required player.
     */
    public static final class Lineup {
        public static final Mapper MAPPER = new Mapper(null);
        /**
         * Index 0 is __typename and index 1 the player object, and both are required.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("player", "player", null, false, null)};
        private final Player2 player;
        private final String typename;

        public Lineup(String typename, Player2 player) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(player, "player");
            this.typename = typename;
            this.player = player;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Lineup)) {
                return false;
            }
            Lineup lineup = (Lineup) obj;
            return Intrinsics.areEqual(this.typename, lineup.typename) && Intrinsics.areEqual(this.player, lineup.player);
        }

        public final Player2 getPlayer() {
            return this.player;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            // Combines typename then player, for example 1*31 + 2 = 33 for component hashes 1 and
            // 2.
            return (this.typename.hashCode() * 31) + this.player.hashCode();
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(GameTabMatchStatisticsQuery.Lineup.FIELDS[0], Lineup.this.getTypename());
                    // The player is required, so its marshaller is taken directly, and its content
                    // goes into a nested object.
                    responseWriter.writeObject(GameTabMatchStatisticsQuery.Lineup.FIELDS[1], Lineup.this.getPlayer().marshaller());
                }
            };
        }

        @Override
        public String toString() {
            return "Lineup(__typename=" + this.typename + ", player=" + this.player + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            public final Lineup read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // AuthorReader.INSTANCE reads the player object, which is then null-checked and
                // cast to Player2.
                Object player = responseReader.readObject(getFields()[1], AuthorReader.INSTANCE);
                Intrinsics.checkNotNull(player);
                return new Lineup(typename, (Player2) player);
            }
        }
    }

    /**
     * Player inside a lineup entry, carrying only a type name plus the playerFragment fields
     * flattened at the same level.
     */
    public static final class Player2 {
        public static final Mapper MAPPER = new Mapper(null);
        /**
         * Only index 0 (__typename) is used by the marshaller and Mapper; the player's other
         * fields come through Fragments.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        /**
         * Holds the required playerFragment for a lineup player; unlike CompetitorDetail.Fragments
         * it has no type condition.
         */
        public static final class Fragments {
            public static final Mapper MAPPER = new Mapper(null);
            /**
             * A fragment with no type condition, so it is read for every lineup player regardless
             * of __typename.
             */
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final PlayerFragment playerFragment;

            public Fragments(PlayerFragment playerFragment) {
                Intrinsics.checkNotNullParameter(playerFragment, "playerFragment");
                this.playerFragment = playerFragment;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Fragments) && Intrinsics.areEqual(this.playerFragment, ((Fragments) obj).playerFragment);
            }

            public final PlayerFragment getPlayerFragment() {
                return this.playerFragment;
            }

            @Override
            public int hashCode() {
                return this.playerFragment.hashCode();
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        Intrinsics.checkNotNullParameter(responseWriter, "writer");
                        responseWriter.writeFragment(Fragments.this.getPlayerFragment().marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                return "Fragments(playerFragment=" + this.playerFragment + ")";
            }

            public static final class Mapper {
                private Mapper() {
                }

                public Mapper(DefaultConstructorMarker marker) {
                    this();
                }

                public final Fragments read(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    // PlayerFragmentReader.INSTANCE builds the fragment, and a null result throws,
                    // since every lineup player must carry it.
                    Object playerFragment = responseReader.readFragment(Fragments.FIELDS[0], PlayerFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(playerFragment);
                    return new Fragments((PlayerFragment) playerFragment);
                }
            }
        }

        /**
         * Both arguments are checked for null, so a Player2 always holds its fragment data.
         */
        public Player2(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Player2)) {
                return false;
            }
            Player2 player2 = (Player2) obj;
            return Intrinsics.areEqual(this.typename, player2.typename) && Intrinsics.areEqual(this.fragments, player2.fragments);
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(GameTabMatchStatisticsQuery.Player2.FIELDS[0], Player2.this.getTypename());
                    // The fragment fields are written into the same writer after __typename, so
                    // they sit beside it in the player object.
                    Player2.this.getFragments().marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            // The label is Player rather than the class name, so log output shows Player(...).
            return "Player(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            public final Player2 read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // The type name is read first, then the fragment data from the same reader,
                // mirroring the marshaller's order.
                return new Player2(typename, Fragments.MAPPER.read(responseReader));
            }
        }
    }

    /**
     * Competitor object attached to a match side, holding a type name, required statistics, and
     * team or player fragment data chosen by its concrete type.
     */
    public static final class CompetitorDetail {
        public static final Mapper MAPPER = new Mapper(null);
        /**
         * The statistics field is required inside this object, although the object as a whole is
         * optional in Competitor.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("statistics", "statistics", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final CompetitorStatistics statistics;
        private final String typename;

        /**
         * Holds at most the fragment matching the competitor's concrete type; both fields are
         * nullable.
         */
        public static final class Fragments {
            public static final Mapper MAPPER = new Mapper(null);
            /**
             * Each fragment field has a type condition: the first applies only when __typename is
             * Team and the second only when it is Player. The reader yields null for a fragment
             * whose condition does not match, so a Team competitor ends up with a team fragment
             * and a null player fragment.
             */
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", CollectionsKt.listOf(ResponseField.Condition.Companion.typeCondition(new String[]{"Team"}))), ResponseField.Companion.forFragment("__typename", "__typename", CollectionsKt.listOf(ResponseField.Condition.Companion.typeCondition(new String[]{"Player"})))};
            private final PlayerFragment playerFragment;
            private final TeamFragment teamFragment;

            /**
             * Neither argument is null-checked, since either fragment may be absent depending on
             * the competitor's type.
             */
            public Fragments(TeamFragment teamFragment, PlayerFragment playerFragment) {
                this.teamFragment = teamFragment;
                this.playerFragment = playerFragment;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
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
                return Intrinsics.areEqual(this.teamFragment, fragments.teamFragment) && Intrinsics.areEqual(this.playerFragment, fragments.playerFragment);
            }

            public final PlayerFragment getPlayerFragment() {
                return this.playerFragment;
            }

            public final TeamFragment getTeamFragment() {
                return this.teamFragment;
            }

            @Override
            public int hashCode() {
                TeamFragment teamFragment = this.teamFragment;
                // A null fragment counts as 0. For a player-only competitor with a player fragment
                // hash of 5, the result is 0*31 + 5 = 5.
                int hash = (teamFragment == null ? 0 : teamFragment.hashCode()) * 31;
                PlayerFragment playerFragment = this.playerFragment;
                return hash + (playerFragment != null ? playerFragment.hashCode() : 0);
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        Intrinsics.checkNotNullParameter(responseWriter, "writer");
                        TeamFragment teamFragment = Fragments.this.getTeamFragment();
                        // Passes null when there is no team fragment, so only the present fragment
                        // contributes fields to the output.
                        responseWriter.writeFragment(teamFragment != null ? teamFragment.marshaller() : null);
                        PlayerFragment playerFragment = Fragments.this.getPlayerFragment();
                        // Same treatment for the player fragment; both writes go into the
                        // enclosing writer, not a nested object.
                        responseWriter.writeFragment(playerFragment != null ? playerFragment.marshaller() : null);
                    }
                };
            }

            @Override
            public String toString() {
                return "Fragments(teamFragment=" + this.teamFragment + ", playerFragment=" + this.playerFragment + ")";
            }

            public static final class Mapper {
                private Mapper() {
                }

                public Mapper(DefaultConstructorMarker marker) {
                    this();
                }

                public final Fragments read(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    // Both fragments are read, in team then player order, with no null checks.
                    // TeamFragmentParser and PlayerFragmentParser build the values, and whichever
                    // fragment's type condition fails stays null.
                    return new Fragments((TeamFragment) responseReader.readFragment(Fragments.FIELDS[0], TeamFragmentParser.INSTANCE), (PlayerFragment) responseReader.readFragment(Fragments.FIELDS[1], PlayerFragmentParser.INSTANCE));
                }
            }
        }

        /**
         * typename, statistics and fragments are all required here; the nullability lives inside
         * Fragments instead.
         */
        public CompetitorDetail(String typename, CompetitorStatistics statistics, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(statistics, "statistics");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.statistics = statistics;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CompetitorDetail)) {
                return false;
            }
            CompetitorDetail competitorDetail = (CompetitorDetail) obj;
            return Intrinsics.areEqual(this.typename, competitorDetail.typename) && Intrinsics.areEqual(this.statistics, competitorDetail.statistics) && Intrinsics.areEqual(this.fragments, competitorDetail.fragments);
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final CompetitorStatistics getStatistics() {
            return this.statistics;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            return (((this.typename.hashCode() * 31) + this.statistics.hashCode()) * 31) + this.fragments.hashCode();
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(GameTabMatchStatisticsQuery.CompetitorDetail.FIELDS[0], CompetitorDetail.this.getTypename());
                    // Statistics go into a nested object, while the fragment fields written on the
                    // next line sit at this object's level.
                    responseWriter.writeObject(GameTabMatchStatisticsQuery.CompetitorDetail.FIELDS[1], CompetitorDetail.this.getStatistics().marshaller());
                    // Written last, after __typename and statistics, in the same order the Mapper
                    // reads.
                    CompetitorDetail.this.getFragments().marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            // The label is Competitor1 rather than the class name, so log output shows that text.
            return "Competitor1(__typename=" + this.typename + ", statistics=" + this.statistics + ", fragments=" + this.fragments + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            public final CompetitorDetail read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // SectionReader.INSTANCE reads the statistics object, which is then null-checked
                // and cast to CompetitorStatistics.
                Object statistics = responseReader.readObject(getFields()[1], SectionReader.INSTANCE);
                Intrinsics.checkNotNull(statistics);
                // The fragment data is read from the same reader, since the team and player fields
                // are flattened at this level.
                return new CompetitorDetail(typename, (CompetitorStatistics) statistics, Fragments.MAPPER.read(responseReader));
            }
        }
    }

    /**
     * Per-competitor statistics, holding only a type name plus the competitorStatisticsFragment
     * fields.
     */
    public static final class CompetitorStatistics {
        public static final Mapper MAPPER = new Mapper(null);
        /**
         * Only index 0 (__typename) is addressed; the statistics values themselves come through
         * the fragment.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        public static final class Fragments {
            public static final Mapper MAPPER = new Mapper(null);
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final CompetitorStatisticsFragment competitorStatisticsFragment;

            public Fragments(CompetitorStatisticsFragment competitorStatisticsFragment) {
                Intrinsics.checkNotNullParameter(competitorStatisticsFragment, "competitorStatisticsFragment");
                this.competitorStatisticsFragment = competitorStatisticsFragment;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Fragments) && Intrinsics.areEqual(this.competitorStatisticsFragment, ((Fragments) obj).competitorStatisticsFragment);
            }

            public final CompetitorStatisticsFragment getCompetitorStatisticsFragment() {
                return this.competitorStatisticsFragment;
            }

            @Override
            public int hashCode() {
                return this.competitorStatisticsFragment.hashCode();
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        Intrinsics.checkNotNullParameter(responseWriter, "writer");
                        // The fragment writes its own fields into this same writer, after the
                        // __typename written by the outer marshaller.
                        responseWriter.writeFragment(Fragments.this.getCompetitorStatisticsFragment().marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                return "Fragments(competitorStatisticsFragment=" + this.competitorStatisticsFragment + ")";
            }

            public static final class Mapper {
                private Mapper() {
                }

                public Mapper(DefaultConstructorMarker marker) {
                    this();
                }

                public final Fragments read(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    // TagReader.INSTANCE builds the CompetitorStatisticsFragment, which is
                    // required and null-checked before the cast.
                    Object statisticsFragment = responseReader.readFragment(Fragments.FIELDS[0], TagReader.INSTANCE);
                    Intrinsics.checkNotNull(statisticsFragment);
                    return new Fragments((CompetitorStatisticsFragment) statisticsFragment);
                }
            }
        }

        public CompetitorStatistics(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CompetitorStatistics)) {
                return false;
            }
            CompetitorStatistics competitorStatistics = (CompetitorStatistics) obj;
            return Intrinsics.areEqual(this.typename, competitorStatistics.typename) && Intrinsics.areEqual(this.fragments, competitorStatistics.fragments);
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(GameTabMatchStatisticsQuery.CompetitorStatistics.FIELDS[0], CompetitorStatistics.this.getTypename());
                    // The fragment fields follow __typename in the same object.
                    CompetitorStatistics.this.getFragments().marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public String toString() {
            // The label is Statistics, so log output does not show the class name.
            return "Statistics(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            public final CompetitorStatistics read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // The type name is read first, then the fragment data through the nested Mapper
                // from the same reader.
                return new CompetitorStatistics(typename, Fragments.MAPPER.read(responseReader));
            }
        }
    }

    /**
     * Match-level statistics, holding a type name and the required previous_encounters summary.
     */
    public static final class Statistics2 {
        public static final Mapper MAPPER = new Mapper(null);
        /**
         * Index 0 is __typename and index 1 the previous_encounters object, and both are required.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("previous_encounters", "previous_encounters", null, false, null)};
        private final PreviousEncounters2 previousEncounters;
        private final String typename;

        public Statistics2(String typename, PreviousEncounters2 previousEncounters) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(previousEncounters, "previous_encounters");
            this.typename = typename;
            this.previousEncounters = previousEncounters;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Statistics2)) {
                return false;
            }
            Statistics2 statistics2 = (Statistics2) obj;
            return Intrinsics.areEqual(this.typename, statistics2.typename) && Intrinsics.areEqual(this.previousEncounters, statistics2.previousEncounters);
        }

        public final PreviousEncounters2 getPreviousEncounters() {
            return this.previousEncounters;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.previousEncounters.hashCode();
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(GameTabMatchStatisticsQuery.Statistics2.FIELDS[0], Statistics2.this.getTypename());
                    // previous_encounters goes into a nested object written by its own marshaller.
                    responseWriter.writeObject(GameTabMatchStatisticsQuery.Statistics2.FIELDS[1], Statistics2.this.getPreviousEncounters().marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // The label is Statistics1, so log output does not show the class name.
            return "Statistics1(__typename=" + this.typename + ", previous_encounters=" + this.previousEncounters + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            public final Statistics2 read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // SettingsReader.INSTANCE reads the previous_encounters object, which is
                // null-checked and cast to PreviousEncounters2.
                Object previousEncounters = responseReader.readObject(getFields()[1], SettingsReader.INSTANCE);
                Intrinsics.checkNotNull(previousEncounters);
                return new Statistics2(typename, (PreviousEncounters2) previousEncounters);
            }
        }
    }

    /**
     * Head-to-head summary holding a total match count, the list of recent meetings, and
     * per-competitor win, loss and tie counters.
     */
    public static final class PreviousEncounters2 {
        public static final Mapper MAPPER = new Mapper(null);
        private static final ResponseField[] FIELDS;
        private final List<LastMatch> lastMatches;
        private final List<ResultCounter> resultCounters;
        /**
         * Stored as a primitive because the field is required; the Mapper null-checks the boxed
         * Integer before unboxing it.
         */
        private final int totalMatches;
        private final String typename;

        static {
            // The array is built in a static initializer through a local alias for
            // ResponseField.Companion. Indices are 0 __typename, 1 total_matches, 2 last_matches
            // and 3 result_counters, all required.
            ResponseField.Companion builder = ResponseField.Companion;
            FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forInt("total_matches", "total_matches", null, false, null), builder.forList("last_matches", "last_matches", null, false, null), builder.forList("result_counters", "result_counters", null, false, null)};
        }

        /**
         * totalMatches is a primitive, so only the three reference arguments need null checks.
         */
        public PreviousEncounters2(String typename, int totalMatches, List<LastMatch> lastMatches, List<ResultCounter> resultCounters) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(lastMatches, "last_matches");
            Intrinsics.checkNotNullParameter(resultCounters, "result_counters");
            this.typename = typename;
            this.totalMatches = totalMatches;
            this.lastMatches = lastMatches;
            this.resultCounters = resultCounters;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PreviousEncounters2)) {
                return false;
            }
            PreviousEncounters2 previousEncounters2 = (PreviousEncounters2) obj;
            return Intrinsics.areEqual(this.typename, previousEncounters2.typename) && this.totalMatches == previousEncounters2.totalMatches && Intrinsics.areEqual(this.lastMatches, previousEncounters2.lastMatches) && Intrinsics.areEqual(this.resultCounters, previousEncounters2.resultCounters);
        }

        public final List<LastMatch> getLastMatches() {
            return this.lastMatches;
        }

        public final List<ResultCounter> getResultCounters() {
            return this.resultCounters;
        }

        public final int getTotalMatches() {
            return this.totalMatches;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            // The int count is added directly. For example, a typename hash of 1, totalMatches of
            // 4 and list hashes of 2 and 3 give (((1*31+4)*31+2)*31)+3 = 33700.
            return (((((this.typename.hashCode() * 31) + this.totalMatches) * 31) + this.lastMatches.hashCode()) * 31) + this.resultCounters.hashCode();
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(GameTabMatchStatisticsQuery.PreviousEncounters2.FIELDS[0], PreviousEncounters2.this.getTypename());
                    // The primitive is boxed because writeInt takes an Integer.
                    responseWriter.writeInt(GameTabMatchStatisticsQuery.PreviousEncounters2.FIELDS[1], Integer.valueOf(PreviousEncounters2.this.getTotalMatches()));
                    // PhotoListWriter.INSTANCE writes each LastMatch element.
                    responseWriter.writeList(GameTabMatchStatisticsQuery.PreviousEncounters2.FIELDS[2], PreviousEncounters2.this.getLastMatches(), PhotoListWriter.INSTANCE);
                    // ReviewListWriter.INSTANCE writes each ResultCounter element.
                    responseWriter.writeList(GameTabMatchStatisticsQuery.PreviousEncounters2.FIELDS[3], PreviousEncounters2.this.getResultCounters(), ReviewListWriter.INSTANCE);
                }
            };
        }

        @Override
        public String toString() {
            return "Previous_encounters(__typename=" + this.typename + ", total_matches=" + this.totalMatches + ", last_matches=" + this.lastMatches + ", result_counters=" + this.resultCounters + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads all four fields in FIELDS order. The two lists are copied element by element
             * into new ArrayLists, and any null entry is rejected.
             */
            public final PreviousEncounters2 read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // A required int; the null check comes before intValue(), so a missing count fails
                // at the check instead of during unboxing.
                Integer totalMatchesValue = responseReader.readInt(getFields()[1]);
                Intrinsics.checkNotNull(totalMatchesValue);
                int totalMatches = totalMatchesValue.intValue();
                Iterable lastMatchItems = responseReader.readList(getFields()[2], PhotoListReader.LIST_INSTANCE);
                Intrinsics.checkNotNull(lastMatchItems);
                // PhotoListReader.LIST_INSTANCE produced the items. The capacity follows the
                // source size, or 10 if it is not a Collection, and each item is null-checked and
                // cast to LastMatch.
                ArrayList<LastMatch> lastMatches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lastMatchItems, 10));
                for (LastMatch lastMatch : (Iterable<LastMatch>) lastMatchItems) {
                    Intrinsics.checkNotNull(lastMatch);
                    lastMatches.add(lastMatch);
                }
                // ReviewListReader.LIST_INSTANCE reads the counters; the same size rule and
                // per-item null check apply, with elements cast to ResultCounter.
                Iterable resultCounterItems = responseReader.readList(getFields()[3], ReviewListReader.LIST_INSTANCE);
                Intrinsics.checkNotNull(resultCounterItems);
                ArrayList<ResultCounter> resultCounters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultCounterItems, 10));
                for (ResultCounter resultCounter : (Iterable<ResultCounter>) resultCounterItems) {
                    Intrinsics.checkNotNull(resultCounter);
                    resultCounters.add(resultCounter);
                }
                // Both lists may be empty; only null lists or null elements cause a failure.
                return new PreviousEncounters2(typename, totalMatches, lastMatches, resultCounters);
            }
        }
    }

    /**
     * Head-to-head record for one competitor, holding an id reference and integer counts of wins,
     * losses and ties.
     */
    public static final class ResultCounter {
        public static final Mapper MAPPER = new Mapper(null);
        /**
         * Indices are 0 __typename, 1 competitor, 2 wins, 3 losses and 4 ties, all required. Reads
         * and writes go through these indices.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("competitor", "competitor", null, false, null), ResponseField.Companion.forInt("wins", "wins", null, false, null), ResponseField.Companion.forInt("losses", "losses", null, false, null), ResponseField.Companion.forInt("ties", "ties", null, false, null)};
        private final CompetitorId competitor;
        private final int losses;
        private final int ties;
        private final String typename;
        private final int wins;

        public ResultCounter(String typename, CompetitorId competitor, int wins, int losses, int ties) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(competitor, "competitor");
            this.typename = typename;
            this.competitor = competitor;
            this.wins = wins;
            this.losses = losses;
            this.ties = ties;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResultCounter)) {
                return false;
            }
            ResultCounter resultCounter = (ResultCounter) obj;
            return Intrinsics.areEqual(this.typename, resultCounter.typename) && Intrinsics.areEqual(this.competitor, resultCounter.competitor) && this.wins == resultCounter.wins && this.losses == resultCounter.losses && this.ties == resultCounter.ties;
        }

        public final CompetitorId getCompetitor() {
            return this.competitor;
        }

        public final int getLosses() {
            return this.losses;
        }

        public final int getTies() {
            return this.ties;
        }

        public final int getWins() {
            return this.wins;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            // Fields are combined in the order typename, competitor, wins, losses, ties. For
            // example, hashes 1 and 2 with wins 3, losses 1 and ties 0 give 986017.
            return (((((((this.typename.hashCode() * 31) + this.competitor.hashCode()) * 31) + this.wins) * 31) + this.losses) * 31) + this.ties;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(GameTabMatchStatisticsQuery.ResultCounter.FIELDS[0], ResultCounter.this.getTypename());
                    // The competitor is written as a nested object through CompetitorId's
                    // marshaller, before the three counts.
                    responseWriter.writeObject(GameTabMatchStatisticsQuery.ResultCounter.FIELDS[1], ResultCounter.this.getCompetitor().marshaller());
                    responseWriter.writeInt(GameTabMatchStatisticsQuery.ResultCounter.FIELDS[2], Integer.valueOf(ResultCounter.this.getWins()));
                    responseWriter.writeInt(GameTabMatchStatisticsQuery.ResultCounter.FIELDS[3], Integer.valueOf(ResultCounter.this.getLosses()));
                    responseWriter.writeInt(GameTabMatchStatisticsQuery.ResultCounter.FIELDS[4], Integer.valueOf(ResultCounter.this.getTies()));
                }
            };
        }

        @Override
        public String toString() {
            return "Result_counter(__typename=" + this.typename + ", competitor=" + this.competitor + ", wins=" + this.wins + ", losses=" + this.losses + ", ties=" + this.ties + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            public final ResultCounter read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // OwnerReader.INSTANCE reads the competitor reference, which is null-checked and
                // cast to CompetitorId.
                Object competitorValue = responseReader.readObject(getFields()[1], OwnerReader.INSTANCE);
                Intrinsics.checkNotNull(competitorValue);
                CompetitorId competitorId = (CompetitorId) competitorValue;
                // wins, losses and ties are each read, null-checked and unboxed in turn; any
                // missing count throws before the object is built.
                Integer winsValue = responseReader.readInt(getFields()[2]);
                Intrinsics.checkNotNull(winsValue);
                int wins = winsValue.intValue();
                Integer lossesValue = responseReader.readInt(getFields()[3]);
                Intrinsics.checkNotNull(lossesValue);
                int losses = lossesValue.intValue();
                Integer tiesValue = responseReader.readInt(getFields()[4]);
                Intrinsics.checkNotNull(tiesValue);
                // ties is unboxed inline while constructing the result, after its null check.
                return new ResultCounter(typename, competitorId, wins, losses, tiesValue.intValue());
            }
        }
    }

    /**
     * Minimal competitor reference used in result counters, holding a type name and an integer id.
     */
    public static final class CompetitorId {
        public static final Mapper MAPPER = new Mapper(null);
        /**
         * Index 0 is __typename and index 1 an Int id, both required.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("id", "id", null, false, null)};
        private final int id;
        private final String typename;

        public CompetitorId(String typename, int id) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.id = id;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CompetitorId)) {
                return false;
            }
            CompetitorId competitorId = (CompetitorId) obj;
            return Intrinsics.areEqual(this.typename, competitorId.typename) && this.id == competitorId.id;
        }

        public final int getId() {
            return this.id;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            // For example, a typename hash of 100 with id 7 gives 100*31 + 7 = 3107.
            return (this.typename.hashCode() * 31) + this.id;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(GameTabMatchStatisticsQuery.CompetitorId.FIELDS[0], CompetitorId.this.getTypename());
                    responseWriter.writeInt(GameTabMatchStatisticsQuery.CompetitorId.FIELDS[1], Integer.valueOf(CompetitorId.this.getId()));
                }
            };
        }

        @Override
        public String toString() {
            // The label is Competitor4, so log output does not show the class name.
            return "Competitor4(__typename=" + this.typename + ", id=" + this.id + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            public final CompetitorId read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                // The type name and then the id are read, and each is checked for null; the id is
                // unboxed to a primitive int.
                String typename = responseReader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                Integer idValue = responseReader.readInt(getFields()[1]);
                Intrinsics.checkNotNull(idValue);
                return new CompetitorId(typename, idValue.intValue());
            }
        }
    }

    /**
     * One earlier meeting in the head-to-head history, holding a type name and its required
     * competitor list.
     */
    public static final class LastMatch {
        public static final Mapper MAPPER = new Mapper(null);
        /**
         * Index 0 is __typename and index 1 the competitors list, both required.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forList("competitors", "competitors", null, false, null)};
        private final List<MatchCompetitor> competitors;
        private final String typename;

        public LastMatch(String typename, List<MatchCompetitor> competitors) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(competitors, "competitors");
            this.typename = typename;
            this.competitors = competitors;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LastMatch)) {
                return false;
            }
            LastMatch lastMatch = (LastMatch) obj;
            return Intrinsics.areEqual(this.typename, lastMatch.typename) && Intrinsics.areEqual(this.competitors, lastMatch.competitors);
        }

        public final List<MatchCompetitor> getCompetitors() {
            return this.competitors;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.competitors.hashCode();
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(GameTabMatchStatisticsQuery.LastMatch.FIELDS[0], LastMatch.this.getTypename());
                    // CommentListWriter.INSTANCE writes each MatchCompetitor element.
                    responseWriter.writeList(GameTabMatchStatisticsQuery.LastMatch.FIELDS[1], LastMatch.this.getCompetitors(), CommentListWriter.INSTANCE);
                }
            };
        }

        @Override
        public String toString() {
            return "Last_match(__typename=" + this.typename + ", competitors=" + this.competitors + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            public final LastMatch read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // CommentListReader.LIST_INSTANCE reads the competitor entries, and the list
                // itself must be present.
                Iterable competitorItems = responseReader.readList(getFields()[1], CommentListReader.LIST_INSTANCE);
                Intrinsics.checkNotNull(competitorItems);
                // Capacity comes from the source size, or 10 if it is not a Collection. A null
                // element fails the check instead of being skipped.
                ArrayList<MatchCompetitor> competitors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(competitorItems, 10));
                for (MatchCompetitor competitor : (Iterable<MatchCompetitor>) competitorItems) {
                    Intrinsics.checkNotNull(competitor);
                    competitors.add(competitor);
                }
                return new LastMatch(typename, competitors);
            }
        }
    }

    /**
     * A competitor's entry in a past meeting. Only the type name is required; competitor, side,
     * result and score may each be null, and side and result are plain strings, not enums.
     */
    public static final class MatchCompetitor {
        public static final Mapper MAPPER = new Mapper(null);
        /**
         * Index 0 (__typename) is required; indices 1 to 4 carry the true optional flag.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("competitor", "competitor", null, true, null), ResponseField.Companion.forString("side", "side", null, true, null), ResponseField.Companion.forString("result", "result", null, true, null), ResponseField.Companion.forInt("score", "score", null, true, null)};
        private final CompetitorRef competitor;
        private final String result;
        /**
         * A boxed Integer, unlike the primitive counts elsewhere, so a missing score stays null.
         */
        private final Integer score;
        private final String side;
        private final String typename;

        /**
         * Only typename is checked; the other four arguments are stored even when null.
         */
        public MatchCompetitor(String typename, CompetitorRef competitor, String side, String result, Integer score) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.competitor = competitor;
            this.side = side;
            this.result = result;
            this.score = score;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MatchCompetitor)) {
                return false;
            }
            MatchCompetitor matchCompetitor = (MatchCompetitor) obj;
            // Intrinsics.areEqual treats two nulls as equal, so entries that both lack a score or
            // side still compare equal.
            return Intrinsics.areEqual(this.typename, matchCompetitor.typename) && Intrinsics.areEqual(this.competitor, matchCompetitor.competitor) && Intrinsics.areEqual(this.side, matchCompetitor.side) && Intrinsics.areEqual(this.result, matchCompetitor.result) && Intrinsics.areEqual(this.score, matchCompetitor.score);
        }

        public final CompetitorRef getCompetitor() {
            return this.competitor;
        }

        public final String getResult() {
            return this.result;
        }

        public final Integer getScore() {
            return this.score;
        }

        public final String getSide() {
            return this.side;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            // Each null field contributes 0. If all four optional fields are null, the result is
            // the typename hash times 31^4, which is 923521 times that hash.
            int hash = this.typename.hashCode() * 31;
            CompetitorRef competitorRef = this.competitor;
            int hash2 = (hash + (competitorRef == null ? 0 : competitorRef.hashCode())) * 31;
            String side = this.side;
            int hash3 = (hash2 + (side == null ? 0 : side.hashCode())) * 31;
            String result = this.result;
            int hash4 = (hash3 + (result == null ? 0 : result.hashCode())) * 31;
            Integer score = this.score;
            return hash4 + (score != null ? score.hashCode() : 0);
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(GameTabMatchStatisticsQuery.MatchCompetitor.FIELDS[0], MatchCompetitor.this.getTypename());
                    ResponseField responseField = GameTabMatchStatisticsQuery.MatchCompetitor.FIELDS[1];
                    CompetitorRef competitor = MatchCompetitor.this.getCompetitor();
                    // A missing competitor is written with a null marshaller, leaving the field
                    // without an object.
                    responseWriter.writeObject(responseField, competitor != null ? competitor.marshaller() : null);
                    responseWriter.writeString(GameTabMatchStatisticsQuery.MatchCompetitor.FIELDS[2], MatchCompetitor.this.getSide());
                    responseWriter.writeString(GameTabMatchStatisticsQuery.MatchCompetitor.FIELDS[3], MatchCompetitor.this.getResult());
                    // The boxed score is passed as is, so a null score is written as null.
                    responseWriter.writeInt(GameTabMatchStatisticsQuery.MatchCompetitor.FIELDS[4], MatchCompetitor.this.getScore());
                }
            };
        }

        @Override
        public String toString() {
            return "Competitor2(__typename=" + this.typename + ", competitor=" + this.competitor + ", side=" + this.side + ", result=" + this.result + ", score=" + this.score + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            public final MatchCompetitor read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // The optional fields are read without null checks; LinkReader.INSTANCE reads the
                // competitor reference and is cast to CompetitorRef even when it yields null.
                return new MatchCompetitor(typename, (CompetitorRef) responseReader.readObject(getFields()[1], LinkReader.INSTANCE), responseReader.readString(getFields()[2]), responseReader.readString(getFields()[3]), responseReader.readInt(getFields()[4]));
            }
        }
    }

    /**
     * Competitor reference inside a past meeting, holding a type name and an integer id; it has
     * the same shape as CompetitorId but is a separate type.
     */
    public static final class CompetitorRef {
        public static final Mapper MAPPER = new Mapper(null);
        /**
         * Both entries are required within this object, although the object as a whole is optional
         * in MatchCompetitor.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("id", "id", null, false, null)};
        private final int id;
        private final String typename;

        public CompetitorRef(String typename, int id) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.id = id;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CompetitorRef)) {
                return false;
            }
            CompetitorRef competitorRef = (CompetitorRef) obj;
            return Intrinsics.areEqual(this.typename, competitorRef.typename) && this.id == competitorRef.id;
        }

        public final int getId() {
            return this.id;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            // Same 31-based combination as CompetitorId, so a typename hash of 100 with id 7 again
            // gives 3107.
            return (this.typename.hashCode() * 31) + this.id;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(GameTabMatchStatisticsQuery.CompetitorRef.FIELDS[0], CompetitorRef.this.getTypename());
                    responseWriter.writeInt(GameTabMatchStatisticsQuery.CompetitorRef.FIELDS[1], Integer.valueOf(CompetitorRef.this.getId()));
                }
            };
        }

        @Override
        public String toString() {
            // The label is Competitor3, so log output does not show the class name.
            return "Competitor3(__typename=" + this.typename + ", id=" + this.id + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads the type name and id, rejects a null for either, and unboxes the id.
             */
            public final CompetitorRef read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                Integer idValue = responseReader.readInt(getFields()[1]);
                Intrinsics.checkNotNull(idValue);
                return new CompetitorRef(typename, idValue.intValue());
            }
        }
    }

    /**
     * Rejects a null id, then builds the Variables object once; it holds a reference to this query
     * and reads the id through getId.
     */
    public GameTabMatchStatisticsQuery(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        // The anonymous Variables object supplies both the marshaller used to write the id into a
        // request and the plain map form of the same value.
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                // The enclosing query is captured so that IdFieldWriter can reach its id when it
                // writes the input field.
                final GameTabMatchStatisticsQuery query = GameTabMatchStatisticsQuery.this;
                return new IdFieldWriter(query);
            }

            @Override
            public Map<String, Object> valueMap() {
                // A new LinkedHashMap is built on each call, holding the single entry id mapped to
                // the query's id string.
                Map<String, Object> variableMap = new LinkedHashMap<>();
                variableMap.put("id", GameTabMatchStatisticsQuery.this.getId());
                return variableMap;
            }
        };
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Passes this query and the two flags through unchanged; scalarTypeAdapters must be
        // non-null and is handed to the composer for writing variable values.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares only id, matching hashCode, so queries for the same match UUID are
        // interchangeable as keys.
        return (other instanceof GameTabMatchStatisticsQuery) && Intrinsics.areEqual(this.id, ((GameTabMatchStatisticsQuery) other).id);
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call returns a new anonymous mapper, but all of them delegate to the shared
        // Data.MAPPER.
        return new ResponseFieldMapper<Data>() {
            @Override
            public GameTabMatchStatisticsQuery.Data map(ResponseReader responseReader) {
                // Parsing starts at the root Data and descends through each nested Mapper from
                // there.
                return GameTabMatchStatisticsQuery.Data.MAPPER.read(responseReader);
            }
        };
    }

    @Override
    public String queryDocument() {
        // Returns the string minified at class load, not a copy rebuilt per call.
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        // Returns the instance built in the constructor, so repeated calls see the same object.
        return this.variables;
    }

    @Override
    public Data wrapData(Data data) {
        // Returned unchanged because the parsed and wrapped types are both Data.
        return data;
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, consistent with equals.
        return this.id.hashCode();
    }

    @Override
    public OperationName name() {
        // Returns the shared OperationName instance built once for the class.
        return OPERATION_NAME;
    }

    @Override
    public String toString() {
        // Shows only the id, the query's single field.
        return "GameTabMatchStatisticsQuery(id=" + this.id + ")";
    }
}
