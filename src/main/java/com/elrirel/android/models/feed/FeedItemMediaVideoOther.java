/*
 * Media for streamed video sources, holding its own type string and channel details under "data".
 * getFullUrl turns the type and channel name into an embed URL.
 */
package com.elrirel.android.models.feed;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.enums.GameInfo;

@Keep
public class FeedItemMediaVideoOther extends FeedItemMedia {

    /**
     * The switch in getFullUrl reads this, so a null value makes that switch throw.
     */
    @SerializedName("type")
    public String type;

    @SerializedName("data")
    public Data data;


    @Keep
    public class Data {
        @SerializedName("channel_name")
        public String channelName;

        @SerializedName("thumbnail")
        public String thumbnailUrl;

        @SerializedName("game")
        public GameInfo game;

        /**
         * Gson leaves these primitives at false and 0 when their keys are absent.
         */
        @SerializedName("is_mature")
        public boolean isMature;

        @SerializedName("is_live")
        public boolean isLive;

        @SerializedName("viewers")
        public int viewers;
    }


    /**
     * @return - embedded video URL, or null for types without one
     */
    public String getFullUrl() {
        String fullUrl = null;

        // Example: type "azubu" with channelName "abc" gives the azubu embed base followed by
        // "abc". The YouTube cases put channelName in the video-id position and add fixed player
        // query parameters. Twitch, which the media deserializer also maps to this class, matches
        // no case and yields null.
        switch (type) {
            case FeedItem.TYPE_AZUBU:
                fullUrl = "http://embed.azubu.tv/" + data.channelName;
                break;
            case FeedItem.TYPE_YOUTUBE:
                fullUrl = "https://www.youtube.com/embed/" + data.channelName + "?modestbranding=1&autohide=1&showinfo=0&controls=1&rel=0&enablejsapi=1";
                break;
            case FeedItem.TYPE_YOUTUBE_GAMING:
                fullUrl = "https://gaming.youtube.com/embed/" + data.channelName + "?modestbranding=1&autohide=1&showinfo=0&controls=1&rel=0&enablejsapi=1";
                break;
        }

        return fullUrl;
    }
}
