/*
 * Builds a fixed three-page season introduction. The first page depends on the current user and
 * their season rank; a top-list page and a coming-up page always follow. The pages are decided
 * once, in the constructor, and never change afterwards.
 */
package com.obsalor.android.adapters.viewpager;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obsalor.android.fragments.dialogs.seasons.SeasonOnboardingAnonymousFragment;
import com.obsalor.android.fragments.dialogs.seasons.SeasonOnboardingComingUpFragment;
import com.obsalor.android.fragments.dialogs.seasons.SeasonOnboardingFragment;
import com.obsalor.android.fragments.dialogs.seasons.SeasonOnboardingRankedFragment;
import com.obsalor.android.fragments.dialogs.seasons.SeasonOnboardingTopListFragment;
import com.obsalor.android.fragments.dialogs.seasons.SeasonOnboardingUnRankedFragment;
import com.elrirel.android.models.SeasonOnboarding;
import com.elrirel.android.user.StrafeUser;

import java.util.ArrayList;
import java.util.List;

public class SeasonOnboardingAdapter extends FragmentStatePagerAdapter {

    private List<SeasonOnboardingFragment> mFragments = new ArrayList<>();
    private SeasonOnboarding mSeason;
    private Context mContext;

    public SeasonOnboardingAdapter(Context context, FragmentManager manager, SeasonOnboarding season) {
        super(manager);

        mSeason = season;
        mContext = context;
        // Anonymous users get their own first page, and their season rank is never read.
        StrafeUser user = StrafeUser.getCurrentUser(mContext);
        if (user.getIsAnonymous())
            mFragments.add(SeasonOnboardingAnonymousFragment.newInstance(mSeason));
        else {
            // A rank of zero or below counts as unranked. A signed-in user with rank 0 sees
            // unranked, top list, coming up; with rank 5, ranked, top list, coming up. For these
            // users season.me must be set.
            if (season.me.rank <= 0) {
                mFragments.add(SeasonOnboardingUnRankedFragment.newInstance(mSeason));
            } else {
                mFragments.add(SeasonOnboardingRankedFragment.newInstance(mSeason));
            }
        }
        // These two pages follow whichever first page was chosen, in this order.
        mFragments.add(SeasonOnboardingTopListFragment.newInstance(mSeason));
        mFragments.add(SeasonOnboardingComingUpFragment.newInstance(mSeason));

    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
