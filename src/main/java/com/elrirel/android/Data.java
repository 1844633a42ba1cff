/*
 * Holds shared constants and small helpers: time spans in milliseconds, the string keys used to
 * read response JSON and to pass arguments, and formatting helpers for screen density, large
 * counts, tweet ids and win/loss opacity. Everything is static and the constructor is private, so
 * callers use the class only as a namespace. No helper keeps state between calls, and the two
 * suffix tables are fixed once the class is loaded. Several key constants carry the same string as
 * another, so either name reads the same JSON field or argument slot.
 */
package com.elrirel.android;

import android.content.Context;
import android.util.TypedValue;

import com.elrirel.android.utilities.Log;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class Data {
    /**
     * Each span is built from the one before; DAY_MILLIS is 86,400,000, which fits in an int, but
     * more than 24 days multiplied in int arithmetic overflows, so widen to long before scaling.
     */
    public static final int SECOND_MILLIS = 1000;
    public static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    public static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    public static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    private static final String TAG = "Data";

    // Response JSON keys

    public static final String FINISHED = "finished";
    public static final String PARENTS = "parents";
    public static final String STATS = "stats";
    public static final String NAME = "name";
    public static final String LATEST_RESULTS = "latest_results";
    public static final String GROUPS = "groups";
    public static final String DESCRIPTION = "description";
    public static final String TOTAL = "total";
    public static final String ROSTER = "roster";
    public static final String HOME_IDS = "home_ids";
    public static final String AWAY_IDS = "away_ids";
    public static final String START_DATE = "start_date";
    public static final String END_DATE = "end_date";
    public static final String LOCATION = "location";
    public static final String METADATAS = "metadatas";
    public static final String NORMALIZED = "normalized";
    public static final String LOGOTYPE = "logotype";
    public static final String IMAGE = "image";
    /**
     * Same string as IMAGE, so both names read one field.
     */
    public static final String IMAGE_URL = "image";
    public static final String UPCOMING = "upcoming";
    public static final String UPCOMING_MATCHES = "upcoming_matches";
    public static final String ASSIST = "assist";
    public static final String ASSISTS = "assists";
    public static final String DATA = "data";
    public static final String KILL = "kill";
    public static final String KILLS = "kills";
    public static final String KDA = "kda";
    public static final String KDR = "kdr";
    public static final String DEATH = "death";
    public static final String DEATHS = "deaths";
    public static final String ROUNDS = "rounds";
    public static final String SUBTOURNAMENT = "subtournament";
    public static final String TIME = "time";
    public static final String HOME_ID = "home_id";
    public static final String AWAY_ID = "away_id";
    public static final String MAP = "map";
    public static final String MAP_IMAGE = "map_image";
    public static final String LIVE = "live";
    public static final String COMING = "coming";
    public static final String SAVED = "saved";
    public static final String SCORE = "score";
    public static final String WON = "won";
    /**
     * Holds "loss", the same string as LOSS below, not "lost".
     */
    public static final String LOST = "loss";
    public static final String LOSS = "loss";
    public static final String PLAYED = "played";
    public static final String NOT_PLAYED = "not_played";
    public static final String HOME = "home";
    public static final String AWAY = "away";
    public static final String PICK = "pick";
    public static final String BANS = "bans";
    public static final String PICKS = "picks";
    public static final String HEROES = "heroes";
    public static final String WALKOVER = "walkover";
    public static final String WALKOVER_RULE = "walkover_rule";
    public static final String GAME = "game";
    public static final String GAMENAME = "gamename";
    public static final String PREVIOUS = "previous";
    public static final String CORRECT = "correct";
    public static final String WRONG = "wrong";
    public static final String VOTES = "votes";
    public static final String COIN = "coin";
    public static final String IN = "in";
    public static final String OUT = "out";
    public static final String LEFT = "left";
    public static final String RIGHT = "right";
    public static final String SUB = "sub";
    public static final String PLAYER = "player";
    public static final String PLAYERS = "players";
    public static final String NICK = "nick";
    public static final String TEAM = "team";
    public static final String RESOURCES = "resources";
    public static final String RESOURCES_ALLOWED = "allowed_resources";
    public static final String MATCH = "match";
    public static final String MATCHES = "matches";
    public static final String BODY = "body";
    public static final String TEXT = "text";
    public static final String HASHTAG = "hashtag";
    public static final String TAGS = "tags";
    public static final String TAGS_TEXT = "tags_text";
    public static final String PUBLISHED_AT = "published_at";
    public static final String PUBLISHED = "published";
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String URL_EXTERNAL = "external_url";
    public static final String REF_URL = "ref_url";
    public static final String DOMAIN = "domain";
    public static final String AUTHOR = "author";
    public static final String PLAYER_IDENTIFIER = "player_identifier";
    public static final String PICTURE = "picture";
    public static final String PARTNER = "partner";
    public static final String VOD = "vod";
    public static final String LOGO = "logo";
    public static final String STATUS = "status";
    public static final String FORMAT = "format";
    public static final String SUBTOURNAMENTS = "subtournaments";
    public static final String NAME_FULL = "full_name";
    public static final String NAME_REAL = "real_name";
    public static final String NAME_SHORT = "short_name";
    public static final String NAME_OPTIONAL = "optional_name";
    public static final String COUNTRY = "country";
    public static final String DATE = "date";
    public static final String GAMES = "games";
    public static final String EXPIRES_AT = "expires_at";
    public static final String VALUE = "value";
    public static final String ACCESS_TOKEN = "access_token";
    /**
     * Capitalized as the HTTP Authorization header name rather than as a lower-case JSON key.
     */
    public static final String AUTHORIZATION = "Authorization";
    public static final String SUBSCRIBED = "subscribed";
    public static final String FOLLOWERS = "followers";
    public static final String IDENTIFIER = "identifier";
    public static final String TWITTER = "twitter";
    public static final String FACEBOOK = "facebook";
    public static final String TYPEV2 = "v2_type";
    public static final String RESOURCE = "resource";
    public static final String TYPE = "type";
    public static final String HEADER = "header";
    public static final String KEY = "key";
    public static final String TOKEN = "token";
    public static final String AGE = "age";
    public static final String STREAM = "stream";
    /**
     * Same string as STREAM.
     */
    public static final String ARG_STREAM = "stream";
    public static final String COLOR = "color";
    public static final String MATCH_ID = "match_id";
    public static final String RACE = "race";
    public static final String RACE_ZERG = "zerg";
    public static final String RACE_TERRAN = "terran";
    public static final String RACE_PROTOSS = "protoss";
    public static final String INDEX = "index";
    public static final String REMINDER_SET = "reminder_set";
    public static final String REMINDER_TYPE_TEXT = "reminder_type_title";
    public static final String RANK = "rank";
    public static final String MUTED = "muted";
    public static final String REASON = "reason";
    public static final String TOURNAMENT = "tournament";
    public static final String EVENT = "event";
    public static final String PRIZE = "prize";
    public static final String PROPERTIES = "properties";
    public static final String REMINDER_TYPE_MINUTES = "reminder_type_min";
    public static final String RESOURCE_TYPE = "resource_type";
    public static final String SIMPLE_MATCH = "simple_match";
    public static final String TOURNAMENT_FINAL = "tournamentFinal";
    public static final String AGAINST = "against";
    /**
     * ARG_ constants name argument slots rather than JSON fields; ARG_PAGER_DATE, ARG_VOD,
     * ARG_LIVE, ARG_TYPE and ARG_FORMAT share their string with DATE, VOD, LIVE, TYPE and FORMAT,
     * so putting such a pair into one key-value map makes one overwrite the other.
     */
    public static final String ARG_POSITION = "position";
    public static final String AUTHOR_IMAGE = "author_image";
    public static final String BANNER_IMAGE = "banner_image";
    public static final String BANNER_SIZE = "banner_size";
    public static final String ARG_TOURNAMENT = "argument_tournament_identifier";
    public static final String ARG_TITLE = "arg_title";
    public static final String ARG_PARENTS = "argument_parents";
    public static final String ARG_SUBTOURNAMENT_NAME = "argument_subtournament_name";
    public static final String ARG_NAME = "argument_team_name";
    public static final String ARG_PLAYER_NAME = "argument_player_name";
    public static final String ARG_PLAYER_ID = "argument_player_id";
    public static final String ARG_TOURNAMENT_ID = "argument_tournament_id";
    public static final String ARG_SUBTOURNAMENT = "argument_subtournament";
    public static final String TEAMS = "teams";
    public static final String VERSION = "version";
    public static final String RESULTS = "results";
    public static final String ARG_VOTE_SIDE = "vote_side";
    public static final String GAMEINFO = "GAMEINFO";
    public static final String NAME_ROMANIZED_FULL = "romanized_full_name";
    public static final String NAME_ROMANIZED = "romanized_name";
    public static final String ARG_COLOR = "argument_color";
    public static final String ARG_SIMPLE_MATCH_JSON = "argument_simple_match_json";
    public static final String ARG_MATCH_JSON = "argument_json";
    public static final String ARG_ID = "argument_team_id";
    public static final String ARG_JSON = "argument_team_json";
    public static final String ARG_PLAYER_JSON = "argument_player_json";
    public static final String ARG_SUBTITLE = "arg_subtitle";
    public static final String USER_ID = "user_id";
    public static final String APPSFLYER_CAMPAIGN = "appsflyer_campaign";
    public static final String APPSFLYER_SOURCE_ID = "appsflyer_source_id";
    public static final String ARG_GAME_ID = "argument_game_id";
    public static final String ARG_GAME_NAME = "argument_game.name";
    public static final String ARG_WELCOME_BACK = "argument_welcome_back";
    public static final String ARG_MATCH_STATUS = "argument_match_status";
    public static final String ARG_MATCH_START_DATE = "argument_match_start_date";
    public static final String ARG_MATCH_TOURNAMENT = "argument_tournament";
    public static final String ARG_TOURNAMENT_START_DATE = "argument_tournament_start_date";
    public static final String ARG_TOURNAMENT_GAME = "argument_tournament_game";
    public static final String ARG_MATCH_GAME = "argument_match_game";
    public static final String ARG_TOURNAMENT_NAME = "argument_tournament_name";
    public static final String ARG_SUBTOURNAMENT_ID = "argument_subtournament_id";
    public static final String SIMPLE_GAME = "simplegame";
    public static final String ARG_ROUND = "argument_round";
    public static final String ARG_MATCH = "argument_match";
    public static final String ARG_MATCH_IDENTIFIER = "match_identifier";
    public static final String ARG_PAGE = "arg_page";
    public static final String ARG_IMAGE_URL = "argument_image_url";
    public static final String ARG_FROM_PUSH = "argument_from_push";
    public static final String ARG_FROM_WIDGET = "argument_from_widget";
    public static final String ARG_PAGER_POSITION = "pager_position";
    public static final String ARG_PAGER_DATE = "date";
    public static final String ARG_VOD = "vod";
    public static final String ARG_LIVE = "live";
    public static final String ARG_ACTION = "arg_action";
    public static final String ARG_FEED_ID = "arg_feed_id";
    public static final String ARG_TYPE = "type";
    public static final String ARG_FORMAT = "format";
    public static final String ARG_MATCH_HOME_NAME = "argument_match_home_name";
    public static final String ARG_MATCH_HOME_NAME_OPTIONAL = "argument_match_home_name_optional";
    public static final String ARG_MATCH_HOME_PICTURE = "argument_match_home_picture";
    public static final String ARG_MATCH_HOME_ID = "argument_match_home_id";
    public static final String ARG_MATCH_AWAY_NAME = "argument_match_away_name";
    public static final String ARG_MATCH_AWAY_NAME_OPTIONAL = "argument_match_away_name_optional";
    public static final String ARG_MATCH_AWAY_PICTURE = "argument_match_away_picture";
    public static final String ARG_MATCH_AWAY_ID = "argument_match_away_id";
    public static final String ARG_MATCH_FROM_NOTIFICATION = "argument_match_from_notification";
    public static final String ARG_FRAGMENT_TYPE = "argument_fragment_type";
    public static final String ARG_MATCH_HOME_LOGO = "argument_match_home_logo";
    public static final String ARG_MATCH_HOME_COUNTRY = "argument_match_home_country";
    public static final String ARG_MATCH_AWAY_LOGO = "argument_match_away_logo";
    public static final String ARG_MATCH_AWAY_COUNTRY = "argument_match_away_country";
    public static final String ARG_MATCH_HOME_SCORE = "argument_match_home_score";
    public static final String ARG_MATCH_AWAY_SCORE = "argument_match_away_score";
    public static final String ARG_MATCH_HOME_TYPE = "argument_match_home_type";
    public static final String ARG_MATCH_AWAY_TYPE = "argument_match_away_type";
    public static final String ID = "id";
    /**
     * Lower-case twin of ID with the same value.
     */
    public static final String id = "id";

    /**
     * Scales dp by the display density from the context's resources, then the cast truncates
     * toward zero: at density 2.625, 10 dp gives 26.25 and returns 26. The context must be
     * non-null.
     */
    public static int dpToPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Suffixes for the double-based snapAmount, indexed by recursion depth: 0 is thousands, 3 is
     * trillions. Starting from position 0, an amount of one quadrillion or more recurses to index
     * 4 and the lookup throws ArrayIndexOutOfBoundsException.
     */
    private static char[] amountSnaps = new char[]{'k', 'm', 'b', 't'};

    // Shortens the amount to thousands with a k/m/b/t suffix, recursing while it stays too large
    public static String snapAmount(double amount, int position) {
        // Truncates to whole hundreds, then divides so n is in thousands with one truncated
        // decimal: 12,345 gives 123 and then 12.3, and 999 gives 9 and then 0.9.
        double n = ((long) amount / 100) / 10.0;
        // True when that one decimal is zero, as for 2.0.
        boolean perfectFit = (n * 10) % 10 == 0;
        // Below 1000 the current suffix is appended: with a zero decimal, or at 10 and above, only
        // the integer part is kept because the cast binds before the multiply and divide, so 12.3
        // becomes "12k"; under 10 the decimal stays, as in "1.5k". From 1000 up, n is passed on
        // with the next suffix, so 1,500,000 becomes 1500.0 and then "1.5m". Amounts below 100
        // give "0k".
        return n < 1000
                ? ((n > 99.9 || perfectFit || (!perfectFit && n > 9.99))
                ? ((int) n * 10 / 10) + "" : n + "")
                + "" + amountSnaps[position] : snapAmount(n, position + 1);
    }

    /**
     * Private so the class is never instantiated.
     */
    private Data() {

    }

    /**
     * Keeps the last element of the split, which is the last non-empty path segment because split
     * drops trailing empty strings: ".../status/123/" still gives "123". An empty url or one made
     * only of slashes gives an empty string, a null url throws NullPointerException, and any query
     * text after the id is kept.
     */
    public static String getTwitterIdFromUrl(String url) {
        String[] split = url.split("/");
        String id = "";
        for (String temp : split) {
            // Overwritten on every pass, so only the final element survives the loop.
            id = temp;
        }
        Log.d(TAG, "Twitter id: " + id);
        return id;
    }

    /**
     * Same segment extraction as getTwitterIdFromUrl, then parsed as a long; a segment that isn't
     * a plain decimal number, including an empty one or one carrying a query string, is logged and
     * gives -1, which callers must treat as failure.
     */
    public static long getTwitterIdFromUrlAsLong(String url) {
        String[] split = url.split("/");
        String id = "";
        for (String temp : split) {
            id = temp;
        }
        Log.d(TAG, "Twitter id: " + id);
        long value = -1;
        try {
            value = Long.parseLong(id);
        } catch (Exception e) {
            Log.e(e);
        }
        return value;
    }

    /**
     * Full opacity, 255 of 255, for a win and about half, 127, for a loss; getWinLossAlpha gives
     * the same pair on the 0 to 1 float scale.
     */
    public static int getWinLossAlphaInt(boolean won) {
        return won ? 255 : 127;
    }

    public static float getWinLossAlpha(boolean won) {
        return won ? 1f : 0.5f;
    }

    /**
     * Thresholds for the long-based snapAmount, keyed by the smallest value each suffix covers; a
     * TreeMap lets floorEntry pick the largest threshold not above a value, and 1e18 is the
     * largest power of a thousand a long can hold.
     */
    private static final NavigableMap<Long, String> suffixes = new TreeMap<> ();
    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }

    public static String snapAmount(long value) {
        // Negating Long.MIN_VALUE overflows back to itself, so it is first moved one step up to a
        // value that can be negated.
        if (value == Long.MIN_VALUE) return snapAmount(Long.MIN_VALUE + 1);
        // Negatives are formatted from their magnitude with a leading minus: -1,500,000 gives
        // "-1.5M".
        if (value < 0) return "-" + snapAmount(-value);
        // Values up to 9,999 are printed in full, so 9999 stays "9999" while 10000 becomes "10k".
        if (value < 10000) return Long.toString(value); //deal with easy case

        // The value is at least 10,000 here, so an entry at or below it always exists, at worst
        // the 1,000 one.
        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Dividing by a tenth of the threshold keeps one extra digit: 12,345 over 100 gives 123,
        // and 1,500,000 over 100,000 gives 15.
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // A decimal shows only when the integer part is one digit and the tenths digit isn't zero:
        // 15 gives "1.5M", 20 gives "2M", 123 gives "12k", and Long.MAX_VALUE gives 92 and "9.2E".
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }
}
