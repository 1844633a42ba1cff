/*
 * Module listing events; the module deserializer picks it when a module's key is "events".
 */
package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class EntityInfoEventsModule extends EntityInfoModule {
    @SerializedName("events") public ArrayList<EntityInfoEvent> events;
}
