package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One event of an entity's events module: its id, name and dates, as the entity info JSON holds
 * them.
 */
@Keep
public class EntityInfoEvent {
    @SerializedName("id") public String id;
    @SerializedName("name") public String name;
    @SerializedName("start_date") public String startDate;
    @SerializedName("end_date") public String endDate;
}
