package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.models.Competitor;

/**
 * Gson model of a team membership: the team competitor, a left_on string and whether it is the
 * primary one.
 */
@Keep
public class EntityInfoTeamMembership {
    @SerializedName("team") public Competitor team;
    @SerializedName("left_on") public String leftOn;
    @SerializedName("primary") public boolean primary;
}
