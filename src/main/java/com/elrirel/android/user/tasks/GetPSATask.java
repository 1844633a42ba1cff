/*
 * Loads public service messages through Api.get and turns each element of the messages array into
 * a PSA. Each message needs an integer id, and title and description default to empty strings. The
 * version is read either as an object holding index0 and index1 or as a plain string. The
 * published time is parsed as a UTC date using the app locale.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;

import com.elrirel.android.LocaleUtils;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.PSA;
import com.elrirel.android.models.PSA.PSAVersion;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetPSATask extends CallbackTask<Void, Void, List<PSA>> {

    public GetPSATask(Context context, Callback<List<PSA>> callback) {
        super(context, callback);
    }

    @Override
    protected Result<List<PSA>> doInBackground(Void... params) {
        Result<List<PSA>> result = getResult();
        try {
            List<PSA> psas = new ArrayList<>();
            String answer = Api.get(mContext.get(), Api.URL_PSA);
            JSONObject jsonObject = new JSONObject(answer);
            JSONObject errorJson = jsonObject.optJSONObject("error");
            if(errorJson != null){
                result.error = StrafeError.fromJSON(errorJson);
            } else {
                // getJSONArray throws when messages is missing, so the whole list is lost and the
                // Result carries no value.
                JSONArray jsonArray = jsonObject.getJSONArray("messages");
                for(int i = 0; i < jsonArray.length(); i++){
                    JSONObject object = jsonArray.getJSONObject(i);
                    PSA psa = new PSA();
                    // A message without an integer id throws, which ends the whole parse rather
                    // than skipping that one message.
                    psa.id = object.getInt("id");
                    psa.title = object.has("title") ? object.optString("title") : "";
                    psa.description = object.has("description") ? object.optString("description") : "";

                    // The runtime type picks the field to fill: an object fills version, a string
                    // fills versionString, and any other type leaves both unset.
                    if(object.has("version") && object.get("version") instanceof JSONObject){
                        JSONObject versionObject = object.getJSONObject("version");
                        psa.version = new PSAVersion();
                        // getString throws when either index is missing, which also ends the whole
                        // parse.
                        psa.version.index0 = versionObject.getString("index0");
                        psa.version.index1 = versionObject.getString("index1");
                    } else if(object.has("version") && object.get("version") instanceof String){
                        psa.versionString = object.has("version") ? object.optString("version") : "";
                    }

                    if(object.has("published")){
                        // The inner try stops a bad date from discarding the message; published
                        // then stays unset and the message is still added.
                        try {
                            psa.published = TimeUtils.getDateAsCalendar(object.optString("published"), TimeUtils.FORMAT_FULL, LocaleUtils.getLocale(), TimeUtils.TIMEZONE_UTC).getTime();
                        } catch (Exception e) {
                            Log.e(e);
                        }
                    }
                    psas.add(psa);
                }
                result.result = psas;
            }

        } catch(Exception e){
            // Exceptions are only logged, so the returned Result carries no value and no error.
            Log.e(e);
        }
        return result;
    }

}
