/*
 * Holds home and away player lists and writes each one as a count followed by that many
 * SmallPlayer entries, home before away. The Parcel constructor reads in the same order, so
 * changing the layout on one side means changing the other.
 */
package com.elrirel.android.models.match.modules

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.match.ModuleData
import com.elrirel.android.models.match.match.SmallPlayer

import java.util.ArrayList

data class LineupData (
	@SerializedName("home")
	val home: ArrayList<SmallPlayer>,
	@SerializedName("away")
	val away: ArrayList<SmallPlayer>
) : ModuleData(ModuleKey.ExpectedLineUp) {

	constructor(parcel: Parcel) : this(
		ArrayList<SmallPlayer>().let { home ->
			repeat(parcel.readInt()) { home += SmallPlayer.CREATOR.createFromParcel(parcel) }
			home
		},
		ArrayList<SmallPlayer>().let { away ->
			repeat(parcel.readInt()) { away += SmallPlayer.CREATOR.createFromParcel(parcel) }
			away
		}
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The size goes ahead of the items because the reader has no other way to know where the
		// home list ends.
		out.writeInt(home.size)
		home.forEach { it.writeToParcel(out, flags) }
		out.writeInt(away.size)
		away.forEach { it.writeToParcel(out, flags) }
	}

	companion object CREATOR : Parcelable.Creator<LineupData> {
		override fun createFromParcel(parcel: Parcel) = LineupData(parcel)
		override fun newArray(size: Int) = arrayOfNulls<LineupData>(size)
	}
}
