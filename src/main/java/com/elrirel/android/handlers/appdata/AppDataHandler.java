/*
 * Lazily created singleton that starts a new onboarding app-data task on each request and hands
 * the caller's callback to it.
 */
package com.elrirel.android.handlers.appdata;

import android.content.Context;

import com.elrirel.android.api.Callback;
import com.elrirel.android.handlers.appdata.tasks.AppDataForOnboardingTask;
import com.elrirel.android.models.AppDataForOnboarding;

public class AppDataHandler {

    private static AppDataHandler mInstance = null;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static AppDataHandler getInstance() {
        if (mInstance == null) {
            mInstance = new AppDataHandler();
        }
        return mInstance;
    }

    private AppDataHandler() {}

    public void getAppDataForOnboarding(Context context, Callback<AppDataForOnboarding> callback) {
        AppDataForOnboardingTask task = new AppDataForOnboardingTask(context, callback);
        task.execute();
    }
}
