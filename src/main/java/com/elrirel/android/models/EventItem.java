/*
 * Parses an event JSON object into public fields, keeps that object for toJSON, and answers
 * whether the event is major, minor or followed. createWithData reads each key through opt
 * methods, so absent strings become empty and numbers zero, and the major flag picks the Type.
 * isFollowed checks the parsed following flag before asking the FollowingManager instance for the
 * given context.
 */
package com.elrirel.android.models;

import android.content.Context;

import org.json.JSONObject;

import app.following.FollowingManager;

public class EventItem {

    private JSONObject json;

    public String id;
    public String name;
    public String banner;
    public String startDate;
    public String endDate;
    public int game;
    public int participants;
    public Money prizePool;
    private Type type;
    public boolean following;

    public enum Type {
        Major,
        Minor;

        /**
         * Case-insensitive match of major or minor; any other text gives null.
         */
        public static Type getFromString(String string) {
            switch (string.toLowerCase()) {
                case "major":
                    return Major;
                case "minor":
                    return Minor;
                default:
                    return null;
            }
        }

        /**
         * Never returns null: false, including a missing key, maps to Minor.
         */
        public static Type getFromBoolean(boolean major) {
            return (major) ? Type.Major : Type.Minor;
        }
    }

    public static EventItem createWithData(JSONObject json) {
        if (json != null) {
            EventItem event = new EventItem();
            event.json = json;
            event.id = json.optString("id");
            event.name = json.optString("name");
            event.banner = json.optString("banner");
            event.startDate = json.optString("start_date");
            event.endDate = json.optString("end_date");
            event.game = json.optInt("sport");
            event.participants = json.optInt("participants");
            event.prizePool = Money.Companion.createWithData(json.optJSONObject("prize_pool"));
            event.type = Type.getFromBoolean(json.optBoolean("major"));
            // Defaults to false when the key is absent.
            event.following = json.optBoolean("following", false);

            if (event.type != null && event.id != null) {
                return event;
            }
        }
        return null;
    }

    /**
     * A true flag from the JSON returns at once. Otherwise the manager is asked about this event's
     * id, so a false flag does not rule out following.
     */
    public boolean isFollowed(Context context) {
        if (following) {
            return true;
        }

        FollowingManager followingManager = FollowingManager.getInstance(context);
        return followingManager.isEventFollowed(id, true);
    }

    public boolean isMajor() {
        return type != null && type == Type.Major;
    }

    public boolean isMinor() {
        return type != null && type == Type.Minor;
    }

    public JSONObject toJSON() {
        return json;
    }


    /**
     * Indexes 0 to 3 map to fixed banners, with 1 and 3 sharing one. Any other index, negative
     * ones too, gets the default banner.
     */
    public String getDummyBanner(int index) {
        switch (index) {
            case 0:
                return "https://res.cloudinary.com/example-cloud/image/upload/production/competition_banners/gw0EsaI8DdxFvzrSlfyx";
            case 1:
                return "https://res.cloudinary.com/example-cloud/image/upload/production/competition_banners/3XSPQ78tJ1z9bDKCZt5b";
            case 2:
                return "https://res.cloudinary.com/example-cloud/image/upload/production/competition_banners/8iNP7TwAyrynomOZhiI4";
            case 3:
                return "https://res.cloudinary.com/example-cloud/image/upload/production/competition_banners/3XSPQ78tJ1z9bDKCZt5b";
            default:
                return "https://res.cloudinary.com/example-cloud/image/upload/production/defaults/tournament_banner";
        }
    }

}
