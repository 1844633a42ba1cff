/*
 * Lets the user pick an app language from a list and apply it. The adapter shows the visible
 * locales with the stored one selected. Tapping a row stores the choice and rechecks the apply
 * button, which is dimmed and inert unless the choice differs from the stored language. Applying
 * either saves the new language and country or clears both for automatic mode, pushes the
 * resulting locale into the configuration, and closes the screen.
 */
package com.obsalor.android.ui.settings.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Logger;

import app.util2.AppLocale;
import app.util2.LocaleUtils;
import app.util2.MainApplication;

import app.preferences.SharedPreferencesHandler;

import com.obsalor.android.R;
import com.obsalor.android.ui.main.activities.BaseActivity;

import adapters.LanguageAdapter;

import ui.decoration2.DividerDecoration;

import java.util.Locale;

public class SettingsLanguageActivity extends BaseActivity {
    /**
     * Null until the user taps a row; onCreate only marks the stored language in the adapter, so
     * this stays null and the button starts disabled.
     */
    private AppLocale selectedLanguage;
    private LanguageAdapter adapter;
    private AppCompatButton applyButton;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Applies the language
     */
    private final View.OnClickListener applyClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            Context context = getApplicationContext();
            String currentLanguage = SharedPreferencesHandler.getLanguage(context);
            Locale locale;
            // An explicit language that differs from the stored code is saved with its country,
            // and MainApplication then resolves the locale from those preferences; e.g. stored
            // "en" and selected "de" saves "de".
            if (selectedLanguage != AppLocale.auto && !selectedLanguage.code.equals(currentLanguage)) {
                SharedPreferencesHandler.setLanguage(context, selectedLanguage.code);
                SharedPreferencesHandler.setCountry(context, selectedLanguage.country);

                MainApplication.resolveLocale(getBaseContext());
                locale = MainApplication.getCurrentLocale();
            } else {
                // Reached for automatic mode, or for an explicit choice equal to the stored code;
                // it continues only when automatic was picked and the stored value differs from
                // auto's code, otherwise nothing is applied.
                if (!(selectedLanguage == AppLocale.auto && currentLanguage != AppLocale.auto.code)) {
                    return;
                }
                Logger.d(getLogTag(), "LOCALE LANG AUTO");
                // get the default and sets the current
                locale = LocaleUtils.getPrimaryLocale(context);

                // Null language and country in the preferences mark automatic mode, which
                // updateApplyButton treats as already applied when auto is selected.
                SharedPreferencesHandler.setLanguage(context, null);
                SharedPreferencesHandler.setCountry(context, null);

                MainApplication.setCurrentLocale(locale);
            }

            // Both branches meet here, so the chosen locale is set in LocaleUtils and applied to
            // the base context's configuration before the screen closes.
            LocaleUtils.setCurrentLocale(locale);
            LocaleUtils.applyConfiguration(getBaseContext(), getResources().getConfiguration());
            setResultCode(10);

            finish();
        }
    };

    public void updateApplyButton() {
        String currentLanguage = SharedPreferencesHandler.getLanguage(this);
        if (selectedLanguage != null) {
            Logger.d(getLogTag(), "refreshButton: " + selectedLanguage.code + "/" + currentLanguage);
        }
        // The button is disabled when nothing usable is selected, when the selection matches the
        // stored code ignoring case (stored "fr", selected "FR"), or when auto is picked and no
        // language is stored; dimming to 0.10 and removing the listener makes taps do nothing.
        if (selectedLanguage == null || selectedLanguage.code == null || (currentLanguage != null && selectedLanguage.code.equalsIgnoreCase(currentLanguage)) || (selectedLanguage == AppLocale.auto && currentLanguage == null)) {
            applyButton.setAlpha(0.10f);
            applyButton.setOnClickListener(null);
        } else if (selectedLanguage != null) {
            applyButton.setAlpha(1.0f);
            applyButton.setOnClickListener(applyClickListener);
        }
    }

    /**
     * onCreate Activity Method
     *
     * @param savedInstanceState The saved instance bundle.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings_language);
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setStatusBarDarkMode(this, true);

        // Define the Standard Back Click Behaviour
        findViewById(R.id.title_bar_button_back).setOnClickListener(this::onBackClick);

        // Set Language Adapter
        RecyclerView recycler = (RecyclerView)findViewById(R.id.language_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(DividerDecoration.create(this));
        AppLocale currentLanguage = AppLocale.fromCode(SharedPreferencesHandler.getLanguage(this));

        adapter = new LanguageAdapter(AppLocale.getVisibleLocales(), currentLanguage, new LanguageAdapter.OnLanguageSelectedListener() {
            @Override
            public void onLanguageSelected(AppLocale language) {
                selectedLanguage = language;
                adapter.setSelectedLanguage(selectedLanguage);
                updateApplyButton();
            }
        });
        adapter.setSelectedLanguage(currentLanguage);
        recycler.setAdapter(adapter);

        applyButton = findViewById(R.id.apply_button);
        // applyButton must be found before this call; with no selection yet, the button starts
        // dimmed.
        updateApplyButton();
    }

}
