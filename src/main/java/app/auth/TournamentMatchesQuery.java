/*
 * Builds a GraphQL query that fetches the matches of one tournament, optionally filtered by match
 * status, and maps the reply into typed objects. The constructor captures the tournament uuid and
 * an Input holding the status list, and builds the variables object that writes them into a
 * request. OperationRequestBodyComposer turns this operation, its minified document, its fixed id
 * and its variables into a request body. On the reply, responseFieldMapper hands the reader to
 * Data, which reads the match list and passes each element to TournamentMatch; that reads
 * __typename and then the match fragment from the same object. The nested marshallers walk the
 * same path in reverse to write the data back out.
 */
package app.auth;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import okio.ByteString;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.CustomType;
import com.obsalor.android.graphql.type.MatchStatus;
import kotlin.TuplesKt;
import kotlin.Unit;
import app.fragments.MatchFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data serves as both the raw and the wrapped result type, since wrapData returns its argument
 * unchanged. Equality, hashing and toString use only uuid and statuses; variables is derived from
 * them.
 */
public final class TournamentMatchesQuery extends app.graphql.BaseOperation<TournamentMatchesQuery.Data, TournamentMatchesQuery.Data, Operation.Variables> implements Query<TournamentMatchesQuery.Data, TournamentMatchesQuery.Data, Operation.Variables> {
    /**
     * Sent as the custom UUID scalar and checked non-null in the constructor, so hashCode can call
     * uuid.hashCode() directly.
     */
    private final String uuid;
    /**
     * The Input separates an omitted filter from an explicit null: when defined is false the
     * variable is left out, and when it is true with a null value the variable is sent as null.
     */
    private final Input<List<MatchStatus>> statuses;
    /**
     * Built once in the constructor and read back through this instance's getters; transient keeps
     * it out of Java serialization.
     */
    private final transient Operation.Variables variables;

    public static final QueryCompanionHolder Companion = new QueryCompanionHolder(null);
    /**
     * Every fragment spread by matchFragment, and every fragment those spread in turn, is defined
     * in the same document, so the server can resolve each spread. Any field added to the parsing
     * classes has to be added here too.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query TournamentMatchesQuery($uuid: UUID!, $statuses: [MatchStatus]) {\n  matches_by_tournament_uuid(tournament_uuid: $uuid, statuses: $statuses) {\n    __typename\n    ...matchFragment\n  }\n}\nfragment matchFragment on Match {\n  __typename\n  id\n  uuid\n  start_time\n  type\n  staff_pick\n  format\n  status\n  num_comments\n  stream {\n    __typename\n    ...streamFragment\n  }\n  tournament {\n    __typename\n    name\n    banner\n  }\n  competition_path {\n    __typename\n    ...segmentFragment\n  }\n  vote_info {\n    __typename\n    ...voteInfoFragment\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  competitors {\n    __typename\n    side\n    side_enum\n    result\n    score\n    competitor {\n      __typename\n      ...teamFragment\n      ...playerFragment\n    }\n  }\n}\nfragment streamFragment on Stream {\n  __typename\n  channel {\n    __typename\n    id\n    name\n    type\n  }\n  num_viewers\n  image_url\n  url\n}\nfragment segmentFragment on MatchSetInterface {\n  __typename\n  uuid\n  name\n}\nfragment voteInfoFragment on VoteInfo {\n  __typename\n  result\n  can_vote\n  total_votes\n  available_choices {\n    __typename\n    ...availableChoiceFragment\n  }\n  user_used_gear {\n    __typename\n    ...gearFragment\n  }\n  casted_vote {\n    __typename\n    ...castedVoteFragment\n  }\n}\nfragment availableChoiceFragment on VoteChoice {\n  __typename\n  stake\n  side\n  odds\n  votes\n}\nfragment gearFragment on Gear {\n  __typename\n  mold {\n    __typename\n    ...gearMoldFragment\n  }\n  placed_in_match\n  breaking_tracking {\n    __typename\n    broken_until\n    lives\n  }\n  leveling_tracking {\n    __typename\n    amount\n    current_level\n  }\n}\nfragment gearMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  modifying_rules {\n    __typename\n    ...modifyingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment modifyingRuleFragment on GearModifyingRules {\n  __typename\n  level\n  action\n  value\n  trigger\n  target\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}\nfragment castedVoteFragment on Vote {\n  __typename\n  side\n  points\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment teamFragment on Team {\n  __typename\n  id\n  name\n  short_name\n  picture\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment playerFragment on Player {\n  __typename\n  id\n  full_name : name\n  picture\n  nick\n  team {\n    __typename\n    id\n    name\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment colorFragment on ColorType {\n  __typename\n  rgb {\n    __typename\n    red\n    green\n    blue\n  }\n}");
    /**
     * Shared by every instance; its name matches the operation name written in the document.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "TournamentMatchesQuery";
        }
    };

    /**
     * Both arguments must be non-null, otherwise Intrinsics throws before any field is set. To
     * leave out the status filter, pass an Input whose defined flag is false rather than null.
     */
    public TournamentMatchesQuery(String uuid, Input<List<MatchStatus>> statuses) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        this.uuid = uuid;
        this.statuses = statuses;
        this.variables = new Operation.Variables() {

            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                final TournamentMatchesQuery tournamentMatchesQuery = TournamentMatchesQuery.this;
                return new InputFieldMarshaller() {
                    @Override
                    public void marshal(InputFieldWriter writer) throws java.io.IOException {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Written with the UUID custom type, so the scalar type adapters decide
                        // how the string is encoded.
                        writer.writeCustom("uuid", CustomType.UUID, tournamentMatchesQuery.getUuid());
                        // When statuses is not defined, nothing is written for it and the server
                        // applies its own handling of a missing argument.
                        if (tournamentMatchesQuery.getStatuses().defined) {
                            final List<MatchStatus> list = tournamentMatchesQuery.getStatuses().value;
                            InputFieldWriter.ListWriter listWriter;
                            // A defined Input holding null reaches writeList with a null list
                            // writer, which sends the variable as null instead of leaving it out.
                            if (list != null) {
                                listWriter = new InputFieldWriter.ListWriter() {
                                    @Override
                                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
                                        Intrinsics.checkParameterIsNotNull(listItemWriter, "listItemWriter");
                                        for (MatchStatus matchStatus : list) {
                                            // Each status goes out as its raw string value. Null
                                            // elements stay in place as null entries, which the
                                            // [MatchStatus] variable type allows; for example a
                                            // two-item list whose second item is null is sent with
                                            // a null second entry.
                                            listItemWriter.writeString(matchStatus != null ? matchStatus.getRawValue() : null);
                                        }
                                    }
                                };
                            } else {
                                listWriter = null;
                            }
                            writer.writeList("statuses", listWriter);
                        }
                    }
                };
            }

            @Override
            public Map<String, Object> valueMap() {
                // LinkedHashMap keeps insertion order, uuid then statuses. The map mirrors the
                // marshaller: the statuses key appears only when the Input is defined, and its
                // value may be null.
                Map<String, Object> linkedHashMap = new LinkedHashMap<>();
                TournamentMatchesQuery tournamentMatchesQuery = TournamentMatchesQuery.this;
                linkedHashMap.put("uuid", tournamentMatchesQuery.getUuid());
                if (tournamentMatchesQuery.getStatuses().defined) {
                    linkedHashMap.put("statuses", tournamentMatchesQuery.getStatuses().value);
                }
                return linkedHashMap;
            }
        };
    }

    @Override
    public String operationId() {
        // Constant identifier for this operation, used by the request composer when queries are
        // sent by id rather than by full document text.
        return "258010d945b18af0937a6627633aa594da2057c1ebce643e7b35aea3f6545942";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        // Each call returns a new mapper, and every parse of a response goes through Data's
        // companion.
        return new ResponseFieldMapper<Data>() {
            @Override
            public Data map(ResponseReader responseReader) {
                Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
                return Data.Companion.invoke(responseReader);
            }
        };
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // The two flags decide whether the operation id and the document text go into the body;
        // the composer also reads variables() and queryDocument() from this instance.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentMatchesQuery)) {
            return false;
        }
        TournamentMatchesQuery tournamentMatchesQuery = (TournamentMatchesQuery) obj;
        // uuid is compared first, then the statuses Input; both must match for two queries to be
        // equal.
        if (!Intrinsics.areEqual(this.uuid, tournamentMatchesQuery.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statuses, tournamentMatchesQuery.statuses)) {
            return false;
        }
        return true;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    public final Input<List<MatchStatus>> getStatuses() {
        return this.statuses;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public int hashCode() {
        // Combines the two fields as 31 * hash(uuid) + hash(statuses), which keeps it consistent
        // with equals.
        return (this.uuid.hashCode() * 31) + this.statuses.hashCode();
    }

    @Override
    public String toString() {
        return "TournamentMatchesQuery(uuid=" + this.uuid + ", statuses=" + this.statuses + ')';
    }

    /**
     * Root of the parsed response, holding the single matches_by_tournament_uuid list field.
     */
    public static final class Data implements Operation.Data {

        private static final ResponseField[] RESPONSE_FIELDS;
        public static final DataCompanion Companion = new DataCompanion(null);
        /**
         * Non-null, and after parsing contains no null elements.
         */
        private final List<TournamentMatch> matchesByTournamentUuid;

        public static final class DataCompanion {
            private DataCompanion() {
            }

            public DataCompanion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads field 0 as a list and parses each element as an object through
             * TournamentMatch's companion. The result is copied into a new ArrayList whose initial
             * capacity is the source size, or 10 when the source is not a Collection; for three
             * matches, the capacity is 3.
             */
            public final Data invoke(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                List<TournamentMatch> list = reader.readList(Data.getResponseFields()[0], new Function1<ResponseReader.ListItemReader, TournamentMatch>() {
                    @Override
                    public TournamentMatch invoke(ResponseReader.ListItemReader listItemReader) {
                        Intrinsics.checkNotNullParameter(listItemReader, "reader");
                        return listItemReader.readObject(new Function1<ResponseReader, TournamentMatch>() {
                            @Override
                            public TournamentMatch invoke(ResponseReader objectReader) {
                                Intrinsics.checkNotNullParameter(objectReader, "reader");
                                return TournamentMatch.Companion.invoke(objectReader);
                            }
                        });
                    }
                });
                // A null list in the response fails here with a NullPointerException, so an absent
                // field never yields an empty Data.
                Intrinsics.checkNotNull(list);
                ArrayList<TournamentMatch> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (TournamentMatch tournamentMatch : list) {
                    // A null element also throws, so a single null match fails the whole parse
                    // instead of being dropped.
                    Intrinsics.checkNotNull(tournamentMatch);
                    arrayList.add(tournamentMatch);
                }
                return new Data(arrayList);
            }
        }

        /**
         * One element of the match list: its GraphQL type name plus the fields parsed through
         * matchFragment.
         */
        public static final class TournamentMatch {

            public static final TournamentMatchCompanion Companion = new TournamentMatchCompanion(null);
            // Both entries are "__typename" string fields.
            private static final ResponseField[] RESPONSE_FIELDS = {
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
            private final String typename;
            /**
             * Always present, because parsing and the constructor both reject null.
             */
            private final MatchFragments fragments;

            /**
             * Holds the fragment data read from the same JSON object as the enclosing match.
             */
            public static final class MatchFragments {

                public static final MatchFragmentsCompanion Companion = new MatchFragmentsCompanion(null);
                /**
                 * The fragment field carries no type conditions, so readFragment is asked to read
                 * matchFragment for every element.
                 */
                private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
                private final MatchFragment matchFragment;

                public static final class MatchFragmentsCompanion {
                    private MatchFragmentsCompanion() {
                    }

                    public MatchFragmentsCompanion(DefaultConstructorMarker marker) {
                        this();
                    }

                    public final MatchFragments invoke(ResponseReader reader) {
                        Intrinsics.checkNotNullParameter(reader, "reader");
                        // The fragment mapper receives a reader over the same object, so
                        // MatchFragment reads its fields beside __typename, not from a nested
                        // object.
                        Object fragment = reader.readFragment(MatchFragments.getResponseFields()[0], new Function1<ResponseReader, MatchFragment>() {
                            @Override
                            public MatchFragment invoke(ResponseReader fragmentReader) {
                                Intrinsics.checkNotNullParameter(fragmentReader, "reader");
                                return MatchFragment.Companion.invoke(fragmentReader);
                            }
                        });
                        // If the reader returns no fragment, construction stops here with a
                        // NullPointerException.
                        Intrinsics.checkNotNull(fragment);
                        return new MatchFragments((MatchFragment) fragment);
                    }
                }

                public MatchFragments(MatchFragment matchFragment) {
                    Intrinsics.checkNotNullParameter(matchFragment, "matchFragment");
                    this.matchFragment = matchFragment;
                }

                public static final ResponseField[] getResponseFields() {
                    return RESPONSE_FIELDS;
                }

                public final MatchFragment getMatchFragment() {
                    return this.matchFragment;
                }

                public final ResponseFieldMarshaller marshaller() {
                    ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                    return new ResponseFieldMarshaller() {
                        @Override
                        public void marshal(ResponseWriter writer) {
                            Intrinsics.checkParameterIsNotNull(writer, "writer");
                            // The fragment's fields are written straight into the current object,
                            // matching how they were read.
                            writer.writeFragment(MatchFragments.this.getMatchFragment().marshaller());
                        }
                    };
                }

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof MatchFragments)) {
                        return false;
                    }
                    MatchFragments matchFragments = (MatchFragments) obj;
                    if (!Intrinsics.areEqual(this.matchFragment, matchFragments.matchFragment)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    return this.matchFragment.hashCode();
                }

                @Override
                public String toString() {
                    // The label reads "Fragments", not the class name, which matters to anything
                    // that matches on this text.
                    return "Fragments(matchFragment=" + this.matchFragment + ')';
                }
            }

            public static final class TournamentMatchCompanion {
                private TournamentMatchCompanion() {
                }

                public TournamentMatchCompanion(DefaultConstructorMarker marker) {
                    this();
                }

                public final TournamentMatch invoke(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // Only entry 0 is read. The typename must be read before the fragment, and
                    // both reads share one reader over the element object.
                    String typename = reader.readString(TournamentMatch.getResponseFields()[0]);
                    Intrinsics.checkNotNull(typename);
                    MatchFragments fragments = MatchFragments.Companion.invoke(reader);
                    return new TournamentMatch(typename, fragments);
                }
            }

            /**
             * Both arguments are checked non-null, so hashCode and the marshaller can use the
             * fields without null checks.
             */
            public TournamentMatch(String __typename, MatchFragments fragments) {
                Intrinsics.checkNotNullParameter(__typename, "__typename");
                Intrinsics.checkNotNullParameter(fragments, "fragments");
                this.typename = __typename;
                this.fragments = fragments;
            }

            public static final ResponseField[] getResponseFields() {
                return RESPONSE_FIELDS;
            }

            public final MatchFragments getFragments() {
                return this.fragments;
            }

            public final String get__typename() {
                return this.typename;
            }

            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Writes in the same order the companion reads: __typename first, then the
                        // fragment fields into the same object.
                        writer.writeString(TournamentMatch.getResponseFields()[0], TournamentMatch.this.get__typename());
                        TournamentMatch.this.getFragments().marshaller().marshal(writer);
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TournamentMatch)) {
                    return false;
                }
                TournamentMatch tournamentMatch = (TournamentMatch) obj;
                if (!Intrinsics.areEqual(this.typename, tournamentMatch.typename)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.fragments, tournamentMatch.fragments)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Combines the two fields as 31 * hash(typename) + hash(fragments), matching the
                // fields compared in equals.
                return (this.typename.hashCode() * 31) + this.fragments.hashCode();
            }

            @Override
            public String toString() {
                // The label uses the GraphQL field name, not the class name.
                return "Matches_by_tournament_uuid(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
            }
        }

        static {
            // The argument map binds tournament_uuid to the uuid variable and statuses to the
            // statuses variable; "kind": "Variable" tells Apollo to resolve each value from the
            // operation's variables. The false flag marks the list as non-optional, which the null
            // checks in parsing enforce.
            RESPONSE_FIELDS = new ResponseField[]{ResponseField.Companion.forList("matches_by_tournament_uuid", "matches_by_tournament_uuid", MapsKt.mapOf(TuplesKt.to("tournament_uuid", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "uuid"))), TuplesKt.to("statuses", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "statuses")))), false, null)};
        }

        /**
         * Rejects a null list; an empty list is accepted and means the tournament has no matches.
         */
        public Data(List<TournamentMatch> matches_by_tournament_uuid) {
            Intrinsics.checkNotNullParameter(matches_by_tournament_uuid, "matches_by_tournament_uuid");
            this.matchesByTournamentUuid = matches_by_tournament_uuid;
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Passes an untyped Function2 whose invoke casts its two arguments and
                    // forwards them to writeItems, returning Unit as the Kotlin function type
                    // requires.
                    writer.writeList(Data.getResponseFields()[0], Data.this.getMatches_by_tournament_uuid(), new Function2() {
                        public final void writeItems(List<TournamentMatch> list, ResponseWriter.ListItemWriter listItemWriter) {
                            Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
                            // A null list writes no items, and each match writes itself as a
                            // nested object through its own marshaller.
                            if (list != null) {
                                for (TournamentMatch tournamentMatch : list) {
                                    listItemWriter.writeObject(tournamentMatch.marshaller());
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object items, Object listItemWriter) {
                            writeItems((List) items, (ResponseWriter.ListItemWriter) listItemWriter);
                            return Unit.INSTANCE;
                        }
                    });
                }
            };
        }

        public final List<TournamentMatch> getMatches_by_tournament_uuid() {
            return this.matchesByTournamentUuid;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            if (!Intrinsics.areEqual(this.matchesByTournamentUuid, data.matchesByTournamentUuid)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the list's hashCode, which depends on the hashes and order of its
            // elements.
            return this.matchesByTournamentUuid.hashCode();
        }

        @Override
        public String toString() {
            return "Data(matches_by_tournament_uuid=" + this.matchesByTournamentUuid + ')';
        }
    }

    /**
     * Holds no state or members. The public constructor ignores its marker argument, which callers
     * pass as null, and delegates to the private one; the other companions in this class follow
     * the same pattern.
     */
    public static final class QueryCompanionHolder {
        private QueryCompanionHolder() {
        }

        public QueryCompanionHolder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
