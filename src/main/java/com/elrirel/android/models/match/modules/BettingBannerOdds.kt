/*
 * Holds three odds values, with the middle one optional, and writes them to an Android Parcel in a
 * fixed order: home, a presence flag with tie, then away.
 */
package com.elrirel.android.models.match.modules

import android.os.Parcel
import android.os.Parcelable

data class BettingBannerOdds(
	val home: Float,
	val tie: Float?,
	val away: Float
) : Parcelable {

	constructor(parcel: Parcel) : this(
		parcel.readFloat(),
		parcel.readInt().let {
			// A zero flag means no tie float was written, so nothing is read for it and the next
			// float is away.
			if (it == 0) null else parcel.readFloat()
		},
		parcel.readFloat()
	)

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeFloat(home)
		// Writes 1 and the float when tie is set, otherwise only 0; the reading constructor
		// depends on this flag to stay aligned.
		tie?.let { out.writeInt(1); out.writeFloat(it) } ?: out.writeInt(0)
		out.writeFloat(away)
	}

	companion object CREATOR : Parcelable.Creator<BettingBannerOdds> {
		override fun createFromParcel(parcel: Parcel) = BettingBannerOdds(parcel)
		override fun newArray(size: Int) = arrayOfNulls<BettingBannerOdds>(size)
	}
}
