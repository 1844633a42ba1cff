/*
 * Decodes one element of a user's badges list. User2's mapper passes this to readList, which calls
 * invoke once per item, and each item is read as an object through BadgeReader.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BadgeListReader extends Lambda<ChallengeLeaderboardEntry2.Badge2> implements Function1<ResponseReader.ListItemReader, ChallengeLeaderboardEntry2.Badge2> {
   /**
    * The class has no instance fields, so one shared instance serves every read.
    */
   public static final BadgeListReader INSTANCE = new BadgeListReader();

   BadgeListReader() {
      super(1);
   }

   @Override
   public final ChallengeLeaderboardEntry2.Badge2 invoke(ResponseReader.ListItemReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return (ChallengeLeaderboardEntry2.Badge2)reader.readObject((Function1)BadgeReader.INSTANCE);
   }
}
