/*
 * Wraps Statistics.parse as a function value taking a ResponseReader.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseReader

internal object StatisticsReader : (ResponseReader) -> Statistics {
  override fun invoke(reader: ResponseReader): Statistics = Statistics.parse(reader)
}
