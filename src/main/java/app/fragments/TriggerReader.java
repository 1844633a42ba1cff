package app.fragments;

/**
 * Builds one Trigger from an object reader through Trigger.parser.
 */
final class TriggerReader extends tj.l_2<BreakingRuleFragment.Trigger> implements sj.l_2<com.apollographql.apollo.api.internal.o_2, BreakingRuleFragment.Trigger> {
   public static final TriggerReader INSTANCE = new TriggerReader();

   @Override
   public final BreakingRuleFragment.Trigger invoke(com.apollographql.apollo.api.internal.o_2 reader) {
      tj.k_2.f(reader, "reader");
      return BreakingRuleFragment.Trigger.parser.map(reader);
   }

   TriggerReader() {
      super(1);
   }
}
