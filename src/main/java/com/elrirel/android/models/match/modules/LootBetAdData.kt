/*
 * Keeps an ad module's landing page, optional odds and optional fallback text, writing them to a
 * Parcel in that order with a presence flag before the odds. The Parcel constructor mirrors this
 * order. trackingParams gives a campaign id plus whether odds exist.
 */
package com.elrirel.android.models.match.modules

import android.os.Parcel
import android.os.Parcelable

import app.util.PairList

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.match.ModuleData

import java.util.Locale

data class LootBetAdData(
	@SerializedName("landing_page")
	val landingPage: String,
	@SerializedName("odds")
	val odds: BettingBannerOdds?,
	@SerializedName("fallback_text")
	val fallbackText: String?
) : ModuleData(ModuleKey.LootBetAd) {

	val trackingParams: PairList<String, String>
		get() = PairList<String, String>().apply {
			Locale.getDefault()
			addPair("ad_campaign_id", "lootbet_odds_banner")
			addPair("ad_lootbet_odds", (this@LootBetAdData.odds != null).toString())
		}

	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readInt().let {
			// A nonzero flag means a BettingBannerOdds block follows, which reads its own home,
			// tie flag and away values.
			if (it == 0) null else BettingBannerOdds.CREATOR.createFromParcel(parcel)
		},
		parcel.readString()
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(landingPage)
		odds?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
		out.writeString(fallbackText)
	}

	companion object CREATOR : Parcelable.Creator<LootBetAdData> {
		override fun createFromParcel(parcel: Parcel) = LootBetAdData(parcel)
		override fun newArray(size: Int) = arrayOfNulls<LootBetAdData>(size)
	}
}
