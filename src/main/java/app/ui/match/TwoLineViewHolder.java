/*
 * Holds a row with a title and a subtitle text view, looked up once when the holder is created so
 * binding code can reuse them.
 */
package app.ui.match;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;

public class TwoLineViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView subtitleView;

    public TwoLineViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.titleView);
        subtitleView = itemView.findViewById(R.id.subtitleView);
    }

}
