/*
 * Holds one gear modifying rule from a GraphQL response: a required type name plus an optional
 * level, action, value, trigger and target, where action, trigger and target are enum values.
 * Mapper.read pulls each field from a ResponseReader in the order of the static fields array. It
 * converts the three enum strings with each type's Companion.fromRawValue. marshaller() walks the
 * same indexes and writes those enums back as their raw strings, and the immutable object's
 * equals, hashCode and toString cover all six fields.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.GearModifyAction;
import com.obsalor.android.graphql.type.GearTrigger;
import com.obsalor.android.graphql.type.GearUsableItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GearModifyingRulesFragment {

    /**
     * Nothing is checked here. hashCode dereferences typename directly, so it must be non-null,
     * which Mapper.read enforces; all other arguments may be null.
     */
    public GearModifyingRulesFragment(String typename, Integer level, GearModifyAction action, Double value, GearTrigger trigger, GearUsableItem target) {
        this.typename = typename;
        this.level = level;
        this.action = action;
        this.value = value;
        this.trigger = trigger;
        this.target = target;
    }

    /**
     * Shared stateless reader, built through the public marker constructor.
     */
    public final static Mapper mapper = new Mapper(null);

    /**
     * Both Mapper.read and marshaller() rely on the index order __typename, level, action, value,
     * trigger, target.
     */
    private static final ResponseField[] fields;

    static {
        // Only __typename has the optional flag false. action, trigger and target are declared as
        // enum fields but travel as strings: they are read as strings and mapped with
        // fromRawValue, and written with writeString of getRawValue.
        fields = new ResponseField[]{
                ResponseField.Companion.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null),
                ResponseField.Companion.forInt(
                        "level",
                        "level",
                        null,
                        true,
                        null),
                ResponseField.Companion.forEnum(
                        "action",
                        "action",
                        null,
                        true,
                        null),
                ResponseField.Companion.forDouble(
                        "value",
                        "value",
                        null,
                        true,
                        null),
                ResponseField.Companion.forEnum(
                        "trigger",
                        "trigger",
                        null,
                        true,
                        null),
                ResponseField.Companion.forEnum(
                        "target",
                        "target",
                        null,
                        true,
                        null),
        };
    }

    /**
     * GraphQL text of the fragment; its selection order matches the fields array.
     */
    private static final String fragmentDefinition = "fragment modifyingRuleFragment on GearModifyingRules {\n" +
            "  __typename\n" +
            "  level\n" +
            "  action\n" +
            "  value\n" +
            "  trigger\n" +
            "  target\n" +
            "}";

    /**
     * Returns the shared array itself, which the nested Mapper and the anonymous marshaller index
     * into.
     */
    public static final ResponseField[] getFields() {
        return fields;
    }

    public final GearModifyAction getAction() {
        return this.action;
    }

    public final Integer getLevel() {
        return this.level;
    }

    public final GearUsableItem getTarget() {
        return this.target;
    }

    public final GearTrigger getTrigger() {
        return this.trigger;
    }

    public final String getTypename() {
        return this.typename;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GearModifyingRulesFragment)) {
            return false;
        }

        GearModifyingRulesFragment gearModifyingRulesFragment = (GearModifyingRulesFragment) other;
        // action, trigger and target are compared by reference and the rest through Intrinsics.areEqual.
        // hashCode combines the same six fields, so equal objects hash alike.
        if (Intrinsics.areEqual(this.typename, gearModifyingRulesFragment.typename)
                && Intrinsics.areEqual(this.level, gearModifyingRulesFragment.level)
                && this.action == gearModifyingRulesFragment.action
                && Intrinsics.areEqual(this.value, gearModifyingRulesFragment.value)
                && this.trigger == gearModifyingRulesFragment.trigger
                && this.target == gearModifyingRulesFragment.target) {
            return true;
        }
        return false;
    }


    public final Double getValue() {
        return this.value;
    }

    /**
     * Each enum is written as its raw value, or as null when absent, so a null field comes back as
     * null through Mapper.read. level and value are passed boxed to writeInt and writeDouble.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(GearModifyingRulesFragment.getFields()[0], GearModifyingRulesFragment.this.getTypename());
                writer.writeInt(GearModifyingRulesFragment.getFields()[1], GearModifyingRulesFragment.this.getLevel());
                ResponseField responseField = GearModifyingRulesFragment.getFields()[2];
                GearModifyAction action = GearModifyingRulesFragment.this.getAction();
                writer.writeString(responseField, action != null ? action.getRawValue() : null);
                writer.writeDouble(GearModifyingRulesFragment.getFields()[3], GearModifyingRulesFragment.this.getValue());
                ResponseField responseField2 = GearModifyingRulesFragment.getFields()[4];
                GearTrigger trigger = GearModifyingRulesFragment.this.getTrigger();
                writer.writeString(responseField2, trigger != null ? trigger.getRawValue() : null);
                ResponseField responseField3 = GearModifyingRulesFragment.getFields()[5];
                GearUsableItem target = GearModifyingRulesFragment.this.getTarget();
                writer.writeString(responseField3, target != null ? target.getRawValue() : null);
            }
        };
    }


    /**
     * Uses the 31-based combination with 0 for each null optional field, and int arithmetic wraps
     * on overflow. Example: typename "a" (hash 97) with everything else null gives 3007, 93217,
     * 2889727, 89581537, then 2777027647, which wraps to -1517939649; adding 0 for target returns
     * that.
     */
    @Override
    public int hashCode() {
        int result = this.typename.hashCode();
        int i = result * 31;
        Integer num = this.level;
        int i2 = (i + ((num != null) ? num.hashCode() : 0)) * 31;
        GearModifyAction gearModifyAction = this.action;
        int i3 = (i2 + ((gearModifyAction != null) ? gearModifyAction.hashCode() : 0)) * 31;
        Double d = this.value;
        int i4 = (i3 + ((d != null) ? d.hashCode() : 0)) * 31;
        GearTrigger gearTrigger = this.trigger;
        int i5 = (i4 + ((gearTrigger != null) ? gearTrigger.hashCode() : 0)) * 31;
        GearUsableItem gearUsableItem = this.target;
        return i5 + ((gearUsableItem != null) ? gearUsableItem.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ModifyingRuleFragment(__typename=" + this.typename + ", level=" + this.level + ", action=" + this.action + ", value=" + this.value + ", trigger=" + this.trigger + ", target=" + this.target + ")";
    }

    private final String typename;
    private final Integer level;
    private final GearModifyAction action;
    private final Double value;
    private final GearTrigger trigger;
    private final GearUsableItem target;
    /**
     * Turns a reader positioned on a GearModifyingRules object into an instance.
     */
    public final static class Mapper {
        private Mapper() {
        }

        public Mapper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads the six fields in array order. Only __typename is required, and
         * Intrinsics.checkNotNull throws if it is missing; level and value stay boxed, so a null
         * passes through.
         */
        public final GearModifyingRulesFragment read(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");

            String typeName = reader.readString(GearModifyingRulesFragment.getFields()[0]);
            Intrinsics.checkNotNull(typeName);

            Integer level = reader.readInt(GearModifyingRulesFragment.getFields()[1]);

            String actionString = reader.readString(GearModifyingRulesFragment.getFields()[2]);
            GearModifyAction action = null;
            // A null string leaves action null and is never handed to Companion.fromRawValue. The same holds
            // for trigger and target below.
            if(actionString != null)
                action = GearModifyAction.Companion.fromRawValue(actionString);

            Double value = reader.readDouble(GearModifyingRulesFragment.getFields()[3]);

            String triggerString = reader.readString(GearModifyingRulesFragment.getFields()[4]);
            GearTrigger trigger = null;
            if(triggerString != null)
                trigger = GearTrigger.Companion.fromRawValue(triggerString);

            String targetString = reader.readString(GearModifyingRulesFragment.getFields()[5]);
            GearUsableItem target = null;
            if(targetString != null)
                target = GearUsableItem.Companion.fromRawValue(targetString);

            return new GearModifyingRulesFragment(typeName, level, action, value, trigger, target);
        }
    }

}
