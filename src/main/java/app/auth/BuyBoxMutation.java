/*
 * Defines the buy_box GraphQL mutation: it holds one BuyBoxInput, exposes it as the single
 * variable BuyBoxInput, and carries the minified query document and a fixed operation id.
 * Responses are parsed top-down: DataMapper4 calls Data's companion, which reads buy_box through
 * BuyBoxReader, whose BuyBox parser reads box through BoxReader, whose Box2 parser reads the
 * boxFragment spread through BoxFragmentReader. Each nested type also has a marshaller that writes
 * its fields back in the order it reads them. Each type keeps its ResponseField descriptors in a
 * static array that its readers and marshallers index by position.
 */
package app.auth;

import okio.ByteString;
import app.fragments.BoxFragment;
import app.graphql.input.BuyBoxInput;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import kotlin.TuplesKt;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Equality and hashing depend only on buyBoxInput, so two mutations built from equal inputs
 * compare equal.
 */
public final class BuyBoxMutation extends app.graphql.BaseOperation<BuyBoxMutation.Data, BuyBoxMutation.Data, Operation.Variables> implements Mutation<BuyBoxMutation.Data, BuyBoxMutation.Data, Operation.Variables> {

    /**
     * Top-level response payload; buy_box is declared optional, so getBuyBox can return null and
     * callers must check it.
     */
    public static final class Data implements Operation.Data {

        public static final class DataCompanion {
            public final Data fromResponse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                // Reads the single buy_box field through descriptor 0, whose argument map binds
                // input to the BuyBoxInput variable.
                return new Data((BuyBoxMutation.BuyBox) responseReader.readObject(Data.getFields()[0], BuyBoxReader.INSTANCE));
            }

            private DataCompanion() {
            }

            /**
             * The marker is ignored; the static block passes null through this constructor to
             * create the one shared companion.
             */
            public DataCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        static {
            DataCompanion dataCompanion;

            dataCompanion = new DataCompanion(null);
            companion = dataCompanion;
            ResponseField[] responseFields = new ResponseField[1];
            // The argument map encodes input: $BuyBoxInput, so its variableName, the key in the
            // variables valueMap and the name VariablesWriter writes must all be changed together.
            responseFields[0] = ResponseField.Companion.forObject("buy_box", "buy_box", MapsKt.mapOf(TuplesKt.to("input", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "BuyBoxInput")))), true, null);
            fields = responseFields;
        }

        public Data(BuyBox buyBox) {
            this.buyBox = buyBox;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        public final BuyBox getBuyBox() {
            return this.buyBox;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion marshallerCompanion;

            marshallerCompanion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    ResponseField field = Data.getFields()[0];
                    BuyBox box = Data.this.getBuyBox();
                    // buy_box may be null, so a marshaller is requested only from a present value
                    // and null is passed otherwise.
                    writer.writeObject(field, box != null ? box.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // areEqual is null-safe, so two Data objects that both lack buy_box are equal.
            return (obj instanceof Data) && Intrinsics.areEqual(this.buyBox, ((Data) obj).buyBox);
        }

        @Override
        public int hashCode() {
            BuyBox buyBox;

            buyBox = this.buyBox;

            // An absent buy_box hashes to 0, consistent with equals treating two nulls as equal.
            return buyBox != null ? buyBox.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(buy_box=" + this.buyBox + ")";
        }

        public static final DataCompanion companion;
        private static final ResponseField[] fields;
        private final BuyBox buyBox;
    }

    /**
     * Result of buy_box: a required __typename and an optional box.
     */
    public static final class BuyBox {

        public static final class BuyBoxCompanion {
            public final BuyBox fromResponse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(BuyBox.getFields()[0]);
                // If the reader yields no typename, checkNotNull throws before any BuyBox is
                // built.
                Intrinsics.checkNotNull(typename);
                // The box value may be null, which the constructor accepts since only the typename
                // is checked.
                return new BuyBox(typename, (BuyBoxMutation.Box2) responseReader.readObject(BuyBox.getFields()[1], BoxReader.INSTANCE));
            }

            private BuyBoxCompanion() {
            }

            public BuyBoxCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        static {
            BuyBoxCompanion buyBoxCompanion;

            buyBoxCompanion = new BuyBoxCompanion(null);
            companion = buyBoxCompanion;
            ResponseField[] responseFields = new ResponseField[2];
            // Positions matter: fromResponse and the marshaller both address __typename as index 0
            // and box as index 1.
            responseFields[0] = ResponseField.Companion.forString("__typename", "__typename", null, false, null);
            responseFields[1] = ResponseField.Companion.forObject("box", "box", null, true, null);
            fields = responseFields;
        }

        public BuyBox(String str, Box2 box2) {
            Intrinsics.checkNotNullParameter(str, "__typename");
            this.typename = str;
            this.box = box2;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Box2 getBox() {
            return this.box;
        }

        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion marshallerCompanion;

            marshallerCompanion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Fields are written in descriptor order, typename first, then box or null.
                    writer.writeString(BuyBox.getFields()[0], BuyBox.this.getTypename());
                    ResponseField field = BuyBox.getFields()[1];
                    Box2 box2 = BuyBox.this.getBox();
                    writer.writeObject(field, box2 != null ? box2.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof BuyBox) {
                BuyBox other = (BuyBox) obj;
                if (Intrinsics.areEqual(this.typename, other.typename) && Intrinsics.areEqual(this.box, other.box)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines with a multiplier of 31; a null box contributes 0, so for a typename of "A"
            // (hash 65) and no box the result is 65 * 31 = 2015.
            int i = this.typename.hashCode() * 31;
            Box2 box2 = this.box;

            return i + (box2 != null ? box2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Buy_box(__typename=" + this.typename + ", box=" + this.box + ")";
        }

        public static final BuyBoxCompanion companion;
        private static final ResponseField[] fields;
        private final Box2 box;
        private final String typename;
    }

    /**
     * Box object inside buy_box: its own __typename plus the fields of the boxFragment spread,
     * which are held in Fragments rather than as direct properties.
     */
    public static final class Box2 {

        public static final class BoxCompanion {
            public final Box2 fromResponse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(Box2.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // The fragment is read from the same reader as the typename, because a spread adds
                // fields to this object instead of opening a nested one.
                return new Box2(typename, Fragments.companion.fromResponse(responseReader));
            }

            private BoxCompanion() {
            }

            public BoxCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Holder for the fragment spreads on box; its only member is boxFragment, which is
         * required.
         */
        public static final class Fragments {

            public static final class FragmentsCompanion {
                public final Fragments fromResponse(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    Object fragment = responseReader.readFragment(Fragments.getFields()[0], BoxFragmentReader.INSTANCE);
                    // A null fragment makes checkNotNull throw, so every Fragments built here has
                    // a BoxFragment.
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((BoxFragment) fragment);
                }

                private FragmentsCompanion() {
                }

                public FragmentsCompanion(DefaultConstructorMarker marker) {
                    this();
                }
            }

            static {
                FragmentsCompanion fragmentsCompanion;

                fragmentsCompanion = new FragmentsCompanion(null);
                companion = fragmentsCompanion;
                ResponseField[] responseFields = new ResponseField[1];
                responseFields[0] = ResponseField.Companion.forFragment("__typename", "__typename", null);
                fields = responseFields;
            }

            public Fragments(BoxFragment boxFragment) {
                // A null fragment is rejected here as well, which is why hashCode below can call
                // boxFragment.hashCode without a null check.
                Intrinsics.checkNotNullParameter(boxFragment, "boxFragment");
                this.boxFragment = boxFragment;
            }

            public static final ResponseField[] getFields() {
                return fields;
            }

            public final BoxFragment getBoxFragment() {
                return this.boxFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion marshallerCompanion;

                marshallerCompanion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // The fragment's marshaller writes its fields into the current object,
                        // mirroring how readFragment read them.
                        writer.writeFragment(Fragments.this.getBoxFragment().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Fragments) && Intrinsics.areEqual(this.boxFragment, ((Fragments) obj).boxFragment);
            }

            @Override
            public int hashCode() {
                return this.boxFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(boxFragment=" + this.boxFragment + ")";
            }

            public static final FragmentsCompanion companion;
            private static final ResponseField[] fields;
            private final BoxFragment boxFragment;
        }

        static {
            BoxCompanion boxCompanion;

            boxCompanion = new BoxCompanion(null);
            companion = boxCompanion;
            ResponseField[] responseFields = new ResponseField[2];
            // Box2's own reader and marshaller use only index 0; the fragment's fields are read
            // and written through Fragments.
            responseFields[0] = ResponseField.Companion.forString("__typename", "__typename", null, false, null);
            responseFields[1] = ResponseField.Companion.forString("__typename", "__typename", null, false, null);
            fields = responseFields;
        }

        /**
         * Both arguments are required; a null for either throws before any field is assigned.
         */
        public Box2(String str, Fragments fragments) {
            Intrinsics.checkNotNullParameter(str, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = str;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion marshallerCompanion;

            marshallerCompanion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.writeString(Box2.getFields()[0], Box2.this.getTypename());
                    // Reuses the same writer so the fragment's fields land beside __typename in
                    // one object rather than in a nested one.
                    Box2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Box2) {
                Box2 other = (Box2) obj;
                if (Intrinsics.areEqual(this.typename, other.typename) && Intrinsics.areEqual(this.fragments, other.fragments)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.typename.hashCode() * 31;
            Fragments fragments = this.fragments;

            // The constructor rejects a null fragments value, so unlike BuyBox no zero fallback is
            // needed here.
            return i + (fragments.hashCode());
        }

        @Override
        public String toString() {
            return "Box(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public static final BoxCompanion companion;
        private static final ResponseField[] fields;
        private final Fragments fragments;
        private final String typename;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Passes this operation and both flags unchanged to the library composer, which builds the
        // request body; scalarTypeAdapters must not be null.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Data wrapData(Data data) {
        // Data is already the type handed to callers, so wrapping returns it unchanged.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        ResponseFieldMapper.Companion mapperCompanion = ResponseFieldMapper.Companion;
        // A new DataMapper4 is returned on every call; it holds no state.
        return new DataMapper4();
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public String queryDocument() {
        return query;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyBoxMutation)) {
            return false;
        }
        BuyBoxMutation other = (BuyBoxMutation) obj;
        // variables is left out of the comparison because it is derived from buyBoxInput.
        return Intrinsics.areEqual(this.buyBoxInput, other.buyBoxInput);
    }

    @Override
    public int hashCode() {
        // Cannot throw on null, because the constructor rejects a null input.
        return this.buyBoxInput.hashCode();
    }

    @Override
    public String toString() {
        return "BuyBoxMutation(buyBoxInput=" + this.buyBoxInput + ")";
    }

    @Override
    public String operationId() {
        // Constant identifier that does not depend on the input values.
        return "b0518cda88fb72c6bf154bd93d468bb578271a904994f11bb290ed2d8d822d07";
    }

    public final BuyBoxInput getBuyBoxInput() {
        return this.buyBoxInput;
    }

    /**
     * Built once in the constructor; transient, so Java serialization skips it.
     */
    private final transient Operation.Variables variables;

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    private final BuyBoxInput buyBoxInput;

    public static final Companion companion;
    private static final String query;

    private static final OperationName operationName;
    static {
        Companion mutationCompanion;

        mutationCompanion = new Companion(null);
        companion = mutationCompanion;

        // The document declares BuyBoxInput as a non-null InputBuyBox and defines three fragments
        // used by the box selection; minification runs once, during class initialization.
        query = QueryDocumentMinifier.minify("mutation BuyBoxMutation($BuyBoxInput: InputBuyBox!) {\n  buy_box(input: $BuyBoxInput) {\n    __typename\n    box {\n      __typename\n      ...boxFragment\n    }\n  }\n}\nfragment boxFragment on Box {\n  __typename\n  mold {\n    __typename\n    ...boxMoldFragment\n  }\n  id\n  created_at\n  source\n}\nfragment boxMoldFragment on BoxMold {\n  __typename\n  id\n  available\n  description\n  description_key\n  name\n  name_key\n  price\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}");
        operationName = new OperationName() {
            @Override
            public String name() {
                return "BuyBoxMutation";
            }
        };

    }

    /**
     * The input is the mutation's only state apart from the variables view built from it here.
     */
    public BuyBoxMutation(BuyBoxInput inputBuyBox) {
        Intrinsics.checkNotNullParameter(inputBuyBox, "buyBoxInput");
        this.buyBoxInput = inputBuyBox;
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion marshallerCompanion = InputFieldMarshaller.Companion;
                // Each call returns a new writer bound to this mutation, so the input is read when
                // marshal runs.
                return new VariablesWriter(BuyBoxMutation.this);
            }

            @Override
            public Map<String, Object> valueMap() {
                // A fresh single-entry map is built per call under the document's variable name,
                // so changing it does not affect the mutation.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("BuyBoxInput", BuyBoxMutation.this.getBuyBoxInput());
                return linkedHashMap;
            }
        };
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
