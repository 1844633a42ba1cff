/*
 * Stores a landing page, optional odds and optional fallback text for one ad module, and writes
 * them to a Parcel in that order. A 1/0 flag marks whether the nested odds follow, and the Parcel
 * constructor reads the same layout back. trackingParams turns the presence of odds into a
 * tracking value.
 */
package com.elrirel.android.models.match.modules

import android.os.Parcel
import android.os.Parcelable

import app.util.PairList

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.match.ModuleData

import java.util.Locale

data class GGBetAdData(
	@SerializedName("landing_page")
	val landingPage: String,
	@SerializedName("odds")
	val odds: BettingBannerOdds?,
	@SerializedName("fallback_text")
	val fallbackText: String?
) : ModuleData(ModuleKey.GGBetAd) {

	val trackingParams: PairList<String, String>
		get() = PairList<String, String>().apply {
			Locale.getDefault()
			addPair("ad_campaign_id", "ggbet_odds_banner")
			addPair("ad_ggbet_odds", (this@GGBetAdData.odds != null).toString())
		}

	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readInt().let {
			if (it == 0) null else BettingBannerOdds.CREATOR.createFromParcel(parcel)
		},
		parcel.readString()
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(landingPage)
		// The flag is written before the odds so the reader knows whether to consume an odds
		// block.
		odds?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
		out.writeString(fallbackText)
	}

	companion object CREATOR : Parcelable.Creator<GGBetAdData> {
		override fun createFromParcel(parcel: Parcel) = GGBetAdData(parcel)
		override fun newArray(size: Int) = arrayOfNulls<GGBetAdData>(size)
	}
}
