/*
 * YouTube video media with a video id and a thumbnail under "data". getFullUrl builds the embed
 * address from that id.
 */
package com.elrirel.android.models.feed;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FeedItemMediaVideoYouTube extends FeedItemMedia {

    @SerializedName("type")
    public String type;

    @SerializedName("data")
    public Data data;


    @Keep
    public class Data {
        @SerializedName("id")
        public String id;

        @SerializedName("thumbnail")
        public String thumbnailUrl;
    }


    /**
     * @return - embedded video URL
     */
    public String getFullUrl() {
        String fullUrl;
        // The id is put between the embed base and fixed player parameters. A null data object
        // makes this line throw.
        fullUrl = "https://www.youtube.com/embed/" + data.id + "?modestbranding=1&autohide=1&showinfo=0&controls=1&rel=0&enablejsapi=1";

        return fullUrl;
    }
}
