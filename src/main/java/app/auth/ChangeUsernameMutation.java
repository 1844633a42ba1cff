/*
 * Describes a GraphQL mutation that sends one UsernameInput variable to change_username and turns
 * the reply into a tree of value objects: Data holds ChangeUsername, which holds User2, whose
 * Fragments holds a UserFragment. Parsing starts at responseFieldMapper, whose mapper calls
 * Data.Companion.map. Each level reads its own fields through its RESPONSE_FIELDS array and hands
 * nested objects to a shared reader, which calls the next Companion.map. Marshallers walk the same
 * tree in the same order to write a reply back out. The query text, name and identifier are
 * static, so instances differ only by their input, which alone drives equals, hashCode and the
 * variables sent.
 */
package app.auth;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import app.fragments.UserFragment;
import app.graphql.input.UsernameInput;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData needs no conversion.
 */
public final class ChangeUsernameMutation extends app.graphql.BaseOperation<ChangeUsernameMutation.Data, ChangeUsernameMutation.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Mutation<ChangeUsernameMutation.Data, ChangeUsernameMutation.Data, com.apollographql.apollo.api.Operation.Variables> {
    public static final Companion Companion = new Companion(null);
    /**
     * Minified query text built once in the static block and returned by queryDocument for every
     * instance.
     */
    private static final String INSTANCE;
    /**
     * Shared name object whose name() is the fixed string ChangeUsernameMutation, returned by
     * name() for every instance.
     */
    private static final com.apollographql.apollo.api.OperationName operationName;

    /**
     * The only per-instance state: it feeds the variables, equals, hashCode and toString, and is
     * never null after construction.
     */
    private final UsernameInput inputUsername;

    public ChangeUsernameMutation(UsernameInput inputUsername) {
        // Rejecting a null input here lets hashCode call inputUsername.hashCode() with no null
        // check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputUsername, "inputUsername");
        this.inputUsername = inputUsername;
        // The variables object is built once per instance and keeps a reference to this mutation,
        // reading the input through the getter each time it is used.
        this.variablesHolder = new com.apollographql.apollo.api.Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                return new InputFieldMarshaller() {
                    @Override
                    public void marshal(InputFieldWriter writer) throws java.io.IOException {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        // Writes the whole input as a nested object under the key inputUsername.
                        // That key must match the $inputUsername variable declared in the query
                        // text and the variableName in Data's field arguments.
                        writer.writeObject("inputUsername", ChangeUsernameMutation.this.getInputUsername().marshaller());
                    }
                };
            }

            @Override
            public Map<String, Object> valueMap() {
                Map<String, Object> valueMap;
                // LinkedHashMap keeps insertion order; with a single entry the map is
                // {inputUsername=input}.
                valueMap = new LinkedHashMap<>();
                valueMap.put("inputUsername", ChangeUsernameMutation.this.getInputUsername());
                return valueMap;
            }
        };
    }

    static {
        operationName = new com.apollographql.apollo.api.OperationName() {
            @Override
            public String name() {
                return "ChangeUsernameMutation";
            }
        };
        // userFragment and countryFragment are appended after the mutation because the document
        // must define every fragment it spreads, and userFragment itself spreads countryFragment.
        // minify compacts the whitespace of this text.
        INSTANCE = QueryDocumentMinifier.minify("mutation ChangeUsernameMutation($inputUsername: InputUsername!) {\n  changeUsername: change_username(input: $inputUsername) {\n    __typename\n    user {\n      __typename\n      ...userFragment\n    }\n  }\n}\nfragment userFragment on User {\n  __typename\n  id\n  username\n  display_name\n  bio\n  email\n  counters {\n    __typename\n    badges\n    friends\n    friends_requests\n    views\n    following\n  }\n  anonymous\n  me\n  country {\n    __typename\n    ...countryFragment\n  }\n  image\n  relationship_status\n  has_password\n  account_type\n}\nfragment countryFragment on Country {\n  __typename\n  id\n  name\n  code\n  emoji\n}");
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper per call; it holds no state and starts parsing at Data.Companion.map.
        return new DataMapper12();
    }

    @Override
    public String queryDocument() {
        return INSTANCE;
    }

    @Override
    public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Body building is left to Apollo's composer. The two flags decide whether a
        // persisted-query identifier and the query text are included, and the adapters serialize
        // custom scalars in the variables.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangeUsernameMutation)) {
            return false;
        } else {
            ChangeUsernameMutation that = (ChangeUsernameMutation) other;
            // Two mutations are equal when their inputs are equal by UsernameInput.equals; the
            // static query text plays no part.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.inputUsername, that.inputUsername);
        }
    }

    /**
     * Assigned once in the constructor; transient excludes this inner object from Java
     * serialization.
     */
    private final transient com.apollographql.apollo.api.Operation.Variables variablesHolder;

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return this.variablesHolder;
    }

    public final UsernameInput getInputUsername() {
        return this.inputUsername;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is also the wrapped type, so the parsed value is returned as is.
        return data;
    }

    @Override
    public int hashCode() {
        // Depends only on the input, which matches equals.
        return this.inputUsername.hashCode();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
       return operationName;
    }

    @Override
    public String operationId() {
        // Fixed identifier string; it is the same for every instance and does not vary with the
        // input.
        return "b109eebd7b0da686112008627ef7ff53334e98d957c9633f75290a4c7337e849";
    }

    @Override
    public String toString() {
        return "ChangeUsernameMutation(inputUsername=" + this.inputUsername + ")";
    }

    /**
     * Holder with no members beyond constructors; the public overload ignores its marker argument
     * and defers to the private no-argument constructor.
     */
    public static final class Companion {

        private Companion() { }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Root of the parsed result; holds the single aliased changeUsername field, which must be
     * non-null.
     */
    public static final class Data implements com.apollographql.apollo.api.Operation.Data {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] RESPONSE_FIELDS;
        private final ChangeUsernameMutation.ChangeUsername changeUsername;

        public Data(ChangeUsernameMutation.ChangeUsername changeUsername) {
            // A null here would mean the reply lacked the field; map checks for that before
            // calling.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeUsername, "changeUsername");
            this.changeUsername = changeUsername;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    // Writes changeUsername under its field definition and lets the nested
                    // object's marshaller fill in its body.
                    writer.writeObject(ChangeUsernameMutation.Data.getRESPONSE_FIELDS()[0], ChangeUsernameMutation.Data.this.getChangeUsername().marshaller());
                }
            };
        }

        /**
         * Returns the shared array itself, so callers must not change its entries.
         */
        public static final ResponseField[] getRESPONSE_FIELDS() {
            return RESPONSE_FIELDS;
        }

        public final ChangeUsernameMutation.ChangeUsername getChangeUsername() {
            return this.changeUsername;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Data)) {
                return false;
            } else {
                Data that = (Data) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.changeUsername, that.changeUsername);
            }
        }

        @Override
        public int hashCode() {
            return this.changeUsername.hashCode();
        }

        @Override
        public String toString() {
            return "Data(changeUsername=" + this.changeUsername + ")";
        }

        static {
            // The field is read and written under the response name changeUsername, the alias in
            // the query, while change_username is the schema field. Its input argument is a
            // reference to the variable inputUsername rather than a literal value. false marks the
            // field as required, and null means no conditions.
            ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forObject("changeUsername", "change_username", MapsKt.mapOf(kotlin.TuplesKt.to("input", MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "inputUsername")))), false, null)};
            RESPONSE_FIELDS = fields;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Entry point for parsing the whole reply: reads changeUsername with
             * ChangeUsernameReader, which calls ChangeUsername.Companion.map on the nested object.
             */
            public final ChangeUsernameMutation.Data map(ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                Object changeUsernameObject = reader.readObject(Data.getRESPONSE_FIELDS()[0], ChangeUsernameReader.INSTANCE);
                // A null or missing changeUsername fails here with an exception instead of
                // producing a Data with a null field.
                kotlin.jvm.internal.Intrinsics.checkNotNull(changeUsernameObject);
                ChangeUsernameMutation.ChangeUsername changeUsername = (ChangeUsernameMutation.ChangeUsername) changeUsernameObject;
                return new ChangeUsernameMutation.Data(changeUsername);
            }
        }
    }

    /**
     * Result of the mutation: the type name the server reported plus the updated user.
     */
    public static final class ChangeUsername {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] RESPONSE_FIELDS;
        private final String typename;
        private final ChangeUsernameMutation.User2 user;

        public ChangeUsername(String typeName, ChangeUsernameMutation.User2 user) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeName, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
            this.typename = typeName;
            this.user = user;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    // Writes fields in RESPONSE_FIELDS order: index 0 is __typename and index 1 is
                    // user, whose own marshaller writes its body.
                    writer.writeString(ChangeUsernameMutation.ChangeUsername.getRESPONSE_FIELDS()[0], ChangeUsernameMutation.ChangeUsername.this.getTypename());
                    writer.writeObject(ChangeUsernameMutation.ChangeUsername.getRESPONSE_FIELDS()[1], ChangeUsernameMutation.ChangeUsername.this.getUser().marshaller());
                }
            };
        }

        @Override
        public String toString() {
            return "ChangeUsername(__typename=" + this.typename + ", user=" + this.user + ")";
        }

        public final ChangeUsernameMutation.User2 getUser() {
            return this.user;
        }


        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads __typename first, then the nested user through UserReader5. Both are required,
             * so if either is null parsing ends with an exception.
             */
            public final ChangeUsernameMutation.ChangeUsername map(ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(ChangeUsername.getRESPONSE_FIELDS()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                Object userObject = reader.readObject(ChangeUsername.getRESPONSE_FIELDS()[1], UserReader5.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(userObject);
                ChangeUsernameMutation.User2 user = (ChangeUsernameMutation.User2) userObject;
                return new ChangeUsernameMutation.ChangeUsername(typename, user);
            }
        }

        public final String getTypename() {
            return this.typename;
        }

        public static final ResponseField[] getRESPONSE_FIELDS() {
            return RESPONSE_FIELDS;
        }

        @Override
        public int hashCode() {
            // Combines both fields with the usual 31 multiplier: with a typename hash of 2 and a
            // user hash of 5 the result is 2*31+5 = 67. Large values wrap around in int
            // arithmetic.
            return this.typename.hashCode() * 31 + this.user.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ChangeUsername)) {
                return false;
            } else {
                ChangeUsername that = (ChangeUsername) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, that.typename)) {
                    return false;
                } else {
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.user, that.user);
                }
            }
        }


        static {
            // marshaller and map rely on this index order: 0 is the __typename string and 1 the
            // user object, both required.
            RESPONSE_FIELDS = new ResponseField[] {
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                    ResponseField.Companion.forObject("user", "user", null, false, null)
            };
        }
    }

    /**
     * The user inside the result; all of its data except __typename comes through Fragments, which
     * wraps the shared UserFragment.
     */
    public static final class User2 {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] RESPONSE_FIELDS;
        private final String typename;
        private final ChangeUsernameMutation.User2.Fragments fragments;

        public User2(String typeName, ChangeUsernameMutation.User2.Fragments fragments) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeName, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typeName;
            this.fragments = fragments;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(ChangeUsernameMutation.User2.getRESPONSE_FIELDS()[0], ChangeUsernameMutation.User2.this.getTypename());
                    // The fragment marshaller writes into the same writer rather than into a
                    // nested object, so the fragment's fields land beside __typename in one user
                    // object.
                    ChangeUsernameMutation.User2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public static final ResponseField[] getRESPONSE_FIELDS() {
            return RESPONSE_FIELDS;
        }

        public final ChangeUsernameMutation.User2.Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof User2)) {
                return false;
            } else {
                User2 that = (User2) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, that.typename)) {
                    return false;
                } else {
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, that.fragments);
                }
            }
        }

        @Override
        public int hashCode() {
            return this.typename.hashCode() * 31 + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "User(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        static {
            RESPONSE_FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        }

        /**
         * Wraps the single userFragment spread on User; it is read from and written to the same
         * object level as its parent User2.
         */
        public static final class Fragments {

            public static final Companion Companion = new Companion(null);
            private static final ResponseField[] RESPONSE_FIELDS;

            private final UserFragment userFragment;

            public Fragments(UserFragment userFragment) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userFragment, "userFragment");
                this.userFragment = userFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
               return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        // writeFragment merges the fragment's own fields into the current object
                        // instead of adding a new key.
                        writer.writeFragment(ChangeUsernameMutation.User2.Fragments.this.getUserFragment().marshaller());
                    }
                };
            }

            public static final ResponseField[] getRESPONSE_FIELDS() {
                return RESPONSE_FIELDS;
            }

            public final UserFragment getUserFragment() {
                return this.userFragment;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Fragments)) {
                    return false;
                } else {
                    Fragments that = (Fragments) other;
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.userFragment, that.userFragment);
                }
            }

            @Override
            public int hashCode() {
                return this.userFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(userFragment=" + this.userFragment + ")";
            }

            static {
                // One fragment field whose condition list is null, so no type condition is
                // attached to it.
                RESPONSE_FIELDS = new ResponseField[]{
                        ResponseField.Companion.forFragment("__typename", "__typename", null)
                };

            }

            public static final class Companion {

                private Companion() {
                }

                public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                    this();
                }

                public final ChangeUsernameMutation.User2.Fragments map(ResponseReader reader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                    // readFragment hands the current object to UserFragmentReader, which builds
                    // the UserFragment; a null result fails the check that follows.
                    Object userFragmentObject = reader.readFragment(Fragments.getRESPONSE_FIELDS()[0], UserFragmentReader.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userFragmentObject);
                    UserFragment userFragment = (UserFragment) userFragmentObject;
                    return new ChangeUsernameMutation.User2.Fragments(userFragment);
                }
            }
        }

        public static final class Companion {
            private Companion() { }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads __typename, then builds Fragments from the same reader, because the fragment's
             * fields sit in this object and not under a nested key.
             */
            public final User2 map(ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(User2.getRESPONSE_FIELDS()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                User2.Fragments fragments = User2.Fragments.Companion.map(reader);
                return new User2(typename, fragments);
            }
        }
    }

}
