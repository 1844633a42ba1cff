package com.obsalor.android.fragments.dialogs.seasons;

import com.obsalor.android.fragments.StrafeFragment;
import com.elrirel.android.models.SeasonOnboarding;

/**
 * Base class for the pager pages. Each page's newInstance factory sets the season before the view
 * is created.
 */
public class SeasonOnboardingFragment extends StrafeFragment {
    public SeasonOnboarding mSeason;

    public void setSeason(SeasonOnboarding season) {
        mSeason = season;
    }
}
