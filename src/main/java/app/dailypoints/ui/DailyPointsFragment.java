/*
 * Shows a user's daily points as a swipeable pager with one page per sport, each page paired with
 * an icon tab. Factory.create stores a User and a type in the arguments. onCreate registers
 * resultObserver with the view model, and onViewCreated asks it to load sports for that user.
 * handleResult reacts to each Resource: it shows the progress view while loading, rebuilds pages
 * and tabs on DONE, and otherwise shows an error dialog offering retry or back. The pager adapter
 * reads the fragments list directly, and tabs are built in the same loop as pages, so a tab index
 * is also a page position.
 */
package app.dailypoints.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import calrivan.CalriVan;

import app.base2.BaseScreenFragment;
import app.extensions.ViewExtensionsKt;
import app.extensions.KotlinForms;
import app.mapping.SportMapper;
import app.scores2.RemoteDataSource;
import app.util2.BundleUtils;
import app.util2.ListUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.views.IconCarouselTabLayout;
import com.obsalor.android.ui.views.ThemedProgressView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.StrafeNorbeNex;
import com.elrirel.android.models.User;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class DailyPointsFragment extends BaseScreenFragment {
    public static final Factory Companion = new Factory(null);
    /**
     * Created once, the first time showSports finds the pager without an adapter; later loads
     * reuse it and only call notifyDataSetChanged.
     */
    private DailyPointsPagerAdapter adapter;
    /**
     * Backs the pager adapter, which reads this field on each call. It is replaced by every
     * successful load and cleared in onDestroy().
     */
    private List<DailyPointsFragment2> fragments = new ArrayList();

    /**
     * Each view lookup calls requireView(), so reading these views while the fragment has no view
     * throws IllegalStateException instead of returning null.
     */
    private final Lazy progressView;

    private final Lazy tabLayout;

    private final Lazy toolbar;

    /**
     * Created on first getViewModel() call, which onCreate makes, and scoped to this fragment
     * through ViewModelProviders, so repeat calls get the same instance.
     */
    private final Lazy viewModel;
    /**
     * One observer instance, registered once in onCreate; it forwards every Resource to the static
     * handleResult with this fragment.
     */
    private final Observer<Resource<List<Sport>>> resultObserver;

    private final Lazy viewPager;

    /**
     * Pages come from the outer fragments field at call time, so assigning a new list and calling
     * notifyDataSetChanged changes both page count and content.
     */
    public final class DailyPointsPagerAdapter extends FragmentStatePagerAdapter {

        public DailyPointsPagerAdapter(FragmentManager fm) {
            super(fm);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }

        @Override
        public int getCount() {
            return DailyPointsFragment.this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) DailyPointsFragment.this.fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every existing page as gone on
            // notifyDataSetChanged, so the state adapter drops the old fragments and asks getItem
            // for new ones from the replaced list; the default POSITION_UNCHANGED would keep the
            // old pages on screen after a reload.
            return PagerAdapter.POSITION_NONE;
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The "user" key must match what loadUserPoints and showSports read with getParcelable; if
         * the key differs, both methods find no user and silently do nothing.
         */
        public final DailyPointsFragment create(User user, StrafeNorbeNex.Type type) {
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(type, "type");
            DailyPointsFragment dailyPointsFragment = new DailyPointsFragment();
            Map map = MapsKt.mapOf(TuplesKt.to("user", user), TuplesKt.to("type", type));
            dailyPointsFragment.setArguments(BundleUtils.mapToBundle(map));
            return dailyPointsFragment;
        }
    }

    public DailyPointsFragment() {
        this.toolbar = lookup(new Function0<Toolbar>() {
            @Override
            public final Toolbar invoke() {
                View requireView = requireView();
                return (Toolbar) requireView.findViewById(R.id.toolbar);
            }
        });
        this.progressView = lookup(new Function0<ThemedProgressView>() {
            @Override
            public final ThemedProgressView invoke() {
                View requireView = requireView();
                return (ThemedProgressView) requireView.findViewById(R.id.progress_bar_view);
            }
        });
        this.tabLayout = lookup(new Function0<IconCarouselTabLayout>() {
            @Override
            public final IconCarouselTabLayout invoke() {
                View requireView = requireView();
                return (IconCarouselTabLayout) requireView.findViewById(R.id.tab_layout);
            }
        });
        this.viewPager = lookup(new Function0<ViewPager>() {
            @Override
            public final ViewPager invoke() {
                View requireView = requireView();
                return (ViewPager) requireView.findViewById(R.id.view_pager);
            }
        });
        // Builds a new RemoteDataSource from requireContext(), so the first access must come after
        // the fragment is attached, which onCreate guarantees.
        this.viewModel = LazyKt.lazy(new Function0<DailyPointsViewModel2>() {
            @Override
            public final DailyPointsViewModel2 invoke() {
                Context context = DailyPointsFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                RemoteDataSource remoteDataSource = new RemoteDataSource(context);
                DailyPointsViewModel2.DailyPointsViewModelFactory viewModelFactory = new DailyPointsViewModel2.DailyPointsViewModelFactory(remoteDataSource);
                return ViewModelProviders.of(DailyPointsFragment.this, viewModelFactory).get(DailyPointsViewModel2.class);
            }
        });
        this.resultObserver = resource -> handleResult(this, resource);
    }

    /**
     * INVISIBLE keeps the bar's layout space. DONE builds
     * the pages. ERROR offers retry, which reloads, or back.
     */
    private static final void handleResult(final DailyPointsFragment fragment, Resource it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        StrafeError error = it.getError();
        Resource.Status status = it.getStatus();
        // A null status skips the switch and reaches the fallback after it, as does any status
        // that no case matches; that path behaves like ERROR.
        if (status != null) {
            switch (status) {
                case LOADING:
                    fragment.getProgressView().setVisibility(View.VISIBLE);
                    return;
                case DONE:
                    fragment.getProgressView().setVisibility(View.INVISIBLE);
                    // showSports returns early on null data, so a DONE with no list leaves the
                    // current pages in place.
                    fragment.showSports((List) it.getData());
                    return;
                case ERROR:
                    fragment.getProgressView().setVisibility(View.INVISIBLE);
                    // Retry goes through loadUserPoints, which rechecks the context and the user
                    // argument; back is skipped if the fragment is no longer attached to an
                    // activity.
                    new CalriVan().showErrorDialog(fragment.getBaseActivity(), error, new Function0() {
                        @Override
                        public Unit invoke() {
                            invoke2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke2() {
                            fragment.loadUserPoints();
                        }
                    }, (Function0<Unit>) new Function0() {
                        @Override
                        public Unit invoke() {
                            invoke2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke2() {
                            ComponentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                activity.onBackPressed();
                            }
                        }
                    });
                    return;
            }
        }
        fragment.getProgressView().setVisibility(View.INVISIBLE);
        new CalriVan().showErrorDialog(fragment.getBaseActivity(), error, new Function0() {
            @Override
            public Unit invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                fragment.loadUserPoints();
            }
        }, (Function0<Unit>) new Function0() {
            @Override
            public Unit invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    /**
     * These getters throw if the layout has no view with the given id, so a missing id fails here
     * rather than later as a null dereference.
     */
    private final ThemedProgressView getProgressView() {
        Object value = this.progressView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressView>(...)");
        return (ThemedProgressView) value;
    }

    private final IconCarouselTabLayout getTabLayout() {
        Object value = this.tabLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tabLayout>(...)");
        return (IconCarouselTabLayout) value;
    }

    private final Toolbar getToolbar() {
        Object value = this.toolbar.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-toolbar>(...)");
        return (Toolbar) value;
    }

    private final DailyPointsViewModel2 getViewModel() {
        return (DailyPointsViewModel2) this.viewModel.getValue();
    }

    private final ViewPager getViewPager() {
        Object value = this.viewPager.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewPager>(...)");
        return (ViewPager) value;
    }

    /**
     * Returns quietly when getSafeContext() is null or the arguments hold no user. The view model
     * ignores calls while a fetch is running, so pressing retry during a load starts no second
     * request.
     */
    private final void loadUserPoints() {
        if (getSafeContext() == null) {
            return;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            User user = (User) arguments.getParcelable("user");
            if (user != null) {
                getViewModel().loadSports(user.getId());
            }
        }
    }

    /**
     * Null input leaves pages and tabs unchanged. Otherwise it replaces the page list, rebuilds
     * the tabs and either attaches the adapter or refreshes it.
     */
    private final void showSports(List<Sport> sports) {
        if (sports == null) {
            return;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            User user = (User) arguments.getParcelable("user");
            if (user != null) {
                // Creates one page per sport that SportMapper maps to a GameInfo, in the order the
                // sports arrive.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sports, 10));
                // Holds the GameInfo of each kept sport at the same index as its page. For
                // example, with sports [A, B, C] where B maps to null, pages are [A, C] and this
                // list is [info(A), info(C)].
                ArrayList arraylistOf = new ArrayList();
                for (Sport sport : sports) {
                    GameInfo gameInfo = SportMapper.toGameInfo(sport);
                    if (gameInfo != null) {
                        arrayList.add(DailyPointsFragment2.Companion.newInstance(user, sport));
                        arraylistOf.add(gameInfo);
                    }
                }
                // Assigns a new list rather than filling the old one; the adapter picks it up
                // through the field on its next call.
                this.fragments = CollectionsKt.toMutableList(arrayList);
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arraylistOf, 10));
                // Starts at -1 and is incremented before use, so the first tab gets index 0 and
                // each tab index equals its page position; the tab callbacks rely on this.
                int index = -1;
                for (Object obj : arraylistOf) {
                    index++;
                    GameInfo gameInfo2 = (GameInfo) obj;
                    arrayList2.add(new IconCarouselTabLayout.TabItem(index, gameInfo2, 0));
                }
                ArrayList<IconCarouselTabLayout.TabItem> tabs2 = ListUtils.toArrayList(arrayList2);
                // Tabs are set before the adapter is attached or notified, so tabs and pages both
                // come from this load.
                getTabLayout().setTabs(tabs2);
                PagerAdapter pagerAdapter = null;
                // On the first load the adapter is attached to the child fragment manager, so the
                // pages are nested in this fragment. Listeners are also registered only on that
                // first load, so reloads do not stack them.
                if (getViewPager().getAdapter() == null) {
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    this.adapter = new DailyPointsPagerAdapter(childFragmentManager);
                    ViewPager viewPager = getViewPager();
                    DailyPointsPagerAdapter dailyPointsPagerAdapter = this.adapter;
                    if (dailyPointsPagerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    } else {
                        pagerAdapter = dailyPointsPagerAdapter;
                    }
                    viewPager.setAdapter(pagerAdapter);
                    ViewExtensionsKt.updateOffscreenPageLimit(getViewPager());
                    // Feeds position plus offset to the tab carousel so it tracks the swipe. For
                    // example, halfway from page 1 to page 2 gives 1.5. invalidate then forces a
                    // redraw.
                    ViewExtensionsKt.addPageScrollListener(getViewPager(), new Function2<Integer, Float, Unit>() {
                        @Override
                        public Unit invoke(Integer num, Float offset) {
                            invoke(num.intValue(), offset.floatValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(int position, float offset) {
                            DailyPointsFragment.this.getTabLayout().setCurrentPosition(position + offset);
                            DailyPointsFragment.this.getTabLayout().invalidate();
                        }
                    });
                    KotlinForms.setPagingEnabled(getViewPager(), true);
                    // A reselected tab moves the pager to its index. A selected tab only tells the
                    // matching page it is visible. Both index into data built in the same loop, so
                    // the indices stay in range for the current load.
                    getTabLayout().setCallback(new IconCarouselTabLayout.TabSelectionListener() {
                        @Override
                        public void onTabReselected(IconCarouselTabLayout.TabItem item) {
                            Intrinsics.checkNotNullParameter(item, "item");
                            DailyPointsFragment.this.getViewPager().setCurrentItem(item.getIndex());
                        }

                        @Override
                        public void onTabSelected(IconCarouselTabLayout.TabItem item) {
                            List list;
                            Intrinsics.checkNotNullParameter(item, "item");
                            list = DailyPointsFragment.this.fragments;
                            ((DailyPointsFragment2) list.get(item.getIndex())).propagateVisibility(true);
                        }
                    });
                    // Returning here skips notifyDataSetChanged, because the adapter was just
                    // attached and already reads the new list.
                    return;
                }
                DailyPointsPagerAdapter dailyPointsPagerAdapter2 = this.adapter;
                if (dailyPointsPagerAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                } else {
                    pagerAdapter = dailyPointsPagerAdapter2;
                }
                // Together with POSITION_NONE this replaces every page from the new list.
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns the layout param height, not a measured size, so it can be MATCH_PARENT (-1) or
     * WRAP_CONTENT (-2). It returns 0 when the pager has no layout params.
     */
    public final int getViewPagerHeight() {
        ViewGroup.LayoutParams layoutParams = getViewPager().getLayoutParams();
        if (layoutParams != null) {
            return layoutParams.height;
        }
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                ComponentActivity activity = DailyPointsFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        loadUserPoints();
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return AnalyticsManager.Category.UserProfileDailyPoints;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getViewModel().observeSports(this, this.resultObserver);
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(infl, "infl");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return infl.inflate(R.layout.daily_points_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        // Clearing the list makes the adapter report zero pages if the pager asks during teardown.
        this.fragments.clear();
        super.onDestroy();
    }
}
