/*
 * Shows a betting banner module for a match and animates the wrapper's height open or shut as the
 * module's visibility changes. onCreateView configures the web view once. onViewCreated then marks
 * visibility as changed, sizes the wrapper to the current mVisible state without animation, and
 * attaches the overlay click handler. Later setVisibility calls flip mVisible and go through
 * refresh. refresh reapplies the title, retries the click setup, and animates only when visibility
 * really changed. The wrapper's measured height is cached in mOriginalHeight and scaled by the
 * animator's 0..1 value, and a click opens the landing page and records it.
 */
package com.obsalor.android.fragments.modules.match

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebSettings
import android.widget.LinearLayout

import com.obsalor.android.R
import com.obsalor.android.models.modules.match.ModularBettingBanner
import com.obsalor.android.utilities.LinkUtil
import com.obsalor.android.views.RatioWebView
import com.obsalor.android.views.WebViewChromeClient
import com.obsalor.android.views.WebViewClient
import com.elrirel.android.Constants
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.utilities.Log

class PinnacleBannerFragment : MatchModuleBettingFragment<ModularBettingBanner>() {

	private val mWebViewClientCallback = PinnacleBannerWebViewClientCallback()
	private val mChromeClientCallback = PinnacleBannerChromeClientCallback

	/**
	 * Target state that starts hidden, so the first sizing pass collapses the wrapper to zero
	 * height until setVisibility(true, ...) is called.
	 */
	private var mVisible = false
	/**
	 * Guards loadAd so the overlay click listener is attached once per view; onDestroyView resets
	 * it so a recreated view gets its own listener.
	 */
	private var mIsLoaded = false
	/**
	 * Full wrapper height in pixels, taken from the first layout where the height is nonzero; 0
	 * means it has not been measured yet.
	 */
	private var mOriginalHeight = 0
	/**
	 * Marks a visibility change that still has to be applied; refresh clears it before animating
	 * so repeated refreshes don't restart the animation.
	 */
	private var mVisibilityChanged = false

	private var mTitleTextView: AppCompatTextView? = null
	internal var mValueAnimator: ValueAnimator? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.fragment_module_pinnacle_banner, container, false)
		mTitleTextView = view.findViewById<View>(R.id.moduleTitle) as AppCompatTextView
		view.findViewById<RatioWebView>(R.id.webView).webViewClient = WebViewClient(false, mWebViewClientCallback)
		view.findViewById<RatioWebView>(R.id.webView).webChromeClient = WebViewChromeClient(mChromeClientCallback)
		view.findViewById<RatioWebView>(R.id.webView).settings.javaScriptEnabled = true
		view.findViewById<RatioWebView>(R.id.webView).settings.userAgentString = "Mozilla/5.0 (iPhone; U; CPU like Mac OS X; en) AppleWebKit/420+ (KHTML, like Gecko) Version/3.0 Mobile/1A543a Safari/419.3"
		view.findViewById<RatioWebView>(R.id.webView).settings.setAppCacheEnabled(true)
		view.findViewById<RatioWebView>(R.id.webView).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
		view.findViewById<RatioWebView>(R.id.webView).settings.builtInZoomControls = false
		view.findViewById<RatioWebView>(R.id.webView).settings.displayZoomControls = false
		view.findViewById<RatioWebView>(R.id.webView).settings.loadWithOverviewMode = true
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The direct sizing call below does not clear this flag, so the next active refresh also
		// runs the visibility animation.
		mVisibilityChanged = true
		animateFragmentWhenReady(false)
		loadAd()
	}

	override fun onDestroyView() {
		// Cancelling stops update callbacks, which call getView()!! and would throw once the view
		// is gone.
		mValueAnimator?.cancel()
		mIsLoaded = false
		super.onDestroyView()
	}

	override fun setVisibility(visible: Boolean, animate: Boolean) {
		// Calls with an unchanged value are ignored, so only a real change triggers refresh and an
		// animation.
		if (mVisible != visible) {
			Log.d("AdFragment", "Setting visibility: $visible")
			mVisibilityChanged = true
			mVisible = visible
			refresh(animate)
		}
	}

	private fun animateFragment(animate: Boolean) {
		mValueAnimator?.let { if (it.isRunning) { it.cancel() } }
		// Animates a height fraction, from 0 to 1 when showing and from 1 to 0 when hiding.
		mValueAnimator = ValueAnimator.ofFloat((if (mVisible) 0f else 1f), (if (mVisible) 1f else 0f))
		if (animate) {
			// Showing takes 225 ms and hiding 195 ms; with animate false the duration is 0, so the
			// wrapper jumps straight to its end height.
			mValueAnimator!!.duration = (if (mVisible) 225L else 195L)
		} else {
			mValueAnimator!!.duration = 0L
		}
		mValueAnimator!!.interpolator = (if (mVisible) Constants.ANIMATION_INTERPOLATOR_IN else Constants.ANIMATION_INTERPOLATOR_OUT)
		mValueAnimator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
			override fun onAnimationUpdate(animation: ValueAnimator) {
				val value = animation.animatedValue as Float
				val params = getView()!!.findViewById<LinearLayout>(R.id.wrapper).getLayoutParams()
				// Example: with mOriginalHeight 400 and an animated value of 0.25, the wrapper is
				// set to 100 px.
				params.height = (mOriginalHeight * value).toInt()
				getView()!!.findViewById<LinearLayout>(R.id.wrapper)!!.layoutParams = params
			}
		})
		mValueAnimator!!.start()
	}

	override fun refresh(animateIfPossible: Boolean) {
		Log.d("AdFragment", "Refresh: ${isStillActive()}, vis changed: $mVisibilityChanged")
		// When the fragment is no longer active nothing happens, and the flag stays set, so the
		// animation runs on a later active refresh.
		if (isStillActive()) {
			mTitleTextView!!.text = getString(R.string.module_betting_banner, "Pinnacle esports")
			loadAd()
			if (mVisibilityChanged) {
				// Cleared before animating so the same change is applied only once.
				mVisibilityChanged = false
				animateFragmentWhenReady(animateIfPossible)
			}
		}
	}

	private fun loadAd() {
		// Copied into a local so the null check smart-casts and the click listener keeps this
		// instance even if data is replaced later.
		val moduleData = data
		if (moduleData != null && isStillActive() && !mIsLoaded) {
			getView()!!.findViewById<View>(R.id.overlay).setOnClickListener(object : View.OnClickListener {
				override fun onClick(view: View) {
					// Clicks do nothing when no game is set.
					if (mGame != null) {
						LinkUtil.openWebView(activity!!, 0, "Pinnacle", moduleData.landingPage, mGame, false)
						trackClick()
					}
				}
			})
			mIsLoaded = true
		}
	}

	private fun animateFragmentWhenReady(animate: Boolean) {
		// Once measured, the cached height is reused even while the wrapper is collapsed to 0.
		if (mOriginalHeight > 0) {
			animateFragment(animate)
		} else {
			// Before the first measurement the wrapper's height is unknown, so the animation waits
			// for a layout pass that gives the wrapper a nonzero height.
			getView()!!.findViewById<LinearLayout>(R.id.wrapper).getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
				override fun onGlobalLayout() {
					if (getView()!!.findViewById<LinearLayout>(R.id.wrapper).height > 0) {
						mOriginalHeight = getView()!!.findViewById<LinearLayout>(R.id.wrapper).height
						// Removed after the first successful measurement so that later layouts,
						// including those the animation causes, don't overwrite mOriginalHeight or
						// restart the animation.
						getView()!!.findViewById<LinearLayout>(R.id.wrapper).getViewTreeObserver().removeOnGlobalLayoutListener(this)
						animateFragment(animate)
					}
				}
			})
		}
	}

	companion object {
		/**
		 * Builds the fragment with its match, game, title and module data set before it is
		 * attached; no views are created here.
		 */
		fun create(data: ModularBettingBanner,
		           title: String,
		           name: String,
		           matchId: Long,
		           game: GameInfo): PinnacleBannerFragment {
			val fr = PinnacleBannerFragment()
			fr.setName(name)
			fr.setMatchId(matchId)
			fr.setGame(game)
			fr.data = data
			fr.title = title
			return fr
		}
	}
}
