/*
 * Supplies a stateless progress callback for the banner web view's chrome client that ignores
 * every update.
 */
package com.obsalor.android.fragments.modules.match

import com.obsalor.android.views.WebViewChromeClient

internal object PinnacleBannerChromeClientCallback : WebViewChromeClient.Callback {

	override fun onProgressChanged(progress: Int, message: String?) { }
}
