/*
 * Runs the onboarding step where the user picks players, either from a featured list of pending
 * entities or from search results, in one RecyclerView that switches between two adapters. Both
 * view-model streams feed observers that toggle the loading state and, once data arrives, call
 * updateAdapter. updateAdapter picks the list by whether the search view is active, not by which
 * stream fired. Deselecting an item in either list is forwarded to the view model's toggleEntity.
 * Every view is looked up lazily through requireView, so view work happens from onViewCreated on.
 * submitSearchQuery starts a search and is also the retry action for failed searches.
 */
package app.onboarding;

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

import calrivan.CalriVan;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.onboarding.views.CardViewSearchView;
import com.obsalor.android.ui.views.ThemedProgressView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;

import ui.decoration.SpacingItemDecoration;

import talbelor.GameListAdapter;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.auth.signup.ResultSource.Selectable;

import app.util.AppUtils;
import app.util.Logger;

import app.onboarding2.OnboardingViewModel;

/**
 * Onboarding step for picking players, from a featured list or a search.
 */
public final class OnboardingPlayersFragment extends OnboardingStepFragment {
  /**
   * Instances are obtained only through COMPANION.create(), which takes no arguments.
   */
  public static final Companion COMPANION = new Companion();

  /**
   * Both adapters are built in onViewCreated and share adapterListener. updateAdapter dereferences
   * them without a null check, so it must not run before that.
   */
  private GameListAdapter featuredAdapter;
  private GameListAdapter searchAdapter;
  /**
   * Each view lookup runs on first access through requireView(), so none of these may be read
   * before onCreateView has returned a view. The result is kept until the
   * fragment has a new view.
   */
  private final Lazy<AppBarLayout> appBarLayout =
      lookup(new Function0<AppBarLayout>() {
          @Override
          public final AppBarLayout invoke() {
              return (AppBarLayout) OnboardingPlayersFragment.this.requireView().findViewById(R.id.appbar);
          }
      });
  private final Lazy<AppCompatTextView> onboardingTitleView =
      lookup(new Function0<AppCompatTextView>() {
          @Override
          public final AppCompatTextView invoke() {
              return (AppCompatTextView)OnboardingPlayersFragment.this.requireView().findViewById(R.id.onboarding_title);
          }
      });
  private final Lazy<AppCompatTextView> onboardingSubTitleView =
      lookup(new Function0<AppCompatTextView>() {
          @Override
          public final AppCompatTextView invoke() {
              return (AppCompatTextView) OnboardingPlayersFragment.this.requireView().findViewById(R.id.onboarding_sub_title);
          }
      });
  private final Lazy<ThemedProgressView> progressView =
      lookup( new Function0<ThemedProgressView>() {
          @Override
          public final ThemedProgressView invoke() { return (ThemedProgressView) OnboardingPlayersFragment.this.requireView().findViewById(R.id.progressBar); }
      });

  /**
   * No search results view
   */
  private final Lazy<LinearLayout> emptyView =
      lookup(new Function0<LinearLayout>() {
          @Override
          public final LinearLayout invoke() {
              return (LinearLayout) OnboardingPlayersFragment.this.requireView().findViewById(R.id.no_search_results_view);
          }
      });

  private final Lazy<AppCompatTextView> emptyTitleView =
      lookup(new Function0<AppCompatTextView>() {
          @Override
          public final AppCompatTextView invoke() {
              return (AppCompatTextView) OnboardingPlayersFragment.this.requireView().findViewById(R.id.no_search_results_info_title);
          }
      });

  private final Lazy<AppCompatTextView> emptyInfoView =
      lookup(new Function0<AppCompatTextView>() {
          @Override
          public final AppCompatTextView invoke() {
              return (AppCompatTextView) OnboardingPlayersFragment.this.requireView().findViewById(R.id.no_search_results_info_message);
          }
      });

  private final Lazy<RecyclerView> recyclerView =
      lookup(new Function0<RecyclerView>() {
          @Override
          public final RecyclerView invoke() {
              return (RecyclerView) OnboardingPlayersFragment.this.requireView().findViewById(R.id.categories_recycler);
          }
      });

  private final Lazy<CardViewSearchView> searchView =
      lookup(new Function0<CardViewSearchView>() {
          @Override
          public final CardViewSearchView invoke() {
              return (CardViewSearchView) OnboardingPlayersFragment.this.requireView().findViewById(R.id.category_search);
          }
      });

  /**
   * When true, any scroll of the list clears the search focus. onFocus sets it to false and a
   * posted task sets it back to true 1000 ms later.
   */
  private boolean searchFocusEnabled = true;

  /**
   * Kept as fields so that the same observer instances are handed to the view model in
   * onViewCreated.
   */
  private final Observer<Resource<List<Selectable>>> featuredObserver =
      resource -> onFeaturedChanged(OnboardingPlayersFragment.this, resource);

  private final Observer<Resource<List<Selectable>>> searchObserver =
      resource -> onSearchChanged(OnboardingPlayersFragment.this, resource);

  private final GameListAdapter.Listener adapterListener =
      new GameListAdapter.Listener() {
        @Override
        public void onGameSelected(Selectable team) {
          // Teams are ignored on this step.
        }

        @Override
        public void onGameDeselected(Selectable player) {
          // With no view model the event is dropped. Otherwise the same player object is passed to
          // toggleEntity.
          OnboardingViewModel viewModel = OnboardingPlayersFragment.this.getOnboardingViewModel();
          if (viewModel != null) {
            viewModel.toggleEntity(player);
          }
        }
      };

  /**
   * Creates new instances of this fragment.
   */
  public static final class Companion {
    private Companion() {
    }

    public final OnboardingPlayersFragment create() {
      return new OnboardingPlayersFragment();
    }
  }

  /**
   * These getters only cast the Lazy values. If the layout holds a different view type under an
   * id, the error surfaces here as a ClassCastException.
   */
  private final AppBarLayout getAppBarLayout() {
    Object value = this.appBarLayout.getValue();
    return (AppBarLayout) value;
  }

  private final AppCompatTextView getEmptyInfoView() {
    Object value = this.emptyInfoView.getValue();
    return (AppCompatTextView) value;
  }

  private final AppCompatTextView getEmptyTitleView() {
    Object value = this.emptyTitleView.getValue();
    return (AppCompatTextView) value;
  }

  private final LinearLayout getEmptyView() {
    Object value = this.emptyView.getValue();
    return (LinearLayout) value;
  }

  private final AppCompatTextView getOnboardingSubTitleView() {
    Object value = this.onboardingSubTitleView.getValue();
    return (AppCompatTextView) value;
  }

  private final AppCompatTextView getOnboardingTitleView() {
    Object value = this.onboardingTitleView.getValue();
    return (AppCompatTextView) value;
  }

  private final ThemedProgressView getProgressView() {
    Object value = this.progressView.getValue();
    return (ThemedProgressView) value;
  }

  private final RecyclerView getRecyclerView() {
    Object value = this.recyclerView.getValue();
    return (RecyclerView) value;
  }

  private final CardViewSearchView getSearchView() {
    Object value = this.searchView.getValue();
    return (CardViewSearchView) value;
  }

  /**
   * LOADING shows the progress view. DONE with null data leaves the screen as it is. ERROR ends
   * the loading and shows a generic error without a retry action.
   */
  private static final void onFeaturedChanged(OnboardingPlayersFragment fragment, Resource resource) {
    // Data is read before the status check and may be null, for example while loading.
    List<Selectable> list = (List<Selectable>) resource.getData();

    if (resource.getStatus() == Resource.Status.LOADING) {
      fragment.setLoading(true);

    } else if (resource.getStatus() == Resource.Status.DONE && list != null) {
      fragment.setLoading(false);
      // updateAdapter refreshes the list the search view currently selects. Featured data that
      // arrives during an active search therefore only refreshes the search list, and the featured
      // adapter keeps its old sections.
      fragment.updateAdapter();

    } else if (resource.getStatus() == Resource.Status.ERROR) {
      fragment.setLoading(false);
      CalriVan calriVan = new CalriVan();
      calriVan.showErrorDialog(fragment.getBaseActivity(), StrafeError.UnknownError, null, null);
    }
  }

  /**
   * Statuses are handled as for featured data, except that ERROR passes a retry action to the
   * dialog.
   */
  private static final void onSearchChanged(OnboardingPlayersFragment fragment, Resource resource) {
    List<Selectable> list = (List<Selectable>) resource.getData();

    if (resource.getStatus() == Resource.Status.LOADING) {
      fragment.setLoading(true);

    } else if (resource.getStatus() == Resource.Status.DONE && list != null) {
      fragment.setLoading(false);
      fragment.updateAdapter();

    } else if (resource.getStatus() == Resource.Status.ERROR) {
      fragment.setLoading(false);
      CalriVan calriVan = new CalriVan();
      // The retry reads the query when it is invoked, not when the search failed. If the user
      // edits the text before retrying, the edited query is searched.
      calriVan.showErrorDialog(fragment.getBaseActivity(), StrafeError.UnknownError, new SubmitSearchAction(fragment), null);
    }
  }

  /**
   * Returns early when there is no view model or context. Example: with the search inactive, the
   * featured adapter gets the selected and unselected pending sections and the empty view is
   * hidden. With the search active and the query "ab" returning [], the search adapter gets an
   * empty list and the empty view is shown.
   */
  private final void updateAdapter() {
    OnboardingViewModel viewModel = getOnboardingViewModel();
    if (viewModel == null) {
      return;
    }

    Context context = getSafeContext();
    if (context == null) {
      return;
    }

    GameListAdapter adapter = null;
    if (this.isShowingFeatured()) {
      adapter = featuredAdapter;
      adapter.setSections(context, false, viewModel.getSelectedPending(),
          viewModel.getUnselectedPending());
      // A null list always hides the empty view while the featured list is shown.
      updateEmptyState(null);

    } else {
      // Reads the LiveData's current value directly, so a null value or null data results in
      // setGames(null).
      Resource<List<Selectable>> resource = (Resource)viewModel.getSearchResultsList().getValue();
      List<Selectable> list = null;
      if (resource != null) {
        list = resource.getData();
      }

      adapter = searchAdapter;
      adapter.setGames(list);
      updateEmptyState(list);
    }

    // The adapter is swapped, and the list scrolled to the top, only when it changes, so
    // refreshing the same list keeps the scroll position.
    if (!Intrinsics.areEqual(getRecyclerView().getAdapter(), adapter)) {
      getRecyclerView().setAdapter(adapter);
      getRecyclerView().scrollToPosition(0);
    }
  }

  private final void setLoading(boolean loading) {
    // 4 and 0 are View.INVISIBLE and View.VISIBLE, so the list and the progress view are never
    // shown together, and the hidden one keeps its layout space.
    AppUtils.setVisibilityIfChanged(getRecyclerView(), loading ? 4 : 0);
    AppUtils.setVisibilityIfChanged(getProgressView(), loading ? 0 : 4);
  }

  private final boolean isShowingFeatured(){
      // The featured list shows whenever the search view is not active, whatever text its query
      // holds.
      return !getSearchView().getSearchActive();
  }

  private final void updateEmptyState(List<? extends Selectable> list) {
    CardViewSearchView searchView = getSearchView();
    String filter = searchView.getQuery();

    // The empty view shows only when the results are non-null and empty and the query is
    // non-empty. Example: [] with query "" hides it.
    if (list != null
        && list.isEmpty()
        && filter != null
        && filter.length() > 0) {
      AppUtils.setVisibilityIfChanged(getEmptyView(), 0);

      try {
        // The query is HTML-escaped before it is placed inside the bold markup and parsed. If
        // formatting or parsing throws, the exception is logged, the empty view stays visible and
        // the info view keeps its previous text.
        String message = getString(R.string.discover_no_search_result_empty_message_player, "<b><font color=\"black\">\"" + TextUtils.htmlEncode(filter) + "\"</b></font>");
        getEmptyInfoView().setText(AppUtils.fromHtmlCompat(message));

      } catch (Exception e) {
        Logger.logException(e);
      }

    } else {
      AppUtils.setVisibilityIfChanged(getEmptyView(), 4);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // New adapters are made on each view creation and are created before the observers are
    // registered, since a delivered value reaches updateAdapter.
    featuredAdapter = new GameListAdapter(adapterListener);
    searchAdapter = new GameListAdapter(adapterListener);

    OnboardingViewModel viewModel = getOnboardingViewModel();
    if (viewModel != null) {
      viewModel.observePendingEntities(this, this.featuredObserver);
    }
    if (viewModel != null) {
      viewModel.observeSearchResults(this, this.searchObserver);
    }

    getOnboardingTitleView().setText(getString(R.string.onboarding_players_title));
    getOnboardingSubTitleView().setText(getString(R.string.onboarding_sub_title_default));
    getEmptyTitleView().setText(getString(R.string.discover_no_search_result_empty_title));

    getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
    getRecyclerView().addItemDecoration(new SpacingItemDecoration(0, 0, 0));
    RecyclerView recycler = getRecyclerView();
    GameListAdapter adapter = featuredAdapter;
    // The list starts on the featured adapter, matching isShowingFeatured before any search.
    recycler.setAdapter(adapter);

    RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (searchFocusEnabled) {
          CardViewSearchView searchView = getSearchView();
          searchView.clearFocus();
        }
        super.onScrolled(recyclerView, dx, dy);
      }
    };
    getRecyclerView().addOnScrollListener(listener);

    getSearchView().setHint(getString(R.string.discover_search_hint));
    getSearchView().setCallback(new CardViewSearchView.SearchCallback() {

      private void enableSearchFocus(OnboardingPlayersFragment fragment) {
        fragment.searchFocusEnabled = true;
      }

      @Override
      public void onFocus() {
        searchFocusEnabled = false;
        AppBarLayout appBarLayout = getAppBarLayout();
        // Collapses the app bar with animation when the search field gains focus.
        appBarLayout.setExpanded(false, true);

        // Scrolling does not clear the search focus for a second after focusing.
        Handler handler = new Handler();
        final OnboardingPlayersFragment fragment = OnboardingPlayersFragment.this;
        handler.postDelayed(() -> enableSearchFocus(fragment), 1000L);
      }

      @Override
      public void onSearch(String query) {
        BaseActivity activity = OnboardingPlayersFragment.this.getBaseActivity();
        // The keyboard is hidden before the search is submitted with the search view's current
        // query.
        activity.hideKeyboard();
        submitSearchQuery();
      }

      @Override
      public void onClear() {
        // updateAdapter rechecks getSearchActive, so the list shown after clearing follows the
        // search view's state.
        updateAdapter();
      }
    });
  }

  /**
   * Public so that the error dialog's retry action can call it. It does nothing without a view
   * model and passes the query through unchanged, even when it is empty.
   */
  public final void submitSearchQuery() {
    OnboardingViewModel viewModel = getOnboardingViewModel();
    if (viewModel != null) {
      String query = this.getSearchView().getQuery();
      viewModel.searchSports(query);
    }
  }

  @Override
  public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment's view is attached by the fragment manager, not
    // here.
    return infl.inflate(R.layout.view_onboarding_players, container, false);
  }

  @Override
  public void trackAnalytics(Context context) {
    // The screen is recorded twice, through the static logScreen and through the singleton's
    // trackScreen.
    AnalyticsManager.logScreen(context, AnalyticsManager.Category.OnboardingPlayers);
    AnalyticsManager.getInstance().trackScreen(context, AnalyticsManager.Category.OnboardingPlayers);
  }

  @Override
  public void onPageShown() {
  }

  @Override
  public void onPageHidden() {
  }

  @Override
  public boolean onBackPressed() {
    // Returning false leaves back handling to the caller.
    return false;
  }

  @Override
  public boolean isSelectionRequired() {
    return false;
  }
}
