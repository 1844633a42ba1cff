/*
 * Wraps RankingStatistics.parse as a function value mapping a ResponseReader to RankingStatistics.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object RankingStatisticsReader : (ResponseReader) -> RankingStatistics {
  override fun invoke(reader: ResponseReader): RankingStatistics = RankingStatistics.parse(reader)
}
