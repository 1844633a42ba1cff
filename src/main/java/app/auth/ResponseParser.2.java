package app.auth;

import collectionsutil.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Entry point for parsing a response body into Data. GameTabMatchesQuery.b() makes a new instance
 * on every call.
 */
public final class ResponseParser implements ResponseFieldMapper {
   @Override
   public GameTabMatchesQuery.Data a(ResponseReader responseReader) {
      Intrinsics.g(responseReader, "responseReader");
      return GameTabMatchesQuery.Data.COMPANION.read(responseReader);
   }
}
