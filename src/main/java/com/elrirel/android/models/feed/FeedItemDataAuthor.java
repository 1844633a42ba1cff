/*
 * Gson model for a feed item's author: a name and an image URL read from the "image" key.
 */
package com.elrirel.android.models.feed;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FeedItemDataAuthor {
    @SerializedName("name")
    public String name;

    @SerializedName("image")
    public String imgUrl;
}
