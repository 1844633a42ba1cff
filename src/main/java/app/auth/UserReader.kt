/*
 * Wraps User2.parse as a function value taking a ResponseReader.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserReader : (ResponseReader) -> User2 {
  override fun invoke(reader: ResponseReader): User2 = User2.parse(reader)
}
