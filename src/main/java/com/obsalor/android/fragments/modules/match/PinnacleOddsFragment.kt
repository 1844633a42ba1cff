/*
 * Shows the odds for a match's home and away sides and animates the module's wrapper open or shut
 * when its visibility changes. It fills its views in refresh: each active call sets the title,
 * both odds, both side names and the overlay click handler from data. onViewCreated sizes the
 * wrapper to the current mVisible state without animation once the wrapper has a nonzero layout
 * height. Later setVisibility calls go through refresh, which animates only when visibility really
 * changed. The measured wrapper height is cached in mOriginalHeight and scaled by the animator's
 * 0..1 value.
 */
package com.obsalor.android.fragments.modules.match

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import com.obsalor.android.R
import com.obsalor.android.models.modules.match.ModularBettingOdds
import com.obsalor.android.utilities.LinkUtil
import com.elrirel.android.Constants
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.MatchPlayer
import com.elrirel.android.utilities.Log

import strafe.fonts.DinTextView

class PinnacleOddsFragment : MatchModuleBettingFragment<ModularBettingOdds>() {

	/**
	 * Starts hidden, so the first sizing pass collapses the wrapper to zero height.
	 */
	private var mVisible = false
	/**
	 * Wrapper height in pixels from the first layout where it was nonzero; 0 means it has not been
	 * measured yet.
	 */
	private var mOriginalHeight = 0
	/**
	 * Marks a pending visibility change for refresh to animate; onViewCreated leaves it set, so
	 * the next active refresh animates too.
	 */
	private var mVisibilityChanged = false

	private var mWebView: WebView? = null
	private var mOverlay: View? = null
	private var mTitleTextView: TextView? = null
	internal var mValueAnimator: ValueAnimator? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.fragment_module_pinnacle_odds, container, false)
		mTitleTextView = view.findViewById<View>(R.id.moduleTitle) as TextView
		mOverlay = view.findViewById(R.id.overlay)
		// The overlay has no click action until refresh attaches one with the loaded data.
		view.findViewById<View>(R.id.overlay).setOnClickListener(null)
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		mVisibilityChanged = true
		animateFragmentWhenReady(false)
	}

	override fun onDestroyView() {
		mValueAnimator?.cancel()
		// Cleared so a recreated view starts with no animator; cancelling first stops update
		// callbacks that would call getView()!! on a destroyed view.
		mValueAnimator = null
		super.onDestroyView()
	}

	override fun setVisibility(visible: Boolean, animate: Boolean) {
		// Only a change of value triggers refresh.
		if (mVisible != visible) {
			Log.d("AdFragment", "Setting visibility: $visible")
			mVisibilityChanged = true
			mVisible = visible
			refresh(animate)
		}
	}

	private fun animateFragment(animate: Boolean) {
		mValueAnimator?.let { if (it.isRunning) { it.cancel() } }
		// Runs the height fraction from 0 to 1 on show and from 1 to 0 on hide.
		mValueAnimator = ValueAnimator.ofFloat((if (mVisible) 0f else 1f), (if (mVisible) 1f else 0f))
		if (animate) {
			mValueAnimator!!.duration = (if (mVisible) 225L else 195L)
		} else {
			// A zero duration snaps the wrapper straight to its final height.
			mValueAnimator!!.duration = 0L
		}
		mValueAnimator!!.interpolator = (if (mVisible) Constants.ANIMATION_INTERPOLATOR_IN else Constants.ANIMATION_INTERPOLATOR_OUT)
		mValueAnimator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
			override fun onAnimationUpdate(animation: ValueAnimator) {
				val value = animation.animatedValue as Float
				val params = getView()!!.findViewById<LinearLayout>(R.id.wrapper).getLayoutParams()
				// Example: with mOriginalHeight 300 and an animated value of 0.5, the wrapper gets
				// 150 px.
				params.height = (mOriginalHeight * value).toInt()
				getView()!!.findViewById<LinearLayout>(R.id.wrapper)!!.layoutParams = params
			}
		})
		mValueAnimator!!.start()
	}

	override fun refresh(animateIfPossible: Boolean) {
		Log.d("AdFragment", "Refresh: ${isStillActive()}, vis changed: $mVisibilityChanged")
		if (isStillActive()) {
			mTitleTextView!!.text = getString(R.string.module_betting_odds, "Pinnacle esports")
			// Read once into a local so the null check smart-casts and the click listener captures
			// this instance.
			val moduleData = data
			if (moduleData != null) {
				// The odds are shown with the number's default toString formatting.
				getView()!!.findViewById<DinTextView>(R.id.homeOdds)!!.text = moduleData.homeOdds.toString()
				getView()!!.findViewById<DinTextView>(R.id.awayOdds)!!.text = moduleData.awayOdds.toString()
				if (moduleData.home != null) {
					// In player-versus-player mode the first player's name replaces the team name,
					// and an empty player list falls back to the team name; for example, a side
					// whose players are [A, B] shows A.
					if (moduleData.playerVsPlayer && moduleData.home.players != null) {
						val players = moduleData.home.players as ArrayList<MatchPlayer>
						if (players.size > 0) {
							getView()!!.findViewById<DinTextView>(R.id.homeName)!!.text = players[0].name
						} else {
							getView()!!.findViewById<DinTextView>(R.id.homeName)!!.text = moduleData.home.name
						}
					} else {
						getView()!!.findViewById<DinTextView>(R.id.homeName)!!.text = moduleData.home.name
					}
				}
				// The away side's name is chosen by the same rules as the home side's.
				if (moduleData.away != null) {
					if (moduleData.playerVsPlayer && moduleData.away.players != null) {
						val players = moduleData.away.players as ArrayList<MatchPlayer>
						if (players.size > 0) {
							getView()!!.findViewById<DinTextView>(R.id.awayName)!!.text = players[0].name
						} else {
							getView()!!.findViewById<DinTextView>(R.id.awayName)!!.text = moduleData.away.name
						}
					} else {
						getView()!!.findViewById<DinTextView>(R.id.awayName)!!.text = moduleData.away.name
					}
				}
				// The listener is replaced on every active refresh, so a click opens the landing
				// page from the latest data.
				mOverlay!!.setOnClickListener(object : View.OnClickListener {
					override fun onClick(view: View) {
						// Without a game set, clicks are ignored.
						if (mGame != null) {
							LinkUtil.openWebView(activity!!, 0, "Pinnacle", moduleData.landingPage, mGame, false)
							trackClick()
						}
					}
				})
			}
			if (mVisibilityChanged) {
				mVisibilityChanged = false
				animateFragmentWhenReady(animateIfPossible)
			}
		}
	}

	/**
	 * The animation needs the wrapper's full height. Until that height is known, this waits for a
	 * layout pass that gives a nonzero height, caches it, and removes the listener so it runs
	 * once.
	 */
	private fun animateFragmentWhenReady(animate: Boolean) {
		if (mOriginalHeight > 0) {
			animateFragment(animate)
		} else {
			getView()!!.findViewById<LinearLayout>(R.id.wrapper).getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
				override fun onGlobalLayout() {
					if (getView()!!.findViewById<LinearLayout>(R.id.wrapper).height > 0) {
						mOriginalHeight = getView()!!.findViewById<LinearLayout>(R.id.wrapper).height
						getView()!!.findViewById<LinearLayout>(R.id.wrapper).getViewTreeObserver().removeOnGlobalLayoutListener(this)
						animateFragment(animate)
					}
				}
			})
		}
	}

	companion object {
		/**
		 * Sets data, match, game and title before the fragment is attached; views are built later
		 * in onCreateView.
		 */
		fun create(data: ModularBettingOdds,
		           title: String,
		           name: String,
		           matchId: Long,
		           game: GameInfo): PinnacleOddsFragment {
			val fr = PinnacleOddsFragment()
			fr.setName(name)
			fr.data = data
			fr.setMatchId(matchId)
			fr.setGame(game)
			fr.title = title
			return fr
		}
	}
}
