/*
 * Wraps SportFragment.parse as a function value that turns a ResponseReader into a SportFragment.
 */
package app.auth

import app.fragments.SportFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object SeasonSportFragmentReader : (ResponseReader) -> SportFragment {
  override fun invoke(reader: ResponseReader): SportFragment = SportFragment.parse(reader)
}
