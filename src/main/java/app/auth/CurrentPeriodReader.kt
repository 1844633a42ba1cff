/*
 * Wraps CurrentPeriod.parse as a function value taking a ResponseReader.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrentPeriodReader : (ResponseReader) -> CurrentPeriod {
  override fun invoke(reader: ResponseReader): CurrentPeriod = CurrentPeriod.parse(reader)
}
