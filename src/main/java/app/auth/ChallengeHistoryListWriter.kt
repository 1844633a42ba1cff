/*
 * Writes each ChallengeHistory2 in list order through its own marshaller; a null list writes no
 * items at all.
 */
package app.auth

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ChallengeHistoryListWriter : (List<ChallengeHistory2>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<ChallengeHistory2>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
