package com.obsalor.android.activities;

import android.os.Bundle;
import android.view.View;

import com.obsalor.android.ui.main.activities.MainActivity;

/**
 * A group stage ("stage_id", "stage_name", "match_id" extras). Group stages are shown inside the
 * event pages of the main screen now, so this screen opens the main screen with its extras.
 */
public class TournamentGroupActivity extends StrafeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(MainActivity.Companion.createIntent(this, null, getIntent().getExtras(), null));
        finish();
    }

    @Override
    public View getSnackbarView() {
        return findViewById(android.R.id.content);
    }
}
