/*
 * Shows a Betsafe odds module that collapses or expands its wrapper height. When both sides have
 * valid odds, it crossfades every few seconds between an odds panel and a banner panel.
 * setVisibility records the new state and calls refresh. refresh recomputes the expanded height,
 * fills names and odds, falls back to the banner when odds are invalid, rebinds the overlay tap to
 * the landing page, and resizes only when a visibility change is pending. The crossfade loop lives
 * in mRunnable: startCycle posts it, it re-posts itself after each fade, and it stops once the
 * fragment is inactive or the odds are invalid.
 */
package com.obsalor.android.fragments.modules.match;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.obsalor.android.R;
import com.obsalor.android.models.modules.match.ModularBettingOdds;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.HeaderView;
import com.elrirel.android.Constants;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.DinTextView;

public class BetsafeOddsFragment extends MatchModuleBettingFragment<ModularBettingOdds> {

    private String mLandingPage;
    private View mWrapperView;
    private View mOverlay;
    private View mInnerOddsView;
    private View mInnerBannerView;
    private HeaderView mHeaderView;
    private WebView mWebView;

    private DinTextView mHomeNameTextView;
    private DinTextView mAwayNameTextView;

    private DinTextView mHomeOddsTextView;
    private DinTextView mAwayOddsTextView;

    ValueAnimator mValueAnimator;

    private boolean mVisible = false;
    private boolean mVisibilityChanged = false;
    /**
     * Height currently applied to the wrapper, updated on every animation frame so the next
     * animation can start from it and animateFragment can tell when it is already at its target.
     */
    private int mHeight = 0;
    private int mOriginalHeight;

    public static BetsafeOddsFragment create(ModularBettingOdds data, String title, String name, long matchId, GameInfo mGame) {
        BetsafeOddsFragment fr = new BetsafeOddsFragment();
        fr.setName(name);
        fr.setMatchId(matchId);
        fr.setGame(mGame);
        fr.setData(data);
        // The landing page is copied only when data is present; if it stays null, refresh never
        // forces the banner visible.
        if (data != null) {
            fr.setLandingPage(data.getLandingPage());
        }
        fr.setTitle(title);
        return fr;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_module_betsafe_odds, container, false);
        mWrapperView = view.findViewById(R.id.module_betting_wrapper);
        mHeaderView = (HeaderView) view.findViewById(R.id.header);
        mHeaderView.setText(getString(R.string.module_betting_odds, "Betsafe"));
        mHomeNameTextView = (DinTextView) view.findViewById(R.id.module_betting_home_name);
        mAwayNameTextView = (DinTextView) view.findViewById(R.id.module_betting_away_name);
        mHomeOddsTextView = (DinTextView) view.findViewById(R.id.module_betting_home_odds);
        mAwayOddsTextView = (DinTextView) view.findViewById(R.id.module_betting_away_odds);
        mInnerOddsView = view.findViewById(R.id.module_betting_odds_inner);
        mInnerBannerView = view.findViewById(R.id.module_betting_banner_inner);
        mOverlay = view.findViewById(R.id.module_betting_inner);
        // The overlay has no tap handler until refresh binds one.
        mOverlay.setOnClickListener(null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mVisibilityChanged = true;
        // This returns at once because mVisible is false and mHeight is still 0; the change flag
        // stays set so the first refresh resizes.
        animateFragment(false);
        // Both panels stay VISIBLE with valid odds so the crossfade can work on alpha alone; the
        // runnable reads the banner's alpha to choose direction, so the odds start opaque and the
        // banner transparent.
        if (shouldShowOdds()) {
            mInnerBannerView.setVisibility(View.VISIBLE);
            mInnerBannerView.setAlpha(0f);
            mInnerOddsView.setVisibility(View.VISIBLE);
            mInnerOddsView.setAlpha(1f);
        } else {
            mInnerBannerView.setVisibility(View.VISIBLE);
            mInnerBannerView.setAlpha(1f);
            mInnerOddsView.setVisibility(View.INVISIBLE);
            mInnerOddsView.setAlpha(0f);
        }
    }

    @Override
    public void setVisibility(boolean visible, boolean animate) {
        if (mVisible != visible) {
            Log.d("AdFragment", "Setting visibility to " + visible);
            mVisibilityChanged = true;
            mVisible = visible;
            refresh(animate);
            // The crossfade loop starts only when becoming visible with valid odds.
            if (visible && shouldShowOdds()) {
                startCycle();
            }
        }
    }

    private void animateFragment(boolean animate) {
        // Showing runs from the current height up to mOriginalHeight, hiding from mOriginalHeight
        // down to 0; e.g. visible with mHeight 0 and mOriginalHeight 440 animates 0 to 440 over
        // 225 ms.
        float target;
        if (mVisible) {
            target = mOriginalHeight;
        } else {
            target = 0;
        }
        float start;
        if (mVisible) {
            start = mHeight;
        } else {
            start = mOriginalHeight;
        }

        // Does nothing when the wrapper already sits at the target, e.g. visible at 440 of 440, or
        // hidden at 0.
        if (mVisible && mOriginalHeight == mHeight) {
            return;
        } else if (!mVisible && mHeight == 0) {
            // already in target state
            return;
        }

        if (animate) {
            if (mValueAnimator != null && mValueAnimator.isRunning()) {
                mValueAnimator.cancel();
            }
            mValueAnimator = ValueAnimator.ofFloat(start, target);
            mValueAnimator.setDuration(mVisible ? 225 : 195);
            mValueAnimator.setInterpolator(mVisible ? Constants.ANIMATION_INTERPOLATOR_IN : Constants.ANIMATION_INTERPOLATOR_OUT);
            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float value = (Float) animation.getAnimatedValue();
                    ViewGroup.LayoutParams params = mWrapperView.getLayoutParams();
                    mHeight=  value.intValue();
                    params.height = mHeight;
                    mWrapperView.setLayoutParams(params);

                }
            });
            mValueAnimator.start();
        } else {
            // Without animation the target height is applied directly and recorded in mHeight.
            ViewGroup.LayoutParams params = mWrapperView.getLayoutParams();
            mHeight = (int) target;
            params.height = mHeight;
            mWrapperView.setLayoutParams(params);
        }
    }

    /**
     * Created lazily by startCycle on the thread that first calls it; that handler posts and
     * removes mRunnable.
     */
    private Handler mHandler;
    /**
     * One crossfade step: the opaque panel fades out over 300 ms, then the other fades in over 300
     * ms after a 300 ms start delay, so the fades run back to back.
     */
    private Runnable mRunnable = new Runnable() {

        View targetDisappearing;
        View targetAppearing;

        FloatEvaluator evaluator = new FloatEvaluator();

        @Override
        public void run() {
            if (isStillActive() && shouldShowOdds()) {
                // A fully transparent banner means the odds are showing, so the odds fade out and
                // the banner fades in; any other banner alpha swaps the roles.
                if (mInnerBannerView.getAlpha() == 0) {
                    targetDisappearing = mInnerOddsView;
                    targetAppearing = mInnerBannerView;
                } else {
                    targetDisappearing = mInnerBannerView;
                    targetAppearing = mInnerOddsView;
                }


                ValueAnimator disappearingAnimator = ValueAnimator.ofFloat(0f, 1f);
                disappearingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        Float value = evaluator.evaluate(animation.getAnimatedFraction(), 1f, 0f);
                        targetDisappearing.setAlpha(value);
                    }
                });
                disappearingAnimator.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
                disappearingAnimator.setDuration(300);
                disappearingAnimator.start();

                ValueAnimator appearingAnimator = ValueAnimator.ofFloat(0f, 1f);
                appearingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        Float value = evaluator.evaluate(animation.getAnimatedFraction(), 0f, 1f);
                        targetAppearing.setAlpha(value);
                        // The last frame of the appearing fade schedules the next step, so the
                        // loop repeats every 3000 ms of waiting plus 600 ms of fading.
                        if (animation.getAnimatedFraction() == 1f) {
                            startCycle();
                        }
                    }
                });
                appearingAnimator.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
                appearingAnimator.setDuration(300);
                appearingAnimator.setStartDelay(300);
                appearingAnimator.start();
            }
        }
    };

    private void startCycle() {
        if (shouldShowOdds()) {
            if (mHandler == null) {
                mHandler = new Handler();
            }
            // Removing pending posts keeps at most one step queued, so repeated calls restart the
            // 3000 ms wait instead of stacking loops.
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, 3000);
        }
    }

    private boolean shouldShowOdds() {
        // Odds count as valid only when data exists and neither side's odds equals -1337.
        return getData() != null && getData().getAwayOdds() != -1337 && getData().getHomeOdds() != -1337;
    }

    @Override
    public void refresh(boolean animateIfPossible) {
        Log.d("AdFragment", "Refresh: " + isStillActive() + ", vis changed: " + mVisibilityChanged);
        if (isStillActive()) {
            // The expanded height is recomputed on each refresh at a 980:400 ratio, e.g. a
            // 720-pixel width gives 293.
            int w = Utils.getScreenWidth(getContext());
            double ratio = 400.0 / 980.0;
            int h = (int) (w * ratio);
            mOriginalHeight = h;

            ModularBettingOdds data = getData();
            if (data != null) {
                mHomeOddsTextView.setText(String.valueOf(data.getHomeOdds()));
                mAwayOddsTextView.setText(String.valueOf(data.getAwayOdds()));
                if (data.getHome() != null) {
                    // In player-versus-player data each side is labelled with the name of the
                    // first entry in its player list.
                    if (data.getPlayerVsPlayer()) {
                        mHomeNameTextView.setText(data.getHome().getPlayers().get(0).getName());
                    } else {
                        mHomeNameTextView.setText(data.getHome().getName());
                    }
                }
                if (data.getAway() != null) {
                    if (data.getPlayerVsPlayer()) {
                        mAwayNameTextView.setText(data.getAway().getPlayers().get(0).getName());
                    } else {
                        mAwayNameTextView.setText(data.getAway().getName());
                    }
                }
            }

            // With invalid odds the odds panel is hidden; if a landing page exists, the banner is
            // made opaque and the change flag is set, so the height is reapplied below.
            if (!shouldShowOdds()) {
                mInnerOddsView.setVisibility(View.INVISIBLE);
                mInnerOddsView.setAlpha(0f);
                if (mLandingPage != null) {
                    mInnerBannerView.setVisibility(View.VISIBLE);
                    mInnerBannerView.setAlpha(1f);
                    mVisibilityChanged = true;
                }
            }

            // Rebound on every refresh; it reads mLandingPage at tap time and does nothing until a
            // game is set.
            mOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getMGame() != null) {
                        LinkUtil.openWebView(getActivity(), 0, "Betsafe", mLandingPage, getMGame(), false, false);
                        trackClick();
                    }
                }
            });
            // Clearing the flag first means a refresh without a pending change leaves the height
            // alone.
            if (mVisibilityChanged) {
                mVisibilityChanged = false;
                animateFragment(animateIfPossible);
            }
        }
    }

    public void setLandingPage(String landingPage) {
        mLandingPage = landingPage;
    }
}
