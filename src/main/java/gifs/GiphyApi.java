/*
 * Requests one page of GIFs from the Giphy REST API, either search results for a term or, when the
 * term is null, trending GIFs, and hands them to a StrafeCallback. The request runs asynchronously
 * through FirebasePerfOkHttpClient.enqueue, so the callback fires from the OkHttp response handler
 * rather than before fetchGifs returns. The "data" array is filtered to gif items with usable
 * image URLs, de-duplicated by small URL and turned into GifItem pairs of small and original URL.
 * Network failures, a missing body and malformed JSON all reach onError.
 */
package gifs;

import android.net.Uri;

import app.util.GifUtil.GifItem;
import app.util.HttpClientFactory;
import app.util.Logger;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiphyApi {

    public static void fetchGifs(String term, int offsetPage, final StrafeCallback<ArrayList<GifItem>> callback) {
        final int limit = 25;
        // A new client is built on every call; its interceptor passes each outgoing request
        // through HttpClientFactory.toApiHost before sending it.
        final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(HttpClientFactory.toApiHost(chain.request()))).build();
        // offset counts items, not pages: page 0 starts at item 0 and page 2 at 2 × 25 = 50. Only
        // G-rated English results are asked for, and the term is URL-encoded.
        final String searchUrl = "https://api.giphy.com/v1/gifs/search?"
                + "api_key=" + "YOUR_GIPHY_API_KEY"
                + "&limit=" + limit
                + "&offset=" + (offsetPage * limit)
                + "&rating=G"
                + "&lang=en"
                + "&q=" + Uri.encode(term);
        // Same paging and rating as search, but with no query or language.
        final String trendingUrl = "https://api.giphy.com/v1/gifs/trending?"
                + "api_key=" + "YOUR_GIPHY_API_KEY"
                + "&limit=" + limit
                + "&offset=" + (offsetPage * limit)
                + "&rating=G";

        // Any non-null term, even an empty one, selects the search endpoint.
        String requestUrl = term != null ? searchUrl : trendingUrl;
        final Request request = new Request.Builder()
                .url(requestUrl)
                .build();

        FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.logErrorMessage("Gif.Giphy", "An error has occurred " + e);
                callback.onError(StrafeError.get(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final ResponseBody body = response.body();
                if(body != null) {
                    // body.string() reads the whole body into memory and can be consumed only
                    // once.
                    final String result = body.string();
                    Logger.logDebug("Gif.Giphy", "Result: " + result);
                    try {
                        JSONArray data = new JSONObject(result).optJSONArray("data");
                        if(data != null) {
                            JSONObject item;
                            ArrayList<GifItem> gifList = new ArrayList<>();
                            ArrayList<String> gifSet = new ArrayList<>();
                            for(int i = 0; i < data.length(); i++) {
                                item = data.optJSONObject(i);
                                // Items of any other type are skipped.
                                if("gif".equals(item.optString("type"))) {
                                    JSONObject images = item.optJSONObject("images");
                                    String urlSmall = null;
                                    String urlOriginal = null;
                                    if(images != null) {
                                        JSONObject downsized = images.optJSONObject("downsized");
                                        JSONObject original = images.optJSONObject("original");
                                        if(downsized != null) {
                                            // org.json's optString gives an empty string, not
                                            // null, for a missing url, so urlSmall stays null only
                                            // when there is no downsized object.
                                            urlSmall = downsized.optString("url");
                                        }
                                        // Originals 2000 pixels wide or more are dropped; a
                                        // missing width reads as 0 and passes.
                                        if(original != null && original.optInt("width") < 2000) {
                                            urlOriginal = original.optString("url");
                                        }
                                    }
                                    // An item is kept only with both URLs, and only the first item
                                    // with a given small URL is kept.
                                    if(urlSmall != null && urlOriginal != null && !gifSet.contains(urlSmall)) {
                                        gifSet.add(urlSmall);
                                        gifList.add(new GifItem(urlSmall, urlOriginal));
                                    }
                                }
                            }
                            // When the response has no "data" array, an error is reported instead.
                            callback.onSuccess(gifList);
                        }
                        else {
                            callback.onError(StrafeError.UnknownError);
                        }
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                        // Malformed JSON is reported with the exception wrapped by
                        // StrafeError.get.
                        callback.onError(StrafeError.get(e));
                    }
                }
                else {
                    callback.onError(StrafeError.UnknownError);
                }
            }
        });
    }
}
