/*
 * Base of the entity page modules, holding each module's key and title. getDeserializer returns a
 * Deserializer that reads the "key" field and hands the whole JSON object to Gson as the matching
 * subclass, so that subclass's own fields get filled. The info and stats lists in EntityInfo hold
 * these results.
 */
package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.elrirel.android.api.Deserializer;

@Keep
public class EntityInfoModule {
	@SerializedName("key") public String key;
	@SerializedName("title") public String title;

	/**
	 * Each call returns a new Deserializer, and each branch builds a fresh Gson.
	 */
	public static Deserializer<EntityInfoModule> getDeserializer() {
        return new Deserializer<EntityInfoModule>(){
			@Override
			public EntityInfoModule get(JsonElement element) {
				JsonObject jsonObject = element.getAsJsonObject();
                // A module without a "key" field makes JsonObject.get return null, so getAsString
                // throws NullPointerException.
                String key = element.getAsJsonObject().get("key").getAsString();
				switch (key) {
					case "events":
						return new Gson().fromJson(jsonObject, EntityInfoEventsModule.class);
					case "members":
						return new Gson().fromJson(jsonObject, EntityInfoCompetitorModule.class);
					case "teams":
						return new Gson().fromJson(jsonObject, EntityInfoTeamsModule.class);
					case "table":
						return new Gson().fromJson(jsonObject, EntityInfoMapTableModule.class);
					case "social":
						return new Gson().fromJson(jsonObject, EntityInfoSocialModule.class);
					case "simple_stats":
						return new Gson().fromJson(jsonObject, EntityInfoTeamStatsModule.class);
					case "matches":
						return new Gson().fromJson(jsonObject, EntityInfoMatchesModule.class);
					// Both keys map to EntityInfoAttributesModule, while "simple_stats" without
					// the suffix maps to EntityInfoTeamStatsModule.
					case "simple_stats_module":
					case "attributes":
						return new Gson().fromJson(jsonObject, EntityInfoAttributesModule.class);
				}
				// An unknown key gives null rather than a plain EntityInfoModule.
				return null;
			}
		};
	}
}
