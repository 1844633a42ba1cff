/*
 * Loads one event by id from the app's API in the background and turns the reply envelope into an
 * Event or a StrafeError.
 */
package com.elrirel.android.handlers.tournaments.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.Event;
import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

public class GetEventByIdTask extends CallbackTask<String, Void, Event> {

    public GetEventByIdTask(Context context, Callback<Event> callback) {
        super(context, callback);
    }

    @Override
    protected Result<Event> doInBackground(String... strings) {
        Result<Event> result = getResult();

        try {
            Context c = mContext.get();
            // The id is appended straight to the path, so id 15 requests base + "v1.14/events/15";
            // the page list task uses this same path with a page string.
            String res = Api.get(c, StrafeApp.getApi(c) + "v1.14/events/" + strings[0]);
            JSONObject json = new JSONObject(res);
            JSONObject data = json.optJSONObject("data");
            JSONObject error = json.optJSONObject("error");

            // Event.createWithData is reached only when no "error" object exists, and it receives
            // data even when data is null.
            if (error != null) {
                result.error = StrafeError.fromJSON(error);
            } else {
                result.result = Event.createWithData(data);
            }

        } catch (Exception e) {
            // Errors are logged and the value dropped; result.error is not set here.
            Log.e(e);
            result.result = null;
        }

        return result;
    }
}
