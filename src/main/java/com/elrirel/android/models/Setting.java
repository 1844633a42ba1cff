/*
 * Holds the user's boolean preferences as key/value pairs, plus the catalogue of known keys and
 * their default values. getDefaultSettings builds the per-game defaults and then the fixed
 * constants. addMissingSettings merges those defaults into a stored list without overwriting
 * values already there. The game helpers read the current user's list through CurrentUser, while
 * createWithData and toJSON turn one pair into and out of a JSON object with "key" and "value".
 * getTitle and getSubTitle match a key against the constants' keys to pick a display string
 * resource, and return null for keys they don't know.
 */
package com.elrirel.android.models;

import account.CurrentUser;

import android.content.Context;

import app.util.Logger;

import com.elrirel.android.R;
import com.elrirel.android.enums.GameInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Setting {
    private static final String TAG = "Setting";

    /**
     * Each constant pairs a key with its default value. They are public, static and not final.
     * getDefaultSettings hands out these same objects, so setting value on an entry of a default
     * list changes the constant for every later caller. getTitle and the other lookups compare
     * against whatever key each constant holds at call time.
     */
    public static Setting MATCH_PRE_START = new Setting("push.match.starts", true);
    public static Setting MATCH_START = new Setting("push.match.live", true);
    public static Setting MATCH_UPDATE = new Setting("push.match.updated.score", false);
    public static Setting MATCH_END = new Setting("push.match.ends", true);
    public static Setting MATCH_HIGHLIGHTS = new Setting("push.match.new-highlight", true);
    public static Setting MATCH_STAFF_PICKED = new Setting("push.match.staff-pick.starts", true);
    public static Setting MATCH_TODAY = new Setting("push.user.daily-schedule", true);

    public static Setting MATCH_CANCELLED = new Setting("push.match.cancelled", true);

    public static Setting TOURNAMENT_STARTS = new Setting("push.tournament.starts", true);
    public static Setting SUBTOURNAMENT_STARTS = new Setting("push.stournament.starts", true);

    public static Setting NEWS = new Setting("push.news.new", true);

    public static Setting AM_PM = new Setting("general.am-pm", false);
    public static Setting SHOW_RESULTS = new Setting("general.show-results", true);
    public static Setting SOUND = new Setting("general.push.sound", true);

    public static Setting FEED_EN = new Setting("feed.language.english", true);
    public static Setting FEED_RU = new Setting("feed.language.russian", false);
    public static Setting FEED_BR = new Setting("feed.language.brazilian", false);
    public static Setting FEED_FR = new Setting("feed.language.french", false);
    public static Setting FEED_TR = new Setting("feed.language.turkish", false);

    public static Setting FRIEND_REQUESTS = new Setting("push.user.friends.requests", true);

    public static Setting STRAFE_SCORE_NEW_QUESTS = new Setting("push.quest.new", true);
    public static Setting STRAFE_SCORE_CHALLENGE_UPDATES = new Setting("push.challenge.update", true);
    public static Setting STRAFE_SCORE_REWARD_UPDATES = new Setting("push.quest.completed", true);

    public static Setting COMMENTS_COINS_GIFTED = new Setting("push.match.comment.gifts", true);
    public static Setting COMMENTS_LIKE_RECEIVED = new Setting("push.match.comment.likes", true);
    public static Setting COMMENTS_REPLY_RECEIVED = new Setting("push.match.comment.replies", true);
    public static Setting COMMENTS_TAGGED = new Setting("push.match.comment.tagged", true);

    /**
     * Names the preference; isGame treats keys that start with "game." as per-game toggles.
     */
    public String key;
    public boolean value;

    public Setting(String key, boolean value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Leaves key null and value false; createWithData fills in both.
     */
    public Setting() {
    }

    public static void init() {
    }

    /**
     * Builds a new list on each call: one entry per GameInfo value in enum order, then the
     * constants in the order below. The list itself is new, but the constant entries are the
     * shared static objects, not copies.
     */
    public static List<Setting> getDefaultSettings() {
        List<Setting> settings = new ArrayList<>();

        for (GameInfo gameInfo : GameInfo.values()) {
            settings.add(gameInfo.getDefaultSettingKt());
        }

        settings.add(MATCH_PRE_START);
        settings.add(MATCH_START);
        settings.add(MATCH_UPDATE);
        settings.add(MATCH_END);
        settings.add(MATCH_HIGHLIGHTS);

        settings.add(TOURNAMENT_STARTS);
        settings.add(SUBTOURNAMENT_STARTS);

        settings.add(MATCH_STAFF_PICKED);
        settings.add(NEWS);
        settings.add(MATCH_TODAY);
        settings.add(MATCH_CANCELLED);

        settings.add(AM_PM);
        settings.add(SHOW_RESULTS);
        settings.add(SOUND);

        settings.add(FEED_EN);
        settings.add(FEED_RU);
        settings.add(FEED_BR);
        settings.add(FEED_FR);
        settings.add(FEED_TR);

        settings.add(FRIEND_REQUESTS);

        settings.add(STRAFE_SCORE_NEW_QUESTS);
        settings.add(STRAFE_SCORE_CHALLENGE_UPDATES);
        settings.add(STRAFE_SCORE_REWARD_UPDATES);

        settings.add(COMMENTS_COINS_GIFTED);
        settings.add(COMMENTS_LIKE_RECEIVED);
        settings.add(COMMENTS_REPLY_RECEIVED);
        settings.add(COMMENTS_TAGGED);

        return settings;
    }

    /**
     * Merges defaults into a stored list in place and returns that same list, so the caller's list
     * must accept add. For each default key it scans oldSettings and appends the default only when
     * no non-null entry has an equal key. Existing entries keep their values and order, null
     * entries are skipped, and duplicates are left alone. A null list returns null. Example: a
     * stored list holding only general.am-pm=true keeps that entry, and every other default is
     * appended after it without a second am-pm.
     */
    public static List<Setting> addMissingSettings(List<Setting> oldSettings) {
        if (oldSettings != null) {
            List<Setting> defaultSettings = getDefaultSettings();
            for (Setting defaultSetting : defaultSettings) {
                int index = -1;
                for (int i = 0; i < oldSettings.size(); i++) {
                    Setting setting = oldSettings.get(i);
                    if (setting != null && setting.key.equals(defaultSetting.key)) {
                        index = i;
                        break;
                    }
                }
                if (index == -1) {
                    oldSettings.add(defaultSetting);
                }
            }
        }
        return oldSettings;
    }

    /**
     * Returns the keys of the current user's settings that start with "game." and are on, in the
     * user's list order; the result is empty when none are on.
     */
    public static List<String> getEnabledGames(Context context) {
        List<Setting> settings = CurrentUser.getInstance(context).getSettings();
        List<String> enabledGames = new ArrayList<>();
        for (Setting setting : settings) {
            if (setting.isGame() && setting.value) {
                enabledGames.add(setting.key);
            }
        }
        return enabledGames;
    }

    /**
     * Counts the user's settings that are off and whose key GameInfo.getByKey recognises. It uses
     * that lookup rather than the "game." prefix that getEnabledGames checks, so the two methods
     * can disagree on a key that passes one test but not the other.
     */
    public static int getExcludedGames(Context context) {
        int excludedGames = 0;
        List<Setting> settings = CurrentUser.getInstance(context).getSettings();
        for (Setting setting : settings) {
            if (GameInfo.Companion.getByKey(setting.key) != null && !setting.value) {
                excludedGames++;
            }
        }
        return excludedGames;
    }

    /**
     * Counts the GameInfo values for which getSettingKt returns null; the result ranges from zero
     * to the number of GameInfo values.
     */
    public static int getEventualNotEnabledGames(Context context) {
        int notEnabledGames = 0;
        for (GameInfo gameInfo : GameInfo.values()) {
            if (gameInfo.getSettingKt(context) == null) {
                notEnabledGames++;
            }
        }
        return notEnabledGames;
    }

    /**
     * Only a prefix test on key; it doesn't check that the key matches a GameInfo entry.
     */
    public boolean isGame() {
        return key.startsWith("game.");
    }

    /**
     * Accepts either the pair itself or a wrapper whose "data" object holds it, and unwraps the
     * wrapper first. A missing "value" reads as false and a missing "key" as an empty string, so
     * any non-null JSON yields a Setting and only null JSON gives null. Example:
     * {"data":{"key":"general.am-pm","value":true}} and {"key":"general.am-pm","value":true} give
     * the same Setting.
     */
    public static Setting createWithData(JSONObject json) {
        Setting setting = null;
        if (json != null) {
            if (json.optJSONObject("data") != null) {
                json = json.optJSONObject("data");
            }
            setting = new Setting();
            setting.value = json.optBoolean("value");
            setting.key = json.optString("key");
        }
        return setting;
    }

    /**
     * Writes the two fields createWithData reads; if put throws, it logs the exception and returns
     * null.
     */
    public JSONObject toJSON() {
        try {
            JSONObject json = new JSONObject();
            json.put("key", key);
            json.put("value", value);

            return json;
        } catch (Exception e) {
            Logger.logException(e);
        }

        return null;
    }

    /**
     * True only for the five FEED_ keys; a null key gives false.
     */
    public boolean isFeedLanguageSetting() {
        if (key != null) {
            boolean isEnglishFeed = key.equals(FEED_EN.key);
            boolean isRussianFeed = key.equals(FEED_RU.key);
            boolean isPortugeseFeed = key.equals(FEED_BR.key);
            boolean isFrenchFeed = key.equals(FEED_FR.key);
            boolean isTurkisFeed = key.equals(FEED_TR.key);

            return isEnglishFeed || isRussianFeed || isPortugeseFeed || isTurkisFeed || isFrenchFeed;
        }
        return false;
    }

    /**
     * Maps a key to its display string by comparing it with each constant's key in turn. Keys with
     * no branch here return null, as does a null key. These include SUBTOURNAMENT_STARTS, AM_PM,
     * SHOW_RESULTS and every game key. Callers must therefore handle null, and a new constant gets
     * no title until a branch is added.
     */
    public String getTitle(Context context) {
        if (key != null) {
            if (key.equals(FEED_EN.key)) {
                return context.getString(R.string.settings_feed_languages_en);
            } else if (key.equals(FEED_BR.key)) {
                return context.getString(R.string.settings_feed_languages_br);
            } else if (key.equals(FEED_RU.key)) {
                return context.getString(R.string.settings_feed_languages_ru);
            } else if (key.equals(FEED_FR.key)) {
                return context.getString(R.string.settings_feed_languages_fr);
            } else if (key.equals(FEED_TR.key)) {
                return context.getString(R.string.settings_feed_languages_tr);
            } else if (key.equals(MATCH_END.key)) {
                return context.getString(R.string.settings_notifications_match_end);
            } else if (key.equals(MATCH_START.key)) {
                return context.getString(R.string.settings_notifications_match_start);
            } else if (key.equals(MATCH_CANCELLED.key)) {
                return context.getString(R.string.settings_notifications_match_cancelled);
            } else if (key.equals(MATCH_PRE_START.key)) {
                return context.getString(R.string.settings_notifications_match_pre_start);
            } else if (key.equals(MATCH_HIGHLIGHTS.key)) {
                return context.getString(R.string.settings_notifications_match_highlights);
            } else if (key.equals(MATCH_TODAY.key)) {
                return context.getString(R.string.settings_notifications_match_today_matches);
            } else if (key.equals(MATCH_STAFF_PICKED.key)) {
                return context.getString(R.string.settings_notifications_match_staff_picked);
            } else if (key.equals(MATCH_UPDATE.key)) {
                return context.getString(R.string.settings_notifications_match_score);
            } else if (key.equals(TOURNAMENT_STARTS.key)) {
                return context.getString(R.string.settings_notifications_tournaments_start);
            } else if (key.equals(SOUND.key)) {
                return context.getString(R.string.settings_notifications_general_sound);
            } else if (key.equals(NEWS.key)) {
                return context.getString(R.string.settings_notifications_esports_news);
            } else if (key.equals(FRIEND_REQUESTS.key)) {
                return context.getString(R.string.settings_notifications_friend_requests);
            } else if (key.equals(STRAFE_SCORE_NEW_QUESTS.key)) {
                return context.getString(R.string.settings_notifications_strafe_score_new_quests);
            } else if (key.equals(STRAFE_SCORE_CHALLENGE_UPDATES.key)) {
                return context.getString(R.string.settings_notifications_strafe_score_challenge_update);
            } else if (key.equals(STRAFE_SCORE_REWARD_UPDATES.key)) {
                return context.getString(R.string.settings_notifications_strafe_score_reward);
            } else if (key.equals(COMMENTS_COINS_GIFTED.key)) {
                return context.getString(R.string.comments_settings_notifications_social_coins);
            } else if (key.equals(COMMENTS_LIKE_RECEIVED.key)) {
                return context.getString(R.string.comments_settings_notifications_social_likes);
            } else if (key.equals(COMMENTS_REPLY_RECEIVED.key)) {
                return context.getString(R.string.comments_settings_notifications_social_replies);
            } else if (key.equals(COMMENTS_TAGGED.key)) {
                return context.getString(R.string.comments_settings_notifications_social_mentions);
            }
        }
        return null;
    }

    /**
     * Only the five feed-language keys have a subtitle, which names their sources; any other key,
     * and a null key, returns null.
     */
    public String getSubTitle(Context context) {
        if (key != null) {
            if (key.equals(FEED_EN.key)) {
                return context.getString(R.string.settings_feed_languages_en_sources);
            } else if (key.equals(FEED_BR.key)) {
                return context.getString(R.string.settings_feed_languages_br_sources);
            } else if (key.equals(FEED_RU.key)) {
                return context.getString(R.string.settings_feed_languages_ru_sources);
            } else if (key.equals(FEED_FR.key)) {
                return context.getString(R.string.settings_feed_languages_fr_sources);
            } else if (key.equals(FEED_TR.key)) {
                return context.getString(R.string.settings_feed_languages_tr_sources);
            }
        }
        return null;
    }
}
