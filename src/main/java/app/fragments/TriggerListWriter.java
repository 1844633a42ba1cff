/*
 * Writes the triggers list for BreakingRuleFragment's marshaller: Apollo calls invoke with the
 * list and a per-item writer, and writeTriggers passes each Trigger's marshaller to that writer in
 * list order.
 */
package app.fragments;

import java.util.Iterator;
import java.util.List;

final class TriggerListWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final TriggerListWriter INSTANCE = new TriggerListWriter();

   public final void writeTriggers(List<BreakingRuleFragment.Trigger> items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
      // A null list writes no items; a null element is passed on as a null object.
      if (items != null) {
         Iterator<BreakingRuleFragment.Trigger> iterator = items.iterator();

         while(iterator.hasNext()) {
            BreakingRuleFragment.Trigger item = iterator.next();
            listItemWriter.writeObject(item != null ? item.marshaller() : null);
         }
      }

   }

   @Override
   public Object invoke(Object items, Object listItemWriter) {
      // Casts the untyped arguments, so a value of the wrong type fails with ClassCastException,
      // and returns Unit as the two-argument function contract requires.
      this.writeTriggers((List)items, (com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter)listItemWriter);
      return kotlin.Unit.INSTANCE;
   }

   TriggerListWriter() {
      super(2);
   }
}
