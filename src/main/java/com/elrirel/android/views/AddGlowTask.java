package com.elrirel.android.views;

import android.graphics.Color;

/**
 * Draws a copy of a bitmap with a white glow around it (a ShadowTask with no offset) on a
 * background thread; the result goes to the callback on the main thread.
 */
public class AddGlowTask extends ShadowTask {

    public interface GlowCallback extends ShadowListener {
    }

    public AddGlowTask(GlowCallback callback) {
        super(Color.WHITE, 0, 20, callback);
    }
}
