/*
 * Reads, holds and writes back one ConsumableMold GraphQL fragment result through the Apollo
 * response reader and writer API. The static fields array fixes the order of the eleven response
 * fields. The mapper reads them by index and the marshaller writes them by the same index, so both
 * must stay aligned with that array. The lottie_resource object and each modifying_rules entry
 * become wrapper types that store their __typename plus a Fragments holder. That holder hands the
 * rest of the object to LottieResourceFragment or ConsumableModifyingRuleFragment. The small
 * read-function classes connect the reader's callbacks to these nested mappers,
 * ModifyingRulesWriter does the reverse for the list, and instances compare field by field in
 * equals and hashCode.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConsumableMoldFragment {
    /**
     * Shared, stateless mapper for this type; an instance is built with Companion.map(reader), and
     * the null argument only satisfies the marker constructor.
     */
    public static final ConsumableMoldFragmentMapper Companion = new ConsumableMoldFragmentMapper(null);
    /**
     * Index order here is the contract for map and marshaller: 0 is __typename, 1 is id, and so on
     * up to 10 for modifying_rules; inserting or reordering an entry means updating both methods.
     */
    private static final ResponseField[] fields;
    /**
     * GraphQL text of this fragment, including the two nested spreads whose parsing is delegated
     * to LottieResourceFragment and ConsumableModifyingRuleFragment.
     */
    private static final String queryDocument;
    /**
     * Only typename and the three *Key strings are required and checked non-null; every other
     * field may be null when the response carries null for it.
     */
    private final String typename;
    private final Integer id;
    private final String name;
    private final String nameKey;
    private final String description;
    private final String descriptionKey;
    private final String flavourText;
    private final String flavourTextKey;
    private final Boolean available;
    private final LottieResource lottieResource;
    private final List<ModifyingRule> modifyingRules;

    public static final class ConsumableMoldFragmentMapper {
        private ConsumableMoldFragmentMapper() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one, and
         * it is how Companion is created with null.
         */
        public ConsumableMoldFragmentMapper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads each descriptor in array order from the same reader, so the indexes used here must
         * match the static array and the marshaller.
         */
        public final ConsumableMoldFragment map(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typename = reader.readString(fields[0]);
            // checkNotNull throws when a required value is missing, so a response without
            // __typename or any *_key field fails the whole map instead of yielding a partial
            // object.
            Intrinsics.checkNotNull(typename);
            Integer id = reader.readInt(fields[1]);
            String name = reader.readString(fields[2]);
            String nameKey = reader.readString(fields[3]);
            Intrinsics.checkNotNull(nameKey);
            String description = reader.readString(fields[4]);
            String descriptionKey = reader.readString(fields[5]);
            Intrinsics.checkNotNull(descriptionKey);
            String flavourText = reader.readString(fields[6]);
            String flavourTextKey = reader.readString(fields[7]);
            Intrinsics.checkNotNull(flavourTextKey);
            Boolean available = reader.readBoolean(fields[8]);
            // lottie_resource is optional, so readObject may give null; otherwise
            // LottieResourceReadFunction builds the wrapper from the nested object.
            LottieResource lottieResource = (LottieResource) reader.readObject(fields[9], LottieResourceReadFunction.INSTANCE);
            // readList calls ModifyingRulesReadFunction once per element; the list itself may be
            // null because the field is optional.
            List modifyingRules = reader.readList(fields[10], ModifyingRulesReadFunction.INSTANCE);
            return new ConsumableMoldFragment(typename, id, name, nameKey, description, descriptionKey, flavourText, flavourTextKey, available, lottieResource, modifyingRules);
        }
    }

    /**
     * Wrapper for the lottie_resource object: its __typename plus a Fragments holder carrying the
     * parsed lottieResourceFragment spread.
     */
    public static final class LottieResource {
        public static final LottieResourceMapper mapper = new LottieResourceMapper(null);
        /**
         * Only index 0 of this array is read and written by this class.
         */
        private static final ResponseField[] fields;
        private final String typename;
        private final LottieResourceFragments fragments;

        public static final class LottieResourceMapper {
            private LottieResourceMapper() {
            }

            public LottieResourceMapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads __typename, then passes the same reader to the Fragments mapper, so the
             * spread's fields are read from the same object level rather than a nested one.
             */
            public final LottieResource map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                Object typename = reader.readString(fields[0]);
                Intrinsics.checkNotNull(typename);
                return new LottieResource((String) typename, LottieResourceFragments.mapper.map(reader));
            }
        }

        public static final class LottieResourceFragments {
            public static final LottieResourceFragmentsMapper mapper = new LottieResourceFragmentsMapper(null);
            /**
             * Single fragment descriptor; readFragment uses it to read the lottieResourceFragment
             * spread from the current object.
             */
            private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final LottieResourceFragment lottieResourceFragment;

            public static final class LottieResourceFragmentsMapper {
                private LottieResourceFragmentsMapper() {
                }

                public LottieResourceFragmentsMapper(DefaultConstructorMarker marker) {
                    this();
                }

                public final LottieResourceFragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // The read function turns the reader into a LottieResourceFragment; the
                    // following checkNotNull makes the spread mandatory, so map throws if it comes
                    // back null.
                    Object fragment = reader.readFragment(fields[0], LottieResourceFragmentReadFunction.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    return new LottieResourceFragments((LottieResourceFragment) fragment);
                }
            }

            public LottieResourceFragments(LottieResourceFragment lottieResourceFragment) {
                Intrinsics.checkNotNullParameter(lottieResourceFragment, "lottieResourceFragment");
                this.lottieResourceFragment = lottieResourceFragment;
            }

            public static final ResponseField[] getFields() {
                return fields;
            }

            public final LottieResourceFragment getLottieResourceFragment() {
                return this.lottieResourceFragment;
            }

            /**
             * Mirrors the mapper: the spread's own marshaller writes its fields into the current
             * writer instead of a nested object.
             */
            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(LottieResourceFragments.this.getLottieResourceFragment().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LottieResourceFragments)) {
                    return false;
                }
                return Intrinsics.areEqual(this.lottieResourceFragment, ((LottieResourceFragments) obj).lottieResourceFragment);
            }

            @Override
            public int hashCode() {
                return this.lottieResourceFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(lottieResourceFragment=" + this.lottieResourceFragment + ")";
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
        }

        public LottieResource(String typename, LottieResourceFragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        public final LottieResourceFragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes __typename and then the spread's fields into the same writer, in the order map
         * reads them.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(LottieResource.getFields()[0], LottieResource.this.getTypename());
                    LottieResource.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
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

        @Override
        public int hashCode() {
            // Combines the two fields as typename hash times 31 plus fragments hash, the same pair
            // that equals compares; for example, hashes 2 and 3 give 2*31+3 = 65.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "Lottie_resource(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }

    static {
        // The fourth builder argument marks a field optional; the four false entries (__typename
        // and the three *_key fields) are exactly the ones map and the constructor check for null.
        ResponseField.Companion builder = ResponseField.Companion;
        fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forInt("id", "id", null, true, null), builder.forString("name", "name", null, true, null), builder.forString("name_key", "name_key", null, false, null), builder.forString("description", "description", null, true, null), builder.forString("description_key", "description_key", null, false, null), builder.forString("flavour_text", "flavour_text", null, true, null), builder.forString("flavour_text_key", "flavour_text_key", null, false, null), builder.forBoolean("available", "available", null, true, null), builder.forObject("lottie_resource", "lottie_resource", null, true, null), builder.forList("modifying_rules", "modifying_rules", null, true, null)};
        queryDocument = "fragment consumableMoldFragment on ConsumableMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  modifying_rules {\n    __typename\n    ...consumableModifyingRuleFragment\n  }\n}";
    }

    /**
     * Only four parameters are null-checked; checkNotNullParameter throws naming the GraphQL
     * field, such as name_key, so a bad call is traced to the response field.
     */
    public ConsumableMoldFragment(String typename, Integer id, String name, String nameKey, String description, String descriptionKey, String flavourText, String flavourTextKey, Boolean available, LottieResource lottieResource, List<ModifyingRule> modifyingRules) {
        Intrinsics.checkNotNullParameter(typename, "__typename");
        Intrinsics.checkNotNullParameter(nameKey, "name_key");
        Intrinsics.checkNotNullParameter(descriptionKey, "description_key");
        Intrinsics.checkNotNullParameter(flavourTextKey, "flavour_text_key");
        this.typename = typename;
        this.id = id;
        this.name = name;
        this.nameKey = nameKey;
        this.description = description;
        this.descriptionKey = descriptionKey;
        this.flavourText = flavourText;
        this.flavourTextKey = flavourTextKey;
        this.available = available;
        this.lottieResource = lottieResource;
        this.modifyingRules = modifyingRules;
    }

    /**
     * Returns the shared static array itself, so the marshaller indexes the same descriptors that
     * map reads.
     */
    public static final ResponseField[] getFields() {
        return fields;
    }

    public final Boolean getAvailable() {
        return this.available;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDescriptionKey() {
        return this.descriptionKey;
    }

    public final String getFlavourText() {
        return this.flavourText;
    }

    public final String getFlavourTextKey() {
        return this.flavourTextKey;
    }

    public final Integer getId() {
        return this.id;
    }

    public final LottieResource getLottieResource() {
        return this.lottieResource;
    }

    public final List<ModifyingRule> getModifyingRules() {
        return this.modifyingRules;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNameKey() {
        return this.nameKey;
    }

    public final String getTypename() {
        return this.typename;
    }

    /**
     * The returned marshaller reads this instance's getters when marshal runs and writes each
     * value under the descriptor at the index map used; nullable values pass straight to the
     * writer.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(ConsumableMoldFragment.getFields()[0], ConsumableMoldFragment.this.getTypename());
                writer.writeInt(ConsumableMoldFragment.getFields()[1], ConsumableMoldFragment.this.getId());
                writer.writeString(ConsumableMoldFragment.getFields()[2], ConsumableMoldFragment.this.getName());
                writer.writeString(ConsumableMoldFragment.getFields()[3], ConsumableMoldFragment.this.getNameKey());
                writer.writeString(ConsumableMoldFragment.getFields()[4], ConsumableMoldFragment.this.getDescription());
                writer.writeString(ConsumableMoldFragment.getFields()[5], ConsumableMoldFragment.this.getDescriptionKey());
                writer.writeString(ConsumableMoldFragment.getFields()[6], ConsumableMoldFragment.this.getFlavourText());
                writer.writeString(ConsumableMoldFragment.getFields()[7], ConsumableMoldFragment.this.getFlavourTextKey());
                writer.writeBoolean(ConsumableMoldFragment.getFields()[8], ConsumableMoldFragment.this.getAvailable());
                ResponseField field = ConsumableMoldFragment.getFields()[9];
                LottieResource lottieResource = ConsumableMoldFragment.this.getLottieResource();
                // A null lottie resource is written as a null object rather than calling
                // marshaller() on it.
                writer.writeObject(field, lottieResource != null ? lottieResource.marshaller() : null);
                // ModifyingRulesWriter turns each rule into its marshaller and writes nothing for
                // a null list.
                writer.writeList(ConsumableMoldFragment.getFields()[10], ConsumableMoldFragment.this.getModifyingRules(), ModifyingRulesWriter.INSTANCE);
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumableMoldFragment)) {
            return false;
        }
        ConsumableMoldFragment consumableMoldFragment = (ConsumableMoldFragment) obj;
        // Null-safe comparison of all eleven fields through areEqual, matching the fields folded
        // into hashCode.
        return Intrinsics.areEqual(this.typename, consumableMoldFragment.typename) && Intrinsics.areEqual(this.id, consumableMoldFragment.id) && Intrinsics.areEqual(this.name, consumableMoldFragment.name) && Intrinsics.areEqual(this.nameKey, consumableMoldFragment.nameKey) && Intrinsics.areEqual(this.description, consumableMoldFragment.description) && Intrinsics.areEqual(this.descriptionKey, consumableMoldFragment.descriptionKey) && Intrinsics.areEqual(this.flavourText, consumableMoldFragment.flavourText) && Intrinsics.areEqual(this.flavourTextKey, consumableMoldFragment.flavourTextKey) && Intrinsics.areEqual(this.available, consumableMoldFragment.available) && Intrinsics.areEqual(this.lottieResource, consumableMoldFragment.lottieResource) && Intrinsics.areEqual(this.modifyingRules, consumableMoldFragment.modifyingRules);
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order as result*31 + next, with null contributing 0;
        // arithmetic wraps on int overflow, which is harmless for hashing.
        int result = this.typename.hashCode();
        Integer id = this.id;
        int modifyingRulesHash = 0;
        // withId already includes the next multiplication by 31, so name's hash is simply added to
        // it.
        int withId = ((result * 31) + (id == null ? 0 : id.hashCode())) * 31;
        String name = this.name;
        int withNameKey = (((withId + (name == null ? 0 : name.hashCode())) * 31) + this.nameKey.hashCode()) * 31;
        String description = this.description;
        // Unlike its neighbours, withDescriptionKey is not yet multiplied by 31; the next line
        // applies that factor before adding flavourText.
        int withDescriptionKey = ((withNameKey + (description == null ? 0 : description.hashCode())) * 31) + this.descriptionKey.hashCode();
        String flavourText = this.flavourText;
        int withFlavourTextKey = ((((withDescriptionKey * 31) + (flavourText == null ? 0 : flavourText.hashCode())) * 31) + this.flavourTextKey.hashCode()) * 31;
        Boolean available = this.available;
        int withAvailable = (withFlavourTextKey + (available == null ? 0 : available.hashCode())) * 31;
        LottieResource lottieResource = this.lottieResource;
        int withLottieResource = (withAvailable + (lottieResource == null ? 0 : lottieResource.hashCode())) * 31;
        List<ModifyingRule> modifyingRules = this.modifyingRules;
        if (modifyingRules != null) {
            modifyingRulesHash = modifyingRules.hashCode();
        }
        // The last term, the modifying_rules hash, is added without a further multiplication,
        // closing the fold.
        return withLottieResource + modifyingRulesHash;
    }

    @Override
    public String toString() {
        return "ConsumableMoldFragment(__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", name_key=" + this.nameKey + ", description=" + this.description + ", description_key=" + this.descriptionKey + ", flavour_text=" + this.flavourText + ", flavour_text_key=" + this.flavourTextKey + ", available=" + this.available + ", lottie_resource=" + this.lottieResource + ", modifying_rules=" + this.modifyingRules + ")";
    }

    /**
     * Wrapper for one modifying_rules entry, shaped like LottieResource: its __typename plus a
     * Fragments holder with the consumableModifyingRuleFragment spread.
     */
    public static final class ModifyingRule {
        public static final ModifyingRuleMapper mapper = new ModifyingRuleMapper(null);
        private static final ResponseField[] fields;
        private final String typename;
        private final ModifyingRuleFragments fragments;

        public static final class ModifyingRuleMapper {
            private ModifyingRuleMapper() {
            }

            public ModifyingRuleMapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads __typename, then reads the spread from the same object level through the
             * Fragments mapper.
             */
            public final ModifyingRule map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                Object typename = reader.readString(fields[0]);
                Intrinsics.checkNotNull(typename);
                return new ModifyingRule((String) typename, ModifyingRuleFragments.mapper.map(reader));
            }
        }

        public static final class ModifyingRuleFragments {
            public static final ModifyingRuleFragmentsMapper mapper = new ModifyingRuleFragmentsMapper(null);
            private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final ConsumableModifyingRuleFragment consumableModifyingRuleFragment;

            public static final class ModifyingRuleFragmentsMapper {
                private ModifyingRuleFragmentsMapper() {
                }

                public ModifyingRuleFragmentsMapper(DefaultConstructorMarker marker) {
                    this();
                }

                public final ModifyingRuleFragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // The read function parses the spread; checkNotNull makes it mandatory, so a
                    // null result throws instead of building a rule without its fragment.
                    Object fragment = reader.readFragment(fields[0], ModifyingRuleFragmentReadFunction.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    return new ModifyingRuleFragments((ConsumableModifyingRuleFragment) fragment);
                }
            }

            public ModifyingRuleFragments(ConsumableModifyingRuleFragment consumableModifyingRuleFragment) {
                Intrinsics.checkNotNullParameter(consumableModifyingRuleFragment, "consumableModifyingRuleFragment");
                this.consumableModifyingRuleFragment = consumableModifyingRuleFragment;
            }

            public static final ResponseField[] getFields() {
                return fields;
            }

            public final ConsumableModifyingRuleFragment getConsumableModifyingRuleFragment() {
                return this.consumableModifyingRuleFragment;
            }

            /**
             * Writes the spread's fields into the current writer, mirroring how the mapper reads
             * them from the same level.
             */
            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(ModifyingRuleFragments.this.getConsumableModifyingRuleFragment().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ModifyingRuleFragments)) {
                    return false;
                }
                return Intrinsics.areEqual(this.consumableModifyingRuleFragment, ((ModifyingRuleFragments) obj).consumableModifyingRuleFragment);
            }

            @Override
            public int hashCode() {
                return this.consumableModifyingRuleFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(consumableModifyingRuleFragment=" + this.consumableModifyingRuleFragment + ")";
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
        }

        public ModifyingRule(String typename, ModifyingRuleFragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        public final ModifyingRuleFragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes __typename first and then the spread's fields, in the order the mapper reads
         * them.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(ModifyingRule.getFields()[0], ModifyingRule.this.getTypename());
                    ModifyingRule.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ModifyingRule)) {
                return false;
            }
            ModifyingRule modifyingRule = (ModifyingRule) obj;
            return Intrinsics.areEqual(this.typename, modifyingRule.typename) && Intrinsics.areEqual(this.fragments, modifyingRule.fragments);
        }

        @Override
        public int hashCode() {
            // typename hash times 31 plus fragments hash, consistent with equals over the same two
            // fields.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "Modifying_rule(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }
}
