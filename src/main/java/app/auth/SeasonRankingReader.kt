/*
 * Wraps SeasonRanking.parse as a function value taking a ResponseReader.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object SeasonRankingReader : (ResponseReader) -> SeasonRanking {
  override fun invoke(reader: ResponseReader): SeasonRanking = SeasonRanking.parse(reader)
}
