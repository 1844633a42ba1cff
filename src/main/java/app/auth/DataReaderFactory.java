/*
 * Starts response parsing by mapping the top-level reader to SelectBadgeMutation.Data through its
 * companion parser; it holds no state, so new instances are interchangeable.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class DataReaderFactory implements ResponseFieldMapper {
   @Override
   public Object map(ResponseReader responseReader) {
      Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
      return SelectBadgeMutation.Data.companion.parse(responseReader);
   }
}
