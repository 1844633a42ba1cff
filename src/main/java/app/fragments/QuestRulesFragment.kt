/*
 * Holds a GraphQL QuestRules fragment and converts it to and from Apollo's response format.
 * marshaller and map both address the companion's fields array by index, so a property's position
 * in that array ties its writing and its reading together.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.obsalor.android.graphql.type.CustomType
import java.util.Calendar

data class QuestRulesFragment(
	val __typename: String,
	val quests_per_day: Int,
	val slots: Int,
	val update_time: Calendar
) {
	/**
	 * Writes the two counts as plain ints and update_time as a DATETIME custom value, each at the
	 * index used by map.
	 */
	fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(field = QuestRulesFragment.fields[0], value = __typename)
            writer.writeInt(field = QuestRulesFragment.fields[1], value = quests_per_day)
            writer.writeInt(field = QuestRulesFragment.fields[2], value = slots)
            writer.writeCustom(field = QuestRulesFragment.fields[3] as ResponseField.CustomTypeField, value = update_time)
        }
    }

	companion object {
        private val builder = ResponseField.Companion

        /**
         * Every entry is declared non-optional (the false argument), with no arguments and no
         * conditions.
         */
        val fields: Array<ResponseField> = arrayOf(
            builder.forString("__typename", "__typename", null, false, null),
            builder.forInt("quests_per_day", "quests_per_day", null, false, null),
            builder.forInt("slots", "slots", null, false, null),
            builder.forCustomType("update_time", "update_time", null, false, CustomType.DATETIME, null)
        )

        /**
         * Lists the same fields in the same order as the fields array.
         */
        private val query: String = "fragment questRulesFragment on QuestRules {\n" +
                "  __typename\n" +
                "  quests_per_day\n" +
                "  slots\n" +
                "  update_time\n" +
                "}"

		/**
		 * Builds the object field by field from the reader, and any null read makes its cast
		 * throw.
		 */
		fun map(reader: ResponseReader): QuestRulesFragment {
            return QuestRulesFragment(
                __typename = reader.readString(fields[0]) as String,
                quests_per_day = reader.readInt(fields[1]) as Int,
                slots = reader.readInt(fields[2]) as Int,
                update_time = reader.readCustomType<Calendar>(field = fields[3] as ResponseField.CustomTypeField) as Calendar
            )
        }
	}
}
