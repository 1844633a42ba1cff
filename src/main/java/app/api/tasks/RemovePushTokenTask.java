/*
 * Deletes a previously registered push token by its id and reports whether the token can be
 * considered removed. No reply, no error, or a validation or forbidden error all count as removed,
 * while any other error counts as a failure. Any exception yields null data with a not-found error
 * instead.
 */
package app.api.tasks;

import android.content.Context;
import android.util.Pair;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.StrafeResult;
import com.elrirel.android.api.StrafeTask;

import app.util2.MainApplication;

import org.json.JSONObject;

public class RemovePushTokenTask extends StrafeTask<Integer,Void,Boolean> {
    private final String logTag = "RemovePushTokenTask";

    public RemovePushTokenTask(Context sender, StrafeCallback<Boolean> completionCallback) {
        super(sender, completionCallback);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected StrafeResult<Boolean> doInBackground(Integer ... ids) {
        StrafeResult<Boolean> response = createResult();
        try {
            // Only the first id is used; it is appended to the path, e.g. id 42 gives
            // ".../v1.2/user/push-tokens/42".
            int pushTokenId = ids[0];
            String baseUrl = MainApplication.getBaseUrl(contextRef.get());
            String url = baseUrl + "v1.2/user/push-tokens/" + pushTokenId;
            Pair responsePair = StrafeApi.delete(contextRef.get(), url);
            boolean result = true;
            if(responsePair != null) {
                JSONObject json = new JSONObject((String) responsePair.first);
                if(json.has("error")) {
                    JSONObject errorJson = json.getJSONObject("error");
                    StrafeError error = StrafeError.fromJSON(errorJson, url);
                    response.error = error;
                    if(error == null) {
                        result = true;
                    } else if(error == StrafeError.ValidationError) {
                        // also counted as removed
                        result = true;
                    } else if(error == StrafeError.Forbidden) {
                        result = true;
                    } else {
                        // any other error counts as a failure
                        result = false;
                    }
                }
            }

            // The error stored above is cleared here, so on this path callers learn the outcome
            // only from the boolean in data.
            response.error = null;
            response.data = result;
        } catch(Exception e) {
            response.data = null;
            // NotFound here marks any exception, such as a missing id argument or a reply body
            // that is not JSON.
            response.error = StrafeError.NotFound;
        }
        return response;
    }


}
