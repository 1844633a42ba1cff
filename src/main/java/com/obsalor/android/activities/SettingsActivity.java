/*
 * Shows the settings screen, with each section declared as a fragment in the layout. onCreate
 * inflates that layout, makes the toolbar back button finish the activity, and keeps each section
 * found by its layout id. refreshSettings then has every section it found re-read its data, in the
 * order profile, games, app settings, other, sign out. Until onCreate has run, all five references
 * are null and refreshSettings does nothing.
 */
package com.obsalor.android.activities;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;

import com.obsalor.android.R;
import com.obsalor.android.fragments.settings.SettingsAppSettingsFragment;
import com.obsalor.android.fragments.settings.SettingsFragment;
import com.obsalor.android.fragments.settings.SettingsGamesFragment;
import com.obsalor.android.fragments.settings.SettingsOtherFragment;
import com.obsalor.android.fragments.settings.SettingsProfileFragment;
import com.obsalor.android.fragments.settings.SettingsSignOutFragment;

/**
 * The settings sections (profile, games, app settings, other, sign out) as fragments declared in
 * one scrolling layout. The sections call back into this activity for their dialogs.
 */
public class SettingsActivity extends StrafeActivity {

    /**
     * These are looked up once in onCreate; a layout id with no matching fragment leaves its field
     * null.
     */
    private SettingsProfileFragment mProfileFragment;
    private SettingsGamesFragment mGamesFragment;
    private SettingsAppSettingsFragment mAppSettingsFragment;
    private SettingsOtherFragment mOtherFragment;
    private SettingsSignOutFragment mSignOutFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the lookups below, because fragments declared in a
        // layout are created during inflation.
        setContentView(R.layout.activity_settings_legacy);

        setMiuiStatusBarDarkMode(this, true);

        // Finishing returns to the previous screen without saving anything here.
        ImageButton back = ((ImageButton)findViewById(R.id.toolbar_back));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each cast assumes its layout id holds that section type; a different fragment under the
        // id throws ClassCastException.
        mProfileFragment = (SettingsProfileFragment) getSupportFragmentManager().findFragmentById(R.id.settings_profile_fragment);
        mGamesFragment = (SettingsGamesFragment) getSupportFragmentManager().findFragmentById(R.id.settings_my_games_fragment);
        mAppSettingsFragment = (SettingsAppSettingsFragment) getSupportFragmentManager().findFragmentById(R.id.settings_app_settings_fragment);
        mOtherFragment = (SettingsOtherFragment) getSupportFragmentManager().findFragmentById(R.id.settings_other_fragment);
        mSignOutFragment = (SettingsSignOutFragment) getSupportFragmentManager().findFragmentById(R.id.settings_sign_out_fragment);
    }

    @Nullable
    @Override
    public View getSnackbarView() {
        // Snackbars attach to the content root, because this layout is only scrolling sections.
        return findViewById(android.R.id.content);
    }

    /**
     * Each section re-reads the current user, e.g. after a sign-out. Sections without a view skip
     * it and refresh when their view is created.
     */
    public void refreshSettings() {
        // Listed in the same order as the sections appear in refresh, so any sections that depend
        // on one another are refreshed in that sequence.
        SettingsFragment[] sections = {mProfileFragment, mGamesFragment, mAppSettingsFragment, mOtherFragment, mSignOutFragment};
        for (SettingsFragment section : sections) {
            if (section != null) {
                section.refreshFragment();
            }
        }
    }
}
