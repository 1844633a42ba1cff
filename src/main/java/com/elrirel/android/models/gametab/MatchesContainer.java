/*
 * Parcelable contract for something that groups matches. It exposes display text, id, icon, end
 * date, vote count, season and challenge flags, and a sport when one exists.
 */
package com.elrirel.android.models.gametab;

import android.os.Parcelable;

import com.elrirel.android.models.Sport;

public interface MatchesContainer extends Parcelable {

    String getContainerTitle();
    String getContainerSubtitle();
    int getContainerID();
    String getIconURL();
    long getEndDate();
    boolean isSeason();
    boolean isChallenge();
    int getCorrectVotes();
    Sport getSportIfAvailable();
}
