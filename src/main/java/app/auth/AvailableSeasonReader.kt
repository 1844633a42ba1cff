/*
 * Wraps AvailableSeason.parse as the function AvailableSeasonListItemReader applies to each
 * element.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableSeasonReader : (ResponseReader) -> AvailableSeason {
  override fun invoke(reader: ResponseReader): AvailableSeason = AvailableSeason.parse(reader)
}
