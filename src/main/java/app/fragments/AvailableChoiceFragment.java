/*
 * Holds one VoteChoice result of a GraphQL fragment as an immutable value with five fields, and
 * converts it both ways between a response and Java objects. The static fields array describes the
 * fields. The parser reads each field by its index into that array, and the marshaller writes each
 * one back by the same index, so array order, parse order and write order must stay aligned. Only
 * odds is declared nullable, and equals, hashCode and toString cover all five values.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AvailableChoiceFragment {
    // GraphQL definition of this fragment
    @NotNull
    private static final String document = "fragment availableChoiceFragment on VoteChoice {\n  __typename\n  stake\n  side\n  odds\n  votes\n}";
    private final String typename;
    private final int stake;
    @NotNull
    private final String side;
    /**
     * Boxed so that a missing odds value from the response can be held as null; stake and votes
     * are primitive.
     */
    private final Double odds;
    private final int votes;

    @NotNull
    public final String getTypename() {
        return typename;
    }

    public final int getStake() {
        return stake;
    }

    @NotNull
    public final String getSide() {
        return side;
    }

    public final Double getOdds() {
        return odds;
    }

    public final int getVotes() {
        return votes;
    }

    /**
     * Each entry gives the response name, the field name, no arguments, whether null is allowed
     * (true only for odds) and no conditions; parse and marshal depend on positions 0 to 4.
     */
    private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("stake", "stake", null, false, null), ResponseField.Companion.forString("side", "side", null, false, null), ResponseField.Companion.forDouble("odds", "odds", null, true, null), ResponseField.Companion.forInt("votes", "votes", null, false, null)};
    /**
     * Shared stateless parser instance; callers build fragments through Companion.parse.
     */
    public static final AvailableChoiceFragment.AvailableChoiceFragmentParser Companion = new AvailableChoiceFragment.AvailableChoiceFragmentParser(null);
    public AvailableChoiceFragment(@NotNull String typename, int stake, @NotNull String side, Double odds, int votes) {
        this.typename = typename;
        this.stake = stake;
        this.side = side;
        this.odds = odds;
        this.votes = votes;
    }

    public static final ResponseField[] getFields() {
        return fields;
    }

    public static final class AvailableChoiceFragmentParser {
        @NotNull
        public final AvailableChoiceFragment parse(@NotNull ResponseReader reader) {
            String typename = reader.readString(AvailableChoiceFragment.getFields()[0]);
            // readInt returns a boxed Integer, and assigning it to an int unboxes it, which throws
            // NullPointerException if the reader yields null for stake; the same holds for votes
            // below.
            Integer stakeValue = reader.readInt(AvailableChoiceFragment.getFields()[1]);
            int stake = stakeValue;
            String side = reader.readString(AvailableChoiceFragment.getFields()[2]);
            Double odds = reader.readDouble(AvailableChoiceFragment.getFields()[3]);
            Integer votesValue = reader.readInt(AvailableChoiceFragment.getFields()[4]);
            int votes = votesValue;
            return new AvailableChoiceFragment(typename, stake, side, odds, votes);
        }

        private AvailableChoiceFragmentParser() {
        }

        public AvailableChoiceFragmentParser(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(@NotNull ResponseWriter writer) {
                writer.writeString(AvailableChoiceFragment.getFields()[0], typename);
                writer.writeInt(AvailableChoiceFragment.getFields()[1], stake);
                writer.writeString(AvailableChoiceFragment.getFields()[2], side);
                // odds is passed through as null when absent, which matches its nullable entry at
                // index 3.
                writer.writeDouble(AvailableChoiceFragment.getFields()[3], odds);
                writer.writeInt(AvailableChoiceFragment.getFields()[4], votes);
            }
        };
    }

    @Override
    public boolean equals(@Nullable Object p1) {
        // Compares field by field with the null-safe Intrinsics.areEqual. odds goes through
        // Double.equals, so two NaN values count as equal while 0.0 and -0.0 do not.
        return this == p1 ?
                true
                :
                p1 instanceof AvailableChoiceFragment ?
                        Intrinsics.areEqual(typename, ((AvailableChoiceFragment) p1).typename)
                                &&
                                stake == ((AvailableChoiceFragment) p1).stake
                                &&
                                Intrinsics.areEqual(side, ((AvailableChoiceFragment) p1).side)
                                &&
                                Intrinsics.areEqual(odds, ((AvailableChoiceFragment) p1).odds)
                                &&
                                votes == ((AvailableChoiceFragment) p1).votes
                        :
                        false;
    }

    @Override
    public int hashCode() {
        // typename is dereferenced directly, so a null typename throws, while a null odds
        // contributes 0. Example: typename hash 1, stake 2, side hash 3, odds null and votes 4
        // give ((1*31+2)*31+3)*31 = 31806, then (31806+0)*31+4 = 985990.
        int result = typename.hashCode();
        result =
                (
                        (
                                result * 31 + stake)
                                *
                                31
                                +
                        side.hashCode())
                *
                31;
        Double currentOdds = odds;
        int oddsHash = currentOdds != null ? currentOdds.hashCode() : 0;
        return (result + oddsHash) * 31 + votes;
    }

    @NotNull
    public String toString() {
        return "AvailableChoiceFragment(__typename=" + typename + ", stake=" + stake + ", side=" + side + ", odds=" + odds + ", votes=" + votes + ')';
    }
}
