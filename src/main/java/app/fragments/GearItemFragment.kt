/*
 * Maps one Gear selection of a GraphQL response to Kotlin objects and back. Each class's companion
 * invoke reads fields from a ResponseReader by index into its RESPONSE_FIELDS array. Nested Mold,
 * Breaking_tracking and Leveling_tracking values are built through readObject callbacks. Each
 * marshaller writes the same fields back through the same indices. Mold carries only __typename of
 * its own, and its remaining data comes from the gearItemMoldFragment spread, which is read from
 * the same reader scope.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.obsalor.android.graphql.type.CustomType
import java.util.Calendar

data class GearItemFragment(
  val __typename: String,
  val mold: Mold?,
  val placed_in_match: String?,
  val breaking_tracking: Breaking_tracking?,
  val leveling_tracking: Leveling_tracking?
) {
  /**
   * Fields are written by index into RESPONSE_FIELDS, so each index must stay aligned with the
   * companion array. Index 2 is cast to CustomTypeField, and a reorder that put a plain field
   * there would throw ClassCastException. Null nested objects pass through the safe calls as null.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(GearItemFragment.RESPONSE_FIELDS[0], __typename)
    it.writeObject(GearItemFragment.RESPONSE_FIELDS[1], mold?.marshaller())
    // placed_in_match is declared as CustomType.UUID but held as a String, so it is written
    // through writeCustom rather than writeString.
    it.writeCustom(GearItemFragment.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
        placed_in_match)
    it.writeObject(GearItemFragment.RESPONSE_FIELDS[3], breaking_tracking?.marshaller())
    it.writeObject(GearItemFragment.RESPONSE_FIELDS[4], leveling_tracking?.marshaller())
  }

  data class Mold(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then hands the same writer to the fragments marshaller, so the
     * spread's fields are written into this mold object rather than into a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(GearItemFragment.Mold.RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val gearItemMoldFragment: GearItemMoldFragment
    ) {
      /**
       * writeFragment delegates all writing to GearItemMoldFragment's own marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(gearItemMoldFragment.marshaller())
      }

      companion object {
        /**
         * Invoke below uses the single entry as [0]; it is a fragment marker named __typename, not
         * a string field.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
        

        /**
         * Reads the spread from the enclosing mold's reader and maps it with
         * GearItemMoldFragment.Companion.map. The !! turns a null result into a
         * NullPointerException, so a Mold is never built without its fragment data.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val gearItemMoldFragment =
              reader.readFragment<GearItemMoldFragment>(GearItemFragment.Mold.Fragments.RESPONSE_FIELDS[0]) {
            GearItemMoldFragment.Companion.map(it)
          }!!
          return Fragments(
          gearItemMoldFragment = gearItemMoldFragment
          )
        }
      }
    }

    companion object {
      // The second entry repeats __typename; only the first one is read and written.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
      

      /**
       * Reads __typename first and then passes the same reader to Fragments, so both values come
       * from one mold object. A null __typename throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Mold {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Mold(
        __typename = __typename,
        fragments = fragments
        )
      }
    }
  }

  data class Breaking_tracking(
    val __typename: String,
    val broken_until: Calendar?,
    val lives: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(GearItemFragment.Breaking_tracking.RESPONSE_FIELDS[0], __typename)
      // broken_until is a Calendar written as the DATETIME custom type at index 1.
      it.writeCustom(GearItemFragment.Breaking_tracking.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, broken_until)
      it.writeInt(GearItemFragment.Breaking_tracking.RESPONSE_FIELDS[2], lives)
    }

    companion object {
      /**
       * Only __typename is marked non-nullable (false). broken_until and lives are optional,
       * matching their nullable properties.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("broken_until", "broken_until", null, true, CustomType.DATETIME, null),
          ResponseField.forInt("lives", "lives", null, true, null)
      )
      

      /**
       * Only __typename is forced with !!, so a missing __typename throws, while a null
       * broken_until or lives is kept as null.
       */
      operator fun invoke(reader: ResponseReader): Breaking_tracking {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val broken_until = reader.readCustomType<Calendar>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val lives = reader.readInt(RESPONSE_FIELDS[2])
        return Breaking_tracking(
        __typename = __typename,
        broken_until = broken_until,
        lives = lives
        )
      }
    }
  }

  data class Leveling_tracking(
    val __typename: String,
    val amount: Int?,
    val current_level: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(GearItemFragment.Leveling_tracking.RESPONSE_FIELDS[0], __typename)
      it.writeInt(GearItemFragment.Leveling_tracking.RESPONSE_FIELDS[1], amount)
      it.writeInt(GearItemFragment.Leveling_tracking.RESPONSE_FIELDS[2], current_level)
    }

    companion object {
      /**
       * Same layout as Breaking_tracking: a required __typename followed by two optional Int
       * fields.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("amount", "amount", null, true, null),
          ResponseField.forInt("current_level", "current_level", null, true, null)
      )
      

      /**
       * amount and current_level are read without !!, so either may be null in the result.
       */
      operator fun invoke(reader: ResponseReader): Leveling_tracking {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readInt(RESPONSE_FIELDS[1])
        val current_level = reader.readInt(RESPONSE_FIELDS[2])
        return Leveling_tracking(
        __typename = __typename,
        amount = amount,
        current_level = current_level
        )
      }
    }
  }

  companion object {
    /**
     * Index order is what marshaller and invoke rely on: 0 __typename, 1 mold, 2 placed_in_match,
     * 3 breaking_tracking, 4 leveling_tracking. Every field except __typename is nullable.
     */
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("mold", "mold", null, true, null),
        ResponseField.forCustomType("placed_in_match", "placed_in_match", null, true, CustomType.UUID, null),
        ResponseField.forObject("breaking_tracking", "breaking_tracking", null, true, null),
        ResponseField.forObject("leveling_tracking", "leveling_tracking", null, true, null)
    )
    

    /**
     * trimMargin strips each line up to its leading '|'. The selections must match the
     * RESPONSE_FIELDS arrays. Because gearItemMoldFragment is spread by name, its definition has
     * to accompany any query that uses this fragment.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment gearItemFragment on Gear {
    |  __typename
    |  mold {
    |    __typename
    |    ...gearItemMoldFragment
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
    |}
    """.trimMargin()

    /**
     * Reads the five fields in index order. Each readObject lambda runs the nested invoke with the
     * reader it is given for that object.
     */
    operator fun invoke(reader: ResponseReader): GearItemFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val mold = reader.readObject<Mold>(RESPONSE_FIELDS[1]) { reader2 ->
        Mold(reader2)
      }
      val placed_in_match = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
      val breaking_tracking = reader.readObject<Breaking_tracking>(RESPONSE_FIELDS[3]) { reader2 ->
        Breaking_tracking(reader2)
      }
      val leveling_tracking = reader.readObject<Leveling_tracking>(RESPONSE_FIELDS[4]) { reader2 ->
        Leveling_tracking(reader2)
      }
      return GearItemFragment(
      __typename = __typename,
      mold = mold,
      placed_in_match = placed_in_match,
      breaking_tracking = breaking_tracking,
      leveling_tracking = leveling_tracking
      )
    }
  }
}
