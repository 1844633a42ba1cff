/*
 * Video thumbnail card that inflates its layout into itself, shows a thumbnail, a live badge and a
 * viewer count, and hands playback to VideoService. Callers set the activity, the URL or channel
 * name, and the thumbnail before a click. Tapping the overlay passes the URL, the thumbnail URL
 * and four views for transitions to loadVideo, while the source button opens the URL externally.
 * The playback callbacks do nothing.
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

import strafe.fonts.DinTextView;

public class AzubuThumbnailView extends AspectRatioRelativeLayout implements View.OnClickListener, VideoServiceCallback {
	
	/**
	 * This private field hides the public TAG inherited from the aspect-ratio layout.
	 */
	private String TAG = "AzubuVideoView";
	
	private View mOverlayView;
	private ImageButton mPlayButton;
	private CloudinaryView mThumbnailView;
	private SourceImageButton mSourceButton;
	private String mVideoUrl;
	private String mThumbnailUrl;
	
	private View mGradientTop;
	private View mGradientBottom;
	
	private DinTextView mLiveView;
	private DinTextView mViewersView;
	
	private Activity mActivity;
	
	public AzubuThumbnailView(Context context) {
		super(context);
		init();
	}

	public AzubuThumbnailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private void init() {
		
		// Inflating with this view as the root attaches the layout's views as its children, so the
		// lookups below find them.
		inflate(getContext(), R.layout.video_azubu, this);
		
		mOverlayView  = findViewById(R.id.video_overlay);
		mPlayButton = (ImageButton) findViewById(R.id.video_play);
		mThumbnailView = (CloudinaryView) findViewById(R.id.video_thumbnail);
		mSourceButton = (SourceImageButton) findViewById(R.id.video_redirect);
		
		mGradientTop = findViewById(R.id.video_gradient_top);
		mGradientBottom = findViewById(R.id.video_gradient_bottom);
		mLiveView = (DinTextView) findViewById(R.id.video_live);
		mViewersView = (DinTextView) findViewById(R.id.video_viewers);
		
		mOverlayView.setOnClickListener(this);
		mSourceButton.setOnClickListener(this);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// On API 21 and above, these names mark the views as shared-element transition
			// participants.
			mThumbnailView.setTransitionName("thumbnail");
			mGradientTop.setTransitionName("gradientTop");
			mGradientBottom.setTransitionName("gradientBottom");
			mPlayButton.setTransitionName("playButton");
		}
	}

	@Override
	public void onClick(View v) {
		
		if (v == mOverlayView) {
			
			// The order is thumbnail, top gradient, bottom gradient, play button, which is how
			// loadVideo receives them.
			View[] viewItemsList = new View[] {
				mThumbnailView,
				mGradientTop,
				mGradientBottom,
				mPlayButton
			};
			
			VideoService videoService = VideoService.getInstance();
			// mActivity is whatever setActivityForIntent last set, and it stays null until that
			// method is called.
			videoService.loadVideo(mVideoUrl, mThumbnailUrl, viewItemsList, null, this, mActivity);
			
		} else if (v == mSourceButton) {
			VideoService videoService = VideoService.getInstance();
			videoService.openExternally(mActivity, mVideoUrl);
		}
		
	}
	
	public void setActivityForIntent(Activity activity) {
		mActivity = activity;
	}
	
	public void setUrl(String url) {
		// Null URLs and URLs that fail the Azubu check are ignored, keeping the previous value.
		if (url != null && LinkUtil.isAzubuUrl(url)) {
			mVideoUrl = url;
		}
	}
	
	public void setChannelName(String channelName) {
		if (channelName != null) {
			// This replaces any URL set by setUrl; whichever of the two runs last decides the URL.
			mVideoUrl = "http://embed.azubu.tv/" + channelName;
		}
	}
	
	public void setThumbnail(String thumbnailUrl) {
		// Null, or the text "null" (ignoring surrounding spaces), keeps the previous thumbnail
		// URL, which is still reloaded below.
		if (thumbnailUrl != null && !thumbnailUrl.trim().equals("null"))
			mThumbnailUrl = thumbnailUrl;
		
		Log.d(TAG, "Loading thumbnail: " + mThumbnailUrl);
		
		loadThumbnail();
	}
	
	private void loadThumbnail() {
		mThumbnailView.loadSimply(mThumbnailUrl, CloudinaryView.Type.VideoThumbnail);
	}
	
	public void setLive(boolean isLive) {
		// INVISIBLE rather than GONE, so the badge keeps its space when hidden.
		int visibility = isLive ? View.VISIBLE : View.INVISIBLE;
		Utils.setVisibility(mLiveView, visibility);
	}
	
	public void setViewers(int viewers) {
		Utils.setVisibility(mViewersView, View.VISIBLE);
		
		if (mViewersView != null)
			mViewersView.setText(getContext().getString(R.string.video_number_of_viewers, viewers));
	}
	

	@Override
	public void videoStartedPlaying() {
		// noop
	}

	@Override
	public void videoStartedLoading() {
		// noop
	}

	@Override
	public void videoEnded() {
		// noop
	}

	@Override
	public void videoCancelled() {
		// noop
	}
	

}
