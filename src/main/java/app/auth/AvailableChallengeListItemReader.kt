/*
 * Reads one list element as a nested object, handing its fields to AvailableChallengeReader for
 * parsing.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableChallengeListItemReader : (ResponseReader.ListItemReader) -> AvailableChallenge {
  override fun invoke(reader: ResponseReader.ListItemReader): AvailableChallenge =
      reader.readObject<AvailableChallenge>(AvailableChallengeReader)
}
