/*
 * Receives VideoService load notices so a thumbnail view can update its overlay.
 */
package com.obsalor.android.video;

public interface VideoServiceCallback {
    public void videoStartedLoading();
    public void videoStartedPlaying();
    public void videoEnded();
    public void videoCancelled();
}
