/*
 * Hosts the tournaments screen: a tab strip over a ViewPager whose pages are
 * TournamentsPageFragment instances. The pager adapter is an inner class that reads the outer
 * fragments list on every call, so that list is the one source of pages for both the adapter made
 * in onCreate and the one setupTabs installs. setupTabs runs from onViewCreated, builds the
 * ongoing and upcoming pages, and builds the tabs from the adapter's titles. Pages call
 * setAppBarElevation as their lists scroll, and scrollToDefault forwards to the adapter, which
 * moves to page 1 or scrolls that page to the top.
 */
package com.obsalor.android.fragments;

import android.animation.ValueAnimator;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.elrirel.android.utilities.Anim;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class TournamentsFragment extends TabFragment {

    public TournamentsFragment() {
        // Required empty public constructor
    }

    public String TAG = "TOURNAMENTS";

    private TabLayout mTabLayout;
    public TournamentPageAdapter mPagerAdapter;
    public ViewPager mViewPager;

    private final int totalAmountOfPages = 3;

    private final int startingPage = 1;

    /**
     * Shared page list. The adapter takes its count, items and titles from it, and instantiateItem
     * writes restored fragments back into it.
     */
    private List<TournamentsPageFragment> fragments = new ArrayList<>();

    private boolean redirectFromDeep = false;

    /**
     * Starts true so that the setAppBarElevation(false) call in onCreateView actually runs and
     * animates the bar down to no elevation.
     */
    private boolean mHasElevationSet = true;

    /**
     * Resting elevation, 3 dp passed through Utils.dip. It is set in onCreateView before the first
     * elevation animation reads it.
     */
    private float mOriginalElevation;

    private AppBarLayout mAppBarLayout;


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment TournamentsFragment.
     */
    public static TournamentsFragment newInstance() {
        TournamentsFragment fragment = new TournamentsFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter uses the child fragment manager, so page fragments are owned by this
        // fragment and restored with it.
        mPagerAdapter = new TournamentPageAdapter(getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tournaments, container, false);

        mTabLayout = (TabLayout) v.findViewById(R.id.sliding_tabs);
        mViewPager = (ViewPager) v.findViewById(R.id.pager);
        mOriginalElevation = Utils.dip(getContext(), 3.0F);

        mAppBarLayout = (AppBarLayout) v.findViewById(R.id.appbar);
        setAppBarElevation(false);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            }

        });

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onHiddenChanged(false);

        setupTabs();
    }


    private void setupTabs() {

        // Placeholder tabs; setupWithViewPager later clears them and rebuilds the tabs from the
        // adapter's page titles.
        mTabLayout.addTab(mTabLayout.newTab().setText("date"));
        mTabLayout.addTab(mTabLayout.newTab().setText("date"));
        mTabLayout.addTab(mTabLayout.newTab().setText("date"));

        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // On first creation the fragments list is still empty here, so this refresh loads nothing;
        // each page fetches its own data when its view is created.
        refresh(mPagerAdapter.getCount() == 0);

        mViewPager.setAdapter(mPagerAdapter);

        // A limit of 3 covers both pages, so both stay attached and keep their loaded lists when
        // the user swipes.
        mViewPager.setOffscreenPageLimit(3);

        mViewPager.setCurrentItem(0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Every scroll state change (drag, settle or idle) reveals the bottom bar; this
                // casts the host to MainActivity.
                getMainActivity().getBottomBar().show();
            }

        });

        mPagerAdapter.notifyDataSetChanged();
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Builds the pages: index 1 loads current events and index 2 upcoming ones, as mapped in
        // TournamentsPageFragment.getTournaments. A fresh adapter is then installed. Because the
        // adapter reads the field at call time, the new list is already in place when setAdapter
        // asks for the count.
        fragments = new ArrayList<>();
        fragments.add(TournamentsPageFragment.newInstance(1, getString(R.string.tournaments_ongoing)));
        fragments.add(TournamentsPageFragment.newInstance(2, getString(R.string.tournaments_upcoming)));
        mPagerAdapter = new TournamentPageAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
    }

    /**
     * Asks every page in the list to reload, but only while this fragment is active.
     */
    public void refresh(boolean force) {
        if (isStillActive()) {
            mPagerAdapter.refreshAllFragments();
        }
    }

    /**
     * Animates only when the requested state differs from the current one. Example: when a page
     * scrolls away from its top, true animates the elevation from 0 to mOriginalElevation, and
     * further true calls during the same scroll do nothing.
     */
    public void setAppBarElevation(boolean hasElevation) {
        if (hasElevation != mHasElevationSet) {
            mHasElevationSet = hasElevation;

            Anim.shortAnimation(mHasElevationSet ? 0 : mOriginalElevation, mHasElevationSet ? mOriginalElevation : 0, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    ViewCompat.setElevation(mAppBarLayout, animatedValue);
                }
            });
        }
    }

    /**
     * Lets the host reset the screen; does nothing before onCreate has built the adapter.
     */
    @Override
    public void scrollToDefault(boolean byUser) {
        if (isStillActive() && mPagerAdapter != null) {
            mPagerAdapter.scrollToDefault();
        }
    }

    /**
     * Fixed category, so sendAnalyticsView reports this screen under Tournaments.
     */
    @Override
    public AnalyticsManager.Category getViewCategory() {
        return AnalyticsManager.Category.Tournaments;
    }


    public class TournamentPageAdapter extends FragmentPagerAdapter {

        public TournamentPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public TournamentsPageFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragments.get(position).getTitle();
        }

        /**
         * FragmentPagerAdapter may return a fragment that the FragmentManager restored instead of
         * one from getItem. Storing it in the list keeps refreshAllFragments and scrollToDefault
         * acting on the fragment actually shown.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TournamentsPageFragment fragment = (TournamentsPageFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        public void refreshAllFragments() {
            if (fragments != null) {
                for (TournamentsPageFragment fragment : fragments) {
                    fragment.getTournaments();
                }
            }
        }

        /**
         * The first request moves to page 1; once there, a second request scrolls that page's list
         * to its top. Example: on page 0 the call selects page 1, and called again on page 1 it
         * runs fragments.get(1).scrollToDefault(true). The size check avoids an index past the end
         * of the list.
         */
        public void scrollToDefault() {
            if (fragments != null) {
                if (mViewPager.getCurrentItem() != 1) {
                    mViewPager.setCurrentItem(1);
                } else if (fragments.size() > mViewPager.getCurrentItem()) {
                    fragments.get(mViewPager.getCurrentItem()).scrollToDefault(true);
                }
            }
        }

        /**
         * True when any page reports it should scroll. Since
         * TournamentsPageFragment.getShouldScroll returns true, the result is true for any
         * non-empty list and false for an empty one.
         */
        public boolean shouldScroll() {
            for (TournamentsPageFragment fragment : fragments) {
                if (fragment.getShouldScroll()) {
                    return true;
                }
            }
            return false;
        }
    }


}
