/*
 * Wraps MatchFragment.COMPANION.read as a one-argument function object, so the parser for a
 * match's fragment can be passed wherever a reader-to-MatchFragment function is expected. Callers
 * use the single INSTANCE, which holds no state.
 */
package app.auth;

import app.fragments.MatchFragment;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

final class MatchFragmentReader extends Lambda<MatchFragment> implements Function1<ResponseReader, MatchFragment> {
   public static final MatchFragmentReader INSTANCE = new MatchFragmentReader();

   @Override
   public final MatchFragment invoke(ResponseReader reader) {
      Intrinsics.checkParameterIsNotNull(reader, "reader");
      return MatchFragment.COMPANION.read(reader);
   }

   MatchFragmentReader() {
      super(1);
   }
}
