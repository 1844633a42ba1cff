/*
 * Wraps UserMiniFragment.parse as a function value turning a ResponseReader into a
 * UserMiniFragment.
 */
package app.auth

import app.fragments.UserMiniFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserMiniFragmentReader : (ResponseReader) -> UserMiniFragment {
  override fun invoke(reader: ResponseReader): UserMiniFragment = UserMiniFragment.parse(reader)
}
