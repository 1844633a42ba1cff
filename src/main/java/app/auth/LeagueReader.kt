/*
 * Wraps League2.parse as a function value taking a ResponseReader.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeagueReader : (ResponseReader) -> League2 {
  override fun invoke(reader: ResponseReader): League2 = League2.parse(reader)
}
