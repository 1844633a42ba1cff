/*
 * Fetches a stage's group data from the stage/{id}/groups path, with the stage id in s[0], and
 * wraps it in a TaskResult. An error object in the body fills result.error and skips parsing.
 * Otherwise GroupStage.createWithData builds the model from the data object.
 */
package app.tasks;

import android.content.Context;
import android.util.Pair;

import app.util.Logger;
import app.util2.MainApplication;

import com.elrirel.android.api.ApiAsyncTask;
import com.elrirel.android.api.ApiCallback;
import com.elrirel.android.api.ApiClient;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.TaskResult;
import com.elrirel.android.models.GroupStage;

import org.json.JSONObject;

public class GroupStageTask extends ApiAsyncTask<String,Void, GroupStage> {

    public GroupStageTask(Context context, ApiCallback<GroupStage> caller) {
        super(context,caller);
    }

    @Override
    protected TaskResult<GroupStage> doInBackground(String... s) {
        TaskResult<GroupStage> result = this.createResult();
        try {
            Context context = contextRef.get();
            final String url = MainApplication.getBaseUrl(context) + "v1.14/stage/" + s[0] + "/groups";
            Pair<String,Integer> response = ApiClient.request(context, url);
            JSONObject jsonResp = new JSONObject(response.first);
            JSONObject jsonData = jsonResp.optJSONObject("data");
            JSONObject jsonError = jsonResp.optJSONObject("error");
            if (jsonError != null) {
                StrafeError error = StrafeError.fromJSON(jsonError,url);
                result.error = error;
            } else {
                GroupStage data = GroupStage.createWithData(jsonData);
                result.data = data;
            }
        } catch (Exception e) {
            Logger.logException(e);
            result.data = null;
        }
        return result;
    }
}
