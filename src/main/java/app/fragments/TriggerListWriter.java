package app.fragments;

import java.util.Iterator;
import java.util.List;

/**
 * Writes the triggers list item by item. A null list writes no items, and a null item is passed on
 * as null.
 */
final class TriggerListWriter extends tj.l_2 implements sj.p_2 {
   public static final TriggerListWriter INSTANCE = new TriggerListWriter();

   public final void writeTriggers(List<BreakingRuleFragment.Trigger> items, com.apollographql.apollo.api.internal.p_2.b_2 listItemWriter) {
      tj.k_2.f(listItemWriter, "listItemWriter");
      if (items != null) {
         Iterator<BreakingRuleFragment.Trigger> iterator = items.iterator();

         while(iterator.hasNext()) {
            BreakingRuleFragment.Trigger item = iterator.next();
            listItemWriter.d(item != null ? item.marshaller() : null);
         }
      }

   }

   @Override
   public Object invoke(Object items, Object listItemWriter) {
      // Unchecked casts: a non-List first argument fails here with ClassCastException.
      this.writeTriggers((List)items, (com.apollographql.apollo.api.internal.p_2.b_2)listItemWriter);
      return hj.y_2.a;
   }

   TriggerListWriter() {
      super(2);
   }
}
