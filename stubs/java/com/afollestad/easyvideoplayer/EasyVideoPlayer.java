// Stand-in for com.afollestad.easyvideoplayer.EasyVideoPlayer (com.afollestad:easyvideoplayer is
// not served at 0.3.0): a video view that plays a source URI through the platform MediaPlayer
// (android.widget.VideoView), reports its state to an EasyVideoCallback and its progress every
// 100 ms to an EasyVideoProgressCallback. This stand-in draws no playback controls of its own.
package com.afollestad.easyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class EasyVideoPlayer extends FrameLayout {

    private static final long PROGRESS_INTERVAL_MS = 100;

    private final VideoView videoView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EasyVideoCallback callback;
    private EasyVideoProgressCallback progressCallback;
    private MediaPlayer mediaPlayer;
    private Uri source;
    private boolean autoPlay;
    private boolean prepared;
    private int initialPosition = -1;
    private float leftVolume = 1f;
    private float rightVolume = 1f;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (progressCallback != null && prepared) {
                progressCallback.onVideoProgressUpdate(getCurrentPosition(), getDuration());
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public EasyVideoPlayer(Context context) {
        this(context, null);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            prepared = true;
            mp.setVolume(leftVolume, rightVolume);
            mp.setOnBufferingUpdateListener((player, percent) -> {
                if (callback != null) {
                    callback.onBuffering(percent);
                }
            });
            if (callback != null) {
                callback.onPrepared(this);
            }
            if (initialPosition > 0) {
                videoView.seekTo(initialPosition);
                initialPosition = -1;
            }
            if (autoPlay) {
                start();
            }
        });
        videoView.setOnCompletionListener(mp -> {
            if (callback != null) {
                callback.onCompletion(this);
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (callback != null) {
                callback.onError(this, new Exception("MediaPlayer error " + what + ", " + extra));
            }
            return true;
        });
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    public void setProgressCallback(EasyVideoProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public void setSource(Uri source) {
        this.source = source;
        prepared = false;
        mediaPlayer = null;
        if (callback != null) {
            callback.onPreparing(this);
        }
        videoView.setVideoURI(source);
    }

    public Uri getSource() {
        return source;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Fullscreen (hiding the system bars) is left to the host here. */
    public void setAutoFullscreen(boolean autoFullscreen) {
    }

    public void setInitialPosition(int position) {
        initialPosition = position;
    }

    /** Controls are not drawn by this stand-in, so there is nothing to hide. */
    public void disableControls() {
    }

    /**
     * The argument is ignored because this stub draws no controls; the library hides its controls
     * once playback starts when this is set.
     */
    public void setHideControlsOnPlay(boolean hide) {
    }

    /**
     * Before preparation this stub keeps the volumes and applies them when the player is prepared;
     * the library throws IllegalStateException if called before then.
     */
    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public int getCurrentPosition() {
        return prepared ? videoView.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared ? videoView.getDuration() : -1;
    }

    public void start() {
        // Before preparation, VideoView only records the request and starts once prepared, yet
        // onStarted is sent and progress ticks begin now; the library's start does nothing until
        // its player exists.
        videoView.start();
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
        if (callback != null) {
            callback.onStarted(this);
        }
    }

    public void pause() {
        videoView.pause();
        handler.removeCallbacks(progressTick);
        if (callback != null) {
            callback.onPaused(this);
        }
    }

    public void seekTo(int position) {
        videoView.seekTo(position);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(progressTick);
        super.onDetachedFromWindow();
    }
}
