/*
 * Reads one probable_content list element. Each element is requested from the list item reader as
 * a nested object, and ProbableContentReader turns that object's reader into a ProbableContent.
 * ShopBoxContentFragment's mapping passes this shared INSTANCE to readList.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ProbableContentListReader extends Lambda<ShopBoxContentFragment.ProbableContent> implements Function1<ResponseReader.ListItemReader, ShopBoxContentFragment.ProbableContent> {
  public static final ProbableContentListReader INSTANCE = new ProbableContentListReader();

  ProbableContentListReader() {
    super(1);
  }

  public final ShopBoxContentFragment.ProbableContent invoke(ResponseReader.ListItemReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return (ShopBoxContentFragment.ProbableContent)reader.readObject(ProbableContentReader.INSTANCE);
  }
}
