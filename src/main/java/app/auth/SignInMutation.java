/*
 * Describes the sign-in GraphQL mutation for the Apollo client: it holds the minified query text,
 * the operation name and id, and the SignInInput sent as the inputSignIn variable.
 * composeRequestBody hands this object to OperationRequestBodyComposer, and variables() supplies
 * the input both as a marshaller and as a map. Responses go the other way: responseFieldMapper
 * calls Data's reader, which reads signIn, whose reader takes __typename, then auth_info through
 * AuthInfoReader and user through UserReader4, which reads the user fragment. Each nested class
 * also has a marshaller that writes its fields back in the order they are read.
 */
package app.auth;

import okio.ByteString;
import app.fragments.UserFragment;
import app.graphql.input.SignInInput;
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
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import kotlin.TuplesKt;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData can return its argument
 * unchanged.
 */
public final class SignInMutation extends app.graphql.BaseOperation<SignInMutation.Data, SignInMutation.Data, Operation.Variables> implements Mutation<SignInMutation.Data, SignInMutation.Data, Operation.Variables> {
    public static final Companion companion = new Companion(null);
    /**
     * Minified once at class load; the text declares the required InputSignIn variable, aliases
     * sign_in as signIn, and defines the userFragment and countryFragment that the user selection
     * spreads. A change to the selected fields here needs matching changes to the ResponseField
     * arrays below, since the readers and marshallers index those arrays by position.
     */
    private static final String queryDocument = QueryDocumentMinifier.minify("mutation SignInMutation($inputSignIn: InputSignIn!) {\n  signIn: sign_in(input: $inputSignIn) {\n    __typename\n    auth_info {\n      __typename\n      token\n    }\n    user {\n      __typename\n      ...userFragment\n    }\n  }\n}\nfragment userFragment on User {\n  __typename\n  id\n  username\n  display_name\n  bio\n  email\n  counters {\n    __typename\n    badges\n    friends\n    friends_requests\n    views\n    following\n  }\n  anonymous\n  me\n  country {\n    __typename\n    ...countryFragment\n  }\n  image\n  relationship_status\n  has_password\n  account_type\n}\nfragment countryFragment on Country {\n  __typename\n  id\n  name\n  code\n  emoji\n}");
    /**
     * Returns the fixed name that matches the mutation name declared in the query text.
     */
    private static final OperationName operationName = new OperationName() {
        @Override // graphql.OperationName
        public String name() {
            return "SignInMutation";
        }
    };
    /**
     * Required input; it alone decides the mutation's equality and hash, and variables() exposes
     * it under the name inputSignIn.
     */
    private final SignInInput inputSignIn;
    /**
     * Built once in the constructor and marked transient, so Java serialization of the operation
     * leaves it out.
     */
    private final transient Operation.Variables variables;

    /**
     * Root of the response, holding the single required signIn object.
     */
    public static final class Data implements Operation.Data {
        public static final DataCompanion Companion = new DataCompanion(null);
        /**
         * The one field has response name signIn and server field sign_in, with the argument input
         * bound to the variable inputSignIn, and it is marked non-optional.
         */
        private static final ResponseField[] fields = {ResponseField.Companion.forObject("signIn", "sign_in", MapsKt.mapOf(TuplesKt.to("input", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "inputSignIn")))), false, null)};
        private final SignIn signIn;

        public static final class DataCompanion {
            private DataCompanion() {
            }

            public DataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads signIn as a nested object through SignInReader and throws if it came back
             * null, so a Data never holds a null signIn.
             */
            public final Data read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                SignIn signIn = responseReader.readObject(Data.getFields()[0], SignInReader.INSTANCE);
                Intrinsics.checkNotNull(signIn);
                return new Data(signIn);
            }
        }

        public Data(SignIn signIn) {
            Intrinsics.checkNotNullParameter(signIn, "signIn");
            this.signIn = signIn;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        @Override // graphql.Operation.Data
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeObject(Data.getFields()[0], Data.this.getSignIn().marshaller());
                }
            };
        }

        public final SignIn getSignIn() {
            return this.signIn;
        }

        /**
         * Value equality on signIn alone, matching hashCode, which uses only signIn's hash.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.signIn, ((Data) obj).signIn);
        }

        public int hashCode() {
            return this.signIn.hashCode();
        }

        public String toString() {
            return "Data(signIn=" + this.signIn + ")";
        }
    }

    /**
     * Holds nothing; the constructor taking DefaultConstructorMarker only forwards to the private
     * one, which lets the companion field be created.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Holds the auth_info selection: its __typename and the token string, both required.
     */
    public static final class User {
        public static final AuthInfoCompanion Companion = new AuthInfoCompanion(null);
        /**
         * Index 0 is __typename and index 1 is token; read and marshal both rely on these
         * positions.
         */
        private static final ResponseField[] fields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("token", "token", null, false, null)};
        private final String token;

        private final String typeName;

        public static final class AuthInfoCompanion {
            private AuthInfoCompanion() {
            }

            public AuthInfoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename and then token, throwing if either is null, and passes them to the
             * constructor in that order.
             */
            public final User read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(User.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                String token = responseReader.readString(User.getFields()[1]);
                Intrinsics.checkNotNull(token);
                return new User(typename, token);
            }
        }

        public User(String __typename, String token) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(token, "token");
            this.typeName = __typename;
            this.token = token;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        public final String getToken() {
            return this.token;
        }

        public final String getTypename() {
            return this.typeName;
        }

        /**
         * Writes the two fields in the same order they are read, so a write followed by a read
         * yields an equal User.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(User.getFields()[0], User.this.getTypename());
                    responseWriter.writeString(User.getFields()[1], User.this.getToken());
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof User)) {
                return false;
            }
            User user = (User) obj;
            return Intrinsics.areEqual(this.typeName, user.typeName) && Intrinsics.areEqual(this.token, user.token);
        }

        /**
         * Computes 31 times the typename hash plus the token hash; for example hashes 2 and 5 give
         * 67. It covers the same two fields that equals compares.
         */
        public int hashCode() {
            return this.token.hashCode() + (this.typeName.hashCode() * 31);
        }

        public String toString() {
            return "Auth_info(__typename=" + this.typeName + ", token=" + this.token + ")";
        }
    }

    /**
     * Holds the user selection: the __typename read directly, plus the userFragment fields
     * gathered in Fragments from the same reader.
     */
    public static final class User2 {
        public static final UserCompanion Companion = new UserCompanion(null);
        /**
         * Only index 0 is used by read and by marshal.
         */
        private static final ResponseField[] fields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};

        private final String typeName;
        private final Fragments fragments;

        public static final class UserCompanion {
            private UserCompanion() {
            }

            public UserCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename, then lets Fragments read the user fragment from this same reader
             * instead of from a nested object.
             */
            public final User2 read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(User2.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                return new User2(typename, Fragments.Companion.read(responseReader));
            }
        }

        public User2(String __typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typeName = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typeName;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(User2.getFields()[0], User2.this.getTypename());
                    // The fragment marshaller writes into the same writer, so its fields end up
                    // beside __typename rather than under a key of their own.
                    User2.this.getFragments().marshaller().marshal(responseWriter);
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof User2)) {
                return false;
            }
            User2 user2 = (User2) obj;
            return Intrinsics.areEqual(this.typeName, user2.typeName) && Intrinsics.areEqual(this.fragments, user2.fragments);
        }

        public int hashCode() {
            // Same 31-based scheme as User: 31 times the typename hash plus the fragments hash.
            return this.fragments.hashCode() + (this.typeName.hashCode() * 31);
        }

        public String toString() {
            return "User(__typename=" + this.typeName + ", fragments=" + this.fragments + ")";
        }

        /**
         * Holds the named fragments spread into user, here only userFragment.
         */
        public static final class Fragments {
            public static final FragmentsCompanion Companion = new FragmentsCompanion(null);
            /**
             * A fragment field keyed on __typename with no conditions; read hands it and
             * UserFragmentReader to readFragment.
             */
            private static final ResponseField[] fields = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final UserFragment userFragment;

            public static final class FragmentsCompanion {
                private FragmentsCompanion() {
                }

                public FragmentsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Throws if readFragment returns null, so every Fragments, and therefore every
                 * User2, carries a UserFragment.
                 */
                public final Fragments read(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    UserFragment userFragment = responseReader.readFragment(Fragments.getFields()[0], UserFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(userFragment);
                    return new Fragments(userFragment);
                }
            }

            public Fragments(UserFragment userFragment) {
                Intrinsics.checkNotNullParameter(userFragment, "userFragment");
                this.userFragment = userFragment;
            }

            public static final ResponseField[] getFields() {
                return fields;
            }

            public final UserFragment getUserFragment() {
                return this.userFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                    public void marshal(ResponseWriter responseWriter) {
                        Intrinsics.checkNotNullParameter(responseWriter, "writer");
                        // writeFragment takes no field, so the fragment's marshaller writes its
                        // fields into the enclosing user object.
                        responseWriter.writeFragment(Fragments.this.getUserFragment().marshaller());
                    }
                };
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return Intrinsics.areEqual(this.userFragment, ((Fragments) obj).userFragment);
            }

            public int hashCode() {
                return this.userFragment.hashCode();
            }

            public String toString() {
                return "Fragments(userFragment=" + this.userFragment + ")";
            }
        }
    }

    /**
     * Holds the sign_in result: its __typename, the auth_info object as User and the user object
     * as User2, all required.
     */
    public static final class SignIn {
        public static final SignInCompanion Companion = new SignInCompanion(null);
        /**
         * Filled in by the static block below; the order __typename, auth_info, user is the order
         * that read and marshal index.
         */
        private static final ResponseField[] fields;
        private final User authInfo;
        private final User2 user;

        private final String typeName;

        public static final class SignInCompanion {
            private SignInCompanion() {
            }

            public SignInCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads in field order, __typename, then auth_info through AuthInfoReader, then user
             * through UserReader4; any null throws before a SignIn is built.
             */
            public final SignIn read(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(SignIn.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                User authInfo = responseReader.readObject(SignIn.getFields()[1], AuthInfoReader.INSTANCE);
                Intrinsics.checkNotNull(authInfo);
                User2 user = responseReader.readObject(SignIn.getFields()[2], UserReader4.INSTANCE);
                Intrinsics.checkNotNull(user);
                return new SignIn(typename, authInfo, user);
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // Both objects are marked non-optional and carry no arguments; their nested fields
            // come from the readers passed to readObject, not from these entries.
            fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forObject("auth_info", "auth_info", null, false, null), builder.forObject("user", "user", null, false, null)};
        }

        public SignIn(String __typename, User auth_info, User2 user) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(auth_info, "auth_info");
            Intrinsics.checkNotNullParameter(user, "user");
            this.typeName = __typename;
            this.authInfo = auth_info;
            this.user = user;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        public final User getAuthInfo() {
            return this.authInfo;
        }

        public final User2 getUser() {
            return this.user;
        }

        public final String getTypename() {
            return this.typeName;
        }

        /**
         * Writes the three fields in read order and hands the two objects to their own
         * marshallers.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(SignIn.getFields()[0], SignIn.this.getTypename());
                    responseWriter.writeObject(SignIn.getFields()[1], SignIn.this.getAuthInfo().marshaller());
                    responseWriter.writeObject(SignIn.getFields()[2], SignIn.this.getUser().marshaller());
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignIn)) {
                return false;
            }
            SignIn signIn = (SignIn) obj;
            return Intrinsics.areEqual(this.typeName, signIn.typeName) && Intrinsics.areEqual(this.authInfo, signIn.authInfo) && Intrinsics.areEqual(this.user, signIn.user);
        }

        public int hashCode() {
            // Folds the fields as ((typename * 31) + authInfo) * 31 + user; for example hashes 1,
            // 2 and 3 give (31 + 2) * 31 + 3 = 1026.
            return this.user.hashCode() + ((this.authInfo.hashCode() + (this.typeName.hashCode() * 31)) * 31);
        }

        public String toString() {
            return "SignIn(__typename=" + this.typeName + ", auth_info=" + this.authInfo + ", user=" + this.user + ")";
        }
    }

    /**
     * Two mutations are equal when their inputs are equal; the variables object is not compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInMutation)) {
            return false;
        }
        return Intrinsics.areEqual(this.inputSignIn, ((SignInMutation) obj).inputSignIn);
    }

    @Override // graphql.GraphqlQuery
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public final SignInInput getInputSignIn() {
        return this.inputSignIn;
    }

    // Hash identifying this operation as a persisted query
    @Override // graphql.GraphqlQuery
    public String operationId() {
        return "8b2726e02bc736ec31bdfca9bd1d1288797be195ddc5fc74a190f4920b7958cc";
    }

    @Override // graphql.GraphqlQuery
    public OperationName name() {
        return operationName;
    }

    @Override // graphql.GraphqlQuery
    public String queryDocument() {
        return queryDocument;
    }

    @Override // graphql.GraphqlQuery
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new ResponseFieldMapper<Data>() {
            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public Data map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "responseReader");
                return SignInMutation.Data.Companion.read(responseReader);
            }
        };
    }

    @Override // graphql.GraphqlQuery
    public Operation.Variables variables() {
        return this.variables;
    }

    public int hashCode() {
        return this.inputSignIn.hashCode();
    }

    public String toString() {
        return "SignInMutation(inputSignIn=" + this.inputSignIn + ")";
    }

    /**
     * Rejects a null input, then builds the variables object, which refers back to this mutation
     * instead of keeping its own copy of the input.
     */
    public SignInMutation(SignInInput signInInput) {
        Intrinsics.checkNotNullParameter(signInInput, "inputSignIn");
        this.inputSignIn = signInInput;
        this.variables = new Operation.Variables() {
            @Override // graphql.Operation.OperationVariables
            public InputFieldMarshaller marshaller() {
                final SignInMutation signInMutation = SignInMutation.this;
                return new InputFieldMarshaller() {
                    @Override // com.apollographql.apollo.api.internal.InputFieldMarshaller
                    public void marshal(InputFieldWriter inputFieldWriter) throws java.io.IOException {
                        Intrinsics.checkNotNullParameter(inputFieldWriter, "writer");
                        // Writes the input under the name inputSignIn, which must match
                        // $inputSignIn in the query text, using SignInInput's own marshaller.
                        inputFieldWriter.writeObject("inputSignIn", signInMutation.getInputSignIn().marshaller());
                    }
                };
            }

            @Override // graphql.Operation.OperationVariables
            public Map<String, Object> valueMap() {
                // Insertion-ordered map with the single entry inputSignIn, mapped to the input
                // object itself.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("inputSignIn", SignInMutation.this.getInputSignIn());
                return linkedHashMap;
            }
        };
    }

    @Override // graphql.GraphqlQuery
    public Data wrapData(Data data) {
        return data;
    }
}
