/*
 * Writes each AvailableChallenge in list order through its own marshaller; a null list writes no
 * items at all.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AvailableChallengeListWriter : (List<AvailableChallenge>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<AvailableChallenge>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
