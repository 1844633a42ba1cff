/*
 * Reads one list element as a nested object, handing its fields to AvailableSeasonReader for
 * parsing.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableSeasonListItemReader : (ResponseReader.ListItemReader) -> AvailableSeason {
  override fun invoke(reader: ResponseReader.ListItemReader): AvailableSeason =
      reader.readObject<AvailableSeason>(AvailableSeasonReader)
}
