package com.obsalor.android.fragments.dialogs.seasons;

import android.os.Bundle;

import com.obsalor.android.fragments.StrafeFragment;
import com.elrirel.android.models.SeasonOnboarding;

/**
 * Base class for the pager pages. Each page's newInstance factory sets the season before the view
 * is created; it is also kept in the arguments, so a page the system recreates still has it.
 */
public class SeasonOnboardingFragment extends StrafeFragment {
    public SeasonOnboarding mSeason;

    public void setSeason(SeasonOnboarding season) {
        mSeason = season;
        Bundle args = new Bundle();
        args.putSerializable("season", season);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mSeason == null && getArguments() != null) {
            mSeason = (SeasonOnboarding) getArguments().getSerializable("season");
        }
    }
}
