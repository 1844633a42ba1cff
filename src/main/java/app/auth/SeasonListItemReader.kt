/*
 * Reads one list element as a nested object and parses it with SeasonReader.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object SeasonListItemReader : (ResponseReader.ListItemReader) -> Season2 {
  override fun invoke(reader: ResponseReader.ListItemReader): Season2 =
      reader.readObject<Season2>(SeasonReader)
}
