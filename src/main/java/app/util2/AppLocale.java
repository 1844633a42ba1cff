/*
 * Fixed set of app languages, each with a language code, a country, a native display name and a
 * visibility flag, plus a process-wide auto-mode flag. fromCode and fromLocale map a stored code
 * or a java.util.Locale onto one of the entries, and getDisplayName turns an entry into a
 * localized settings label. Lookups return the shared entries by identity, while getDisplayName
 * compares entries through their code_country string.
 */
package app.util2;

import android.content.Context;

import com.elrirel.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.util.Logger;

/**
 * Utils for using locales in the app.
 */
public class AppLocale {

    @Override
    public String toString() {
        // Gives code_country, for example "pt_BR" or "auto_AUTO"; getDisplayName compares entries
        // through this string.
        return code + "_" + this.country;
    }

    /**
     * auto is a pseudo-entry with country AUTO. fromLocale never returns it; only fromCode does,
     * when it matches "auto" or as its fallback.
     */
    public static final AppLocale auto = create("auto", "AUTO", "Automatic", true); // Use phone settings
    public static final AppLocale english = create("en", "US", "English", true); // Fallback default
    public static final AppLocale russian = create("ru", "RU", "Русский язык", true);
    public static final AppLocale portugueseBrazil = create("pt", "BR", "Portugués (BR)",true);
    public static final AppLocale french = create("fr", "FR", "Français", true);
    public static final AppLocale german = create("de", "DE", "Deutsch", true);
    public static final AppLocale spanish = create("es", "ES", "Español", true);
    /**
     * This order is the order in which getVisibleLocales returns entries and fromCode searches
     * them, so with a repeated code the first entry wins.
     */
    private static final List<AppLocale> allLocales = new ArrayList<>(Arrays.asList(auto, english, russian, portugueseBrazil, french, spanish, german));

    public String code;
    public String country;
    public String displayName;
    public boolean visible;

    /**
     * Shared by the whole process: MainApplication sets it while resolving the locale, and
     * getDisplayName reads it for the auto entry.
     */
    private static boolean usingAuto = false;

    private static AppLocale create(String code, String country, String displayName, boolean visible) {
        AppLocale locale = new AppLocale();
        locale.code = code;
        locale.country = country;
        locale.displayName = displayName;
        locale.visible = visible;
        return locale;
    }

    /**
     * Matches on language code only, among visible entries. Example: "pt" gives portugueseBrazil,
     * while "it" or null finds nothing and gives auto.
     */
    public static AppLocale fromCode(String code) {
        for (AppLocale l : getVisibleLocales()) {
            if (l.code.equals(code)) {
                Logger.logDebug("Locale.Language", "getLanguageFromCode: " + code + "/" + l.code);
                return l;
            }
        }
        return auto;
    }

    public static AppLocale fromLocale(Locale locale) {
        // Unsupported or null locales fall back to english. Portuguese also needs country BR, so
        // pt_PT gives english; the other languages ignore the country, so fr_CA gives french.
        AppLocale retLocale = english;

        if (locale != null) {
            if (locale.getLanguage().equals(portugueseBrazil.code) && locale.getCountry().equals(portugueseBrazil.country))
                retLocale = portugueseBrazil;
            else if (locale.getLanguage().equals(french.code))
                retLocale = french;
            else if (locale.getLanguage().equals(russian.code))
                retLocale = russian;
            else if (locale.getLanguage().equals(english.code))
                retLocale = english;
            else if (locale.getLanguage().equals(spanish.code))
                retLocale = spanish;
            else if (locale.getLanguage().equals(german.code))
                retLocale = german;
        }

        return retLocale;
    }

    /**
     * Builds a new list on each call, so callers may change it without affecting allLocales.
     */
    public static List<AppLocale> getVisibleLocales() {
        List<AppLocale> visibleLocales = new ArrayList<>();

        for (AppLocale locale : allLocales) {
            if (locale.visible)
                visibleLocales.add(locale);
        }

        return visibleLocales;
    }

    public static boolean isUsingAuto() {
        return usingAuto;
    }

    public static void setUsingAuto(boolean aUsingAuto) {
        usingAuto = aUsingAuto;
        Logger.logDebug("Locale.Language", "Locale: is using auto: " + usingAuto);
    }

    /**
     * Picks a label resource by code_country. auto_AUTO matches none of the language entries, so
     * it gets the phone-language label only while usingAuto is true, and an empty string
     * otherwise.
     */
    public String getDisplayName(Context context) {
        int res = 0;

        if (this.toString().equals(portugueseBrazil.toString())) res = R.string.settings_language_portuguese_brazil;
        else if (this.toString().equals(russian.toString())) res = R.string.settings_language_russian;
        else if (this.toString().equals(english.toString())) res = R.string.settings_language_english;
        else if (this.toString().equals(french.toString())) res = R.string.settings_language_french;
        else if (this.toString().equals(spanish.toString())) res = R.string.settings_language_spanish;
        else if (this.toString().equals(german.toString())) res = R.string.settings_language_german;
        else if (usingAuto) res = R.string.settings_language_phone;
        else return "";

        return context.getString(res);
    }
}
