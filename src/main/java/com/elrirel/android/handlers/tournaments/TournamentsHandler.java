/*
 * Entry point for loading tournament data: each public method builds one of the task classes with
 * the caller's context and callback, then starts it with the id or page as its only argument.
 * Competition, event, bracket and group lookups each remember the last task they started and ask
 * it to cancel before starting a new one of that kind, so a newer request supersedes one still
 * running. Event pages are not tracked, so several page loads can run side by side.
 */
package com.elrirel.android.handlers.tournaments;

import android.content.Context;

import com.elrirel.android.api.Callback;
import com.elrirel.android.handlers.tournaments.tasks.GetBracketsByStageTask;
import com.elrirel.android.handlers.tournaments.tasks.GetCompetitionInfoByIdTask;
import com.elrirel.android.handlers.tournaments.tasks.GetEventByIdTask;
import com.elrirel.android.handlers.tournaments.tasks.GetEventsTask;
import com.elrirel.android.handlers.tournaments.tasks.GetGroupsByStageTask;
import com.elrirel.android.models.BracketStage;
import com.elrirel.android.models.Competition;
import com.elrirel.android.models.Event;
import com.elrirel.android.models.EventItem;
import com.elrirel.android.models.GroupStage;

import java.util.List;

public class TournamentsHandler {
    /**
     * Each of these four fields holds the most recently started task of its kind, or null before
     * the first call; they are kept only so the next call of the same kind can cancel it.
     */
    private GetEventByIdTask mGetEventByIdTask;
    private GetCompetitionInfoByIdTask mGetCompetitionByIdTask;
    private GetBracketsByStageTask mGetBracketsByStageTask;
    private GetGroupsByStageTask mGetGroupsByStageTask;

    /**
     * Created lazily on the first getInstance call and then returned to every later caller.
     */
    private static TournamentsHandler mInstance;

    private TournamentsHandler () {}

    public static TournamentsHandler getInstance() {
        if (mInstance == null)
            mInstance = new TournamentsHandler();

        return mInstance;
    }

    /**
     * cancel(true) on the previous task means only the latest competition request is meant to
     * complete, and the field is then pointed at the new task; the id becomes strings[0] in the
     * task's doInBackground.
     */
    public void getCompetitionById(Context context, final String id, final Callback<Competition> callback) {
        if (mGetCompetitionByIdTask != null) {
            mGetCompetitionByIdTask.cancel(true);
            mGetCompetitionByIdTask = null;
        }

        mGetCompetitionByIdTask = new GetCompetitionInfoByIdTask(context, callback);
        mGetCompetitionByIdTask.execute(id);
    }

    public void getEventById(Context context, final String id, final Callback<Event> callback) {
        if (mGetEventByIdTask != null) {
            mGetEventByIdTask.cancel(true);
            mGetEventByIdTask = null;
        }

        mGetEventByIdTask = new GetEventByIdTask(context, callback);
        mGetEventByIdTask.execute(id);
    }

    /**
     * No field keeps this task, so nothing cancels it, and loading page 2 does not stop page 1.
     */
    public void getEventsByPage(Context context, final String page,
                                Callback<List<EventItem>> callback) {
        new GetEventsTask(context, callback).execute(page);
    }

    /**
     * Same cancel-then-replace order as the competition lookup, applied to bracket data for a
     * stage id.
     */
    public void getBracketsByStageId(Context context, final String stageId,
                                     final Callback<BracketStage> callback) {
        if (mGetBracketsByStageTask != null) {
            mGetBracketsByStageTask.cancel(true);
            mGetBracketsByStageTask = null;
        }

        mGetBracketsByStageTask = new GetBracketsByStageTask(context, callback);
        mGetBracketsByStageTask.execute(stageId);
    }

    public void getGroupsByStageId(Context context, final String stageId,
                                   final Callback<GroupStage> callback) {
        if (mGetGroupsByStageTask != null) {
            mGetGroupsByStageTask.cancel(true);
            mGetGroupsByStageTask = null;
        }

        mGetGroupsByStageTask = new GetGroupsByStageTask(context, callback);
        mGetGroupsByStageTask.execute(stageId);
    }
}
