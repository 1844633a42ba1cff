package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.OpenedBoxFragment;

/**
 * Stateless singleton that reads the openedBoxFragment spread by delegating to
 * OpenedBoxFragment.Companion.map.
 */
final class OpenedBoxFragmentReader extends tj.l_2<OpenedBoxFragment>
      implements sj.l_2<ResponseReader, OpenedBoxFragment> {
   public static final OpenedBoxFragmentReader INSTANCE = new OpenedBoxFragmentReader();

   OpenedBoxFragmentReader() {
      super(1);
   }

   @Override
   public final OpenedBoxFragment invoke(ResponseReader reader) {
      tj.k_2.f(reader, "reader");
      return OpenedBoxFragment.Companion.map(reader);
   }
}
