/*
 * Fetches one stage's bracket data on a background thread. It builds the stage/{id}/brackets URL
 * from the base URL and s[0], requests it, and turns the JSON body into a TaskResult. An error
 * object in the response fills result.error; otherwise the data object is deserialized with Gson
 * into a BracketStage.
 */
package app.tasks;

import android.content.Context;
import android.util.Pair;

import app.util.Logger;
import app.util2.MainApplication;

import com.google.gson.Gson;
import com.elrirel.android.api.ApiAsyncTask;
import com.elrirel.android.api.ApiCallback;
import com.elrirel.android.api.ApiClient;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.TaskResult;
import com.elrirel.android.models.BracketStage;

import org.json.JSONObject;

public class BracketStageTask extends ApiAsyncTask<String,Void,BracketStage> {

    public BracketStageTask(Context context, ApiCallback<BracketStage> caller) {
        super(context,caller);
    }

    @Override
    protected TaskResult<BracketStage> doInBackground(String... s) {
        TaskResult<BracketStage> result = this.createResult();
        try {
            Context context = contextRef.get();
            final String url = MainApplication.getBaseUrl(context) + "v1.14/stage/" + s[0] + "/brackets";
            Pair<String,Integer> response = ApiClient.request(context, url);
            JSONObject jsonResp = new JSONObject(response.first);
            JSONObject jsonData = jsonResp.optJSONObject("data");
            JSONObject jsonError = jsonResp.optJSONObject("error");
            Gson gson = CustomGsonBuilder.createBuilder("").create();
            // The error object takes precedence: a body holding both error and data yields only
            // result.error.
            if (jsonError != null) {
                StrafeError error = StrafeError.fromJSON(jsonError,url);
                result.error = error;
            } else {
                BracketStage bracketStage = gson.fromJson(jsonData.toString(), BracketStage.class);
                result.data = bracketStage;
            }
        } catch (Exception e) {
            Logger.logException(e);
            result.data = null;
        }
        return result;
    }
}
