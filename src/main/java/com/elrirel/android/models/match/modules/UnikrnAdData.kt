/*
 * Holds an odds ad module that Gson parses and that passes between components as a Parcelable,
 * with tracking pairs derived from whether odds are present. The parcel layout is the landing
 * page, a 0 or 1 flag with optional odds, then fallback text, and createFromParcel must read it
 * back in that order.
 */
package com.elrirel.android.models.match.modules

import android.os.Parcel
import android.os.Parcelable

import app.util.PairList

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.match.ModuleData

data class UnikrnAdData(
        @SerializedName("landing_page") val landingPage: String,
        @SerializedName("odds") val odds: BettingBannerOdds?,
        @SerializedName("fallback_text") val fallbackText: String?
) : ModuleData(ModuleKey.UnikrnAd) {

    /**
     * Returns a fixed fallback URL and does not look at landingPage.
     */
    fun defaultLandingPage(): String {
        return "https://unikrn.com/bet/games"
    }

    /**
     * The pairs are rebuilt on each read; the second pair's value is "true" only when odds is
     * non-null, otherwise "false".
     */
    val trackingParams: PairList<String, String>
        get() {
            val params = PairList<String, String>()
            params.addPair("ad_campaign_id", "unikrn_odds_banner")
            params.addPair("ad_unikrn_odds", (odds != null).toString())
            return params
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(landingPage)
        // Null odds writes only 0; otherwise 1 precedes the odds payload that
        // BettingBannerOdds.CREATOR reads back.
        if (odds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            odds.writeToParcel(out, flags)
        }
        out.writeString(fallbackText)
    }

    companion object CREATOR : Parcelable.Creator<UnikrnAdData> {
        override fun createFromParcel(parcel: Parcel): UnikrnAdData {
            return UnikrnAdData(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else BettingBannerOdds.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UnikrnAdData?> {
            return arrayOfNulls(size)
        }
    }
}
