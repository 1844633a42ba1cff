/*
 * Writes each Season2 in list order through its own marshaller; a null list writes no items.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SeasonListWriter : (List<Season2>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<Season2>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
