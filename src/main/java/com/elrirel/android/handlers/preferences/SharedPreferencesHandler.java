/*
 * Wraps one private SharedPreferences file in static getters and setters, so callers can store
 * launch counters, locale, attribution and analytics ids, shown-message flags and small sets of
 * shown ids without using the editor API. Most accessors open the file through getPrefs and read
 * with a fixed default (null, false or 0) when a key is missing. Writes use either commit, which
 * is synchronous, or apply, which writes to disk in the background. Set-valued entries are copied
 * before they are changed. The sound preference goes through the current user's settings instead
 * of this file.
 */
package com.elrirel.android.handlers.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.collection.ArraySet;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.models.PSA;
import com.elrirel.android.models.Setting;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.UUIDHelper;

import java.util.HashSet;
import java.util.Set;

public class SharedPreferencesHandler extends Preferences {
    private static String TAG = "SharedPreferencesHandler";

    /**
     * Opens the file in MODE_PRIVATE. Context.getSharedPreferences hands back the same instance
     * for the same name within a process, so calling this in every accessor shares one store.
     */
    public static SharedPreferences getPrefs(final Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Writes the same "news_russian" key that getShownRussianNews reads; setShownRussianNews only
     * forwards here.
     */
    public static void setShownRussianLanguageAddedNews(final Context context, boolean shown) {
        getPrefs(context).edit().putBoolean("news_russian", shown).apply();
    }
    
    /**
     * Reads the stored count (0 if absent), adds one and commits synchronously. For example, a
     * stored 4 becomes 5, and a fresh install goes from 0 to 1.
     */
    public static void incrementWearRunCount(final Context context) {
        int wearRunCount = getWearRunCount(context);
        wearRunCount++;

        Log.d(TAG, "New wear run count: " + wearRunCount);

        SharedPreferences shared = getPrefs(context);
        shared.edit().putInt(SHARED_PREFERENCES_WEAR_RUN_COUNT, wearRunCount).commit();
    }

    /**
     * Returns 0 when the key has never been written, and logs the value on every read.
     */
    public static int getWearRunCount(final Context context) {
        final SharedPreferences shared = getPrefs(context);
        int wearRuns = shared.getInt(SHARED_PREFERENCES_WEAR_RUN_COUNT, 0);

        Log.d(TAG, "Wear launched: " + wearRuns);

        return wearRuns;
    }

    /**
     * Same read-add-commit pattern as the wear counter, but on the app run count key; the first
     * call stores 1.
     */
    public static void incrementAppRunCount(final Context context) {
        int appRunCount = getAppRunCount(context);
        appRunCount++;

        Log.d(TAG, "New app run count: " + appRunCount);

        SharedPreferences shared = getPrefs(context);
        shared.edit().putInt(SHARED_PREFERENCES_APP_RUN_COUNT, appRunCount).commit();
    }

    public static int getAppRunCount(final Context context) {
        final SharedPreferences shared = getPrefs(context);
        int appRuns = shared.getInt(SHARED_PREFERENCES_APP_RUN_COUNT, 0);

        Log.d(TAG, "App launched: " + appRuns);

        return appRuns;
    }

    /**
     * Returns null until setCampaignParams has stored a value.
     */
    public static String getCampaignParams(final Context context) {
        final SharedPreferences shared = getPrefs(context);
        String campaign = shared.getString(SHARED_PREFERENCES_CAMPAIGN_PARAMS, null);

        return campaign;
    }

    /**
     * Saved with apply, so the disk write happens in the background. A later getCampaignParams in
     * the same process still sees the new value at once, because the in-memory copy is updated
     * immediately.
     */
    public static void setCampaignParams(final Context context, String uri) {
        final SharedPreferences shared = getPrefs(context);
        shared.edit().putString(SHARED_PREFERENCES_CAMPAIGN_PARAMS, uri).apply();
    }

    public static void setLanguage(final Context context, String language) {
        getPrefs(context).edit().putString(SHARED_PREFERENCES_LANGUAGE, language).commit();
    }

    public static void setCountry(final Context context, String country) {
        getPrefs(context).edit().putString(SHARED_PREFERENCES_LANGUAGE_COUNTRY, country).commit();
    }

    public static void setAppsflyerSourceId(final Context context, String sourceId) {
        getPrefs(context).edit().putString("appsflyer_source_id", sourceId).apply();
    }

    public static String getAppsflyerSourceId(final Context context) {
        return getPrefs(context).getString("appsflyer_source_id", null);
    }

    public static void setAppsflyerCampaign(final Context context, String campaign) {
        getPrefs(context).edit().putString("appsflyer_campaign", campaign).apply();
    }

    public static String getAppsflyerCampaign(final Context context) {
        return getPrefs(context).getString("appsflyer_campaign", null);
    }

    /**
     * True only when both attribution values are null. With nothing stored under either key the
     * result is true; a stored campaign alone, say "spring", gives false.
     */
    public static boolean getAppsflyerOrganic(final Context context) {
        return ((getAppsflyerCampaign(context) == null)
                && (getAppsflyerSourceId(context) == null));
    }

    public static void setReferredUrl(final Context context, String ref) {
        getPrefs(context).edit().putString("ref_url", ref).apply();
    }

    public static String getReferredUrl(final Context context) {
        return getPrefs(context).getString("ref_url", null);
    }

    public static String getLanguage(final Context context) {
        return getPrefs(context).getString(SHARED_PREFERENCES_LANGUAGE, null);
    }

    public static String getCountry(final Context context) {
        return getPrefs(context).getString(SHARED_PREFERENCES_LANGUAGE_COUNTRY, null);
    }

    /**
     * Kept under its own key, separate from the country that setCountry stores. Nothing in this
     * class combines the two.
     */
    public static String getCountryOverride(final Context context) {
        return getPrefs(context).getString("override_country", null);
    }

    public static void setCountryOverride(final Context context, String text) {
        getPrefs(context).edit().putString("override_country", text).commit();
    }

    public static void setPushToken(final Context context, String token) {
        getPrefs(context).edit().putString("pushtoken", token).commit();
    }

    public static String getPushToken(final Context context) {
        return getPrefs(context).getString("pushtoken", null);
    }

    public static void setAppVersion(final Context context, String version) {
        getPrefs(context).edit().putString(SHARED_PREFERENCES_VERSION, version).apply();
    }

    public static String getAppVersion(final Context context) {
        return getPrefs(context).getString(SHARED_PREFERENCES_VERSION, null);
    }

    /**
     * Stored as an int, and getPushId defaults to 0, so a read of 0 also covers the case where no
     * id was ever saved.
     */
    public static void setPushId(final Context context, int pushId) {
        getPrefs(context).edit().putInt(SHARED_PREFERENCES_PUSH_ID, pushId).apply();
    }

    public static int getPushId(final Context context) {
        return getPrefs(context).getInt(SHARED_PREFERENCES_PUSH_ID, 0);
    }

    /**
     * Returns the signed-in account id, or for an anonymous user the id produced by UUIDHelper.
     * This method itself writes nothing to preferences.
     */
    public static String getIdentifierForMixpanel(final Context context) {
        String analyticsUUID;
        if (!(StrafeUser.getCurrentUser(context).getIsAnonymous())) {
            //If we have a logged in user we want to use some value to be able to connect
            //the anonymous user and the logged in user, the Strafe ID is a good candidate
            analyticsUUID = StrafeUser.getCurrentUser(context).getId();
            Log.d(TAG, "User id: " + analyticsUUID);
        } else {
            analyticsUUID = UUIDHelper.generateAnalyticsUserID(context);
        }

        return analyticsUUID;
    }

    /**
     * The UUID, its date and the analytics id are three independent string keys, each written with
     * commit. This class never links them, so callers decide how they stay in step.
     */
    public static void setUUIDDate(final Context context, String uuidDate) {
        getPrefs(context).edit().putString("uuiddate", uuidDate).commit();
    }

    public static String getUUIDDate(final Context context) {
        return getPrefs(context).getString("uuiddate", null);
    }

    public static String getUUID(final Context context) {
        return getPrefs(context).getString("uuid", null);
    }

    public static void setUUID(final Context context, String uuid) {
        getPrefs(context).edit().putString("uuid", uuid).commit();
    }

    public static void setAnalyticsUserID(final Context context, String analyticsID) {
        getPrefs(context).edit().putString("analyticsID", analyticsID).commit();
    }

    public static String getAnalyticsUserID(final Context context) {
        return getPrefs(context).getString("analyticsID", null);
    }

    /**
     * Defaults to false, so staging is off until setStagingEnabled(true) is called.
     */
    public static boolean getStagingEnabled(final Context context) {
        return getPrefs(context).getBoolean(SHARED_PREFERENCES_STAGING_ENABLED, false);
    }

    public static void setStagingEnabled(final Context context, boolean enabled) {
        getPrefs(context).edit().putBoolean(SHARED_PREFERENCES_STAGING_ENABLED, enabled).commit();

        // Runs after the synchronous commit, so the new flag is already stored when refreshApi is
        // invoked.
        StrafeApp.refreshApi(context);
    }

    public static void setShownSignInDialog(final Context context, boolean shownAlert) {
        getPrefs(context).edit().putBoolean("shownsigninalert", shownAlert).apply();
    }

    public static boolean getShownSignInDialog(final Context context) {
        return getPrefs(context).getBoolean("shownsigninalert", false);
    }

    /**
     * Uses one key per message, "psa_" plus the id; for example, id 42 uses "psa_42". Flags for
     * different messages therefore never overwrite one another, and reset does not clear them.
     */
    public static void setShownPSAMessage(final Context context, PSA psa, boolean shownAlert) {
        getPrefs(context).edit().putBoolean("psa_" + String.valueOf(psa.id), shownAlert).apply();
    }

    /**
     * Returns false for any message id that was never marked.
     */
    public static boolean getShownPSAMessage(final Context context, PSA psa) {
        return getPrefs(context).getBoolean("psa_" + String.valueOf(psa.id), false);
    }

    public static void setShownPlayServicesMessage(final Context context, boolean shown) {
        getPrefs(context).edit().putBoolean("playservices_msg", shown).apply();
    }

    public static boolean getShownPlayServicesMessage(final Context context) {
        return getPrefs(context).getBoolean("playservices_msg", false);
    }

    public static void setShownOverwatchNews(final Context context, boolean shown) {
        getPrefs(context).edit().putBoolean("news_overwatch", shown).apply();
    }

    public static boolean getShownOverwatchNews(final Context context) {
        return getPrefs(context).getBoolean("news_overwatch", false);
    }

    public static void setShownRocketLeagueNews(final Context context, boolean shown) {
        getPrefs(context).edit().putBoolean("news_rocketleague", shown).apply();
    }

    public static boolean getShownRocketLeagueNews(final Context context) {
        return getPrefs(context).getBoolean("news_rocketleague", false);
    }

    /**
     * The setter and getSetRussianFeedSettingToEnabled share the "rus_feed_forced" key, whose
     * default is false. The Brazilian pair below follows the same pattern with "br_feed_forced".
     */
    public static void setHasSetRussianFeedSettingToEnabled(final Context context, boolean set) {
        getPrefs(context).edit().putBoolean("rus_feed_forced", set).apply();
    }

    public static boolean getSetRussianFeedSettingToEnabled(final Context context) {
        return getPrefs(context).getBoolean("rus_feed_forced", false);
    }

    public static void setHasSetBrazilianFeedSettingToEnabled(final Context context, boolean set) {
        getPrefs(context).edit().putBoolean("br_feed_forced", set).apply();
    }

    public static boolean getSetBrazilianFeedSettingToEnabled(final Context context) {
        return getPrefs(context).getBoolean("br_feed_forced", false);
    }

    /**
     * Adds the id as text to the stored set and commits the whole copy. For example, stored {"3"}
     * plus 7 gives {"3", "7"}; adding 3 again changes nothing because duplicates collapse in a
     * set.
     */
    public static void setShownSeasonOnboarding(final Context context, int newsItemID) {
        SharedPreferences prefs = getPrefs(context);
        // Copy, since the set returned by getStringSet must not be modified
        Set<String> sources = new HashSet<String>(prefs.getStringSet("news_seasons", new ArraySet<String>()));

        // -1337 clears all stored ids
        if (newsItemID != -1337) {
            sources.add(String.valueOf(newsItemID));

            prefs.edit().putStringSet("news_seasons", sources).commit();
        } else {
            // Putting a null set removes the key, so later reads get the empty default and
            // getShownSeasonOnboarding returns false for every id.
            prefs.edit().putStringSet("news_seasons", null).commit();
        }
    }

    /**
     * Compares the id as a string against each stored entry, so 7 matches "7". An absent key
     * yields the empty default and the method returns false.
     */
    public static boolean getShownSeasonOnboarding(final Context context, int newsItemID) {
        SharedPreferences prefs = getPrefs(context);
        Set<String> sources = prefs.getStringSet("news_seasons", new ArraySet<String>());

        if (sources.size() == 0)
            return false;

        for (String source : sources) {
            if (String.valueOf(newsItemID).equals(source)) {
                return true;
            }
        }

        return false;
    }
    
    public static void setShownRussianNews(final Context context, boolean shown) {
        setShownRussianLanguageAddedNews(context, shown);
    }
    
    public static boolean getShownRussianNews(final Context context) {
        return getPrefs(context).getBoolean("news_russian", false);
    }

    /**
     * Stored with apply under "signedinwith"; this class offers no getter for it.
     */
    public static void setSignedInWith(final Context context, String service) {
        getPrefs(context).edit().putString("signedinwith", service).apply();
    }

    /**
     * Reads the sound flag from the current user's settings, not from this file. If there is no
     * user, or the user has no sound setting, it returns true.
     */
    public static boolean getSoundEnabled(final Context context) {
        StrafeUser currentUser = StrafeUser.getCurrentUser(context);
        if (currentUser != null) {
            Setting soundSetting = currentUser.getSettingByKey(Setting.SOUND.key);

            if (soundSetting != null) {
                return soundSetting.value;
            }
        }

        return true;
    }

    /**
     * Only changes a sound setting that already exists. If the user or the setting is missing,
     * nothing is stored and getSoundEnabled keeps returning true.
     */
    public static void setSoundEnabled(final Context context, boolean pref) {
        StrafeUser currentUser = StrafeUser.getCurrentUser(context);
        if (currentUser != null) {
            Setting soundSetting = currentUser.getSettingByKey(Setting.SOUND.key);
            if (soundSetting != null) {
                soundSetting.value = pref;
                currentUser.setSetting(soundSetting, false);
            }
        }
    }

    /**
     * The intro flag and the first-run flag below are separate keys, so setting one never sets the
     * other.
     */
    public static void setOnboardingFinished(final Context context, boolean firstRunDone) {
        getPrefs(context).edit().putBoolean(SHARED_PREFERENCES_INTRO, firstRunDone).commit();
    }

    public static boolean getOnboardingFinished(final Context context) {
        return getPrefs(context).getBoolean(SHARED_PREFERENCES_INTRO, false);
    }

    public static boolean getFirstRunDone(final Context context) {
        return getPrefs(context).getBoolean(SHARED_PREFERENCES_FIRST, false);
    }

    public static void setFirstRunDone(final Context context, boolean firstRunDone) {
        getPrefs(context).edit().putBoolean(SHARED_PREFERENCES_FIRST, firstRunDone).commit();
    }

    /**
     * Reads the current flag through getFavoritesOnly and commits its inverse. The key is built
     * inline in both methods, so the two strings must stay identical.
     */
    public void toggleFavoritesOnly(final Context context) {
        getPrefs(context).edit().putBoolean(SHARED_PREFERENCES + ".favoritesOnly", !getFavoritesOnly(context)).commit();
    }

    public static boolean getFavoritesOnly(final Context context) {
        return getPrefs(context).getBoolean(SHARED_PREFERENCES + ".favoritesOnly", false);
    }

    /**
     * Builds a per-match key; for example, match 12 uses the tooltip prefix plus "12". Returns
     * false until setShownTooltip stores true.
     */
    public static boolean getShownTooltip(final Context context, int matchId) {
        return getPrefs(context).getBoolean(SHARED_PREFERENCES_TOOLTIP_MATCH + matchId, false);
    }

    public static void setShownTooltip(final Context context, int matchId) {
        getPrefs(context).edit().putBoolean(SHARED_PREFERENCES_TOOLTIP_MATCH + matchId, true).apply();
    }

    /**
     * Read-add-commit on the highlights count: a stored 2 becomes 3, and an absent key starts from
     * 0.
     */
    public static void incrementAmountOfHighlightsSeen(final Context context) {
        int count = getAmountOfSeenHighlights(context);
        count++;

        getPrefs(context).edit().putInt(SHARED_PREFERENCES_HIGHLIGHTS_AMOUNT_SEEN, count).commit();
    }

    public static int getAmountOfSeenHighlights(final Context context) {
        return getPrefs(context).getInt(SHARED_PREFERENCES_HIGHLIGHTS_AMOUNT_SEEN, 0);
    }

    /**
     * Scans the stored set for the match id as text, skipping null entries. A match never recorded
     * returns false.
     */
    public static boolean getSeenHighlights(final Context context, long matchId) {
        Set<String> matches = getPrefs(context).getStringSet(SHARED_PREFERENCES_HIGHLIGHTS_SEEN_MATCH, new HashSet<String>());

        if (matches != null) {
            for (String s : matches) {
                if (s != null && s.equals(String.valueOf(matchId))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Copies the set, adds the id and saves with apply. A match id already present leaves the set
     * unchanged.
     */
    public static void setSeenHighlights(final Context context, long matchId) {
        // Copy, since the set returned by getStringSet must not be modified
        Set<String> highlightsSeen = new HashSet<String>(getPrefs(context).getStringSet(SHARED_PREFERENCES_HIGHLIGHTS_SEEN_MATCH, new HashSet<String>()));
        highlightsSeen.add(String.valueOf(matchId));

        getPrefs(context).edit().putStringSet(SHARED_PREFERENCES_HIGHLIGHTS_SEEN_MATCH, highlightsSeen).apply();
    }

    /**
     * Writes false for a fixed list of match ids instead of removing the keys. Tooltip flags
     * stored for any other id keep their values.
     */
    public static void resetTooltipShown(final Context context) {
        SharedPreferences.Editor e = getPrefs(context).edit();
        e.putBoolean(SHARED_PREFERENCES_TOOLTIP_MATCH + 1, false);
        e.putBoolean(SHARED_PREFERENCES_TOOLTIP_MATCH + 11, false);
        e.putBoolean(SHARED_PREFERENCES_TOOLTIP_MATCH + 12, false);
        e.putBoolean(SHARED_PREFERENCES_TOOLTIP_MATCH + 13, false);
        e.putBoolean(SHARED_PREFERENCES_TOOLTIP_MATCH + 2502, false);
        e.putBoolean(SHARED_PREFERENCES_TOOLTIP_MATCH + 2500, false);
        e.putBoolean(SHARED_PREFERENCES_TOOLTIP_MATCH + 2501, false);

        // All seven writes are saved together in one synchronous commit.
        e.commit();
    }

    /**
     * Defaults to false, so the stored muted flag reads false until setVideoMuted saves true.
     */
    public static boolean getVideoMuted(final Context context) {
        return getPrefs(context).getBoolean(SHARED_PREFERENCES_VIDEO_MUTED, false);
    }

    public static void setVideoMuted(final Context context, boolean videoMuted) {
        getPrefs(context).edit().putBoolean(SHARED_PREFERENCES_VIDEO_MUTED, videoMuted).commit();
    }

    /**
     * Returns the tooltip flags, several shown-message flags, the season ids and the locale to
     * their defaults. Counters, uuid and analytics ids, push data, staging, onboarding and PSA
     * flags are left untouched. The calls mix apply and commit, but all target the same instance,
     * so later reads see every change.
     */
    public static void reset(final Activity activity) {
        resetTooltipShown(activity);
        setShownPlayServicesMessage(activity, false);

        setShownOverwatchNews(activity, false);
        setShownRocketLeagueNews(activity, false);

        setShownSignInDialog(activity, false);
        setShownRussianNews(activity, false);
        setShownSeasonOnboarding(activity, -1337);

        // Passing null removes the language and country keys, so getLanguage and getCountry return
        // null again.
        setLanguage(activity, null);
        setCountry(activity, null);
    }

    /**
     * Saves the last time zone string with commit; getLastSetTimeZone returns null until one is
     * saved.
     */
    public static void setLastSetTimeZone(final Context context, String timezone) {
        getPrefs(context).edit().putString(SHARED_PREFERENCES_TIMEZONE_SET, timezone).commit();
    }

    public static String getLastSetTimeZone(final Context context) {
        return getPrefs(context).getString(SHARED_PREFERENCES_TIMEZONE_SET, null);
    }
}
