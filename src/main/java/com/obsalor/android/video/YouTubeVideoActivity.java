/*
 * Plays one YouTube video, taken from the "video" intent extra, over an optional thumbnail with
 * gradient overlays. onCreate reads the extras and shows or hides the thumbnail layers. It then
 * starts player initialization with the player view fully transparent. onInitializationSuccess
 * loads the video and fades the player in; onInitializationFailure shows the library's error
 * dialog. onStop and onSaveInstanceState release the player and null the handle, and onRestart
 * initializes the view again. isRunning (set in onResume, cleared in onStop) and mReleased (set in
 * onDestroy) gate the callbacks that touch the player.
 */
package com.obsalor.android.video;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

public class YouTubeVideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private String TAG = getClass().getSimpleName();
    private String mUrl;
    /**
     * Start offset in seconds as a string, from the "time" extra; null means the video plays from
     * its beginning.
     */
    private String mTime;
    private String mVideoThumbnailUrl;

    // Views.
    private YouTubePlayerView mPlayerView;
    private CloudinaryView mThumbnailView;
    private View mGradientTop, mGradientBottom;
    private ImageButton mPlayButton;
    private int mLandscapeWidth, mLandscapeHeight;
    private int mPortraitWidth, mPortraitHeight;

    private boolean isRunning = false;
    /**
     * Set only in onDestroy after it releases the player; later callbacks check it before touching
     * the player.
     */
    private boolean mReleased = false;

    /**
     * Null until initialization succeeds, and null again after onStop, onSaveInstanceState or
     * onDestroy release it.
     */
    @Nullable private YouTubePlayer mPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_youtube);

        mThumbnailView = (CloudinaryView) findViewById(R.id.video_thumbnail);
        mGradientTop = findViewById(R.id.video_gradient_top);
        mGradientBottom = findViewById(R.id.video_gradient_bottom);
        mPlayButton = (ImageButton) findViewById(R.id.video_play);

        // Shared-element activity transitions exist from API 21, so the transition names are set
        // only there.
        if (Build.VERSION.SDK_INT >= 21) {
            mThumbnailView.setTransitionName("thumbnail");
            mGradientTop.setTransitionName("gradientTop");
            mGradientBottom.setTransitionName("gradientBottom");
            mPlayButton.setTransitionName("playButton");
        }

        // Without a video extra the activity finishes; the thumbnail and time extras are read only
        // when a video is present.
        if (getIntent() != null && getIntent().getStringExtra("video") != null){
            mUrl = getIntent().getStringExtra("video");
            mVideoThumbnailUrl = getIntent().getStringExtra("thumbnail");
            mTime = getIntent().getStringExtra("time");
            Log.d(TAG, "Video: " + mUrl + ", time: " + mTime);
        }else{
            Log.d(TAG, "No video found");
            finish();
        }

        // A missing thumbnail makes the image and both gradient overlays invisible, so the player
        // area shows alone.
        if (mVideoThumbnailUrl == null){
            Utils.setVisibility(mGradientBottom, View.INVISIBLE);
            Utils.setVisibility(mGradientTop, View.INVISIBLE);
            Utils.setVisibility(mThumbnailView, View.INVISIBLE);
        }else{
            Utils.setVisibility(mGradientBottom, View.VISIBLE);
            Utils.setVisibility(mGradientTop, View.VISIBLE);
            Utils.setVisibility(mThumbnailView, View.VISIBLE);
        }

        mPlayerView = (YouTubePlayerView) findViewById(R.id.video_player);
        // Initialization is asynchronous and reports back through this activity's
        // OnInitializedListener methods; the view stays transparent until success fades it in.
        mPlayerView.initialize(getString(R.string.youtube_api_key), this);
        mPlayerView.setAlpha(0);

        // Tapping the container acts like the back key, so in landscape the first tap returns to
        // portrait.
        findViewById(R.id.media_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Load thumbnail.
        mThumbnailView.loadSimply(mVideoThumbnailUrl, CloudinaryView.Type.VideoThumbnail);

        // Set measurements.
        mPortraitWidth = Utils.getScreenWidth(this);
        // Height for the full screen width with the screen's proportions turned sideways; see
        // getAspectRatioHeight.
        mPortraitHeight = getAspectRatioHeight();
        // Landscape measurements swap the portrait screen width and height.
        mLandscapeWidth = Utils.getScreenHeight(this);
        mLandscapeHeight = Utils.getScreenWidth(this);
    }

    // Listeners
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        mPlayer = youTubePlayer;
        // The player is used only while the activity is resumed, not finishing and not destroyed;
        // a callback arriving after that leaves it idle.
        if (mPlayer != null && !mReleased && isStillActive()) {
            mPlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            // When the library restored the player's earlier state the video is already set, so it
            // is loaded only on a fresh initialization.
            if (!wasRestored) {
                if (mTime != null){
                    // The time extra is taken as seconds and multiplied by 1000 because
                    // loadVideo's start offset is in milliseconds, e.g. "90" starts at 90000 ms.
                    mPlayer.loadVideo(mUrl, (int) Utils.tryParseInt(mTime) * 1000);
                }else{
                    mPlayer.loadVideo(mUrl);
                }
            }
            mPlayerView.animate().alpha(1).start();
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult res) {
        try{
            // The error dialog appears only while the activity is active; cancelling it closes the
            // activity.
            if (isStillActive()){
                Log.d(TAG, "FAIL: " + res.name());
                res.getErrorDialog(YouTubeVideoActivity.this, 1, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        finish();
                    }
                }).show();

                if (mPlayerView != null){
                    // Raises the player view's alpha from 0 to 0.75 behind the dialog.
                    mPlayerView.animate().alpha(0.75f).start();
                }
            }
        } catch (Exception e){
            // Any exception while building or showing the dialog falls back to a short toast.
            Log.e(e);
            Toast.makeText(getBaseContext(), getString(R.string.error_check_ping_message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        // Landscape switches the player to fullscreen and portrait leaves it; other orientation
        // values change nothing.
        if (mPlayer != null && newConfig != null && !mReleased && !isFinishing()) {
            try {
                switch (newConfig.orientation) {
                    case Configuration.ORIENTATION_PORTRAIT:
                        mPlayer.setFullscreen(false);
                        break;
                    case Configuration.ORIENTATION_LANDSCAPE:
                        mPlayer.setFullscreen(true);
                        break;
                }
            } catch (IllegalStateException e) {
                // If the player throws IllegalStateException, the error goes to crash reporting
                // and the activity closes.
                Log.e(e);
                AnalyticsManager.logCrashlytics("Video", "Couldnt load video: " + e.getMessage());
                finish();
            }

        }
    }



    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Release the player and keep the container's children out of the saved state.
        if (mPlayer != null){
            mPlayer.release();
        }
        mPlayer = null;
        super.onSaveInstanceState(bundle);
        try{
            // Turns off saving and restoring of each container child's view state through its
            // parent; errors here are only printed.
            RelativeLayout view = (RelativeLayout) findViewById(R.id.media_container);
            if (view != null){
                for (int i = 0; i < view.getChildCount(); i++) {
                    View child = view.getChildAt(i);
                    child.setSaveFromParentEnabled(false);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        // A stopped activity holds no player; because mPlayer is then null, onRestart runs
        // initialization again.
        if (mPlayer != null){
            mPlayer.release();
        }
        mPlayer = null;
        super.onStop();
        // Makes isStillActive report false until the next onResume.
        isRunning = false;
    }

    @Override
    public void onBackPressed() {
        // In landscape, the first back press forces portrait and leaves fullscreen instead of
        // closing. In portrait, or once onDestroy has set mReleased, the default handling runs.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT && !mReleased) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (mPlayer != null) {
                mPlayer.setFullscreen(false);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroy() {
        // mReleased keeps this release to at most once; after onStop the handle is already null,
        // so nothing is released here.
        if (mPlayer != null && !mReleased){
            mPlayer.release();
            mPlayer = null;
            mReleased = true;
        }
        super.onDestroy();
    }

    /**
     * Returns width squared over height. For example, 1080 by 1920 gives ratio 1.777..., and 1080
     * / 1.777... is 607.5, truncated to 607.
     */
    public int getAspectRatioHeight() {
        float width = Utils.getScreenWidth(this);
        float ratio = Utils.getScreenHeight(this) / width;
        float resizedHeight = width / ratio;
        return (int) resizedHeight;
    }

    /**
     * Activity.isDestroyed exists only from API 17, so older versions test just isRunning and
     * isFinishing.
     */
    public boolean isStillActive() {
        boolean active = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (!isRunning || isFinishing() || isDestroyed()) {
                active = false;
            }
        } else {
            if (!isRunning || isFinishing()) {
                active = false;
            }
        }
        return active;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop always nulls mPlayer, so each restart builds the player again through the same
        // initialize call as onCreate.
        if (mPlayer == null && mPlayerView != null) {
            mPlayerView.initialize(getString(R.string.youtube_api_key), this);
        }
    }
}
