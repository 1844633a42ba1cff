/*
 * Shows a tournament's participants as a short list of at most five entries, with a button that
 * opens a dialog holding the full list. The adapter is built once in onCreate and attached to a
 * fresh RecyclerView in each onCreateView. A caller pushes data through setParticipants, which
 * trims the list, toggles the "show all" row and hides the whole fragment view when there is
 * nothing to show. The inline list and the dialog share one click callback, so tapping a team or
 * player opens it from either place.
 */
package com.obsalor.android.fragments.tournament;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.adapters.entities.EntityAdapter;
import com.obsalor.android.fragments.StrafeFragment;
import com.obsalor.android.fragments.dialogs.ParticipantDialogFragment;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.DividerItemDecoration;
import com.elrirel.android.models.EntityItem;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

import strafe.fonts.GridnikButton;

public class TournamentParticipantsFragment extends StrafeFragment {
    private RecyclerView mRecyclerView;
    private EntityAdapter mAdapter;
    private View mShowAllParticipants;
    private GridnikButton mShowAllParticipantsButton;
    /**
     * Full, untrimmed list from the last non-empty setParticipants call; the "show all" button
     * passes whatever it holds at click time, which is null before any such call.
     */
    private List<TeamOrPlayerEntity> mParticipants;

    private EntityAdapter.Callback mCallback = new EntityAdapter.Callback() {
        @Override
        public void onTeamClicked(EntityItem team, View logo, View textView) {
            // A click is ignored when the item or its JSON form is null; the flag passed to
            // openEntity is false for teams and true for players.
            if (team != null) {
                if (team.toJSON() != null) {
                    LinkUtil.openEntity(getActivity(), team, false, logo, textView);
                }
            }
        }

        @Override
        public void onPlayerClicked(EntityItem player, View picture, View textView) {
            if (player != null) {
                if (player.toJSON() != null) {
                    LinkUtil.openEntity(getActivity(), player, true, picture, textView);
                }
            }
        }

        // Sign-in and account-creation events do nothing in this fragment.
        @Override
        public void onSignInClicked() {

        }

        @Override
        public void onCreateAccountClicked() {

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdapter = new EntityAdapter(getContext(), false, mCallback);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tournament_participants, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        // With nested scrolling off, the list does not scroll on its own inside a scrolling
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);

        mShowAllParticipants = view.findViewById(R.id.tournament_participants_more);
        mShowAllParticipantsButton = (GridnikButton) view.findViewById(R.id.tournament_participants_more_btn);
        mShowAllParticipantsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the full list, not the five rows shown inline.
                ParticipantDialogFragment dialog = ParticipantDialogFragment.newInstance(R.string.participants, mParticipants);
                dialog.setCallback(mCallback);
                dialog.show(getChildFragmentManager(), "participants");
            }
        });
        return view;
    }

    public void setParticipants(List<TeamOrPlayerEntity> participants) {
        if (isStillActive()) {
            // With 12 participants the first 5 are shown, the "show all" row becomes visible and
            // the button reads "… (12)"; with 3, all 3 are shown and the row is gone; a null or
            // empty list hides the whole view.
            if (participants != null && participants.size() > 0) {
                List<TeamOrPlayerEntity> orders = new ArrayList<>();
                if (participants.size() > 5) {
                    for (int i = 0; i < 5; i++) {
                        orders.add(participants.get(i));
                    }
                    Utils.setVisibility(mShowAllParticipants, View.VISIBLE);

                } else {
                    Utils.setVisibility(mShowAllParticipants,View.GONE);
                    // For five or fewer entries the adapter receives the caller's list itself
                    // rather than a copy.
                    orders = participants;
                }
                mAdapter.setItems(orders);
                mParticipants = participants;
                // The count in the label comes from the full list, not the trimmed one.
                mShowAllParticipantsButton.setText(getString(R.string.participants_show_all) + " (" + mParticipants.size() + ")");

                Utils.setVisibility(getView(), View.VISIBLE);
            }
            else {
                Utils.setVisibility(getView(), View.GONE);
            }
        }
    }

    /**
     * Redraws the current items without changing them.
     */
    public void refresh() {
        if (isStillActive()) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
