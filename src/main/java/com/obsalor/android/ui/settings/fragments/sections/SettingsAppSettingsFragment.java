/*
 * Builds the app settings section. onCreateView inflates the layout and caches its views;
 * onViewCreated then shows or hides the locale row and calls bindSettings, which attaches click
 * handlers, labels the current theme and binds the show-results switch. Toggling the switch writes
 * the SHOW_RESULTS setting through CurrentUser.updateSettingAndSave, and on failure it resets the
 * switch and shows an error dialog. Picking a theme in the bottom sheet rebinds the views and
 * finishes the host activity with result code 2. The cached view fields are null until
 * onCreateView runs, so both binding paths depend on that order.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import app.dialogs.ThemeBottomSheet;

import account.CurrentUser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import calrivan.CalriVan;
import calrivan.LinkUtils;

import app.util.AppUtils;
import app.util.Logger;
import app.util2.AppLocale;
import app.util2.LocaleUtils;
import app.preferences.SharedPreferencesHandler;
import app.api.tasks.UpdateSettingTask;
import app.base.LegacyBaseWidget;

import com.obsalor.android.R;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.settings.activities.SettingsActivity;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Setting;

public class SettingsAppSettingsFragment extends LegacyBaseWidget {

    private SwitchCompat showResultsSwitch;
    private AppCompatTextView privacyLabel;
    private AppCompatTextView termsLabel;

    private LinearLayout languageRow;
    private View localeDivider;
    private View localeRow;
    private AppCompatTextView localeValue;

    private View themeRow;
    private AppCompatTextView themeValue;

    /**
     * Reads the stored language code and returns the display name of the first visible locale
     * whose code equals that code lowercased, so a stored "PT" matches a locale coded "pt". With
     * no stored code, or with no match, it returns the generic R.string.locale text.
     */
    private String findLocaleName(final Context context) {
        final String languageCode = SharedPreferencesHandler.getLanguage(context);

        if (languageCode != null) {
            for (final AppLocale appLocale : AppLocale.getVisibleLocales()) {
                Logger.logDebug(SettingsAppSettingsFragment.class.getCanonicalName(), "Locale: " + appLocale.country + "/" + languageCode);
                if (languageCode.toLowerCase().equals(appLocale.code)) {
                    return appLocale.displayName;
                }
            }
        }

        return context.getString(R.string.locale);
    }

    private static void openPrivacyPage(final BaseActivity baseActivity, final View view) {
        LinkUtils.openNotificationSettings(baseActivity);
    }

    private static void openTermsPage(final BaseActivity baseActivity, final View view) {
        LinkUtils.openFeedLanguages(baseActivity);
    }

    private static void openLanguagePicker(final BaseActivity baseActivity, final View view) {
        LinkUtils.openLanguageSettings(baseActivity);
    }

    /**
     * Rebinds the views so the theme label shows the new choice, then sets result code 2 on the
     * host and finishes it; with no host attached, only the rebind runs.
     */
    private void recreateSettings(final Context context) {
        bindSettings(context);

        final BaseActivity baseActivity = getBaseActivity();

        if (baseActivity != null) {
            baseActivity.setResultCode(2);
            baseActivity.finish();
        }
    }

    private void showThemeSelector(final Context context, final View view) {
        // The bottom sheet's completion callback runs recreateSettings with the context captured
        // here; the sheet is shown in the parent fragment manager under the tag "theme_selector".
        ThemeBottomSheet.newInstance(() ->
                recreateSettings(context)
        ).show(
                getParentFragmentManager(),
                "theme_selector"
        );
    }

    public void bindSettings(final Context context) {
        // Does nothing when the fragment is not alive or has no BaseActivity. Calling it again
        // replaces each listener it installs rather than stacking them, since the set-listener
        // calls keep only one listener per view.
        if (isAlive()) {
            final BaseActivity baseActivity = getBaseActivity();
            if (baseActivity == null) {
                return;
            }

            final CurrentUser currentUser = CurrentUser.getInstance(context);
            privacyLabel.setOnClickListener((v) -> openPrivacyPage(baseActivity, v));
            termsLabel.setOnClickListener((v)-> openTermsPage(baseActivity, v));
            languageRow.setOnClickListener((v) -> openLanguagePicker(baseActivity, v));

            final String theme = SharedPreferencesHandler.getTheme(context.getApplicationContext());
            final String label;
            // Only the exact strings "light" and "dark" get their own labels; any other stored
            // value shows the system label.
            switch (theme) {
                case "light":
                    label = getString(R.string.theme_light);
                    break;
                case "dark":
                    label = getString(R.string.theme_dark);
                    break;
                default:
                    label = getString(R.string.theme_system);
                    break;
            }
            themeValue.setText(label);
            themeRow.setOnClickListener((v) -> showThemeSelector(context, v));

            // On the first bind no change listener is attached yet, so setting the stored state
            // here does not trigger a save.
            showResultsSwitch.setChecked(currentUser.showResults());

            showResultsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton compoundButton, final boolean value) {
                    // Without a settings activity the switch stays where the user put it and
                    // nothing is saved.
                    final BaseActivity a = getSettingsActivity();
                    if (a == null) {
                        return;
                    }
                    // Result code 3 is set before the save starts, so it stays set even if the
                    // save fails.
                    a.setResultCode(3);

                    final CurrentUser currentUser = CurrentUser.getInstance(a);
                    // If the user has no SHOW_RESULTS setting, the switch moves but nothing is
                    // sent.
                    final Setting setting = currentUser.findSetting(Setting.SHOW_RESULTS.key);
                    if (setting != null) {
                        setting.value = value;
                        currentUser.updateSettingAndSave(
                            context,
                            setting,
                            true,
                            new UpdateSettingTask.UpdateSettingCallback() {
                                @Override
                                public void onSuccess(final UpdateSettingTask.SettingUpdateResult result) {
                                }

                                @Override
                                public void onFailure(final UpdateSettingTask.SettingUpdateResult result) {
                                    final SettingsActivity a = getSettingsActivity();
                                    if (a != null) {
                                        // On failure the switch is set from result.disabled and an
                                        // error dialog is built from result.errorCode; neither
                                        // happens if the settings activity is gone by then.
                                        showResultsSwitch.setChecked(result.disabled);
                                        new CalriVan().showErrorDialog(a, StrafeError.get(0, result.errorCode), null, null);
                                    }
                                }
                            }
                        );
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The locale row and its divider are shown or hidden together, and the locale label is
        // filled only when the row is shown.
        if (LocaleUtils.isAppLocaleSupported()) {
            AppUtils.setVisibilityIfChanged(localeRow, View.VISIBLE);
            AppUtils.setVisibilityIfChanged(localeDivider, View.VISIBLE);
            localeValue.setText(findLocaleName(view.getContext()));
        } else {
            AppUtils.setVisibilityIfChanged(localeRow, View.GONE);
            AppUtils.setVisibilityIfChanged(localeDivider, View.GONE);
        }

        themeRow.setVisibility(View.VISIBLE);

        // Binding runs last, after visibility is settled, using the view's context.
        bindSettings(view.getContext());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final Context context = getContext();
        final View result = inflater.inflate(R.layout.widget_content_settings_app, container, false);

        showResultsSwitch = result.findViewById(R.id.show_results_switch);
        privacyLabel = result.findViewById(R.id.settings_privacy_label);
        termsLabel = result.findViewById(R.id.settings_terms_label);
        localeDivider = result.findViewById(R.id.settings_locale_divider);
        languageRow = result.findViewById(R.id.settings_language_row);
        localeRow = result.findViewById(R.id.settings_locale_row);
        localeValue = result.findViewById(R.id.settings_locale_value);
        themeRow = result.findViewById(R.id.settings_theme_row);
        themeValue = result.findViewById(R.id.settings_theme_value);

        return result;
    }
}
