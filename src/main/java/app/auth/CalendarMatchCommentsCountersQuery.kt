/*
 * Defines a GraphQL query that sends a list of match UUID strings and reads back one comment-count
 * record per returned entry. The query text is minified once in the companion object, and the
 * variables are exposed both as a map and through a marshaller that writes each id as a UUID
 * custom scalar. Responses go from DataMapper to Data's invoke, which reads each list item through
 * ListItemReader into a Match_comment_counter; the marshallers write the same shape back out using
 * the same responseFields arrays. Every field is declared non-optional, and the readers
 * force-unwrap, so a missing value throws a NullPointerException.
 */
package app.auth

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.obsalor.android.graphql.type.CustomType
import okio.ByteString

data class CalendarMatchCommentsCountersQuery(
    val input: List<String>
) : app.graphql.BaseOperation<CalendarMatchCommentsCountersQuery.Data, CalendarMatchCommentsCountersQuery.Data, Operation.Variables>(), Query<CalendarMatchCommentsCountersQuery.Data, CalendarMatchCommentsCountersQuery.Data, Operation.Variables> {
    override fun queryDocument(): String = operationDefinition

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["input"] = input
        }

        // Each id is written through CustomType.UUID so the registered scalar adapter converts it.
        // For example, ["a","b"] becomes a two-item list, and an empty input gives an empty list.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeList(
                "input"
            ) { listItemWriter ->
                input.forEach { listItemWriter.writeCustom(CustomType.UUID, it) }
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun operationId(): String =
        "0fdd6f79e23b4b863cffd99e54b00ca61d79fb8833a594d763b8da75d55d5341"

    override fun name(): OperationName = operationName

    /**
     * Delegates to Apollo's composer, which decides from the two flags whether to include the
     * query document, the persisted-query data, or both.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Data is both the raw and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    data class Data(val match_comment_counters: List<Match_comment_counter>) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // Index 0 refers to the single list field declared in responseFields below.
            it.writeList(responseFields[0], match_comment_counters, MatchCommentCountersWriter)
        }

        companion object DataCompanion {
            /**
             * The argument map binds the server argument match_ids to the variable named input,
             * matching the $input declared in operationDefinition.
             */
            private val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "match_comment_counters",
                    "match_comment_counters",
                    mapOf<String, Any>(
                        "match_ids" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * The first !! throws if the list itself is null, and map { it!! } throws on any null
             * element, so a successful result never holds nulls.
             */
            operator fun invoke(reader: ResponseReader) = Data(
                match_comment_counters = reader.readList(responseFields[0], ListItemReader)!!
                    .map { it!! }
            )

            /**
             * A null list writes no items.
             */
            private object MatchCommentCountersWriter : Function2<List<Match_comment_counter>?, ResponseWriter.ListItemWriter, Unit> {
                override fun invoke(list: List<Match_comment_counter>?, listItemWriter: ResponseWriter.ListItemWriter) {
                    list?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
            }

            private object ListItemReader : Function1<ResponseReader.ListItemReader, Match_comment_counter> {
                override fun invoke(reader: ResponseReader.ListItemReader): Match_comment_counter = reader.readObject {
                    Match_comment_counter(it)
                }
            }
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }

    data class Match_comment_counter(
        val __typename: String,
        val match_id: String, // UUID
        val num_comments: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(responseFields[0], __typename)
            // The cast is required because writeCustom takes a CustomTypeField. It holds only
            // while index 1 is the forCustomType entry, so reordering responseFields breaks it at
            // runtime.
            writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, match_id)
            writer.writeInt(responseFields[2], num_comments)
        }

        companion object MatchCommentCounterCompanion {
            private val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forCustomType(
                    "match_id",
                    "match_id",
                    null,
                    false,
                    CustomType.UUID,
                    null
                ),
                ResponseField.forInt(
                    "num_comments",
                    "num_comments",
                    null,
                    false,
                    null
                )
            )

            /**
             * The reads use the same indices as the marshaller. A null in any field throws instead
             * of producing a partial object.
             */
            operator fun invoke(reader: ResponseReader) = Match_comment_counter(
                __typename = reader.readString(responseFields[0])!!,
                match_id = reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)!!,
                num_comments = reader.readInt(responseFields[2])!!
            )
        }
    }

    companion object {
        /**
         * Minified once when the companion object is initialized, and shared by every instance
         * through queryDocument().
         */
        private val operationDefinition: String = QueryDocumentMinifier.minify(
            """query CalendarMatchCommentsCountersQuery(${'$'}input: [UUID!]!) {
                  |  match_comment_counters(match_ids: ${'$'}input) {
                  |    __typename
                  |    match_id
                  |    num_comments
                  |  }
                  |}""".trimMargin()
        )

        /**
         * Returns the same operation name that appears in the query text.
         */
        private val operationName: OperationName = object : OperationName {
            override fun name(): String = "CalendarMatchCommentsCountersQuery"
        }
    }
}
