/*
 * Holds one GearBreakingTrigger result, made of a required __typename, an optional GearTrigger key
 * and an optional reduce_lives count, and converts it to and from Apollo response data.
 * Companion.parse reads the three fields in array order, and marshaller() writes them back at the
 * same indexes. The key travels as its raw string: parse maps a present string through
 * GearTrigger.Companion.fromRawValue and marshal writes getRawValue(), with null passed through as
 * null in both directions.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.obsalor.android.graphql.type.GearTrigger;

public final class GearBreakingTriggerFragment {
    public static final Companion Companion = new Companion(null);
    private static final ResponseField[] RESPONSE_FIELDS;
    private static final String FRAGMENT_DEFINITION;
    private final String typename;
    private final GearTrigger key;
    /**
     * Boxed, so an absent reduce_lives stays null instead of becoming 0.
     */
    private final Integer reduceLives;

    static {
        ResponseField[] fields = new ResponseField[3];
        ResponseField.Companion fieldFactory = ResponseField.Companion;
        fields[0] = fieldFactory.forString("__typename", "__typename", null, false, null);
        // key and reduce_lives are both declared optional, which is why parse runs no checkNotNull
        // on either.
        fields[1] = fieldFactory.forEnum("key", "key", null, true, null);
        fields[2] = fieldFactory.forInt("reduce_lives", "reduce_lives", null, true, null);
        RESPONSE_FIELDS = fields;
        FRAGMENT_DEFINITION = "fragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}";
    }

    /**
     * Only typename is checked; gearTrigger and reduceLives may be null.
     */
    public GearBreakingTriggerFragment(String typename, GearTrigger gearTrigger, Integer reduceLives) {
        Intrinsics.checkNotNullParameter(typename, "__typename");
        this.typename = typename;
        this.key = gearTrigger;
        this.reduceLives = reduceLives;
    }

    public static final ResponseField[] getResponseFields() {
        return RESPONSE_FIELDS;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(GearBreakingTriggerFragment.getResponseFields()[0], GearBreakingTriggerFragment.this.getTypename());
                // A null key is written as null without calling getRawValue.
                writer.writeString(GearBreakingTriggerFragment.getResponseFields()[1], GearBreakingTriggerFragment.this.getKey() != null ? GearBreakingTriggerFragment.this.getKey().getRawValue() : null);
                writer.writeInt(GearBreakingTriggerFragment.getResponseFields()[2], GearBreakingTriggerFragment.this.getReduceLives());
            }
        };
    }

    public String toString() {
        return "GearBreakingTriggerFragment(__typename=" + this.typename + ", key=" + this.key + ", reduce_lives=" + this.reduceLives + ")";
    }

    /**
     * A null key or reduceLives adds 0. Example: typename hash h, no key and reduceLives 2 give
     * (h*31 + 0)*31 + 2 = h*961 + 2.
     */
    public int hashCode() {
        int hashCode = this.typename.hashCode() * 31;
        GearTrigger gearTrigger = this.key;
        int reduceLivesHash = 0;
        int combined = (hashCode + (gearTrigger == null ? 0 : gearTrigger.hashCode())) * 31;
        Integer reduceLives = this.reduceLives;
        if (reduceLives != null) {
            reduceLivesHash = reduceLives.hashCode();
        }
        return combined + reduceLivesHash;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GearBreakingTriggerFragment)) {
            return false;
        }
        GearBreakingTriggerFragment gearBreakingTriggerFragment = (GearBreakingTriggerFragment) o;
        if (!Intrinsics.areEqual(this.typename, gearBreakingTriggerFragment.typename)) {
            return false;
        }
        // key is compared by reference with !=.
        if (this.key != gearBreakingTriggerFragment.key) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reduceLives, gearBreakingTriggerFragment.reduceLives)) {
            return false;
        }
        return true;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final GearTrigger getKey() {
        return this.key;
    }

    public final Integer getReduceLives() {
        return this.reduceLives;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final GearBreakingTriggerFragment parse(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typenameValue = reader.readString(GearBreakingTriggerFragment.getResponseFields()[0]);
            Intrinsics.checkNotNull(typenameValue);
            String typename = typenameValue;
            String keyValue = reader.readString(GearBreakingTriggerFragment.getResponseFields()[1]);
            GearTrigger trigger = null;
            // An absent key skips fromRawValue and leaves trigger null; a present string is handed
            // on unchanged, so what an unrecognised string becomes is decided inside GearTrigger.
            if (keyValue != null) {
                trigger = GearTrigger.Companion.fromRawValue(keyValue);
            }
            // reduce_lives is passed on as read, null included.
            return new GearBreakingTriggerFragment(typename, trigger, reader.readInt(GearBreakingTriggerFragment.getResponseFields()[2]));
        }
    }
}
