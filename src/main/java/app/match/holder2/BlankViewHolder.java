/*
 * Wraps an already inflated view as a RecyclerView row that binds no data.
 */
package app.match.holder2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BlankViewHolder extends RecyclerView.ViewHolder {
    public BlankViewHolder(View itemView) {
        super(itemView);
    }
}
