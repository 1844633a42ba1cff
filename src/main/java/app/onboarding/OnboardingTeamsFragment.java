/*
 * Runs the teams step of onboarding, switching one RecyclerView between a featured list, built
 * from the view model's selected and unselected entities, and a list of search results. Two
 * observers registered in onViewCreated handle featured and search resources the same way: LOADING
 * swaps the list for the progress view, DONE with data calls updateAdapter, and ERROR shows a
 * dialog. updateAdapter picks the adapter from the search view's active state and updates the
 * empty message. onFocus pauses the scroll listener's focus clearing for one second while it
 * collapses the app bar, and onBackPressed leaves an active search through showSearch.
 */
package app.onboarding;

import calrivan.CalriVan;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.signup.ResultSource;
import app.onboarding2.OnboardingViewModel;
import app.util.AppUtils;
import app.util.Logger;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.onboarding.views.CardViewSearchView;
import com.obsalor.android.ui.views.ThemedProgressView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;

import ui.decoration.SpacingItemDecoration;

import talbelor.GameListAdapter;

import java.util.List;

/**
 * Both adapters share teamListener, so a tap in either list toggles the same entity in the view
 * model.
 */
public final class OnboardingTeamsFragment extends OnboardingStepFragment {
    public static final Factory factory2 = new Factory(null);

    /**
     * Each view lookup runs once, on first access, and its result is kept until the fragment has
     * a new view. The getters below throw if the lookup found no view.
     */
    private final Lazy appBarLayout;
    /**
     * While true, any scroll of the list clears the search focus; onFocus sets it false for one
     * second, so scrolls in that window leave the focus in place.
     */
    private boolean searchEnabled;
    private final Lazy onboardingTitleView;
    private final Lazy onboardingSubTitleView;
    private final Lazy progressView;
    private final Lazy emptyView;
    private final Lazy emptyTitleView;
    private final Lazy emptyInfoView;
    private final Lazy recyclerView;
    private final Lazy searchView;
    /**
     * featuredAdapter and searchAdapter are assigned only in onCreate. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    private GameListAdapter searchAdapter;
    /**
     * The observers are built once in the constructor, so each time the view is created,
     * onViewCreated registers the same instances again.
     */
    private final Observer<Resource<List<ResultSource.Selectable>>> featuredTeamsObserver;
    private final Observer<Resource<List<ResultSource.Selectable>>> searchTeamsObserver;
    private final Lazy collapsingToolbar;
    private GameListAdapter featuredAdapter;

    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final OnboardingTeamsFragment create() {
            return new OnboardingTeamsFragment();
        }
    }

    /**
     * Receives the search card's focus, submit and clear events and turns them into app bar,
     * keyboard and adapter changes.
     */
    final class SearchViewCallback implements CardViewSearchView.SearchCallback {
        SearchViewCallback() {
        }

        @Override
        public void onFocus() {
            // The flag is cleared before the collapse starts, so any scroll the collapse causes
            // keeps the focus.
            OnboardingTeamsFragment.this.searchEnabled = false;
            AppBarLayout toolbarLayout = getAppBarLayout();
            // Collapses the app bar with animation.
            toolbarLayout.setExpanded(false, true);
            // Scrolling clears the search focus again only after the app bar has settled.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    OnboardingTeamsFragment.this.searchEnabled = true;
                }
            }, 1000);
        }

        @Override
        public void onSearch(String query) {
            Intrinsics.checkNotNullParameter(query, "query");
            BaseActivity baseActivity = OnboardingTeamsFragment.this.getBaseActivity();
            if (baseActivity != null) {
                baseActivity.hideKeyboard();
            }
            onSearchSubmitted(OnboardingTeamsFragment.this);
        }

        @Override
        public void onClear() {
            // Whether the featured list returns depends on the search view reporting search as
            // inactive, since updateAdapter chooses from that state.
            updateAdapter();
        }
    }

    public OnboardingTeamsFragment() {
        appBarLayout = lookup(() -> (AppBarLayout) requireView().findViewById(2131361905));
        collapsingToolbar = lookup(() -> (CollapsingToolbarLayout) requireView().findViewById(2131362335));
        onboardingTitleView = lookup(() -> (AppCompatTextView) requireView().findViewById(2131363414));
        onboardingSubTitleView = lookup(() -> (AppCompatTextView) requireView().findViewById(2131363413));
        progressView = lookup(() -> (ThemedProgressView) requireView().findViewById(2131363557));
        emptyView = lookup(() -> (LinearLayout) requireView().findViewById(2131362507));
        emptyTitleView = lookup(() -> (AppCompatTextView) requireView().findViewById(2131362506));
        emptyInfoView = lookup(() -> (AppCompatTextView) requireView().findViewById(2131362504));
        recyclerView = lookup(() -> (RecyclerView) requireView().findViewById(2131363586));
        searchView = lookup(() -> (CardViewSearchView) requireView().findViewById(2131363668));
        // Focus clearing on scroll starts enabled.
        searchEnabled = true;
        // Each observer forwards to a static handler together with this fragment instance.
        this.featuredTeamsObserver = resource -> onFeaturedTeamsChanged(this, resource);
        this.searchTeamsObserver = resource -> onSearchTeamsChanged(this, resource);
    }

    private final AppBarLayout getAppBarLayout() {
        Object obj = this.appBarLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-appBarLayout>(...)");
        return (AppBarLayout)obj;
    }

    private final AppCompatTextView getEmptyInfoView() {
        Object obj = this.emptyInfoView.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-emptyInfoView>(...)");
        return (AppCompatTextView)obj;
    }

    private final AppCompatTextView getEmptyTitleView() {
        Object obj = this.emptyTitleView.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-emptyTitleView>(...)");
        return (AppCompatTextView)obj;
    }

    private final LinearLayout getEmptyView() {
        Object obj = this.emptyView.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-emptyView>(...)");
        return (LinearLayout)obj;
    }

    private final AppCompatTextView getOnboardingSubTitleView() {
        Object obj = this.onboardingSubTitleView.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-onboardingSubTitleView>(...)");
        return (AppCompatTextView)obj;
    }

    private final AppCompatTextView getOnboardingTitleView() {
        Object obj = this.onboardingTitleView.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-onboardingTitleView>(...)");
        return (AppCompatTextView)obj;
    }

    private final ThemedProgressView getProgressView() {
        Object obj = this.progressView.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-progressView>(...)");
        return (ThemedProgressView)obj;
    }

    private final RecyclerView getRecyclerView() {
        Object obj = this.recyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-recyclerView>(...)");
        return (RecyclerView)obj;
    }

    private final CardViewSearchView getSearchView() {
        Object obj = this.searchView.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-searchView>(...)");
        return (CardViewSearchView)obj;
    }

    /**
     * LOADING returns right after showing the progress view. DONE needs non-null data, so DONE
     * with null data does nothing. For example, DONE with an empty list still calls updateAdapter,
     * which rebuilds the featured sections from the view model rather than from this data.
     */
    private static final void onFeaturedTeamsChanged(OnboardingTeamsFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(resource, "it");
        List<Object> teams = (List)resource.getData();
        if (resource.getStatus() == Resource.Status.LOADING) {
            fragment.setLoading(true);
            return;
        }
        if (resource.getStatus() == Resource.Status.DONE && teams != null) {
            fragment.setLoading(false);
            fragment.updateAdapter();
            return;
        }
        if (resource.getStatus() == Resource.Status.ERROR) {
            // Mask 12 = 4 + 8 makes the third and fourth parameters take their defaults, so the
            // two nulls passed there are ignored and no retry action is given. The loading state
            // ends, so the list and the search show again.
            fragment.setLoading(false);
            new CalriVan().showErrorDialog(fragment.getBaseActivity(), StrafeError.UnknownError, null, null);
        }
    }

    /**
     * Same status handling as the featured observer, but for search results; updateAdapter then
     * reads the search data back from getSportSearch rather than from this resource.
     */
    private static final void onSearchTeamsChanged(OnboardingTeamsFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(resource, "it");
        List<Object> teams = (List)resource.getData();
        if (resource.getStatus() == Resource.Status.LOADING) {
            fragment.setLoading(true);
            return;
        }
        if (resource.getStatus() == Resource.Status.DONE && teams != null) {
            fragment.setLoading(false);
            fragment.updateAdapter();
            return;
        }
        // As with the featured list, the loading state ends on error.
        if (resource.getStatus() == Resource.Status.ERROR) {
            fragment.setLoading(false);
            // The dialog's action repeats the search.
            new CalriVan().showErrorDialog(fragment.getBaseActivity(),
                    StrafeError.UnknownError, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            OnboardingTeamsFragment.onSearchSubmitted(fragment);
                            return Unit.INSTANCE;
                        }
                    }, null);
        }
    }

    // Shows the featured teams while browsing and the search results otherwise.
    private final void updateAdapter() {
        // Without a view model or a context nothing changes, so the current adapter and the empty
        // state stay as they are.
        OnboardingViewModel viewModel = getOnboardingViewModel();
        if (viewModel == null) {
            return;
        }
        Context context = getSafeContext();
        if (context == null) {
            return;
        }
        GameListAdapter adapter = null;
        List<ResultSource.Selectable> entities = null;
        if (isBrowsing()) {
            adapter = this.featuredAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("featuredAdapter");
                adapter = null;
            }
            // The featured adapter gets sections from the selected and unselected entities, and
            // passing null to updateEmptyState always hides the empty view while browsing.
            adapter.setSections(context, true, viewModel.getSelectedEntities(), viewModel.getUnselectedEntities());
            updateEmptyState(null);
        } else {
            // A missing resource or null data gives null entities, which setGames receives and
            // which also hides the empty view.
            Resource resource = (Resource)viewModel.getSportSearch().getValue();
            if (resource != null) {
                entities = (List)resource.getData();
            }
            adapter = this.searchAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                adapter = null;
            }
            adapter.setGames((List)entities);
            // Example: an empty result with query "abc" shows the empty message; a result with two
            // teams, or null, hides it.
            updateEmptyState(entities);
        }
        // The adapter is swapped, and scrollToPosition(0) called, only on an actual switch. Refreshing the list
        // already shown skips both calls.
        if (!Intrinsics.areEqual(getRecyclerView().getAdapter(), adapter)) {
            getRecyclerView().setAdapter(adapter);
            getRecyclerView().scrollToPosition(0);
        }
    }

    private final void setLoading(boolean loading) {
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the list and the progress view swap while
        // both keep their layout space.
        AppUtils.setVisibilityIfChanged(getRecyclerView(), loading ? 4 : 0);
        AppUtils.setVisibilityIfChanged(getProgressView(), loading ? 0 : 4);
    }

    private final void submitSearchQuery() {
        OnboardingViewModel viewModel = getOnboardingViewModel();
        if (viewModel != null) {
            // The query is read when the call is made, so a retry from the error dialog repeats
            // whatever text the search view holds at that moment.
            String query = getSearchView().getQuery();
            Intrinsics.checkNotNullExpressionValue(query, "searchView.query");
            viewModel.searchEntities(query);
        }
    }

    private final boolean isBrowsing() {
        // Browsing means the search view reports no active search, even if its query text is not
        // empty.
        return !getSearchView().getSearchActive();
    }

    /**
     * The empty view shows only for an empty result list with a non-empty query; null or non-empty
     * lists and a null or empty query hide it as INVISIBLE.
     */
    private final void updateEmptyState(List<?> list) {
        String query = getSearchView().getQuery();
        if (((list != null) && list.isEmpty()) && (query != null && query.length() > 0)) {
            AppUtils.setVisibilityIfChanged(getEmptyView(), 0);
            try {
                // The query is HTML-encoded before it goes into markup, so "a&b" becomes "a&amp;b"
                // and is shown as typed.
                String string = getString(2131952487, new Object[]{ "<b><font color=\"black\">\"" + TextUtils.htmlEncode(query) + "\"</b></font>" });
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.disco…pty_message_team, filter)");
                getEmptyInfoView().setText(AppUtils.fromHtmlCompat(string));
                return;
            } catch (Exception e) {
                Logger.logException(e);
                return;
            }
        }
        AppUtils.setVisibilityIfChanged(getEmptyView(), 4);
    }

    /**
     * Static entry used by the search callback and by the error dialog's retry action.
     */
    public static final void onSearchSubmitted(OnboardingTeamsFragment fragment) {
        fragment.submitSearchQuery();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapters are created before any view exists, so onViewCreated and updateAdapter find
        // them set, and they are kept when the view is recreated.
        this.featuredAdapter = new GameListAdapter(this.teamListener);
        this.searchAdapter = new GameListAdapter(this.teamListener);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "infl");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(2131558807, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        OnboardingViewModel viewModel = getOnboardingViewModel();
        // Both observers need the view model; without one, the page shows only its static texts
        // and the empty featured adapter.
        if (viewModel != null) {
            viewModel.observeEntities(this, this.featuredTeamsObserver);
        }
        if (viewModel != null) {
            viewModel.observeSportSearch(this, this.searchTeamsObserver);
        }
        getOnboardingTitleView().setText(getString(2131953248));
        getOnboardingSubTitleView().setText(getString(2131953247));
        getEmptyTitleView().setText(getString(2131952490));
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        SpacingItemDecoration decoration = new SpacingItemDecoration(0, 0, 0);

        getRecyclerView().addItemDecoration(decoration);
        RecyclerView recyclerView = getRecyclerView();
        // The featured adapter is attached first, so the page opens in browsing mode before any
        // data arrives.
        GameListAdapter adapter = this.featuredAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("featuredAdapter");
            adapter = null;
        }
        recyclerView.setAdapter(adapter);
        // Each scroll clears the search focus unless onFocus has just turned that off.
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (OnboardingTeamsFragment.this.searchEnabled) {
                    getSearchView().clearFocus();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        getSearchView().setHint(getString(2131953246));
        getSearchView().setCallback(new SearchViewCallback());

    }

    /**
     * Initialized when the fragment is constructed, so it is non-null by the time onCreate passes
     * it to both adapters. Only onGameSelected reaches the view model, and it toggles the entity;
     * onGameDeselected only checks its argument.
     */
    private final GameListAdapter.Listener teamListener = new GameListAdapter.Listener() {
        @Override
        public void onGameSelected(ResultSource.Selectable entity) {
            Intrinsics.checkNotNullParameter(entity, "team");
            OnboardingViewModel viewModel = OnboardingTeamsFragment.this.getOnboardingViewModel();
            if (viewModel != null) {
                viewModel.toggleSelectedEntity(entity);
            }
        }

        @Override
        public void onGameDeselected(ResultSource.Selectable entity) {
            Intrinsics.checkNotNullParameter(entity, "player");
        }
    };


    /**
     * onBackPressed calls this while a search is active. It clears the query with the true flag,
     * expands the app bar with animation and smooth-scrolls to the top. It does nothing unless
     * isAlive() holds, and any exception from these view calls is logged instead of thrown.
     */
    public final void showSearch() {
        if (isAlive()) {
            try {
                getSearchView().clearQuery(true);
                getAppBarLayout().setExpanded(true, true);
                RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
                if (layoutManager != null) {
                    // A null RecyclerView.State is passed; with no layout manager the scroll is
                    // skipped.
                    layoutManager.smoothScrollToPosition(getRecyclerView(), null, 0);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    @Override
    public void onPageShown() {
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public boolean onBackPressed() {
        // While browsing, back goes to the host; during a search the press resets the search and
        // is consumed.
        if (isBrowsing()) {
            return false;
        }
        showSearch();
        return true;
    }

    @Override
    public boolean isSelectionRequired() {
        // The teams step never requires a selection, so the user can move on with no team chosen.
        return false;
    }

    @Override
    public void trackAnalytics(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AnalyticsManager.logScreen(context, AnalyticsManager.Category.OnboardingTeams);
    }
}
