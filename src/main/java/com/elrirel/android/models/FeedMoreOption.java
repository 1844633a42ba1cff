package com.elrirel.android.models;

/**
 * Pairs an int option type with its display title; both are stored as passed.
 */
public class FeedMoreOption {

    public int type;
    public String title;

    public FeedMoreOption(int type, String title) {
        this.type = type;
        this.title = title;
    }
}
