/*
 * Writes the modifying_rules list back out for the marshaller, adapting the untyped two-argument
 * Kotlin function call into a typed write over each rule.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseWriter;
import app.fragments.ConsumableMoldFragment.ModifyingRule;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

final class ModifyingRulesWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ModifyingRulesWriter INSTANCE = new ModifyingRulesWriter();

    ModifyingRulesWriter() {
        super(2);
    }

    public final void write(List<ModifyingRule> list, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes no items.
        if (list != null) {
            for (ModifyingRule modifyingRule : list) {
                // A null element is written as a null object; any other element writes through its
                // own marshaller.
                listItemWriter.writeObject(modifyingRule == null ? null : modifyingRule.marshaller());
            }
        }
    }

    @Override
    public Object invoke(Object rules, Object itemWriter) {
        write((List) rules, (ResponseWriter.ListItemWriter) itemWriter);
        return kotlin.Unit.INSTANCE;
    }
}
