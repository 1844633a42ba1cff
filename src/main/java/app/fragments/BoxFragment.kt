/*
 * Holds one Box response fragment: the companion's FIELDS array lists five response fields, and
 * both marshaller and BoxFragmentParser address them by index, so writing and reading follow one
 * fixed order. The nested Mold writes and reads its own __typename, then hands the same writer or
 * reader to Fragments, which handles the embedded boxMoldFragment. Each nested class has its own
 * private FIELDS in its companion, and the nearest one is the one each class uses.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.obsalor.android.graphql.type.BoxSource
import com.obsalor.android.graphql.type.CustomType
import java.util.Calendar

// Model of the `boxFragment` GraphQL fragment on Box, with its response fields, writer and parser.
data class BoxFragment(
    val __typename: String,
    val mold: Mold?,
    val id: Int?,
    val created_at: Calendar?,
    val source: BoxSource?
) {
    /**
     * Writes the five fields in FIELDS order; null properties are passed on as null values rather
     * than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], this@BoxFragment.__typename)
        // When mold is null, the safe call yields null and the object field is written as null.
        writer.writeObject(
            FIELDS[1],
            this@BoxFragment.mold?.marshaller()
        )
        writer.writeInt(FIELDS[2], this@BoxFragment.id)
        // The cast is needed because writeCustom takes a CustomTypeField, and FIELDS is typed as
        // plain ResponseField; entry 3 is built with forCustomType, so the cast holds.
        writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, this@BoxFragment.created_at)
        // The enum goes out as its raw string, and a null source writes null.
        writer.writeString(FIELDS[4], this@BoxFragment.source?.rawValue)
    }

    data class Mold(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], this@Mold.__typename)
            // Fragment data is written into the same writer as the mold object, so its fields sit
            // beside __typename instead of in a nested object.
            this@Mold.fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val boxMoldFragment: BoxMoldFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.boxMoldFragment.toMarshaller())
            }

            class FragmentsParser constructor() {
                /**
                 * readFragment's result is forced with !!, so a response without the
                 * boxMoldFragment data fails here with a NullPointerException.
                 */
                fun map(reader: ResponseReader): Fragments = Fragments(
                    boxMoldFragment = reader.readFragment(FIELDS[0]) { reader: ResponseReader ->
                        BoxMoldFragment.Companion.map(reader)
                    }!!
                )
            }

            companion object {
                private val FIELDS = arrayOf(
                    ResponseField
                        .forFragment(
                            "__typename",
                            "__typename",
                            null
                        )
                )

                val PARSER: FragmentsParser = FragmentsParser()
            }
        }

        class MoldParser constructor() {
            /**
             * __typename is declared non-optional in FIELDS and is forced with !!, while fragments
             * is read from the same reader without advancing to a sub-object.
             */
            fun map(reader: ResponseReader): Mold = Mold(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments.PARSER.map(reader)
            )
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField
                    .forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                ResponseField
                    .forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    )
            )

            val PARSER: MoldParser = MoldParser()
        }
    }

    class BoxFragmentParser constructor() {
        /**
         * Reads in the same index order the marshaller writes; a null source string stays null,
         * and any other string goes through fromRawValue.
         */
        fun map(reader: ResponseReader): BoxFragment = BoxFragment(
            __typename = reader.readString(FIELDS[0])!!,
            mold = reader.readObject(FIELDS[1]) { reader: ResponseReader ->
                Mold.PARSER.map(reader)
            },
            id = reader.readInt(FIELDS[2]),
            created_at = reader.readCustomType<Calendar>(FIELDS[3] as ResponseField.CustomTypeField),
            source = reader.readString(FIELDS[4])?.let { (BoxSource.Companion).fromRawValue(it) }
        )
    }

    companion object {
        /**
         * The boolean argument marks each field optional: only __typename is false, matching the
         * one non-nullable property.
         */
        private val FIELDS = arrayOf(
            ResponseField
                .forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
            ResponseField
                .forObject(
                    "mold",
                    "mold",
                    null,
                    true,
                    null
                ),
            ResponseField
                .forInt(
                    "id",
                    "id",
                    null,
                    true,
                    null
                ),
            ResponseField
                .forCustomType(
                    "created_at",
                    "created_at",
                    null,
                    true,
                    CustomType.DATETIME,
                    null
                ),
            ResponseField
                .forEnum(
                    "source",
                    "source",
                    null,
                    true,
                    null
                )
        )

        /**
         * Builds a new parser on each call, which gives the same result as the shared PARSER.
         */
        fun map(reader: ResponseReader): BoxFragment = BoxFragmentParser().map(reader)

        /**
         * The GraphQL text of the fragment; its top-level selections appear in the same order as
         * FIELDS.
         */
        private const val FRAGMENT_DEFINITION: String =
            "" +
                "fragment boxFragment on Box {\n" +
                "  __typename\n" +
                "  mold {\n" +
                "    __typename\n" +
                "    ...boxMoldFragment\n" +
                "  }\n" +
                "  id\n" +
                "  created_at\n" +
                "  source\n" +
                "}"

        /**
         * Shared parser instance; it keeps no state between map calls.
         */
        val PARSER: BoxFragmentParser = BoxFragmentParser()
    }
}
