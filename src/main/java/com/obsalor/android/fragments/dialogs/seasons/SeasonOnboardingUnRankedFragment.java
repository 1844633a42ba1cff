/*
 * Builds a page that shows only a header with the previous season's name, using the same string as
 * the ranked and anonymous pages.
 */
package com.obsalor.android.fragments.dialogs.seasons;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.elrirel.android.models.SeasonOnboarding;

public class SeasonOnboardingUnRankedFragment extends SeasonOnboardingFragment {
    public static SeasonOnboardingUnRankedFragment newInstance(SeasonOnboarding season) {
        SeasonOnboardingUnRankedFragment fragment = new SeasonOnboardingUnRankedFragment();
        fragment.setSeason(season);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_season_onboarding_unranked, null, false);

        TextView header = (TextView) view.findViewById(R.id.dialog_season_onboarding_header);
        // mSeason and mSeason.previous must be non-null by onCreateView. They are set through
        // newInstance or restored from the arguments in the base class's onCreate.
        header.setText(getString(R.string.strafe_score_season_onboarding_ranked_header, mSeason.previous.name));

        return view;
    }
}
