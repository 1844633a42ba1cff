/*
 * Parses a stage with id, name, a sport resolved from its numeric id, an optional parent reference
 * and a list of groups. The resolved sport is passed to each Group, which passes it on to its
 * entries.
 */
package com.elrirel.android.models;

import com.elrirel.android.enums.GameInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupStage {

    public String id;
    public String name;
    public GameInfo sport;
    public Parent parent;
    public List<Group> groups;


    public static GroupStage createWithData(JSONObject json) {
        if (json != null) {
            GroupStage stage = new GroupStage();
            stage.id = json.optString("id");
            stage.name = json.optString("name");
            stage.sport = GameInfo.Companion.fromId(json.optInt("sport"));
            stage.parent = Parent.createWithData(json.optJSONObject("parent"));

            // groups stays null when the key is missing or not an array. Group objects that do not
            // parse are skipped, so the list can be shorter than the array.
            if (json.optJSONArray("groups") != null) {
                JSONArray groupArray = json.optJSONArray("groups");
                stage.groups = new ArrayList<>();
                for (int i = 0; i < groupArray.length(); i++) {
                    Group group = Group.createWithData(groupArray.optJSONObject(i), stage.sport);
                    if (group != null) {
                        stage.groups.add(group);
                    }
                }
            }

            return stage;
        }
        return null;
    }



    /**
     * Minimal id and name reference; createWithData returns null for null input.
     */
    public static class Parent {

        public String id;
        public String name;

        public static Parent createWithData(JSONObject json) {
            if (json != null) {
                Parent parent = new Parent();
                parent.id = json.optString("id");
                parent.name = json.optString("name");

                if (parent.id != null) {
                    return parent;
                }
            }
            return null;
        }

    }
}
