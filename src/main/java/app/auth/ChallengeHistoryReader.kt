/*
 * Wraps ChallengeHistory2.parse as the function ChallengeHistoryListItemReader applies to each
 * nested list element.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChallengeHistoryReader : (ResponseReader) -> ChallengeHistory2 {
  override fun invoke(reader: ResponseReader): ChallengeHistory2 = ChallengeHistory2.parse(reader)
}
