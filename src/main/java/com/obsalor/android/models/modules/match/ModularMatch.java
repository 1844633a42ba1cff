/*
 * Parses a match from JSON into status, game, teams, score, start date, rounds and round modules,
 * and keeps the source JSON so toJSON returns that same object. createWithData is the only way to
 * build one, and it rejects input whose status or game resolves to null. The side helpers accept
 * "h"/"home" and "a"/"away", and diff compares score, status and rounds to tell whether a newer
 * copy of a match has changed.
 */
package com.obsalor.android.models.modules.match;

import androidx.annotation.NonNull;

import com.obsalor.android.models.modules.RoundModule;
import com.elrirel.android.LocaleUtils;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.MatchPlayer;
import com.elrirel.android.models.MatchTeam;
import com.elrirel.android.models.MicroTournament;
import com.elrirel.android.models.Score;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ModularMatch {
    private static final String TAG = "ModularMatch";

    /**
     * Match types: team versus team or player versus player
     */
    public static int TYPE_TEAM = 1, TYPE_PLAYER = 2;

    public long                           id;
    public JSONObject                     json;
    public String                         jsonString;
    @NonNull
    public Status                         status;
    public String                         stream;
    public String                         format;
    public String                         vod;
    public String                         header;
    public int                            matchType;
    public boolean                        hasHighlights;

    public Date                           startDate;
    public String                         startDateString;

    public ModularTournament.Event        event;
    public Score                          score;

    public MicroTournament                tournament;
    public MatchTeam                      home;
    public MatchTeam                      away;

    public List<ModularMiniRound>         rounds;

    public TreeMap<Integer, RoundModule> modules;

    public GameInfo                       game;

    private ModularMatch(long id, @NonNull Status status) {
        this.id = id;
        this.status = status;
    }

    /**
     * Returns null for null input, a status that Status.getFromString cannot resolve, or a game
     * that GameInfo.getGameByName cannot resolve; nested parts that fail to parse are left null or
     * skipped instead.
     */
    public static ModularMatch createWithData(JSONObject j) {
        ModularMatch match;

        if (j != null) {
            Status status = Status.getFromString(j.optString("status", null));

            if (status != null) {
                match = new ModularMatch(j.optLong("id"), status);
                match.json = j;
                match.game = GameInfo.getGameByName(j.optString("game", null));

                match.header = j.optString("header", null);
                match.stream = j.optString("stream", null);
                match.vod = j.optString("vod", null);
                match.format = j.optString("format", null);

                // A missing "type" defaults to 1, which equals TYPE_TEAM, so isPlayerVsPlayer then
                // returns false.
                match.matchType = j.optInt("type", 1);

                match.hasHighlights = j.optBoolean("has_highlights");

                match.event = ModularTournament.Event.Companion.createWithData(j.optJSONObject("event"));

                match.startDateString = j.optString("start_date", null);
                match.score = Score.Companion.createWithData(j.optJSONObject("score"));
                match.home = MatchTeam.Companion.createWithData(j.optJSONObject("home"));
                match.away = MatchTeam.Companion.createWithData(j.optJSONObject("away"));
                match.tournament = MicroTournament.Companion.createWithData(j.optJSONObject("tournament"));

                // If required items are missing, then do not create model
                if (match.game == null) {
                    return null;
                }

                // Requires the key, a non-null string and TimeUtils.isDate before parsing with
                // FORMAT_FULL in UTC; if parsing yields null, startDate stays null while
                // startDateString keeps the raw text.
                if (j.opt("start_date") != null && match.startDateString != null &&
                        TimeUtils.isDate(match.startDateString)) {
                    Calendar date = TimeUtils.getDateAsCalendar(j.optString("start_date", null), TimeUtils.FORMAT_FULL, LocaleUtils.getLocale(),
                            TimeUtils.TIMEZONE_UTC);
                    if (date != null) {
                        match.startDate = date.getTime();
                    }
                }

                // rounds stays null when the array is absent but becomes an empty list when the
                // array exists and no entry parses; diff returns true whenever either match's list
                // is null.
                if (j.optJSONArray("rounds") != null) {
                    JSONArray roundsJSON = j.optJSONArray("rounds");
                    match.rounds = new ArrayList<>();

                    for (int i = 0; i < roundsJSON.length(); i++) {
                        JSONObject roundJSON = roundsJSON.optJSONObject(i);
                        if (roundJSON != null) {
                            try {
                                // These puts add "game" and "match_type" to the round objects
                                // inside the caller's JSON, so the json returned by toJSON carries
                                // them too.
                                roundJSON.put("game", match.game);
                                roundJSON.put("match_type", match.matchType);
                            } catch (Exception e) {
                                Log.e(e);
                            }

                            ModularMiniRound round = ModularMiniRound.Companion.createWithData(roundJSON, match.game, match.matchType);
                            if (round != null) {
                                match.rounds.add(round);
                            }
                        }
                    }
                }

                JSONArray modulesJSON = j.optJSONArray("modules");

                if (modulesJSON != null) {
                    // Modules are keyed by their position in the array, so skipped entries leave
                    // gaps: valid entries at 0 and 2 with a null at 1 give keys 0 and 2, which the
                    // TreeMap iterates in that order.
                    match.modules = new TreeMap<>();

                    for (int i = 0; i < modulesJSON.length(); i++) {
                        JSONObject moduleJSON = modulesJSON.optJSONObject(i);
                        if (moduleJSON == null) {
                            continue;
                        }
                        String moduleName = moduleJSON.optString("name", null);
                        String title = moduleJSON.optString("title", null);

                        Log.d(TAG, "Test: Module: " + moduleName + ", " + i);

                        RoundModule module;

                        try {
                            // Exceptions are caught per module, so one bad entry is logged and
                            // skipped without stopping the rest.
                            module = RoundModule.Companion.getModule(moduleJSON, null, match, moduleName, title, i, false);

                            if (module != null) {
                                match.modules.put(i, module);
                            }
                        } catch (Exception e) {
                            Log.e(e);
                        }
                    }
                }

                Log.e("Match", "score: " + (match.score != null ? match.score.getHome() : null));

                if (match.game != null) {
                    return match;
                }
            }
        }

        return null;
    }

    public JSONObject toJSON() {
        // Returns the JSON object given to createWithData, not a rebuilt one, so later changes to
        // fields are not reflected.
        return json;
    }

    public boolean isPlayerVsPlayer() {
        return matchType == TYPE_PLAYER;
    }

    /**
     * Maps "h"/"home" to the home side and "a"/"away" to the away side; any other string or null
     * gives null without touching the teams.
     */
    public MatchPlayer getSinglePlayer(String side) {
        MatchPlayer player = null;

        if (side != null) {
            if (side.equals("home") || side.equals("h") || side.equals("a") || side.equals("away")) {
                player = this.getSinglePlayer(side.equals("h") || side.equals("home"));
            }
        }

        return player;
    }

    /**
     * Returns the first player of the chosen team, or null when the team, its player list or that
     * first entry is missing.
     */
    public MatchPlayer getSinglePlayer(boolean home) {
        MatchPlayer player = null;
        MatchTeam team = home ? this.home : away;

        if (team != null && team.getPlayers() != null && team.getPlayers().size() > 0 &&
                team.getPlayers().get(0) != null) {
            player = team.getPlayers().get(0);
        }

        return player;
    }

    /**
     * If score is null the call throws and is caught, so the result is "0"; otherwise it is the
     * home or away value as text, e.g. 3 becomes "3".
     */
    public String getScore(boolean isHomeTeam) {
        int score = 0;

        try {
            if (isHomeTeam) {
                score = this.score.getHome();
            } else {
                score = this.score.getAway();
            }
        } catch (Exception e) {
            Log.e(e);
        }

        return String.valueOf(score);
    }

    /**
     * For player-vs-player matches the name comes from that side's first player, otherwise from
     * the team; an unknown side, a missing team or a missing player yields null.
     */
    public String getName(final String side) {
        String name = null;

        if (home != null) {
            if (side != null && (side.equals("h") || side.equals("home"))) {
                if (isPlayerVsPlayer()) {
                    MatchPlayer player = this.getSinglePlayer(true);

                    if (player != null) {
                        name = player.getName();
                    }
                } else {
                    name = home.getName();
                }
            }
        }

        if (away != null) {
            if (side != null && (side.equals("a") || side.equals("away"))) {
                if (isPlayerVsPlayer()) {
                    MatchPlayer player = this.getSinglePlayer(false);

                    if (player != null) {
                        name = player.getName();
                    }
                } else {
                    name = away.getName();
                }
            }
        }

        return name;
    }

    /**
     * Accepts the same side strings as getSinglePlayer(String) and returns null for anything else.
     */
    public MatchTeam getTeam(final String side) {
        if (side != null) {
            if (side.equals("a") || side.equals("away")) {
                return away;
            } else if (side.equals("h") || side.equals("home")) {
                return home;
            }
        }

        return null;
    }

    public boolean isFinished() {
        return status == Status.Finished;
    }

    public boolean isLiveOrUpcoming() {
        return isLive() || isUpcoming();
    }

    public boolean isLive() {
        return status == Status.Live;
    }

    public boolean isUpcoming() {
        return status == Status.Upcoming;
    }

    /**
     * Returns false only when score.diff reports no change, statuses match, both round lists are
     * non-null and equal in size, and no round pair reports a diff; every other case, including a
     * null match, returns true.
     */
    public boolean diff(ModularMatch match) {
        if (match != null && !Utils.isAnyNullWhileAnotherIsnt(score, match.score)) {
            if (!score.diff(match.score) && status == match.status &&
                    !Utils.isAnyNullWhileAnotherIsnt(rounds, match.rounds) &&
                    rounds != null && match.rounds != null && rounds.size() == match.rounds.size()) {

                // Rounds are compared by index, so the same rounds in a different order count as a
                // change.
                for (int i = 0; i < rounds.size(); i++) {
                    ModularMiniRound round = rounds.get(i);
                    ModularMiniRound round2 = match.rounds.get(i);

                    if (round.diff(round2)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
}
