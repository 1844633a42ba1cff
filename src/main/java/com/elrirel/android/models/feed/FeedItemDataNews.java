package com.elrirel.android.models.feed;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * News item data, read by Gson from a feed item's "data". FeedItemData drops an item of type
 * "other" that has no title or no author.
 */
@Keep
public class FeedItemDataNews extends FeedItemData {

    @SerializedName("title")
    public String title;

    @SerializedName("body")
    public String body;

    @SerializedName("domain")
    public String domain;

    /**
     * The data object's own "type" field, separate from the feed item's type.
     */
    @SerializedName("type")
    public String type;

    @SerializedName("url")
    public String url;

    @SerializedName("author")
    public FeedItemDataAuthor author;
}
