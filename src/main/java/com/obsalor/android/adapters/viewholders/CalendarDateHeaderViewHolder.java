/*
 * Holds the date text view of a calendar date header row.
 */
package com.obsalor.android.adapters.viewholders;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.obsalor.android.R;

public class CalendarDateHeaderViewHolder extends ParentViewHolder {

    public AppCompatTextView textView;

    public CalendarDateHeaderViewHolder(View itemView) {
        super(itemView);
        // Looks the view up once here so binding does not repeat the search.
        textView = (AppCompatTextView) itemView.findViewById(R.id.match_header_date);
    }
}
