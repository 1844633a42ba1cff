/*
 * Wraps Counters.parse as a function value taking a ResponseReader.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object CountersReader : (ResponseReader) -> Counters {
  override fun invoke(reader: ResponseReader): Counters = Counters.parse(reader)
}
