/*
 * Builds one toggle row for each of the current user's feed-language settings, with grey dividers
 * between them, and keeps at least one language switched on. onCreate creates the SwitchView rows,
 * which all share mCallback, and then fills mSettings from those rows through reloadSettings. When
 * a row is toggled, the callback reloads mSettings and refuses to turn off the last enabled
 * language. Otherwise it writes the new value through the user object, saves locally at once, and
 * rolls the value back if the remote save reports an error.
 */
package com.obsalor.android.activities;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.views.SwitchView;
import com.elrirel.android.models.Setting;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.user.tasks.SaveSettingTask;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.List;

public class SettingsFeedLanguagesActivity extends StrafeActivity {

    private NestedScrollView mScrollView;

    /**
     * Row views in the order they were added; reloadSettings and refresh both walk this list.
     */
    private List<SwitchView> mSwitchViews = new ArrayList<>();
    /**
     * Snapshot of each row's Setting, rebuilt by reloadSettings before each toggle is judged;
     * anySettingsTrueExcept reads only this list.
     */
    private List<Setting> mSettings = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_feed_lang);

        mScrollView = ((NestedScrollView)findViewById(R.id.scroll));

        ImageButton back = ((ImageButton)findViewById(R.id.toolbar_back));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setMiuiStatusBarDarkMode(this, true);

        LinearLayout holder = ((LinearLayout)findViewById(R.id.feed_container));

        StrafeUser user = StrafeUser.getCurrentUser(this);
        // With no current user or no container, no rows are built, so mSwitchViews stays empty and
        // reloadSettings leaves mSettings empty.
        if (holder != null && user != null) {
            List<Setting> langs = user.getFeedLanguageSettings();

            for(Setting lang : langs) {
                SwitchView view = new SwitchView(this, lang.getTitle(this), lang.getSubTitle(this), lang.key);
                view.setCallback(mCallback);

                holder.addView(view);
                // A divider follows every row, the last one included; it is inflated with
                // attachToRoot false so that addView attaches it exactly once.
                holder.addView(LayoutInflater.from(this).inflate(R.layout.cell_divider_grey, holder, false));
                mSwitchViews.add(view);
            }
        }

        // Must run after the rows exist, otherwise mSettings would be empty.
        reloadSettings();
    }

    @Nullable
    @Override
    public View getSnackbarView() {
        return findViewById(com.google.android.material.R.id.container);
    }

    /**
     * Takes each row's own Setting, or looks it up on the current user by the row's key when the
     * row has none; rows that resolve to nothing are skipped, so mSettings can be shorter than
     * mSwitchViews.
     */
    private void reloadSettings() {
        mSettings.clear();
        for (SwitchView sv : mSwitchViews) {
            Setting setting = sv.getSetting();
            if (setting == null && sv.getSettingsKey() != null) {
                // Rows are only built when onCreate found a current user.
                setting = StrafeUser.getCurrentUser(this).getSettingByKey(sv.getSettingsKey());
            }

            if (setting != null) {
                mSettings.add(setting);
            }
        }
    }

    private SwitchView.Callback mCallback = new SwitchView.Callback() {

        @Override
        public void onClicked(SwitchView view, Setting setting, boolean isChecked) {
            reloadSettings(); // Re-load the app settings

            showSignInDialog();

            // Example: English on and German off, the user turns English off, so isChecked and
            // otherOneTrue are both false; the switch is set back on, a snackbar explains why, and
            // nothing is saved.
            final boolean otherOneTrue = anySettingsTrueExcept(setting);
            if (!isChecked && !otherOneTrue) {
                view.setChecked(true);
                snackBar(mScrollView, false, getString(R.string.settings_feed_languages_at_least_one), 1);
            } else {
                final StrafeUser user = StrafeUser.getCurrentUser(getApplicationContext());
                // The shared Setting object is changed before saving, and onError flips this same
                // object back.
                setting.value = isChecked;
                user.setSetting(setting, true, new SaveSettingTask.Callback() {
                    @Override
                    public void onSuccessful(SaveSettingTask.Result result) {
                        Log.d(getTag(), "Success!");
                        // Result code 3 is set only once the remote save succeeds.
                        setCustomResult(3);
                    }

                    @Override
                    public void onError(SaveSettingTask.Result result) {
                        // Restores the previous value, stores it locally, and refreshes every row
                        // so the switches match the restored settings.
                        setting.value = !isChecked;
                        user.setSetting(setting, !otherOneTrue);
                        user.saveLocally();

                        showError();

                        refresh();
                    }
                });

                // Runs right away, before the asynchronous callback, so the new value is stored
                // locally even if the request later fails and onError restores it.
                user.saveLocally();

            }

        }

    };

    private void refresh() {
        for (SwitchView switchView : mSwitchViews) {
            switchView.refresh();
        }
    }

    /**
     * True when any entry in mSettings other than the given key is on; a null setting or an empty
     * mSettings gives false. Entries are matched by key, not by identity.
     */
    private boolean anySettingsTrueExcept(Setting setting) {
        if (setting != null) {
            for(Setting s : mSettings) {
                if (s.value && !s.key.equals(setting.key)) {
                    return true;
                }
            }
        }

        return false;
    }
}
