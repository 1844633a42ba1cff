/*
 * Decodes an entry's user object into User2 through User2.mapper. ChallengeLeaderboardEntry2's
 * mapper passes this stateless shared instance to readObject and then requires a non-null result.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserReader extends Lambda<ChallengeLeaderboardEntry2.User2> implements Function1<ResponseReader, ChallengeLeaderboardEntry2.User2> {
   public static final UserReader INSTANCE = new UserReader();

   UserReader() {
      super(1);
   }

   @Override
   public final ChallengeLeaderboardEntry2.User2 invoke(ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return ChallengeLeaderboardEntry2.User2.mapper.map(reader);
   }
}
