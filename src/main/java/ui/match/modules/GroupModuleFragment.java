/*
 * Shows a group standings card on the match page. When the module data is group standings, it
 * titles the card with the group name, lists the group's entries in a nested RecyclerView, and
 * wires rows to open the group's standings or its event. The adapter is created once with the
 * fragment and outlives view recreation. onViewCreated attaches it to the newly found
 * RecyclerView, and bindView only swaps its items. Tapping an entry that has a competitor opens
 * that competitor's entity page for the current sport.
 */
package ui.match.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.fragments.modules.MatchPageModuleFragment;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.ModuleData;
import com.elrirel.android.models.match.standings.Standings;

import java.util.ArrayList;

import app.adapters.GroupAdapter;
import app.base2.TabFragment;
import app.bracket.EventFragment;
import app.bracket.StageStandingsFragment;
import app.bracket.StandingsFragment;
import app.entity.EntityFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupModuleFragment extends MatchPageModuleFragment implements GroupAdapter.ItemClickListener<Standings.StandingsData.GroupData.Group.GroupItem> {
    /**
     * Created with an empty list and this fragment as the click listener. It survives view
     * recreation and is reattached in onViewCreated.
     */
    private final GroupAdapter<Standings.StandingsData.GroupData.Group.GroupItem> adapter = new GroupAdapter<>(new ArrayList<>(), this);
    public static final Companion Companion = new Companion(null);
    /**
     * The recycler view is looked up through requireView() on first access and again once the fragment has a new view.
     */
    private final Lazy recyclerView$delegate;

    public GroupModuleFragment() {
        final class RecyclerViewLookup extends Lambda<RecyclerView> implements Function0<RecyclerView> {
            RecyclerViewLookup() {
                super(0);
            }

            @Override
            public final RecyclerView invoke() {
                return (RecyclerView) GroupModuleFragment.this.requireView().findViewById(R.id.group_recycler_view);
            }
        }

        // No view is searched for until getRecyclerView runs. That must happen while a view
        // exists, since requireView throws otherwise.
        recyclerView$delegate = lookup(new RecyclerViewLookup());
    }

    private final RecyclerView getRecyclerView() {
        Object value = recyclerView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    private static final void navigateToGroup(GroupModuleFragment fragment, Standings.StandingsData.GroupData groupData, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TabFragment parentTab = fragment.findParentTab();
        // The group standings fragment is built even when there is no parent tab, but it is shown
        // only when there is one.
        StageStandingsFragment groupFragment = StandingsFragment.FACTORY.createGroupFragment(groupData.getStage(), groupData.getGroup());
        if (parentTab != null) {
            parentTab.showFragment(groupFragment);
        }
    }

    private static final void navigateToEvent(GroupModuleFragment fragment, Standings.StandingsData.GroupData groupData, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TabFragment parentTab = fragment.findParentTab();
        EventFragment eventFragment = EventFragment.FACTORY.create(groupData.getEvent(), -1, -1, null);
        if (parentTab != null) {
            parentTab.showFragment(eventFragment);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_card_group;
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
        String string = ctx.getString(R.string.module_group);
        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.module_group)");
        return string;
    }

    @Override
    public void bindView(Context ctx, View view) {
        Standings.StandingsData.GroupData groupData;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(view, "view");
        ModuleData moduleData = getModuleData();
        Standings.StandingsData.GroupData.Group group = null;
        if (moduleData instanceof Standings.StandingsData.GroupData) {
            groupData = (Standings.StandingsData.GroupData) moduleData;
        } else {
            groupData = null;
        }
        if (groupData != null) {
            group = groupData.getGroup();
        }
        // Unlike the lazy recycler lookup, these views are found in the passed view on each bind,
        // and each may be null; a null one is simply skipped.
        InvertibleTextView headText = view.findViewById(R.id.txt_module_card_head);
        LinearLayout groupWrapper = view.findViewById(R.id.all_group_wrapper);
        LinearLayout eventRow = view.findViewById(R.id.event);
        // Without a group nothing changes: the adapter keeps any earlier entries, and earlier
        // listeners stay in place.
        if (group != null) {
            if (headText != null) {
                headText.setText(group.getName());
            }
            // Replaces the adapter's list. This works even before the recycler is set up, because
            // the adapter exists from construction.
            this.adapter.setItems(group.getEntries());
            final Standings.StandingsData.GroupData clickedGroupData = groupData;
            if (groupWrapper != null) {
                groupWrapper.setOnClickListener(v -> GroupModuleFragment.navigateToGroup(GroupModuleFragment.this, clickedGroupData, v));
            }
            if (eventRow != null) {
                eventRow.setOnClickListener(v -> GroupModuleFragment.navigateToEvent(GroupModuleFragment.this, clickedGroupData, v));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after the base setup. The linear manager stacks entries vertically, and nested
        // scrolling is turned off so the list does not take part in the parent's nested scroll.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        getRecyclerView().setAdapter(this.adapter);
        getRecyclerView().setNestedScrollingEnabled(false);
    }

    @Override
    public void onItemClick(Standings.StandingsData.GroupData.Group.GroupItem item, GroupAdapter.GroupViewHolder holder) {
        GameInfo sport;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item, its competitor, the parent tab and the sport must all be present; if any is
        // null, the tap does nothing.
        if (item != null) {
            Competitor competitor = item.getCompetitor();
            if (competitor != null) {
                TabFragment it = findParentTab();
                if (it != null && (sport = getGameInfo()) != null) {
                    // The entity page is told it shows a team only when the competitor's type is
                    // Team; any other type is passed as false.
                    it.showFragment(EntityFragment.Companion.newInstance(competitor.getId(), competitor.getName(), competitor.getType() == Competitor.Type.Team, sport, competitor.getImage()));
                }
            }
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
         * Same construction as the bracket module's factory: arguments first, then competitor,
         * opponent and index. Either competitor may be null.
         */
        public final MatchPageModuleFragment create(GameInfo sport, Competitor competitor, Competitor opponent, int index, Status status) {
            Intrinsics.checkNotNullParameter(sport, "sport");
            Intrinsics.checkNotNullParameter(status, "status");
            MatchPageModuleFragment fragment = new GroupModuleFragment().withArguments(sport, status);
            fragment.setCompetitor(competitor);
            fragment.setOpponent(opponent);
            fragment.setIndex(index);
            return fragment;
        }
    }
}
