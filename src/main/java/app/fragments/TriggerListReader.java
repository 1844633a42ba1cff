/*
 * Reads one element of the triggers list for BreakingRuleFragment's parser by asking the list item
 * reader for a nested object and parsing it with TriggerReader, using a single shared INSTANCE
 * that readList receives.
 */
package app.fragments;

final class TriggerListReader extends kotlin.jvm.internal.Lambda<BreakingRuleFragment.Trigger> implements kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, BreakingRuleFragment.Trigger> {
   public static final TriggerListReader INSTANCE = new TriggerListReader();

   @Override
   public final BreakingRuleFragment.Trigger invoke(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      return reader.readObject(TriggerReader.INSTANCE);
   }

   TriggerListReader() {
      // Arity 1 matches the single list item reader taken by invoke.
      super(1);
   }
}
