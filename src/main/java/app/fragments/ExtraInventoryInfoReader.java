/*
 * Turns the reader for the nested extra_inventory_info object into an ExtraInventoryInfo2 by
 * delegating to that class's companion map. ShopBoxContentFragment's mapping hands the shared
 * INSTANCE to readObject. A null reader is rejected before any parsing.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ExtraInventoryInfoReader extends Lambda<ShopBoxContentFragment.ExtraInventoryInfo2> implements Function1<ResponseReader, ShopBoxContentFragment.ExtraInventoryInfo2> {
  public static final ExtraInventoryInfoReader INSTANCE = new ExtraInventoryInfoReader();

  ExtraInventoryInfoReader() {
    super(1);
  }

  public final ShopBoxContentFragment.ExtraInventoryInfo2 invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return ShopBoxContentFragment.ExtraInventoryInfo2.Companion.map(reader);
  }
}
