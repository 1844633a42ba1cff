/*
 * Models a sub-tournament with three factories: one from an id and name, one from a
 * MiniSubTournament that copies only its id and name, and one from server JSON with a nested
 * tournament and venue. getWhenStarting compares the parsed start and end dates with the current
 * time to pick a status string, and toJSON writes the JSON fields back.
 */
package com.elrirel.android.models;

import android.content.Context;

import app.util.Logger;
import app.util.TimeUtils;

import app.util2.LocaleUtils;

import com.elrirel.android.R;
import com.elrirel.android.enums.GameInfo;

import java.util.Calendar;

import org.json.JSONObject;

public class SimpleSubTournament extends SimpleItem {
    public long id;
    public String name;
    public String startDate;
    public String endDate;
    public int game;
    public MicroTournament tournament;
    public Venue venue;
    public String type;
    public String bannerImage;

    private SimpleSubTournament() {
    }

    public static SimpleSubTournament createWithData(long id, String name) {
        SimpleSubTournament subTournament = new SimpleSubTournament();
        subTournament.id = id;
        subTournament.name = name;
        return subTournament;
    }

    public static SimpleSubTournament createWithData(MiniSubTournament subTournament) {
        if (subTournament != null) {
            SimpleSubTournament _subTournament = new SimpleSubTournament();
            _subTournament.id = subTournament.id;
            _subTournament.name = subTournament.name;
            return _subTournament;
        }
        return null;
    }

    /**
     * Returns null for null JSON, for a "game" id that GameInfo.getById doesn't resolve, or for a
     * game whose getFullNameKt is null. A missing "game" reads as 0 and survives only if getById
     * resolves 0. bannerImage is not read here.
     */
    public static SimpleSubTournament createWithData(JSONObject json) {
        if (json != null) {
            SimpleSubTournament subTournament = new SimpleSubTournament();
            subTournament.id = json.optLong("id");
            subTournament.name = json.optString("name");
            subTournament.startDate = json.optString("start_date");
            subTournament.endDate = json.optString("end_date");
            subTournament.game = json.optInt("game");
            subTournament.type = json.optString("type");
            subTournament.tournament = MicroTournament.Companion.createWithData(json.optJSONObject("tournament"));
            subTournament.venue = Venue.createWithData(json.optJSONObject("venue"));
            GameInfo gameInfo = GameInfo.Companion.getById(subTournament.game);
            if (gameInfo == null) {
                return null;
            }
            if (gameInfo.getFullNameKt() != null) {
                return subTournament;
            }
        }
        return null;
    }

    /**
     * Parses both dates in UTC with the ISO Z pattern, and returns an empty string when the start
     * date can't be parsed. An end date before now wins first, then a start date before now. Any
     * start still in the future yields the tournament_tomorrow string, however far away it is.
     * Example: a start yesterday and an end next week give tournament_started with the name.
     */
    public String getWhenStarting(Context context) {
        Calendar endDate = TimeUtils.parseCalendarWithPattern(this.endDate, TimeUtils.isoDateTimeZPattern, LocaleUtils.getCurrentLocale(), TimeUtils.utcZone);
        Calendar startDate = TimeUtils.parseCalendarWithPattern(this.startDate, TimeUtils.isoDateTimeZPattern, LocaleUtils.getCurrentLocale(), TimeUtils.utcZone);
        if (startDate == null) {
            return "";
        }

        // A missing or unparsable end date skips the finished check and falls through to the start
        // comparison.
        if (endDate != null && endDate.getTime().before(LocaleUtils.getCalendar().getTime())) {
            return context.getString(R.string.tournament_finished, name);
        } else if (startDate.getTime().before(LocaleUtils.getCalendar().getTime())) {
            return context.getString(R.string.tournament_started, name);
        } else {
            return context.getString(R.string.tournament_tomorrow, name);
        }
    }

    /**
     * Writes the fields the JSON factory reads. venue and tournament are added only when present,
     * and bannerImage is not written. On failure it logs the exception and returns null.
     */
    public JSONObject toJSON() {
        try {
            JSONObject json = new JSONObject();

            json.put("id", id);
            json.put("name", name);
            json.put("start_date", startDate);
            json.put("end_date", endDate);
            json.put("type", type);
            json.put("game", game);
            if (venue != null) {
                json.put("venue", venue.toJSON());
            }
            if (tournament != null) {
                json.put("tournament", tournament.toJSON());
            }
            return json;
        } catch (Exception e) {
            Logger.logException(e);
        }
        return null;
    }
}
