/*
 * Holds one set of badge counters from a GraphQL response and turns it back into response fields.
 * The Companion's parse reads __typename, achievable, unlocked and unopened from a ResponseReader,
 * looking each up in the shared responseFields table. marshaller writes the same four values
 * through a ResponseWriter in the same index order. achievable and unlocked may be null, while a
 * missing __typename or unopened makes parse throw.
 */
package app.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Apollo model of the counterFragment on BadgeCounters.
 */
public final class CounterFragment {
    /**
     * Shared parser instance; callers reach parse through this field, since the Companion
     * constructor is private.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Index order is a contract: parse and marshaller both address entries by position 0 to 3, so
     * reordering this array alone would read or write a value under the wrong field. The boolean
     * argument marks the field optional, which matches the nullable Integer fields and the
     * primitive int.
     */
    private static final ResponseField[] responseFields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("achievable", "achievable", null, true, null), ResponseField.Companion.forInt("unlocked", "unlocked", null, true, null), ResponseField.Companion.forInt("unopened", "unopened", null, false, null)};
    private static final String fragmentDefinition = "fragment counterFragment on BadgeCounters {\n  __typename\n  achievable\n  unlocked\n  unopened\n}";
    private final String typename;
    private final Integer achievable;
    private final Integer unlocked;
    /**
     * Primitive because the field is declared non-optional; a missing value is rejected in parse
     * and never stored.
     */
    private final int unopened;

    /**
     * __typename is checked eagerly, so every instance has a non-null typename, which hashCode
     * relies on without a null guard.
     */
    public CounterFragment(String __typename, Integer achievable, Integer unlocked, int unopened) {
        Intrinsics.checkNotNullParameter(__typename, "__typename");
        this.typename = __typename;
        this.achievable = achievable;
        this.unlocked = unlocked;
        this.unopened = unopened;
    }

    public static final ResponseField[] getResponseFields() {
        return responseFields;
    }

    public final Integer getAchievable() {
        return this.achievable;
    }

    public final Integer getUnlocked() {
        return this.unlocked;
    }

    public final int getUnopened() {
        return this.unopened;
    }

    public final String getTypename() {
        return this.typename;
    }

    /**
     * Returns a new marshaller bound to this instance that reads the getters each time marshal
     * runs.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                writer.writeString(CounterFragment.getResponseFields()[0], CounterFragment.this.getTypename());
                writer.writeInt(CounterFragment.getResponseFields()[1], CounterFragment.this.getAchievable());
                writer.writeInt(CounterFragment.getResponseFields()[2], CounterFragment.this.getUnlocked());
                // unopened is boxed because writeInt takes an Integer; the two nullable counts
                // above are passed through as they are, null included.
                writer.writeInt(CounterFragment.getResponseFields()[3], Integer.valueOf(CounterFragment.this.getUnopened()));
            }
        };
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CounterFragment)) {
            return false;
        }
        CounterFragment counterFragment = (CounterFragment) other;
        // areEqual treats two nulls as equal, so two fragments that both lack achievable still
        // compare equal on that field.
        if (!Intrinsics.areEqual(this.typename, counterFragment.typename) || !Intrinsics.areEqual(this.achievable, counterFragment.achievable) || !Intrinsics.areEqual(this.unlocked, counterFragment.unlocked)) {
            return false;
        }
        return this.unopened == counterFragment.unopened;
    }

    public int hashCode() {
        // Each step multiplies by 31 and adds the next field, with null counted as 0. For typename
        // "A" (hash 65), achievable null, unlocked 2 and unopened 3: 65*31 = 2015, plus 0 times 31
        // = 62465, plus 2 times 31 = 1936477, plus 3 = 1936480. Large values wrap silently on int
        // overflow.
        int hashCode = this.typename.hashCode() * 31;
        Integer num = this.achievable;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.unlocked;
        return ((hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31) + this.unopened;
    }

    public String toString() {
        String str = this.typename;
        Integer num = this.achievable;
        Integer num2 = this.unlocked;
        int unopened = this.unopened;
        StringBuilder sb = new StringBuilder("CounterFragment(__typename=");
        sb.append(str);
        sb.append(", achievable=");
        sb.append(num);
        sb.append(", unlocked=");
        sb.append(num2);
        sb.append(", unopened=");
        sb.append(unopened);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Reads the fields strictly in table order. A null __typename or unopened makes
         * checkNotNull throw and aborts the parse, while nulls for achievable and unlocked become
         * null fields.
         */
        public CounterFragment parse(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typename = reader.readString(CounterFragment.getResponseFields()[0]);
            Intrinsics.checkNotNull(typename);
            Integer achievable = reader.readInt(CounterFragment.getResponseFields()[1]);
            Integer unlocked = reader.readInt(CounterFragment.getResponseFields()[2]);
            Integer unopened = reader.readInt(CounterFragment.getResponseFields()[3]);
            Intrinsics.checkNotNull(unopened);
            // Unboxing cannot meet null here because of the check above.
            return new CounterFragment(typename, achievable, unlocked, unopened.intValue());
        }
    }
}
