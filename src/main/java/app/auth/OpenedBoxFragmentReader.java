/*
 * Adapts OpenedBoxFragment.Companion.parse into a one-argument Kotlin function, so
 * Fragments.Companion.map can hand it to readFragment.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.OpenedBoxFragment;

final class OpenedBoxFragmentReader extends kotlin.jvm.internal.Lambda<OpenedBoxFragment>
      implements kotlin.jvm.functions.Function1<ResponseReader, OpenedBoxFragment> {
   /**
    * One stateless instance, shared by every fragment read.
    */
   public static final OpenedBoxFragmentReader INSTANCE = new OpenedBoxFragmentReader();

   OpenedBoxFragmentReader() {
      super(1);
   }

   @Override
   public final OpenedBoxFragment invoke(ResponseReader reader) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      return OpenedBoxFragment.Companion.parse(reader);
   }
}
