/*
 * Shows a bracket card on the match page. When the module data is bracket standings, it titles the
 * card with the bracket name and embeds a child fragment that draws the bracket's matches. It also
 * wires two rows to open the full bracket or its event in the parent tab. Views are found lazily
 * through requireView, so bindView returns early while the fragment has no view. The Companion
 * builds instances with sport and status arguments, then sets competitor, opponent and index on
 * them.
 */
package ui.match.modules;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppUtils;
import app.util2.FragmentExtensionsKt;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.fragments.modules.MatchPageModuleFragment;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Bracket;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.Match;
import com.elrirel.android.models.match.ModuleData;
import com.elrirel.android.models.match.standings.Standings;

import app.bracket.BracketPageFragment;
import app.bracket.EventFragment;
import app.bracket.StandingsFragment;
import app.base2.TabFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BracketModuleFragment extends MatchPageModuleFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Each view is looked up through requireView() on first access and again once the fragment
     * has a new view. The first access must therefore come while a view exists.
     */
    private final Lazy allGroupsView$delegate;
    private final Lazy eventView$delegate;
    private final Lazy titleView$delegate;

    /**
     * Each lookup is wrapped in a Lambda subclass and handed to lookup, so no view is searched for
     * until a getter runs.
     */
    public BracketModuleFragment() {
        final class TitleViewLookup extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
            TitleViewLookup() {
                super(0);
            }

            @Override
            public final InvertibleTextView invoke() {
                // requireView throws when the fragment has no view, so this must run only between
                // view creation and destruction.
                return (InvertibleTextView) BracketModuleFragment.this.requireView().findViewById(R.id.txt_module_card_head);
            }
        }

        this.titleView$delegate = lookup(new TitleViewLookup());
        final class AllGroupsViewLookup extends Lambda<LinearLayout> implements Function0<LinearLayout> {
            AllGroupsViewLookup() {
                super(0);
            }

            @Override
            public final LinearLayout invoke() {
                return (LinearLayout) BracketModuleFragment.this.requireView().findViewById(R.id.all_group_wrapper);
            }
        }

        this.allGroupsView$delegate = lookup(new AllGroupsViewLookup());
        final class EventViewLookup extends Lambda<LinearLayout> implements Function0<LinearLayout> {
            EventViewLookup() {
                super(0);
            }

            @Override
            public final LinearLayout invoke() {
                return (LinearLayout) BracketModuleFragment.this.requireView().findViewById(R.id.event);
            }
        }

        this.eventView$delegate = lookup(new EventViewLookup());
    }

    /**
     * Turns the lazy value into a non-null result. If the layout lacks that id,
     * checkNotNullExpressionValue throws instead of returning null.
     */
    private final LinearLayout getAllGroupsView() {
        Object value = this.allGroupsView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-allGroupsView>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getEventView() {
        Object value = this.eventView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-eventView>(...)");
        return (LinearLayout) value;
    }

    private final InvertibleTextView getTitleView() {
        Object value = this.titleView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-titleView>(...)");
        return (InvertibleTextView) value;
    }

    private static final void navigateToBracket(BracketModuleFragment fragment, Standings.StandingsData.BracketData bracketData, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // findParentTab may return null, in which case the click does nothing.
        TabFragment parentTab = fragment.findParentTab();
        if (parentTab != null) {
            StandingsFragment.StandingsFactory standingsFactory = StandingsFragment.FACTORY;
            String stage = bracketData.getStage();
            Standings.StandingsData.BracketData.Bracket bracket = bracketData.getBracket();
            Match match = fragment.getMatch();
            // The match id is passed when a match is set; otherwise null is passed.
            parentTab.showFragment(standingsFactory.createBracketFragment(stage, bracket, match != null ? Long.valueOf(match.getId()) : null));
        }
    }

    private static final void navigateToEvent(BracketModuleFragment fragment, Standings.StandingsData.BracketData bracketData, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TabFragment parentTab = fragment.findParentTab();
        if (parentTab != null) {
            parentTab.showFragment(EventFragment.FACTORY.create(bracketData.getEvent(), -1, -1, null));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_card_bracket;
    }

    @Override
    public String getSubtitle(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return null;
    }

    @Override
    public int getSpanCount(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return 8;
    }

    @Override
    public Invertible.Theme getTheme() {
        return Invertible.Theme.Light;
    }

    @Override
    public String getModuleName(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String string = ctx.getString(R.string.module_bracket);
        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.module_bracket)");
        return string;
    }

    @Override
    public void bindView(Context ctx, View view) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(view, "view");
        // The lazy getters below call requireView, which would throw without a view, so binding is
        // skipped before the view exists or after it is gone.
        if (getView() == null) {
            return;
        }
        ModuleData moduleData = getModuleData();
        // Any other module data type leaves the card unbound, with no title and no click handlers.
        final Standings.StandingsData.BracketData bracketData = moduleData instanceof Standings.StandingsData.BracketData ? (Standings.StandingsData.BracketData) moduleData : null;
        if (bracketData != null) {
            getTitleView().setText(bracketData.getBracket().getName());
            // Width passed to the bracket page: 143 dp converted to pixels for this screen's
            // density.
            int itemWidth = AppUtils.getCachedDpPixels(ctx, 143.0f);
            // The child is added only when the bracket_fragment container holds none, so binding
            // again does not stack a second bracket page. An existing one keeps the matches it was
            // created with.
            if (((BracketPageFragment) FragmentExtensionsKt.findChildFragment(this, R.id.bracket_fragment)) == null) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "childFragmentManager.beginTransaction()");
                Fragment fragment = BracketPageFragment.newInstance(false, 1.0f, Bracket.Type.Generic, bracketData.getBracket().getMatches(), itemWidth, 1.0f, false, null, true);
                if (!fragment.isAdded()) {
                    fragmentTransaction.add(R.id.bracket_fragment, fragment);
                }
                // commit schedules the transaction instead of running it at once, so the child
                // appears after this method returns.
                fragmentTransaction.commit();
            }
            // Listeners are set anew on every bind and capture this bracketData, so clicks always
            // use the data from the most recent bind.
            getAllGroupsView().setOnClickListener(v -> BracketModuleFragment.navigateToBracket(BracketModuleFragment.this, bracketData, v));
            getEventView().setOnClickListener(v -> BracketModuleFragment.navigateToEvent(BracketModuleFragment.this, bracketData, v));
        }
    }

    @Override
    public int getContainerId() {
        return R.id.module_card_view;
    }

    @Override
    public MatchPageModuleWrapperView createWrapperView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * withArguments stores sport and status; competitor, opponent and index are then set on
         * the returned fragment. Either competitor may be null.
         */
        public final MatchPageModuleFragment create(GameInfo sport, Competitor competitor, Competitor opponent, int index, Status status) {
            Intrinsics.checkNotNullParameter(sport, "sport");
            Intrinsics.checkNotNullParameter(status, "status");
            MatchPageModuleFragment fragment = new BracketModuleFragment().withArguments(sport, status);
            fragment.setCompetitor(competitor);
            fragment.setOpponent(opponent);
            fragment.setIndex(index);
            return fragment;
        }
    }
}
