/*
 * Converts a feed entry GraphQL fragment between Apollo response readers and writers and a Kotlin
 * data class. The companion invoke reads each field from a ResponseReader by its FIELDS index, and
 * marshaller writes the same values back through the same indices, so the two paths must agree on
 * FIELDS order. Enum fields travel as raw strings, using each enum's fromRawValue on read and
 * rawValue on write. The optional sport object is handled by Sport, which reads its own __typename
 * and then has Fragments build a SportFragment from the same reader.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.obsalor.android.graphql.type.CustomType
import com.obsalor.android.graphql.type.FeedEntryLanguage
import com.obsalor.android.graphql.type.FeedEntrySourceType
import com.obsalor.android.graphql.type.FeedEntryType
import java.util.Calendar

/**
 * Nullable properties match FIELDS entries whose optional flag is true (excerpt, image, body,
 * sport); every other property must be present in the response.
 */
data class FeedEntryFragment(
  val `__typename`: String,
  val `id`: String,
  val `excerpt`: String?,
  val `title`: String,
  val `image`: String?,
  val `body`: String?,
  val `url`: String,
  val `num_comments`: Int,
  val `source`: String,
  val `source_type`: FeedEntrySourceType,
  val `sport`: Sport?,
  val `published_at`: Calendar,
  val `language`: FeedEntryLanguage,
  val `entry_type`: FeedEntryType
) {
    /**
     * Writes fields in FIELDS order; each index here must point at the entry with the same
     * response name as the property written.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(FIELDS[0], __typename)
        // The id field is declared as CustomType.UUID but is held and written as a String.
        writer.writeCustom(FIELDS[1] as CustomTypeField, id)
        writer.writeString(FIELDS[2], excerpt)
        writer.writeString(FIELDS[3], title)
        writer.writeString(FIELDS[4], image)
        writer.writeString(FIELDS[5], body)
        writer.writeString(FIELDS[6], url)
        writer.writeInt(FIELDS[7], num_comments)
        writer.writeString(FIELDS[8], source)
        // Enums are written by their raw string, the inverse of the fromRawValue calls in invoke.
        writer.writeString(FIELDS[9], source_type.rawValue)
        // A null sport yields a null marshaller, so the object field is written as null.
        writer.writeObject(FIELDS[10], sport?.marshaller())
        writer.writeCustom(FIELDS[11] as CustomTypeField, published_at)
        writer.writeString(FIELDS[12], language.rawValue)
        writer.writeString(FIELDS[13], entry_type.rawValue)
      }
    }

    companion object {
      /**
       * trimMargin strips each line up to and including the leading pipe, leaving the plain
       * fragment text.
       */
      val QUERY_DOCUMENT: String = """
      |fragment feedEntryFragment on FeedEntry {
      |  __typename
      |  id
      |  excerpt
      |  title
      |  image
      |  body
      |  url
      |  num_comments
      |  source
      |  source_type
      |  sport {
      |    __typename
      |    ...sportFragment
      |  }
      |  published_at
      |  language
      |  entry_type
      |  source_type
      |}
      """.trimMargin()
      /**
       * Index positions here are shared by marshaller and invoke, so inserting or reordering an
       * entry means updating both.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.UUID,
            null),
        ResponseField.forString("excerpt", "excerpt", null, true, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forString("body", "body", null, true, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forInt("num_comments", "num_comments", null, false, null),
        ResponseField.forString("source", "source", null, false, null),
        ResponseField.forEnum("source_type", "source_type", null, false, null),
        ResponseField.forObject("sport", "sport", null, true, null),
        ResponseField.forCustomType("published_at", "published_at", null, false, CustomType.DATETIME,
            null),
        ResponseField.forEnum("language", "language", null, false, null),
        ResponseField.forEnum("entry_type", "entry_type", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FeedEntryFragment = reader.run {
        // Each !! throws NullPointerException when a required field reads as null, so a response
        // missing any of them fails the whole read rather than giving a partial entry.
        return FeedEntryFragment(
          `__typename` = readString(FIELDS[0])!!,
          `id` = readCustomType<String>(FIELDS[1] as CustomTypeField)!!,
          `excerpt` = readString(FIELDS[2]),
          `title` = readString(FIELDS[3])!!,
          `image` = readString(FIELDS[4]),
          `body` = readString(FIELDS[5]),
          `url` = readString(FIELDS[6])!!,
          `num_comments` = readInt(FIELDS[7])!!,
          `source` = readString(FIELDS[8])!!,
          `source_type` = (FeedEntrySourceType.Companion).fromRawValue(readString(FIELDS[9])!!),
          `sport` = readObject<Sport>(FIELDS[10]) { reader -> 
            Sport(reader)
          },
          `published_at` = readCustomType<Calendar>(FIELDS[11] as CustomTypeField)!!,
          `language` = (FeedEntryLanguage.Companion).fromRawValue(readString(FIELDS[12])!!),
          `entry_type` = (FeedEntryType.Companion).fromRawValue(readString(FIELDS[13])!!)
        )
      }
    }

    /**
     * Holds the sport object's __typename and the fragment data read from the same object.
     */
    data class Sport(
      val `__typename`: String,
      val fragments: Fragments
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeString(FIELDS[0], __typename)
          // The fragment marshaller writes into the same writer, so its fields sit beside
          // __typename in one object.
          fragments.marshaller().marshal(writer)
        }
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

        /**
         * Fragments receives this same reader, so the fragment is read from the sport object, not
         * from a nested field.
         */
        operator fun invoke(reader: ResponseReader): Sport = reader.run {
          return Sport(
            `__typename` = readString(FIELDS[0])!!, 
            fragments = Fragments(reader)
          )
        }
      }

      /**
       * Wraps the SportFragment so further fragments on the sport object could sit beside it.
       */
      data class Fragments(
        val sportFragment: SportFragment
      ) {
        fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeFragment(sportFragment.marshaller())
          }
        }

        companion object {
          private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

          operator fun invoke(reader: ResponseReader): Fragments = reader.run {
            // SportFragment.map builds the fragment; the !! below throws if readFragment returns
            // null for this object.
            val sportFragment = readFragment<SportFragment>(FIELDS[0]) { reader ->  
              (SportFragment.Companion).map(reader)
            }

            return Fragments(
              sportFragment = sportFragment!!
            )
          }
        }
      }
    }
}
