/*
 * Minimal season record holding only an id and a name, parsed from JSON by create and passed
 * around as a Parcelable. The two-field Parcel layout written by writeToParcel must match what
 * CREATOR reads back.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import app.util.fail
import app.util.optLongOrNull

data class SimpleSeason(
  val id: Long,
  val name: String,
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SimpleSeason> {
      // The long id is read before the name, mirroring writeToParcel.
      override fun createFromParcel(parcel: Parcel) =
        SimpleSeason(parcel.readLong(), parcel.readString()!!)
      override fun newArray(size: Int) = arrayOfNulls<SimpleSeason>(size)
    }

    fun create(json: JSONObject?): SimpleSeason? {
      if (json != null) {
        // A missing id stops parsing and returns the result of fail.
        val id = json.optLongOrNull("id") ?: return fail("SimpleSeason", "id")
        val name = json.optString("name") ?: return fail("SimpleSeason", "name")
        return SimpleSeason(id, name)
      }
      return null
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(this.id)
    dest.writeString(this.name)
  }
}
