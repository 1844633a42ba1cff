/*
 * Tournament stage with a string id, a name and a Bracket or Group type, parsed from JSON and
 * passed around as a Parcelable. The type is written to the Parcel as its enum name and restored
 * with valueOf. getIcon picks a drawable from the type.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import com.elrirel.android.R
import org.json.JSONObject
import java.util.Locale

data class Stage(
  val id: String,
  val name: String,
  val type: Type
) : Parcelable {

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<Stage> {
      override fun createFromParcel(parcel: Parcel) = Stage(
        parcel.readString()!!,
        parcel.readString()!!,
        Type.valueOf(parcel.readString()!!)
      )

      override fun newArray(size: Int) = arrayOfNulls<Stage>(size)
    }

    fun createWithData(json: JSONObject?): Stage? {
      if (json != null) {
        val id = json.optString("id")
        val name = json.optString("name")
        val typeName = json.optString("type")
        // The type text is matched case-insensitively by getFromString.
        val type = Type.getFromString(typeName)

        // A Stage is returned only when the type is recognised; otherwise the method falls through
        // to null.
        if (type != null && id != null && name != null) {
          return Stage(
            id,
            name,
            type
          )
        }
      }
      return null
    }
  }

  override fun describeContents() = 0

  /**
   * Group maps to the groups icon and Bracket to the brackets icon. Any other type gives 0.
   */
  fun getIcon(): Int =
    when (type == Type.Group) {
      true -> R.drawable.ic_tournament_groups
      false -> if (type == Type.Bracket) R.drawable.ic_tournament_brackets else 0
    }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.id)
    dest.writeString(this.name)
    dest.writeString(this.type.name)
  }

  enum class Type {
    Bracket, Group;

    companion object {
      fun getFromString(text: String): Type? {
        // The text is lowercased with the default locale before matching. For example, "BRACKET"
        // gives Bracket, while "knockout" gives null.
        val lower = text.lowercase(Locale.getDefault())

        return when {
          lower == "bracket" -> Bracket
          lower == "group" -> Group
          else -> null
        }
      }
    }
  }
}
