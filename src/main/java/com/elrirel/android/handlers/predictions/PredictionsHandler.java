/*
 * A lazily created singleton that keeps at most one quick-stats task and at most one vote-result
 * task running. Each request cancels the earlier task of the same kind before starting a new one.
 * The two kinds are tracked in separate fields, so a quick-stats request never cancels a vote
 * lookup, and a vote lookup never cancels a quick-stats request.
 */
package com.elrirel.android.handlers.predictions;

import android.content.Context;

import com.elrirel.android.api.Callback;
import com.elrirel.android.handlers.predictions.tasks.GetUserVoteResultsTask;
import com.elrirel.android.handlers.predictions.tasks.ScoreForVoteModuleTask;
import com.elrirel.android.models.SeasonQuickStats;
import com.elrirel.android.models.UserVoteResultObject;

public class PredictionsHandler {

    private static PredictionsHandler mInstance = null;

    private GetUserVoteResultsTask mGetUserVoteResultsTask;
    private ScoreForVoteModuleTask mScoreForVoteModuleTask;

    private PredictionsHandler() {
    }

    public static PredictionsHandler getInstance() {
        if (mInstance == null) {
            mInstance = new PredictionsHandler();
        }

        return mInstance;
    }

    public void getScoreForVoteModule(Context context, Callback<SeasonQuickStats> callback) {
        // cancel(true) may interrupt the old request. Its callback handling on cancel is decided
        // by ScoreForVoteModuleTask and CallbackTask.
        if (mScoreForVoteModuleTask != null) {
            mScoreForVoteModuleTask.cancel(true);
            mScoreForVoteModuleTask = null;
        }

        mScoreForVoteModuleTask = new ScoreForVoteModuleTask(context, callback);
        mScoreForVoteModuleTask.execute();
    }

    public void getUserVoteResultsForMatch(Context context, long id, Callback<UserVoteResultObject> callback) {
        // Only one match's vote lookup is tracked, so asking for a second match cancels the first
        // even when the ids differ.
        if (mGetUserVoteResultsTask != null) {
            mGetUserVoteResultsTask.cancel(true);
            mGetUserVoteResultsTask = null;
        }

        mGetUserVoteResultsTask = new GetUserVoteResultsTask(context, callback);
        // The id is boxed to Long, which GetUserVoteResultsTask reads from params[0].
        mGetUserVoteResultsTask.execute(id);
    }

}
