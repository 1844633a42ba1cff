package com.obsalor.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.ui.main.activities.MainActivity;

/**
 * Search. It lives in the discover tab of the main screen now, so this screen opens the main
 * screen.
 */
public class SearchActivity extends StrafeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forward(null, getIntent().getExtras());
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
