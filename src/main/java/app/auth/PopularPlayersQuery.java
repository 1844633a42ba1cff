/*
 * Defines a GraphQL query that asks for popular players filtered by lists of sport ids and team
 * ids, and maps the answer into immutable value classes. The constructor stores the two id lists
 * and builds a Variables object whose marshaller and value map expose them under the names
 * "sports" and "teams". For a response, responseFieldMapper hands the reader to
 * Data.Companion.fromResponse, which reads the list; each element then descends through
 * PopularPlayer into Player and Reason, whose Fragments holders parse the shared PlayerFragment
 * and ReasonFragment. Each class's marshaller walks the same RESPONSE_FIELDS descriptors, in the
 * same order as parsing, to write the data back out.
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
import app.fragments.PlayerFragment;
import app.fragments.ReasonFragment;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All three data type parameters are Data, so the response data needs no wrapping and wrapData
 * returns its argument as is.
 */
public final class PopularPlayersQuery extends app.graphql.BaseOperation<PopularPlayersQuery.Data, PopularPlayersQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<PopularPlayersQuery.Data, PopularPlayersQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    public static final Companion Companion = new Companion(null);

    /**
     * Minified once when the class loads. For each popular entry the query selects the player
     * through playerFragment (which pulls in sportFragment and colorFragment), the reason through
     * reasonFragment, and the preselected flag. The alias full_name : name returns the player's
     * name under full_name, and popular_players comes back as popularPlayers, the response name
     * that Data reads.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PopularPlayersQuery($sports: [Int]!, $teams:[Int]!) {\n  popularPlayers: popular_players(sport_ids: $sports, teams_ids:$teams) {\n    __typename\n    player {\n      __typename\n      ...playerFragment\n    }\n    reason {\n      __typename\n      ...reasonFragment\n    }\n    preselected\n  }\n}\nfragment playerFragment on Player {\n  __typename\n  id\n  full_name : name\n  picture\n  nick\n  team {\n    __typename\n    id\n    name\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment colorFragment on ColorType {\n  __typename\n  rgb {\n    __typename\n    red\n    green\n    blue\n  }\n}\nfragment reasonFragment on SuggestionReason {\n  __typename\n  type\n  data\n}");

    /**
     * Returned by name(). It holds no state, so one shared instance serves every query object.
     */
    private static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "PopularPlayersQuery";
        }
    };

    /**
     * Sport ids sent as the sports variable. The reference passed to the constructor is stored
     * directly and takes part in equals, hashCode and toString.
     */
    private final List<Integer> sports;

    /**
     * Team ids sent as the teams variable, stored and compared the same way as sports.
     */
    private final List<Integer> teams;

    /**
     * Built once per query in the constructor and returned by every variables() call. The
     * transient modifier keeps it out of Java serialization.
     */
    private final transient com.apollographql.apollo.api.Operation.Variables variables;

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * One element of the popularPlayers list: the typename, the nested player and reason objects,
     * and the preselected flag. Every field is required, so parsing fails rather than producing a
     * partial entry.
     */
    public static final class PopularPlayer {
        public static final Companion Companion = new Companion(null);

        /**
         * Descriptors for the four fields, in the order fromResponse reads them and marshaller
         * writes them. Both methods use the indexes 0 to 3 directly, so reordering this array
         * changes which field each index stands for.
         */
        private static final ResponseField[] RESPONSE_FIELDS;

        private final String typename;

        private final Player player;

        private final Reason reason;

        private final boolean preselected;

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads the fields in descriptor order and fails on any null: a missing typename,
             * player, reason or preselected value throws in checkNotNull instead of returning an
             * entry. Player and reason are read as nested objects through PlayerReader and
             * ReasonReader.
             */
            public final PopularPlayer fromResponse(ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(PopularPlayer.RESPONSE_FIELDS[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                Object playerObject = reader.readObject(PopularPlayer.RESPONSE_FIELDS[1], PlayerReader.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(playerObject);
                Player player = (Player) playerObject;
                Object reasonObject = reader.readObject(PopularPlayer.RESPONSE_FIELDS[2], ReasonReader.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(reasonObject);
                Reason reason = (Reason) reasonObject;
                // readBoolean gives a boxed Boolean. Checking it before booleanValue() makes a
                // missing value fail in checkNotNull rather than during unboxing.
                Boolean preselected = reader.readBoolean(PopularPlayer.RESPONSE_FIELDS[3]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(preselected);
                return new PopularPlayer(typename, player, reason, preselected.booleanValue());
            }
        }

        static {
            ResponseField.Companion companion = ResponseField.Companion;
            // Each descriptor pairs a response name with a field name, has no arguments or
            // conditions, and is marked non-optional by the false argument.
            RESPONSE_FIELDS = new ResponseField[]{companion.forString("__typename", "__typename", null, false, null), companion.forObject("player", "player", null, false, null), companion.forObject("reason", "reason", null, false, null), companion.forBoolean("preselected", "preselected", null, false, null)};
        }

        /**
         * Rejects a null typename, player or reason. preselected is a primitive and cannot be
         * null.
         */
        public PopularPlayer(String typename, Player player, Reason reason, boolean preselected) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "player");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reason, "reason");
            this.typename = typename;
            this.player = player;
            this.reason = reason;
            this.preselected = preselected;
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }

        public final Player getPlayer() {
            return this.player;
        }

        public final boolean getPreselected() {
            return this.preselected;
        }

        public final Reason getReason() {
            return this.reason;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Value equality over all four fields. The nested Player and Reason are compared through
         * their own equals, which in turn compare their fragments.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PopularPlayer)) {
                return false;
            }
            PopularPlayer popularPlayer = (PopularPlayer) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, popularPlayer.typename) || !kotlin.jvm.internal.Intrinsics.areEqual(this.player, popularPlayer.player) || !kotlin.jvm.internal.Intrinsics.areEqual(this.reason, popularPlayer.reason) || this.preselected != popularPlayer.preselected) {
                return false;
            }
            return true;
        }

        /**
         * Each call returns a new marshaller that reads this entry's current fields when it runs.
         * It writes them in descriptor order: player and reason go through their own marshallers
         * as nested objects, and preselected is boxed for writeBoolean.
         */
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(PopularPlayer.RESPONSE_FIELDS[0], PopularPlayer.this.getTypename());
                    writer.writeObject(PopularPlayer.RESPONSE_FIELDS[1], PopularPlayer.this.getPlayer().marshaller());
                    writer.writeObject(PopularPlayer.RESPONSE_FIELDS[2], PopularPlayer.this.getReason().marshaller());
                    writer.writeBoolean(PopularPlayer.RESPONSE_FIELDS[3], Boolean.valueOf(PopularPlayer.this.getPreselected()));
                }
            };
        }

        /**
         * Combines the fields with the usual multiply-by-31 scheme, and the flag adds 1 when true
         * and 0 when false. Example: if the first three fields fold to h, an entry with
         * preselected true hashes to h + 1 and one with false hashes to h, matching equals, which
         * also compares the flag.
         */
        public int hashCode() {
            int hash = ((((this.typename.hashCode() * 31) + this.player.hashCode()) * 31) + this.reason.hashCode()) * 31;
            int preselectedHash = this.preselected ? 1 : 0;
            return hash + (preselectedHash != 0 ? 1 : preselectedHash);
        }

        /**
         * Uses the schema spelling __typename for the typename field.
         */
        public String toString() {
            return "PopularPlayer(__typename=" + this.typename + ", player=" + this.player + ", reason=" + this.reason + ", preselected=" + this.preselected + ')';
        }
    }

    /**
     * Holds the reason object: its typename plus a Fragments holder whose ReasonFragment carries
     * the parsed reason fields.
     */
    public static final class Reason {
        public static final Companion Companion = new Companion(null);

        /**
         * Index 0 describes the typename string that fromResponse reads and marshaller writes.
         */
        private static final ResponseField[] RESPONSE_FIELDS;

        private final String typename;

        private final Fragments fragments;

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads the typename and then lets Fragments read reasonFragment from the same reader.
             * The fragment's fields therefore come from this same object, not from a nested one. A
             * null typename throws.
             */
            public final Reason fromResponse(ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(Reason.RESPONSE_FIELDS[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                return new Reason(typename, Fragments.Companion.fromResponse(reader));
            }
        }

        /**
         * Holds the ReasonFragment parsed from a reason object. Its single descriptor is a
         * fragment field keyed on __typename.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);

            private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};

            private final ReasonFragment reasonFragment;

            public static final class Companion {
                private Companion() {
                }

                public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * Passes ReasonFragmentReader to readFragment. A null result throws in
                 * checkNotNull, so a Fragments instance always holds a fragment.
                 */
                public final Fragments fromResponse(ResponseReader reader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragment = reader.readFragment(Fragments.RESPONSE_FIELDS[0], ReasonFragmentReader.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(fragment);
                    return new Fragments((ReasonFragment) fragment);
                }
            }

            /**
             * A null fragment is rejected, so equals, hashCode and marshaller can use it without
             * null checks.
             */
            public Fragments(ReasonFragment reasonFragment) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reasonFragment, "reasonFragment");
                this.reasonFragment = reasonFragment;
            }

            public static final ResponseField[] getResponseFields() {
                return RESPONSE_FIELDS;
            }

            public final ReasonFragment getReasonFragment() {
                return this.reasonFragment;
            }

            /**
             * writeFragment puts the fragment's own fields into the current writer, not into a
             * nested object. This mirrors fromResponse, which read them from the enclosing object.
             */
            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(Fragments.this.getReasonFragment().marshaller());
                    }
                };
            }

            /**
             * Two holders are equal when their fragments are equal. hashCode uses the fragment's
             * hash, so the two methods agree.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof Fragments) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.reasonFragment, ((Fragments) other).reasonFragment);
                }
                return false;
            }

            public int hashCode() {
                return this.reasonFragment.hashCode();
            }

            public String toString() {
                return "Fragments(reasonFragment=" + this.reasonFragment + ')';
            }
        }

        static {
            ResponseField.Companion companion = ResponseField.Companion;
            RESPONSE_FIELDS = new ResponseField[]{companion.forString("__typename", "__typename", null, false, null), companion.forString("__typename", "__typename", null, false, null)};
        }

        public Reason(String typename, Fragments fragments) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes the typename first, then runs the Fragments marshaller on the same writer. The
         * fragment fields therefore land in the same object as the typename, the same flat shape
         * that fromResponse reads.
         */
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(Reason.RESPONSE_FIELDS[0], Reason.this.getTypename());
                    Reason.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        /**
         * Equal when the typename and the fragments holder are both equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Reason)) {
                return false;
            }
            Reason reason = (Reason) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, reason.typename) || !kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, reason.fragments)) {
                return false;
            }
            return true;
        }

        /**
         * typename hash times 31 plus the fragments hash, using the same two fields as equals.
         */
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public String toString() {
            return "Reason(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
        }
    }

    /**
     * Holds the player object, with the same shape as Reason: a typename plus a Fragments holder,
     * here wrapping the parsed PlayerFragment.
     */
    public static final class Player {
        public static final Companion Companion = new Companion(null);

        /**
         * Index 0 describes the typename string that fromResponse reads and marshaller writes.
         */
        private static final ResponseField[] RESPONSE_FIELDS;

        private final String typename;

        private final Fragments fragments;

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads the typename, then has Fragments parse playerFragment from the same reader, so
             * the typename and the fragment fields come from one object. A null typename throws.
             */
            public final Player fromResponse(ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(Player.RESPONSE_FIELDS[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                return new Player(typename, Fragments.Companion.fromResponse(reader));
            }
        }

        /**
         * Holds the PlayerFragment parsed from a player object, through a fragment descriptor
         * keyed on __typename.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);

            private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};

            private final PlayerFragment playerFragment;

            public static final class Companion {
                private Companion() {
                }

                public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * Passes PlayerFragmentReader to readFragment. A null result throws in
                 * checkNotNull, so the holder never wraps null.
                 */
                public final Fragments fromResponse(ResponseReader reader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragment = reader.readFragment(Fragments.RESPONSE_FIELDS[0], PlayerFragmentReader.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(fragment);
                    return new Fragments((PlayerFragment) fragment);
                }
            }

            /**
             * A null fragment is rejected, which the accessors, equals and hashCode rely on.
             */
            public Fragments(PlayerFragment playerFragment) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerFragment, "playerFragment");
                this.playerFragment = playerFragment;
            }

            public static final ResponseField[] getResponseFields() {
                return RESPONSE_FIELDS;
            }

            public final PlayerFragment getPlayerFragment() {
                return this.playerFragment;
            }

            /**
             * writeFragment writes the fragment's fields straight into the enclosing writer,
             * matching the flat shape used for parsing.
             */
            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(Fragments.this.getPlayerFragment().marshaller());
                    }
                };
            }

            /**
             * Equality and the hash both follow the wrapped PlayerFragment alone.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof Fragments) {
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.playerFragment, ((Fragments) other).playerFragment);
                }
                return false;
            }

            public int hashCode() {
                return this.playerFragment.hashCode();
            }

            public String toString() {
                return "Fragments(playerFragment=" + this.playerFragment + ')';
            }
        }

        static {
            ResponseField.Companion companion = ResponseField.Companion;
            RESPONSE_FIELDS = new ResponseField[]{companion.forString("__typename", "__typename", null, false, null), companion.forString("__typename", "__typename", null, false, null)};
        }

        public Player(String typename, Fragments fragments) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes the typename, then runs the Fragments marshaller on the same writer. This order
         * matches fromResponse: typename first, then the fragment fields of the same object.
         */
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(Player.RESPONSE_FIELDS[0], Player.this.getTypename());
                    Player.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        /**
         * Equal when the typename and the fragments holder are both equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Player)) {
                return false;
            }
            Player player = (Player) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, player.typename) || !kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, player.fragments)) {
                return false;
            }
            return true;
        }

        /**
         * typename hash times 31 plus the fragments hash, the same fields equals compares.
         */
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public String toString() {
            return "Player(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
        }
    }

    /**
     * Root of the response: the list of popular entries found under the popularPlayers response
     * name.
     */
    public static final class Data implements com.apollographql.apollo.api.Operation.Data {
        public static final Companion Companion = new Companion(null);

        /**
         * The single root descriptor has response name popularPlayers and server field
         * popular_players. Its arguments sport_ids and teams_ids are bound to the query variables
         * named sports and teams, and it is non-optional.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forList("popularPlayers", "popular_players", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("sport_ids", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "sports"))), kotlin.TuplesKt.to("teams_ids", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "teams")))), false, null)};

        private final List<PopularPlayer> popularPlayers;

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads the list with PopularPlayerListReader for each element, then copies it into a
             * new ArrayList, checking every element. A null list or any null element throws. The
             * initial capacity is the source size when the result is a Collection, or 10
             * otherwise. Example: a three-element list gives an ArrayList of capacity 3 with the
             * entries in response order; an empty list gives a Data with no entries.
             */
            public final Data fromResponse(ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                Iterable items = reader.readList(Data.RESPONSE_FIELDS[0], PopularPlayerListReader.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(items);
                ArrayList<PopularPlayer> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                for (PopularPlayer popularPlayer : (Iterable<PopularPlayer>) items) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(popularPlayer);
                    arrayList.add(popularPlayer);
                }
                return new Data(arrayList);
            }
        }

        /**
         * Stores the given list reference directly. A null list is rejected.
         */
        public Data(List<PopularPlayer> popularPlayers) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popularPlayers, "popularPlayers");
            this.popularPlayers = popularPlayers;
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }

        public final List<PopularPlayer> getPopularPlayers() {
            return this.popularPlayers;
        }

        /**
         * Equal when the lists are equal, which compares the entries in order through
         * PopularPlayer.equals.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof Data) {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.popularPlayers, ((Data) other).popularPlayers);
            }
            return false;
        }

        public int hashCode() {
            return this.popularPlayers.hashCode();
        }

        public String toString() {
            return "Data(popularPlayers=" + this.popularPlayers + ')';
        }

        /**
         * Writes the list under descriptor 0 through PopularPlayerListWriter, one nested object
         * per entry, in list order.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeList(Data.getResponseFields()[0], Data.this.getPopularPlayers(), PopularPlayerListWriter.INSTANCE);
                }
            };
        }
    }

    /**
     * Both id lists are required to be non-null. The Variables object made here reads them through
     * getSports and getTeams each time it is used, so it always reflects the lists this query
     * holds.
     */
    public PopularPlayersQuery(List<Integer> sports, List<Integer> teams) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sports, "sports");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(teams, "teams");
        this.sports = sports;
        this.teams = teams;
        this.variables = new com.apollographql.apollo.api.Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                PopularPlayersQuery query = PopularPlayersQuery.this;
                return new PopularPlayersVariablesMarshaller(query);
            }

            @Override
            public Map<String, Object> valueMap() {
                Map<String, Object> map = new LinkedHashMap<>();
                PopularPlayersQuery query = PopularPlayersQuery.this;
                map.put("sports", query.getSports());
                map.put("teams", query.getTeams());
                return map;
            }
        };
    }

    /**
     * Builds the request body by delegating to OperationRequestBodyComposer with this operation,
     * the two flags and the scalar adapters. Only the adapters are checked for null here.
     */
    @Override
    public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Two queries are equal when their sports and teams lists are equal element by element. The
     * variables object takes no part.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopularPlayersQuery)) {
            return false;
        }
        PopularPlayersQuery popularPlayersQuery = (PopularPlayersQuery) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sports, popularPlayersQuery.sports) || !kotlin.jvm.internal.Intrinsics.areEqual(this.teams, popularPlayersQuery.teams)) {
            return false;
        }
        return true;
    }

    /**
     * Parsing entry point. Each call returns a new mapper that passes the response reader to
     * Data.Companion.fromResponse.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        return new ResponseFieldMapper<Data>() {
            @Override
            public Data map(ResponseReader responseReader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "responseReader");
                return Data.Companion.fromResponse(responseReader);
            }
        };
    }

    public final List<Integer> getSports() {
        return this.sports;
    }

    public final List<Integer> getTeams() {
        return this.teams;
    }

    /**
     * sports hash times 31 plus teams hash, the same two fields equals compares.
     */
    public int hashCode() {
        return (this.sports.hashCode() * 31) + this.teams.hashCode();
    }

    /**
     * Returns a constant string identifier for this operation.
     */
    @Override
    public String operationId() {
        return "784102e536d5ecb64c06385994a8ee0050105e94f01a83121c300931fdd914c2";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return this.variables;
    }

    /**
     * The wrapper type is Data itself, so the data passes through unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Lists both id lists; the variables object is left out.
     */
    public String toString() {
        return "PopularPlayersQuery(sports=" + this.sports + ", teams=" + this.teams + ')';
    }
}
