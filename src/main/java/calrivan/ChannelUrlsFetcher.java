/*
 * Requests a channel access token off the main thread and builds the HLS playlist URL from its
 * token and sig. onPostExecute then gives the map to the Listener on the main thread.
 */
package calrivan;

import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Random;

/**
 * Resolves a Twitch channel's live HLS playlist: params are the client id and the channel name.
 * The result maps "auto" to the playlist URL (the player picks the quality from it); it is empty
 * when the access token cannot be fetched.
 */
public final class ChannelUrlsFetcher extends AsyncTask<String, Void, HashMap<String, String>> {

    public interface Listener {
        void onFetched(HashMap<String, String> urls);
    }

    private final Listener listener;

    public ChannelUrlsFetcher(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected HashMap<String, String> doInBackground(String... params) {
        HashMap<String, String> urls = new HashMap<>();
        // execute must get at least two params; these reads sit before the try, so a shorter array
        // is not caught.
        String clientId = params[0];
        String channel = params[1];
        try {
            URL url = new URL("https://api.twitch.tv/api/channels/" + channel + "/access_token");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Client-ID", clientId);
            connection.connect();
            // Integer division keeps only the status class: 200 or 204 gives 2, while 404 gives 4
            // and returns the empty map.
            if (connection.getResponseCode() / 100 != 2) {
                return urls;
            }
            StringBuilder body = new StringBuilder();
            try (InputStream in = connection.getInputStream();
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            }
            JSONObject json = new JSONObject(body.toString());
            // A missing token or sig does not throw; optString yields empty text and the URL is
            // still built.
            String token = json.optString("token");
            String sig = json.optString("sig");
            // The p value is a random number from 0 to 99998.
            urls.put("auto", "https://usher.twitch.tv/api/channel/hls/" + channel + ".m3u8?player=twitchweb&token=" + token
                    + "&sig=" + sig + "&allow_audio_only=true&allow_source=true&type=any&p=" + new Random().nextInt(99999));
        } catch (Exception e) {
            // Any failure, such as bad JSON or an IO error, lands here before the put, so the map
            // comes back empty.
            app.util.Logger.logException(e);
        }
        return urls;
    }

    @Override
    protected void onPostExecute(HashMap<String, String> urls) {
        // With no listener the result is dropped.
        if (listener != null) {
            listener.onFetched(urls);
        }
    }
}
