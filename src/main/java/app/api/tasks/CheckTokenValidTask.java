/*
 * Asks the backend for the current user's profile and reports whether the stored access token is
 * still accepted. The background step starts from a true result and flips it to false only when
 * the response carries an error that maps to forbidden, validation error or invalid access token.
 * Any other outcome, including a null response, other errors or an exception, leaves it true. When
 * the reply has an error, the parsed error is also placed on the result so the completion callback
 * can inspect it.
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

public class CheckTokenValidTask extends StrafeTask<Void,Void,Boolean> {
    private final String logTag = getClass().getSimpleName();

    public CheckTokenValidTask(Context sender, StrafeCallback<Boolean> completionCallback) {
        super(sender, completionCallback);
    }

    @Override
    protected StrafeResult<Boolean> doInBackground(Void... voids) {
        StrafeResult<Boolean> result = createResult();
        result.data = true;
        try {
            Context context = contextRef.get();
            String url = MainApplication.getBaseUrl(context) + "v1.3/user/me";
            Pair response = StrafeApi.get(context, url);
            Logger.logDebug(logTag, "Checking token validation: Response: " + response);
            if(response != null) {
                // response.first is taken as the response body string; a body that is not a JSON
                // object throws and lands in the catch, leaving data true.
                JSONObject json = new JSONObject((String) response.first);
                JSONObject errorJson = json.optJSONObject("error");
                StrafeError error = null;

                if(errorJson != null) {
                    error = StrafeError.fromJSON(errorJson, url);
                    result.error = error;
                    boolean isForbidden = error == StrafeError.Forbidden,
                            isValidationError = error == StrafeError.ValidationError,
                            isInvalidToken = error == StrafeError.InvalidAccessToken;
                    if(error != null && (isForbidden || isValidationError || isInvalidToken)) {
                        result.data = false;
                    }
                }

                Logger.logDebug(logTag, "Checking token validation: Success: " + result.data);

            } else {
                Logger.logErrorMessage(logTag, "Checking token validation: Failed due to parsing problems: " + result.data);
            }
        } catch(Exception e) {
            Logger.logErrorMessage(logTag, "Checking token validation: Error: " + e.getMessage());
        }
        return result;
    }


}
