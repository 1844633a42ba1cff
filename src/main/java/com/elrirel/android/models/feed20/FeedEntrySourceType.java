package com.elrirel.android.models.feed20;

/**
 * Three source kinds for a feed entry: news, stream or other.
 */
public enum FeedEntrySourceType {
    NEWS,
    STREAM,
    OTHER
}
