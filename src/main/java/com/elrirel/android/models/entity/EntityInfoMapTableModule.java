/*
 * Module for a table whose rows are AttributeMap entries, with an images flag and two ColumnKey
 * column keys; the module deserializer picks it for the key "table".
 */
package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.enums.ColumnKey;

import java.util.ArrayList;

@Keep
public class EntityInfoMapTableModule extends EntityInfoModule {
    @SerializedName("has_images") public boolean hasImages;
    @SerializedName("column1_key") public ColumnKey column1Key;
    @SerializedName("column2_key") public ColumnKey column2Key;
    @SerializedName("rows") public ArrayList<AttributeMap> rows;
}
