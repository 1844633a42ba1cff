package app.fragments;

/**
 * Builds a GearBreakingTriggerFragment from a reader through its Companion, for Fragments parsing.
 */
final class GearBreakingTriggerFragmentReader extends tj.l_2<GearBreakingTriggerFragment> implements sj.l_2<com.apollographql.apollo.api.internal.o_2, GearBreakingTriggerFragment> {
   public static final GearBreakingTriggerFragmentReader INSTANCE = new GearBreakingTriggerFragmentReader();

   @Override
   public final GearBreakingTriggerFragment invoke(com.apollographql.apollo.api.internal.o_2 reader) {
      tj.k_2.f(reader, "reader");
      return GearBreakingTriggerFragment.Companion.invoke(reader);
   }

   GearBreakingTriggerFragmentReader() {
      super(1);
   }
}
