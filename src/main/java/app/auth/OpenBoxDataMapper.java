/*
 * Maps a response reader to OpenBoxMutation data by calling Data.Companion.map after checking that
 * the reader is not null.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class OpenBoxDataMapper implements ResponseFieldMapper {
   @Override
   public Object map(ResponseReader responseReader) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "responseReader");
      return OpenBoxMutation.Data.Companion.map(responseReader);
   }
}
