/*
 * Wraps RankingVotesCounters.parse as a function value mapping a ResponseReader to a
 * RankingVotesCounters object.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object RankingVotesCountersReader : (ResponseReader) -> RankingVotesCounters {
  override fun invoke(reader: ResponseReader): RankingVotesCounters =
      RankingVotesCounters.parse(reader)
}
