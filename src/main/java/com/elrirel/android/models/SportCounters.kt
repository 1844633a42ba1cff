/*
 * Parcelable pair of a sport id and its fan count. Factory parses it from JSON, and CREATOR
 * restores it from a Parcel in the order writeToParcel writes the fields.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import app.util2.MissingKeyException
import org.json.JSONObject
import app.util.logErrorMessage
import app.util.requireInt

data class SportCounters(
  val id: Long,
  val fans: Int
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SportCounters> {
      // Reads the long id first, then the int fans count, matching writeToParcel.
      override fun createFromParcel(parcel: Parcel) = SportCounters(
        parcel.readLong(),
        parcel.readInt()
      )

      override fun newArray(size: Int) = arrayOfNulls<SportCounters>(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(this.id)
    dest.writeInt(this.fans)
  }

  class Factory : Creatable<SportCounters>() {
    /**
     * The id is read with requireInt and then widened to Long. A missing id or fans is logged and
     * yields null instead of throwing.
     */
    override fun createOptional(json: JSONObject?): SportCounters? = if (json == null) null else try {
      SportCounters(
        json.requireInt("id").toLong(),
        json.requireInt("fans")
      )
    } catch (h: MissingKeyException) {
      logErrorMessage("PARSING", "Could not parse ${SportCounters::class.java} with key ${h.key}")
      null
    }

    /**
     * JSON key associated with this model.
     */
    override fun key() = "sports"
  }
}
