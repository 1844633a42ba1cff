/*
 * Reads the current user's profile from the backend and returns its numeric id. The response
 * either carries an error object, stored as the result's error, or a data object whose id becomes
 * the result. Failures inside the try, including a null response, are logged and leave the data
 * null.
 */
package app.api.tasks;

import android.content.Context;
import android.util.Pair;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.StrafeResult;
import com.elrirel.android.api.StrafeTask;

import app.util.Logger;

import app.util2.MainApplication;

import org.json.JSONObject;

/**
 * Gets the user id from the backend.
 */
public class FetchUserIdTask extends StrafeTask<Void,Void,Long> {

    private final String logTag = "GetUserIdTask";

    public FetchUserIdTask(Context sender, StrafeCallback<Long> completionCallback) {
        super(sender, completionCallback);
    }


    @Override
    protected StrafeResult<Long> doInBackground(Void... voids) {
        StrafeResult<Long> result = createResult();
        try {
            Context context = contextRef.get();
            String url = MainApplication.getBaseUrl(context) + "v1.3/user/me";
            Pair response = StrafeApi.get(context, url);
            JSONObject json = new JSONObject((String) response.first);

            JSONObject errorJson = json.optJSONObject("error");
            if(errorJson != null) {
                StrafeError error = StrafeError.fromJSON(errorJson, url);
                result.error = error;
            } else {
                json = json.getJSONObject("data");
                // keep in final result
                long id = json.optLong("id");
                result.data = id;
            }

        } catch(Exception e) {
            Logger.logException(e);
            result.data = null;
        }
        return result;
    }


}
