/*
 * Holds one Coin result from a GraphQL response, with a required type name, an optional
 * description and name, and an optional nested Lottie resource, and converts it to and from
 * Apollo's reader and writer form. A static fields array at each level describes the response
 * keys. Mapper.read pulls values from a ResponseReader in that array order, and marshaller()
 * writes them back through a ResponseWriter by the same indexes. The nested LottieResource reads
 * its own __typename and then hands the same reader to Fragments, which parses the embedded
 * lottieResourceFragment, so reading and writing descend through three levels in matching order.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CoinFragment {
    /**
     * Both Mapper.read and marshaller() address these descriptors by index, so the order
     * __typename, description, name, lottie_resource must stay fixed.
     */
    private static final ResponseField[] fields;

    /**
     * Nothing is checked here. hashCode dereferences typename directly, so it must be non-null,
     * which Mapper.read enforces; the other three may be null.
     */
    public CoinFragment(String typename, String description, String name, LottieResource lottieResource) {
        this.typename = typename;
        this.description = description;
        this.name = name;
        this.lottieResource = lottieResource;
    }

    /**
     * Shared stateless reader. The null marker only selects the public constructor, which
     * delegates to the private one.
     */
    public final static Mapper mapper = new Mapper(null);

    static {
        // Only __typename has the optional flag false. lottie_resource is an object field, so it
        // is handled through a nested reader and marshaller rather than as a scalar.
        fields = new ResponseField[]{
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString(
                        "description",
                        "description",
                        null,
                        true,
                        null),
                ResponseField.Companion.forString(
                        "name",
                        "name",
                        null,
                        true,
                        null),
                ResponseField.Companion.forObject(
                        "lottie_resource",
                        "lottie_resource",
                        null,
                        true,
                        null)
        };
    }

    /**
     * GraphQL text of the fragment. Its selections follow the fields array order, and the
     * lottie_resource block spreads lottieResourceFragment, which LottieResource.Fragments
     * carries.
     */
    private static final String fragmentDefinition = "fragment coinFragment on Coin {\n" +
            "  __typename\n" +
            "  description\n" +
            "  name\n" +
            "  lottie_resource {\n" +
            "    __typename\n" +
            "    ...lottieResourceFragment\n" +
            "  }\n" +
            "}";

    public final String getDescription() {
        return this.description;
    }

    public final LottieResource getLottieResource() {
        return this.lottieResource;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTypename() {
        return this.typename;
    }

    /**
     * Stops at the first differing field. Intrinsics.areEqual counts two nulls as equal, so two
     * coins that both lack a description still match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof CoinFragment)) {
                return false;
            } else {
                CoinFragment coinFragment = (CoinFragment) other;
                if (!Intrinsics.areEqual(this.typename, coinFragment.typename)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.description, coinFragment.description)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, coinFragment.name)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.lottieResource, coinFragment.lottieResource);
                }
            }
        }
    }

    /**
     * Writes the fields in array order. A missing lottie resource is written as a null object; a
     * present one supplies its own marshaller, so its fields are nested inside lottie_resource.
     */
    public ResponseFieldMarshaller marshaller() {
        ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(CoinFragment.getFields()[0], CoinFragment.this.getTypename());
                writer.writeString(CoinFragment.getFields()[1], CoinFragment.this.getDescription());
                writer.writeString(CoinFragment.getFields()[2], CoinFragment.this.getName());
                ResponseField responseField = CoinFragment.getFields()[3];
                LottieResource lottieResource = CoinFragment.this.getLottieResource();
                writer.writeObject(responseField, lottieResource != null ? lottieResource.marshaller() : null);
            }
        };
    }

    /**
     * Uses the 31-based combination, with 0 for each null nullable field. result is reset to 0 so
     * it becomes the resource term when lottieResource is null. Example: typename "a" (hash 97)
     * with the rest null gives 3007, then 93217, then 2889727, plus 0.
     */
    @Override
    public int hashCode() {
        int result = this.typename.hashCode();
        int i = result * 31;
        String str = this.description;
        result = 0;
        int i2 = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.name;
        i = (i2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        LottieResource lottieResource = this.lottieResource;
        if (lottieResource != null) {
            result = lottieResource.hashCode();
        }
        return i + result;
    }

    @Override
    public String toString() {
        return "CoinFragment(__typename=" + this.typename + ", description=" + this.description + ", name=" + this.name + ", lottie_resource=" + this.lottieResource + ")";
    }

    private final String typename;
    private final String description;
    private final String name;
    private final LottieResource lottieResource;

    public final static class Mapper {
        private Mapper() {
        }

        public Mapper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads in array order. Only __typename is required, and Intrinsics.checkNotNull throws if
         * it is missing; description, name and lottie_resource pass through even when null.
         */
        public final CoinFragment read(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typeName = reader.readString(CoinFragment.getFields()[0]);
            Intrinsics.checkNotNull(typeName);

            String desc = reader.readString(CoinFragment.getFields()[1]);

            String name = reader.readString(CoinFragment.getFields()[2]);

            // The nested object's reader is handed to LottieResource.mapper.read, which consumes
            // that object's own fields.
            LottieResource res = (LottieResource) reader.readObject(CoinFragment.getFields()[3], CoinFragment.LottieResource.mapper::read);

            return new CoinFragment(typeName, desc, name, res);
        }
    }

    /**
     * Value for the lottie_resource object: its __typename plus a Fragments holder for the spread
     * lottieResourceFragment.
     */
    public final static class LottieResource {
        /**
         * Mapper.read and marshaller() use only index 0.
         */
        private static final ResponseField[] fields;

        /**
         * hashCode dereferences both arguments, so neither may be null. Mapper.read passes a
         * checked type name and a Fragments built from a checked fragment.
         */
        public LottieResource(String typename, Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        public final static Mapper mapper = new Mapper(null);

        static {
            ResponseField[] responseFieldArray = new ResponseField[2];
            ResponseField.Companion companion = ResponseField.Companion;
            responseFieldArray[0] = companion.forString("__typename", "__typename", null, false, null);
            responseFieldArray[1] = companion.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null);
            fields = responseFieldArray;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes __typename, then runs the fragment's marshaller on the same writer. The fragment
         * fields therefore sit beside the type name in one object, mirroring how Mapper.read
         * passes its reader to Fragments.
         */
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(LottieResource.getFields()[0], LottieResource.this.getTypename());
                    LottieResource.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        /**
         * Matches when the type names agree and the Fragments holders are equal, which compares
         * the wrapped fragments.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof LottieResource)) {
                    return false;
                } else {
                    LottieResource lottieResource = (LottieResource) other;
                    if (!Intrinsics.areEqual(this.typename, lottieResource.typename)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.fragments, lottieResource.fragments);
                    }
                }
            }
        }

        /**
         * Has no null branches, since both fields are required: the type name hash times 31 plus
         * the fragments hash.
         */
        @Override
        public int hashCode() {
            return ((this.typename.hashCode() * 31) + this.fragments.hashCode());
        }

        @Override
        public String toString() {
            return "Lottie_resource(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        private final String typename;
        private final Fragments fragments;

        public final static class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Requires the type name, then lets Fragments.mapper read from this same reader rather
             * than from a nested object.
             */
            public final LottieResource read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");

                String typeName = reader.readString(LottieResource.getFields()[0]);
                Intrinsics.checkNotNull(typeName);

                Fragments fragments = Fragments.mapper.read(reader);

                return new LottieResource(typeName, fragments);
            }
        }

        /**
         * Holds the one fragment spread inside lottie_resource; equality and hash come solely from
         * that fragment.
         */
        public static final class Fragments {
            private final static ResponseField[] fields;

            static {
                ResponseField[] responseFieldArray = new ResponseField[1];
                responseFieldArray[0] = ResponseField.Companion.forFragment(
                        "__typename",
                        "__typename",
                        null
                );
                fields = responseFieldArray;
            }

            public Fragments(LottieResourceFragment lottieResourceFragment) {
                this.lottieResourceFragment = lottieResourceFragment;
            }

            public final static Mapper mapper = new Mapper(null);

            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // Hands the whole output to the wrapped fragment's marshaller through
                        // writeFragment.
                        writer.writeFragment(Fragments.this.getLottieResourceFragment().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else {
                    if (!(other instanceof Fragments)) {
                        return false;
                    } else {
                        Fragments fragments = (Fragments) other;

                        return Intrinsics.areEqual(this.lottieResourceFragment, fragments.lottieResourceFragment);
                    }
                }
            }

            @Override
            public int hashCode() {
                return lottieResourceFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(lottieResourceFragment=" + lottieResourceFragment + ")";
            }


            public final LottieResourceFragment getLottieResourceFragment() {
                return this.lottieResourceFragment;
            }

            private final LottieResourceFragment lottieResourceFragment;

            public final static class Mapper {
                private Mapper() {
                }

                public Mapper(DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * readFragment supplies a reader for the fragment to the lambda, which parses it
                 * with LottieResourceFragment.parser. The result is typed Object, so it is checked
                 * non-null, throwing otherwise, before the cast.
                 */
                public final Fragments read(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");

                    Object lottieResourceFragmentObj = reader.readFragment(Fragments.getFields()[0], (ResponseReader.ObjectReader<Object>) (reader2) -> {
                        return LottieResourceFragment.parser.map(reader2);
                    });
                    Intrinsics.checkNotNull(lottieResourceFragmentObj);

                    LottieResourceFragment lottieResourceFragment = (LottieResourceFragment)lottieResourceFragmentObj;

                    return new Fragments(lottieResourceFragment);
                }
            }

            public static final ResponseField[] getFields() {
                return fields;
            }
        }

        public static final ResponseField[] getFields() {
            return fields;
        }
    }

    /**
     * Returns the shared array itself, which Mapper and the anonymous marshaller index into.
     */
    public static final ResponseField[] getFields() {
        return fields;
    }
}
