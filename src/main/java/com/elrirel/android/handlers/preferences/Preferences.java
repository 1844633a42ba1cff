/*
 * Defines the string keys for the app's SharedPreferences: one base name, plus keys made by
 * appending a dotted suffix to that base. SharedPreferencesHandler extends this class, so it can
 * use the constants without a class prefix. Other code can read them as public static fields. The
 * text of each constant is exactly what is saved on the device, so editing a value, even to change
 * its spelling, leaves data saved under the old text unread.
 */
package com.elrirel.android.handlers.preferences;

public class Preferences {
    /**
     * Serves twice: SharedPreferencesHandler.getPrefs opens the preferences file under this name,
     * and every key below begins with it. A key is therefore the base name plus a suffix such as
     * ".settings".
     */
    public static final String SHARED_PREFERENCES = "com.obsalor.android.shared.preferences";
    public static final String SHARED_PREFERENCES_SETTINGS = SHARED_PREFERENCES + ".settings";
    public static final String SHARED_PREFERENCES_NODES = SHARED_PREFERENCES + ".nodes";
    public static final String SHARED_PREFERENCES_NODE_ID = SHARED_PREFERENCES + ".nodeid";
    public static final String SHARED_PREFERENCES_LANGUAGE_COUNTRY = SHARED_PREFERENCES + ".country";
    public static final String SHARED_PREFERENCES_LANGUAGE = SHARED_PREFERENCES + ".language";
    public static final String SHARED_PREFERENCES_FIRST = SHARED_PREFERENCES + ".first";
    public static final String SHARED_PREFERENCES_STAGING_ENABLED = SHARED_PREFERENCES + ".staging.enabled";
    public static final String SHARED_PREFERENCES_PUSH_HASH = SHARED_PREFERENCES + ".push.hash2";
    public static final String SHARED_PREFERENCES_PUSH_ID = SHARED_PREFERENCES + ".push.id";
    public static final String SHARED_PREFERENCES_VERSION = SHARED_PREFERENCES + ".version";
    public static final String SHARED_PREFERENCES_INTRO = SHARED_PREFERENCES + ".intro";
    public static final String SHARED_PREFERENCES_AMPM = SHARED_PREFERENCES + ".ampm";
    public static final String SHARED_PREFERENCES_CAMPAIGN_PARAMS = SHARED_PREFERENCES + ".campaign.parameters";

    public static final String SHARED_PREFERENCES_NOTIFICATIONS = SHARED_PREFERENCES + ".notifications";
    public static final String SHARED_PREFERENCES_NOTIFICATIONS_ALL = SHARED_PREFERENCES + ".all";
    public static final String SHARED_PREFERENCES_NOTIFICATIONS_SOUND = SHARED_PREFERENCES + ".notifications.sound";
    public static final String SHARED_PREFERENCES_VIDEO_MUTED = SHARED_PREFERENCES + ".video.muted.default";
    public static final String SHARED_PREFERENCES_NOTIFICATIONS_TOURNAMENT_START = SHARED_PREFERENCES + ".notifications.tournament.start";
    public static final String SHARED_PREFERENCES_NOTIFICATIONS_TOURNAMENT_END = SHARED_PREFERENCES + ".notifications.tournament.end";
    public static final String SHARED_PREFERENCES_NOTIFICATIONS_MATCH_START = SHARED_PREFERENCES + ".notifications.match.start";
    public static final String SHARED_PREFERENCES_NOTIFICATIONS_MATCH_UPDATE = SHARED_PREFERENCES + ".notifications.match.update";
    public static final String SHARED_PREFERENCES_NOTIFICATIONS_MATCH_END = SHARED_PREFERENCES + ".notifications.match.end";
    public static final String SHARED_PREFERENCES_NOTIFICATIONS_NEWS = SHARED_PREFERENCES + ".notifications.news";

    public static final String SHARED_PREFERENCES_NOTIFICATIONS_COUNTER = SHARED_PREFERENCES + ".notifications.counter";
    /**
     * The two run-count keys hold ints. The handler reads them with a default of 0 and writes back
     * the incremented value with commit.
     */
    public static final String SHARED_PREFERENCES_APP_RUN_COUNT = SHARED_PREFERENCES + ".app.run.count";
    public static final String SHARED_PREFERENCES_WEAR_RUN_COUNT = SHARED_PREFERENCES + ".wear.run.count";
    /**
     * Ends with a dot, unlike most keys, so a caller can append an identifier and get one key per
     * item. TOOLTIP_MATCH is combined with a match id in the handler in this way.
     */
    public static final String SHARED_PREFERENCES_NOTIFICATIONS_PREVIOUS = SHARED_PREFERENCES + ".notifications.match.previous.";
    /**
     * Prefix for per-match boolean flags. The handler appends the int match id, so match 12 is
     * stored under this prefix followed by "12".
     */
    public static final String SHARED_PREFERENCES_TOOLTIP_MATCH = SHARED_PREFERENCES + ".tooltips.match.";
    public static final String SHARED_PREFERENCES_SUBSCRIBED_TEAMS = SHARED_PREFERENCES + ".subscribed.teams";
    public static final String SHARED_PREFERENCES_SUBSCRIBED_PLAYERS = SHARED_PREFERENCES + ".subscribed.players";
    public static final String SHARED_PREFERENCES_SUBSCRIBED_MATCHES = SHARED_PREFERENCES + ".subscribed.matches";
    public static final String SHARED_PREFERENCES_UNSUBSCRIBED_TEAMS = SHARED_PREFERENCES + ".unsubscribed.teams";
    public static final String SHARED_PREFERENCES_UNSUBSCRIBED_PLAYERS = SHARED_PREFERENCES + ".unsubscribed.players";
    public static final String SHARED_PREFERENCES_UNSUBSCRIBED_MATCHES = SHARED_PREFERENCES + ".unsubscribed.matches";
    public static final String SHARED_PREFERENCES_FAVORITE_TEAMS = SHARED_PREFERENCES + ".favorite.teams";
    public static final String SHARED_PREFERENCES_FAVORITE_PLAYERS = SHARED_PREFERENCES + ".favorite.players";
    public static final String SHARED_PREFERENCES_FAVORITE_MATCHES = SHARED_PREFERENCES + ".favorite.matches";
    public static final String SHARED_PREFERENCES_FAVORITE_ENTITIES = SHARED_PREFERENCES + ".favorite.entities";
    public static final String SHARED_PREFERENCES_REMINDERS = SHARED_PREFERENCES + ".reminders";
    public static final String SHARED_PREFERENCES_REPORT_OBJECTS = SHARED_PREFERENCES + ".reports.objs";
    public static final String SHARED_PREFERENCES_VOTES_OBJECTS = SHARED_PREFERENCES + ".votes.objs";
    public static final String SHARED_PREFERENCES_VOTES = SHARED_PREFERENCES + ".votes";
    public static final String SHARED_PREFERENCES_SORTING = SHARED_PREFERENCES + ".sorting";
    public static final String SHARED_PREFERENCES_GAMES = SHARED_PREFERENCES + ".games";
    public static final String SHARED_PREFERENCES_SPOILER = SHARED_PREFERENCES + ".spoiler";
    public static final String SHARED_PREFERENCES_MVP = SHARED_PREFERENCES + ".mvp";
    /**
     * The stored suffix reads "highligts". Both highlight keys must keep that exact text to find
     * values already saved under them.
     */
    public static final String SHARED_PREFERENCES_HIGHLIGHTS_AMOUNT_SEEN = SHARED_PREFERENCES + ".highligts.amount";
    public static final String SHARED_PREFERENCES_HIGHLIGHTS_SEEN_MATCH = SHARED_PREFERENCES + ".highligts.match";
    public static final String SHARED_PREFERENCES_TIMEZONE_SET = SHARED_PREFERENCES + ".timezone.latest";

    public static final String SHARED_PREFERENCES_1_1 = SHARED_PREFERENCES + ".1.1";
}
