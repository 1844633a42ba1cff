/*
 * Shows a paged list of challenges in a RecyclerView, with a ContentChangedAwareView that switches
 * between loading, empty and content states. onCreate gets a ChallengesViewModel scoped to this
 * fragment. onViewCreated wires the list and registers two observers on that model: one submits
 * each emitted PagedList to the adapter, and the other maps the load status to the loading state.
 * The adapter takes a PagedList as a plain list, so a PagedList.Callback relays rows that load
 * later as adapter notifications. View getters go through requireView(), and onDestroyView unbinds
 * the empty view from the adapter before the view is torn down.
 */
package app.gametab;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseScreenFragment;
import app.base2.TabFragment;
import app.challenge.ui.ChallengeAdapter;
import app.challenge.ui.ChallengeFeedAdapter;
import app.util2.NumberUtils;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.views.ContentChangedAwareView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.models.gametab.SportExtras;
import gametab.ChallengesViewModel;
import gametab.GameTabRepository;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagedList;
import ui.decoration.SpacingItemDecoration;

public final class ChallengeHistoryFragment extends BaseScreenFragment {
    private final Lazy coordinatorLayout$delegate;
    private final Lazy actionButton$delegate;
    private final Lazy contentEmptyView$delegate;
    private final Lazy recyclerView$delegate;

    private ChallengesViewModel viewModel;

    /**
     * One adapter serves the fragment's whole life and is built during field setup with the
     * listener from createAdapterListener. onViewCreated attaches this same instance to each new
     * RecyclerView, and the callback and the empty view refer to it too.
     */
    private final ChallengeAdapter adapter = new ChallengeAdapter(this.createAdapterListener());

    /**
     * Kept as a field so the same observer instance is handed to observeStatus on every view
     * creation; it recomputes the loading flag from the status and the adapter's current count.
     */
    private final Observer<Resource.Status> statusObserver =
            (Observer<Resource.Status>) (status -> ChallengeHistoryFragment.updateLoadingState(ChallengeHistoryFragment.this, status));

    /**
     * Also a single instance: each emitted PagedList is submitted to the adapter and gets
     * challengesCallback attached, so items loaded into it afterwards still reach the list.
     */
    private final Observer<PagedList<Challenge>> challengesObserver =
            (Observer<PagedList<Challenge>>) (challenges -> ChallengeHistoryFragment.onChallengesChanged(ChallengeHistoryFragment.this, challenges));

    /**
     * The paged list fills after it is submitted; this passes its new rows on to the adapter (a
     * plain ListAdapter), so the list and the empty view learn of them. Held here, as the paged
     * list keeps it weakly.
     */
    private final PagedList.Callback challengesCallback = new PagedList.Callback() {
        // Position and count pass through unchanged, so onChanged(4, 2) refreshes rows 4 and 5.
        @Override
        public void onChanged(int position, int count) {
            adapter.notifyItemRangeChanged(position, count);
        }

        @Override
        public void onInserted(int position, int count) {
            // A page of 20 appended after 40 rows arrives as onInserted(40, 20) and adds rows 40
            // to 59.
            adapter.notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            adapter.notifyItemRangeRemoved(position, count);
        }
    };

    /**
     * Runs on every status the model emits. Counting items keeps a later page load from hiding the
     * list: LOADING with 0 items shows the loader, while LOADING with 30 items already shown
     * leaves it off.
     */
    private static final void updateLoadingState(ChallengeHistoryFragment fragment, Resource.Status status) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(status, "it");
        // The loading state is on only while status is LOADING and adapter.getItemCount() returns
        // 0. Any other status, or a nonzero getItemCount(), turns it off.
        fragment.getContentEmptyView().setLoading(status == Resource.Status.LOADING && fragment.adapter.getItemCount() == 0);
    }

    /**
     * Handles row events from the adapter; onChallengeAction opens a MatchesFragment for the
     * tapped challenge inside the parent tab.
     */
    private ChallengeFeedAdapter.FeedListener createAdapterListener() {
        return new ChallengeFeedAdapter.FeedListener() {
            @Override
            public void onEmptyAction() {
            }

            @Override
            public void onSportExtrasClick(SportExtras sport) {
                Intrinsics.checkNotNullParameter(sport, "sport");
            }

            @Override
            public void onChallengeClick(Challenge challenge) {
                Intrinsics.checkNotNullParameter(challenge, "challenge");
            }

            @Override
            public void onChallengeAction(Challenge challenge) {
                Intrinsics.checkNotNullParameter(challenge, "challenge");
                MatchesFragment fragment = MatchesFragment.companion.newInstance(challenge);
                TabFragment tabFragment = ChallengeHistoryFragment.this.findParentTab();
                // When findParentTab returns null, the action does nothing.
                if (tabFragment != null) {
                    tabFragment.showFragment(fragment);
                }
            }

            @Override
            public void onTitleClick(String uuid) {
                Intrinsics.checkNotNullParameter(uuid, "uuid");
            }
        };
    }

    /**
     * Throws through checkNotNullExpressionValue when the layout has no view with this id, instead
     * of returning null; getRecyclerView follows the same rule.
     */
    private final ContentChangedAwareView getContentEmptyView() {
        Object value = this.contentEmptyView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-contentEmptyView>(...)");
        return (ContentChangedAwareView) value;
    }

    private final RecyclerView getRecyclerView() {
        Object value = this.recyclerView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    /**
     * Called with every PagedList the model emits, including a repeat of the current one after the
     * view is rebuilt.
     */
    private static final void onChallengesChanged(ChallengeHistoryFragment fragment, PagedList challenges) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(challenges, "it");
        fragment.adapter.submitList(challenges);
        // The same list comes again when the view is made again; the callback is held once.
        challenges.removeWeakCallback(fragment.challengesCallback);
        // A null snapshot means no earlier changes are replayed; only changes made to the list
        // from this point on are forwarded.
        challenges.addWeakCallback(null, fragment.challengesCallback);
    }

    /**
     * requireView() throws when the fragment has no view, so these getters may be used only while
     * one exists.
     */
    public ChallengeHistoryFragment() {
        // Each view is looked up through requireView() on first access. lazy then keeps that result for the
        // rest of this fragment instance.
        this.coordinatorLayout$delegate = lookup(new Function0<CoordinatorLayout>() {
            @Override
            public final CoordinatorLayout invoke() {
                return (CoordinatorLayout) ChallengeHistoryFragment.this.requireView().findViewById(2131362390);
            }
        });
        this.actionButton$delegate = lookup(new Function0<AppCompatImageButton>() {
            @Override
            public final AppCompatImageButton invoke() {
                return (AppCompatImageButton) ChallengeHistoryFragment.this.requireView().findViewById(2131364035);
            }
        });
        this.contentEmptyView$delegate = lookup(new Function0<ContentChangedAwareView>() {
            @Override
            public final ContentChangedAwareView invoke() {
                return (ContentChangedAwareView) ChallengeHistoryFragment.this.requireView().findViewById(2131362381);
            }
        });
        this.recyclerView$delegate = lookup(new Function0<RecyclerView>() {
            @Override
            public final RecyclerView invoke() {
                return (RecyclerView) ChallengeHistoryFragment.this.requireView().findViewById(2131363586);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The RecyclerView is new on each view creation, so the layout manager, adapter and
        // decoration are set every time; only the adapter object is reused.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getContext()));
        getRecyclerView().setAdapter(this.adapter);

        int verticalSpacingPx = 8;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The value 8 goes through NumberUtils.toDp with the view's context, and the result
        // becomes the middle argument of SpacingItemDecoration; the other two arguments are 0.
        int verticalSpacing = NumberUtils.toDp(Integer.valueOf(verticalSpacingPx), context);
        getRecyclerView().addItemDecoration(new SpacingItemDecoration(0, verticalSpacing, 0));

        // viewModel is assigned in onCreate. If it is still unset here,
        // throwUninitializedPropertyAccessException throws before any observer is registered.
        ChallengesViewModel viewModel = this.viewModel;
        ChallengesViewModel statusViewModel = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }
        viewModel.observeChallenges(this, challengesObserver);

        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        } else {
            statusViewModel = viewModel;
        }
        statusViewModel.observeStatus(this, statusObserver);

        // Starts in the loading state before any status has been handled; the next status passed
        // to updateLoadingState sets the flag again.
        getContentEmptyView().setLoading(true);
        // Pairs with unbindAdapter in onDestroyView, which is given the same adapter.
        getContentEmptyView().bindAdapter(getString(2131952333), this.adapter);
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return AnalyticsManager.Category.ChallengeHistory;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity requiredActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity()");
        GameTabRepository repository = new GameTabRepository(requiredActivity);

        ChallengesViewModel.ChallengesViewModelFactory factory =
                new ChallengesViewModel.ChallengesViewModelFactory(repository);

        // ViewModelProviders returns this fragment's existing model when there is one, so the
        // factory and repository are used only on the first creation.
        this.viewModel = ViewModelProviders.of(this, factory).get(ChallengesViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(infl, "infl");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return infl.inflate(2131558729, container, false);
    }

    @Override
    public void onDestroyView() {
        // Releases the same adapter instance that onViewCreated bound, and does so before
        // super.onDestroyView runs.
        getContentEmptyView().unbindAdapter(this.adapter);
        super.onDestroyView();
    }
}
