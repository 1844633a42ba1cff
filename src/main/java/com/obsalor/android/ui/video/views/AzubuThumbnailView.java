/*
 * Thumbnail tile for a live channel. It inflates its own content and shows an image with live and
 * viewer labels. A tap on the image passes the image, both gradients and the play button to
 * VideoUtils.loadVideoNoViewers; the source button opens the channel with VideoUtils.openExternal.
 * Callers configure the tile through its setters, and onClick reads channelUrl and activity as
 * they stand, so both should be set before a tap. Sizing comes from AspectRatioRelativeLayout.
 */
package com.obsalor.android.ui.video.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;

import calrivan.LinkUtils;

import app.util.AppUtils;
import app.util.Logger;

import com.obsalor.android.R;
import com.obsalor.android.utils.VideoUtils;
import com.elrirel.android.views.CloudinaryView;

public class AzubuThumbnailView extends AspectRatioRelativeLayout implements VideoThumbnailListener, View.OnClickListener {
    /**
     * Set by setChannelName, which builds an embed address, or copied by setUrl; whichever runs
     * last wins.
     */
    private String channelUrl;
    /**
     * Keeps its value across setThumbnail calls that pass no usable string.
     */
    private String thumbnailUrl;

    private AppCompatTextView viewersText;
    private AppCompatTextView liveLabel;
    private View thumbnailTouchArea;
    private CloudinaryView thumbnailImage;
    private View gradientTopView;
    private View gradientBottomView;
    private ImageButton playButton;
    private SourceImageButton sourceButton;

    /**
     * Passed to VideoUtils on both click paths. It is null until setActivityForIntent is called.
     */
    private Activity activity;
    private final String logTag = "AzubuVideoView";

    public AzubuThumbnailView(Context context, AttributeSet attrs) {
        // The superclass constructor has already read the ratio attribute before the content is
        // inflated here.
        super(context, attrs);

        this.initViews();
    }

    private void initViews() {
        // The layout resource is inflated into this view, so the ids below are found among its
        // children.
        inflate(this.getContext(), 2131558947, this);

        this.thumbnailTouchArea = this.findViewById(R.id.thumbnail_relative_layout);
        this.playButton = this.findViewById(R.id.thumbnail_play);
        this.thumbnailImage = this.findViewById(R.id.thumbnail_image);
        this.sourceButton = this.findViewById(R.id.watch_on_source);
        this.gradientTopView = this.findViewById(R.id.top_gradient_background);
        this.gradientBottomView = this.findViewById(R.id.bottom_gradient_background);
        this.liveLabel = this.findViewById(R.id.thumbnail_live_label);
        this.viewersText = this.findViewById(R.id.thumbnail_viewers);

        // Both listeners route to onClick, which tells the two sources apart by reference.
        this.thumbnailTouchArea.setOnClickListener(this);
        this.sourceButton.setOnClickListener(this);

        // Android uses transition names to pair shared elements between screens; these four are
        // the views handed over on a tap.
        this.thumbnailImage.setTransitionName("thumbnail");
        this.gradientTopView.setTransitionName("gradientTop");
        this.gradientBottomView.setTransitionName("gradientBottom");
        this.playButton.setTransitionName("playButton");
    }

    @Override
    public void onPlaybackStarted() {
    }

    @Override
    public void onPlaybackStopped() {
    }

    private void loadThumbnail() {
        this.thumbnailImage.loadImage(this.thumbnailUrl, CloudinaryView.Type.VideoThumbnail);
    }
    ///////////////////////////////////////////
    // Views & callbacks
    ///////////////////////////////////////////
    @Override
    public void onClick(View view) {
        if(view == thumbnailTouchArea) {
            // Array order is image, top gradient, bottom gradient, play button.
            View[] mViews = new View[]{this.thumbnailImage, this.gradientTopView, this.gradientBottomView, this.playButton};
            VideoUtils.getInstance().loadVideoNoViewers(this.channelUrl, this.thumbnailUrl, mViews, null, this, this.activity);
        } else if(view == sourceButton) {
            VideoUtils.getInstance().openExternal(this.activity, this.channelUrl);
        }
    }

    ///////////////////////////////////////////
    // Setters
    ///////////////////////////////////////////
    public void setActivityForIntent(Activity activity) {
        this.activity = activity;
    }

    public void setChannelName(String channelName) {
        // A null name leaves the previous URL in place. Any non-null name, even an empty one,
        // builds the address from it.
        if(channelName != null) {
            this.channelUrl = "http://embed.azubu.tv/" + channelName;
        }
    }

    public void setLive(boolean live) {
        // Hiding uses INVISIBLE, so the label keeps its space in the layout.
        AppUtils.setVisibilityIfChanged(this.liveLabel, live ? View.VISIBLE : View.INVISIBLE);
    }

    public void setThumbnail(String thumbnail) {
        // A null or literal "null" string keeps the previous URL, but the thumbnail is still
        // reloaded below, with null if no URL was ever set.
        if(thumbnail != null && !thumbnail.trim().equals("null")) {
            this.thumbnailUrl = thumbnail;
        }

        Logger.logDebug(this.logTag, "Loading thumbnail: " + this.thumbnailUrl);
        this.loadThumbnail();
    }

    public void setUrl(String url) {
        // Only URLs that LinkUtils recognises for this site are accepted; any other URL is
        // ignored.
        if(url != null && LinkUtils.isAzubuUrl(url)) {
            this.channelUrl = url;
        }
    }

    public void setViewers(int viewers) {
        // The viewers label is always shown, even for zero viewers.
        AppUtils.setVisibilityIfChanged(this.viewersText, View.VISIBLE);

        if(this.viewersText != null) {
            String viewersString = AppUtils.formatNumber(viewers);
            // The count is formatted by AppUtils and inserted into the same format string resource
            // the list rows use.
            this.viewersText.setText(this.getContext().getString(2131953721, viewersString));
        }
    }
}
