/*
 * Turns a leaderboard entry from a GraphQL response into an immutable value object, and can write
 * it back out. Companion.map reads the six top-level fields in order. The statistics and period
 * objects go through StatisticsReader and PeriodReader, which call the nested Statistics and
 * Period companions; each of those reads its typename, then its fragments through its nested
 * Fragments class. Each marshaller walks the same tree in the same order, so the index positions
 * in every responseFields array are the shared contract between reading and writing. Statistics
 * and rank_between_friends may be absent; period and both of its fragments are required, and a
 * missing one throws at a checkNotNull.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardExtendedFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled by the static block at the end of the class; marshaller and Companion.map address
     * entries by index (0 __typename, 1 rank_between_friends, 2 rank, 3 votes, 4 statistics, 5
     * period), so reordering the array pairs values with the wrong names.
     */
    private static final ResponseField[] responseFields;
    private static final String fragmentDefinition;
    private final String typename;
    /**
     * The only nullable scalar: its descriptor is built with optional true, and map passes a
     * missing value through as null.
     */
    private final Integer rankBetweenFriends;
    private final int rank;
    private final int votes;
    /**
     * May be null, because the statistics descriptor is optional and map does not null-check what
     * StatisticsReader returns.
     */
    private final Statistics statistics;
    private final Period period;

    public static final ResponseField[] getResponseFields() {
        return responseFields;
    }

    /**
     * Only typename and period are checked here, matching the two optional descriptors; a null for
     * either of those two throws immediately.
     */
    public LeaderboardExtendedFragment(String typename, Integer rankBetweenFriends, int rank, int votes, Statistics statistics, Period period) {
        Intrinsics.checkNotNullParameter(typename, "__typename");
        Intrinsics.checkNotNullParameter(period, "period");

        this.typename = typename;
        this.rankBetweenFriends = rankBetweenFriends;
        this.rank = rank;
        this.votes = votes;
        this.statistics = statistics;
        this.period = period;

    }

    public final Period getPeriod() {
        return period;

    }

    public final int getRank() {
        return rank;

    }

    public final Integer getRankBetweenFriends() {
        return rankBetweenFriends;

    }

    public final Statistics getStatistics() {
        return statistics;

    }

    public final int getVotes() {
        return votes;

    }

    public final String getTypename() {
        return typename;

    }

    /**
     * Each call builds a new marshaller that reads this instance's getters only when marshal runs;
     * it writes in the same index order that Companion.map reads.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(LeaderboardExtendedFragment.getResponseFields()[0], LeaderboardExtendedFragment.this.getTypename());
                writer.writeInt(LeaderboardExtendedFragment.getResponseFields()[1], LeaderboardExtendedFragment.this.getRankBetweenFriends());
                writer.writeInt(LeaderboardExtendedFragment.getResponseFields()[2], LeaderboardExtendedFragment.this.getRank());
                writer.writeInt(LeaderboardExtendedFragment.getResponseFields()[3], LeaderboardExtendedFragment.this.getVotes());
                ResponseField responseField = LeaderboardExtendedFragment.getResponseFields()[4];
                Statistics statistics = LeaderboardExtendedFragment.this.getStatistics();
                // A missing statistics object is written as an explicit null for descriptor 4
                // rather than being skipped.
                writer.writeObject(responseField, statistics != null ? statistics.marshaller() : null);
                // The constructor rejects a null period, so its marshaller can be called without a
                // guard.
                writer.writeObject(LeaderboardExtendedFragment.getResponseFields()[5], LeaderboardExtendedFragment.this.getPeriod().marshaller());
            }
        };

    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with the multiplier 31, counting a null
        // rank_between_friends or statistics as 0; for example, with rankBetweenFriends null, rank
        // 2 and votes 5, afterVotes is ((((h*31)+0)*31+2)*31+5)*31, where h is the typename hash.
        int afterTypename = this.typename.hashCode() * 31;
        Integer num = this.rankBetweenFriends;
        int afterVotes = (((((afterTypename + (num == null ? 0 : num.hashCode())) * 31) + this.rank) * 31) + this.votes) * 31;
        Statistics statistics = this.statistics;
        return ((afterVotes + (statistics != null ? statistics.hashCode() : 0)) * 31) + this.period.hashCode();

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaderboardExtendedFragment)) {
            return false;
        }
        LeaderboardExtendedFragment leaderboardExtendedFragment = (LeaderboardExtendedFragment) obj;
        // Intrinsics.areEqual tolerates nulls, so two entries that both lack statistics or
        // rank_between_friends compare equal on those fields; rank and votes are primitives and
        // compare with !=.
        if (!Intrinsics.areEqual(this.typename, leaderboardExtendedFragment.typename) || !Intrinsics.areEqual(this.rankBetweenFriends, leaderboardExtendedFragment.rankBetweenFriends) || this.rank != leaderboardExtendedFragment.rank || this.votes != leaderboardExtendedFragment.votes || !Intrinsics.areEqual(this.statistics, leaderboardExtendedFragment.statistics) || !Intrinsics.areEqual(this.period, leaderboardExtendedFragment.period)) {
            return false;
        }
        return true;

    }

    @Override
    public String toString() {
        return "LeaderboardExtendedFragment(__typename=" + this.typename + ", rank_between_friends=" + this.rankBetweenFriends + ", rank=" + this.rank + ", votes=" + this.votes + ", statistics=" + this.statistics + ", period=" + this.period + ")";

    }

    /**
     * Wraps the optional statistics object, holding its typename plus the fragment data read from
     * the same reader.
     */
    public static final class Statistics {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] responseFields;
        private final String typename;
        private final StatisticsFragments fragments;

        static {
            // Index 0 is the __typename descriptor that this class's map and marshaller read and
            // write.
            ResponseField[] fields = new ResponseField[2];
            ResponseField.Companion builder = ResponseField.Companion;
            fields[0] = builder.forString("__typename", "__typename", null, false, null);
            fields[1] = builder.forString("__typename", "__typename", null, false, null);
            responseFields = fields;
        }

        public static final ResponseField[] getResponseFields() {
            return responseFields;
        }

        public Statistics(String typename, StatisticsFragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");

            this.typename = typename;
            this.fragments = fragments;

        }

        public final StatisticsFragments getFragments() {
            return fragments;

        }

        public final String getTypename() {
            return typename;

        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(LeaderboardExtendedFragment.Statistics.getResponseFields()[0], LeaderboardExtendedFragment.Statistics.this.getTypename());
                    // Fragment fields go into the same writer right after the typename, mirroring
                    // map, which reads the fragments after the typename.
                    LeaderboardExtendedFragment.Statistics.this.getFragments().marshaller().marshal(writer);
                }
            };

        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Statistics)) {
                return false;
            }
            Statistics statistics = (Statistics) obj;
            if (!Intrinsics.areEqual(this.typename, statistics.typename) || !Intrinsics.areEqual(this.fragments, statistics.fragments)) {
                return false;
            }
            return true;

        }

        @Override
        public int hashCode() {
            // For example, a typename hash of 3 and a fragments hash of 4 give 3*31+4 = 97.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();

        }

        @Override
        public String toString() {
            return "Statistics(__typename=" + this.typename + ", fragments=" + this.fragments + ")";

        }

        public static final class Companion {
            private Companion() {
            }

            public final Statistics map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");

                // The typename must be present; checkNotNull throws a NullPointerException if the
                // reader returns null.
                String typename = responseReader.readString(Statistics.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                // Fragments are read from the same reader that holds this statistics object, not
                // from a sub-reader.
                StatisticsFragments
                fragments = StatisticsFragments.Companion.map(responseReader);
                return new Statistics(typename, fragments);
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();

            }
        }

        public static final class
        StatisticsFragments {
            public static final Companion Companion = new Companion(null);
            /**
             * The single fragment descriptor that map passes to readFragment.
             */
            private static final ResponseField[] responseFields = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final StatisticsFragment statisticsFragment;

            public static final ResponseField[] getResponseFields() {
                return responseFields;
            }

            public StatisticsFragments(StatisticsFragment statisticsFragment) {
                Intrinsics.checkNotNullParameter(statisticsFragment, "statisticsFragment");

                this.statisticsFragment = statisticsFragment;

            }

            public final StatisticsFragment getStatisticsFragment() {
                return statisticsFragment;

            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // Hands the statistics fragment's own marshaller to the writer, which
                        // writes its fields inline.
                        writer.writeFragment(LeaderboardExtendedFragment.Statistics.StatisticsFragments.this.getStatisticsFragment().marshaller());
                    }
                };

            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StatisticsFragments)) {
                    return false;
                }
                StatisticsFragments statisticsFragments = (StatisticsFragments) obj;
                if (!Intrinsics.areEqual(this.statisticsFragment, statisticsFragments.statisticsFragment)) {
                    return false;
                }
                return true;

            }

            @Override
            public int hashCode() {
                return this.statisticsFragment.hashCode();

            }

            @Override
            public String toString() {
                return "Fragments(statisticsFragment=" + this.statisticsFragment + ")";

            }

            public static final class Companion {
                private Companion() {
                }

                public final StatisticsFragments map(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");

                    // The result is checked for null, so a missing fragment throws here rather than
                    // later.
                    StatisticsFragment statisticsFragment = responseReader.readFragment(StatisticsFragments.getResponseFields()[0], StatisticsFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(statisticsFragment);
                    return new StatisticsFragments(statisticsFragment);
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();

                }
            }
        }
    }

    /**
     * Wraps the required period object, holding its typename plus two fragments read from the same
     * reader.
     */
    public static final class Period {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] responseFields;
        private final String typename;
        private final PeriodFragments fragments;

        static {
            // Index 0 is the __typename descriptor that this class's map and marshaller read and
            // write.
            ResponseField[] fields = new ResponseField[2];
            ResponseField.Companion builder = ResponseField.Companion;
            fields[0] = builder.forString("__typename", "__typename", null, false, null);
            fields[1] = builder.forString("__typename", "__typename", null, false, null);
            responseFields = fields;
        }

        public static final ResponseField[] getResponseFields() {
            return responseFields;
        }

        public Period(String typename, PeriodFragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");

            this.typename = typename;
            this.fragments = fragments;

        }

        public final PeriodFragments getFragments() {
            return fragments;

        }

        public final String getTypename() {
            return typename;

        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(LeaderboardExtendedFragment.Period.getResponseFields()[0], LeaderboardExtendedFragment.Period.this.getTypename());
                    // Both period fragments are written after the typename, the same order that
                    // map reads them.
                    LeaderboardExtendedFragment.Period.this.getFragments().marshaller().marshal(writer);
                }
            };

        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Period)) {
                return false;
            }
            Period period = (Period) obj;
            if (!Intrinsics.areEqual(this.typename, period.typename) || !Intrinsics.areEqual(this.fragments, period.fragments)) {
                return false;
            }
            return true;

        }

        @Override
        public int hashCode() {
            // Same 31-based fold as Statistics: a typename hash of 3 and a fragments hash of 4
            // give 97.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();

        }

        @Override
        public String toString() {
            return "Period(__typename=" + this.typename + ", fragments=" + this.fragments + ")";

        }

        public static final class Companion {
            private Companion() {
            }

            public final Period map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");

                // The typename is required; a null read throws at the following check.
                String typename = responseReader.readString(Period.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                PeriodFragments
                fragments = PeriodFragments.Companion.map(responseReader);
                return new Period(typename, fragments);
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();

            }
        }

        public static final class
        PeriodFragments {
            public static final Companion Companion = new Companion(null);
            /**
             * Index 0 pairs with periodFragment and index 1 with periodExtendedFragment, in both
             * map and marshal.
             */
            private static final ResponseField[] responseFields = {ResponseField.Companion.forFragment("__typename", "__typename", null), ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final PeriodFragment periodFragment;
            private final PeriodExtendedFragment periodExtendedFragment;

            public static final ResponseField[] getResponseFields() {
                return responseFields;
            }

            public PeriodFragments(PeriodFragment periodFragment, PeriodExtendedFragment periodExtendedFragment) {
                Intrinsics.checkNotNullParameter(periodFragment, "periodFragment");
                Intrinsics.checkNotNullParameter(periodExtendedFragment, "periodExtendedFragment");

                this.periodFragment = periodFragment;
                this.periodExtendedFragment = periodExtendedFragment;

            }

            public final PeriodExtendedFragment getPeriodExtendedFragment() {
                return periodExtendedFragment;

            }

            public final PeriodFragment getPeriodFragment() {
                return periodFragment;

            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // The write order must match map's read order: periodFragment first, then
                        // periodExtendedFragment.
                        writer.writeFragment(LeaderboardExtendedFragment.Period.PeriodFragments.this.getPeriodFragment().marshaller());
                        writer.writeFragment(LeaderboardExtendedFragment.Period.PeriodFragments.this.getPeriodExtendedFragment().marshaller());
                    }
                };

            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PeriodFragments)) {
                    return false;
                }
                PeriodFragments periodFragments = (PeriodFragments) obj;
                if (!Intrinsics.areEqual(this.periodFragment, periodFragments.periodFragment) || !Intrinsics.areEqual(this.periodExtendedFragment, periodFragments.periodExtendedFragment)) {
                    return false;
                }
                return true;

            }

            @Override
            public int hashCode() {
                // For example, fragment hashes 2 and 7 give 2*31+7 = 69.
                return (this.periodFragment.hashCode() * 31) + this.periodExtendedFragment.hashCode();

            }

            @Override
            public String toString() {
                return "Fragments(periodFragment=" + this.periodFragment + ", periodExtendedFragment=" + this.periodExtendedFragment + ")";

            }

            public static final class Companion {
                private Companion() {
                }

                public final PeriodFragments map(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");

                    // Both fragments are required; either read returning null throws before the
                    // object is built.
                    PeriodFragment periodFragment = responseReader.readFragment(PeriodFragments.getResponseFields()[0], PeriodFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(periodFragment);
                    PeriodExtendedFragment periodExtendedFragment = responseReader.readFragment(PeriodFragments.getResponseFields()[1], PeriodExtendedFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(periodExtendedFragment);
                    return new PeriodFragments(periodFragment, periodExtendedFragment);

                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();

                }
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Reads the fields in descriptor order 0 to 5, checking only the required ones for null.
         */
        public final LeaderboardExtendedFragment map(ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "reader");

            String typename = responseReader.readString(LeaderboardExtendedFragment.getResponseFields()[0]);
            Intrinsics.checkNotNull(typename);
            // Left unchecked, because this field is optional and may be null.
            Integer rankBetweenFriends = responseReader.readInt(LeaderboardExtendedFragment.getResponseFields()[1]);
            Integer rankValue = responseReader.readInt(LeaderboardExtendedFragment.getResponseFields()[2]);
            // readInt returns a boxed Integer, so the check makes a missing rank throw before it
            // is unboxed; votes below follows the same pattern.
            Intrinsics.checkNotNull(rankValue);
            int rank = rankValue.intValue();
            Integer votesValue = responseReader.readInt(LeaderboardExtendedFragment.getResponseFields()[3]);
            Intrinsics.checkNotNull(votesValue);
            int votes = votesValue.intValue();
            // No null check follows, so an absent statistics object stays null in the result.
            Statistics statistics = responseReader.readObject(LeaderboardExtendedFragment.getResponseFields()[4], StatisticsReader.INSTANCE);
            Period period = responseReader.readObject(LeaderboardExtendedFragment.getResponseFields()[5], PeriodReader.INSTANCE);
            // Period is required; a null from PeriodReader throws here.
            Intrinsics.checkNotNull(period);
            return new LeaderboardExtendedFragment(typename, rankBetweenFriends, rank, votes, statistics, period);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();

        }
    }

    static {
        // Static initialization finishes before any call to map or marshal, so both always see the
        // filled array; the boolean argument marks a field as optional (true only for
        // rank_between_friends and statistics).
        ResponseField[] fields = new ResponseField[6];
        ResponseField.Companion builder = ResponseField.Companion;
        fields[0] = builder.forString("__typename", "__typename", null, false, null);
        fields[1] = builder.forInt("rank_between_friends", "rank_between_friends", null, true, null);
        fields[2] = builder.forInt("rank", "rank", null, false, null);
        fields[3] = builder.forInt("votes", "votes", null, false, null);
        fields[4] = builder.forObject("statistics", "statistics", null, true, null);
        fields[5] = builder.forObject("period", "period", null, false, null);
        responseFields = fields;
        // The GraphQL fragment text, which lists the same fields in the same order as the
        // descriptors above, with the nested fragment spreads under statistics and period.
        fragmentDefinition = "fragment leaderboardExtendedFragment on LeaderboardEntry {\n  __typename\n  rank_between_friends\n  rank\n  votes\n  statistics {\n    __typename\n    ...statisticsFragment\n  }\n  period {\n    __typename\n    ...periodFragment\n    ...periodExtendedFragment\n  }\n}";

    }
}
