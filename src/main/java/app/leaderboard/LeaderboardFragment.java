/*
 * Shows a paged leaderboard for one user and sport inside a tab screen. newInstance stores the
 * user id, a me-flag and the sport id as arguments. onViewCreated reads them back, builds the
 * adapter with an entry click handler and attaches it to the RecyclerView. It then gets the view
 * model through a factory given those ids and a repository, and starts observing paged lists. Each
 * paged list goes through resultObserver to onResourceChanged, which submits it and recomputes
 * which of the progress, list and empty views is shown; adapterObserver recomputes the same on
 * item inserts and removals.
 */
package app.leaderboard;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseScreenFragment;
import app.base2.TabFragment;
import app.leaderboard2.LeaderboardPagedViewModel;
import app.leaderboard2.LeaderboardRepository;
import app.leaderboard3.LeaderboardPagedAdapter;
import app.util2.BundleUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.leaderboard.LeaderboardEntry;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeaderboardFragment extends BaseScreenFragment {
    /**
     * Holds newInstance; the null argument picks the public constructor, which only calls the
     * private one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * adapter and viewModel are assigned only in onViewCreated when arguments exist; otherwise
     * they stay null, and the reads below throw UninitializedPropertyAccessException.
     */
    private LeaderboardPagedAdapter adapter;
    private LeaderboardPagedViewModel viewModel;
    private final Lazy progressView;
    private final Lazy emptyView;
    private final Lazy recyclerView;
    /**
     * Only insert and remove notifications trigger a refresh; change and move notifications leave
     * the visibilities as they are.
     */
    private final RecyclerView.AdapterDataObserver adapterObserver;
    /**
     * One observer instance, so the view model is handed the same object on each onViewCreated.
     */
    private final Observer<androidx.paging.PagedList<LeaderboardPagedAdapter.LeaderboardRow>> resultObserver;

    public LeaderboardFragment() {
        // requireView throws IllegalStateException when the fragment has no view, so these finders
        // may only run between onCreateView and the destruction of that view.
        final class ProgressViewFinder extends Lambda<StrafeProgressView> implements Function0<StrafeProgressView> {
            ProgressViewFinder() {
                super(0);
            }

            @Override
            public final StrafeProgressView invoke() {
                return (StrafeProgressView) LeaderboardFragment.this.requireView().findViewById(R.id.progressView);
            }
        }

        // Each view lookup runs the first time its getter reads the Lazy, and later reads return
        // that same view until the fragment has a new one.
        this.progressView = lookup(new ProgressViewFinder());
        final class EmptyViewFinder extends Lambda<ListEmptyView> implements Function0<ListEmptyView> {
            EmptyViewFinder() {
                super(0);
            }

            @Override
            public final ListEmptyView invoke() {
                return (ListEmptyView) LeaderboardFragment.this.requireView().findViewById(R.id.emptyView);
            }
        }

        this.emptyView = lookup(new EmptyViewFinder());
        final class RecyclerViewFinder extends Lambda<RecyclerView> implements Function0<RecyclerView> {
            RecyclerViewFinder() {
                super(0);
            }

            @Override
            public final RecyclerView invoke() {
                return (RecyclerView) LeaderboardFragment.this.requireView().findViewById(R.id.recyclerView);
            }
        }

        this.recyclerView = lookup(new RecyclerViewFinder());
        // Re-evaluates which view is shown whenever the adapter reports item range changes
        this.adapterObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int position, int itemCount) {
                super.onItemRangeInserted(position, itemCount);
                // Runs synchronously inside the adapter's notification, after the base method.
                LeaderboardFragment.refresh(LeaderboardFragment.this);
            }

            @Override
            public void onItemRangeRemoved(int position, int itemCount) {
                super.onItemRangeRemoved(position, itemCount);
                LeaderboardFragment.refresh(LeaderboardFragment.this);
            }
        };
        // Forwards each delivered PagedList, together with this fragment, to onResourceChanged.
        this.resultObserver = (resource) -> onResourceChanged(this, resource);
    }

    /**
     * While loading, progress is VISIBLE. Otherwise progress goes INVISIBLE; when
     * adapter.getItemCount() is 0 the list is hidden and the empty view shown, else the reverse.
     * INVISIBLE keeps each view's space in the layout.
     */
    private final void updateVisibility() {
        LeaderboardPagedViewModel viewModel = this.viewModel;
        androidx.paging.PagedListAdapter adapter = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }
        // While loading, only the progress view changes; the list and the empty view keep whatever
        // visibility they had before.
        if (viewModel.isLoading()) {
            getProgressView().setVisibility(View.VISIBLE);
        } else {
            getProgressView().setVisibility(View.INVISIBLE);
            androidx.paging.PagedListAdapter localAdapter = this.adapter;
            if (localAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            } else {
                adapter = localAdapter;
            }
            // For example, a list of 0 rows after loading ends shows the empty view, and 1 or more
            // rows show the list.
            if (adapter.getItemCount() == 0) {
                getRecyclerView().setVisibility(View.INVISIBLE);
                getEmptyView().setVisibility(View.VISIBLE);
            } else {
                getRecyclerView().setVisibility(View.VISIBLE);
                getEmptyView().setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Delegates to updateVisibility; the adapterObserver callbacks call this.
     */
    public static final void refresh(LeaderboardFragment fragment) {
        fragment.updateVisibility();
    }

    /**
     * Each getter unwraps its Lazy; if findViewById found no view with the id,
     * checkNotNullExpressionValue throws NullPointerException.
     */
    private final ListEmptyView getEmptyView() {
        Object value = this.emptyView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyView>(...)");
        return (ListEmptyView) value;
    }

    private final StrafeProgressView getProgressView() {
        Object value = this.progressView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressView>(...)");
        return (StrafeProgressView) value;
    }

    private final RecyclerView getRecyclerView() {
        Object value = this.recyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    /**
     * Submits first, then recomputes visibility from the adapter's item count; if the adapter
     * applies the list later, adapterObserver's insert and remove callbacks recompute it again.
     */
    private static final void onResourceChanged(LeaderboardFragment fragment, androidx.paging.PagedList resource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(resource, "resource");
        androidx.paging.PagedListAdapter adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }
        adapter.submitList(resource);
        fragment.updateVisibility();
    }

    /**
     * Bundle.getLong, getInt and getBoolean return 0, 0 and false for absent keys. So the three
     * values are null only when getArguments() returns null, and a missing key yields id 0 rather than the
     * empty branch.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BaseBundle userBundle = getArguments();
        LeaderboardPagedViewModel model = null;
        Long userId;
        if (userBundle != null) {
            userId = userBundle.getLong("user_id");
        } else {
            userId = null;
        }
        BaseBundle sportBundle = getArguments();
        Integer sportId;
        if (sportBundle != null) {
            sportId = sportBundle.getInt("sport_id");
        } else {
            sportId = null;
        }
        Bundle meBundle = getArguments();
        Boolean userMe;
        if (meBundle != null) {
            userMe = meBundle.getBoolean("user_me");
        } else {
            userMe = null;
        }
        if (userId != null && sportId != null && userMe != null) {
            boolean userMeValue = userMe;
            // Opens season statistics for a tapped entry from the entry's division id and sport
            // id; when findParentTab returns null the tap does nothing.
            final class EntryClickHandler extends Lambda implements Function1 {
                EntryClickHandler() {
                    super(1);
                }

                public final void onClick(LeaderboardEntry entry) {
                    Intrinsics.checkNotNullParameter(entry, "it");
                    SeasonStatisticsFragment statsFragment = SeasonStatisticsFragment.Companion.newInstance(entry.getDivision().getId(), entry.getSport().getId());
                    TabFragment tabFragment = LeaderboardFragment.this.findParentTab();
                    if (tabFragment != null) {
                        tabFragment.showFragment(statsFragment);
                    }
                }

                /**
                 * Function1 bridge: casts the argument to LeaderboardEntry and returns Unit.
                 */
                @Override
                public Object invoke(Object o) {
                    onClick((LeaderboardEntry) o);
                    return Unit.INSTANCE;
                }
            }
            EntryClickHandler onEntryClick = new EntryClickHandler();
            (this.adapter = new LeaderboardPagedAdapter(userMeValue, true, onEntryClick)).registerAdapterDataObserver(this.adapterObserver);

            RecyclerView listView = getRecyclerView();
            Context context = view.getContext();
            // LinearLayoutManager with its default vertical orientation lays the rows out as one
            // column.
            listView.setLayoutManager(new LinearLayoutManager(context));

            RecyclerView listAdapterView = getRecyclerView();
            LeaderboardPagedAdapter pagedAdapter = this.adapter;
            if (pagedAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                pagedAdapter = null;
            }
            listAdapterView.setAdapter(pagedAdapter);

            Context repoContext = view.getContext();
            Intrinsics.checkNotNullExpressionValue(repoContext, "view.context");
            // The repository is built from the view's context and handed to the factory below.
            LeaderboardRepository repository = new LeaderboardRepository(repoContext);
            long userIdValue = userId;
            int sportIdValue = sportId;
            // ViewModelProviders returns the view model already stored for this fragment if one
            // exists; the factory, and so these ids and this repository, are then not used.
            LeaderboardPagedViewModel createdModel =
                    ViewModelProviders.of(this, new LeaderboardPagedViewModel.LeaderboardPagedViewModelFactory(userIdValue, sportIdValue, repository)).get(LeaderboardPagedViewModel.class);
            this.viewModel = createdModel;

            if (createdModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            } else {
                model = createdModel;
            }
            // Hands the fragment and resultObserver to the view model; the lists it delivers reach
            // onResourceChanged.
            model.observePagedList(this, this.resultObserver);

        } else {
            // On this path no adapter or observer is set up, so nothing in this class changes
            // these visibilities later and the progress view keeps its layout state.
            getRecyclerView().setVisibility(View.INVISIBLE);
            getEmptyView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "infl");
        // attachToRoot is false: container only supplies layout params, and the fragment manager
        // adds the returned view itself.
        return inflater.inflate(R.layout.fragment_leaderboard, container, false);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Keys match the ones onViewCreated reads; sport_id is read with getInt, and Bundle's
         * typed getters return the default when the stored value has another type.
         */
        public final LeaderboardFragment newInstance(long userId, boolean userMe, GameInfo game) {
            Intrinsics.checkNotNullParameter(game, "game");
            LeaderboardFragment fragment = new LeaderboardFragment();
            fragment.setArguments(BundleUtils.mapToBundle(MapsKt.mapOf(
                    TuplesKt.to("user_id", userId),
                    TuplesKt.to("user_me", userMe),
                    TuplesKt.to("sport_id", game.getId()))));
            return fragment;
        }
    }
}
