/*
 * Decodes an entry's reward object into Reward2 by delegating to Reward2.mapper.
 * ChallengeLeaderboardEntry2's mapper passes this stateless shared instance to readObject, and
 * invoke checks the reader for null first.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RewardReader extends Lambda<ChallengeLeaderboardEntry2.Reward2> implements Function1<ResponseReader, ChallengeLeaderboardEntry2.Reward2> {
   public static final RewardReader INSTANCE = new RewardReader();

   RewardReader() {
      super(1);
   }

   @Override
   public final ChallengeLeaderboardEntry2.Reward2 invoke(ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return ChallengeLeaderboardEntry2.Reward2.mapper.map(reader);
   }
}
