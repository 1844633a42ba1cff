/*
 * Entry point for casting a match vote: a lazily created single instance maps the side names
 * "home" and "away", in any case, to the tags "h" and "a" and hands the match id and tag to an
 * AddVoteTask, whose callback reports the outcome.
 */
package com.elrirel.android.handlers.votes;

import android.content.Context;

import com.elrirel.android.handlers.preferences.Preferences;
import com.elrirel.android.handlers.votes.tasks.AddVoteTask;

public class VoteHandler extends Preferences {

    //region Variables
    private static VoteHandler mInstance = null;
    //endregion

    //region Constructors/Getters
    private VoteHandler() {
        super();
    }

    public static VoteHandler getInstance() {
        if (mInstance == null) {
            mInstance = new VoteHandler();
        }
        return mInstance;
    }
    //endregion

    //region Public methods
    public void addVote(Context context, Long id, String tag, AddVoteTask.Callback callback) {
        // Any other tag passes through unchanged, so "draw" would be sent as "draw".
        if (tag.equalsIgnoreCase("home")) {
            tag = "h";
        } else if (tag.equalsIgnoreCase("away")) {
            tag = "a";
        }

        new AddVoteTask(context, callback).execute(id, tag);
    }
    //endregion
}
