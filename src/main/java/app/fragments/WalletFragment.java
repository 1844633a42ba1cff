/*
 * Holds a parsed wallet entry with seven fields. The __typename, description_key and name_key
 * strings are required; amount, description, lottie_resource and name are optional.
 * WalletFragmentParser, exposed as the static Companion field, reads responseFields indices 0 to 6
 * and null-checks the three required values. The nested lottie_resource object goes through
 * LottieResource.parser, which reads its __typename and then hands the same reader to
 * Fragments.parser for the embedded LottieResourceFragment. marshaller() writes the seven fields
 * in the same index order, so parse, marshal and the array must stay aligned.
 */
package app.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function1;

public final class WalletFragment {
    /**
     * Required; the constructor rejects null.
     */
    private final String typename;

    /**
     * Nullable; null when the response carries no amount.
     */
    private final Integer amount;

    /**
     * Nullable free text, passed through as read.
     */
    private final String description;

    /**
     * Required like name_key: both the parser and the constructor reject null.
     */
    private final String descriptionKey;

    /**
     * Nullable nested object, written back as a null object when absent.
     */
    private final LottieResource lottieResource;

    /**
     * Nullable, unlike name_key, which is required.
     */
    private final String name;

    private final String nameKey;

    /**
     * Parser instance stored under the name Companion; it is the entry point for building a
     * WalletFragment from a ResponseReader.
     */
    public static final WalletFragmentParser Companion = new WalletFragmentParser(null);

    /**
     * GraphQL text selecting the same fields as responseFields, with lottie_resource expanded
     * through lottieResourceFragment.
     */
    private static final String queryDocument = ((((((("fragment walletFragment on Wallet {\n" + "  __typename\n") + "  amount\n") + "  description\n") + "  description_key\n") + "  lottie_resource {\n") + "    __typename\n") + ("    ...lottieResourceFragment\n" + "  }\n")) + "  name\n  name_key\n}";

    /**
     * Indices are 0 __typename, 1 amount, 2 description, 3 description_key, 4 lottie_resource, 5
     * name, 6 name_key. The entries built with false are exactly those the parser null-checks (0,
     * 3 and 6). Parse and marshal address fields only by these positions.
     */
    private static final ResponseField[] responseFields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("amount", "amount", null, true, null), ResponseField.Companion.forString("description", "description", null, true, null), ResponseField.Companion.forString("description_key", "description_key", null, false, null), ResponseField.Companion.forObject("lottie_resource", "lottie_resource", null, true, null), ResponseField.Companion.forString("name", "name", null, true, null), ResponseField.Companion.forString("name_key", "name_key", null, false, null)};

    /**
     * Nested lottie_resource object: its __typename plus fragment data read from that same object.
     */
    public static final class LottieResource {

        private final String typename;

        private final Fragments fragments;

        public static final LottieResourceParser parser = new LottieResourceParser(null);

        /**
         * Two identical __typename descriptors; only index 0 is ever read or written.
         */
        private static final ResponseField[] responseFields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};

        /**
         * Wraps the LottieResourceFragment spread into the lottie_resource object; it reads and
         * writes through the enclosing object's reader and writer rather than through a field of
         * its own.
         */
        public static final class Fragments {

            private final LottieResourceFragment lottieResourceFragment;

            /**
             * Shared stateless parser; the null cast only selects the marker-argument constructor.
             */
            public static final LottieResourceFragmentsParser parser = new LottieResourceFragmentsParser((DefaultConstructorMarker) null);

            private static final ResponseField[] responseFields = {ResponseField.Companion.forFragment("__typename", "__typename", null)};

            /**
             * The wrapped fragment is required, so hashCode and equals can call it without null
             * checks.
             */
            public Fragments(LottieResourceFragment lottieResourceFragment) {
                Intrinsics.checkNotNullParameter(lottieResourceFragment, "lottieResourceFragment");
                this.lottieResourceFragment = lottieResourceFragment;
            }

            public static final ResponseField[] getResponseFields() {
                return responseFields;
            }

            public final LottieResourceFragment getLottieResourceFragment() {
                return this.lottieResourceFragment;
            }

            /**
             * The returned marshaller delegates all output to the wrapped fragment's marshaller
             * via writeFragment.
             */
            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        writer.writeFragment(Fragments.this.getLottieResourceFragment().marshaller());
                    }
                };
            }

            public String toString() {
                return "Fragments(lottieResourceFragment=" + this.lottieResourceFragment + ")";
            }

            public int hashCode() {
                return this.lottieResourceFragment.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return Intrinsics.areEqual(this.lottieResourceFragment, ((Fragments) obj).lottieResourceFragment);
            }

            public static final class LottieResourceFragmentsParser {
                private LottieResourceFragmentsParser() {
                }

                /**
                 * Builds the fragment with LottieResourceFragment.parser.map inside readFragment.
                 * A null result fails checkNotNull, so missing fragment data aborts the whole
                 * wallet parse.
                 */
                public final Fragments parse(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    Object fragment = responseReader.readFragment(Fragments.responseFields[0], (Function1<ResponseReader, LottieResourceFragment>) reader -> {
                        Intrinsics.checkNotNullParameter(reader, "reader");
                        return LottieResourceFragment.parser.map(reader);
                    });
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((LottieResourceFragment) fragment);
                }

                public LottieResourceFragmentsParser(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }
            }
        }

        /**
         * Both arguments are required and checked before assignment.
         */
        public LottieResource(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes __typename, then runs the fragments marshaller on the same writer, so the
         * fragment fields sit beside __typename in one object.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.writeString(LottieResource.getResponseFields()[0], LottieResource.this.getTypename());
                    LottieResource.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            return "Lottie_resource(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public int hashCode() {
            // Example: typename hash 4 and fragments hash 9 give 4*31+9 = 133.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LottieResource)) {
                return false;
            }
            LottieResource lottieResource = (LottieResource) obj;
            return Intrinsics.areEqual(this.typename, lottieResource.typename) && Intrinsics.areEqual(this.fragments, lottieResource.fragments);
        }

        public static final ResponseField[] getResponseFields() {
            return responseFields;
        }

        public static final class LottieResourceParser {
            private LottieResourceParser() {
            }

            /**
             * __typename is read and null-checked first, and only then is the same reader handed
             * to Fragments.parser, mirroring the marshaller's order.
             */
            public final LottieResource parse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                Object typename = responseReader.readString(LottieResource.responseFields[0]);
                Intrinsics.checkNotNull(typename);
                return new LottieResource((String) typename, Fragments.parser.parse(responseReader));
            }

            public LottieResourceParser(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    public static final class WalletFragmentParser {
        private WalletFragmentParser() {
        }

        /**
         * Reads each field in index order. The required strings at 0, 3 and 6 fail checkNotNull
         * when absent. Amount, description, lottie_resource and name pass through as null.
         */
        public final WalletFragment parse(ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "reader");
            Object typename = responseReader.readString(WalletFragment.responseFields[0]);
            Intrinsics.checkNotNull(typename);
            Integer amount = responseReader.readInt(WalletFragment.responseFields[1]);
            String description = responseReader.readString(WalletFragment.responseFields[2]);
            String descriptionKey = responseReader.readString(WalletFragment.responseFields[3]);
            Intrinsics.checkNotNull(descriptionKey);
            // The lambda parses the nested object with LottieResource.parser, using the child
            // reader that readObject supplies.
            LottieResource lottieResource = responseReader.readObject(WalletFragment.responseFields[4], (Function1<ResponseReader, LottieResource>) reader -> {
                Intrinsics.checkNotNullParameter(reader, "reader");
                return LottieResource.parser.parse(reader);
            });
            String name = responseReader.readString(WalletFragment.responseFields[5]);
            String nameKey = responseReader.readString(WalletFragment.responseFields[6]);
            Intrinsics.checkNotNull(nameKey);
            return new WalletFragment((String) typename, amount, description, descriptionKey, lottieResource, name, nameKey);
        }

        public WalletFragmentParser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Only the three required strings are null-checked; the other four parameters accept null.
     */
    public WalletFragment(String typename, Integer amount, String description, String descriptionKey, LottieResource lottieResource, String name, String nameKey) {
        Intrinsics.checkNotNullParameter(typename, "__typename");
        Intrinsics.checkNotNullParameter(descriptionKey, "description_key");
        Intrinsics.checkNotNullParameter(nameKey, "name_key");
        this.typename = typename;
        this.amount = amount;
        this.description = description;
        this.descriptionKey = descriptionKey;
        this.lottieResource = lottieResource;
        this.name = name;
        this.nameKey = nameKey;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final Integer getAmount() {
        return this.amount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDescriptionKey() {
        return this.descriptionKey;
    }

    public final LottieResource getLottieResource() {
        return this.lottieResource;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNameKey() {
        return this.nameKey;
    }

    /**
     * Writes all seven fields in index order. A null lottie_resource becomes writeObject with a
     * null marshaller, and the other nullable values are handed to the writer as null.
     */
    public final ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                writer.writeString(WalletFragment.getResponseFields()[0], WalletFragment.this.getTypename());
                writer.writeInt(WalletFragment.getResponseFields()[1], WalletFragment.this.getAmount());
                writer.writeString(WalletFragment.getResponseFields()[2], WalletFragment.this.getDescription());
                writer.writeString(WalletFragment.getResponseFields()[3], WalletFragment.this.getDescriptionKey());
                ResponseField field = WalletFragment.getResponseFields()[4];
                LottieResource resource = WalletFragment.this.getLottieResource();
                writer.writeObject(field, resource != null ? resource.marshaller() : null);
                writer.writeString(WalletFragment.getResponseFields()[5], WalletFragment.this.getName());
                writer.writeString(WalletFragment.getResponseFields()[6], WalletFragment.this.getNameKey());
            }
        };
    }

    public String toString() {
        return "WalletFragment(__typename=" + this.typename + ", amount=" + this.amount + ", description=" + this.description + ", description_key=" + this.descriptionKey + ", lottie_resource=" + this.lottieResource + ", name=" + this.name + ", name_key=" + this.nameKey + ")";
    }

    public int hashCode() {
        // Null optional fields contribute 0. Example with typename, description_key and name_key
        // hashing to 1, 2 and 3 and the rest null: the running value goes 1, 31, 961, 29793,
        // 923583, 28631073, then 28631073*31+3 = 887563266. Larger hashes wrap around in int
        // arithmetic.
        int hashCode = ((this.typename.hashCode() * 31) + (this.amount == null ? 0 : this.amount.hashCode())) * 31;
        String description = this.description;
        int i = 0;
        int hashCode2 = (((hashCode + (description == null ? 0 : description.hashCode())) * 31) + this.descriptionKey.hashCode()) * 31;
        LottieResource resource = this.lottieResource;
        int hashCode3 = (hashCode2 + (resource == null ? 0 : resource.hashCode())) * 31;
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        return ((hashCode3 + i) * 31) + this.nameKey.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletFragment)) {
            return false;
        }
        WalletFragment walletFragment = (WalletFragment) obj;
        // Compares all seven fields with areEqual, so matching nulls in the optional fields count
        // as equal.
        return Intrinsics.areEqual(this.typename, walletFragment.typename) && Intrinsics.areEqual(this.amount, walletFragment.amount) && Intrinsics.areEqual(this.description, walletFragment.description) && Intrinsics.areEqual(this.descriptionKey, walletFragment.descriptionKey) && Intrinsics.areEqual(this.lottieResource, walletFragment.lottieResource) && Intrinsics.areEqual(this.name, walletFragment.name) && Intrinsics.areEqual(this.nameKey, walletFragment.nameKey);
    }

    public static final ResponseField[] getResponseFields() {
        return responseFields;
    }
}
