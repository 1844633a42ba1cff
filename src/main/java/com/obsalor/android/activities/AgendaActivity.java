package com.obsalor.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.ui.main.activities.MainActivity;

/**
 * The agenda of upcoming matches. The calendar tab of the main screen shows it now, so this
 * screen hands over to its "today" shortcut, with any extras it got.
 */
public class AgendaActivity extends StrafeActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, AgendaActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forward("com.obsalor.android.SHORTCUT_TODAY", getIntent().getExtras());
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
