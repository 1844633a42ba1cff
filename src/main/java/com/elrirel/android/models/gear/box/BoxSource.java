/*
 * Lists where a box came from. Gson accepts the lowercase or uppercase form of each annotated
 * name, while UNKNOWN maps only from its constant name.
 */
package com.elrirel.android.models.gear.box;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum BoxSource {
    @SerializedName(value = "shop", alternate = "SHOP") SHOP,
    @SerializedName(value = "gift", alternate = "GIFT") GIFT,
    @SerializedName(value = "quest", alternate = "QUEST") QUEST,
    @SerializedName(value = "challenge", alternate = "CHALLENGE") CHALLENGE,
    UNKNOWN
}
