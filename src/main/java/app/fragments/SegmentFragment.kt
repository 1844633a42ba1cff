/*
 * Holds the __typename, uuid and name selected by segmentFragment on MatchSetInterface. invoke
 * reads them from a ResponseReader and marshaller writes them back, both by index into
 * RESPONSE_FIELDS. All three fields are non-nullable, so invoke forces each one with !!.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.obsalor.android.graphql.type.CustomType

data class SegmentFragment(
  val __typename: String,
  val uuid: String,
  val name: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(SegmentFragment.RESPONSE_FIELDS[0], __typename)
    // uuid is a UUID custom type held as a String, so it is written through writeCustom with index
    // 1 cast to CustomTypeField.
    it.writeCustom(SegmentFragment.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
        uuid)
    it.writeString(SegmentFragment.RESPONSE_FIELDS[2], name)
  }

  companion object {
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
        ResponseField.forString("name", "name", null, false, null)
    )
    

    /**
     * The selections here must stay in step with RESPONSE_FIELDS, and trimMargin strips
     * indentation up to each '|'.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment segmentFragment on MatchSetInterface {
    |  __typename
    |  uuid
    |  name
    |}
    """.trimMargin()

    /**
     * A null for any field throws NullPointerException; for example, a response lacking name fails
     * only after __typename and uuid have been read.
     */
    operator fun invoke(reader: ResponseReader): SegmentFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      return SegmentFragment(
      __typename = __typename,
      uuid = uuid,
      name = name
      )
    }
  }
}
