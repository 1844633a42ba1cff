/*
 * Wraps Season2.parse as the function SeasonListItemReader applies to each element.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object SeasonReader : (ResponseReader) -> Season2 {
  override fun invoke(reader: ResponseReader): Season2 = Season2.parse(reader)
}
