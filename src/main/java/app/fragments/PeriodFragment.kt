/*
 * Carries a GraphQL Period fragment as a Kotlin value and moves it to and from Apollo's response
 * format. The companion's fields array is the shared schema: marshaller writes the four properties
 * into it by index, and map reads them back by the same indexes to build an instance.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.obsalor.android.graphql.type.CustomType
import java.util.Calendar

data class PeriodFragment(
	val __typename: String,
	val start_date: Calendar,
	val end_date: Calendar,
	val id: Int
) {
	/**
	 * Writes each property under the field at the matching index of fields, so that order must
	 * agree with map.
	 */
	fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(field = PeriodFragment.fields[0], value = __typename)
            // Both dates go through writeCustom, which leaves the Calendar conversion to the
            // scalar adapter for CustomType.DATETIME.
            writer.writeCustom(field = PeriodFragment.fields[1] as ResponseField.CustomTypeField, value = start_date)
            writer.writeCustom(field = PeriodFragment.fields[2] as ResponseField.CustomTypeField, value = end_date)
            writer.writeInt(field = PeriodFragment.fields[3], value = id)
        }
    }

	companion object {
        private val builder = ResponseField.Companion

        /**
         * Response key and field name are identical, there are no arguments and no conditions, and
         * the false flag marks each field as non-optional.
         */
        val fields: Array<ResponseField> = arrayOf(
            builder.forString("__typename", "__typename", null, false, null),
            builder.forCustomType("start_date", "start_date", null, false, CustomType.DATETIME, null),
            builder.forCustomType("end_date", "end_date", null, false, CustomType.DATETIME, null),
            builder.forInt("id", "id", null, false, null)
        )

        /**
         * Selects the same four fields as the fields array, so the two must be kept in step.
         */
        private val query: String = "fragment periodFragment on Period {\n" +
                "  __typename\n" +
                "  start_date\n" +
                "  end_date\n" +
                "  id\n" +
                "}"

		/**
		 * Each cast throws if the reader returns null, so a response without one of these fields
		 * fails here.
		 */
		fun map(reader: ResponseReader): PeriodFragment {
            return PeriodFragment(
                __typename = reader.readString(fields[0]) as String,
                start_date = reader.readCustomType<Calendar>(field = fields[1] as ResponseField.CustomTypeField) as Calendar,
                end_date = reader.readCustomType<Calendar>(field = fields[2] as ResponseField.CustomTypeField) as Calendar,
                id = reader.readInt(fields[3]) as Int
            )
        }
	}
}
