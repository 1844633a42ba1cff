/*
 * Tab showing a tournament's description, participants and stages, each in a child fragment
 * declared in the layout. Once the view exists it loads the event for the id stored in its
 * arguments and hands each section its data. When hosted by EventActivity it also updates the
 * header, then shows either the content or an empty view. It counts as empty only if no existing
 * section received non-empty data.
 */
package com.obsalor.android.fragments.tournament;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.activities.EventActivity;
import com.obsalor.android.views.ScheduleEmptyView;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.tournaments.TournamentsHandler;
import com.elrirel.android.models.Event;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

public class TournamentInfoFragment extends TournamentFragment {

    private String                              mTournamentId;

    private TournamentParticipantsFragment      mParticipantsFragment;
    private TournamentDescriptionFragment       mDescriptionFragment;
    private TournamentStagesFragment            mStagesFragment;

    private ScheduleEmptyView                   mEmptyView;
    private NestedScrollView                    mScrollView;

    public static TournamentInfoFragment newInstance(String id, String title) {
        TournamentInfoFragment fragment = new TournamentInfoFragment();
        Bundle bundle = new Bundle();
        // The id goes into the arguments and is read back in onCreate; the title is only kept in a
        // field, which this class's getTitle does not read.
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        // Always the fixed info label, whatever title was passed to newInstance.
        return context.getString(R.string.tournament_info);
    }

    public TournamentInfoFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set by newInstance; created any other way, getArguments() returns null.
        mTournamentId = getArguments().getString("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tournament_info, container, false);

        // Child fragments come from the inflated layout; any of them may be null, and the loader
        // skips a missing section.
        mDescriptionFragment = (TournamentDescriptionFragment)getChildFragmentManager().
                findFragmentById(R.id.fragment_tournament_info_description_fragment);
        mParticipantsFragment = (TournamentParticipantsFragment)getChildFragmentManager().
                findFragmentById(R.id.fragment_tournament_info_participants_fragment);
        mStagesFragment = (TournamentStagesFragment)getChildFragmentManager().
                findFragmentById(R.id.fragment_tournament_info_stages_fragment);

        mEmptyView = (ScheduleEmptyView)view.findViewById(R.id.empty);
        mScrollView = (NestedScrollView)view.findViewById(R.id.scroll);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads only once the view exists, so the child fragment lookups in onCreateView have
        // already run.
        getTournamentInfo();
    }

    public void getTournamentInfo() {
        Log.d(getTag(), "Getting tournament info..");
        TournamentsHandler.getInstance().getEventById(getContext(), mTournamentId, new Callback<Event>() {
            @Override
            public void onSuccessful(Event event) {
                // Results arriving after the fragment is no longer active are only logged.
                if (isStillActive()) {

                    // Starts empty, and any section with data clears it; e.g. description "null",
                    // no participants and one stage still gives false, so the content shows.
                    boolean empty = true;

                    if (mDescriptionFragment != null) {
                        mDescriptionFragment.setDescription(event.getDescription());
                        // Same rule as TournamentDescriptionFragment: null, empty or the literal
                        // "null" counts as no description.
                        if (event.getDescription() != null && event.getDescription().length() > 0 && !event.getDescription().equals("null")) {
                            Log.d(getTag(), "empty: has desc: " + event.getDescription());
                            empty = false;
                        }
                    }

                    if (mParticipantsFragment != null) {
                        mParticipantsFragment.setParticipants(event.getParticipants());
                        if (event.getParticipants() != null && event.getParticipants().size() > 0) {
                            Log.d(getTag(), "empty: has parts");
                            empty = false;
                        }
                    }

                    if (mStagesFragment != null) {
                        mStagesFragment.setStages(event.getStages());
                        if (event.getStages() != null && event.getStages().size() > 0) {
                            Log.d(getTag(), "empty: has stages");
                            empty = false;
                        }
                    }

                    // Header update only when the host is EventActivity; a missing prize pool
                    // becomes an empty string.
                    if (getActivity() instanceof EventActivity && event != null) {
                        String prize = (event.getPrizePool() != null ? event.getPrizePool().text() : "");
                        ((EventActivity) getActivity()).setTopHeight(-1);
                        ((EventActivity) getActivity()).setHeaderInfo(
                                event.getName(), app.util.TimeUtils.formatDateRange(getContext(), event.getStartDate(), event.getEndDate()),
                                prize, event.getBanner());
                    }

                    refreshEmptyState(empty);
                } else {
                    Log.d(getTag(), "Not active");
                }
            }

            @Override
            public void onError(StrafeError error) {

            }

            @Override
            public void onCancelled() {

            }
        });
    }

    private void refreshEmptyState(boolean empty) {
        // Exactly one of the two views is made visible; INVISIBLE rather than GONE keeps both
        // views' layout space.
        if(isStillActive()) {
            Log.d(getTag(), "Empty: " + empty);
            Utils.setVisibility(mEmptyView, empty ? View.VISIBLE : View.INVISIBLE);
            Utils.setVisibility(mScrollView, !empty ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void refresh() {
        // Refresh reaches only the participants section, and only while the fragment is active.
        if(mParticipantsFragment != null) {
            if(isStillActive())
                mParticipantsFragment.refresh();
        }
    }
}
