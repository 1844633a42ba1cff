/*
 * Wraps VotesCounters.parse as a function value taking a ResponseReader.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object VotesCountersReader : (ResponseReader) -> VotesCounters {
  override fun invoke(reader: ResponseReader): VotesCounters = VotesCounters.parse(reader)
}
