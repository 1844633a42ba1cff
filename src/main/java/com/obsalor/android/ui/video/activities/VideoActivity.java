/*
 * Serves as the parent of the Twitch player screen and adds nothing to BaseActivity's onCreate.
 */
package com.obsalor.android.ui.video.activities;

import android.os.Bundle;

import com.obsalor.android.ui.main.activities.BaseActivity;

public class VideoActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
