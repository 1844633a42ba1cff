/*
 * Maps a single badge object to Badge2 by delegating to Badge2.mapper. BadgeListReader hands this
 * stateless shared instance to readObject for each list item, after checking that the reader is
 * not null.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BadgeReader extends Lambda<ChallengeLeaderboardEntry2.Badge2> implements Function1<ResponseReader, ChallengeLeaderboardEntry2.Badge2> {
   public static final BadgeReader INSTANCE = new BadgeReader();

   BadgeReader() {
      super(1);
   }

   @Override
   public final ChallengeLeaderboardEntry2.Badge2 invoke(ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return ChallengeLeaderboardEntry2.Badge2.mapper.map(reader);
   }
}
