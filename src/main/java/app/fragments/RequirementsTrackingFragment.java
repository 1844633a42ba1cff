/*
 * Holds one QuestRequirementsTracking result, a __typename plus three required ints max_value,
 * previous_value and value, and converts it to and from Apollo response data. Companion.parse
 * reads the four fields by index from RESPONSE_FIELDS and builds an instance, and marshaller()
 * writes the same indexes back in the same order. The class checks no relation among the three
 * numbers, so a value above max_value or below previous_value is kept as read.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequirementsTrackingFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Descriptors indexed 0 to 3; parse and marshal both rely on these positions.
     */
    private static final ResponseField[] RESPONSE_FIELDS;
    private static final String FRAGMENT_DEFINITION;
    private final String typename;
    /**
     * Primitive ints, so an instance cannot hold a missing count; parse has to reject one instead.
     */
    private final int maxValue;
    private final int previousValue;
    private final int value;

    static {
        ResponseField[] fields = new ResponseField[4];
        ResponseField.Companion fieldFactory = ResponseField.Companion;
        // All four descriptors pass false for the optional flag, matching the non-null checks in
        // parse.
        fields[0] = fieldFactory.forString("__typename", "__typename", null, false, null);
        fields[1] = fieldFactory.forInt("max_value", "max_value", null, false, null);
        fields[2] = fieldFactory.forInt("previous_value", "previous_value", null, false, null);
        fields[3] = fieldFactory.forInt("value", "value", null, false, null);
        RESPONSE_FIELDS = fields;
        FRAGMENT_DEFINITION = "fragment requirementsTracking on QuestRequirementsTracking {\n  __typename\n  max_value\n  previous_value\n  value\n}";
    }

    /**
     * Only typename can be null here, and it is rejected; the three ints are taken as given,
     * negative values included.
     */
    public RequirementsTrackingFragment(String typename, int maxValue, int previousValue, int value) {
        Intrinsics.checkNotNullParameter(typename, "__typename");
        this.typename = typename;
        this.maxValue = maxValue;
        this.previousValue = previousValue;
        this.value = value;
    }

    public static final ResponseField[] getResponseFields() {
        return RESPONSE_FIELDS;
    }

    /**
     * Each marshal call reads the getters at that moment and writes the four fields at their array
     * indexes.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(RequirementsTrackingFragment.getResponseFields()[0], getTypename());
                writer.writeInt(RequirementsTrackingFragment.getResponseFields()[1], getMaxValue());
                writer.writeInt(RequirementsTrackingFragment.getResponseFields()[2], getPreviousValue());
                writer.writeInt(RequirementsTrackingFragment.getResponseFields()[3], getValue());
            }
        };
    }

    /**
     * Example: typename hash h, max 10, previous 3 and value 5 give ((h*31 + 10)*31 + 3)*31 + 5 =
     * h*29791 + 9708, with int overflow wrapping silently.
     */
    public int hashCode() {
        return (((((this.typename.hashCode() * 31) + this.maxValue) * 31) + this.previousValue) * 31) + this.value;
    }

    public String toString() {
        return "RequirementsTracking(__typename=" + this.typename + ", max_value=" + this.maxValue + ", previous_value=" + this.previousValue + ", value=" + this.value + ")";
    }

    /**
     * Checks typename first, then the three ints in declaration order, and returns false at the
     * first difference.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequirementsTrackingFragment)) {
            return false;
        }
        RequirementsTrackingFragment requirementsTrackingFragment = (RequirementsTrackingFragment) o;
        if (!Intrinsics.areEqual(this.typename, requirementsTrackingFragment.typename)) {
            return false;
        }
        if (this.maxValue != requirementsTrackingFragment.maxValue) {
            return false;
        }
        if (this.previousValue != requirementsTrackingFragment.previousValue) {
            return false;
        }
        if (this.value != requirementsTrackingFragment.value) {
            return false;
        }
        return true;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final int getPreviousValue() {
        return this.previousValue;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegating constructor that the static Companion field calls with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * All four values are required. Each Integer is unboxed after Intrinsics.checkNotNull, so none may be
         * absent.
         */
        public final RequirementsTrackingFragment parse(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typenameValue = reader.readString(RequirementsTrackingFragment.getResponseFields()[0]);
            Intrinsics.checkNotNull(typenameValue);
            String typename = typenameValue;
            Integer maxValueValue = reader.readInt(RequirementsTrackingFragment.getResponseFields()[1]);
            Intrinsics.checkNotNull(maxValueValue);
            int maxValue = maxValueValue.intValue();
            Integer previousValueValue = reader.readInt(RequirementsTrackingFragment.getResponseFields()[2]);
            Intrinsics.checkNotNull(previousValueValue);
            int previousValue = previousValueValue.intValue();
            // value is read last and unboxed inside the constructor call, after its own
            // checkNotNull.
            Integer valueValue = reader.readInt(RequirementsTrackingFragment.getResponseFields()[3]);
            Intrinsics.checkNotNull(valueValue);
            return new RequirementsTrackingFragment(typename, maxValue, previousValue, valueValue.intValue());
        }
    }
}
