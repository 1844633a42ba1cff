/*
 * Per-item reader for the entries list. Data.Companion.map gives it to readList, and for each
 * element it reads a nested object through EntryReader, yielding an AllBadgesQuery.Entry.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class EntriesReader extends Lambda<AllBadgesQuery.Entry> implements Function1<ResponseReader.ListItemReader, AllBadgesQuery.Entry> {
   public static final EntriesReader INSTANCE = new EntriesReader();

   EntriesReader() {
      super(1);
   }

   /**
    * Declared nullable so that a null from readObject passes through unchanged.
    */
   @Nullable
   @Override
   public final AllBadgesQuery.Entry invoke(@NotNull ResponseReader.ListItemReader listItemReader) {
      Intrinsics.checkNotNullParameter(listItemReader, "reader");
      return (AllBadgesQuery.Entry)listItemReader.readObject(EntryReader.INSTANCE);
   }
}
