package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.ConsumableMoldFragment.ModifyingRule;
import collectionsutil.k_2;

/**
 * Per-element read step for modifying_rules; the reader it receives goes unchanged to
 * ModifyingRule.mapper.
 */
final class ModifyingRuleReadFunction extends tj.l_2<ModifyingRule> implements sj.l_2<ResponseReader, ModifyingRule> {
    public static final ModifyingRuleReadFunction INSTANCE = new ModifyingRuleReadFunction();

    ModifyingRuleReadFunction() {
        super(1);
    }

    @Override
    public final ModifyingRule invoke(ResponseReader reader) {
        k_2.f(reader, "reader");
        return ModifyingRule.mapper.map(reader);
    }
}
