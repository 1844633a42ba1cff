/*
 * Wraps Sport2.map as a function so a ResponseReader can read one sport object.
 */
package app.fragments

import app.fragments.EventFragment.Sport2
import com.apollographql.apollo.api.internal.ResponseReader

object SportReader : Function1<ResponseReader, Sport2> {
    override fun invoke(reader: ResponseReader): Sport2 {
        return Sport2.map(reader)
    }
}
