/*
 * Wraps LeagueMiniFragment.parse as a function value that turns a ResponseReader into a
 * LeagueMiniFragment.
 */
package app.auth

import app.fragments.LeagueMiniFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object LeagueMiniFragmentReader : (ResponseReader) -> LeagueMiniFragment {
  override fun invoke(reader: ResponseReader): LeagueMiniFragment = LeagueMiniFragment.parse(reader)
}
