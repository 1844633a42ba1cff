/*
 * Holds one Division result of the divisionFragment selection and converts it to and from Apollo
 * response data. Companion.parse reads the eight fields of RESPONSE_FIELDS from a ResponseReader.
 * It hands the nested league object to League2.Companion.parse through
 * DivisionFragmentCompanionLeagueReader, and that parse lets League2.Fragments read a
 * LeagueFragment from the same reader. marshaller() uses the same array positions in the same
 * order to write an instance back, passing league to League2's marshaller and from there to the
 * LeagueFragment's. Parsing and writing share the one static field array, so a field's index must
 * stay the same in both.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DivisionFragment {
    /**
     * Single shared parser instance, built through the marker constructor because the no-argument
     * constructor is private.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Field descriptors in wire order; parse and marshal both address them by index, 0 for
     * __typename through 7 for league, so reordering this array changes both.
     */
    private static final ResponseField[] RESPONSE_FIELDS;
    /**
     * GraphQL text of the selection that the field array mirrors; its league block selects
     * __typename and then spreads leagueFragment, which is what League2 and its Fragments hold.
     */
    private static final String FRAGMENT_DEFINITION;
    private final String typename;
    private final int id;
    private final String name;
    private final int promotionSlots;
    private final int relegationSlots;
    private final int totalSlots;
    private final boolean movementEnabled;
    /**
     * Non-null nested object, checked by the constructor, so marshal, hashCode and equals call
     * into it without a null check.
     */
    private final League2 league;

    static {
        ResponseField[] fields = new ResponseField[8];
        ResponseField.Companion fieldFactory = ResponseField.Companion;
        // The fourth argument, false, marks every field in this array as non-optional, which
        // matches the checkNotNull call that parse makes after each read.
        fields[0] = fieldFactory.forString("__typename", "__typename", null, false, null);
        fields[1] = fieldFactory.forInt("id", "id", null, false, null);
        fields[2] = fieldFactory.forString("name", "name", null, false, null);
        fields[3] = fieldFactory.forInt("promotion_slots", "promotion_slots", null, false, null);
        fields[4] = fieldFactory.forInt("relegation_slots", "relegation_slots", null, false, null);
        fields[5] = fieldFactory.forInt("total_slots", "total_slots", null, false, null);
        fields[6] = fieldFactory.forBoolean("movement_enabled", "movement_enabled", null, false, null);
        // league is declared as a nested object, which parse reads through a separate reader
        // lambda.
        fields[7] = fieldFactory.forObject("league", "league", null, false, null);
        RESPONSE_FIELDS = fields;
        FRAGMENT_DEFINITION = "fragment divisionFragment on Division {\n  __typename\n  id\n  name\n  promotion_slots\n  relegation_slots\n  total_slots\n  movement_enabled\n  league {\n    __typename\n    ...leagueFragment\n  }\n}";
    }

    /**
     * typename, name and league are rejected when null; the five primitives cannot be null, and
     * nothing here ties totalSlots to the promotion and relegation counts.
     */
    public DivisionFragment(String typename, int id, String name, int promotionSlots, int relegationSlots, int totalSlots, boolean movementEnabled, League2 league) {
        Intrinsics.checkNotNullParameter(typename, "__typename");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(league, "league");
        this.typename = typename;
        this.id = id;
        this.name = name;
        this.promotionSlots = promotionSlots;
        this.relegationSlots = relegationSlots;
        this.totalSlots = totalSlots;
        this.movementEnabled = movementEnabled;
        this.league = league;
    }

    /**
     * Returns the shared static array itself, not a copy, so callers see the same indexes that the
     * parser and marshaller use.
     */
    public static final ResponseField[] getResponseFields() {
        return RESPONSE_FIELDS;
    }

    public ResponseFieldMarshaller marshaller() {
        // Each call returns a new marshaller that reads this instance's getters when marshal runs;
        // the fields are final, so it always writes the values given at construction.
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                // Writes follow array order 0 to 7, each value paired with the descriptor at the
                // same index.
                writer.writeString(DivisionFragment.getResponseFields()[0], getTypename());
                writer.writeInt(DivisionFragment.getResponseFields()[1], getId());
                writer.writeString(DivisionFragment.getResponseFields()[2], getName());
                writer.writeInt(DivisionFragment.getResponseFields()[3], getPromotionSlots());
                writer.writeInt(DivisionFragment.getResponseFields()[4], getRelegationSlots());
                writer.writeInt(DivisionFragment.getResponseFields()[5], getTotalSlots());
                writer.writeBoolean(DivisionFragment.getResponseFields()[6], getMovementEnabled());
                // league is written as a nested object whose contents come from League2's own
                // marshaller.
                writer.writeObject(DivisionFragment.getResponseFields()[7], getLeague().marshaller());
            }
        };
    }

    public String toString() {
        return "DivisionFragment(__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", promotion_slots=" + this.promotionSlots + ", relegation_slots=" + this.relegationSlots + ", total_slots=" + this.totalSlots + ", movement_enabled=" + this.movementEnabled + ", league=" + this.league + ")";
    }

    /**
     * Folds the fields in declaration order with multiplier 31, the boolean counting as 1 or 0;
     * after the final multiply, true adds exactly 31 over false, and then league's hash is added;
     * int overflow wraps silently.
     */
    public int hashCode() {
        int hashCode = ((((((((((((this.typename.hashCode() * 31) + this.id) * 31) + this.name.hashCode()) * 31) + this.promotionSlots) * 31) + this.relegationSlots) * 31) + this.totalSlots) * 31) + (this.movementEnabled ? 1 : 0)) * 31;
        return hashCode + this.league.hashCode();
    }

    /**
     * Checks the same eight fields that hashCode uses, in declaration order, and returns false at
     * the first difference; league is compared through League2.equals, which goes on into
     * Fragments and LeagueFragment.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DivisionFragment)) {
            return false;
        }
        DivisionFragment divisionFragment = (DivisionFragment) o;
        if (!Intrinsics.areEqual(this.typename, divisionFragment.typename)) {
            return false;
        }
        if (this.id != divisionFragment.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, divisionFragment.name)) {
            return false;
        }
        if (this.promotionSlots != divisionFragment.promotionSlots) {
            return false;
        }
        if (this.relegationSlots != divisionFragment.relegationSlots) {
            return false;
        }
        if (this.totalSlots != divisionFragment.totalSlots) {
            return false;
        }
        if (this.movementEnabled != divisionFragment.movementEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.league, divisionFragment.league)) {
            return false;
        }
        return true;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPromotionSlots() {
        return this.promotionSlots;
    }

    public final int getRelegationSlots() {
        return this.relegationSlots;
    }

    public final int getTotalSlots() {
        return this.totalSlots;
    }

    public final boolean getMovementEnabled() {
        return this.movementEnabled;
    }

    public final League2 getLeague() {
        return this.league;
    }

    /**
     * The league object under a division: its __typename plus a Fragments wrapper that holds the
     * spread LeagueFragment; the constructor requires both.
     */
    public static final class League2 {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] RESPONSE_FIELDS;
        private final String typename;
        private final Fragments fragments;

        static {
            ResponseField[] fields = new ResponseField[2];
            ResponseField.Companion fieldFactory = ResponseField.Companion;
            fields[0] = fieldFactory.forString("__typename", "__typename", null, false, null);
            fields[1] = fieldFactory.forString("__typename", "__typename", null, false, null);
            RESPONSE_FIELDS = fields;
        }

        public League2(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }

        /**
         * Writes __typename, then runs the Fragments marshaller on the same writer, so the league
         * fragment is written into the same object as __typename.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(League2.getResponseFields()[0], getTypename());
                    getFragments().marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            return "League(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Example: a typename hash t and a fragments hash f give t*31 + f.
         */
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof League2)) {
                return false;
            }
            League2 league2 = (League2) o;
            if (!Intrinsics.areEqual(this.typename, league2.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fragments, league2.fragments)) {
                return false;
            }
            return true;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Wraps the fragment spreads of the league object, here only leagueFragment, which is
         * required.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            /**
             * A forFragment descriptor, which parse uses to read leagueFragment from the reader it
             * is handed.
             */
            private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final LeagueFragment leagueFragment;

            public Fragments(LeagueFragment leagueFragment) {
                Intrinsics.checkNotNullParameter(leagueFragment, "leagueFragment");
                this.leagueFragment = leagueFragment;
            }

            public static final ResponseField[] getResponseFields() {
                return RESPONSE_FIELDS;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // Passes LeagueFragment's marshaller to writeFragment on the writer it was
                        // given.
                        writer.writeFragment(Fragments.this.getLeagueFragment().marshaller());
                    }
                };
            }

            public String toString() {
                return "Fragments(leagueFragment=" + this.leagueFragment + ")";
            }

            /**
             * The hash is the wrapped fragment's own hash, consistent with equals comparing only
             * that fragment.
             */
            public int hashCode() {
                return this.leagueFragment.hashCode();
            }

            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                Fragments fragments = (Fragments) o;
                if (!Intrinsics.areEqual(this.leagueFragment, fragments.leagueFragment)) {
                    return false;
                }
                return true;
            }

            public final LeagueFragment getLeagueFragment() {
                return this.leagueFragment;
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                public final Fragments parse(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // Reads with the descriptor at index 0 and the reader lambda that calls
                    // LeagueFragment.PARSER; checkNotNull rejects a null result before the cast.
                    Object readFragment = reader.readFragment(Fragments.getResponseFields()[0], DivisionFragmentLeague2FragmentsCompanionLeagueFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(readFragment);
                    LeagueFragment leagueFragment = (LeagueFragment) readFragment;
                    return new Fragments(leagueFragment);
                }
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final League2 parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads __typename first, then passes the same reader to
                // Fragments.Companion.parse, so the spread is read at the league object's level,
                // the same way marshaller writes it.
                String typenameValue = reader.readString(League2.getResponseFields()[0]);
                Intrinsics.checkNotNull(typenameValue);
                String typename = typenameValue;
                Fragments fragments = Fragments.Companion.parse(reader);
                return new League2(typename, fragments);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public entry that the static Companion field calls with a null marker; it only delegates
         * to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads indexes 0 to 7 in array order. Each boxed result is unboxed right after Intrinsics.checkNotNull, and
         * intValue() or booleanValue() on null would throw.
         */
        public final DivisionFragment parse(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typenameValue = reader.readString(DivisionFragment.getResponseFields()[0]);
            Intrinsics.checkNotNull(typenameValue);
            String typename = typenameValue;
            Integer idValue = reader.readInt(DivisionFragment.getResponseFields()[1]);
            Intrinsics.checkNotNull(idValue);
            int id = idValue.intValue();
            String nameValue = reader.readString(DivisionFragment.getResponseFields()[2]);
            Intrinsics.checkNotNull(nameValue);
            String name = nameValue;
            Integer promotionSlotsValue = reader.readInt(DivisionFragment.getResponseFields()[3]);
            Intrinsics.checkNotNull(promotionSlotsValue);
            int promotionSlots = promotionSlotsValue.intValue();
            Integer relegationSlotsValue = reader.readInt(DivisionFragment.getResponseFields()[4]);
            Intrinsics.checkNotNull(relegationSlotsValue);
            int relegationSlots = relegationSlotsValue.intValue();
            Integer totalSlotsValue = reader.readInt(DivisionFragment.getResponseFields()[5]);
            Intrinsics.checkNotNull(totalSlotsValue);
            int totalSlots = totalSlotsValue.intValue();
            Boolean movementEnabledValue = reader.readBoolean(DivisionFragment.getResponseFields()[6]);
            Intrinsics.checkNotNull(movementEnabledValue);
            boolean movementEnabled = movementEnabledValue.booleanValue();
            // league is read through DivisionFragmentCompanionLeagueReader, which returns
            // League2.Companion.parse on the nested reader; the result comes back as Object and is
            // cast only after checkNotNull passes.
            Object league = reader.readObject(DivisionFragment.getResponseFields()[7], DivisionFragmentCompanionLeagueReader.INSTANCE);
            Intrinsics.checkNotNull(league);
            // The constructor checks typename, name and league for null again, so instances built
            // without parse get the same checks.
            return new DivisionFragment(typename, id, name, promotionSlots, relegationSlots, totalSlots, movementEnabled, (League2) league);
        }
    }
}
