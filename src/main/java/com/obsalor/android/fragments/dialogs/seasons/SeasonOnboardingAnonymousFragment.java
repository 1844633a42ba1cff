/*
 * Builds a page for a user without an account. It shows a header and a line naming the previous
 * season and its participans count, plus a control that opens account creation through LinkUtil
 * with the main activity. mSeason comes from setSeason in newInstance or, after recreation, from
 * the arguments read in the base class's onCreate.
 */
package com.obsalor.android.fragments.dialogs.seasons;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.utilities.LinkUtil;
import com.elrirel.android.models.SeasonOnboarding;

public class SeasonOnboardingAnonymousFragment extends SeasonOnboardingFragment {

    public static SeasonOnboardingAnonymousFragment newInstance(SeasonOnboarding season) {
        SeasonOnboardingAnonymousFragment fragment = new SeasonOnboardingAnonymousFragment();
        fragment.setSeason(season);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_season_onboarding_anonymous, null, false);

        TextView header = (TextView)view.findViewById(R.id.dialog_season_onboarding_header);
        // Uses the same header string as the ranked and unranked pages, filled with the previous
        // season's name. mSeason.previous must be non-null here.
        header.setText(getString(R.string.strafe_score_season_onboarding_ranked_header, mSeason.previous.name));

        TextView sub = (TextView)view.findViewById(R.id.dialog_season_onboarding_sub);
        sub.setText(getString(R.string.strafe_score_season_onboarding_anonymous_missed, mSeason.previous.name, mSeason.previous.participans));

        View create = view.findViewById(R.id.dialog_season_onboarding_create_account);
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkUtil.openCreateAccount(getMainActivity());
            }
        });

        return view;
    }
}
