/*
 * A lazily created singleton that keeps at most one highlights lookup running. A new request
 * cancels the previous one before starting its own task.
 */
package com.elrirel.android.handlers.highlights;

import android.content.Context;

import com.elrirel.android.api.Callback;
import com.elrirel.android.handlers.highlights.tasks.HighlightsByMatchIdTask;
import com.elrirel.android.models.HighlightItem;

import java.util.List;

public class HighlightsHandler {

    private static HighlightsHandler instance = null;

    private HighlightsByMatchIdTask mHighlightsByMatchIdTask;

    private HighlightsHandler() {
    }

    public static HighlightsHandler getInstance() {
        if (instance == null) {
            instance = new HighlightsHandler();
        }

        return instance;
    }

    public void getHighlightsForMatch(Context context, long matchId, Callback<List<HighlightItem>> callback) {
        // cancel(true) may interrupt the old task's worker thread. What its callback then receives
        // is decided by CallbackTask.
        if (mHighlightsByMatchIdTask != null) {
            mHighlightsByMatchIdTask.cancel(true);
            mHighlightsByMatchIdTask = null;
        }

        mHighlightsByMatchIdTask = new HighlightsByMatchIdTask(context, callback);
        // The match id is boxed to Long to match the task's parameter type.
        mHighlightsByMatchIdTask.execute(matchId);
    }

}
