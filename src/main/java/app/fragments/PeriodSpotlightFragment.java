/*
 * Reads, holds and writes back a spotlight response. Companion.map reads the type name and then
 * the four entries in responseFields order, building each with Best.Companion.parse.
 * Best.Companion.parse in turn reads its own type name and the user fragment spread. marshaller
 * writes the same fields in the same order, handing each entry to Best's marshaller and from there
 * to PeriodSpotlightUserFragment's. Instances are immutable and compare, hash and print by all
 * five fields.
 */
package app.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Apollo model of the periodSpotlightFragment: the four best leaderboard entries of a period
 * (amongst friends, global, in the division, in the league), each carrying its
 * periodSpotlightUserFragment.
 */
public final class PeriodSpotlightFragment {
    /**
     * A static instance standing in for a Kotlin companion, so callers write
     * PeriodSpotlightFragment.Companion.map(reader).
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Order matters: marshal and Companion.map address these entries by index.
     */
    private static final ResponseField[] responseFields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("best_amongst_friends", "best_amongst_friends", null, false, null), ResponseField.Companion.forObject("best_global", "best_global", null, false, null), ResponseField.Companion.forObject("best_in_division", "best_in_division", null, false, null), ResponseField.Companion.forObject("best_in_league", "best_in_league", null, false, null)};
    private final String typename;
    private final Best bestAmongstFriends;
    private final Best bestGlobal;
    private final Best bestInDivision;
    private final Best bestInLeague;

    /**
     * Each field is rejected here if null, so every getter below returns a non-null value.
     */
    public PeriodSpotlightFragment(String __typename, Best bestAmongstFriends, Best bestGlobal, Best bestInDivision, Best bestInLeague) {
        Intrinsics.checkNotNullParameter(__typename, "__typename");
        Intrinsics.checkNotNullParameter(bestAmongstFriends, "bestAmongstFriends");
        Intrinsics.checkNotNullParameter(bestGlobal, "bestGlobal");
        Intrinsics.checkNotNullParameter(bestInDivision, "bestInDivision");
        Intrinsics.checkNotNullParameter(bestInLeague, "bestInLeague");
        this.typename = __typename;
        this.bestAmongstFriends = bestAmongstFriends;
        this.bestGlobal = bestGlobal;
        this.bestInDivision = bestInDivision;
        this.bestInLeague = bestInLeague;
    }

    /**
     * Returns the shared array itself, so a caller that wrote into it would change what marshal
     * and map read for every instance.
     */
    public static final ResponseField[] getResponseFields() {
        return responseFields;
    }

    public final Best getBestAmongstFriends() {
        return this.bestAmongstFriends;
    }

    public final Best getBestGlobal() {
        return this.bestGlobal;
    }

    public final Best getBestInDivision() {
        return this.bestInDivision;
    }

    public final Best getBestInLeague() {
        return this.bestInLeague;
    }

    /**
     * Each call makes a new marshaller that reads this instance's fields when marshal runs;
     * indexes 0 to 4 match the reading order in Companion.map.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(responseFields[0], PeriodSpotlightFragment.this.typename);
                writer.writeObject(responseFields[1], PeriodSpotlightFragment.this.bestAmongstFriends.marshaller());
                writer.writeObject(responseFields[2], PeriodSpotlightFragment.this.bestGlobal.marshaller());
                writer.writeObject(responseFields[3], PeriodSpotlightFragment.this.bestInDivision.marshaller());
                writer.writeObject(responseFields[4], PeriodSpotlightFragment.this.bestInLeague.marshaller());
            }
        };
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof here means exactly the same class.
        if (!(other instanceof PeriodSpotlightFragment)) {
            return false;
        }
        PeriodSpotlightFragment that = (PeriodSpotlightFragment) other;
        return Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.bestAmongstFriends, that.bestAmongstFriends) && Intrinsics.areEqual(this.bestGlobal, that.bestGlobal) && Intrinsics.areEqual(this.bestInDivision, that.bestInDivision) && Intrinsics.areEqual(this.bestInLeague, that.bestInLeague);
    }

    public int hashCode() {
        // Folds the five field hashes with multiplier 31. With hashes a to e the result is
        // (((a*31+b)*31+c)*31+d)*31+e, and int overflow simply wraps.
        return (((this.typename.hashCode() * 31 + this.bestAmongstFriends.hashCode()) * 31 + this.bestGlobal.hashCode()) * 31 + this.bestInDivision.hashCode()) * 31 + this.bestInLeague.hashCode();
    }

    public String toString() {
        // Labels use the GraphQL field names rather than the Java field names.
        return "PeriodSpotlightFragment(__typename=" + this.typename + ", best_amongst_friends=" + this.bestAmongstFriends + ", best_global=" + this.bestGlobal + ", best_in_division=" + this.bestInDivision + ", best_in_league=" + this.bestInLeague + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes null only; it lets the outer class build the companion despite its private
         * constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * All four entries are required; a null from the reader is rejected before construction.
         */
        public PeriodSpotlightFragment map(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // The type name comes first, and checkNotNull throws if the reader returns none.
            String typename = reader.readString(responseFields[0]);
            Intrinsics.checkNotNull(typename);
            // Index i+1 skips the type name, so best[0] is best_amongst_friends and best[3] is
            // best_in_league. For example, i = 2 reads responseFields[3], best_in_division,
            // matching the constructor's order.
            Best[] best = new Best[4];
            for (int i = 0; i < 4; i++) {
                // The cast picks the ObjectReader form of readObject for the lambda.
                best[i] = reader.readObject(responseFields[i + 1], (ResponseReader.ObjectReader<Best>) r -> Best.Companion.parse(r));
                Intrinsics.checkNotNull(best[i]);
            }
            return new PeriodSpotlightFragment(typename, best[0], best[1], best[2], best[3]);
        }
    }

    /**
     * One spotlight slot: a leaderboard entry read through its periodSpotlightUserFragment.
     */
    public static final class Best {
        public static final Companion Companion = new Companion(null);
        /**
         * Entry 0 is the type name; entry 1 is the spread that readFragment and the marshaller
         * use.
         */
        private static final ResponseField[] responseFields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forFragment("__typename", "__typename", null)};
        private final String __typename;
        private final Fragments fragments;

        public Best(String __typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        /**
         * writeFragment takes no field, so the user fragment's fields are written at the same
         * level as __typename instead of under a nested key.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(responseFields[0], Best.this.__typename);
                    writer.writeFragment(Best.this.fragments.getPeriodSpotlightUserFragment().marshaller());
                }
            };
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Best)) {
                return false;
            }
            Best best = (Best) other;
            // Two entries are equal when their type names and their wrapped user fragments are
            // equal.
            return Intrinsics.areEqual(this.__typename, best.__typename) && Intrinsics.areEqual(this.fragments, best.fragments);
        }

        public int hashCode() {
            return this.__typename.hashCode() * 31 + this.fragments.hashCode();
        }

        public String toString() {
            return "Best(__typename=" + this.__typename + ", fragments=" + this.fragments + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * The reader is already positioned inside one entry object, since Companion.map hands
             * it over through readObject.
             */
            public Best parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(responseFields[0]);
                Intrinsics.checkNotNull(typename);
                // The spread is read from this same reader, so its fields come from the entry itself.
                PeriodSpotlightUserFragment userFragment = reader.readFragment(responseFields[1], (ResponseReader.ObjectReader<PeriodSpotlightUserFragment>) r -> PeriodSpotlightUserFragment.Companion.parse(r));
                Intrinsics.checkNotNull(userFragment);
                // The spread is wrapped in Fragments, which carries it for equals, hashCode and
                // marshalling.
                return new Best(typename, new Fragments(userFragment));
            }
        }

        /**
         * Holds the fragment spreads of one entry; here there is only periodSpotlightUserFragment.
         */
        public static final class Fragments {
            private final PeriodSpotlightUserFragment periodSpotlightUserFragment;

            public Fragments(PeriodSpotlightUserFragment periodSpotlightUserFragment) {
                Intrinsics.checkNotNullParameter(periodSpotlightUserFragment, "periodSpotlightUserFragment");
                this.periodSpotlightUserFragment = periodSpotlightUserFragment;
            }

            public final PeriodSpotlightUserFragment getPeriodSpotlightUserFragment() {
                return this.periodSpotlightUserFragment;
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Fragments && Intrinsics.areEqual(this.periodSpotlightUserFragment, ((Fragments) other).periodSpotlightUserFragment));
            }

            public int hashCode() {
                return this.periodSpotlightUserFragment.hashCode();
            }

            public String toString() {
                return "Fragments(periodSpotlightUserFragment=" + this.periodSpotlightUserFragment + ")";
            }
        }
    }
}
