/*
 * Holds a competition parsed from JSON and formats two display strings from it. createWithData
 * copies the text fields and builds the prize pool through Money. It fills the participant and
 * stage lists through the TeamOrPlayerEntity and Stage factories, dropping entries those factories
 * reject. getStartAndEndDate and getPrizeString then build display text from these fields.
 */
package com.elrirel.android.models;

import android.content.Context;

import com.elrirel.android.utilities.TimeUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Competition {

    // region Variables
    private static String TAG = "Competition";
    public String name;
    public String banner;
    public String startDate;
    public String endDate;
    public String description;
    public Money prizePool;
    public String nextMatchStartDate;
    public List<EntityItem> participants;
    public List<Stage> stages;
    // endregion

    // region Public methods
    public static Competition createWithData(JSONObject object) {
        if (object == null) return null;

        Competition result = new Competition();
        // Plain optString turns absent keys into empty strings, not null, unlike the null-fallback
        // calls in other models.
        result.name = object.optString("name");
        result.banner = object.optString("banner");
        result.startDate = object.optString("start_date");
        result.endDate = object.optString("end_date");
        result.description = object.optString("description");
        result.nextMatchStartDate = object.optString("next_match_start_date");
        result.prizePool = Money.createWithData(object.optJSONObject("prize_pool"));

        // Each list stays null when its key is absent, and becomes an empty list when the array is
        // present but empty.
        if (object.optJSONArray("participants") != null) {
            result.participants = new ArrayList<>();
            JSONArray parts = object.optJSONArray("participants");

            for (int i = 0; i < parts.length(); i++) {
                // Each participant is stored as a TeamOrPlayerEntity, which the EntityItem list
                // accepts.
                TeamOrPlayerEntity ent = TeamOrPlayerEntity.Companion.createWithData(parts.optJSONObject(i));

                if (ent != null) {
                    result.participants.add(ent);
                }
            }
        }

        if (object.optJSONArray("stages") != null) {
            result.stages = new ArrayList<>();
            JSONArray stages = object.optJSONArray("stages");

            for (int i = 0; i < stages.length(); i++) {
                Stage ent = Stage.Companion.createWithData(stages.optJSONObject(i));

                if (ent != null) {
                    result.stages.add(ent);
                }
            }
        }

        return result;
    }

    public String getStartAndEndDate(Context context) {
        String start = TimeUtils.getFormattedDateForStage(context, startDate, TimeUtils.FORMAT_FULL, true, TimeUtils.TIMEZONE_UTC);
        String end = TimeUtils.getFormattedDateForStage(context, endDate, TimeUtils.FORMAT_FULL, true, TimeUtils.TIMEZONE_UTC);

        // A missing end shows as ∞: a start alone gives "start - ∞", an end alone gives "∞ - end",
        // and neither gives an empty string.
        if (start != null && end != null) {
            return start + " - " + end;
        } else if (start != null) {
            return start + " - ∞";
        } else if (end != null) {
            return "∞ - " + end;
        } else {
            return "";
        }
    }

    public String getPrizeString() {
        String prize = "";

        if (prizePool != null) {
            // The raw value is set first, so a formatting exception still leaves a usable number.
            prize = String.valueOf(prizePool.getValue());

            try {
                // Uses the default locale's grouping: 10000 becomes "10,000" in an English locale,
                // and the currency code is then appended, giving "10,000 USD".
                NumberFormat nf = NumberFormat.getNumberInstance();
                nf.setGroupingUsed(true);
                String formatString = nf.format(prizePool.getValue());
                prize = formatString;
            } catch (Exception ignored) {
            }

            prize += " " + prizePool.getCurrencyCode();
        }

        return prize;
    }
    // endregion
}
