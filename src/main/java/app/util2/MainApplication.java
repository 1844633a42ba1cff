/*
 * Application entry point that resolves the app locale from the device and saved preferences, then
 * initialises shared services. attachBaseContext runs first: resolveLocale stores the locale in
 * the static currentLocale, which is then copied into LocaleUtils and applied to the base
 * resources. onCreate sets night mode, error logging and the media upload client, and applies the
 * same locale to the application's resources. It then starts the following manager, settings, the
 * API client and Kovenant, which onTerminate stops.
 */
package app.util2;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import app.util.AppUtils;

import app.util.Logger;

import app.preferences.SharedPreferencesHandler;

import app.following.FollowingManager;

import gifs.ErrorLog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.cloudinary.android.MediaManager;
import com.cloudinary.android.policy.GlobalUploadPolicy;
import com.cloudinary.android.policy.UploadPolicy;
import com.elrirel.android.api.ApiClient;
import com.elrirel.android.models.Setting;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import nl.komponents.kovenant.android.KovenantAndroid;

public class MainApplication extends Application {

    public static String logTag = "ExampleApp";
    public static RequestManager glideManager;
    public static Locale currentLocale;
    private static Context appContext;

    /**
     * The context is not used. The api.base.url system property, when set, replaces the built-in
     * default host.
     */
    public static String getBaseUrl(Context context) {
        String apiHost = getApiHost();
        return apiHost != null ? apiHost : "https://flask-api.example/";
    }

    /**
     * The one setting that points every API host at another server (a local one in runs and tests):
     * the system property api.base.url, e.g. http://127.0.0.1:8080/. Null leaves the hosts the code names.
     */
    public static String getApiHost() {
        return System.getProperty("api.base.url");
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Locale getCurrentLocale() {
        return currentLocale;
    }

    /**
     * Uses the application context, so the request manager is not bound to an activity; a null
     * context gives null.
     */
    public static RequestManager getGlide(Context context) {
        if (context != null) {
            return Glide.with(context.getApplicationContext());
        }

        return null;
    }

    /**
     * Picks the app locale from the device locale and saved preferences, stores it in
     * currentLocale and returns it. A missing saved language switches to auto mode, a saved one
     * to the manual choice.
     */
    public static Locale resolveLocale(Context context) {
        Locale locale;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }

        // The override flags follow the device locale, not the final app locale, so a manual
        // choice does not change them.
        if (locale != null) {
            Logger.logDebug(logTag, "Locale pre: " + locale);
            LocaleUtils.applyLocaleFlags(locale);
        }

        // A saved language is a manual choice, also when it was made after an automatic start.
        AppLocale.setUsingAuto(SharedPreferencesHandler.getLanguage(context) == null);

        // fromLocale returns english for any unsupported device language, and english is visible.
        // The auto branch therefore keeps the device's own language and country even then: ja_JP
        // stays ja_JP, while ru_UA becomes plain ru.
        AppLocale appLocal = AppLocale.fromLocale(locale);

        if (AppLocale.isUsingAuto()) { // Chose auto
            if (appLocal.visible) {
                // Supported language, use the phone's locale
                Locale l = null;

                if (appLocal == AppLocale.russian) { // Russian uses the language only
                    l = new Locale(locale.getLanguage());
                } else {
                    l = new Locale(locale.getLanguage(), locale.getCountry());
                }

                currentLocale = l;
            } else { // Default fallback
                currentLocale = new Locale(AppLocale.english.code);
            }
        } else { // Used manual selection before
            // A saved choice is used only when both its language and its country match a visible
            // entry exactly; for example, saved pt and BR give pt_BR. With no match, currentLocale
            // keeps whatever value it already held.
            String savedLanguage = SharedPreferencesHandler.getLanguage(context);
            String savedCountry = SharedPreferencesHandler.getCountry(context);

            Logger.logDebug(logTag, "Saved locale: " + savedLanguage + "_" + savedCountry);

            if (locale != null && savedLanguage != null && savedCountry != null) {
                for (AppLocale l : AppLocale.getVisibleLocales()) {
                    if (l != null && l.code.equals(savedLanguage) && l.country.equals(savedCountry)) {
                        if (l.visible) {
                            AppLocale.setUsingAuto(false);
                            currentLocale = new Locale(l.code, l.country);
                        } else {
                            AppLocale.setUsingAuto(true);
                            currentLocale = new Locale(AppLocale.english.code);
                        }

                        break;
                    }
                }
            } else if (locale != null) { // Saved none
                // Reached when the device locale is known but a saved language or country is
                // missing: auto mode is switched back on and the device locale is used as is.
                AppLocale.setUsingAuto(true);
                currentLocale = locale;
            }
        }

        // When nothing above set a locale, the device locale is used, and it may itself be null.
        if (currentLocale != null) {
            Logger.logDebug(logTag, "Locale post: " + currentLocale + ", auto: " + AppLocale.isUsingAuto());
        } else {
            currentLocale = locale;
        }

        return currentLocale;
    }

    /**
     * Changes only this class's field; LocaleUtils keeps its own copy, which is set separately.
     */
    public static Locale setCurrentLocale(Locale locale) {
        currentLocale = locale;
        return currentLocale;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Resolution reads the base context's resources, so it happens after
        // super.attachBaseContext. LocaleUtils must be set before applyConfiguration, which does
        // nothing while its locale is null.
        Locale newLocale = resolveLocale(base);
        LocaleUtils.setCurrentLocale(newLocale);
        LocaleUtils.applyConfiguration(base, base.getResources().getConfiguration());
        Locale.setDefault(newLocale);
    }

    @Override
    public void onCreate() {
        AppUtils.applyDefaultNightMode(this, false);
        super.onCreate();

        appContext = getApplicationContext();

        ErrorLog.Companion.init(this);

        Map config = new HashMap<String, String>();
        config.put("cloud_name", "YOUR_CLOUD_NAME");

        try {
            // An init failure is only printed, and startup continues to the upload policy below.
            MediaManager.init(this, config);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Uploads run at most four at a time, over any network type.
        MediaManager.get().setGlobalUploadPolicy((new GlobalUploadPolicy.Builder()
                .maxConcurrentRequests(4)
                .networkPolicy(UploadPolicy.NetworkType.ANY))
                .build());

        // Copies the locale resolved in attachBaseContext into LocaleUtils again and applies it to
        // the application's resources before the managers below are created.
        LocaleUtils.setCurrentLocale(getCurrentLocale());
        LocaleUtils.applyToApplication(this, getApplicationContext().getResources().getConfiguration());

        // Called for its initialisation; the returned instance is not kept.
        FollowingManager.getInstance(getApplicationContext());

        Setting.init();
        ApiClient.init(this, null);

        KovenantAndroid.startKovenant();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Kovenant is stopped after the framework's onTerminate. Android calls onTerminate only in
        // emulated process environments, not on production devices.
        KovenantAndroid.stopKovenant();
    }
}
