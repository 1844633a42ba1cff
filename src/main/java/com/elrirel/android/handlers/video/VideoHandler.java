/*
 * Entry point for the Twitch lookups: each call starts a fresh task with the caller's context and
 * callback and keeps no reference to it, so repeated calls run side by side and none are
 * cancelled.
 */
package com.elrirel.android.handlers.video;

import android.content.Context;

import com.elrirel.android.api.Callback;
import com.elrirel.android.models.TwitchToken;

public class VideoHandler {
    private static VideoHandler mInstance;

    private VideoHandler () {}

    public static VideoHandler getInstance() {
        if (mInstance == null)
            mInstance = new VideoHandler();

        return mInstance;
    }

    public void getTwitchTokenForChannel(Context context, String channel, Callback<TwitchToken> callback) {
        new GetTwitchTokenTask(context, callback).execute(channel);
    }

    /**
     * Despite the method name, the callback receives the clip's VOD address as a String, not a
     * TwitchToken.
     */
    public void getTwitchTokenForClip(Context context, String clip, Callback<String> callback) {
        new GetTwitchClipUrlTask(context, callback).execute(clip);
    }
}
