/*
 * Models a tournament built from an id and name, from a MiniSubTournament's parent tournament, or
 * from server JSON, and converts back with toJSON. The JSON path also builds the nested
 * sub-tournament and venue, and keeps only tournaments whose game key GameInfo recognises.
 * getWhenStarting turns the start and end dates into a status string, using the same decision as
 * SimpleSubTournament.
 */
package com.elrirel.android.models;

import android.content.Context;

import app.util.Logger;
import app.util.TimeUtils;

import app.util2.LocaleUtils;

import com.elrirel.android.R;
import com.elrirel.android.enums.GameInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class SimpleTournament extends SimpleItem {
    public long id;
    public String name;
    public String game;
    public GameInfo gameInfo;
    public String startDate;
    public String endDate;
    public String color;
    public SimpleSubTournament subTournament;
    public String bannerImage;
    /**
     * Starts as an empty list and is only ever replaced by another new list, so it is never null
     * for objects built by these factories.
     */
    public List<SimpleMatch> matches = new ArrayList<>();
    public Venue venue;
    public String type;

    private SimpleTournament() {
    }

    public static SimpleTournament createWithData(long id, String name) {
        SimpleTournament subTournament = new SimpleTournament();
        subTournament.id = id;
        subTournament.name = name;
        return subTournament;
    }

    /**
     * Needs both the MiniSubTournament and its tournament. Copies the parent's id, name and dates,
     * and wraps the same MiniSubTournament as the sub-tournament. game and gameInfo stay null.
     */
    public static SimpleTournament createWithData(MiniSubTournament subTournament) {
        if (subTournament != null && subTournament.tournament != null) {
            SimpleTournament _tournament = new SimpleTournament();
            _tournament.id = subTournament.tournament.id;
            _tournament.endDate = subTournament.tournament.endDate;
            _tournament.startDate = subTournament.tournament.startDate;
            _tournament.name = subTournament.tournament.name;
            _tournament.subTournament = SimpleSubTournament.createWithData(subTournament);
            return _tournament;
        }
        return null;
    }

    /**
     * Returns null for null JSON or when GameInfo.getByKey doesn't know "game". The sub-tournament
     * is parsed on its own and can be null even when the tournament is kept. gameInfo and color
     * are not set here.
     */
    public static SimpleTournament createWithData(JSONObject json) {
        if (json != null) {
            SimpleTournament tournament = new SimpleTournament();
            tournament.id = json.optLong("id");
            tournament.name = json.optString("name");
            tournament.game = json.optString("game");
            tournament.startDate = json.optString("start_date");
            tournament.endDate = json.optString("end_date");
            tournament.subTournament = SimpleSubTournament.createWithData(json.optJSONObject("subtournament"));
            tournament.bannerImage = json.optString("banner");
            tournament.venue = Venue.createWithData(json.optJSONObject("venue"));
            tournament.type = json.optString("type");
            // "banner" takes precedence, and "banner_image" is read only when "banner" is absent
            // or empty. toJSON writes the chosen value back under "banner".
            if (tournament.bannerImage == null || tournament.bannerImage.isEmpty()) {
                tournament.bannerImage = json.optString("banner_image");
            }
            if (json.opt("matches") != null) {
                if (json.optJSONArray("matches") != null) {
                    tournament.matches = new ArrayList<>();
                }
            }
            if (GameInfo.Companion.getByKey(tournament.game) != null) {
                return tournament;
            }
        }
        return null;
    }

    /**
     * Writes the keys createWithData reads (as SimpleSubTournament.toJSON does); subtournament and
     * venue are left out when null. Returns null on failure.
     */
    public JSONObject toJSON() {
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("name", name);
            json.put("game", game);
            json.put("start_date", startDate);
            json.put("end_date", endDate);
            if (subTournament != null) {
                json.put("subtournament", subTournament.toJSON());
            }
            json.put("banner", bannerImage);
            if (venue != null) {
                json.put("venue", venue.toJSON());
            }
            json.put("type", type);
            return json;
        } catch (Exception e) {
            Logger.logException(e);
        }
        return null;
    }

    /**
     * Same decision as SimpleSubTournament.getWhenStarting, but compares the Calendars directly;
     * Calendar.before compares the two instants, giving the same order as comparing getTime
     * values. Example: an end date an hour ago gives tournament_finished even though the start
     * date is also past.
     */
    public String getWhenStarting(Context context) {
        Calendar endDate = TimeUtils.parseCalendarWithPattern(this.endDate, TimeUtils.isoDateTimeZPattern, LocaleUtils.getCurrentLocale(), TimeUtils.utcZone);
        Calendar startDate = TimeUtils.parseCalendarWithPattern(this.startDate, TimeUtils.isoDateTimeZPattern, LocaleUtils.getCurrentLocale(), TimeUtils.utcZone);
        if (startDate == null) {
            return "";
        }

        if (endDate != null && endDate.before(LocaleUtils.getCalendar())) {
            return context.getString(R.string.tournament_finished, name);
        } else if (startDate.before(LocaleUtils.getCalendar())) {
            return context.getString(R.string.tournament_started, name);
        } else {
            return context.getString(R.string.tournament_tomorrow, name);
        }
    }
}
