/*
 * Adapts GearBreakingTriggerFragment.Companion.parse to the one-argument function that Apollo's
 * readFragment expects, so Trigger.Fragments.parser can read a trigger's fragment through it,
 * using one shared INSTANCE that keeps no state.
 */
package app.fragments;

final class GearBreakingTriggerFragmentReader extends kotlin.jvm.internal.Lambda<GearBreakingTriggerFragment> implements kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, GearBreakingTriggerFragment> {
   public static final GearBreakingTriggerFragmentReader INSTANCE = new GearBreakingTriggerFragmentReader();

   @Override
   public final GearBreakingTriggerFragment invoke(com.apollographql.apollo.api.internal.ResponseReader reader) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      return GearBreakingTriggerFragment.Companion.parse(reader);
   }

   GearBreakingTriggerFragmentReader() {
      // Arity 1 matches the single reader argument of invoke.
      super(1);
   }
}
