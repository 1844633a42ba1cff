/*
 * Routes a video URL either into a WebView or to a matching player activity, and keeps track of
 * which listener hears about load changes. One shared instance holds the current
 * VideoServiceCallback and a State. Each loadVideo first tells the previous callback its video was
 * cancelled. With an activity, it then picks YouTubeVideoActivity, TwitchVideoActivity or
 * AzubuVideoActivity from the URL, and hands any other URL to LinkUtil. Shared views become a
 * scene transition keyed by the names the thumbnail views set. openExternally sends a URL to an
 * outside app and resets the state to Ready.
 */
package com.obsalor.android.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.youtube.player.YouTubeIntents;
import com.obsalor.android.utilities.LinkUtil;
import com.elrirel.android.utilities.Log;

public class VideoService {
    private static final String TAG = "VideoService";

    /**
     * Created lazily by getInstance and kept for the life of the process, so every caller shares
     * mCallback and mState.
     */
    private static VideoService instance;
    private VideoServiceCallback mCallback;
    private State mState = State.Initialized;

    private VideoService() {}

    public static VideoService getInstance() {
        if(instance == null) {
            instance = new VideoService();
        }
        return instance;
    }

    /**
     * The shorter overloads all end in the eight-argument version. Values not given default to no
     * thumbnail, 0 viewers, not live, no shared views, no WebView and no new callback.
     */
    public void loadVideo(String url, Activity activity) {
        loadVideo(url, null, 0, null, null, null, activity);
    }

    public void loadVideo(String url, String thumbnailUrl, View[] sharedViews, WebView webView, VideoServiceCallback callback, Activity activity) {
        loadVideo(url, thumbnailUrl, 0, sharedViews, webView, callback, activity);
    }

    public void loadVideo(String url, String thumbnailUrl, int viewersCount, View[] sharedViews, WebView webView, VideoServiceCallback callback, Activity activity) {
        loadVideo(url, thumbnailUrl, viewersCount, false, sharedViews, webView, callback, activity);
    }

    public void loadVideo(String url, String thumbnailUrl, int viewersCount, boolean live, View[] sharedViews, WebView webView, VideoServiceCallback callback, Activity activity) {
        Log.d(TAG, "Loading video: " + url);
        // Runs on every call, even when the same callback is passed again, so a thumbnail tapped
        // earlier restores its play button before the new load starts.
        if(mCallback != null) {
            mCallback.videoCancelled();
        }

        // A null callback keeps the previous one, which has just been told it was cancelled.
        if(callback != null) {
            mCallback = callback;
        }

        // The WebView path is taken only when no activity is given; when both are given, the
        // activity path wins.
        if (webView != null && activity == null) {
            // Only this path moves the state to Loading; the activity path leaves mState
            // unchanged.
            setState(State.Loading);
            if(mCallback != null) {
                mCallback.videoStartedLoading();
            }

            webView.setWebViewClient(new MyWebViewClient());
            webView.setWebChromeClient(new MyChromeWebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUserAgentString("Mozilla/5.0 (iPhone; U; CPU like Mac OS X; en) AppleWebKit/420+ (KHTML, like Gecko) Version/3.0 Mobile/1A543a Safari/419.3");
            webView.getSettings().setAppCacheEnabled(true);
            webView.loadUrl(url);
        } else if(activity != null) {
            Pair<View, String> thumbnailPair = null;
            Pair<View, String> gradientTopPair = null;
            Pair<View, String> gradientBottomPair = null;
            Pair<View, String> playButtonPair = null;
            Intent intent = null;

            // Needs at least four views in the order thumbnail, top gradient, bottom gradient,
            // play button, matching the transition names the thumbnail views set. Views past the
            // fourth are ignored, and fewer than four turn the transition off.
            if(sharedViews != null && sharedViews.length > 3) {
                thumbnailPair = Pair.create(sharedViews[0], "thumbnail");
                gradientTopPair = Pair.create(sharedViews[1], "gradientTop");
                gradientBottomPair = Pair.create(sharedViews[2], "gradientBottom");
                playButtonPair = Pair.create(sharedViews[3], "playButton");
            }

            // The tests run in this order, so a URL that passes both a YouTube test and the Twitch
            // test goes to the YouTube player.
            if(LinkUtil.isYouTubeUrl(url) || LinkUtil.isYouTubeGamingUrl(url)) {
                intent = new Intent(activity, YouTubeVideoActivity.class);
                intent.putExtra("video", LinkUtil.getYouTubeIdFromUrl(url));
                intent.putExtra("time", LinkUtil.getYouTubeTimeFromUrl(url));
            } else if(LinkUtil.isTwitchUrl(url)) {
                Log.d(TAG, "Opening twitch activity");
                // The extra keys here match the ones TwitchVideoActivity.onCreate reads. Example:
                // a URL whose Twitch id is abc gives channel abc and video twitch.tv/abc/popout.
                intent = new Intent(activity, TwitchVideoActivity.class);
                intent.putExtra("channel", LinkUtil.getTwitchIdFromUrl(url));
                intent.putExtra("viewers", viewersCount);
                intent.putExtra("thumbnail", thumbnailUrl);
                intent.putExtra("live", live);
                intent.putExtra("video", "twitch.tv/" + LinkUtil.getTwitchIdFromUrl(url) + "/popout");
            } else if(LinkUtil.isAzubuUrl(url)) {
                intent = new Intent(activity, AzubuVideoActivity.class);
                intent.putExtra("video", "http://embed.azubu.tv/" + LinkUtil.getAzubuIdFromUrl(url));
                Log.d(TAG, "Opening twitch activity");
            } else {
                Log.d(TAG, "Unrecognized link: " + url);
            }

            if(intent != null) {
                // Set for every route; on the Twitch route it writes the same value again.
                intent.putExtra("thumbnail", thumbnailUrl);
                // thumbnailPair is non-null only when all four shared views were given, so the
                // other three pairs are set as well.
                if(thumbnailPair != null) {
                    ActivityOptionsCompat transitionActivity = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                            thumbnailPair, gradientTopPair, gradientBottomPair, playButtonPair);
                    activity.startActivity(intent, transitionActivity.toBundle());
                } else {
                    activity.startActivity(intent);
                }
            } else {
                // Unrecognized links go through LinkUtil, not through this class's openExternally,
                // so no cancel callback or state change happens on this path.
                LinkUtil.openExternally(activity, url);
            }
        } else {
            Log.d(TAG, "Activity: null, webView: null");
        }
    }

    /**
     * Notifies the current callback and marks the service Ready; runs before a URL is handed to
     * another app.
     */
    private void cancelVideo() {
        if(mCallback != null) {
            mCallback.videoCancelled();
        }
        setState(State.Ready);
    }

    public void setState(State state) {
        mState = state;
    }

    public State getState() {
        return mState;
    }

    private class MyChromeWebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap facIcon) {
            super.onPageStarted(view, url, facIcon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    public enum State {
        Initialized("init"),
        Ready("ready"),
        Loading("loading"),
        Playing("playing");

        private String state;

        State(String str) {
            state=str;
        }
    }

    public void openExternally(Activity activity, String url) {
        // Runs first, so the current callback is reset even when url or activity is null or the
        // URL matches no branch; in those cases nothing is launched.
        cancelVideo();
        if (url != null && activity != null) {
            if (LinkUtil.isTwitchUrl(url)) {
                Intent clickIntent = new Intent(Intent.ACTION_VIEW);
                // Twitch links are turned into a view URI by LinkUtil; Azubu links, and YouTube
                // links when the YouTube app is missing, use the URL unchanged.
                clickIntent.setData(LinkUtil.getStreamOrVodUri(activity, url));
                activity.startActivity(clickIntent);
            } else if (LinkUtil.isAzubuUrl(url)) {
                Intent clickIntent = new Intent(Intent.ACTION_VIEW);
                clickIntent.setData(Uri.parse(url));
                activity.startActivity(clickIntent);
            } else if (LinkUtil.isYouTubeUrl(url) || LinkUtil.isYouTubeGamingUrl(url)) {
                // When the YouTube app is installed, the extracted video id is played there
                // through the YouTube player API's intent helper.
                if (YouTubeIntents.isYouTubeInstalled(activity)) {
                    String id = LinkUtil.getYouTubeIdFromUrl(url);
                    Intent clickIntent = YouTubeIntents.createPlayVideoIntent(activity, id);
                    activity.startActivity(clickIntent);
                } else {
                    Intent clickIntent = new Intent(Intent.ACTION_VIEW);
                    clickIntent.setData(Uri.parse(url));
                    activity.startActivity(clickIntent);
                }
            }
        }
    }
}
