package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one row of a map table: an image, a description and two value strings, listed by
 * EntityInfoMapTableModule.
 */
@Keep
public class AttributeMap {
    @SerializedName("image") public String image;
    @SerializedName("description") public String description;
    @SerializedName("value1") public String value1;
    @SerializedName("value2") public String value2;
}
