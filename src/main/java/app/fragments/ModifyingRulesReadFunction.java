/*
 * Per-element callback for readList on modifying_rules. Each list item is read as an object and
 * handed to ModifyingRuleReadFunction, which builds the wrapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.ConsumableMoldFragment.ModifyingRule;
import kotlin.jvm.internal.Intrinsics;

final class ModifyingRulesReadFunction extends kotlin.jvm.internal.Lambda<ModifyingRule> implements kotlin.jvm.functions.Function1<ResponseReader.ListItemReader, ModifyingRule> {
    public static final ModifyingRulesReadFunction INSTANCE = new ModifyingRulesReadFunction();

    ModifyingRulesReadFunction() {
        super(1);
    }

    @Override
    public final ModifyingRule invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The cast restores the element type that the list-item reader returns.
        return (ModifyingRule) reader.readObject(ModifyingRuleReadFunction.INSTANCE);
    }
}
