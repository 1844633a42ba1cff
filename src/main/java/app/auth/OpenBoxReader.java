/*
 * Adapts OpenBox.Companion.map into a one-argument Kotlin function, so readObject can parse the
 * open_box object with it.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class OpenBoxReader extends kotlin.jvm.internal.Lambda<OpenBoxMutation.OpenBox>
      implements kotlin.jvm.functions.Function1<ResponseReader, OpenBoxMutation.OpenBox> {
   /**
    * One shared instance; it holds no state.
    */
   public static final OpenBoxReader INSTANCE = new OpenBoxReader();

   OpenBoxReader() {
      super(1);
   }

   @Override
   public final OpenBoxMutation.OpenBox invoke(ResponseReader reader) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      return OpenBoxMutation.OpenBox.Companion.map(reader);
   }
}
