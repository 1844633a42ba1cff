/*
 * Background task that fetches onboarding app data from the API and turns the response into a
 * Result. That Result holds either a StrafeError from an "error" object or an AppDataForOnboarding
 * built from "data".
 */
package com.elrirel.android.handlers.appdata.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.AppDataForOnboarding;

import org.json.JSONObject;

public class AppDataForOnboardingTask extends CallbackTask<Void,Void,AppDataForOnboarding> {

    public AppDataForOnboardingTask(Context context, Callback<AppDataForOnboarding> callback) {
        super(context, callback);
    }

    @Override
    protected Result<AppDataForOnboarding> doInBackground(Void... param) {
        Result<AppDataForOnboarding> appDataForOnboardingResult = getResult();
        try {
            String url = StrafeApp.getApi(mContext.get()) + "v1.11/onboarding/app-data";
            String output = Api.get(mContext.get(), url);

            JSONObject hold = new JSONObject(output);
            JSONObject error = hold.optJSONObject("error");
            // An "error" object takes priority; when it is present, "data" is not read.
            if (error != null) {
                appDataForOnboardingResult.error = StrafeError.fromJSON(error);
            } else {

                JSONObject innerData = hold.optJSONObject("data");
                // optJSONObject yields null when "data" is missing or not an object, and that null
                // is what createOptional receives.
                appDataForOnboardingResult.result = new AppDataForOnboarding.Factory().createOptional(innerData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            appDataForOnboardingResult.result = null;
        }
        return appDataForOnboardingResult;
    }

}
