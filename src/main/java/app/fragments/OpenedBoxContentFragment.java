/*
 * Holds one box-content entry of a GraphQL response and converts it both ways between Apollo's
 * reader and writer. The entry has a type name, an amount, an is_new flag and a nested item.
 * Companion.map reads the four fields by their index in the static fields array and hands the item
 * object to ItemReader, which calls Item.Companion.map. That reads the item's __typename and then
 * Item.Fragments, where each of three type-conditioned fragment fields may yield a consumable,
 * gear or coin fragment. The getMarshaller methods write the same tree back out in the same field
 * order, so reading and writing share every fields index.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class OpenedBoxContentFragment {
    public static final Companion Companion = new Companion(null);
    private static final ResponseField[] fields;
    /**
     * Holds the fragment's GraphQL text: the three scalar fields plus an item selection that
     * spreads consumableFragment, gearItemFragment and coinFragment.
     */
    private static final String QUERY_DOCUMENT = "fragment openedBoxContentFragment on BoxContent {\n  __typename\n  amount\n  is_new\n  item {\n    __typename\n    ...consumableFragment\n    ...gearItemFragment\n    ...coinFragment\n  }\n}";
    /**
     * Nullable because the amount field is declared optional; a missing value stays null here and
     * is written back as null.
     */
    private final Integer amount;
    private final Item item;
    /**
     * Nullable like amount; it is exposed through is_new() under the raw field name.
     */
    private final Boolean is_new;
    private final String typename;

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
         * Reads the fields in array order: index 0 is __typename, 1 is amount, 2 is is_new and 3
         * is item.
         */
        public final OpenedBoxContentFragment map(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String __typename = reader.readString(OpenedBoxContentFragment.getFields()[0]);
            // A response without __typename stops here with a NullPointerException instead of
            // building a fragment with a null type name.
            Intrinsics.checkNotNull(__typename);
            // The item field is declared optional, so readObject may return null for it; otherwise
            // ItemReader maps the nested object through Item.Companion.map.
            return new OpenedBoxContentFragment(__typename, reader.readInt(OpenedBoxContentFragment.getFields()[1]), reader.readBoolean(OpenedBoxContentFragment.getFields()[2]), reader.readObject(OpenedBoxContentFragment.getFields()[3], ItemReader.INSTANCE));
        }
    }

    /**
     * The nested item object: its type name plus whichever of the consumable, gear or coin
     * fragments the reader returned for it.
     */
    public static final class Item {
        public static final Companion Companion = new Companion(null);
        /**
         * Holds two identical required __typename string fields; map and the marshaller only ever
         * use index 0.
         */
        private static final ResponseField[] fields;
        private final Fragments fragments;
        private final String typename;

        /**
         * Holds the item's three fragment spreads; each reference is null when the reader returned
         * no fragment for its field.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            // One fragment field per possible item type
            private static final ResponseField[] fields = {ResponseField.Companion.forFragment("__typename", "__typename", kotlin.collections.CollectionsKt.listOf(ResponseField.Condition.Companion.typeCondition(new String[]{"Consumable"}))), ResponseField.Companion.forFragment("__typename", "__typename", kotlin.collections.CollectionsKt.listOf(ResponseField.Condition.Companion.typeCondition(new String[]{"Gear"}))), ResponseField.Companion.forFragment("__typename", "__typename", kotlin.collections.CollectionsKt.listOf(ResponseField.Condition.Companion.typeCondition(new String[]{"Coin"})))};
            private final CoinFragment coinFragment;
            private final ConsumableFragment consumableFragment;
            private final GearItemFragment gearItemFragment;

            public static final class Companion {
                private Companion() {
                }

                public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * Reads all three fragment fields from the same reader in a fixed order:
                 * consumable at index 0, gear at 1 and coin at 2. The Consumable, Gear and Coin
                 * type conditions on those fields are what the reader resolves against. Results
                 * are stored without a null check.
                 */
                public final Fragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    return new Fragments(reader.readFragment(Fragments.getFields()[0], ConsumableFragmentReader.INSTANCE), reader.readFragment(Fragments.getFields()[1], GearItemFragmentReader.INSTANCE), reader.readFragment(Fragments.getFields()[2], CoinFragmentReader.INSTANCE));
                }
            }

            /**
             * The argument order matches the field indices 0, 1 and 2 used by map, and each
             * argument may be null.
             */
            public Fragments(ConsumableFragment consumableFragment2, GearItemFragment gearItemFragment2, CoinFragment coinFragment2) {
                this.consumableFragment = consumableFragment2;
                this.gearItemFragment = gearItemFragment2;
                this.coinFragment = coinFragment2;
            }

            public static final ResponseField[] getFields() {
                return fields;
            }

            public final CoinFragment getCoinFragment() {
                return this.coinFragment;
            }

            public final ConsumableFragment getConsumableFragment() {
                return this.consumableFragment;
            }

            public final GearItemFragment getGearItemFragment() {
                return this.gearItemFragment;
            }

            /**
             * Writes each fragment through its own marshaller, in the same consumable, gear, coin
             * order as map; an absent fragment is passed to writeFragment as null.
             */
            public final ResponseFieldMarshaller getMarshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        ConsumableFragment consumableFragment2 = Fragments.this.getConsumableFragment();
                        writer.writeFragment(consumableFragment2 != null ? consumableFragment2.marshaller() : null);
                        GearItemFragment gearItemFragment2 = Fragments.this.getGearItemFragment();
                        writer.writeFragment(gearItemFragment2 != null ? gearItemFragment2.marshaller() : null);
                        CoinFragment coinFragment2 = Fragments.this.getCoinFragment();
                        writer.writeFragment(coinFragment2 != null ? coinFragment2.marshaller() : null);
                    }
                };
            }

            /**
             * Two Fragments are equal when all three references are pairwise equal under
             * Intrinsics.areEqual, which counts two nulls as equal.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Fragments)) {
                    return false;
                }
                Fragments fragments2 = (Fragments) other;
                if (!Intrinsics.areEqual(this.consumableFragment, fragments2.consumableFragment)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.gearItemFragment, fragments2.gearItemFragment)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.coinFragment, fragments2.coinFragment)) {
                    return false;
                }
                return true;
            }

            /**
             * Combines the three hashes as ((c*31)+g)*31+k, using 0 for a null fragment and
             * letting int overflow wrap. With c=1, g=2 and k=3 this gives (31+2)*31+3 = 1026; with
             * all three null it gives 0.
             */
            public int hashCode() {
                ConsumableFragment consumableFragment2 = this.consumableFragment;
                int i = 0;
                int hashCode = (consumableFragment2 != null ? consumableFragment2.hashCode() : 0) * 31;
                GearItemFragment gearItemFragment2 = this.gearItemFragment;
                int hashCode2 = (hashCode + (gearItemFragment2 != null ? gearItemFragment2.hashCode() : 0)) * 31;
                CoinFragment coinFragment2 = this.coinFragment;
                if (coinFragment2 != null) {
                    i = coinFragment2.hashCode();
                }
                return hashCode2 + i;
            }

            public String toString() {
                return "Fragments(consumableFragment=" + this.consumableFragment + ", gearItemFragment=" + this.gearItemFragment + ", coinFragment=" + this.coinFragment + ")";
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads the item's __typename at index 0 and throws a NullPointerException if it is
             * absent. It then reads the fragments from the same reader.
             */
            public final Item map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String __typename = reader.readString(Item.getFields()[0]);
                Intrinsics.checkNotNull(__typename);
                // Fragments.Companion.map always returns an object, so an Item built here never
                // has null fragments, which meets the constructor's check.
                return new Item(__typename, Fragments.Companion.map(reader));
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
        }

        /**
         * Both arguments are required; a null for either one throws at once.
         */
        public Item(String __typename, Fragments fragments2) {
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
         * Writes the type name with field 0, then lets the fragments marshaller write into the
         * same writer. The fragment output therefore sits beside __typename at the item level, not
         * in a nested object.
         */
        public final ResponseFieldMarshaller getMarshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(Item.getFields()[0], Item.this.getTypename());
                    Item.this.getFragments().getMarshaller().marshal(writer);
                }
            };
        }

        /**
         * Compares the type name first, then the fragments, each with null-aware equality.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item item = (Item) other;
            if (!Intrinsics.areEqual(this.typename, item.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fragments, item.fragments)) {
                return false;
            }
            return true;
        }

        /**
         * typename hash times 31 plus the fragments hash; neither can be null because the
         * constructor rejects null.
         */
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public String toString() {
            return "Item(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }

    static {
        // Index order here binds map and the marshaller: 0 is __typename (required), then 1
        // amount, 2 is_new and 3 item, all three optional.
        ResponseField.Companion builder = ResponseField.Companion;
        fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forInt("amount", "amount", null, true, null), builder.forBoolean("is_new", "is_new", null, true, null), builder.forObject("item", "item", null, true, null)};
    }

    /**
     * Only __typename is checked for null; amount, is_new and item may each be null.
     */
    public OpenedBoxContentFragment(String __typename, Integer amount2, Boolean is_new2, Item item2) {
        Intrinsics.checkNotNullParameter(__typename, "__typename");
        this.typename = __typename;
        this.amount = amount2;
        this.is_new = is_new2;
        this.item = item2;
    }

    public static final ResponseField[] getFields() {
        return fields;
    }

    public final Integer getAmount() {
        return this.amount;
    }

    public final Item getItem() {
        return this.item;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final Boolean is_new() {
        return this.is_new;
    }

    /**
     * Compares the four fields in declaration order with null-aware equality; the first mismatch
     * returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenedBoxContentFragment)) {
            return false;
        }
        OpenedBoxContentFragment openedBoxContentFragment = (OpenedBoxContentFragment) other;
        if (!Intrinsics.areEqual(this.typename, openedBoxContentFragment.typename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, openedBoxContentFragment.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.is_new, openedBoxContentFragment.is_new)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item, openedBoxContentFragment.item)) {
            return false;
        }
        return true;
    }

    /**
     * Writes fields 0 to 3 in the same order map reads them; a null item is written as a null
     * object instead of calling its marshaller.
     */
    public ResponseFieldMarshaller getMarshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(OpenedBoxContentFragment.getFields()[0], OpenedBoxContentFragment.this.getTypename());
                writer.writeInt(OpenedBoxContentFragment.getFields()[1], OpenedBoxContentFragment.this.getAmount());
                writer.writeBoolean(OpenedBoxContentFragment.getFields()[2], OpenedBoxContentFragment.this.is_new());
                ResponseField field = OpenedBoxContentFragment.getFields()[3];
                Item item2 = OpenedBoxContentFragment.this.getItem();
                writer.writeObject(field, item2 != null ? item2.getMarshaller() : null);
            }
        };
    }

    /**
     * Folds the fields as ((t*31+a)*31+b)*31+i, using 0 for each null, with int overflow wrapping.
     * Take a type name hash h, amount 2, and is_new and item both null: the result is h*29791 +
     * 1922. Integer's hash is its value, and Boolean's is 1231 for true and 1237 for false.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = (this.typename.hashCode() * 31) + (this.amount != null ? this.amount.hashCode() : 0);
        Boolean bool = this.is_new;
        int hashCode2 = (hashCode * 31) + (bool != null ? bool.hashCode() : 0);
        Item item2 = this.item;
        if (item2 != null) {
            i = item2.hashCode();
        }
        return (hashCode2 * 31) + i;
    }

    public String toString() {
        return "OpenedBoxContentFragment(__typename=" + this.typename + ", amount=" + ((Object) this.amount) + ", is_new=" + this.is_new + ", item=" + this.item + ")";
    }
}
