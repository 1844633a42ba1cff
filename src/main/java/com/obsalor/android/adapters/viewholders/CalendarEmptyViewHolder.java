/*
 * Holds a row view that binds no data and looks up nothing.
 */
package com.obsalor.android.adapters.viewholders;

import android.view.View;

public class CalendarEmptyViewHolder extends ParentViewHolder {

    public CalendarEmptyViewHolder(View itemView) {
        super(itemView);
    }
}
