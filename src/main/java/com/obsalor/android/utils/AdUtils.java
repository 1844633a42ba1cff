package com.obsalor.android.utils;

import android.app.Activity;

import com.intentsoftware.addapptr.AATKit;

/**
 * The activity side of the AATKit ads (AATKit itself is set up in StrafeApp): an activity starts
 * them once it may show ads and pauses them before it goes.
 */
public final class AdUtils {

    private AdUtils() {
    }

    public static void initialize(Activity activity) {
        AATKit.onActivityResume(activity);
    }

    public static void pause(Activity activity) {
        AATKit.onActivityPause(activity);
    }
}
