/*
 * Defines an immutable season record that is built from a JSON object and handed between Android
 * components as a Parcelable. createWithData turns a JSON object into a Season, and CREATOR
 * rebuilds one from a Parcel. CREATOR reads the values in exactly the order writeToParcel writes
 * them, so the two must always change together.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import app.util.fail
import app.util.logJsonObject
import app.util.optLongOrNull
import app.util.optStringOrNull

data class Season(
  val id: Long,
  val name: String,
  val startDate: String,
  val endDate: String,
  val image: String?,
  val externalUrl: String?
) : Parcelable {

  companion object {

    private val TAG = "Season"

    @JvmField
    val CREATOR = object : Parcelable.Creator<Season> {
      // Reads the fields in the same order writeToParcel writes them. The first three strings are
      // asserted non-null because the constructor requires them.
      override fun createFromParcel(parcel: Parcel) = Season(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
      )

      override fun newArray(size: Int) = arrayOfNulls<Season>(size)
    }

    @JvmStatic
    fun createWithData(json: JSONObject?): Season? {
      if (json != null) {
        logJsonObject(TAG, json)
        val id = json.optLongOrNull("id")
          ?: return fail("Season", "id")

        return Season(
          id,
          json.optStringOrNull("name") ?: return fail("Season", "id"),
          json.optStringOrNull("start_date") ?: return fail("Season", "id"),
          json.optStringOrNull("end_date") ?: return fail("Season", "id"),
          json.optStringOrNull("image"),
          json.optStringOrNull("external_url")
        )
      }
      return null
    }
  }

  override fun describeContents() = 0

  /**
   * The write order here defines the Parcel layout that CREATOR depends on.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(this.id)
    dest.writeString(this.name)
    dest.writeString(this.startDate)
    dest.writeString(this.endDate)
    dest.writeString(this.image)
    dest.writeString(this.externalUrl)
  }
}
