package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.k_2;

/**
 * Reads the consumableModifyingRuleFragment spread from the reader it is given, which is the
 * enclosing modifying_rules element's reader.
 */
final class ModifyingRuleFragmentReadFunction extends tj.l_2<ConsumableModifyingRuleFragment> implements sj.l_2<ResponseReader, ConsumableModifyingRuleFragment> {
    public static final ModifyingRuleFragmentReadFunction INSTANCE = new ModifyingRuleFragmentReadFunction();

    ModifyingRuleFragmentReadFunction() {
        super(1);
    }

    @Override
    public final ConsumableModifyingRuleFragment invoke(ResponseReader reader) {
        k_2.f(reader, "reader");
        return ConsumableModifyingRuleFragment.parser.map(reader);
    }
}
