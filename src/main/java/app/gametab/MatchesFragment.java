/*
 * Shows the matches of one MatchesContainer, passed in the arguments, as a paged RecyclerView list
 * under a toolbar, season info, leaderboard and challenge-info entries, three gear slots and a
 * coin balance. onCreate reads the container and gets a MatchOverviewViewModel scoped to the
 * parent tab's nested fragment; onViewCreated then wires the list, the observers and the header
 * bindings, so both must run in that order. Item updates flow from the model through
 * matchesObserver to onMatchesChanged and showMatches, which submits them to the adapter and may
 * open a pending match through transitionToMatch. The transitionPending flag, cleared when a match
 * opens and set again when its transition ends, decides whether updates reach the list. Gear and
 * wallet data come from MainActivity's GearViewModel.
 */
package app.gametab;

import account.CurrentUser;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionSet;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.gametab.views.SeasonInfoView;
import com.obsalor.android.ui.global.fonts.Font;
import com.obsalor.android.ui.global.views.IconWithTextView;
import com.obsalor.android.ui.global.views.LoadingErrorView;
import com.obsalor.android.ui.inventory.fragments.sections.InventoryTabShopFragment;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.match.views.DividerView;
import com.obsalor.android.utils.SnackBarType;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.models.gametab.Match;
import com.elrirel.android.models.gametab.MatchesContainer;
import com.elrirel.android.models.gametab.SportExtras;
import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.gear.GearExtensionsKt;
import com.elrirel.android.models.gear.GearState;
import com.elrirel.android.models.gear.shop.Wallet;
import com.elrirel.android.models.lottie.ImageResource;
import com.elrirel.android.models.match.modules.VoteData;
import com.elrirel.android.views.CloudinaryPreset;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.base2.BaseScreenFragment;
import app.base2.NestedFragment;
import app.base2.TabFragment;
import app.challenge.ui.InsightAdapter;
import app.gear.GearList;
import app.gear.GearViewModel;
import app.inventory.InventoryFragment;
import app.mapping.SportMapper;
import matchscreen.MatchFragment;
import app.preferences.SharedPreferencesHandler;
import app.profile.leaderboard.UserLeaderboardFragment;
import app.profile.sports.LiveDataExtensionsKt;
import app.transitions.DetailsTransition;
import app.update.UpdateViewModel;
import app.util.AppUtils;
import app.util2.NumberUtils;
import gametab.GameTabRepository;
import gametab.MatchOverviewViewModel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ui.dialogs.gears.GearDetailsDialog;

/**
 * Its overridden callbacks onViewMatch, onShopRequested and onShopClosed each navigate through the
 * parent TabFragment, and do nothing when there is none.
 */
public final class MatchesFragment extends BaseScreenFragment implements GearDetailsDialog.GearDetailsDialogListener, InventoryTabShopFragment.InventoryShopListener {
    public static final Companion companion = new Companion(null);
    /**
     * Set only in onCreate, and only when the container argument is present. Every read below
     * checks for null and throws, so nothing that uses it may run before onCreate or after
     * onCreate returned early.
     */
    private MatchOverviewViewModel viewModel;
    /**
     * Read from the "container" argument in onCreate; like viewModel, each read throws while it is
     * still null.
     */
    private MatchesContainer container;
    /**
     * Each view is found lazily, through requireView() or the top view, on first access. The Lazy
     * then keeps that instance until the fragment has a new view, so none of these may be read
     * before the view exists.
     */
    private final Lazy<AppBarLayout> appBarLayout;
    private final Lazy<ConstraintLayout> rootLayout;
    private final Lazy<AppCompatImageButton> backButtonView;
    private final Lazy<AppCompatImageView> toolbarIconView;
    private final Lazy<AppCompatTextView> toolbarTitleView;
    private final Lazy<AppCompatTextView> toolbarSubTitleView;
    private final Lazy<DividerView> dividerOneView;
    private final Lazy<DividerView> dividerTwoView;
    private final Lazy<View> topView;
    private final Lazy<IconWithTextView> infoView;
    private final Lazy<IconWithTextView> leaderboardView;
    private final Lazy<ConstraintLayout> headerLayout;
    private final Lazy<SwipeRefreshLayout> swipeRefreshLayout;
    private final Lazy<RecyclerView> matchRecyclerView;
    private final Lazy<SeasonInfoView> seasonInfoView;
    private final Lazy<LoadingErrorView> loadingErrorView;
    private final Lazy<AppCompatImageView> gearOneView;
    private final Lazy<AppCompatImageView> gearTwoView;
    private final Lazy<AppCompatImageView> gearThreeView;
    private final Lazy<AppCompatImageView> gearOneIndicatorView;
    private final Lazy<AppCompatImageView> gearTwoIndicatorView;
    private final Lazy<AppCompatImageView> gearThreeIndicatorView;
    /**
     * One adapter per fragment instance, built with MatchClickListener as its click callback and
     * attached to each new RecyclerView in onViewCreated.
     */
    private final InsightAdapter matchAdapter;
    /**
     * Gates showMatches: while false, item updates are not drawn. It is set by
     * markTransitionPending in onViewCreated and when a match transition ends, and cleared by
     * transitionToMatch just before the tab is replaced.
     */
    private boolean transitionPending;
    /**
     * Kept as a field so the same observer instance is passed to observeItems each time the view
     * is created.
     */
    private final Observer<Resource<List<InsightAdapter.Item>>> matchesObserver;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Stores the container under the key "container", which onCreate reads back. A fragment
         * made with the plain constructor has no arguments, so onCreate shows an error toast and
         * presses back.
         */
        public final MatchesFragment newInstance(MatchesContainer container) {
            Intrinsics.checkNotNullParameter(container, "container");
            MatchesFragment fragment = new MatchesFragment();
            Bundle args = new Bundle();
            args.putParcelable("container", container);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public MatchesFragment() {
        this.appBarLayout = lookup(() -> (AppBarLayout) requireView().findViewById(2131361905));
        this.rootLayout = lookup(() -> (ConstraintLayout) requireView().findViewById(2131362722));
        this.backButtonView = lookup(() -> (AppCompatImageButton) requireView().findViewById(2131364035));
        this.toolbarIconView = lookup(() -> (AppCompatImageView) requireView().findViewById(2131364037));
        this.toolbarTitleView = lookup(() -> (AppCompatTextView) requireView().findViewById(2131364044));
        this.toolbarSubTitleView = lookup(() -> (AppCompatTextView) requireView().findViewById(2131364042));
        this.dividerOneView = lookup(() -> (DividerView) requireView().findViewById(2131362456));
        this.dividerTwoView = lookup(() -> (DividerView) requireView().findViewById(2131362462));
        this.topView = lookup(() -> requireView().findViewById(2131364072));
        this.infoView = lookup(() -> (IconWithTextView) requireView().findViewById(2131363062));
        this.leaderboardView = lookup(() -> (IconWithTextView) requireView().findViewById(2131363098));
        this.headerLayout = lookup(() -> (ConstraintLayout) requireView().findViewById(2131364316));
        this.swipeRefreshLayout = lookup(() -> (SwipeRefreshLayout) requireView().findViewById(2131363909));
        this.matchRecyclerView = lookup(() -> (RecyclerView) requireView().findViewById(2131363234));
        this.seasonInfoView = lookup(() -> (SeasonInfoView) requireView().findViewById(2131363705));
        this.loadingErrorView = lookup(() -> (LoadingErrorView) requireView().findViewById(2131363141));
        // The six gear views are searched inside topView rather than the whole layout, so reading
        // any of them first resolves topView.
        this.gearOneView = lookup(() -> (AppCompatImageView) getTopView().findViewById(2131362769));
        this.gearTwoView = lookup(() -> (AppCompatImageView) getTopView().findViewById(2131362773));
        this.gearThreeView = lookup(() -> (AppCompatImageView) getTopView().findViewById(2131362771));
        this.gearOneIndicatorView = lookup(() -> (AppCompatImageView) getTopView().findViewById(2131362768));
        this.gearTwoIndicatorView = lookup(() -> (AppCompatImageView) getTopView().findViewById(2131362772));
        this.gearThreeIndicatorView = lookup(() -> (AppCompatImageView) getTopView().findViewById(2131362770));
        // The adapter calls this with (position, view, item) for each tapped row.
        Function3 listener = new MatchClickListener();
        this.matchAdapter = new InsightAdapter(this, listener);
        // A lambda so the observer can reach this instance; it forwards every resource to the
        // static onMatchesChanged.
        this.matchesObserver = resource -> onMatchesChanged(this, resource);
    }

    /**
     * Package-private for LoadingRetryAction; returns null until onCreate has set the model.
     */
    MatchOverviewViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * The six gear getters hand back the looked-up view without a null check; onGearsChanged
     * checks each one before binding, while the getters from getInfoView on check the value
     * themselves.
     */
    private final AppCompatImageView getGearOneIndicatorView() {
        return this.gearOneIndicatorView.getValue();
    }

    private final AppCompatImageView getGearOneView() {
        return this.gearOneView.getValue();
    }

    private final AppCompatImageView getGearThreeIndicatorView() {
        return this.gearThreeIndicatorView.getValue();
    }

    private final AppCompatImageView getGearThreeView() {
        return this.gearThreeView.getValue();
    }

    private final AppCompatImageView getGearTwoIndicatorView() {
        return this.gearTwoIndicatorView.getValue();
    }

    private final AppCompatImageView getGearTwoView() {
        return this.gearTwoView.getValue();
    }

    /**
     * Like the getters below, this throws if the lookup found no view, so a layout without that id
     * fails here on first use.
     */
    private final IconWithTextView getInfoView() {
        Object value = this.infoView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-infoView>(...)");
        return (IconWithTextView) value;
    }

    private final IconWithTextView getLeaderboardView() {
        Object value = this.leaderboardView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-leaderboardView>(...)");
        return (IconWithTextView) value;
    }

    private final LoadingErrorView getLoadingErrorView() {
        Object value = this.loadingErrorView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-loadingErrorView>(...)");
        return (LoadingErrorView) value;
    }

    private final RecyclerView getMatchRecyclerView() {
        Object value = this.matchRecyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-matchRecyclerView>(...)");
        return (RecyclerView) value;
    }

    private final SeasonInfoView getSeasonInfoView() {
        Object value = this.seasonInfoView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-seasonInfoView>(...)");
        return (SeasonInfoView) value;
    }

    private final SwipeRefreshLayout getSwipeRefreshLayout() {
        Object value = this.swipeRefreshLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-swipeRefreshLayout>(...)");
        return (SwipeRefreshLayout) value;
    }

    private final AppCompatImageView getToolbarIconView() {
        Object value = this.toolbarIconView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-toolbarIconView>(...)");
        return (AppCompatImageView) value;
    }

    private final AppCompatTextView getToolbarSubTitleView() {
        Object value = this.toolbarSubTitleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-toolbarSubTitleView>(...)");
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getToolbarTitleView() {
        Object value = this.toolbarTitleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-toolbarTitleView>(...)");
        return (AppCompatTextView) value;
    }

    private final View getTopView() {
        Object value = this.topView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-topView>(...)");
        return (View) value;
    }

    /**
     * Opens the match with matchId in place. The search counts every item, match or not, so the
     * index handed to MatchVoteFragment is the position in the full list: for items [header, match
     * 7, match 9] and matchId 9 it is 2. An id not in the list returns false without navigating.
     * Otherwise it returns true, even when there is no parent tab and nothing is shown.
     */
    private final boolean transitionToMatch(View v, long matchId) {
        MatchOverviewViewModel matchOverviewViewModel = this.viewModel;
        if (matchOverviewViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            matchOverviewViewModel = null;
        }
        Iterator<InsightAdapter.Item> it = matchOverviewViewModel.getItemsCopy().iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            InsightAdapter.Item item = it.next();
            if (item instanceof InsightAdapter.MatchItem && ((InsightAdapter.MatchItem) item).getMatch().getId() == matchId) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return false;
        }
        MatchOverviewViewModel matchOverviewViewModel2 = this.viewModel;
        if (matchOverviewViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            matchOverviewViewModel2 = null;
        }
        // Records the selection first; the enter SharedElementCallback and getSelectedMatchId read
        // it back to find this row when the user returns.
        matchOverviewViewModel2.getSelectedId().setValue(matchId);
        TabFragment parent = findParentTab();
        final int[] animations = {R.anim.match_slide_in_right, R.anim.match_slide_out_left, R.anim.match_slide_in_left, R.anim.match_slide_out_right};
        MatchVoteFragment.Companion matchDetailsFactory = MatchVoteFragment.Companion;
        MatchesContainer matchesContainer = this.container;
        if (matchesContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            matchesContainer = null;
        }
        // The details screen gets the same container and the full-list index found above.
        MatchVoteFragment detailsFragment = matchDetailsFactory.newInstance(index, matchesContainer);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        TransitionSet sharedTransition = new DetailsTransition(requireContext, false);
        sharedTransition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                Intrinsics.checkNotNullParameter(transition, "transition");
                super.onTransitionEnd(transition);
                // When the shared transition finishes, list updates are allowed again and the
                // model refreshes, so the list is redrawn with fresh data behind the details
                // screen.
                MatchesFragment.this.markTransitionPending();
                MatchOverviewViewModel matchOverviewViewModel3 = MatchesFragment.this.viewModel;
                if (matchOverviewViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    matchOverviewViewModel3 = null;
                }
                matchOverviewViewModel3.refresh();
            }
        });
        detailsFragment.setSharedElementEnterTransition(sharedTransition);
        // Cleared before the tab is replaced, so showMatches ignores item updates until
        // onTransitionEnd calls markTransitionPending.
        this.transitionPending = false;
        if (parent != null) {
            // The transaction callback adds the tapped row's shared elements; with a null view it
            // adds none and only the slide animations run.
            parent.replaceTab(detailsFragment, animations, true, transaction -> bindSharedElements(v, transaction));
        }
        return true;
    }

    /**
     * Registers the row's text container and image under their own transition names, so the
     * details screen's elements with the same names receive them. A null view, as when
     * openPendingMatch finds no laid-out row, adds nothing.
     */
    private static final void bindSharedElements(View v, FragmentTransaction transaction) {
        if (v != null) {
            View textContainer = v.findViewById(R.id.expandable_match_text_container);
            View matchImage = v.findViewById(R.id.expandable_match_image);
            transaction.addSharedElement(textContainer, textContainer.getTransitionName());
            transaction.addSharedElement(matchImage, matchImage.getTransitionName());
        }
    }

    private final void hideMatchRecycler() {
        // INVISIBLE keeps the list's layout space while the error view is shown.
        getMatchRecyclerView().setVisibility(View.INVISIBLE);
    }

    /**
     * Maps the list resource status to UI state. LOADING shows the loading overlay and DONE stops
     * the pull-to-refresh spinner; both then fall through to showMatches so the current items are
     * drawn. ERROR stops the spinner, hides the list and shows the error view, then returns before
     * showMatches. Other statuses change nothing.
     */
    private static final void onMatchesChanged(MatchesFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(resource, "it");
        Resource.Status status = resource.getStatus();
        switch (status) {
            case LOADING:
                fragment.showLoading(false);
                break;
            case DONE:
                fragment.getSwipeRefreshLayout().setRefreshing(false);
                break;
            case ERROR:
                fragment.getSwipeRefreshLayout().setRefreshing(false);
                fragment.hideMatchRecycler();
                // LoadingRetryAction calls viewModel.refresh() when the user taps retry.
                LoadingErrorView.showErrorWithDefaults(fragment.getLoadingErrorView(), null, new LoadingRetryAction(fragment), 1, null);
                return;
            default:
                return;
        }
        fragment.showMatches();
    }

    /**
     * Posts the status onto the RecyclerView's message queue, so the adapter changes later rather
     * than inside the observer call.
     */
    private static final void onLoadStatusChanged(MatchesFragment fragment, Resource.Status status) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getMatchRecyclerView().post(() -> setAdapterStatus(fragment, status));
    }

    private static final void setAdapterStatus(MatchesFragment fragment, Resource.Status it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        InsightAdapter insightAdapter = fragment.matchAdapter;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        insightAdapter.setStatus(it);
    }

    /**
     * Re-enables list updates. When getMainActivity() returns an activity that already has an
     * UpdateViewModel, it also asks that model to refresh; with no model there is no refresh.
     */
    public final void markTransitionPending() {
        this.transitionPending = true;
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            UpdateViewModel updateViewModelOrNull = mainActivity.getUpdateViewModelOrNull();
            if (updateViewModelOrNull != null) {
                updateViewModelOrNull.refresh();
            }
        }
    }

    /**
     * Opens the first selectable match once. It runs only when the model holds items and the
     * first-match preference is unset. findNextIndex(-1) supplies the first candidate index. The
     * stored flag is set only after transitionToMatch returns true, so a failed lookup leaves it
     * to be tried on the next showMatches.
     */
    private final void openPendingMatch() {
        MatchOverviewViewModel matchOverviewViewModel = this.viewModel;
        if (matchOverviewViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            matchOverviewViewModel = null;
        }
        List<InsightAdapter.Item> matches = matchOverviewViewModel.getItemsCopy();
        Context context = getContext();
        // This runs from a delayed post, so the fragment may be detached by now; without a context
        // nothing is opened.
        if (context == null) {
            return;
        }
        boolean notShownYet = !SharedPreferencesHandler.isFirstMatchShown(context);
        if (!matches.isEmpty() && notShownYet) {
            MatchOverviewViewModel matchOverviewViewModel2 = this.viewModel;
            if (matchOverviewViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                matchOverviewViewModel2 = null;
            }
            Integer num = matchOverviewViewModel2.findNextIndex(-1);
            if (num != null) {
                int index = num;
                MatchOverviewViewModel matchOverviewViewModel3 = this.viewModel;
                if (matchOverviewViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    matchOverviewViewModel3 = null;
                }
                Match match = matchOverviewViewModel3.getSelectableMatch(index);
                if (match == null) {
                    return;
                }
                // The row may be off screen or not laid out yet; a null holder still opens the
                // match, only without shared elements.
                RecyclerView.ViewHolder holder = getMatchRecyclerView().findViewHolderForItemId(match.getId());
                if (transitionToMatch(holder != null ? holder.itemView : null, match.getId())) {
                    SharedPreferencesHandler.setFirstMatchShown(context, true);
                }
            }
        }
    }

    /**
     * Draws a gear into a slot. Locked and in-play gear are dimmed to 0.4 alpha, and only in-play
     * gear shows the indicator; others make it GONE. A null gear shows the
     * placeholder at full alpha and keeps any click listener set earlier.
     */
    private final void bindGearView(Gear gear, AppCompatImageView gearView, AppCompatImageView indicatorView) {
        // The gear state is read twice. Inplay both dims the image and shows the indicator, while
        // Locked only dims it. Example: a Locked gear gets alpha 0.4 and a GONE indicator.
        ViewExtensionsKt.setGearImage(gearView, gear, 2131231302);
        boolean inPlay = (gear != null ? GearExtensionsKt.getState(gear) : null) == GearState.Inplay;
        gearView.setAlpha(((gear != null ? GearExtensionsKt.getState(gear) : null) == GearState.Locked || inPlay) ? 0.4f : 1.0f);
        indicatorView.setVisibility(inPlay ? View.VISIBLE : View.GONE);
        if (gear == null) {
            return;
        }
        // Each non-null bind sets a new click listener that opens GearDetailsDialog for this gear.
        ViewExtensionsKt.setOnClick(gearView, new GearDetailsClick(gear, this));
    }

    /**
     * Observes gears only when getMainActivity() returns an activity with a GearViewModel that
     * exposes gear data; otherwise the slots are never bound.
     */
    private final void observeGears() {
        MainActivity mainActivity = getMainActivity();
        GearViewModel gearViewModel;
        if (mainActivity != null) {
            gearViewModel = mainActivity.getGearViewModel();
        } else {
            gearViewModel = null;
        }
        if (gearViewModel != null) {
            LiveData gears = gearViewModel.getGears();
            if (gears != null) {
                LiveDataExtensionsKt.observeReset(gears, this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        MatchesFragment.onGearsChanged(MatchesFragment.this, (Resource) obj);
                    }
                });
            }
        }
    }

    /**
     * Fills the three slots from the gear list by mold id, taking the first gear for each id: 1
     * goes to slot one, 2 to slot two and 3 to slot three. Example: gears [A mold 2, B mold 1, C
     * mold 2] bind B, A and the placeholder. A resource with no data sets all three to the
     * placeholder.
     */
    private static final void onGearsChanged(MatchesFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(resource, "it");
        GearList data = (GearList) resource.getData();
        List<Gear> gears = data != null ? data.getGears() : null;
        Gear leg = null;
        if (gears != null) {
            for (Gear gear : gears) {
                if (gear.getMold().getId() == 1) {
                    leg = gear;
                    break;
                }
            }
        }
        Gear tank = null;
        if (gears != null) {
            for (Gear gear : gears) {
                if (gear.getMold().getId() == 2) {
                    tank = gear;
                    break;
                }
            }
        }
        Gear helmet = null;
        if (gears != null) {
            for (Gear gear : gears) {
                if (gear.getMold().getId() == 3) {
                    helmet = gear;
                    break;
                }
            }
        }
        AppCompatImageView gearOneView = fragment.getGearOneView();
        Intrinsics.checkNotNullExpressionValue(gearOneView, "gearOneView");
        AppCompatImageView gearOneIndicatorView = fragment.getGearOneIndicatorView();
        Intrinsics.checkNotNullExpressionValue(gearOneIndicatorView, "gearOneIndicatorView");
        fragment.bindGearView(leg, gearOneView, gearOneIndicatorView);
        AppCompatImageView gearTwoView = fragment.getGearTwoView();
        Intrinsics.checkNotNullExpressionValue(gearTwoView, "gearTwoView");
        AppCompatImageView gearTwoIndicatorView = fragment.getGearTwoIndicatorView();
        Intrinsics.checkNotNullExpressionValue(gearTwoIndicatorView, "gearTwoIndicatorView");
        fragment.bindGearView(tank, gearTwoView, gearTwoIndicatorView);
        AppCompatImageView gearThreeView = fragment.getGearThreeView();
        Intrinsics.checkNotNullExpressionValue(gearThreeView, "gearThreeView");
        AppCompatImageView gearThreeIndicatorView = fragment.getGearThreeIndicatorView();
        Intrinsics.checkNotNullExpressionValue(gearThreeIndicatorView, "gearThreeIndicatorView");
        fragment.bindGearView(helmet, gearThreeView, gearThreeIndicatorView);
        // The same list, possibly null, decides whether the broken-gear tooltip appears.
        fragment.showGearTooltip(gears);
    }

    /**
     * With false the adapter is passed to the loading view; with true null is passed. Every call
     * in this class passes false.
     */
    private final void showLoading(boolean scrollToFirstMatch) {
        String string = getString(2131952828);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.loading_kind_matches)");
        getLoadingErrorView().showLoading(string, scrollToFirstMatch ? null : this.matchAdapter);
    }

    private final void observeWallet() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            GearViewModel gearViewModel = mainActivity.getGearViewModel();
            if (gearViewModel != null) {
                LiveData wallet = gearViewModel.getWallet();
                if (wallet != null) {
                    LiveDataExtensionsKt.observeReset(wallet, this, new Observer() {
                        @Override
                        public final void onChanged(Object obj) {
                            MatchesFragment.onWalletChanged(MatchesFragment.this, (Resource) obj);
                        }
                    });
                }
            }
        }
    }

    /**
     * A resource without data leaves the last amount and listener in place. Otherwise the amount
     * is formatted by AppUtils.formatNumber, and the coin icon gets a click listener bound to this
     * wallet value, which the next emission replaces.
     */
    private static final void onWalletChanged(MatchesFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(resource, "it");
        Wallet data = (Wallet) resource.getData();
        if (data == null) {
            return;
        }
        int icon = ImageResource.ImageAsset.GoldPackSmall.getResource();
        String amount = AppUtils.formatNumber(data.getAmount());
        // These two views are looked up in topView on every emission, not through a Lazy.
        TextView amountTextView = (AppCompatTextView) fragment.getTopView().findViewById(R.id.header_top_coin_amount_text);
        AppCompatImageView coinIconView = (AppCompatImageView) fragment.getTopView().findViewById(R.id.header_top_coin_image);
        amountTextView.setText(amount);
        coinIconView.setImageResource(icon);
        Intrinsics.checkNotNullExpressionValue(coinIconView, "coinIconView");
        ViewExtensionsKt.setOnClick(coinIconView, new WalletDetailsClick(data, fragment));
    }

    /**
     * The info entry exists only for Challenge containers and opens the challenge details. Any
     * other container hides it (GONE).
     */
    private final void bindChallengeInfo() {
        MatchesContainer matchesContainer = this.container;
        if (matchesContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            matchesContainer = null;
        }
        if (matchesContainer instanceof Challenge) {
            String infoTitle = getString(2131952644);
            Intrinsics.checkNotNullExpressionValue(infoTitle, "getString(R.string.game_tab_challenge_info)");
            getInfoView().setVisibility(View.VISIBLE);
            getInfoView().setTitleAndIcon(infoTitle, 2131231369);
            ViewExtensionsKt.setOnClick(getInfoView(), new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ChallengeDetailsFragment.Companion challengeDetailsFactory = ChallengeDetailsFragment.Companion;
                    MatchesContainer container = MatchesFragment.this.container;
                    if (container == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("container");
                        container = null;
                    }
                    ChallengeDetailsFragment fragment = challengeDetailsFactory.forChallenge((Challenge) container, false);
                    TabFragment parent = MatchesFragment.this.findParentTab();
                    if (parent != null) {
                        parent.showFragment(fragment);
                    }
                    return Unit.INSTANCE;
                }
            });
        } else {
            getInfoView().setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the fragment has no context. Otherwise the leaderboard entry is always
     * shown, and at tap time the container's type decides which screen opens.
     */
    private final void bindLeaderboard() {
        final Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        String leaderTitle = ctx.getString(2131952647);
        Intrinsics.checkNotNullExpressionValue(leaderTitle, "ctx.getString(R.string.game_tab_leaderboard)");
        getLeaderboardView().setVisibility(View.VISIBLE);
        getLeaderboardView().setTitleAndIcon(leaderTitle, 2131231375);
        ViewExtensionsKt.setOnClick(getLeaderboardView(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                onLeaderboardClicked(it);
                return Unit.INSTANCE;
            }

            private void onLeaderboardClicked(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MatchesContainer matchesContainer = MatchesFragment.this.container;
                if (matchesContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("container");
                    matchesContainer = null;
                }
                BaseScreenFragment fragment;
                TabFragment parent;
                // Challenge containers open ChallengeDialog for that challenge.
                if (matchesContainer instanceof Challenge) {
                    ChallengeDialog.Factory leaderboardFactory = ChallengeDialog.Companion;
                    MatchesContainer matchesContainer2 = MatchesFragment.this.container;
                    if (matchesContainer2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("container");
                        matchesContainer2 = null;
                    }
                    fragment = leaderboardFactory.newInstance(false, (Challenge) matchesContainer2);
                    parent = MatchesFragment.this.findParentTab();
                    if (parent == null) {
                        return;
                    }
                } else {
                    MatchesContainer matchesContainer3 = MatchesFragment.this.container;
                    if (matchesContainer3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("container");
                        matchesContainer3 = null;
                    }
                    // Other containers need SportExtras; a container that is neither Challenge nor
                    // SportExtras makes the tap do nothing.
                    SportExtras extras = matchesContainer3 instanceof SportExtras ? (SportExtras) matchesContainer3 : null;
                    if (extras == null) {
                        return;
                    }
                    // No ranking yet: the main activity shows an alert snack bar, and there is no
                    // navigation.
                    if (extras.getRanking() == null) {
                        BaseActivity mainActivity = MatchesFragment.this.getMainActivity();
                        if (mainActivity != null) {
                            mainActivity.showSnackBarResource(2131951686, SnackBarType.Alert);
                        }
                        return;
                    }
                    // Without a stored current user id the tap does nothing.
                    Long userId = CurrentUser.getInstance(ctx).getUserIdLong();
                    if (userId == null) {
                        return;
                    }
                    long currentUserId = userId.longValue();
                    UserLeaderboardFragment.Companion userLeaderboardFactory = UserLeaderboardFragment.Companion2;
                    MatchesContainer matchesContainer4 = MatchesFragment.this.container;
                    if (matchesContainer4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("container");
                        matchesContainer4 = null;
                    }
                    Sport sportIfAvailable = matchesContainer4.getSportIfAvailable();
                    // A container without a sport passes null sport info to the user leaderboard.
                    GameInfo sportInfo = sportIfAvailable != null ? SportMapper.toGameInfo(sportIfAvailable) : null;
                    fragment = userLeaderboardFactory.newInstance(currentUserId, sportInfo);
                    parent = MatchesFragment.this.findParentTab();
                    if (parent == null) {
                        return;
                    }
                }
                parent.showFragment(fragment);
            }
        });
    }

    private final void bindSeasonInfo() {
        MatchesContainer matchesContainer = this.container;
        if (matchesContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            matchesContainer = null;
        }
        // Chooses one of two title strings by isSeason().
        int titleRes = matchesContainer.isSeason() ? 2131952651 : 2131952643;
        SeasonInfoView seasonInfoView = getSeasonInfoView();
        MainActivity mainActivity = getMainActivity();
        // Throws when getMainActivity() returns null, so the season view is only bound inside a
        // main activity.
        Intrinsics.checkNotNull(mainActivity);
        MatchesContainer matchesContainer2 = this.container;
        if (matchesContainer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            matchesContainer2 = null;
        }
        Long eventEnd = matchesContainer2.getEndDate();
        MatchesContainer matchesContainer3 = this.container;
        if (matchesContainer3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            matchesContainer3 = null;
        }
        // The season view receives the activity, the container's end date, its correct-vote count
        // and the chosen title.
        seasonInfoView.bind(mainActivity, eventEnd, matchesContainer3.getCorrectVotes(), titleRes);
    }

    /**
     * Picks the toolbar icon in this order: the sport's icon drawable when the container has a
     * sport that maps to one, then the icon URL loaded as a Team128Sticker Cloudinary image, then
     * no image. Title and subtitle take the sport colour only when sport info exists; otherwise
     * they keep their current colour.
     */
    private final void bindToolbar() {
        GameInfo sportInfo;
        MatchesContainer matchesContainer = this.container;
        if (matchesContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            matchesContainer = null;
        }
        String iconUrl = matchesContainer.getIconURL();
        MatchesContainer matchesContainer2 = this.container;
        if (matchesContainer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            matchesContainer2 = null;
        }
        Sport sportIfAvailable = matchesContainer2.getSportIfAvailable();
        if (sportIfAvailable != null) {
            sportInfo = SportMapper.toGameInfo(sportIfAvailable);
        } else {
            sportInfo = null;
        }
        Integer iconDrawable = sportInfo != null ? sportInfo.getIcon() : null;
        if (iconDrawable != null) {
            getToolbarIconView().setImageResource(iconDrawable);
        } else {
            AppCompatImageView iconView = getToolbarIconView();
            if (iconUrl != null) {
                ImageExtensionsKt.loadCloudinaryImageDefaults(iconView, iconUrl, CloudinaryPreset.Team128Sticker, null, null, false, 28, null);
            } else {
                iconView.setImageDrawable(null);
            }
        }
        TextView titleView = getToolbarTitleView();
        MatchesContainer matchesContainer3 = this.container;
        if (matchesContainer3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            matchesContainer3 = null;
        }
        titleView.setText(matchesContainer3.getContainerTitle());
        TextView subTitleView = getToolbarSubTitleView();
        MatchesContainer matchesContainer4 = this.container;
        if (matchesContainer4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            matchesContainer4 = null;
        }
        subTitleView.setText(matchesContainer4.getContainerSubtitle());
        if (sportInfo != null) {
            int c = sportInfo.getColor();
            getToolbarTitleView().setTextColor(c);
            getToolbarSubTitleView().setTextColor(c);
        }
    }

    /**
     * Shows the broken-gear tooltip once per stored preference. The first gear with a level above
     * zero that is broken is chosen, and nothing happens if there is none or the flag is already
     * set. The flag is written right away, before the delayed tooltip runs.
     */
    private final void showGearTooltip(List<Gear> gears) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Gear broken = null;
        if (gears != null) {
            for (Gear gear : gears) {
                if (GearExtensionsKt.getLevel(gear) > 0 && GearExtensionsKt.isBroken(gear)) {
                    broken = gear;
                    break;
                }
            }
        }
        boolean shown = SharedPreferencesHandler.isBrokenGear(activity);
        if (broken == null || shown) {
            return;
        }
        AppCompatImageView settingsView;
        // Mold ids map to the same slots as in onGearsChanged; any other id returns without
        // showing the tooltip or setting the flag.
        switch (broken.getMold().getId()) {
            case 1:
                settingsView = getGearOneView();
                break;
            case 2:
                settingsView = getGearTwoView();
                break;
            case 3:
                settingsView = getGearThreeView();
                break;
            default:
                return;
        }
        AppCompatImageView image = settingsView;
        // A no-argument Handler posts to the current thread's Looper, and the tooltip appears 500
        // ms later.
        Handler handler = new Handler();
        handler.postDelayed(() -> showDelayedGearTooltip(this, activity, image), 500L);
        SharedPreferencesHandler.setBrokenGear(activity, true);
    }

    /**
     * Runs after the delay and drops the tooltip when getSafeContext() yields null. The tooltip is
     * anchored below the slot image, uses a custom layout and the Medium font, and takes its text
     * from a string resource.
     */
    private static final void showDelayedGearTooltip(MatchesFragment fragment, FragmentActivity activity, AppCompatImageView image) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$act");
        Context it = fragment.getSafeContext();
        if (it == null) {
            return;
        }
        Tooltip.make(activity,
                new Tooltip.Builder(2505).anchor(image, Tooltip.Gravity.BOTTOM).withStyleId(2132017972)
                .closePolicy(new Tooltip.ClosePolicy().insidePolicy(true, true).outsidePolicy(true, false), 0L)
                .withOverlay(false).text(activity.getString(2131953639))
                .withCustomView(2131558989, false).withArrow(true).typeface(Font.loadTypeface(it, Font.Style.Medium)).build()).show();
    }

    /**
     * Draws the model's items only while transitionPending is set. Each call registers a new
     * global-layout callback that tries openPendingMatch 250 ms after layout. The loading view
     * fades out only when there is at least one item, so an empty result keeps it on screen.
     */
    private final void showMatches() {
        if (!this.transitionPending) {
            return;
        }
        getMatchRecyclerView().setVisibility(View.VISIBLE);
        // Once the list is laid out, try to open the next pending match
        ViewExtensionsKt.doOnGlobalLayout(getMatchRecyclerView(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Handler handler = new Handler();
                handler.postDelayed(() -> MatchesFragment.this.openPendingMatch(), 250L);
                return Unit.INSTANCE;
            }
        });
        MatchOverviewViewModel matchOverviewViewModel = this.viewModel;
        if (matchOverviewViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            matchOverviewViewModel = null;
        }
        List<InsightAdapter.Item> matches = matchOverviewViewModel.getItemsCopy();
        this.matchAdapter.submitList(matches);
        if (matches.size() > 0) {
            LoadingErrorView.fadeOutWithDefaults(getLoadingErrorView(), null, null, 3, null);
        }
    }

    /**
     * Opens the full match screen by uuid in the parent tab. MatchClickListener also uses it for
     * matches that are over, live or already played with gear. With no parent tab there is no
     * navigation.
     */
    @Override
    public void onViewMatch(String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        MatchFragment matchFragment = MatchFragment.FACTORY.newInstanceByUuid(uuid, null);
        TabFragment parent = findParentTab();
        if (parent != null) {
            parent.showFragment(matchFragment);
        }
    }

    /**
     * Opens InventoryFragment in the parent tab; onShopClosed calls this as well, so closing the
     * shop leads here too.
     */
    @Override
    public void onShopRequested() {
        TabFragment parent = findParentTab();
        if (parent != null) {
            parent.showFragment(InventoryFragment.Companion.create(true, false, false, false));
        }
    }

    /**
     * Builds the view state in a fixed order: list and load-more, observers, the initial loading
     * overlay, pull-to-refresh and the return shared-element mapping, then the gear and wallet
     * observers, markTransitionPending and the header bindings. It relies on onCreate having set
     * viewModel and container; if onCreate returned early, the first viewModel read throws.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        backButtonView.getValue().setOnClickListener(v -> requireActivity().onBackPressed());
        getMatchRecyclerView().setLayoutManager(new LinearLayoutManager(view.getContext()));
        getMatchRecyclerView().setAdapter(this.matchAdapter);
        getMatchRecyclerView().addOnScrollListener(getSeasonInfoView().getScrollListener());
        // setHasFixedSize tells the RecyclerView that item changes do not change its own size.
        getMatchRecyclerView().setHasFixedSize(true);
        // Scrolling toward the end of the list asks the model for the next page.
        ViewExtensionsKt.addLoadMoreOnEndListener(getMatchRecyclerView(), 10, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                MatchOverviewViewModel matchOverviewViewModel = MatchesFragment.this.viewModel;
                if (matchOverviewViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    matchOverviewViewModel = null;
                }
                matchOverviewViewModel.loadNextPage();
                return Unit.INSTANCE;
            }
        });
        MatchOverviewViewModel matchOverviewViewModel = this.viewModel;
        if (matchOverviewViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            matchOverviewViewModel = null;
        }
        // Load status follows the view lifecycle, so this observer goes away with each destroyed
        // view; items go through observeItems with the fragment itself as owner.
        matchOverviewViewModel.getLoadStatus().observe(getViewLifecycleOwner(), status -> onLoadStatusChanged(this, status));
        MatchOverviewViewModel matchOverviewViewModel2 = this.viewModel;
        if (matchOverviewViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            matchOverviewViewModel2 = null;
        }
        matchOverviewViewModel2.observeItems(this, matchesObserver);
        // The overlay stays until showMatches fades it out over a non-empty list, or an error
        // replaces it.
        showLoading(false);
        // Pull to refresh resets the match model and, when the gear model is available, reloads
        // gear and wallet; onMatchesChanged stops the spinner on DONE or ERROR.
        ViewExtensionsKt.setOnRefresh(getSwipeRefreshLayout(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                MatchOverviewViewModel matchOverviewViewModel3 = MatchesFragment.this.viewModel;
                if (matchOverviewViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    matchOverviewViewModel3 = null;
                }
                matchOverviewViewModel3.reset();
                MainActivity mainActivity = MatchesFragment.this.getMainActivity();
                if (mainActivity != null) {
                    GearViewModel gearViewModel = mainActivity.getGearViewModel();
                    if (gearViewModel != null) {
                        gearViewModel.refreshGear();
                    }
                }
                MainActivity mainActivity2 = MatchesFragment.this.getMainActivity();
                if (mainActivity2 != null) {
                    GearViewModel gearViewModel2 = mainActivity2.getGearViewModel();
                    if (gearViewModel2 != null) {
                        gearViewModel2.refreshWallet();
                    }
                }
                return Unit.INSTANCE;
            }
        });
        SwipeRefreshLayout swipeRefreshLayout = getSwipeRefreshLayout();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The 104 is converted with NumberUtils.toDp for this context; false keeps the spinner
        // from scaling.
        swipeRefreshLayout.setProgressViewEndTarget(false, NumberUtils.toDp(104, context));
        // On return from a match, maps the first two shared-element names to the selected row's
        // text container and image. A null selectedId throws. With no visible holder, or a row
        // lacking either view, the default mapping is left as it is.
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                Intrinsics.checkNotNullParameter(names, "names");
                Intrinsics.checkNotNullParameter(sharedElements, "sharedElements");
                RecyclerView recyclerView = MatchesFragment.this.getMatchRecyclerView();
                MatchOverviewViewModel matchOverviewViewModel3 = MatchesFragment.this.viewModel;
                if (matchOverviewViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    matchOverviewViewModel3 = null;
                }
                Object value = matchOverviewViewModel3.getSelectedId().getValue();
                Intrinsics.checkNotNull(value);
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForItemId(((Number) value).longValue());
                if (holder == null) {
                    return;
                }
                View textContainer = holder.itemView.findViewById(R.id.expandable_match_text_container);
                View matchImage = holder.itemView.findViewById(R.id.expandable_match_image);
                if (!names.isEmpty() && textContainer != null && matchImage != null) {
                    sharedElements.put(names.get(0), textContainer);
                    sharedElements.put(names.get(1), matchImage);
                }
            }
        });
        observeGears();
        observeWallet();
        // Sets the flag so the first item emission after the view is created is drawn.
        markTransitionPending();
        bindToolbar();
        bindSeasonInfo();
        bindLeaderboard();
        bindChallengeInfo();
        MatchesContainer matchesContainer = this.container;
        if (matchesContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            matchesContainer = null;
        }
        // The analytics screen category follows isChallenge().
        AnalyticsManager.Category category = matchesContainer.isChallenge() ? AnalyticsManager.Category.ChallengeMatches
                : AnalyticsManager.Category.SeasonMatches;
        AnalyticsManager.getInstance().trackScreen(requireContext(), category, null);
    }

    /**
     * Called by the selected match's row once both of its competitor images have loaded, so the
     * shared-element transition back to this list can start with them in place.
     */
    public final void refreshGearEffect() {
        startPostponedEnterTransition();
    }

    /**
     * Throws when selectedId holds null, that is, before any match has been selected through
     * transitionToMatch.
     */
    public final long getSelectedMatchId() {
        MatchOverviewViewModel matchOverviewViewModel = this.viewModel;
        if (matchOverviewViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            matchOverviewViewModel = null;
        }
        Object value = matchOverviewViewModel.getSelectedId().getValue();
        Intrinsics.checkNotNull(value);
        return ((Number) value).longValue();
    }

    @Override
    public void onShopClosed() {
        onShopRequested();
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return null;
    }

    @Override
    public void onVisibilityChanged2(boolean visible) {
        super.onVisibilityChanged2(visible);
    }

    @Override
    public void refresh(Bundle data) {
    }

    /**
     * Sets up the container and the model before any view exists. It returns early, leaving both
     * unset, when there is no context or the parent is not a TabFragment with content. A missing
     * container shows an unknown-error toast and presses back instead.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        Fragment fragment = getParentFragment();
        TabFragment tabFragment = fragment instanceof TabFragment ? (TabFragment) fragment : null;
        NestedFragment nestedFragment = tabFragment != null ? tabFragment.content : null;
        if (nestedFragment == null) {
            return;
        }
        Bundle arguments = getArguments();
        MatchesContainer container = arguments != null ? (MatchesContainer) arguments.getParcelable("container") : null;
        if (container == null) {
            Toast.makeText(requireContext(), StrafeError.UnknownError.getMessage(requireContext()), Toast.LENGTH_SHORT).show();
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        } else {
            this.container = container;
            GameTabRepository repo = new GameTabRepository(ctx);
            // The model is scoped to the parent tab's nested fragment, so it outlives this
            // fragment while that one lives. The factory with a new GameTabRepository is used only
            // when no model exists there yet.
            this.viewModel = ViewModelProviders.of(nestedFragment, new MatchOverviewViewModel.Factory(repo)).get(MatchOverviewViewModel.class);
            MatchOverviewViewModel matchOverviewViewModel = this.viewModel;
            if (matchOverviewViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                matchOverviewViewModel = null;
            }
            MatchesContainer matchesContainer = this.container;
            if (matchesContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("container");
                matchesContainer = null;
            }
            matchOverviewViewModel.setContainer(matchesContainer);
            // Cleared once per fragment: a view created again (Back from a screen pushed over this
            // one) shows the items the model still holds.
            matchOverviewViewModel.clearItems();
        }
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(infl, "infl");
        // With attachToRoot false, the fragment manager adds the returned view to the container.
        return infl.inflate(2131558730, container, false);
    }

    // Opens a tapped upcoming match in place, otherwise shows the full match screen
    private final class MatchClickListener extends Lambda implements Function3 {
        MatchClickListener() {
            super(3);
        }

        /**
         * Taps on non-match items do nothing. An upcoming match (status present and not over or
         * live) with no used gear opens in place via transitionToMatch. An upcoming match with
         * used gear, a match that is over or live, or one with no status opens the full match
         * screen by uuid. Example: an upcoming match whose vote info holds used gear goes to
         * onViewMatch.
         */
        public final void onClick(int position, View v, InsightAdapter.Item item) {
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(item, "m");
            boolean isMatchItem = item instanceof InsightAdapter.MatchItem;
            if (isMatchItem) {
                Long matchId = null;
                InsightAdapter.MatchItem matchItem = isMatchItem ? (InsightAdapter.MatchItem) item : null;
                boolean openMatch = true;
                Match match;
                Status status;
                boolean upcoming = matchItem != null && (match = matchItem.getMatch()) != null
                        && (status = match.getStatus()) != null && !status.isOverOrLive();
                if (upcoming) {
                    VoteData voteInfo = matchItem.getMatch().getVoteInfo();
                    if ((voteInfo != null ? voteInfo.getUsedGear() : null) != null) {
                        openMatch = false;
                    }
                } else {
                    openMatch = false;
                }
                if (matchItem != null) {
                    Match itemMatch = matchItem.getMatch();
                    if (itemMatch != null) {
                        matchId = itemMatch.getId();
                    }
                }
                // With no match id there is no navigation.
                if (matchId != null) {
                    if (openMatch) {
                        MatchesFragment.this.transitionToMatch(v, matchId);
                    } else {
                        MatchesFragment.this.onViewMatch(matchItem.getMatch().getUuid());
                    }
                }
            }
        }

        @Override
        public Object invoke(Object position, Object v, Object item) {
            // Unboxes the adapter's three arguments and always returns Unit.
            onClick(((Number) position).intValue(), (View) v, (InsightAdapter.Item) item);
            return Unit.INSTANCE;
        }
    }
}
