/*
 * Plays either a live channel stream or a fixed-length clip in one VideoView and runs an overlay
 * of play/pause, orientation, source and seek controls around it. A channel is loaded by fetching
 * its stream URLs on a background executor and playing the "auto" entry, while a clip plays its
 * URL directly; durationSeconds above zero marks clip mode. The MediaPlayer prepared, info and
 * completion callbacks move the view between loading, playing and ended states through shared
 * flags such as loading, playbackEnded, seeking and destroyed. Controls auto-hide through a
 * Handler-posted task after 2.5 seconds, and once the view is detached the destroyed flag turns
 * many methods into no-ops.
 */
package com.obsalor.android.ui.video.views;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import calrivan.ChannelUrlsFetcher;
import calrivan.RemoteConfigUtils;

import app.util.AppUtils;
import app.util.Logger;
import app.util.TimeUtils;

import app.util2.Interpolators;

import app.preferences.SharedPreferencesHandler;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.elrirel.android.views.CloudinaryView;

import java.util.HashMap;

@SuppressWarnings("FieldCanBeLocal")
public class TwitchVideoView extends RelativeLayout {
    private final String logTag = "TwitchVideoView";
    private final VideoView videoView;
    private final View overlayView;
    private final View endScreenView;
    private final AppCompatTextView elapsedText;
    private final AppCompatTextView statusText;
    private final AppCompatTextView viewersText;
    private final SeekBar seekBar;
    private final CloudinaryView thumbnailView;
    private final AppCompatImageButton sourceButton;
    private final View progressView;
    private AppCompatImageButton playButton;
    private AppCompatImageButton orientationButton;

    private ControlsCallback controlsCallback;

    private HideControlsTask hideRunnable;

    private String channelName;
    private String sourceUrl;
    /**
     * Starts true so that the constructor's updateControls(false) takes the hide branch and the
     * overlay begins transparent.
     */
    private boolean controlsVisible = true;
    private String clipUrl;
    private boolean isTablet = false;
    private final boolean canResume = false;
    /**
     * Last known playback position: written by updateProgress, by the seek bar, and reset to 0 on
     * clip start or completion. A value above zero makes the play button resume instead of
     * reloading the clip.
     */
    private long currentPosition;
    private final long initialPosition = 0L;
    private boolean hasStartedPlayback = false;
    /**
     * Set by setClip and cleared by fetchChannelUrls, so only clips take the extra branch in
     * startPlayback that syncs position, reveals the surface and starts progress polling.
     */
    private boolean pendingSeek = false;
    /**
     * Set on completion; while true, startPlayback returns early and resumeForLifecycle does
     * nothing. Cleared when a clip or channel load begins, or when rendering starts while the
     * player is playing.
     */
    private boolean playbackEnded = false;
    private int playCount;
    /**
     * Zero or less means a live channel; above zero means a clip, which enables the seek bar,
     * elapsed time and the resume-at-position path.
     */
    private long durationSeconds;
    private Orientation orientation = Orientation.Portrait;
    /**
     * Remembers a pauseForLifecycle(true) so the next resumeForLifecycle resumes even when its own
     * argument is false.
     */
    private boolean resumeRequested = false;
    private VideoCallback videoCallback;
    private boolean loading = false;
    private boolean landscape = false;
    private boolean destroyed = false;

    private Handler hideHandler;

    /**
     * Acts only while controls are visible. setOrientation updates the landscape flag first, so
     * the callback receives the new value.
     */
    private final OnClickListener orientationClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (controlsVisible) {
                setOrientation(orientation == Orientation.Landscape ? Orientation.Portrait : Orientation.Landscape);
                if (controlsCallback != null) {
                    controlsCallback.onOrientationChanged(landscape);
                }
            }
        }
    };

    /**
     * Picks one action per tap: pause if playing, refetch the stream if live, resume at the saved
     * position if a clip was interrupted, otherwise reload the clip. Example: a 30-second clip
     * after completion has currentPosition 0, so the tap calls loadClip. Taps are ignored while
     * loading or after detach.
     */
    private final OnClickListener playPauseClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (videoView != null && !isLoading() && !destroyed) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else if (durationSeconds <= 0) {
                    loadChannel();
                } else if (currentPosition > 0) {
                    resumeAtPosition();
                } else {
                    loadClip();
                }
                updatePlayButton();
                // A tap on hidden controls also brings them back, with the auto-hide timer.
                if (!controlsVisible) {
                    updateControls(true);
                }
            }
        }
    };
    private final Uri pendingUri = null;
    private boolean empty = false;
    private boolean seeking = false;
    /**
     * Dragging stops playback on touch-down, seeks on every user change, and resumes at the last
     * position on release. While seeking is true, controls are not scheduled to hide and the play
     * button keeps the pause icon.
     */
    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                currentPosition = progress;
                videoView.seekTo((int) currentPosition);
                elapsedText.setText(TimeUtils.formatSeconds(currentPosition, true));
                showControls(false);
                Logger.logDebug(logTag, "Progress changed: " + progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Logger.logDebug(logTag, "onStartTrackingTouch() called with: seekBar = [" + seekBar + "]");
            seeking = true;
            suspendPlayback();
            showControls(false);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Logger.logDebug(logTag, "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
            seeking = false;
            resumeAtPosition();
        }
    };

    /**
     * Checks controlsVisible again because a tap may have hidden the controls after the task was
     * posted.
     */
    private class HideControlsTask implements Runnable {
        @Override
        public void run() {
            if (controlsVisible) {
                updateControls(false);
            }
        }
    }

    private final int playIconRes;
    private final int pauseIconRes;
    private final int stopIconRes;
    private final int bufferIconRes;
    private final int errorIconRes;
    private final int portraitIconRes;
    private final int landscapeIconRes;

    public TwitchVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwitchVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The flag is read from the muted-by-default preference.
        isTablet = SharedPreferencesHandler.isVideoMutedByDefault(context);

        playIconRes = R.drawable.ic_play_arrow_white_24dp;
        pauseIconRes = R.drawable.ic_pause_white_24dp;
        stopIconRes = R.drawable.ic_play_arrow_white_24dp;
        bufferIconRes = R.drawable.ic_refresh_white_24dp;
        errorIconRes = R.drawable.ic_error_white_24dp;
        portraitIconRes = R.drawable.ic_fullscreen_white_24dp;
        landscapeIconRes = R.drawable.ic_fullscreen_exit_white_24dp;

        // The layout must be inflated into this view before any findViewById lookup below.
        inflate(context, R.layout.view_twitch_video, this);
        videoView = findViewById(R.id.videoView);
        sourceButton = findViewById(R.id.sourceSelectButton);
        // The source button starts fully transparent; setSource and setSourceVisibility fade it
        // in.
        sourceButton.setAlpha(0);
        // Player listeners are registered before any URI is set, so the first prepare and info
        // events are caught.
        videoView.setOnPreparedListener(this::onPrepared2);
        videoView.setOnErrorListener(this::onError);
        videoView.setOnCompletionListener(this::onCompletion);
        videoView.setOnInfoListener(this::onInfo2);

        progressView = findViewById(R.id.progress);
        playButton = findViewById(R.id.pauseCenterButton);
        orientationButton = findViewById(R.id.sourceCenterButton);
        skipButton = findViewById(R.id.skipButton);
        overlayView = findViewById(R.id.controlsContainer);
        elapsedText = findViewById(R.id.elapsedTime);
        statusText = findViewById(R.id.status);
        endScreenView = findViewById(R.id.endContainer);
        viewersText = findViewById(R.id.viewersCount);
        seekBar = findViewById(R.id.seekBar);
        thumbnailView = findViewById(R.id.thumbnailCloudinaryView);
        thumbnailView.setTransitionName("thumbnail");

        overlayView.setOnClickListener(this::onOverlayClick);
        // In the layout editor the buttons stay visible so the preview shows them.
        if (!isInEditMode()) {
            skipButton.setVisibility(GONE);
            orientationButton.setVisibility(GONE);
            playButton.setVisibility(GONE);
        }
        updateControls(false);
    }

    /**
     * Play and orientation taps are wired only after the first media is prepared, so before that
     * they do nothing.
     */
    private void onPrepared2(MediaPlayer mediaPlayer) {
        Logger.logDebug(logTag, "onPrepared() called with: mp = [" + mediaPlayer + "]");
        playButton.setOnClickListener(playPauseClickListener);
        orientationButton.setOnClickListener(orientationClickListener);
        startPlayback(mediaPlayer);
    }

    private boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Logger.logErrorMessage(logTag, "onError: " + mediaPlayer + ", " + what + ", " + extra);
        // Returning false leaves the error to VideoView's own default handling.
        return false;
    }

    /**
     * Live streams treat completion as going offline and hide the live badge and viewer count.
     * Clips rewind to 0 and stop, so the next play tap sees currentPosition 0 and reloads through
     * loadClip.
     */
    private void onCompletion(MediaPlayer mediaPlayer) {
        Logger.logDebug(logTag, "onCompletion: " + mediaPlayer);
        if (destroyed) {
            return;
        }
        playbackEnded = true;
        updatePlayButton();
        Logger.logDebug(logTag, "Video ended");
        if (videoView != null && !videoView.isPlaying()) {
            if (durationSeconds <= 0) {
                showError(Error.Offline);
                setLive(false);
                setViewers(0);
            } else {
                currentPosition = 0;
                videoView.seekTo((int) currentPosition);
                videoView.stopPlayback();
                updateProgress();
            }
            showControls(false);
        }
        if (videoCallback != null) {
            videoCallback.onPlaybackEnded();
        }
    }

    /**
     * Returning true marks every info event as handled.
     */
    private boolean onInfo2(MediaPlayer mediaPlayer, int what, int extra) {
        Logger.logDebug(logTag, "onInfo() called with: mp = [" + mediaPlayer + "], what = [" + what + "], extra = [" + extra + "]");
        switch (what) {
            // error codes delivered through the info listener mean the stream is unavailable
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
            case MediaPlayer.MEDIA_ERROR_IO:
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
            case MediaPlayer.MEDIA_INFO_UNKNOWN:
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                showError(Error.Offline);
                break;

            // The first rendered frame ends the buffering state, so the spinner is hidden and the
            // icon refreshed.
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                setProgressVisibility(false);
                updatePlayButton();
                if (mediaPlayer.isPlaying()) {
                    playbackEnded = false;
                }
                break;

            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                setProgressVisibility(true);
                break;

            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                setProgressVisibility(false);
                break;
        }
        return true;
    }

    /**
     * Toggles the controls with an auto-hide timer; ignored while loading so the loading overlay
     * stays put.
     */
    private void onOverlayClick(View ignored) {
        if (!isLoading()) {
            updateControls(true);
        }
    }

    /**
     * Forwards the current source URL only while controls are visible, so taps on the faded button
     * do nothing.
     */
    private void onSourceClick(View ignored) {
        if (controlsVisible) {
            controlsCallback.onSourceSelected(sourceUrl);
        }
    }

    /**
     * Called back by ChannelUrlsFetcher with a map of stream URLs; only the "auto" entry is
     * played. If it is missing, the view shows the Unknown error and leaves loading.
     */
    private void onChannelUrlsFetched(HashMap<String, String> result) {
        if (videoView == null || destroyed) {
            Logger.logDebug(logTag, "Videoplayer null");
            return;
        }
        playCount += 1;
        AnalyticsManager.logDebug("Video", "Starting stream: " + result + ", playcount: " + playCount);
        updateProgress();
        videoView.setVisibility(VISIBLE);
        String url = result.get("auto");
        if (url != null) {
            Logger.logDebug(logTag, "Twitch Video url (" + playCount + "): " + url);
            setSourceInternal(Uri.parse(url));
        } else {
            Logger.logDebug(logTag, "Auto null");
            showError(Error.Unknown);
            setLoading(false);
            showControls(false);
        }
    }

    /**
     * VideoView.stopPlayback releases the player, so a later resume goes through VideoView.resume,
     * which reopens the current URI and triggers onPrepared again.
     */
    private void pausePlayback() {
        if (!destroyed && videoView != null) {
            if (videoView.canPause()) {
                Logger.logDebug(logTag, "Paused");
                videoView.stopPlayback();
            }
        }
    }

    private void suspendPlayback() {
        if (videoView != null && !destroyed) {
            pausePlayback();
        }
    }

    private void resumePlayback() {
        if (!destroyed && videoView != null) {
            Logger.logDebug(logTag, "Resumed");
            videoView.resume();
        }
    }

    /**
     * The spinner is shown while the reopened player prepares, and the saved position is requested
     * with seekTo.
     */
    private void resumeAtPosition() {
        if (videoView != null && !destroyed) {
            resumePlayback();
            setProgressVisibility(true);
            videoView.seekTo((int) currentPosition);
        }
    }

    /**
     * Resets position and the ended flag and enters loading (thumbnail and spinner shown) before
     * setting the URI; onPrepared later leaves loading through startPlayback.
     */
    private void startClipPlayback() {
        if (videoView != null && clipUrl != null && !destroyed) {
            playbackEnded = false;
            setLoading(true);
            Logger.logDebug(logTag, "Video url (" + playCount + "): " + clipUrl);
            playCount += 1;
            AnalyticsManager.logDebug("Video", "Starting clip: " + clipUrl + ", playcount: " + playCount);
            currentPosition = 0;
            updateProgress();
            videoView.setVisibility(VISIBLE);
            Uri parsedUrl = Uri.parse(clipUrl);
            Logger.logDebug(logTag, "Video parsed uri: " + parsedUrl);
            setSourceInternal(parsedUrl);
        } else {
            Logger.logDebug(logTag, "Videoplayer null");
        }
    }

    private void hideEndScreen() {
        endScreenView.setVisibility(GONE);
    }

    private void updatePlayButton() {
        if (videoView == null || destroyed) return;
        // Pause icon while really playing after the first start, while dragging, or while a fresh
        // item is loading; otherwise the play icon. Example: after completion, loading is false
        // and the player is idle, so the play icon shows.
        playButton.setImageResource(hasStartedPlayback && videoView.isPlaying() || seeking || (loading && !playbackEnded) ? pauseIconRes : playIconRes);
    }

    /**
     * Clips only: a non-positive duration returns early. The fraction is position divided by
     * durationSeconds, scaled by the seek bar's current max; the max is then reset to
     * durationSeconds. A position of 0 skips the division and shows progress 0.
     */
    private void updateProgress() {
        if (getContext() == null || durationSeconds <= 0L || destroyed) return;
        currentPosition = videoView.getCurrentPosition();
        int newProgress = 0;
        float sec = 0;
        if (currentPosition != 0) {
            sec = (currentPosition * 1f / (durationSeconds * 1f));
            newProgress = (int) (seekBar.getMax() * sec);
        }
        elapsedText.setText(TimeUtils.formatSeconds(currentPosition, true));
        seekBar.setMax((int) durationSeconds);
        seekBar.setProgress(newProgress);
        Logger.logDebug(logTag, "Progress: " + newProgress + "/" + durationSeconds + " = " + sec);
    }

    private void updateSeekBarVisibility() {
        if (videoView == null) {
            return;
        }
        // The seek bar appears only for clips once loading has ended, and its listener is attached
        // here.
        if (durationSeconds > 0 && !isLoading()) {
            seekBar.setVisibility(VISIBLE);
            seekBar.setOnSeekBarChangeListener(seekBarListener);
            updateProgress();
        } else {
            seekBar.setVisibility(GONE);
        }
    }

    /**
     * Clearing pendingSeek keeps live playback out of the clip-only polling. The fetcher runs on
     * the shared thread pool and reports to onChannelUrlsFetched.
     */
    private void fetchChannelUrls() {
        pendingSeek = false;
        String clientId = RemoteConfigUtils.flags.getTwitchClientId();
        new ChannelUrlsFetcher(this::onChannelUrlsFetched).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, clientId, channelName);
    }

    /**
     * A null error yields an empty string, which is how startPlayback clears the status text.
     */
    public String getErrorText(Error error) {
        if (error == null) return "";
        switch (error) {
            case Unknown:
                return "Error";
            case Offline:
                return getContext().getString(R.string.text_offline);
            case Empty:
                return getContext().getString(R.string.empty_caps);
        }
        return "";
    }

    private void showError(Error error) {
        String errorText = getErrorText(error);
        statusText.setText(errorText);
    }

    public enum Orientation {
        Landscape,
        Portrait
    }

    /**
     * The flag is stored first because updateSeekBarVisibility and updateControlsVisibility read
     * it. Entering loading hides the video surface and shows the thumbnail; leaving it hides the
     * thumbnail.
     */
    private void setLoading(boolean startLoading) {
        loading = startLoading;
        updateSeekBarVisibility();
        updateControlsVisibility();
        if (startLoading) {
            videoView.setVisibility(INVISIBLE);
            videoView.setBackgroundColor(Color.TRANSPARENT);
        }
        thumbnailView.setVisibility(startLoading ? VISIBLE : INVISIBLE);
        setProgressVisibility(startLoading);
        if (controlsCallback != null)
            controlsCallback.onLoadingChanged(startLoading);
    }

    /**
     * Spinner and play button fade in opposite directions over 225 ms. Running animations are
     * cancelled first so an older fade cannot finish after the new one.
     */
    private void setProgressVisibility(boolean visible) {
        progressView.animate().cancel();
        progressView.animate()
                .alpha(visible ? 1f : 0f)
                .setDuration(225)
                .setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN)
                .start();
        playButton.animate().cancel();
        playButton.animate()
                .alpha(visible ? 0f : 1f)
                .setDuration(225)
                .setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN)
                .start();
    }

    /**
     * Exceptions from setVideoURI are printed and swallowed, so the caller continues.
     */
    private void setSourceInternal(Uri uri) {
        try {
            videoView.setVideoURI(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown only when asked and a source URL exists. The button is disabled when faded out, so it
     * cannot be tapped while invisible.
     */
    private void setSourceVisibility(boolean visible) {
        if (visible && sourceUrl != null) {
            sourceButton.animate()
                    .alpha(1f)
                    .setDuration(225)
                    .setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN)
                    .start();
            sourceButton.setEnabled(true);
        } else {
            sourceButton.animate()
                    .alpha(0f)
                    .setDuration(225)
                    .setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN)
                    .start();
            sourceButton.setEnabled(false);
        }
        sourceButton.setOnClickListener(this::onSourceClick);
    }

    /**
     * Removes the pending hide task from the old handler before replacing it, so an earlier timer
     * cannot hide freshly shown controls. obtainHideRunnable(false) returns that task without
     * creating one.
     */
    private void resetHideHandler() {
        if (!destroyed) {
            if (hideHandler != null) {
                hideHandler.removeCallbacks(obtainHideRunnable(false));
            }
            hideHandler = new Handler();
        }
    }

    /**
     * Polls progress every 500 ms while playing. The loop ends once the player is not playing or
     * the view is detached, and startPlayback starts it again.
     */
    private void checkPlaybackProgress() {
        if (videoView == null || destroyed) {
            Logger.logDebug(logTag, "mVideoPlayer = null!");
            return;
        }
        if (videoView.isPlaying()) {
            updateProgress();
            new Handler()
                    .postDelayed(this::checkPlaybackProgress, 500);
        } else {
            Logger.logDebug(logTag, "No need to check if playing");
        }
    }

    /**
     * Runs on every prepare, including after a resume. After completion it is skipped, so a
     * prepared but ended item stays stopped.
     */
    private void startPlayback(MediaPlayer mp) {
        if (playbackEnded) return;
        hasStartedPlayback = true;
        setLoading(false);
        updatePlayButton();
        updateSeekBarVisibility();
        showError(null);
        hideEndScreen();
        updateControls(true);
        mp.start();
        if (pendingSeek) {
            long position = videoView.getCurrentPosition();
            currentPosition = position;
            if (getContext() == null || destroyed) return;
            updateProgress();
            // The surface is revealed on a black background when a clip is past position 1, or the
            // stream is live, and it is still hidden.
            if (((durationSeconds > 1 && position > 1) && videoView.getVisibility() != VISIBLE) || (durationSeconds <= 0 && videoView.getVisibility() != VISIBLE)) {
                videoView.setVisibility(VISIBLE);
                videoView.setBackgroundColor(Color.BLACK);
            }
            checkPlaybackProgress();
        }
    }

    /**
     * true creates a fresh task; false returns the last one, which is null before the first
     * schedule.
     */
    public Runnable obtainHideRunnable(boolean refresh) {
        if (refresh) {
            hideRunnable = new HideControlsTask();
        }
        return hideRunnable;
    }

    /**
     * Only fades the overlay; the controls stay in the layout.
     */
    public void hideControls() {
        if (destroyed) return;
        overlayView.animate().cancel();
        this.controlsVisible = false;
        overlayView.animate()
                .alpha(0f)
                .setDuration(225)
                .setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN)
                .start();
        if (controlsCallback != null)
            controlsCallback.onControlsVisibilityChanged(false);
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadClip() {
        if (getContext() != null && clipUrl != null) {
            Logger.logDebug(logTag, "Loading clip: " + clipUrl);
            startClipPlayback();
        }
    }

    /**
     * Loading is set before the asynchronous fetch so the overlay and spinner cover the wait.
     */
    public void loadChannel() {
        if (getContext() != null && channelName != null) {
            Logger.logDebug(logTag, "Loading channel: " + channelName);
            playbackEnded = false;
            setLoading(true);
            fetchChannelUrls();
        }
    }

    /**
     * Records a request to resume when asked; resumeForLifecycle honours it unless playback has
     * ended.
     */
    public void pauseForLifecycle(boolean resumeAfterPause) {
        if (videoView != null && !destroyed) {
            pausePlayback();
            if (resumeAfterPause) {
                resumeRequested = true;
            }
        }
    }

    public void resumeForLifecycle(boolean attemptResume) {
        if (videoView != null && (resumeRequested || attemptResume) && !destroyed && !playbackEnded) {
            resumeRequested = false;
            resumePlayback();
        }
    }

    /**
     * Switches to clip mode: clears the channel, stores the duration and sets pendingSeek so
     * startPlayback uses the clip branch. Also increments a stored counter in preferences.
     */
    public void setClip(String resourceUrl, int durationSeconds) {
        if (getContext() != null) {
            clipUrl = resourceUrl;
            pendingSeek = true;
            this.durationSeconds = durationSeconds;
            channelName = null;
            videoView.seekTo(0);
            loadClip();
            SharedPreferencesHandler.incrementHighlightsAmount(getContext());
        }
    }

    /**
     * The skip button is always hidden; elapsed time is shown only for clips, and all buttons hide
     * while loading or empty.
     */
    public void updateControlsVisibility() {
        skipButton.setVisibility(GONE);
        if (!isLoading() && !empty) {
            orientationButton.setVisibility(VISIBLE);
            playButton.setVisibility(VISIBLE);
            elapsedText.setVisibility(durationSeconds > 0 ? VISIBLE : GONE);
        } else {
            orientationButton.setVisibility(GONE);
            playButton.setVisibility(GONE);
            elapsedText.setVisibility(GONE);
        }
    }

    /**
     * Fades in and notifies the callback only when the controls were hidden. The hide timer is not
     * scheduled while the user is dragging the seek bar.
     */
    public void showControls(boolean showTimer) {
        if (destroyed) return;
        boolean animating = false;
        if (!controlsVisible) {
            animating = true;
        }
        controlsVisible = true;
        if (animating) {
            overlayView.animate().cancel();
            overlayView.animate()
                    .alpha(1f)
                    .setDuration(225)
                    .setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN)
                    .start();
            if (controlsCallback != null) {
                controlsCallback.onControlsVisibilityChanged(true);
            }
        }
        if (showTimer && !seeking) {
            scheduleHideControls();
        }
    }

    /**
     * Each call replaces any pending hide, so the controls disappear 2500 ms after the last call.
     */
    public void scheduleHideControls() {
        if (destroyed) return;
        resetHideHandler();
        hideHandler = new Handler();
        hideHandler.postDelayed(obtainHideRunnable(true), 2500);
    }

    public void updateControls(boolean showTimer) {
        if (destroyed) return;
        // While loading, visible controls are pinned fully opaque with the source button shown
        // instead of being toggled.
        if (controlsVisible && isLoading()) {
            overlayView.animate().alpha(1f).setDuration(0L).start();
            setSourceVisibility(true);
            return;
        }
        // Otherwise it toggles: visible controls hide, hidden ones show. While seeking, controls
        // are shown rather than hidden.
        if (controlsVisible && !seeking) {
            hideControls();
        } else {
            showControls(showTimer);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag is never cleared, so a detached view stays inert even if reattached.
        destroyed = true;
        Logger.logDebug(logTag, "Destroyed!");
    }

    /**
     * Live mode: duration 0 turns off the seek bar and elapsed time, and clipUrl is cleared so the
     * play tap refetches the stream.
     */
    public void setChannel(String name) {
        channelName = name;
        clipUrl = null;
        durationSeconds = 0;
        if (videoView != null) {
            videoView.seekTo(0);
        }
        Logger.logDebug(logTag, "Loading channel: " + name);
        loadChannel();
    }

    public void setControlsCallback(ControlsCallback controlsCallback) {
        this.controlsCallback = controlsCallback;
    }

    /**
     * An empty view hides the live badge, leaves loading and shows the Empty text; empty also
     * hides the play and orientation buttons.
     */
    public void setEmpty(boolean empty) {
        this.empty = empty;
        if (empty) {
            setLive(false);
            setLoading(false);
            showError(Error.Empty);
        }
    }

    public void setLive(boolean on) {
        if (destroyed) return;
        endScreenView.setVisibility(on ? VISIBLE : GONE);
        viewersText.setVisibility(on ? VISIBLE : GONE);
    }

    public interface ControlsCallback {

        void onLoadingChanged(boolean isLoading);

        void onSourceSelected(String sourceUrl);

        void onOrientationChanged(boolean landscape);

        void onControlsVisibilityChanged(boolean visible);
    }

    /**
     * The landscape flag mirrors the orientation for the callback, and the icon swaps between the
     * two resources.
     */
    public void setOrientation(Orientation orientation) {
        if (!destroyed) {
            this.orientation = orientation;
            switch (orientation) {
                case Portrait:
                    landscape = false;
                    orientationButton.setImageResource(portraitIconRes);
                    break;

                case Landscape:
                    landscape = true;
                    orientationButton.setImageResource(landscapeIconRes);
                    break;
            }
        }
        requestLayout();
    }

    /**
     * A null URL hides the source button and disables it.
     */
    public void setSource(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        setSourceVisibility(sourceUrl != null);
        sourceButton.setVisibility(sourceUrl == null ? GONE : VISIBLE);
    }

    public void setThumbnail(String thumbnailUrl) {
        if (destroyed) return;
        thumbnailView.loadImage(thumbnailUrl, CloudinaryView.Type.VideoThumbnail);
    }

    public void setVideoCallback(VideoCallback videoCallback) {
        this.videoCallback = videoCallback;
    }

    /**
     * A positive count only updates the text; its visibility is decided by setLive. Zero or less
     * hides it.
     */
    public void setViewers(int viewers) {
        if (viewers > 0) {
            if (viewersText != null) {
                viewersText.setText(String.valueOf(viewers));
            }
        } else {
            AppUtils.setVisibilityIfChanged(viewersText, View.GONE);
        }
    }

    private enum Error {
        Unknown,
        Offline,
        Empty
    }

    /**
     * Assigned in the constructor and always hidden.
     */
    private final AppCompatImageButton skipButton;

    public interface VideoCallback {
        void onPlaybackEnded();
    }
}
