/*
 * Sets up process-wide services when the app starts: locale, Facebook, Cloudinary uploads, app
 * handlers, the API client, Kovenant promises and the AATKit ad SDK with detailed consent. Android
 * calls attachBaseContext before onCreate, so the display locale is resolved into the static
 * currentLocale first, and onCreate reuses that value for the application context. AATKit reports
 * ad events to one shared delegate, which forwards availability events to listeners registered per
 * placement id. The locale and the staging flag sit in static fields that any caller can read.
 */
package com.elrirel.android;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.cloudinary.android.MediaManager;
import com.cloudinary.android.policy.GlobalUploadPolicy;
import com.cloudinary.android.policy.UploadPolicy;
import com.intentsoftware.addapptr.AATKit;
import com.intentsoftware.addapptr.AATKitConfiguration;
import com.intentsoftware.addapptr.BannerPlacementLayout;
import com.intentsoftware.addapptr.ManagedConsent;
import com.intentsoftware.addapptr.ad.VASTAdData;
import com.elrirel.android.api.ApiClient;
import com.elrirel.android.handlers.app.AppHandler;
import com.elrirel.android.handlers.facebook.FacebookHandler;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import app.util2.AppLocale;
import com.elrirel.android.models.Setting;
import com.elrirel.android.utilities.ColorUtils;
import com.elrirel.android.utilities.Logger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import nl.komponents.kovenant.android.KovenantAndroid;

public class StrafeApp extends MultiDexApplication {

    public static String logTag = "StrafeApp";

    public static com.bumptech.glide.RequestManager glideRequestManager;
    public static Locale currentLocale;

    /**
     * Filled by the ManagedConsent callback and cleared by showConsentDialog once the dialog is
     * presented.
     */
    private ManagedConsent consent;
    /**
     * Listeners keyed by placement id. Registering again for the same id replaces the earlier
     * listener, and only the have-ad and no-ad events are forwarded to them.
     */
    private Map<Integer, AATKit.Delegate> delegates = new HashMap<>();

    @Override
    public void onCreate() {
        ColorUtils.setup(this, false);
        super.onCreate();
        FacebookHandler.init(this);

        Map cloudinaryConfig = new HashMap();
        cloudinaryConfig.put("cloud_name", "YOUR_CLOUD_NAME");
        try {
            MediaManager.init(this, cloudinaryConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Upload policy: at most four uploads run at once, on any network type.
        MediaManager.get()
                .setGlobalUploadPolicy(((GlobalUploadPolicy.Builder) new GlobalUploadPolicy.Builder()
                        .maxConcurrentRequests(4))
                        .networkPolicy(UploadPolicy.NetworkType.ANY)
                        .build());

        // currentLocale was already filled by attachBaseContext, which runs before onCreate, so
        // this applies the same resolved locale to the application context's configuration.
        LocaleUtils.setLocale(StrafeApp.getCurrentLocale());
        LocaleUtils.updateConfig(this, getApplicationContext().getResources().getConfiguration());

        AppHandler.init(getApplicationContext());

        Setting.init();

        ApiClient.init(this, null);
        KovenantAndroid.startKovenant();


        // Detailed Consent
        ManagedConsent consent = new ManagedConsent(this::setConsent);

        // Configuration
        AATKitConfiguration config = new AATKitConfiguration(this);
        // Implement AATKit.Delegate to get
        // notifications about ad availability
        config.setDelegate(new AATKit.Delegate() {
            @Override
            public void aatkitHaveAd(int placementId) {
                // Map keys are unique, so at most one delegate is called: the one registered for
                // placementId, with the Integer key unboxed for the comparison. Events for
                // placements with no registered delegate are dropped.
                for (Integer key : delegates.keySet()) {
                    if (key == placementId) {
                        delegates.get(placementId).aatkitHaveAd(placementId);
                    }
                }
            }

            @Override
            public void aatkitNoAd(int placementId) {
                for (Integer key : delegates.keySet()) {
                    if (key == placementId) {
                        delegates.get(placementId).aatkitNoAd(placementId);
                    }
                }
            }

            // This and the remaining AATKit events are received but not passed on to registered
            // delegates.
            @Override
            public void aatkitHaveVASTAd(int placementId, VASTAdData adData) {

            }

            @Override
            public void aatkitShowingEmpty(int placementId) {

            }

            @Override
            public void aatkitPauseForAd(int placementId) {

            }

            @Override
            public void aatkitResumeAfterAd(int placementId) {

            }

            @Override
            public void aatkitObtainedAdRules(boolean hasNoAds) {

            }

            @Override
            public void aatkitUnknownBundleId() {

            }

            @Override
            public void aatkitHaveAdForPlacementWithBannerView(int placementId, BannerPlacementLayout bannerPlacementLayout) {

            }

            @Override
            public void aatkitUserEarnedIncentive(int placementId) {

            }
        });
        // Detailed, opt-in consent
        config.setConsentRequired(true);
        config.setDetailedConsent(consent);

        // Start AATKit
        AATKit.init(config);

    }

    /**
     * Stores the consent object handed to the ManagedConsent callback so showConsentDialog can
     * present it.
     */
    private void setConsent(ManagedConsent consent) {
        this.consent = consent;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Stops the Kovenant context started in onCreate.
        KovenantAndroid.stopKovenant();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Resolved from base before any resources are loaded, and also made the JVM default so
        // locale-dependent formatting follows the app language.
        Locale locale = resolveLocale(base);
        LocaleUtils.setLocale(locale);
        LocaleUtils.updateConfig(base, base.getResources().getConfiguration());
        Locale.setDefault(locale);
    }

    /**
     * Binds Glide to the application context, so requests follow the application's lifetime rather
     * than an activity's. Returns null when no context is given.
     */
    public static com.bumptech.glide.RequestManager getRequestManager(Context context) {
        if (context != null) {
            return com.bumptech.glide.Glide.with(context.getApplicationContext());
        }
        return null;
    }

    public static String getApiBaseUrl(Context context) {
        SharedPreferencesHandler.getStagingEnabled(context);
        return app.util2.MainApplication.getBaseUrl(context);
    }

    /** The API base URL under the legacy tasks' name for it. */
    public static String getApi(Context context) {
        return getApiBaseUrl(context);
    }

    /** The server environment setting as last read by refreshApi. */
    public static boolean STAGING_ENABLED;

    /** Re-reads the server environment setting after it changed. */
    public static void refreshApi(Context context) {
        STAGING_ENABLED = SharedPreferencesHandler.getStagingEnabled(context);
    }

    public static boolean isStagingEnabled() {
        return STAGING_ENABLED;
    }

    public static Locale getCurrentLocale() {
        return currentLocale;
    }

    /**
     * Returns the value just stored, so a caller can assign and use it in one expression.
     */
    public static Locale setCurrentLocale(Locale locale) {
        currentLocale = locale;
        return currentLocale;
    }

    /**
     * Takes the first configured system locale: getLocales on API 24 and later, the single locale
     * field before that. It records that locale as the system locale, then picks currentLocale.
     * Auto mode is forced on when no language is saved. In auto mode a visible AppLocale match is
     * used: when fromLocale yields english only the language is kept (en_US becomes en), otherwise
     * both language and country are kept. With a saved language and country, the visible AppLocale
     * with exactly that pair is chosen.
     */
    public static Locale resolveLocale(Context context) {
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? context.getResources().getConfiguration().getLocales().get(0)
                : context.getResources().getConfiguration().locale;

        if (locale != null) {
            Logger.d(logTag, "Locale pre: " + locale.toString());
            LocaleUtils.setSystemLocale(locale);
        }

        if (SharedPreferencesHandler.getLanguage(context) == null) {
            AppLocale.setUsingAuto(true);
        }

        AppLocale resolvedLocale = AppLocale.fromLocale(locale);
        if (AppLocale.isUsingAuto()) {
            if (resolvedLocale.visible) {
                // For the default locale only the language is set, not the country.
                if (resolvedLocale == AppLocale.english) {
                    currentLocale = new Locale(locale.getLanguage());
                } else {
                    currentLocale = new Locale(locale.getLanguage(), locale.getCountry());
                }
            } else {
                // A system locale with no visible AppLocale falls back to English.
                currentLocale = new Locale(AppLocale.english.code);
            }
        } else {

            String languageCode = SharedPreferencesHandler.getLanguage(context);
            String countryCode = SharedPreferencesHandler.getCountry(context);
            Logger.d(logTag, "Saved locale: " + languageCode + "_" + countryCode);
            // If no saved pair matches any AppLocale, currentLocale keeps its previous value, or
            // falls back to auto mode with the fallback language when none was set.
            if (locale != null && languageCode != null && countryCode != null) {
                for (AppLocale resolved : AppLocale.getVisibleLocales()) {
                    if (resolved != null && resolved.code.equals(languageCode) && resolved.country.equals(countryCode)) {
                        if (resolved.visible) {
                            AppLocale.setUsingAuto(false);
                            currentLocale = new Locale(resolved.code, resolved.country);
                        } else {
                            AppLocale.setUsingAuto(true);
                            currentLocale = new Locale(AppLocale.english.code);
                        }
                        break;
                    }
                }
                if (currentLocale == null) {
                    AppLocale.setUsingAuto(true);
                    currentLocale = new Locale(AppLocale.english.code);
                }
            } else {
                // Without a full saved pair, the system locale is used as is and auto mode is
                // switched back on. If that locale is also null, currentLocale keeps its previous
                // value.
                if (locale != null) {
                    AppLocale.setUsingAuto(true);
                    currentLocale = locale;
                }

            }
        }

        if (currentLocale != null) {
            Logger.d(logTag, "Locale post: " + currentLocale.toString() + ", auto: " + AppLocale.isUsingAuto());
        }
        return currentLocale;
    }

    /**
     * Shows the Detailed Consent dialog.
     *
     * @param activity An instance of type {@link Activity} required to display a dialog.
     */
    public void showConsentDialog(Activity activity) {
        // Presents each consent object at most once: the field is cleared here and set again only
        // when the ManagedConsent callback runs.
        if (consent != null) {
            consent.presentConsentDialog(activity, null);
            consent = null;
        }
    }

    /**
     * The id must match the placement id AATKit reports, since forwarding compares against it.
     */
    public void registerDelegate(int placementId, AATKit.Delegate delegate) {
        delegates.put(placementId, delegate);
    }

}
