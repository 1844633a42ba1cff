package com.obsalor.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.ui.main.activities.MainActivity;

/**
 * An event (tournament). The main screen opens events now: the "argument_tournament_id" extra
 * (a string or a number) goes on as the event redirect's string_id.
 */
public class EventActivity extends StrafeActivity {

    /** An intent for this screen carrying the extras of the given one. */
    public static Intent getIntent(Context context, Intent extras) {
        Intent intent = new Intent(context, EventActivity.class);
        if (extras != null && extras.getExtras() != null) {
            intent.putExtras(extras.getExtras());
        }
        return intent;
    }

    /** An intent for the event of a push (its id as the push carries it) in the given game. */
    public static Intent getIntent(Context context, Object eventId, int sport) {
        Intent intent = new Intent(context, EventActivity.class);
        if (eventId != null) {
            intent.putExtra("argument_tournament_id", String.valueOf(eventId));
        }
        intent.putExtra("sport", sport);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        Object id = extras.get("argument_tournament_id");
        if (id != null) {
            extras.putString("string_id", String.valueOf(id));
        }
        forward("com.obsalor.android.redirect.event", extras);
    }

    /** Sizes the header; this screen draws no header of its own, so there is nothing to size. */
    public void setTopHeight(int height) {
    }

    /** The event name becomes the screen title; the rest belongs to a header this screen lacks. */
    public void setHeaderInfo(String name, String dates, String prize, String banner) {
        setTitle(name);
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
