package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Stateless singleton that turns a nested response object into an OpenBox by delegating to
 * OpenBox.Companion.map.
 */
final class OpenBoxReader extends tj.l_2<OpenBoxMutation.OpenBox>
      implements sj.l_2<ResponseReader, OpenBoxMutation.OpenBox> {
   public static final OpenBoxReader INSTANCE = new OpenBoxReader();

   OpenBoxReader() {
      super(1);
   }

   @Override
   public final OpenBoxMutation.OpenBox invoke(ResponseReader reader) {
      tj.k_2.f(reader, "reader");
      return OpenBoxMutation.OpenBox.Companion.map(reader);
   }
}
