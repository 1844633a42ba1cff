/*
 * Defines the parameterless GetShopItemsQuery GraphQL operation for the Apollo client: its
 * minified document, operation id, name and request body, plus the model its response is read
 * into. A response goes from responseFieldMapper through DataMapper to Data.Mapper. Data.Mapper
 * reads the buyable_boxes and gold_packs lists with the list reader singletons. Each element
 * becomes a BuyableBox or GoldPack2 that holds its __typename and a Fragments wrapper around the
 * parsed shop box or gold pack fragment. The marshallers walk the same path in reverse, writing
 * __typename and then the fragment.
 */
package app.auth;

import app.fragments.GoldPackFragment;
import app.fragments.ShopBoxFragment;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

public final class ShopItemsQuery extends app.graphql.BaseOperation<ShopItemsQuery.Data, ShopItemsQuery.Data, Operation.Variables> implements Query<ShopItemsQuery.Data, ShopItemsQuery.Data, Operation.Variables> {
    /**
     * Has no members; it exists only as the static companion instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Minified once at class load and returned by queryDocument. The fragments it declares have to
     * stay in step with the fragment classes that parse them, because the readers here only
     * delegate to those classes.
     */
    private static final String document = QueryDocumentMinifier.minify("query GetShopItemsQuery {\n  buyable_boxes {\n    __typename\n    ...shopBoxFragment\n  }\n  gold_packs {\n    __typename\n    ...goldPackFragment\n  }\n}\nfragment shopBoxFragment on Box {\n  __typename\n  mold {\n    __typename\n    ...boxMoldFragment\n  }\n}\nfragment boxMoldFragment on BoxMold {\n  __typename\n  id\n  available\n  description\n  description_key\n  name\n  name_key\n  price\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment goldPackFragment on GoldPackType {\n  __typename\n  amount\n  description\n  description_key\n  id\n  in_store_id\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  name\n  name_key\n  price\n}");
    /**
     * Built once and shared; the name it reports matches the operation name declared in the
     * document text.
     */
    private static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "GetShopItemsQuery";
        }
    };

    /**
     * One element of buyable_boxes: the server-supplied __typename plus the parsed
     * shopBoxFragment. The constructor rejects null for either one, so both getters never return
     * null.
     */
    public static final class BuyableBox {
        public static final Mapper Companion = new Mapper(null);
        /**
         * Index 0 describes the required (optional is false) __typename String field that
         * Mapper.map reads and marshaller writes.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        /**
         * Keeps the fragment spread in its own object, so the fragment model is parsed from the
         * same response object as the enclosing box rather than from a nested key.
         */
        public static final class Fragments {
            public static final Mapper Companion = new Mapper(null);
            /**
             * Single fragment field that Mapper.map passes to readFragment along with
             * ShopBoxFragmentReader.
             */
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final ShopBoxFragment shopBoxFragment;

            public static final class Mapper {
                private Mapper() {
                }

                /**
                 * Public constructor that takes a marker so the static Companion can be created;
                 * the marker argument is ignored and the private constructor runs.
                 */
                public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Reads the shop box fragment from the current object. checkNotNull fails the
                 * parse when the reader yields null, which upholds the constructor's non-null rule
                 * before the constructor is reached.
                 */
                public final Fragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    ShopBoxFragment shopBoxFragment = reader.readFragment(Fragments.getFields()[0], ShopBoxFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(shopBoxFragment);
                    return new Fragments(shopBoxFragment);
                }
            }

            public Fragments(ShopBoxFragment shopBoxFragment) {
                Intrinsics.checkNotNullParameter(shopBoxFragment, "shopBoxFragment");
                this.shopBoxFragment = shopBoxFragment;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            public boolean equals(Object obj) {
                return this == obj || ((obj instanceof Fragments) && Intrinsics.areEqual(this.shopBoxFragment, ((Fragments) obj).shopBoxFragment));
            }

            public final ShopBoxFragment getShopBoxFragment() {
                return this.shopBoxFragment;
            }

            public int hashCode() {
                // Delegates to the fragment, consistent with equals, which compares only that
                // fragment.
                return this.shopBoxFragment.hashCode();
            }

            /**
             * writeFragment hands the fragment's own marshaller to the writer, so the fragment's
             * fields are written by the fragment class and not here.
             */
            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(ShopItemsQuery.BuyableBox.Fragments.this.getShopBoxFragment().marshaller());
                    }
                };
            }

            public String toString() {
                return "Fragments(shopBoxFragment=" + this.shopBoxFragment + ")";
            }
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename first, then the fragment from the same reader. A missing __typename
             * fails checkNotNull before any fragment is parsed.
             */
            public final BuyableBox map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(BuyableBox.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                return new BuyableBox(typename, Fragments.Companion.map(reader));
            }
        }

        public BuyableBox(String __typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof BuyableBox) && Intrinsics.areEqual(this.typename, ((BuyableBox) obj).typename) && Intrinsics.areEqual(this.fragments, ((BuyableBox) obj).fragments));
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public int hashCode() {
            // Combines both fields with multiplier 31, matching what equals compares. For example,
            // a typename hash of 7 and a fragments hash of 3 give 7 * 31 + 3 = 220.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        /**
         * Writes __typename through field 0 and then the fragment through the same writer,
         * mirroring the read order of Mapper.map.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(ShopItemsQuery.BuyableBox.getFields()[0], ShopItemsQuery.BuyableBox.this.getTypename());
                    ShopItemsQuery.BuyableBox.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            return "Buyable_box(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Root of the response. Both lists are declared optional, so either may be null, and the list
     * writers also accept null elements.
     */
    public static final class Data implements Operation.Data {
        public static final Mapper Companion = new Mapper(null);
        /**
         * Index 0 is buyable_boxes and index 1 is gold_packs; Mapper.map and marshaller both
         * depend on this order.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forList("buyable_boxes", "buyable_boxes", null, true, null), ResponseField.Companion.forList("gold_packs", "gold_packs", null, true, null)};
        private final List<BuyableBox> buyableBoxes;
        private final List<GoldPack2> goldPacks;

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads buyable_boxes and then gold_packs, turning each element into a model through
             * the matching list reader singleton. Either list may come back null.
             */
            public final Data map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                return new Data(reader.readList(Data.getFields()[0], BuyableBoxListReader.INSTANCE), reader.readList(Data.getFields()[1], GoldPackListReader.INSTANCE));
            }
        }

        /**
         * No null checks here, because both lists are optional in the response.
         */
        public Data(List<BuyableBox> list, List<GoldPack2> list2) {
            this.buyableBoxes = list;
            this.goldPacks = list2;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof Data) && Intrinsics.areEqual(this.buyableBoxes, ((Data) obj).buyableBoxes) && Intrinsics.areEqual(this.goldPacks, ((Data) obj).goldPacks));
        }

        public final List<BuyableBox> getBuyableBoxes() {
            return this.buyableBoxes;
        }

        public final List<GoldPack2> getGoldPacks() {
            return this.goldPacks;
        }

        /**
         * A null list counts as 0. So Data(null, null) hashes to 0, and Data(null, L) hashes to 0
         * * 31 + L.hashCode(), which is L.hashCode().
         */
        public int hashCode() {
            List<BuyableBox> list = this.buyableBoxes;
            int hashCode = (list == null ? 0 : list.hashCode()) * 31;
            List<GoldPack2> list2 = this.goldPacks;
            return hashCode + (list2 != null ? list2.hashCode() : 0);
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeList(ShopItemsQuery.Data.getFields()[0], ShopItemsQuery.Data.this.getBuyableBoxes(), BuyableBoxListWriter.INSTANCE);
                    writer.writeList(ShopItemsQuery.Data.getFields()[1], ShopItemsQuery.Data.this.getGoldPacks(), GoldPackListWriter.INSTANCE);
                }
            };
        }

        public String toString() {
            return "Data(buyable_boxes=" + this.buyableBoxes + ", gold_packs=" + this.goldPacks + ")";
        }
    }

    // Reads the whole query response into Data.
    public static final class DataMapper implements ResponseFieldMapper<Data> {
        /**
         * Delegates to Data.Companion so the mapping logic lives in one place and DataMapper holds
         * no state.
         */
        @Override
        public Data map(ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "responseReader");
            return Data.Companion.map(responseReader);
        }
    }

    /**
     * Built like BuyableBox but for one element of gold_packs: a non-null __typename plus the
     * parsed goldPackFragment.
     */
    public static final class GoldPack2 {
        public static final Mapper Companion = new Mapper(null);
        /**
         * Index 0 is the required __typename String field that Mapper.map reads and marshaller
         * writes.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        public static final class Fragments {
            public static final Mapper Companion = new Mapper(null);
            /**
             * Single fragment field that Mapper.map passes to readFragment along with
             * GoldPackFragmentReader.
             */
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final GoldPackFragment goldPackFragment;

            public static final class Mapper {
                private Mapper() {
                }

                public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Parses the gold pack fragment from the same object that supplied __typename.
                 * checkNotNull stops the parse if the reader yields null, so the constructor never
                 * sees null.
                 */
                public final Fragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    GoldPackFragment goldPackFragment = reader.readFragment(Fragments.getFields()[0], GoldPackFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(goldPackFragment);
                    return new Fragments(goldPackFragment);
                }
            }

            public Fragments(GoldPackFragment goldPackFragment) {
                Intrinsics.checkNotNullParameter(goldPackFragment, "goldPackFragment");
                this.goldPackFragment = goldPackFragment;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            public boolean equals(Object obj) {
                return this == obj || ((obj instanceof Fragments) && Intrinsics.areEqual(this.goldPackFragment, ((Fragments) obj).goldPackFragment));
            }

            public final GoldPackFragment getGoldPackFragment() {
                return this.goldPackFragment;
            }

            /**
             * Uses only the fragment, just as equals compares only the fragment.
             */
            public int hashCode() {
                return this.goldPackFragment.hashCode();
            }

            /**
             * Writes the fragment through its own marshaller, so the gold pack fields are written
             * by GoldPackFragment.
             */
            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(ShopItemsQuery.GoldPack2.Fragments.this.getGoldPackFragment().marshaller());
                    }
                };
            }

            public String toString() {
                return "Fragments(goldPackFragment=" + this.goldPackFragment + ")";
            }
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * The order matters: __typename is read and null-checked before the fragment is parsed
             * from the same reader.
             */
            public final GoldPack2 map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(GoldPack2.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                return new GoldPack2(typename, Fragments.Companion.map(reader));
            }
        }

        public GoldPack2(String __typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof GoldPack2) && Intrinsics.areEqual(this.typename, ((GoldPack2) obj).typename) && Intrinsics.areEqual(this.fragments, ((GoldPack2) obj).fragments));
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public int hashCode() {
            // Uses the same 31-based combination as BuyableBox. For example, hashes 5 and 2 give 5
            // * 31 + 2 = 157.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        /**
         * Writes __typename and then the fragment fields, the reverse of what Mapper.map reads.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(ShopItemsQuery.GoldPack2.getFields()[0], ShopItemsQuery.GoldPack2.this.getTypename());
                    ShopItemsQuery.GoldPack2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            // The label uses the response field spelling, not the class name.
            return "Gold_pack(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }

    @Override
    public String operationId() {
        // A constant identifier for this operation, returned unchanged on every call.
        return "fee946df279e4d6a235c4e55a29d63c2d2d56516703b5d64fe5f5810dade4cc7";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new DataMapper on every call; it holds no state, so any instance gives the
        // same result.
        return new DataMapper();
    }

    @Override
    public String queryDocument() {
        return document;
    }

    @Override
    public Data wrapData(Data data) {
        // Identity, because the raw and wrapped result types are both Data and need no conversion.
        return data;
    }

    @Override
    public Operation.Variables variables() {
        // The query takes no arguments, so the shared empty variables object is returned.
        return Operation.EMPTY_VARIABLES;
    }

    @Override
    public ByteString composeRequestBody(boolean z2, boolean z3, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Delegates building the request body to Apollo's composer with this operation. The flags
        // z2 and z3 and the scalar adapters are passed through unchanged.
        return OperationRequestBodyComposer.compose(this, z2, z3, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        // Returns the single shared OperationName created at class load.
        return operationName;
    }
}
