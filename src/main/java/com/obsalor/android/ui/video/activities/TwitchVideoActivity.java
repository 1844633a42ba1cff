/*
 * Plays a stream or video described by intent extras in a TwitchVideoView and keeps the system UI
 * in step with orientation and the player's controls. onCreate reads the extras, installs a
 * controls callback and hands the source, channel, live flag, thumbnail and viewer count to the
 * view. A configuration change updates isLandscape, then updateOrientation sets the view's
 * orientation and applyFullscreenUi applies the matching flag set. When the controls show or hide,
 * the screen switches between the visible and fullscreen flag sets, and each window focus change
 * rebuilds the flag sets.
 */
package com.obsalor.android.ui.video.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calrivan.LinkUtils;

import app.util.Logger;
import app.util.PairList;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.video.views.TwitchVideoView;

public class TwitchVideoActivity extends VideoActivity {

    private String videoUrl;
    private String channel;
    private String thumbnailUrl;

    private boolean live;
    private int viewers;

    private TwitchVideoView videoView;
    private View contentView;

    /**
     * Four system UI flag sets, one fullscreen set and one visible set for each orientation, all
     * filled by initUiFlags.
     */
    private int landscapeFullscreenFlags;
    private int landscapeUiFlags;

    private int portraitFullscreenFlags;
    private int portraitUiFlags;

    /**
     * Follows the last portrait or landscape configuration and selects both the flag set and the
     * player orientation.
     */
    private boolean isLandscape = false;

    private boolean hasWindowFocus = true;

    /**
     * Runs on every window focus change, so the flag sets are refilled and the root padding is
     * reset each time.
     */
    private void initUiFlags() {

        landscapeFullscreenFlags = 1792;
        landscapeUiFlags = 4864;

        portraitFullscreenFlags = 768;
        portraitUiFlags = 3842;

        contentView.setPadding(0, 0, 0, 0);
        contentView.requestLayout();
    }

    private void applyFullscreenUi(){
        // Unlike applyVisibleUi, this also asks the player to refresh its controls after the flags
        // change.
        int flags = isLandscape ? landscapeFullscreenFlags : portraitFullscreenFlags;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        videoView.updateControlsVisibility();
    }

    private void applyVisibleUi(){
        int flags = isLandscape ? landscapeUiFlags : portraitUiFlags;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public void updateOrientation() {
        // Skips both the view update and the padding reset when isActive() is false, though
        // isLandscape has already changed.
        if(isActive()) {
            videoView.setOrientation(isLandscape ? TwitchVideoView.Orientation.Landscape : TwitchVideoView.Orientation.Portrait);
            contentView.setPadding(0, 0, 0, 0);
            contentView.requestLayout();
        }
    }

    @Override
    public void onBackPressed() {
        if (isLandscape) {
            // In landscape, back requests orientation 1 instead of leaving; only in portrait does
            // the base class handle it.
            setRequestedOrientation(1);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Orientations other than landscape and portrait keep the previous isLandscape, yet the
        // view orientation and fullscreen flags are still reapplied.
        int orientation = newConfig.orientation;
        if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            isLandscape = false;
        }

        updateOrientation();
        applyFullscreenUi();

    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before setContentView, so this call
        // must stay first.
        this.requestWindowFeature(1);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_stream);
        // Orientation 4 is requested first and is replaced by 1 further down when an intent is
        // present.
        this.setRequestedOrientation(4);

        this.videoView = (TwitchVideoView) this.findViewById(R.id.twitch_video_view);
        this.contentView = this.findViewById(R.id.root);
        // Without an intent the screen finishes before any extras are read or the controls
        // callback is set.
        if (this.getIntent() == null) {
            Logger.logDebug("TwitchVideoActivity", "No video found");
            AnalyticsManager.logDebug("TwitchVideoActivity", "No video found (intent null)");
            this.finish();

        } else {

            this.videoUrl = this.getIntent().getStringExtra("video");
            this.thumbnailUrl = this.getIntent().getStringExtra("thumbnail");
            this.channel = this.getIntent().getStringExtra("channel");
            // Missing extras fall back to 0 viewers and not live; the string extras stay null.
            this.viewers = this.getIntent().getIntExtra("viewers", 0);
            this.live = this.getIntent().getBooleanExtra("live", false);

            AnalyticsManager.getInstance().trackScreen(this, AnalyticsManager.Category.StreamView, PairList.of(
                    "stream-id", this.channel));
            // Calling the focus handler directly applies the fullscreen flags right away rather
            // than waiting for the window to report focus.
            this.onWindowFocusChanged(true);
            this.setRequestedOrientation(1);
            this.videoView.setControlsCallback(new TwitchVideoView.ControlsCallback() {
                @Override
                public void onLoadingChanged(boolean isScheduled) {

                }

                @Override
                public void onSourceSelected(@NonNull String channel) {
                    LinkUtils.openStream(TwitchVideoActivity.this, channel, null);
                }

                @Override
                public void onOrientationChanged(boolean toFullscreen) {
                    // Entering fullscreen requests orientation 0 and leaving it requests 1;
                    // isLandscape changes only when onConfigurationChanged later reports the new
                    // orientation.
                    TwitchVideoActivity.this.setRequestedOrientation(!toFullscreen ? 1 : 0);
                }

                @Override
                public void onControlsVisibilityChanged(boolean isFullscreen) {
                    if (TwitchVideoActivity.this.isActive()) {
                        // Hidden controls get the fullscreen flag set and shown controls the
                        // visible set, each chosen for the current orientation.
                        if (isFullscreen) {
                            TwitchVideoActivity.this.applyFullscreenUi();
                        } else {
                            TwitchVideoActivity.this.applyVisibleUi();
                        }
                    }

                }
            });
            this.videoView.setSource(videoUrl);
            this.videoView.setChannel(channel);
            this.videoView.setLive(live);
            this.videoView.setThumbnail(thumbnailUrl);
            this.videoView.setViewers(viewers);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.videoView != null) {
            this.videoView.pauseForLifecycle(true);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.hasWindowFocus = hasFocus;
        // Every focus change refills the flags and reapplies orientation; only gaining focus
        // applies the fullscreen flag set, so losing focus leaves the last flags in place.
        initUiFlags();
        updateOrientation();
        if (hasFocus) {
            applyFullscreenUi();
        }

    }

}
