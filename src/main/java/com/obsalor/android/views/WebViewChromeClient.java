/*
 * Forwards WebView page-load progress to a Callback. The page title is passed only when it has at
 * least one non-whitespace character; otherwise null is sent with the progress.
 */
package com.obsalor.android.views;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebViewChromeClient extends WebChromeClient
{

	public interface Callback
	{
		void onProgressChanged(int progress, String title);
	}

	private final Callback mCallback;

	public WebViewChromeClient(Callback callback)
	{
		mCallback = callback;
	}

	@Override
	public void onProgressChanged(WebView webView, int progress)
	{
		if (webView.getTitle() != null && webView.getTitle().trim().length() > 0)
		{
			mCallback.onProgressChanged(progress, webView.getTitle());
		}
		else
		{
			// no usable title yet
			mCallback.onProgressChanged(progress, null);
		}
	}
}
