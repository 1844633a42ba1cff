/*
 * Wraps ChallengeFragment.parse as a function value that turns a ResponseReader into a
 * ChallengeFragment.
 */
package app.auth

import app.fragments.ChallengeFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableChallengeFragmentReader : (ResponseReader) -> ChallengeFragment {
  override fun invoke(reader: ResponseReader): ChallengeFragment = ChallengeFragment.parse(reader)
}
