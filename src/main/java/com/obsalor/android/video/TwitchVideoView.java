/*
 * Wraps an EasyVideoPlayer in a custom overlay that plays either a recorded clip, given as a URL
 * and duration, or a live channel, whose HLS playlist URL is built from a token fetched through
 * VideoHandler. setClip and setChannel pick the source and clear the other, so at most one of
 * mClip and mChannel is set. Loading state, player callbacks and progress updates then drive the
 * thumbnail, spinner, play button, seek bar and time text. A Handler timer hides the controls 2.5
 * seconds after they are shown. Once the view is detached from its window, mDestroyed turns most
 * methods into no-ops.
 */
package com.obsalor.android.video;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import androidx.appcompat.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.afollestad.easyvideoplayer.EasyVideoCallback;
import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.afollestad.easyvideoplayer.EasyVideoProgressCallback;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.elrirel.android.Constants;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.handlers.video.VideoHandler;
import com.elrirel.android.models.TwitchToken;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.Calendar;
import java.util.Random;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import strafe.fonts.DinTextView;

/**
 * Listeners can be registered through ControlsCallback and VideoCallback. mDuration separates the
 * two source kinds: a positive duration means a clip, and zero or less means a live stream.
 */
public class TwitchVideoView extends RelativeLayout {

    private enum Error {
        Unknown,
        Offline
    }

    public enum Orientation {
        Landscape,
        Portrait,
    }

    public interface ControlsCallback {

        void onToggled(boolean visible);
        void onLoading(boolean loading);
        void onFullscreenPressed(boolean fullscreen);
    }

    public interface VideoCallback {

        void onStarted();
        void onPaused();
        void onCompleted();
        void onError();
        void onBuffering(int percent);
    }

    /**
     * Holds the runtime class's canonical name and is used as the log tag.
     */
    private String TAG = getClass().getCanonicalName();

    // View
    private ControlsCallback mControlsCallback;
    private VideoCallback mExternalVideoCallback;
    /**
     * Starts true, so the constructor's toggleControls(false) hides the overlay instead of showing
     * it.
     */
    private boolean mControlsVisible = true;
    private boolean mMuted = false;
    private int mPausedDrawable, mPlayingDrawable, mStoppedDrawable, mVolumeOffDrawable, mVolumeOnDrawable,
        mFullscreenEnterDrawable, mFullscreenExitDrawable;
    /**
     * onPrepared reads this flag to reload the current source, but no shown path sets it to true.
     */
    private boolean mLoadVideoWhenPrepared = false;
    private Handler mHandler;

    // Video info
    private String mToken, mSignature;
    private EasyVideoPlayer mVideoPlayer;
    private AppCompatImageButton mControlsPlayView, mControlsFullscreenView, mControlsMuteView;
    private CloudinaryView mThumbnailView;
    private DinTextView mErrorView, mControlsTimeView, mViewersView;
    private SeekBar mSeekBar;
    private View mControlsView, mProgressView, mLiveView;

    // Data
    private String mChannel, mClip;
    /**
     * Starts at zero, so hasExpired reports true and a token is fetched the first time a stream
     * loads.
     */
    private long mTokenExpires = 0;
    /**
     * mPlayCount grows by one each time a source URL is handed to the player and is only logged.
     * mCurrentPosition is in milliseconds, like the player positions it is copied from.
     */
    private int mPlayCount, mCurrentPosition;
    private long mDuration;
    private Orientation mOrientation = Orientation.Portrait;
    /**
     * Set only when a lifecycle pause interrupts playback, so resume(false) restarts only video
     * the user had not paused.
     */
    private boolean mPausedAutomatically = false;
    private TimerRunnable mTimerRunnable;
    private boolean mIsLoading = false;
    private boolean mFullscreen = false;
    /**
     * Set in onDetachedFromWindow and never cleared in this class, so every method guarded by it
     * does nothing afterwards.
     */
    private boolean mDestroyed = false;

    /**
     * Posted by startTimer to auto-hide the controls. It checks visibility first because
     * toggleControls would show hidden controls.
     */
    private class TimerRunnable implements Runnable {

        @Override
        public void run() {
            if (mControlsVisible) {
                toggleControls(false);
            }
        }
    } // End TimerRunnable

    public TwitchVideoView(Context context) {
        this(context, null, 0);
    }

    public TwitchVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwitchVideoView(final Context context,
                           AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Whether the view starts fullscreen is taken from the device orientation at construction,
        // not from mOrientation, which still defaults to Portrait.
        mFullscreen = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        mMuted = SharedPreferencesHandler.getVideoMuted(context);

        mPausedDrawable = R.drawable.ic_play_arrow_white_48dp;
        mPlayingDrawable = R.drawable.ic_pause_white_48dp;
        mStoppedDrawable = R.drawable.ic_play_arrow_white_48dp;
        mVolumeOffDrawable = R.drawable.ic_volume_off_white_48dp;
        mVolumeOnDrawable = R.drawable.ic_volume_up_white_48dp;
        mFullscreenEnterDrawable = R.drawable.ic_fullscreen_white_48dp;
        mFullscreenExitDrawable = R.drawable.ic_fullscreen_exit_white_48dp;

        // Inflate layout
        inflate(context, R.layout.video_custom, this);

        // Retrieve important elements
        mVideoPlayer = (EasyVideoPlayer) findViewById(R.id.video_view);
        // Callbacks are registered before any source is set, so no start, prepare or progress
        // event is missed.
        mVideoPlayer.setCallback(mVideoCallback);
        mVideoPlayer.setProgressCallback(mVideoProgressCallback);
        // Strips the library's own MaterialProgressBar from the player, so only this overlay's
        // mProgressView shows loading.
        removeProgress();

        mProgressView = findViewById(R.id.video_progress);
        mControlsPlayView = (AppCompatImageButton) findViewById(R.id.video_controls_play);
        mControlsFullscreenView = (AppCompatImageButton) findViewById(R.id.video_controls_fullscreen);
        mControlsMuteView = (AppCompatImageButton) findViewById(R.id.video_controls_mute);
        mControlsView = findViewById(R.id.video_controls);
        mControlsTimeView = (DinTextView)findViewById(R.id.video_controls_time);
        mErrorView = (DinTextView) findViewById(R.id.video_error);
        mLiveView = findViewById(R.id.video_live);
        mViewersView = (DinTextView) findViewById(R.id.video_viewers);
        mSeekBar = (SeekBar) findViewById(R.id.video_controls_seekbar);
        mThumbnailView = (CloudinaryView) findViewById(R.id.video_thumbnail);

        if (Build.VERSION.SDK_INT >= 21) {
            mThumbnailView.setTransitionName("thumbnail");
        }

        // Add click listener
        mControlsView.setOnClickListener(mOnOverlayClickListener);

        // Configure layout
        if (!isInEditMode()) {
            // Buttons stay hidden until onPrepared or setControls reveals them. They are kept
            // visible in the layout editor so the preview shows them.
            mControlsMuteView.setVisibility(GONE);
            mControlsFullscreenView.setVisibility(GONE);
            mControlsPlayView.setVisibility(GONE);
        }

        // Because mControlsVisible starts true and nothing is loading yet, this call takes the
        // hide branch and fades the overlay out.
        toggleControls(false);
        // The library's controls are turned off because this overlay draws its own. Autoplay
        // starts playback as soon as a source is prepared.
        mVideoPlayer.disableControls();
        mVideoPlayer.setAutoPlay(true);
    }

    /**
     * Works in three cases. If the controls are visible while loading, a zero-duration animation
     * snaps the alpha back to 1, so loading never hides them. If they are visible otherwise, they
     * are hidden. If they are hidden, they are shown, with the auto-hide timer when startTimer is
     * true.
     */
    public void toggleControls(boolean startTimer) {
        if (!mDestroyed) {
            if (mControlsVisible && isLoading()) {
                mControlsView.animate().alpha(1.0f).setDuration(0).start();
            } else if (mControlsVisible) {
                hideControls();
            } else {
                showControls(startTimer);
            }
        }
    }

    public void showControls(boolean startTimer) {
        if (!mDestroyed) {
            // Cancelling first stops an unfinished hide animation from later overriding this
            // fade-in. The visibility flag changes at once, before the 225 ms animation ends.
            mControlsView.animate().cancel();
            mControlsVisible = true;
            mControlsView.animate()
                .alpha(1.0f)
                .setDuration(225)
                .setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN)
                .start();

            if (mControlsCallback != null) {
                mControlsCallback.onToggled(true);
            }

            if (startTimer) {
                startTimer();
            }
        }
    }

    public void hideControls() {
        if (!mDestroyed) {
            // The flag flips at once, so a tap during the fade-out counts as hidden and shows the
            // controls again.
            mControlsView.animate().cancel();
            mControlsVisible = false;
            mControlsView.animate()
                .alpha(0.0f)
                .setDuration(225)
                .setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN)
                .start();

            if (mControlsCallback != null) {
                mControlsCallback.onToggled(false);
            }
        }
    }

    /**
     * Removes only the runnable most recently created by startTimer. Before the first startTimer,
     * mHandler is null and nothing happens.
     */
    private void cancelTimer() {
        if (!mDestroyed) {
            if (mHandler != null) {
                mHandler.removeCallbacks(getTimerRunnable(false));
            }
        }
    }

    /**
     * Cancels any pending hide and then posts a fresh runnable, so repeated taps keep pushing the
     * hide back to 2500 ms after the last one. The new Handler is bound to the calling thread's
     * Looper, so this must run on a thread that has one, such as the UI thread.
     */
    public void startTimer() {
        if (!mDestroyed) {
            cancelTimer();

            mHandler = new Handler();
            mHandler.postDelayed(getTimerRunnable(true), 2500);
        }
    }

    /**
     * With true, replaces the stored runnable with a new one. With false, returns the last one,
     * which may be null, so cancelTimer can remove exactly what was posted.
     */
    public Runnable getTimerRunnable(boolean create) {
        if (create) {
            mTimerRunnable = new TimerRunnable();
        }
        return mTimerRunnable;
    }

    private void setLoading(boolean isLoading) {
        // The flag must be set before setSeekBar and setControls, because both read isLoading().
        mIsLoading = isLoading;
        setSeekBar();
        setControls();

        if (isLoading) {
            // While loading, the player is hidden with a transparent background so the thumbnail
            // below shows through. The progress callback or setStreamSource makes it visible
            // again.
            mVideoPlayer.setVisibility(INVISIBLE);
            mVideoPlayer.setBackgroundColor(Color.TRANSPARENT);
        }

        mThumbnailView.setVisibility(isLoading ? VISIBLE : INVISIBLE);

        mProgressView.animate().cancel();
        mProgressView.animate().alpha(isLoading ? 1 : 0)
            .setDuration(225)
            .setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN)
            .start();

        mControlsPlayView.animate().cancel();
        mControlsPlayView.animate().alpha(!isLoading ? 1 : 0)
            .setDuration(225)
            .setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN)
            .start();

        if (mControlsCallback != null) {
            mControlsCallback.onLoading(isLoading);
        }
    }

    /**
     * The time text is shown only for clips (mDuration > 0). All buttons are hidden while loading.
     */
    private void setControls() {
        // Mute control is always hidden
        mControlsMuteView.setVisibility(GONE);

        if (isLoading()) {
            mControlsFullscreenView.setVisibility(GONE);
            mControlsPlayView.setVisibility(GONE);
            mControlsTimeView.setVisibility(GONE);
        } else {
            mControlsFullscreenView.setVisibility(VISIBLE);
            mControlsPlayView.setVisibility(VISIBLE);

            // If duration > 0, display the timer
            if (mDuration > 0) {
                mControlsTimeView.setVisibility(VISIBLE);
            } else {
                mControlsTimeView.setVisibility(GONE);
            }
        }
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    /**
     * Always hides the live badge. setLive is the only method here that shows it.
     */
    private void setLiveState() {
        mLiveView.setVisibility(GONE);
    }

    private void setPlayButton() {
        if (mVideoPlayer != null && !mDestroyed) {
            if (mVideoPlayer.isPlaying()) {
                mControlsPlayView.setImageResource(mPlayingDrawable);
            } else {
                mControlsPlayView.setImageResource(mPausedDrawable);
            }
        }
    }

    /**
     * The seek bar is shown and given its listener only when a clip is loaded and not loading.
     * Live streams (mDuration of 0 or less) never get one.
     */
    private void setSeekBar() {
        if (mVideoPlayer != null) {
            if (mDuration > 0 && !isLoading()) {
                mSeekBar.setVisibility(VISIBLE);
                mSeekBar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
                setProgress();
            } else {
                mSeekBar.setVisibility(GONE);
            }
        }
    }

    /**
     * Passes the URI straight to the player without the loading state or the exception handling
     * that setSource adds.
     */
    public void load(Uri uri) {
        Log.d(TAG, "Uri: " + uri);

        if (mVideoPlayer != null && uri != null && !mDestroyed) {
            mVideoPlayer.setSource(uri);
        }
    }

    private void showError(Error code) {
        String out = getStringFromError(code);
        mErrorView.setText(out);
    }

    /**
     * A null error gives an empty string. onStarted relies on this through showError(null) to
     * clear old error text.
     */
    public String getStringFromError(Error error) {
        if (error != null) {
            switch (error) {
                case Offline:
                    return getContext().getString(R.string.video_error_offline);
                case Unknown:
                    return "Error";
            }
        }

        return "";
    }

    /**
     * Clears the channel so the view holds one source at a time. The duration given here fills in
     * mDuration until the player reports its own in onStarted or onVideoProgressUpdate.
     */
    public void setClip(String clip, int duration) {
        if (getContext() != null) {
            mClip = clip;
            mDuration = duration;
            mChannel = null;
            mVideoPlayer.setInitialPosition(0);
            loadClip();
            SharedPreferencesHandler.incrementAmountOfHighlightsSeen(getContext());
        }
    }

    /**
     * Needs a clip set by setClip. Otherwise it does nothing and the loading state is left
     * unchanged.
     */
    public void loadClip() {
        if (getContext() != null && mClip != null) {
            Log.d(TAG, "Loading clip: " + mClip);
            setLoading(true);

            setClipSource();
        }
    }

    private void setClipSource() {
        if (mVideoPlayer != null && mClip != null && !mDestroyed) {
            // The count is logged before it is incremented, so the first clip logs 0 here and
            // playcount 1 to Crashlytics.
            Log.d(TAG, "Video url (" + mPlayCount + "): " + mClip);
            mPlayCount++;

            AnalyticsManager.logCrashlytics("Video", "Starting clip: " + mClip + ", playcount: " + mPlayCount);

            // Reset seekbar
            mCurrentPosition = 0;
            // Resets the seek bar and time text to zero before the new source arrives, so a replay
            // does not show the previous end position.
            setProgress();

            setSource(Uri.parse(mClip));
        } else {
            Log.d(TAG, "Videoplayer null");
        }
    }

    /**
     * A duration of zero marks the source as live. The play button, seek bar, time view and
     * completion handler all branch on that.
     */
    public void setChannel(String channel) {
        mChannel = channel;
        mClip = null;
        mDuration = 0;
        mVideoPlayer.setInitialPosition(0);
        Log.d(TAG, "Loading channel: " + channel);
        loadStream();
    }

    public void loadStream() {
        if (getContext() != null && mChannel != null) {
            Log.d(TAG, "Loading channel: " + mChannel);
            setLoading(true);

            Log.d(TAG, "Has expired: " + hasExpired());

            // Fetches a new token only when hasExpired says so. Otherwise the cached token and
            // signature are reused directly.
            if (hasExpired()) {
                VideoHandler.getInstance().getTwitchTokenForChannel(getContext(), mChannel, new Callback<TwitchToken>() {
                    @Override
                    public void onSuccessful(TwitchToken result) {
                        // The result is ignored if the view was detached while the request ran.
                        // mChannel is replaced with the channel name the token response returns.
                        if (!mDestroyed && result != null) {
                            mTokenExpires = result.expires;
                            mToken = result.token;
                            mChannel = result.channel;
                            mSignature = result.sig;
                            setStreamSource();
                        }
                    }

                    @Override
                    public void onError(StrafeError error) {
                        Log.d(TAG, "Could not get stream: " + mChannel);

                        if (!mDestroyed) {
                            showError(Error.Unknown);
                            setLoading(false);
                            showControls(false);

                            if (mExternalVideoCallback != null) {
                                mExternalVideoCallback.onError();
                            }
                        }
                    }

                    @Override
                    public void onCancelled() {

                    }
                });
            } else {
                setStreamSource();
            }
        }
    }

    private void setStreamSource() {
        // Builds the HLS playlist URL from the channel, token and signature. The p parameter is a
        // random integer from 0 to 99998.
        String pre = "https://usher.twitch.tv/api/channel/hls/" + mChannel + ".m3u8?player=twitchweb&token=" + mToken;
        String post = "&sig=" + mSignature + "&allow_audio_only=true&allow_source=true&type=any&p=" + (new Random().nextInt(99999));
        String url = pre + post;

        if (mVideoPlayer != null && !mDestroyed) {
            mPlayCount++;

            AnalyticsManager.logCrashlytics("Video", "Starting stream: " + mChannel + ", playcount: " + mPlayCount);

            Log.d(TAG, "Video url (" + mPlayCount + "): " + url);

            setProgress();

            // Unlike a clip, the player is shown right away here, before any progress update
            // arrives.
            mVideoPlayer.setVisibility(VISIBLE);

            setSource(Uri.parse(url));
        } else {
            Log.d(TAG, "Videoplayer null");
        }
    }

    /**
     * Any exception from setSource is reported to Crashlytics and logged instead of thrown. The
     * loading state stays on in that case.
     */
    private void setSource(Uri uri) {
        try {
            mVideoPlayer.setSource(uri);
        } catch (Exception e) {
            AnalyticsManager.logCrashlyticsException(e);
            Log.e(e);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mDestroyed = true;
        Log.d(TAG, "Destroyed!");
    }

    /**
     * Does nothing for live streams (mDuration of 0 or less). The progress is scaled against the
     * seek bar's current max before that max is set to the duration. Example: with max already
     * 120000, a position of 30000 and a duration of 120000 give 0.25 and a progress of 30000, so
     * the bar counts milliseconds.
     */
    private void setProgress() {
        if (getContext() != null && mDuration > 0 && !mDestroyed) {
            // Calculate progress
            float totalProgress = 0;
            int progress = 0;

            if (mCurrentPosition != 0) {
                totalProgress = (mCurrentPosition * 1.0f) / (mDuration * 1.0f);
                progress = (int) (mSeekBar.getMax() * totalProgress);
            } else {
                progress = 0;
            }

            // Set values
            mControlsTimeView.setText(TimeUtils.convertMillisecondsToReadable(mCurrentPosition));
            mSeekBar.setMax((int) mDuration);
            mSeekBar.setProgress(progress);

            Log.d(TAG, "Progress: " + progress + " (" + mCurrentPosition + "/" + mDuration + "/" + mSeekBar.getMax() + "/" + totalProgress + ")");
        }
    }

    /**
     * Resumes only if the player is prepared and either force is true or pause(true) had stopped
     * active playback. The flag is cleared first, so one lifecycle pause allows one automatic
     * resume.
     */
    public void resume(boolean force) {
        if (mVideoPlayer != null && mVideoPlayer.isPrepared() && (mPausedAutomatically || force) && !mDestroyed) {
            mPausedAutomatically = false;
            resume();
        }
    }

    /**
     * wasPlaying is read before pausing, because isPlaying is false afterwards. This way only
     * playback that was running when the lifecycle paused is marked for automatic resume.
     */
    public void pause(boolean activtyLifeCycled) {
        if (mVideoPlayer != null && !mDestroyed) {
            boolean wasPlaying = mVideoPlayer.isPlaying();
            pause();

            if (activtyLifeCycled && wasPlaying && !mPausedAutomatically) {
                mPausedAutomatically = true;
            }
        }
    }

    /*
    Actions
     */

    private void resume() {
        if (!mDestroyed && mVideoPlayer != null && mVideoPlayer.isPrepared()) {
            Log.d(TAG, "Resumed");
            mVideoPlayer.start();
        }
    }

    private void pause() {
        if (!mDestroyed && mVideoPlayer != null) {
            Log.d(TAG, "Paused");
            mVideoPlayer.pause();
        }
    }

    /**
     * Only flips and stores the preference. refreshMuteState applies the new volume.
     */
    private void toggleMute() {
        mMuted = !mMuted;
        SharedPreferencesHandler.setVideoMuted(getContext(), mMuted);
    }

    private void refreshMuteState() {
        if (!mDestroyed) {
            // The volume is 0 when muted and 1 otherwise, for both channels. It is applied only to
            // a prepared player, but the icon is updated either way.
            float volume = mMuted ? 0 : 1;

            if (mVideoPlayer != null && mVideoPlayer.isPrepared()) {
                mVideoPlayer.setVolume(volume, volume);
            }

            setMuteIcon();
        }
    }

    private void setMuteIcon() {
        if (!mDestroyed) {
            mControlsMuteView.setImageResource(mMuted ? mVolumeOffDrawable : mVolumeOnDrawable);
            // When muted, the icon is also dimmed to 25% opacity.
            mControlsMuteView.setAlpha(mMuted ? 0.25f : 1f);
        }
    }

    public void setLive(boolean isLive) {
        if (!mDestroyed) {
            mLiveView.setVisibility(isLive ? VISIBLE : GONE);
            mViewersView.setVisibility(isLive ? VISIBLE : GONE);
        }
    }

    /**
     * A count of zero or less hides the viewer text. A positive count updates the text but does
     * not make the view visible again; setLive does that.
     */
    public void setViewers(int viewers) {
        if (viewers > 0) {
            if (mViewersView != null) {
                mViewersView.setText(String.valueOf(viewers));
            }
        } else {
            Utils.setVisibility(mViewersView, GONE);
        }
    }

    /**
     * Landscape turns on the player's auto-fullscreen and shows the exit icon. Portrait turns it
     * off and shows the enter icon. A null orientation throws NullPointerException from the
     * switch.
     */
    public void setOrientation(Orientation orientation) {
        if (!mDestroyed) {
            mOrientation = orientation;

            switch(orientation) {
                case Landscape:
                    mVideoPlayer.setAutoFullscreen(true);
                    Log.d(TAG, "Fullscreen: 3: true");
                    mFullscreen = true;
                    mControlsFullscreenView.setImageResource(mFullscreenExitDrawable);
                    break;
                case Portrait:
                    Log.d(TAG, "Fullscreen: 3: false");
                    mVideoPlayer.setAutoFullscreen(false);
                    mFullscreen = false;
                    mControlsFullscreenView.setImageResource(mFullscreenEnterDrawable);
                    break;
            }
        }
    }

    /**
     * The token counts as expired from 5000 ms before mTokenExpires onward, or when the token or
     * signature is missing. Example: with mTokenExpires equal to now + 4000, now is greater than
     * now - 1000, so it returns true. This comparison assumes mTokenExpires uses the same
     * millisecond clock as Calendar.
     */
    public boolean hasExpired() {
        long now = Calendar.getInstance().getTimeInMillis();
        return now > (mTokenExpires - 5000) || mToken == null || mSignature == null;
    }

    public void setControlsCallback(ControlsCallback callback) {
        mControlsCallback = callback;
    }

    public void setThumbnail(String url) {
        if (!mDestroyed) {
            mThumbnailView.loadSimply(url, CloudinaryView.Type.VideoThumbnail);
        }
    }

    /**
     * Wrappers used by the seek listener so a drag pauses and resumes through the same guarded
     * paths as other pauses.
     */
    private void pauseForSeek() {
        pause();
    }

    private void resumeForSeek() {
        resume();
    }

    /**
     * Searches the player's children and their FrameLayout children, two levels deep, and removes
     * any MaterialProgressBar. Any exception is only logged.
     */
    private void removeProgress() {
        try {
            if (mVideoPlayer != null) {
                for (int i = 0; i < mVideoPlayer.getChildCount(); i++) {
                    View view = mVideoPlayer.getChildAt(i);

                    if (view != null) {
                        Log.d(TAG, "View: " + view.getClass().getName());

                        if (view instanceof FrameLayout) {
                            for (int j = 0; j < ((FrameLayout) view).getChildCount(); j++) {
                                View view1 = ((FrameLayout) view).getChildAt(j);

                                if (view1 != null) {
                                    Log.d(TAG, "View1: " + view1.getClass().getName());

                                    // Removing a child while looping forward shifts the next child
                                    // into index j, so that child is skipped on this pass.
                                    if (view1 instanceof MaterialProgressBar) {
                                        ((FrameLayout) view).removeView(view1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }
    }

    public void setVideoCallback(VideoCallback callback) {
        mExternalVideoCallback = callback;
    }

    /*
    Listeners
     */

    private EasyVideoProgressCallback mVideoProgressCallback = new EasyVideoProgressCallback() {
        @Override
        public void onVideoProgressUpdate(int progress, int duration) {
            // Duration and position are stored before the destroyed check, so they stay current
            // even after detach.
            mDuration = duration;
            mCurrentPosition = progress;

            if (getContext() != null && !mDestroyed) {
                setProgress();

                // For clips, the player is revealed with a black background once both values pass
                // 1 ms. For live streams, a duration of 0 or less reveals it at once. This undoes
                // the transparent, invisible state set by setLoading(true).
                if (duration > 1 && progress > 1) {
                    if (mVideoPlayer.getVisibility() != VISIBLE) {
                        mVideoPlayer.setVisibility(VISIBLE);
                        mVideoPlayer.setBackgroundColor(Color.BLACK);
                    }
                } else {
                    if (duration <= 0 && mVideoPlayer.getVisibility() != VISIBLE) {
                        mVideoPlayer.setVisibility(VISIBLE);
                        mVideoPlayer.setBackgroundColor(Color.BLACK);
                    }
                }
            }
        }
    };

    private EasyVideoCallback mVideoCallback = new EasyVideoCallback() {
        @Override
        public void onStarted(EasyVideoPlayer player) {
            if (getContext() != null && !mDestroyed) {
                // setLoading(false) runs first, so the seek bar and buttons leave their loading
                // state. setSeekBar is then called again with the duration the player reports,
                // which may turn a loaded clip's bar on.
                setLoading(false);
                mDuration = player.getDuration();
                mCurrentPosition = player.getCurrentPosition();
                Log.d(TAG, "started: " + player.getCurrentPosition() + "/" + player.getDuration());
                setPlayButton();
                setSeekBar();
                showError(null);
                setLiveState();
                // onPreparing has just hidden the controls, so this shows them and starts the 2.5
                // s auto-hide timer.
                toggleControls(true);

                if (mExternalVideoCallback != null) {
                    mExternalVideoCallback.onStarted();
                }
            }
        }

        @Override
        public void onPaused(EasyVideoPlayer player) {
            if (!mDestroyed) {
                Log.d(TAG, "paused: " + player.getCurrentPosition());
                mControlsPlayView.setImageResource(mPausedDrawable);

                if (mExternalVideoCallback != null) {
                    mExternalVideoCallback.onPaused();
                }
            }
        }

        @Override
        public void onPreparing(EasyVideoPlayer player) {
            if (!mDestroyed) {
                Log.d(TAG, "Preparing..");
                // The play button is hidden during preparation so it cannot be tapped before
                // onPrepared attaches its click listener.
                hideControls();
                mControlsPlayView.setVisibility(GONE);
            }
        }

        @Override
        public void onPrepared(EasyVideoPlayer player) {
            Log.d(TAG, "Prepared!");

            if (!mDestroyed) {
                if (player != null) {
                    mControlsPlayView.setVisibility(VISIBLE);
                    mControlsFullscreenView.setVisibility(VISIBLE);
                    // Applied again on each prepare so the library's controls stay off for every
                    // new source.
                    player.disableControls();
                    player.setHideControlsOnPlay(true);
                    mControlsPlayView.setOnClickListener(mOnPlayButtonClickListener);
                    mControlsFullscreenView.setOnClickListener(mOnFullscreenClickedListener);
                    setMuteIcon();
                }

                if (mLoadVideoWhenPrepared) {
                    mLoadVideoWhenPrepared = false;

                    // Reloads only when exactly one of channel and clip is set. If both or neither
                    // are set, nothing is reloaded.
                    if (mChannel != null && mClip == null) {
                        loadStream();
                    } else if (mClip != null && mChannel == null) {
                        loadClip();
                    }
                }
            }
        }

        @Override
        public void onBuffering(int percent) {
            Log.d(TAG, "Buffering.. " + percent + ", position: " + mVideoPlayer.getCurrentPosition());

            if (mExternalVideoCallback != null) {
                mExternalVideoCallback.onBuffering(percent);
            }
        }

        // The player is hidden and the live badge and viewer count are cleared, so only the error
        // text and the controls remain.
        @Override
        public void onError(EasyVideoPlayer player, Exception e) {
            Log.d(TAG, "Error: " + e.getMessage());

            showError(Error.Unknown);

            setLoading(false);
            showControls(false);

            if (player != null) {
                player.setVisibility(INVISIBLE);
            }

            setLive(false);
            setViewers(0);

            if (mExternalVideoCallback != null) {
                mExternalVideoCallback.onError();
            }

            Log.e(e);
        }

        @Override
        public void onCompletion(EasyVideoPlayer player) {
            if (!mDestroyed) {
                Log.d(TAG, "Video ended");

                if (player != null) {
                    // If not playing, show error (stream has ended, so channel is offline)
                    if (!player.isPlaying()) {
                        // When a stream ends (mDuration of 0 or less), the channel is treated as
                        // offline. When a clip ends, the seek bar and time are rewound to zero so
                        // the play button replays it through loadClip.
                        if (mDuration <= 0) {
                            showError(Error.Offline);
                            setLive(false);
                            setViewers(0);
                        } else {
                            mCurrentPosition = 0;
                            setProgress();
                        }
                    }
                }

                if (mExternalVideoCallback != null) {
                    mExternalVideoCallback.onCompleted();
                }
            }
        }

        @Override
        public void onRetry(EasyVideoPlayer player, Uri source) {
            Log.d(TAG, "Retrying..");
        }

        @Override
        public void onSubmit(EasyVideoPlayer player, Uri source) {
            Log.d(TAG, "Submit? " + source.toString());
        }
    };

    private OnClickListener mOnPlayButtonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps do nothing while loading. A playing video pauses. A live stream reloads through
            // loadStream, which refetches an expired token. A clip resumes if its position is past
            // zero, and otherwise restarts from the beginning.
            if (mVideoPlayer != null && !isLoading() && !mDestroyed) {
                if (mVideoPlayer.isPlaying()) {
                    mVideoPlayer.pause();
                } else if (mDuration <= 0) {
                    loadStream();
                } else if (mCurrentPosition > 0) {
                    resume(true);
                } else {
                    loadClip();
                }

                // Shows the controls with the auto-hide timer when a tap lands while they are
                // hidden.
                if (!mControlsVisible) {
                    toggleControls(true);
                }
            }
        }
    };

    private OnClickListener mOnOverlayClickListener = new OnClickListener() {

        @Override
        public void onClick(View view) {
            // As long as we're not loading, allow controls to be toggled
            if (!isLoading()) {
                toggleControls(true);
            }
        }
    };

    private OnClickListener mMuteOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleMute();
            toggleControls(true);
        }
    };

    private OnClickListener mOnFullscreenClickedListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Switches to the opposite orientation. The listener then receives the fullscreen flag
            // that setOrientation has just updated.
            setOrientation(mOrientation == Orientation.Landscape ? Orientation.Portrait : Orientation.Landscape);

            if (mControlsCallback != null) {
                mControlsCallback.onFullscreenPressed(mFullscreen);
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only drags by the user seek. Programmatic setProgress calls from setProgress are
            // ignored here. The progress is used as a millisecond position because setProgress
            // sets the bar's max to the duration.
            if (fromUser) {
                mCurrentPosition = progress;
                mVideoPlayer.seekTo(mCurrentPosition);
                mControlsTimeView.setText(TimeUtils.convertMillisecondsToReadable(mCurrentPosition));
                Log.d(TAG, "Progress changed: " + progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // While dragging, the auto-hide timer is cancelled and playback paused, and the
            // controls are shown without a new timer, so they cannot fade out mid-drag.
            cancelTimer();
            pauseForSeek();
            showControls(false);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Resuming starts a prepared player again, even one that was paused before the drag.
            // The controls then get a new auto-hide timer.
            resumeForSeek();
            showControls(true);
        }
    };
}
