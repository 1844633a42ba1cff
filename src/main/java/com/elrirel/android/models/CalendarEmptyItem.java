/*
 * Adds nothing to CalendarItem, so it differs from other entries only by its class.
 */
package com.elrirel.android.models;

public class CalendarEmptyItem extends CalendarItem {

}
