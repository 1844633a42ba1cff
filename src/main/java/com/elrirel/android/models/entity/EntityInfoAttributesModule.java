/*
 * Module carrying a list of attributes; the module deserializer picks it for keys "attributes" and
 * "simple_stats_module".
 */
package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class EntityInfoAttributesModule extends EntityInfoModule {
    @SerializedName("attributes") public ArrayList<Attribute> attrs;
}
