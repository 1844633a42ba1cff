/*
 * Carries one ad module's landing page, optional odds and optional fallback text, and writes them
 * to a Parcel in that order. A flag goes ahead of the nested odds so the Parcel constructor can
 * read the fields back in the same sequence. trackingParams derives two key/value pairs from the
 * current state.
 */
package com.elrirel.android.models.match.modules

import android.os.Parcel
import android.os.Parcelable

import app.util.PairList

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.match.ModuleData

import java.util.Locale

data class BitCasinoAdData (
	@SerializedName("landing_page")
	val landingPage: String,
	@SerializedName("odds")
	val odds: BettingBannerOdds?,
	@SerializedName("fallback_text")
	val fallbackText: String?
) : ModuleData(ModuleKey.BitCasinoAd) {

	val trackingParams: PairList<String, String>
		get() = PairList<String, String>().apply {
			Locale.getDefault()
			addPair("ad_campaign_id", "bitcasino_odds_banner")
			addPair("ad_bitcasino_odds", (this@BitCasinoAdData.odds != null).toString())
		}

	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readInt().let {
			// Flag 0 skips the odds; any other value reads a full BettingBannerOdds from the bytes
			// that follow.
			if (it == 0) null else BettingBannerOdds.CREATOR.createFromParcel(parcel)
		},
		parcel.readString()
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(landingPage)
		odds?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
		out.writeString(fallbackText)
	}

	companion object CREATOR : Parcelable.Creator<BitCasinoAdData> {
		override fun createFromParcel(parcel: Parcel) = BitCasinoAdData(parcel)
		override fun newArray(size: Int) = arrayOfNulls<BitCasinoAdData>(size)
	}
}
