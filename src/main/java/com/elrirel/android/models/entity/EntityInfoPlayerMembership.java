package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.models.Competitor;

/**
 * Gson model linking a player competitor to a left_on value kept as the raw JSON string.
 */
@Keep
public class EntityInfoPlayerMembership {
    @SerializedName("player") public Competitor player;
    @SerializedName("left_on") public String leftOn;
}
