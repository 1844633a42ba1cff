/*
 * Models one feed entry parsed from JSON: its id, type, game, timestamp, type-specific data, media
 * and a list of context tags. createWithData hands the sub-objects to the FeedItemData,
 * FeedItemMedia and FeedItemContext factories, then decides whether the entry is usable and
 * returns null to drop it. toJSON writes the same keys back, so a stored item can go through
 * createWithData again. GetFeedItemTask loads a single entry by its numeric feed id.
 */
package com.obsalor.android.models.feed;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedItem {

    /**
     * Values of the entry's "type" field; FeedItemData.createWithData dispatches on news, match
     * and tournament.
     */
    public final static String TYPE_NEWS = "news";
    public final static String TYPE_MATCH = "match";
    public final static String TYPE_TOURNAMENT = "tournament";
    public final static String TYPE_TWITTER = "twitter";
    public final static String TYPE_YOUTUBE = "youtube";
    public final static String TYPE_YOUTUBE_GAMING = "youtube-gaming";
    public final static String TYPE_FACEBOOK = "facebook";
    public final static String TYPE_VIDEO = "video";
    public final static String TYPE_TWITCH = "twitch";
    public final static String TYPE_IMAGE = "image";
    public final static String TYPE_AZUBU = "azubu";
    public final static String TYPE_SOCIAL = "social";
    public final static String TYPE_REDDIT = "reddit";

    public static String TAG = "FeedItem";

    /**
     * -1 only until parsing; createWithData overwrites it from "game".
     */
    public int game = -1;
    public String postedAt;
    public String type;
    public String id;
    public FeedItemData data;
    public FeedItemMedia media;
    public List<FeedItemContext> context;

    private FeedItem(final String id) {
        this.id = id;
    }

    public static FeedItem createWithData(JSONObject in) {
        FeedItem out = null;
        if(in != null) {
            String id = in.optString("id", null);
            out = new FeedItem(id);
            out.postedAt = in.optString("posted_at", null);
            out.type = in.optString("type", null);
            // optInt returns 0 for a missing or non-numeric value.
            out.game = in.optInt("game");

            out.data = FeedItemData.createWithData(in.optJSONObject("data"), out.type);
            out.media = FeedItemMedia.createWithData(in.optJSONObject("media"));

            // context stays null, not empty, when the array is absent; array elements that are not
            // objects become null entries in the list.
            if (in.optJSONArray("context") != null) {
                JSONArray contextArray = in.optJSONArray("context");
                out.context = new ArrayList<>();
                for (int i = 0; i < contextArray.length(); i++) {
                    FeedItemContext context = FeedItemContext.createWithData(contextArray.optJSONObject(i));
                    out.context.add(context);
                }
            }
            // News items are kept only with a real title, and the literal string "null" is
            // rejected too; this branch skips the game and id checks.
            if(out.data != null && out.data instanceof FeedItemDataNews) {
                String title = ((FeedItemDataNews) out.data).title;
                if(title == null || title.length() <= 0 || title.equals("null")) {
                    out = null;
                }
            }
            else {
                // Every other item, including one whose data failed to parse, must have a known
                // game and an id or it is dropped.
                Log.logJsonObject(TAG, in);
                GameInfo gameInfo = GameInfo.getGameById(out.game);
                if(gameInfo == null || id == null) {
                    out = null;
                }
            }
        }
        return out;
    }

    /**
     * @return id without any "f:", "m:" or "twitch:" markers
     */
    public String getFormattedId() {
        // String.replace removes each marker wherever it occurs, e.g. "f:42" becomes "42" and
        // "twitch:abc" becomes "abc"; id must be non-null.
        return this.id.replace("f:", "").replace("m:", "").replace("twitch:", "");
    }

    public JSONObject toJSON() {
        JSONObject out = null;
        try {
            out = new JSONObject();
            out.put("id", this.id);

            // data and media are written only when present, and their own toJSON may still return
            // null, as the base classes do.
            if (this.data != null) {
                out.put("data", this.data.toJSON());
            }

            if (this.media != null) {
                out.put("media", this.media.toJSON());
            }

            out.put("posted_at", this.postedAt);
            out.put("type", this.type);
            out.put("game", this.game);

            if (this.context != null) {
                JSONArray arr = new JSONArray();
                for (FeedItemContext context : context) {
                    // Null context entries are written as JSON null so positions are kept.
                    arr.put(context != null ? context.toJSON() : JSONObject.NULL);
                }
                out.put("context", arr);
            }
        } catch (JSONException e) {
            Log.e(e);
            // Any failure discards the whole object instead of returning a partial one.
            out = null;
        }
        return out;
    }

    public static class GetFeedItemTask extends CallbackTask<Long, Void, FeedItem> {

        public GetFeedItemTask(Context context, Callback<FeedItem> callback) {
            super(context, callback);
        }

        @Override
        protected com.elrirel.android.api.Result<FeedItem> doInBackground(Long... integers) {
            com.elrirel.android.api.Result<FeedItem> result = getResult();
            try {
                long feedId = integers[0];
                // e.g. feedId 42 requests ".../v1.4/feed/entry/f:42", the same "f:" form that
                // getFormattedId strips.
                String url = StrafeApp.getApi(mContext.get()) + "v1.4/feed/entry/f:" + String.valueOf(feedId);
                String response = Api.get(mContext.get(), url);
                JSONObject json = new JSONObject(response);

                JSONObject error = json.optJSONObject("error");
                // With neither "error" nor "data" the result is returned untouched; createWithData
                // may also return null for an entry it rejects.
                if (error != null) {
                    result.error = StrafeError.fromJSON(error);
                } else if (json.has("data")) {
                    JSONObject data = json.getJSONObject("data");
                    result.result = FeedItem.createWithData(data);
                }

            } catch (Exception e) {
                Log.e(e);
                // Only the result is cleared here; no error is set from the exception.
                result.result = null;
            }
            return result;
        }
    }
}
