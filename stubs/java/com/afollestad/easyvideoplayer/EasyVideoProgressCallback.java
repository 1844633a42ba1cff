// Stand-in for com.afollestad.easyvideoplayer.EasyVideoProgressCallback (easyvideoplayer is not
// served).
package com.afollestad.easyvideoplayer;

public interface EasyVideoProgressCallback {
    void onVideoProgressUpdate(int position, int duration);
}
