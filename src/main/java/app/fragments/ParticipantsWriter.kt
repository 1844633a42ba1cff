/*
 * Writes each participant of a list as a nested object through its own marshaller; a null list
 * writes no items.
 */
package app.fragments

import app.fragments.EventFragment.Participant
import com.apollographql.apollo.api.internal.ResponseWriter

object ParticipantsWriter {
    fun writeParticipants(list: List<Participant>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (value in list) {
                listItemWriter.writeObject(value.marshaller)
            }
        }
    }
}
