/*
 * Callbacks telling a thumbnail view when video playback starts and stops.
 */
package com.obsalor.android.ui.video.views;

public interface VideoThumbnailListener {
	void onPlaybackStarted();

	void onPlaybackStopped();

}
