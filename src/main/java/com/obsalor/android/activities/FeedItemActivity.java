package com.obsalor.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.ui.main.activities.MainActivity;

/**
 * A news item. The feed tab of the main screen opens it now: the "arg_feed_id" extra goes on as
 * the feed shortcut's id and string_id.
 */
public class FeedItemActivity extends StrafeActivity {

    public static Intent getIntent(Context context, Object feedId, boolean fromPush) {
        Intent intent = new Intent(context, FeedItemActivity.class);
        intent.putExtra("arg_feed_id", feedId != null ? Long.parseLong(String.valueOf(feedId)) : -1L);
        intent.putExtra("argument_from_push", fromPush);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        long id = extras.getLong("arg_feed_id", -1L);
        extras.putLong("id", id);
        extras.putString("string_id", String.valueOf(id));
        forward("com.obsalor.android.SHORTCUT_FEED", extras);
    }

    /** Where the feed row puts what it expands. */
    public ViewGroup getContainer() {
        return findViewById(android.R.id.content);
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
