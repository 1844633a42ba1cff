package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of an entity page: a header plus two module lists, info and stats, typed as
 * EntityInfoModule, whose getDeserializer picks a subclass from each module's key.
 */
@Keep
public class EntityInfo {
    @SerializedName("header") public EntityInfoHeader header;
    @SerializedName("info") public ArrayList<EntityInfoModule> info;
    @SerializedName("stats") public ArrayList<EntityInfoModule> stats;
}
