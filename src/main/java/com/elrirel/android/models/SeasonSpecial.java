/*
 * Serializable holder for a season special, filled from JSON by createWithData, which returns null
 * for null input. Numbers default to 0 and strings to null when their keys are absent.
 */
package com.elrirel.android.models;

import org.json.JSONObject;

import java.io.Serializable;

public class SeasonSpecial implements Serializable {
    public long id;
    public String name;
    public int index;
    public String externalUrl;
    public String sponsorImage;
    public String sponsorText;
    public String startDate;
    public String endDate;
    public int participans;

    public static SeasonSpecial createWithData(JSONObject json) {
        if (json == null) {
            return null;
        }
        SeasonSpecial specials = new SeasonSpecial();
        // org.json optLong and optInt return 0 for a missing key, so id, index and participans are
        // 0 when absent.
        specials.id = json.optLong("id");
        specials.name = json.optString("name", null);
        specials.index = json.optInt("index");
        specials.externalUrl = json.optString("external_url", null);
        specials.sponsorImage = json.optString("sponsor_image", null);
        specials.sponsorText = json.optString("sponsor_text", null);
        specials.startDate = json.optString("start_date", null);
        specials.endDate = json.optString("end_date", null);
        // The JSON key is participants, read into the field participans.
        specials.participans = json.optInt("participants");
        return specials;
    }
}
