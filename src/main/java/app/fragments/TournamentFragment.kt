/*
 * Converts a GraphQL tournament fragment between Apollo's response reader and writer and a tree of
 * Kotlin data classes. Each class's companion holds a FIELDS array and a map function that reads
 * fields in array order. The class's marshaller property writes the same values back through the
 * same entries. The tournament's map passes the sport object to Sport's mapper, which reads an
 * embedded SportFragment, and passes each participant to Participant's mapper, which reads a
 * nested Sport1. Readers and writers share FIELDS indices, so reordering the array means updating
 * every index that refers to it.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.obsalor.android.graphql.type.CustomType
import java.util.Calendar

/**
 * The following flag is private and is read only through isFollowing(); the data-class equals,
 * hashCode and copy still include it.
 */
data class TournamentFragment(
    val __typename: String,
    val uuid: String,
    val name: String,
    private val following: Boolean,
    val logo: String?,
    val start_date: Calendar,
    val end_date: Calendar,
    val sport: Sport,
    val participants: List<Participant>
) {
    companion object TournamentMapper {
        /**
         * The query text selects the same nine fields as FIELDS; the participants' sport selection
         * asks only for __typename and id, which is what Sport1 holds.
         */
        private const val FRAGMENT_DOCUMENT = "fragment tournamentFragment on Tournament {\n" +
                "  __typename\n" +
                "  uuid\n" +
                "  name\n" +
                "  following\n" +
                "  logo\n" +
                "  start_date\n" +
                "  end_date\n" +
                "  sport {\n" +
                "    __typename\n" +
                "    ...sportFragment\n" +
                "  }\n" +
                "  participants {\n" +
                "    __typename\n" +
                "    name\n" +
                "    id\n" +
                "    picture\n" +
                "    sport {\n" +
                "      __typename\n" +
                "      id\n" +
                "    }\n" +
                "  }\n" +
                "}"

        /**
         * Indices 0 to 8 match the constructor order; logo is the only entry marked nullable, and
         * uuid and both dates go through CustomType.UUID and CustomType.DATETIME.
         */
        private val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forBoolean("following", "following", null, false, null),
            ResponseField.forString("logo", "logo", null, true, null),
            ResponseField.forCustomType("start_date", "start_date", null, false, CustomType.DATETIME, null),
            ResponseField.forCustomType("end_date", "end_date", null, false, CustomType.DATETIME, null),
            ResponseField.forObject("sport", "sport", null, false, null),
            ResponseField.forList("participants", "participants", null, false, null)
        )

        /**
         * Every field except logo is forced with !!, so a null or absent value throws
         * NullPointerException instead of producing a partial object.
         */
        fun map(reader: ResponseReader): TournamentFragment {
            val __typename = reader.readString(FIELDS[0])!!
            // The cast is needed because readCustomType accepts only a CustomTypeField, while
            // FIELDS is typed as plain ResponseField.
            val uuid = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
            val name = reader.readString(FIELDS[2])!!
            val following = reader.readBoolean(FIELDS[3])!!
            val logo = reader.readString(FIELDS[4])
            val startDate = reader.readCustomType<Calendar>(FIELDS[5] as ResponseField.CustomTypeField)!!
            val endDate = reader.readCustomType<Calendar>(FIELDS[6] as ResponseField.CustomTypeField)!!
            val sport = reader.readObject<Sport>(FIELDS[7]) { reader -> Sport.SportMapper.map(reader) }!!
            // There are two null checks: the outer !! rejects a null list, and map { it!! }
            // rejects null elements. For example, three entries with the second one null throw on
            // that element, which turns List<Participant?> into List<Participant>.
            val participants = reader.readList<Participant>(FIELDS[8]) { listItemReader ->
                listItemReader.readObject<Participant> { reader -> Participant.ParticipantMapper.map(reader) }
            }!!.map { it!! }

            return TournamentFragment(
                __typename, uuid, name, following, logo, startDate, endDate, sport, participants
            )
        }
    }

    /**
     * The getter builds a new marshaller on each access, and that marshaller captures this
     * instance's current values.
     */
    val marshaller: ResponseFieldMarshaller get() {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, uuid)
            writer.writeString(FIELDS[2], name)
            writer.writeBoolean(FIELDS[3], following)
            // A null logo is written as is, which the nullable declaration at FIELDS[4] allows.
            writer.writeString(FIELDS[4], logo)
            writer.writeCustom(FIELDS[5] as ResponseField.CustomTypeField, start_date)
            writer.writeCustom(FIELDS[6] as ResponseField.CustomTypeField, end_date)
            writer.writeObject(FIELDS[7], sport.marshaller)
            // The list?.run guard skips writing when the list is null; here participants is
            // non-null, so each one is written in list order through its own marshaller.
            writer.writeList(FIELDS[8], participants) { list, listItemWriter ->
                list?.run {
                    for (part in this) {
                        listItemWriter.writeObject(part.marshaller)
                    }
                }
            }
        }
    }

    fun isFollowing(): Boolean {
        return following
    }

    /**
     * Sport keeps only __typename at its own level, and the remaining sport data lives in the
     * embedded SportFragment.
     */
    data class Sport(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object SportMapper {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): Sport {
                val __typename = reader.readString(FIELDS[0])!!
                // The fragment is read from the same reader as __typename, not from a nested
                // object, so the fragment's fields sit at the sport object's own level.
                val fragments = Fragments.FragmentsMapper.map(reader)

                return Sport(
                    __typename, fragments
                )
            }
        }

        val marshaller: ResponseFieldMarshaller get() {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The fragment data is written into the same object
                fragments.marshaller.marshal(writer)
            }
        }

        data class Fragments(
            val sportFragment: SportFragment
        ) {
            companion object FragmentsMapper {
                /**
                 * The fragment field is keyed on __typename, which the reader uses to decide
                 * whether the fragment applies.
                 */
                private val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                fun map(reader: ResponseReader): Fragments {
                    // If readFragment returns null, the !! throws, so a sport without fragment
                    // data cannot be mapped.
                    val sportFragment = reader.readFragment<SportFragment>(FIELDS[0]) { reader -> (SportFragment.Companion).map(reader) }!!

                    return Fragments(
                        sportFragment
                    )
                }
            }

            val marshaller: ResponseFieldMarshaller get() {
                // Here marshaller() is called as a function, unlike the marshaller properties
                // elsewhere in this file.
                return ResponseFieldMarshaller { writer -> writer.writeFragment(sportFragment.marshaller()) }
            }
        }
    }

    /**
     * The name and picture fields may be null, while id and sport are required by the mapper.
     */
    data class Participant(
        val __typename: String,
        val name: String?,
        val id: Int,
        val picture: String?,
        val sport: Sport1
    ) {
        companion object ParticipantMapper {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("picture", "picture", null, true, null),
                ResponseField.forObject("sport", "sport", null, false, null)
            )
            /**
             * The mapper reads fields in FIELDS order, and only the non-nullable entries are
             * forced with !!.
             */
            fun map(reader: ResponseReader): Participant {
                val __typename = reader.readString(FIELDS[0])!!
                val name = reader.readString(FIELDS[1])
                val id = reader.readInt(FIELDS[2])!!
                val picture = reader.readString(FIELDS[3])
                val sport = reader.readObject<Sport1>(FIELDS[4]) { reader -> Sport1.SportRefMapper.map(reader) }!!

                return Participant(
                    __typename, name, id, picture, sport
                )
            }
        }

        val marshaller: ResponseFieldMarshaller get() {
            // The anonymous function form behaves the same as the lambda marshallers elsewhere and
            // writes the same five entries in FIELDS order.
            return ResponseFieldMarshaller(fun(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], name)
                writer.writeInt(FIELDS[2], id)
                writer.writeString(FIELDS[3], picture)
                writer.writeObject(FIELDS[4], sport.marshaller)
            })
        }

    }

    /**
     * Sport1 holds only the __typename and id selected under participants, and it is separate from
     * Sport, which carries the full fragment.
     */
    data class Sport1(
        val __typename: String,
        val id: Int
    ) {
        companion object SportRefMapper {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null)
            )

            fun map(reader: ResponseReader): Sport1 {
                val __typename = reader.readString(FIELDS[0])!!
                val id = reader.readInt(FIELDS[1])!!

                return Sport1(
                    __typename, id
                )
            }
        }

        val marshaller: ResponseFieldMarshaller get() {
            // The lambda parameter writer is declared at the start of the next line; both writes
            // use this class's own FIELDS.
            return ResponseFieldMarshaller {
                writer -> writer.writeString(FIELDS[0], __typename)
                writer.writeInt(FIELDS[1], id)
            }
        }
    }
}
