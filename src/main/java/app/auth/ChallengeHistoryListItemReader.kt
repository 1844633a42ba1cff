/*
 * Reads one list element as a nested object, handing its fields to ChallengeHistoryReader for
 * parsing.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChallengeHistoryListItemReader : (ResponseReader.ListItemReader) -> ChallengeHistory2 {
  override fun invoke(reader: ResponseReader.ListItemReader): ChallengeHistory2 =
      reader.readObject<ChallengeHistory2>(ChallengeHistoryReader)
}
