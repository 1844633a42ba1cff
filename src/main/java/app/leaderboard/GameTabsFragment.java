/*
 * Shows one leaderboard page per sport a user has played, with an icon tab strip kept in step with
 * a ViewPager. onViewCreated fits the pager adapter and the tab callbacks, starts observing the
 * sports view model and asks it to load the user's sports. Each resource it delivers toggles the
 * spinner, and a DONE result with data rebuilds the shared fragments list and the tabs together in
 * showGames. The adapter, the tab callbacks and showGames all read that one list, so a tab index
 * is a pager position and an index into it.
 */
package app.leaderboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.base2.BaseScreenFragment;
import app.mapping.SportMapper;
import app.scores.ApiRepository;
import app.scores.SportsViewModel;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.views.IconCarouselTabLayout;
import com.obsalor.android.ui.views.ThemedProgressView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Sport;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A user's leaderboard history, one tab per sport the user has played: each page is the
 * LeaderboardFragment of that sport. Opened from the profile's history module; built like
 * UserSportsFragment (same layout, same sports request).
 */
public final class GameTabsFragment extends BaseScreenFragment {
    /**
     * The static factory lives here, so callers write GameTabsFragment.Companion.newInstance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Pages in pager order. showGames clears and refills this list, so an index is only meaningful
     * against the latest fill.
     */
    private final List<LeaderboardFragment> fragments = new ArrayList<>();
    /**
     * These lambdas call requireView, which throws IllegalStateException if it runs while the
     * fragment has no view.
     */
    private final Lazy<ThemedProgressView> progressView = lookup(() -> (ThemedProgressView) requireView().findViewById(2131363557));
    private final Lazy<IconCarouselTabLayout> tabLayout = lookup(() -> (IconCarouselTabLayout) requireView().findViewById(2131363922));
    private final Lazy<ViewPager> viewPager = lookup(() -> (ViewPager) requireView().findViewById(2131364245));
    /**
     * Created on first read through ViewModelProvider scoped to this fragment, and the factory
     * hands it an ApiRepository built on the fragment's context, which must be attached by then.
     */
    private final Lazy<SportsViewModel> viewModel = LazyKt.lazy(() ->
            new ViewModelProvider(this, new SportsViewModel.SportsViewModelFactory(new ApiRepository(requireContext()))).get(SportsViewModel.class));
    private final Observer<Resource<List<Sport>>> sportsObserver = this::onSportsResource;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fr_user_profile_entries, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter reads the fragments list, which stays empty until sports arrive, and
        // showGames later tells it the data changed.
        viewPager.getValue().setAdapter(new GamesPagerAdapter(getChildFragmentManager()));
        // The tab strip follows the swipe (page 2 scrolled 30% is position 2.3).
        viewPager.getValue().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The fractional position lets the strip draw between two tabs, and invalidate
                // asks for a redraw on every scroll step.
                tabLayout.getValue().setCurrentPosition(position + positionOffset);
                tabLayout.getValue().invalidate();
            }
        });
        // Tapping the current tab refreshes its page; tapping another one moves the pager to it.
        tabLayout.getValue().setCallback(new IconCarouselTabLayout.TabSelectionListener() {
            @Override
            public void onTabSelected(IconCarouselTabLayout.TabItem tab) {
                // The tab index was set to the page's position in showGames, so it indexes the
                // fragments list directly.
                fragments.get(tab.getIndex()).propagateVisibility(true);
            }

            @Override
            public void onTabReselected(IconCarouselTabLayout.TabItem tab) {
                viewPager.getValue().setCurrentItem(tab.getIndex());
            }
        });
        // Observation is tied to the view's lifecycle owner, matching the lifetime of the views
        // that onSportsResource updates.
        viewModel.getValue().observeSports(getViewLifecycleOwner(), sportsObserver);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // No load starts without arguments; newInstance always puts user_id in them.
            viewModel.getValue().loadSports(arguments.getLong("user_id"));
        }
    }

    private void onSportsResource(Resource<List<Sport>> resource) {
        // INVISIBLE keeps the spinner's space so the screen does not shift.
        progressView.getValue().setVisibility(resource.getStatus() == Resource.Status.LOADING ? View.VISIBLE : View.INVISIBLE);
        // Only a DONE resource with non-null data rebuilds the pages. Any other status, or DONE
        // without data, leaves the current pages and tabs as they are.
        if (resource.getStatus() == Resource.Status.DONE && resource.getData() != null) {
            showGames(resource.getData());
        }
    }

    /**
     * One page and one tab per sport that maps to a GameInfo; tab indexes are pager positions.
     */
    private void showGames(List<Sport> sports) {
        // requireArguments throws IllegalStateException when no arguments were set, so this path
        // relies on the bundle from newInstance.
        Bundle arguments = requireArguments();
        long userId = arguments.getLong("user_id");
        boolean userMe = arguments.getBoolean("user_me");
        ArrayList<IconCarouselTabLayout.TabItem> tabs = new ArrayList<>();
        // Clearing first means a second delivery replaces the pages instead of adding duplicates
        // after the old ones.
        fragments.clear();
        for (Sport sport : sports) {
            GameInfo game = SportMapper.toGameInfo(sport);
            // Sports that SportMapper cannot map give null and are skipped, so positions count
            // only mapped sports: sports [A, unmapped, B] give tabs 0 and 1.
            if (game != null) {
                // fragments.size() is read before the add, so it equals the position the new page
                // is about to take.
                tabs.add(new IconCarouselTabLayout.TabItem(fragments.size(), game, 0));
                fragments.add(LeaderboardFragment.Companion.newInstance(userId, userMe, game));
            }
        }
        // notifyDataSetChanged makes the pager read getCount and getItem again from the refilled
        // list.
        if (viewPager.getValue().getAdapter() != null) {
            viewPager.getValue().getAdapter().notifyDataSetChanged();
        }
        tabLayout.getValue().setTabs(tabs);
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return AnalyticsManager.Category.UserProfileLeaderboard;
    }

    /**
     * Serves pages straight from the fragments list. FragmentStatePagerAdapter can drop off-screen
     * pages, keeping only their saved state, and then ask getItem for them again.
     */
    private final class GamesPagerAdapter extends FragmentStatePagerAdapter {
        GamesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public LeaderboardFragment getItem(int position) {
            // Hands back the instance showGames created for this position rather than building a
            // new one.
            return fragments.get(position);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The keys are those the pages read: "user_id" (whose history) and "user_me" (own profile).
         */
        public final GameTabsFragment newInstance(long userId, boolean userMe) {
            // Builds the fragment with the user's id and the own-profile flag that showGames later
            // passes to each page.
            GameTabsFragment fragment = new GameTabsFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("user_id", userId);
            bundle.putBoolean("user_me", userMe);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
