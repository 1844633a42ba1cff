package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.elrirel.android.models.EventItem;
import com.google.gson.annotations.SerializedName;

/**
 * One event of an entity's events module, as the entity info JSON holds it: an EventItem (id and
 * name under their own keys) whose dates come under the keys start_date and end_date.
 */
@Keep
public class EntityInfoEvent extends EventItem {
    @SerializedName("start_date") public String startDate;
    @SerializedName("end_date") public String endDate;
}
