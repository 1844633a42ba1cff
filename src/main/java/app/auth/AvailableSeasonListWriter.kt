/*
 * Writes each AvailableSeason in list order through its own marshaller; a null list writes no
 * items at all.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AvailableSeasonListWriter : (List<AvailableSeason>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<AvailableSeason>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
