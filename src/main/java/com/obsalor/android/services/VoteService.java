/*
 * Handles a vote sent as a start intent that carries a side and a match id. It passes the vote to
 * the vote handler, and on each outcome shows a toast. On success or closed voting it also
 * re-sends the match notification built from the same extras. While a vote is pending, the static
 * justVoted holds its match id, and each outcome clears it back to -1 two seconds later. Binding
 * only returns a binder that exposes the service instance.
 */
package com.obsalor.android.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import androidx.annotation.Nullable;
import android.widget.Toast;

import com.obsalor.android.R;
import com.obsalor.android.handlers.StrafeNotificationHandler;
import com.elrirel.android.handlers.votes.VoteHandler;
import com.elrirel.android.handlers.votes.tasks.AddVoteTask;
import com.elrirel.android.utilities.Log;

public class VoteService extends Service {

    /**
     * -1 means no vote is in progress. It is set to the match id when a vote is sent and cleared
     * later by resetJustVoted.
     */
    public static long justVoted = -1L;
    private String TAG = this.getClass().getSimpleName();
    public static int REQUEST_CODE = 1337;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand!");

        if (intent != null && intent.getExtras() != null) {
            final Bundle extras = intent.getExtras();

            final String side = extras.getString("side");
            // getLong returns 0 when match_id is missing, so an absent id passes the check below.
            // Only negative ids are rejected.
            final long id = extras.getLong("match_id");
            Log.d(TAG, "Intent: id: " + id + ", side: " + side);

            if (side == null || id <= -1) {
                Log.d(TAG, "id or something else null!");
            } else {
                // This is set before the asynchronous addVote call, so the id is visible for the
                // whole time the vote is in flight.
                justVoted = id;

                VoteHandler.getInstance().addVote(this, id, side, new AddVoteTask.Callback() {
                    @Override
                    public void onSuccessful(Long matchId, String votedSide) {
                        if (getApplicationContext() != null) {
                            StrafeNotificationHandler h = new StrafeNotificationHandler();
                            // The original start extras are reused, so the notification is rebuilt
                            // for the same match the vote was for.
                            h.sendMatchNotification(getApplicationContext(), extras);
                            Log.d(TAG, "Successfully voted");

                            Toast.makeText(getBaseContext(), R.string.vote_success, Toast.LENGTH_SHORT).show();
                            resetJustVoted();
                        }
                    }

                    @Override
                    public void onClosed(Long matchId, String votedSide) {
                        Log.d(TAG, "Voting closed");

                        StrafeNotificationHandler h = new StrafeNotificationHandler();
                        h.sendMatchNotification(getApplicationContext(), extras);

                        // Closed voting still refreshes the notification but shows the closed-vote
                        // message instead of the success toast.
                        Toast.makeText(getApplicationContext(), R.string.error_vote_closed, Toast.LENGTH_SHORT).show();
                        resetJustVoted();
                    }

                    @Override
                    public void onError(Long matchId, String votedSide) {
                        Log.d(TAG, "Vote error");
                        // An error does not refresh the notification; it only shows the error
                        // toast and schedules the reset.
                        Toast.makeText(getApplicationContext(), R.string.error_vote, Toast.LENGTH_SHORT).show();
                        resetJustVoted();
                    }
                });
            }
        } else {
            Log.d(TAG, "Intent null");
        }

        return START_NOT_STICKY;
    }

    private void resetJustVoted() {
        // Handler() uses the Looper of the thread that runs the callback. With the 2000 ms delay,
        // justVoted stays at the match id for two seconds after the outcome before it returns to
        // -1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                justVoted = -1L;
            }
        }, 2000);
    }

    private final IBinder mBinder = new MyBinder();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind: " + intent);
        return mBinder;
    }

    public class MyBinder extends Binder {
        public VoteService getService() {
            return VoteService.this;
        }
    }
}
