/*
 * Parses one gear mold object out of a GraphQL response and writes it back, using the Apollo
 * ResponseReader/ResponseWriter API. Mapper2.map, exposed as Companion, reads the scalar fields in
 * FIELDS order. It then passes the lottie_resource object, each leveling_rules element and the
 * breaking_rules object to the Companion mapper of the matching nested type. Each nested type
 * reads its __typename and then has a Fragments wrapper read one named fragment from the same
 * reader. marshaller() walks the same FIELDS indices in the same order, and each nested type
 * writes __typename before its wrapper writes the fragment into the same writer.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

/**
 * Invariant: __typename, name_key, description_key and flavour_text_key are never null, because
 * both the constructor and Mapper2.map reject null for them, matching their non-optional entries
 * in FIELDS; every other field, the three nested objects included, may be null.
 */
public final class GearItemMoldFragment {
    /**
     * Shared mapper with no state of its own; a fragment is parsed with
     * GearItemMoldFragment.Companion.map(reader), and nothing else in this class creates a
     * Mapper2.
     */
    public static final Mapper2 Companion = new Mapper2(null);

    /**
     * GraphQL text of the fragment this class holds; its selection order is the order FIELDS lists
     * and map reads, and each nested selection spreads exactly one named fragment, which is why
     * each nested type carries a Fragments wrapper.
     */
    private static final String QUERY_DOCUMENT = "fragment gearItemMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}";
    // Response fields in the order they are read and written
    private static final ResponseField[] FIELDS = {
            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
            ResponseField.Companion.forInt("id", "id", null, true, null),
            ResponseField.Companion.forString("name", "name", null, true, null),
            ResponseField.Companion.forString("name_key", "name_key", null, false, null),
            ResponseField.Companion.forString("description", "description", null, true, null),
            ResponseField.Companion.forString("description_key", "description_key", null, false, null),
            ResponseField.Companion.forString("flavour_text", "flavour_text", null, true, null),
            ResponseField.Companion.forString("flavour_text_key", "flavour_text_key", null, false, null),
            ResponseField.Companion.forBoolean("available", "available", null, true, null),
            ResponseField.Companion.forObject("lottie_resource", "lottie_resource", null, true, null),
            ResponseField.Companion.forList("leveling_rules", "leveling_rules", null, true, null),
            ResponseField.Companion.forObject("breaking_rules", "breaking_rules", null, true, null)
    };

    /**
     * Never null once constructed; hashCode calls hashCode on it directly and relies on that.
     */
    private final String typename;

    /**
     * Boxed so a missing id can stay null; the marshaller passes it to writeInt unchanged.
     */
    private final Integer id;

    private final String name;

    /**
     * One of the four required strings; hashCode uses it without a null check.
     */
    private final String nameKey;

    private final String description;

    private final String descriptionKey;

    private final String flavourText;

    private final String flavourTextKey;

    private final Boolean available;

    /**
     * Null when the response has no lottie_resource; the marshaller then hands writeObject a null
     * marshaller.
     */
    private final LottieResource lottieResource;

    /**
     * The list itself may be null, and so may any element, because the marshaller writes a null
     * entry for a null element.
     */
    private final List<LevelingRule2> levelingRules;

    /**
     * A single object, not a list, despite the plural GraphQL name; FIELDS declares it with
     * forObject.
     */
    private final BreakingRule2 breakingRules;

    /**
     * Only the four required strings are null-checked; the other arguments are stored as given,
     * and the list is kept by reference, so later changes to the caller's list show through
     * getLevelingRules.
     */
    public GearItemMoldFragment(String __typename, Integer id, String name, String nameKey, String description,
                                String descriptionKey, String flavourText, String flavourTextKey, Boolean available,
                                LottieResource lottieResource, List<LevelingRule2> levelingRules, BreakingRule2 breakingRules) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(__typename, "__typename");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameKey, "name_key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptionKey, "description_key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flavourTextKey, "flavour_text_key");
        this.typename = __typename;
        this.id = id;
        this.name = name;
        this.nameKey = nameKey;
        this.description = description;
        this.descriptionKey = descriptionKey;
        this.flavourText = flavourText;
        this.flavourTextKey = flavourTextKey;
        this.available = available;
        this.lottieResource = lottieResource;
        this.levelingRules = levelingRules;
        this.breakingRules = breakingRules;
    }

    /**
     * Returns the shared static array itself, so every index used by map and by the marshaller
     * points at the same ResponseField objects; writing into the array would affect every
     * instance.
     */
    public static final ResponseField[] getFields() {
        return FIELDS;
    }

    public final Boolean getAvailable() {
        return this.available;
    }

    public final BreakingRule2 getBreakingRules() {
        return this.breakingRules;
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

    /**
     * Callers must check for null before iterating, since a response without leveling_rules leaves
     * this null.
     */
    public final List<LevelingRule2> getLevelingRules() {
        return this.levelingRules;
    }

    public final LottieResource getLottieResource() {
        return this.lottieResource;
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
     * Labels use the GraphQL field names such as name_key and flavour_text rather than the Java
     * field names; nested objects print through their own toString.
     */
    public String toString() {
        return "GearItemMoldFragment(__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name
                + ", name_key=" + this.nameKey + ", description=" + this.description + ", description_key="
                + this.descriptionKey + ", flavour_text=" + this.flavourText + ", flavour_text_key=" + this.flavourTextKey
                + ", available=" + this.available + ", lottie_resource=" + this.lottieResource + ", leveling_rules="
                + this.levelingRules + ", breaking_rules=" + this.breakingRules + ")";
    }

    /**
     * Compares all twelve fields with Intrinsics.areEqual, which counts two nulls as equal and
     * otherwise calls equals, so nested objects and the list compare by value.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GearItemMoldFragment)) {
            return false;
        }
        GearItemMoldFragment that = (GearItemMoldFragment) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, that.typename)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nameKey, that.nameKey)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.descriptionKey, that.descriptionKey)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.flavourText, that.flavourText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.flavourTextKey, that.flavourTextKey)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.available, that.available)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lottieResource, that.lottieResource)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.levelingRules, that.levelingRules)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.breakingRules, that.breakingRules)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the twelve fields in declaration order, multiplying by 31 at each step, so it
     * agrees with equals; a null nullable field adds 0. For example, if two fragments differ only
     * in name by a hash difference d, the results differ by d times 31^9 (with int wraparound),
     * because nine more fields are folded in after name.
     */
    public int hashCode() {
        int code = this.typename.hashCode();
        Integer num = this.id;
        int id_hash = num != null ? num.hashCode() : 0;
        int name_hash = this.name != null ? this.name.hashCode() : 0;
        int desc_hash = this.description != null ? this.description.hashCode() : 0;
        int flavour_hash = this.flavourText != null ? this.flavourText.hashCode() : 0;
        Boolean bool = this.available;
        int availableHash = bool != null ? bool.hashCode() : 0;
        LottieResource res = this.lottieResource;
        int lottieResHash = res != null ? res.hashCode() : 0;
        List<LevelingRule2> list = this.levelingRules;
        int rulesHash = list != null ? list.hashCode() : 0;
        BreakingRule2 br = this.breakingRules;
        // The required keys are hashed without null checks because the constructor guarantees they
        // are present; breaking_rules is checked inline and adds 0 when absent.
        return ((((((((((code * 31 + id_hash) * 31 + name_hash) * 31 + this.nameKey.hashCode()) * 31 + desc_hash)
                * 31 + this.descriptionKey.hashCode()) * 31 + flavour_hash) * 31 + this.flavourTextKey.hashCode())
                * 31 + availableHash) * 31 + lottieResHash) * 31 + rulesHash) * 31 + (br != null ? br.hashCode() : 0);
    }

    /**
     * Each call returns a new marshaller that reads this instance's getters only when marshal
     * runs. It writes indices 0 to 11 in the same order Mapper2.map reads them, so reordering one
     * side without the other would put values under the wrong fields.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                // Rejects a null writer before anything is written, so a failure here leaves the
                // writer untouched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(GearItemMoldFragment.getFields()[0], GearItemMoldFragment.this.getTypename());
                writer.writeInt(GearItemMoldFragment.getFields()[1], GearItemMoldFragment.this.getId());
                writer.writeString(GearItemMoldFragment.getFields()[2], GearItemMoldFragment.this.getName());
                writer.writeString(GearItemMoldFragment.getFields()[3], GearItemMoldFragment.this.getNameKey());
                writer.writeString(GearItemMoldFragment.getFields()[4], GearItemMoldFragment.this.getDescription());
                writer.writeString(GearItemMoldFragment.getFields()[5], GearItemMoldFragment.this.getDescriptionKey());
                writer.writeString(GearItemMoldFragment.getFields()[6], GearItemMoldFragment.this.getFlavourText());
                writer.writeString(GearItemMoldFragment.getFields()[7], GearItemMoldFragment.this.getFlavourTextKey());
                writer.writeBoolean(GearItemMoldFragment.getFields()[8], GearItemMoldFragment.this.getAvailable());
                // The nested object is handed over as its own marshaller, which writes __typename
                // and then the spread fragment; when lottie_resource is null, writeObject gets
                // null in place of a marshaller.
                ResponseField lottieResField = GearItemMoldFragment.getFields()[9];
                LottieResource lottieResource = GearItemMoldFragment.this.getLottieResource();
                writer.writeObject(lottieResField, lottieResource != null ? lottieResource.marshaller() : null);
                // The callback receives the list and a per-item writer. It writes one object per
                // element in list order and passes null for a null element; it writes no items
                // when the list argument is null.
                writer.writeList(GearItemMoldFragment.getFields()[10], GearItemMoldFragment.this.getLevelingRules(), new kotlin.jvm.functions.Function2<List<? extends LevelingRule2>, ResponseWriter.ListItemWriter, kotlin.Unit>() {
                    public final kotlin.Unit invoke(List<? extends LevelingRule2> list, ResponseWriter.ListItemWriter listItemWriter) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
                        if (list != null) {
                            for (LevelingRule2 levelingRule : list) {
                                listItemWriter.writeObject(levelingRule != null ? levelingRule.marshaller() : null);
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                });
                // Same pattern as lottie_resource: a null breaking_rules reaches writeObject as a
                // null marshaller.
                ResponseField brField = GearItemMoldFragment.getFields()[11];
                BreakingRule2 breakingRules = GearItemMoldFragment.this.getBreakingRules();
                writer.writeObject(brField, breakingRules != null ? breakingRules.marshaller() : null);
            }
        };
    }

    /**
     * Value for the breaking_rules object: the concrete __typename plus the spread
     * breakingRuleFragment, both read from and written to the same response object.
     */
    public static final class BreakingRule2 {
        public static final Mapper Companion = new Mapper(null);
        /**
         * Only index 0 is read or written in this class; the fragment itself is located through
         * BreakingRuleFragments and its own FIELDS.
         */
        private static final ResponseField[] FIELDS = {
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
        };
        private final String typename;
        private final BreakingRuleFragments fragments;

        /**
         * Both parts are required, so a BreakingRule2 always has a typename and a fragment
         * wrapper.
         */
        public BreakingRule2(String typename, BreakingRuleFragments fragments) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public final BreakingRuleFragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes __typename first and then lets the wrapper write the fragment into the same
         * writer, so the fragment's fields end up on the same object as __typename.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(BreakingRule2.getFields()[0], BreakingRule2.this.getTypename());
                    BreakingRule2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            return "Breaking_rules(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Two rules are equal when their typename and their wrapped fragment are equal; the
         * fragment comparison goes through BreakingRuleFragments.equals.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BreakingRule2)) {
                return false;
            }
            BreakingRule2 that = (BreakingRule2) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, that.typename)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, that.fragments)) {
                return false;
            }
            return true;
        }

        /**
         * Hashes both parts directly, relying on the constructor's non-null checks; the typename
         * hash is weighted by 31 and the fragment hash is added.
         */
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        /**
         * Holds the single named fragment spread inside breaking_rules, so breaking_rules data is
         * reached through getFragments().getBreakingRuleFragment().
         */
        public static final class BreakingRuleFragments {
            public static final Mapper Companion = new Mapper(null);
            /**
             * Single fragment entry; map passes it to readFragment together with the fragment's
             * parser.
             */
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final BreakingRuleFragment breakingRuleFragment;

            public BreakingRuleFragments(BreakingRuleFragment breakingRuleFragment) {
                // A null fragment is rejected here, and map also checks the parsed value before
                // calling this constructor.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(breakingRuleFragment, "breakingRuleFragment");
                this.breakingRuleFragment = breakingRuleFragment;
            }

            public final BreakingRuleFragment getBreakingRuleFragment() {
                return this.breakingRuleFragment;
            }

            /**
             * Delegates entirely to the wrapped fragment's marshaller through writeFragment; it
             * writes no __typename of its own, because BreakingRule2 has already written it.
             */
            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(BreakingRuleFragments.this.getBreakingRuleFragment().marshaller());
                    }
                };
            }

            public String toString() {
                return "Fragments(breakingRuleFragment=" + this.breakingRuleFragment + ")";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof BreakingRuleFragments)) {
                    return false;
                }
                BreakingRuleFragments that = (BreakingRuleFragments) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.breakingRuleFragment, that.breakingRuleFragment)) {
                    return false;
                }
                return true;
            }

            /**
             * Returns the wrapped fragment's hash, or 0 if the field were ever null.
             */
            public int hashCode() {
                BreakingRuleFragment breakingRuleFragment = this.breakingRuleFragment;
                if (breakingRuleFragment != null) {
                    return breakingRuleFragment.hashCode();
                }
                return 0;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            /**
             * Has no state. The public constructor accepts Kotlin's DefaultConstructorMarker only
             * so that the static Companion can be built with null, and it just delegates to the
             * private no-argument constructor.
             */
            public static final class Mapper {
                private Mapper() {
                }

                public Mapper(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Has the reader parse the fragment with BreakingRuleFragment.parser. A null
                 * result fails at checkNotNull before the wrapper is built, so a
                 * BreakingRuleFragments never holds null.
                 */
                public final BreakingRuleFragments map(ResponseReader responseReader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                    Object readFragment = responseReader.readFragment(BreakingRuleFragments.getFields()[0], new kotlin.jvm.functions.Function1<ResponseReader, BreakingRuleFragment>() {
                        public final BreakingRuleFragment invoke(ResponseReader responseReader) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                            return BreakingRuleFragment.parser.map(responseReader);
                        }
                    });
                    // Throws if the reader produced no fragment, instead of letting null reach the
                    // cast and the constructor.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(readFragment);
                    return new BreakingRuleFragments((BreakingRuleFragment) readFragment);
                }
            }
        }

        /**
         * A different class from BreakingRuleFragments.Mapper despite the same simple name; the
         * Companion field of BreakingRule2 is an instance of this one.
         */
        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename and fails if it is missing, then maps the fragment wrapper from the
             * same reader; this order mirrors the marshaller, which writes __typename before the
             * fragment.
             */
            public final BreakingRule2 map(ResponseReader responseReader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                String readString = responseReader.readString(BreakingRule2.getFields()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(readString);
                return new BreakingRule2(readString, BreakingRuleFragments.Companion.map(responseReader));
            }
        }
    }

    /**
     * Element type of the leveling_rules list, built once per list item by the list callback in
     * Mapper2.map; it has the same typename-plus-fragment layout as BreakingRule2.
     */
    public static final class LevelingRule2 {
        public static final Mapper Companion = new Mapper(null);
        /**
         * As in BreakingRule2, only index 0 is used here; LevelingRuleFragments has its own
         * FIELDS.
         */
        private static final ResponseField[] FIELDS = {
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
        };
        private final String typename;
        private final LevelingRuleFragments fragments;

        /**
         * Both parts are required, so a LevelingRule2 that exists always has a typename and a
         * fragment wrapper, even though the list may hold null elements.
         */
        public LevelingRule2(String typename, LevelingRuleFragments fragments) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public final LevelingRuleFragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Called by the list-writing callback in GearItemMoldFragment.marshaller for each element
         * that is not null; it writes __typename and then the levelingRuleFragment into the same
         * item writer.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(LevelingRule2.getFields()[0], LevelingRule2.this.getTypename());
                    LevelingRule2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            return "Leveling_rule(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LevelingRule2)) {
                return false;
            }
            LevelingRule2 that = (LevelingRule2) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, that.typename)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, that.fragments)) {
                return false;
            }
            return true;
        }

        /**
         * Hashes both parts without null checks, relying on the constructor; the typename hash is
         * weighted by 31 and the fragment hash is added.
         */
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        /**
         * Holds the one named fragment spread inside each leveling rule.
         */
        public static final class LevelingRuleFragments {
            public static final Mapper Companion = new Mapper(null);
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final LevelingRuleFragment levelingRuleFragment;

            public LevelingRuleFragments(LevelingRuleFragment levelingRuleFragment) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(levelingRuleFragment, "levelingRuleFragment");
                this.levelingRuleFragment = levelingRuleFragment;
            }

            public final LevelingRuleFragment getLevelingRuleFragment() {
                return this.levelingRuleFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        // Writes only the fragment; the enclosing LevelingRule2 marshaller has
                        // already written __typename.
                        writer.writeFragment(LevelingRuleFragments.this.getLevelingRuleFragment().marshaller());
                    }
                };
            }

            public String toString() {
                return "Fragments(levelingRuleFragment=" + this.levelingRuleFragment + ")";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LevelingRuleFragments)) {
                    return false;
                }
                LevelingRuleFragments that = (LevelingRuleFragments) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.levelingRuleFragment, that.levelingRuleFragment)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                LevelingRuleFragment levelingRuleFragment = this.levelingRuleFragment;
                if (levelingRuleFragment != null) {
                    return levelingRuleFragment.hashCode();
                }
                return 0;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            /**
             * Stateless; Companion is built through the marker constructor, which delegates to the
             * private one.
             */
            public static final class Mapper {
                private Mapper() {
                }

                public Mapper(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Parses the fragment with LevelingRuleFragment.parser through readFragment, then
                 * fails at checkNotNull if the reader returned null, so the wrapper is only built
                 * around a real fragment.
                 */
                public final LevelingRuleFragments map(ResponseReader responseReader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                    Object readFragment = responseReader.readFragment(LevelingRuleFragments.getFields()[0], new kotlin.jvm.functions.Function1<ResponseReader, LevelingRuleFragment>() {
                        public final LevelingRuleFragment invoke(ResponseReader responseReader) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                            return LevelingRuleFragment.parser.map(responseReader);
                        }
                    });
                    kotlin.jvm.internal.Intrinsics.checkNotNull(readFragment);
                    return new LevelingRuleFragments((LevelingRuleFragment) readFragment);
                }
            }
        }

        /**
         * Shares its simple name with LevelingRuleFragments.Mapper; LevelingRule2.Companion refers
         * to this outer one.
         */
        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Same two-step read as BreakingRule2.Mapper: a required __typename, then the fragment
             * wrapper from the same reader.
             */
            public final LevelingRule2 map(ResponseReader responseReader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                String readString = responseReader.readString(LevelingRule2.getFields()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(readString);
                return new LevelingRule2(readString, LevelingRuleFragments.Companion.map(responseReader));
            }
        }
    }

    /**
     * Value for the optional lottie_resource object, holding the concrete __typename and the
     * spread lottieResourceFragment.
     */
    public static final class LottieResource {
        public static final Mapper Companion = new Mapper(null);
        /**
         * Index 0 is the only entry used by this class's map and marshaller.
         */
        private static final ResponseField[] FIELDS = {
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("__typename", "__typename", null, false, null)
        };
        private final String typename;
        private final LottieResourceFragments fragments;

        /**
         * Both parts are required; the optional nature of lottie_resource is expressed by the
         * outer field being null, not by a LottieResource with missing parts.
         */
        public LottieResource(String typename, LottieResourceFragments fragments) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public final LottieResourceFragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes __typename and then has the wrapper write lottieResourceFragment into the same
         * writer, in the order the mapper reads them.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(LottieResource.getFields()[0], LottieResource.this.getTypename());
                    LottieResource.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            return "Lottie_resource(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LottieResource)) {
                return false;
            }
            LottieResource that = (LottieResource) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, that.typename)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, that.fragments)) {
                return false;
            }
            return true;
        }

        /**
         * Hashes both parts directly, relying on the constructor's checks; the typename hash is
         * weighted by 31 and the fragment hash is added.
         */
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        /**
         * Holds the single named fragment spread inside lottie_resource.
         */
        public static final class LottieResourceFragments {
            public static final Mapper Companion = new Mapper(null);
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final LottieResourceFragment lottieResourceFragment;

            public LottieResourceFragments(LottieResourceFragment lottieResourceFragment) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lottieResourceFragment, "lottieResourceFragment");
                this.lottieResourceFragment = lottieResourceFragment;
            }

            public final LottieResourceFragment getLottieResourceFragment() {
                return this.lottieResourceFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
                        // Delegates to the fragment's own marshaller through writeFragment and
                        // writes no field of its own.
                        writer.writeFragment(LottieResourceFragments.this.getLottieResourceFragment().marshaller());
                    }
                };
            }

            public String toString() {
                return "Fragments(lottieResourceFragment=" + this.lottieResourceFragment + ")";
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LottieResourceFragments)) {
                    return false;
                }
                LottieResourceFragments that = (LottieResourceFragments) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lottieResourceFragment, that.lottieResourceFragment)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                LottieResourceFragment lottieResourceFragment = this.lottieResourceFragment;
                if (lottieResourceFragment != null) {
                    return lottieResourceFragment.hashCode();
                }
                return 0;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            public static final class Mapper {
                private Mapper() {
                }

                public Mapper(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Parses the fragment with LottieResourceFragment.parser and fails at checkNotNull
                 * if the reader returns null, before the cast and constructor.
                 */
                public final LottieResourceFragments map(ResponseReader responseReader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                    Object readFragment = responseReader.readFragment(LottieResourceFragments.getFields()[0], new kotlin.jvm.functions.Function1<ResponseReader, LottieResourceFragment>() {
                        public final LottieResourceFragment invoke(ResponseReader responseReader) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                            return LottieResourceFragment.parser.map(responseReader);
                        }
                    });
                    kotlin.jvm.internal.Intrinsics.checkNotNull(readFragment);
                    return new LottieResourceFragments((LottieResourceFragment) readFragment);
                }
            }
        }

        /**
         * Outer mapper for LottieResource, used as LottieResource.Companion by the readObject
         * callback in Mapper2.map.
         */
        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads a required __typename, then maps the fragment wrapper from the same reader, so
             * both come from one response object.
             */
            public final LottieResource map(ResponseReader responseReader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                String readString = responseReader.readString(LottieResource.getFields()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(readString);
                return new LottieResource(readString, LottieResourceFragments.Companion.map(responseReader));
            }
        }
    }

    /**
     * Top-level parser for the whole fragment, reached only through the static Companion field;
     * like the nested mappers, it holds no state.
     */
    public static final class Mapper2 {
        private Mapper2() {
        }

        public Mapper2(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Reads every field in FIELDS index order. Each required string (indices 0, 3, 5 and 7) is
         * checked right after it is read, so a missing value fails on the spot rather than later
         * in the constructor. Optional scalars pass through as null.
         */
        public final GearItemMoldFragment map(ResponseReader responseReader) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
            String readString = responseReader.readString(GearItemMoldFragment.getFields()[0]);
            kotlin.jvm.internal.Intrinsics.checkNotNull(readString);
            // readInt returns a boxed Integer, so a null id is kept rather than turned into 0.
            Integer readInt = responseReader.readInt(GearItemMoldFragment.getFields()[1]);
            String readString2 = responseReader.readString(GearItemMoldFragment.getFields()[2]);
            String readString3 = responseReader.readString(GearItemMoldFragment.getFields()[3]);
            kotlin.jvm.internal.Intrinsics.checkNotNull(readString3);
            String readString4 = responseReader.readString(GearItemMoldFragment.getFields()[4]);
            String readString5 = responseReader.readString(GearItemMoldFragment.getFields()[5]);
            kotlin.jvm.internal.Intrinsics.checkNotNull(readString5);
            String readString6 = responseReader.readString(GearItemMoldFragment.getFields()[6]);
            String readString7 = responseReader.readString(GearItemMoldFragment.getFields()[7]);
            kotlin.jvm.internal.Intrinsics.checkNotNull(readString7);
            Boolean readBoolean = responseReader.readBoolean(GearItemMoldFragment.getFields()[8]);
            // The three nested reads are constructor arguments, which Java evaluates left to
            // right, so they still run at indices 9, 10 and 11 after all scalars; the readObject
            // callback builds the LottieResource through its Companion mapper.
            return new GearItemMoldFragment(readString, readInt, readString2, readString3, readString4, readString5, readString6, readString7, readBoolean, responseReader.readObject(GearItemMoldFragment.getFields()[9], new kotlin.jvm.functions.Function1<ResponseReader, LottieResource>() {
                public final LottieResource invoke(ResponseReader responseReader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                    return LottieResource.Companion.map(responseReader);
                }
            }), responseReader.readList(GearItemMoldFragment.getFields()[10], new kotlin.jvm.functions.Function1<ResponseReader.ListItemReader, LevelingRule2>() {
                public final LevelingRule2 invoke(ResponseReader.ListItemReader listItemReader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemReader, "reader");
                    return listItemReader.readObject(new kotlin.jvm.functions.Function1<ResponseReader, LevelingRule2>() {
                        public final LevelingRule2 invoke(ResponseReader responseReader) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                            return LevelingRule2.Companion.map(responseReader);
                        }
                    });
                }
            }), responseReader.readObject(GearItemMoldFragment.getFields()[11], new kotlin.jvm.functions.Function1<ResponseReader, BreakingRule2>() {
                public final BreakingRule2 invoke(ResponseReader responseReader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                    return BreakingRule2.Companion.map(responseReader);
                }
            }));
        }
    }
}
