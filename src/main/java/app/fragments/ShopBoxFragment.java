/*
 * Maps a Box fragment, holding a type name and an optional mold object, between a GraphQL response
 * and immutable Java objects. ShopBoxFragmentParser reads __typename, then passes the mold object
 * to MoldReader, which runs Mold's parser. That parser reads the mold's __typename and builds
 * Fragments, which reads the spread boxMoldFragment through BoxMoldFragmentReader. Writing goes
 * back down the same chain of marshaller methods, and the mold's fragment is written into the same
 * writer as the mold itself. Every level indexes its own static fields array, so those positions
 * must match between parse and marshal.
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

public final class ShopBoxFragment {
    // GraphQL definition of this fragment
    @NotNull
    private static final String document = "fragment shopBoxFragment on Box {\n  __typename\n  mold {\n    __typename\n    ...boxMoldFragment\n  }\n}";
    private final String typename;
    private final Mold mold;
    @NotNull
    public final String getTypename() {
        return typename;
    }

    public final Mold getMold() {
        return mold;
    }

    /**
     * Index 0 is the required __typename and index 1 is the nullable mold object; parse and
     * marshal both address them by these positions.
     */
    private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("mold", "mold", null, true, null)};
    public static final ShopBoxFragment.ShopBoxFragmentParser Companion = new ShopBoxFragment.ShopBoxFragmentParser(null);

    /**
     * mold may be null when the response has none; typename is annotated non-null, and hashCode
     * dereferences it.
     */
    public ShopBoxFragment(@NotNull String typename, Mold mold) {
        this.typename = typename;
        this.mold = mold;
    }

    public static final class ShopBoxFragmentParser {
        @NotNull
        public final ShopBoxFragment parse(@NotNull ResponseReader reader) {
            String typename = reader.readString(ShopBoxFragment.getFields()[0]);
            // MoldReader builds the Mold from the reader that readObject supplies for the nested
            // object.
            Mold mold = reader.readObject(ShopBoxFragment.getFields()[1], MoldReader.INSTANCE);
            return new ShopBoxFragment(typename, mold);
        }

        private ShopBoxFragmentParser() {
        }

        public ShopBoxFragmentParser(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(@NotNull ResponseWriter writer) {
                writer.writeString(ShopBoxFragment.getFields()[0], typename);
                ResponseField field = ShopBoxFragment.getFields()[1];
                ShopBoxFragment.Mold currentMold = mold;
                // A null mold is written as a null object; otherwise Mold's marshaller fills in
                // its fields.
                writer.writeObject(field, currentMold != null ? currentMold.marshaller() : null);
            }
        };
    }

    @Override
    public boolean equals(@Nullable Object p1) {
        // Null-safe comparison; mold equality descends through Mold.equals into Fragments and
        // finally into BoxMoldFragment.equals.
        return this == p1 ?
                true
                :
                p1 instanceof ShopBoxFragment ?
                        Intrinsics.areEqual(typename, ((ShopBoxFragment) p1).typename)
                                &&
                                Intrinsics.areEqual(mold, ((ShopBoxFragment) p1).mold)
                        :
                        false;
    }

    @Override
    public int hashCode() {
        // Example: a typename hash of 10 and a null mold give 10*31 + 0 = 310.
        int result = typename.hashCode() * 31;
        Mold currentMold = mold;
        result += currentMold != null ? currentMold.hashCode() : 0;
        return result;
    }

    @NotNull
    public String toString() {
        return "ShopBoxFragment(__typename=" + typename + ", mold=" + mold + ')';
    }

    public static final ResponseField[] getFields() {
        return fields;
    }

    /**
     * Wrapper for the mold object, holding its own __typename plus the boxMoldFragment spread on
     * that same object.
     */
    public static final class Mold {
        private final String typename;
        private final Mold.Fragments fragments;
        @NotNull
        public final String getTypename() {
            return typename;
        }

        @NotNull
        public final Mold.Fragments getFragments() {
            return fragments;
        }

        /**
         * Parse and marshal use only index 0 of this array.
         */
        private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        public static final Mold.MoldParser Companion = new Mold.MoldParser(null);
        public Mold(@NotNull String typename, @NotNull Mold.Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        @NotNull
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    writer.writeString(ShopBoxFragment.Mold.getFields()[0], typename);
                    // Writes the fragment's fields into this same writer, because the fields of a
                    // spread fragment sit directly on the mold object rather than under a field of
                    // their own.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(@Nullable Object p1) {
            return this == p1 ?
                    true
                    :
                    p1 instanceof ShopBoxFragment.Mold ?
                            Intrinsics.areEqual(typename, ((ShopBoxFragment.Mold) p1).typename)
                                    &&
                                    Intrinsics.areEqual(fragments, ((ShopBoxFragment.Mold) p1).fragments)
                            :
                            false;
        }

        @Override
        public int hashCode() {
            // Both parts are required and dereferenced. A typename hash of 4 with a fragments hash
            // of 1 gives 4*31+1 = 125.
            return typename.hashCode() * 31 + fragments.hashCode();
        }


        public static final ResponseField[] getFields() {
            return fields;
        }

        public static final class MoldParser {
            @NotNull
            public final ShopBoxFragment.Mold parse(@NotNull ResponseReader reader) {
                String typename = reader.readString(ShopBoxFragment.Mold.getFields()[0]);
                // Fragments reads from this same reader, so the fragment is built from the mold
                // object's own fields.
                Mold.Fragments fragments = Fragments.Companion.parse(reader);
                return new ShopBoxFragment.Mold(typename, fragments);
            }

            private MoldParser() {
            }

            /**
             * A public constructor with an unused marker argument; it only forwards to the private
             * one so that the static Companion can be created.
             */
            public MoldParser(DefaultConstructorMarker marker) {
                this();
            }
        }

        @NotNull
        public String toString() {
            return "Mold(__typename=" + typename + ", fragments=" + fragments + ')';
        }


        /**
         * Holds the boxMoldFragment spread; its only fields entry is the forFragment descriptor
         * handed to readFragment.
         */
        public static final class Fragments {
            private final BoxMoldFragment boxMoldFragment;

            @NotNull
            public final BoxMoldFragment getBoxMoldFragment() {
                return boxMoldFragment;
            }

            private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
            public static final Mold.Fragments.FragmentsParser Companion = new Mold.Fragments.FragmentsParser(null);

            public Fragments(@NotNull BoxMoldFragment boxMoldFragment) {
                this.boxMoldFragment = boxMoldFragment;
            }

            public static final class FragmentsParser {
                @NotNull
                public final ShopBoxFragment.Mold.Fragments parse(@NotNull ResponseReader reader) {
                    // The result of readFragment is cast to BoxMoldFragment, the type that
                    // BoxMoldFragmentReader returns; the constructor requires it to be non-null.
                    BoxMoldFragment boxMoldFragment = (BoxMoldFragment) reader.readFragment(ShopBoxFragment.Mold.Fragments.getFields()[0], BoxMoldFragmentReader.INSTANCE);
                    return new ShopBoxFragment.Mold.Fragments(boxMoldFragment);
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
                        // writeFragment takes the fragment's marshaller and writes its fields with
                        // no field name of its own.
                        writer.writeFragment(boxMoldFragment.toMarshaller());
                    }
                };
            }

            @Override
            public boolean equals(@Nullable Object p1) {
                return this == p1 ?
                        true
                        :
                        p1 instanceof ShopBoxFragment.Mold.Fragments ?
                                Intrinsics.areEqual(boxMoldFragment, ((ShopBoxFragment.Mold.Fragments) p1).boxMoldFragment)
                                :
                                false;
            }

            @Override
            public int hashCode() {
                // Matches equals, which compares only boxMoldFragment.
                return boxMoldFragment.hashCode();
            }


            @NotNull
            public String toString() {
                // Nested values print through their own toString, so the output shows the whole
                // chain from Box to Mold to fragment.
                return "Fragments(boxMoldFragment=" + boxMoldFragment + ')';
            }


            public static final ResponseField[] getFields() {
                return fields;
            }
        }
    }
}
