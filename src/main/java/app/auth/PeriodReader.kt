/*
 * Wraps Period2.parse as a function value taking a ResponseReader.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object PeriodReader : (ResponseReader) -> Period2 {
  override fun invoke(reader: ResponseReader): Period2 = Period2.parse(reader)
}
