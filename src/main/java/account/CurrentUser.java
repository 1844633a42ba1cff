/*
 * Keeps one process-wide signed-in user profile. It is loaded from a private SharedPreferences
 * file on the first getInstance call and written back by save. Each account request goes through
 * AccountService with a lambda that lands in a private on... handler. That handler may update
 * fields and save, then posts a deliver... helper to the main looper, so the StrafeCallback runs
 * on the UI thread. Settings live in one list, serialized to JSON by save and parsed back by
 * loadSettings. Settings, countries and country fetches run as AsyncTasks held in fields, so
 * starting one cancels the previous task of that kind.
 */
package account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.tasks.CheckTokenValidTask;
import app.api.tasks.FetchCountriesTask;
import app.api.tasks.FetchCountryTask;
import app.api.tasks.FetchSettingsTask;
import app.api.tasks.FetchUserIdTask;
import app.api.tasks.UpdateSettingTask;

import app.util.AppUtils;
import app.util.Logger;

import com.obsalor.android.graphql.type.AccountType;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Country;
import com.elrirel.android.models.Setting;
import com.elrirel.android.user.AuthType;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.auth.ChangeDisplayNameMutation;
import app.auth.ChangeEmailMutation;
import app.auth.ChangePasswordMutation;
import app.auth.ChangeUsernameMutation;
import app.auth.GetUserQuery;
import app.auth.ResendEmailConfirmationMutation;

import app.fragments.CountryFragment;
import app.fragments.UserFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import app.auth.signup.PersonSource;

import app.preferences.BaseModel;

/**
 * The constructor is private and instance is assigned only in getInstance, so every caller shares
 * one object; getCurrentUser returns the same one.
 */
public class CurrentUser extends BaseModel {
    /**
     * Null until the first getInstance call; save writes nothing while it is still null.
     */
    private static CurrentUser instance;
    private String email;
    /**
     * Filled from the user fragment's getUsername in applyCurrentUser, and from resetPassword's
     * argument after a successful updateUsername call.
     */
    private String tag;
    /**
     * Loaded from the "token" key, falling back to "anontoken"; save always removes "anontoken"
     * and writes this value under "token".
     */
    private String token;
    /**
     * Holds the display name: applyCurrentUser fills it from getDisplayName, and updateTag stores
     * its new value here.
     */
    private String username;
    /**
     * Kept as a string; setUserIdLong converts into it and getUserIdLong parses back out.
     */
    private String userId;
    private String countryName;
    private String countryCode;
    /**
     * Cached object; setCountry and setCountryByName copy its code and name into countryCode and
     * countryName, while setCountryCodeValue and setCountryNameValue change only the strings.
     */
    private Country country;
    private AuthType authType;
    private AccountType accountType;
    /**
     * One shared mutable list: setSettings adopts the first list it gets and upserts into it
     * afterwards, and getSettings hands out the same reference.
     */
    private List<Setting> settings;
    private boolean hasPassword;
    private String profilePicture;
    private String bio;

    /**
     * Each field keeps the running task so that the next request of that kind can cancel it before
     * starting a new one.
     */
    private FetchCountryTask profileTask;
    private FetchCountriesTask countriesTask;
    private FetchSettingsTask settingsTask;

    private CurrentUser() {

    }

    /**
     * Parses the JSON array saved under the settings key, upserting each entry so a repeated key
     * keeps the later one; keys a, b, a give [a (second), b]. Setting.addMissingSettings then
     * fills in absent keys. With no saved string the defaults are returned instead.
     */
    private static List<Setting> loadSettings(SharedPreferences prefs) {
        List<Setting> settings = new ArrayList<>();

        String savedSettings = prefs.getString("com.obsalor.android.shared.preferences.settings", null);

        if (savedSettings != null) {
            try {

                Logger.logFailure(
                        "StrafeUser",
                        "Prefs: Setting: " + savedSettings);

                JSONArray settingsFromJSON = new JSONArray(savedSettings);
                for (int i = 0; i < settingsFromJSON.length(); i++) {
                    final JSONObject settingObject = settingsFromJSON.getJSONObject(i);
                    final Setting savedSetting = Setting.createWithData(settingObject);
                    upsertSetting(settings, savedSetting);
                    Logger.logFailure(
                            "StrafeUser",
                            "Prefs: Setting from shared prefs: " +
                                    savedSetting.key + ": " + savedSetting.value);
                }

                Setting.addMissingSettings(settings);

            } catch (Exception e) {
                // A parse failure returns whatever entries were read before it, and
                // addMissingSettings is skipped for that load.
                Logger.logException(e);
                Logger.logFailure(
                        "StrafeUser",
                        "Prefs: Setting: " + savedSettings);
            }
        } else {
            settings = Setting.getDefaultSettings();

            Logger.logFailure(
                    "StrafeUser",
                    "Prefs: Setting: saved json == null");
        }

        return settings;

    }

    private void deliverUser(final StrafeCallback callback) {
        callback.onSuccess(this);
    }

    private static void deliverError(@NonNull final StrafeCallback statusUpdate, @NonNull final StrafeError error) {
        statusUpdate.onError(error);
    }

    /**
     * Body of the Kotlin lambda passed to AccountService.getUser, hence the Unit return. The
     * received data is applied before the error is checked; with null data applyCurrentUser
     * catches the failure and leaves the fields as they were.
     */
    private Unit onUserLoaded(
            @NonNull final Context context,
            @NonNull final StrafeCallback statusUpdate,
            @Nullable final GetUserQuery.Data data,
            @Nullable final StrafeError error
    ) {
        applyCurrentUser(context, data);

        if (error == null) {
            // A null callback just skips delivery; the user data has already been applied above.
            if (statusUpdate != null) {
                new Handler(Looper.getMainLooper()).post(() -> deliverUser(statusUpdate));
            }
        } else {
            if (statusUpdate != null) {
                new Handler(Looper.getMainLooper()).post(() -> deliverError(statusUpdate, error));
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Success carries an empty string; the mutation data does not reach the callback.
     */
    private static void deliverTokenResult(@Nullable final StrafeError error, @NonNull final StrafeCallback callback) {
        if (error == null) {
            callback.onSuccess("");
        } else {
            callback.onError(error);
        }
    }

    /**
     * Reached from fetchAccountTag. It only relays whether an error came back and changes no user
     * state, which is why it can be static.
     */
    private static Unit onTagLoaded(
            @NonNull final StrafeCallback callback,
            @Nullable final ResendEmailConfirmationMutation.Data data,
            @Nullable final StrafeError error
    ) {
        new Handler(Looper.getMainLooper()).post(() ->
                deliverTokenResult(error, callback));
        return Unit.INSTANCE;
    }

    /**
     * On success the reported name is the one the server returned, read through the response
     * chain, not the name the caller asked for.
     */
    private static void deliverProfileResult(
            @Nullable final StrafeError error,
            @NonNull final StrafeCallback callback,
            @Nullable final ChangeDisplayNameMutation.Data result
    ) {
        if (error == null) {
            callback.onSuccess(result.getChangeDisplayName().getUser().getFragments().getUserFragment().getDisplayName());
        } else {
            callback.onError(error);
        }
    }

    private Unit onProfileUpdated(
            @NonNull final String displayName,
            @NonNull final Context context,
            @NonNull final StrafeCallback callback,
            @Nullable final ChangeDisplayNameMutation.Data data,
            @Nullable final StrafeError error
    ) {
        // The display name is set and saved only when no error came back.
        if (error == null) {
            setUsername(displayName);
            save(context);
        }
        // Posted whether or not there was an error, so the callback gets exactly one onSuccess or
        // onError call on the main thread.
        new Handler(Looper.getMainLooper()).post(() ->
                deliverProfileResult(error, callback, data));

        return Unit.INSTANCE;
    }


    /**
     * Cases: no error and an email in the response give onSuccess(email); no error but a missing
     * email give UnknownError; any error is passed through as is. A missing link anywhere in the
     * chain is caught and counts as a missing email.
     */
    private static void deliverUsername(@Nullable final ChangeEmailMutation.Data data, @Nullable final StrafeError error,
                                        @NonNull final StrafeCallback statusUpdate) {
        String username = null;
        try {
            username = data.getChangeEmail().getUser().getFragments().getUserFragment().getEmail();
        } catch (Exception e) {
            // an incomplete response leaves the value null
        }
        if (error == null && username != null) {
            statusUpdate.onSuccess(username);

        } else {
            if (error == null) {
                statusUpdate.onError(StrafeError.UnknownError);
            } else {
                statusUpdate.onError(error);
            }

        }
    }

    /**
     * On success the requested email is stored locally and saved, while the callback receives the
     * email echoed by the server.
     */
    private Unit onUsernameUpdated(
            @NonNull String email,
            @NonNull final Context context,
            @NonNull final StrafeCallback statusUpdate,
            @Nullable final ChangeEmailMutation.Data data, @Nullable final StrafeError error
    ) {
        if (error == null) {
            setEmail(email);
            save(context);
        }

        new Handler(Looper.getMainLooper()).post(() ->
                deliverUsername(data, error, statusUpdate));
        return Unit.INSTANCE;
    }

    /**
     * Success delivers the new token from the changePassword response; this path does not store it
     * into the user.
     */
    private static void deliverSettingsResult(
            @NonNull final StrafeCallback statusUpdate,
            @Nullable final ChangePasswordMutation.Data data
    ) {
        statusUpdate.onSuccess(data.getChangePassword().getAuthInfo().getToken());
    }

    private static void deliverSettingsError(
            @NonNull final StrafeCallback statusUpdate,
            @NonNull final StrafeError error
    ) {
        statusUpdate.onError(error);
    }

    /**
     * Changes nothing locally; it only moves the outcome of changePassword onto the main thread.
     */
    private static Unit onSettingsLoaded(
            @NonNull final StrafeCallback statusUpdate,
            @Nullable final ChangePasswordMutation.Data data,
            @Nullable final StrafeError error
    ) {
        if (error == null) {
            if (statusUpdate != null) {
                new Handler(Looper.getMainLooper()).post(() ->
                        deliverSettingsResult(statusUpdate, data));
            }
        } else {
            if (statusUpdate != null) {
                new Handler(Looper.getMainLooper()).post(() ->
                        deliverSettingsError(statusUpdate, error));
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Success echoes the value the caller passed in, not anything read from the response.
     */
    private static void deliverPasswordResult(
            @Nullable final StrafeError error,
            @NonNull final StrafeCallback callback,
            @Nullable final String email
    ) {

        if (error == null) {
            callback.onSuccess(email);
        } else {
            callback.onError(error);
        }

    }

    /**
     * Reached from resetPassword through AccountService.updateUsername; email is the value that
     * was sent.
     */
    private Unit onPasswordChanged(
            String email,
            @NonNull final Context context,
            @NonNull final StrafeCallback statusUpdate,
            @Nullable final ChangeUsernameMutation.Data data,
            @Nullable final StrafeError error
    ) {

        // The tag is set to the given value and saved only when no error came back.
        if (error == null) {
            setTag(email);
            save(context);
        }
        new Handler(Looper.getMainLooper()).post(() -> deliverPasswordResult(
                error, statusUpdate, email));

        return Unit.INSTANCE;
    }

    /**
     * Linear search by key: the first matching entry is replaced in place, otherwise the setting
     * is appended. With [news, sound], a new sound replaces index 1 and an unlisted key goes to
     * index 2. A null setting changes nothing. A null list is replaced by a fresh one that reaches
     * the caller only through the return value.
     */
    private static List<Setting> upsertSetting(List<Setting> settings, Setting setting) {
        if (settings == null) {
            settings = new ArrayList<>();
        }
        if (setting != null) {
            int position = -1;
            for (int x = 0; x < settings.size(); x++) {
                Setting listSetting = settings.get(x);
                if (listSetting != null && listSetting.key.equals(setting.key)) {
                    position = x;
                    break;
                }
            }
            if (position != -1) {
                settings.set(position, setting);
            } else {
                settings.add(setting);
            }
        }

        return settings;
    }

    /**
     * Copies the user fragment's fields into this object and saves. Any exception, including one
     * from null data, is caught and printed, keeping the fields set before it.
     */
    private void applyCurrentUser(@NonNull final Context context, @Nullable final GetUserQuery.Data data) {


        try {
            UserFragment userFragment = data.getUser().getFragments().getUserFragment();
            if (userFragment != null) {
                setEmail(userFragment.getEmail());
                setProfilePicture(userFragment.getImage());
                setBio(userFragment.getBio());
                setUsername(userFragment.getDisplayName());
                setTag(userFragment.getUsername());

                setUserIdLong(userFragment.getId());
                setAccountType(userFragment.getAccountType());
                setHasPassword(userFragment.getHasPassword());
                setCountryFromResponse(userFragment.getCountry());


                // The country is set a second time here, straight from the country fragment, so
                // when a country is present this later setCountry call decides the stored value.
                final UserFragment.Country2 countryObject = userFragment.getCountry();
                if (countryObject != null) {
                    final CountryFragment countryObjectData = countryObject.getFragments().getCountryFragment();
                    final Country country = new Country(countryObjectData.getName(), countryObjectData.getCode(), countryObjectData.getEmoji());
                    setCountry(country);
                }

                // Runs only once every field above has been applied; an exception earlier skips it
                // and leaves those changes in memory only.
                save(context);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * The same instance as getInstance.
     */
    @NonNull
    public static CurrentUser getCurrentUser(@NonNull final Context context) {
        return getInstance(context);
    }

    /**
     * Builds the singleton from preferences on the first call only; later calls return the cached
     * object and ignore the context.
     */
    @NonNull
    public static CurrentUser getInstance(@NonNull final Context context) {
        if (instance == null) {
            Logger.logFailure(
                    "StrafeUser",
                    "Loading new current user");
            SharedPreferences prefs = context.getSharedPreferences("com.obsalor.android.shared.preferences", Context.MODE_PRIVATE);
            String userId = prefs.getString("user_id", null);
            String token = prefs.getString("token", prefs.getString("anontoken", null));
            String username = prefs.getString("username", null);
            String email = prefs.getString("email", null);
            String country = prefs.getString("country", null);
            String countryCode = prefs.getString("countrycode", null);
            String tag = prefs.getString("tag", null);
            String profilePicture = prefs.getString("profile_picture", null);
            boolean hasPassword = prefs.getBoolean("has_password", false);
            String bio = prefs.getString("bio", null);

            final AuthType authTypeName = AuthType.getLoginTypeByName(prefs.getString("signedinwith", null));
            AccountType accountType = AccountType.Companion.fromRawValue(prefs.getString("accounttype", ""));
            final List<Setting> prefsSettings = loadSettings(prefs);

            instance = new CurrentUser();
            instance.setToken(token);
            instance.setEmail(email);
            instance.setUserId(userId);
            // The code and name strings are set before setCountry, which overwrites them only for
            // a non-null country, so they survive if createWithData returns null.
            instance.setCountryCodeValue(countryCode);
            instance.setCountryNameValue(country);
            Country c = Country.Companion.createWithData(countryCode, country, null);

            instance.setCountry(c);
            instance.setUsername(username);
            instance.setAuthType(authTypeName);
            instance.setTag(tag);
            instance.setAccountType(accountType);
            instance.setProfilePicture(profilePicture);
            instance.setHasPassword(hasPassword);
            instance.setBio(bio);

            // While settings is still null, setSettings adopts this loaded list directly.
            instance.setSettings(prefsSettings);

            // move the legacy notification preferences into the settings list
            if (prefs.contains("com.obsalor.android.shared.preferences.all")) {
                // The value read here is discarded; only the presence of this key triggers the
                // migration.
                prefs.getBoolean(
                        "com.obsalor.android.shared.preferences.all",
                        true);

                final boolean savedNewsPref = prefs.getBoolean(
                        "com.obsalor.android.shared.preferences.notifications.news",
                        true
                );

                final boolean savedSoundPref = prefs.getBoolean(
                        "com.obsalor.android.shared.preferences.notifications.sound",
                        true
                );

                final boolean savedMatchStartPref = prefs.getBoolean(
                        "com.obsalor.android.shared.preferences.notifications.match.start",
                        true
                );

                final boolean savedMatchCancelledPref = prefs.getBoolean(
                        "com.obsalor.android.shared.preferences.notifications.match.cancelled",
                        true
                );

                final boolean savedMatchEndPref = prefs.getBoolean(
                        "com.obsalor.android.shared.preferences.notifications.match.end",
                        true
                );

                final boolean savedMatchUpdatePref = prefs.getBoolean(
                        "com.obsalor.android.shared.preferences.notifications.match.update",
                        true
                );

                final boolean savedStartsTimePref = prefs.getBoolean(
                        "com.obsalor.android.shared.preferences.notifications.tournament.start",
                        true
                );

                // Each static Setting constant is mutated and then upserted, so the list holds
                // those shared objects. Passing false keeps the change local with no remote call.
                Setting.NEWS.value = savedNewsPref;
                instance.updateSetting(context, Setting.NEWS, false);
                Setting.SOUND.value = savedSoundPref;
                instance.updateSetting(context, Setting.SOUND, false);
                Setting.MATCH_START.value = savedMatchStartPref;
                instance.updateSetting(context, Setting.MATCH_START, false);
                Setting.MATCH_CANCELLED.value = savedMatchCancelledPref;
                instance.updateSetting(context, Setting.MATCH_CANCELLED, false);
                Setting.MATCH_END.value = savedMatchEndPref;
                instance.updateSetting(context, Setting.MATCH_END, false);
                Setting.MATCH_UPDATE.value = savedMatchUpdatePref;
                instance.updateSetting(context, Setting.MATCH_UPDATE, false);
                Setting.TOURNAMENT_STARTS.value = savedStartsTimePref;
                instance.updateSetting(context, Setting.TOURNAMENT_STARTS, false);

                // Removing the "all" key is what stops this block from running again on a later
                // fresh load.
                SharedPreferences.Editor edit = prefs.edit();
                edit.remove(
                        "com.obsalor.android.shared.preferences.all");

                edit.remove(
                        "com.obsalor.android.shared.preferences.notifications.news");

                edit.remove(
                        "com.obsalor.android.shared.preferences.notifications.sound");

                edit.remove(
                        "com.obsalor.android.shared.preferences.notifications.match.start");

                edit.remove(
                        "com.obsalor.android.shared.preferences.notifications.match.end");

                edit.remove(
                        "com.obsalor.android.shared.preferences.notifications.match.update");

                edit.remove(
                        "com.obsalor.android.shared.preferences.notifications.tournament.start");

                edit.apply();
            }
            // Every first load writes the merged state back. With only "anontoken" holding a
            // value, this save moves that value to "token" and removes "anontoken".
            instance.save(context);
        }

        return instance;
    }


    public String getEmail() {
        return email;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    /**
     * Always returns a new list, which is empty when there are no settings or none match.
     */
    @Nullable
    public List<Setting> getFeedLanguageSettings() {
        List<Setting> languageSettings = new ArrayList<>();
        List<Setting> allSettings = getSettings();

        if (allSettings != null) {
            for (Setting setting : allSettings) {
                if (setting != null && setting.isFeedLanguageSetting()) {
                    languageSettings.add(setting);
                }
            }
        }

        return languageSettings;
    }

    public void setUserIdLong(final long userId) {
        this.userId = String.valueOf(userId);
    }

    /**
     * Collects the ids of enabled game settings whose key GameInfo recognizes; enabled keys A and
     * C with B off give [id(A), id(C)], and unknown keys are skipped.
     */
    @NonNull
    public ArrayList<Integer> getGameIds() {
        ArrayList<Integer> gameIds = new ArrayList<>();
        List<Setting> settings = getSettings();

        if (settings != null) {
            for (Setting setting : settings) {

                if (setting.isGame() && setting.value) {
                    GameInfo game = GameInfo.Companion.getByKey(setting.key);
                    if (game != null) {
                        gameIds.add(game.getId());
                    }
                }
            }
        }

        return gameIds;
    }


    public void setUserId(String se) {
        userId = se;
    }

    public String getUserId() {
        return userId;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    /**
     * A numeric string such as "42" gives 42; anything AppUtils.isNumeric rejects gives -1 rather
     * than null.
     */
    @Nullable
    public Long getUserIdLong() {
        String userIdString = getUserId();

        if (AppUtils.isNumeric(userIdString)) {
            return Long.parseLong(userIdString);
        }

        return -1L;
    }

    public void updateSetting(@NonNull final Context context,
                              @NonNull final Setting setting, boolean shouldUpdateRemote) {
        this.updateSettingAndSave(context, setting, shouldUpdateRemote, null);
    }

    @Nullable
    public String getAuthTypeName() {
        if (authType != null) {
            return authType.name();
        }

        return null;
    }

    /**
     * Changes only the in-memory list; persisting needs a later save call. When shouldUpdateRemote
     * is true the key and value also go to updateSettingRemote, which reports through the optional
     * callback.
     */
    public void updateSettingAndSave(@NonNull final Context context,
                                     @NonNull final Setting setting, boolean shouldUpdateRemote,
                                     @Nullable final UpdateSettingTask.UpdateSettingCallback updateSettingCallback) {

        upsertSetting(this.settings, setting);
        if (shouldUpdateRemote) {
            updateSettingRemote(context, setting.key, setting.value, updateSettingCallback);
        }
    }

    @Nullable
    public String getProfilePicture() {
        return profilePicture;
    }

    /**
     * The found Setting object is changed in place before the upsert. An unknown key does nothing,
     * and the callback never fires.
     */
    public void updateSettingByKey(
            @NonNull final Context context,
            @NonNull final String key,
            boolean newValue, boolean shouldUpdateRemote,
            @Nullable final UpdateSettingTask.UpdateSettingCallback updateSettingCallback
    ) {
        Setting setting = findSetting(key);

        if (setting != null) {
            setting.value = newValue;
            this.updateSettingAndSave(context, setting, shouldUpdateRemote, updateSettingCallback);
        }
    }

    /**
     * Returns the first entry whose key matches, or null for a null key, a null list or no match.
     */
    @Nullable
    public Setting findSetting(@Nullable final String key) {
        Setting foundSetting = null;
        List<Setting> settings = getSettings();

        if (key != null && settings != null) {
            for (Setting setting : settings) {
                if (setting != null) {

                    if (setting.key.equals(key)) {
                        foundSetting = setting;
                        break;
                    }

                }
            }
        }

        return foundSetting;
    }

    /**
     * The first call adopts the given list itself. Later calls merge by key: entries whose keys
     * are not in the new list stay. This is why logout's defaults reset only the keys they
     * contain.
     */
    public void setSettings(@NonNull final List<Setting> settings) {
        if (this.settings == null) {
            this.settings = settings;
        }

        for (Setting setting : settings) {
            if (setting != null) {
                Logger.logFailure(
                        "StrafeUser",
                        "setSettings: setting: " + setting.key + ", " + setting.value);

                upsertSetting(this.settings, setting);
            } else {
                Logger.logErrorMessage(
                        "StrafeUser",
                        "setSettings: setting null!");

            }
        }
    }

    @NonNull
    public List<Setting> getSettings() {
        return this.settings;
    }

    public void setTag(@NonNull final String tag) {
        this.tag = tag;
    }

    /**
     * The fetched settings go to the callback; this method does not write them into the settings
     * list.
     */
    public void fetchSettings(
            @NonNull final Context context,
            @NonNull final StrafeCallback<List<Setting>> settingsCallback
    ) {
        if (settingsTask != null) {
            settingsTask.cancel(true);
            settingsTask = null;
        }

        settingsTask = new FetchSettingsTask(context, settingsCallback);
        settingsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Defaults to true when the setting is absent.
     */
    public boolean showResults() {
        Setting setting = findSetting(Setting.SHOW_RESULTS.key);

        if (setting != null) {
            return setting.value;
        }

        return true;
    }

    @NonNull
    public String getTag() {
        return tag;
    }

    /**
     * Starts a new task on every call without cancelling earlier ones.
     */
    public void fetchCount(
            @NonNull final Context context,
            @NonNull final StrafeCallback<Long> countCallback
    ) {
        FetchUserIdTask countTask;
        countTask = new FetchUserIdTask(context, countCallback);
        countTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }


    public boolean hasPassword() {
        return hasPassword;
    }

    /**
     * True when 1 is among the enabled game ids; the whole id list is rebuilt on each call.
     */
    public boolean isGameId1Enabled() {
        return getGameIds().contains(1);
    }

    public void refreshUser(
            @NonNull final Context context,
            @NonNull final StrafeCallback<CurrentUser> statusUpdate
    ) {
        AccountService accountService = new AccountService(context);
        accountService.getUser((data, error) -> onUserLoaded(
                context,
                statusUpdate,
                data,
                error)
        );
    }

    /**
     * Sends AccountService.logOut and relays only success or failure through onTagLoaded; no field
     * of this user changes.
     */
    public void fetchAccountTag(
            @NonNull final Context context,
            @NonNull final StrafeCallback<String> callback
    ) {
        AccountService accountService = new AccountService(context);
        accountService.logOut((data, error) ->
                onTagLoaded(callback, data, error)
        );
    }


    /**
     * Cancels any running country task first. execute runs on AsyncTask's default serial executor,
     * unlike the thread-pool runs in fetchSettings and fetchCount.
     */
    public void startProfileTask(
            @NonNull final Context context,
            @NonNull final String countryId,
            @NonNull final FetchCountryTask.FetchCountryCallback profileCallback
    ) {
        if (profileTask != null) {
            profileTask.cancel(true);
            profileTask = null;
        }

        profileTask = new FetchCountryTask(context, profileCallback);
        profileTask.execute(countryId);
    }


    /**
     * newTag is sent as the display name, and on success it is stored into username, not tag.
     */
    public void updateTag(
            @NonNull final Context context,
            @NonNull final String newTag,
            @NonNull final StrafeCallback<String> statusUpdate) {
        AccountService accountService = new AccountService(context);
        accountService.updateDisplayName(newTag, (data, error) -> onProfileUpdated(
                newTag,
                context,
                statusUpdate,
                data,
                error));
    }

    /**
     * The username argument is sent as the new email together with the password; on success it is
     * stored through setEmail.
     */
    public void updateUserProfile(@NonNull final Context context, String username, String password,
                                  @NonNull final StrafeCallback<String> statusUpdate) {
        AccountService accountService = new AccountService(context);
        accountService.updateEmail(username, password, (data, error) -> onUsernameUpdated(
                username, context, statusUpdate, data, error));
    }


    /**
     * The guard checks the static instance, not the context, so the context must be non-null here.
     * accountType must also be set, since its raw value is read unconditionally.
     */
    public void save(@Nullable final Context context) {

        if (instance != null) {
            SharedPreferences prefs = context.getSharedPreferences("com.obsalor.android.shared.preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();

            // Putting null removes the key, so after any save the token is held only under
            // "token".
            edit.putString("anontoken", null);
            edit.putString("token", getToken());
            edit.putString("user_id", getUserId());
            edit.putString("username", getUsername());
            edit.putString("email", getEmail());
            edit.putString("country", getCountryName());
            edit.putString("countrycode", getCountryCode());
            edit.putString("signedinwith", getAuthTypeName());
            edit.putString("tag", getTag());
            edit.putString("accounttype", getAccountType().getRawValue());
            edit.putString("profile_picture", getProfilePicture());
            edit.putString("bio", getBio());

            edit.putBoolean("has_password", hasPassword());

            JSONArray settings = new JSONArray();
            try {
                for (Setting setting : getSettings()) {
                    if (setting != null) {
                        final JSONObject settingJSON = setting.toJSON();

                        if (settingJSON != null) {
                            settings.put(settingJSON);
                        }
                    }

                }

                edit.putString(
                        "com.obsalor.android.shared.preferences.settings",
                        settings.toString());
            } catch (Exception e) {
                // A serialization failure leaves the settings key as it was, while the other
                // fields are still committed.
                Logger.logException(e);
            }

            // commit writes synchronously on the calling thread before returning.
            edit.commit();

            Logger.logFailure(
                    "StrafeUser",
                    "StrafeUser saved");
        } else {
            Logger.logErrorMessage(
                    "StrafeUser",
                    "Could not save profile: Context null");
        }
    }

    /**
     * A null current password is sent as an empty string. Success delivers the new token through
     * onSettingsLoaded without updating any field.
     */
    public void changePassword(final Context context, String currentPassword, String newPassword,
                               @NonNull final StrafeCallback<String> statusUpdate) {
        if (currentPassword == null) {
            currentPassword = "";
        }

        AccountService accountService = new AccountService(context);
        accountService.changePassword(currentPassword, newPassword, (data, error) -> onSettingsLoaded(statusUpdate, data, error));
    }


    /**
     * The value is sent as the string "true" or "false", on AsyncTask's default serial executor.
     */
    public void updateSettingRemote(
            @NonNull final Context context,
            @NonNull final String key,
            boolean newValue,
            @Nullable final UpdateSettingTask.UpdateSettingCallback updateSettingCallback
    ) {
        UpdateSettingTask updateSettingTask = new UpdateSettingTask(context, updateSettingCallback);
        updateSettingTask.execute(key, String.valueOf(newValue));
    }


    /**
     * The email argument is sent through updateUsername; on success it is stored as the tag.
     */
    public void resetPassword(
            @NonNull final Context context,
            @NonNull String email,
            @NonNull final StrafeCallback<String> statusUpdate) {
        AccountService accountService = new AccountService(context);
        accountService.updateUsername(email, (data, error) -> onPasswordChanged(
                email,
                context,
                statusUpdate,
                data,
                error));
    }

    /**
     * A null or empty token fails at once on the calling thread with InvalidAccessToken and starts
     * no task.
     */
    public void checkTokenValid(
            @NonNull final Context context,
            @NonNull final StrafeCallback<Boolean> callback
    ) {

        if (AppUtils.isNullOrEmptyString(getToken())) {
            Logger.logErrorMessage(
                    "StrafeUser",
                    "Checking token validation: no token!");

            callback.onError(StrafeError.InvalidAccessToken);

            return;
        }

        Logger.logDebug(
                "StrafeUser",
                "Checking token validation: has token!");

        CheckTokenValidTask task = new CheckTokenValidTask(context, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Clears token, auth type, username, email and country, and merges default settings. userId,
     * tag, accountType, profile picture, bio and hasPassword are kept. Without saveToPrefs the
     * stored values stay until the next save.
     */
    public void logout(@NonNull final Context context, boolean saveToPrefs) {
        setToken(null);
        setAuthType(null);
        setUsername(null);
        setEmail(null);
        // If createWithData gives null for null inputs, country becomes null without touching the
        // strings, which is why the next two lines clear them explicitly.
        setCountryByName(null, null);
        setCountryCodeValue(null);
        setCountryNameValue(null);
        setSettings(Setting.getDefaultSettings());

        if (saveToPrefs) {
            save(context);
        }
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public void setAuthType(AuthType authType) {
        this.authType = authType;
    }

    /**
     * A missing setting counts as off. The result is true only when start, update and end are all
     * off or absent.
     */
    public boolean isMatchNotificationsDisabled() {
        Setting matchStart = findSetting(Setting.MATCH_START.key);
        Setting matchEnd = findSetting(Setting.MATCH_END.key);
        Setting matchUpdate = findSetting(Setting.MATCH_UPDATE.key);

        boolean matchStartOn = (matchStart != null) && matchStart.value;
        boolean matchEndOn = (matchEnd != null) && matchEnd.value;
        boolean matchUpdateOn = (matchUpdate != null) && matchUpdate.value;

        return !matchStartOn && !matchUpdateOn && !matchEndOn;
    }

    public void setBio(@Nullable final String bio) {
        this.bio = bio;
    }

    @Nullable
    public String getBio() {
        return bio;
    }

    /**
     * A null country clears only the object; countryCode and countryName keep their values.
     */
    public void setCountry(Country country) {
        this.country = country;

        if (country != null) {
            countryCode = this.country.getCode();
            countryName = this.country.getName();
        }
    }

    public void fetchCountries(
            @NonNull final Context context,
            @NonNull final StrafeCallback<List<Country>> callback) {
        if (countriesTask != null) {
            countriesTask.cancel(true);
            countriesTask = null;
        }

        countriesTask = new FetchCountriesTask(context, callback);
        countriesTask.execute();
    }

    public void setCountryByName(String countryCode, String countryName) {
        country = Country.Companion.createWithData(countryCode, countryName, null);

        if (country != null) {
            this.countryCode = country.getCode();
            this.countryName = country.getName();
        }
    }

    /**
     * When no object is cached but both strings are set, one is rebuilt from them, with no emoji,
     * and cached.
     */
    @Nullable
    public Country getCountry() {
        if (country == null && countryCode != null && countryName != null) {
            country = Country.Companion.createWithData(countryCode, countryName, null);
        }

        return country;
    }

    /**
     * Converts through PersonSource.factory, reading getName as the code, getFirstName as the
     * country name and getLastName as the emoji. Nothing changes when the response or model is
     * null or when the code or name is missing.
     */
    public void setCountryFromResponse(UserFragment.Country2 responseCountry) {
        if (responseCountry == null) {
            return;
        }

        final CountryFragment countryResponse = responseCountry.getFragments().getCountryFragment();
        PersonSource.PersonInfo model = PersonSource.factory.create(countryResponse);

        if (model == null) {
            return;
        }

        String code = model.getName();
        String countryName = model.getFirstName();
        String emoji = model.getLastName();

        if (code != null && countryName != null) {
            setCountry(new Country(code, countryName, emoji));
        }
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Changes only the string; the cached country object keeps its old code.
     */
    public void setCountryCodeValue(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryNameValue(String countryName) {
        this.countryName = countryName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
