/*
 * Thumbnail tile for a live channel, built the same way as AzubuThumbnailView. It also remembers
 * the channel name, the live flag and the viewer count, so that a tap on the image can pass them
 * to VideoUtils.loadVideo along with the four transition views. The source button opens channelUrl
 * externally. setThumbnail can derive a preview image address from channelName, so the channel
 * should be set through setChannelName or setUrl before it.
 */
package com.obsalor.android.ui.video.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import calrivan.LinkUtils;

import app.util.AppUtils;
import app.util.Logger;

import com.obsalor.android.R;
import com.obsalor.android.utils.VideoUtils;
import com.elrirel.android.views.CloudinaryView;

public class TwitchThumbnailView extends AspectRatioRelativeLayout implements View.OnClickListener {
    /**
     * Also used to build the fallback thumbnail address in setThumbnail.
     */
    private String channelName;
    private String channelUrl;
    private String thumbnailUrl;
    /**
     * Stored only so it can be passed to loadVideo on a tap.
     */
    private boolean isLive;
    private int viewerCount;

    private AppCompatTextView viewersText;
    private LinearLayout liveContainer;
    private View thumbnailTouchArea;
    private CloudinaryView thumbnailImage;
    private ImageButton playButton;
    private View gradientBottomView;
    private View gradientTopView;
    private SourceImageButton sourceButton;
    /**
     * Null until setActivityForIntent is called; both click paths pass it on.
     */
    private Activity activity;

    public TwitchThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.initViews();
    }

    private void initViews() {
        // The layout resource is inflated into this view, so the lookups below search its
        // children.
        inflate(this.getContext(), 2131558949, this);

        this.thumbnailTouchArea = this.findViewById(R.id.thumbnail_relative_layout);
        this.playButton = this.findViewById(R.id.thumbnail_play);
        this.thumbnailImage = this.findViewById(R.id.thumbnail_image);
        this.sourceButton = this.findViewById(R.id.watch_on_source);
        this.gradientTopView = this.findViewById(R.id.top_gradient_background);
        this.gradientBottomView = this.findViewById(R.id.bottom_gradient_background);
        this.liveContainer = this.findViewById(R.id.thumbnail_live_label);
        this.viewersText = this.findViewById(R.id.thumbnail_viewers);

        this.thumbnailTouchArea.setOnClickListener(this);
        this.sourceButton.setOnClickListener(this);

        this.thumbnailImage.setTransitionName("thumbnail");
        this.gradientTopView.setTransitionName("gradientTop");
        this.gradientBottomView.setTransitionName("gradientBottom");
        this.playButton.setTransitionName("playButton");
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
            View[] mViews = new View[]{this.thumbnailImage, this.gradientTopView, this.gradientBottomView, this.playButton};
            // The values are read at tap time, so setters called after binding still take effect.
            // The two null arguments are passed as they stand.
            VideoUtils.getInstance().loadVideo(this.channelUrl, this.thumbnailUrl, this.viewerCount, this.isLive, mViews, null, null, this.activity);
        } else if(view == this.sourceButton) {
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
        // A null name is ignored. A non-null name sets both the stored name and the page address
        // built from it.
        if(channelName != null) {
            this.channelName = channelName;
            this.channelUrl = String.format("https://www.twitch.tv/%s", channelName);
        }
    }

    public void setLive(boolean live) {
        this.isLive = live;
        // Hiding uses INVISIBLE, so the live container keeps its space.
        AppUtils.setVisibilityIfChanged(this.liveContainer, live ? View.VISIBLE : View.INVISIBLE);
    }

    public void setThumbnail(String thumbnail) {
        // With no usable thumbnail, the address is built from channelName. If no channel was ever
        // set, String.format writes the text null into the address.
        this.thumbnailUrl = (thumbnail == null || thumbnail.trim().equals("null")) ?
                String.format("https://static-cdn.jtvnw.net/previews-ttv/live_user_%s-640x360.jpg", this.channelName) :
                thumbnail;

        Logger.logDebug(this.tag, "Loading thumbnail: " + this.thumbnailUrl);
        this.loadThumbnail();
    }

    public void setUrl(String url) {
        // Only recognised URLs are accepted. The channel name is extracted from the URL, so the
        // thumbnail fallback works after setUrl alone.
        if(url != null && LinkUtils.isTwitchUrl(url)) {
            this.channelName = LinkUtils.getTwitchChannel(url);
            this.channelUrl = url;
        }
    }

    public void setViewers(int viewers) {
        // The count is stored for loadVideo, and the label is always shown, even for zero viewers.
        this.viewerCount = viewers;
        AppUtils.setVisibilityIfChanged(this.viewersText, View.VISIBLE);
        if(this.viewersText != null) {
            String viewersString = AppUtils.formatNumber(viewers);
            this.viewersText.setText(this.getContext().getString(2131953721, viewersString));
        }
    }
}
