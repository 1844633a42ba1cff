/*
 * Gson model of an entity page header: image, name, sport, follower count and stats bar items.
 */
package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.enums.GameInfo;

import java.util.ArrayList;

@Keep
public class EntityInfoHeader {
    /**
     * Gson reads this from "picture", or from "logo" or "image" when one of those appears instead.
     */
    @SerializedName(value="picture", alternate={"logo", "image"}) public String image;
    @SerializedName("name") public String name;
    @SerializedName("sport") public GameInfo sport;
    @SerializedName("followers") public int followers;
    @SerializedName("stats_bar") public ArrayList<EntityInfoBarItem> statsBar;
}
