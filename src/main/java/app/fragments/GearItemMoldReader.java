/*
 * Wraps GearItemMoldFragment parsing as a one-argument Kotlin function that takes a
 * ResponseReader. Item.Fragments mapping passes the shared INSTANCE to readFragment for the
 * GearMold spread.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class GearItemMoldReader extends Lambda<GearItemMoldFragment> implements Function1<ResponseReader, GearItemMoldFragment> {
  public static final GearItemMoldReader INSTANCE = new GearItemMoldReader();

  GearItemMoldReader() {
    super(1);
  }

  public final GearItemMoldFragment invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return GearItemMoldFragment.Companion.map(reader);
  }
}
