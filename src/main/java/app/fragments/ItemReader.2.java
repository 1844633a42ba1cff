package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import functions.Function1;

/**
 * Adapter that maps the item object through Item.Companion.map.
 */
final class ItemReader extends Lambda<ShopBoxContentFragment.Item> implements Function1<ResponseReader, ShopBoxContentFragment.Item> {
  public static final ItemReader INSTANCE = new ItemReader();

  ItemReader() {
    super(1);
  }

  public final ShopBoxContentFragment.Item invoke(ResponseReader reader) {
    Intrinsics.f(reader, "reader");
    return ShopBoxContentFragment.Item.Companion.map(reader);
  }
}
