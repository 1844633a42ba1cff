/*
 * Shows a match's standings as either a group module or a bracket module child fragment, with a
 * spinner, an empty view and swipe-to-refresh. onViewCreated shows the spinner, requests standings
 * through MatchRepository, binds any module already present, and makes a swipe request again. Each
 * result reaches showStandings. It stops the spinner and refresh indicator, picks the module type
 * from the kind of standings data, swaps it into the container under the tag "standings_or_group",
 * and sets the empty view. refreshStandings binds whichever module holds that tag. It runs right
 * after showStandings and again when a module reports it is attached. The match comes from the
 * model in the arguments when present, else from the model field; fetch and show both return early
 * while that field is null.
 */
package app.match.replies;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.fragments.modules.MatchPageModuleFragment;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.Match;
import com.elrirel.android.models.match.standings.Standings;

import matchscreen.BaseFragment;
import app.base2.BaseScreenFragment;
import app.comments.MatchRepository;
import app.extensions.ViewExtensionsKt;
import app.util2.BundleUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.match.modules.BracketModuleFragment;
import ui.match.modules.GroupModuleFragment;

/**
 * There is no loading flag here, so overlapping requests can each deliver a result to
 * showStandings.
 */
public final class StandingsFragment extends BaseFragment {
    public static final StandingsCompanion Companion = new StandingsCompanion(null);
    private final Lazy swipeRefresh$delegate;
    /**
     * Set only through setModel. While it is null, fetchStandings and showStandings return at
     * once; its match is used only when the arguments carry none.
     */
    private StandingsModel model;
    private final Lazy emptyView$delegate;
    private final Lazy progressView$delegate;

    /**
     * The lambdas call requireView, so they only run later on first access through the lazy
     * lookups.
     */
    public StandingsFragment() {
        final class SwipeRefreshLambda extends Lambda<SwipeRefreshLayout> implements Function0<SwipeRefreshLayout> {
            SwipeRefreshLambda() {
                super(0);
            }

            @Override
            public final SwipeRefreshLayout invoke() {
                return (SwipeRefreshLayout) StandingsFragment.this.requireView().findViewById(R.id.swipeRefresh);
            }
        }
        this.swipeRefresh$delegate = lookup(new SwipeRefreshLambda());
        final class EmptyViewLambda extends Lambda<ListEmptyView> implements Function0<ListEmptyView> {
            EmptyViewLambda() {
                super(0);
            }

            @Override
            public final ListEmptyView invoke() {
                return (ListEmptyView) StandingsFragment.this.requireView().findViewById(R.id.emptyView);
            }
        }
        this.emptyView$delegate = lookup(new EmptyViewLambda());
        final class ProgressViewLambda extends Lambda<StrafeProgressView> implements Function0<StrafeProgressView> {
            ProgressViewLambda() {
                super(0);
            }

            @Override
            public final StrafeProgressView invoke() {
                return (StrafeProgressView) StandingsFragment.this.requireView().findViewById(R.id.progress_view);
            }
        }
        this.progressView$delegate = lookup(new ProgressViewLambda());
    }

    private final StrafeProgressView getProgressView() {
        Object value = this.progressView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressView>(...)");
        return (StrafeProgressView) value;
    }

    private final SwipeRefreshLayout getSwipeRefreshLayout() {
        Object value = this.swipeRefresh$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-swipeRefreshLayout>(...)");
        return (SwipeRefreshLayout) value;
    }

    /**
     * The standings may be null, for example when the request failed, which leads to the empty
     * view.
     */
    private final void showStandings(Standings standings) {
        // Returns before touching any view, so the spinner keeps its state.
        StandingsModel currentModel = this.model;
        if (currentModel == null) {
            return;
        } else {
            Bundle arguments = this.getArguments();
            Standings.StandingsData standingsData = null;
            StandingsModel argumentsModel;
            if (arguments != null) {
                argumentsModel = (StandingsModel) BundleUtils.getParcelableData(arguments);
            } else {
                argumentsModel = null;
            }

            // Prefer the match from the arguments, else the one set on the fragment.
            Match match;
            if (argumentsModel == null || (match = argumentsModel.getMatch()) == null) {
                // Reached when the arguments hold no model, or a model with a null match such as
                // the one from create().
                match = currentModel.getMatch();
                if (match == null) {
                    return;
                }
            }

            // Requires a non-null header and competitors on the chosen match, or this throws.
            Competitor competitorHome = match.getHeader().getCompetitors().getHome();
            Competitor competitorAway = match.getHeader().getCompetitors().getAway();
            GameInfo gameInfo = match.getSport();
            Status status = match.getHeader().getStatus();
            // Both indicators stop before the data is checked, so they stop for error and empty
            // results alike.
            this.getProgressView().setVisibility(View.GONE);
            this.getSwipeRefreshLayout().setRefreshing(false);
            if (standings != null) {
                standingsData = standings.getData();
            }

            MatchPageModuleFragment module;
            // The data subtype alone picks the module: GroupData gives a group module, BracketData
            // a bracket module, and any other subtype or null gives the empty view.
            if (standingsData instanceof Standings.StandingsData.GroupData) {
                module = GroupModuleFragment.Companion.create(gameInfo, competitorHome, competitorAway, 0, status);
                // standings is non-null here, since instanceof is false for a null standingsData.
                module.setStandingsData(standings.getData());
                this.addModuleFragment(module);
                this.getEmptyView().applyVisibility(1);
            } else if (standingsData instanceof Standings.StandingsData.BracketData) {
                module = BracketModuleFragment.Companion.create(gameInfo, competitorHome, competitorAway, 0, status);
                module.setStandingsData(standings.getData());
                this.addModuleFragment(module);
                this.getEmptyView().applyVisibility(1);
            } else {
                this.getEmptyView().applyVisibility(0);
            }

            // The replace above may not have run yet, so this lookup can still find the earlier
            // module or none. The callback set in addModuleFragment calls refreshStandings again
            // on attach.
            this.refreshStandings();
        }
    }

    /**
     * Binds the fragment under the shared tag using its own view. It does nothing when there is no
     * context, no such fragment, or the fragment has no view yet.
     */
    private final void refreshStandings() {
        Context context = this.getSafeContext();
        if (context == null) {
            return;
        } else {
            FragmentManager fragmentManager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            Fragment module1 = fragmentManager.findFragmentByTag("standings_or_group");
            View view = null;
            MatchPageModuleFragment module;
            if (module1 instanceof GroupModuleFragment) {
                module = (GroupModuleFragment) module1;
            } else {
                module = null;
            }

            // The same tagged fragment is tested against the bracket type. A match there takes
            // over from the group result, so module ends up pointing at whichever of the two types
            // the fragment has.
            module1 = fragmentManager.findFragmentByTag("standings_or_group");
            BracketModuleFragment module2;
            if (module1 instanceof BracketModuleFragment) {
                module2 = (BracketModuleFragment) module1;
            } else {
                module2 = null;
            }

            if (module2 != null) {
                module = module2;
            }

            if (module != null) {
                view = module.getView();
            }

            // A non-null view implies module is non-null, since the view was read from it.
            if (view != null) {
                module.bindView(context, view);
            }
        }
    }

    /**
     * Returns without adding anything unless isAdded() is true. Every module is placed under the same
     * tag, which is the one refreshStandings looks up.
     */
    private final void addModuleFragment(BaseScreenFragment module) {
        if (!this.isAdded()) {
            return;
        }

        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "childFragmentManager.beginTransaction()");
        // replace removes whatever sits in the container, so repeated results do not stack
        // modules.
        transaction.replace(R.id.containerUpcoming, module, "standings_or_group");
        // Allows the commit after the state is saved, at the cost that this change may not be
        // restored.
        transaction.commitAllowingStateLoss();
        final class AttachCallback extends Lambda<Unit> implements Function1<Context, Unit> {
            AttachCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Context context) {
                StandingsFragment.accessRefreshStandings(StandingsFragment.this);
                return Unit.INSTANCE;
            }
        }
        // When the module reports attach, refreshStandings binds it with its view.
        module.setOnAttachCallback(new AttachCallback());
    }

    /**
     * Chooses the match the same way as showStandings. Each call starts a new request, whether it
     * comes from onViewCreated, a swipe or setMatch.
     */
    private final void fetchStandings() {
        Context context = this.getSafeContext();
        if (context == null) {
            return;
        } else {
            StandingsModel currentModel = this.model;
            if (currentModel == null) {
                return;
            } else {
                Bundle arguments = this.getArguments();
                StandingsModel argumentsModel;
                if (arguments != null) {
                    argumentsModel = (StandingsModel) BundleUtils.getParcelableData(arguments);
                } else {
                    argumentsModel = null;
                }

                Match match;
                if (argumentsModel == null || (match = argumentsModel.getMatch()) == null) {
                    match = currentModel.getMatch();
                    if (match == null) {
                        return;
                    }
                }

                long matchId = match.getId();
                final class StandingsCallback extends Lambda<Unit> implements Function2<Standings, StrafeError, Unit> {
                    StandingsCallback() {
                        super(2);
                    }

                    @Override
                    public Unit invoke(Standings result, StrafeError error) {
                        // The error is not looked at; a null result reaches showStandings and
                        // shows the empty view.
                        StandingsFragment.accessShowStandings(StandingsFragment.this, result);
                        return Unit.INSTANCE;
                    }
                }

                // A new MatchRepository is built from the safe context for every request.
                new MatchRepository(context).fetchStandings(matchId, new StandingsCallback());
            }
        }
    }

    // Accessors used by the callbacks.
    public static final void accessShowStandings(StandingsFragment fragment, Standings standings) {
        fragment.showStandings(standings);
    }

    public static final void accessRefreshStandings(StandingsFragment fragment) {
        fragment.refreshStandings();
    }

    public static final void accessFetchStandings(StandingsFragment fragment) {
        fragment.fetchStandings();
    }

    private final ListEmptyView getEmptyView() {
        Object value = this.emptyView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyView>(...)");
        return (ListEmptyView) value;
    }

    /**
     * The only way to set the model field, which must be non-null before any fetch or show does
     * anything.
     */
    public final void setModel(StandingsModel model) {
        this.model = model;
    }

    /**
     * Writes the match only into the arguments, not the field, and fetchStandings then prefers
     * that match. With null arguments the new match is dropped, and the fetch uses the field
     * model's match.
     */
    public final void setMatch(Match match) {
        Intrinsics.checkNotNullParameter(match, "match");
        StandingsModel standingsModel = new StandingsModel(match);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.putParcelable("data", (Parcelable) standingsModel);
        }

        this.fetchStandings();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The spinner shows and the empty view is hidden until the first result arrives.
        this.getProgressView().setVisibility(View.VISIBLE);
        this.getEmptyView().setVisibility(View.GONE);
        // Starts a request right away. It does nothing if no context or no model field is present
        // yet.
        this.fetchStandings();
        // Binds a module already under the tag, if any, before any new result arrives.
        this.refreshStandings();
        final class RefreshLambda extends Lambda<Unit> implements Function0<Unit> {
            RefreshLambda() {
                super(0);
            }

            @Override
            public Unit invoke() {
                StandingsFragment.accessFetchStandings(StandingsFragment.this);
                return Unit.INSTANCE;
            }
        }
        // A swipe triggers fetchStandings. showStandings clears the refresh indicator when the
        // result comes back.
        ViewExtensionsKt.setOnRefresh(this.getSwipeRefreshLayout(), new RefreshLambda());
    }

    @Override
    public int getEmptyIconRes() {
        // The icon resource for the empty state of this screen.
        return R.drawable.ic_lsg_standings;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_standings_content;
    }

    public static final class StandingsCompanion {
        private StandingsCompanion() {
        }

        public StandingsCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final StandingsFragment create() {
            StandingsFragment fragment = new StandingsFragment();
            // Mask 1 gives a null match, so the fragment needs setModel and setMatch before it
            // shows anything.
            fragment.setArguments(BundleUtils.parcelableToBundle(new StandingsModel(null, 1, null)));
            return fragment;
        }
    }

    /**
     * Parcelable holder for a single, possibly null match. It lives in the fragment's arguments
     * and in its model field.
     */
    public static final class StandingsModel implements Parcelable {
        public static final Parcelable.Creator<StandingsModel> CREATOR = new StandingsModelCreator();
        private final Match match;

        public StandingsModel() {
            this(null, 1, null);
        }

        public StandingsModel(Match match) {
            this.match = match;
        }

        // Kotlin default-arguments constructor: bit 1 of mask selects a null match.
        public StandingsModel(Match match, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 gives a null match whatever is passed in, and mask 0 keeps the given
            // match.
            this((mask & 1) != 0 ? null : match);
        }

        public final Match getMatch() {
            return this.match;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Two models are equal when their matches are equal under null-safe comparison; two null
         * matches count as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof StandingsFragment.StandingsModel)) {
                return false;
            } else {
                StandingsModel that = (StandingsModel) other;
                return Intrinsics.areEqual(this.match, that.match);
            }
        }

        @Override
        public int hashCode() {
            Match match = this.match;
            // A null match hashes to 0, which is consistent with equals treating two null matches
            // as equal.
            return match == null ? 0 : match.hashCode();
        }

        @Override
        public String toString() {
            return "DataBindModel(match=" + this.match + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // createFromParcel reads back exactly this one value, so adding a field means changing
            // both methods.
            out.writeParcelable(this.match, flags);
        }

        public static final class StandingsModelCreator implements Parcelable.Creator<StandingsModel> {
            @Override
            public final StandingsFragment.StandingsModel createFromParcel(Parcel source) {
                Intrinsics.checkNotNullParameter(source, "parcel");
                // Reads the match with this class's loader, in the order writeToParcel wrote it.
                return new StandingsModel((Match) source.readParcelable(StandingsModel.class.getClassLoader()));
            }

            @Override
            public final StandingsFragment.StandingsModel[] newArray(int size) {
                return new StandingsModel[size];
            }
        }
    }
}
