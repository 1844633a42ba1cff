/*
 * Holds a response object and maps it between Apollo's response reader and writer. The object has
 * a type name, status text, a numeric status code, a list of transaction strings and a nested
 * wallet. Companion.map reads the five fields by index from the static fields array. It turns the
 * list into strings through StringReader and the wallet object through WalletReader, which calls
 * Wallet.Companion.map. That reads the wallet's __typename and then a required walletFragment
 * through WalletFragmentReader. getMarshaller writes the same fields back in the same order, using
 * StringListWriter for the list and the wallet's own marshaller.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

public final class VerifyTransactionFragment {
    public static final Companion Companion = new Companion(null);
    private static final ResponseField[] fields;
    /**
     * GraphQL text selecting these fields, with the wallet selection spreading walletFragment.
     */
    private static final String QUERY_DOCUMENT = "fragment verifyTransactionFragment on VerifyTransaction {\n  __typename\n  status\n  status_code\n  transactions\n  wallet {\n    __typename\n    ...walletFragment\n  }\n}";
    private final String status;
    private final Integer status_code;
    /**
     * Nullable; each entry is read by StringReader and written by StringListWriter.
     */
    private final List<String> transactions;
    private final String typename;
    private final Wallet wallet;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only lets the static Companion field be built while
         * the no-argument constructor stays private.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The index order is 0 __typename, 1 status, 2 status_code, 3 transactions and 4 wallet.
         * Only the type name is required; a missing one throws a NullPointerException at the check
         * below.
         */
        public final VerifyTransactionFragment map(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String __typename = reader.readString(VerifyTransactionFragment.getFields()[0]);
            Intrinsics.checkNotNull(__typename);
            // readList gets one String per element from StringReader; the wallet goes through
            // WalletReader to Wallet.Companion.map and may be null because its field is optional.
            return new VerifyTransactionFragment(__typename, reader.readString(VerifyTransactionFragment.getFields()[1]), reader.readInt(VerifyTransactionFragment.getFields()[2]), reader.readList(VerifyTransactionFragment.getFields()[3], StringReader.INSTANCE), reader.readObject(VerifyTransactionFragment.getFields()[4], WalletReader.INSTANCE));
        }
    }

    /**
     * The nested wallet object: its type name plus the wallet fragment, both of them required.
     */
    public static final class Wallet {
        public static final Companion Companion = new Companion(null);
        /**
         * Like Item's array, it holds two identical required __typename fields, and only index 0
         * is read or written.
         */
        private static final ResponseField[] fields;
        private final Fragments fragments;
        private final String typename;

        public static final class Fragments {
            public static final Companion Companion = new Companion(null);

            /**
             * A single fragment field that carries no condition list, unlike the type-conditioned
             * item fragments in OpenedBoxContentFragment.
             */
            private static final ResponseField[] fields = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final WalletFragment walletFragment;

            public static final class Companion {
                private Companion() {
                }

                public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * Reads the fragment through WalletFragmentReader and requires a result. A null
                 * result throws a NullPointerException, so a Fragments object always holds a
                 * WalletFragment.
                 */
                public final Fragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    WalletFragment walletFragment = (WalletFragment) reader.readFragment(Fragments.getFields()[0], WalletFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(walletFragment);
                    return new Fragments(walletFragment);
                }
            }

            /**
             * Rejects a null fragment, which keeps the marshaller and hashCode free of null
             * branches.
             */
            public Fragments(WalletFragment walletFragment2) {
                Intrinsics.checkNotNullParameter(walletFragment2, "walletFragment");
                this.walletFragment = walletFragment2;
            }

            public static final ResponseField[] getFields() {
                return fields;
            }

            public final WalletFragment getWalletFragment() {
                return this.walletFragment;
            }

            /**
             * Hands the wallet fragment's own marshaller straight to writeFragment; the field is
             * never null, so no null check is needed.
             */
            public final ResponseFieldMarshaller getMarshaller() {
                ResponseFieldMarshaller.Companion marshallerCompanion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(Fragments.this.getWalletFragment().marshaller());
                    }
                };
            }

            /**
             * Equal exactly when the wallet fragments are equal.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Fragments)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.walletFragment, ((Fragments) other).walletFragment)) {
                    return false;
                }
                return true;
            }

            /**
             * Equals the wallet fragment's own hash, which fits equals comparing only that field.
             */
            public int hashCode() {
                return this.walletFragment.hashCode();
            }

            public String toString() {
                return "Fragments(walletFragment=" + this.walletFragment + ")";
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads __typename at index 0, throwing if it is absent, then reads the required
             * fragments from the same reader.
             */
            public final Wallet map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String __typename = reader.readString(Wallet.getFields()[0]);
                Intrinsics.checkNotNull(__typename);
                return new Wallet(__typename, Fragments.Companion.map(reader));
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
        }

        /**
         * Both arguments are required; a null for either one throws at once.
         */
        public Wallet(String __typename, Fragments fragments2) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments2, "fragments");
            this.typename = __typename;
            this.fragments = fragments2;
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

        /**
         * Writes the type name first, then lets the fragments marshaller write into the same
         * writer at the wallet level.
         */
        public final ResponseFieldMarshaller getMarshaller() {
            ResponseFieldMarshaller.Companion marshallerCompanion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(Wallet.getFields()[0], Wallet.this.getTypename());
                    Wallet.this.getFragments().getMarshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Wallet)) {
                return false;
            }
            Wallet wallet = (Wallet) other;
            if (!Intrinsics.areEqual(this.typename, wallet.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fragments, wallet.fragments)) {
                return false;
            }
            return true;
        }

        /**
         * typename hash times 31 plus the fragments hash; for example, hashes 7 and 5 give 7*31+5
         * = 222.
         */
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public String toString() {
            return "Wallet(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }

    static {
        // Index order here binds map and the marshaller; only __typename is marked required, and
        // the other four are optional.
        ResponseField.Companion builder = ResponseField.Companion;
        fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("status", "status", null, true, null), builder.forInt("status_code", "status_code", null, true, null), builder.forList("transactions", "transactions", null, true, null), builder.forObject("wallet", "wallet", null, true, null)};
    }

    /**
     * Only __typename is null-checked; status, status_code, the list and the wallet are stored as
     * given and may be null.
     */
    public VerifyTransactionFragment(String __typename, String status2, Integer status_code2, List<String> list, Wallet wallet2) {
        Intrinsics.checkNotNullParameter(__typename, "__typename");
        this.typename = __typename;
        this.status = status2;
        this.status_code = status_code2;
        this.transactions = list;
        this.wallet = wallet2;
    }

    public static final ResponseField[] getFields() {
        return fields;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Integer getStatus_code() {
        return this.status_code;
    }

    public final List<String> getTransactions() {
        return this.transactions;
    }

    public final Wallet getWallet() {
        return this.wallet;
    }

    /**
     * Compares the five fields in order with null-aware equality; transactions uses List equality,
     * which means the same elements in the same order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyTransactionFragment)) {
            return false;
        }
        VerifyTransactionFragment verifyTransactionFragment = (VerifyTransactionFragment) other;
        if (!Intrinsics.areEqual(this.typename, verifyTransactionFragment.typename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, verifyTransactionFragment.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status_code, verifyTransactionFragment.status_code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactions, verifyTransactionFragment.transactions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wallet, verifyTransactionFragment.wallet)) {
            return false;
        }
        return true;
    }

    public final String getTypename() {
        return this.typename;
    }

    /**
     * Writes fields 0 to 4 in the order map reads them. transactions goes through writeList with
     * StringListWriter, and a null wallet is written as a null object.
     */
    public ResponseFieldMarshaller getMarshaller() {
        ResponseFieldMarshaller.Companion marshallerCompanion = ResponseFieldMarshaller.Companion;
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(VerifyTransactionFragment.getFields()[0], VerifyTransactionFragment.this.getTypename());
                writer.writeString(VerifyTransactionFragment.getFields()[1], VerifyTransactionFragment.this.getStatus());
                writer.writeInt(VerifyTransactionFragment.getFields()[2], VerifyTransactionFragment.this.getStatus_code());
                writer.writeList(VerifyTransactionFragment.getFields()[3], VerifyTransactionFragment.this.getTransactions(), StringListWriter.INSTANCE);
                ResponseField field = VerifyTransactionFragment.getFields()[4];
                Wallet wallet2 = VerifyTransactionFragment.this.getWallet();
                writer.writeObject(field, wallet2 != null ? wallet2.getMarshaller() : null);
            }
        };
    }

    /**
     * Folds the fields as (((t*31+s)*31+c)*31+l)*31+w, using 0 for each null, with int overflow
     * wrapping. With a type name hash t and every optional field null, the result is t*923521.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = (this.typename.hashCode() * 31) + (this.status != null ? this.status.hashCode() : 0);
        int hashCode2 = (hashCode * 31) + (this.status_code != null ? this.status_code.hashCode() : 0);
        List<String> list = this.transactions;
        int hashCode3 = (hashCode2 * 31) + (list != null ? list.hashCode() : 0);
        Wallet wallet2 = this.wallet;
        if (wallet2 != null) {
            i = wallet2.hashCode();
        }
        return (hashCode3 * 31) + i;
    }

    public String toString() {
        return "VerifyTransactionFragment(__typename=" + this.typename + ", status=" + this.status + ", status_code=" + ((Object) this.status_code) + ", transactions=" + this.transactions + ", wallet=" + this.wallet + ")";
    }
}
