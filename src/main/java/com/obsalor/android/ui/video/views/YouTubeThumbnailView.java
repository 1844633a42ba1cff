/*
 * Video thumbnail with a play button and gradients. A tap on the thumbnail hands the embed URL,
 * the thumbnail URL and those views to VideoUtils for playback, while the source button opens the
 * embed URL externally. setUrl or setVideoId fills videoId and the embed URL. setThumbnail's
 * fallback image uses whichever videoId was set before it. Both click paths pass on the Activity
 * given to setActivityForIntent, and playback callbacks hide or restore the play button.
 */
package com.obsalor.android.ui.video.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import calrivan.LinkUtils;

import app.util.AppUtils;
import app.util.Logger;

import com.obsalor.android.R;
import com.obsalor.android.utils.VideoUtils;
import com.elrirel.android.views.CloudinaryView;

public class YouTubeThumbnailView extends AspectRatioRelativeLayout implements View.OnClickListener, VideoThumbnailListener {

    private String embedUrl;
    private String videoId;
    private String thumbnailUrl;
    private Activity activity;

    private View thumbnailClickArea;
    private ImageButton playButton;
    private CloudinaryView thumbnailImage;
    private SourceImageButton sourceButton;

    private View gradientTop;
    private View gradientBottom;


    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), 2131558951, this);


        thumbnailClickArea = findViewById(R.id.thumbnail_click_area);
        playButton = findViewById(R.id.play_button);
        thumbnailImage = findViewById(R.id.thumbnail_image);
        sourceButton = findViewById(R.id.source_button);
        gradientBottom = findViewById(R.id.gradient_bottom);
        gradientTop = findViewById(R.id.gradient_top);


        //watch for clicks
        thumbnailClickArea.setOnClickListener(this);
        sourceButton.setOnClickListener(this);

        //for activity transition
        thumbnailImage.setTransitionName("thumbnail");
        gradientTop.setTransitionName("gradientTop");
        gradientBottom.setTransitionName("gradientBottom");
        playButton.setTransitionName("playButton");

    }

    private void loadThumbnail() {
        thumbnailImage.loadImage(thumbnailUrl, CloudinaryView.Type.VideoThumbnail);
    }

    @Override
    public void onPlaybackStarted() {
        // INVISIBLE hides the play button but keeps its space, so the layout does not shift while
        // playing.
        AppUtils.setVisibilityIfChanged(playButton, View.INVISIBLE);
        AppUtils.setVisibilityIfChanged(thumbnailImage, View.VISIBLE);
    }

    @Override
    public void onPlaybackStopped() {
        AppUtils.setVisibilityIfChanged(playButton, View.VISIBLE);
        AppUtils.setVisibilityIfChanged(thumbnailImage, View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == thumbnailClickArea) {
            // The same four named views go to VideoUtils together with the thumbnail URL and this
            // view as listener.
            final View[] fadeInViews = new View[]{thumbnailImage, gradientTop, gradientBottom, playButton};
            VideoUtils.getInstance().loadVideoNoViewers(embedUrl, thumbnailUrl, fadeInViews, null, this, activity);
        } else if (v == sourceButton) {
            VideoUtils.getInstance().openExternal(activity, embedUrl);

        }
    }

    public void setActivityForIntent(Activity activity) {
        this.activity = activity;
    }

    public void setThumbnail(String startImageUrl) {
        if (startImageUrl == null || startImageUrl.trim().equals("null")) {
            startImageUrl = "http://img.youtube.com/vi/" + videoId + "/0.jpg";
        }
        thumbnailUrl = startImageUrl;
        Logger.logDebug(tag, "Loading thumbnail: " + thumbnailUrl);
        loadThumbnail();
    }

    public void setUrl(String url) {
        // Null or non-YouTube URLs leave the previous videoId and embed URL in place.
        if (url != null && LinkUtils.isYouTubeUrl(url)) {
            videoId = LinkUtils.getYouTubeId(url);
            embedUrl = "https://www.youtube.com/embed/" + videoId + "?modestbranding=1&autohide=1&showinfo=0&controls=1&rel=0&enablejsapi=1";
        }
    }

    /**
     * Builds the same embed URL as setUrl, but from an id given directly; null is ignored.
     */
    public void setVideoId(String videoId) {
        if (videoId != null) {
            this.videoId = videoId;
            embedUrl = "https://www.youtube.com/embed/" + this.videoId + "?modestbranding=1&autohide=1&showinfo=0&controls=1&rel=0&enablejsapi=1";
        }
    }

}
