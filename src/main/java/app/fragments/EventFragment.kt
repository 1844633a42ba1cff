/*
 * Maps one event object of a GraphQL response to typed values and back. Each companion's map reads
 * fields through a ResponseReader in the index order of its private fields array, and each
 * instance's marshaller writes them back in the same order. Reading goes from EventFragment.map
 * through ParticipantsReader and ParticipantReader to Participant.map and Sport2.map. Writing goes
 * the same way through ParticipantsWriter and the nested marshallers.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.obsalor.android.graphql.type.CustomType
import java.util.Calendar

/**
 * @property participants A collection of the participants on the event.
 */
class EventFragment(
    val typename: String,
    val uuid: String,
    val name: String,
    val following: Boolean,
    val fullName: String,
    val startDate: Calendar,
    val endDate: Calendar,
    val participants: List<Participant>
) {
    /**
     * Builds a new marshaller on each access. Entry i of fields must describe the value written at
     * that position, so reordering either side pairs values with the wrong response names. uuid is
     * written as the UUID custom scalar and both dates as DATETIME.
     */
    val marshaller: ResponseFieldMarshaller
        get() =
            ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], typename)
                writer.writeCustom(fields[1] as ResponseField.CustomTypeField, uuid)
                writer.writeString(fields[2], name)
                writer.writeBoolean(fields[3], following)
                writer.writeString(fields[4], fullName)
                writer.writeCustom(fields[5] as ResponseField.CustomTypeField, startDate)
                writer.writeCustom(fields[6] as ResponseField.CustomTypeField, endDate)
                // Each participant is written as a nested object by ParticipantsWriter, using that
                // participant's own marshaller.
                writer.writeList(fields[7], participants, ParticipantsWriter::writeParticipants)
            }

    /**
     * One participant of the event; name and picture are nullable, matching the two fields marked
     * optional in its companion.
     */
    class Participant(
        val typename: String,
        val name: String?,
        val id: Int,
        val picture: String?,
        val sport: Sport2
    ) {
        val marshaller: ResponseFieldMarshaller
            get() =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(fields[0], typename)
                    // A null name is passed to the writer as it is; picture below is handled the
                    // same way.
                    writer.writeString(fields[1], name)
                    writer.writeInt(fields[2], id)
                    writer.writeString(fields[3], picture)
                    writer.writeObject(fields[4], sport.marshaller)
                }

        /**
         * Two participants are equal when all five properties match; name and picture count as
         * equal when both are null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Participant) {
                return false
            }
            val `this$typename`: String = this.typename
            val `other$typename`: String = other.typename
            if (!`this$typename`.equals(`other$typename`)) {
                return false
            }
            val `this$name`: Any? = this.name
            val `other$name`: Any? = other.name
            // True when exactly one side is null, or when both are non-null and differ; picture
            // uses the same test.
            if (if (`this$name` == null) `other$name` != null else `this$name` != `other$name`) {
                return false
            }
            if (this.id != other.id) {
                return false
            }
            val `this$picture`: Any? = this.picture
            val `other$picture`: Any? = other.picture
            if (if (`this$picture` == null) `other$picture` != null else `this$picture` != `other$picture`) {
                return false
            }
            val `this$sport`: Sport2 = this.sport
            val `other$sport`: Sport2 = other.sport
            if (`this$sport` != `other$sport`) {
                return false
            }
            return true
        }

        /**
         * Folds the properties in declaration order with multiplier 31, and a null name or picture
         * adds 0, so equal participants get equal hashes; with both null the result is
         * ((h(typename)*31)*31 + id)*31*31 + h(sport), wrapping on Int overflow.
         */
        override fun hashCode(): Int {
            val `$result`: Int = typename.hashCode()
            val `$result1`: Int = ((`$result` * 31 + (name?.hashCode() ?: 0)) * 31 + id) * 31
            return (`$result1` + (picture?.hashCode() ?: 0)) * 31 + sport.hashCode()
        }

        override fun toString(): String {
            return "Participant(__typename=" + typename + ", name=" + name + ", id=" + id + ", picture=" + picture + ", sport=" + sport + ")"
        }

        companion object ParticipantCompanion {

            private val fields: Array<ResponseField>

            /**
             * Reads the five fields in array order. typename, id and sport are forced with !!, so
             * a missing value throws NullPointerException, while a missing name or picture stays
             * null.
             */
            fun map(reader: ResponseReader): Participant {
                val typename = reader.readString(fields[0])!!
                val name = reader.readString(fields[1])
                val id = reader.readInt(fields[2])!!
                val picture = reader.readString(fields[3])
                // The nested sport object is built by Sport2.map from the reader passed to the
                // lambda.
                val sport = reader
                    .readObject<Sport2>(fields[4]) { Sport2.map(it) }!!
                return Participant(
                    typename,
                    name,
                    id,
                    picture,
                    sport
                )
            }

            /**
             * This index order fixes the order that map and marshaller use; the fourth argument
             * marks name and picture as optional.
             */
            init {
                val g = ResponseField.Companion
                fields = arrayOf(
                    g.forString("__typename", "__typename", null, false, null),
                    g.forString("name", "name", null, true, null),
                    g.forInt("id", "id", null, false, null),
                    g.forString("picture", "picture", null, true, null),
                    g.forObject("sport", "sport", null, false, null)
                )
            }
        }
    }

    class Sport2(val typename: String, val id: Int) {
        val marshaller: ResponseFieldMarshaller
            get() =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(fields[0], typename)
                    writer.writeInt(fields[1], id)
                }

        /**
         * Equal only when both the type name and the id match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Sport2) {
                return false
            }
            val `this$__typename`: String = typename
            val `other$__typename`: String = other.typename
            return if (!`this$__typename`.equals(`other$__typename`)) {
                false
            } else this.id == other.id
        }

        /**
         * For example, a type name hashing to h with id 7 gives h*31 + 7.
         */
        override fun hashCode(): Int {
            val `$result`: Int = typename.hashCode()
            return `$result` * 31 + id
        }

        override fun toString(): String {
            return "Sport(__typename=$typename, id=$id)"
        }

        companion object SportCompanion {

            private val fields: Array<ResponseField>

            /**
             * Both fields are required; a null from the reader for either one throws at the !!.
             */
            fun map(reader: ResponseReader): Sport2 {
                val typename = reader.readString(fields[0])!!
                val id = reader.readInt(fields[1])!!
                return Sport2(typename, id)
            }

            /**
             * Declares __typename and id as non-optional, in the index order used by map and
             * marshaller.
             */
            init {
                val g = ResponseField.Companion
                fields = arrayOf(
                    g.forString("__typename", "__typename", null, false, null),
                    g.forInt("id", "id", null, false, null)
                )
            }
        }
    }

    /**
     * Compares all eight properties in turn. The dates use Calendar equality, and participants
     * uses list equality, which compares elements in order with Participant.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EventFragment) {
            return false
        }
        if (this.typename != other.typename) {
            return false
        }
        if (this.uuid != other.uuid) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        if (this.following != other.following) {
            return false
        }
        if (this.fullName != other.fullName) {
            return false
        }
        if (this.startDate != other.startDate) {
            return false
        }
        if (this.endDate != other.endDate) {
            return false
        }
        if (this.participants != other.participants) {
            return false
        }
        return true
    }

    /**
     * Uses the same 31-based fold in declaration order. following adds 1 when true and 0 when
     * false, so two fragments that differ only in following have hashes 31^4 apart, modulo Int
     * overflow.
     */
    override fun hashCode(): Int {
        val `$result`: Int = typename.hashCode()
        val `$result1`: Int = ((`$result` * 31 + uuid.hashCode()) * 31 + name.hashCode()) * 31
        val `$result2`: Int = `$result1` + (if (following) 1 else 0)
        return ((((`$result2` * 31 + fullName.hashCode()) * 31 + startDate.hashCode()) * 31 + endDate.hashCode()) * 31) + participants.hashCode()
    }

    override fun toString(): String {
        return "EventFragment(__typename=" + typename + ", uuid=" + uuid + ", name=" + name + ", following=" + following + ", full_name=" + fullName + ", start_date=" + startDate + ", end_date=" + endDate + ", participants=" + participants + ")"
    }

    companion object EventFragmentCompanion {

        private val queryDocument: String

        private val fields: Array<ResponseField>

        /**
         * Every top-level value is forced with !!, so any missing field throws. The participants
         * list is read item by item through ParticipantsReader, and the map call throws on a null
         * element, turning the nullable items into List<Participant>.
         */
        fun map(reader: ResponseReader): EventFragment {
            return EventFragment(
                reader.readString(fields[0])!!,
                reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                reader.readString(fields[2])!!,
                reader.readBoolean(fields[3])!!,
                reader.readString(fields[4])!!,
                reader.readCustomType<Calendar>(fields[5] as ResponseField.CustomTypeField)!!,
                reader.readCustomType<Calendar>(fields[6] as ResponseField.CustomTypeField)!!,
                reader.readList(fields[7], ParticipantsReader)!!.map { participant ->
                    participant!!
                }
            )
        }

        /**
         * uuid is bound to the UUID custom scalar and both dates to DATETIME; map reads these as
         * String and Calendar.
         */
        init {
            val g = ResponseField.Companion
            fields = arrayOf(
                g.forString("__typename", "__typename", null, false, null),
                g.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
                g.forString("name", "name", null, false, null),
                g.forBoolean("following", "following", null, false, null),
                g.forString("full_name", "full_name", null, false, null),
                g.forCustomType("start_date", "start_date", null, false, CustomType.DATETIME, null),
                g.forCustomType("end_date", "end_date", null, false, CustomType.DATETIME, null),
                g.forList("participants", "participants", null, false, null)
            )
            // GraphQL text of the eventFragment fragment on Event. Its selection set names the
            // same fields as the three fields arrays, including the nested participants and sport,
            // so a field added in one place must be added in the others.
            queryDocument = "fragment " +
                    "eventFragment on Event " +
                    "{\n" +
                    "  __typename\n" +
                    "  uuid\n" +
                    "  name\n" +
                    "  following\n" +
                    "  full_name\n  start_date\n  end_date\n  participants {\n    __typename\n    name\n    id\n    picture\n    sport {\n      __typename\n      id\n    }\n  }\n}"
        }
    }
}
