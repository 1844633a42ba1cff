/*
 * Sends a country code to the backend to set the user's country, and on success stores the
 * returned country on the locally saved user before notifying the caller. The background step
 * posts the code and parses the reply into a Country or null, and onPostExecute runs afterwards
 * with that value. Null stands for every failure, whether the server returned an error, the
 * request threw, or the data could not be parsed, and leads to onFailure.
 */
package app.api.tasks;

import account.CurrentUser;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import app.util.Logger;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.models.Country;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.util2.MainApplication;

public class FetchCountryTask extends AsyncTask<String,String,Country> {

    public interface FetchCountryCallback {
        void onFailure();
        void onSuccess(Country country);
    }

    private final String logTag = getClass().getSimpleName();
    /**
     * Held weakly so the task does not keep the sending context reachable; the context may be gone
     * by the time the reply arrives.
     */
    private final WeakReference<Context> contextRef;
    private final FetchCountryCallback callback;

    public FetchCountryTask(Context sender, FetchCountryCallback callback) {
        super();
        this.contextRef = new WeakReference<>(sender);
        this.callback = callback;
    }

    @Override
    protected Country doInBackground(String... parameters) {
        try {
            Context context = contextRef.get();
            String url = MainApplication.getBaseUrl(context) + "v1.6/user/country";
            JSONObject json = new JSONObject();
            json.put("code", parameters[0]);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, json.toString());

            Pair response = StrafeApi.post(context, url, body, false);
            JSONObject resultJson = new JSONObject((String) response.first);
            JSONObject errorJson = resultJson.optJSONObject("error");

            if(errorJson != null) {
                return null;
            } else {
                Country.Factory factory = new Country.Factory();
                JSONObject data = resultJson.optJSONObject("data");
                Country country = factory.createOptional(data);
                return country;
            }
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Country country) {
        super.onPostExecute(country);
        if(country != null) {
            // if we got the data now, lets also store them
            Context context = contextRef.get();
            // If the context was collected, the country is still passed to onSuccess but not saved
            // to the user.
            if(context != null) {
                CurrentUser user = CurrentUser.getInstance(context);
                user.setCountry(country);
                user.save(context);
            }
            callback.onSuccess(country);
        } else {
            callback.onFailure();
        }
    }
}
