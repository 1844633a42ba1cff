/*
 * Gives a video view a callback whose end-of-playback hook does nothing, for screens that need no
 * reaction when a clip ends.
 */
package com.obsalor.android.ui.video.activities;

import com.obsalor.android.ui.video.views.TwitchVideoView;

public final class EmptyVideoCallback implements TwitchVideoView.VideoCallback {
    EmptyVideoCallback() {
    }

    @Override
    public final void onPlaybackEnded() {
    }
}
