/*
 * Reads a GraphQL `gearFragment` result on `Gear` from an Apollo `ResponseReader` into immutable
 * data classes, and writes them back through a `ResponseWriter`. Each class keeps a private
 * `FIELDS` array, and its `map` and `marshaller` use the same index for the same field, so reads
 * and writes stay aligned. Nested objects are read through a child reader and written through
 * their own marshaller. The mold object gets its content from the separate `GearMoldFragment`
 * through the `Fragments` wrapper.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.obsalor.android.graphql.type.CustomType
import java.util.Calendar

data class GearFragment(
  val typename: String,
  val mold: Mold?,
  val placedInMatch: String?,
  val breakingTracking: BreakingTracking2?,
  val levelingTracking: LevelingTracking2?
) {
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], typename)
        writer.writeObject(FIELDS[1], mold?.marshaller())
        // The cast is needed because `FIELDS` is typed as `ResponseField`; it succeeds only while
        // index 2 is the entry built with `forCustomType`.
        writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, placedInMatch)
        writer.writeObject(FIELDS[3], breakingTracking?.marshaller())
        writer.writeObject(FIELDS[4], levelingTracking?.marshaller())
      }
    }
  }

  override fun toString(): String =
    "GearFragment(__typename=$typename, mold=$mold, placed_in_match=$placedInMatch, breaking_tracking=$breakingTracking, leveling_tracking=$levelingTracking)"

  companion object Companion {
    /**
     * Only `__typename` is declared non-nullable (fourth argument `false`). Each other entry may
     * be absent, which matches the nullable constructor parameters.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("mold", "mold", null, true, null),
      ResponseField.forCustomType("placed_in_match", "placed_in_match", null, true, CustomType.UUID, null),
      ResponseField.forObject("breaking_tracking", "breaking_tracking", null, true, null),
      ResponseField.forObject("leveling_tracking", "leveling_tracking", null, true, null)
    )

    /**
     * `trimMargin` strips each line up to and including the leading `|`, leaving the indented
     * fragment text.
     */
    private val FRAGMENT_DEFINITION = """fragment gearFragment on Gear {
      |  __typename
      |  mold {
      |    __typename
      |    ...gearMoldFragment
      |  }
      |  placed_in_match
      |  breaking_tracking {
      |    __typename
      |    broken_until
      |    lives
      |  }
      |  leveling_tracking {
      |    __typename
      |    amount
      |    current_level
      |  }
      |}""".trimMargin()

    fun map(reader: ResponseReader): GearFragment {
      // `!!` throws a `NullPointerException` if the response lacks `__typename`, since this field
      // is declared non-nullable.
      val typename = reader.readString(FIELDS[0])!!

      // `readObject` returns null when `mold` is null in the response. Otherwise it hands a reader
      // positioned inside the object to `Mold.map`.
      val mold = reader.readObject(FIELDS[1]) { r -> Mold.map(r) }

      // The `UUID` custom scalar is read as a plain `String` here.
      val placedInMatch = reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)

      val breakingTracking = reader.readObject(FIELDS[3]) { r -> BreakingTracking2.map(r) }

      val levelingTracking = reader.readObject(FIELDS[4]) { r -> LevelingTracking2.map(r) }

      return GearFragment(typename, mold, placedInMatch, breakingTracking, levelingTracking)
    }
  }

  data class Mold(
    val typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], typename)
          // The fragment's fields are written into the same writer right after `__typename`, so
          // they sit flat in the mold object rather than nested under another key.
          fragments.marshaller().marshal(writer)
        }
      }
    }

    override fun toString(): String = "Mold(__typename=$typename, fragments=$fragments)"

    companion object Companion {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun map(reader: ResponseReader): Mold {
        val typename = reader.readString(FIELDS[0])!!

        // The same reader is passed on, not a child reader, because the `...gearMoldFragment`
        // spread reads its fields from the same mold object.
        val fragments = Fragments.map(reader)

        return Mold(typename, fragments)
      }
    }

    data class Fragments(val gearMoldFragment: GearMoldFragment) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(gearMoldFragment.marshaller())
          }
        }
      }

      companion object Companion {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun map(reader: ResponseReader): Fragments {
          // `readFragment` on the `__typename` fragment field produces the nested
          // `GearMoldFragment`. `!!` throws if the reader yields null.
          val gearMoldFragment = reader.readFragment(FIELDS[0]) { GearMoldFragment.Companion.map(it) }!!

          return Fragments(gearMoldFragment)
        }
      }
    }
  }

  data class BreakingTracking2(
    val typename: String,
    val brokenUntil: Calendar?,
    val lives: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], typename)
          // `brokenUntil` is written as the `DATETIME` custom scalar. A null `Calendar` is passed
          // through unchanged as the field value.
          writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, brokenUntil)
          writer.writeInt(FIELDS[2], lives)
        }
      }
    }

    override fun toString(): String =
      "Breaking_tracking(__typename=$typename, broken_until=$brokenUntil, lives=$lives)"

    companion object Companion {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("broken_until", "broken_until", null, true, CustomType.DATETIME, null),
        ResponseField.forInt("lives", "lives", null, true, null)
      )

      fun map(reader: ResponseReader): BreakingTracking2 {
        // Only `__typename` is forced non-null here. A missing `broken_until` or `lives` simply
        // becomes null.
        val typename = reader.readString(FIELDS[0])!!

        // The `DATETIME` scalar is requested as a `Calendar`, which matches the type that the
        // marshaller writes back.
        val brokenUntil = reader.readCustomType<Calendar>(FIELDS[1] as ResponseField.CustomTypeField)

        val lives = reader.readInt(FIELDS[2])

        return BreakingTracking2(typename, brokenUntil, lives)
      }
    }
  }

  data class LevelingTracking2(
    val typename: String,
    val amount: Int?,
    val currentLevel: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], typename)
          // `amount` and `currentLevel` are written in the same order as their `FIELDS` entries.
          // Null values are passed through as null.
          writer.writeInt(FIELDS[1], amount)
          writer.writeInt(FIELDS[2], currentLevel)
        }
      }
    }

    override fun toString(): String =
      "Leveling_tracking(__typename=$typename, amount=$amount, current_level=$currentLevel)"

    companion object Companion {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("amount", "amount", null, true, null),
        ResponseField.forInt("current_level", "current_level", null, true, null)
      )

      fun map(reader: ResponseReader): LevelingTracking2 {
        // As in the other nested types, a missing `__typename` throws, while the two integer
        // fields may be null.
        val typename = reader.readString(FIELDS[0])!!

        val amount = reader.readInt(FIELDS[1])

        val currentLevel = reader.readInt(FIELDS[2])

        return LevelingTracking2(typename, amount, currentLevel)
      }
    }
  }
}
