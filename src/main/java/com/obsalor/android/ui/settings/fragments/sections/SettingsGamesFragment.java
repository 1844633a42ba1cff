/*
 * Settings section that lists games in a GamesView. loadGames, called from onViewCreated, attaches
 * the list to the settings activity, refreshes it and routes each click to onGameClicked. A click
 * flips the game's boolean setting and saves it through CurrentUser.updateSettingAndSave, and
 * ToggleGameCallback handles the reply.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import account.CurrentUser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import calrivan.CalriVan;

import app.util.Logger;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.GameView;
import com.obsalor.android.ui.global.views.GamesView;
import com.obsalor.android.ui.settings.activities.SettingsActivity;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Setting;

import app.base.LegacyBaseWidget;

public class SettingsGamesFragment extends LegacyBaseWidget {

    private GamesView gamesView;

    /**
     * The clicked item's id is narrowed to int and mapped to a GameInfo. An unknown id, or a game
     * without a setting, logs a debug message and shows the UnknownError dialog.
     */
    private void onGameClicked(final SettingsActivity settingsActivity, final Context context, final GameView gameView, final int position, final long id) {
        final GameInfo gameInfo = GameInfo.Companion.fromId((int)id);

        // Result code 3 is set before anything else, so it is set even when the lookup fails.
        settingsActivity.setResultCode(3);

        try {
            final Setting setting = gameInfo != null ? gameInfo.getSettingKt(settingsActivity) : null;

            if (setting != null) {
                setting.value = !setting.value;
                CurrentUser.getInstance(settingsActivity).updateSettingAndSave(
                    context,
                    setting,
                    true,
                    new ToggleGameCallback(this, gameView, settingsActivity, gameInfo)
                );
            } else {
                Logger.logDebug(SettingsGamesFragment.class.getCanonicalName(), "setting null!");
                new CalriVan().showErrorDialog(getBaseActivity(), StrafeError.UnknownError, null, null);
            }
        } catch(Exception e) { Logger.logException(e); }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadGames(view.getContext());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View result = inflater.inflate(R.layout.widget_content_settings_games, container, false);
        gamesView = result.findViewById(R.id.games_list);
        return result;
    }

    public void loadGames(final Context context) {
        final SettingsActivity a = getSettingsActivity();
        // Nothing is wired when the fragment is not alive or the host is not a settings activity;
        // the list then stays unrefreshed and has no click listener.
        if (isAlive() && a != null) {
            gamesView.setActivity(a);
            gamesView.refresh();

            gamesView.setOnItemClickListener((gv,position,id) -> onGameClicked(a, context, gv, position, id));
        }
    }
}
