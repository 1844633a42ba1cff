/*
 * Defines a GraphQL query with no variables that asks the server for the matches whose status is
 * LIVE, each expanded through a shared match fragment, and converts between that response and Java
 * objects. Reading starts at responseFieldMapper, whose mapper calls Data.Companion.parse. That
 * reads the matches list item by item through MatchListItemReader and MatchParser into Match2,
 * whose Fragments part hands the same reader on to MatchFragment parsing. Writing runs the other
 * way: Data's marshaller writes the list through MatchesListWriter, and each Match2 writes its
 * __typename and then its fragment's own fields. The static field arrays are built once per class
 * and shared by parse and marshal, which address them by index.
 */
package app.auth;

import okio.ByteString;
import app.fragments.MatchFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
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
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no per-instance state: every value it returns comes from static constants, so any two
 * instances behave the same.
 */
public final class LiveMatchesQuery extends app.graphql.BaseOperation<LiveMatchesQuery.Data, LiveMatchesQuery.Data, Operation.Variables> implements Query<LiveMatchesQuery.Data, LiveMatchesQuery.Data, Operation.Variables> {
    public static final Companion Companion = new Companion(null);
    /**
     * Full query text, including every nested fragment it references, passed through
     * QueryDocumentMinifier once when the class loads; queryDocument returns this same string on
     * each call.
     */
    private static final String document = QueryDocumentMinifier.minify("query LiveMatchesQuery {\n  matches(statuses: [LIVE]) {\n    __typename\n    ...matchFragment\n  }\n}\nfragment matchFragment on Match {\n  __typename\n  id\n  uuid\n  start_time\n  type\n  staff_pick\n  format\n  status\n  num_comments\n  stream {\n    __typename\n    ...streamFragment\n  }\n  tournament {\n    __typename\n    name\n    banner\n  }\n  competition_path {\n    __typename\n    ...segmentFragment\n  }\n  vote_info {\n    __typename\n    ...voteInfoFragment\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  competitors {\n    __typename\n    side\n    side_enum\n    result\n    score\n    competitor {\n      __typename\n      ...teamFragment\n      ...playerFragment\n    }\n  }\n}\nfragment streamFragment on Stream {\n  __typename\n  channel {\n    __typename\n    id\n    name\n    type\n  }\n  num_viewers\n  image_url\n  url\n}\nfragment segmentFragment on MatchSetInterface {\n  __typename\n  uuid\n  name\n}\nfragment voteInfoFragment on VoteInfo {\n  __typename\n  result\n  can_vote\n  total_votes\n  available_choices {\n    __typename\n    ...availableChoiceFragment\n  }\n  user_used_gear {\n    __typename\n    ...gearFragment\n  }\n  casted_vote {\n    __typename\n    ...castedVoteFragment\n  }\n}\nfragment availableChoiceFragment on VoteChoice {\n  __typename\n  stake\n  side\n  odds\n  votes\n}\nfragment gearFragment on Gear {\n  __typename\n  mold {\n    __typename\n    ...gearMoldFragment\n  }\n  placed_in_match\n  breaking_tracking {\n    __typename\n    broken_until\n    lives\n  }\n  leveling_tracking {\n    __typename\n    amount\n    current_level\n  }\n}\nfragment gearMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  modifying_rules {\n    __typename\n    ...modifyingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment modifyingRuleFragment on GearModifyingRules {\n  __typename\n  level\n  action\n  value\n  trigger\n  target\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}\nfragment castedVoteFragment on Vote {\n  __typename\n  side\n  points\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment teamFragment on Team {\n  __typename\n  id\n  name\n  short_name\n  picture\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment playerFragment on Player {\n  __typename\n  id\n  full_name : name\n  picture\n  nick\n  team {\n    __typename\n    id\n    name\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment colorFragment on ColorType {\n  __typename\n  rgb {\n    __typename\n    red\n    green\n    blue\n  }\n}");
    /**
     * Constant name returned by name(); it matches the operation name written at the start of the
     * document text.
     */
    private static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "LiveMatchesQuery";
        }
    };

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only forwards to the private one so
         * that the static Companion field can be built.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Root of the response, holding the list found under its single field, matches.
     */
    public static final class Data implements Operation.Data {
        public static final Companion Companion = new Companion(null);
        /**
         * Holds one entry, the matches list field; both parse and marshal use index 0, so its
         * order must stay in step with them.
         */
        private static final ResponseField[] fields;
        private final List<Match2> matches;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads the matches list, converting each item through MatchListItemReader, and copies
             * the results into a new ArrayList. A null list or any null item fails its
             * checkNotNull call with an exception instead of producing partial data, while an
             * empty list yields a Data with an empty list.
             */
            public final Data parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                Iterable iterable = reader.readList(Data.getFields()[0], MatchListItemReader.INSTANCE);
                Intrinsics.checkNotNull(iterable);
                // Takes the initial capacity from the iterable's size when it is a Collection and
                // uses 10 otherwise; for a response with 3 matches the list starts with capacity
                // 3.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object obj = (Match2) it.next();
                    Intrinsics.checkNotNull(obj);
                    arrayList.add((Match2) obj);
                }
                return new Data(arrayList);
            }
        }

        /**
         * Stores the given list reference as it is, without copying it; a null list is rejected.
         */
        public Data(List<Match2> matches) {
            Intrinsics.checkNotNullParameter(matches, "matches");
            this.matches = matches;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // The marshaller calls getMatches only when marshal runs, so it writes the list as it
            // stands at that moment.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeList(LiveMatchesQuery.Data.getFields()[0], LiveMatchesQuery.Data.this.getMatches(), MatchesListWriter.INSTANCE);
                }
            };
        }

        public final List<Match2> getMatches() {
            return this.matches;
        }

        /**
         * Two Data objects are equal when their match lists are equal.
         */
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof Data) && Intrinsics.areEqual(this.matches, ((Data) obj).matches));
        }

        public int hashCode() {
            return this.matches.hashCode();
        }

        public String toString() {
            return "Data(matches=" + this.matches + ')';
        }

        static {
            // Declares the list field matches, with the argument statuses set to a list that holds
            // LIVE, mirroring the document text; false marks the field as not optional, and null
            // means it has no conditions.
            fields = new ResponseField[]{ResponseField.Companion.forList("matches", "matches", MapsKt.mapOf(TuplesKt.to("statuses", CollectionsKt.listOf("LIVE"))), false, null)};
        }
    }

    @Override
    public String operationId() {
        // Fixed identifier for this query, which the request body composer can use when automatic
        // persisted queries are enabled.
        return "faff2d4610f246cda31253ac9375f120e537fdec1bbf159eb2b91d64b36e9aff";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Builds a new mapper on each call; the mapper keeps no state and always starts parsing at
        // Data.
        return new LiveMatchesResponseFieldMapper();
    }

    @Override
    public String queryDocument() {
        return document;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Hands body building to the library, passing the persisted-query and document flags
        // through unchanged after checking the adapters for null.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        // The query takes no arguments, so the library's shared empty variables object is
        // returned.
        return Operation.EMPTY_VARIABLES;
    }

    @Override
    public Data wrapData(Data data) {
        // Data serves as both the parsed and the wrapped result type, so the parsed data is
        // returned unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * One item of the matches list: the item's __typename plus the match fragment read from the
     * same object.
     */
    public static final class Match2 {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] fields;
        private final Fragments fragments;
        private final String typename;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads the required __typename first, then lets Fragments read the remaining fields
             * from the same reader, so the fragment sees the item's object itself rather than a
             * nested field.
             */
            public final Match2 parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(Match2.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                return new Match2(typename, Fragments.Companion.parse(reader));
            }
        }

        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            private static final ResponseField[] fields;
            private final MatchFragment matchFragment;

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * readFragment uses fields[0], which carries no type conditions, so the match
                 * fragment is read for every item; a null result fails the not-null check.
                 */
                public final Fragments parse(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragment = reader.readFragment(Fragments.getFields()[0], MatchFragmentParser.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((MatchFragment) fragment);
                }
            }

            public Fragments(MatchFragment matchFragment) {
                Intrinsics.checkNotNullParameter(matchFragment, "matchFragment");
                this.matchFragment = matchFragment;
            }

            public static final ResponseField[] getFields() {
                return fields;
            }

            public final MatchFragment getMatchFragment() {
                return this.matchFragment;
            }

            /**
             * Hands writing entirely to the marshaller of MatchFragment through writeFragment;
             * Fragments writes no field of its own.
             */
            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(LiveMatchesQuery.Match2.Fragments.this.getMatchFragment().marshaller());
                    }
                };
            }

            /**
             * Equality and the hash code both depend only on the wrapped fragment value.
             */
            public boolean equals(Object obj) {
                return this == obj || ((obj instanceof Fragments) && Intrinsics.areEqual(this.matchFragment, ((Fragments) obj).matchFragment));
            }

            public int hashCode() {
                return this.matchFragment.hashCode();
            }

            public String toString() {
                return "Fragments(matchFragment=" + this.matchFragment + ')';
            }

            static {
                // Fragment pseudo-field keyed on __typename; its null conditions let the fragment
                // apply whatever the concrete type is.
                fields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
            }
        }

        /**
         * Both parts are required, and a null for either one throws.
         */
        public Match2(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return fields;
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
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    // The type name is written before the fragment so the object carries
                    // __typename next to the fragment's fields.
                    writer.writeString(LiveMatchesQuery.Match2.getFields()[0], LiveMatchesQuery.Match2.this.getTypename());
                    // the fragment fields are written into the same object
                    LiveMatchesQuery.Match2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof Match2) && Intrinsics.areEqual(this.typename, ((Match2) obj).typename) && Intrinsics.areEqual(this.fragments, ((Match2) obj).fragments));
        }

        /**
         * Hashes as typename hash times 31 plus fragments hash; for example, hashes of 5 and 2
         * give 5 * 31 + 2 = 157, so equal matches always get equal hashes.
         */
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public String toString() {
            // The text labels the object as Match, not Match2.
            return "Match(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // Parse and marshal read only the first entry, which is the required __typename string
            // field, since its optional flag is false.
            fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
        }
    }
}
