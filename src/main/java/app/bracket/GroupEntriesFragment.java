/*
 * Lists the entries of one group in a vertical RecyclerView and swaps in an empty view when the
 * adapter has no items. A caller fills the fragment through newInstance before its view exists,
 * and onCreateView then builds the adapter over the stored list. Tapping an entry that has a
 * competitor opens that competitor's entity screen in the nearest parent tab. Touch events passed
 * in from outside are replayed on the list.
 */
package app.bracket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.GroupAdapter;
import app.base2.BaseScreenFragment;
import app.base2.TabFragment;
import app.entity.EntityFragment;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.GroupEntry;

import java.util.List;

public class GroupEntriesFragment extends MotionAwareFragment {

    /**
     * Handed straight to the adapter in onCreateView, so it must be set before the view is
     * created.
     */
    private List<GroupEntry> entries;

    private String id;

    /**
     * Kept only for callers through getSpecificId; nothing in this class reads it.
     */
    private String specificId;

    private RecyclerView recyclerView;

    private View emptyView;

    private GroupAdapter<GroupEntry> adapter;

    private GameInfo gameInfo;

    /**
     * Held in a field so every adapter created here receives the same listener instance.
     */
    private final GroupAdapter.ItemClickListener<GroupEntry> entryClickListener = this::onEntryClicked;

    /**
     * Runs once, when the view is created. With 0 items the empty view shows and the list becomes
     * INVISIBLE, so it keeps its layout space while unseen.
     */
    private void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets state through the setters rather than a Bundle, so every value must be passed here
     * before onCreateView runs.
     */
    public static GroupEntriesFragment newInstance(String id, List<GroupEntry> entries, String specificId, GameInfo gameInfo) {
        GroupEntriesFragment entriesFragment = new GroupEntriesFragment();
        entriesFragment.setArgs(id, entries, gameInfo);
        entriesFragment.setSpecificId(specificId);
        return entriesFragment;
    }

    /**
     * Does nothing when the entry or its competitor is null, when no parent tab is found, or when
     * the entity factory returns null.
     */
    private void onEntryClicked(GroupEntry entry, GroupAdapter.GroupViewHolder viewHolder) {
        TabFragment tabParent = findParentTab();
        if (entry != null && entry.competitor != null && tabParent != null) {
            // The third argument is the negation of isPlayerVsPlayer.
            BaseScreenFragment fragment = EntityFragment.Companion.newInstance(entry.competitor.getId(), entry.competitor.getName(), !entry.competitor.isPlayerVsPlayer(), gameInfo, entry.competitor.getImage());
            if (fragment != null) tabParent.showFragment(fragment);
        }
    }

    public void setArgs(String id, List<GroupEntry> entries, GameInfo gameInfo) {
        this.id = id;
        this.entries = entries;
        this.gameInfo = gameInfo;
    }

    public void setSpecificId(String specificId) {
        this.specificId = specificId;
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup group, Bundle bundle) {
        View view = infl.inflate(2131558712, group, false);
        emptyView = view.findViewById(2131362507);
        // A new adapter is made each time the view is created, using whatever list entries holds
        // at that moment.
        adapter = new GroupAdapter<GroupEntry>(entries, entryClickListener);
        recyclerView = view.findViewById(2131363593);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        this.updateEmptyState();
        return view;
    }

    @Override
    public void handleMotionEvent(MotionEvent event) {
        // Events that arrive before onCreateView are dropped, since recyclerView is still null
        // then.
        if (recyclerView != null) {
            recyclerView.onTouchEvent(event);
        }
    }

    /**
     * Returns the id passed to setArgs; StageStandingsFragment compares it with the requested
     * group id to choose a page.
     */
    public String getGroupId() {
        return id;
    }

    public String getSpecificId() {
        return specificId;
    }

}
