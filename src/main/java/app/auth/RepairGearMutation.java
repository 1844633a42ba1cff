/*
 * Builds a GraphQL mutation that calls use_consumable under the alias repairGear with one input
 * variable, and turns its response into typed objects. The operation is created with a
 * UseConsumableInput. That input reaches the request two ways: through valueMap and through
 * VariablesMarshaller20. composeRequestBody then hands the operation to the library composer. On
 * the way back, DataReader5 calls Data's companion. Each level's companion reads its own static
 * fields array in index order and passes nested readers to the next level: Data, RepairGear, Item,
 * Fragments, then GearFragment. The marshal methods walk the same chain to write the same shape
 * back out.
 */
package app.auth;

import app.fragments.GearFragment;
import app.graphql.input.UseConsumableInput;
import com.apollographql.apollo.api.ResponseField;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class RepairGearMutation extends app.graphql.BaseOperation<RepairGearMutation.Data, RepairGearMutation.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Mutation<RepairGearMutation.Data, RepairGearMutation.Data, com.apollographql.apollo.api.Operation.Variables> {
    public static final Companion companion = new Companion(null);

    /**
     * Minified once when the class loads and shared by every instance. The fragment definitions
     * are part of this same string, so a field added to gearFragment, or to the fragments it
     * spreads, must appear here for the server to send it. The alias repairGear and the variable
     * name InputUseConsumable must also match Data's fields and valueMap.
     */
    private static final String queryDocument = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation RepairGearMutation($InputUseConsumable: InputUseConsumable!) {\n  repairGear: use_consumable(input: $InputUseConsumable) {\n    __typename\n    item {\n      __typename\n      ...gearFragment\n    }\n  }\n}\nfragment gearFragment on Gear {\n  __typename\n  mold {\n    __typename\n    ...gearMoldFragment\n  }\n  placed_in_match\n  breaking_tracking {\n    __typename\n    broken_until\n    lives\n  }\n  leveling_tracking {\n    __typename\n    amount\n    current_level\n  }\n}\nfragment gearMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  modifying_rules {\n    __typename\n    ...modifyingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment modifyingRuleFragment on GearModifyingRules {\n  __typename\n  level\n  action\n  value\n  trigger\n  target\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}");

    /**
     * One shared instance, so name() gives the same fixed label for every RepairGearMutation
     * whatever its input.
     */
    private static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "RepairGearMutation";
        }
    };

    /**
     * The only per-request state: it drives equals, hashCode and toString, and it is the value
     * that both variable paths send.
     */
    private final UseConsumableInput inputUseConsumable;
    /**
     * Built per instance because it reads the enclosing operation's input. It is marked transient,
     * so it is left out if the operation is serialized.
     */
    private final transient com.apollographql.apollo.api.Operation.Variables variables = new com.apollographql.apollo.api.Operation.Variables() {
        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // A new marshaller is made on each call, and it writes the same input that valueMap
            // exposes.
            return new VariablesMarshaller20(RepairGearMutation.this);
        }

        @Override
        public Map<String, Object> valueMap() {
            // The key must match the $InputUseConsumable name declared in queryDocument and the
            // variableName in Data's field arguments. The LinkedHashMap keeps insertion order,
            // though there is only one entry.
            Map<String, Object> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("InputUseConsumable", RepairGearMutation.this.getInputUseConsumable());
            return linkedHashMap;
        }
    };

    public RepairGearMutation(UseConsumableInput inputUseConsumable) {
        this.inputUseConsumable = inputUseConsumable;
    }

    @Override
    public String operationId() {
        return "8b904e2df5979dbeea0b7f6834060e8df3feb13fe1fe18c3722ab1ffc8928543";
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<RepairGearMutation.Data> responseFieldMapper() {
        // A fresh DataReader5 per call. It carries no state and only forwards to
        // Data.companion.fromResponse, so parsing starts at the top-level repairGear field.
        return new DataReader5();
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    @Override
    public okio.ByteString composeRequestBody(boolean sendQueryDocument, boolean autoPersist, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates entirely to the library composer, which reads this operation's queryDocument,
        // variables and operationId as the two flags direct. scalarTypeAdapters is passed through
        // for writing variable values.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, sendQueryDocument, autoPersist, scalarTypeAdapters);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepairGearMutation)) {
            return false;
        }
        // Two operations are equal when their inputs are equal by Objects.equals. Which instance
        // it is does not matter, only the input value.
        return Objects.equals(this.inputUseConsumable, ((RepairGearMutation) obj).inputUseConsumable);
    }

    @Override
    public int hashCode() {
        return this.inputUseConsumable.hashCode();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return operationName;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return this.variables;
    }

    public final UseConsumableInput getInputUseConsumable() {
        return this.inputUseConsumable;
    }

    @Override
    public RepairGearMutation.Data wrapData(RepairGearMutation.Data data) {
        // Data serves as both the parsed type and the wrapped type, so the parsed object is
        // returned unchanged.
        return data;
    }

    @Override
    public String toString() {
        return "RepairGearMutation(inputUseConsumable=" + this.inputUseConsumable + ")";
    }

    /**
     * Root of the parsed response, holding at most the one repairGear object.
     */
    public static final class Data implements com.apollographql.apollo.api.Operation.Data {
        public static final DataCompanion companion = new DataCompanion(null);

        /**
         * The response key is the alias repairGear, while the server field is use_consumable. The
         * argument map binds the input argument to the InputUseConsumable variable. The true flag
         * marks the field as optional, so a missing or null value is allowed.
         */
        private static final ResponseField[] fields = {ResponseField.Companion.forObject("repairGear", "use_consumable",
                kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("input",
                kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "InputUseConsumable")))),
                true, null)};

        /**
         * May be null because the field is optional; the marshaller, equals and hashCode each
         * handle that case.
         */
        private final RepairGear repairGear;

        public static final class DataCompanion {
            private DataCompanion() {
            }

            /**
             * The marker argument is ignored and only forwards to the private constructor; the
             * static companion field passes null.
             */
            public DataCompanion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads the field at index 0 by its response key, repairGear. When an object is
             * present, RepairGear's companion parses the nested reader. The result may be null and
             * is wrapped as it is.
             */
            public final Data fromResponse(com.apollographql.apollo.api.internal.ResponseReader reader) {
                RepairGear repairGear = reader.readObject(Data.getFields()[0], (com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<RepairGear>) responseReader -> RepairGear.companion.fromResponse(responseReader));
                return new Data(repairGear);
            }
        }

        public Data(RepairGear repairGear) {
            this.repairGear = repairGear;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // Returns a new writer callback each time. It captures this Data, so writing later
            // still uses these values.
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    ResponseField responseField = RepairGearMutation.Data.getFields()[0];
                    RepairGear repairGear = RepairGearMutation.Data.this.getRepairGear();
                    // A null repairGear is passed on as a null marshaller, so the writer records
                    // null for the field instead of calling into RepairGear.
                    writer.writeObject(responseField, repairGear != null ? repairGear.marshal() : null);
                }
            };
        }

        public final RepairGear getRepairGear() {
            return this.repairGear;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Objects.equals(this.repairGear, ((Data) obj).repairGear);
        }

        @Override
        public String toString() {
            return "Data(repairGear=" + this.repairGear + ")";
        }

        public int hashCode() {
            RepairGear repairGear = this.repairGear;
            // A null repairGear hashes to 0, which matches equals, where two Data objects with
            // null repairGear are equal.
            if (repairGear == null) {
                return 0;
            }
            return repairGear.hashCode();
        }
    }

    /**
     * The object returned by use_consumable: its __typename and the optional item it acted on.
     */
    public static final class RepairGear {
        public static final RepairGearCompanion companion = new RepairGearCompanion(null);

        /**
         * Index 0 is the required __typename string and index 1 is the optional item object.
         * fromResponse and marshal refer to these by index, so reordering the array would swap
         * what each one reads and writes.
         */
        private static final ResponseField[] fields = {
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forObject("item", "item", null, true, null)};

        private final Item item;
        private final String typename;

        public static final class RepairGearCompanion {
            private RepairGearCompanion() {
            }

            public RepairGearCompanion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename first, then the nested item, each by its field entry. The item may
             * be null because its field is optional.
             */
            public final RepairGear fromResponse(com.apollographql.apollo.api.internal.ResponseReader reader) {
                String typename = reader.readString(RepairGear.getFields()[0]);
                // A missing __typename makes this throw NullPointerException. That guarantees a
                // non-null typename for objects built here, which hashCode relies on.
                Objects.requireNonNull(typename);
                Item item = reader.readObject(RepairGear.getFields()[1], (com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Item>) responseReader -> Item.companion.fromResponse(responseReader));
                return new RepairGear(typename, item);
            }
        }

        public RepairGear(String typename, Item item) {
            this.typename = typename;
            this.item = item;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        public final Item getItem() {
            return this.item;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshal() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    // Writes typename at index 0, then item at index 1 (or null when there is no
                    // item), mirroring the read order.
                    writer.writeString(RepairGearMutation.RepairGear.getFields()[0], RepairGearMutation.RepairGear.this.getTypename());
                    ResponseField responseField = RepairGearMutation.RepairGear.getFields()[1];
                    Item item = RepairGearMutation.RepairGear.this.getItem();
                    writer.writeObject(responseField, item != null ? item.marshal() : null);
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RepairGear)) {
                return false;
            }
            RepairGear repairGear = (RepairGear) obj;
            return Objects.equals(this.typename, repairGear.typename) && Objects.equals(this.item, repairGear.item);
        }

        public String toString() {
            return "RepairGear(__typename=" + this.typename + ", item=" + this.item + ")";
        }

        public int hashCode() {
            // Multiplies the typename hash by 31 and adds the item hash, or 0 when there is no
            // item. For example, typename "A" (hash 65) with no item gives 65 * 31 + 0 = 2015.
            int hashCode = this.typename.hashCode() * 31;
            Item item = this.item;
            return hashCode + (item == null ? 0 : item.hashCode());
        }
    }

    /**
     * The item inside the response. Its only typed content is held in Fragments, which is read at
     * the same level as its __typename.
     */
    public static final class Item {
        public static final ItemCompanion companion = new ItemCompanion(null);

        private static final ResponseField[] fields = {
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)};

        private final Fragments fragments;
        private final String typename;

        public static final class ItemCompanion {
            private ItemCompanion() {
            }

            public ItemCompanion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final Item fromResponse(com.apollographql.apollo.api.internal.ResponseReader reader) {
                String typename = reader.readString(Item.getFields()[0]);
                Objects.requireNonNull(typename);
                // No nested reader is opened, because the fragment's fields arrive beside
                // __typename in the same JSON object. Fragments therefore reads from this same
                // reader, and a Fragments instance is always returned.
                Fragments fragments = Fragments.companion.fromResponse(reader);
                return new Item(typename, fragments);
            }
        }

        public Item(String typename, Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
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

        public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshal() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString(RepairGearMutation.Item.getFields()[0], RepairGearMutation.Item.this.getTypename());
                    // After __typename, the fragment's fields go into the same writer rather than
                    // a nested object, matching how fromResponse read them.
                    RepairGearMutation.Item.this.getFragments().marshal().marshal(writer);
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            return Objects.equals(this.typename, item.typename) && Objects.equals(this.fragments, item.fragments);
        }

        public String toString() {
            return "Item(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public int hashCode() {
            // Both fields are used directly. Objects from fromResponse have a non-null typename
            // and a non-null Fragments, so the result is the typename hash times 31 plus the
            // Fragments hash.
            return this.typename.hashCode() * 31 + this.fragments.hashCode();
        }

        /**
         * Holds the fragment views of Item; here that is only gearFragment.
         */
        public static final class Fragments {
            public static final FragmentsCompanion companion = new FragmentsCompanion(null);

            // Fragment spread that only applies to the "Gear" type
            private static final ResponseField[] fields = {ResponseField.Companion.forFragment("__typename", "__typename",
                    kotlin.collections.CollectionsKt.listOf(ResponseField.Condition.Companion.typeCondition(new String[]{"Gear"})))};

            /**
             * Null when the item's __typename does not meet the Gear condition; equals, hashCode
             * and marshal all accept that.
             */
            private final GearFragment gearFragment;

            public static final class FragmentsCompanion {
                private FragmentsCompanion() {
                }

                public FragmentsCompanion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                public final Fragments fromResponse(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The reader checks the field's Gear condition against the object's __typename
                    // and only then calls GearFragment.Companion.map. Otherwise the result is
                    // null.
                    GearFragment gearFragment = reader.readFragment(Fragments.getFields()[0], (com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GearFragment>) responseReader -> GearFragment.Companion.map(responseReader));
                    return new Fragments(gearFragment);
                }
            }

            public Fragments(GearFragment gearFragment) {
                this.gearFragment = gearFragment;
            }

            public static final ResponseField[] getFields() {
                return fields;
            }

            public final GearFragment getGearFragment() {
                return this.gearFragment;
            }

            public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshal() {
                return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                    @Override
                    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                        GearFragment gearFragment = RepairGearMutation.Item.Fragments.this.getGearFragment();
                        // When there is no gearFragment, null is handed to writeFragment in place
                        // of a marshaller.
                        writer.writeFragment(gearFragment != null ? gearFragment.marshaller() : null);
                    }
                };
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return Objects.equals(this.gearFragment, ((Fragments) obj).gearFragment);
            }

            /**
             * Returns 0 for a null gearFragment, consistent with equals treating two null
             * fragments as equal.
             */
            public int hashCode() {
                GearFragment gearFragment = this.gearFragment;
                if (gearFragment == null) {
                    return 0;
                }
                return gearFragment.hashCode();
            }

            public String toString() {
                return "Fragments(gearFragment=" + this.gearFragment + ")";
            }
        }
    }

    /**
     * Holds no members. The public constructor ignores its marker argument, and the static
     * companion field passes null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
