/*
 * Base for tournament tabs: holds a title and declares refresh hooks that do nothing here, for
 * subclasses to override.
 */
package com.obsalor.android.fragments.tournament;

import android.content.Context;

import com.obsalor.android.fragments.StrafeFragment;
import com.elrirel.android.models.UserVoteResultObject;

public class TournamentFragment extends StrafeFragment {

    private String              mTitle;

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * The context is not used here; subclasses may use it to load a title resource.
     */
    public String getTitle(Context context) {
        return mTitle;
    }

    public void refresh() {

    }

    public void refresh(int match) {

    }

    public void refresh(int match, long id, UserVoteResultObject.Choice choice) {
    }
}
