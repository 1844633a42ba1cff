/*
 * Holds a generic odds banner module that Gson maps from JSON keys such as image_url and odds, and
 * carries it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one fixed sequence: three strings, then a presence int with
 * optional odds, then fallback text. Because of that, both sides must change together.
 * trackingParams derives analytics pairs from whether odds are present.
 */
package com.elrirel.android.models.match.modules

import android.os.Parcel
import android.os.Parcelable

import app.util.PairList

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.match.ModuleData

import java.util.Locale

data class OddsBannerData(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("color") val color: String,
        @SerializedName("landing_page") val landingPage: String,
        @SerializedName("odds") val odds: BettingBannerOdds?,
        @SerializedName("fallback_text") val fallbackText: String?
) : ModuleData(ModuleKey.BitCasinoAd) {

    /**
     * The list is rebuilt on every read, and ad_generic_odds becomes the string "true" or "false";
     * for example, it is "false" when odds is null.
     */
    val trackingParams: PairList<String, String>
        get() {
            val params = PairList<String, String>()
            Locale.getDefault()
            params.addPair("ad_campaign_id", "generic_odds_banner")
            params.addPair("ad_generic_odds", (odds != null).toString())
            return params
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeString(color)
        out.writeString(landingPage)
        // 0 marks missing odds, and 1 is followed by the odds payload; the reader checks this same
        // int before deciding whether to read odds.
        if (odds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            odds.writeToParcel(out, flags)
        }
        out.writeString(fallbackText)
    }

    companion object CREATOR : Parcelable.Creator<OddsBannerData> {
        override fun createFromParcel(parcel: Parcel): OddsBannerData {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order
            // exactly.
            return OddsBannerData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else BettingBannerOdds.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OddsBannerData?> {
            return arrayOfNulls(size)
        }
    }

}
