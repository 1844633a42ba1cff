/*
 * Pairs an optional map name with an optional mode and writes both as strings, map first. The
 * Parcel constructor reads them back in that same order.
 */
package com.elrirel.android.models.match.modules

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MapOverviewItem (
	@SerializedName("map")
	val map: String?,
	@SerializedName("mode")
	val mode: String?
) : Parcelable {

	/**
	 * Either string may come back null, matching the nullable fields; swapping the read order
	 * would swap map and mode.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()
	)

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(map)
		out.writeString(mode)
	}

	companion object CREATOR : Parcelable.Creator<MapOverviewItem> {
		override fun createFromParcel(parcel: Parcel) = MapOverviewItem(parcel)
		override fun newArray(size: Int) = arrayOfNulls<MapOverviewItem>(size)
	}
}
