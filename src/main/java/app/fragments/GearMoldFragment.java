/*
 * Models one GearMold fragment of a GraphQL response and converts it both ways through Apollo's
 * ResponseReader and ResponseWriter. The shared Mapper in Companion reads the thirteen top-level
 * FIELDS in index order and builds nested wrappers for the lottie resource, the leveling and
 * modifying rule lists and the breaking rules. marshaller() writes the same fields back in the
 * same order. Each nested wrapper pairs a __typename with a Fragments holder whose mapper parses a
 * named fragment from the same reader that produced the wrapper. The static FIELDS arrays are the
 * shared state: reading and writing find fields only by position, so each index must stay aligned
 * across FIELDS, map and marshal.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holder for one GearMold fragment. Four strings are required (typename, nameKey,
 * descriptionKey, flavourTextKey) and are checked in the constructor; every other field may be
 * null. equals and hashCode compare all thirteen fields, so two instances parsed from identical
 * responses are interchangeable as map keys or set members.
 */
public final class GearMoldFragment {
    /**
     * Null when the response gives no value; equals treats two nulls as equal and hashCode counts
     * a null as 0.
     */
    private final Boolean available;
    private final BreakingRule2 breakingRules;
    private final String description;
    private final String descriptionKey;
    private final String flavourText;
    private final String flavourTextKey;
    private final Integer id;
    private final LottieResource lottieResource;
    /**
     * The list reference passed to the constructor, kept as given; the marshaller handles both a
     * null list and null elements inside it.
     */
    private final List<LevelingRule2> levelingRules;
    private final List<ModifyingRule2> modifyingRules;
    private final String name;
    private final String nameKey;
    private final String typename;
    /**
     * Single shared Mapper with no state; the null argument only selects the public constructor,
     * which delegates to the private one.
     */
    public static final Mapper Companion = new Mapper(null);
    /**
     * GraphQL text of the fragment this class models. Its top-level selections match the thirteen
     * entries of FIELDS, and each nested object selects __typename plus a spread of a named
     * fragment, which mirrors the Fragments holders below.
     */
    private static final String QUERY_DOCUMENT = "fragment gearMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  modifying_rules {\n    __typename\n    ...modifyingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}";
    /**
     * Mapper.map and marshaller() use indices 0 to 12 purely by position, so reordering or
     * inserting an entry means changing both. The fourth argument is the optional flag: it is
     * false at 0, 3, 5 and 7, which matches the checkNotNull calls in map and the constructor's
     * parameter checks. For example, FIELDS[9] is lottie_resource, read with readObject and
     * written with writeObject.
     */
    private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("id", "id", null, true, null), ResponseField.Companion.forString("name", "name", null, true, null), ResponseField.Companion.forString("name_key", "name_key", null, false, null), ResponseField.Companion.forString("description", "description", null, true, null), ResponseField.Companion.forString("description_key", "description_key", null, false, null), ResponseField.Companion.forString("flavour_text", "flavour_text", null, true, null), ResponseField.Companion.forString("flavour_text_key", "flavour_text_key", null, false, null), ResponseField.Companion.forBoolean("available", "available", null, true, null), ResponseField.Companion.forObject("lottie_resource", "lottie_resource", null, true, null), ResponseField.Companion.forList("leveling_rules", "leveling_rules", null, true, null), ResponseField.Companion.forList("modifying_rules", "modifying_rules", null, true, null), ResponseField.Companion.forObject("breaking_rules", "breaking_rules", null, true, null)};

    @Override // java.lang.Object
    public String toString() {
        // Labels use the GraphQL response names, such as name_key rather than nameKey, and nested
        // values print through their own toString, so a breaking rule shows up as
        // Breaking_rules(...) inside this string.
        return "GearMoldFragment(__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", name_key=" + this.nameKey + ", description=" + this.description + ", description_key=" + this.descriptionKey + ", flavour_text=" + this.flavourText + ", flavour_text_key=" + this.flavourTextKey + ", available=" + this.available + ", lottie_resource=" + this.lottieResource + ", leveling_rules=" + this.levelingRules + ", modifying_rules=" + this.modifyingRules + ", breaking_rules=" + this.breakingRules + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in FIELDS order with the usual multiply-by-31 chain, so the result is
        // (...((typename*31 + id)*31 + name)*31 ...)*31 + breaking_rules, with each null adding 0.
        // Any int overflow wraps silently, which does not matter for a hash.
        int afterTypename = this.typename.hashCode() * 31;
        Integer id = this.id;
        // Stays 0 when breakingRules is null, matching the null-as-0 rule used inline for the
        // other fields.
        int breakingRulesHash = 0;
        int afterId = (afterTypename + (id == null ? 0 : id.hashCode())) * 31;
        String name = this.name;
        // nameKey is guaranteed non-null by the constructor, so it is hashed without a null test.
        int afterNameKey = (((afterId + (name == null ? 0 : name.hashCode())) * 31) + this.nameKey.hashCode()) * 31;
        String description = this.description;
        // descriptionKey is added here and multiplied by 31 on the next line instead of this one;
        // the overall weighting is the same as for the other fields.
        int afterDescriptionKey = ((afterNameKey + (description == null ? 0 : description.hashCode())) * 31) + this.descriptionKey.hashCode();
        String flavourText = this.flavourText;
        int afterFlavourText = ((afterDescriptionKey * 31) + (flavourText == null ? 0 : flavourText.hashCode())) * 31;
        String flavourTextKey = this.flavourTextKey;
        int afterFlavourTextKey = (afterFlavourText + (flavourTextKey == null ? 0 : flavourTextKey.hashCode())) * 31;
        Boolean available = this.available;
        int afterAvailable = (afterFlavourTextKey + (available == null ? 0 : available.hashCode())) * 31;
        LottieResource lottieResource = this.lottieResource;
        int afterLottieResource = (afterAvailable + (lottieResource == null ? 0 : lottieResource.hashCode())) * 31;
        List<LevelingRule2> levelingRules = this.levelingRules;
        int afterLevelingRules = (afterLottieResource + (levelingRules == null ? 0 : levelingRules.hashCode())) * 31;
        List<ModifyingRule2> modifyingRules = this.modifyingRules;
        int afterModifyingRules = (afterLevelingRules + (modifyingRules == null ? 0 : modifyingRules.hashCode())) * 31;
        BreakingRule2 breakingRules = this.breakingRules;
        if (breakingRules != null) {
            breakingRulesHash = breakingRules.hashCode();
        }
        // The last term gets no trailing *31. Every field that equals compares contributes here,
        // so equal instances always produce equal hashes.
        return afterModifyingRules + breakingRulesHash;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identity shortcut; it also skips the thirteen field comparisons.
        if (this == obj) {
            return true;
        }
        // Rejects null and every other type. The class is final, so no subclass can break
        // symmetry.
        if (!(obj instanceof GearMoldFragment)) {
            return false;
        }
        GearMoldFragment gearMoldFragment = (GearMoldFragment) obj;
        // Intrinsics.areEqual is null-safe: two nulls compare equal, and null never equals a
        // non-null value. The lists compare element by element through List.equals, so the same
        // rules in a different order make two fragments unequal.
        if (!Intrinsics.areEqual(this.typename, gearMoldFragment.typename) || !Intrinsics.areEqual(this.id, gearMoldFragment.id) || !Intrinsics.areEqual(this.name, gearMoldFragment.name) || !Intrinsics.areEqual(this.nameKey, gearMoldFragment.nameKey) || !Intrinsics.areEqual(this.description, gearMoldFragment.description) || !Intrinsics.areEqual(this.descriptionKey, gearMoldFragment.descriptionKey) || !Intrinsics.areEqual(this.flavourText, gearMoldFragment.flavourText) || !Intrinsics.areEqual(this.flavourTextKey, gearMoldFragment.flavourTextKey) || !Intrinsics.areEqual(this.available, gearMoldFragment.available) || !Intrinsics.areEqual(this.lottieResource, gearMoldFragment.lottieResource) || !Intrinsics.areEqual(this.levelingRules, gearMoldFragment.levelingRules) || !Intrinsics.areEqual(this.modifyingRules, gearMoldFragment.modifyingRules) || !Intrinsics.areEqual(this.breakingRules, gearMoldFragment.breakingRules)) {
            return false;
        }
        return true;
    }

    /**
     * Fails at once, naming the GraphQL field, when any of the four required strings is null.
     * Every other argument is stored exactly as passed, and the lists are assigned without
     * copying.
     */
    public GearMoldFragment(String typename, Integer id, String name, String nameKey, String description, String descriptionKey, String flavourText, String flavourTextKey, Boolean available, LottieResource lottieResource, List<LevelingRule2> levelingRules, List<ModifyingRule2> modifyingRules, BreakingRule2 breakingRules) {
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
        this.levelingRules = levelingRules;
        this.modifyingRules = modifyingRules;
        this.breakingRules = breakingRules;
    }

    public final String getTypename() {
        // Never null, thanks to the constructor check.
        return this.typename;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNameKey() {
        return this.nameKey;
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

    public final Boolean getAvailable() {
        return this.available;
    }

    public final LottieResource getLottieResource() {
        return this.lottieResource;
    }

    public final List<LevelingRule2> getLevelingRules() {
        // Returns the same list reference the constructor received.
        return this.levelingRules;
    }

    public final List<ModifyingRule2> getModifyingRules() {
        return this.modifyingRules;
    }

    public final BreakingRule2 getBreakingRules() {
        return this.breakingRules;
    }

    /**
     * Wraps the breaking_rules object as its concrete __typename plus the breakingRuleFragment
     * parsed from that same object. ModifyingRule2, LevelingRule2 and LottieResource below follow
     * the identical pattern and differ only in the fragment type they hold and their toString
     * label.
     */
    public static final class BreakingRule2 {
        public static final Mapper Companion = new Mapper(null);
        /**
         * Only index 0 is used: map reads __typename through it and the marshaller writes it back.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        @Override // java.lang.Object
        public String toString() {
            // Prints under the label Breaking_rules, not the Java class name.
            return "Breaking_rules(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Worked example: a typename of "A" (hash 65) and a fragments hash of 7 give 65*31 + 7
            // = 2022. Both fields are non-null by construction, so no null guards are needed.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BreakingRule2)) {
                return false;
            }
            BreakingRule2 breakingRule2 = (BreakingRule2) obj;
            // Equal only when both the typename and the wrapped fragment are equal.
            if (!Intrinsics.areEqual(this.typename, breakingRule2.typename) || !Intrinsics.areEqual(this.fragments, breakingRule2.fragments)) {
                return false;
            }
            return true;
        }

        /**
         * Both arguments are required, so getTypename and getFragments never return null.
         */
        public BreakingRule2(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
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

        /**
         * Writes __typename first, then lets the fragment write its own fields through the same
         * writer, so both land in one object rather than a nested one. Each call returns a new
         * marshaller that reads this instance's fields when marshal runs.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(GearMoldFragment.BreakingRule2.getFields()[0], GearMoldFragment.BreakingRule2.this.getTypename());
                    GearMoldFragment.BreakingRule2.this.getFragments().marshaller().marshal(responseWriter);
                }
            };
        }

        /**
         * Holds no state; the Companion instance serves every call.
         */
        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename and then hands the same reader to the Fragments mapper, so the
             * named fragment parses fields of this very object rather than a child object.
             */
            public final BreakingRule2 map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(BreakingRule2.FIELDS[0]);
                // Throws when __typename is absent or null, which keeps the constructor's non-null
                // requirement from failing later with a less specific message.
                Intrinsics.checkNotNull(typename);
                return new BreakingRule2(typename, Fragments.Companion.map(responseReader));
            }
        }

        /**
         * Holds the one named fragment spread into breaking_rules; its equality and hash are
         * exactly those of that fragment.
         */
        public static final class Fragments {
            public static final Mapper Companion = new Mapper(null);
            /**
             * A fragment position keyed on __typename with no conditions attached. map uses it to
             * ask the reader for the fragment.
             */
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final BreakingRuleFragment breakingRuleFragment;

            @Override // java.lang.Object
            public String toString() {
                return "Fragments(breakingRuleFragment=" + this.breakingRuleFragment + ")";
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.breakingRuleFragment.hashCode();
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.breakingRuleFragment, ((Fragments) obj).breakingRuleFragment)) {
                    return false;
                }
                return true;
            }

            public Fragments(BreakingRuleFragment breakingRuleFragment) {
                // A Fragments can never wrap null, so hashCode and toString dereference the field
                // freely.
                Intrinsics.checkNotNullParameter(breakingRuleFragment, "breakingRuleFragment");
                this.breakingRuleFragment = breakingRuleFragment;
            }

            public final BreakingRuleFragment getBreakingRuleFragment() {
                return this.breakingRuleFragment;
            }

            /**
             * Writes nothing of its own: writeFragment runs the fragment's marshaller against the
             * current object.
             */
            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        Intrinsics.checkNotNullParameter(responseWriter, "writer");
                        responseWriter.writeFragment(GearMoldFragment.BreakingRule2.Fragments.this.getBreakingRuleFragment().marshaller());
                    }
                };
            }

            public static final class Mapper {
                private Mapper() {
                }

                public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * readFragment invokes the lambda with a reader over the current object and
                 * returns its result. A null result fails the checkNotNull below, so parsing
                 * either produces a full Fragments or throws.
                 */
                public final Fragments map(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    Object readFragment = responseReader.readFragment(Fragments.FIELDS[0], new Function1<ResponseReader, BreakingRuleFragment>() {
                        @Override
                        public BreakingRuleFragment invoke(ResponseReader reader) {
                            // Delegates all field parsing to the fragment type's shared parser.
                            return BreakingRuleFragment.parser.map(reader);
                        }
                    });
                    Intrinsics.checkNotNull(readFragment);
                    // readFragment's result is typed Object here, so the cast restores the type
                    // the lambda produced.
                    return new Fragments((BreakingRuleFragment) readFragment);
                }
            }

            /**
             * Returns the array itself, not a copy, so any write to it would change how every
             * instance reads and writes.
             */
            public static final ResponseField[] getFields() {
                return FIELDS;
            }
        }

        /**
         * The marshaller reads index 0 of this array to write __typename.
         */
        public static final ResponseField[] getFields() {
            return FIELDS;
        }
    }

    /**
     * Wrapper for one modifying_rules list element, holding a GearModifyingRulesFragment. Parsing
     * and writing match BreakingRule2 step for step.
     */
    public static final class ModifyingRule2 {
        public static final Mapper Companion = new Mapper(null);
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        @Override // java.lang.Object
        public String toString() {
            // Labelled Modifying_rule in printed output.
            return "Modifying_rule(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        @Override // java.lang.Object
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ModifyingRule2)) {
                return false;
            }
            ModifyingRule2 modifyingRule2 = (ModifyingRule2) obj;
            if (!Intrinsics.areEqual(this.typename, modifyingRule2.typename) || !Intrinsics.areEqual(this.fragments, modifyingRule2.fragments)) {
                return false;
            }
            return true;
        }

        public ModifyingRule2(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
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

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    // __typename is written before the fragment's fields so that both go into the
                    // same list-element object.
                    responseWriter.writeString(GearMoldFragment.ModifyingRule2.getFields()[0], GearMoldFragment.ModifyingRule2.this.getTypename());
                    GearMoldFragment.ModifyingRule2.this.getFragments().marshaller().marshal(responseWriter);
                }
            };
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Called once for each list element by the readList callback in the outer Mapper; it
             * reads that element's __typename and then its fragment.
             */
            public final ModifyingRule2 map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(ModifyingRule2.FIELDS[0]);
                // A list element without a __typename throws here and aborts parsing of the whole
                // GearMold fragment.
                Intrinsics.checkNotNull(typename);
                return new ModifyingRule2(typename, Fragments.Companion.map(responseReader));
            }
        }

        public static final class Fragments {
            public static final Mapper Companion = new Mapper(null);
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            /**
             * Named modifyingRuleFragment while its type is GearModifyingRulesFragment; the getter
             * and the null-check message use the same name.
             */
            private final GearModifyingRulesFragment modifyingRuleFragment;

            @Override // java.lang.Object
            public String toString() {
                return "Fragments(modifyingRuleFragment=" + this.modifyingRuleFragment + ")";
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.modifyingRuleFragment.hashCode();
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.modifyingRuleFragment, ((Fragments) obj).modifyingRuleFragment)) {
                    return false;
                }
                return true;
            }

            public Fragments(GearModifyingRulesFragment gearModifyingRulesFragment) {
                // The null-check message reports modifyingRuleFragment, the field's name, rather
                // than the parameter's name.
                Intrinsics.checkNotNullParameter(gearModifyingRulesFragment, "modifyingRuleFragment");
                this.modifyingRuleFragment = gearModifyingRulesFragment;
            }

            public final GearModifyingRulesFragment getModifyingRuleFragment() {
                return this.modifyingRuleFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        Intrinsics.checkNotNullParameter(responseWriter, "writer");
                        responseWriter.writeFragment(GearMoldFragment.ModifyingRule2.Fragments.this.getModifyingRuleFragment().marshaller());
                    }
                };
            }

            public static final class Mapper {
                private Mapper() {
                }

                public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                public final Fragments map(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    // Same readFragment flow as the other holders, but the lambda calls the
                    // fragment's mapper.read instead of a parser.map.
                    Object readFragment = responseReader.readFragment(Fragments.FIELDS[0], new Function1<ResponseReader, GearModifyingRulesFragment>() {
                        @Override
                        public GearModifyingRulesFragment invoke(ResponseReader reader) {
                            return GearModifyingRulesFragment.mapper.read(reader);
                        }
                    });
                    // Rejects a missing fragment, so a ModifyingRule2 always carries a parsed
                    // rule.
                    Intrinsics.checkNotNull(readFragment);
                    return new Fragments((GearModifyingRulesFragment) readFragment);
                }
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }
    }

    /**
     * Wrapper for one leveling_rules list element, holding a LevelingRuleFragment, with the same
     * read and write order as the other wrappers.
     */
    public static final class LevelingRule2 {
        public static final Mapper Companion = new Mapper(null);
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        @Override // java.lang.Object
        public String toString() {
            // Labelled Leveling_rule in printed output.
            return "Leveling_rule(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        @Override // java.lang.Object
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LevelingRule2)) {
                return false;
            }
            LevelingRule2 levelingRule2 = (LevelingRule2) obj;
            if (!Intrinsics.areEqual(this.typename, levelingRule2.typename) || !Intrinsics.areEqual(this.fragments, levelingRule2.fragments)) {
                return false;
            }
            return true;
        }

        public LevelingRule2(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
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

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    // Typename first and fragment fields second; the two writes share one writer
                    // and so one object.
                    responseWriter.writeString(GearMoldFragment.LevelingRule2.getFields()[0], GearMoldFragment.LevelingRule2.this.getTypename());
                    GearMoldFragment.LevelingRule2.this.getFragments().marshaller().marshal(responseWriter);
                }
            };
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * The outer Mapper runs this once for each element of leveling_rules, each time with a
             * reader scoped to that element.
             */
            public final LevelingRule2 map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(LevelingRule2.FIELDS[0]);
                // Throws on a missing __typename rather than building a wrapper that would fail
                // the constructor's check.
                Intrinsics.checkNotNull(typename);
                return new LevelingRule2(typename, Fragments.Companion.map(responseReader));
            }
        }

        public static final class Fragments {
            public static final Mapper Companion = new Mapper(null);
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final LevelingRuleFragment levelingRuleFragment;

            @Override // java.lang.Object
            public String toString() {
                return "Fragments(levelingRuleFragment=" + this.levelingRuleFragment + ")";
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.levelingRuleFragment.hashCode();
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.levelingRuleFragment, ((Fragments) obj).levelingRuleFragment)) {
                    return false;
                }
                return true;
            }

            public Fragments(LevelingRuleFragment levelingRuleFragment) {
                Intrinsics.checkNotNullParameter(levelingRuleFragment, "levelingRuleFragment");
                this.levelingRuleFragment = levelingRuleFragment;
            }

            public final LevelingRuleFragment getLevelingRuleFragment() {
                return this.levelingRuleFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        Intrinsics.checkNotNullParameter(responseWriter, "writer");
                        responseWriter.writeFragment(GearMoldFragment.LevelingRule2.Fragments.this.getLevelingRuleFragment().marshaller());
                    }
                };
            }

            public static final class Mapper {
                private Mapper() {
                }

                public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Parses the leveling rule fragment from the element's own fields through its
                 * shared parser and rejects a null result.
                 */
                public final Fragments map(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    Object readFragment = responseReader.readFragment(Fragments.FIELDS[0], new Function1<ResponseReader, LevelingRuleFragment>() {
                        @Override
                        public LevelingRuleFragment invoke(ResponseReader reader) {
                            return LevelingRuleFragment.parser.map(reader);
                        }
                    });
                    // A null here means the reader produced no fragment, and parsing stops with an
                    // exception.
                    Intrinsics.checkNotNull(readFragment);
                    return new Fragments((LevelingRuleFragment) readFragment);
                }
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }
    }

    /**
     * Wrapper for the optional lottie_resource object, holding a LottieResourceFragment; it is
     * built only when the outer reader finds a value.
     */
    public static final class LottieResource {
        public static final Mapper Companion = new Mapper(null);
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        @Override // java.lang.Object
        public String toString() {
            // Labelled Lottie_resource in printed output.
            return "Lottie_resource(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        @Override // java.lang.Object
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LottieResource)) {
                return false;
            }
            LottieResource lottieResource = (LottieResource) obj;
            if (!Intrinsics.areEqual(this.typename, lottieResource.typename) || !Intrinsics.areEqual(this.fragments, lottieResource.fragments)) {
                return false;
            }
            return true;
        }

        public LottieResource(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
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

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    // Writes __typename before the fragment so the object's fields stay together
                    // in one object.
                    responseWriter.writeString(GearMoldFragment.LottieResource.getFields()[0], GearMoldFragment.LottieResource.this.getTypename());
                    GearMoldFragment.LottieResource.this.getFragments().marshaller().marshal(responseWriter);
                }
            };
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename, requires it, and passes the same reader on to the fragment mapper.
             */
            public final LottieResource map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(LottieResource.FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                return new LottieResource(typename, Fragments.Companion.map(responseReader));
            }
        }

        public static final class Fragments {
            public static final Mapper Companion = new Mapper(null);
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            /**
             * Required: the constructor rejects null, so hashCode can dereference it directly.
             */
            private final LottieResourceFragment lottieResourceFragment;

            @Override // java.lang.Object
            public String toString() {
                return "Fragments(lottieResourceFragment=" + this.lottieResourceFragment + ")";
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.lottieResourceFragment.hashCode();
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.lottieResourceFragment, ((Fragments) obj).lottieResourceFragment)) {
                    return false;
                }
                return true;
            }

            public Fragments(LottieResourceFragment lottieResourceFragment) {
                Intrinsics.checkNotNullParameter(lottieResourceFragment, "lottieResourceFragment");
                this.lottieResourceFragment = lottieResourceFragment;
            }

            public final LottieResourceFragment getLottieResourceFragment() {
                return this.lottieResourceFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        Intrinsics.checkNotNullParameter(responseWriter, "writer");
                        responseWriter.writeFragment(GearMoldFragment.LottieResource.Fragments.this.getLottieResourceFragment().marshaller());
                    }
                };
            }

            public static final class Mapper {
                private Mapper() {
                }

                public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Same readFragment flow as the other holders; a missing fragment throws instead
                 * of yielding a partial wrapper.
                 */
                public final Fragments map(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    Object readFragment = responseReader.readFragment(Fragments.FIELDS[0], new Function1<ResponseReader, LottieResourceFragment>() {
                        @Override
                        public LottieResourceFragment invoke(ResponseReader reader) {
                            return LottieResourceFragment.parser.map(reader);
                        }
                    });
                    Intrinsics.checkNotNull(readFragment);
                    // Cast from Object back to the type the lambda returned.
                    return new Fragments((LottieResourceFragment) readFragment);
                }
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }
    }

    /**
     * The marshaller reads positions 0 to 12 of this array; the array itself is returned, not a
     * copy.
     */
    public static final ResponseField[] getFields() {
        return FIELDS;
    }

    /**
     * Writes all thirteen fields in FIELDS order. Nullable scalars are passed through as null, a
     * null object becomes a null marshaller, and null list elements are written as null objects.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                Intrinsics.checkNotNullParameter(responseWriter, "writer");
                // The required strings go in as stored, and the constructor ensures they are not
                // null.
                responseWriter.writeString(GearMoldFragment.getFields()[0], GearMoldFragment.this.getTypename());
                responseWriter.writeInt(GearMoldFragment.getFields()[1], GearMoldFragment.this.getId());
                responseWriter.writeString(GearMoldFragment.getFields()[2], GearMoldFragment.this.getName());
                responseWriter.writeString(GearMoldFragment.getFields()[3], GearMoldFragment.this.getNameKey());
                responseWriter.writeString(GearMoldFragment.getFields()[4], GearMoldFragment.this.getDescription());
                responseWriter.writeString(GearMoldFragment.getFields()[5], GearMoldFragment.this.getDescriptionKey());
                responseWriter.writeString(GearMoldFragment.getFields()[6], GearMoldFragment.this.getFlavourText());
                responseWriter.writeString(GearMoldFragment.getFields()[7], GearMoldFragment.this.getFlavourTextKey());
                responseWriter.writeBoolean(GearMoldFragment.getFields()[8], GearMoldFragment.this.getAvailable());
                // A null lottieResource is written as a null object, because there is no
                // marshaller to delegate to.
                ResponseField lottieResourceField = GearMoldFragment.getFields()[9];
                GearMoldFragment.LottieResource lottieResource = GearMoldFragment.this.getLottieResource();
                responseWriter.writeObject(lottieResourceField, lottieResource == null ? null : lottieResource.marshaller());
                // The callback writes each element as an object through that rule's own
                // marshaller, keeping list order. Example: a list of [rule, null] yields one
                // object followed by a null entry.
                responseWriter.writeList(GearMoldFragment.getFields()[10], GearMoldFragment.this.getLevelingRules(), new Function2<List<? extends LevelingRule2>, ResponseWriter.ListItemWriter, Unit>() {
                    @Override
                    public Unit invoke(List<? extends LevelingRule2> list, ResponseWriter.ListItemWriter listItemWriter) {
                        // A null list leaves the callback with nothing to write.
                        if (list != null) {
                            for (LevelingRule2 levelingRule : list) {
                                listItemWriter.writeObject(levelingRule != null ? levelingRule.marshaller() : null);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
                // Same per-element writing as the leveling rules, using each ModifyingRule2's
                // marshaller.
                responseWriter.writeList(GearMoldFragment.getFields()[11], GearMoldFragment.this.getModifyingRules(), new Function2<List<? extends ModifyingRule2>, ResponseWriter.ListItemWriter, Unit>() {
                    @Override
                    public Unit invoke(List<? extends ModifyingRule2> list, ResponseWriter.ListItemWriter listItemWriter) {
                        if (list != null) {
                            for (ModifyingRule2 modifyingRule : list) {
                                listItemWriter.writeObject(modifyingRule != null ? modifyingRule.marshaller() : null);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
                // breaking_rules is a single optional object, handled like lottie_resource.
                ResponseField breakingRulesField = GearMoldFragment.getFields()[12];
                GearMoldFragment.BreakingRule2 breakingRules = GearMoldFragment.this.getBreakingRules();
                responseWriter.writeObject(breakingRulesField, breakingRules != null ? breakingRules.marshaller() : null);
            }
        };
    }

    /**
     * Holds no state; Companion is the instance callers use.
     */
    public static final class Mapper {
        private Mapper() {
        }

        public Mapper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Reads positions 0 to 12 in order, checking the four required strings as it goes, then
         * builds the fragment. Any failed check throws, so a partly read response never yields an
         * instance.
         */
        public final GearMoldFragment map(ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "reader");
            String typename = responseReader.readString(GearMoldFragment.FIELDS[0]);
            // Throws when __typename is missing, before any other field is read.
            Intrinsics.checkNotNull(typename);
            Integer id = responseReader.readInt(GearMoldFragment.FIELDS[1]);
            String name = responseReader.readString(GearMoldFragment.FIELDS[2]);
            String nameKey = responseReader.readString(GearMoldFragment.FIELDS[3]);
            // Each required string is checked right after it is read, so the exception points at
            // the first missing key.
            Intrinsics.checkNotNull(nameKey);
            String description = responseReader.readString(GearMoldFragment.FIELDS[4]);
            String descriptionKey = responseReader.readString(GearMoldFragment.FIELDS[5]);
            Intrinsics.checkNotNull(descriptionKey);
            String flavourText = responseReader.readString(GearMoldFragment.FIELDS[6]);
            String flavourTextKey = responseReader.readString(GearMoldFragment.FIELDS[7]);
            Intrinsics.checkNotNull(flavourTextKey);
            // Nullable Boolean; absent or null stays null rather than becoming false.
            Boolean available = responseReader.readBoolean(GearMoldFragment.FIELDS[8]);
            // The lambda maps the nested object through LottieResource's mapper. The cast is
            // needed because the result is typed Object here, and a null result leaves
            // lottieResource null.
            LottieResource lottieResource = (LottieResource) responseReader.readObject(GearMoldFragment.FIELDS[9], new Function1<ResponseReader, LottieResource>() {
                @Override
                public LottieResource invoke(ResponseReader reader) {
                    return LottieResource.Companion.map(reader);
                }
            });
            // Each element is read as an object and parsed by LevelingRule2's mapper; the
            // resulting raw List is handed straight to the constructor.
            List levelingRules = responseReader.readList(GearMoldFragment.FIELDS[10], new Function1<ResponseReader.ListItemReader, LevelingRule2>() {
                @Override
                public LevelingRule2 invoke(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new Function1<ResponseReader, LevelingRule2>() {
                        @Override
                        public LevelingRule2 invoke(ResponseReader reader) {
                            return LevelingRule2.Companion.map(reader);
                        }
                    });
                }
            });
            // Same element-by-element reading for modifying_rules, using ModifyingRule2's mapper.
            List modifyingRules = responseReader.readList(GearMoldFragment.FIELDS[11], new Function1<ResponseReader.ListItemReader, ModifyingRule2>() {
                @Override
                public ModifyingRule2 invoke(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new Function1<ResponseReader, ModifyingRule2>() {
                        @Override
                        public ModifyingRule2 invoke(ResponseReader reader) {
                            return ModifyingRule2.Companion.map(reader);
                        }
                    });
                }
            });
            ResponseField breakingRulesField = GearMoldFragment.FIELDS[12];
            // Optional object: a null result is kept, and the constructor accepts it.
            BreakingRule2 breakingRules = (BreakingRule2) responseReader.readObject(breakingRulesField, new Function1<ResponseReader, BreakingRule2>() {
                @Override
                public BreakingRule2 invoke(ResponseReader reader) {
                    return BreakingRule2.Companion.map(reader);
                }
            });
            // Arguments follow the constructor's order, which matches FIELDS; the constructor
            // repeats the four required-string checks.
            return new GearMoldFragment(typename, id, name, nameKey, description, descriptionKey, flavourText, flavourTextKey, available, lottieResource, levelingRules, modifyingRules, breakingRules);
        }
    }
}
