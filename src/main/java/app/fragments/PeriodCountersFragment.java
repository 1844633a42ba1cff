/*
 * Models a GraphQL fragment holding a type name and two match counters, read from an Apollo
 * ResponseReader through Companion.map and written back through marshaller(). Both directions
 * index the same static fields array, so position 0 is __typename, 1 total_matches and 2
 * finished_matches; reordering that array changes reading and writing together. Instances are
 * immutable values with field-wise equality and hashing.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 * Data transfer object.
 * fragment periodCountersFragment on PeriodCountersType {
 *   total_matches: int
 *   finished_matches: int
 * }
 * */
public final class PeriodCountersFragment {
    public static final Companion companion = new Companion(null);

    private static final ResponseField[] fields;

    private static final String fragmentDefinition;

    static {
        // Each entry is marked non-optional by the false fourth argument, matching the null checks
        // in Companion.map.
        ResponseField[] res = new ResponseField[3];
        ResponseField.Companion builder = ResponseField.Companion;
        res[0] = builder.forString("__typename", "__typename", null, false, null);
        res[1] = builder.forInt("total_matches", "total_matches", null, false, null);
        res[2] = builder.forInt("finished_matches", "finished_matches", null, false, null);
        fields = res;

        // The query text lists the same three names in the same order as the fields array,
        // including __typename, which the class comment above omits.
        fragmentDefinition =
                "fragment periodCountersFragment on PeriodCountersType {\n" +
                        "  __typename\n" +
                        "  total_matches\n" +
                        "  finished_matches\n" +
                        "}";
    }

    private final String typename;
    private final int totalMatches;
    private final int finishedMatches;

    public PeriodCountersFragment(String typename, int totalMatches, int finishedMatches) {
        // A null type name fails here at construction; the counters are primitives, so they cannot
        // be null.
        Intrinsics.checkNotNullParameter(typename, "__typename");
        this.typename = typename;
        this.totalMatches = totalMatches;
        this.finishedMatches = finishedMatches;
    }

    public static final ResponseField[] getFields() {
        return fields;
    }

    public final int getFinishedMatches() {
        return finishedMatches;
    }

    public final int getTotalMatches() {
        return totalMatches;
    }

    public final String getTypename() {
        return typename;
    }

    /**
     * Each call returns a new marshaller that reads this instance's getters only when marshal
     * runs, writing fields 0, 1 and 2 in order.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                writer.writeString(PeriodCountersFragment.getFields()[0], PeriodCountersFragment.this.getTypename());
                writer.writeInt(PeriodCountersFragment.getFields()[1], PeriodCountersFragment.this.getTotalMatches());
                writer.writeInt(PeriodCountersFragment.getFields()[2], PeriodCountersFragment.this.getFinishedMatches());
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodCountersFragment)) {
            return false;
        }
        PeriodCountersFragment o = (PeriodCountersFragment) other;
        if (!Intrinsics.areEqual(typename, o.typename)) {
            return false;
        }
        if (totalMatches != o.totalMatches) {
            return false;
        }
        return finishedMatches == o.finishedMatches;
    }

    @Override
    public int hashCode() {
        // Combines with multiplier 31: for a type-name hash h, total 5 and finished 3, the result
        // is (h*31+5)*31+3 = 961h+158, with int overflow wrapping silently.
        int res = typename.hashCode();
        res = res * 31 + totalMatches;
        return res * 31 + finishedMatches;
    }

    @Override
    public String toString() {
        return "PeriodCountersFragment(__typename=" + typename +
                ", total_matches=" + totalMatches +
                ", finished_matches=" + finishedMatches +
                ")";
    }

    public static final class Companion {
        private Companion() {

        }
        /**
         * The marker argument is ignored; this constructor is what lets the static companion field
         * be built with null.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker constr) {
            this();
        }

        public final PeriodCountersFragment map(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Each read uses its fields entry, and checkNotNull throws when the response lacks the
            // value, so a missing field fails the whole mapping.
            String typeName = reader.readString(fields[0]);
            Intrinsics.checkNotNull(typeName);
            Integer totalMatchesTemp = reader.readInt(fields[1]);
            Intrinsics.checkNotNull(totalMatchesTemp);
            // Unboxing is done only after the null check, so it cannot throw here.
            int totalMatches = totalMatchesTemp;
            Integer finishedMatchesTemp = reader.readInt(fields[2]);
            Intrinsics.checkNotNull(finishedMatchesTemp);
            int finishedMatches = finishedMatchesTemp;

            return new PeriodCountersFragment(typeName, totalMatches, finishedMatches);
        }
    }
}
