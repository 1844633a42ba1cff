/*
 * Implements ResponseFieldMapper by delegating the top-level read to Data.parse, producing the
 * Data result.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseParser : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data.parse(responseReader)
}
