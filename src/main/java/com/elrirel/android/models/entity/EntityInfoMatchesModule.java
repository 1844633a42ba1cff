/*
 * Module listing matches; the module deserializer picks it for the key "matches", and Gson fills
 * each Match from its own JSON object.
 */
package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.enums.Status;
import com.elrirel.android.enums.Winner;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.Score;

import java.util.ArrayList;

@Keep
public class EntityInfoMatchesModule extends EntityInfoModule {
    @SerializedName("matches") public ArrayList<Match> matches;

    /**
     * One match between a home and an away competitor, with its score, status, winner and
     * competitor type.
     */
    @Keep
    public static class Match {
        @SerializedName("id") public long id;
        @SerializedName("type") public Competitor.Type type;
        @SerializedName("home") public Competitor home;
        @SerializedName("away") public Competitor away;
        @SerializedName("score") public Score score;
        @SerializedName("status") public Status status;
        @SerializedName("winner") public Winner winner;
        /**
         * Kept as the raw JSON string; Gson does not turn it into a date.
         */
        @SerializedName("start_time") public String startTime;
    }
}
