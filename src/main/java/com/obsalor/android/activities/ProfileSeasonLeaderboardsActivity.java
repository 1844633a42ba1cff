package com.obsalor.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.ui.main.activities.MainActivity;
import com.elrirel.android.models.Season;

/**
 * The season leaderboards. The leaderboard of the main screen shows them now; the "game" extra
 * is the game a hosted leaderboard page starts with.
 */
public class ProfileSeasonLeaderboardsActivity extends StrafeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forward("com.obsalor.android.SHORTCUT_CHALLENGE_LEADERBOARD", getIntent().getExtras());
    }

    /** A leaderboard page reports its loading here; this screen shows no page, so nothing shows it. */
    public void setIsLoading(Season season, boolean loading) {
    }

    public int getSelectedGame() {
        return getIntent().getIntExtra("game", 0);
    }

    /** Opens the main screen with the given action and extras, then closes this one. */
    private void forward(String action, Bundle extras) {
        startActivity(MainActivity.Companion.createIntent(this, action, extras, null));
        finish();
    }

    @Override
    public View getSnackbarView() {
        return findViewById(android.R.id.content);
    }
}
