/*
 * Holds the date and day text views of a schedule header row, looked up once when the holder is
 * built.
 */
package com.obsalor.android.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import com.obsalor.android.R;

public class ScheduleHeaderViewHolder extends ParentViewHolder {

  public TextView date;
  public TextView day;

  public ScheduleHeaderViewHolder(View itemView) {
    super(itemView);
    this.date = (TextView) itemView.findViewById(R.id.match_header_date);
    this.day = (TextView) itemView.findViewById(R.id.match_header_day);
  }
}
