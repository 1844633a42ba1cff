/*
 * Defines the wallet query operation for the Apollo runtime: the query text, a fixed operation id,
 * empty variables and the mapper that turns a response into Data. Parsing starts in
 * Data.Companion.map, which reads the optional user_wallet object through UserWalletReader.
 * UserWallet's mapper reads __typename and then its Fragments, whose mapper reads walletFragment
 * through WalletFragmentReader into a WalletFragment. Marshalling walks the same nesting: Data
 * writes user_wallet, then UserWallet writes its type name followed by its fragment. UserWallet
 * and its Fragments reject null fields, while Data's user_wallet may be null.
 */
package app.auth;

import okio.ByteString;
import app.fragments.WalletFragment;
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

public final class WalletQuery extends app.graphql.BaseOperation<WalletQuery.Data, WalletQuery.Data, Operation.Variables> implements Query<WalletQuery.Data, WalletQuery.Data, Operation.Variables> {

    public static final Companion companion = new Companion(null);
    /**
     * Minified once at class load; walletFragment spreads lottieResourceFragment, so both fragment
     * definitions must stay in this string for the document to resolve.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetWalletQuery {\n  user_wallet {\n    __typename\n    ...walletFragment\n  }\n}\nfragment walletFragment on Wallet {\n  __typename\n  amount\n  description\n  description_key\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  name\n  name_key\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}");
    /**
     * GetWalletQuery matches the name declared at the head of the document rather than the class
     * name.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetWalletQuery";
        }
    };

    /**
     * Returns the same constant on every call; the request composer reads it from this operation
     * together with name(), variables() and queryDocument().
     */
    @Override
    public String operationId() {
        return "b60c9ea9fb9712726688d790bdd0769a901d18242601951e18710cc51c482afc";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }


    /**
     * Delegates body construction to Apollo's composer, which receives this operation; the two
     * flags decide whether a persisted-query entry and the full document text go into the body.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries,
                                         boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters);
    }

    /**
     * The query declares no variables, so the shared empty instance is returned.
     */
    @Override
    public Operation.Variables variables() {
        return Operation.EMPTY_VARIABLES;
    }

    /**
     * Returns a new mapper on every call; the mapper holds no state, so instances are
     * interchangeable.
     */
    @Override
    public ResponseFieldMapper<WalletQuery.Data> responseFieldMapper() {
        return new DataMapper8();
    }

    /**
     * Data is already the operation's result type, so it is passed through unchanged.
     */
    @Override
    public WalletQuery.Data wrapData(WalletQuery.Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the parsed response; its only field is the nullable user_wallet object.
     */
    public static final class Data implements Operation.Data {

        private final UserWallet userWallet;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public Data map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads field 0, user_wallet, as a nested object parsed by UserWalletReader.
                // Because the field is declared optional, a null value becomes a null userWallet
                // instead of failing.
                Object readObject = reader.readObject(Data.responseFields()[0], UserWalletReader.INSTANCE);
                return new Data((UserWallet) readObject);
            }
        }

        public static final Companion companion = new Companion(null);
        /**
         * Fourth argument true marks user_wallet as optional, which is why map and the constructor
         * do not check it for null.
         */
        private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.Companion.forObject("user_wallet", "user_wallet", null, true, null)};

        public Data(UserWallet user_wallet) {
            this.userWallet = user_wallet;
        }

        public static final ResponseField[] responseFields() {
            return Data.RESPONSE_FIELDS;
        }

        public final UserWallet getUserWallet() {
            return this.userWallet;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {

            return new ResponseFieldMarshaller() {

                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    ResponseField responseField = Data.responseFields()[0];

                    UserWallet userWallet = Data.this.getUserWallet();
                    // Writes field 0 with the wallet's own marshaller, or a null marshaller when
                    // there is no wallet, so the output mirrors what map accepts.
                    writer.writeObject(responseField, userWallet != null ? userWallet.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WalletQuery.Data)) {
                return false;
            }
            WalletQuery.Data data = (WalletQuery.Data) obj;
            if (!Intrinsics.areEqual(this.userWallet, data.userWallet)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            UserWallet user_wallet = this.userWallet;
            // A missing wallet hashes to 0, and equals treats two null wallets as equal, so the
            // two stay consistent.
            return user_wallet == null ? 0 : user_wallet.hashCode();
        }

        @Override
        public String toString() {
            return "Data(user_wallet=" + this.userWallet + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * One wallet: its GraphQL type name plus the walletFragment fields carried in Fragments.
     */
    public static final class UserWallet {

        private final String typename;
        private final Fragments fragments;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public UserWallet map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Order matters: the type name at field 0 is read first, then the fragment fields
                // from the same reader.
                String str = reader.readString(UserWallet.responseFields()[0]);
                // A null type name stops here with an exception, so it never reaches the
                // constructor.
                Intrinsics.checkNotNull(str);
                Fragments readFragments = Fragments.companion.map(reader);
                return new UserWallet(str, readFragments);
            }
        }

        public static final Companion companion = new Companion(null);
        private static final ResponseField[] RESPONSE_FIELDS;

        public static final class Fragments {

            private final WalletFragment walletFragment;

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                public Fragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // readFragment hands the reader to WalletFragmentReader.
                    Object readObject = reader.readFragment(Fragments.responseFields()[0], WalletFragmentReader.INSTANCE);
                    // Rejects a null result, so every Fragments built here holds a WalletFragment.
                    Intrinsics.checkNotNull(readObject);
                    return new Fragments((WalletFragment) readObject);
                }
            }

            public static final Companion companion = new Companion(null);
            /**
             * Single fragment entry keyed by __typename, matching the ...walletFragment spread in
             * the document.
             */
            private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};

            public Fragments(WalletFragment walletFragment) {
                Intrinsics.checkNotNullParameter(walletFragment, "walletFragment");
                this.walletFragment = walletFragment;
            }

            public static final ResponseField[] responseFields() {
                return Fragments.RESPONSE_FIELDS;
            }

            public final WalletFragment getWalletFragment() {
                return this.walletFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {

                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        Intrinsics.checkParameterIsNotNull(responseWriter, "writer");
                        // writeFragment puts the fragment's fields into the current object rather
                        // than under a nested field, mirroring how map reads them.
                        responseWriter.writeFragment(Fragments.this.getWalletFragment().marshaller());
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
                Fragments fragments = (Fragments) obj;
                if (!Intrinsics.areEqual(this.walletFragment, fragments.walletFragment)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.walletFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(walletFragment=" + this.walletFragment + ")";
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            RESPONSE_FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
        }

        /**
         * Both arguments must be non-null; Companion.map checks both values before calling here.
         */
        public UserWallet(String __typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] responseFields() {
            return UserWallet.RESPONSE_FIELDS;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }



        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {

                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkParameterIsNotNull(responseWriter, "writer");
                    // Writes __typename first, then lets Fragments write its fields into the same
                    // writer, in the order map reads them.
                    responseWriter.writeString(UserWallet.responseFields()[0], UserWallet.this.getTypename());
                    UserWallet.this.getFragments().marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserWallet)) {
                return false;
            }
            UserWallet userWallet = (UserWallet) obj;
            if (!Intrinsics.areEqual(this.typename, userWallet.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fragments, userWallet.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two field hashes with multiplier 31: hashes 4 and 5 give 4*31+5 = 129.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            // The label uses the GraphQL field name User_wallet rather than the class name.
            return "User_wallet(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }
}
