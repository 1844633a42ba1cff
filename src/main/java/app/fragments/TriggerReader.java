/*
 * Bridges Apollo's readObject to Trigger.parser.map, so each nested trigger object in the triggers
 * list becomes a BreakingRuleFragment.Trigger; TriggerListReader uses its single INSTANCE.
 */
package app.fragments;

final class TriggerReader extends kotlin.jvm.internal.Lambda<BreakingRuleFragment.Trigger> implements kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, BreakingRuleFragment.Trigger> {
   public static final TriggerReader INSTANCE = new TriggerReader();

   @Override
   public final BreakingRuleFragment.Trigger invoke(com.apollographql.apollo.api.internal.ResponseReader reader) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      return BreakingRuleFragment.Trigger.parser.map(reader);
   }

   TriggerReader() {
      super(1);
   }
}
