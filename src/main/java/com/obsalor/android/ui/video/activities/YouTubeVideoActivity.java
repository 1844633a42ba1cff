/*
 * Plays the YouTube video named by the "video" extra in a YouTubePlayerView, with the thumbnail
 * and gradients from the same intent shown around it. onCreate decodes the API key and starts
 * player initialization with the view fully transparent; onInitializationSuccess then loads the
 * video, at the "time" extra if one is given, and fades the view in. isResumed and isReleased gate
 * later use of the player: onResume and onStop toggle the first, and onDestroy releases the player
 * once and sets the second. A landscape configuration puts the player in fullscreen, and back or a
 * tap on the root returns to portrait first.
 */
package com.obsalor.android.ui.video.activities;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;
import app.util.Logger;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.elrirel.android.views.CloudinaryView;

public class YouTubeVideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private CloudinaryView thumbnailView;
    private YouTubePlayerView playerView;

    private View gradientTop;
    private View gradientBottom;
    private ImageButton playButton;

    private String videoId;
    private String thumbnailUrl;

    private String time;

    /**
     * Set by onInitializationSuccess and cleared in onDestroy; it stays null if initialization
     * fails.
     */
    private YouTubePlayer player;

    private int displayHeight;
    private int displayWidth;

    private int screenWidth;
    private int videoHeight;

    @NonNull
    private final String logTag = this.getClass().getSimpleName();

    /**
     * True between onResume and onStop; isActivityAlive requires it, so player setup is skipped
     * while the screen is not resumed.
     */
    private boolean isResumed = false;
    /**
     * Set once in onDestroy after release, after which back and configuration changes no longer
     * touch the player.
     */
    private boolean isReleased = false;

    @Override
    public void onInitializationSuccess(@Nullable final YouTubePlayer.Provider provider, @Nullable final YouTubePlayer player,
                        final boolean wasRestored) {
        // The player is stored even when the screen is not alive, so onDestroy can still release
        // it.
        this.player = player;
        if (player != null) {
            if (!isReleased && isActivityAlive()) {
                player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                // A restored player keeps its video, so loading happens only on a fresh start.
                if (!wasRestored) {
                    final String startTime = this.time;
                    if (startTime != null) {
                        // The cast applies to the parsed value before the multiplication, turning
                        // seconds into the milliseconds loadVideo takes; for example "90" becomes
                        // 90000.
                        player.loadVideo(this.videoId, (int) AppUtils.parseLongOrZero(startTime) * 1000);
                    } else {
                        player.loadVideo(this.videoId);
                    }
                }

                // Fades the view in from the alpha of 0 set in onCreate.
                this.playerView.animate().alpha(1.0F).start();
            }
        }
    }

    @Override
    public void onInitializationFailure(@Nullable final YouTubePlayer.Provider provider, @Nullable final YouTubeInitializationResult err) {
        // A null err makes err.name() throw, and the catch then shows a short toast instead of the
        // dialog.
        try {
            if (isActivityAlive()) {
                Logger.logDebug(this.logTag, "FAIL: " + err.name());
                // Cancelling the error dialog closes this screen.
                final DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
                    @Override
                    public final void onCancel(DialogInterface it) {
                        YouTubeVideoActivity.this.finish();
                    }
                };
                err.getErrorDialog(this, 1, cancelListener).show();
                final View view = this.playerView;
                if (view != null) {
                    // The player view is dimmed to 0.75 alpha.
                    view.animate().alpha(0.75F).start();
                }
            }
        } catch (Exception exception) {
            Logger.logException(exception);
            final Toast it = Toast.makeText(this.getBaseContext(), this.getString(R.string.video_impossible_load_no_internet), Toast.LENGTH_SHORT);
            it.show();
        }

    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Returns width squared over height, truncated: for 1080 by 1920, 1920 / 1080 is about 1.78,
     * and 1080 divided by that gives 607.
     */
    public int computeVideoHeight() {
        float finalHeight;
        int interimHeight = AppUtils.getScreenWidth(this);
        finalHeight = AppUtils.getScreenHeight(this);
        int aspectRatio = (int) ((float) interimHeight / (finalHeight / (float) interimHeight));
        return aspectRatio;
    }

    public boolean isActivityAlive() {
        // Alive means resumed, not finishing and not destroyed; player setup and the failure
        // dialog require all three.
        return this.isResumed && !this.isFinishing() && !this.isDestroyed();
    }

    @Override
    public void onBackPressed() {
        // Back returns to portrait before leaving the screen
        if (this.getResources().getConfiguration().orientation != 1) {
            // After release no player is left, so back goes straight to the base handling even in
            // landscape.
            if (!this.isReleased) {
                this.setRequestedOrientation(1);
                YouTubePlayer currentPlayer = this.player;
                if (currentPlayer != null) {
                    currentPlayer.setFullscreen(false);
                }

                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@Nullable final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Ignored without a player, or once released or finishing; only orientations 1 and 2
        // change fullscreen, and other values leave it as it is.
        if (this.player != null && newConfig != null) {
            if (!this.isReleased && !this.isFinishing()) {
                try {
                    switch (newConfig.orientation) {
                        case 1:
                            this.player.setFullscreen(false);
                            break;
                        case 2:
                            this.player.setFullscreen(true);
                    }

                } catch (IllegalStateException exception) {
                    // A player that throws IllegalStateException here is logged and the screen
                    // closes.
                    Logger.logException(exception);
                    AnalyticsManager.logDebug("Video", "Couldnt load video: " + exception.getMessage());
                    this.finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        this.setRequestedOrientation(4);
        this.setContentView(R.layout.activity_video);
        this.thumbnailView = (CloudinaryView) this.findViewById(R.id.thumbnail_image_view);
        this.gradientTop = this.findViewById(R.id.gradient_top);
        this.gradientBottom = this.findViewById(R.id.gradient_bottom);
        this.playButton = (ImageButton) this.findViewById(R.id.video_play_button);
        // Transition names let a shared-element transition match these four views with views of
        // the same names on the starting screen.
        this.thumbnailView.setTransitionName("thumbnail");
        this.gradientTop.setTransitionName("gradientTop");
        this.gradientBottom.setTransitionName("gradientBottom");
        this.playButton.setTransitionName("playButton");
        // A missing intent or video extra finishes the screen, but finish() does not return, so
        // the rest of onCreate still runs with a null videoId.
        if (this.getIntent() != null && this.getIntent().getStringExtra("video") != null) {
            this.videoId = this.getIntent().getStringExtra("video");
            this.thumbnailUrl = this.getIntent().getStringExtra("thumbnail");
            this.time = this.getIntent().getStringExtra("time");
            Logger.logDebug(this.logTag, "Video: " + videoId + ", time: " + time);
        } else {
            Logger.logDebug(this.logTag, "No video found");
            this.finish();
        }

        // The thumbnail and both gradients always get the same visibility, chosen by whether a
        // thumbnail URL arrived.
        if (this.thumbnailUrl == null) {
            AppUtils.setVisibilityIfChanged(this.gradientBottom, 4);
            AppUtils.setVisibilityIfChanged(this.gradientTop, 4);
            AppUtils.setVisibilityIfChanged(this.thumbnailView, 4);
        } else {
            AppUtils.setVisibilityIfChanged(this.gradientBottom, 0);
            AppUtils.setVisibilityIfChanged(this.gradientTop, 0);
            AppUtils.setVisibilityIfChanged(this.thumbnailView, 0);
        }

        this.playerView = (YouTubePlayerView) this.findViewById(R.id.youtube_view);
        // The API key is stored Base64-encoded in the resources
        byte[] keyBytes = Base64.decode(this.getString(R.string.y_t_api_key), 0);
        String apiKey = new String(keyBytes);
        this.playerView.initialize(apiKey, this);
        // Stays transparent until onInitializationSuccess fades it in.
        this.playerView.setAlpha(0.0F);
        // A tap on the root acts like back, so in landscape it returns to portrait first.
        this.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                YouTubeVideoActivity.this.onBackPressed();
            }
        });
        this.thumbnailView.loadImage(this.thumbnailUrl, CloudinaryView.Type.VideoThumbnail);
        this.screenWidth = AppUtils.getScreenWidth(this);
        // Runs after the layout is set and stores the width-squared-over-height value.
        this.videoHeight = this.computeVideoHeight();
        this.displayHeight = AppUtils.getScreenHeight(this);
        this.displayWidth = AppUtils.getScreenWidth(this);
    }

    @Override
    public void onDestroy() {
        // Releases at most once: the player is nulled and isReleased is set, so onBackPressed and
        // onConfigurationChanged stop touching it.
        YouTubePlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            if (!this.isReleased) {
                currentPlayer.release();
                this.player = null;
                this.isReleased = true;
            }
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.isResumed = true;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        try {
            // A root that is not a RelativeLayout throws ClassCastException, which the catch
            // prints.
            ViewGroup root = (RelativeLayout) this.findViewById(R.id.root);
            // Keep the children from saving their own state
            if (root != null) {
                int index = 0;

                // Only direct children of the root are marked; setSaveFromParentEnabled(false)
                // keeps each of them and its subtree out of the state saved through the parent.
                for (int count = root.getChildCount(); index < count; ++index) {
                    root.getChildAt(index).setSaveFromParentEnabled(false);
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing isResumed makes isActivityAlive false until the next onResume.
        this.isResumed = false;
    }

}
