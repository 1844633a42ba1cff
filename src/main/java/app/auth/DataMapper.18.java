package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Entry point for parsing a GenerateDisplayNameQuery response into its Data. It keeps no state.
 */
public final class DataMapper implements ResponseFieldMapper {
   @Override
   public Object a(ResponseReader responseReader) {
      tj.k_2.g(responseReader, "responseReader");
      return GenerateDisplayNameQuery.Data.Companion.map(responseReader);
   }
}
