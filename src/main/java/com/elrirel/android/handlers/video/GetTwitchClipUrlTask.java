/*
 * Turns a Twitch clip link into the address of the VOD it came from by querying the Twitch clips
 * API directly with a raw HttpURLConnection. The clip's slug is cut out of the link, the API reply
 * is read as JSON, and the "url" of its "vod" object becomes the result. A fixed set of HTTP error
 * codes maps to StrafeError.NotFound, and the connection is closed in every case.
 */
package com.elrirel.android.handlers.video;

import android.content.Context;

import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.utilities.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class GetTwitchClipUrlTask extends CallbackTask<String, Void, String> {

    public GetTwitchClipUrlTask(Context context, Callback<String> callback) {
        super(context, callback);
    }

    @Override
    protected Result<String> doInBackground(String... strings) {
        Result<String> result = getResult();
        HttpURLConnection urlConnection = null;

        try {
            // Reduce the clip URL to its slug
            String clipId = strings[0].replace("https://clips.twitch.tv/", "").replace("?tt_medium=clips_api&tt_content=url", "");
            URL url = new URL("https://api.twitch.tv/kraken/clips/" + clipId);
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setRequestMethod("GET");
            // This Accept header requests the v5 JSON format of the kraken API.
            urlConnection.setRequestProperty("Accept", "application/vnd.twitchtv.v5+json");
            urlConnection.setRequestProperty("Client-ID", "YOUR_TWITCH_CLIENT_ID");
            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();

            // Only 400, 403, 404 and 500 count as not found; any other error status, such as 401
            // or 503, goes on to getInputStream, which throws for error statuses, so the catch
            // below clears the result.
            if (
                    responseCode == 400 ||
                            responseCode == 404 ||
                            responseCode == 403 ||
                            responseCode == 500) {
                result.error = StrafeError.NotFound;
            } else {
                InputStream is = new BufferedInputStream(urlConnection.getInputStream());
                // readLine drops line breaks, so the lines are joined without separators; this is
                // harmless for JSON.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();

                String line;
                try {
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                } finally {
                    // Closing in finally releases the stream even if reading a line throws.
                    is.close();
                }
                String response = sb.toString();

                JSONObject json = new JSONObject(response);
                // optString gives an empty string when the vod has no url, but a reply with no
                // "vod" object makes optJSONObject return null, and the resulting exception is
                // caught below.
                result.result = json.optJSONObject("vod").optString("url");
                Log.d("GetTwitchClip", "Result: " + result.result);
            }

        } catch (Exception e) {
            Log.e(e);
            result.result = null;
        } finally {
            if (urlConnection != null) {
                // Runs on success, error status and exception alike, so the connection is always
                // released once opened.
                urlConnection.disconnect();
            }
        }

        return result;
    }
}
