/*
 * Wraps the SelectBadge parser as a one-argument function that Data's parser passes to readObject
 * for the select_badge object; INSTANCE is a shared singleton with no state.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class SelectBadgeReader extends Lambda<SelectBadgeMutation.SelectBadge> implements Function1<ResponseReader, SelectBadgeMutation.SelectBadge> {
   public static final SelectBadgeReader INSTANCE = new SelectBadgeReader();

   SelectBadgeReader() {
      // Arity 1: the function takes only the reader.
      super(1);
   }

   @Override
   public final SelectBadgeMutation.SelectBadge invoke(ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return SelectBadgeMutation.SelectBadge.companion.parse(reader);
   }
}
