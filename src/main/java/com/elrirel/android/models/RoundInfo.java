/*
 * Holds a title and message pair, both set by the constructor.
 */
package com.elrirel.android.models;

public class RoundInfo {
    public String title;
    public String message;

    public RoundInfo(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
