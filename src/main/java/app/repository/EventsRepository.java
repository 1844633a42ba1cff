/*
 * Starts one background task per request on AsyncTask's shared thread pool, so several loads can
 * run at once instead of queuing on the default serial executor. Each public method wraps the
 * caller's StrafeCallback in Forward, which the task drives as an ApiCallback. The repository
 * keeps no per-request state; getInstance creates the single shared instance lazily.
 */
package app.repository;

import android.content.Context;
import android.os.AsyncTask;

import app.tasks.BracketStageTask;
import app.tasks.EventItemsTask;
import app.tasks.EventTask;
import app.tasks.GroupStageTask;

import com.elrirel.android.api.ApiCallback;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.BracketStage;
import com.elrirel.android.models.Event;
import com.elrirel.android.models.EventItem;
import com.elrirel.android.models.GroupStage;

import java.util.List;

/**
 * Loads the stages of an event (bracket and group standings) on the pool executor and reports to a
 * StrafeCallback: onStart first, then onSuccess or onError.
 */
public final class EventsRepository {
    private static EventsRepository instance;

    private EventsRepository() {
    }

    /**
     * Synchronized so that two threads calling it first cannot create two instances.
     */
    public static synchronized EventsRepository getInstance() {
        if (instance == null) {
            instance = new EventsRepository();
        }
        return instance;
    }

    public void loadBracketStage(Context context, String stageId, StrafeCallback<BracketStage> callback) {
        // Each call makes a new task, because an AsyncTask can execute only once. The stage id is
        // the task's only parameter.
        new BracketStageTask(context, new Forward<>(callback)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, stageId);
    }

    public void loadGroupStage(Context context, String stageId, StrafeCallback<GroupStage> callback) {
        new GroupStageTask(context, new Forward<>(callback)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, stageId);
    }

    /** The events of one list ("past", "ongoing" or "upcoming"). */
    public void getEvents(Context context, String eventType, StrafeCallback<List<EventItem>> callback) {
        // The event type string goes to the task unchanged.
        new EventItemsTask(context, new Forward<>(callback)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, eventType);
    }

    public void getEvent(Context context, String eventId, StrafeCallback<Event> callback) {
        new EventTask(context, new Forward<>(callback)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, eventId);
    }

    /** Passes a task's outcome on to the StrafeCallback. */
    private static final class Forward<T> implements ApiCallback<T> {
        /**
         * May be null: the load still runs, and every outcome is dropped.
         */
        private final StrafeCallback<T> callback;

        Forward(StrafeCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onStart() {
            // Each callback method checks for null on its own, so a null callback makes the whole
            // relay silent instead of throwing.
            if (callback != null) callback.onStart();
        }

        @Override
        public void onSuccess(T result) {
            if (callback != null) callback.onSuccess(result);
        }

        @Override
        public void onError(StrafeError error) {
            if (callback != null) callback.onError(error);
        }
    }
}
