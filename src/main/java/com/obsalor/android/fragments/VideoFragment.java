/*
 * Builds a WebView in code with JavaScript turned on and loads the embedded player page for the
 * channel passed to newInstance.
 */
package com.obsalor.android.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Plays a Twitch channel's live stream in the embedded Twitch player.
 */
public class VideoFragment extends StrafeFragment {

    private static final String ARG_CHANNEL = "channel";

    /**
     * The channel is kept in the arguments, so a recreated fragment loads the same stream.
     */
    public static VideoFragment newInstance(String channel) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CHANNEL, channel);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // Lets the stream start playing without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        String channel = getArguments() != null ? getArguments().getString(ARG_CHANNEL) : null;
        // The channel and the app's package name, as the parent value, are appended to the query
        // string as given.
        webView.loadUrl("https://player.twitch.tv/?channel=" + channel + "&parent=" + inflater.getContext().getPackageName());
        return webView;
    }
}
