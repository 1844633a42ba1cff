/*
 * Supplies a web view client callback that ignores page start and page finish events.
 */
package com.obsalor.android.fragments.modules.match

import com.obsalor.android.views.WebViewClient

internal class PinnacleBannerWebViewClientCallback : WebViewClient.Callback {

	override fun onPageFinished(canGoBack: Boolean, canGoForward: Boolean, title: String) { }

	override fun onPageStarted(url: String) { }

}
