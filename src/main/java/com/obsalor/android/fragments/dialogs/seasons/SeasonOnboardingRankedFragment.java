/*
 * Builds the page showing the user's result in the previous season: a header, the rank, a
 * percentile and, when the user has one, the earned badge. The rank text starts at "0". A
 * ValueAnimator then counts it from rank + 1000 down to rank over one second and plays the bounce
 * animation on the last frame. The update listener writes to mRankTextView only while
 * isStillActive() reports true, so frames that arrive later leave the view untouched. onCreateView
 * loads mDefaultRankColor, which getColor blends with gold.
 */
package com.obsalor.android.fragments.dialogs.seasons;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.views.BadgeView;
import com.elrirel.android.Constants;
import com.elrirel.android.models.SeasonOnboarding;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.Font;

public class SeasonOnboardingRankedFragment extends SeasonOnboardingFragment {
    private TextView mHeaderTextView;
    private TextView mRankedTextView;
    private TextView mRankPercentile;
    private TextView mRankTextView;
    private TextView mBadgeEarnedTitle;
    private BadgeView mBadgeEarned;

    /**
     * Stays 0 until onCreateView loads the dark_300 color.
     */
    private int mDefaultRankColor = 0;

    public static SeasonOnboardingRankedFragment newInstance(SeasonOnboarding season) {
        SeasonOnboardingRankedFragment fragment = new SeasonOnboardingRankedFragment();
        fragment.setSeason(season);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_season_onboarding_ranked, null, false);

        mHeaderTextView = (TextView) view.findViewById(R.id.dialog_season_onboarding_header);
        mRankedTextView = (TextView) view.findViewById(R.id.dialog_season_onboarding_ranked);
        mRankTextView = (TextView) view.findViewById(R.id.dialog_season_onboarding_rank);
        mRankPercentile = (TextView) view.findViewById(R.id.dialog_season_onboarding_ranked_out_of_perc);
        mBadgeEarnedTitle = (TextView) view.findViewById(R.id.dialog_season_onboarding_ranked_badge_title);
        mBadgeEarned = (BadgeView) view.findViewById(R.id.dialog_season_onboarding_ranked_badge);

        mRankTextView.setTypeface(Font.get(getContext(), "din_light.otf"));

        mHeaderTextView.setText(getString(R.string.strafe_score_season_onboarding_ranked_header, mSeason.previous.name));
        mRankTextView.setText("0");

        // Each link in the chain is checked, so a season without me, user or badge hides both the
        // badge and its title with GONE, which also frees their space.
        if(mSeason != null && mSeason.me != null && mSeason.me.user != null && mSeason.me.user.badge != null) {
            mBadgeEarned.setBadge(mSeason.me.user.badge);
            mBadgeEarned.setVisibility(View.VISIBLE);
            mBadgeEarnedTitle.setVisibility(View.VISIBLE);
            mBadgeEarnedTitle.setText(getString(R.string.strafe_score_season_onboarding_badge_earned));
        } else {
            mBadgeEarned.setVisibility(View.GONE);
            mBadgeEarnedTitle.setVisibility(View.GONE);
        }

        // The percentage comes from Utils.getPercentageOf with the user's rank and the previous
        // season's participans, and is formatted into the string resource.
        mRankPercentile.setText(getString(R.string.strafe_score_season_onboarding_ranked_perc
                , Utils.getPercentageOf(mSeason.me.rank, mSeason.previous.participans)));

        mDefaultRankColor = ContextCompat.getColor(getContext(), R.color.dark_300);

        // Count the rank down to its real value, then bounce it
        ValueAnimator valueAnimator = ValueAnimator.ofInt(mSeason.me.rank + 1000, mSeason.me.rank);
        // For example, rank 42 runs from 1042 down to 42 in 1000 ms, shaped by
        // ANIMATION_INTERPOLATOR_IN.
        valueAnimator.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(isStillActive()) {
                    int value = (int) animation.getAnimatedValue();
                    mRankTextView.setText(String.valueOf(value));
                    // The animated fraction reaches 1.0 only on the final frame, so the bounce
                    // starts once, after the text already shows the real rank.
                    if(animation.getAnimatedFraction() == 1.0f) {
                        mRankTextView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bounce));
                    }
                }
            }
        });
        valueAnimator.start();

        return view;
    }

    /**
     * Computes 200 / value clamped to 0..1 and passes it as the weight blending gold with
     * mDefaultRankColor. Value 400 gives 0.5, and value 100 gives 2.0, clamped to 1.0. Zero gives
     * Infinity, clamped to 1.0, and a negative value clamps to 0.0.
     */
    private int getColor(int value) {
        int gold = Color.rgb(255, 215, 0);

        float val = 200.0f / value;

        if(val < 0.0f)
        {
            val = 0.0f;
        } else if(val > 1.0f) {
            val = 1.0f;
        }

        Log.d(getTag(), "val:" + val);
        return Utils.blendColors(gold, mDefaultRankColor, val);
    }
}
