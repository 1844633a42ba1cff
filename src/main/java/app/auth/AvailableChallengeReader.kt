/*
 * Wraps AvailableChallenge.parse as the function AvailableChallengeListItemReader uses for each
 * nested object.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableChallengeReader : (ResponseReader) -> AvailableChallenge {
  override fun invoke(reader: ResponseReader): AvailableChallenge = AvailableChallenge.parse(reader)
}
