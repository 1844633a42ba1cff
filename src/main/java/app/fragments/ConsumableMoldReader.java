/*
 * Wraps ConsumableMoldFragment parsing as a one-argument Kotlin function that takes a
 * ResponseReader. Item.Fragments mapping passes the shared INSTANCE to readFragment for the
 * ConsumableMold spread.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ConsumableMoldReader extends Lambda<ConsumableMoldFragment> implements Function1<ResponseReader, ConsumableMoldFragment> {
  public static final ConsumableMoldReader INSTANCE = new ConsumableMoldReader();

  ConsumableMoldReader() {
    super(1);
  }

  public final ConsumableMoldFragment invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return ConsumableMoldFragment.Companion.map(reader);
  }
}
