/*
 * Shows a thumbnail for a gaming video with play and source buttons, and hands playback or
 * external opening to VideoUtils. setUrl or setVideoId builds the embed URL that both buttons use,
 * and setThumbnail falls back to an address built from videoId, so the id should be set before the
 * thumbnail. The activity given through setActivityForIntent is passed to both VideoUtils calls.
 * As the VideoThumbnailListener, the view receives start and stop callbacks and toggles its play
 * button.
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

public class YouTubeGamingThumbnailView extends AspectRatioRelativeLayout implements View.OnClickListener, VideoThumbnailListener {
    private ImageButton playButton;
    private String thumbnailUrl;
    private String videoId;
    private String embedUrl;
    private View playerContainer;
    private CloudinaryView thumbnailView;
    private SourceImageButton sourceButton;
    private View gradientTop;
    private View gradientBottom;
    private Activity activity;

    public YouTubeGamingThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_youtube_thumbnail, this);

        playerContainer = findViewById(R.id.videoContainer);
        playButton = findViewById(R.id.playButton);
        thumbnailView = findViewById(R.id.thumbnailCloudinaryView);
        sourceButton = findViewById(R.id.youtubeThumbnailSourceButton);
        gradientTop = findViewById(R.id.youtubeVideoControlsTop);
        gradientBottom = findViewById(R.id.videoControlsBottom);
        playerContainer.setOnClickListener(this);
        sourceButton.setOnClickListener(this);

        // Transition names let shared-element transitions match these views.
        thumbnailView.setTransitionName("thumbnail");
        gradientTop.setTransitionName("gradientTop");
        gradientBottom.setTransitionName("gradientBottom");
        playButton.setTransitionName("playButton");
    }

    private void loadThumbnail() {
        thumbnailView.loadImage(thumbnailUrl, CloudinaryView.Type.VideoThumbnail);
    }

    @Override
    public void onClick(View view) {
        if (view == playerContainer) {
            // Passes the thumbnail, gradients and play button along with this listener, so
            // playback can report back through onPlaybackStarted and onPlaybackStopped.
            VideoUtils.getInstance().loadVideoNoViewers(
                    embedUrl,
                    thumbnailUrl,
                    new View[]{
                            thumbnailView,
                            gradientTop,
                            gradientBottom,
                            playButton},
                    null,
                    this,
                    activity);
        } else if (view == sourceButton) {
            VideoUtils.getInstance().openExternal(activity, embedUrl);
        }
    }

    @Override
    public void onPlaybackStarted() {
        AppUtils.setVisibilityIfChanged(playButton, View.INVISIBLE);
        AppUtils.setVisibilityIfChanged(thumbnailView, View.VISIBLE);
    }

    @Override
    public void onPlaybackStopped() {
        AppUtils.setVisibilityIfChanged(playButton, View.VISIBLE);
        AppUtils.setVisibilityIfChanged(thumbnailView, View.VISIBLE);
    }

    public void setActivityForIntent(Activity activity) {
        this.activity = activity;
    }

    public void setThumbnail(String thumbnailUrl) {
        // A null URL, or the literal text "null", falls back to the thumbnail address for the
        // current videoId.
        this.thumbnailUrl = thumbnailUrl == null || thumbnailUrl.trim().equals("null") ? "http://img.youtube.com/vi/" + videoId + "/0.jpg" : thumbnailUrl;
        Logger.logDebug(tag, "Loading thumbnail: " + this.thumbnailUrl);
        loadThumbnail();
    }

    public void setUrl(String url) {
        // Only URLs recognized as gaming links update the id and embed URL; anything else keeps
        // the previous values.
        if (url != null && LinkUtils.isYouTubeGamingUrl(url)) {
            videoId = LinkUtils.getYouTubeId(url);
            embedUrl = "https://gaming.youtube.com/embed/" + videoId + "?modestbranding=1&autohide=1&showinfo=0&controls=1&rel=0&enablejsapi=1";
        }
    }

    public void setVideoId(String id) {
        // A null id is ignored and the previous embed URL is kept.
        if (id != null) {
            this.videoId = id;
            embedUrl = "https://gaming.youtube.com/embed/" + videoId + "?modestbranding=1&autohide=1&showinfo=0&controls=1&rel=0&enablejsapi=1";
        }
    }
}
