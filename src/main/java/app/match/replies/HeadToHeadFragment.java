/*
 * Shows a match's head-to-head page in three child wrapper fragments, placed in the previous,
 * overall and general frames, and loads that page through MatchRepository. onCreate and
 * onViewCreated restore a HeadToHeadModel from the arguments. setMatch then titles each wrapper
 * and either starts a fetch or shows a page it already holds. The fetch callback clears the
 * loading flag and calls showModules, which saves the model back into the arguments, hides the
 * spinner, and fills or hides each section. The model and the loading flag are the shared state
 * that decides whether a request is started or a held page is shown.
 */
package app.match.replies;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.fragments.modules.Head2HeadWrapperFragment;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.Match;
import com.elrirel.android.models.match.h2h.H2HPage;

import matchscreen.BaseFragment;
import app.comments.MatchRepository;
import app.util.Logger;
import app.util2.BundleUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The fragment keeps two pieces of state between calls: the current match with its page in model,
 * and whether a request is running in loading.
 */
public class HeadToHeadFragment extends BaseFragment {
    /**
     * create() builds a fragment whose model has no match, so nothing loads until setMatch is
     * called.
     */
    public static final HeadToHeadCompanion Companion = new HeadToHeadCompanion(null);

    /**
     * Set true only after fetchHeadToHead finds a context, and set false only by the fetch
     * callback. While it is true, setMatch neither starts a second request nor shows a page. If
     * the callback never runs, the flag stays true and setMatch does nothing more.
     */
    private boolean loading;

    /**
     * Null until onCreate reads the arguments. setMatch and showModules replace it with a new
     * instance and also put it into the arguments under "data", so it can be restored after
     * recreation.
     */
    private HeadToHeadModel model;

    /**
     * The lookups call requireView(), so the first access must come after the view exists. Each
     * lookup runs once per view of the fragment, and later calls return that same view.
     */
    private final Lazy progressView$delegate;
    private final Lazy emptyView$delegate;

    /**
     * The lambdas call requireView, so they must not run here; they are only handed to lookup and
     * run on first access.
     */
    public HeadToHeadFragment() {
        final class ProgressViewLambda extends Lambda<StrafeProgressView> implements Function0<StrafeProgressView> {
            ProgressViewLambda() {
                super(0);
            }

            @Override
            public final StrafeProgressView invoke() {
                return (StrafeProgressView) HeadToHeadFragment.this.requireView().findViewById(R.id.progress_view);
            }
        }
        this.progressView$delegate = lookup(new ProgressViewLambda());
        final class EmptyViewLambda extends Lambda<ListEmptyView> implements Function0<ListEmptyView> {
            EmptyViewLambda() {
                super(0);
            }

            @Override
            public final ListEmptyView invoke() {
                return (ListEmptyView) HeadToHeadFragment.this.requireView().findViewById(R.id.emptyView);
            }
        }
        this.emptyView$delegate = lookup(new EmptyViewLambda());
    }

    private final StrafeProgressView getProgressView() {
        Object value = this.progressView$delegate.getValue();
        // findViewById returns null when the layout lacks the id, and this check then throws
        // instead of returning null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressView>(...)");
        return (StrafeProgressView) value;
    }

    /**
     * Called from the fetch callback, or from setMatch when a page is already held. The modules
     * argument may be null, which happens when the fetch returns no page.
     */
    private final void showModules(Match match, H2HPage modules) {
        Logger.logErrorMessage("MatchPage", "setModules " + modules);
        // May be null when the fragment has no usable context; it is used only in the guard below.
        Context context = this.getSafeContext();
        // The page is stored even when it is null or empty, so setMatch for the same match id
        // later finds it in the model. A null page makes setMatch fetch again.
        this.model = new HeadToHeadModel(match, modules);

        // The arguments copy is what onCreate and onViewCreated restore from, so it has to track
        // the field.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.putParcelable("data", this.model);
        }

        HeadToHeadModel model;
        model = this.model;

        // Fall back to the model stored in the arguments.
        if (model == null) {
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                model = (HeadToHeadModel) BundleUtils.getParcelableData(bundle);
            } else {
                model = null;
            }
        }

        // this.model was assigned just above and is non-null, so the "Data null" branch is reached
        // only when there is no context or no view.
        if (model != null && context != null && this.getView() != null) {
            // The spinner is hidden for both the data and the empty outcome.
            this.getProgressView().setVisibility(View.GONE);
            // A null page and a page whose isEmpty() is true both take the empty-view branch, and
            // all three sections keep whatever state they had.
            if (modules != null && !modules.isEmpty()) {
                this.getEmptyView().setVisibility(View.GONE);
                // Each wrapper is looked up by container id in the child manager. A container
                // holding another fragment type, or nothing, gives null, and that section is
                // skipped.
                FragmentManager fragmentManager = this.getChildFragmentManager();

                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                Fragment fragment = fragmentManager.findFragmentById(R.id.frame_h2h_previous);

                Head2HeadWrapperFragment prevWrapper;
                if (fragment instanceof Head2HeadWrapperFragment) {
                    prevWrapper = (Head2HeadWrapperFragment) fragment;
                } else {
                    prevWrapper = null;
                }

                // The frame_h2h_overall container gets the getH2h list; setMatch titles it with
                // the head-to-head strings.
                fragment = fragmentManager.findFragmentById(R.id.frame_h2h_overall);
                Head2HeadWrapperFragment someWrapper;
                if (fragment instanceof Head2HeadWrapperFragment) {
                    someWrapper = (Head2HeadWrapperFragment) fragment;
                } else {
                    someWrapper = null;
                }

                // The frame_h2h_general container gets the getOverall list; setMatch titles it
                // with the overall-statistics strings.
                fragment = fragmentManager.findFragmentById(R.id.frame_h2h_general);
                Head2HeadWrapperFragment overallWrapper = null;
                if (fragment instanceof Head2HeadWrapperFragment) {
                    overallWrapper = (Head2HeadWrapperFragment) fragment;
                }

                // Per section, a non-empty list is given to setData before showContent, so the
                // wrapper has its data when it appears. An empty list hides that section while the
                // others can still show.
                if (!modules.getPrevious().isEmpty()) {
                    if (prevWrapper != null) {
                        prevWrapper.setData(modules.getPrevious());
                    }

                    if (prevWrapper != null) {
                        prevWrapper.showContent();
                    }
                } else if (prevWrapper != null) {
                    prevWrapper.hideContent();
                }

                if (!modules.getH2h().isEmpty()) {
                    if (someWrapper != null) {
                        someWrapper.setData(modules.getH2h());
                    }

                    if (someWrapper != null) {
                        someWrapper.showContent();
                    }
                } else if (someWrapper != null) {
                    someWrapper.hideContent();
                }

                if (!modules.getOverall().isEmpty()) {
                    if (overallWrapper != null) {
                        overallWrapper.setData(modules.getOverall());
                    }

                    if (overallWrapper != null) {
                        overallWrapper.showContent();
                    }
                } else if (overallWrapper != null) {
                    overallWrapper.hideContent();
                }
            } else {
                // The icon is set before the view is made visible.
                this.getEmptyView().setIconResource(this.getEmptyIconRes());
                this.getEmptyView().setVisibility(View.VISIBLE);
            }
        } else {
            Logger.logErrorMessage("MatchPage", "Data null");
        }
    }

    /**
     * With no context it returns before setting loading, so a later setMatch can try again.
     */
    private final void fetchHeadToHead(final Match match) {
        final Context ctx = this.getSafeContext();
        if (ctx == null) {
            return;
        }
        final long matchId = match.getId();
        // Set before the request starts, so a setMatch arriving while it runs neither fetches
        // again nor shows the still-missing page.
        this.loading = true;
        final class ResultCallback extends Lambda<Unit> implements Function2<H2HPage, StrafeError, Unit> {
            ResultCallback() {
                super(2);
            }

            @Override
            public Unit invoke(H2HPage result, StrafeError errors) {
                // Cleared whether or not an error came back. A later setMatch can therefore fetch
                // again if the stored page is still null.
                HeadToHeadFragment.accessSetLoading(HeadToHeadFragment.this, false);
                Logger.logDebug("h2h", "result: " + result + " " + errors);
                // Uses the match captured when the request started, so the stored model pairs the
                // page with that match. With an error and a null result, showModules shows the
                // empty view.
                HeadToHeadFragment.accessShowModules(HeadToHeadFragment.this, match, result);
                return Unit.INSTANCE;
            }
        }

        (new MatchRepository(ctx)).fetchH2HPage(matchId, new ResultCallback());
    }

    // Accessors used by the fetch callback.
    public static final void accessSetLoading(HeadToHeadFragment fragment, boolean loading) {
        fragment.loading = loading;
    }

    public static final void accessShowModules(HeadToHeadFragment fragment, Match match, H2HPage modules) {
        fragment.showModules(match, modules);
    }

    private final ListEmptyView getEmptyView() {
        Object value = this.emptyView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyView>(...)");
        return (ListEmptyView) value;
    }

    /**
     * Rebinds every section to the given match. A page already fetched for the same match is shown
     * again; otherwise its page is requested unless a request is already running.
     */
    public final void setMatch(Match match) {
        // Throws if match is null.
        Intrinsics.checkNotNullParameter(match, "match");
        H2HPage h2hPage = null;
        // A page fetched earlier for the same match is kept, so the check at the end shows it
        // instead of fetching again.
        HeadToHeadModel previousModel = this.model;
        // Only the id is compared. Example: model holds match 42 with page P; setMatch with
        // another object of id 42 keeps P and shows it without fetching. setMatch with id 43
        // builds a model with a null page, which leads to a fetch.
        if (previousModel != null && previousModel.getMatch() != null && previousModel.getMatch().getId() == match.getId()) {
            h2hPage = previousModel.getModules();
        }
        // The model is replaced before the context check, so even a detached fragment remembers
        // the match. onViewCreated later finds it and calls setMatch again.
        this.model = new HeadToHeadModel(match, h2hPage);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.putParcelable("data", (Parcelable) this.model);
        }

        // With no context the wrappers cannot be titled, and nothing is fetched or shown.
        Context context = this.getContext();
        if (context == null) {
            return;
        } else {
            GameInfo gameInfo = match.getSport();
            FragmentManager fragmentManager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            Fragment headToHeadPrevious = fragmentManager.findFragmentById(R.id.frame_h2h_previous);
            Head2HeadWrapperFragment prevWrapper = null;
            if (headToHeadPrevious instanceof Head2HeadWrapperFragment) {
                prevWrapper = (Head2HeadWrapperFragment) headToHeadPrevious;
            }

            headToHeadPrevious = fragmentManager.findFragmentById(R.id.frame_h2h_overall);
            Head2HeadWrapperFragment someWrapper = null;
            if (headToHeadPrevious instanceof Head2HeadWrapperFragment) {
                someWrapper = (Head2HeadWrapperFragment) headToHeadPrevious;
            }

            headToHeadPrevious = fragmentManager.findFragmentById(R.id.frame_h2h_general);
            Head2HeadWrapperFragment overallWrapper = null;
            if (headToHeadPrevious instanceof Head2HeadWrapperFragment) {
                overallWrapper = (Head2HeadWrapperFragment) headToHeadPrevious;
            }

            // Requires a non-null header and competitors on the match, or this throws.
            Competitor competitorHome = match.getHeader().getCompetitors().getHome();
            Competitor competitorAway = match.getHeader().getCompetitors().getAway();
            String promptPrevious = context.getString(R.string.module_previous_encounters);
            Intrinsics.checkNotNullExpressionValue(promptPrevious, "ctx.getString(R.string.module_previous_encounters)");
            String promptPreviousSub = context.getString(R.string.module_previous_encounters_sub);
            Intrinsics.checkNotNullExpressionValue(promptPreviousSub, "ctx.getString(R.string.m\u2026_previous_encounters_sub)");
            if (prevWrapper != null) {
                prevWrapper.setup(gameInfo, competitorHome, competitorAway, 0, promptPrevious, promptPreviousSub);
            }

            String promptH2H = context.getString(R.string.module_head_to_head);
            Intrinsics.checkNotNullExpressionValue(promptH2H, "ctx.getString(R.string.module_head_to_head)");
            String promptH2HSub = context.getString(R.string.module_head_to_head_sub);
            Intrinsics.checkNotNullExpressionValue(promptH2HSub, "ctx.getString(R.string.module_head_to_head_sub)");
            if (someWrapper != null) {
                someWrapper.setup(gameInfo, competitorHome, competitorAway, 1, promptH2H, promptH2HSub);
            }

            String promptOverall = context.getString(R.string.module_overall_statistics);
            Intrinsics.checkNotNullExpressionValue(promptOverall, "ctx.getString(R.string.module_overall_statistics)");
            String promptOverallSub = context.getString(R.string.module_overall_statistics_sub);
            Intrinsics.checkNotNullExpressionValue(promptOverallSub, "ctx.getString(R.string.m\u2026e_overall_statistics_sub)");
            if (overallWrapper != null) {
                overallWrapper.setup(gameInfo, competitorHome, competitorAway, 1, promptOverall, promptOverallSub);
            }

            // This is the model built above, so h2hPage is the kept page or null.
            HeadToHeadModel currentModel = this.model;
            if (currentModel != null) {
                h2hPage = currentModel.getModules();
            } else {
                h2hPage = null;
            }

            // Page null and idle: fetch. Page present and idle: show it at once. Loading: do
            // nothing, since the running request's callback will show its own result.
            if (h2hPage == null && !this.loading) {
                this.fetchHeadToHead(match);
            } else if (!this.loading) {
                this.showModules(match, h2hPage);
            }

        }
    }

    /**
     * All three sections are hidden first, so only sections that later get a non-empty list from
     * showModules become visible.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentManager fragment = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragment, "childFragmentManager");
        Fragment headToHeadPrevious = fragment.findFragmentById(R.id.frame_h2h_previous);
        Head2HeadWrapperFragment prevWrapper;

        if (headToHeadPrevious instanceof Head2HeadWrapperFragment) {
            prevWrapper = (Head2HeadWrapperFragment) headToHeadPrevious;
        } else {
            prevWrapper = null;
        }

        headToHeadPrevious = fragment.findFragmentById(R.id.frame_h2h_overall);

        Head2HeadWrapperFragment someWrapper;
        if (headToHeadPrevious instanceof Head2HeadWrapperFragment) {
            someWrapper = (Head2HeadWrapperFragment) headToHeadPrevious;
        } else {
            someWrapper = null;
        }

        headToHeadPrevious = fragment.findFragmentById(R.id.frame_h2h_general);
        Head2HeadWrapperFragment overallWrapper = null;
        if (headToHeadPrevious instanceof Head2HeadWrapperFragment) {
            overallWrapper = (Head2HeadWrapperFragment) headToHeadPrevious;
        }

        if (prevWrapper != null) {
            prevWrapper.hideContent();
        }

        if (someWrapper != null) {
            someWrapper.hideContent();
        }

        if (overallWrapper != null) {
            overallWrapper.hideContent();
        }

        // Normally already set by onCreate; this covers a model that is still null by reading the
        // arguments again.
        if (this.model == null) {
            Bundle bundle = this.getArguments();
            this.model = bundle != null ? (HeadToHeadModel) BundleUtils.getParcelableData(bundle) : null;
        }

        HeadToHeadModel currentModel = this.model;
        Match match = null;
        if (currentModel != null) {
            match = currentModel.getMatch();
        }

        // A model without a match, as from create(), leaves the sections hidden and starts no
        // request.
        if (match != null) {
            this.setMatch(match);
        }

    }

    /**
     * Restores the model from the arguments on every creation, so after recreation the match and
     * any page saved by setMatch or showModules come back.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        this.model = arguments != null ? (HeadToHeadModel) BundleUtils.getParcelableData(arguments) : null;
    }

    @Override
    public int getEmptyIconRes() {
        // Passed to the empty view in showModules when there is no page to show.
        return R.drawable.ic_soccer_r_ball;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_head_to_head_content;
    }

    public static final class HeadToHeadCompanion {
        private HeadToHeadCompanion() {
        }

        public HeadToHeadCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final HeadToHeadFragment create() {
            HeadToHeadFragment fragment = new HeadToHeadFragment();
            // Mask 3 selects null for both fields, so the arguments hold a model with no match and
            // no page.
            fragment.setArguments(BundleUtils.parcelableToBundle(new HeadToHeadModel(null, null, 3, null)));
            return fragment;
        }
    }

    /**
     * Parcelable pair of a match and its head-to-head page, where either can be null. It is kept
     * both in the fragment's model field and in its arguments.
     */
    public static final class HeadToHeadModel implements Parcelable {
        public static final Parcelable.Creator<HeadToHeadModel> CREATOR = new HeadToHeadModelCreator();
        private Match match;
        private H2HPage modules;

        public HeadToHeadModel() {
            this(null, null, 3, null);
        }

        public HeadToHeadModel(Match match, H2HPage modules) {
            this.match = match;
            this.modules = modules;
        }

        // Kotlin default-arguments constructor: set bits in mask select null defaults.
        public HeadToHeadModel(Match match, H2HPage modules, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 gives a null match and keeps modules, mask 2 keeps match and gives
            // null modules, and mask 3 nulls both.
            this((mask & 1) != 0 ? null : match, (mask & 2) != 0 ? null : modules);
        }

        public final Match getMatch() {
            return this.match;
        }

        public final H2HPage getModules() {
            return this.modules;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Compares both fields with null-safe equality, so two models with null match and null
         * modules are equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HeadToHeadFragment.HeadToHeadModel)) {
                return false;
            } else {
                HeadToHeadModel that = (HeadToHeadModel) other;
                if (!Intrinsics.areEqual(this.match, that.match)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.modules, that.modules);
                }
            }
        }

        @Override
        public int hashCode() {
            Match match = this.match;
            // The result is 31 times the match hash plus the modules hash, with null counting as
            // 0. Example: a match hash of 2 with null modules gives 62.
            int result = (match == null ? 0 : match.hashCode()) * 31;
            H2HPage modules = this.modules;
            return result + (modules != null ? modules.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "DataBindModel(match=" + this.match + ", modules=" + this.modules + ')';
        }

        /**
         * Writes match then modules. createFromParcel must read them in the same order, so
         * changing one requires changing the other.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.match, flags);
            out.writeParcelable(this.modules, flags);
        }

        public static final class HeadToHeadModelCreator implements Parcelable.Creator<HeadToHeadModel> {
            @Override
            public final HeadToHeadFragment.HeadToHeadModel createFromParcel(Parcel source) {
                Intrinsics.checkNotNullParameter(source, "parcel");
                // Java evaluates the arguments left to right, so the match is read before the
                // page, matching writeToParcel. Both are loaded with this class's loader.
                return new HeadToHeadModel((Match) source.readParcelable(HeadToHeadModel.class.getClassLoader()),
                        (H2HPage) source.readParcelable(HeadToHeadModel.class.getClassLoader()));
            }

            @Override
            public final HeadToHeadFragment.HeadToHeadModel[] newArray(int size) {
                return new HeadToHeadModel[size];
            }
        }
    }
}
