/*
 * Routes a stream URL into an embedded WebView, an in-app player activity or another app,
 * depending on whether the URL is YouTube, Twitch or some other link. One lazily created shared
 * instance keeps the current playback listener and a coarse state. Each load first tells the
 * previous listener that playback stopped, before any new listener replaces it. loadVideoOffline
 * and loadVideoNoViewers fill in default values and funnel into loadVideo, while openExternal
 * hands the URL to outside apps through VIEW intents. isWatchable and openLink are static helpers
 * that need no instance.
 */
package com.obsalor.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import calrivan.LinkUtils;

import app.util.AppUtils;
import app.util.Logger;
import app.util.TimeUtils;

import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.video.activities.EmbedTwitchActivity;
import com.obsalor.android.ui.video.activities.YouTubeVideoActivity;
import com.obsalor.android.ui.video.views.VideoThumbnailListener;
import com.elrirel.android.enums.Status;

import com.google.android.youtube.player.YouTubeIntents;

public class VideoUtils {

    private VideoUtils() {
        this.state = VideoUtils.State.Initialized;
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static VideoUtils getInstance() {
        if (instance == null) {
            instance = new VideoUtils();
        }
        return instance;
    }

    /**
     * True only for a non-empty URL whose status is live, or upcoming with a date within 30
     * minutes in the UTC zone as TimeUtils.isWithinMinutes judges it. An empty URL short-circuits
     * before status is read, and a live stream qualifies whatever its date.
     */
    public static boolean isWatchable(String streamUrl, Status status, String date) {
        return (!AppUtils.isNullOrEmptyString(streamUrl) && status.isLive()) ||
                (!AppUtils.isNullOrEmptyString(streamUrl) && status.isUpcoming() && TimeUtils.isWithinMinutes(date, 30, TimeUtils.utcZone));
    }

    /**
     * Passes the URL as both arguments to LinkUtils.shareText.
     */
    public static void openLink(BaseActivity a, String url) {
        LinkUtils.shareText(a, url, url);
    }

    public void loadVideo(String streamUrl, String thumbnail, int viewers, boolean live, View[] viewArrayTransition, WebView webView, final VideoThumbnailListener listener, Activity a) {
        Logger.logDebug(TAG, "Loading video: " + streamUrl);
        // The previous listener hears that playback stopped before anything else happens, even
        // when this call goes on to do nothing.
        if (this.player != null) {
            this.player.onPlaybackStopped();
        }
        // A null listener keeps the earlier one as the current player, and that earlier one is
        // then the listener told below that playback started.
        if (listener != null) {
            this.player = listener;
        }
        // The WebView path is taken only when no activity is given. A non-null activity always
        // wins, even when a WebView is also passed.
        if (webView != null && a == null) {
            setState(VideoUtils.State.Loading);
            this.player.onPlaybackStarted();
            webView.setWebViewClient(new VideoWebViewClient());
            webView.setWebChromeClient(new VideoWebChromeClient());
            // JavaScript is turned on and a fixed mobile browser user agent is set before the URL
            // loads.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUserAgentString("Mozilla/5.0 (iPhone; U; CPU like Mac OS X; en) AppleWebKit/420+ (KHTML, like Gecko) Version/3.0 Mobile/1A543a Safari/419.3");
            webView.loadUrl(streamUrl);
        } else if (a != null) {
            boolean youtube;
            Intent openVideo;
            Pair<View, String> thumbnail_transition = null;
            Pair<View, String> gradientTop_transition = null;
            Pair<View, String> gradientBottom_transition = null;
            Pair<View, String> playButton_transition = null;
            // Transitions need at least four views, and only the first four are used, in the order
            // thumbnail, top gradient, bottom gradient, play button. With fewer views every pair
            // stays null, and the activity then starts without a scene transition.
            if (viewArrayTransition != null && viewArrayTransition.length > 3) {
                thumbnail_transition = Pair.create(viewArrayTransition[0], "thumbnail");
                gradientTop_transition = Pair.create(viewArrayTransition[1], "gradientTop");
                gradientBottom_transition = Pair.create(viewArrayTransition[2], "gradientBottom");
                playButton_transition = Pair.create(viewArrayTransition[3], "playButton");
            }

            // YouTube and YouTube Gaming links open the YouTube activity, which receives the video
            // id and the start timestamp parsed from the URL.
            youtube = LinkUtils.isYouTubeUrl(streamUrl) || LinkUtils.isYouTubeGamingUrl(streamUrl);
            if (youtube) {
                openVideo = new Intent(a, YouTubeVideoActivity.class);
                openVideo.putExtra("video", LinkUtils.getYouTubeId(streamUrl));
                openVideo.putExtra("time", LinkUtils.getTimestamp(streamUrl));
            } else if (LinkUtils.isTwitchUrl(streamUrl)) {
                Logger.logDebug(TAG, "Opening twitch activity");
                openVideo = new Intent(a, EmbedTwitchActivity.class);
                openVideo.putExtra("channel", LinkUtils.getTwitchChannel(streamUrl));
                openVideo.putExtra("viewers", viewers);
                openVideo.putExtra("thumbnail", thumbnail);
                openVideo.putExtra("live", live);
                // If getTwitchChannel returns abc, the url extra becomes twitch.tv/abc/popout.
                openVideo.putExtra("url", "twitch.tv/" + LinkUtils.getTwitchChannel(streamUrl) + "/popout");
            } else {
                openVideo = null;
                Logger.logDebug(TAG, "Unrecognized link: " + streamUrl);
            }
            // Every recognized link also gets the thumbnail extra, which is the same value the
            // Twitch branch already set. Unrecognized links go to LinkUtils.openUrl instead.
            if (openVideo != null) {
                openVideo.putExtra("thumbnail", thumbnail);
                if (thumbnail_transition != null) {
                    a.startActivity(openVideo, ActivityOptionsCompat.makeSceneTransitionAnimation(a, thumbnail_transition, gradientTop_transition, gradientBottom_transition, playButton_transition).toBundle());
                } else {
                    a.startActivity(openVideo);
                }
            } else {
                LinkUtils.openUrl(a, streamUrl);
            }
        } else {
            Logger.logDebug(TAG, "Activity: null, webView: null");
        }
    }

    /**
     * Same as loadVideo with live set to false.
     */
    public void loadVideoOffline(String streamUrl, String thumbnail, int viewers, View[] viewArrayTransition, WebView webView, VideoThumbnailListener listener, Activity a) {
        loadVideo(streamUrl, thumbnail, viewers, false, viewArrayTransition, webView, listener, a);
    }


    /**
     * Same as loadVideoOffline with zero viewers.
     */
    public void loadVideoNoViewers(String streamUrl, String thumbnail, View[] viewArrayTransition, WebView webView, VideoThumbnailListener listener, Activity a) {
        loadVideoOffline(streamUrl, thumbnail, 0, viewArrayTransition, webView, listener, a);
    }

    /**
     * Notifies the current listener, if there is one, and returns the state to Ready.
     */
    private void stopAndReset() {
        if (this.player != null) {
            this.player.onPlaybackStopped();
        }
        this.setState(VideoUtils.State.Ready);
    }

    /**
     * Resets playback first, even when the URL or the activity is null and nothing else happens.
     * Twitch is checked before Azubu, and Azubu before YouTube; any other URL starts nothing.
     */
    public void openExternal(Activity a, String streamUrl) {
        this.stopAndReset();
        if (streamUrl == null || a == null) {
            return;
        }
        Intent openVideo;
        if (LinkUtils.isTwitchUrl(streamUrl)) {
            openVideo = new Intent("android.intent.action.VIEW");
            // Twitch gets a URI that LinkUtils builds from the URL, while Azubu and the YouTube
            // fallback pass the raw URL.
            openVideo.setData(LinkUtils.buildTwitchUri(a, streamUrl));
            a.startActivity(openVideo);
            return;
        }

        if (LinkUtils.isAzubuUrl(streamUrl)) {
            openVideo = new Intent("android.intent.action.VIEW");
            openVideo.setData(Uri.parse(streamUrl));
            a.startActivity(openVideo);
            return;
        }
        boolean youtube = LinkUtils.isYouTubeUrl(streamUrl) || LinkUtils.isYouTubeGamingUrl(streamUrl);
        if (youtube) {
            // The YouTube app's play intent is used only when the device can resolve it. Otherwise
            // a plain VIEW intent goes to whatever app handles the link.
            if (YouTubeIntents.canResolvePlayVideoIntent(a)) {
                a.startActivity(YouTubeIntents.createPlayVideoIntent(a, LinkUtils.getYouTubeId(streamUrl)));
            } else {
                openVideo = new Intent("android.intent.action.VIEW");
                openVideo.setData(Uri.parse(streamUrl));
                a.startActivity(openVideo);
            }
        }
    }

    public void setState(State state) {
        this.state = state;
    }

    /**
     * Both client classes override only to call the base class, so progress and page events behave
     * as they do by default.
     */
    private class VideoWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    private class VideoWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Each state carries a lowercase label. In this class, loadVideo sets Loading and stopAndReset
     * sets Ready.
     */
    public enum State {
        Initialized("init"),
        Ready("ready"),
        Loading("loading"),
        Playing("playing");

        private final String state;

        State(String state_) {
            this.state = state_;
        }
    }

    private static VideoUtils instance;
    private static final String TAG = "VideoUtils";

    private VideoUtils.State state;
    /**
     * The listener that is told when playback starts and stops. loadVideo replaces it only with a
     * non-null listener.
     */
    private VideoThumbnailListener player;
}
