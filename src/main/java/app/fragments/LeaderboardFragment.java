/*
 * Models one leaderboard entry as an immutable value that is read from and written back to a
 * GraphQL response through Apollo's ResponseReader and ResponseWriter.
 * LeaderboardFragmentMapper.map reads the scalar fields in FIELDS order, then hands each nested
 * object to a reader singleton; DivisionReader, LeagueReader and SportReader call the nested
 * type's MAPPER.map. Each nested mapper reads that object's __typename and then its single named
 * fragment through the matching fragment reader. marshaller() walks the same tree in the same
 * order for writing. Reading and writing both index the static FIELDS arrays by position, which
 * ties the two paths together.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardFragment {
    /**
     * Positions are shared by the mapper and the marshaller: 0 __typename, 1 id, 2 rank, 3 score,
     * 4 period, 5 sport, 6 league, 7 division. Both sides use fixed indices, so inserting or
     * reordering an entry changes which field each index reads and writes.
     */
    private static final ResponseField[] FIELDS;
    /**
     * GraphQL text of the fragment this class models. Each nested selection asks for __typename
     * plus a named fragment spread, which is why every nested class stores a typename and one
     * fragment wrapper.
     */
    private static final String FRAGMENT_DEFINITION;
    /**
     * Holds no state, so one shared instance builds entries from any ResponseReader.
     */
    public static final LeaderboardFragmentMapper MAPPER;
    private final Division2 division;
    /**
     * id, rank and score are primitive ints. The mapper throws on a missing value instead of
     * defaulting it to 0.
     */
    private final int id;
    private final League2 league;
    private final Period2 period;
    private final int rank;
    private final int score;
    private final Sport2 sport;
    private final String typename;

    static {
        // MAPPER is assigned before FIELDS. This causes no null access, because map reads FIELDS
        // only when it is called, and class initialization has finished by then.
        ResponseField.Companion builder = ResponseField.Companion;
        MAPPER = new LeaderboardFragmentMapper(null);
        // Every descriptor has its optional flag set to false and has no arguments or conditions.
        // The four forObject entries mark the nested selections that readObject and writeObject
        // work on.
        FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forInt("id", "id", null, false, null), builder.forInt("rank", "rank", null, false, null), builder.forInt("score", "score", null, false, null), builder.forObject("period", "period", null, false, null), builder.forObject("sport", "sport", null, false, null), builder.forObject("league", "league", null, false, null), builder.forObject("division", "division", null, false, null)};
        FRAGMENT_DEFINITION = "fragment leaderboardFragment on LeaderboardEntry {\n  __typename\n  id\n  rank\n  score\n  period {\n    __typename\n    ...periodFragment\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  league {\n    __typename\n    ...leagueFragment\n  }\n  division {\n    __typename\n    ...divisionFragment\n  }\n}";
    }

    /**
     * Holds an entry's division object: its __typename and a wrapper around one DivisionFragment.
     * DivisionMapper builds it from the reader that readObject opens on the division object, and
     * marshaller writes it back into the matching writer.
     */
    public static final class Division2 {
        /**
         * Index 0 supplies the __typename descriptor for both reading and writing.
         */
        private static final ResponseField[] FIELDS;
        public static final DivisionMapper MAPPER;
        private final DivisionFragments fragments;
        private final String typename;

        /**
         * Wraps the divisionFragment spread. The fragment's fields are read from the same object
         * as __typename, not from a further nested object.
         */
        public static final class DivisionFragments {
            private static final ResponseField[] FIELDS;
            public static final DivisionFragmentsMapper MAPPER;
            private final DivisionFragment divisionFragment;

            /**
             * Holds no state. The public constructor that takes a DefaultConstructorMarker only
             * forwards to the private one, and the static block passes null to it.
             */
            public static final class DivisionFragmentsMapper {
                private DivisionFragmentsMapper() {
                }

                public DivisionFragmentsMapper(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Runs DivisionFragmentReader over the current reader to get a DivisionFragment,
                 * rejects a null result, then wraps it.
                 */
                public final DivisionFragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // readFragment with a forFragment descriptor hands the fragment reader the
                    // current object's reader. The result is typed Object and is cast on return.
                    Object obj = reader.readFragment(DivisionFragments.FIELDS[0], DivisionFragmentReader.INSTANCE);
                    // Throws here if no fragment was produced, so the constructor never receives
                    // null.
                    Intrinsics.checkNotNull(obj);
                    return new DivisionFragments((DivisionFragment) obj);
                }
            }

            static {
                ResponseField.Companion builder = ResponseField.Companion;
                MAPPER = new DivisionFragmentsMapper(null);
                // One forFragment descriptor keyed on __typename, used by readFragment at index 0.
                FIELDS = new ResponseField[]{builder.forFragment("__typename", "__typename", null)};
            }

            /**
             * Rejects a null fragment, so getDivisionFragment never returns null.
             */
            public DivisionFragments(DivisionFragment divisionFragment) {
                Intrinsics.checkNotNullParameter(divisionFragment, "divisionFragment");
                this.divisionFragment = divisionFragment;
            }

            /**
             * Writing happens only when marshal runs. writeFragment lets the fragment's own
             * marshaller write its fields into the current object, mirroring how readFragment
             * reads them.
             */
            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(LeaderboardFragment.Division2.DivisionFragments.this.getDivisionFragment().marshaller());
                    }
                };
            }

            /**
             * Value equality on the wrapped fragment alone, which keeps it consistent with
             * hashCode.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DivisionFragments)) {
                    return false;
                }
                return Intrinsics.areEqual(this.divisionFragment, ((DivisionFragments) obj).divisionFragment);
            }

            public final DivisionFragment getDivisionFragment() {
                return this.divisionFragment;
            }

            /**
             * Reuses the fragment's hash, because equals compares only that field.
             */
            public int hashCode() {
                return this.divisionFragment.hashCode();
            }

            public String toString() {
                return "Fragments(divisionFragment=" + this.divisionFragment + ")";
            }
        }

        public static final class DivisionMapper {
            private DivisionMapper() {
            }

            public DivisionMapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename first and then the fragment, both from the one reader for the
             * division object, in the order marshaller writes them.
             */
            public final Division2 map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(Division2.FIELDS[0]);
                // A null typename throws here, before any fragment is read.
                Intrinsics.checkNotNull(typename);
                return new Division2(typename, DivisionFragments.MAPPER.map(reader));
            }
        }

        static {
            // Same ordering as the outer static block: MAPPER first, FIELDS after. map touches
            // FIELDS only when it is called.
            DivisionMapper divisionMapper = new DivisionMapper(null);
            MAPPER = divisionMapper;
            ResponseField.Companion builder = ResponseField.Companion;
            // map and marshaller both use index 0.
            FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
        }

        /**
         * Both arguments must be non-null. DivisionMapper guarantees this through its checkNotNull
         * calls.
         */
        public Division2(String typename, DivisionFragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        /**
         * Writes __typename at FIELDS[0], then lets the fragments wrapper write into the same
         * writer. This matches the order DivisionMapper reads in, so a written division reads back
         * equal.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(LeaderboardFragment.Division2.FIELDS[0], LeaderboardFragment.Division2.this.getTypename());
                    LeaderboardFragment.Division2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        /**
         * Equal when both typename and the fragments wrapper are equal, matching the fields
         * hashCode combines.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Division2)) {
                return false;
            }
            Division2 division2 = (Division2) obj;
            return Intrinsics.areEqual(this.typename, division2.typename) && Intrinsics.areEqual(this.fragments, division2.fragments);
        }

        public final DivisionFragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Standard 31-based combination. A typename hash of 5 and a fragments hash of 7 give
         * 5*31+7 = 162; int overflow wraps silently.
         */
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public String toString() {
            return "Division(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }

    /**
     * Same shape as Division2 but for the league object: __typename plus one LeagueFragment, read
     * through LeagueFragmentReader.
     */
    public static final class League2 {
        private static final ResponseField[] FIELDS;
        public static final LeagueMapper MAPPER;
        private final LeagueFragments fragments;
        private final String typename;

        public static final class LeagueFragments {
            private static final ResponseField[] FIELDS;
            public static final LeagueFragmentsMapper MAPPER;
            private final LeagueFragment leagueFragment;

            public static final class LeagueFragmentsMapper {
                private LeagueFragmentsMapper() {
                }

                public LeagueFragmentsMapper(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Reads the LeagueFragment from the league object's own reader and throws on a
                 * null result, so LeagueFragments always wraps a fragment.
                 */
                public final LeagueFragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object obj = reader.readFragment(LeagueFragments.FIELDS[0], LeagueFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(obj);
                    return new LeagueFragments((LeagueFragment) obj);
                }
            }

            static {
                ResponseField.Companion builder = ResponseField.Companion;
                MAPPER = new LeagueFragmentsMapper(null);
                // The single descriptor LeagueFragmentsMapper passes to readFragment.
                FIELDS = new ResponseField[]{builder.forFragment("__typename", "__typename", null)};
            }

            public LeagueFragments(LeagueFragment leagueFragment) {
                Intrinsics.checkNotNullParameter(leagueFragment, "leagueFragment");
                this.leagueFragment = leagueFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // Lets the LeagueFragment write its own fields into the league object, the
                        // reverse of readFragment above.
                        writer.writeFragment(LeaderboardFragment.League2.LeagueFragments.this.getLeagueFragment().marshaller());
                    }
                };
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LeagueFragments)) {
                    return false;
                }
                return Intrinsics.areEqual(this.leagueFragment, ((LeagueFragments) obj).leagueFragment);
            }

            public final LeagueFragment getLeagueFragment() {
                return this.leagueFragment;
            }

            public int hashCode() {
                return this.leagueFragment.hashCode();
            }

            public String toString() {
                return "Fragments(leagueFragment=" + this.leagueFragment + ")";
            }
        }

        public static final class LeagueMapper {
            private LeagueMapper() {
            }

            public LeagueMapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Typename first, then the fragment. LeagueReader invokes this when
             * LeaderboardFragmentMapper reads FIELDS[6].
             */
            public final League2 map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(League2.FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                return new League2(typename, LeagueFragments.MAPPER.map(reader));
            }
        }

        static {
            LeagueMapper leagueMapper = new LeagueMapper(null);
            MAPPER = leagueMapper;
            ResponseField.Companion builder = ResponseField.Companion;
            // Only index 0 is used, by both LeagueMapper and marshaller.
            FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
        }

        public League2(String typename, LeagueFragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        /**
         * Writes in the same order LeagueMapper reads: typename, then fragment.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(LeaderboardFragment.League2.FIELDS[0], LeaderboardFragment.League2.this.getTypename());
                    LeaderboardFragment.League2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof League2)) {
                return false;
            }
            League2 league2 = (League2) obj;
            return Intrinsics.areEqual(this.typename, league2.typename) && Intrinsics.areEqual(this.fragments, league2.fragments);
        }

        public final LeagueFragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public int hashCode() {
            // A typename hash of 2 and a fragments hash of 3 give 2*31+3 = 65.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public String toString() {
            return "League(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }

    /**
     * Same shape again, for the period object, with its fragment read through
     * PeriodFragmentReader. LeaderboardFragmentMapper reads this object at FIELDS[4] using
     * PeriodReader2.INSTANCE.
     */
    public static final class Period2 {
        private static final ResponseField[] FIELDS;
        public static final PeriodMapper MAPPER;
        private final PeriodFragments fragments;
        private final String typename;

        public static final class PeriodFragments {
            private static final ResponseField[] FIELDS;
            public static final PeriodFragmentsMapper MAPPER;
            private final PeriodFragment periodFragment;

            public static final class PeriodFragmentsMapper {
                private PeriodFragmentsMapper() {
                }

                public PeriodFragmentsMapper(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Builds a PeriodFragment from the period object's reader and throws if none is
                 * produced.
                 */
                public final PeriodFragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object obj = reader.readFragment(PeriodFragments.FIELDS[0], PeriodFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(obj);
                    return new PeriodFragments((PeriodFragment) obj);
                }
            }

            static {
                ResponseField.Companion builder = ResponseField.Companion;
                MAPPER = new PeriodFragmentsMapper(null);
                FIELDS = new ResponseField[]{builder.forFragment("__typename", "__typename", null)};
            }

            public PeriodFragments(PeriodFragment periodFragment) {
                Intrinsics.checkNotNullParameter(periodFragment, "periodFragment");
                this.periodFragment = periodFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(LeaderboardFragment.Period2.PeriodFragments.this.getPeriodFragment().marshaller());
                    }
                };
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PeriodFragments)) {
                    return false;
                }
                return Intrinsics.areEqual(this.periodFragment, ((PeriodFragments) obj).periodFragment);
            }

            public final PeriodFragment getPeriodFragment() {
                return this.periodFragment;
            }

            public int hashCode() {
                return this.periodFragment.hashCode();
            }

            public String toString() {
                return "Fragments(periodFragment=" + this.periodFragment + ")";
            }
        }

        public static final class PeriodMapper {
            private PeriodMapper() {
            }

            public PeriodMapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename before the fragment, matching marshaller's write order.
             */
            public final Period2 map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(Period2.FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                return new Period2(typename, PeriodFragments.MAPPER.map(reader));
            }
        }

        static {
            PeriodMapper periodMapper = new PeriodMapper(null);
            MAPPER = periodMapper;
            ResponseField.Companion builder = ResponseField.Companion;
            FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
        }

        public Period2(String typename, PeriodFragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        /**
         * Typename at FIELDS[0], then the PeriodFragment through writeFragment on the same writer.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(LeaderboardFragment.Period2.FIELDS[0], LeaderboardFragment.Period2.this.getTypename());
                    LeaderboardFragment.Period2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Period2)) {
                return false;
            }
            Period2 period2 = (Period2) obj;
            return Intrinsics.areEqual(this.typename, period2.typename) && Intrinsics.areEqual(this.fragments, period2.fragments);
        }

        public final PeriodFragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public int hashCode() {
            // Combines typename and fragments with multiplier 31, in step with equals.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public String toString() {
            return "Period(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }

    /**
     * Same shape for the sport object, with its fragment read through SportFragmentReader.
     */
    public static final class Sport2 {
        private static final ResponseField[] FIELDS;
        public static final SportMapper MAPPER;
        private final SportFragments fragments;
        private final String typename;

        public static final class SportFragments {
            private static final ResponseField[] FIELDS;
            public static final SportFragmentsMapper MAPPER;
            private final SportFragment sportFragment;

            public static final class SportFragmentsMapper {
                private SportFragmentsMapper() {
                }

                public SportFragmentsMapper(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Builds a SportFragment from the sport object's reader and rejects null before
                 * wrapping it.
                 */
                public final SportFragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object obj = reader.readFragment(SportFragments.FIELDS[0], SportFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(obj);
                    return new SportFragments((SportFragment) obj);
                }
            }

            static {
                ResponseField.Companion builder = ResponseField.Companion;
                MAPPER = new SportFragmentsMapper(null);
                FIELDS = new ResponseField[]{builder.forFragment("__typename", "__typename", null)};
            }

            public SportFragments(SportFragment sportFragment) {
                Intrinsics.checkNotNullParameter(sportFragment, "sportFragment");
                this.sportFragment = sportFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(LeaderboardFragment.Sport2.SportFragments.this.getSportFragment().marshaller());
                    }
                };
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SportFragments)) {
                    return false;
                }
                return Intrinsics.areEqual(this.sportFragment, ((SportFragments) obj).sportFragment);
            }

            public final SportFragment getSportFragment() {
                return this.sportFragment;
            }

            public int hashCode() {
                return this.sportFragment.hashCode();
            }

            public String toString() {
                return "Fragments(sportFragment=" + this.sportFragment + ")";
            }
        }

        public static final class SportMapper {
            private SportMapper() {
            }

            public SportMapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * SportReader invokes this on the sport object's reader. It reads the typename, then
             * the fragment.
             */
            public final Sport2 map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(Sport2.FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                return new Sport2(typename, SportFragments.MAPPER.map(reader));
            }
        }

        static {
            SportMapper sportMapper = new SportMapper(null);
            MAPPER = sportMapper;
            ResponseField.Companion builder = ResponseField.Companion;
            FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
        }

        public Sport2(String typename, SportFragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        /**
         * Writes in the order SportMapper reads, so a round trip gives an equal Sport2.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(LeaderboardFragment.Sport2.FIELDS[0], LeaderboardFragment.Sport2.this.getTypename());
                    LeaderboardFragment.Sport2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Sport2)) {
                return false;
            }
            Sport2 sport2 = (Sport2) obj;
            return Intrinsics.areEqual(this.typename, sport2.typename) && Intrinsics.areEqual(this.fragments, sport2.fragments);
        }

        public final SportFragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public String toString() {
            return "Sport(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }

    /**
     * Rejects null for every reference argument; the three int fields cannot be null. The nested
     * objects are stored as given.
     */
    public LeaderboardFragment(String typename, int id, int rank, int score, Period2 period, Sport2 sport, League2 league, Division2 division) {
        Intrinsics.checkNotNullParameter(typename, "__typename");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(sport, "sport");
        Intrinsics.checkNotNullParameter(league, "league");
        Intrinsics.checkNotNullParameter(division, "division");
        this.typename = typename;
        this.id = id;
        this.rank = rank;
        this.score = score;
        this.period = period;
        this.sport = sport;
        this.league = league;
        this.division = division;
    }

    /**
     * Writing runs only when marshal is called. Fields go out in index order 0 to 7: scalars
     * directly, and nested objects through writeObject with each child's marshaller, which writes
     * that child's typename and fragment inside the nested object. A new marshaller object is
     * built on each call.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(LeaderboardFragment.FIELDS[0], LeaderboardFragment.this.getTypename());
                writer.writeInt(LeaderboardFragment.FIELDS[1], LeaderboardFragment.this.getId());
                writer.writeInt(LeaderboardFragment.FIELDS[2], LeaderboardFragment.this.getRank());
                writer.writeInt(LeaderboardFragment.FIELDS[3], LeaderboardFragment.this.getScore());
                writer.writeObject(LeaderboardFragment.FIELDS[4], LeaderboardFragment.this.getPeriod().marshaller());
                writer.writeObject(LeaderboardFragment.FIELDS[5], LeaderboardFragment.this.getSport().marshaller());
                writer.writeObject(LeaderboardFragment.FIELDS[6], LeaderboardFragment.this.getLeague().marshaller());
                writer.writeObject(LeaderboardFragment.FIELDS[7], LeaderboardFragment.this.getDivision().marshaller());
            }
        };
    }

    /**
     * Compares all eight fields. && stops at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaderboardFragment)) {
            return false;
        }
        LeaderboardFragment leaderboardFragment = (LeaderboardFragment) obj;
        return Intrinsics.areEqual(this.typename, leaderboardFragment.typename) && this.id == leaderboardFragment.id && this.rank == leaderboardFragment.rank && this.score == leaderboardFragment.score && Intrinsics.areEqual(this.period, leaderboardFragment.period) && Intrinsics.areEqual(this.sport, leaderboardFragment.sport) && Intrinsics.areEqual(this.league, leaderboardFragment.league) && Intrinsics.areEqual(this.division, leaderboardFragment.division);
    }

    public final Division2 getDivision() {
        return this.division;
    }

    public final int getId() {
        return this.id;
    }

    public final League2 getLeague() {
        return this.league;
    }

    public final Period2 getPeriod() {
        return this.period;
    }

    public final int getRank() {
        return this.rank;
    }

    public final int getScore() {
        return this.score;
    }

    public final Sport2 getSport() {
        return this.sport;
    }

    public final String getTypename() {
        return this.typename;
    }

    /**
     * Folds the eight fields left to right with multiplier 31, adding the ints directly. With a
     * typename hash of 1, id 2 and every other part 0, the first steps give 1*31+2 = 33, then
     * 33*31+0 = 1023, and so on; overflow wraps.
     */
    public int hashCode() {
        return (((((((((((((this.typename.hashCode() * 31) + this.id) * 31) + this.rank) * 31) + this.score) * 31) + this.period.hashCode()) * 31) + this.sport.hashCode()) * 31) + this.league.hashCode()) * 31) + this.division.hashCode();
    }

    public String toString() {
        return "LeaderboardFragment(__typename=" + this.typename + ", id=" + this.id + ", rank=" + this.rank + ", score=" + this.score + ", period=" + this.period + ", sport=" + this.sport + ", league=" + this.league + ", division=" + this.division + ")";
    }

    /**
     * Holds no state; callers use the shared MAPPER instance.
     */
    public static final class LeaderboardFragmentMapper {
        private LeaderboardFragmentMapper() {
        }

        public LeaderboardFragmentMapper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Reads every field in FIELDS order and throws on the first missing one, so a partially
         * filled entry is never built.
         */
        public final LeaderboardFragment map(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typename = reader.readString(LeaderboardFragment.FIELDS[0]);
            Intrinsics.checkNotNull(typename);
            // readInt returns a boxed Integer that may be null. checkNotNull throws before
            // intValue would unbox it.
            Integer idValue = reader.readInt(LeaderboardFragment.FIELDS[1]);
            Intrinsics.checkNotNull(idValue);
            int id = idValue.intValue();
            Integer rankValue = reader.readInt(LeaderboardFragment.FIELDS[2]);
            Intrinsics.checkNotNull(rankValue);
            int rank = rankValue.intValue();
            Integer scoreValue = reader.readInt(LeaderboardFragment.FIELDS[3]);
            Intrinsics.checkNotNull(scoreValue);
            int score = scoreValue.intValue();
            // Nested objects come back as the type each reader singleton returns.
            Period2 period = reader.readObject(LeaderboardFragment.FIELDS[4], PeriodReader2.INSTANCE);
            // Nested reads are each checked in turn, in the order period, sport, league, division.
            Intrinsics.checkNotNull(period);
            // SportReader builds a Sport2 through Sport2.MAPPER.map on the sport object's reader.
            Sport2 sport = reader.readObject(LeaderboardFragment.FIELDS[5], SportReader.INSTANCE);
            Intrinsics.checkNotNull(sport);
            // LeagueReader builds a League2 through League2.MAPPER.map.
            League2 league = reader.readObject(LeaderboardFragment.FIELDS[6], LeagueReader.INSTANCE);
            Intrinsics.checkNotNull(league);
            // DivisionReader builds a Division2 through Division2.MAPPER.map.
            Division2 division = reader.readObject(LeaderboardFragment.FIELDS[7], DivisionReader.INSTANCE);
            Intrinsics.checkNotNull(division);
            // Every value has passed its null check here, so the constructor's checks succeed.
            return new LeaderboardFragment(typename, id, rank, score, period, sport, league, division);
        }
    }
}
