/*
 * Describes one GraphQL mutation that sends a single UseGearInput and reads back the gear it
 * affected, giving the Apollo runtime the query text, the variables, a fixed operation id and a
 * response mapper. Parsing runs top-down: DataMapper15 calls Data's companion parse, which reads
 * useGear through UseGearReader, then user_gear through UserGearReader2, then the gear fragment
 * through GearFragmentReader. Each nested type's marshaller writes the same fields back in the
 * same order, so parsed data can be serialized again. Two mutations are equal exactly when their
 * inputs are equal.
 */
package app.auth;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import app.fragments.GearFragment;
import app.graphql.input.UseGearInput;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UseGearMutation extends app.graphql.BaseOperation<UseGearMutation.Data, UseGearMutation.Data, Operation.Variables> implements Mutation<UseGearMutation.Data, UseGearMutation.Data, Operation.Variables> {
    public static final Companion Companion = new Companion(null);
    /**
     * The document is minified once, when the class loads. It holds the mutation and every
     * fragment it references, from gearFragment down to gearBreakingTriggerFragment, because a
     * GraphQL request must define each fragment it spreads.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UseGearMutation($InputUseGear: InputUseGear!) {\n  useGear: use_gear(input: $InputUseGear) {\n    __typename\n    user_gear {\n      __typename\n      ...gearFragment\n    }\n  }\n}\nfragment gearFragment on Gear {\n  __typename\n  mold {\n    __typename\n    ...gearMoldFragment\n  }\n  placed_in_match\n  breaking_tracking {\n    __typename\n    broken_until\n    lives\n  }\n  leveling_tracking {\n    __typename\n    amount\n    current_level\n  }\n}\nfragment gearMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  modifying_rules {\n    __typename\n    ...modifyingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment modifyingRuleFragment on GearModifyingRules {\n  __typename\n  level\n  action\n  value\n  trigger\n  target\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}");
    /**
     * All instances share this one name object, which always returns the same fixed name.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UseGearMutation";
        }
    };
    /**
     * This is the only state that differs between instances; equality, hashing and the variables
     * all derive from it.
     */
    private final UseGearInput inputUseGear;
    /**
     * Built once per instance in the constructor and marked transient so Java serialization skips
     * it. It reads the input back through the enclosing instance rather than holding its own copy.
     */
    private final transient Operation.Variables variables;

    public UseGearMutation(UseGearInput inputUseGear) {
        // A null input throws here, so getInputUseGear, hashCode and the variables can rely on a
        // non-null value later.
        Intrinsics.checkNotNullParameter(inputUseGear, "inputUseGear");
        this.inputUseGear = inputUseGear;
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                final UseGearMutation mutation = UseGearMutation.this;
                // Each call makes a fresh marshaller, which writes the input under the variable
                // name InputUseGear.
                return new VariablesMarshaller11(mutation);
            }

            @Override
            public Map<String, Object> valueMap() {
                // The single key matches the $InputUseGear variable declared in the query
                // document, which is how the input value is bound to that variable.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("InputUseGear", UseGearMutation.this.getInputUseGear());
                return linkedHashMap;
            }
        };
    }

    public final UseGearInput getInputUseGear() {
        return this.inputUseGear;
    }

    @Override
    public String operationId() {
        // The same fixed identifier is returned for every instance, whatever its input.
        return "d4558fa1f5a077d4669fd5b629104664c0c8678983b91ede60c4231d558fc655";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call returns a new mapper that parses the response root into Data.
        return new DataMapper15();
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the raw and the wrapped result type, so wrapping returns its argument
        // unchanged.
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // The library composer builds the body; the two flags decide whether persisted-query
        // information and the query text are included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the input is compared; variables is derived from it and adds nothing to equality.
        return (obj instanceof UseGearMutation) && Intrinsics.areEqual(this.inputUseGear, ((UseGearMutation) obj).inputUseGear);
    }

    public int hashCode() {
        // The constructor rejects a null input, so this never dereferences null.
        return this.inputUseGear.hashCode();
    }

    public String toString() {
        return "UseGearMutation(inputUseGear=" + this.inputUseGear + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker constructor only forwards to the private one, which lets the static Companion
         * field be created.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * This is the root of the parsed response. Its useGear is null when the server returns no
     * use_gear object.
     */
    public static final class Data implements Operation.Data {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] FIELDS;
        /**
         * Nullable; marshaller and hashCode both handle the null case.
         */
        private final UseGear useGear;

        static {
            Map inputVariable;
            Map arguments;
            // This argument map marks the input argument as a reference to the operation variable
            // InputUseGear rather than a literal value.
            inputVariable = MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "InputUseGear"));
            arguments = MapsKt.mapOf(TuplesKt.to("input", inputVariable));
            // Declares one field: response key useGear for server field use_gear. The true flag
            // makes it nullable, and it takes the input argument built above.
            FIELDS = new ResponseField[]{ResponseField.Companion.forObject("useGear", "use_gear", arguments, true, null)};
        }

        public Data(UseGear useGear) {
            this.useGear = useGear;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final Data parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // UseGearReader builds the nested object; a null use_gear value gives a Data whose
                // useGear is null.
                return new Data((UseGear) reader.readObject(Data.FIELDS[0], UseGearReader.INSTANCE));
            }
        }

        public final UseGear getUseGear() {
            return this.useGear;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    UseGearMutation.Data data = UseGearMutation.Data.this;
                    ResponseField responseField = UseGearMutation.Data.getFields()[0];
                    UseGearMutation.UseGear useGear = data.getUseGear();
                    // When useGear is absent it writes null for the field instead of calling a
                    // marshaller.
                    writer.writeObject(responseField, useGear == null ? null : useGear.marshaller());
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Data) && Intrinsics.areEqual(this.useGear, ((Data) obj).useGear);
        }

        public int hashCode() {
            UseGear useGear = this.useGear;
            // A null useGear hashes to 0, consistent with equals treating two null values as
            // equal.
            if (useGear == null) {
                return 0;
            }
            return useGear.hashCode();
        }

        public String toString() {
            return "Data(useGear=" + this.useGear + ")";
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }
    }

    /**
     * This is the payload of use_gear: a required __typename and an optional user_gear object.
     */
    public static final class UseGear {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] FIELDS;
        private final String typename;
        private final UserGear userGear;

        static {
            // Index 0 is the required __typename string and index 1 the nullable user_gear object.
            // Parse and marshal both depend on this order.
            FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("user_gear", "user_gear", null, true, null)};
        }

        public UseGear(String typename, UserGear userGear) {
            // A null typename is rejected here, matching the non-null __typename field.
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.userGear = userGear;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final UserGear getUserGear() {
            return this.userGear;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    UseGearMutation.UseGear useGear = UseGearMutation.UseGear.this;
                    // Fields are written in the same order as FIELDS: __typename first, then
                    // user_gear, or null when it is absent.
                    writer.writeString(UseGearMutation.UseGear.getFields()[0], useGear.getTypename());
                    ResponseField responseField = UseGearMutation.UseGear.getFields()[1];
                    UseGearMutation.UserGear userGear = useGear.getUserGear();
                    writer.writeObject(responseField, userGear == null ? null : userGear.marshaller());
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UseGear)) {
                return false;
            }
            UseGear useGear = (UseGear) obj;
            // Both the type name and the optional user gear must match; two null userGear values
            // count as equal.
            return Intrinsics.areEqual(this.typename, useGear.typename) && Intrinsics.areEqual(this.userGear, useGear.userGear);
        }

        public int hashCode() {
            // Example: for a typename with hash h and no userGear the result is h*31; a userGear
            // with hash g gives h*31+g.
            int hashCode = this.typename.hashCode() * 31;
            UserGear userGear = this.userGear;
            return hashCode + (userGear == null ? 0 : userGear.hashCode());
        }

        public String toString() {
            return "UseGear(__typename=" + this.typename + ", user_gear=" + this.userGear + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final UseGear parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String readString = reader.readString(UseGear.FIELDS[0]);
                // A missing __typename makes checkNotNull throw, so parsing fails instead of
                // building a UseGear without a type name.
                Intrinsics.checkNotNull(readString);
                // user_gear is read through UserGearReader2 and may come back null.
                return new UseGear(readString, (UserGear) reader.readObject(UseGear.FIELDS[1], UserGearReader2.INSTANCE));
            }
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }
    }

    /**
     * This is the gear object inside use_gear: its __typename plus the gearFragment fields, held
     * in Fragments.
     */
    public static final class UserGear {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] FIELDS;
        private final Fragments fragments;
        private final String typename;

        static {
            // Both entries describe __typename; only the first is read or written in this class.
            FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        }

        public UserGear(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            // Fragments is required, so every UserGear carries a parsed GearFragment.
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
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
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    UseGearMutation.UserGear userGear = UseGearMutation.UserGear.this;
                    writer.writeString(UseGearMutation.UserGear.getFields()[0], userGear.getTypename());
                    // The fragment marshaller writes to the same writer, so the gear fields land
                    // beside __typename in one object. This mirrors how parse reads both from the
                    // same reader.
                    userGear.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserGear)) {
                return false;
            }
            UserGear userGear = (UserGear) obj;
            return Intrinsics.areEqual(this.typename, userGear.typename) && Intrinsics.areEqual(this.fragments, userGear.fragments);
        }

        public int hashCode() {
            // Example: with typename hash h and fragments hash f the result is h*31+f; neither
            // part can be null, because the constructor checks both.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public String toString() {
            return "User_gear(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Holds the gearFragment spread of user_gear. Its fields come from the same object level
         * as __typename, not from a nested object.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            /**
             * This single entry is the one passed to readFragment in parse; the marshaller does
             * not use it.
             */
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final GearFragment gearFragment;

            public Fragments(GearFragment gearFragment) {
                Intrinsics.checkNotNullParameter(gearFragment, "gearFragment");
                this.gearFragment = gearFragment;
            }

            public final GearFragment getGearFragment() {
                return this.gearFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // writeFragment lets the GearFragment marshaller write its own fields into
                        // the current object.
                        writer.writeFragment(UseGearMutation.UserGear.Fragments.this.getGearFragment().marshaller());
                    }
                };
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Fragments) && Intrinsics.areEqual(this.gearFragment, ((Fragments) obj).gearFragment);
            }

            public int hashCode() {
                return this.gearFragment.hashCode();
            }

            public String toString() {
                return "Fragments(gearFragment=" + this.gearFragment + ")";
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                public final Fragments parse(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // GearFragmentReader builds the GearFragment from the current reader. A null
                    // result makes checkNotNull throw, so a gear without the fragment's data fails
                    // to parse.
                    Object readFragment = reader.readFragment(Fragments.getFields()[0], GearFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(readFragment);
                    return new Fragments((GearFragment) readFragment);
                }
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final UserGear parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // __typename is read first, then the fragment from the same reader, so both come
                // from the one user_gear object.
                String readString = reader.readString(UserGear.FIELDS[0]);
                Intrinsics.checkNotNull(readString);
                return new UserGear(readString, Fragments.Companion.parse(reader));
            }
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }
    }
}
