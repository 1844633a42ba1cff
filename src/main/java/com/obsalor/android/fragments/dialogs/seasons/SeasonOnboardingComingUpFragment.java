/*
 * Builds the page about the current season. It shows a header with the season's name, a fixed
 * caption, and one BadgeView per Badge value with its info text. A tappable row opens the season's
 * external URL in a web view titled with the season name. Views are created fresh in each
 * onCreateView, so the badge row is rebuilt whenever the page view is recreated.
 */
package com.obsalor.android.fragments.dialogs.seasons;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.BadgeView;
import com.obsalor.android.views.PaddingView;
import com.elrirel.android.enums.Badge;
import com.elrirel.android.models.SeasonOnboarding;
import com.elrirel.android.utilities.Utils;

public class SeasonOnboardingComingUpFragment extends SeasonOnboardingFragment {
    public static SeasonOnboardingComingUpFragment newInstance(SeasonOnboarding season) {
        SeasonOnboardingComingUpFragment fragment = new SeasonOnboardingComingUpFragment();
        fragment.setSeason(season);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_season_onboarding_coming_up, null, false);

        TextView header = (TextView) view.findViewById(R.id.dialog_season_onboarding_coming_up_header);
        TextView ends = (TextView) view.findViewById(R.id.dialog_season_onboarding_coming_up_ends);
        TextView more = (TextView) view.findViewById(R.id.dialog_season_onboarding_coming_up_more_text);
        View moreHolder = view.findViewById(R.id.dialog_season_onboarding_coming_up_more);

        LinearLayout badges = (LinearLayout) view.findViewById(R.id.dialog_season_onboarding_coming_up_badges);

        header.setText(getString(R.string.strafe_score_season_onboarding_coming_up, mSeason.current.name));

        String startDate = mSeason.current.startDate;
        String endDate = mSeason.current.endDate;

        ends.setText(getString(R.string.badge_available_achievements));

        // Adds a PaddingView between badges but not after the last one. Three Badge values give
        // five children: badge, padding, badge, padding, badge.
        for(int i = 0; i < Badge.values().length; i++) {
            Badge badge = Badge.values()[i];
            BadgeView bv = new BadgeView(getContext(), false, true, true);
            bv.setBadge(badge);
            // The description text comes from the badge's getInfo, with Utils.dip of 16 as the
            // second argument.
            bv.setDescription(badge.getInfo(getContext()), Utils.dip(getContext(), 16));
            badges.addView(bv);

            if(i < Badge.values().length - 1) {
                PaddingView padding = new PaddingView(getContext());
                badges.addView(padding);
            }
        }

        more.setText(getString(R.string.strafe_score_season_onboarding_coming_up_more));
        moreHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mSeason is read at tap time, so this uses whatever season the fragment holds
                // then. The -1 and null go to LinkUtil as they stand.
                LinkUtil.openWebView(getActivity(), -1, mSeason.current.name, mSeason.current.externalUrl, null);
            }
        });

        return view;
    }
}
