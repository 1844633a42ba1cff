/*
 * Gson model of one keyed attribute with primary and secondary string values; @Keep stops
 * shrinking from removing or renaming what Gson reads by reflection.
 */
package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.enums.AttributeKey;

@Keep
public class Attribute {
    @SerializedName("key") public AttributeKey key;
    @SerializedName("primary") public String primary;
    @SerializedName("secondary") public String secondary;
}
