package app.fragments;

/**
 * Reads one element of the triggers list by handing the item reader to TriggerReader.
 */
final class TriggerListReader extends tj.l_2<BreakingRuleFragment.Trigger> implements sj.l_2<com.apollographql.apollo.api.internal.o_2.b_2, BreakingRuleFragment.Trigger> {
   public static final TriggerListReader INSTANCE = new TriggerListReader();

   @Override
   public final BreakingRuleFragment.Trigger invoke(com.apollographql.apollo.api.internal.o_2.b_2 reader) {
      tj.k_2.f(reader, "reader");
      return reader.c(TriggerReader.INSTANCE);
   }

   TriggerListReader() {
      super(1);
   }
}
