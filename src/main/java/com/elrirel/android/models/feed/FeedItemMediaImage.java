/*
 * Image media whose only payload is the URL nested under the JSON "data" key.
 */
package com.elrirel.android.models.feed;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FeedItemMediaImage extends FeedItemMedia {

    @SerializedName("data")
    public Data data;


    @Keep
    public class Data {
        @SerializedName("url")
        public String url;
    }
}
