/*
 * Plain mutable holder pairing a stream URL with its source type tag.
 */
package com.obsalor.android.video;

public class DummyFeedItem {

    public String url;
    public String type;

    public DummyFeedItem(String url, String type) {
        this.url = url;
        this.type = type;
    }
}
