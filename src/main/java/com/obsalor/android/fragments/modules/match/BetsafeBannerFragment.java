/*
 * Shows a Betsafe banner module whose overlay opens the landing page in a web view. Its wrapper
 * height slides between zero and a height derived from the screen width. onViewCreated sets the
 * header, runs loadAd once and snaps the wrapper to its current state. After that, setVisibility
 * flips mVisible, marks the change and calls refresh, which reapplies the height only when the
 * change flag is set.
 */
package com.obsalor.android.fragments.modules.match;

import android.animation.ValueAnimator;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.models.modules.match.ModularBettingBanner;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.HeaderView;
import com.elrirel.android.Constants;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.utilities.Utils;

public class BetsafeBannerFragment extends MatchModuleBettingFragment<ModularBettingBanner> {

    private String TAG = "BetsafeBannerFragment";

    private View mWrapperView;
    private View mOverlay;
    ValueAnimator mValueAnimator;
    private HeaderView mHeaderView;

    private boolean mVisible = false;
    private boolean mVisibilityChanged = false;
    private int mOriginalHeight;

    /**
     * Limits loadAd's setup to one run per instance, so refresh can call it every time.
     */
    private boolean mIsLoaded;

    public static BetsafeBannerFragment create(ModularBettingBanner data, String title, String name, int matchId, GameInfo mGame) {
        BetsafeBannerFragment fr = new BetsafeBannerFragment();
        fr.setMatchId(matchId);
        fr.setGame(mGame);
        fr.setName(name);
        fr.setData(data);
        fr.setTitle(title);
        return fr;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_module_betsafe_banner, container, false);
        mWrapperView = view.findViewById(R.id.module_betting_wrapper);
        mHeaderView = (HeaderView) view.findViewById(R.id.header);
        mOverlay = view.findViewById(R.id.module_betting_overlay);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHeaderView.setText(getString(R.string.module_betting_banner, "Betsafe"));
        mVisibilityChanged = true;
        loadAd();
        // mVisible starts false, so this collapses the wrapper to 0 without animation; the change
        // flag stays set, so the first refresh resizes again.
        resizeFragment(false);
    }

    private void loadAd() {
        if (isStillActive() && !mIsLoaded) {
            int w = Utils.getScreenWidth(getContext());
            // Keeps a 980:400 width-to-height ratio, e.g. a 1080-pixel screen gives 1080 * 0.408 =
            // 440 pixels as the expanded height.
            double ratio = 400.0 / 980.0;
            int h = (int) (w * ratio);
            mOriginalHeight = h;
            mOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until a game is set; the landing page is read from the data
                    // at tap time.
                    if (getMGame() != null) {
                        LinkUtil.openWebView(getActivity(), 0, "Betsafe", getData().getLandingPage(), getMGame(), false, false);
                        trackClick();
                    }
                }
            });
            mIsLoaded = true;
        }
    }

    @Override
    public void setVisibility(boolean visible, boolean animate) {
        // A repeated call with the same value is ignored, so no animation restarts.
        if (mVisible != visible) {
            mVisibilityChanged = true;
            mVisible = visible;
            refresh(animate);
        }
    }

    private void animateFragment(final boolean animate) {
        // Cancelling first stops an older animator from writing heights over the new one.
        if (mValueAnimator != null && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
        }
        // The animation always spans the full 0-to-1 range scaled by mOriginalHeight, not the
        // current height. Showing grows 0 to 440 in 225 ms, hiding shrinks 440 to 0 in 195 ms, and
        // with no animation the duration is 0.
        mValueAnimator = ValueAnimator.ofFloat(mVisible ? 0 : 1, mVisible ? 1 : 0);
        if (animate) {
            mValueAnimator.setDuration(mVisible ? 225 : 195);
        } else {
            mValueAnimator.setDuration(0);
        }
        mValueAnimator.setInterpolator(mVisible ? Constants.ANIMATION_INTERPOLATOR_IN : Constants.ANIMATION_INTERPOLATOR_OUT);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = mWrapperView.getLayoutParams();
                params.height = (int) (mOriginalHeight * value);
                mWrapperView.setLayoutParams(params);

            }
        });
        mValueAnimator.start();
    }

    @Override
    public void refresh(boolean animateIfPossible) {
        if (isStillActive()) {
            loadAd();
            // Clearing the flag means later refreshes without a visibility change leave the height
            // alone.
            if (mVisibilityChanged) {
                mVisibilityChanged = false;
                resizeFragment(animateIfPossible);
            }
        }
    }

    private void resizeFragment(boolean animate) {
        animateFragment(animate);
    }
}
