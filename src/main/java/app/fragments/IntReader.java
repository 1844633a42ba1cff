/*
 * Reads one list element as an Integer through readInt. ExtraInventoryInfo2 mapping passes the
 * shared INSTANCE to readList, so each locked_gears_ids entry is parsed this way.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class IntReader extends Lambda<Integer> implements Function1<ResponseReader.ListItemReader, Integer> {
  public static final IntReader INSTANCE = new IntReader();

  IntReader() {
    super(1);
  }

  public final Integer invoke(ResponseReader.ListItemReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return reader.readInt();
  }
}
