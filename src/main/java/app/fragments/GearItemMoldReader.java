package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import functions.Function1;

/**
 * Adapter that maps a gear spread through GearItemMoldFragment.Companion.map.
 */
final class GearItemMoldReader extends Lambda<GearItemMoldFragment> implements Function1<ResponseReader, GearItemMoldFragment> {
  public static final GearItemMoldReader INSTANCE = new GearItemMoldReader();

  GearItemMoldReader() {
    super(1);
  }

  public final GearItemMoldFragment invoke(ResponseReader reader) {
    Intrinsics.f(reader, "reader");
    return GearItemMoldFragment.Companion.map(reader);
  }
}
