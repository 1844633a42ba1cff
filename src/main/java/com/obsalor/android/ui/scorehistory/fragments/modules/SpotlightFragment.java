/*
 * Wires the carousel up across the fragment lifecycle. onCreateView inflates the layout, and
 * onViewCreated builds the RecyclerView with a PagerSnapHelper, a CenterZoomLayoutManager and the
 * RewardAdapter before it registers the observer, so manager exists by the time onChanged needs
 * it. Each onChanged turns the spotlight into labelled RewardItems, hands them to the adapter and
 * scrolls to the second card. The adapter's click callback, ProfileSelectListener, turns a tapped
 * user id into a ProfileFragment shown in the enclosing tab. The view lookups go through
 * requireView(), so they work only while the fragment has a view.
 */
package com.obsalor.android.ui.scorehistory.fragments.modules;

import account.CurrentUser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.base2.BaseScreenFragment;
import app.base2.TabFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obsalor.android.ui.profile.fragments.ProfileFragment;
import com.obsalor.android.ui.scorehistory.layoutmanagers.CenterZoomLayoutManager;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.elrirel.android.models.leaderboard.PeriodSpotlight;
import com.elrirel.android.models.leaderboard.PeriodSpotlightEntry;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.leaderboard.ViewModelHolder;

import rewards.RewardAdapter;

import app.leaderboard2.LeaderboardViewModel;

/**
 * Shows the four spotlight entries of a PeriodSpotlight as a horizontal, snapping carousel. It
 * observes the spotlight LiveData of getParentFragment()'s view model and rebuilds the list on every change.
 */
public final class SpotlightFragment extends BaseScreenFragment implements Observer<PeriodSpotlight> {
    /**
     * Both views come from the finder classes below through lookup(). The finders call
     * requireView(), so these getters may only run between onCreateView and the view's
     * destruction.
     */
    private final Lazy recyclerView = lookup(new RecyclerViewFinder());
    private final Lazy progressView = lookup(new ProgressViewFinder());
    /**
     * Built once per fragment instance in the constructor and set on each RecyclerView that
     * setupRecyclerView configures.
     */
    private RewardAdapter adapter;
    /**
     * PagerSnapHelper settles a scroll or fling with one card centred, which is where the zoom
     * layout manager draws a card at full size.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Null until setupRecyclerView runs with a context. onChanged reads it and throws if it is
     * still unset.
     */
    private CenterZoomLayoutManager manager;

    public SpotlightFragment() {
        super();
        this.adapter = new RewardAdapter(new ProfileSelectListener());
    }

    /**
     * checkNotNullExpressionValue throws a NullPointerException when the finder found no view with
     * that id, and getRecyclerView behaves the same way.
     */
    private final StrafeProgressView getProgressView() {
        Object progressView = (StrafeProgressView) this.progressView.getValue();
        Intrinsics.checkNotNullExpressionValue(progressView, "<get-progressView>(...)");
        return (StrafeProgressView) progressView;
    }

    private final RecyclerView getRecyclerView() {
        Object recyclerView = (RecyclerView) this.recyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(recyclerView, "<get-recyclerView>(...)");
        return (RecyclerView) recyclerView;
    }

    private final void setupRecyclerView() {
        Context context = getContext();
        // With no getContext() context nothing is set up and manager stays null, so a later onChanged
        // would throw at its manager check.
        if (context == null) {
            return;
        }
        this.snapHelper.attachToRecyclerView(this.getRecyclerView());
        this.manager = new CenterZoomLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        CenterZoomLayoutManager localLayoutManager = this.manager;
        if (localLayoutManager != null) {
            // Cards shrink to 0.67 once their centre is getWidth()/4 or more from getWidth()/2, and stay at
            // 1.0 when centred.
            localLayoutManager.setScaleParams(0.33f, 0.5f);
        }
        RecyclerView recyclerView = this.getRecyclerView();
        CenterZoomLayoutManager layoutManager = this.manager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            layoutManager = null;
        }
        recyclerView.setLayoutManager(layoutManager);
        this.getRecyclerView().setAdapter(adapter);
        // Adds half of the existing horizontal padding on each side and keeps top and bottom as
        // they are: a left padding of 16 px becomes 24 and a right padding of 10 becomes 15. The
        // padding is read from the freshly inflated view, so it grows only once per view.
        this.getRecyclerView().setPadding(this.getRecyclerView().getPaddingLeft() + this.getRecyclerView().getPaddingLeft() / 2, this.getRecyclerView().getPaddingTop(), this.getRecyclerView().getPaddingRight() + this.getRecyclerView().getPaddingRight() / 2, this.getRecyclerView().getPaddingBottom());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.setupRecyclerView();
        Fragment fragment = this.getParentFragment();
        // When getParentFragment() is not a ViewModelHolder, or supplies no view model or no spotlight data,
        // nothing is observed and the progress view is never hidden.
        ViewModelHolder holder = fragment instanceof ViewModelHolder ? (ViewModelHolder) fragment : null;
        LeaderboardViewModel viewModel = holder != null ? (LeaderboardViewModel) holder.getViewModel() : null;
        if (viewModel != null) {
            LiveData data = viewModel.getSpotlight();
            if (data != null) {
                // Tied to getViewLifecycleOwner(), so the observer is removed along with the view
                // and added again for a new one. LiveData hands over its current value once the
                // view is started, so onChanged can run right after a view is rebuilt.
                data.observe(this.getViewLifecycleOwner(), this);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "infl");
        // attachToRoot is false because the container only supplies layout parameters, and the
        // fragment manager adds the returned view itself.
        return layoutInflater.inflate(2131558740, viewGroup, false);
    }

    @Override
    public void onChanged(PeriodSpotlight periodSpotlight) {
        Intrinsics.checkNotNullParameter(periodSpotlight, "t");
        this.getRecyclerView().setVisibility(View.VISIBLE);
        this.getProgressView().setVisibility(View.GONE);
        // The order here sets the card order: friends, global, league, then division, each paired
        // with a label string resource.
        Iterable iterable = CollectionsKt.listOf(new Pair((Object) periodSpotlight.getFriends(), (Object) this.getString(2131953620)), new Pair<PeriodSpotlightEntry, String>(periodSpotlight.getGlobal(), this.getString(2131953621)), new Pair<PeriodSpotlightEntry, String>(periodSpotlight.getLeague(), this.getString(2131953622)), new Pair<PeriodSpotlightEntry, String>(periodSpotlight.getDivision(), this.getString(2131953619)));
        // iterable is a List, so collectionSizeOrDefault returns its size, 4, as the capacity. The
        // 10 is used only for iterables that are not collections.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Pair pair : (Iterable<Pair>) iterable) {
            // Each entry and its user must be non-null, or this call chain throws a
            // NullPointerException. Only the id, name, picture, points and label are taken from
            // the pair.
            collection.add(new RewardAdapter.RewardItem(((PeriodSpotlightEntry) pair.getFirst()).getUser().getId(), ((PeriodSpotlightEntry) pair.getFirst()).getUser().getName(), ((PeriodSpotlightEntry) pair.getFirst()).getUser().getPicture(), ((PeriodSpotlightEntry) pair.getFirst()).getPoints(), null, null, (String) pair.getSecond(), null, 128, null));
        }
        List list = CollectionsKt.toList(collection);
        this.adapter.submitList(list);
        CenterZoomLayoutManager centerZoomLayoutManager = this.manager;
        if (centerZoomLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            centerZoomLayoutManager = null;
        }
        // Position 1 is the second card, the global entry. During this animated scroll the layout
        // manager's scrollHorizontallyBy rescales the cards on each step.
        centerZoomLayoutManager.smoothScrollToPosition(this.getRecyclerView(), null, 1);
    }

    /**
     * Opens the selected user's profile in the parent tab.
     */
    final class ProfileSelectListener extends Lambda implements Function1 {
        ProfileSelectListener() {
            super(1);
        }

        /**
         * Ignored when requireContext() returns null. The profile opens in self mode only when the id equals
         * the current user's id. An unknown current id counts as another user.
         */
        public final void selectUser(long userId) {
            Context localContext = SpotlightFragment.this.requireContext();
            if (localContext == null) {
                return;
            }
            Long localId = CurrentUser.getInstance(localContext).getUserIdLong();
            boolean self = localId != null && userId == localId.longValue();
            ProfileFragment newProfileFragment = ProfileFragment.Companion.createWithDefaults(ProfileFragment.Companion, null, userId, self, false, null, 25, null);
            // findParentTab() may return null, and in that case the profile is created but never
            // shown.
            TabFragment parentTab = SpotlightFragment.this.findParentTab();
            if (parentTab != null) {
                parentTab.showFragment(newProfileFragment);
            }
        }

        @Override
        public Object invoke(Object object) {
            // The callback argument must be a Number, and it is read as a long user id.
            this.selectUser(((Number) object).longValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * requireView() throws an IllegalStateException when the fragment has no view, so neither this
     * finder nor RecyclerViewFinder may run before onCreateView returns.
     */
    final class ProgressViewFinder extends Lambda implements Function0 {
        ProgressViewFinder() {
            super(0);
        }

        @Override
        public final StrafeProgressView invoke() {
            return (StrafeProgressView) requireView().findViewById(2131363557);
        }
    }

    final class RecyclerViewFinder extends Lambda implements Function0 {
        RecyclerViewFinder() {
            super(0);
        }

        @Override
        public final RecyclerView invoke() {
            return (RecyclerView) requireView().findViewById(2131363586);
        }
    }
}
