/*
 * Defines a GraphQL mutation that sends one VerifyInput as the $InputVerify variable and parses
 * the verify_transaction result. The input goes out through the Variables object built in the
 * constructor: its marshaller is VariablesMarshaller12, and its valueMap holds the same input.
 * Responses come back through responseFieldMapper, where DataMapper16 calls Data.Companion.read.
 * That reads the nullable verify_transaction object with DataReader2, which calls
 * VerifyTransaction.Companion.read to get __typename and then Fragments.Companion.read to get the
 * spread fragment. Each result class also has a marshaller that writes the same fields back out in
 * the same order.
 */
package app.auth;

import app.fragments.VerifyTransactionFragment;
import app.graphql.input.VerifyInput;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VerifyTransactionMutation extends app.graphql.BaseOperation<VerifyTransactionMutation.Data, VerifyTransactionMutation.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Mutation<VerifyTransactionMutation.Data, VerifyTransactionMutation.Data, com.apollographql.apollo.api.Operation.Variables> {
    public static final VerifyTransactionMutation.Companion companion = new VerifyTransactionMutation.Companion(null);
    /**
     * Minified once when the class loads, so every queryDocument call returns the same string. The
     * text carries three fragment definitions because the mutation spreads
     * verifyTransactionFragment, which spreads walletFragment, which spreads
     * lottieResourceFragment. A server needs each spread fragment defined in the same document.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation VerifyTransactionMutation($InputVerify: InputVerify!) {\n  verify_transaction(input: $InputVerify) {\n    __typename\n    ...verifyTransactionFragment\n  }\n}\nfragment verifyTransactionFragment on VerifyTransaction {\n  __typename\n  status\n  status_code\n  transactions\n  wallet {\n    __typename\n    ...walletFragment\n  }\n}\nfragment walletFragment on Wallet {\n  __typename\n  amount\n  description\n  description_key\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  name\n  name_key\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}");
    /**
     * Shared by all instances and returned by name(); its string matches the operation name
     * written in QUERY_DOCUMENT.
     */
    private static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "VerifyTransactionMutation";
        }
    };
    /**
     * The only request input; equals, hashCode and toString depend on it alone.
     */
    private final VerifyInput inputVerify;
    /**
     * Built once per instance in the constructor and read through getInputVerify on the outer
     * instance, so it always reflects inputVerify. Being transient, default Java serialization
     * skips it.
     */
    private final transient com.apollographql.apollo.api.Operation.Variables variables;

    public VerifyTransactionMutation(VerifyInput inputVerify) {
        // A null input is rejected here, so getInputVerify, hashCode and both variable writers can
        // use the input without null checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputVerify, "inputVerify");
        this.inputVerify = inputVerify;
        this.variables = new com.apollographql.apollo.api.Operation.Variables() {
            @Override
            public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
                com.apollographql.apollo.api.internal.InputFieldMarshaller.Companion companion = com.apollographql.apollo.api.internal.InputFieldMarshaller.Companion;
                final VerifyTransactionMutation mutation = VerifyTransactionMutation.this;
                // Returns a new marshaller on each call. It writes the input under the key
                // InputVerify, which is the name of the query's $InputVerify variable.
                return new VariablesMarshaller12(mutation);
            }

            @Override
            public Map<String, Object> valueMap() {
                // LinkedHashMap keeps insertion order. Each call builds a fresh map with the
                // single entry InputVerify mapped to the input.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("InputVerify", VerifyTransactionMutation.this.getInputVerify());
                return map;
            }
        };
    }

    @Override
    public String operationId() {
        // Fixed identifier for this operation; it does not depend on inputVerify, so every
        // instance reports the same id.
        return "d316e4f7a7cd66c17ec691dd67afc31648ab1af384cf95b770ed10bc3f7c082d";
    }

    @Override
    public ResponseFieldMapper<VerifyTransactionMutation.Data> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        // Returns a new stateless mapper on each call; it only starts Data.Companion.read on the
        // given reader.
        return new DataMapper16();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public okio.ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Passes this operation and both flags unchanged to the library composer, which uses the
        // flags to decide what goes into the body; this method adds nothing of its own.
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyTransactionMutation)) {
            return false;
        }
        VerifyTransactionMutation that = (VerifyTransactionMutation) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inputVerify, that.inputVerify)) {
            return false;
        }
        return true;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return this.variables;
    }

    public final VerifyInput getInputVerify() {
        return this.inputVerify;
    }

    @Override
    public VerifyTransactionMutation.Data wrapData(VerifyTransactionMutation.Data data) {
        return data;
    }

    @Override
    public int hashCode() {
        return this.inputVerify.hashCode();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String toString() {
        return "VerifyTransactionMutation(inputVerify=" + this.inputVerify + ")";
    }

    /**
     * Root result of the mutation; it holds at most one verify_transaction object.
     */
    public static final class Data implements com.apollographql.apollo.api.Operation.Data {
        public static final VerifyTransactionMutation.Data.Companion Companion = new VerifyTransactionMutation.Data.Companion(null);
        /**
         * One field: the object verify_transaction, with its argument input bound to the variable
         * InputVerify. The true flag marks it optional, which is why Data accepts a null
         * verifyTransaction.
         */
        private static final ResponseField[] fields = {ResponseField.Companion.forObject("verify_transaction", "verify_transaction", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("input", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "InputVerify")))), true, null)};
        private final VerifyTransactionMutation.VerifyTransaction verifyTransaction;

        public Data(VerifyTransactionMutation.VerifyTransaction verifyTransaction) {
            this.verifyTransaction = verifyTransaction;
        }

        /**
         * Returns the shared array itself, so a caller that changes an entry changes it for every
         * later read and write.
         */
        public static final ResponseField[] getFields() {
            return fields;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.Companion companion = com.apollographql.apollo.api.internal.ResponseFieldMarshaller.Companion;
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    // Uses the same descriptor as read, so output has the same key and arguments
                    // as parsed input.
                    ResponseField field = VerifyTransactionMutation.Data.getFields()[0];
                    VerifyTransactionMutation.VerifyTransaction verifyTransaction = VerifyTransactionMutation.Data.this.getVerifyTransaction();
                    // A missing object is written as an explicit null value instead of being
                    // skipped.
                    writer.writeObject(field, verifyTransaction != null ? verifyTransaction.marshaller() : null);
                }
            };
        }

        public final VerifyTransactionMutation.VerifyTransaction getVerifyTransaction() {
            return this.verifyTransaction;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VerifyTransactionMutation.Data)) {
                return false;
            }
            VerifyTransactionMutation.Data that = (VerifyTransactionMutation.Data) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.verifyTransaction, that.verifyTransaction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            VerifyTransactionMutation.VerifyTransaction verifyTransaction = this.verifyTransaction;
            // A null object hashes to 0, which agrees with equals, since it treats two nulls as
            // equal.
            return verifyTransaction == null ? 0 : verifyTransaction.hashCode();
        }

        @Override
        public String toString() {
            return "Data(verify_transaction=" + this.verifyTransaction + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * The marker argument is ignored; the static Companion field passes null.
             */
            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads the single top-level field. DataReader2 runs only for a present object; a null
             * verify_transaction comes back as null and is stored as such.
             */
            public final VerifyTransactionMutation.Data read(ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                VerifyTransactionMutation.VerifyTransaction verifyTransaction = reader.readObject(VerifyTransactionMutation.Data.getFields()[0], DataReader2.INSTANCE);
                return new VerifyTransactionMutation.Data(verifyTransaction);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The verify_transaction object: its __typename plus the fields of the spread fragment, which
     * are kept in Fragments.
     */
    public static final class VerifyTransaction {
        public static final VerifyTransactionMutation.VerifyTransaction.Companion Companion = new VerifyTransactionMutation.VerifyTransaction.Companion(null);
        private static final ResponseField[] fields;
        private final VerifyTransactionMutation.VerifyTransaction.Fragments fragments;
        private final String typename;

        static {
            ResponseField[] fieldsArray = new ResponseField[2];
            ResponseField.Companion builder;
            ResponseField.Companion builder2 = builder = ResponseField.Companion;
            // The false flag makes __typename required, so a missing value fails the checkNotNull
            // in Companion.read.
            fieldsArray[0] = builder.forString("__typename", "__typename", null, false, null);
            fieldsArray[1] = builder2.forString("__typename", "__typename", null, false, null);
            fields = fieldsArray;
        }

        /**
         * Both parts are required, and a null for either fails here before the object is built.
         */
        public VerifyTransaction(String __typename, VerifyTransactionMutation.VerifyTransaction.Fragments fragments) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(__typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return VerifyTransaction.fields;
        }

        public final VerifyTransactionMutation.VerifyTransaction.Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller.Companion companion = com.apollographql.apollo.api.internal.ResponseFieldMarshaller.Companion;
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    // Writes __typename first, then lets the fragment write its own fields into
                    // the same writer. The fragment is spread into this object rather than nested
                    // under a key of its own.
                    writer.writeString(VerifyTransaction.getFields()[0], VerifyTransaction.this.getTypename());
                    VerifyTransaction.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VerifyTransactionMutation.VerifyTransaction)) {
                return false;
            }
            VerifyTransactionMutation.VerifyTransaction that = (VerifyTransactionMutation.VerifyTransaction) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, that.typename)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both fields as fragmentsHash + 31 * typenameHash. For example, a typename
            // hash of 2 and a fragments hash of 5 give 5 + 62 = 67. The constructor rules out
            // nulls, so no null checks are needed.
            return this.fragments.hashCode() + (this.typename.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "Verify_transaction(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Holds the spread verifyTransactionFragment. The fragment is required, so a Fragments
         * object never exists without one.
         */
        public static final class Fragments {
            public static final VerifyTransactionMutation.VerifyTransaction.Fragments.Companion Companion = new VerifyTransactionMutation.VerifyTransaction.Fragments.Companion(null);
            /**
             * A fragment descriptor rather than a named field; readFragment uses it to read the
             * fragment's fields from the current object.
             */
            private static final ResponseField[] fields = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final VerifyTransactionFragment verifyTransactionFragment;

            public Fragments(VerifyTransactionFragment verifyTransactionFragment) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyTransactionFragment, "verifyTransactionFragment");
                this.verifyTransactionFragment = verifyTransactionFragment;
            }

            public static final ResponseField[] getFields() {
                return Fragments.fields;
            }

            public final VerifyTransactionFragment getVerifyTransactionFragment() {
                return this.verifyTransactionFragment;
            }

            public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                com.apollographql.apollo.api.internal.ResponseFieldMarshaller.Companion companion = com.apollographql.apollo.api.internal.ResponseFieldMarshaller.Companion;
                return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                    @Override
                    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        // Delegates entirely to the fragment's own marshaller, so the fragment's
                        // fields appear at this object's level.
                        writer.writeFragment(Fragments.this.getVerifyTransactionFragment().getMarshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof VerifyTransactionMutation.VerifyTransaction.Fragments)) {
                    return false;
                }
                VerifyTransactionMutation.VerifyTransaction.Fragments that = (VerifyTransactionMutation.VerifyTransaction.Fragments) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.verifyTransactionFragment, that.verifyTransactionFragment)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Hashes only the fragment, which agrees with equals.
                return this.verifyTransactionFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(verifyTransactionFragment=" + this.verifyTransactionFragment + ")";
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * readFragment passes the reader to VerifyTransactionFragmentReader, which maps
                 * the fragment's fields. The fragment is required, so a null result fails
                 * checkNotNull with a NullPointerException.
                 */
                public final VerifyTransactionMutation.VerifyTransaction.Fragments read(ResponseReader reader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragment = reader.readFragment(VerifyTransactionMutation.VerifyTransaction.Fragments.getFields()[0], VerifyTransactionFragmentReader.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(fragment);
                    VerifyTransactionFragment verifyTransactionFragment = (VerifyTransactionFragment) fragment;
                    return new VerifyTransactionMutation.VerifyTransaction.Fragments(verifyTransactionFragment);
                }
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            /**
             * __typename is read and checked first, so a missing value throws a
             * NullPointerException before fragment parsing starts. Fragments.Companion.read then
             * uses the same reader, since the fragment's fields sit in this same object.
             */
            public final VerifyTransactionMutation.VerifyTransaction read(ResponseReader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(VerifyTransactionMutation.VerifyTransaction.getFields()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                VerifyTransactionMutation.VerifyTransaction.Fragments fragments = VerifyTransactionMutation.VerifyTransaction.Fragments.Companion.read(reader);
                return new VerifyTransactionMutation.VerifyTransaction(typename, fragments);
            }
        }
    }
}
