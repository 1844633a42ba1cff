/*
 * Pairs an analytics custom-dimension slot number with a string value and maps the slot to the key
 * it is reported under. The int constants are the slot numbers the constructors take, and name()
 * turns each one into its key. The string constants are separate parameter keys that name() never
 * returns.
 */
package com.obsalor.android.analytics;

import com.elrirel.android.enums.GameInfo;

public class CustomDimension {

    // Attributes related with Strafe domain
    public static final int SORT = 1;
    public static final int STATE = 2;
    public static final int MATCH = 3;
    public static final int TOURNAMENT = 4;
    public static final int SUBTOURNAMENT = 5;
    public static final int CALENDAR_DAY = 6;
    public static final int TOURNAMENTS_PAGE = 7;
    public static final int GAME = 8;
    public static final int PLAYER = 9;
    public static final int TEAM = 10;
    public static final int FEED_ITEM = 11;
    public static final int SEARCH_TERM = 12;
    public static final int REFERRED_URL = 13;
    public static final int ROUND = 14;
    public static final int INDEX = 15;
    public static final int LIVE_INDICATOR = 16;
    public static final int AD = 17;

    public static final String SELECTED_TEAM_COUNT = "selected-team-count";
    public static final String SELECTED_PLAYER_COUNT = "selected-player-count";
    public static final String SELECTED_GAMES = "selected-games";
    public static final String PRESELECTED_TEAM_COUNT = "preselected-team-count";
    public static final String PRESELECTED_PLAYER_COUNT = "preselected-player-count";
    public static final String COMPLETION_METHOD = "completion-method";

    /**
     * Slot number, expected to be one of the int constants above so that name() can resolve it.
     */
    public int index;
    public String value;

    public CustomDimension(int index, String value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Stores the game's parameter name as the value. A null game leaves value null.
     */
    public CustomDimension(int index, GameInfo game) {
        this.index = index;
        if (game != null) {
            this.value = game.getParameterNameKt();
        }
    }

    /**
     * Looks up the key for index through a switch. An index with no case, such as 0 or 18, returns
     * null. Keys don't follow one pattern: some end in _id, others are hyphenated, and INDEX maps
     * to feed-index. So each new constant needs its own case here.
     */
    public String name() {
        String name = null;
        switch (this.index) {
            case SORT:
                name = "sort";
                break;
            case STATE:
                name = "state";
                break;
            case MATCH:
                name = "match_id";
                break;
            case TOURNAMENT:
                name = "tournament_id";
                break;
            case SUBTOURNAMENT:
                name = "subtournament_id";
                break;
            case CALENDAR_DAY:
                name = "schedule-day";
                break;
            case GAME:
                name = "game";
                break;
            case PLAYER:
                name = "player";
                break;
            case TEAM:
                name = "team";
                break;
            case FEED_ITEM:
                name = "feed-item";
                break;
            case SEARCH_TERM:
                name = "search-term";
                break;
            case TOURNAMENTS_PAGE:
                name = "tournaments-page";
                break;
            case REFERRED_URL:
                name = "referrer-url";
                break;
            case ROUND:
                name = "round_id";
                break;
            case INDEX:
                name = "feed-index";
                break;
            case LIVE_INDICATOR:
                name = "live-indicator";
                break;
            case AD:
                name = "ad";
                break;
        }
        return name;
    }
}
