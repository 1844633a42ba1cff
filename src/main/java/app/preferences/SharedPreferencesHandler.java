/*
 * Keeps the app's local settings, flags and counters in one private SharedPreferences file,
 * exposed as static getters and setters that all reach the file through getPreferences. Most
 * settings use a fixed key. Per-item flags and gear amounts build their key from a prefix plus an
 * id or name, so one prefix covers many entries. Collections are stored either as a JSON array
 * string (search history) or as a string set (dismissed announcements, news seasons), and each
 * change reads the stored value, edits a copy and writes it back. setCountry, setLanguage and
 * setTheme write with commit and the others with apply. isSoundEnabled reads the current user's
 * settings instead of this file.
 */
package app.preferences;

import account.CurrentUser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import app.util.Logger;
import app.util.TimeUtils;

import com.google.gson.Gson;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.PSA;
import com.elrirel.android.models.Setting;
import com.elrirel.android.models.update.Update;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

public class SharedPreferencesHandler extends BaseModel {
    // Badges
    private static final String PREF_NOTIF_COUNTBALANCE = "com.obsalor.android.shared.preferences.notif.countbalance";

    // Appsflyer
    private static final String PREF_APPSFLYER_CAMPAIGN = "appsflyer_campaign";

    private static final String PREF_PUSH_TOKEN = "pushtoken";
    private static final String PREF_COUNTRY = "com.obsalor.android.shared.preferences.country";

    // Strafescore
    private static final String PREF_GEARS = "com.obsalor.android.shared.preferences.gear.";
    /**
     * Suffix for gear amount keys: PREF_GEARS + gear name + this suffix forms each key read by
     * getGearAmount.
     */
    private static final String PREF_GEARS_AMOUNT = ".amount";

    // Timeline news
    private static final String PREF_NEWS = "news_";

    /**
     * Gear name that getGear2Amount passes to getGearAmount; the other gear accessors pass their
     * names as inline literals.
     */
    private static final String PREF_GEAR_2_KEY = "gear-2";
    private static final String PREF_PUSH_ID_VALUE = "com.obsalor.android.shared.preferences.push.id";
    private static final String PREF_TEMP_UPDATE = "com.obsalor.android.shared.preferences.updates.temp";
    private static final String PREF_WEAR_RUN_COUNT_VALUE = "com.obsalor.android.shared.preferences.wear.run.count";
    private static final String PREF_APP_RUN_COUNT_VALUE = "com.obsalor.android.shared.preferences.app.run.count";
    private static final String PREF_REF_URL_KEY = "ref_url";
    private static final String PREF_GOLD_GEARS_FIRST_VOTE_VALUE = "com.obsalor.android.shared.preferences.strafescore.gearsgold.firstvote";
    private static final String PREF_RUSSIAN_NEWS_ENABLED_KEY = "news_russian";
    private static final String PREF_APPSFLYER_SOURCE_ID_KEY = "appsflyer_source_id";
    private static final String PREF_FIRST_VOTE_VALUE = "com.obsalor.android.shared.preferences.gametab.fistvote";
    /**
     * Holds the same prefix as PREF_NEWS, so setAllNewsEnabled writes exactly the keys that
     * setNewsEnabled and isNewsEnabled use.
     */
    private static final String PREF_ALL_NEWS_KEY = "news_";
    private static final String PREF_BEFORE_GEAR_VALUE = "com.obsalor.android.shared.preferences.gametab.beforegear";
    private static final String PREF_HIGHLIGHTS_AMOUNT_VALUE = "com.obsalor.android.shared.preferences.highligts.amount";
    private static final String PREF_MATCH_COMMENTS_INTRO_VALUE = "com.obsalor.android.shared.preferences.match.commentsintro";
    private static final String PREF_TIMEZONE_VALUE = "com.obsalor.android.shared.preferences.timezone.latest";
    /**
     * Not a key: the default value getTheme returns when no theme has been stored.
     */
    private static final String PREF_APP_THEME = "auto";
    private static final String PREF_PLAY_SERVICES_MSG_KEY = "playservices_msg";
    private static final String PREF_THEME_VALUE = "com.obsalor.android.shared.preferences.theme";
    private static final String PREF_SPORT_SUGGESTION_VALUE = "com.obsalor.android.shared.preferences.gametab.sport_suggestion";
    /**
     * Key of a string set of season ids, kept as decimal strings by setNewsSeasons.
     */
    private static final String PREF_NEWS_SEASON_KEY = "news_seasons";
    private static final String PREF_LOOTBOX_CONSUMABLE_VALUE = "com.obsalor.android.shared.preferences.strafescore.lootbox.consumable";
    private static final String PREF_BROKEN_GEAR_VALUE = "com.obsalor.android.shared.preferences.gametab.brokengear";
    private static final String PREF_AFTER_GEAR_VALUE = "com.obsalor.android.shared.preferences.gametab.aftergear";
    private static final String PREF_LOOTBOX_GEAR_VALUE = "com.obsalor.android.shared.preferences.strafescore.lootbox.gear";
    /**
     * The history is stored as one JSON array string rather than a string set, so entries keep
     * their insertion order.
     */
    private static final String PREF_SEARCH_HISTORY_VALUE = "com.obsalor.android.shared.preferences.search.history";
    private static final String PREF_TOOLTIP_MATCH_VALUE = "com.obsalor.android.shared.preferences.tooltips.match";
    private static final String PREF_FIRST_VALUE = "com.obsalor.android.shared.preferences.first";
    private static final String PREF_CAMPAIGN_PARAMETERS_VALUE = "com.obsalor.android.shared.preferences.campaign.parameters";
    private static final String PREF_DISMISSED_ANNOUNCEMENTS_KEY = "dismissed_announcements";
    private static final String PREF_LANGUAGE_VALUE = "com.obsalor.android.shared.preferences.language";
    private static final String PREF_FIRST_MATCH_SHOWN_VALUE = "com.obsalor.android.shared.preferences.gametab.first_match_shown";
    private static final String PREF_LOOTBOX_COIN_VALUE = "com.obsalor.android.shared.preferences.strafescore.lootbox.coin";

    @Nullable
    public static String getTimezone(Context context) {
        // Returns null until setTimezone has stored a value.
        return getPreferences(context).getString(PREF_TIMEZONE_VALUE, null);
    }
    @SuppressLint("ApplySharedPref")
    public static void setCountry(Context context, @Nullable String value) {
        // commit writes synchronously before returning. A null value removes the key, after which
        // getCountry returns null.
        getPreferences(context).edit().putString(PREF_COUNTRY, value).commit();
    }

    /**
     * Reads then writes, with no lower bound: an absent value counts as 0, so the first call
     * stores -1.
     */
    public static void decrementNotifCountBalance(Context context) {
        SharedPreferences pref = getPreferences(context);
        int current = pref.getInt(PREF_NOTIF_COUNTBALANCE, 0);
        // The pre-decrement matters: --current stores the lowered value, whereas current-- would
        // store the old one.
        pref.edit().putInt(PREF_NOTIF_COUNTBALANCE, --current).apply();
    }

    @Nullable
    public static String getCountry(Context context) {
        return getPreferences(context).getString(PREF_COUNTRY, null);
    }

    public static void setFirst(Context context, boolean value) {
        getPreferences(context).edit().putBoolean(PREF_FIRST_VALUE, value).apply();
    }

    /**
     * Returns 0 when no push id has been stored.
     */
    public static int getPushId(Context context) {
        SharedPreferences pref = getPreferences(context);
        return pref.getInt(PREF_PUSH_ID_VALUE, 0);
    }


    /**
     * Coins are kept as a gear amount, under the key built from the name "coins".
     */
    public static int getCoinsAmount(Context context) {
        return getGearAmount(context, "coins");
    }

    /**
     * Written synchronously with commit. A null value removes the key, after which getLanguage
     * returns null.
     */
    @SuppressLint("ApplySharedPref")
    public static void setLanguage(Context context, @Nullable String value) {
        getPreferences(context).edit().putString(PREF_LANGUAGE_VALUE, value).commit();
    }

    public static void setFirstMatchShown(Context context, boolean value) {
        getPreferences(context).edit().putBoolean(PREF_FIRST_MATCH_SHOWN_VALUE, value).apply();
    }

    public static void setPushId(Context context, int value) {
        getPreferences(context).edit().putInt(PREF_PUSH_ID_VALUE, value).apply();
    }

    public static int getHealthpacksAmount(Context context) {
        return getGearAmount(context, "healthpacks");
    }

    public static int getGear3Amount(Context context) {
        return getGearAmount(context, "gear-3");
    }

    public static void setPushToken(Context context, @Nullable String token) {
        getPreferences(context).edit().putString(PREF_PUSH_TOKEN, token).apply();
    }

    public static boolean isAfterGear(Context context) {
        return getPreferences(context).getBoolean(PREF_AFTER_GEAR_VALUE, false);
    }

    public static void setRefUrl(Context context, @Nullable String url) {
        getPreferences(context).edit().putString(PREF_REF_URL_KEY, url).apply();
    }

    /**
     * Writes one flag per GameInfo value through a single editor. The single apply means all the
     * per-game flags change in one write.
     */
    public static void setAllNewsEnabled(Context context, boolean value) {
        SharedPreferences pref = getPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        for (GameInfo gameInfo : GameInfo.values()) {
            editor.putBoolean(PREF_ALL_NEWS_KEY + gameInfo.getParameterNameKt(), value);
        }
        editor.apply();
    }

    /**
     * Logs every read. Callers that increment through incrementAppRunCount therefore log both the
     * old and the new count.
     */
    public static int getAppRunCount(Context context) {
        int count = getPreferences(context).getInt(PREF_APP_RUN_COUNT_VALUE, 0);
        Logger.logDebug("SharedPreferencesHandler", "App launched: " + count);
        return count;
    }

    public static boolean isBeforeGear(Context context) {
        return getPreferences(context).getBoolean(PREF_BEFORE_GEAR_VALUE, false);
    }

    /**
     * Key is PREF_NEWS followed by the game's parameter name. isNewsEnabled must build the same
     * string to read this flag back.
     */
    public static void setNewsEnabled(Context context, GameInfo gameInfo, boolean value) {
        String lowerCase = gameInfo.getParameterNameKt();
        getPreferences(context).edit().putBoolean(PREF_NEWS + lowerCase, value).apply();
    }

    /**
     * Defaults to false when the flag was never set.
     */
    public static boolean isFistVote(Context context) {
        return getPreferences(context).getBoolean(PREF_FIRST_VOTE_VALUE, false);
    }

    /**
     * Builds on getHighlightsAmount, so an absent value counts as 0 and the first call stores 1.
     */
    public static void incrementHighlightsAmount(Context context) {
        int count = getHighlightsAmount(context);
        getPreferences(context).edit().putInt(PREF_HIGHLIGHTS_AMOUNT_VALUE, ++count).apply();
    }

    @Nullable
    public static String getOverrideCountry(Context context) {
        // Returns null when the key is absent.
        return getPreferences(context).getString("override_country", null);
    }

    public static boolean isBrokenGear(Context context) {
        return getPreferences(context).getBoolean(PREF_BROKEN_GEAR_VALUE, false);
    }

    /**
     * Games whose flag was never written read as disabled.
     */
    public static boolean isNewsEnabled(Context context, GameInfo gameInfo) {
        String lowerCase = gameInfo.getParameterNameKt();
        return getPreferences(context).getBoolean(PREF_NEWS + lowerCase, false);
    }

    @Nullable
    public static String getLanguage(Context context) {
        return getPreferences(context).getString(PREF_LANGUAGE_VALUE, null);
    }

    public static int getHighlightsAmount(Context context) {
        return getPreferences(context).getInt(PREF_HIGHLIGHTS_AMOUNT_VALUE, 0);
    }

    /**
     * A null value removes the stored campaign parameters.
     */
    public static void setCampaignParameters(Context context, @Nullable String value) {
        getPreferences(context).edit().putString(PREF_CAMPAIGN_PARAMETERS_VALUE, value).apply();
    }

    public static void setTimezone(Context context, String timezone) {
        getPreferences(context).edit().putString(PREF_TIMEZONE_VALUE, timezone).apply();
    }

    /**
     * Each id has its own key, so id 3 reads
     * "com.obsalor.android.shared.preferences.strafescore.lootbox.gear.3". Unknown ids read as
     * false.
     */
    public static boolean isLootboxGear(Context context, int id) {
        SharedPreferences pref = getPreferences(context);
        return pref.getBoolean(PREF_LOOTBOX_GEAR_VALUE + "." + id, false);
    }

    public static void setPlayServicesMsgShown(Context context, boolean value) {
        getPreferences(context).edit().putBoolean(PREF_PLAY_SERVICES_MSG_KEY, value).apply();
    }

    public static boolean isFirstMatchShown(Context context) {
        return getPreferences(context).getBoolean(PREF_FIRST_MATCH_SHOWN_VALUE, false);
    }

    public static void setRussianNewsEnabled(Context context, boolean value) {
        getPreferences(context).edit().putBoolean(PREF_RUSSIAN_NEWS_ENABLED_KEY, value).apply();
    }

    public static void setMatchCommentsIntro(Context context, boolean video) {
        getPreferences(context).edit().putBoolean(PREF_MATCH_COMMENTS_INTRO_VALUE, video).apply();
    }

    /**
     * Reads a fixed literal key and defaults to false.
     */
    public static boolean isVideoMutedByDefault(Context context) {
        return getPreferences(context).getBoolean("com.obsalor.android.shared.preferences.video.muted.default", false);
    }

    public static void setBrokenGear(Context context, boolean gear) {
        getPreferences(context).edit().putBoolean(PREF_BROKEN_GEAR_VALUE, gear).apply();
    }

    public static boolean isBrFeedForced(Context context) {
        return getPreferences(context).getBoolean("br_feed_forced", false);
    }

    /**
     * Same per-id key scheme as isLootboxGear, with the consumable prefix; unknown ids read as
     * false.
     */
    public static boolean isLootboxConsumable(Context context, int id) {
        SharedPreferences pref = getPreferences(context);
        return pref.getBoolean(PREF_LOOTBOX_CONSUMABLE_VALUE + "." + id, false);
    }

    /**
     * One flag per PSA, keyed by its id; for example, id 7 gives the key "psa_7". isPsaShown reads
     * the same key.
     */
    public static void setPsaShown(Context context, PSA psa, boolean value) {
        getPreferences(context).edit().putBoolean("psa_" + psa.id, value).apply();
    }

    /**
     * Reads the current count through getAppRunCount, adds one and stores it, so a fresh install
     * goes from 0 to 1.
     */
    public static void incrementAppRunCount(Context context) {
        int count = getAppRunCount(context) + 1;
        Logger.logDebug("SharedPreferencesHandler", "New app run count: " + count);
        getPreferences(context).edit().putInt(PREF_APP_RUN_COUNT_VALUE, count).apply();
    }

    public static boolean isLootboxCoin(Context context, int id) {
        SharedPreferences pref = getPreferences(context);
        return pref.getBoolean(PREF_LOOTBOX_COIN_VALUE + "." + id, false);
    }

    public static void setFirstVote(Context context, boolean gear) {
        getPreferences(context).edit().putBoolean(PREF_FIRST_VOTE_VALUE, gear).apply();
    }

    public static void setSportSuggestion(Context context, int value) {
        getPreferences(context).edit().putInt(PREF_SPORT_SUGGESTION_VALUE, value).apply();
    }


    /**
     * Treats sound as on in two cases: when there is no current user, and when the user has no
     * sound setting.
     */
    public static boolean isSoundEnabled(Context context) {
        CurrentUser currentUser = CurrentUser.getInstance(context);
        if (currentUser == null) {
            return true;
        } else {
            Setting setting = currentUser.findSetting(Setting.SOUND.key);
            // A present setting decides the result; a missing one falls back to true.
            return setting != null ? setting.value : true;
        }
    }

    /**
     * Set semantics make adding an id that is already dismissed a no-op in content, though the set
     * is still written back.
     */
    public static void addDismissedAnnouncement(Context context, String id) {
        // Copy, as the set returned by SharedPreferences must not be modified
        Set<String> dismissedAnnouncements = new HashSet<>(getDismissedAnnouncements(context));
        dismissedAnnouncements.add(id);
        getPreferences(context).edit().putStringSet(PREF_DISMISSED_ANNOUNCEMENTS_KEY, dismissedAnnouncements).apply();
    }

    /**
     * Returns an empty set when nothing has been stored.
     */
    public static Set<String> getDismissedAnnouncements(Context context) {
        return getPreferences(context).getStringSet(PREF_DISMISSED_ANNOUNCEMENTS_KEY, new HashSet<>());
    }


    /**
     * Adds both ids to the seasons already stored instead of replacing them. For example, a stored
     * {"10"} followed by a call with (10, 11) gives {"10", "11"}.
     */
    public static void setNewsSeasons(Context context, long seasonId1, long seasonId2) {
        SharedPreferences pref = getPreferences(context);
        Set<String> seasons = new LinkedHashSet<>(pref.getStringSet(PREF_NEWS_SEASON_KEY, new HashSet<>()));
        SharedPreferences.Editor edit;
        // -1337 for either id clears the stored seasons
        if (seasonId1 != -1337L && seasonId2 != -1337L) {
            // Concatenation with "" stores each id as its decimal string.
            seasons.add(seasonId1 + "");
            seasons.add(seasonId2 + "");
            edit = pref.edit().putStringSet(PREF_NEWS_SEASON_KEY, seasons);
        } else {
            // Putting a null set removes the key, so a later read falls back to its default.
            edit = pref.edit().putStringSet(PREF_NEWS_SEASON_KEY, null);
        }
        edit.apply();
    }

    /**
     * List.remove(Object) drops only the first matching entry. Text that is not in the history
     * leaves the list unchanged, but it is still written back.
     */
    public static void removeSearchHistory(Context context, String text) {
        List<String> oldSearches = getSearchHistory(context);
        oldSearches.remove(text);
        JSONArray jsArray = new JSONArray(oldSearches);
        getPreferences(context).edit().putString(PREF_SEARCH_HISTORY_VALUE, jsArray.toString()).apply();
    }

    public static void setAfterGear(Context context, boolean gear) {
        getPreferences(context).edit().putBoolean(PREF_AFTER_GEAR_VALUE, gear).apply();
    }

    /**
     * Serialises the update with Gson configured with the ISO date-time pattern; popTempUpdate
     * must build Gson the same way to parse it. A null update removes the stored string.
     */
    public static void setTempUpdate(Context context, @Nullable Update tempUpdate) {
        Gson gson = CustomGsonBuilder.createBuilder(TimeUtils.isoDateTimePattern).create();
        String updateString = tempUpdate != null ? gson.toJson(tempUpdate) : null;
        getPreferences(context).edit().putString(PREF_TEMP_UPDATE, updateString).apply();
    }

    /**
     * The key is prefix + gear name + suffix, so "gear-2" reads
     * "com.obsalor.android.shared.preferences.gear.gear-2.amount". An absent key reads as 0.
     */
    public static int getGearAmount(Context context, String gear) {
        return getPreferences(context).getInt(PREF_GEARS + gear + PREF_GEARS_AMOUNT, 0);
    }

    public static boolean isRusFeedForced(Context context) {
        return getPreferences(context).getBoolean("rus_feed_forced", false);
    }

    public static void setRusFeedForced(Context context, boolean value) {
        getPreferences(context).edit().putBoolean("rus_feed_forced", value).apply();
    }

    public static int getGear2Amount(Context context) {
        return getGearAmount(context, PREF_GEAR_2_KEY);
    }

    public static void setAppsflyerSourceId(Context context, String sourceId) {
        getPreferences(context).edit().putString(PREF_APPSFLYER_SOURCE_ID_KEY, sourceId).apply();
    }

    /**
     * Delegates to setRussianNewsEnabled, so both methods write the same key.
     */
    public static void setRussianFeedNews(Context context, boolean value) {
        setRussianNewsEnabled(context, value);
    }

    /**
     * Written synchronously with commit. getTheme falls back to PREF_APP_THEME when the key is
     * absent.
     */
    public static void setTheme(Context context, @Nullable String value) {
        getPreferences(context).edit().putString(PREF_THEME_VALUE, value).commit();
    }

    /**
     * Despite its name, this increments: it adds one to the stored wear run count each call,
     * starting from 0.
     */
    public static void setWearRunCount(Context context) {
        int count = getWearRunCount(context) + 1;
        Logger.logDebug("SharedPreferencesHandler", "New wear run count: " + count);
        getPreferences(context).edit().putInt(PREF_WEAR_RUN_COUNT_VALUE, count).apply();
    }

    public static int getWearRunCount(Context context) {
        int count = getPreferences(context).getInt(PREF_WEAR_RUN_COUNT_VALUE, 0);
        Logger.logDebug("SharedPreferencesHandler", "Wear launched: " + count);
        return count;
    }

    /**
     * Writes the per-id coin flag that isLootboxCoin reads.
     */
    public static void setLootboxCoin(Context context, int id, boolean gear) {
        getPreferences(context).edit().putBoolean(PREF_LOOTBOX_COIN_VALUE + "." + id, gear).apply();
    }

    /**
     * Read-once: returns the stored update and clears it, so a second call returns null.
     */
    @Nullable
    public static Update popTempUpdate(Context context) {
        String updateString = getPreferences(context).getString(PREF_TEMP_UPDATE, null);
        if (updateString != null) {
            try {
                Gson gson = CustomGsonBuilder.createBuilder(TimeUtils.isoDateTimePattern).create();
                Update update = gson.fromJson(updateString, Update.class);
                if (update != null) {
                    // Clears the stored update before returning it. Without this, the same update
                    // would be returned again on the next call.
                    setTempUpdate(context, null);
                    return update;
                }
            } catch (Exception e) {
                // When the stored string fails to parse, it stays in place and the method returns
                // null.
                e.printStackTrace();
            }
        }

        return null;
    }

    public static void setLootboxConsumable(Context context, int id, boolean gear) {
        getPreferences(context).edit().putBoolean(PREF_LOOTBOX_CONSUMABLE_VALUE + "." + id, gear).apply();
    }

    /**
     * Sets the flag to true only. resetAll does not clear it.
     */
    public static void setGearsGoldFirstVote(Context context) {
        getPreferences(context).edit().putBoolean(PREF_GOLD_GEARS_FIRST_VOTE_VALUE, true).apply();
    }

    public static void setBeforeGear(Context context, boolean gear) {
        getPreferences(context).edit().putBoolean(PREF_BEFORE_GEAR_VALUE, gear).apply();
    }

    /**
     * Empty text is ignored. Text already present keeps its old position and is not moved or
     * duplicated; new text goes at the end, so ["a", "b"] plus "a" stays ["a", "b"].
     */
    public static void addSearchHistory(Context context, String text) {
        if (text.isEmpty()) {
            return;
        }

        List<String> oldSearches = getSearchHistory(context);
        if (!oldSearches.contains(text)) {
            oldSearches.add(text);
        }

        JSONArray jsArray = new JSONArray(oldSearches);
        getPreferences(context).edit().putString(PREF_SEARCH_HISTORY_VALUE, jsArray.toString()).apply();
    }

    @NotNull
    public static List<String> getSearchHistory(Context context) {
        // The "[]" default makes an empty store parse to an empty list.
        String strSearches = getPreferences(context).getString(PREF_SEARCH_HISTORY_VALUE, "[]");
        if (strSearches != null) {
            try {
                // A new mutable list is returned on every call, which is why addSearchHistory and
                // removeSearchHistory can change it directly.
                List<String> list = new ArrayList<>();
                JSONArray jsArray = new JSONArray(strSearches);
                for (int i = 0; i < jsArray.length(); ++i) {
                    list.add(jsArray.optString(i));
                }
                return list;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return new ArrayList<>();
    }

    /**
     * Every accessor in the class goes through this one named file opened in MODE_PRIVATE. Android
     * hands back the same SharedPreferences instance for the same name.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.obsalor.android.shared.preferences", Context.MODE_PRIVATE);
    }

    /**
     * Sets the flag to true only. resetTooltips is the way back to false for its listed ids.
     */
    public static void setTooltipMatchShown(Context context, int id) {
        getPreferences(context).edit().putBoolean(PREF_TOOLTIP_MATCH_VALUE + "." + id, true).apply();
    }

    public static int getSportSuggestion(Context context) {
        return getPreferences(context).getInt(PREF_SPORT_SUGGESTION_VALUE, 0);
    }

    /**
     * Uses the same per-id key as setTooltipMatchShown; ids never shown read as false.
     */
    public static boolean isTooltipMatchShown(Context context, int id) {
        return getPreferences(context).getBoolean(PREF_TOOLTIP_MATCH_VALUE + "." + id, false);
    }

    public static void setAppsflyerCampaign(Context context, String campaign) {
        getPreferences(context).edit().putString(PREF_APPSFLYER_CAMPAIGN, campaign).apply();
    }

    public static boolean isCommentsIntroShown(Context context) {
        return getPreferences(context).getBoolean(PREF_MATCH_COMMENTS_INTRO_VALUE, false);
    }

    public static int getGear1Amount(Context context) {
        return getGearAmount(context, "gear-1");
    }

    public static void setBrFeedForced(Context context, boolean value) {
        getPreferences(context).edit().putBoolean("br_feed_forced", value).apply();
    }

    /**
     * Returns null when no campaign has been stored.
     */
    public static String getAppsflyerCampaign(Context context) {
        return getPreferences(context).getString(PREF_APPSFLYER_CAMPAIGN, null);
    }

    public static String getAppsflyerSourceId(Context context) {
        return getPreferences(context).getString(PREF_APPSFLYER_SOURCE_ID_KEY, null);
    }

    public static boolean isFirst(Context context) {
        return getPreferences(context).getBoolean(PREF_FIRST_VALUE, false);
    }

    /**
     * Returns PREF_APP_THEME when no theme has been stored.
     */
    public static String getTheme(Context context) {
        return getPreferences(context).getString(PREF_THEME_VALUE, PREF_APP_THEME);
    }

    public static boolean isPsaShown(Context context, PSA psa) {
        return getPreferences(context).getBoolean("psa_" + psa.id, false);
    }

    /**
     * Clears a fixed list of tooltip ids through a single editor and apply. Flags for ids outside
     * this list keep their values.
     */
    public static void resetTooltips(Context context) {
         SharedPreferences.Editor edit = getPreferences(context).edit();
         edit.putBoolean(PREF_TOOLTIP_MATCH_VALUE + ".1", false);
         edit.putBoolean(PREF_TOOLTIP_MATCH_VALUE + ".11", false);
         edit.putBoolean(PREF_TOOLTIP_MATCH_VALUE + ".12", false);
         edit.putBoolean(PREF_TOOLTIP_MATCH_VALUE + ".13", false);
         edit.putBoolean(PREF_TOOLTIP_MATCH_VALUE + ".2502", false);
         edit.putBoolean(PREF_TOOLTIP_MATCH_VALUE + ".2500", false);
         edit.putBoolean(PREF_TOOLTIP_MATCH_VALUE + ".2501", false);
         edit.putBoolean(PREF_TOOLTIP_MATCH_VALUE + ".1", false);
         edit.putBoolean(PREF_TOOLTIP_MATCH_VALUE + ".2", false);
         edit.apply();
    }

    public static void resetNews(Context context) {
        setAllNewsEnabled(context, false);
    }

    /**
     * Each setter called here opens and writes its own edit, so the reset happens as a series of
     * separate writes rather than one. setLanguage and setCountry inside it also commit
     * synchronously. Run counts, search history, gear amounts, theme, push data and dismissed
     * announcements are left unchanged.
     */
    public static void resetAll(Context context) {
        resetTooltips(context);
        resetNews(context);
        setPlayServicesMsgShown(context, false);
        setRussianFeedNews(context, false);
        // Passing -1337 for the ids removes the stored news seasons.
        setNewsSeasons(context, -1337L, -1337L);
        setLanguage(context, null);
        setCountry(context,null);
        // Only the listed lootbox ids are reset: coin and consumable id 1, and gear ids 1 to 6.
        setLootboxCoin(context, 1, false);
        setLootboxConsumable(context, 1, false);
        setLootboxGear(context, 1, false);
        setLootboxGear(context, 2, false);
        setLootboxGear(context, 3, false);
        setLootboxGear(context, 4, false);
        setLootboxGear(context, 5, false);
        setLootboxGear(context, 6, false);
        setFirstVote(context, false);
        setBeforeGear(context, false);
        setAfterGear(context, false);
        setBrokenGear(context, false);
        setFirstMatchShown(context, false);
       }

    /**
     * Writes the per-id flag that isLootboxGear reads; resetAll clears ids 1 to 6 through it.
     */
    public static void setLootboxGear(Context context, int id, boolean gear) {
        getPreferences(context).edit().putBoolean(PREF_LOOTBOX_GEAR_VALUE + "." + id, gear).apply();
    }


}
