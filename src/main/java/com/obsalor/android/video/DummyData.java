/*
 * Holds four fixed sample stream entries, each pairing a public stream URL with a type tag. The
 * shared array lists the same objects as the static fields, so changing a field's url or type also
 * shows through the array.
 */
package com.obsalor.android.video;

public class DummyData {

    static DummyFeedItem youtube = new DummyFeedItem("https://m.youtube.com/watch?v=UXXaENWbChM", "youtube");
    static DummyFeedItem twitch = new DummyFeedItem("https://www.twitch.tv/esl_csgo", "twitch");
    static DummyFeedItem azubu = new DummyFeedItem("http://embed.azubu.tv/soneca", "azubu");
    static DummyFeedItem youtubeGaming = new DummyFeedItem("https://gaming.youtube.com/watch?v=tnQjmN-ofv4", "youtube-gaming");

    public static DummyFeedItem[] dummyStreamFeedItems = {
            youtubeGaming,
            azubu,
            twitch,
            youtube
    };

}
