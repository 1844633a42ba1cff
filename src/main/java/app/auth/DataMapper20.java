/*
 * Response mapper returned by GetBoxesQuery.responseFieldMapper; it passes the whole response
 * reader on to Data.Companion.map.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

final class DataMapper20 implements ResponseFieldMapper {

   @Override
   public Object map(ResponseReader responseReader) {
      return GetBoxesQuery.Data.Companion.map(responseReader);
   }
}
