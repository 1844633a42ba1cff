/*
 * Forwards page start and finish events from a WebView to a Callback, and uses a constructor flag
 * to decide whether the WebView loads the links it is asked to follow.
 */
package com.obsalor.android.views;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * A custom {@link WebViewClient} that notifies the provided
 * {@link Callback} when a page starts and finishes loading.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    public interface Callback {
        void onPageStarted(String url);
        void onPageFinished(boolean canGoBack, boolean canGoForward, String title);
    }

    /**
     * Must be non-null, because both page events call it without a check.
     */
    private Callback mCallback;
    private final boolean mShouldOverrideUrl;

    public WebViewClient(boolean shouldOverrideUrl, Callback callback) {
        mShouldOverrideUrl = shouldOverrideUrl;
        mCallback = callback;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Reads the back and forward state and the title only after the page has finished, so the
        // callback gets the state that includes the page just loaded.
        mCallback.onPageFinished(view.canGoBack(), view.canGoForward(), view.getTitle());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A true flag returns false, so the WebView loads the requested URL itself; a false flag
        // returns true, so the WebView does not load it.
        return !mShouldOverrideUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mCallback.onPageStarted(url);
    }

}
