package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.ConsumableMoldFragment.ModifyingRule;
import collectionsutil.k_2;

/**
 * Applied once per list element; it turns the element's item reader into a ModifyingRule through
 * ModifyingRuleReadFunction.
 */
final class ModifyingRulesReadFunction extends tj.l_2<ModifyingRule> implements sj.l_2<ResponseReader.ListItemReader, ModifyingRule> {
    public static final ModifyingRulesReadFunction INSTANCE = new ModifyingRulesReadFunction();

    ModifyingRulesReadFunction() {
        super(1);
    }

    @Override
    public final ModifyingRule invoke(ResponseReader.ListItemReader reader) {
        k_2.f(reader, "reader");
        return (ModifyingRule) reader.c(ModifyingRuleReadFunction.INSTANCE);
    }
}
