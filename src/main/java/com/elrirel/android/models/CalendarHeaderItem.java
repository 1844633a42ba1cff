/*
 * Header entry built only through createHeader, which stores the given text as the inherited
 * readableDate.
 */
package com.elrirel.android.models;

public class CalendarHeaderItem extends CalendarItem {

    private CalendarHeaderItem() {
        super();
    }


    public static CalendarHeaderItem createHeader(String header) {
        CalendarHeaderItem headerItem = new CalendarHeaderItem();
        headerItem.readableDate = header;

        return headerItem;
    }
}
