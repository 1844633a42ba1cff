/*
 * Schedule row that carries a date string in a mutable public field.
 */
package com.elrirel.android.models;

public class ScheduleHeaderItem extends ScheduleItem {

    public String date;

    public ScheduleHeaderItem(String date) {
        super();
        this.date = date;
    }

}
