/*
 * Wraps Participant.map as a function so a ResponseReader can read one participant object.
 */
package app.fragments

import app.fragments.EventFragment.Participant
import com.apollographql.apollo.api.internal.ResponseReader

object ParticipantReader : Function1<ResponseReader, Participant> {
    override fun invoke(reader: ResponseReader): Participant =
        Participant.map(reader)
}
