package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Entry point for parsing a response body into Data. GameTabMatchesQuery.responseFieldMapper() makes a new instance
 * on every call.
 */
final class ResponseParser2 implements ResponseFieldMapper {
   @Override
   public GameTabMatchesQuery.Data map(ResponseReader responseReader) {
      Intrinsics.checkNotNullParameter(responseReader, "responseReader");
      return GameTabMatchesQuery.Data.COMPANION.read(responseReader);
   }
}
