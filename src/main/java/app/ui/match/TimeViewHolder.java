/*
 * Fills a match header row with a fixed title and a status line that states when the match starts
 * or started, using the formatted start time.
 */
package app.ui.match;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.TimeUtils;

import com.obsalor.android.R;

public final class TimeViewHolder extends RecyclerView.ViewHolder {

    public TimeViewHolder(View view) {
        super(view);
    }

    public final void bind(@NonNull String startTime, boolean isStarted) {
        Context context = this.itemView.getContext();
        String time = TimeUtils.formatTimeFromString(context, startTime);
        // For example, isStarted true selects started_at_template and false selects
        // starts_at_template; either template receives the formatted time as its argument.
        int statusRes = isStarted ? R.string.started_at_template : R.string.starts_at_template;
        AppCompatTextView headerText = this.itemView.findViewById(R.id.header);
        headerText.setText(context.getString(R.string.match_title));
        AppCompatTextView statusText = this.itemView.findViewById(R.id.status);
        statusText.setText(context.getString(statusRes, time));
    }

}
