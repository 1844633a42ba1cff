/*
 * Shows the sports list for one onboarding step, lets the user toggle sports and reports the
 * selection state to the hosting pager. onViewCreated observes the view model's sports resource.
 * Each update passes through onSportsChanged, which fills the adapter and toggles the progress
 * view, then refreshParent asks the parent pager to recompute paging and its next button. A tap on
 * a row goes from the adapter's listener through onSportSelected to selectSport, which toggles the
 * sport in the view model, rebinds that row and refreshes the parent again. hasSelectedSport reads
 * the view model's current sports, so isSelectionRequired stays true until one of them is
 * selected.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding2.OnboardingViewModel;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.onboarding.activities.OnboardingActivity;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.onboarding.SportWithFans;

import talbelor.SportSelectAdapter;

import java.util.Iterator;
import java.util.List;

import ui.decoration2.DividerDecoration;

/**
 * The view getters call requireView() on first use, so they may only run once onCreateView has
 * returned a view; earlier use throws IllegalStateException.
 */
public final class OnboardingGamesFragment extends OnboardingStepFragment {
    public static final Factory factory3 = new Factory(null);
    /**
     * One adapter lives as long as the fragment; onViewCreated attaches it, and each non-empty
     * DONE update replaces its list through submitList.
     */
    private final SportSelectAdapter sportsAdapter;
    private final SportSelectAdapter.SportClickListener sportSelectionListener = new SportSelectAdapter.SportClickListener() {
        @Override
        public void onSportClicked(int position, SportWithFans sportWithFans) {
            Intrinsics.checkNotNullParameter(sportWithFans, "sport");
            onSportSelected(OnboardingGamesFragment.this, position, sportWithFans);
        }
    };
    private final Lazy onboardingSubTitleView;
    private final Lazy progressView;
    private final Lazy recyclerView;

    public OnboardingGamesFragment() {

        this.onboardingSubTitleView = LazyKt.lazy(() -> (AppCompatTextView) OnboardingGamesFragment.this.requireView().findViewById(2131363413));
        this.progressView = LazyKt.lazy(() -> (StrafeProgressView) OnboardingGamesFragment.this.requireView().findViewById(2131363557));
        this.recyclerView = LazyKt.lazy(() -> (RecyclerView) OnboardingGamesFragment.this.requireView().findViewById(2131363586));
        // The listener field initializer has already run when this line executes, so the adapter
        // never gets a null listener.
        this.sportsAdapter = new SportSelectAdapter(this.sportSelectionListener);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final OnboardingGamesFragment create() {
            return new OnboardingGamesFragment();
        }
    }

    /**
     * The not-null check throws on first access if the layout lacks the id, instead of failing
     * later on a null view.
     */
    private final AppCompatTextView getOnboardingSubTitleView() {
        Object obj = this.onboardingSubTitleView.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-onboardingSubTitleView>(...)");
        return (AppCompatTextView)obj;
    }

    private final StrafeProgressView getProgressView() {
        Object obj = this.progressView.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-progressView>(...)");
        return (StrafeProgressView) obj;
    }

    private final RecyclerView getRecyclerView() {
        Object obj = this.recyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-recyclerView>(...)");
        return (RecyclerView)obj;
    }

    /**
     * With no view model the sport is not toggled, but the row is still rebound and the parent is
     * still refreshed.
     */
    private final void selectSport(int sportPosition, SportWithFans sportWithFans) {
        OnboardingViewModel viewModel = getOnboardingViewModel();
        if (viewModel != null) {
            viewModel.toggleSport(sportWithFans);
        }
        // Only the tapped row is rebound, so the position must match the row's current place in
        // the adapter for the new state to show.
        sportsAdapter.notifyItemChanged(sportPosition);
        // Refreshing after the toggle lets the pager read the new answer from isSelectionRequired.
        refreshParent();
    }

    public static final void onSportSelected(OnboardingGamesFragment fragment, int position, SportWithFans sport) {
        fragment.selectSport(position, sport);
    }

    private static final void onSportsChanged(OnboardingGamesFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(resource, "it");
        // Data may be null while loading or after an error; hasSports covers that before
        // submitList is called.
        List<Object> sports = (List)resource.getData();
        Resource.Status status = resource.getStatus();
        boolean hasSports = sports != null && !sports.isEmpty();

        // Only a non-empty DONE list fills the adapter and hides the progress view (GONE).
        // LOADING, ERROR and an empty DONE list keep the progress view visible and leave the
        // adapter's previous sports in place.
        if (hasSports && status == Resource.Status.DONE) {
            fragment.sportsAdapter.submitList((List) resource.getData());
            fragment.getProgressView().setVisibility(View.GONE);
        } else {
            fragment.getProgressView().setVisibility(View.VISIBLE);
        }
        // The parent is refreshed on every update, whatever the status, because hasSelectedSport
        // depends on the newly stored list.
        fragment.refreshParent();
    }

    // Lets the hosting pager re-evaluate paging and its next button.
    private final void refreshParent() {
        Fragment fragment = getParentFragment();
        OnboardingPagerFragment parent;
        // Nothing is refreshed when getParentFragment() is not an OnboardingPagerFragment.
        if (fragment instanceof OnboardingPagerFragment) {
            parent = (OnboardingPagerFragment)fragment;
        } else {
            parent = null;
        }


        if (parent != null) {
            parent.updatePagingState();
        }
        if (parent != null) {
            parent.updateNextButton();
        }

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "infl");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(2131558808, viewGroup, false);
    }

    /**
     * Reads the view model's current sports value directly, not the adapter's list. Returns false
     * when there is no view model, no resource yet, null data or an empty list. Otherwise it
     * returns true as soon as one sport reports isSelected().
     */
    public final boolean hasSelectedSport() {
        List<SportWithFans> sports = null;
        OnboardingViewModel viewModel = getOnboardingViewModel();
        if (viewModel == null) {
            return false;
        }
        Resource resource = (Resource)viewModel.getSports().getValue();
        if (resource != null) {
            sports = (List)resource.getData();
        }
        if (sports == null) {
            return false;
        }

        boolean isEmpty = sports.isEmpty();

        if (!isEmpty) {
            Iterable<SportWithFans> sportsList = sports;

            Iterator<SportWithFans> it = sportsList.iterator();
            while (it.hasNext()) {
                if (it.next().isSelected()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The subtitle string resource is rendered as HTML, so markup in it shows as formatting.
        getOnboardingSubTitleView().setText(AppUtils.fromHtmlCompat(getString(2131953252)));
        RecyclerView.LayoutManager manager = new LinearLayoutManager(view.getContext());

        getRecyclerView().setLayoutManager(manager);
        getRecyclerView().setAdapter(this.sportsAdapter);
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.addItemDecoration(DividerDecoration.create(view.getContext()));

        // Sports are observed only when both the onboarding activity and its view model exist;
        // otherwise onSportsChanged never runs and the list stays empty.
        OnboardingActivity onboardingActivity = getOnboardingActivity();
        if (onboardingActivity != null) {
            OnboardingViewModel viewModel = onboardingActivity.getViewModel();
            if (viewModel != null) {
                viewModel.observeSports(this, resource -> onSportsChanged(this, resource));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1340 with result code 3 or 1337 is copied to the activity's result
        // code; any other combination stops after the superclass call.
        if (requestCode == 1340 && (resultCode == 3 || resultCode == 1337)) {
            BaseActivity activity = getBaseActivity();
            if (activity != null) {
                activity.setResultCode(resultCode);
            }
        }
    }

    @Override
    public void onPageShown() {
    }

    @Override
    public void onPageHidden() {
    }

    /**
     * Returning false leaves the back press to the host.
     */
    @Override
    public boolean onBackPressed() {

        return false;

    }

    @Override
    public boolean isSelectionRequired() {
        // True while no sport is selected, including before the list has loaded or when there is
        // no view model.
        return !hasSelectedSport();
    }

    @Override
    public void trackAnalytics(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AnalyticsManager.logScreen(context, AnalyticsManager.Category.OnboardingGames);
    }
}
