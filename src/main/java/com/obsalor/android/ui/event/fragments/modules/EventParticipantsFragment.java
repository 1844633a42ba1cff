/*
 * Shows a preview of at most five of an event's participants in a RecyclerView, with a "view all
 * (N)" button that opens a bottom sheet listing everyone. The adapter is created in onCreate and
 * attached in onCreateView. setParticipants stores the full list for the bottom sheet and gives
 * the adapter only the preview. One listener serves both the list and the sheet: it opens the
 * entity screen in the parent tab, and the follow action passes a true flag.
 */
package com.obsalor.android.ui.event.fragments.modules;

import app.dialogs.EntityBottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.entity.adapters.EntityAdapter;
import com.elrirel.android.models.EntityItem;
import com.elrirel.android.models.TeamOrPlayerEntity;

import java.util.ArrayList;

import app.entity.EntityFragment;

import ui.decoration2.DividerDecoration;

import app.base2.BaseScreenFragment;
import app.base2.TabFragment;

public class EventParticipantsFragment extends BaseScreenFragment {

    private View moreContainer;
    private RecyclerView participantsView;
    private EntityAdapter adapter;
    private AppCompatTextView viewAllButton;
    private ArrayList<TeamOrPlayerEntity> participants;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapterListener field initializer has already run at construction, so it is not null
        // here. Creating the adapter in onCreate keeps it across view recreations.
        adapter = new EntityAdapter(false, adapterListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_participants, container, false);

        participantsView = view.findViewById(R.id.parentView);
        participantsView.setLayoutManager(new LinearLayoutManager(getContext()));
        participantsView.setAdapter(adapter);
        participantsView.addItemDecoration(DividerDecoration.create(view.getContext()));
        // With nested scrolling off, the list does not scroll on its own and moves with its
        // scrolling parent.
        participantsView.setNestedScrollingEnabled(false);

        // View all button
        moreContainer = view.findViewById(R.id.moreContainer);
        viewAllButton = view.findViewById(R.id.viewAllButton);
        viewAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the full stored list set by setParticipants, not the five-item
                // preview.
                EntityBottomSheet dialog = EntityBottomSheet.newInstance(R.string.str_event_participants, participants);
                // The sheet shares the list's listener, so tapping a participant there opens the
                // same screen.
                dialog.setItemClickListener(adapterListener);
                dialog.show(getChildFragmentManager(), "participants");
            }
        });

        return view;
    }

    // ================================= Adapter ===================================

    // Listener for callbacks of user clicking on items
    private final EntityAdapter.EntityItemListener adapterListener =
        new EntityAdapter.EntityItemListener() {
            @Override
            public void onItemClicked(EntityItem item, View view, View sharedView) {
                // Without an enclosing tab there is nowhere to push the screen, so the tap is
                // ignored.
                TabFragment tab = findParentTab();
                if (tab == null) {
                    return;
                }
                tab.showFragment(EntityFragment.Companion.create(item.getId(), item.getName(), false, item.getSport(), item.getImage()));
            }

            @Override
            public void onItemFollowed(EntityItem item, View view, View sharedView) {
                TabFragment tab = findParentTab();
                if (tab == null) {
                    return;
                }
                // This differs from onItemClicked only in the third argument, which is true here.
                tab.showFragment(EntityFragment.Companion.create(item.getId(), item.getName(), true, item.getSport(), item.getImage()));
            }
        };

    // ================================= View ===================================

    /**
     * Shows up to five participants; the full list is available from the view all button.
     */
    public void setParticipants(ArrayList<TeamOrPlayerEntity> participants) {
        if (!isAlive()) {
            return;
        }

        // Check if we have a list to set
        if ((participants == null) || (participants.size() <= 0)) {
            // A null or empty list hides the whole fragment view and leaves the adapter unchanged.
            AppUtils.setVisibilityIfChanged(getView(), View.GONE);
            return;
        }

        // We have a list, make a view with at most 5 items
        ArrayList<TeamOrPlayerEntity> newList = new ArrayList<>();
        // Allow only pre-defined number of items
        if (participants.size() > 5) {
            for (int i=0; i<5; i++) {
                newList.add(participants.get(i));
            }
            AppUtils.setVisibilityIfChanged(moreContainer, View.VISIBLE);
        } else {
            // We have at most that number
            AppUtils.setVisibilityIfChanged(moreContainer, View.GONE);
            // For five or fewer, the same list object is passed to the adapter without copying.
            newList = participants;
        }

        // Now we have the info to set
        adapter.setItems(newList);
        // The untrimmed list is kept for the button label and the bottom sheet.
        this.participants = participants;

        viewAllButton.setText(getString(R.string.str_view_all) + " (" + this.participants.size() + ")");
        AppUtils.setVisibilityIfChanged(getView(), View.VISIBLE);
    }
}
