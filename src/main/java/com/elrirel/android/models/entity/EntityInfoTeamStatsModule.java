package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Module of attribute rows, picked for the key "simple_stats", separate from
 * EntityInfoAttributesModule.
 */
@Keep
public class EntityInfoTeamStatsModule extends EntityInfoModule {
    @SerializedName("attributes") public ArrayList<Attribute> attributes;
}
