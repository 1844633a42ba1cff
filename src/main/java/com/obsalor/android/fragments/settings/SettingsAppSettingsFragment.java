/*
 * Builds the app settings page. onCreateView inflates the layout and decides whether the language
 * rows appear. onViewCreated then calls refreshFragment, which wires click handlers that hand off
 * to LinkUtil screens and binds the show-results switch to the current user's setting. The app
 * language row shows the current choice from getLanguageReadable. Toggling the switch saves
 * through StrafeUser.setSetting. If the save fails, the switch is put back to the old value
 * without firing its listener again.
 */
package com.obsalor.android.fragments.settings;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.activities.SettingsActivity;
import com.obsalor.android.fragments.CalendarFragment;
import com.obsalor.android.fragments.FeedFragment;
import com.obsalor.android.utilities.LinkUtil;
import com.elrirel.android.Language;
import com.elrirel.android.LocaleUtils;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.models.Setting;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.user.tasks.SaveSettingTask;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.DinTextView;
import strafe.fonts.Font;

public class SettingsAppSettingsFragment extends SettingsFragment {
    private SwitchCompat mShowResultsSwitch;
    private LinearLayout mLanguage;

    /**
     * Assigned only when language switching is enabled, and stays null otherwise.
     */
    private DinTextView mLanguageSummary;
    private View mLanguageHolder;
    private DinTextView mNotifications;
    private AlertDialog mLanguageDialog;
    private DinTextView mFeedLanguages;
    private View mFeedLanguagesHolder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_app_settings, container, false);

        mShowResultsSwitch = (SwitchCompat) view.findViewById(R.id.intro_content_switch_spoiler);
        mNotifications = (DinTextView) view.findViewById(R.id.settings_notifications);
        mFeedLanguages = (DinTextView) view.findViewById(R.id.settings_feed);
        mFeedLanguagesHolder = view.findViewById(R.id.settings_feed_holder);

        mLanguage = (LinearLayout) view.findViewById(R.id.settings_language);
        mLanguageHolder = view.findViewById(R.id.settings_language_wrap);
        // The app language row and the feed language row follow the same flag, so they are always
        // shown or hidden together.
        if (LocaleUtils.isLanguageSwitchingEnabled()) {
            Utils.setVisibility(mLanguageHolder, View.VISIBLE);
            Utils.setVisibility(mFeedLanguagesHolder, View.VISIBLE);

            mLanguageSummary = (DinTextView) view.findViewById(R.id.settings_language_right);
            mLanguageSummary.setText(getLanguageReadable());
        } else {
            Utils.setVisibility(mLanguageHolder, View.GONE);
            Utils.setVisibility(mFeedLanguagesHolder, View.GONE);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshFragment();
    }

    /**
     * Casts the host activity. This throws ClassCastException if the fragment sits in another
     * activity type, and returns null once detached, which the error callback below checks for.
     */
    public SettingsActivity getParentActivity() {
        return (SettingsActivity) getActivity();
    }

    @Override
    public void refreshFragment() {
        mNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkUtil.openNotificationsSettings(getActivity());
            }
        });

        mFeedLanguages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkUtil.openFeedLanguageSettings(getActivity());
            }
        });

        mLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkUtil.openLanguageSettings(getParentActivity());
            }
        });

        // On the first run no check listener is attached yet, so loading the stored value here
        // does not trigger a save.
        mShowResultsSwitch.setChecked(StrafeUser.getCurrentUser(getContext()).getShowResults());
        mShowResultsSwitch.setTypeface(Font.get(getContext(), "din_regular.otf"));
        mShowResultsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps a reference to this listener so onError can detach it and then attach it
                // again.
                final CompoundButton.OnCheckedChangeListener listener = this;
                getParentActivity().showSignInDialog();

                // Marks a result for the host activity and flags the feed and calendar screens to
                // reload when next shown. This happens before the save completes, whatever its
                // outcome.
                getStrafeActivity().setCustomResult(3);
                FeedFragment.updateWhenVisible = true;
                CalendarFragment.updateWhenVisible = true;

                // The new value is saved only if the user already holds a setting under this key.
                // Otherwise the switch changes but nothing is stored.
                Setting settingToSave = StrafeUser.getCurrentUser(getContext()).getSettingByKey(Setting.SHOW_RESULTS.key);

                if (settingToSave != null) {
                    settingToSave.value = isChecked;
                    StrafeUser.getCurrentUser(getContext()).setSetting(settingToSave, true, new SaveSettingTask.Callback() {
                        @Override
                        public void onSuccessful(SaveSettingTask.Result result) {

                        }

                        @Override
                        public void onError(SaveSettingTask.Result result) {
                            // Removing the listener first stops setChecked from calling
                            // onCheckedChanged. Without that, restoring the old value would start
                            // another save with it.
                            mShowResultsSwitch.setOnCheckedChangeListener(null);
                            mShowResultsSwitch.setChecked(result.oldValue);
                            mShowResultsSwitch.setOnCheckedChangeListener(listener);

                            // The callback can arrive after the fragment has left its activity,
                            // when getParentActivity returns null.
                            if (getParentActivity() != null) {
                                getParentActivity().showError();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Maps the stored language code to a display name. A null code, or a code matching no entry,
     * gives the phone-language string. Only the stored code is lowercased, so entries must hold
     * lowercase codes to match. For example, a stored "EN" becomes "en" and returns the readable
     * name of the entry whose language is "en".
     */
    private String getLanguageReadable() {

        String language = SharedPreferencesHandler.getLanguage(getContext());
        if (language == null) {
            return getString(R.string.settings_language_phone);
        }
        for (Language lang : Language.getLanguages()) {
            Log.d(getTag(), "Locale: " + lang.country + "/" + language);
            if (language.toLowerCase().equals(lang.language)) {
                return lang.readable;
            }
        }

        return getString(R.string.settings_language_phone);
    }
}
