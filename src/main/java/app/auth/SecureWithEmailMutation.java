/*
 * Defines one GraphQL mutation for the Apollo runtime: it carries a single SignUpInput variable,
 * supplies the minified query document, name and id, and builds the request body from them.
 * Responses come back as a tree of immutable value classes: Data holds SecureWithEmail, which
 * holds User2, which holds Fragments, which holds a UserFragment. Parsing runs top down:
 * DataMapper3 calls Data's companion parser, and each level reads its own fields from the
 * ResponseReader and passes a reader object (SecureWithEmailReader, UserReader2,
 * UserFragmentReader) for the child level. Each level's marshaller writes the same fields back in
 * the same order, and every level throws on a missing value.
 */
package app.auth;

import app.fragments.UserFragment;
import app.graphql.input.SignUpInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data serves as both the parsed and the wrapped result type, so wrapData passes it through
 * unchanged; equality and hashing rest only on the input variable, so two instances built from
 * equal inputs compare equal.
 */
public final class SecureWithEmailMutation extends app.graphql.BaseOperation<SecureWithEmailMutation.Data, SecureWithEmailMutation.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Mutation<SecureWithEmailMutation.Data, SecureWithEmailMutation.Data, com.apollographql.apollo.api.Operation.Variables> {
    public static final Companion Companion = new Companion(null);

    // Query document of this mutation, including the fragments it uses.
    private static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation SecureWithEmailMutation($inputSecure: InputSWE!) {\n  secureWithEmail: secure_with_email(input: $inputSecure) {\n    __typename\n    user {\n      __typename\n      ...userFragment\n    }\n  }\n}\nfragment userFragment on User {\n  __typename\n  id\n  username\n  display_name\n  bio\n  email\n  counters {\n    __typename\n    badges\n    friends\n    friends_requests\n    views\n    following\n  }\n  anonymous\n  me\n  country {\n    __typename\n    ...countryFragment\n  }\n  image\n  relationship_status\n  has_password\n  account_type\n}\nfragment countryFragment on Country {\n  __typename\n  id\n  name\n  code\n  emoji\n}");

    /**
     * Shared by every instance; the name it returns matches the operation name declared in the
     * query document.
     */
    private static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "SecureWithEmailMutation";
        }
    };

    /**
     * The only variable, never null because the constructor checks it; hashCode and the marshaller
     * rely on that.
     */
    private final SignUpInput inputSecure;

    /**
     * Built once per instance in the constructor and returned by variables(); its methods read
     * inputSecure through the getter each time they run.
     */
    private final transient com.apollographql.apollo.api.Operation.Variables variables;

    public SecureWithEmailMutation(SignUpInput inputSecure) {
        // Throws before any field is set when inputSecure is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputSecure, "inputSecure");
        this.inputSecure = inputSecure;
        this.variables = new com.apollographql.apollo.api.Operation.Variables() {
            // Writes the variables of this mutation.
            @Override
            public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
                // Captures the enclosing mutation so the anonymous marshaller below can reach its
                // input.
                final SecureWithEmailMutation mutation = SecureWithEmailMutation.this;
                return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
                    @Override
                    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        // Writes the variable under the key inputSecure, the same name declared as
                        // $inputSecure in the query document, and lets SignUpInput's own
                        // marshaller write the object's fields.
                        writer.writeObject("inputSecure", mutation.getInputSecure().marshaller());
                    }
                };
            }

            // Variables of this mutation by name.
            @Override
            public Map<String, Object> valueMap() {
                // LinkedHashMap keeps insertion order; with its one put the map always holds
                // exactly one entry, inputSecure mapped to the input object.
                Map<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("inputSecure", SecureWithEmailMutation.this.getInputSecure());
                return map;
            }
        };
    }

    // Operation id.
    @Override
    public String operationId() {
        // Fixed string, the same for every instance whatever the input.
        return "f52a00b8b16fda39bc6fa4bee425eb0805d9acf0f50405e5e596552d7ef44e64";
    }

    // Mapper that reads a response into Data.
    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new stateless mapper on each call; its map method starts the parse chain at
        // Data.
        return new DataMapper3();
    }

    // Query document.
    @Override
    public String queryDocument() {
        // Returns the minified document built once when the class loads.
        return OPERATION_DOCUMENT;
    }

    // Request body for this mutation.
    @Override
    public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Rejects null adapters, then passes both flags and the adapters unchanged to Apollo's
        // composer together with this operation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof SecureWithEmailMutation)) {
            return false;
        } else {
            // Compares only the input variables; areEqual tolerates nulls, though the constructor
            // never lets one in.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.inputSecure, ((SecureWithEmailMutation)o).inputSecure);
        }
    }

    // Variables of this mutation.
    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        // Returns the same object on every call.
        return this.variables;
    }

    public final SignUpInput getInputSecure() {
        return this.inputSecure;
    }

    // Data is returned as parsed.
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since both rest solely on inputSecure, and cannot throw because
        // inputSecure is non-null.
        return this.inputSecure.hashCode();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String toString() {
        // The output embeds SignUpInput's own toString.
        return "SecureWithEmailMutation(inputSecure=" + this.inputSecure + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        // The marker parameter is always passed as null.
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Root of the parsed response, holding the one top-level field, secureWithEmail.
     */
    public static final class Data implements com.apollographql.apollo.api.Operation.Data {
        public static final DataCompanion Companion = new DataCompanion(null);

        /**
         * One entry per response field; marshal and parse both index it at 0.
         */
        private static final ResponseField[] FIELDS;
        private final SecureWithEmail secureWithEmail;

        static {
            // Argument map for the field: input refers to the operation variable inputSecure
            // rather than a literal value, mirroring secure_with_email(input: $inputSecure) in the
            // document.
            Map map = kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("input", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "inputSecure"))));
        
            ResponseField.Companion builder = ResponseField.Companion;
        
            // Response key secureWithEmail aliases the schema field secure_with_email as in the
            // document; false marks the field non-optional and null means no conditions.
            FIELDS = new ResponseField[] { builder.forObject("secureWithEmail", "secure_with_email", map, false, null) };
        }

        public Data(SecureWithEmail secureWithEmail) {
            // Rejects null so a Data never lacks its only field.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secureWithEmail, "secureWithEmail");
            this.secureWithEmail = secureWithEmail;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final SecureWithEmail getSecureWithEmail() {
            return this.secureWithEmail;
        }

        // Writes this data back to a response.
        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    // Writes the single object field under its alias key and lets
                    // SecureWithEmail's marshaller write the nested fields.
                    writer.writeObject(getFields()[0], SecureWithEmailMutation.Data.this.getSecureWithEmail().marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            } else if(!(o instanceof Data)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.secureWithEmail, ((Data)o).secureWithEmail);
            }
        }

        @Override
        public int hashCode() {
            return this.secureWithEmail.hashCode();
        }

        @Override
        public String toString() {
            return "Data(secureWithEmail=" + this.secureWithEmail + ")";
        }

     public static final class DataCompanion {

            private DataCompanion() {
            }

            // The marker parameter is always passed as null.
            public DataCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }
        
            /**
             * Entry point of parsing, reached from DataMapper3.map.
             */
            public final Data parse(com.apollographql.apollo.api.internal.ResponseReader responseReader) {

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                // Reads the aliased object and hands a nested reader to SecureWithEmailReader,
                // which parses it through SecureWithEmail's companion.
                Object clzz = responseReader.readObject(getFields()[0], SecureWithEmailReader.INSTANCE);
               
                // A null result, such as a null secure_with_email in the response, throws here
                // instead of producing a Data with no payload.
                kotlin.jvm.internal.Intrinsics.checkNotNull(clzz);
                return new Data((SecureWithEmail)clzz);
            }
        }
    }

    /**
     * Parsed user object: its __typename plus the fields of userFragment, grouped under Fragments.
     */
    public static final class User2 {
        public static final UserCompanion Companion = new UserCompanion(null);

        private static final ResponseField[] FIELDS;
        private final Fragments fragments;
        private final String typename;

        static {
            ResponseField.Companion builder;
            ResponseField.Companion fieldbuilder = builder = ResponseField.Companion;
            // Both entries describe the same __typename string field; reading and writing use only
            // index 0.
            FIELDS = new ResponseField[] { fieldbuilder.forString("__typename", "__typename", null, false, null), fieldbuilder.forString("__typename", "__typename", null, false, null) };
        }

        public User2(String typename, Fragments fragments) {
            // The null-check messages name the GraphQL field __typename rather than the Java
            // parameter.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    // Writes __typename first, then lets the fragment marshaller write the
                    // fragment's fields into the same object, in the order parse reads them.
                    writer.writeString(SecureWithEmailMutation.User2.getFields()[0], SecureWithEmailMutation.User2.this.getTypename());
                    SecureWithEmailMutation.User2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            } else if(!(o instanceof User2)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.typename, ((User2)o).typename)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, ((User2)o).fragments);
            }
        }

        @Override
        public int hashCode() {
            // Combines both fields as 31 times the typename hash plus the fragments hash; hashes 2
            // and 5 give 67, and int overflow wraps without error.
            return this.typename.hashCode() * 31 + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "User(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Wraps the fragment data spread into the user object; its fields are read from the same
         * reader as the parent, not from a nested object.
         */
        public static final class Fragments {
            public static final FragmentsCompanion Companion = new FragmentsCompanion(null);

            /**
             * A fragment field keyed on __typename, with no arguments or type conditions.
             */
            private static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.Companion.forFragment("__typename", "__typename", null) };
            private final UserFragment userFragment;

            public Fragments(UserFragment userFragment) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userFragment, "userFragment");
                this.userFragment = userFragment;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            public final UserFragment getUserFragment() {
                return this.userFragment;
            }

            public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                    @Override
                    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        // writeFragment merges the fragment's fields into the current object
                        // instead of nesting them under a key.
                        writer.writeFragment(SecureWithEmailMutation.User2.Fragments.this.getUserFragment().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if(this == o) {
                    return true;
                } else if(!(o instanceof Fragments)) {
                    return false;
                } else {
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.userFragment, ((Fragments)o).userFragment);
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

      public static final class FragmentsCompanion {

                private FragmentsCompanion() {
                }

                // The marker parameter is always passed as null.
                public FragmentsCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                    this();
                }
        
                public final Fragments parse(com.apollographql.apollo.api.internal.ResponseReader responseReader) {

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                    // Reads the fragment from the current reader through UserFragmentReader, which
                    // calls UserFragment.Companion.map; a null result throws on the next line.
                    Object clzz = responseReader.readFragment(Fragments.getFields()[0], UserFragmentReader.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(clzz);
                    return new Fragments((UserFragment)clzz);
                }
            }
        }

        public static final class UserCompanion {
            private UserCompanion() { }

            // The marker parameter is always passed as null.
            public UserCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            public final User2 parse(com.apollographql.apollo.api.internal.ResponseReader responseReader) { 
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                // Reads __typename first, then parses the fragment from the same reader, so both
                // come from one user object.
                Object clzz = responseReader.readString(User2.getFields()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(clzz);
                return new User2((String)clzz, SecureWithEmailMutation.User2.Fragments.Companion.parse(responseReader));
             }
        }
    }

    /**
     * Payload of secure_with_email: the result's __typename and its non-null user.
     */
    public static final class SecureWithEmail {
        public static final SecureWithEmailCompanion Companion = new SecureWithEmailCompanion(null);

        private static final ResponseField[] FIELDS;
        private final User2 user;
        private final String typename;
        

        static {
            ResponseField.Companion builder;
            ResponseField.Companion fieldBuilder = builder = ResponseField.Companion;
            // Index 0 is __typename and index 1 is user; marshal and parse both depend on this
            // order, and both fields are marked non-optional.
            FIELDS = new ResponseField[] { fieldBuilder.forString("__typename", "__typename", null, false, null), fieldBuilder.forObject("user", "user", null, false, null) };
        }

        public SecureWithEmail(String typename, User2 user) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
            this.typename = typename;
            this.user = user;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final User2 getUser() {
            return this.user;
        }

        public final String getTypename() {
            return this.typename;
        }
        
        public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    // Writes the fields in FIELDS order and lets User2's marshaller write the user
                    // object.
                    writer.writeString(SecureWithEmailMutation.SecureWithEmail.getFields()[0], SecureWithEmailMutation.SecureWithEmail.this.getTypename());
                    writer.writeObject(SecureWithEmailMutation.SecureWithEmail.getFields()[1], SecureWithEmailMutation.SecureWithEmail.this.getUser().marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            } else if(!(o instanceof SecureWithEmail)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.typename, ((SecureWithEmail)o).typename)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.user, ((SecureWithEmail)o).user);
            }
        }

        @Override
        public int hashCode() {
            // Same scheme as User2, 31 times the typename hash plus the user hash.
            return this.typename.hashCode() * 31 + this.user.hashCode();
        }

        @Override
        public String toString() {
            return "SecureWithEmail(__typename=" + this.typename + ", user=" + this.user + ")";
        }

       public static final class SecureWithEmailCompanion {
      
            private SecureWithEmailCompanion() {
            }

            // The marker parameter is always passed as null.
            public SecureWithEmailCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }
        
            public final SecureWithEmail parse(com.apollographql.apollo.api.internal.ResponseReader responseReader) { 
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                // Each required value is null-checked right after it is read, so a missing
                // __typename throws before the user is read.
                Object obj = responseReader.readString(getFields()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
                 // UserReader2 parses the nested user object through User2's companion.
                 Object userObj = responseReader.readObject(getFields()[1], UserReader2.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(userObj);
                return new SecureWithEmail((String)obj, (User2)userObj);

             }
        }
    }
}
