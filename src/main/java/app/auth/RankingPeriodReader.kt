/*
 * Wraps RankingPeriod.parse as a function value taking a ResponseReader.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object RankingPeriodReader : (ResponseReader) -> RankingPeriod {
  override fun invoke(reader: ResponseReader): RankingPeriod = RankingPeriod.parse(reader)
}
