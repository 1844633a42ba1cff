package com.elrirel.android;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import java.util.Locale;

/**
 * The legacy name of app.util2.LocaleUtils (getCalendar, isRussian... are its), with the legacy
 * names of its calls.
 */
public class LocaleUtils extends app.util2.LocaleUtils {

    /** The app's chosen locale; the JVM default until one is chosen. */
    public static Locale getLocale() {
        Locale locale = getCurrentLocale();
        return locale != null ? locale : Locale.getDefault();
    }

    public static void setLocale(Locale locale) {
        setCurrentLocale(locale);
    }

    public static void updateConfig(Context context, Configuration configuration) {
        applyConfiguration(context, configuration);
    }

    /**
     * The legacy StrafeActivity calls this from its constructor, before the activity has a base
     * context (and so resources): the app's locale then goes in as the activity's override
     * configuration, which it applies once attached. Any other context gets the locale applied.
     */
    public static void updateConfig(Context context) {
        if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getBaseContext() == null) {
            Locale locale = getCurrentLocale();
            if (locale != null) {
                Configuration configuration = new Configuration();
                configuration.setLocale(locale);
                ((ContextThemeWrapper) context).applyOverrideConfiguration(configuration);
            }
            return;
        }
        applyConfiguration(context, context.getResources().getConfiguration());
    }

    /** The device's primary locale. */
    public static Locale getDefault(Context context) {
        return getPrimaryLocale(context);
    }

    public static String getLocaleString(Context context) {
        return getLocaleTag(context);
    }

    /** Whether the Russian content features are on (the Russian locale flag). */
    public static boolean isRussianEnabled() {
        return getRussianOverride();
    }

    /** Whether the Brazilian Portuguese content features are on (the pt-BR locale flag). */
    public static boolean isPortugueseBrazilianEnabled() {
        return getPortugueseBrazilOverride();
    }

    /** Whether the user may pick the app language (whenever the app's locales are supported). */
    public static boolean isLanguageSwitchingEnabled() {
        return isAppLocaleSupported();
    }

    /** Whether the feed language settings are offered (as language switching). */
    public static boolean getLanguageSettingsEnabled() {
        return isLanguageSwitchingEnabled();
    }

    private static Locale systemLocale;

    /** The device's locale as the app found it at launch, before a saved choice applies. */
    public static void setSystemLocale(Locale locale) {
        systemLocale = locale;
    }

    public static Locale getSystemLocale() {
        return systemLocale;
    }
}
