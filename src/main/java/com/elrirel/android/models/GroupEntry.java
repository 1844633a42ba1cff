/*
 * Parses an array of entries, each a competitor with optional standings data, and drops any item
 * that does not parse.
 */
package com.elrirel.android.models;

import com.elrirel.android.enums.GameInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupEntry {

    public Competitor competitor;
    public GroupEntryData data;

    public static ArrayList<GroupEntry> createListWithData(JSONArray json, GameInfo sport) {
        if (json != null) {
            ArrayList<GroupEntry> list = new ArrayList<>();
            for (int i = 0; i < json.length(); i++) {
                GroupEntry groupEntry = GroupEntry.createWithData(json.optJSONObject(i), sport);
                if (groupEntry != null) {
                    list.add(groupEntry);
                }
            }
            return list;
        }
        // Gives null rather than an empty list when the array is missing.
        return null;
    }


    public static GroupEntry createWithData(JSONObject json, GameInfo sport) {
        if (json != null) {
            GroupEntry entry = new GroupEntry();
            // The competitor is parsed with null as its second argument, and the sport parameter
            // is not passed on.
            entry.competitor = Competitor.createWithData(json.optJSONObject("competitor"), null);
            entry.data = GroupEntryData.createWithData(json.optJSONObject("data"));

            // An entry without a parsable competitor yields null, while missing data only leaves
            // data null.
            if (entry.competitor != null) {
                return entry;
            }
        }
        return null;
    }
}
