/*
 * Stateless reader that Data.Companion.map passes to readObject for the counters field. It builds
 * an AllBadgesQuery.Counters through Counters.Companion.map, which reads __typename and then the
 * counter fragment.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

final class CountersReader extends Lambda<AllBadgesQuery.Counters> implements Function1<ResponseReader, AllBadgesQuery.Counters> {
   public static final CountersReader INSTANCE = new CountersReader();

   CountersReader() {
      super(1);
   }

   @NotNull
   @Override
   public final AllBadgesQuery.Counters invoke(@NotNull ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return AllBadgesQuery.Counters.Companion.map(reader);
   }
}
