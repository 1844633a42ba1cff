/*
 * Function object that readFragment calls for each modifying rule's spread; it checks the reader
 * and forwards it to ConsumableModifyingRuleFragment.parser.parse, with one shared INSTANCE reused
 * for every element.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

final class ModifyingRuleFragmentReadFunction extends kotlin.jvm.internal.Lambda<ConsumableModifyingRuleFragment> implements kotlin.jvm.functions.Function1<ResponseReader, ConsumableModifyingRuleFragment> {
    public static final ModifyingRuleFragmentReadFunction INSTANCE = new ModifyingRuleFragmentReadFunction();

    ModifyingRuleFragmentReadFunction() {
        super(1);
    }

    @Override
    public final ConsumableModifyingRuleFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ConsumableModifyingRuleFragment.parser.parse(reader);
    }
}
