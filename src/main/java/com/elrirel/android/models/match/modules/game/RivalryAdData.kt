/*
 * Describes a rivalry ad module built from JSON through the Gson field names, holding a landing
 * page, optional betting odds and optional fallback text, and copies it through Android parcels,
 * where writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.elrirel.android.models.match.modules.game

import android.os.Parcel
import android.os.Parcelable

import app.util.PairList

import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.match.ModuleData
import com.elrirel.android.models.match.modules.BettingBannerOdds

data class RivalryAdData(
    @SerializedName("landing_page") val landingPage: String,
    @SerializedName("odds") val odds: BettingBannerOdds?,
    @SerializedName("fallback_text") val fallbackText: String?,
) : ModuleData(ModuleKey.RivalryAd) {

    /**
     * Writes landingPage, then the odds flag and odds, then fallbackText; createFromParcel reads
     * in exactly this order, so reordering either side misaligns every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(landingPage)
        // A 0/1 flag marks whether the nullable odds follow
        if (odds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            odds.writeToParcel(dest, flags)
        }
        dest.writeString(fallbackText)
    }

    /**
     * Built anew on each read as two pairs; the second value is the text of whether odds exist, so
     * an ad with null odds reports false and one with odds reports true.
     */
    val trackingParams: PairList<String, String>
        get() = PairList<String, String>().apply {
            addPair("ad_campaign_id", "ggbet_rivalry_banner")
            addPair("ad_rivalry_odds", (this@RivalryAdData.odds != null).toString())
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RivalryAdData> {
            override fun createFromParcel(parcel: Parcel) =
                RivalryAdData(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else BettingBannerOdds.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                )

            override fun newArray(size: Int) = arrayOfNulls<RivalryAdData>(size)
        }
    }
}
