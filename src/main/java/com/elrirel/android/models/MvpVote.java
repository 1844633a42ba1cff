/*
 * Pairs a player number with a vote count, reachable as public fields or through plain getters and
 * setters; both may be null.
 */
package com.elrirel.android.models;

public class MvpVote {

    public Integer player;
    public Integer votes;

    public Integer getPlayer() {
        return player;
    }

    public void setPlayer(Integer player) {
        this.player = player;
    }

    public Integer getVotes() {
        return votes;
    }

    public void setVotes(Integer votes) {
        this.votes = votes;
    }
}
