/*
 * Fetches an Imgur album through the Imgur REST API and delivers its animated GIFs as GifItem
 * objects to a StrafeCallback. fetchMatchGif picks an album id from a match's status and score and
 * delegates to fetchAlbum, which sends an authorized asynchronous request. The nested ImgurAlbum
 * and ImgurImage classes parse the response's "data" object and keep only images passing the GIF
 * filters. Kept links are de-duplicated and shuffled, so repeated fetches give the same set in a
 * different order.
 */
package gifs;

import app.util.GifUtil.GifItem;
import app.util.HttpClientFactory;
import app.util.Logger;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.match.HomeAway;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImgurApi {

    /**
     * Parsed album holding only the images that passed ImgurImage's filters.
     */
    private static class ImgurAlbum {
        public ArrayList<ImgurImage> images;
        public long datetime;

        public static ImgurAlbum parse(JSONObject obj, boolean isAlbum) {
            if(obj != null) {
                // An object counts as an album if the caller says so or its is_album flag is set;
                // advertisement albums are rejected either way, giving null.
                if((isAlbum || obj.optBoolean("is_album", false))
                        && !obj.optBoolean("is_ad", false)) {
                    final ImgurAlbum album = new ImgurAlbum();
                    album.datetime = obj.optLong("datetime");
                    // images is null when the object has no images array, since parseList passes
                    // that case through.
                    album.images = ImgurImage.parseList(obj.optJSONArray("images"));
                    return album;
                }
            }
            return null;
        }


        private static class ImgurImage {
            public final String link;
            public final int size;
            public final int sizeMb;

            private ImgurImage(String link, int size, int sizeMb) {
                this.link = link;
                this.size = size;
                this.sizeMb = sizeMb;
            }

            public static ImgurImage parse(JSONObject obj) {
                if(obj != null) {
                    final String link = obj.optString("link");
                    final boolean isAd = obj.optBoolean("is_ad", false);
                    final int size = obj.optInt("size");
                    // Integer division rounds down to whole mebibytes and the multiply-then-divide
                    // by 10 leaves that value as it is: 30,000,000 bytes gives 28, over 25 and so
                    // huge, while 26,000,000 gives 24.
                    final int sizeMb = size > 0 ? ((size / 1048576) * 10) / 10 : 0;
                    final boolean isHuge = sizeMb > 25;
                    final boolean isAnimated = obj.optBoolean("animated");
                    final boolean isNsfw = obj.optBoolean("nsfw", false);
                    // A missing type becomes the text "null", which never matches image/gif.
                    final String type = obj.optString("type", "null");

                    if(type.equals("image/gif")) {
                        Logger.logDebug("Gif.Imgur", "Trying to add gif: " + sizeMb + "(" + link + ")");
                        // Every filter must pass: not an ad, a positive size, at most 25 MiB,
                        // animated and not NSFW; any failure gives null.
                        if(!isAd && link != null && !isHuge && size > 0
                                && isAnimated && !isNsfw) {
                            Logger.logDebug("Gif.Imgur", "Added gif!");
                            return new ImgurImage(link, size, sizeMb);
                        }
                    }
                }
                return null;
            }

            /**
             * Rejected entries are dropped, so the list can be shorter than the array or empty; a
             * null array gives null.
             */
            public static ArrayList<ImgurImage> parseList(JSONArray arr) {
                if(arr != null) {
                    final ArrayList<ImgurImage> imgList = new ArrayList<>();
                    for(int i = 0; i < arr.length(); i++) {
                        ImgurImage img = parse(arr.optJSONObject(i));
                        if(img != null) {
                            imgList.add(img);
                        }
                    }
                    return imgList;
                }
                return null;
            }
        }
    }

    public static void fetchAlbum(String albumUrl, final StrafeCallback<ArrayList<GifItem>> callback) {
        // Each call builds its own client, routing every request through
        // HttpClientFactory.toApiHost.
        final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(HttpClientFactory.toApiHost(chain.request()))).build();
        // Imgur's API expects the app's Client-ID scheme in the Authorization header.
        final Request request = new Request.Builder()
                .url(albumUrl)
                .header("Authorization", "Client-ID " + "YOUR_IMGUR_CLIENT_ID")
                .header("User-Agent", "Example Android")
                .header("mature", "false")
                .build();

        FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.logErrorMessage("Gif.Imgur", "An error has occurred " + e);
                callback.onError(StrafeError.get(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final ResponseBody body = response.body();
                if (body != null) {
                    final String result = body.string();
                    Logger.logDebug("Gif.Imgur", "Result: " + result);
                    try {
                        // Passing true accepts the data object as an album without checking
                        // is_album; an ad album or a missing data object gives null and so
                        // UnknownError.
                        ImgurAlbum album = ImgurAlbum.parse(new JSONObject(result).optJSONObject("data"), true);
                        if (album != null) {
                            final ArrayList<String> seenUrls = new ArrayList<>();
                            final ArrayList<GifItem> gifList = new ArrayList<>();
                            // A null images list makes this loop throw, and the catch below
                            // reports that through onError.
                            for (ImgurAlbum.ImgurImage image : album.images) {
                                if (!seenUrls.contains(image.link)) {
                                    seenUrls.add(image.link);
                                    // Imgur gives one link per image, so it fills both the small
                                    // and the original slot.
                                    gifList.add(new GifItem(image.link, image.link));
                                }

                            }
                            Collections.shuffle(gifList);
                            callback.onSuccess(gifList);
                        } else {
                            callback.onError(StrafeError.UnknownError);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(StrafeError.get(e));
                    }
                } else {
                    callback.onError(StrafeError.UnknownError);
                }
            }
        });
    }

    /**
     * @param status Game status used for determining which album to show
     * @param scores Scores used to determine the album once the match is over
     */
    public static void fetchMatchGif(int game, Status status, HomeAway<Integer> scores, final StrafeCallback<ArrayList<GifItem>> callback) {
        String clientUrl = "https://api.imgur.com/3/album/";
        String albumId;
        // Live matches use one album. Finished, Walkover and NotPlayed use the score: a side on 0
        // against more than 1, e.g. 0–3, gives sN5oh; a draw such as 2–2 gives L0yla; anything
        // else, such as 2–1 or 0–1, gives o02eG.
        switch(status) {
            case Live:
                albumId = "w16RK";
                break;
            case Finished:
            case Walkover:
            case NotPlayed:
                // Without scores these statuses fall through to the default album, which every
                // other status also uses.
                if(scores != null) {
                    if(scores.getHome() == 0 && scores.getAway() > 1 || scores.getAway() == 0 && scores.getHome() > 1) {
                        albumId = "sN5oh";
                    }
                    else if(scores.getHome().equals(scores.getAway())) {
                        albumId = "L0yla";
                    }
                    else {
                        albumId = "o02eG";
                    }
                    break;
                }
            default:
                albumId = "1wDKr";
                break;
        }
        String albumUrl = clientUrl + albumId;
        fetchAlbum(albumUrl, callback);
    }
}
