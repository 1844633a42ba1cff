/*
 * Defines a GraphQL query with no variables that fetches the user's quests and the quest rules,
 * and converts responses to and from typed objects. Reading starts at GetQuestsDataMapper, which
 * calls Data.Companion.map; each list element goes through UserQuestListReader and UserQuestReader
 * to UserQuest.Companion.map, and quest_rules goes through QuestRulesReader to
 * QuestRules.Companion.map. Each nested type reads __typename first and then hands the same reader
 * to its Fragments wrapper, which parses the shared fragment type. Writing mirrors this path
 * through the marshaller methods and UserQuestListWriter. Every type keeps a static FIELDS array
 * that map and marshal index by position, so its order is part of the contract.
 */
package app.auth;

import okio.ByteString;
import app.fragments.QuestFragment;
import app.fragments.QuestRulesFragment;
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
import java.util.List;

public final class GetQuestsQuery extends app.graphql.BaseOperation<GetQuestsQuery.Data, GetQuestsQuery.Data, Operation.Variables> implements Query<GetQuestsQuery.Data, GetQuestsQuery.Data, Operation.Variables> {
    public static final Companion Companion = new Companion(null);
    /**
     * The text requests user_quests and quest_rules, each with __typename and a fragment spread,
     * and carries every fragment definition it needs so that one string is a complete document. It
     * is minified once at class load, and queryDocument() returns that compact form.
     */
    private static final String queryDocument = QueryDocumentMinifier.minify("query GetQuestsQuery {\n  user_quests {\n    __typename\n    ...questFragment\n  }\n  quest_rules {\n    __typename\n    ...questRulesFragment\n  }\n}\nfragment questFragment on Quest {\n  __typename\n  id\n  index\n  name\n  name_key\n  accomplishment_date\n  box {\n    __typename\n    ...boxFragment\n  }\n  box_id\n  box_mold {\n    __typename\n    ...boxMoldFragment\n  }\n  description\n  description_key\n  requirements_tracking {\n    __typename\n    ...requirementsTracking\n  }\n}\nfragment boxFragment on Box {\n  __typename\n  mold {\n    __typename\n    ...boxMoldFragment\n  }\n  id\n  created_at\n  source\n}\nfragment boxMoldFragment on BoxMold {\n  __typename\n  id\n  available\n  description\n  description_key\n  name\n  name_key\n  price\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment requirementsTracking on QuestRequirementsTracking {\n  __typename\n  max_value\n  previous_value\n  value\n}\nfragment questRulesFragment on QuestRules {\n  __typename\n  quests_per_day\n  slots\n  update_time\n}");
    /**
     * A single shared instance returned by name(); its value matches the operation name written in
     * the document.
     */
    private static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "GetQuestsQuery";
        }
    };

    /**
     * Root result of the query. Both top-level fields are declared optional in FIELDS, so either
     * may be null and nothing here checks them.
     */
    public static final class Data implements Operation.Data {
        public static final Companion Companion = new Companion(null);
        /**
         * Index 0 is user_quests and index 1 is quest_rules; map and the marshaller both rely on
         * this order.
         */
        private static final ResponseField[] FIELDS;
        private final QuestRules questRules;
        private final List<UserQuest> userQuests;

        /**
         * Unlike the nested types, this constructor accepts null for both arguments, which matches
         * the optional response fields.
         */
        public Data(List<UserQuest> list, QuestRules questRules) {
            this.userQuests = list;
            this.questRules = questRules;
        }

        public static final ResponseField[] fields() {
            return FIELDS;
        }

        public final QuestRules getQuestRules() {
            return this.questRules;
        }

        public final List<UserQuest> getUserQuests() {
            return this.userQuests;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            // The anonymous marshaller keeps a reference to this Data and writes its fields in
            // FIELDS order only when marshal is called.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    ResponseField[] fields = GetQuestsQuery.Data.fields();
                    // UserQuestListWriter accepts a null list by writing no elements, and writes a
                    // null entry for each null element.
                    responseWriter.writeList(fields[0], GetQuestsQuery.Data.this.getUserQuests(), UserQuestListWriter.INSTANCE);
                    ResponseField responseField = fields[1];
                    GetQuestsQuery.QuestRules questRules = GetQuestsQuery.Data.this.getQuestRules();
                    // When quest_rules is absent, a null object is written rather than calling
                    // marshaller() on null.
                    responseWriter.writeObject(responseField, questRules != null ? questRules.marshaller() : null);
                }
            };
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads user_quests before quest_rules. Each list element is built through
             * UserQuestListReader, which reads it as an object with UserQuestReader; quest_rules
             * is built through QuestRulesReader.
             */
            public final Data map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                return new Data((List) responseReader.readList(Data.fields()[0], UserQuestListReader.INSTANCE), responseReader.readObject(Data.fields()[1], QuestRulesReader.INSTANCE));
            }
        }

        static {
            ResponseField.Companion companion = ResponseField.Companion;
            // The arguments are response name, schema field name, no arguments, optional set to
            // true, and no conditions; the true flag allows null for both fields.
            FIELDS = new ResponseField[]{companion.forList("user_quests", "user_quests", null, true, null), companion.forObject("quest_rules", "quest_rules", null, true, null)};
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
            // The comparison is null-safe, so two Data objects whose fields are both null are
            // equal.
            return Intrinsics.areEqual(this.userQuests, data.userQuests) && Intrinsics.areEqual(this.questRules, data.questRules);
        }

        @Override
        public int hashCode() {
            List<UserQuest> list = this.userQuests;
            int i = 0;
            // Null fields hash as 0. For example, a list hash of 7 with null rules gives 7 * 31 +
            // 0 = 217.
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            QuestRules questRules = this.questRules;
            if (questRules != null) {
                i = questRules.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // The labels use the GraphQL response names rather than the Java field names.
            return "Data(user_quests=" + this.userQuests + ", quest_rules=" + this.questRules + ")";
        }
    }

    /**
     * Holds the quest_rules object as its __typename plus a wrapper around the parsed
     * QuestRulesFragment. Both parts are required and non-null.
     */
    public static final class QuestRules {
        public static final Companion Companion = new Companion(null);
        /**
         * Index 0 is the required __typename entry that map reads and the marshaller writes.
         */
        private static final ResponseField[] FIELDS;
        private final Fragments fragments;
        private final String typename;

        public QuestRules(String typename, Fragments fragments) {
            // Both arguments are rejected when null, so hashCode and toString can use them without
            // checks.
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] fields() {
            return FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    ResponseField[] fields = GetQuestsQuery.QuestRules.fields();
                    responseWriter.writeString(fields[0], GetQuestsQuery.QuestRules.this.getTypename());
                    // The typename is written first, then the fragment's fields go into the same
                    // writer at the same object level, mirroring how map reads them from one
                    // reader.
                    GetQuestsQuery.QuestRules.this.getFragments().marshaller().marshal(responseWriter);
                }
            };
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final QuestRules map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                // The typename is read before the fragment. checkNotNull fails when the response
                // has no __typename, because the field is declared required.
                String typename = responseReader.readString(QuestRules.fields()[0]);
                Intrinsics.checkNotNull(typename);
                // The same reader is passed on, so the fragment's fields come from this same JSON
                // object rather than from a nested one.
                return new QuestRules(typename, Fragments.Companion.map(responseReader));
            }
        }

        static {
            ResponseField.Companion companion = ResponseField.Companion;
            // The false flag marks __typename as required.
            FIELDS = new ResponseField[]{companion.forString("__typename", "__typename", null, false, null), companion.forString("__typename", "__typename", null, false, null)};
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QuestRules)) {
                return false;
            }
            QuestRules questRules = (QuestRules) obj;
            return Intrinsics.areEqual(this.typename, questRules.typename) && Intrinsics.areEqual(this.fragments, questRules.fragments);
        }

        @Override
        public int hashCode() {
            // No null guard is needed because the constructor forbids nulls. For example, a
            // typename hash of 5 and a fragments hash of 3 give 5 * 31 + 3 = 158.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            // The label uses the GraphQL field name in capitalised form.
            return "Quest_rules(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Wraps the QuestRulesFragment parsed from the same object that holds the quest_rules
         * typename.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            /**
             * The single fragment entry, keyed on __typename, is the field handed to readFragment.
             */
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final QuestRulesFragment questRulesFragment;

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                public final Fragments map(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    // QuestRulesFragmentReader calls QuestRulesFragment.Companion.map.
                    // readFragment returns a plain Object, hence the null check and cast below.
                    Object fragment = responseReader.readFragment(Fragments.fields()[0], QuestRulesFragmentReader.INSTANCE);
                    // A missing fragment fails here, before the constructor's own null check would
                    // run.
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((QuestRulesFragment) fragment);
                }
            }

            public Fragments(QuestRulesFragment questRulesFragment) {
                Intrinsics.checkNotNullParameter(questRulesFragment, "questRulesFragment");
                this.questRulesFragment = questRulesFragment;
            }

            public static final ResponseField[] fields() {
                return FIELDS;
            }

            public final QuestRulesFragment getQuestRulesFragment() {
                return this.questRulesFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        Intrinsics.checkNotNullParameter(responseWriter, "writer");
                        // writeFragment lets the fragment's marshaller write its fields into the
                        // object currently being written, with no new nesting level.
                        responseWriter.writeFragment(GetQuestsQuery.QuestRules.Fragments.this.getQuestRulesFragment().marshaller());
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
                return Intrinsics.areEqual(this.questRulesFragment, ((Fragments) obj).questRulesFragment);
            }

            @Override
            public int hashCode() {
                // The constructor guarantees a non-null fragment, so no null guard is needed.
                return this.questRulesFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(questRulesFragment=" + this.questRulesFragment + ")";
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * One element of the user_quests list: its __typename plus a wrapper around the parsed
     * QuestFragment. It follows the same read and write pattern as QuestRules.
     */
    public static final class UserQuest {
        public static final Companion Companion = new Companion(null);
        /**
         * Index 0 is the required __typename entry used by map and by the marshaller.
         */
        private static final ResponseField[] FIELDS;
        private final Fragments fragments;
        private final String typename;

        public UserQuest(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] fields() {
            return FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    ResponseField[] fields = GetQuestsQuery.UserQuest.fields();
                    responseWriter.writeString(fields[0], GetQuestsQuery.UserQuest.this.getTypename());
                    // As in QuestRules, the typename comes first and the fragment's fields are
                    // then written flat into the same element object.
                    GetQuestsQuery.UserQuest.this.getFragments().marshaller().marshal(responseWriter);
                }
            };
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final UserQuest map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                // checkNotNull fails when an element lacks __typename, so a single malformed
                // element stops parsing of the whole response.
                String typename = responseReader.readString(UserQuest.fields()[0]);
                Intrinsics.checkNotNull(typename);
                // Fragment fields are read from the same element reader that supplied the
                // typename.
                return new UserQuest(typename, Fragments.Companion.map(responseReader));
            }
        }

        static {
            ResponseField.Companion companion = ResponseField.Companion;
            FIELDS = new ResponseField[]{companion.forString("__typename", "__typename", null, false, null), companion.forString("__typename", "__typename", null, false, null)};
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserQuest)) {
                return false;
            }
            UserQuest userQuest = (UserQuest) obj;
            return Intrinsics.areEqual(this.typename, userQuest.typename) && Intrinsics.areEqual(this.fragments, userQuest.fragments);
        }

        @Override
        public int hashCode() {
            // For example, a typename hash of 2 and a fragments hash of 9 give 2 * 31 + 9 = 71.
            // Both parts are non-null by construction.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "User_quest(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Wraps the QuestFragment parsed from the same list element.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final QuestFragment questFragment;

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                public final Fragments map(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    // QuestFragmentReader calls QuestFragment.Companion.map, and the untyped
                    // result is checked and cast below.
                    Object fragment = responseReader.readFragment(Fragments.fields()[0], QuestFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((QuestFragment) fragment);
                }
            }

            public Fragments(QuestFragment questFragment) {
                Intrinsics.checkNotNullParameter(questFragment, "questFragment");
                this.questFragment = questFragment;
            }

            public static final ResponseField[] fields() {
                return FIELDS;
            }

            public final QuestFragment getQuestFragment() {
                return this.questFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        Intrinsics.checkNotNullParameter(responseWriter, "writer");
                        // The QuestFragment marshaller writes its fields into the current element
                        // object.
                        responseWriter.writeFragment(GetQuestsQuery.UserQuest.Fragments.this.getQuestFragment().marshaller());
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
                return Intrinsics.areEqual(this.questFragment, ((Fragments) obj).questFragment);
            }

            @Override
            public int hashCode() {
                // Delegates straight to the fragment because the constructor forbids null.
                return this.questFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(questFragment=" + this.questFragment + ")";
            }
        }
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        // The document declares no variables, so the shared empty instance is returned.
        return Operation.EMPTY_VARIABLES;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        // A new stateless mapper is created on each call; it only forwards to Data.Companion.map.
        return new GetQuestsDataMapper();
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public Data wrapData(Data data) {
        // Data serves as both the raw and the wrapped result type, so it is returned unchanged.
        return data;
    }

    @Override
    public String operationId() {
        // A fixed identifier returned on every call, which the library uses to identify the
        // operation, for example for persisted queries.
        return "3e57bf8e2deada191f2abfb9b504bbcaf3530b0db123bad23a02da6f962a52f3";
    }

    @Override
    public String queryDocument() {
        // Returns the minified text computed once when the class loaded.
        return queryDocument;
    }
}
