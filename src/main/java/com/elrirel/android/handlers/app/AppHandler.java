package com.elrirel.android.handlers.app;

import android.content.Context;

import com.elrirel.android.handlers.following.FollowingManager;

/**
 * Starts the app-wide state at launch: the following manager loads what the user follows.
 */
public class AppHandler {

    public static void init(Context context) {
        FollowingManager.getInstance(context);
    }
}
