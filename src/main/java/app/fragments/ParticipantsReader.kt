/*
 * Reads each participants list item as an object, passing that object's fields to
 * ParticipantReader and Participant.map.
 */
package app.fragments

import app.fragments.EventFragment.Participant
import com.apollographql.apollo.api.internal.ResponseReader

object ParticipantsReader : Function1<ResponseReader.ListItemReader, Participant> {
    override fun invoke(reader: ResponseReader.ListItemReader): Participant =
        reader.readObject(ParticipantReader)
}
