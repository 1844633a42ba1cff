/*
 * Holds the app's chosen locale in static state and applies it. Calendars, locale tags and the
 * language checks read currentLocale, and applyConfiguration or applyOverride push it into a
 * context's resources. setCurrentLocale must run first; until then currentLocale is null and both
 * apply methods do nothing. Separate Russian and Brazilian Portuguese override flags are derived
 * from a locale by applyLocaleFlags and kept apart from currentLocale.
 */
package app.util2;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.util.Logger;

/**
 * Utils for using locales in the app.
 */
public class LocaleUtils {

    private static Locale currentLocale;

    private static boolean portugueseBrazilOverride = false;
    private static boolean russianOverride = false;

    public static Calendar getCalendar() {
        return Calendar.getInstance(getCurrentLocale());
    }

    public static Calendar getCalendar(TimeZone timeZone) {
        return Calendar.getInstance(timeZone, getCurrentLocale());
    }

    /**
     * On API 24 and above it reads the configuration's LocaleList, stopping after the first entry
     * unless getSecondary is true; older versions have only configuration.locale. An empty
     * LocaleList yields an empty list, and getPrimaryLocale's get(0) then throws.
     */
    public static List<Locale> getLocales(Context context, boolean getSecondary) {
        List<Locale> locales = new ArrayList<>();
        int api = Build.VERSION.SDK_INT;
        Configuration configuration = context.getResources().getConfiguration();

        if (api >= Build.VERSION_CODES.N) {
            LocaleList list = configuration.getLocales();
            for (int i = 0; i < list.size(); i++) {
                locales.add(list.get(i));
                if (!getSecondary) {
                    break;
                }
            }
        } else {
            locales.add(configuration.locale);
        }

        return locales;
    }

    public static Locale getPrimaryLocale(Context context) {
        return getLocales(context, false).get(0);
    }

    public static boolean isSupportedOnDevice() {
        return true;
    }

    public static Locale getCurrentLocale() {
        return currentLocale;
    }

    /**
     * Returns the locale string, such as "en_US".
     */
    public static String getLocaleTag(Context context) {
        // The app-chosen locale wins over the device's primary one, so the tag reflects a manual
        // language choice.
        if (currentLocale != null) {
            return currentLocale.toString();
        }

        Locale locale = getPrimaryLocale(context);

        return locale != null ? locale.toString() : null;
    }

    public static boolean isAppLocaleSupported() {
        return true;
    }

    public static boolean isPortugueseBrazil() {
        // fromLocale maps a null locale to english, so this is false before any locale has been
        // set; isRussian behaves the same way.
        return AppLocale.fromLocale(getCurrentLocale()) == AppLocale.portugueseBrazil;
    }

    public static boolean getPortugueseBrazilOverride() {
        return portugueseBrazilOverride;
    }

    public static boolean isRussian() {
        return AppLocale.fromLocale(getCurrentLocale()) == AppLocale.russian;
    }

    public static boolean getRussianOverride() {
        return russianOverride;
    }

    public static void applyLocaleFlags(Locale locale) {
        if (locale != null && locale.getLanguage() != null) {
            // Both flags are recomputed together, so a later call clears an earlier one. Example:
            // pt_BR sets the Portuguese flag and clears the Russian one, and pt_PT clears both. A
            // null locale leaves both unchanged.
            setRussianOverride(locale.getLanguage().equals(AppLocale.russian.code));
            setPortugueseBrazilOverride(locale.getLanguage().equals(AppLocale.portugueseBrazil.code) && locale.getCountry().equals(AppLocale.portugueseBrazil.country));
        }
    }

    public static void setCurrentLocale(Locale locale) {
        currentLocale = locale;

        // A null locale clears the field but leaves the JVM default locale as it was.
        if (locale != null) {
            Locale.setDefault(currentLocale);
        }
    }

    public static void setPortugueseBrazilOverride(boolean override) {
        portugueseBrazilOverride = override;
    }

    public static void setRussianOverride(boolean override) {
        russianOverride = override;
    }

    /**
     * Apply current locale to application.
     */
    public static void applyToApplication(Application application, Configuration config) {
        applyConfiguration(application.getApplicationContext(), config);
    }

    public static void applyConfiguration(Context context, Configuration configuration) {
        if (currentLocale != null) {
            // Works on a copy so the caller's Configuration is not changed, then replaces the
            // resources' configuration with one that carries the chosen locale.
            Configuration newConfig = new Configuration(configuration);
            newConfig.locale = currentLocale;

            context.getResources().updateConfiguration(newConfig, context.getResources().getDisplayMetrics());
            Logger.logDebug("LocaleUtils", "Has set locale: " + currentLocale.toString());
        }
    }

    public static void applyOverride(ContextThemeWrapper contextOverride) {
        if (currentLocale != null) {
            // The fresh Configuration carries only the locale, so nothing else is overridden.
            // ContextThemeWrapper accepts an override only before its resources are first used, so
            // this must be called early.
            Configuration configuration = new Configuration();

            configuration.setLocale(currentLocale);
            contextOverride.applyOverrideConfiguration(configuration);
        }
    }
}
