/*
 * A titled EventItem built by create; its inherited event fields stay at their defaults.
 */
package com.elrirel.android.models;

public class EventItemHeader extends EventItem {

    public String title;

    private EventItemHeader(String title) {
        super();
        this.title = title;
    }


    public static EventItemHeader create(String title) {
        return new EventItemHeader(title);
    }

}
