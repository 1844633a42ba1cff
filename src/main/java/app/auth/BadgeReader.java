/*
 * Wraps the Badge2 parser as a one-argument function, so SelectBadge parsing can pass the nested
 * badge object's reader to readObject; the single INSTANCE holds no state.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class BadgeReader extends Lambda<SelectBadgeMutation.Badge2> implements Function1<ResponseReader, SelectBadgeMutation.Badge2> {
   public static final BadgeReader INSTANCE = new BadgeReader();

   BadgeReader() {
      // Passes 1 as the arity of this single-argument Kotlin lambda.
      super(1);
   }

   @Override
   public final SelectBadgeMutation.Badge2 invoke(ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return SelectBadgeMutation.Badge2.companion.parse(reader);
   }
}
