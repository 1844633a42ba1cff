/*
 * Wraps an optional list of map entries. It writes a presence flag, then a count and each
 * MapOverviewItem, and the Parcel constructor reads that same layout back.
 */
package com.elrirel.android.models.match.modules

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.match.ModuleData

import java.util.ArrayList

data class MapOverview (
	@SerializedName("data")
	val data: List<MapOverviewItem>?
) : ModuleData(ModuleKey.MapOverview) {

	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else {
			ArrayList<MapOverviewItem>().let { list ->
				repeat(parcel.readInt()) { list += MapOverviewItem.CREATOR.createFromParcel(parcel) }
				list
			}
		}
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		// When data is present, the count is written right after the flag 1, matching the second
		// readInt in the constructor.
		data?.let { out.writeInt(1); out.writeInt(it.size); it.forEach { it.writeToParcel(out, flags) } } ?: out.writeInt(0)
	}

	companion object CREATOR : Parcelable.Creator<MapOverview> {
		override fun createFromParcel(parcel: Parcel) = MapOverview(parcel)
		override fun newArray(size: Int) = arrayOfNulls<MapOverview>(size)
	}
}
