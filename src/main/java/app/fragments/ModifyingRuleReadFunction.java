/*
 * Object-level callback used by ModifyingRulesReadFunction: it receives a reader on one list
 * element's object and builds a ModifyingRule through ModifyingRule.mapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.ConsumableMoldFragment.ModifyingRule;
import kotlin.jvm.internal.Intrinsics;

final class ModifyingRuleReadFunction extends kotlin.jvm.internal.Lambda<ModifyingRule> implements kotlin.jvm.functions.Function1<ResponseReader, ModifyingRule> {
    public static final ModifyingRuleReadFunction INSTANCE = new ModifyingRuleReadFunction();

    ModifyingRuleReadFunction() {
        super(1);
    }

    @Override
    public final ModifyingRule invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ModifyingRule.mapper.map(reader);
    }
}
