/*
 * Shows recent encounters in a RecyclerView under a fixed header, and pushes items to the adapter
 * only when they differ from what it already holds. Items arrive through newInstance or setItems
 * before any view exists. onCreate builds the adapter, onCreateView attaches it, and onViewCreated
 * runs refresh(true) so the stored items appear. Later updates go through refresh(items, animate),
 * which replaces mItems and then calls refresh(animate) to copy them into the adapter.
 */
package com.obsalor.android.fragments.modules.match;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.adapters.modules.LatestEncountersAdapter;
import com.obsalor.android.models.modules.match.Encounter;
import com.obsalor.android.views.DividerItemDecoration;
import com.obsalor.android.views.HeaderView;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LatestEncountersFragment extends MatchModuleFragment {

    private LatestEncountersAdapter mAdapter;
    private HeaderView mHeaderView;
    private List<Encounter> mItems;

    public static LatestEncountersFragment newInstance(String title, List<Encounter> items) {
        LatestEncountersFragment fragment = new LatestEncountersFragment();
        fragment.setItems(items);
        fragment.setTitle(title);

        return fragment;
    }

    public void setItems(List<Encounter> items) {
        mItems = items;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One adapter is made per fragment and attached again by every onCreateView, so it
        // outlives each view.
        mAdapter = new LatestEncountersAdapter((StrafeActivity) getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_module_list, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.module_recyclerview);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        recyclerView.setNestedScrollingEnabled(false);

        mHeaderView = view.findViewById(R.id.header);
        mHeaderView.setText(getString(R.string.module_latest_encounters));

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refresh(true);
    }

    @Override
    public void refresh(boolean animateIfPossible) {
        if (!isStillActive()) return;
        // mAdapter is null before onCreate, so a refresh at that point does nothing; otherwise the
        // adapter's current items are the right side of the comparison.
        if (mAdapter != null && isAnythingNew(mItems, mAdapter.getItems())) {
            mAdapter.setData(mItems);
        }
    }

    public void refresh(List<Encounter> items, boolean animateIfPossible) {
        if (!isStillActive()) return;
        // The new list is compared with the stored mItems, not with the adapter, and is kept only
        // when it differs; the nested refresh then compares again against the adapter.
        if (mAdapter != null && isAnythingNew(mItems, items)) {
            mItems = items;
            refresh(animateIfPossible);
        }
    }

    // Compares both lists by their JSON form; empty or missing lists always count as new.
    private boolean isAnythingNew(List<Encounter> left, List<Encounter> right) {
        if (left == null || left.size() == 0) return true;
        if (right == null || right.size() == 0) return true;

        // Lists are compared by membership of JSON strings, so order and duplicate counts are
        // ignored: [A, A, B] and [B, A] match here.
        List<String> leftIds = new ArrayList<>();
        List<String> rightIds = new ArrayList<>();

        for (Encounter i : left) leftIds.add(i.toJSON().toString());
        for (Encounter i : right) rightIds.add(i.toJSON().toString());

        for (String i : leftIds) {
            if (!rightIds.contains(i)) {
                return true;
            }
        }

        for (String i : rightIds) {
            if (!leftIds.contains(i)) {
                return true;
            }
        }

        Log.d(getTag(), "Nothing new: " + right.size() + ", " + mAdapter.getItemCount());

        // Reached only when both sides hold the same set of entries and mAdapter is non-null,
        // since both callers check it; a right list of 3 against an adapter count of 2 still
        // counts as new, while equal counts return false.
        return right.size() != mAdapter.getItemCount();
    }
}
