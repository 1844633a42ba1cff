/*
 * Shows a YouTube thumbnail with a play overlay and forwards taps to VideoService. setUrl or
 * setVideoId builds a youtube.com embed URL. setThumbnail loads the image, falling back to a
 * picture built from the video id, so the id has to be set before it. setActivityForIntent gives
 * VideoService the activity it launches from. Tapping the overlay registers this view as the
 * callback and passes four views for a shared-element transition. The callbacks then show or hide
 * the play button and thumbnail to follow the load.
 */
package com.obsalor.android.video;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.obsalor.android.R;
import com.obsalor.android.utilities.LinkUtil;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

public class YouTubeThumbnailView extends AspectRatioRelativeLayout implements View.OnClickListener, VideoServiceCallback {
    private String mVideoUrl;
    private String mVideoId;
    private ImageButton mPlayButton;
    private View mOverlayView;
    private Activity mActivity;
    private CloudinaryView mThumbnailView;
    private View mGradientTop;
    private View mGradientBottom;
    private SourceImageButton mSourceButton;

    private String mThumbnailUrl;

    public YouTubeThumbnailView(Context context) {
        super(context);
        init();
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.video_youtube, this);
        mOverlayView = findViewById(R.id.video_overlay);
        mPlayButton = (ImageButton) findViewById(R.id.video_play);
        mThumbnailView = (CloudinaryView) findViewById(R.id.video_thumbnail);
        mSourceButton = (SourceImageButton) findViewById(R.id.video_redirect);
        mGradientTop = findViewById(R.id.video_gradient_top);
        mGradientBottom = findViewById(R.id.video_gradient_bottom);

        mOverlayView.setOnClickListener(this);
        // Both clicks arrive in onClick, which compares the clicked view with each field.
        mSourceButton.setOnClickListener(this);

        // Transition names exist only from Lollipop on, and they must equal the names VideoService
        // uses when pairing these views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mThumbnailView.setTransitionName("thumbnail");
            mGradientTop.setTransitionName("gradientTop");
            mGradientBottom.setTransitionName("gradientBottom");
            mPlayButton.setTransitionName("playButton");
        }
    }

    public void setActivityForIntent(Activity activity) {
        mActivity = activity;
    }

    public void setUrl(String url) {
        // Accepts only URLs that LinkUtil.isYouTubeUrl recognizes; anything else, or null, keeps
        // the previous id and embed URL.
        if(url != null && LinkUtil.isYouTubeUrl(url)) {
            mVideoId = LinkUtil.getYouTubeIdFromUrl(url);
            mVideoUrl = "https://www.youtube.com/embed/" + mVideoId + "?modestbranding=1&autohide=1&showinfo=0&controls=1&rel=0&enablejsapi=1";
        }
    }

    public void setVideoId(String id) {
        if(id != null) {
            mVideoId = id;
            mVideoUrl = "https://www.youtube.com/embed/" + id + "?modestbranding=1&autohide=1&showinfo=0&controls=1&rel=0&enablejsapi=1";
        }
    }

    public void setThumbnail(String url) {
        if(url == null || url.trim().equals("null")) {
            mThumbnailUrl = "http://img.youtube.com/vi/" + mVideoId + "/0.jpg";
        } else {
            mThumbnailUrl = url;
        }
        Log.d(TAG, "Loading thumbnail: " + mThumbnailUrl);
        loadThumbnail();
    }

    private void loadThumbnail() {
        mThumbnailView.loadSimply(mThumbnailUrl, CloudinaryView.Type.VideoThumbnail);
    }

    @Override
    public void onClick(View v) {
        if(v == mOverlayView) {
            // The index order is the one VideoService expects: thumbnail, top gradient, bottom
            // gradient, play button.
            View[] sharedViews = new View[] { mThumbnailView, mGradientTop, mGradientBottom, mPlayButton };
            // A null WebView selects VideoService's activity path, so mActivity must be set;
            // otherwise VideoService only logs.
            VideoService.getInstance().loadVideo(mVideoUrl, mThumbnailUrl, sharedViews, null, this, mActivity);
        } else if(v == mSourceButton) {
            // VideoService first notifies its current callback of the cancellation, then opens the
            // embed URL in an outside app.
            VideoService.getInstance().openExternally(mActivity, mVideoUrl);
        }
    }

    @Override
    public void videoStartedLoading() {
        // While loading, the thumbnail stays visible and only the play button hides; once playing,
        // both hide.
        Utils.setVisibility(mPlayButton, View.INVISIBLE);
        Utils.setVisibility(mThumbnailView, View.VISIBLE);
    }

    @Override
    public void videoStartedPlaying() {
        Utils.setVisibility(mPlayButton, View.INVISIBLE);
        Utils.setVisibility(mThumbnailView, View.INVISIBLE);
    }

    @Override
    public void videoEnded() {
        Utils.setVisibility(mPlayButton, View.VISIBLE);
        Utils.setVisibility(mThumbnailView, View.VISIBLE);
    }

    @Override
    public void videoCancelled() {
        // VideoService calls this when a newer load starts or a link is opened outside, which
        // brings back the idle overlay.
        Utils.setVisibility(mPlayButton, View.VISIBLE);
        Utils.setVisibility(mThumbnailView, View.VISIBLE);
    }
}
