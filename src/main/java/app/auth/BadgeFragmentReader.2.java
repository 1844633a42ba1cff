/*
 * Adapts the BadgeFragment parser into a one-argument function, so a fragment read can hand its
 * reader to it; one shared stateless INSTANCE serves every call.
 */
package app.auth;

import app.fragments.BadgeFragment;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

final class BadgeFragmentReader extends Lambda<BadgeFragment> implements Function1<ResponseReader, BadgeFragment> {
   public static final BadgeFragmentReader INSTANCE = new BadgeFragmentReader();

   BadgeFragmentReader() {
      super(1);
   }

   @Override
   public final BadgeFragment invoke(ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return BadgeFragment.Companion.parse(reader);
   }
}
