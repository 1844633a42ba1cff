/*
 * Lets the user pick the app language from a list and applies the choice by restarting the app.
 * The adapter starts with the language stored in shared preferences marked as selected. Each tap
 * records the choice in mSelectedLanguage and calls refreshButton, which enables the restart
 * button only when the choice differs from the stored language. The restart listener writes
 * language and country to preferences, pushes the resolved locale into the app and the resource
 * configuration, then restarts. Choosing the automatic entry instead clears both preferences and
 * uses the device default locale.
 */
package com.obsalor.android.activities;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import com.obsalor.android.R;
import com.obsalor.android.adapters.LanguageAdapter;
import com.obsalor.android.views.DividerItemDecoration;
import com.elrirel.android.Language;
import com.elrirel.android.LocaleUtils;
import com.elrirel.android.StrafeApp;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.utilities.Log;

import java.util.Locale;

import strafe.fonts.GridnikButton;

public class SettingsLanguageActivity extends StrafeActivity {

    /**
     * Assigned in onCreate before any tap can reach the select listener that uses it.
     */
    private LanguageAdapter mAdapter;
    private GridnikButton mRestartButton;
    /**
     * Null until the user taps an entry; the initially highlighted language is not copied here, so
     * the restart button starts disabled.
     */
    private Language mSelectedLanguage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_lang);

        setMiuiStatusBarDarkMode(this, true);

        ImageButton back = ((ImageButton)findViewById(R.id.toolbar_back));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, true));
        // The stored code can be null; refreshButton treats a null stored language as the
        // automatic setting.
        Language selectedLanguage = Language.getLanguageFromCode(SharedPreferencesHandler.getLanguage(this));

        mAdapter = new LanguageAdapter(this, Language.getLanguages(), selectedLanguage, new LanguageAdapter.OnSelectListener() {
            @Override
            public void onSelect(Language language) {
                mSelectedLanguage = language;
                // The adapter is told the new selection explicitly, so its highlight follows each
                // tap.
                mAdapter.setSelected(mSelectedLanguage);
                refreshButton();
            }
        });

        mAdapter.setSelected(selectedLanguage);
        recyclerView.setAdapter(mAdapter);

        mRestartButton = ((GridnikButton)findViewById(R.id.button_restart));
        // Runs after mRestartButton is found; with mSelectedLanguage still null it takes the
        // disabled branch.
        refreshButton();
    }

    @Nullable
    @Override
    public View getSnackbarView() {
        return findViewById(com.google.android.material.R.id.container);
    }

    /**
     * Disabled means 0.1 alpha and no click listener, enabled means full alpha and
     * mOnRestartClickListener. Example: with "de" stored, tapping an entry whose code is "DE"
     * matches case-insensitively and leaves the button disabled, while tapping "fr" enables it.
     */
    public void refreshButton() {
        String lang = SharedPreferencesHandler.getLanguage(this);
        if (mSelectedLanguage != null) {
            Log.d(getTag(), "refreshButton: " + mSelectedLanguage.language + "/" + lang);
        }

        if (mSelectedLanguage != null && mSelectedLanguage.language != null) {
            if (lang != null && mSelectedLanguage.language.equalsIgnoreCase(lang)) {
                // Set to non-selectable
                mRestartButton.setAlpha(0.1f);
                mRestartButton.setOnClickListener(null);
            } else if (mSelectedLanguage == Language.AUTOMATIC && lang == null) {
                // Automatic is already in effect when no language is stored, so choosing it again
                // changes nothing.
                mRestartButton.setAlpha(0.1f);
                mRestartButton.setOnClickListener(null);
            } else if (mSelectedLanguage != null) {
                // Any other concrete choice differs from the stored language and enables the
                // restart.
                mRestartButton.setAlpha(1.0f);
                mRestartButton.setOnClickListener(mOnRestartClickListener);
            }
        } else {
            // Set to non-selectable
            mRestartButton.setAlpha(0.1f);
            // No choice yet, or a choice without a language code, keeps the button disabled.
            mRestartButton.setOnClickListener(null);
        }
    }

    private View.OnClickListener mOnRestartClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The stored language is read again at click time rather than taken from
            // refreshButton.
            String currentLanguage = SharedPreferencesHandler.getLanguage(getApplicationContext());

            if (mSelectedLanguage != Language.AUTOMATIC) {
                // Unlike refreshButton this comparison is case-sensitive; when the codes match
                // exactly, the click does nothing.
                if (!mSelectedLanguage.language.equals(currentLanguage)) {
                    SharedPreferencesHandler.setLanguage(getApplicationContext(), mSelectedLanguage.language);
                    SharedPreferencesHandler.setCountry(getApplicationContext(), mSelectedLanguage.country);

                    // The locale is resolved only after the new language and country are written,
                    // then set globally and applied to the base context's configuration before
                    // restartApp.
                    StrafeApp.setCurrentLocale(StrafeApp.resolveLocale(getBaseContext()));

                    LocaleUtils.setLocale(StrafeApp.getCurrentLocale());
                    LocaleUtils.updateConfig(getBaseContext(), getResources().getConfiguration());

                    restartApp(false);
                }
            } else {
                if (currentLanguage != Language.AUTOMATIC.language) {
                    Log.d(getTag(), "LOCALE LANG AUTO");

                    // The device default locale is read first and becomes the app locale in place
                    // of any stored choice.
                    Locale def = LocaleUtils.getDefault(getApplicationContext());

                    // A null language and country in preferences is how the automatic choice is
                    // stored, which refreshButton recognises.
                    SharedPreferencesHandler.setLanguage(getApplicationContext(), null);
                    SharedPreferencesHandler.setCountry(getApplicationContext(), null);

                    StrafeApp.setCurrentLocale(def);

                    LocaleUtils.setLocale(def);
                    LocaleUtils.updateConfig(getBaseContext(), getResources().getConfiguration());

                    restartApp(false);
                }
            }
        }

    };

}
