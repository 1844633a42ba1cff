/*
 * Preview tile for a Twitch stream, showing a thumbnail, gradients, a play button, a live badge
 * and a viewer count. Callers set the source with setUrl or setChannelName before setThumbnail,
 * because the fallback thumbnail URL is built from the id those setters store. Tapping the overlay
 * hands the URL, thumbnail, viewer count, live flag and four transition views to
 * VideoService.loadVideo. Tapping the source button asks VideoService to open the URL externally.
 * The VideoServiceCallback methods here do nothing.
 */
package com.obsalor.android.video;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.utilities.LinkUtil;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import strafe.fonts.DinTextView;

public class TwitchThumbnailView extends AspectRatioRelativeLayout implements View.OnClickListener, VideoServiceCallback {

    private String mVideoId;
    private String mVideoUrl;
    private String mThumbnailUrl;
    private Activity mActivity;
    private View mOverlayView;
    private View mGradientTop;
    private View mGradientBottom;
    private ImageButton mPlayButton;
    private SourceImageButton mSourceButton;
    private CloudinaryView mThumbnailView;
    private LinearLayout mLiveView;
    private DinTextView mViewersView;
    private int mViewersCount;
    private boolean mLive;

    public TwitchThumbnailView(Context context) {
        super(context);

        init();
    }

    public TwitchThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        inflate(getContext(), R.layout.video_twitch, this);

        mOverlayView = findViewById(R.id.video_overlay);
        mPlayButton = (ImageButton) findViewById(R.id.video_play);
        mThumbnailView = (CloudinaryView) findViewById(R.id.video_thumbnail);
        mSourceButton = (SourceImageButton) findViewById(R.id.video_redirect);
        mGradientTop = findViewById(R.id.video_gradient_top);
        mGradientBottom = findViewById(R.id.video_gradient_bottom);
        mLiveView = (LinearLayout) findViewById(R.id.video_live);
        mViewersView = (DinTextView) findViewById(R.id.video_viewers);

        mOverlayView.setOnClickListener(this);
        mSourceButton.setOnClickListener(this);

        // setTransitionName exists from API 21. These are the same four names AzubuVideoActivity
        // gives its matching views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mThumbnailView.setTransitionName("thumbnail");
            mGradientTop.setTransitionName("gradientTop");
            mGradientBottom.setTransitionName("gradientBottom");
            mPlayButton.setTransitionName("playButton");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mOverlayView) {
            View[] transitionViews = {mThumbnailView, mGradientTop, mGradientBottom, mPlayButton};
            // This view is passed as the callback, and mActivity stays null until
            // setActivityForIntent has been called.
            VideoService.getInstance().loadVideo(mVideoUrl, mThumbnailUrl, mViewersCount, mLive, transitionViews, null, this, mActivity);

        } else if (v == mSourceButton) {
            VideoService.getInstance().openExternally(mActivity, mVideoUrl);
        }
    }

    @Override
    public void videoStartedLoading() {

    }

    @Override
    public void videoStartedPlaying() {

    }

    @Override
    public void videoEnded() {

    }

    @Override
    public void videoCancelled() {

    }

    public void setActivityForIntent(Activity activity) {
        mActivity = activity;
    }

    public void setUrl(String videoUrl) {
        // Null or any URL that LinkUtil does not accept as Twitch is ignored, which leaves the
        // previous id and URL in place.
        if (videoUrl != null && LinkUtil.isTwitchUrl(videoUrl)) {
            mVideoId = LinkUtil.getTwitchIdFromUrl(videoUrl);
            mVideoUrl = videoUrl;
        }
    }

    public void setChannelName(String channelName) {
        if (channelName != null) {
            mVideoId = channelName;
            mVideoUrl = "https://www.twitch.tv/" + channelName;
        }
    }

    /**
     * Load thumbnail for twitch video. It checks if the provided thumbnail url
     * is valid or not, and falls back to the default twitch thumbnail for that
     * particular video instead.
     */
    public void setThumbnail(String thumbnailUrl) {
        // The text "null", even with surrounding spaces, counts as missing too. The fallback
        // appends the stored id, so id abc gives live_user_abc-640x360.jpg, and with no id set it
        // becomes live_user_null-640x360.jpg.
        if (thumbnailUrl != null && !thumbnailUrl.trim().equals("null")) {
            mThumbnailUrl = thumbnailUrl;
        } else {
            mThumbnailUrl = "https://static-cdn.jtvnw.net/previews-ttv/live_user_" + mVideoId + "-640x360.jpg";
        }

        Log.d(TAG, "Loading thumbnail: " + mThumbnailUrl);
        loadThumbnail();
    }

    private void loadThumbnail() {
       mThumbnailView.loadSimply(mThumbnailUrl, CloudinaryView.Type.VideoThumbnail);
    }

    public void setLive(boolean live) {
        mLive = live;
        // INVISIBLE rather than GONE keeps the badge's space in the layout when not live.
        Utils.setVisibility(mLiveView, live ? VISIBLE : INVISIBLE);
    }

    public void setViewers(int number) {
        // The count is stored for the next overlay tap. The text uses the video_number_of_viewers
        // string with number as its format argument.
        mViewersCount = number;
        Utils.setVisibility(mViewersView, VISIBLE);
        if (mViewersView != null) {
            mViewersView.setText(getContext().getString(R.string.video_number_of_viewers, number));
        }
    }

}
