/*
 * Holds one parsed GraphQL fragment result and converts it to and from Apollo's response model: a
 * required __typename, an optional nested mold object and an optional integer amount.
 * ConsumableFragmentParser reads the three responseFields entries in index order and hands the
 * mold object to Mold.parser. Mold.parser reads its own __typename, then passes the same reader to
 * MoldFragments.parser for the embedded ConsumableMoldFragment. marshaller() writes the same
 * fields in the same order, so reading and writing share each responseFields array's index
 * positions. Instances are immutable values with field-wise equals and hashCode.
 */
package app.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function1;

public final class ConsumableFragment {
    /**
     * Required: the constructor rejects null, so hashCode and equals use it without null checks.
     */
    private final String typename;

    /**
     * Nullable. It is null when the response has no mold object, and the marshaller writes it back
     * as a null object.
     */
    private final Mold mold;

    /**
     * Nullable integer from readInt; null means the response carried no amount.
     */
    private final Integer amount;

    /**
     * Shared stateless parser instance; the marker-argument constructor only delegates to the
     * private no-arg one.
     */
    public static final ConsumableFragmentParser parser = new ConsumableFragmentParser(null);

    /**
     * Indices are 0 __typename, 1 mold, 2 amount; parse and marshal both address fields by these
     * positions, so reordering the array changes which value is read into or written from which
     * field. Only __typename is built with false, matching the one field the parser null-checks.
     */
    private static final ResponseField[] responseFields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("mold", "mold", null, true, null), ResponseField.Companion.forInt("amount", "amount", null, true, null)};

    /**
     * GraphQL text selecting the same three fields as responseFields, with mold expanded through
     * consumableMoldFragment.
     */
    private static final String queryDocument = "fragment consumableFragment on Consumable {\n  __typename\n  mold {\n    __typename\n    ...consumableMoldFragment\n  }\n  amount\n}";

    /**
     * Nested mold object: a required __typename plus the fragment data read from that same object.
     */
    public static final class Mold {

        private final String typename;

        private final MoldFragments fragments;

        public static final MoldParser parser = new MoldParser(null);

        /**
         * Both entries describe __typename; parse and marshal use only index 0.
         */
        private static final ResponseField[] responseFields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};

        /**
         * Wraps the ConsumableMoldFragment spread into the mold object; it has no response field
         * of its own and reads and writes through the enclosing Mold's reader and writer.
         */
        public static final class MoldFragments {

            private final ConsumableMoldFragment consumableMoldFragment;

            public static final MoldFragmentsParser parser = new MoldFragmentsParser(null);

            /**
             * Single fragment descriptor passed to readFragment in parse.
             */
            private static final ResponseField[] responseFields = {ResponseField.Companion.forFragment("__typename", "__typename", null)};

            public MoldFragments(ConsumableMoldFragment consumableMoldFragment) {
                // The wrapped fragment is required, which lets hashCode and equals call it
                // directly.
                Intrinsics.checkNotNullParameter(consumableMoldFragment, "consumableMoldFragment");
                this.consumableMoldFragment = consumableMoldFragment;
            }

            public static final ResponseField[] getResponseFields() {
                return responseFields;
            }

            public final ConsumableMoldFragment getConsumableMoldFragment() {
                return this.consumableMoldFragment;
            }

            /**
             * The returned marshaller delegates all output to the wrapped fragment's own
             * marshaller via writeFragment.
             */
            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        writer.writeFragment(MoldFragments.this.getConsumableMoldFragment().marshaller());
                    }
                };
            }

            public String toString() {
                return "Fragments(consumableMoldFragment=" + this.consumableMoldFragment + ")";
            }

            public int hashCode() {
                return this.consumableMoldFragment.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof MoldFragments)) {
                    return false;
                }
                return Intrinsics.areEqual(this.consumableMoldFragment, ((MoldFragments) obj).consumableMoldFragment);
            }

            public static final class MoldFragmentsParser {
                private MoldFragmentsParser() {
                }

                /**
                 * Builds the fragment with ConsumableMoldFragment.Companion.map inside
                 * readFragment. A null result fails checkNotNull, so a mold without fragment data
                 * aborts parsing instead of producing an empty wrapper.
                 */
                public final MoldFragments parse(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    Object fragment = responseReader.readFragment(MoldFragments.responseFields[0], (Function1<ResponseReader, ConsumableMoldFragment>) reader -> {
                        Intrinsics.checkNotNullParameter(reader, "reader");
                        return ConsumableMoldFragment.Companion.map(reader);
                    });
                    Intrinsics.checkNotNull(fragment);
                    return new MoldFragments((ConsumableMoldFragment) fragment);
                }

                public MoldFragmentsParser(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }
            }
        }

        /**
         * Both arguments are required; a null typename or fragments throws before any field is
         * assigned.
         */
        public Mold(String typename, MoldFragments moldFragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(moldFragments, "fragments");
            this.typename = typename;
            this.fragments = moldFragments;
        }

        public final MoldFragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes __typename first, then runs the fragments marshaller on the same writer, so the
         * fragment's fields land beside __typename in the mold object rather than in a further
         * nested object.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.writeString(Mold.getResponseFields()[0], Mold.this.getTypename());
                    Mold.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            return "Mold(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public int hashCode() {
            // 31-multiplier combination. For example, a typename hashing to 2 and fragments
            // hashing to 5 give 2*31+5 = 67.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Mold)) {
                return false;
            }
            Mold mold = (Mold) obj;
            return Intrinsics.areEqual(this.typename, mold.typename) && Intrinsics.areEqual(this.fragments, mold.fragments);
        }

        public static final ResponseField[] getResponseFields() {
            return responseFields;
        }

        public static final class MoldParser {
            private MoldParser() {
            }

            /**
             * Reads __typename, failing if it is null, then hands the same reader to
             * MoldFragments.parser, matching the order the marshaller writes in.
             */
            public final Mold parse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                Object typename = responseReader.readString(Mold.responseFields[0]);
                Intrinsics.checkNotNull(typename);
                return new Mold((String) typename, MoldFragments.parser.parse(responseReader));
            }

            public MoldParser(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    public static final class ConsumableFragmentParser {
        private ConsumableFragmentParser() {
        }

        /**
         * Reads the fields in responseFields order. Only __typename is forced non-null. Mold and
         * amount may come back null and are passed to the constructor as they are.
         */
        public final ConsumableFragment parse(ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "reader");
            Object typename = responseReader.readString(ConsumableFragment.responseFields[0]);
            Intrinsics.checkNotNull(typename);
            return new ConsumableFragment((String) typename, responseReader.readObject(ConsumableFragment.responseFields[1], (Function1<ResponseReader, Mold>) reader -> {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Runs on the reader readObject supplies for the nested mold object, not on the
                // outer reader.
                return Mold.parser.parse(reader);
            }), responseReader.readInt(ConsumableFragment.responseFields[2]));
        }

        public ConsumableFragmentParser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Only typename is checked; mold and amount are accepted as null.
     */
    public ConsumableFragment(String typename, Mold mold, Integer amount) {
        Intrinsics.checkNotNullParameter(typename, "__typename");
        this.typename = typename;
        this.mold = mold;
        this.amount = amount;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final Mold getMold() {
        return this.mold;
    }

    public final Integer getAmount() {
        return this.amount;
    }

    /**
     * Writes the three fields in index order. A null mold goes out as writeObject with a null
     * marshaller, and a null amount is passed to writeInt as null.
     */
    public final ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                writer.writeString(ConsumableFragment.getResponseFields()[0], ConsumableFragment.this.getTypename());
                ResponseField field = ConsumableFragment.getResponseFields()[1];
                Mold mold = ConsumableFragment.this.getMold();
                writer.writeObject(field, mold != null ? mold.marshaller() : null);
                writer.writeInt(ConsumableFragment.getResponseFields()[2], ConsumableFragment.this.getAmount());
            }
        };
    }

    public String toString() {
        return "ConsumableFragment(__typename=" + this.typename + ", mold=" + this.mold + ", amount=" + this.amount + ")";
    }

    public int hashCode() {
        // Null fields contribute 0. Example: typename hash 7, mold null and amount 3 give
        // ((7*31)+0)*31+3 = 6730.
        int hashCode = ((this.typename.hashCode() * 31) + (this.mold == null ? 0 : this.mold.hashCode())) * 31;
        Integer num = this.amount;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumableFragment)) {
            return false;
        }
        ConsumableFragment consumableFragment = (ConsumableFragment) obj;
        // Intrinsics.areEqual treats two nulls as equal, so fragments that both lack mold or
        // amount can still match.
        return Intrinsics.areEqual(this.typename, consumableFragment.typename) && Intrinsics.areEqual(this.mold, consumableFragment.mold) && Intrinsics.areEqual(this.amount, consumableFragment.amount);
    }

    public static final ResponseField[] getResponseFields() {
        return responseFields;
    }
}
