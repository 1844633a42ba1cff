/*
 * Sends one follow or unfollow request on a background thread, with the entity ID as params[0] and
 * the mode as params[1]. DELETE sends an HTTP DELETE to the ID's own path. Any other mode POSTs
 * {"id": id}. An add response must be JSON with a "data" object or an "error" object. A delete
 * response counts as success unless it parses as JSON containing "error". onPostExecute maps the
 * result onto one of the four callback methods.
 */
package com.elrirel.android.handlers.following.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class FollowChangeStateTask extends AsyncTask<Long, Void, FollowChangeStateTask.Result> {

    private final String TAG = getClass().getSimpleName();
    /**
     * Mode values passed as params[1]; the boxed Long is unboxed and compared by value.
     */
    public static final long ADD = 0, DELETE = -1;
    private WeakReference<Context> mContext;
    private Callback mCallback;


    public interface Callback {
        void onSuccessful();
        void onError();
        void onAlreadyFollowing();
        void onNotFollowing();
    }

    /**
     * id is the requested ID on success and -1 whenever error is set.
     */
    class Result {
        long id;
        StrafeError error;

        Result(long id, StrafeError error) {
            this.id = id;
            this.error = error;
        }
    }

    public FollowChangeStateTask(Context context, Callback callback) {
        this.mContext = new WeakReference<>(context);
        this.mCallback = callback;
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);
        if (mCallback != null) {
            if (result != null) {
                if (result.error == null) {
                    mCallback.onSuccessful();
                } else if (result.error.equals("ALREADY_FOLLOWING")) {
                    Log.e(TAG, "Error: onAlreadyFollowing");
                    mCallback.onAlreadyFollowing();
                } else if (result.error.equals("NOT_FOLLOWING")) {
                    Log.e(TAG, "Error: onNotFollowing");
                    mCallback.onNotFollowing();
                } else {
                    Log.e(TAG, "Error: onError");
                    mCallback.onError();
                }
            } else {
                Log.e(TAG, "Error: onError");
                mCallback.onError();
            }
        }
    }

    @Override
    protected Result doInBackground(Long... params) {
        try {
            Context ctx = mContext.get();

            long id = params[0];

            // The body is built for both modes but attached only to the POST.
            JSONObject obj = new JSONObject();
            obj.put("id", id);

            String json = obj.toString();

            OkHttpClient client = StrafeOkHttpClient.get(ctx);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            final Request.Builder requestBuilder = new Request.Builder();
            // Only DELETE chooses the delete request; any other value, not just ADD, sends the
            // POST.
            if (params[1] == DELETE) {
                String url = StrafeApp.getApi(ctx) + "v1.2/user/following/" + String.valueOf(id);
                requestBuilder.url(url);
                requestBuilder.delete();
            } else {
                String url = StrafeApp.getApi(ctx) + "v1.2/user/following";
                requestBuilder.url(url);
                requestBuilder.post(body);
            }
            requestBuilder.addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(ctx).getAnyAccessToken());

            Request request = requestBuilder.build();

            Response httpResponse = client.newCall(request).execute();
            final String response = httpResponse.body().string();
            // Parsing is chosen by an exact ADD match, so a mode that is neither value is posted
            // but parsed like a delete.
            if (params[1] == ADD) {
                JSONObject resp = new JSONObject(response);
                if (resp.has("error")) {
                    JSONObject error = resp.getJSONObject("error");
                    return new Result(-1, StrafeError.fromJSON(error));
                } else {
                    // Throws if the response carries no data object
                    resp.getJSONObject("data");
                    return new Result(id, null);
                }
            } else {
                // A delete response may have no JSON body
                try {
                    JSONObject resp = new JSONObject(response);
                    if (resp.has("error")) {
                        JSONObject error = resp.getJSONObject("error");
                        return new Result(-1, StrafeError.fromJSON(error));
                    }
                } catch (Exception e) {
                }

                return new Result(id, null);
            }
        } catch (Exception e) {
            Log.e(e);
        }
        // Reached after any exception, such as a collected Context, a missing param or unparseable
        // add response.
        return new Result(-1, StrafeError.NotFound);
    }
}
