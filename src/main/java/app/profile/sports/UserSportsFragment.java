/*
 * Builds a user's score screen from an icon tab carousel above a pager of ScoreListFragment pages.
 * onCreate subscribes sportsObserver through the fragment-scoped SportsViewModel, and
 * onViewCreated installs the pager adapter and requests the sports for the user id in the
 * arguments. When the load reports DONE, populateTabs builds a page and a tab for each sport
 * SportMapper can map, in matching order, so a tab index is also a page position. Pager scrolling
 * moves the carousel, and selecting a tab calls into the page at that index.
 */
package app.profile.sports;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import calrivan.CalriVan;

import app.base2.BaseScreenFragment;
import app.extensions.ViewExtensionsKt;
import app.mapping.SportMapper;
import app.scores.ApiRepository;
import app.scores.SportsViewModel;
import app.util2.ListUtils;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.views.IconCarouselTabLayout;
import com.obsalor.android.ui.views.ThemedProgressView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Sport;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Shows a user's score history, one tab per sport.
 */
public final class UserSportsFragment extends BaseScreenFragment {

    public static final Factory factory = new Factory();

    /**
     * Each view delegate is resolved through requireView, so the getters below throw
     * IllegalStateException whenever the fragment has no view.
     */
    private final Lazy progressView$delegate;

    private final Lazy tabLayout$delegate;

    private final Lazy viewPager$delegate;

    private final Lazy viewModel$delegate;

    private final Observer<Resource<List<Sport>>> sportsObserver;

    /**
     * The pager adapter reads this list live. It is replaced wholesale on each successful load and
     * cleared in onDestroy.
     */
    private List<ScoreListFragment> fragments = new ArrayList<ScoreListFragment>();

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ViewPager pager = getViewPager();
        FragmentManager fragmentManager = getChildFragmentManager();
        // A new adapter on the child fragment manager for each view; it reads fragments live, so
        // it shows whatever pages the last successful load built.
        pager.setAdapter(new SportsPagerAdapter(fragmentManager));
        ViewExtensionsKt.addPageScrollListener(getViewPager(), (position, offset) -> {
            // Position plus offset gives a fractional tab position: page 1 scrolled a quarter of
            // the way toward page 2 sets 1.25, and invalidate redraws the carousel there.
            getTabLayout().setCurrentPosition(((Number) position).intValue() + ((Number) offset).floatValue());
            getTabLayout().invalidate();
            return Unit.INSTANCE;
        });
        // Results come back through sportsObserver, which was registered in onCreate.
        loadSports();
    }

    private final void populateTabs(List<Sport> list) {
        Bundle arguments = getArguments();
        // Without arguments there is no user id, so no tabs are built.
        if (arguments == null) {
            return;
        }
        long userId = arguments.getLong("user_id");
        // A DONE resource with no data leaves the existing tabs and pages as they are.
        if (list == null) {
            return;
        }
        // Sports that SportMapper cannot map to a GameInfo get neither a tab nor a page; for
        // sports A, B, C with only B unmapped, tabs and pages are both A then C at indexes 0 and
        // 1.
        Collection<GameInfo> gameInfos = new ArrayList<>();
        Iterator<Sport> iterator = list.iterator();
        while (iterator.hasNext()) {
            GameInfo info = SportMapper.toGameInfo(iterator.next());
            if (info != null) {
                gameInfos.add(info);
            }
        }
        Iterable<GameInfo> games = CollectionsKt.toMutableList(gameInfos);
        Collection<ScoreListFragment> pages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Sport sport : list) {
            // A page only for a sport that has a tab, so tab indexes are page positions.
            if (SportMapper.toGameInfo(sport) != null) {
                pages.add(ScoreListFragment.factory.newInstance(sport, userId, false));
            }
        }
        // Swapping the list before notifyDataSetChanged means the adapter's next getCount and
        // getItem read the new pages.
        this.fragments = CollectionsKt.toMutableList(pages);
        PagerAdapter adapter = getViewPager().getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        IconCarouselTabLayout tabLayout = getTabLayout();
        Collection<IconCarouselTabLayout.TabItem> tabs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(games, 10));
        int indexOf = 0;
        for (GameInfo info : games) {
            int nextIndex = indexOf + 1;
            // A negative index means the int counter wrapped past Integer.MAX_VALUE, which
            // throwIndexOverflow turns into an exception.
            if (indexOf < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Each tab carries its position, which the selection callback uses as an index into
            // fragments.
            tabs.add(new IconCarouselTabLayout.TabItem(indexOf, info, 0));
            indexOf = nextIndex;
        }
        tabLayout.setTabs(ListUtils.toArrayList(tabs));
        getTabLayout().setCallback(new IconCarouselTabLayout.TabSelectionListener() {
            @Override
            public void onTabSelected(IconCarouselTabLayout.TabItem item) {
                // Selecting a tab calls propagateVisibility on the page at that index, which in
                // ScoreListFragment scrolls its list to the top.
                fragments.get(item.getIndex()).propagateVisibility(true);
            }

            @Override
            public void onTabReselected(IconCarouselTabLayout.TabItem item) {
                getViewPager().setCurrentItem(item.getIndex());
            }
        });
    }

    private final SportsViewModel getViewModel() {
        return (SportsViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * Does nothing unless getContext() is non-null and arguments exist. The error dialog also uses
     * it as its retry action.
     */
    private final void loadSports() {
        // A null context means the fragment is not attached, so a late retry from the error dialog
        // becomes a no-op.
        if (getContext() == null) {
            return;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getLong returns 0 when user_id is absent, so a fragment not built by Factory
            // loads for user id 0.
            getViewModel().loadSports(arguments.getLong("user_id"));
        }
    }

    private final IconCarouselTabLayout getTabLayout() {
        return (IconCarouselTabLayout)this.tabLayout$delegate.getValue();
    }

    private final ViewPager getViewPager() {
        return (ViewPager)this.viewPager$delegate.getValue();
    }

    private final ThemedProgressView getProgressView() {
        return (ThemedProgressView)this.progressView$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getViewModel call creates the view model through its lazy delegate, which
        // needs the fragment attached for requireContext.
        getViewModel().observeSports(this, this.sportsObserver);
    }

    @Override
    public void onDestroy() {
        // Clearing the list drops the page references, and the pager adapter's getCount reads zero
        // from then on.
        this.fragments.clear();
        super.onDestroy();
    }

    /**
     * LOADING shows the spinner. DONE hides it (INVISIBLE, keeping its space)
     * and builds tabs. Any other status hides it and shows an error dialog: retry reloads, the
     * other action goes back.
     */
    private static final void onSportsResource(UserSportsFragment userSportsFragment, Resource resource) {
        StrafeError error = resource.getError();
        List list = (List) resource.getData();
        Resource.Status status = resource.getStatus();
        switch (status) {
            case LOADING:
                userSportsFragment.getProgressView().setVisibility(View.VISIBLE);
                break;
            case DONE:
                userSportsFragment.getProgressView().setVisibility(View.INVISIBLE);
                userSportsFragment.populateTabs(list);
                break;
            default:
                userSportsFragment.getProgressView().setVisibility(View.INVISIBLE);
                // Both callbacks return Unit.INSTANCE because they are Kotlin function values with
                // no result.
                new CalriVan().showErrorDialog(userSportsFragment.getBaseActivity(), error, () -> {
                    userSportsFragment.loadSports();
                    return Unit.INSTANCE;
                }, () -> {
                    ComponentActivity activity = userSportsFragment.getActivity();
                    // When the fragment is detached there is no activity and the back action does
                    // nothing.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return Unit.INSTANCE;
                });
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fr_user_profile_entries, container, false);
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return AnalyticsManager.Category.UserProfileActivity;
    }

    public UserSportsFragment() {
        super();
        // Views are looked up on first access through requireView(), and again once the fragment has a new view.
        this.progressView$delegate = lookup(() -> (ThemedProgressView) requireView().findViewById(2131363557));
        this.tabLayout$delegate = lookup(() -> (IconCarouselTabLayout) requireView().findViewById(2131363922));
        this.viewPager$delegate = lookup(() -> (ViewPager) requireView().findViewById(2131364245));
        // Created on the first getViewModel call; ViewModelProvider keyed on this fragment hands
        // back the stored SportsViewModel afterwards, so the ApiRepository and factory here are
        // used only when none exists.
        this.viewModel$delegate = LazyKt.lazy(() -> {
            Context context = requireContext();
            ApiRepository repository = new ApiRepository(context);
            SportsViewModel.SportsViewModelFactory viewModelFactory = new SportsViewModel.SportsViewModelFactory(repository);
            return new ViewModelProvider(this, viewModelFactory).get(SportsViewModel.class);
        });
        this.sportsObserver = resource -> UserSportsFragment.onSportsResource(this, resource);
    }

    public final class SportsPagerAdapter extends FragmentStatePagerAdapter {
        public SportsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Reads the outer fragments field on every call, so a replaced or cleared list takes
            // effect the next time the pager asks.
            return fragments.size();
        }

        @Override
        public ScoreListFragment getItem(int position) {
            return fragments.get(position);
        }
    }

    public static final class Factory {
        private Factory() {}

        public final UserSportsFragment newInstance(long userId) {
            UserSportsFragment fragment = new UserSportsFragment();
            Bundle bundle = new Bundle();
            // populateTabs and loadSports read this same user_id key.
            bundle.putLong("user_id", userId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
