/*
 * Decodes the rewardFragment spread of a reward by delegating to RewardFragment.factory.
 * Reward2.Fragments' mapper passes this stateless shared instance to readFragment.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RewardFragmentReader extends Lambda<RewardFragment> implements Function1<ResponseReader, RewardFragment> {
   public static final RewardFragmentReader INSTANCE = new RewardFragmentReader();

   RewardFragmentReader() {
      super(1);
   }

   @Override
   public final RewardFragment invoke(ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return RewardFragment.factory.map(reader);
   }
}
