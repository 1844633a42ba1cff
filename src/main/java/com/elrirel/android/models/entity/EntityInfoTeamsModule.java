package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Module listing team memberships; the module deserializer picks it when a module's key is
 * "teams".
 */
@Keep
public class EntityInfoTeamsModule extends EntityInfoModule {
    @SerializedName("teams") public ArrayList<EntityInfoTeamMembership> teams;
}
