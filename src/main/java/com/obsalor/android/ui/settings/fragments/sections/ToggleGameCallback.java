/*
 * Receives the result of saving a game's toggled setting for SettingsGamesFragment, holding the
 * fragment, the clicked row, the settings activity and the game. On success it clears the row's
 * loading state when the fragment is alive. On failure it does the same and shows an error dialog
 * built from result.errorCode, but only while a settings activity is still attached.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import app.api.tasks.UpdateSettingTask;

import calrivan.CalriVan;

import com.obsalor.android.ui.global.views.GameView;
import com.obsalor.android.ui.settings.activities.SettingsActivity;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;

import app.preferences.SharedPreferencesHandler;

class ToggleGameCallback implements UpdateSettingTask.UpdateSettingCallback {

    final SettingsGamesFragment fragment;
    final GameView game;
    final SettingsActivity activity;
    final GameInfo info;

    ToggleGameCallback(final SettingsGamesFragment fragment, final GameView game, final SettingsActivity activity, final GameInfo info) {
        this.fragment = fragment;
        this.game = game;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onSuccess(final UpdateSettingTask.SettingUpdateResult result) {
        if (fragment.isAlive()) {
            game.setLoading(false);

            // When the game ended up off and it was the stored sport suggestion, the suggestion is
            // reset to 0; for example, a stored suggestion of 5 that equals info.getId() becomes
            // 0.
            if (!result.value) {
                if (SharedPreferencesHandler.getSportSuggestion(activity) == info.getId()) {
                    SharedPreferencesHandler.setSportSuggestion(activity, 0);
                }
            }
        }
    }

    @Override
    public void onFailure(final UpdateSettingTask.SettingUpdateResult result) {
        final SettingsActivity a = fragment.getSettingsActivity();

        if (fragment.isAlive() && a != null) {
            game.setLoading(false);
            new CalriVan().showErrorDialog(a, StrafeError.get(0, result.errorCode), null, null);
        }
    }
}
