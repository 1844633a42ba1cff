/*
 * Shows one user's badges in a four-column grid, with a toolbar title and pull-to-refresh.
 * Factory.newInstance puts the settings into the arguments, and onCreate reads them back and
 * builds a MatchModuleViewModel for that user. onViewCreated then wires the grid and adapter,
 * subscribes to the view model's results and starts the first load. Each result either turns the
 * refresh spinner on or, once DONE, fills the adapter and rewrites the title from the section's
 * progress. Refresh swipes and the badge actions Open and SelectShowcase all go back through
 * loadData, so every reload reaches the grid through the same observer.
 */
package app.badges;

import com.obsalor.android.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auth.signup.BadgeItems;
import app.base2.BaseScreenFragment;
import app.extensions.ViewExtensionsKt;
import app.match.data.MatchModuleViewModel;
import app.match.data.StrafeApiClient;
import app.util2.FragmentExtensionsKt;
import app.util2.ListUtils;

import adapters.ListDiffAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.dialogs.strafescore.SequencesFragment;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.utils.viewmodels.Resource;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import ui.badge.BadgeViewHolder;

/**
 * Badge grid for one user. userId, the counts and canEdit are set only through
 * Factory.newInstance, which writes the fields and stores them in the arguments.
 */
public final class BadgesFragment extends BaseScreenFragment {
    /**
     * Shared entry point for building instances; the constructor that takes a
     * DefaultConstructorMarker only delegates to the private one.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Built once in the constructor and kept for the fragment's lifetime; onViewCreated attaches
     * it to each new RecyclerView.
     */
    private final ListDiffAdapter<BadgeItems.BadgeItem, BadgeViewHolder> adapter;
    /**
     * Read by ViewHolderBinder on every bind, so a change only reaches rows bound after it.
     */
    private boolean canEdit;
    /**
     * View delegates built by lookup; their lambdas call requireView, so they can only be read
     * while the fragment has a view.
     */
    private final Lazy emptyView$delegate;
    private final Lazy recyclerView$delegate;
    /**
     * Diff callbacks passed to the adapter on each update: sameItem matches rows by id, and
     * sameContents also checks equality and selection.
     */
    private final Function2<BadgeItems.BadgeItem, BadgeItems.BadgeItem, Boolean> sameContents;
    private final Function2<BadgeItems.BadgeItem, BadgeItems.BadgeItem, Boolean> sameItem;
    /**
     * Initial title counts from the arguments; later titles come from the loaded progress and are
     * not written back here.
     */
    private int shownCount;
    private final Lazy swipeRefreshLayout$delegate;
    private final Lazy titleView$delegate;
    private int totalCount;
    /**
     * Given to the view model factory in onCreate; stays 0 if the fragment was built without
     * newInstance.
     */
    private long userId;
    /**
     * Set in onCreate; loadData and onViewCreated throw UninitializedPropertyAccessException if it
     * is still null.
     */
    private MatchModuleViewModel viewModel;

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return AnalyticsManager.Category.UserProfileBadges;
    }

    /**
     * The comparators are assigned before the adapter is built, and every view lookup is deferred,
     * because no view exists yet at construction.
     */
    public BadgesFragment() {
        this.titleView$delegate = lookup(new TitleViewGetter());
        this.swipeRefreshLayout$delegate = lookup(new SwipeRefreshGetter());
        this.recyclerView$delegate = lookup(new RecyclerViewGetter());
        this.emptyView$delegate = lookup(new EmptyViewGetter());
        this.sameItem = IdComparator.INSTANCE;
        this.sameContents = ContentsComparator.INSTANCE;
        this.adapter = createAdapter();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The fields are set directly for immediate use and also copied into the arguments, so
         * onCreate can restore them after the system recreates the fragment with the no-argument
         * constructor.
         */
        public final BadgesFragment newInstance(long userId, int shown, int total, boolean canEdit) {
            BadgesFragment fragment = new BadgesFragment();
            fragment.userId = userId;
            fragment.shownCount = shown;
            fragment.totalCount = total;
            fragment.canEdit = canEdit;
            Bundle args = new Bundle();
            args.putLong("userId", userId);
            args.putInt("shown", shown);
            args.putInt("total", total);
            args.putBoolean("canEdit", canEdit);
            fragment.setArguments(args);
            return fragment;
        }
    }

    private final ToolbarTextView getTitleView() {
        Lazy lazy = this.titleView$delegate;
        return (ToolbarTextView) lazy.getValue();
    }

    final class TitleViewGetter extends Lambda<ToolbarTextView> implements Function0<ToolbarTextView> {
        TitleViewGetter() {
            super(0);
        }

        @Override
        public final ToolbarTextView invoke() {
            // requireView throws IllegalStateException if this runs before onCreateView returns a
            // view; the same applies to the other getters.
            return (ToolbarTextView) BadgesFragment.this.requireView().findViewById(R.id.title);
        }
    }

    private final SwipeRefreshLayout getSwipeRefreshLayout() {
        Lazy lazy = this.swipeRefreshLayout$delegate;
        return (SwipeRefreshLayout) lazy.getValue();
    }

    final class SwipeRefreshGetter extends Lambda<SwipeRefreshLayout> implements Function0<SwipeRefreshLayout> {
        SwipeRefreshGetter() {
            super(0);
        }

        @Override
        public final SwipeRefreshLayout invoke() {
            return (SwipeRefreshLayout) BadgesFragment.this.requireView().findViewById(R.id.swipe_refresh_layout);
        }
    }

    private final RecyclerView getRecyclerView() {
        Lazy lazy = this.recyclerView$delegate;
        return (RecyclerView) lazy.getValue();
    }

    final class RecyclerViewGetter extends Lambda<RecyclerView> implements Function0<RecyclerView> {
        RecyclerViewGetter() {
            super(0);
        }

        @Override
        public final RecyclerView invoke() {
            return (RecyclerView) BadgesFragment.this.requireView().findViewById(R.id.recyclerView);
        }
    }

    private final ListEmptyView getEmptyView() {
        Lazy lazy = this.emptyView$delegate;
        return (ListEmptyView) lazy.getValue();
    }

    final class EmptyViewGetter extends Lambda<ListEmptyView> implements Function0<ListEmptyView> {
        EmptyViewGetter() {
            super(0);
        }

        @Override
        public final ListEmptyView invoke() {
            return (ListEmptyView) BadgesFragment.this.requireView().findViewById(R.id.empty_view);
        }
    }

    public final class ViewHolderFactory extends Lambda<BadgeViewHolder> implements Function2<ViewGroup, Integer, BadgeViewHolder> {
        ViewHolderFactory() {
            super(2);
        }

        @Override
        public BadgeViewHolder invoke(ViewGroup viewGroup, Integer num) {
            return invoke(viewGroup, num.intValue());
        }

        /**
         * The view type is ignored, so every row is a BadgeViewHolder built the same way; the
         * parent is only null-checked, and the item view is inflated through the fragment.
         */
        public final BadgeViewHolder invoke(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "<anonymous parameter 0>");
            return new BadgeViewHolder(FragmentExtensionsKt.inflateView(BadgesFragment.this, 2131558467));
        }
    }

    public final class ViewHolderBinder extends Lambda<Unit> implements Function2<BadgeViewHolder, BadgeItems.BadgeItem, Unit> {
        ViewHolderBinder() {
            super(2);
        }

        @Override
        public Unit invoke(BadgeViewHolder badgeViewHolder, BadgeItems.BadgeItem badgeItem) {
            onBind(badgeViewHolder, badgeItem);
            return Unit.INSTANCE;
        }

        /**
         * The child fragment manager is handed to the holder, so any fragment it shows belongs to
         * this fragment.
         */
        public final void onBind(BadgeViewHolder holder, BadgeItems.BadgeItem item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            boolean canEdit = BadgesFragment.this.canEdit;
            FragmentManager childFragmentManager = BadgesFragment.this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            holder.bind(canEdit, item, childFragmentManager, new Function2<Integer, SequencesFragment.Action, Unit>() {
                @Override
                public Unit invoke(Integer num, SequencesFragment.Action action) {
                    invoke(num.intValue(), action);
                    return Unit.INSTANCE;
                }

                // The source value is not used; Open and SelectShowcase reload the badges, and any
                // other action leaves the list as it is.
                public final void invoke(int source, SequencesFragment.Action action) {
                    Intrinsics.checkNotNullParameter(action, "action");
                    switch (action) {
                        case Open:
                        case SelectShowcase:
                            BadgesFragment.this.loadData();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Pairs ViewHolderFactory for creating rows with ViewHolderBinder for filling them; it is
     * called from the constructor, so it must not touch views.
     */
    private final ListDiffAdapter<BadgeItems.BadgeItem, BadgeViewHolder> createAdapter() {
        return new ListDiffAdapter<>(new ViewHolderFactory(), new ViewHolderBinder());
    }

    /**
     * Only asks the view model to fetch again; the result does not come back here but through the
     * observer registered in onViewCreated.
     */
    private final void loadData() {
        MatchModuleViewModel matchModuleViewModel = this.viewModel;
        if (matchModuleViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        matchModuleViewModel.loadGames();
    }

    /**
     * A null count becomes 0. For shown 3 and total 10 the suffix is " (3/10)", and with a total
     * of 0 or less it is empty, which hides the counts. The suffix is the only format argument of
     * the title string resource. When getSafeContext returns null, the title is not changed.
     */
    private final void updateTitle(Integer shown, Integer total) {
        int shownValue = shown != null ? shown.intValue() : 0;
        int totalValue = total != null ? total.intValue() : 0;
        Context context = getSafeContext();
        if (context != null) {
            ToolbarTextView toolbarTextView = getTitleView();
            String progressStr = totalValue > 0 ? " (" + shownValue + '/' + totalValue + ')' : "";
            toolbarTextView.setText(context.getString(2131953690, new Object[]{progressStr}));
        }
    }

    /**
     * shown caps the list through ListUtils.take. If shownItems stays null, as it does for a null
     * items list, the empty view replaces the grid. Otherwise the grid is shown, even for an empty
     * list, and the list is diffed into the adapter with the id and contents comparators.
     */
    private final void updateItems(int shown, List<? extends BadgeItems.BadgeItem> items) {
        List shownItems = null;
        if (items != null) {
            shownItems = ListUtils.take(items, shown);
        }
        if (shownItems != null) {
            getRecyclerView().setVisibility(View.VISIBLE);
            getEmptyView().setVisibility(View.GONE);
            this.adapter.updateItems(shownItems, this.sameItem, this.sameContents);
            return;
        }
        getEmptyView().setVisibility(View.VISIBLE);
        getRecyclerView().setVisibility(View.GONE);
    }

    /**
     * Order matters here: the layout manager and adapter are attached before any data can arrive,
     * the title starts from the argument counts, and the observer is registered before the first
     * loadData call.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getRecyclerView().setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        getRecyclerView().setAdapter(this.adapter);
        updateTitle(Integer.valueOf(this.shownCount), Integer.valueOf(this.totalCount));
        MatchModuleViewModel matchModuleViewModel = this.viewModel;
        if (matchModuleViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Registered with getViewLifecycleOwner, which matches the lifetime of the views it
        // updates.
        matchModuleViewModel.observeGames(getViewLifecycleOwner(), new Observer<Resource<BadgeItems.BadgeSection>>() {
            @Override
            public final void onChanged(Resource<BadgeItems.BadgeSection> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Resource.Status status = it.getStatus();
                // Only DONE stops the spinner and updates content; every other status turns the
                // spinner on and leaves the grid and title as they are.
                switch (status) {
                    case DONE: {
                        BadgesFragment.this.getSwipeRefreshLayout().setRefreshing(false);
                        BadgeItems.BadgeSection section = it.getData();
                        List<BadgeItems.BadgeItem> data = section != null ? section.getItems() : null;
                        BadgeItems.BadgeProgress.ProgressValues progress;
                        Integer target;
                        int shown;
                        // shown comes from progress.target and total from progress.current, and
                        // each is 0 when the section, the progress or the value is missing. For
                        // target 5 and current 12 the title reads " (5/12)"; with no progress,
                        // total is 0 and the suffix is dropped.
                        if (section != null && (progress = section.getProgress()) != null && (target = progress.getTarget()) != null) {
                            shown = target;
                        } else {
                            shown = 0;
                        }
                        int total = 0;
                        if (section != null) {
                            BadgeItems.BadgeProgress.ProgressValues sectionProgress = section.getProgress();
                            if (sectionProgress != null) {
                                Integer progressTotal = sectionProgress.getCurrent();
                                if (progressTotal != null) {
                                    total = progressTotal;
                                }
                            }
                        }
                        // A DONE result with no section gives null data, so the empty view is
                        // shown.
                        updateItems(-1, data);
                        updateTitle(shown, total);
                        return;
                    }
                    default:
                        BadgesFragment.this.getSwipeRefreshLayout().setRefreshing(true);
                        return;
                }
            }
        });
        // Pull-to-refresh reloads through the same observer, which clears the spinner on DONE.
        ViewExtensionsKt.setOnRefresh(getSwipeRefreshLayout(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                refresh();
                return Unit.INSTANCE;
            }

            public final void refresh() {
                BadgesFragment.this.loadData();
            }
        });
        // Starts the first fetch once the observer is in place.
        loadData();
    }

    /**
     * Inflates without attaching to container, because the fragment manager adds the returned view
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(infl, "infl");
        return infl.inflate(2131558843, container, false);
    }

    /**
     * The arguments override the fields, which restores the settings when the system recreates the
     * fragment. ViewModelProviders returns the existing MatchModuleViewModel for this fragment if
     * there is one, so the factory, userId and StrafeApiClient only matter the first time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.userId = args.getLong("userId");
            this.shownCount = args.getInt("shown");
            this.totalCount = args.getInt("total");
            this.canEdit = args.getBoolean("canEdit");
        }
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.viewModel = ViewModelProviders.of(this, new MatchModuleViewModel.Factory(this.userId, new StrafeApiClient(context))).get(MatchModuleViewModel.class);
    }
}
