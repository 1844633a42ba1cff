/*
 * Builds one ProbableContent from the object reader it receives by delegating to
 * ProbableContent.Companion.map. ProbableContentListReader passes this shared INSTANCE to
 * readObject for each list element.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ProbableContentReader extends Lambda<ShopBoxContentFragment.ProbableContent> implements Function1<ResponseReader, ShopBoxContentFragment.ProbableContent> {
  public static final ProbableContentReader INSTANCE = new ProbableContentReader();

  ProbableContentReader() {
    super(1);
  }

  public final ShopBoxContentFragment.ProbableContent invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return ShopBoxContentFragment.ProbableContent.Companion.map(reader);
  }
}
