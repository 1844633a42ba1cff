package app.auth;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Lets SelectBadge parse its badge object. It holds no state, so one shared INSTANCE serves every
 * call.
 */
final class BadgeReader extends Lambda<SelectBadgeMutation.Badge2> implements Function1<ResponseReader, SelectBadgeMutation.Badge2> {
   public static final BadgeReader INSTANCE = new BadgeReader();

   BadgeReader() {
      super(1);
   }

   @Override
   public final SelectBadgeMutation.Badge2 invoke(ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return SelectBadgeMutation.Badge2.companion.parse(reader);
   }
}
