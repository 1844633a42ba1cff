/*
 * Defines the selectable UI languages as fixed Language instances and maps language codes, locales
 * and display labels to them. Each instance pairs a language code with a country code, and
 * toString joins them, as in "pt_BR"; getReadable recognises an instance by that string. A static
 * list fixes the order used by getLanguages and getLanguageFromCode, and a static flag records
 * whether the automatic choice is active, which changes only getReadable's fallback label. Code
 * lookups fall back to AUTOMATIC, locale lookups to EN.
 */
package com.elrirel.android;

import android.content.Context;

import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Language {
    public String language;
    public String country;
    public String readable;
    public boolean isEnabled;

    public static final String TAG = "Locale.Language";

    /**
     * Shared by all instances; written by setIsUsingAutomatic and read by isUsingAutomatic and
     * getReadable.
     */
    private static boolean mIsUsingAuto = false;
    public static final Language AUTOMATIC = createWithoutJSONData("auto", "AUTO", "Automatic", true);

    public static final Language EN = createWithoutJSONData("en", "US", "English", true);
    public static final Language RU = createWithoutJSONData("ru", "RU", "Русский язык", true);
    public static final Language PT_BR = createWithoutJSONData("pt", "BR", "Portugués (BR)", true);
    public static final Language PT_PT = createWithoutJSONData("pt", "PT", "Portugués (PT)", true);
    public static final Language FR = createWithoutJSONData("fr", "FR", "Français", true);
    public static final Language TR = createWithoutJSONData("tr", "TR", "Türk", true);
    public static final Language PL = createWithoutJSONData("pl", "PL", "Polski", true);
    public static final Language DE = createWithoutJSONData("de", "DE", "Deutsch", true);
    public static final Language ES = createWithoutJSONData("es", "ES", "Español", true);

    /**
     * Must stay below the constants it lists, since static fields initialise in order and moving
     * it up would fill it with nulls. Its order, with ES before DE, is the order getLanguages
     * returns.
     */
    private static List<Language> languages = new ArrayList<>(Arrays.asList(
            AUTOMATIC,
            EN,
            RU,
            PT_BR,
            PT_PT,
            FR,
            TR,
            PL,
            ES,
            DE));

    /**
     * Each constant passes true for isEnabled; because that field is public, only a later write to
     * it drops a language from getLanguages.
     */
    private static Language createWithoutJSONData(String language, String country, String readable, boolean isEnabled) {
        Language lang = new Language();
        lang.language = language;
        lang.country = country;
        lang.readable = readable;
        lang.isEnabled = isEnabled;
        return lang;
    }

    public static List<Language> getLanguages() {
        // A fresh list each call, so callers can change it without touching the master list.
        List<Language> langs = new ArrayList<>();
        for (Language language : languages) {
            if (language.isEnabled) {
                langs.add(language);
            }
        }
        return langs;
    }

    public static Language getDefault() {
        return AUTOMATIC;
    }

    public static Language getLanguageFromCode(String lang) {
        // Matches on the language code alone and returns the first hit, so "pt" gives PT_BR, which
        // precedes PT_PT; an unknown, disabled or null code falls through to AUTOMATIC.
        for (Language language : getLanguages()) {
            if (language.language.equals(lang)) {
                Log.d(TAG, "getLanguageFromCode: " + lang + "/" + language.language);
                return language;
            }
        }
        return AUTOMATIC;
    }

    public static void setIsUsingAutomatic(boolean usingAuto) {
        mIsUsingAuto = usingAuto;
        Log.d(TAG, "Locale: is using auto: " + mIsUsingAuto);
    }

    public static boolean isUsingAutomatic() {
        return mIsUsingAuto;
    }


    @Override
    public String toString() {
        return language + "_" + country;
    }

    /**
     * Any instance with the same language and country as a constant gets that constant's label.
     * AUTOMATIC, "auto_AUTO", matches none, so it shows the phone-language label only while the
     * automatic flag is set, and an empty string otherwise.
     */
    public String getReadable(Context context) {
        return (toString().equals(PT_BR.toString())) ? context.getString(R.string.settings_language_portuguese_brazil)
                : (toString().equals(PT_PT.toString())) ? context.getString(R.string.settings_language_portuguese)
                : (toString().equals(RU.toString())) ? context.getString(R.string.settings_language_russian)
                : (toString().equals(EN.toString())) ? context.getString(R.string.settings_language_english)
                : (toString().equals(TR.toString())) ? context.getString(R.string.settings_language_turkish)
                : (toString().equals(FR.toString())) ? context.getString(R.string.settings_language_french)
                : (toString().equals(ES.toString())) ? context.getString(R.string.settings_language_spanish)
                : (toString().equals(PL.toString())) ? context.getString(R.string.settings_language_polish)
                : (toString().equals(DE.toString())) ? context.getString(R.string.settings_language_german)
                : (mIsUsingAuto) ? context.getString(R.string.settings_language_phone)
                : "";
    }

    /**
     * Portuguese needs both language and country to match, so "pt" with any other country falls
     * back to EN. An unmapped language also gives EN, as does a null locale.
     */
    public static Language getLanguageFromLocale(Locale locale) {
        // EN stands unless a branch below matches, so AUTOMATIC is never returned.
        Language out = EN;
        if (locale != null) {
            if (locale.getLanguage().equals(PT_PT.language) && locale.getCountry().equals(PT_PT.country)) {
                out = PT_PT;
            } else if (locale.getLanguage().equals(PT_BR.language) && locale.getCountry().equals(PT_BR.country)) {
                out = PT_BR;
            } else if (locale.getLanguage().equals(FR.language)) {
                out = FR;
            } else if (locale.getLanguage().equals(TR.language)) {
                out = TR;
            } else if (locale.getLanguage().equals(RU.language)) {
                out = RU;
            } else if (locale.getLanguage().equals(PL.language)) {
                out = PL;
            } else if (locale.getLanguage().equals(DE.language)) {
                out = DE;
            } else if (locale.getLanguage().equals(ES.language)) {
                out = ES;
            } else if (locale.getLanguage().equals(EN.language)) {
                out = EN;
            }
        }
        return out;
    }
}
