/*
 * Keeps one app-wide user, signed in or anonymous, in memory and in one SharedPreferences file:
 * tokens, id, username, email, country, profile and a list of boolean settings. getCurrentUser
 * builds the shared instance from those preferences on first use, or when it has lost its context.
 * While loading it normalizes the saved tokens, moves legacy notification keys into settings and
 * writes the result back through saveLocally. Setters change memory only, so saveLocally must
 * follow them to persist anything. Server calls are handed to AsyncTask subclasses built with the
 * stored context, and many of them keep the latest task in a field so that a new request cancels
 * the previous one.
 */
package com.elrirel.android.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import androidx.annotation.Nullable;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.handlers.preferences.Preferences;
import com.elrirel.android.models.Country;
import com.elrirel.android.api.Result;
import com.elrirel.android.models.Setting;
import com.elrirel.android.user.tasks.CheckValidTokenTask;
import com.elrirel.android.user.tasks.GetAnonymousAccessTokenTask;
import com.elrirel.android.user.tasks.GetCountriesTask;
import com.elrirel.android.user.tasks.GetSettingsTask;
import com.elrirel.android.user.tasks.GetUserIdTask;
import com.elrirel.android.user.tasks.GetUserProfileTask;
import com.elrirel.android.user.tasks.GetUserTask;
import com.elrirel.android.user.tasks.SaveCountryTask;
import com.elrirel.android.user.tasks.SaveEmailTask;
import com.elrirel.android.user.tasks.SavePasswordTask;
import com.elrirel.android.user.tasks.SaveSettingTask;
import com.elrirel.android.user.tasks.SaveUsernameTask;
import com.elrirel.android.user.tasks.SignInTask;
import com.elrirel.android.user.tasks.UpgradeUserTask;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends Preferences, but its own values are written and read directly through SharedPreferences.
 * Settings are kept unique by key through replaceOrAddSetting.
 */
public class StrafeUser extends Preferences {

    private static final String TAG = "StrafeUser";

    /**
     * The single shared instance. createAnonymousUser and saveLocally work on this static
     * instance, not on the receiver.
     */
    private static StrafeUser mCurrentUser;

    /**
     * Each task field holds the latest task of its kind so the next request of that kind can
     * cancel it; mSignInTask and mUpgradeUserTask are replaced without being cancelled first.
     */
    private SignInTask mSignInTask;
    private GetSettingsTask mGetSettingsTask;
    private UpgradeUserTask mUpgradeUserTask;
    private GetAnonymousAccessTokenTask mGetAnonymousAccessTokenTask;
    private SaveUsernameTask mSaveUsernameTask;
    private SaveEmailTask mSaveEmailTask;
    private GetUserProfileTask mGetProfileTask;
    private GetCountriesTask mGetCountriesTask;
    private GetUserTask mGetUserTask;
    private CheckValidTokenTask mCheckValidTokenTask;
    private SaveCountryTask mSaveCountryTask;
    private SavePasswordTask mSavePasswordTask;

    private String mUserId;
    private String mAccessToken;
    private String mEmail;
    private String mUsername;
    private String mAnonymousAccessToken;
    private boolean mIsAnonymous;
    private AuthType mAuthType;
    /**
     * mCountry and the code and name fields are kept side by side: setCountry copies code and name
     * out of a non-null Country, and getCountry rebuilds the Country from them on demand.
     */
    private Country mCountry;
    private String mCountryCode;
    private String mCountryName;
    private StrafeProfile mProfile;
    private List<Setting> mSettings;

    /**
     * Needed by saveLocally and by every task constructor. A shared user whose context is null is
     * rebuilt from preferences by the next getCurrentUser call that passes a context.
     */
    private Context mContext;

    public void setContext(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Instances are created only inside getCurrentUser.
     */
    private StrafeUser() {
    }

    /**
     * With a null context this returns whatever instance exists, possibly null, without loading
     * anything. Otherwise it loads only when there is no instance or the instance has no context;
     * an existing instance is returned unchanged even if a different context is passed.
     */
    @Nullable
    public static StrafeUser getCurrentUser(Context context) {

        if (context == null) {
            return mCurrentUser;
        }

        if (mCurrentUser == null || mCurrentUser.mContext == null) {

            Log.x(TAG, "Loading new current user");

            // The file name and keys must match the ones saveLocally writes, or saved state is not
            // found on the next load.
            SharedPreferences prefs = context.getSharedPreferences("com.obsalor.android.shared.preferences", Context.MODE_PRIVATE);

            String strafeUserId = prefs.getString("user_id", null);
            String anonymousAccessToken = prefs.getString("anontoken", null);
            String accessToken = prefs.getString("token", null);
            String username = prefs.getString("username", null);
            String email = prefs.getString("email", null);
            String country = prefs.getString("country", null);
            String countryCode = prefs.getString("countrycode", null);
            StrafeProfile profile;
            List<Setting> settings;

            boolean feedLanguageEnabledEn = prefs.getBoolean("feed_language_en", true);
            boolean feedLanguageEnabledRu = prefs.getBoolean("feed_language_ru", false);
            boolean feedLanguageEnabledBr = prefs.getBoolean("feed_language_br", false);
            AuthType loginType = AuthType.getLoginTypeByName(prefs.getString("signedinwith", null));

            // Without a saved flag, a user without a login type counts as anonymous
            boolean isAnonymous = prefs.getBoolean("anonymous", (loginType == null));

            // The profile is rebuilt from the JSON string saveLocally stores under "profile"; that
            // key may be absent, in which case null is passed on.
            profile = StrafeProfile.createWithData(context, prefs.getString("profile", null));
            // Settings come from their own JSON array key, with defaults used when nothing has
            // been saved yet.
            settings = getSettingsFromSharedPreferences(prefs);

            // Create the strafe user
            mCurrentUser = new StrafeUser();
            mCurrentUser.setContext(context);
            mCurrentUser.setAnonymousAccessToken(anonymousAccessToken);
            mCurrentUser.setAccessToken(accessToken);
            mCurrentUser.setEmail(email);
            mCurrentUser.setId(strafeUserId);
            mCurrentUser.setCountryCode(countryCode);
            mCurrentUser.setCountryName(country);
            // Code and name were set just above; if createWithData returns a Country, setCountry
            // replaces them with that Country's code and name.
            mCurrentUser.setCountry(Country.createWithData(countryCode, country, null));
            mCurrentUser.setUsername(username);
            mCurrentUser.setLoginType(loginType);
            // Only the raw flag is stored here; getIsAnonymous derives the answer from this flag
            // and the two tokens.
            mCurrentUser.setIsAnonymous(isAnonymous);
            mCurrentUser.setProfile(profile);
            // mSettings is null on a new instance, so setSettings adopts this list as it is.
            mCurrentUser.setSettings(settings);

            // An access token without an anonymous token, or equal to it, is moved into the
            // anonymous access token
            String anonymousToken = mCurrentUser.getAnonymousAccessToken();
            String token = mCurrentUser.getAccessToken();
            // Example: saved anontoken null and token "t1" gives anonymous token "t1" and access
            // token null; saved "t1" for both gives the same result. Different non-null tokens are
            // kept as they are.
            if (anonymousToken == null && token !=  null) {
                mCurrentUser.setAnonymousAccessToken(mCurrentUser.getAccessToken());
                mCurrentUser.setAccessToken(null);
            } else if (anonymousToken != null && token != null && anonymousToken.equals(token)) {
                mCurrentUser.setAnonymousAccessToken(mCurrentUser.getAccessToken());
                mCurrentUser.setAccessToken(null);
            }
            // Move legacy notification prefs into the user's settings
            if (prefs.contains("com.obsalor.android.shared.preferences.all")) {

                boolean all = prefs.getBoolean("com.obsalor.android.shared.preferences.all", true);
                boolean news = prefs.getBoolean("com.obsalor.android.shared.preferences.notifications.news", true);
                boolean sound = prefs.getBoolean("com.obsalor.android.shared.preferences.notifications.sound", true);
                boolean matchStart = prefs.getBoolean("com.obsalor.android.shared.preferences.notifications.match.start", true);
                boolean matchEnd = prefs.getBoolean("com.obsalor.android.shared.preferences.notifications.match.end", true);
                boolean matchUpdate = prefs.getBoolean("com.obsalor.android.shared.preferences.notifications.match.update", true);
                boolean tournamentStarts = prefs.getBoolean("com.obsalor.android.shared.preferences.notifications.tournament.start", true);

                // Save and delete them from SharedPreferences
                Setting.NEWS.value = news;
                mCurrentUser.setSetting(Setting.NEWS, false);
                Setting.SOUND.value = sound;
                mCurrentUser.setSetting(Setting.SOUND, false);
                Setting.MATCH_START.value = matchStart;
                mCurrentUser.setSetting(Setting.MATCH_START, false);
                Setting.MATCH_END.value = matchEnd;
                mCurrentUser.setSetting(Setting.MATCH_END, false);
                Setting.MATCH_UPDATE.value = matchUpdate;
                mCurrentUser.setSetting(Setting.MATCH_UPDATE, false);
                Setting.TOURNAMENT_STARTS.value = tournamentStarts;
                mCurrentUser.setSetting(Setting.TOURNAMENT_STARTS, false);

                // Removing the legacy keys makes the contains check above fail on later loads, so
                // the migration runs at most once per stored set of keys.
                SharedPreferences.Editor edit = prefs.edit();
                edit.remove("com.obsalor.android.shared.preferences.all");
                edit.remove("com.obsalor.android.shared.preferences.notifications.news");
                edit.remove("com.obsalor.android.shared.preferences.notifications.sound");
                edit.remove("com.obsalor.android.shared.preferences.notifications.match.start");
                edit.remove("com.obsalor.android.shared.preferences.notifications.match.end");
                edit.remove("com.obsalor.android.shared.preferences.notifications.match.update");
                edit.remove("com.obsalor.android.shared.preferences.notifications.tournament.start");
                edit.apply();
            }

            // Update with new preferences (in particular new settings)
            mCurrentUser.saveLocally();
        }
        return mCurrentUser;
    }


    /**
     * Loads all saved settings for a StrafeUser from sharedprefs
     * @param prefs
     * @return
     */
    private static List<Setting> getSettingsFromSharedPreferences(SharedPreferences prefs) {
        // Builds the list from the saved JSON array. For duplicate keys the later entry replaces
        // the earlier one, and addMissingSettings runs after the array has been fully parsed. If
        // parsing fails, the error is logged and the settings collected up to that point are
        // returned.
        List<Setting> settings = new ArrayList<>();
        String saved = prefs.getString("com.obsalor.android.shared.preferences.settings", null);
        if (saved != null) {
            try {
                Log.x(TAG, "Prefs: Setting: " + saved);
                JSONArray jsonSetting = new JSONArray(saved);
                for (int i = 0; i < jsonSetting.length(); i++) {
                    Setting cSetting = Setting.createWithData(jsonSetting.getJSONObject(i));
                    replaceOrAddSetting(settings, cSetting);
                    Log.x(TAG, "Prefs: Setting from shared prefs: " + cSetting.key + ": " + cSetting.value);
                }
                Setting.addMissingSettings(settings);
            } catch (Exception e) {
                Log.e(e);
                Log.x(TAG, "Prefs: Setting: " + saved);
            }
        } else {
            // No saved settings yet
            settings = Setting.getDefaultSettings();
            Log.x(TAG, "Prefs: Setting: saved json == null");
        }
        return settings;
    }

    /**
     * Finds the first stored setting with the same key and replaces it; otherwise appends the new
     * one. Example: [news=true, sound=true] with sound=false gives [news=true, sound=false]. A
     * null setting changes nothing. When the list is null, a new list is created and only the
     * returned list holds the setting.
     */
    private static List<Setting> replaceOrAddSetting(List<Setting> settings, Setting setting) {

        if (settings == null) {
            settings = new ArrayList<>();
        }

        if (setting != null) {
            int index = -1;
            for (int i = 0; i < settings.size(); i++) {
                Setting s = settings.get(i);
                if (s != null && s.key.equals(setting.key)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                settings.set(index, setting);
            } else {
                settings.add(setting);
            }
        }
        return settings;
    }

    /**
     * Create a new anonymous user with a results. Could either be a Result which contains
     * an anonymous access token or a result which just contains an access token. Note that
     * access tokens are returned on creation of the anonymous user and upgrading. Note that
     * an anonymous user token is also / usually an access token.
     * @param result: Either an anonymous access token or an access token
     * @return: The current strafe user
     */
    public StrafeUser createAnonymousUser(Result result) {
        // Passes the result's string form on, so a null string returns null without touching the
        // user.
        return createAnonymousUser(result.getResultAsString());
    }

    /**
     * Create a new anonymous user with a general access token. Could either be an anonymous access
     * token or an access token. Note that access tokens are returned on creation of the anonymous
     * user and upgrading. Note that an anonymous user token is also an access token.
     * @param token
     * @return: The current strafe user.
     */
    public StrafeUser createAnonymousUser(String token) {

        if (token == null) {
            return null;
        }

        // signOut(false) skips the save, so preferences are written only once, after the new token
        // is set.
        mCurrentUser.signOut(false);
        mCurrentUser.setAnonymousAccessToken(token);
        mCurrentUser.setAccessToken(null);
        mCurrentUser.setProfile(null);
        mCurrentUser.setUsername(null);
        mCurrentUser.setEmail(null);
        mCurrentUser.setCountry(null);
        mCurrentUser.setCountryName(null);
        mCurrentUser.setCountryCode(null);
        mCurrentUser.setId(null);
        mCurrentUser.setLoginType(null);
        mCurrentUser.setIsAnonymous(true);
        // Because mSettings already exists here, the defaults are merged into it by key and do not
        // replace the list.
        mCurrentUser.setSettings(Setting.getDefaultSettings());
        mCurrentUser.saveLocally();

        return mCurrentUser;
    }


    /**
     * Writes every in-memory field to the shared preferences file and commits synchronously. The
     * profile and the settings are each serialized in their own try block, so a failure in one is
     * logged and the other fields are still written.
     */
    public void saveLocally() {

        // Checks the static instance but uses this object's context and values.
        if (mCurrentUser == null || mContext == null) {
            Log.e(TAG, "Could not save profile: Context null");
            return;
        }

        String profileString = null;
        String settingsString = null;

        // Saving shared prefs
        SharedPreferences prefs = mContext.getSharedPreferences("com.obsalor.android.shared.preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("anontoken", getAnonymousAccessToken());
        edit.putString("token", getAccessToken());
        edit.putString("user_id", getId());
        edit.putString("username", getUsername());
        edit.putString("email", getEmail());
        edit.putString("country", getCountryName());
        edit.putString("countrycode", getCountryCode());
        edit.putString("signedinwith", getLoginTypeString());
        // Stores the derived anonymous state, so the flag read back on the next load reflects the
        // token rules in getIsAnonymous.
        edit.putBoolean("anonymous", getIsAnonymous());

        try {
            if (getProfile() != null) {
                JSONObject profileJSON = getProfile().toJSON();
                if (profileJSON != null) {
                    profileString = getProfile().toJSON().toString();
                    edit.putString("profile", profileString);
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }

        // Save setting
        JSONArray allSettings = new JSONArray();
        try {
            // A null settings list throws inside the try, which is logged, and the settings key is
            // then left unchanged.
            List<Setting> settings = getSettings();
            for (Setting cSetting : settings) {
                if (cSetting != null) {
                    JSONObject settingsJSON = cSetting.toJSON();
                    if (settingsJSON != null) {
                        allSettings.put(settingsJSON);
                    }
                }
            }
            settingsString = allSettings.toString();
            edit.putString("com.obsalor.android.shared.preferences.settings", settingsString);
        } catch (Exception e) {
            Log.e(e);
        }
        // commit writes synchronously, unlike the apply used for the legacy migration.
        edit.commit();
        Log.x(TAG, "StrafeUser saved");

    }


    /**
     * Signs a user out and sets default settings
     * Likewise this info will be saved to local shared prefs
     */
    public void signOut() {
        // Same as signOut(true), so the cleared state is persisted immediately.
        signOut(true);
    }

    /**
     * Signs a user out and sets default settings.
     * Likewise this info will be saved to local shared prefs if designated
     */
    public void signOut(boolean save) {
        // Clears both tokens and the identity fields and marks the user anonymous. mUserId is not
        // touched. Default settings are merged into the current list by key.
        setAnonymousAccessToken(null);
        setAccessToken(null);
        setIsAnonymous(true);
        setLoginType(null);
        setUsername(null);
        setEmail(null);
        setCountry(null);
        setCountryCode(null);
        setCountryName(null);
        setSettings(Setting.getDefaultSettings());
        setProfile(null);
        if (save) {
            saveLocally();
        }
    }

    /**
     * Sign in to Strafe
     * @param callback
     * @param type
     * @param params
     */
    public void signIn(UpgradeUserTask.Callback callback,  AuthType type, String... params) {

        // Maps the auth type to the two request field names. Types other than email and facebook
        // leave both names null.
        String fieldOne = null;
        String fieldTwo = null;
        if (type == AuthType.email) {
            fieldOne = "email";
            fieldTwo = "password";
        } else if (type == AuthType.facebook) {
            fieldOne = "facebook_id";
            fieldTwo = "facebook_access_token";
        }

        // The task receives the type name, both field names and then the first two params, so
        // params must hold at least two values. A previous sign-in task is not cancelled.
        mSignInTask = new SignInTask(mContext, callback);
        mSignInTask.execute(
                type.name(),
                fieldOne,
                fieldTwo,
                params[0],
                params[1]
        );
    }

    /**
     * Sign up new user to Strafe
     * @param callback
     * @param type
     * @param params
     */
    public void upgradeUser(final UpgradeUserTask.Callback callback, final AuthType type, String... params) {

        // Upgrades the current anonymous account to an email or facebook login, using the same
        // field-name mapping as signIn.
        String fieldOne = null;
        String fieldTwo = null;
        if (type == AuthType.email) {
            fieldOne = "email";
            fieldTwo = "password";
        } else if (type == AuthType.facebook) {
            fieldOne = "facebook_id";
            fieldTwo = "facebook_access_token";
        }

        // Final copies are needed so the anonymous callback below can capture the field names.
        final String f1 = fieldOne;
        final String f2 = fieldTwo;

        StrafeUser currentUser = getCurrentUser(mContext);
        String anonymousUserToken = currentUser.getAnonymousAccessToken();

        // The literal text "null" is treated like a missing token.
        if (anonymousUserToken == null || anonymousUserToken.equals("null")) {

            // First get an anonymous access token
            currentUser.getAnonymousAccessToken(new com.elrirel.android.api.Callback<String>() {
                @Override
                public void onSuccessful(String result) {
                    mUpgradeUserTask = new UpgradeUserTask(mContext, result, type, callback);
                    mUpgradeUserTask.execute(
                            StrafeApp.getApi(mContext) + "v1.6/users/upgrade",
                            type.name(),
                            f1,
                            f2,
                            params[0],
                            params[1]);
                }

                @Override
                public void onError(StrafeError error) {
                    callback.onError(-1);
                }

                @Override
                public void onCancelled() {
                }
            });

        } else {       // Existing anonymous user
            // An existing anonymous token is used directly, without a fetch.
            mUpgradeUserTask = new UpgradeUserTask(mContext, anonymousUserToken, type, callback);
            mUpgradeUserTask.execute(
                    StrafeApp.getApi(mContext) + "v1.6/users/upgrade",
                    type.name(),
                    f1,
                    f2,
                    params[0],
                    params[1]);
        }
    }


    /**
     * Stores the numeric id in its string form.
     */
    public void setId(long userId) {
        mUserId = String.valueOf(userId);
    }

    public void setId(String userId) {
        mUserId = userId;
    }
    public String getId() {
        return mUserId;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public void setLoginType(AuthType loginType) {
        mAuthType = loginType;
    }

    public void setIsAnonymous(boolean isAnonymous) {
        mIsAnonymous = isAnonymous;
    }

    public void setAnonymousAccessToken(String anonymousToken) {
        mAnonymousAccessToken = anonymousToken;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getAnonymousAccessToken() {
        return mAnonymousAccessToken;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getUsername() {
        return mUsername;
    }

    /**
     * Anonymous when flagged anonymous without an access token,
     * or when an access token exists without an anonymous access token.
     * @return
     */
    public boolean getIsAnonymous() {
        // Worked cases: flag true and access token null gives true; access "a" with anonymous
        // token null gives true whatever the flag; access "a" with anonymous "b" gives false; flag
        // false with access null gives false.
        return (mIsAnonymous && mAccessToken == null) || ( mAccessToken != null && mAnonymousAccessToken == null);
    }

    public AuthType getLoginType() {
        return mAuthType;
    }

    public String getLoginTypeString() {
        return mAuthType != null ? mAuthType.name() : null;
    }

    /**
     * @return The anonymous access token if the user is anonymous or has no access token;
     * otherwise the regular access token
     */
    public String getAnyAccessToken() {
        // Example: access "a" and anonymous "b" with the flag false returns "a". Access "a" with
        // anonymous null counts as anonymous, so the anonymous token, null, is returned.
        return getIsAnonymous() || Utils.isNull(mAccessToken) ? mAnonymousAccessToken : mAccessToken;
    }

    /**
     * A null profile is ignored; otherwise the profile is stored and everything is saved.
     */
    public void updateFromProfile(StrafeProfile profile) {
        if (profile != null) {
            if (profile.user != null) {
            }

            // Save the new prefs
            setProfile(profile);
            saveLocally();
        }
    }

    public void setProfile(StrafeProfile profile) {
        mProfile = profile;
    }

    public StrafeProfile getProfile() {
        return mProfile;
    }

    /**
     * Always returns an empty string; the context is not used.
     */
    public static String print(Context context) {
        return "";
    }

    /**
     * Gets an anonymous access token
     * @param callback
     */
    public void getAnonymousAccessToken(final Callback<String> callback) {

        // Kill the old task
        if (mGetAnonymousAccessTokenTask != null) {
            mGetAnonymousAccessTokenTask.cancel(true);
            mGetAnonymousAccessTokenTask = null;
        }

        mGetAnonymousAccessTokenTask = new GetAnonymousAccessTokenTask(mContext, callback);
        mGetAnonymousAccessTokenTask.execute();
    }

    /**
     * Save new username
     * @param username
     * @param callback
     */
    public void saveUsername(final String username, final SaveUsernameTask.Callback callback) {

        // Kill the old task
        if (mSaveUsernameTask != null) {
            mSaveUsernameTask.cancel(true);
            mSaveUsernameTask = null;
        }

        mSaveUsernameTask = new SaveUsernameTask(mContext, callback);
        mSaveUsernameTask.execute(username);
    }

    /**
     * Gets the profile of a user
     * @param callback
     */
    public void getUserProfile(final String userId, final Callback<StrafeProfile> callback) {

        // Kill the old task
        if (mGetProfileTask != null) {
            mGetProfileTask.cancel(true);
            mGetProfileTask = null;
        }

        mGetProfileTask = new GetUserProfileTask(mContext, callback);
        mGetProfileTask.execute(userId);

    }

    /**
     * Gets the current user
     * @param callback
     */
    public void getUser(final Callback<StrafeUser> callback) {

        // Kill the old task
        if (mGetUserTask != null) {
            mGetUserTask.cancel(true);
            mGetUserTask = null;
        }

        mGetUserTask = new GetUserTask(mContext, callback);
        // Runs on the thread pool, so it can overlap other tasks instead of waiting behind them as
        // execute() would.
        mGetUserTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * No field keeps this task, so every call starts an independent check that is never cancelled.
     */
    public void checkValidAccessToken(final Callback<Boolean> callback) {
        CheckValidTokenTask task = new CheckValidTokenTask(mContext, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Save new user email
     * @param email
     * @param callback
     */
    public void saveEmail(final String email, final String password, final SaveEmailTask.Callback callback) {

        // Kill the old task
        if (mSaveEmailTask != null) {
            mSaveEmailTask.cancel(true);
            mSaveEmailTask = null;
        }

        mSaveEmailTask = new SaveEmailTask(mContext, callback);
        mSaveEmailTask.execute(email, password);
    }

    /**
     * Load Strafe Settings from API
     * @param callback
     */
    public void getSettings(final Callback<List<Setting>> callback) {

        // Kill the old task
        if (mGetSettingsTask != null) {
            mGetSettingsTask.cancel(true);
            mGetSettingsTask = null;
        }

        mGetSettingsTask = new GetSettingsTask(mContext, callback);
        mGetSettingsTask.execute();
    }

    /**
     * Load Strafe countries from API
     * @param callback
     */
    public void getCountries(final Callback<List<Country>> callback) {

        // Kill the old task
        if (mGetCountriesTask != null) {
            mGetCountriesTask.cancel(true);
            mGetCountriesTask = null;
        }

        mGetCountriesTask = new GetCountriesTask(mContext, callback);
        mGetCountriesTask.execute();
    }

    /**
     * Save new user country
     * @param code
     * @param callback
     */
    public void saveCountry(final String code, final SaveCountryTask.Callback callback) {

        // Kill the old task
        if (mSaveCountryTask != null) {
            mSaveCountryTask.cancel(true);
            mSaveCountryTask = null;
        }

        mSaveCountryTask = new SaveCountryTask(mContext, callback);
        mSaveCountryTask.execute(code);
    }

    public String getCountryName() {
        return mCountryName;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        mCountryName = countryName;
    }

    /**
     * A null country leaves the code and name fields as they were, which is why signOut clears
     * them separately.
     */
    public void setCountry(Country country) {
        mCountry = country;
        if (mCountry != null) {
            mCountryCode = mCountry.getCode();
            mCountryName = mCountry.getName();
        }
    }

    /**
     * Builds the Country lazily once both code and name are known, and caches it.
     */
    public Country getCountry() {
        if (mCountry == null && (mCountryCode != null && mCountryName != null)) {
            mCountry = Country.createWithData(mCountryCode, mCountryName, null);
        }
        return mCountry;
    }

    /**
     * Save new password
     * @param currentPassword
     * @param newPassword
     * @param callback
     */
    public void savePassword(final String currentPassword, final String newPassword, final SavePasswordTask.Callback callback) {
        // Kill the old task
        if (mSavePasswordTask != null) {
            mSavePasswordTask.cancel(true);
            mSavePasswordTask = null;
        }

        mSavePasswordTask = new SavePasswordTask(mContext, callback);
        mSavePasswordTask.execute(currentPassword, newPassword);
    }

    /**
     * The first call adopts the given list itself. Later calls merge: matching keys are replaced,
     * new keys are appended and keys missing from the argument stay. Example: [a=true, b=true]
     * merged with [b=false, c=true] gives [a=true, b=false, c=true].
     */
    public void setSettings(List<Setting> settings) {

        if (mSettings == null) {
            mSettings = settings;
        }

            // Apply the given settings to the current settings
            for (Setting setting : settings) {
                if (setting != null) {
                    Log.x(TAG, "setSettings: setting: " + setting.key + ", " + setting.value);
                    replaceOrAddSetting(mSettings, setting);
                } else {
                    Log.e(TAG, "setSettings: setting null!");
                }
            }
    }

    public List<Setting> getSettings() {
        return mSettings;
    }

    public void setSetting(Setting setting, boolean saveOnAPI) {
        setSetting(setting, saveOnAPI, null);
    }

    /**
     * Updates the local list by key only; nothing is saved to preferences here. With saveOnAPI
     * true, the key and value are also sent to the server.
     */
    public void setSetting(Setting setting, boolean saveOnAPI, SaveSettingTask.Callback callback) {
        replaceOrAddSetting(mSettings, setting);
        if (saveOnAPI) {
            saveSetting(setting.key, setting.value, callback);
        }
    }

    public void setSetting(String key, boolean value, boolean saveOnAPI) {
        setSetting(key, value, saveOnAPI, null);
    }

    /**
     * Changes the stored object in place. An unknown key does nothing and the callback is never
     * called.
     */
    public void setSetting(String key, boolean value, boolean saveOnAPI, SaveSettingTask.Callback callback) {
        Setting setting = getSettingByKey(key);

        if (setting != null) {
            setting.value = value;
            setSetting(setting, saveOnAPI, callback);
        }
    }


    /**
     * Finds a setting by key
     * @param key
     * @return
     */
    @Nullable
    public Setting getSettingByKey(String key) {
        // Returns the first setting whose key matches; a null key or a missing list returns null.
        List<Setting> settings = getSettings();

        if (key == null || settings == null) {
            return null;
        }

        for (Setting s : settings) {
            if (s != null && s.key.equals(key)) {
                return s;
            }
        }
        return null;

    }


    /**
     * Save setting to the API
     * @param key
     * @param value
     * @param callback
     */
    public void saveSetting(String key, boolean value, SaveSettingTask.Callback callback) {
        // The value is sent as the string "true" or "false".
        SaveSettingTask task = new SaveSettingTask(mContext, callback);
        task.execute(key, String.valueOf(value));
    }

    /**
     * A missing match setting counts as off. Example: start missing, end false and update true
     * gives false.
     */
    public boolean getAllMatchSettingsTurnedOff() {

        Setting matchStart = getSettingByKey(Setting.MATCH_START.key);
        Setting matchEnd = getSettingByKey(Setting.MATCH_END.key);
        Setting matchUpdate = getSettingByKey(Setting.MATCH_UPDATE.key);

        // All match settings turned off
        boolean startOff = !(matchStart != null && matchStart.value);
        boolean endOff = !(matchEnd != null && matchEnd.value);
        boolean updateOff = !(matchUpdate != null && matchUpdate.value);
        return (startOff && endOff && updateOff);

    }

    /**
     * Load the user id from the API
     * @param callback
     */
    public void getUserId(Callback<Long> callback) {
        // This task is kept only in a local variable, so it cannot be cancelled by a later call.
        GetUserIdTask mGetUserIdTask = new GetUserIdTask(mContext, callback);
        mGetUserIdTask.execute();
    }

    /**
     * Filters all game settings
     * @return
     */
    public List<Setting> getAllGameSettings() {
        // Keeps only the settings for which GameInfo.getGameBySetting finds a game, in list order.
        List<Setting> games = new ArrayList<>();
        List<Setting> settings = getSettings();
        if (settings != null) {
            for (Setting cSetting : settings) {
                GameInfo cGame = GameInfo.getGameBySetting(cSetting);
                if (cGame != null) {
                    Log.d(TAG, "Adding: " + cSetting.key + " with value " + cSetting.value);
                    games.add(cSetting);
                }
            }
        }
        return games;
    }

    public boolean getShowResults() {
        // Reads from the shared instance, not the receiver. Without a stored setting the default
        // is true.
        StrafeUser user = StrafeUser.getCurrentUser(getContext());
        Setting setting = user.getSettingByKey(Setting.SHOW_RESULTS.key);
        return setting != null ? setting.value : true;
    }

    public List<Setting> getFeedLanguageSettings() {
        // Collects the non-null settings that report themselves as feed language settings, in list
        // order; with no list the result is empty.
        List<Setting> settings = getSettings();
        List<Setting> out = new ArrayList<>();
        if (settings != null) {
            for (Setting cSetting : settings) {
                if (cSetting != null && cSetting.isFeedLanguageSetting()) {
                    out.add(cSetting);
                }
            }
        }
        return out;
    }
}
