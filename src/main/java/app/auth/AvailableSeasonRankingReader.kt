/*
 * Wraps AvailableSeasonRanking.parse as a function value mapping a ResponseReader to an
 * AvailableSeasonRanking object.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableSeasonRankingReader : (ResponseReader) -> AvailableSeasonRanking {
  override fun invoke(reader: ResponseReader): AvailableSeasonRanking =
      AvailableSeasonRanking.parse(reader)
}
