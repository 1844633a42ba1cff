/*
 * Adapts ShopBoxContentFragment mapping to a one-argument Kotlin function. FragmentsParser passes
 * the shared INSTANCE to readFragment, which calls invoke to build the fragment from the
 * box_content object.
 */
package app.auth;

import app.fragments.ShopBoxContentFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class ShopBoxContentFragmentReader extends Lambda<ShopBoxContentFragment> implements Function1<ResponseReader, ShopBoxContentFragment> {

  public static final ShopBoxContentFragmentReader INSTANCE = new ShopBoxContentFragmentReader();

  ShopBoxContentFragmentReader() {
    super(1);
  }

  @Override
  public final ShopBoxContentFragment invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return ShopBoxContentFragment.Companion.map(reader);
  }
}
