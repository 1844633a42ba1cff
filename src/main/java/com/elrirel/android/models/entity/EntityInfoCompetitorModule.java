/*
 * Module listing player memberships; the module deserializer picks it when a module's key is
 * "members".
 */
package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class EntityInfoCompetitorModule extends EntityInfoModule {
    @SerializedName("members") public ArrayList<EntityInfoPlayerMembership> members;
}
