/*
 * Wraps ParticipatingChallenge.parse as the function ParticipatingChallengeListItemReader applies
 * to each nested list element.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object ParticipatingChallengeReader : (ResponseReader) -> ParticipatingChallenge {
  override fun invoke(reader: ResponseReader): ParticipatingChallenge =
      ParticipatingChallenge.parse(reader)
}
