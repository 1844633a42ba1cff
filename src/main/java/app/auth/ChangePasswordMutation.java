/*
 * Describes a GraphQL mutation that changes a password and reads back an auth token. The instance
 * holds the PasswordChangeInput, exposes it as the InputPassword variable, and hands a fixed,
 * minified query document to the request composer. Parsing runs top-down through nested reader
 * objects: DataMapper10 calls Data's companion read, which reads changePassword through
 * ChangePasswordReader, which in turn reads auth_info through AuthInfoReader2. Each nested type
 * keeps a static RESPONSE_FIELDS array whose indexes are shared by its read method and its
 * marshaller, so both use the same field order. Every field is required, and a missing value stops
 * parsing with an exception.
 */
package app.auth;

import app.graphql.input.PasswordChangeInput;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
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
import okio.ByteString;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordMutation extends app.graphql.BaseOperation<ChangePasswordMutation.Data, ChangePasswordMutation.Data, Operation.Variables> implements Mutation<ChangePasswordMutation.Data, ChangePasswordMutation.Data, Operation.Variables> {
    /**
     * Minified once, when the class loads. The alias changePassword on change_password is the name
     * Data's RESPONSE_FIELDS reads back, and $InputPassword matches the key used in variables and
     * in InputPasswordWriter.
     */
    private static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation ChangePasswordMutation($InputPassword: InputPassword!) {\n  changePassword: change_password(input: $InputPassword) {\n    __typename\n    auth_info {\n      __typename\n      token\n    }\n  }\n}");
    public static final Companion Companion = new Companion(null);

    /**
     * Single shared name object, so every instance reports the same operation name whatever its
     * input.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ChangePasswordMutation";
        }
    };

    private final PasswordChangeInput inputPassword;
    /**
     * Built per instance as an inner object so that its methods read this mutation's input when
     * they are called. The transient modifier keeps it out of any Java serialization of the
     * mutation.
     */
    private final transient Operation.Variables variables = new Operation.Variables() {

        @Override
        public InputFieldMarshaller marshaller() {
            // The writer is given the outer mutation rather than the input itself, so it calls
            // getInputPassword() only when the request is being written.
            ChangePasswordMutation mutation = ChangePasswordMutation.this;
            return new InputPasswordWriter(mutation);
        }

        @Override
        public Map<String, Object> valueMap() {
            // With its single entry, the map sends InputPassword to the held input object, keyed
            // to match the variable name in the document.
            Map<String, Object> valueMap = new LinkedHashMap<>();
            valueMap.put("InputPassword", ChangePasswordMutation.this.getInputPassword());
            return valueMap;
        }
    };

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Rejects a null input up front, because hashCode calls inputPassword.hashCode() with no
     * further check.
     */
    public ChangePasswordMutation(PasswordChangeInput inputPassword) {
        Intrinsics.checkNotNullParameter(inputPassword, "inputPassword");
        this.inputPassword = inputPassword;
    }


    /**
     * Returns a constant string. Nothing in this class computes it from OPERATION_DOCUMENT, so
     * editing the document leaves this value unchanged.
     */
    @Override
    public String operationId() {
        return "f9cba0170f1eb5517379a7b550c99d141390eed56617f7256fcb87e3c8338688";
    }

    /**
     * Creates a fresh DataMapper10 on each call. Parsing then descends through Data,
     * ChangePassword and AuthInfo via their companion read methods.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new DataMapper10();
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    /**
     * Only the adapters are null-checked. Both flags pass unchanged to
     * OperationRequestBodyComposer, which reads what it needs from this operation.
     */
    @Override
    public ByteString composeRequestBody(
            boolean autoPersistQueries,
            boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Two mutations are equal when their inputs are equal. The variables object is not compared
     * because it only reads inputPassword.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangePasswordMutation)) {
            return false;
        }
        ChangePasswordMutation that = (ChangePasswordMutation) o;
        if (!Intrinsics.areEqual(inputPassword, that.inputPassword)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the same Variables object on every call. Because it reads the final inputPassword
     * field each time, its values match this instance.
     */
    @Override
    public Operation.Variables variables() {
        return variables;
    }

    public final PasswordChangeInput getInputPassword() {
        return inputPassword;
    }


    /**
     * The parsed Data and the wrapped type are the same class here, so the value is returned
     * unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Uses only inputPassword, matching equals; the constructor's null check keeps this call from
     * throwing.
     */
    @Override
    public int hashCode() {
        return inputPassword.hashCode();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String toString() {
        return "ChangePasswordMutation(inputPassword=" + inputPassword + ")";
    }

    /**
     * Innermost response object: the __typename and token strings found under auth_info.
     */
    public static final class AuthInfo {
        public static final AuthInfoCompanion Companion = new AuthInfoCompanion(null);
        private static final ResponseField[] RESPONSE_FIELDS;
        private final String typename;
        private final String token;

        static {
            // Index 0 is __typename and index 1 is token. Both read and marshal address the fields
            // by these indexes, so reordering the array changes what each one reads and writes.
            // The false argument marks each field as not optional.
            RESPONSE_FIELDS = new ResponseField[]{
                    ResponseField.Companion.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                    ResponseField.Companion.forString("token",
                    "token",
                    null,
                    false,
                    null)
            };
        }

        /**
         * Both strings are required and a null for either throws here, so the getters never return
         * null.
         */
        public AuthInfo(String typename, String token) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(token, "token");
            this.typename = typename;
            this.token = token;
        }

        public static final ResponseField[] responseFields() {
            return RESPONSE_FIELDS;
        }

        public final String getToken() {
            return token;
        }

        public final String getTypename() {
            return typename;
        }

        /**
         * Each call returns a new marshaller. It writes this instance's values in RESPONSE_FIELDS
         * order, mirroring the order read uses.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {

                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(AuthInfo.responseFields()[0], AuthInfo.this.getTypename());
                    writer.writeString(AuthInfo.responseFields()[1], AuthInfo.this.getToken());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthInfo)) {
                return false;
            }
            AuthInfo that = (AuthInfo) o;
            if (!Intrinsics.areEqual(typename, that.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(token, that.token)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the two required fields as the typename hash times 31 plus the token hash. For
         * typename "A" (65) and token "B" (66), that is 65 * 31 + 66 = 2081.
         */
        @Override
        public int hashCode() {
            return typename.hashCode() * 31 + token.hashCode();
        }

        @Override
        public String toString() {
            return "Auth_info(__typename=" + typename + ", token=" + token + ")";
        }

        public static final class AuthInfoCompanion {
            private AuthInfoCompanion() {
            }

            public AuthInfoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename and then token from the current object. A missing value makes
             * checkNotNull throw, so a response lacking either field fails to parse instead of
             * yielding a partial AuthInfo.
             */
            public final AuthInfo read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(AuthInfo.responseFields()[0]);
                Intrinsics.checkNotNull(typename);
                String token = reader.readString(AuthInfo.responseFields()[1]);
                Intrinsics.checkNotNull(token);
                return new AuthInfo(typename, token);
            }
        }
    }


    /**
     * Middle response object returned by change_password, holding its __typename and the nested
     * auth_info.
     */
    public static final class ChangePassword {
        public static final ChangePasswordCompanion Companion = new ChangePasswordCompanion(null);
        private static final ResponseField[] RESPONSE_FIELDS;
        private final String typename;
        private final AuthInfo authInfo;

        static {
            // Index 1 is declared with forObject. So read must parse it with readObject and a
            // nested reader function, and marshal must write it with writeObject.
            RESPONSE_FIELDS = new ResponseField[]{
                    ResponseField.Companion.forString("__typename",
                    "__typename",
                    null,
                    false,
                    null
            ),
                    ResponseField.Companion.forObject(
                    "auth_info",
                    "auth_info",
                    null,
                    false,
                    null)
            };
        }


        /**
         * Requires a non-null AuthInfo, so marshal and hashCode can dereference getAuthInfo()
         * without checks.
         */
        public ChangePassword(String typename, AuthInfo authInfo) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(authInfo, "auth_info");
            this.typename = typename;
            this.authInfo = authInfo;
        }

        public static final ResponseField[] responseFields() {
            return RESPONSE_FIELDS;
        }

        public final AuthInfo getAuthInfo() {
            return authInfo;
        }

        public final String getTypename() {
            return typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {

                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(ChangePassword.responseFields()[0], ChangePassword.this.getTypename());
                    // The nested object is written through AuthInfo's own marshaller, so token and
                    // its __typename land inside auth_info rather than next to this object's
                    // __typename.
                    writer.writeObject(ChangePassword.responseFields()[1], ChangePassword.this.getAuthInfo().marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangePassword)) {
                return false;
            }
            ChangePassword that = (ChangePassword) o;
            if (!Intrinsics.areEqual(typename, that.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(authInfo, that.authInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-by-31 scheme as AuthInfo, with authInfo.hashCode() in place
            // of the token hash. Equal nested objects therefore give equal results.
            return typename.hashCode() * 31 + authInfo.hashCode();
        }

        @Override
        public String toString() {
            return "ChangePassword(__typename=" + typename + ", auth_info=" + authInfo + ")";
        }

        public static final class ChangePasswordCompanion {
            private ChangePasswordCompanion() {
            }

            public ChangePasswordCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final ChangePassword read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Indexes RESPONSE_FIELDS directly, which is the same array that responseFields()
                // returns.
                String __typename = reader.readString(RESPONSE_FIELDS[0]);
                Intrinsics.checkNotNull(__typename);
                // AuthInfoReader2.INSTANCE receives a reader scoped to the auth_info object and
                // returns the parsed AuthInfo. A null from a missing object is rejected on the
                // next line.
                AuthInfo authInfo = reader.readObject(
                        ChangePassword.responseFields()[1], AuthInfoReader2.INSTANCE);
                Intrinsics.checkNotNull(authInfo);
                return new ChangePassword(__typename, authInfo);
            }
        }
    }

    /**
     * Root of the parsed response, holding the single aliased changePassword field.
     */
    public static final class Data implements Operation.Data {
        public static final DataCompanion Companion = new DataCompanion(null);
        /**
         * changePassword is the response name, taken from the alias in the document;
         * change_password is the schema field. The arguments map records that input takes its
         * value from the variable InputPassword rather than from a literal.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forObject("changePassword",
                "change_password",
                MapsKt.mapOf(TuplesKt.to("input",
                        MapsKt.mapOf(TuplesKt.to("kind",
                                "Variable"),
                                TuplesKt.to("variableName",
                                        "InputPassword")))),
                false, null)
        };

        private final ChangePassword changePassword;

        public Data(ChangePassword changePassword) {
            Intrinsics.checkNotNullParameter(changePassword, "changePassword");
            this.changePassword = changePassword;
        }

        public static final ResponseField[] responseFields() {
            return RESPONSE_FIELDS;
        }

        /**
         * Writes the whole response tree by nesting ChangePassword's marshaller, which in turn
         * nests AuthInfo's marshaller.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {

                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeObject(RESPONSE_FIELDS[0], Data.this.getChangePassword().marshaller());
                }
            };
        }

        public final ChangePassword getChangePassword() {
            return changePassword;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            Data that = (Data) o;
            if (!Intrinsics.areEqual(changePassword, that.changePassword)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return changePassword.hashCode();
        }

        @Override
        public String toString() {
            return "Data(changePassword=" + changePassword + ")";
        }

        public static final class DataCompanion {
            private DataCompanion() {
            }

            public DataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Top of the parse chain. Reads changePassword through ChangePasswordReader and throws
             * if it is absent, so any Data returned holds a complete ChangePassword and AuthInfo.
             */
            public final Data read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                ChangePassword changePassword = reader.readObject(Data.responseFields()[0], ChangePasswordReader.INSTANCE);
                Intrinsics.checkNotNull(changePassword);
                return new Data(changePassword);
            }
        }
    }
}
