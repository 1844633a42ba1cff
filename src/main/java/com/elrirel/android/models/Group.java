/*
 * Parses a group's id, name and entries, passing the sport down to GroupEntry; the type is always
 * Default.
 */
package com.elrirel.android.models;

import com.elrirel.android.enums.GameInfo;

import java.util.List;

import org.json.JSONObject;

public class Group {

    public String id;
    public String name;
    public Type type;
    public List<GroupEntry> entries;


    public static Group createWithData(JSONObject json, GameInfo sport) {
        if (json != null) {
            Group group = new Group();
            group.id = json.optString("id");
            group.name = json.optString("name");
            group.type = Type.Default;
            // entries is null when the JSON has no entries array, and an empty list when the array
            // is empty.
            group.entries = GroupEntry.createListWithData(json.optJSONArray("entries"), sport);

            if (group.id != null) {
                return group;
            }
        }
        return null;

    }


    public enum Type {
        Default
    }
}
