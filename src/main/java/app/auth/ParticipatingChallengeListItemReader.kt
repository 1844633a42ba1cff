/*
 * Reads one list element as a nested object, handing its fields to ParticipatingChallengeReader
 * for parsing.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object ParticipatingChallengeListItemReader : (ResponseReader.ListItemReader) -> ParticipatingChallenge {
  override fun invoke(reader: ResponseReader.ListItemReader): ParticipatingChallenge =
      reader.readObject<ParticipatingChallenge>(ParticipatingChallengeReader)
}
