/*
 * Requests an access token for a Twitch channel straight from the Twitch API and packs the channel
 * name, signature and token into a TwitchToken. The token string is itself JSON, so it is parsed a
 * second time to pull out its expiry. Selected HTTP error codes map to StrafeError.NotFound, and
 * the connection is released in every case.
 */
package com.elrirel.android.handlers.video;

import android.content.Context;

import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.TwitchToken;
import com.elrirel.android.utilities.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class GetTwitchTokenTask extends CallbackTask<String, Void, TwitchToken> {

    public GetTwitchTokenTask(Context context, Callback<TwitchToken> callback) {
        super(context, callback);
    }

    @Override
    protected Result<TwitchToken> doInBackground(String... strings) {
        Result<TwitchToken> result = getResult();
        HttpURLConnection urlConnection = null;

        try {
            URL url = new URL("https://api.twitch.tv/api/channels/" + strings[0] + "/access_token");
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Client-ID", "YOUR_TWITCH_CLIENT_ID");
            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();

            // Only these four codes become NotFound; other error statuses make getInputStream
            // throw, and the outer catch leaves a null result with no error set.
            if (
                    responseCode == 400 ||
                            responseCode == 404 ||
                            responseCode == 403 ||
                            responseCode == 500) {
                result.error = StrafeError.NotFound;
            } else {
                InputStream is = new BufferedInputStream(urlConnection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();

                String line;
                // Unlike the clip task, the stream is closed only after reading succeeds; if
                // readLine throws, the close is skipped, though disconnect in finally still runs.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }

                is.close();
                String response = sb.toString();

                JSONObject json = new JSONObject(response);
                // The channel is stored from the request argument rather than the reply, so the
                // token is always labeled with the name that was asked for.
                result.result = new TwitchToken();
                result.result.channel = strings[0];
                result.result.sig = json.optString("sig");
                result.result.token = json.optString("token");

                // This inner try lets a token whose text is not valid JSON still be delivered:
                // expires stays at the TwitchToken default, while channel, sig and token are kept.
                // A missing "token" key gives an empty string, which also ends up here.
                try {
                    JSONObject jsonToken = new JSONObject(result.result.token);
                    result.result.expires = jsonToken.optLong("expires");
                } catch (Exception e) {
                    Log.e(e);
                }
            }
        } catch (Exception e) {
            Log.e(e);
            result.result = null;
        } finally {
            // Releases the connection whether the request succeeded, returned an error status or
            // threw.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return result;
    }
}
