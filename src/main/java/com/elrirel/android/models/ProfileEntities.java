/*
 * Parses a typed list of team or player entities for a profile and can write it back as JSON. When
 * the type is "following", each parsed entity's id is also added to the FollowingManager. The
 * manager is saved once after the loop, so parsing also syncs following state. isFollowing drives
 * both steps, which makes type the field that decides the side effects.
 */
package com.elrirel.android.models;

import android.content.Context;

import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileEntities {

    public String type;
    public List<TeamOrPlayerEntity> entities;

    /**
     * Returns null only for null data; entities stays null without an "entities" array, and
     * elements that do not parse are skipped.
     */
    public static ProfileEntities createWithData(Context mContext, JSONObject data) {
        ProfileEntities pe = null;

        if (data != null) {
            pe = new ProfileEntities();

            pe.type = data.optString("type");

            if (data.optJSONArray("entities") != null) {
                pe.entities = new ArrayList<TeamOrPlayerEntity>();
                JSONArray elements = data.optJSONArray("entities");
                // Fetched once before the loop, even when the type is not "following" and the
                // manager is never used.
                FollowingManager fm = FollowingManager.getInstance(mContext);

                for (int i = 0; i < elements.length(); i++) {
                    TeamOrPlayerEntity entity = TeamOrPlayerEntity.Companion.createWithData(elements.optJSONObject(i));
                    if (entity != null) {
                        pe.entities.add(entity);
                        if (pe.isFollowing()) {
                            // Only entities that parsed are added, each with both flags set to
                            // true.
                            fm.add(entity.id, true, true);
                        }
                    }
                }

                if (pe.isFollowing()) {
                    // One save after all adds, rather than one per entity.
                    fm.saveAll();
                }
            }
        }

        return pe;
    }

    public boolean isFollowing() {
        return type != null && type.equals("following");
    }

    /**
     * Entities are written through the EntityItem type's toJSON; on any exception json is logged
     * and set to null.
     */
    public JSONObject toJSON() {
        JSONObject json = null;

        try {
            json = new JSONObject();
            json.put("type", type);

            if (entities != null) {
                JSONArray array = new JSONArray();

                for (EntityItem element : entities) {
                    array.put(element.toJSON());
                }

                json.put("entities", array);
            }

        } catch (Exception e) {
            com.elrirel.android.utilities.Log.e(e);
            json = null;
        }

        return json;
    }
}
