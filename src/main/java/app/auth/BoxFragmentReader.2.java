/*
 * Adapts BoxFragment.Companion.map into a one-argument function, so GetBoxesQuery's fragment
 * reader can parse a box fragment from a ResponseReader. INSTANCE is the single shared, stateless
 * instance.
 */
package app.auth;

import app.fragments.BoxFragment;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

final class BoxFragmentReader extends Lambda<BoxFragment> implements Function1<ResponseReader, BoxFragment> {

   @Override
   public final BoxFragment invoke(ResponseReader it) {
      return BoxFragment.Companion.map(it);
   }

   BoxFragmentReader() {
      super(1);
   }

   public static final BoxFragmentReader INSTANCE = new BoxFragmentReader();
}
