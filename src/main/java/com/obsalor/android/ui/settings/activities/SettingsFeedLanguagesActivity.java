/*
 * Screen that hosts SettingsFragment for the current user and sets result code 3 whenever any of
 * its switches is toggled. onCreate sets the layout, orientation and dark status bar, adds the
 * fragment with the toggle listener, and records a screen view in analytics.
 */
package com.obsalor.android.ui.settings.activities;

import account.CurrentUser;

import android.os.Bundle;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.elrirel.android.models.Setting;

import app.ui.switches.SwitchView;

import app.feed3.SettingsFragment;

public class SettingsFeedLanguagesActivity extends BaseActivity {
    private final SwitchView.ToggleCallback listener = this::onSettingChanged;

    /**
     * Ignores which switch, setting and value changed; a single toggle is enough to set the
     * result.
     */
    private void onSettingChanged(SwitchView switchView, Setting setting, boolean z) {
        setResultCode(3);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558451);
        setRequestedOrientation(1);
        BaseActivity.setStatusBarDarkMode(this, true);
        CurrentUser currentUser = CurrentUser.getInstance(this);
        SettingsFragment fragment = SettingsFragment.Companion.newInstance(currentUser, this.listener);
        getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        AnalyticsManager.getInstance().trackScreen(this, AnalyticsManager.Category.FeedSettings);
    }
}
