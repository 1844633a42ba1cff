/*
 * Delivers calendar items together with a second list of match items named lastWeek, or signals
 * failure without details.
 */
package com.elrirel.android.interfaces;

import com.elrirel.android.models.CalendarItem;
import com.elrirel.android.models.CalendarMatchItem;

import java.util.List;

public interface OnGetMatchesListener {
    void onDone(List<CalendarItem> items, List<CalendarMatchItem> lastWeek);
    void onError();
}
