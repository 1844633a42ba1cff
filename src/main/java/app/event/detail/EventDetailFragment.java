/*
 * Shows one event's details inside a parent fragment. The event id given to newInstance travels
 * through the argument bundle into onCreate, onCreateView finds the three child module fragments
 * and the empty and scroll views, and onViewCreated then starts the repository request. The
 * success callback copies the server's follow flag into FollowingManager and saves it. It then
 * fills whichever modules exist, hands header data to an EventFragment parent and finally switches
 * between the empty view and the scroll view. The order matters because the callback needs eventId
 * set and the views already found.
 */
package app.event.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import app.bracket.EventFragment;
import app.bracket.TextFragment;
import app.following.FollowingManager;
import app.util.AppUtils;
import app.util.Logger;
import app.util.TimeUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.event.fragments.modules.EventDescriptionFragment;
import com.obsalor.android.ui.event.fragments.modules.EventParticipantsFragment;
import com.obsalor.android.ui.event.fragments.modules.EventStagesFragment;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Event;

import app.repository.EventsRepository;

/**
 * Event details page
 */

public class EventDetailFragment extends TextFragment
{
    /**
     * Each of the three module fragments is looked up in onCreateView and may stay null; a null
     * module is skipped and never counts toward content.
     */
    private EventDescriptionFragment descriptionFragment;
    private EventParticipantsFragment participantsFragment;
    private EventStagesFragment stagesFragment;
    /**
     * emptyView and scrollView are shown one at a time by showEmptyState; both stay null until
     * onCreateView has run.
     */
    private ListEmptyView emptyView;
    private NestedScrollView scrollView;
    /**
     * Set only from the "id" argument in onCreate and passed unchanged to the repository request.
     */
    private String eventId;


    /**
     * The id goes into the argument bundle under "id", which onCreate reads back into eventId; the
     * text is set on the instance directly.
     */
    public static EventDetailFragment newInstance(String id, String text)
    {
        EventDetailFragment result = new EventDetailFragment();

        Bundle args = new Bundle();
        args.putString("id", id);

        result.setArguments(args);

        result.setText(text);

        return result;
    }

    /**
     * Passing true shows the empty view and makes the content INVISIBLE, which keeps its layout
     * space; false does the reverse. When isAlive() is false the call returns at once, so a
     * callback that arrives late touches no views.
     */
    private void showEmptyState(boolean val)
    {
        if (!isAlive())
        {
            return;
        }
        Logger.logDebug(getTag(), "Empty: " + val);
        AppUtils.setVisibilityIfChanged(emptyView, val ? View.VISIBLE : View.INVISIBLE);
        AppUtils.setVisibilityIfChanged(scrollView, val ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The request reads eventId, which only onCreate assigns.
        loadTournamentInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Every instance built by newInstance carries this key, but the value is null if null was
        // passed in.
        eventId = getArguments().getString("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.event_detail_fragment, container, false);

        FragmentManager fm = getChildFragmentManager();
        // Module lookups go through getChildFragmentManager() by layout id; a missing one yields null rather than an
        // error.
        descriptionFragment = (EventDescriptionFragment)fm.findFragmentById(R.id.desc_fragment);
        participantsFragment = (EventParticipantsFragment)fm.findFragmentById(R.id.parts_fragment);
        stagesFragment = (EventStagesFragment)fm.findFragmentById(R.id.stages_fragment);

        emptyView = view.findViewById(R.id.emptyView);
        scrollView = view.findViewById(R.id.contentScrollView);

        return view;
    }

    public void loadTournamentInfo()
    {
        Logger.logDebug(getTag(), "Getting tournament info..");
        // onSuccess fills the modules; on error the empty view is shown.
        EventsRepository.getInstance().getEvent(getContext(), eventId, new StrafeCallback<Event>()
        {
            @Override
            public void onCancel()
            {

            }

            @Override
            public void onError(StrafeError cError)
            {
                // An error shows the empty view whatever the modules currently display.
                showEmptyState(true);
            }

            @Override
            public void onSuccess(Event event)
            {
                // A null context means the fragment is no longer attached, and returning here
                // skips every following and UI update for this response.
                Context ctx = getSafeContext();
                if (ctx == null)
                {
                    Logger.logDebug(getTag(), "Not active");
                    return;
                }
                FollowingManager followingManager = FollowingManager.getInstance(ctx);
                followingManager.isEventFollowed(event.getId(), true);
                // The server's flag decides the local state: the FollowingManager entry is set to
                // match it, and save() below persists the change.
                if (event.getFollowing())
                {
                    followingManager.followEvent(event.getId(), true, true);
                }
                else if (!event.getFollowing())
                {
                    followingManager.unfollowEvent(event.getId(), true, true);
                }

                followingManager.save();

                // Becomes true if any present module gets non-empty data. For example, an event
                // with no description and 0 participants but 2 stages still counts as having
                // content.
                boolean hasContent = false;

                if (descriptionFragment != null)
                {
                    descriptionFragment.setDescription(event.getDescription());
                    // null, "" and the literal text "null" all count as empty. A description of
                    // "null" is still passed to the module, but it does not make hasContent true.
                    if (event.getDescription() != null && event.getDescription().length() > 0 && !event.getDescription().equals("null"))
                    {
                        hasContent = true;
                        Logger.logDebug(getTag(), "empty: has desc: " + event.getDescription());
                    }
                }

                if (participantsFragment != null)
                {
                    participantsFragment.setParticipants(event.getParticipants());
                    if (event.getParticipants() != null && event.getParticipants().size() > 0)
                    {
                        hasContent = true;
                        Logger.logDebug(getTag(), "empty: has parts");
                    }
                }

                if (stagesFragment != null)
                {
                    stagesFragment.setStages(event.getStages());
                    if (event.getStages() != null && event.getStages().size() > 0)
                    {
                        hasContent = true;
                        Logger.logDebug(getTag(), "empty: has stages");
                    }
                }

                // Header data (name, date range, prize text, banner) goes to the parent only when
                // it is an EventFragment. With any other parent or none, only an error is logged,
                // and the empty state below is still updated.
                if (getParentFragment() instanceof EventFragment)
                {
                    // Falls back to an empty string when the event has no prize pool.
                    String prize = "";
                    if (event.getPrizePool() != null)
                    {
                        prize = event.getPrizePool().text();
                    }
                    EventFragment parentFragment = (EventFragment)getParentFragment();

                    parentFragment.showEventInfo(event.getName(), TimeUtils.formatDateRange(ctx, event.getStartDate(), event.getEndDate()), prize, event.getBanner());
                    parentFragment.showEvent(event);
                }
                else
                {
                    Logger.logErrorMessage("EventFragment", "Parent fragment == null!");
                }

                // Runs last, after every module has been filled, so the content view is revealed
                // only once it is populated.
                showEmptyState(!hasContent);
            }

            @Override
            public void onStart()
            {

            }
        });
    }
}
