/*
 * Asks the backend to start a password reset for the given email address. The email is sent as
 * JSON in a POST, and the result data is true unless the reply contains an error object, in which
 * case it is false and the parsed error is attached.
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ResetPasswordTask extends StrafeTask<String,String,Boolean> {

    public ResetPasswordTask(Context sender, StrafeCallback<Boolean> completionCallback) {
        super(sender, completionCallback);
    }

    @Override
    protected StrafeResult<Boolean> doInBackground(String... data) {
        StrafeResult<Boolean> response = createResult();
        // The email is read outside the try, so executing with no arguments throws from
        // doInBackground instead of being logged.
        String email = data[0];
        try {
            Context context = contextRef.get();
            String url = MainApplication.getBaseUrl(contextRef.get()) + "v1.2/reset-password";
            JSONObject json = new JSONObject();
            json.put("email", email);

            String jsonStr = json.toString();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, jsonStr);

            Pair responseData = StrafeApi.post(context, url, body, false);
            JSONObject dataJSON = new JSONObject((String) responseData.first);
            JSONObject errorJson = dataJSON.optJSONObject("error");

            boolean result = true;
            if(errorJson != null) {
                StrafeError error = StrafeError.fromJSON(errorJson, url);
                response.error = error;
                result = false;
            } else {
                // no error: success
            }

            response.data = result;
        } catch(Exception e) {
            // After an exception the result goes back with data and error both unset, which
            // callers must handle apart from true or false.
            Logger.logException(e);
        }
        return response;
    }


}
