/*
 * Lets a nested Item object be read wherever a (ResponseReader) -> Item function is expected. The
 * one shared INSTANCE holds no state, and invoke rejects a null reader before delegating.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Adapter that maps the item object through Item.Companion.map.
 */
final class ItemReader2 extends Lambda<ShopBoxContentFragment.Item> implements Function1<ResponseReader, ShopBoxContentFragment.Item> {
  public static final ItemReader2 INSTANCE = new ItemReader2();

  ItemReader2() {
    super(1);
  }

  public final ShopBoxContentFragment.Item invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return ShopBoxContentFragment.Item.Companion.map(reader);
  }
}
