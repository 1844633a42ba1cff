package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Entry point for parsing a whole open_box response into OpenBoxMutation.Data.
 */
public final class OpenBoxDataMapper implements ResponseFieldMapper {
   @Override
   public Object a(ResponseReader responseReader) {
      tj.k_2.g(responseReader, "responseReader");
      return OpenBoxMutation.Data.Companion.map(responseReader);
   }
}
