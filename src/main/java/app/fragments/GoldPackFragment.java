/*
 * Maps a GoldPackType fragment of ten values, one of them a nested lottie_resource object, between
 * a GraphQL response and immutable Java objects. Parsing runs top-down. GoldPackFragmentParser
 * reads the scalar fields in array order and hands lottie_resource to LottieResourceReader. That
 * reader calls LottieResource's parser, which reads the spread lottieResourceFragment through
 * Fragments and LottieResourceFragmentReader. Writing mirrors that path through the marshaller
 * method at each level. Each level keeps its own static fields array, and its index positions must
 * match the order used by both that level's parser and its marshaller.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoldPackFragment {
    // GraphQL definition of this fragment
    @NotNull
    private static final String document = "fragment goldPackFragment on GoldPackType {\n"
            +
            "  __typename\n"
            +
            "  amount\n"
            +
            "  description\n"
            +
            "  description_key\n"
            +
            "  id\n"
            +
            "  in_store_id\n"
            +
            "  lottie_resource {\n"
            +
            "    __typename\n"
            +
            "    ...lottieResourceFragment\n"
            +
            "  }\n"
            +
            "  name\n"
            +
            "  name_key\n"
            +
            "  price\n"
            +
            '}';
    private final String typename;
    private final Integer amount;
    private final String description;
    private final String descriptionKey;
    private final Integer id;
    private final String inStoreId;
    private final LottieResource lottieResource;
    private final String name;
    private final String nameKey;
    private final Double price;

    /**
     * Nullable flags: typename, description_key and name_key are declared non-null, while amount,
     * description, id, in_store_id, lottie_resource, name and price may be null. lottie_resource
     * is an object field whose contents come from a nested reader. Parse and marshal rely on
     * indices 0 to 9.
     */
    private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("amount", "amount", null, true, null), ResponseField.Companion.forString("description", "description", null, true, null), ResponseField.Companion.forString("description_key", "description_key", null, false, null), ResponseField.Companion.forInt("id", "id", null, true, null), ResponseField.Companion.forString("in_store_id", "in_store_id", null, true, null), ResponseField.Companion.forObject("lottie_resource", "lottie_resource", null, true, null), ResponseField.Companion.forString("name", "name", null, true, null), ResponseField.Companion.forString("name_key", "name_key", null, false, null), ResponseField.Companion.forDouble("price", "price", null, true, null)};
    /**
     * Shared stateless parser; LottieResource and Fragments below follow the same Companion
     * pattern.
     */
    public static final GoldPackFragment.GoldPackFragmentParser Companion = new GoldPackFragment.GoldPackFragmentParser(null);
    @NotNull
    public final String getTypename() {
        return typename;
    }

    public final Integer getAmount() {
        return amount;
    }

    public final String getDescription() {
        return description;
    }

    @NotNull
    public final String getDescriptionKey() {
        return descriptionKey;
    }

    public final Integer getId() {
        return id;
    }

    public final String getInStoreId() {
        return inStoreId;
    }

    /**
     * Null when the response carried no lottie_resource object.
     */
    public final GoldPackFragment.LottieResource getLottieResource() {
        return lottieResource;
    }

    public final String getName() {
        return name;
    }

    @NotNull
    public final String getNameKey() {
        return nameKey;
    }

    public final Double getPrice() {
        return price;
    }

    /**
     * Stores the values as given with no checks; the non-null annotations are the only guard on
     * the three required strings.
     */
    public GoldPackFragment(@NotNull String typename, Integer amount, String description, @NotNull String descriptionKey, Integer id, String inStoreId, GoldPackFragment.LottieResource lottieResource, String name, @NotNull String nameKey, Double price) {
        this.typename = typename;
        this.amount = amount;
        this.description = description;
        this.descriptionKey = descriptionKey;
        this.id = id;
        this.inStoreId = inStoreId;
        this.lottieResource = lottieResource;
        this.name = name;
        this.nameKey = nameKey;
        this.price = price;
    }

    public static final class GoldPackFragmentParser {
        @NotNull
        public final GoldPackFragment parse(@NotNull ResponseReader reader) {
            // Reads proceed strictly by index, from 0 to 9. Inserting a field means shifting every
            // later index in parse and in marshal alike.
            String typename = reader.readString(GoldPackFragment.getFields()[0]);
            Integer amount = reader.readInt(GoldPackFragment.getFields()[1]);
            String description = reader.readString(GoldPackFragment.getFields()[2]);
            String descriptionKey = reader.readString(GoldPackFragment.getFields()[3]);
            Integer id = reader.readInt(GoldPackFragment.getFields()[4]);
            String inStoreId = reader.readString(GoldPackFragment.getFields()[5]);
            // The nested object is built by LottieResourceReader, which runs LottieResource's
            // parser on the reader that readObject supplies.
            GoldPackFragment.LottieResource lottieResource = reader.readObject(GoldPackFragment.getFields()[6], LottieResourceReader.INSTANCE);
            String name = reader.readString(GoldPackFragment.getFields()[7]);
            String nameKey = reader.readString(GoldPackFragment.getFields()[8]);
            Double price = reader.readDouble(GoldPackFragment.getFields()[9]);
            // Arguments must follow the constructor signature. Swapping two values of the same
            // type, such as name and nameKey, would still compile but would mix up the data.
            return new GoldPackFragment(typename, amount, description, descriptionKey, id, inStoreId, lottieResource, name, nameKey, price);
        }

        private GoldPackFragmentParser() {
        }

        /**
         * A public constructor with an unused marker argument; it only forwards to the private
         * one, which is how the static Companion gets created.
         */
        public GoldPackFragmentParser(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(@NotNull ResponseWriter writer) {
                // Nullable scalars such as amount and price are written through as null without
                // checks.
                writer.writeString(GoldPackFragment.getFields()[0], typename);
                writer.writeInt(GoldPackFragment.getFields()[1], amount);
                writer.writeString(GoldPackFragment.getFields()[2], description);
                writer.writeString(GoldPackFragment.getFields()[3], descriptionKey);
                writer.writeInt(GoldPackFragment.getFields()[4], id);
                writer.writeString(GoldPackFragment.getFields()[5], inStoreId);
                // A null lottieResource is written as a null object; otherwise its own marshaller
                // writes the nested fields.
                ResponseField field = GoldPackFragment.getFields()[6];
                GoldPackFragment.LottieResource resource = lottieResource;
                writer.writeObject(field, resource != null ? resource.marshaller() : null);
                writer.writeString(GoldPackFragment.getFields()[7], name);
                writer.writeString(GoldPackFragment.getFields()[8], nameKey);
                writer.writeDouble(GoldPackFragment.getFields()[9], price);
            }
        };
    }

    @Override
    public boolean equals(@Nullable Object p1) {
        // Null-safe comparison of all ten values. lottieResource delegates to
        // LottieResource.equals, which compares its typename and fragments in turn.
        return this == p1 ?
                true
                :
                p1 instanceof GoldPackFragment ?
                        Intrinsics.areEqual(typename, ((GoldPackFragment) p1).typename)
                                &&
                                Intrinsics.areEqual(amount, ((GoldPackFragment) p1).amount)
                                &&
                                Intrinsics.areEqual(description, ((GoldPackFragment) p1).description)
                                &&
                                Intrinsics.areEqual(descriptionKey, ((GoldPackFragment) p1).descriptionKey)
                                &&
                                Intrinsics.areEqual(id, ((GoldPackFragment) p1).id)
                                &&
                                Intrinsics.areEqual(inStoreId, ((GoldPackFragment) p1).inStoreId)
                                &&
                                Intrinsics.areEqual(lottieResource, ((GoldPackFragment) p1).lottieResource)
                                &&
                                Intrinsics.areEqual(name, ((GoldPackFragment) p1).name)
                                &&
                                Intrinsics.areEqual(nameKey, ((GoldPackFragment) p1).nameKey)
                                &&
                                Intrinsics.areEqual(price, ((GoldPackFragment) p1).price)
                        :
                        false;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain over all ten values in declaration order, with 0 for each
        // null optional value. typename, descriptionKey and nameKey are dereferenced directly. The
        // int arithmetic overflows and wraps for ordinary values, which does not matter, because
        // only agreement with equals is required.
        int result = typename.hashCode();
        result =
                (
                        (
                                result * 31
                                        +
                                        (amount != null ? amount.hashCode() : 0))
                                *
                                31
                                +
                        (description != null ? description.hashCode() : 0))
                * 31;
        result =
                (
                        (
                                result
                                        +
                                        descriptionKey.hashCode())
                                *
                                31
                                +
                        (id != null ? id.hashCode() : 0))
                * 31;
        // From here the chain continues one step at a time: add the next value's hash, then
        // multiply by 31.
        result += inStoreId != null ? inStoreId.hashCode() : 0;
        result *= 31;
        result += lottieResource != null ? lottieResource.hashCode() : 0;
        result *= 31;
        result += name != null ? name.hashCode() : 0;
        // Example of the tail: if result is 1 before this line, nameKey hashes to 2 and price is
        // null, then (1*31+2)*31 + 0 = 1023 is returned.
        result = (result * 31 + nameKey.hashCode()) * 31;
        return result + (price != null ? price.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        // The keys use the GraphQL field names, and the nested lottie_resource prints through
        // LottieResource.toString.
        return "GoldPackFragment(__typename=" + typename + ", amount=" + amount + ", description=" + description + ", description_key=" + descriptionKey + ", id=" + id + ", in_store_id=" + inStoreId + ", lottie_resource=" + lottieResource + ", name=" + name + ", name_key=" + nameKey + ", price=" + price + ')';
    }

    public static final ResponseField[] getFields() {
        return fields;
    }

    /**
     * Wrapper for the lottie_resource object, holding its own __typename plus a Fragments holder
     * for the lottieResourceFragment spread on that same object.
     */
    public static final class LottieResource {
        private final String typename;
        private final GoldPackFragment.LottieResource.Fragments fragments;
        @NotNull
        public final String getTypename() {
            return typename;
        }

        @NotNull
        public final GoldPackFragment.LottieResource.Fragments getFragments() {
            return fragments;
        }

        /**
         * Parse and marshal use only index 0 of this array.
         */
        private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        public static final GoldPackFragment.LottieResource.LottieResourceParser Companion = new GoldPackFragment.LottieResource.LottieResourceParser(null);
        /**
         * Both values are required, and hashCode dereferences both.
         */
        public LottieResource(@NotNull String typename, @NotNull GoldPackFragment.LottieResource.Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        @NotNull
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    writer.writeString(GoldPackFragment.LottieResource.getFields()[0], typename);
                    // The fragment is written into this same writer rather than as a nested
                    // object, because the fields of a spread fragment sit directly on the
                    // lottie_resource object in the response.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(@Nullable Object p1) {
            return this == p1 ?
                    true
                    :
                    p1 instanceof GoldPackFragment.LottieResource ?
                            Intrinsics.areEqual(typename, ((GoldPackFragment.LottieResource) p1).typename)
                                    &&
                                    Intrinsics.areEqual(fragments, ((GoldPackFragment.LottieResource) p1).fragments)
                            :
                            false;
        }

        @Override
        public int hashCode() {
            // Example: a typename hash of 2 and a fragments hash of 5 give 2*31+5 = 67.
            return typename.hashCode() * 31 + fragments.hashCode();
        }


        public static final ResponseField[] getFields() {
            return fields;
        }

        public static final class LottieResourceParser {
            @NotNull
            public final GoldPackFragment.LottieResource parse(@NotNull ResponseReader reader) {
                String typename = reader.readString(GoldPackFragment.LottieResource.getFields()[0]);
                // Fragments is parsed from this same reader, so the fragment's fields are read
                // from the lottie_resource object itself.
                GoldPackFragment.LottieResource.Fragments fragments = Fragments.Companion.parse(reader);
                return new GoldPackFragment.LottieResource(typename, fragments);
            }

            private LottieResourceParser() {
            }

            public LottieResourceParser(DefaultConstructorMarker marker) {
                this();
            }
        }

        @NotNull
        public String toString() {
            // Prints under the name Lottie_resource and nests Fragments.toString.
            return "Lottie_resource(__typename=" + typename + ", fragments=" + fragments + ')';
        }


        /**
         * Holds the lottieResourceFragment spread on the lottie_resource object; the single
         * forFragment entry in its fields array is what readFragment is given.
         */
        public static final class Fragments {
            private final LottieResourceFragment lottieResourceFragment;

            @NotNull
            public final LottieResourceFragment getLottieResourceFragment() {
                return lottieResourceFragment;
            }

            private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
            public static final Fragments.FragmentsParser Companion = new Fragments.FragmentsParser(null);

            /**
             * Required: FragmentsParser passes the cast result of readFragment here, and hashCode
             * dereferences this field.
             */
            public Fragments(@NotNull LottieResourceFragment lottieResourceFragment) {
                this.lottieResourceFragment = lottieResourceFragment;
            }

            public static final class FragmentsParser {
                @NotNull
                public final GoldPackFragment.LottieResource.Fragments parse(@NotNull ResponseReader reader) {
                    // readFragment returns a plain object built by LottieResourceFragmentReader,
                    // hence the cast; the constructor requires the result to be non-null.
                    LottieResourceFragment lottieResourceFragment = (LottieResourceFragment) reader.readFragment(GoldPackFragment.LottieResource.Fragments.getFields()[0], LottieResourceFragmentReader.INSTANCE);
                    return new GoldPackFragment.LottieResource.Fragments(lottieResourceFragment);
                }

                private FragmentsParser() {
                }

                public FragmentsParser(DefaultConstructorMarker marker) {
                    this();
                }
            }

            @NotNull
            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(@NotNull ResponseWriter writer) {
                        // writeFragment writes the fragment's own fields directly, with no field
                        // name of its own.
                        writer.writeFragment(lottieResourceFragment.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(@Nullable Object p1) {
                // Checks identity first, then does a null-safe comparison of the single fragment
                // value.
                return this == p1 ?
                        true
                        :
                        p1 instanceof GoldPackFragment.LottieResource.Fragments ?
                                Intrinsics.areEqual(lottieResourceFragment, ((GoldPackFragment.LottieResource.Fragments) p1).lottieResourceFragment)
                                :
                                false;
            }

            @Override
            public int hashCode() {
                // Delegates entirely to the fragment, matching equals, which compares only that
                // value.
                return lottieResourceFragment.hashCode();
            }


            @NotNull
            public String toString() {
                return "Fragments(lottieResourceFragment=" + lottieResourceFragment + ')';
            }


            public static final ResponseField[] getFields() {
                return fields;
            }
        }
    }
}
