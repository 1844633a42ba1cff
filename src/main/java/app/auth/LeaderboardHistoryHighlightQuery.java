/*
 * Describes one GraphQL query that fetches a user's leaderboard history highlight and turns the
 * JSON response into value objects, which can also be written back out. The query object carries
 * the user id, exposes it as the only request variable, and supplies the minified query text and a
 * fixed operation id to request composition. Parsing starts in DataMapper13, which calls Data's
 * parser; that parser reads the history list and delegates each element to History, which reads
 * the previous and next entry lists and two leaderboard fragments from the same object. Each entry
 * wraps a league whose content comes from a shared league fragment. At every level the marshaller,
 * the parser and the FIELDS array use the same positional order, so a change to one must be made
 * to all three.
 */
package app.auth;

import app.fragments.LeaderboardExtendedFragment;
import app.fragments.LeaderboardFragment;
import app.fragments.LeagueFragment;
import com.apollographql.apollo.api.ResponseField;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Operation whose raw response type and wrapped data type are both Data, which is why wrapData can
 * return its argument. Equality and hashing depend only on userId, so two separately built queries
 * for the same user are interchangeable as map keys or cache keys.
 */
public final class LeaderboardHistoryHighlightQuery extends app.graphql.BaseOperation<LeaderboardHistoryHighlightQuery.Data, LeaderboardHistoryHighlightQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<LeaderboardHistoryHighlightQuery.Data, LeaderboardHistoryHighlightQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * Holds no state; it is created once, with a null marker argument.
     */
    public static final QueryCompanion Companion = new app.auth.LeaderboardHistoryHighlightQuery.QueryCompanion(null);
    /**
     * The text is built once per class load. QueryDocumentMinifier collapses the whitespace of the
     * multi-line document, so the string that is sent is compact. The $userId variable declared
     * here is the one filled from valueMap, and the previous and next entry lists are limited to
     * one element each, which matches the "limit" arguments in History's FIELDS. Every fragment
     * that is spread here must also be defined in this same string.
     */
    private static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query LeaderboardHistoryHightlightQuery($userId: Int!) {\n  history: leaderboard_history_highlight(user_id: $userId) {\n    __typename\n    ...leaderboardFragment\n    ...leaderboardExtendedFragment\n    previous_entries(limit: 1) {\n      __typename\n      league {\n        __typename\n        ...leagueFragment\n      }\n    }\n    next_entries(limit: 1) {\n      __typename\n      league {\n        __typename\n        ...leagueFragment\n      }\n    }\n  }\n}\nfragment leaderboardFragment on LeaderboardEntry {\n  __typename\n  id\n  rank\n  score\n  period {\n    __typename\n    ...periodFragment\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  league {\n    __typename\n    ...leagueFragment\n  }\n  division {\n    __typename\n    ...divisionFragment\n  }\n}\nfragment leaderboardExtendedFragment on LeaderboardEntry {\n  __typename\n  rank_between_friends\n  rank\n  votes\n  statistics {\n    __typename\n    ...statisticsFragment\n  }\n  period {\n    __typename\n    ...periodFragment\n    ...periodExtendedFragment\n  }\n}\nfragment periodFragment on Period {\n  __typename\n  start_date\n  end_date\n  id\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment leagueFragment on League {\n  __typename\n  id\n  name\n  index\n  image\n  next_league {\n    __typename\n    name\n  }\n  previous_league {\n    __typename\n    name\n  }\n}\nfragment divisionFragment on Division {\n  __typename\n  id\n  name\n  promotion_slots\n  relegation_slots\n  total_slots\n  movement_enabled\n  league {\n    __typename\n    ...leagueFragment\n  }\n}\nfragment statisticsFragment on LeaderboardEntryStatistics {\n  __typename\n  consumables_counters {\n    __typename\n    used_health_kits\n  }\n  votes_counters {\n    __typename\n    total_votes\n    highest_points\n    longest_correct_streak\n    correct_votes\n    used_gears\n    used_gears_correctly\n  }\n}\nfragment periodExtendedFragment on Period {\n  __typename\n  counters {\n    __typename\n    ...periodCountersFragment\n  }\n  spotlight {\n    __typename\n    ...periodSpotlightFragment\n  }\n}\nfragment periodCountersFragment on PeriodCountersType {\n  __typename\n  total_matches\n  finished_matches\n}\nfragment periodSpotlightFragment on PeriodSpotlight {\n  __typename\n  best_amongst_friends {\n    __typename\n    ...periodSpotlightUserFragment\n  }\n  best_global {\n    __typename\n    ...periodSpotlightUserFragment\n  }\n  best_in_division {\n    __typename\n    ...periodSpotlightUserFragment\n  }\n  best_in_league {\n    __typename\n    ...periodSpotlightUserFragment\n  }\n}\nfragment periodSpotlightUserFragment on LeaderboardEntry {\n  __typename\n  score\n  user {\n    __typename\n    ...userMiniFragment\n  }\n}\nfragment userMiniFragment on User {\n  __typename\n  id\n  username\n  display_name\n  image\n  relationship_status\n  me\n}");
    /**
     * A single shared instance whose name() always returns the same fixed text. toString prints
     * the same spelling, so logs and the operation name stay consistent.
     */
    private static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "LeaderboardHistoryHightlightQuery";
        }
    };
    /**
     * Set once in the constructor. It is the only value that varies between instances, and the
     * only one used by equals, hashCode and toString.
     */
    private final int userId;
    /**
     * Built in the constructor so that it can capture this query. It is marked transient, so Java
     * serialization leaves it out of the serialized form.
     */
    private final transient com.apollographql.apollo.api.Operation.Variables variables;

    /**
     * Both fields are assigned here. The anonymous Variables reads userId through getUserId each
     * time it is asked, not from a copy taken at construction, but because userId is final the
     * value never changes.
     */
    public LeaderboardHistoryHighlightQuery(int userId) {
        this.userId = userId;
        variables = new com.apollographql.apollo.api.Operation.Variables() {
            @Override
            public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
                // The enclosing query is captured explicitly and passed to VariablesMarshaller8,
                // which receives the whole query rather than only the id.
                LeaderboardHistoryHighlightQuery query = LeaderboardHistoryHighlightQuery.this;
                return new VariablesMarshaller8(query);
            }

            @Override
            public Map<String, Object> valueMap() {
                // A LinkedHashMap keeps insertion order, so the single "userId" entry is the first
                // and only key. A new map is built on every call, so callers cannot alter later
                // results by editing the one they receive.
                Map<String, Object> map = new LinkedHashMap();
                // The key must match the variable name in the query document ($userId) and the
                // variableName that Data's FIELDS argument refers to. The int is boxed to an
                // Integer; for example, user 42 yields {userId=42}.
                map.put("userId", LeaderboardHistoryHighlightQuery.this.getUserId());
                return map;
            }
        };
    }

    @Override
    public String operationId() {
        // A constant that is the same for every instance and independent of userId. Request
        // composition can use it in place of, or alongside, the query text, depending on the flags
        // passed to composeRequestBody.
        return "dcdaca605e1fd66f5543fdf91b472c8a7ce99a5cb44ce4e49e8d640757605af3";
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper is created on each call. It carries no state, so separate parses do not
        // share anything through it.
        return new DataMapper13();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so a query for user 42 hashes to 42. This
        // stays consistent with equals, which also looks only at userId.
        return Integer.hashCode(userId);
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Two queries are equal when both are this class and carry the same userId. The variables
     * field is not compared, because it is derived from userId.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LeaderboardHistoryHighlightQuery)) return false;
        LeaderboardHistoryHighlightQuery leaderboardhistoryhighlightquery = (LeaderboardHistoryHighlightQuery)obj;
        if (userId != leaderboardhistoryhighlightquery.userId) return false;
        return true;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String toString() {
        // The output shows only the user id, for example
        // LeaderboardHistoryHightlightQuery(userId=42).
        return (new StringBuilder()).append("LeaderboardHistoryHightlightQuery(userId=").append(userId).append(")").toString();
    }

    public final int getUserId() {
        return userId;
    }

    /**
     * Root of the parsed response. It holds the list of history objects taken from the "history"
     * key. The constructor rejects a null list, and the parser also rejects null elements, so a
     * successfully parsed Data contains only non-null History items.
     */
    public static final class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Its parse method is the entry point that DataMapper13 calls for a whole response.
         */
        public static final DataParser Companion = new DataParser(null);
        /**
         * One list field that is not optional. Its response name "history" is the alias the query
         * document gives leaderboard_history_highlight, so the reader and writer use the JSON key
         * "history". The argument value, a map with kind "Variable" and variableName "userId",
         * refers to the operation variable by name instead of embedding a number, and it resolves
         * to the entry that valueMap writes. No skip conditions are attached.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forList("history", "leaderboard_history_highlight",
                kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("user_id",
                kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "userId")))), false, (List)null)};
        private final List<History> history;

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // A new marshaller is returned on each call. It writes the single field at index 0,
            // using a callback that the writer invokes with the list and an item writer.
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeList(Data.getFields()[0], getHistory(), new kotlin.jvm.functions.Function2() {
                        @Override
                        public Object invoke(Object items, Object itemWriter) {
                            List<History> list = (List<History>) items;
                            com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter = (com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) itemWriter;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
                            // A null list yields no item writes; for example, an empty list writes
                            // an empty array and nothing else.
                            if (list != null) {
                                Iterator iterator = list.iterator();
                                while(true) {
                                    if (!iterator.hasNext()) break;
                                    History history = (History)iterator.next();
                                    // Each History writes itself as a nested object through its
                                    // own marshaller. The recursion continues down through the
                                    // entries and leagues.
                                    listItemWriter.writeObject(history.marshaller());
                                }
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                    });
                }
            };
        }

        public final List<History> getHistory() {
            return history;
        }

        public Data(List<History> history) {
            // Null is rejected here, so getHistory never returns null for an instance built
            // through this constructor.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(history, "history");
            this.history = history;
        }

        /**
         * Delegates to the list, so two Data objects holding equal lists in the same order hash
         * alike.
         */
        public int hashCode() {
            return history.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Data)) return false;
            Data data = (Data)obj;
            // areEqual treats two nulls as equal and otherwise calls equals. Lists compare element
            // by element in order, so the same entries in a different order are not equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(history, data.history)) return false;
            return true;
        }

        @Override
        public String toString() {
            return (new StringBuilder()).append("Data(history=").append(history).append(")").toString();
        }

        public static final class DataParser {
            /**
             * The constructor is private, so the public marker constructor is the only way in. The
             * marker is ignored, and passing null, as the Companion field does, is enough.
             */
            private DataParser() {
            }

            public DataParser(kotlin.jvm.internal.DefaultConstructorMarker defaultconstructormarker) {
                this();
            }

            /**
             * Reads the "history" array, parses each element into a History, and copies the
             * results into a new ArrayList. A missing array or a null element causes a failure
             * instead of a partly filled Data.
             */
            public final LeaderboardHistoryHighlightQuery.Data parse(com.apollographql.apollo.api.internal.ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                // readList calls this function once per array element. readObject then opens that
                // element as a nested reader, so History's parser sees only that element's keys.
                Iterable iterable = reader.readList(Data.getFields()[0], new kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, History>() {
                    @Override
                    public History invoke(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemReader, "reader");
                        return listItemReader.readObject(new kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, History>() {
                            @Override
                            public History invoke(com.apollographql.apollo.api.internal.ResponseReader itemReader) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemReader, "reader");
                                return History.Companion.parse(itemReader);
                            }
                        });
                    }
                });
                // A null result means the "history" key was absent or null. The field is not
                // optional, so the failure is raised here rather than producing an empty list.
                kotlin.jvm.internal.Intrinsics.checkNotNull(iterable);
                Iterable items = (Iterable)iterable;
                // collectionSizeOrDefault returns the real size when the result is a Collection
                // and 10 otherwise. A three-element array therefore allocates capacity 3, and the
                // copy produces the List<History> type that the constructor needs.
                ArrayList<History> arraylist = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator iterator = items.iterator();
                while(iterator.hasNext()) {
                    Object object = iterator.next();
                    LeaderboardHistoryHighlightQuery.History history = (LeaderboardHistoryHighlightQuery.History)object;
                    // A JSON null inside the array fails here rather than leaving a null History
                    // in the list.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(history);
                    arraylist.add(history);
                }
                return new LeaderboardHistoryHighlightQuery.Data(arraylist);
            }
        }
    }

    /**
     * One element of the history array. It holds the object's __typename, at most one previous
     * entry and one next entry (as limited by the query), and the two leaderboard fragments that
     * were spread into the same object. The constructor rejects null for all four parts.
     */
    public static final class History {
        /**
         * Its parse method is called by Data's parser for each array element, with a reader scoped
         * to that element.
         */
        public static final app.auth.LeaderboardHistoryHighlightQuery.History.HistoryParser Companion = new app.auth.LeaderboardHistoryHighlightQuery.History.HistoryParser(null);
        private static final ResponseField[] FIELDS;
        private final app.auth.LeaderboardHistoryHighlightQuery.History.HistoryFragments fragments;
        private final List<NextEntry> nextEntries;
        private final List<PreviousEntry> previousEntries;
        private final String typename;

        static {
            ResponseField.Companion responsefield_builder = ResponseField.Companion;
            // A positional table. Index 0 is __typename, and indices 1 and 2 are the previous and
            // next entry lists, each tagged with argument limit "1" to mirror the query document.
            // marshal and parse reach entries only by these indices, so reordering the array would
            // send values to the wrong keys.
            ResponseField[] fields = new ResponseField[]{
                    responsefield_builder.forString("__typename", "__typename", (Map)null, false, (List)null),
                    responsefield_builder.forList(
                            "previous_entries", "previous_entries",
                    kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("limit", "1")), false, (List)null),
                    responsefield_builder.forList("next_entries", "next_entries",
                    kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("limit", "1")), false, (List)null),
                    responsefield_builder.forString("__typename", "__typename", (Map)null, false, (List)null)
            };
            FIELDS = fields;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        /**
         * Writes the fields in the same order the parser reads them: typename, previous entries,
         * next entries, then the fragment fields.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(History.getFields()[0], getTypename());
                    // Each previous entry is written as a nested object through its own
                    // marshaller; a null list writes no items.
                    writer.writeList(History.getFields()[1], getPreviousEntries(), new kotlin.jvm.functions.Function2() {
                        @Override
                        public Object invoke(Object items, Object itemWriter) {
                            List<PreviousEntry> list = (List<PreviousEntry>) items;
                            com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter = (com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) itemWriter;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
                            if (list != null) {
                                Iterator iterator = list.iterator();
                                while(true) {
                                    if (!iterator.hasNext()) break;
                                    PreviousEntry previousentry = (PreviousEntry)iterator.next();
                                    listItemWriter.writeObject(previousentry.marshaller());
                                }
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                    });
                    // Handled the same way as the previous entries, but at index 2 and with
                    // NextEntry items.
                    writer.writeList(History.getFields()[2], getNextEntries(), new kotlin.jvm.functions.Function2() {
                        @Override
                        public Object invoke(Object items, Object itemWriter) {
                            List<NextEntry> list = (List<NextEntry>) items;
                            com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter = (com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) itemWriter;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
                            if (list != null) {
                                Iterator iterator = list.iterator();
                                while(true) {
                                    if (!iterator.hasNext()) break;
                                    NextEntry nextentry = (NextEntry)iterator.next();
                                    listItemWriter.writeObject(nextentry.marshaller());
                                }
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                    });
                    // The fragments are marshalled into this same writer instead of a nested
                    // object, because the query spreads both leaderboard fragments directly into
                    // history. Their keys therefore sit beside __typename and the two entry lists.
                    History.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public final String getTypename() {
            return typename;
        }

        public final List<PreviousEntry> getPreviousEntries() {
            return previousEntries;
        }

        public final List<NextEntry> getNextEntries() {
            return nextEntries;
        }

        public final app.auth.LeaderboardHistoryHighlightQuery.History.HistoryFragments getFragments() {
            return fragments;
        }

        /**
         * Null is rejected for every argument, with the GraphQL field name in the message. An
         * empty list is accepted, for example when a user has no previous entry.
         */
        public History(String typename, List<PreviousEntry> previousEntries, List<NextEntry> nextEntries, app.auth.LeaderboardHistoryHighlightQuery.History.HistoryFragments fragments) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previousEntries, "previous_entries");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextEntries, "next_entries");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.previousEntries = previousEntries;
            this.nextEntries = nextEntries;
            this.fragments = fragments;
        }

        /**
         * The usual 31-based fold over the four parts, in field order. For part hashes 1, 2, 3 and
         * 4 the steps are 1*31+2=33, 33*31+3=1026 and 1026*31+4=31810.
         */
        public int hashCode() {
            return ((typename.hashCode() * 31 + previousEntries.hashCode()) * 31 + nextEntries.hashCode()) * 31 + fragments.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof History)) return false;
            History history = (History)obj;
            // All four parts are compared in declaration order, and the method stops at the first
            // difference. Lists must match element by element.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(typename, history.typename)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(previousEntries, history.previousEntries)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(nextEntries, history.nextEntries)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(fragments, history.fragments)) return false;
            return true;
        }

        @Override
        public String toString() {
            // The labels use the GraphQL field names, for example previous_entries, rather than
            // the Java getter names.
            return (new StringBuilder()).append("History(__typename=").append(typename).append(", previous_entries=").append(previousEntries).append(", next_entries=").append(nextEntries).append(", fragments=").append(fragments).append(")").toString();
        }

        /**
         * Groups the two fragment views of one history object. leaderboardFragment and
         * leaderboardExtendedFragment are parsed from the same JSON object and written back into
         * the same writer, so together they cover all the keys the query requests on a history
         * entry.
         */
        public static final class HistoryFragments {
            public static final app.auth.LeaderboardHistoryHighlightQuery.History.HistoryFragments.HistoryFragmentsParser Companion = new app.auth.LeaderboardHistoryHighlightQuery.History.HistoryFragments.HistoryFragmentsParser(null);
            private static final ResponseField[] FIELDS;
            private final LeaderboardExtendedFragment leaderboardExtendedFragment;
            private final LeaderboardFragment leaderboardFragment;

            static {
                ResponseField.Companion responsefield_builder = ResponseField.Companion;
                // Two fragment markers: index 0 is used for leaderboardFragment and index 1 for
                // leaderboardExtendedFragment. Neither carries conditions (the list is null), and
                // the parser and marshaller depend only on their positions.
                FIELDS = new ResponseField[]{
                        responsefield_builder.forFragment("__typename", "__typename", (List)null),
                        responsefield_builder.forFragment("__typename", "__typename", (List)null)
                };
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                    @Override
                    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        // Both fragments write into the same writer in the order they are parsed.
                        // The query document selects some keys, such as rank and period, in both
                        // fragments, so each marshaller writes them.
                        writer.writeFragment(getLeaderboardFragment().marshaller());
                        writer.writeFragment(getLeaderboardExtendedFragment().marshaller());
                    }
                };
            }

            public final LeaderboardFragment getLeaderboardFragment() {
                return leaderboardFragment;
            }

            public final LeaderboardExtendedFragment getLeaderboardExtendedFragment() {
                return leaderboardExtendedFragment;
            }

            /**
             * Both fragments are required; a history object without either one cannot be built.
             */
            public HistoryFragments(LeaderboardFragment leaderboardFragment, LeaderboardExtendedFragment leaderboardExtendedFragment) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leaderboardFragment, "leaderboardFragment");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leaderboardExtendedFragment, "leaderboardExtendedFragment");
                this.leaderboardFragment = leaderboardFragment;
                this.leaderboardExtendedFragment = leaderboardExtendedFragment;
            }

            public int hashCode() {
                // For fragment hashes 2 and 5 the result is 2*31+5=67. The order matters, so
                // swapping the two would usually change the hash.
                return leaderboardFragment.hashCode() * 31 + leaderboardExtendedFragment.hashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof HistoryFragments)) return false;
                HistoryFragments historyfragments = (HistoryFragments)obj;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(leaderboardFragment, historyfragments.leaderboardFragment)) return false;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(leaderboardExtendedFragment, historyfragments.leaderboardExtendedFragment)) return false;
                return true;
            }

            @Override
            public String toString() {
                return (new StringBuilder()).append("Fragments(leaderboardFragment=").append(leaderboardFragment).append(", leaderboardExtendedFragment=").append(leaderboardExtendedFragment).append(")").toString();
            }

            public static final class HistoryFragmentsParser {
                private HistoryFragmentsParser() {
                }

                public HistoryFragmentsParser(kotlin.jvm.internal.DefaultConstructorMarker defaultconstructormarker) {
                    this();
                }

                /**
                 * Reads the two fragments in a fixed order from the reader that History's parser
                 * is already using. No new nesting is opened, so the fragment mappers read keys of
                 * the history object itself.
                 */
                public final LeaderboardHistoryHighlightQuery.History.HistoryFragments parse(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                    // The mapping function hands the reader it is given to
                    // LeaderboardFragment.MAPPER, which reads that fragment's fields.
                    Object object = reader.readFragment(HistoryFragments.getFields()[0], new kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, LeaderboardFragment>() {
                        @Override
                        public LeaderboardFragment invoke(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                            return LeaderboardFragment.MAPPER.map(responseReader);
                        }
                    });
                    // If the fragment cannot be produced, parsing of this history element fails at
                    // this point.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(object);
                    LeaderboardFragment leaderboardFragment = (LeaderboardFragment)object;

                    // This uses the index 1 marker and maps through
                    // LeaderboardExtendedFragment.Companion. Keys shared with the first fragment,
                    // such as rank, are read again for this view.
                    object = reader.readFragment(HistoryFragments.getFields()[1], new kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, LeaderboardExtendedFragment>() {
                        @Override
                        public LeaderboardExtendedFragment invoke(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                            return LeaderboardExtendedFragment.Companion.map(responseReader);
                        }
                    });
                    kotlin.jvm.internal.Intrinsics.checkNotNull(object);
                    LeaderboardExtendedFragment leaderboardExtendedFragment = (LeaderboardExtendedFragment)object;
                    // Both fragments have passed their null checks, so the constructor's own
                    // checks cannot fail here.
                    return new HistoryFragments(leaderboardFragment, leaderboardExtendedFragment);
                }
            }
        }

        public static final class HistoryParser {
            private HistoryParser() {
            }

            public HistoryParser(kotlin.jvm.internal.DefaultConstructorMarker defaultconstructormarker) {
                this();
            }

            /**
             * Reads a history element in the same order the marshaller writes it: typename, then
             * the previous list, then the next list, and finally the fragments from the same
             * reader. Any missing required part makes the whole element fail.
             */
            public final LeaderboardHistoryHighlightQuery.History parse(com.apollographql.apollo.api.internal.ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                // __typename is required. A null value fails at the following check, before any
                // list is read.
                String typename = reader.readString(History.getFields()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                // Each array element is opened as its own nested reader and parsed by
                // PreviousEntry's parser, so the entry's keys do not mix with those of the history
                // object.
                Iterable iterable = reader.readList(History.getFields()[1], new kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, PreviousEntry>() {
                    @Override
                    public PreviousEntry invoke(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemReader, "reader");
                        return listItemReader.readObject(new kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, PreviousEntry>() {
                            @Override
                            public PreviousEntry invoke(com.apollographql.apollo.api.internal.ResponseReader itemReader) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemReader, "reader");
                                return PreviousEntry.Companion.parse(itemReader);
                            }
                        });
                    }
                });
                // A missing or null previous_entries array fails here. An empty array passes and
                // results in an empty list.
                kotlin.jvm.internal.Intrinsics.checkNotNull(iterable);
                // The capacity follows the real element count when the result is a Collection, and
                // is 10 otherwise. Under the query's limit of 1 this is normally 0 or 1.
                ArrayList<PreviousEntry> previousList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while(iterator.hasNext()) {
                    Object object = iterator.next();
                    LeaderboardHistoryHighlightQuery.PreviousEntry previousEntry = (LeaderboardHistoryHighlightQuery.PreviousEntry)object;
                    // A null element inside previous_entries fails here.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(previousEntry);
                    previousList.add(previousEntry);
                }
                // Mirrors the previous_entries handling, but at index 2 and with NextEntry's
                // parser.
                Iterable nextIterable = reader.readList(History.getFields()[2], new kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, NextEntry>() {
                    @Override
                    public NextEntry invoke(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemReader, "reader");
                        return listItemReader.readObject(new kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, NextEntry>() {
                            @Override
                            public NextEntry invoke(com.apollographql.apollo.api.internal.ResponseReader itemReader) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemReader, "reader");
                                return NextEntry.Companion.parse(itemReader);
                            }
                        });
                    }
                });
                // next_entries is not optional either, so a null array fails here rather than
                // becoming an empty list.
                kotlin.jvm.internal.Intrinsics.checkNotNull(nextIterable);
                ArrayList<NextEntry> nextList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nextIterable, 10));
                Iterator iterator2 = nextIterable.iterator();
                while(iterator2.hasNext()) {
                    Object object2 = iterator2.next();
                    LeaderboardHistoryHighlightQuery.NextEntry nextEntry = (LeaderboardHistoryHighlightQuery.NextEntry)object2;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(nextEntry);
                    nextList.add(nextEntry);
                }
                // The fragments are parsed last, from the same reader as the fields above, because
                // their keys belong to the history object itself and not to a nested one.
                return new History(typename, previousList, nextList, HistoryFragments.Companion.parse(reader));
            }
        }
    }

    /**
     * An element of next_entries: its __typename plus a required league object. It mirrors
     * PreviousEntry field for field, differing only in the league type it holds and in its
     * toString label.
     */
    public static final class NextEntry {
        public static final app.auth.LeaderboardHistoryHighlightQuery.NextEntry.NextEntryParser Companion = new app.auth.LeaderboardHistoryHighlightQuery.NextEntry.NextEntryParser(null);
        private static final ResponseField[] FIELDS;
        private final app.auth.LeaderboardHistoryHighlightQuery.NextLeague league;
        private final String typename;

        static {
            ResponseField.Companion responsefield_builder = ResponseField.Companion;
            // Index 0 is __typename and index 1 is the league object. Neither is optional and
            // neither has arguments.
            ResponseField[] fields = new ResponseField[]{
                    responsefield_builder.forString("__typename", "__typename", (Map)null, false, (List)null),
                    responsefield_builder.forObject("league", "league", (Map)null, false, (List)null)
            };
            FIELDS = fields;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    // The league is written as a nested object under the "league" key, using its
                    // own marshaller.
                    writer.writeString(NextEntry.getFields()[0], getTypename());
                    writer.writeObject(NextEntry.getFields()[1], getLeague().marshaller());
                }
            };
        }

        public final String getTypename() {
            return typename;
        }

        public final app.auth.LeaderboardHistoryHighlightQuery.NextLeague getLeague() {
            return league;
        }

        public NextEntry(String typename, app.auth.LeaderboardHistoryHighlightQuery.NextLeague league) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(league, "league");
            this.typename = typename;
            this.league = league;
        }

        public int hashCode() {
            // For a typename hash of 3 and a league hash of 4 the result is 3*31+4=97.
            return typename.hashCode() * 31 + league.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof NextEntry)) return false;
            NextEntry nextentry = (NextEntry)obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(typename, nextentry.typename)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(league, nextentry.league)) return false;
            return true;
        }

        @Override
        public String toString() {
            // The label Next_entry follows the GraphQL field name, not the class name.
            return (new StringBuilder()).append("Next_entry(__typename=").append(typename).append(", league=").append(league).append(")").toString();
        }

        public static final class NextEntryParser {
            private NextEntryParser() {
            }

            public NextEntryParser(kotlin.jvm.internal.DefaultConstructorMarker defaultconstructormarker) {
                this();
            }

            /**
             * Reads __typename and then the nested league; either one missing makes the entry
             * fail.
             */
            public final LeaderboardHistoryHighlightQuery.NextEntry parse(com.apollographql.apollo.api.internal.ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(NextEntry.getFields()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                // readObject opens the "league" value as a nested reader, which is passed to
                // NextLeague's parser.
                NextLeague league = reader.readObject(NextEntry.getFields()[1], new kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, LeaderboardHistoryHighlightQuery.NextLeague>() {
                    @Override
                    public LeaderboardHistoryHighlightQuery.NextLeague invoke(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                        return LeaderboardHistoryHighlightQuery.NextLeague.Companion.parse(responseReader);
                    }
                });
                // A null league, whether the JSON value is null or the key is absent, fails here.
                kotlin.jvm.internal.Intrinsics.checkNotNull(league);
                return new NextEntry(typename, league);
            }
        }
    }

    /**
     * The league inside a next entry: its __typename plus the content of the league fragment, read
     * from the same object. It has the same structure as PreviousLeague, so the two are kept apart
     * only by type.
     */
    public static final class NextLeague {
        public static final app.auth.LeaderboardHistoryHighlightQuery.NextLeague.NextLeagueParser Companion = new app.auth.LeaderboardHistoryHighlightQuery.NextLeague.NextLeagueParser(null);
        private static final ResponseField[] FIELDS;
        private final app.auth.LeaderboardHistoryHighlightQuery.NextLeague.NextLeagueFragments fragments;
        private final String typename;

        static {
            ResponseField.Companion responsefield_builder = ResponseField.Companion;
            // Only index 0 is read and written. The league fragment's keys are handled by
            // NextLeagueFragments against the same reader.
            ResponseField[] fields = new ResponseField[]{
                    responsefield_builder.forString("__typename", "__typename", (Map)null, false, (List)null),
                    responsefield_builder.forString("__typename", "__typename", (Map)null, false, (List)null)
            };
            FIELDS = fields;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(NextLeague.getFields()[0], getTypename());
                    // The fragment marshaller writes into the same writer as the typename, so the
                    // league's fields sit directly in the "league" object instead of one level
                    // deeper.
                    getFragments().marshaller().marshal(writer);
                }
            };
        }

        public final String getTypename() {
            return typename;
        }

        public final app.auth.LeaderboardHistoryHighlightQuery.NextLeague.NextLeagueFragments getFragments() {
            return fragments;
        }

        public NextLeague(String typename, app.auth.LeaderboardHistoryHighlightQuery.NextLeague.NextLeagueFragments fragments) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public int hashCode() {
            // For a typename hash of 6 and a fragments hash of 1 the result is 6*31+1=187.
            return typename.hashCode() * 31 + fragments.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof NextLeague)) return false;
            NextLeague nextleague = (NextLeague)obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(typename, nextleague.typename)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(fragments, nextleague.fragments)) return false;
            return true;
        }

        @Override
        public String toString() {
            // The printed label is League1, which is not the class name.
            return (new StringBuilder()).append("League1(__typename=").append(typename).append(", fragments=").append(fragments).append(")").toString();
        }

        /**
         * Holds the single league fragment view of a next entry's league object. The constructor
         * rejects null.
         */
        public static final class NextLeagueFragments {
            public static final app.auth.LeaderboardHistoryHighlightQuery.NextLeague.NextLeagueFragments.NextLeagueFragmentsParser Companion = new app.auth.LeaderboardHistoryHighlightQuery.NextLeague.NextLeagueFragments.NextLeagueFragmentsParser(null);
            private static final ResponseField[] FIELDS;
            private final LeagueFragment leagueFragment;

            static {
                // A single fragment marker with no conditions. The parser and marshaller use it
                // only at index 0.
                FIELDS = (ResponseField[])(new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", (List)null)});
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                    @Override
                    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        // The fragment's own marshaller writes the league's fields into the
                        // current object.
                        writer.writeFragment(getLeagueFragment().marshaller());
                    }
                };
            }

            public final LeagueFragment getLeagueFragment() {
                return leagueFragment;
            }

            public NextLeagueFragments(LeagueFragment leagueFragment) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leagueFragment, "leagueFragment");
                this.leagueFragment = leagueFragment;
            }

            public int hashCode() {
                // The hash equals the fragment's own hash, since it is the only field.
                return leagueFragment.hashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof LeaderboardHistoryHighlightQuery.NextLeague.NextLeagueFragments)) return false;
                LeaderboardHistoryHighlightQuery.NextLeague.NextLeagueFragments nextleaguefragments = (LeaderboardHistoryHighlightQuery.NextLeague.NextLeagueFragments)obj;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(leagueFragment, nextleaguefragments.leagueFragment)) return false;
                return true;
            }

            @Override
            public String toString() {
                return (new StringBuilder()).append("Fragments(leagueFragment=").append(leagueFragment).append(")").toString();
            }

            public static final class NextLeagueFragmentsParser {
                private NextLeagueFragmentsParser() {
                }

                public NextLeagueFragmentsParser(kotlin.jvm.internal.DefaultConstructorMarker defaultconstructormarker) {
                    this();
                }

                /**
                 * Reads the league fragment from the reader that NextLeague's parser is already
                 * using, so the fragment's keys come from the "league" object itself.
                 */
                public final LeaderboardHistoryHighlightQuery.NextLeague.NextLeagueFragments parse(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                    Object object = reader.readFragment(NextLeagueFragments.getFields()[0],
                    new kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, LeagueFragment>() {
                        @Override
                        public LeagueFragment invoke(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                            // The field-level parsing is done by LeagueFragment.PARSER, which is
                            // the same parser that PreviousLeagueFragments uses.
                            return LeagueFragment.PARSER.parse(responseReader);
                        }
                    });
                    // If the league fragment cannot be produced, the whole next entry fails.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(object);
                    return new NextLeagueFragments((LeagueFragment)object);
                }
            }
        }

        public static final class NextLeagueParser {
            private NextLeagueParser() {
            }

            public NextLeagueParser(kotlin.jvm.internal.DefaultConstructorMarker defaultconstructormarker) {
                this();
            }

            /**
             * Reads __typename first, then parses the fragment from the same reader, which is the
             * same order the marshaller writes in.
             */
            public final LeaderboardHistoryHighlightQuery.NextLeague parse(com.apollographql.apollo.api.internal.ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(NextLeague.getFields()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                return new NextLeague(typename, NextLeagueFragments.Companion.parse(reader));
            }
        }
    }

    /**
     * An element of previous_entries: its __typename plus a required league object. It mirrors
     * NextEntry, but holds a PreviousLeague.
     */
    public static final class PreviousEntry {
        public static final app.auth.LeaderboardHistoryHighlightQuery.PreviousEntry.PreviousEntryParser Companion = new app.auth.LeaderboardHistoryHighlightQuery.PreviousEntry.PreviousEntryParser(null);
        private static final ResponseField[] FIELDS;
        private final app.auth.LeaderboardHistoryHighlightQuery.PreviousLeague league;
        private final String typename;

        static {
            ResponseField.Companion responsefield_builder = ResponseField.Companion;
            // The layout is the same as NextEntry's: index 0 is __typename and index 1 is the
            // league object, and neither is optional.
            ResponseField[] fields = new ResponseField[]{
                    responsefield_builder.forString("__typename", "__typename", (Map)null, false, (List)null),
                    responsefield_builder.forObject("league", "league", (Map)null, false, (List)null)
            };
            FIELDS = fields;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(PreviousEntry.getFields()[0], getTypename());
                    // The league is nested under the "league" key and written by PreviousLeague's
                    // marshaller.
                    writer.writeObject(PreviousEntry.getFields()[1], getLeague().marshaller());
                }
            };
        }

        public final String getTypename() {
            return typename;
        }

        public final app.auth.LeaderboardHistoryHighlightQuery.PreviousLeague getLeague() {
            return league;
        }

        public PreviousEntry(String typename, app.auth.LeaderboardHistoryHighlightQuery.PreviousLeague league) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(league, "league");
            this.typename = typename;
            this.league = league;
        }

        public int hashCode() {
            // For a typename hash of 2 and a league hash of 9 the result is 2*31+9=71.
            return typename.hashCode() * 31 + league.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PreviousEntry)) return false;
            PreviousEntry previousentry = (PreviousEntry)obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(typename, previousentry.typename)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(league, previousentry.league)) return false;
            return true;
        }

        @Override
        public String toString() {
            // The label Previous_entry follows the GraphQL field name.
            return (new StringBuilder()).append("Previous_entry(__typename=").append(typename).append(", league=").append(league).append(")").toString();
        }

        public static final class PreviousEntryParser {
            private PreviousEntryParser() {
            }

            public PreviousEntryParser(kotlin.jvm.internal.DefaultConstructorMarker defaultconstructormarker) {
                this();
            }

            /**
             * Reads __typename and then the nested league. A null value for either part causes a
             * failure, so no entry exists with a missing league.
             */
            public final LeaderboardHistoryHighlightQuery.PreviousEntry parse(com.apollographql.apollo.api.internal.ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(PreviousEntry.getFields()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                // The "league" value is opened as a nested reader and passed to PreviousLeague's
                // parser.
                PreviousLeague league = reader.readObject(PreviousEntry.getFields()[1], new kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, LeaderboardHistoryHighlightQuery.PreviousLeague>() {
                    @Override
                    public LeaderboardHistoryHighlightQuery.PreviousLeague invoke(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                        return LeaderboardHistoryHighlightQuery.PreviousLeague.Companion.parse(responseReader);
                    }
                });
                kotlin.jvm.internal.Intrinsics.checkNotNull(league);
                return new PreviousEntry(typename, league);
            }
        }
    }

    /**
     * The league inside a previous entry: its __typename plus the content of the league fragment.
     * It is parsed and written the same way as NextLeague.
     */
    public static final class PreviousLeague {
        public static final app.auth.LeaderboardHistoryHighlightQuery.PreviousLeague.PreviousLeagueParser Companion = new app.auth.LeaderboardHistoryHighlightQuery.PreviousLeague.PreviousLeagueParser(null);
        private static final ResponseField[] FIELDS;
        private final app.auth.LeaderboardHistoryHighlightQuery.PreviousLeague.PreviousLeagueFragments fragments;
        private final String typename;

        static {
            ResponseField.Companion responsefield_builder = ResponseField.Companion;
            // Only index 0 is used by the parser and the marshaller. The fragment content is
            // handled by PreviousLeagueFragments against the same reader.
            ResponseField[] fields = new ResponseField[]{
                    responsefield_builder.forString("__typename", "__typename", (Map)null, false, (List)null),
                    responsefield_builder.forString("__typename", "__typename", (Map)null, false, (List)null)
            };
            FIELDS = fields;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(PreviousLeague.getFields()[0], getTypename());
                    // The fragment fields are written into the same writer, beside __typename,
                    // instead of being nested further.
                    getFragments().marshaller().marshal(writer);
                }
            };
        }

        public final String getTypename() {
            return typename;
        }

        public final app.auth.LeaderboardHistoryHighlightQuery.PreviousLeague.PreviousLeagueFragments getFragments() {
            return fragments;
        }

        public PreviousLeague(String typename, app.auth.LeaderboardHistoryHighlightQuery.PreviousLeague.PreviousLeagueFragments fragments) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public int hashCode() {
            return typename.hashCode() * 31 + fragments.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PreviousLeague)) return false;
            PreviousLeague previousleague = (PreviousLeague)obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(typename, previousleague.typename)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(fragments, previousleague.fragments)) return false;
            return true;
        }

        @Override
        public String toString() {
            // The printed label is League, which is not the class name.
            return (new StringBuilder()).append("League(__typename=").append(typename).append(", fragments=").append(fragments).append(")").toString();
        }

        /**
         * Holds the single league fragment view of a previous entry's league object. The
         * constructor rejects null.
         */
        public static final class PreviousLeagueFragments {
            public static final app.auth.LeaderboardHistoryHighlightQuery.PreviousLeague.PreviousLeagueFragments.PreviousLeagueFragmentsParser Companion = new app.auth.LeaderboardHistoryHighlightQuery.PreviousLeague.PreviousLeagueFragments.PreviousLeagueFragmentsParser(null);
            private static final ResponseField[] FIELDS;
            private final LeagueFragment leagueFragment;

            static {
                // A single fragment marker with no conditions, used only at index 0.
                FIELDS = (ResponseField[])(new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", (List)null)});
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                    @Override
                    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        // Writes the fragment's fields into the current league object.
                        writer.writeFragment(getLeagueFragment().marshaller());
                    }
                };
            }

            public final LeagueFragment getLeagueFragment() {
                return leagueFragment;
            }

            public PreviousLeagueFragments(LeagueFragment leagueFragment) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leagueFragment, "leagueFragment");
                this.leagueFragment = leagueFragment;
            }

            public int hashCode() {
                return leagueFragment.hashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof PreviousLeagueFragments)) return false;
                PreviousLeagueFragments previousleaguefragments = (PreviousLeagueFragments)obj;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(leagueFragment, previousleaguefragments.leagueFragment)) return false;
                return true;
            }

            @Override
            public String toString() {
                return (new StringBuilder()).append("Fragments(leagueFragment=").append(leagueFragment).append(")").toString();
            }

            public static final class PreviousLeagueFragmentsParser {
                private PreviousLeagueFragmentsParser() {
                }

                public PreviousLeagueFragmentsParser(kotlin.jvm.internal.DefaultConstructorMarker defaultconstructormarker) {
                    this();
                }

                /**
                 * Reads the league fragment from the reader already positioned on the "league"
                 * object, then wraps it. A null result fails the whole previous entry.
                 */
                public final LeaderboardHistoryHighlightQuery.PreviousLeague.PreviousLeagueFragments parse(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                    Object object = reader.readFragment(PreviousLeagueFragments.getFields()[0],
                    new kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, LeagueFragment>() {
                        @Override
                        public LeagueFragment invoke(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                            // Uses the same LeagueFragment.PARSER as the next-league path, so both
                            // league kinds are read identically.
                            return LeagueFragment.PARSER.parse(responseReader);
                        }
                    });
                    kotlin.jvm.internal.Intrinsics.checkNotNull(object);
                    return new PreviousLeagueFragments((LeagueFragment)object);
                }
            }
        }

        public static final class PreviousLeagueParser {
            private PreviousLeagueParser() {
            }

            public PreviousLeagueParser(kotlin.jvm.internal.DefaultConstructorMarker defaultconstructormarker) {
                this();
            }

            /**
             * Reads __typename first, then the fragment from the same reader, matching the order
             * the marshaller writes in.
             */
            public final LeaderboardHistoryHighlightQuery.PreviousLeague parse(com.apollographql.apollo.api.internal.ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(PreviousLeague.getFields()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                return new PreviousLeague(typename, PreviousLeagueFragments.Companion.parse(reader));
            }
        }
    }

    /**
     * Declares no fields or behaviour of its own. The query's static Companion field is its only
     * instance, created through the marker constructor.
     */
    public static final class QueryCompanion {
        private QueryCompanion() {
        }

        public QueryCompanion(kotlin.jvm.internal.DefaultConstructorMarker defaultconstructormarker) {
            this();
        }
    }
}
