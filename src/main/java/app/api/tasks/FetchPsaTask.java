/*
 * Fetches public service announcements from a fixed URL held by StrafeApi and turns them into PSA
 * models. Each entry in the messages array must have an integer id; title and description default
 * to empty strings. The version may arrive either as an object with two string parts or as a plain
 * string, and the published time is parsed with the TimeUtils pattern in the UTC zone. The list is
 * assigned to the result only after every entry has parsed, so an exception in the loop leaves the
 * data unset.
 */
package app.api.tasks;

import android.content.Context;
import android.util.Pair;

import app.util.TimeUtils;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.StrafeResult;
import com.elrirel.android.api.StrafeTask;
import com.elrirel.android.models.PSA;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.Logger;

import app.util2.LocaleUtils;

public class FetchPsaTask extends StrafeTask<Void,Void,List<PSA>> {

    public FetchPsaTask(Context sender, StrafeCallback<List<PSA>> completionCallback) {
        super(sender, completionCallback);
    }

    @Override
    protected StrafeResult<List<PSA>> doInBackground(Void... voids) {
        StrafeResult<List<PSA>> taskResult = createResult();
        try {
            List<PSA> messages = new ArrayList<>();
            String url = StrafeApi.psaUrl;
            Pair response = StrafeApi.get(contextRef.get(), url);
            JSONObject json = new JSONObject((String) response.first);
            JSONObject errorJson = json.optJSONObject("error");

            if(errorJson != null) {
                StrafeError error = StrafeError.fromJSON(errorJson, url);
                taskResult.error = error;
            } else {
                // no error, decode the data
                JSONArray array = json.getJSONArray("messages");
                for(int i = 0; i < array.length(); i++) {
                    PSA message = new PSA();
                    JSONObject object = array.getJSONObject(i);
                    // getInt throws when the id is missing or not numeric, which aborts the whole
                    // list rather than skipping just this entry.
                    message.id = object.getInt("id");
                    message.title = object.has("title") ? object.optString("title") : "";
                    message.description = object.has("description") ? object.optString("description") : "";

                    if(object.has("version")) {
                        // A version that is neither an object nor a string, such as a number, sets
                        // neither field.
                        if(object.get("version") instanceof JSONObject) {
                            JSONObject versionJSON = object.getJSONObject("version");
                            PSA.PSAVersion version = new PSA.PSAVersion();
                            // getString throws if either part is missing, ending the whole fetch.
                            version.index0 = versionJSON.getString("index0");
                            version.index1 = versionJSON.getString("index1");
                            message.version = version;
                        } else if(object.get("version") instanceof String) {
                            message.versionString = object.has("version") ? object.optString("version") : "";
                        }
                    }

                    if(object.has("published")) {
                        // A published value that fails to parse is logged and leaves the field
                        // unset; the message is still added.
                        try {
                            message.published = TimeUtils.parseCalendarWithPattern(object.optString("published"), TimeUtils.isoDateTimeZPattern, LocaleUtils.getCurrentLocale(), TimeUtils.utcZone).getTime();
                        } catch(Exception e) {
                            Logger.logException(e);
                        }
                    }

                    messages.add(message);
                }

                // keep in final result
                taskResult.data = messages;
            }
        } catch(Exception e) {
            Logger.logException(e);
        }
        return taskResult;
    }


}
