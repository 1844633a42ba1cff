/*
 * Holds a parsed rule with a required __typename, an optional usages_amount integer, and two
 * optional values carried as raw strings and converted to ConsumableUsageAction and
 * ConsumableUsableItem. The parser reads the four responseFields entries in index order, mapping
 * each raw string through the type's Companion.fromRawValue. The marshaller reverses this by
 * writing getRawValue() at the same indices, so an absent value stays absent across a read and
 * write. Equality and hashing cover all four fields.
 */
package app.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.ConsumableUsableItem;
import com.obsalor.android.graphql.type.ConsumableUsageAction;

public final class ConsumableModifyingRuleFragment {
    private final String typename;

    /**
     * Nullable; null when the response carries no action string.
     */
    private final ConsumableUsageAction action;

    /**
     * Nullable; null when the response carries no target string.
     */
    private final ConsumableUsableItem target;

    private final Integer usagesAmount;

    public static final ConsumableModifyingRuleFragmentParser parser = new ConsumableModifyingRuleFragmentParser(null);

    /**
     * Indices are 0 __typename, 1 action, 2 target, 3 usages_amount, and both parse and marshal
     * depend on this order. The two forEnum descriptors are still read and written as plain
     * strings.
     */
    private static final ResponseField[] responseFields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forEnum("action", "action", null, true, null), ResponseField.Companion.forEnum("target", "target", null, true, null), ResponseField.Companion.forInt("usages_amount", "usages_amount", null, true, null)};

    /**
     * GraphQL text selecting the same four fields as responseFields.
     */
    private static final String queryDocument = (((("fragment consumableModifyingRuleFragment on ConsumableModifyingRules {\n" + "  __typename\n") + "  action\n") + "  target\n") + "  usages_amount") + "\n}";

    public static final class ConsumableModifyingRuleFragmentParser {
        private ConsumableModifyingRuleFragmentParser() {
        }

        public final ConsumableModifyingRuleFragment parse(ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "reader");
            Object typenameValue = responseReader.readString(ConsumableModifyingRuleFragment.responseFields[0]);
            // __typename is the only value forced non-null; a missing one throws here.
            Intrinsics.checkNotNull(typenameValue);
            String str = (String) typenameValue;
            // A null raw string skips fromRawValue and leaves action null, so no conversion is
            // attempted for absent values.
            String actionValue = responseReader.readString(ConsumableModifyingRuleFragment.responseFields[1]);
            // Starts as null so target stays null whenever the response has no target string.
            ConsumableUsableItem consumableUsableItem = null;
            ConsumableUsageAction consumableUsageAction = actionValue != null ? ConsumableUsageAction.Companion.fromRawValue(actionValue) : null;
            String targetValue = responseReader.readString(ConsumableModifyingRuleFragment.responseFields[2]);
            if (targetValue != null) {
                consumableUsableItem = ConsumableUsableItem.Companion.fromRawValue(targetValue);
            }
            // usages_amount is read last, matching index 3; readInt may return null.
            return new ConsumableModifyingRuleFragment(str, consumableUsageAction, consumableUsableItem, responseReader.readInt(ConsumableModifyingRuleFragment.responseFields[3]));
        }

        public ConsumableModifyingRuleFragmentParser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Only the typename is null-checked; action, target and the count may all be null.
     */
    public ConsumableModifyingRuleFragment(String str, ConsumableUsageAction consumableUsageAction, ConsumableUsableItem consumableUsableItem, Integer num) {
        Intrinsics.checkNotNullParameter(str, "__typename");
        this.typename = str;
        this.action = consumableUsageAction;
        this.target = consumableUsableItem;
        this.usagesAmount = num;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final ConsumableUsageAction getAction() {
        return this.action;
    }

    public final ConsumableUsableItem getTarget() {
        return this.target;
    }

    public final Integer getUsagesAmount() {
        return this.usagesAmount;
    }

    public final ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                writer.writeString(ConsumableModifyingRuleFragment.getResponseFields()[0], ConsumableModifyingRuleFragment.this.getTypename());
                ResponseField field = ConsumableModifyingRuleFragment.getResponseFields()[1];
                ConsumableUsageAction action = ConsumableModifyingRuleFragment.this.getAction();
                // Converts back with getRawValue, writing null when action is unset; this is the
                // inverse of the fromRawValue step in parse.
                writer.writeString(field, action != null ? action.getRawValue() : null);
                ResponseField targetField = ConsumableModifyingRuleFragment.getResponseFields()[2];
                ConsumableUsableItem item = ConsumableModifyingRuleFragment.this.getTarget();
                // Same conversion for target: raw string when set, null otherwise.
                writer.writeString(targetField, item != null ? item.getRawValue() : null);
                writer.writeInt(ConsumableModifyingRuleFragment.getResponseFields()[3], ConsumableModifyingRuleFragment.this.getUsagesAmount());
            }
        };
    }

    public String toString() {
        return "ConsumableModifyingRuleFragment(__typename=" + this.typename + ", action=" + this.action + ", target=" + this.target + ", usages_amount=" + this.usagesAmount + ")";
    }

    public int hashCode() {
        // Null fields contribute 0. Example with typename hash 2 and the other three fields null:
        // ((2*31+0)*31+0)*31+0 = 59582.
        int hashCode = ((this.typename.hashCode() * 31) + (this.action == null ? 0 : this.action.hashCode())) * 31;
        ConsumableUsableItem consumableUsableItem = this.target;
        int i = 0;
        int hashCode2 = (hashCode + (consumableUsableItem == null ? 0 : consumableUsableItem.hashCode())) * 31;
        Integer num = this.usagesAmount;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode2 + i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumableModifyingRuleFragment)) {
            return false;
        }
        ConsumableModifyingRuleFragment consumableModifyingRuleFragment = (ConsumableModifyingRuleFragment) obj;
        // action and target are compared with ==, by reference, while typename and usagesAmount go
        // through areEqual, where two nulls count as equal.
        return Intrinsics.areEqual(this.typename, consumableModifyingRuleFragment.typename) && this.action == consumableModifyingRuleFragment.action && this.target == consumableModifyingRuleFragment.target && Intrinsics.areEqual(this.usagesAmount, consumableModifyingRuleFragment.usagesAmount);
    }

    public static final ResponseField[] getResponseFields() {
        return responseFields;
    }
}
