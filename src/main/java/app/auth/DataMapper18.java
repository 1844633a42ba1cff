/*
 * Maps a response reader to GenerateDisplayNameQuery data by passing it straight to
 * Data.Companion.map, after a non-null check on the reader.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

final class DataMapper18 implements ResponseFieldMapper {
   @Override
   public Object map(ResponseReader responseReader) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "responseReader");
      return GenerateDisplayNameQuery.Data.Companion.map(responseReader);
   }
}
