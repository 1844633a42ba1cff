/*
 * Wraps AvailableSeasonCounters.parse as a function value mapping a ResponseReader to an
 * AvailableSeasonCounters object.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableSeasonCountersReader : (ResponseReader) -> AvailableSeasonCounters {
  override fun invoke(reader: ResponseReader): AvailableSeasonCounters =
      AvailableSeasonCounters.parse(reader)
}
