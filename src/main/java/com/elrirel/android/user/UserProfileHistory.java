/*
 * Wraps a list of schedule items holding the matches from a profile history JSON array. Parsing
 * keeps only the elements that ScheduleMatchItem.createWithData turns into non-null items. Both
 * toJSON and toList filter by type, so any other ScheduleItem added to the list is left out of
 * both.
 */
package com.elrirel.android.user;

import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;

import java.util.ArrayList;

import org.json.JSONArray;

public class UserProfileHistory extends ArrayList<ScheduleItem> {

    /*
     *
     * Static Methods
     *
     */
    public static UserProfileHistory createWithData(JSONArray json) {
        UserProfileHistory history = null;
        // A null array gives a null history, not an empty one.
        if(json != null) {
            history = new UserProfileHistory();

            for(int i = 0; i < json.length(); i++) {
                ScheduleMatchItem scheduleMatchItem = ScheduleMatchItem.createWithData(json.optJSONObject(i));
                if(scheduleMatchItem != null) history.add(scheduleMatchItem);
            }
        }
        return history;
    }

    /*
     *
     * Public Methods
     *
     */
    public JSONArray toJSON(){
        JSONArray arr = new JSONArray();
        for(ScheduleItem scheduleItem: this){
            // The type check is needed because the list accepts any ScheduleItem, but only
            // ScheduleMatchItem can be turned into JSON here.
            if(scheduleItem instanceof ScheduleMatchItem){
                arr.put(((ScheduleMatchItem) scheduleItem).toJSON());
            }
        }
        return arr;
    }

    public ArrayList<ScheduleMatchItem> toList(){
        // A new list is built on each call, so changes to it do not alter this history.
        ArrayList<ScheduleMatchItem> matches = new ArrayList<>();
        for(ScheduleItem scheduleItem: this){
            if(scheduleItem instanceof ScheduleMatchItem){
                matches.add((ScheduleMatchItem) scheduleItem);
            }
        }
        return matches;
    }

}
