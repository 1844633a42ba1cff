/*
 * Base type for calendar list entries, holding only a display date string.
 */
package com.elrirel.android.models;

public class CalendarItem {

    public String readableDate;
}
