/*
 * Holds one feed entry as mapped by Gson from the JSON keys id, data, media, type, game, context
 * and posted_at. The constructor sets all seven fields directly, and each field stays public and
 * mutable afterwards. The TYPE_ string constants are the values that other feed classes compare
 * type strings against. For example, FeedItemMedia's deserializer picks a media subclass with
 * them, and FeedItemMediaVideoOther builds its embed URL from them.
 */
package com.elrirel.android.models.feed;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elrirel.android.enums.GameInfo;

import java.util.List;

/**
 * Represents a feed item. Besides its {@link FeedItem#id} and {@link FeedItem#type} it consists of:
 * - The {@link FeedItem#data}.
 *   The data of the feed item (e.g. news or tournament).
 * - The {@link FeedItem#media}.
 *   It is information about images or videos attached to this feed item.
 * - The {@link FeedItem#context}.
 *   Contains the context tags of the feed item.
 */
@Keep
public class FeedItem {
    public static String TAG = "FeedItem";

    @Expose(deserialize = false, serialize = false)
    public static final String TYPE_NEWS = "news";
    @Expose(deserialize = false, serialize = false)
    public static final String TYPE_MATCH = "match";
    @Expose(deserialize = false, serialize = false)
    public static final String TYPE_TOURNAMENT = "tournament";

    @Expose(deserialize = false, serialize = false)
    public static final String TYPE_YOUTUBE = "youtube";
    @Expose(deserialize = false, serialize = false)
    public static final String TYPE_YOUTUBE_GAMING = "youtube-gaming";
    @Expose(deserialize = false, serialize = false)
    public static final String TYPE_TWITCH = "twitch";
    @Expose(deserialize = false, serialize = false)
    public static final String TYPE_AZUBU = "azubu";
    @Expose(deserialize = false, serialize = false)
    public static final String TYPE_REDDIT = "reddit";
    @Expose(deserialize = false, serialize = false)
    public static final String TYPE_TWITTER = "twitter";
    @Expose(deserialize = false, serialize = false)
    public static final String TYPE_FACEBOOK = "facebook";
    @Expose(deserialize = false, serialize = false)
    public static final String TYPE_IMAGE = "image";
    @Expose(deserialize = false, serialize = false)
    public static final String TYPE_VIDEO = "video";

    @Expose(deserialize = false, serialize = false)
    public static final String TYPE_SOCIAL = "social";
    @Expose(deserialize = false, serialize = false)
    public static final String TYPE_AD_MOB = "admob";


    @SerializedName("id")
    public String id;

    @SerializedName("data")
    public FeedItemData data;

    @SerializedName("media")
    public FeedItemMedia media;

    /**
     * This is a raw string; nothing here checks it against the TYPE_ constants.
     */
    @SerializedName("type")
    public String type;

    @SerializedName("game")
    public GameInfo game;

    /**
     * Gson leaves this null when the key is absent, so callers cannot assume an empty list.
     */
    @SerializedName("context")
    public List<FeedItemContext> context;

    @SerializedName("posted_at")
    public String postedAt;


    /**
     * This stores the given context list reference as it is, without copying it.
     */
    public FeedItem(String id, FeedItemData data, FeedItemMedia media, String type, GameInfo game, List<FeedItemContext> context, String postedAt) {
        this.id = id;
        this.data = data;
        this.media = media;
        this.type = type;
        this.game = game;
        this.context = context;
        this.postedAt = postedAt;
    }

}
